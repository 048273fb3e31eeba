package com.ua.zenvenix.group;

/**
 * Which of a user's groups a list shows.
 */
public enum GroupViewType {
    /** Groups the user was invited to and has not joined. */
    INVITED("invited"),
    /** Joined groups whose objective is running. */
    IN_PROGRESS("in_progress"),
    /** Joined groups whose objective has ended. */
    COMPLETED("completed");

    private final String value;

    GroupViewType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
