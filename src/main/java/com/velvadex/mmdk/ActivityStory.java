package com.velvadex.mmdk;

/**
 * A story of a feed.
 */
public interface ActivityStory extends Entity<EntityRef<ActivityStory>> {
}
