package com.ua.zenvenix.activitystory;

/**
 * A story shared again, with the sharer's own text.
 */
public interface ActivityStoryRepostObject extends ActivityStoryStatusObject {

    /**
     * @return the id of the story shared.
     */
    String getStoryId();

    /**
     * @return the story shared, when the server sent it along.
     */
    ActivityStory getOriginalStory();
}
