/*
 * Parses the credential type from a JSON reader, using the Gson instance that GsonFactory builds
 * for that type. That instance is handed to the parent class, which passes it back into read.
 */
package com.ua.zenvenix.authentication;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;

public class FilemobileCredentialJsonParser extends AbstractGsonParser<FilemobileCredential> {

    @Override
    protected FilemobileCredential read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, FilemobileCredential.class);
    }

    public FilemobileCredentialJsonParser() {
        super(GsonFactory.newFilemobileCredentialInstance());
    }


}
