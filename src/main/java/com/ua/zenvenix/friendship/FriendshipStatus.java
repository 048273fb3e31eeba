package com.ua.zenvenix.friendship;

import com.google.gson.annotations.SerializedName;

/**
 * Where a friendship stands.
 */
public enum FriendshipStatus {
    /** Asked for and not answered yet. */
    @SerializedName("pending")
    PENDING("pending"),
    /** Accepted: the users are friends. */
    @SerializedName("active")
    ACTIVE("active");

    private final String value;

    FriendshipStatus(String value) {
        this.value = value;
    }

    /**
     * @return the value the server uses for this status.
     */
    public String getValue() {
        return value;
    }
}
