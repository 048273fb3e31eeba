/*
 * Turns a JSON stream into workout stats with the training-plan Gson instance, naming
 * TrainingPlanWorkoutStatsImpl because Gson must instantiate a concrete class rather than the
 * interface.
 */
package com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;

/**
 * Reads the workout stats of the user.
 */
public class TrainingPlanWorkoutStatsJsonParser extends AbstractGsonParser<TrainingPlanWorkoutStats> {

    public TrainingPlanWorkoutStatsJsonParser() {
        super(GsonFactory.newTrainingPlanInstance());
    }

    @Override
    protected TrainingPlanWorkoutStats read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, TrainingPlanWorkoutStatsImpl.class);
    }
}
