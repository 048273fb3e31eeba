/*
 * Story object subtype adding getText to the redeclared getType.
 */
package com.velvadex.mmdk;

public interface ActivityStoryCommentObject extends ActivityStoryObject
{
    @Override
    Type getType();

    String getText();
}
