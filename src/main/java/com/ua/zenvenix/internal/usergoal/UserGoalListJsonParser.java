/*
 * Parses a page of goals from JSON straight into UserGoalList. It uses the same goal Gson from
 * GsonFactory as the single-goal parser.
 */
package com.ua.zenvenix.internal.usergoal;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;

/**
 * Reads a page of goals.
 */
public class UserGoalListJsonParser extends AbstractGsonParser<UserGoalList> {

    public UserGoalListJsonParser() {
        super(GsonFactory.newUserGoalInstance());
    }

    @Override
    protected UserGoalList read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, UserGoalList.class);
    }
}
