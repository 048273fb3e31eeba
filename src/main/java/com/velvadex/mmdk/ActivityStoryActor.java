package com.velvadex.mmdk;

import android.os.Parcelable;

/**
 * An ActivityStoryActor represents the origin or actor behind the story.
 * Actors can be users, sites, brands, etc...
 */
public interface ActivityStoryActor extends Parcelable
{
    /**
     * The kind of origin; getId's meaning depends on it.
     */
    public enum Type
    {
        USER,
        SITE,
        BRAND,
        PAGE
    }

    /**
     * Returns the type of actor involved in this story.
     * @return type an instance of {@link Type} representing the type of actor
     */
    Type getType();

    /**
     * The human readable identifier of this actor. Users are identified by display name, sites by name, etc...
     *
     * @return the human readable identifier of this actor.
     */
    String getId();
}
