/*
 * Turns a JSON stream into one NotificationRegistration by letting Gson bind the document to the
 * class's fields.
 */
package com.ua.zenvenix.internal.notifications.registration;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;

/**
 * Reads one notification registration.
 */
public class NotificationRegistrationJsonParser extends AbstractGsonParser<NotificationRegistration> {

    public NotificationRegistrationJsonParser() {
        // Each parser gets its own Gson, created from GsonFactory's builder.
        super(GsonFactory.newBuilder().create());
    }

    @Override
    protected NotificationRegistration read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, NotificationRegistration.class);
    }
}
