/*
 * Writes activity stories as JSON with one of two Gson instances from GsonFactory. The story's
 * isOnlySendAttachments decides which: the instance built with the true flag is used when it
 * returns true, and the default one otherwise.
 */
package com.ua.zenvenix.activitystory;

import com.google.gson.Gson;
import com.ua.zenvenix.internal.AbstractGsonWriter;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.OutputStreamWriter;

public class ActivityStoryJsonWriter extends AbstractGsonWriter<ActivityStory> {

    private Gson onlyAttachmentGson;


    public ActivityStoryJsonWriter() {
        super(GsonFactory.newActivityStoryInstance());

        onlyAttachmentGson = GsonFactory.newActivityStoryInstance(true);
    }


    @Override
    public void write(ActivityStory t, Gson gson, OutputStreamWriter writer) {
        if (t.isOnlySendAttachments()) {
            onlyAttachmentGson.toJson(t, writer);

        } else {
            gson.toJson(t, writer);
        }
    }
}
