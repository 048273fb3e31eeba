package com.velvadex.android.activity.feed;

import com.ua.zenvenix.activitystory.ActivityStory;

/**
 * Posted on the event bus when a story was deleted from its detail screen, so the feed pages can drop it.
 */
public class StoryDeleteEvent {

    private final ActivityStory story;

    public StoryDeleteEvent(ActivityStory story) {
        this.story = story;
    }

    public ActivityStory getStory() {
        return story;
    }
}
