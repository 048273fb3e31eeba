/*
 * Parses one training plan session from JSON with the Gson from GsonFactory's training plan
 * factory method. The JSON is bound to the concrete TrainingPlanSessionImpl class, which is
 * returned as a TrainingPlanSession.
 */
package com.ua.zenvenix.internal.trainingplan.session;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;

/**
 * Reads one training plan session.
 */
public class TrainingPlanSessionJsonParser extends AbstractGsonParser<TrainingPlanSession> {

    public TrainingPlanSessionJsonParser() {
        super(GsonFactory.newTrainingPlanInstance());
    }

    @Override
    protected TrainingPlanSession read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, TrainingPlanSessionImpl.class);
    }
}
