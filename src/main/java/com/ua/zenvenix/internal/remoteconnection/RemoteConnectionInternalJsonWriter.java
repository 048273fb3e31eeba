/*
 * Serializes a RemoteConnectionInternal to JSON with the Gson instance from
 * GsonFactory.newRemoteConnectionInternalInstance. The entity is written by its runtime class
 * rather than by a declared type.
 */
package com.ua.zenvenix.internal.remoteconnection;

import com.google.gson.Gson;
import com.ua.zenvenix.internal.AbstractGsonWriter;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;
import java.io.OutputStreamWriter;

public class RemoteConnectionInternalJsonWriter extends AbstractGsonWriter<RemoteConnectionInternal> {

    public RemoteConnectionInternalJsonWriter() {
        super(GsonFactory.newRemoteConnectionInternalInstance());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void write(RemoteConnectionInternal entity, Gson gson, OutputStreamWriter writer) throws IOException {
        // Without a type argument, Gson serializes using the runtime class of the entity, such as
        // RemoteConnectionInternalImpl, and its fields.
        gson.toJson(entity, writer);
    }
}
