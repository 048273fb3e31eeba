/*
 * Turns a JSON stream into one NotificationSubscription, letting Gson bind the name and subscribed
 * fields by their serialized names.
 */
package com.ua.zenvenix.internal.notifications.subscription;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;

/**
 * Reads one notification subscription.
 */
public class NotificationSubscriptionJsonParser extends AbstractGsonParser<NotificationSubscription> {

    public NotificationSubscriptionJsonParser() {
        // Each instance creates its own Gson from GsonFactory's builder.
        super(GsonFactory.newBuilder().create());
    }

    @Override
    protected NotificationSubscription read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, NotificationSubscription.class);
    }
}
