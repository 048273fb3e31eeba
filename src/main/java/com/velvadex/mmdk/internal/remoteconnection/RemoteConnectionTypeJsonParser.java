/*
 * Turns a JSON input stream into a RemoteConnectionType. Gson first reads it into a
 * RemoteConnectionTypeTransferObject, and that class's static converter then builds the returned
 * entity.
 */
package com.velvadex.mmdk.internal.remoteconnection;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.velvadex.mmdk.MmdkError;
import com.velvadex.mmdk.RemoteConnectionType;
import com.velvadex.mmdk.internal.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;

public class RemoteConnectionTypeJsonParser implements JsonParser<RemoteConnectionType> {

    /**
     * Set once by the constructor and used for every parse call.
     */
    private Gson gson;

    public RemoteConnectionTypeJsonParser(Gson gson) {
        this.gson = gson;
    }

    @Override
    public RemoteConnectionType parse(InputStream inputStream) throws MmdkError {
        // InputStreamReader without a charset decodes with the platform default, and the stream is
        // not closed here, so the caller keeps ownership of it.
        JsonReader reader = new JsonReader(new InputStreamReader(inputStream));
        RemoteConnectionTypeTransferObject transferObject = gson.fromJson(reader, RemoteConnectionTypeTransferObject.class);
        return RemoteConnectionTypeTransferObject.toRemoteConnectionTypeImpl(transferObject);
    }
}
