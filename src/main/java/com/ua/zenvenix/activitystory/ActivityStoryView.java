package com.ua.zenvenix.activitystory;

/**
 * Which stories of a user feed are shown.
 */
public enum ActivityStoryView {
    /** Only the user's own stories. */
    USER_ME("me"),
    /** The stories of the user and their friends. */
    USER_FRIENDS("friends");

    private final String value;

    ActivityStoryView(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
