/*
 * Serializes a Fingerprint to JSON with the Gson instance from GsonFactory.newFingerprintInstance,
 * writing the whole entity into the given writer in a single toJson call.
 */
package com.ua.zenvenix.internal.client;

import com.google.gson.Gson;
import com.ua.zenvenix.internal.AbstractGsonWriter;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;
import java.io.OutputStreamWriter;

public class FingerprintJsonWriter extends AbstractGsonWriter<Fingerprint> {

    public FingerprintJsonWriter() {
        super(GsonFactory.newFingerprintInstance());
    }

    @Override
    public void write(Fingerprint entity, Gson gson, OutputStreamWriter writer) throws IOException {
        gson.toJson(entity, writer);
    }
}
