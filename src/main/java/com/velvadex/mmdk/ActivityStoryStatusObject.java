/*
 * Story object subtype adding text and privacy to getType.
 */
package com.velvadex.mmdk;

public interface ActivityStoryStatusObject extends ActivityStoryObject
{
    Type getType();
    String getText();
    Privacy getPrivacy();
}
