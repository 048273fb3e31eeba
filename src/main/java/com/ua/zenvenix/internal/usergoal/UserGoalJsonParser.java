/*
 * Parses one goal from JSON with the goal Gson from GsonFactory. It binds to the concrete
 * UserGoalImpl because UserGoal is an interface Gson cannot build.
 */
package com.ua.zenvenix.internal.usergoal;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;

/**
 * Reads one goal.
 */
public class UserGoalJsonParser extends AbstractGsonParser<UserGoal> {

    public UserGoalJsonParser() {
        super(GsonFactory.newUserGoalInstance());
    }

    @Override
    protected UserGoal read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, UserGoalImpl.class);
    }
}
