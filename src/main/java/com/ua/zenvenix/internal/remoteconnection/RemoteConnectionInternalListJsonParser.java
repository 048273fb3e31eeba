/*
 * Reads a page of remote connections into RemoteConnectionInternalList. It gets its Gson from the
 * same GsonFactory.newRemoteConnectionInternalInstance() factory method as the single-connection
 * parser, so both parse with the same kind of instance.
 */
package com.ua.zenvenix.internal.remoteconnection;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;

/**
 * Reads a page of remote connections.
 */
public class RemoteConnectionInternalListJsonParser extends AbstractGsonParser<RemoteConnectionInternalList> {

    public RemoteConnectionInternalListJsonParser() {
        super(GsonFactory.newRemoteConnectionInternalInstance());
    }

    @Override
    protected RemoteConnectionInternalList read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, RemoteConnectionInternalList.class);
    }
}
