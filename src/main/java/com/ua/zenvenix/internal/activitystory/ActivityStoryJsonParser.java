package com.ua.zenvenix.internal.activitystory;

import com.ua.zenvenix.net.json.GsonFactory;

/**
 * The story parser the provider wires into the internal story service; it reads stories exactly
 * as the public parser does, with the story Gson instance.
 */
public class ActivityStoryJsonParser extends com.ua.zenvenix.activitystory.ActivityStoryJsonParser {

    public ActivityStoryJsonParser() {
        super(GsonFactory.newActivityStoryInstance());
    }
}
