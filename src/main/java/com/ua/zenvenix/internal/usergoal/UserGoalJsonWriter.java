/*
 * Serializes a goal, new or a patch, to JSON through gson.toJson. It uses the goal Gson from
 * GsonFactory.newUserGoalInstance, the same factory method both goal parsers call.
 */
package com.ua.zenvenix.internal.usergoal;

import com.google.gson.Gson;
import com.ua.zenvenix.internal.AbstractGsonWriter;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;
import java.io.OutputStreamWriter;

/**
 * Writes a goal, or a patch of one.
 */
public class UserGoalJsonWriter extends AbstractGsonWriter<UserGoal> {

    public UserGoalJsonWriter() {
        super(GsonFactory.newUserGoalInstance());
    }

    @Override
    protected void write(UserGoal object, Gson gson, OutputStreamWriter writer) throws IOException {
        gson.toJson(object, writer);
    }
}
