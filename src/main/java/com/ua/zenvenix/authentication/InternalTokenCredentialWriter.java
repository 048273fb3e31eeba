/*
 * Serializes an internal token credential to JSON by converting it first to its transfer object
 * and writing that object with the supplied Gson.
 */
package com.ua.zenvenix.authentication;

import com.google.gson.Gson;
import com.ua.zenvenix.internal.AbstractGsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;

public class InternalTokenCredentialWriter extends AbstractGsonWriter<InternalTokenCredential> {

    public InternalTokenCredentialWriter(Gson gson) {
        super(gson);
    }

    @Override
    protected void write(InternalTokenCredential credential, Gson gson, OutputStreamWriter out) throws IOException {
        // The JSON shape is set by the transfer object's fields, not by the runtime class of the
        // credential that is passed in.
        InternalTokenCredentialTO credentialTO = InternalTokenCredentialTO.toTransferObject(credential);
        gson.toJson(credentialTO, out);
    }


}
