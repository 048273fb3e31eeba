/*
 * Turns a JSON reader into one recurring plan by having Gson, set up by GsonFactory's training
 * plan instance, fill a TrainingPlanRecurringImpl.
 */
package com.ua.zenvenix.internal.trainingplan.recurring;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;

/**
 * Reads one recurring training plan.
 */
public class TrainingPlanRecurringJsonParser extends AbstractGsonParser<TrainingPlanRecurring> {

    public TrainingPlanRecurringJsonParser() {
        super(GsonFactory.newTrainingPlanInstance());
    }

    @Override
    protected TrainingPlanRecurring read(Gson gson, JsonReader reader) throws IOException {
        // The concrete class is named because Gson cannot instantiate the TrainingPlanRecurring
        // interface.
        return gson.fromJson(reader, TrainingPlanRecurringImpl.class);
    }
}
