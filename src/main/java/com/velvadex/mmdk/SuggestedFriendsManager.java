package com.velvadex.mmdk;

/**
 * Manager related to suggested friends objects.
 *
 * @see SuggestedFriends
 */
public interface SuggestedFriendsManager {

}
