package com.ua.zenvenix.activitystory;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;

public class ActivityStoryJsonParser extends AbstractGsonParser<ActivityStory> {

    /**
     * Instantiate a new instance of the parser using the provided instance of {@link Gson}.
     *
     * @param gson The instance of {@link Gson} to use in parsing.
     */
    public ActivityStoryJsonParser(Gson gson) {
        super(gson);
    }

    /**
     * Uses the story-specific Gson so the registered ActivityStory adapter handles template and
     * place processing.
     */
    public ActivityStoryJsonParser() {
        this(GsonFactory.newActivityStoryInstance());
    }

    @Override
    public ActivityStory read(Gson gson, JsonReader reader) throws IOException {
        // Asks for the interface type so the registered adapter runs rather than plain reflection.
        return gson.fromJson(reader, ActivityStory.class);
    }

}
