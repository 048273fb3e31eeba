package com.ua.zenvenix.activitystory;

/**
 * The kind of feed a story list is read from.
 */
public enum ActivityStoryType {
    /** The stories of a user, or of a user's friends. */
    USER("user"),
    /** The stories of a workout. */
    WORKOUT("workout"),
    /** The stories of a group. */
    GROUP("group"),
    /** The stories of a page. */
    PAGE("page"),
    /** The public stories of everyone. */
    EXPLORE("explore"),
    /** The replies to a story. */
    ACTIVITY_STORY("activity_story");

    private final String value;

    ActivityStoryType(String value) {
        this.value = value;
    }

    /**
     * @return the value the server uses for this feed.
     */
    public String getValue() {
        return value;
    }
}
