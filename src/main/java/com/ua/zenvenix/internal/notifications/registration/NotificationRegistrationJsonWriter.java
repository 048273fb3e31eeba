/*
 * Serializes a NotificationRegistration as JSON, with Gson naming fields by their @SerializedName
 * values.
 */
package com.ua.zenvenix.internal.notifications.registration;

import com.google.gson.Gson;
import com.ua.zenvenix.internal.AbstractGsonWriter;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;
import java.io.OutputStreamWriter;

/**
 * Writes a notification registration.
 */
public class NotificationRegistrationJsonWriter extends AbstractGsonWriter<NotificationRegistration> {

    public NotificationRegistrationJsonWriter() {
        super(GsonFactory.newBuilder().create());
    }

    @Override
    protected void write(NotificationRegistration object, Gson gson, OutputStreamWriter writer) throws IOException {
        // Output goes straight into the given writer; nothing is returned.
        gson.toJson(object, writer);
    }
}
