package com.ua.zenvenix.activitystory;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;
import java.lang.reflect.Type;

public class ActivityStoryListJsonParser extends AbstractGsonParser<ActivityStoryList> {

    /**
     * Instantiate a new instance of the parser using the provided instance of {@link Gson}.
     *
     * @param gson The instance of {@link Gson} to use in parsing.
     */
    public ActivityStoryListJsonParser(Gson gson) {
        super(gson);
    }

    public ActivityStoryListJsonParser() {
        this(GsonFactory.newActivityStoryInstance());
    }


    @Override
    public ActivityStoryList read(Gson gson, JsonReader reader) throws IOException {
        // The TypeToken is built per call; it uses the story Gson so each list element goes
        // through the story adapter.
        Type listType = new TypeToken<ActivityStoryList>() {
        }.getType();
        return gson.fromJson(reader, listType);
    }
}
