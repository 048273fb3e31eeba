/*
 * Serializes workout stats to JSON with the training-plan Gson instance; toJson uses the object's
 * runtime class, so the implementation's annotated fields decide the output keys.
 */
package com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats;

import com.google.gson.Gson;
import com.ua.zenvenix.internal.AbstractGsonWriter;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;
import java.io.OutputStreamWriter;

/**
 * Writes workout stats.
 */
public class TrainingPlanWorkoutStatsJsonWriter extends AbstractGsonWriter<TrainingPlanWorkoutStats> {

    public TrainingPlanWorkoutStatsJsonWriter() {
        super(GsonFactory.newTrainingPlanInstance());
    }

    @Override
    protected void write(TrainingPlanWorkoutStats object, Gson gson, OutputStreamWriter writer) throws IOException {
        gson.toJson(object, writer);
    }
}
