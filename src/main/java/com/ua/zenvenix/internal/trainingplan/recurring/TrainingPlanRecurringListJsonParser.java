/*
 * Turns a JSON reader into a page of recurring plans by having the training plan Gson instance
 * fill a TrainingPlanRecurringList.
 */
package com.ua.zenvenix.internal.trainingplan.recurring;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;

/**
 * Reads a page of recurring training plans.
 */
public class TrainingPlanRecurringListJsonParser extends AbstractGsonParser<TrainingPlanRecurringList> {

    public TrainingPlanRecurringListJsonParser() {
        // Uses the same Gson setup as the single-plan parser, so plans inside a page are read the
        // same way as a single plan.
        super(GsonFactory.newTrainingPlanInstance());
    }

    @Override
    protected TrainingPlanRecurringList read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, TrainingPlanRecurringList.class);
    }
}
