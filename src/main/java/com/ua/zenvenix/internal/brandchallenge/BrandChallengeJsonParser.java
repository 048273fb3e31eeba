/*
 * Turns the JSON of one brand challenge into a BrandChallenge by letting a Gson with the shared
 * base configuration bind fields by their serialized names.
 */
package com.ua.zenvenix.internal.brandchallenge;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;

/**
 * Reads one brand challenge.
 */
public class BrandChallengeJsonParser extends AbstractGsonParser<BrandChallenge> {

    public BrandChallengeJsonParser() {
        super(GsonFactory.newBuilder().create());
    }

    @Override
    protected BrandChallenge read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, BrandChallenge.class);
    }
}
