/*
 * Maps a page of dynamic plans onto TrainingPlanDynamicList using the training plan Gson. The same
 * Gson instance reads the whole page, so each plan in it is read with the settings used for a
 * single fetched plan.
 */
package com.ua.zenvenix.internal.trainingplan.dynamic;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;

/**
 * Reads a page of dynamic training plans.
 */
public class TrainingPlanDynamicListJsonParser extends AbstractGsonParser<TrainingPlanDynamicList> {

    public TrainingPlanDynamicListJsonParser() {
        super(GsonFactory.newTrainingPlanInstance());
    }

    @Override
    protected TrainingPlanDynamicList read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, TrainingPlanDynamicList.class);
    }
}
