package com.velvadex.mmdk;

/**
 * A user suggested as a friend.
 */
public interface SuggestedFriends extends Entity<EntityRef<SuggestedFriends>> {
}
