/*
 * Reads a page of promotional preferences into PromotionalList. It gets its Gson from the same
 * GsonFactory.newPromotionalInstance() factory method as the single-preference parser, so pages
 * and single items are parsed with the same kind of instance.
 */
package com.ua.zenvenix.internal.promotional;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;

/**
 * Reads a page of promotional preferences.
 */
public class PromotionalListJsonParser extends AbstractGsonParser<PromotionalList> {

    public PromotionalListJsonParser() {
        super(GsonFactory.newPromotionalInstance());
    }

    @Override
    protected PromotionalList read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, PromotionalList.class);
    }
}
