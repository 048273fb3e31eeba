/*
 * Reads a page of notification subscriptions by binding the reader's JSON to
 * NotificationSubscriptionList with Gson. The Gson instance is built once, in the constructor,
 * from GsonFactory's default builder and handed to AbstractGsonParser.
 */
package com.ua.zenvenix.internal.notifications.subscription;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;

/**
 * Reads a page of notification subscriptions.
 */
public class NotificationSubscriptionPageJsonParser extends AbstractGsonParser<NotificationSubscriptionList> {

    public NotificationSubscriptionPageJsonParser() {
        super(GsonFactory.newBuilder().create());
    }

    @Override
    protected NotificationSubscriptionList read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, NotificationSubscriptionList.class);
    }
}
