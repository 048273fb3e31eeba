/*
 * Reads a JSON response into a TrainingPlanProgramList with the training-plan Gson instance; the
 * concrete list class is named so that Gson can instantiate it.
 */
package com.ua.zenvenix.internal.trainingplan.dynamic.program;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;

/**
 * Reads a page of programs.
 */
public class TrainingPlanProgramListJsonParser extends AbstractGsonParser<TrainingPlanProgramList> {

    public TrainingPlanProgramListJsonParser() {
        super(GsonFactory.newTrainingPlanInstance());
    }

    @Override
    protected TrainingPlanProgramList read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, TrainingPlanProgramList.class);
    }
}
