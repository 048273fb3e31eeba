/*
 * Serializes a program to JSON with the training-plan Gson instance; toJson with an Object uses
 * the object's runtime class, so the annotated fields of the implementation set the output keys.
 */
package com.ua.zenvenix.internal.trainingplan.dynamic.program;

import com.google.gson.Gson;
import com.ua.zenvenix.internal.AbstractGsonWriter;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;
import java.io.OutputStreamWriter;

/**
 * Writes a program.
 */
public class TrainingPlanProgramJsonWriter extends AbstractGsonWriter<TrainingPlanProgram> {

    public TrainingPlanProgramJsonWriter() {
        super(GsonFactory.newTrainingPlanInstance());
    }

    @Override
    protected void write(TrainingPlanProgram object, Gson gson, OutputStreamWriter writer) throws IOException {
        gson.toJson(object, writer);
    }
}
