package com.velvadex.mmdk;

import com.google.gson.annotations.SerializedName;

/**
 * Where a friendship between the signed-in user and another stands.
 */
public enum FriendshipStatus {
    @SerializedName("none")
    NONE,
    @SerializedName("pending")
    PENDING,
    @SerializedName("active")
    ACTIVE
}
