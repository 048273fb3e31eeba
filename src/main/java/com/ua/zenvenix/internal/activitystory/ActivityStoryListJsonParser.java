package com.ua.zenvenix.internal.activitystory;

import com.ua.zenvenix.net.json.GsonFactory;

/**
 * The story list parser the provider wires into the internal story service; it reads pages exactly
 * as the public parser does, with the story Gson instance.
 */
public class ActivityStoryListJsonParser extends com.ua.zenvenix.activitystory.ActivityStoryListJsonParser {

    public ActivityStoryListJsonParser() {
        super(GsonFactory.newActivityStoryInstance());
    }
}
