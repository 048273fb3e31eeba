package com.ua.zenvenix.activitystory;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Where a story was posted to, when it was not posted to the actor's own feed: a group, a page,
 * another user, or the story a like or comment answers.
 */
public interface ActivityStoryTarget extends Parcelable {

    enum Type {
        @SerializedName("user")
        USER,
        @SerializedName("page")
        PAGE,
        @SerializedName("group")
        GROUP,
        @SerializedName("activity_story")
        ACTIVITY_STORY
    }

    Type getType();

    String getId();
}
