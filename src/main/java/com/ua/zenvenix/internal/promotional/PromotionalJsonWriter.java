/*
 * Writes a Promotional as JSON through the Gson from GsonFactory.newPromotionalInstance, which the
 * base class receives at construction.
 */
package com.ua.zenvenix.internal.promotional;

import com.google.gson.Gson;
import com.ua.zenvenix.internal.AbstractGsonWriter;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;
import java.io.OutputStreamWriter;

public class PromotionalJsonWriter extends AbstractGsonWriter<Promotional> {

    public PromotionalJsonWriter() {
        super(GsonFactory.newPromotionalInstance());
    }

    @Override
    public void write(Promotional value, Gson gson, OutputStreamWriter out) throws IOException {
        // Passing Promotional.class makes Gson pick its adapter by the interface type rather than
        // the runtime class.
        gson.toJson(value, Promotional.class, out);
    }

}
