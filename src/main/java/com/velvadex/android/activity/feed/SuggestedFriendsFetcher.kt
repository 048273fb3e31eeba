/*
 * Fetches a suggested-friends list through the friendship manager; a UaException is logged and
 * turned into a null list instead of escaping run.
 */
package com.velvadex.android.activity.feed

import com.velvadex.android.common.MmfLogger
import com.ua.zenvenix.EntityList
import com.ua.zenvenix.UaException
import com.ua.zenvenix.suggestedfriends.SuggestedFriends
import com.ua.zenvenix.suggestedfriends.SuggestedFriendsListRef

internal class SuggestedFriendsFetcher(private val repository: FeedRepository, private val ref: SuggestedFriendsListRef?) {
    var suggestedFriendsList: EntityList<SuggestedFriends>? = null
        private set

    fun run() {
        // On a UaException the list is set to null, even if an earlier run had filled it.
        suggestedFriendsList = try {
            repository.friendshipManager.fetchSuggestedFriendList(ref)
        } catch (e: UaException) {
            MmfLogger.error(FeedRepository::class.java,"Error loading suggested friends",e)
            null
        }
    }
}
