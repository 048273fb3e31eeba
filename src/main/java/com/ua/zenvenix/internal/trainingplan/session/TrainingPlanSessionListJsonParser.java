/*
 * Parses a page of training plan sessions from JSON straight into a TrainingPlanSessionList. It
 * uses the Gson from GsonFactory.newTrainingPlanInstance, the same factory method the
 * single-session parser calls.
 */
package com.ua.zenvenix.internal.trainingplan.session;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;

/**
 * Reads a page of training plan sessions.
 */
public class TrainingPlanSessionListJsonParser extends AbstractGsonParser<TrainingPlanSessionList> {

    public TrainingPlanSessionListJsonParser() {
        super(GsonFactory.newTrainingPlanInstance());
    }

    @Override
    protected TrainingPlanSessionList read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, TrainingPlanSessionList.class);
    }
}
