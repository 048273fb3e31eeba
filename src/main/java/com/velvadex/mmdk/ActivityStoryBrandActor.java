/*
 * Actor subtype that only redeclares getType, adding nothing else.
 */
package com.velvadex.mmdk;

public interface ActivityStoryBrandActor extends ActivityStoryActor
{
    @Override
    ActivityStoryActor.Type getType();
}
