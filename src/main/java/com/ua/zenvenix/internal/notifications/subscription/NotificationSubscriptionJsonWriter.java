/*
 * Serializes a NotificationSubscription as JSON into the given writer, using the serialized names
 * on its fields.
 */
package com.ua.zenvenix.internal.notifications.subscription;

import com.google.gson.Gson;
import com.ua.zenvenix.internal.AbstractGsonWriter;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;
import java.io.OutputStreamWriter;

/**
 * Writes a notification subscription.
 */
public class NotificationSubscriptionJsonWriter extends AbstractGsonWriter<NotificationSubscription> {

    public NotificationSubscriptionJsonWriter() {
        super(GsonFactory.newBuilder().create());
    }

    @Override
    protected void write(NotificationSubscription object, Gson gson, OutputStreamWriter writer) throws IOException {
        // Nothing is returned; output goes straight into the caller's writer.
        gson.toJson(object, writer);
    }
}
