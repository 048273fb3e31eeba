/*
 * Gives the type of a story's object, and managers branch on it, for example to choose a workout
 * or status object when changing privacy. Each named constant maps to a lowercase JSON string.
 */
package com.ua.zenvenix.activitystory;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * What a story is about: a workout, a status, a comment, a user, ...
 */
public interface ActivityStoryObject extends Parcelable {

    enum Type {
        @SerializedName("workout")
        WORKOUT,
        @SerializedName("status")
        STATUS,
        @SerializedName("repost")
        REPOST,
        @SerializedName("comment")
        COMMENT,
        @SerializedName("like")
        LIKE,
        @SerializedName("user")
        USER,
        @SerializedName("group")
        GROUP,
        @SerializedName("group_leaderboard")
        GROUP_LEADERBOARD,
        @SerializedName("route")
        ROUTE,
        @SerializedName("tout")
        TOUT,
        @SerializedName("ad")
        AD,
        /**
         * Has no serialized name, so Gson writes and reads it under its constant name.
         */
        UNKNOWN
    }

    Type getType();
}
