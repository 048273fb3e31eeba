/*
 * Binds one page of registrations, given as JSON, onto a NotificationRegistrationList with Gson;
 * the single-registration parser covers one item, this one the whole page.
 */
package com.ua.zenvenix.internal.notifications.registration;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;

/**
 * Reads a page of notification registrations.
 */
public class NotificationRegistrationPageJsonParser extends AbstractGsonParser<NotificationRegistrationList> {

    public NotificationRegistrationPageJsonParser() {
        super(GsonFactory.newBuilder().create());
    }

    @Override
    protected NotificationRegistrationList read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, NotificationRegistrationList.class);
    }
}
