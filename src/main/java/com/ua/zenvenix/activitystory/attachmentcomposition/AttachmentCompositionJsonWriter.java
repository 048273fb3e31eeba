/*
 * Writes an AttachmentComposition as JSON to the given writer through Gson. The no-argument
 * constructor uses the workout Gson instance, and only the layers list is written because the
 * other fields are transient.
 */
package com.ua.zenvenix.activitystory.attachmentcomposition;

import com.google.gson.Gson;
import com.ua.zenvenix.internal.AbstractGsonWriter;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;
import java.io.OutputStreamWriter;

public class AttachmentCompositionJsonWriter extends AbstractGsonWriter<AttachmentComposition> {

    public AttachmentCompositionJsonWriter(Gson gson) {
        super(gson);
    }
    
    public AttachmentCompositionJsonWriter() {
        this(GsonFactory.newWorkoutInstance());
    }

    @Override
    public void write(AttachmentComposition entity, Gson gson, OutputStreamWriter writer) throws IOException {
        gson.toJson(entity, writer);
    }
}
