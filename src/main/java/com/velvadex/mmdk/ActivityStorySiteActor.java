/*
 * Actor subtype that only redeclares getType, adding nothing else.
 */
package com.velvadex.mmdk;

public interface ActivityStorySiteActor extends ActivityStoryActor
{
    @Override
    Type getType();
}
