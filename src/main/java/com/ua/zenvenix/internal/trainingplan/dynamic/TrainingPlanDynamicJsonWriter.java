package com.ua.zenvenix.internal.trainingplan.dynamic;

import com.google.gson.Gson;
import com.ua.zenvenix.internal.AbstractGsonWriter;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;
import java.io.OutputStreamWriter;

/**
 * Writes a dynamic training plan, or a patch of one, with the training plan Gson instance.
 */
public class TrainingPlanDynamicJsonWriter extends AbstractGsonWriter<TrainingPlanDynamic> {

    public TrainingPlanDynamicJsonWriter() {
        super(GsonFactory.newTrainingPlanInstance());
    }

    @Override
    protected void write(TrainingPlanDynamic object, Gson gson, OutputStreamWriter writer) throws IOException {
        gson.toJson(object, writer);
    }
}
