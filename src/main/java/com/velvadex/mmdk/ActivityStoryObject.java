package com.velvadex.mmdk;

import android.os.Parcelable;

/**
 * All ActivityStories will have an object. Object type refers to the part of the
 * story that the story is talking about or directly referring to.
 * e.g. “User A posted-a-comment-on User B's workout”
 * object = User B's workout
 * actor = User A
 * verb = posted-comment
 */
public interface ActivityStoryObject extends Parcelable
{
    public enum Type
    {
        WORKOUT,
        ROUTE,
        /**
         * Stories about a user as the subject.
         */
        USER, // a user logic 'type'
        ACTIGRAPHY,
        COMMENT,
        LIKE,
        TOUT,
        AD,
        STATUS
    }

    /**
     * Returns the type of object that this story is about. Different object types
     * can even have different API schemas and this is the identifying factor.
     * @return type the type of object
     */
    Type getType();
}
