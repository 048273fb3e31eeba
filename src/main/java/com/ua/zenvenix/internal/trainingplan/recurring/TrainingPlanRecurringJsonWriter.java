/*
 * The superclass receives the training-plan Gson from GsonFactory. write serializes the plan as
 * JSON into the given writer, using whatever Gson it is passed.
 */
package com.ua.zenvenix.internal.trainingplan.recurring;

import com.google.gson.Gson;
import com.ua.zenvenix.internal.AbstractGsonWriter;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;
import java.io.OutputStreamWriter;

public class TrainingPlanRecurringJsonWriter extends AbstractGsonWriter<TrainingPlanRecurring> {

    public TrainingPlanRecurringJsonWriter() {
        super(GsonFactory.newTrainingPlanInstance());
    }

    @Override
    public void write(TrainingPlanRecurring in, Gson gson, OutputStreamWriter out) throws IOException {
        gson.toJson(in, out);
    }
}
