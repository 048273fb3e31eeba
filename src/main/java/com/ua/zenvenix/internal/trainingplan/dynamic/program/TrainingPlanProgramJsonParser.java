/*
 * Turns a JSON stream into one program with the Gson instance the training-plan factory builds;
 * the concrete TrainingPlanProgramImpl is named because Gson must instantiate a concrete class,
 * not the interface.
 */
package com.ua.zenvenix.internal.trainingplan.dynamic.program;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;

/**
 * Reads one program.
 */
public class TrainingPlanProgramJsonParser extends AbstractGsonParser<TrainingPlanProgram> {

    public TrainingPlanProgramJsonParser() {
        super(GsonFactory.newTrainingPlanInstance());
    }

    @Override
    protected TrainingPlanProgram read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, TrainingPlanProgramImpl.class);
    }
}
