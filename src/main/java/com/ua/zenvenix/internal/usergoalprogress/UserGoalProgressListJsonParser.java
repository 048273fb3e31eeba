/*
 * Parses a whole page of goal progress from the reader in one Gson call, using the Gson instance
 * GsonFactory builds for user goals rather than the plain builder the weather parsers use.
 */
package com.ua.zenvenix.internal.usergoalprogress;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;

/**
 * Reads a page of goal progress.
 */
public class UserGoalProgressListJsonParser extends AbstractGsonParser<UserGoalProgressList> {

    public UserGoalProgressListJsonParser() {
        super(GsonFactory.newUserGoalInstance());
    }

    @Override
    protected UserGoalProgressList read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, UserGoalProgressList.class);
    }
}
