/*
 * Story object subtype whose Subtype enum has only FIND_FRIENDS.
 */
package com.velvadex.mmdk;

public interface ActivityStoryToutObject extends ActivityStoryObject
{
    public enum Subtype
    {
        FIND_FRIENDS
    }

    Subtype getSubtype();

    @Override
    Type getType();
}
