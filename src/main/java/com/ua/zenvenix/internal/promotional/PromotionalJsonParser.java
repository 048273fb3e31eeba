/*
 * Binds one promotional preference's JSON to PromotionalImpl, the concrete class Gson needs in
 * order to produce the Promotional interface type. It uses the Gson from
 * GsonFactory.newPromotionalInstance() rather than the default builder.
 */
package com.ua.zenvenix.internal.promotional;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;

/**
 * Reads one promotional preference.
 */
public class PromotionalJsonParser extends AbstractGsonParser<Promotional> {

    public PromotionalJsonParser() {
        super(GsonFactory.newPromotionalInstance());
    }

    @Override
    protected Promotional read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, PromotionalImpl.class);
    }
}
