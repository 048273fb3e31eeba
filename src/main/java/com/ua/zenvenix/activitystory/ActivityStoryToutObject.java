package com.ua.zenvenix.activitystory;

import com.google.gson.annotations.SerializedName;

/**
 * A prompt the feed shows between stories, e.g. to find friends.
 */
public interface ActivityStoryToutObject extends ActivityStoryObject {

    enum Subtype {
        @SerializedName("find_friends")
        FIND_FRIENDS,
        @SerializedName("shop")
        SHOP
    }

    Subtype getSubtype();

    void setSubtype(Subtype subtype);
}
