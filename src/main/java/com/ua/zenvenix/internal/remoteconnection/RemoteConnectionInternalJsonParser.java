/*
 * Binds one remote connection's JSON to RemoteConnectionInternalImpl using the Gson from
 * GsonFactory.newRemoteConnectionInternalInstance(). The concrete class is named because Gson
 * cannot instantiate the interface that the method returns.
 */
package com.ua.zenvenix.internal.remoteconnection;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;

/**
 * Reads one remote connection.
 */
public class RemoteConnectionInternalJsonParser extends AbstractGsonParser<RemoteConnectionInternal> {

    public RemoteConnectionInternalJsonParser() {
        super(GsonFactory.newRemoteConnectionInternalInstance());
    }

    @Override
    protected RemoteConnectionInternal read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, RemoteConnectionInternalImpl.class);
    }
}
