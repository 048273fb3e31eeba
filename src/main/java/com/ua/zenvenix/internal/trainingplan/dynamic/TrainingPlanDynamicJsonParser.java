/*
 * Maps one dynamic plan's JSON onto TrainingPlanDynamicImpl, using the training plan Gson set up
 * in the constructor.
 */
package com.ua.zenvenix.internal.trainingplan.dynamic;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;

/**
 * Reads one dynamic training plan.
 */
public class TrainingPlanDynamicJsonParser extends AbstractGsonParser<TrainingPlanDynamic> {

    public TrainingPlanDynamicJsonParser() {
        super(GsonFactory.newTrainingPlanInstance());
    }

    @Override
    protected TrainingPlanDynamic read(Gson gson, JsonReader reader) throws IOException {
        // The concrete class is named because Gson cannot instantiate the interface type.
        return gson.fromJson(reader, TrainingPlanDynamicImpl.class);
    }
}
