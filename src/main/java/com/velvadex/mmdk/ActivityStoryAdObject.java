/*
 * Story object subtype that only redeclares getType, adding nothing else.
 */
package com.velvadex.mmdk;

public interface ActivityStoryAdObject extends ActivityStoryObject
{
    @Override
    Type getType();
}
