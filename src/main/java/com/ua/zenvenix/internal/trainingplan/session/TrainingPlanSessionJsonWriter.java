/*
 * Writes one session as JSON to the writer with the Gson it is handed; the constructor gives the
 * base class the training plan Gson from GsonFactory.
 */
package com.ua.zenvenix.internal.trainingplan.session;

import com.google.gson.Gson;
import com.ua.zenvenix.internal.AbstractGsonWriter;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;
import java.io.OutputStreamWriter;

public class TrainingPlanSessionJsonWriter extends AbstractGsonWriter<TrainingPlanSession> {

    public TrainingPlanSessionJsonWriter() {
        super(GsonFactory.newTrainingPlanInstance());
    }

    @Override
    public void write(TrainingPlanSession object, Gson gson, OutputStreamWriter writer) throws IOException {
        gson.toJson(object, writer);
    }
}
