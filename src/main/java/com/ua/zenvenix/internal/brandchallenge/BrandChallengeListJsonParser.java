/*
 * Turns the JSON of a page of brand challenges into a BrandChallengeList using a Gson with the
 * shared base configuration and no extra adapters, so the list class binds the response itself.
 */
package com.ua.zenvenix.internal.brandchallenge;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;

/**
 * Reads a page of brand challenges.
 */
public class BrandChallengeListJsonParser extends AbstractGsonParser<BrandChallengeList> {

    public BrandChallengeListJsonParser() {
        super(GsonFactory.newBuilder().create());
    }

    @Override
    protected BrandChallengeList read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, BrandChallengeList.class);
    }
}
