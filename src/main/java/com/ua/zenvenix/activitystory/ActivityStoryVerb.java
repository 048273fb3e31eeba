/*
 * Lists what a story's actor did. Gson matches each constant to the lowercase verb the server
 * sends, for example "like" to LIKE.
 */
package com.ua.zenvenix.activitystory;

import com.google.gson.annotations.SerializedName;

/**
 * What the actor of a story did.
 */
public enum ActivityStoryVerb {
    @SerializedName("post")
    POST,
    @SerializedName("repost")
    REPOST,
    @SerializedName("complete")
    COMPLETE,
    @SerializedName("like")
    LIKE,
    @SerializedName("comment")
    COMMENT,
    @SerializedName("join")
    JOIN,
    @SerializedName("friend")
    FRIEND,
    @SerializedName("achieve")
    ACHIEVE,
    @SerializedName("tout")
    TOUT
}
