/*
 * Reads an AttachmentComposition from a JSON stream with Gson. By default it uses the workout Gson
 * instance from GsonFactory, so only the layers list is filled and the transient workout fields
 * stay null.
 */
package com.ua.zenvenix.activitystory.attachmentcomposition;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;

public class AttachmentCompositionJsonParser extends AbstractGsonParser<AttachmentComposition>{

    public AttachmentCompositionJsonParser(Gson gson) {
        super(gson);
    }
    
    public AttachmentCompositionJsonParser() {
        this(GsonFactory.newWorkoutInstance());
    }

    @Override
    public AttachmentComposition read(Gson gson, JsonReader fromReader) throws IOException {
        return gson.fromJson(fromReader, AttachmentComposition.class);
    }
}
