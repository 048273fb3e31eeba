/*
 * Answers friend requests through FriendshipManager: accepting approves the friendship, while
 * denying or deleting removes it, and each call returns the manager's Request.
 */
package com.velvadex.android.activity.social

import com.ua.zenvenix.DeleteCallback
import com.ua.zenvenix.Reference
import com.ua.zenvenix.Request
import com.ua.zenvenix.SaveCallback
import com.ua.zenvenix.friendship.Friendship
import com.ua.zenvenix.friendship.FriendshipManager
import javax.inject.Inject

/**
 * Answers friend requests: accepting one, or denying it (which also ends an existing friendship).
 */
class FriendshipHelper @Inject constructor(
    private val friendshipManager: FriendshipManager
) {

    fun acceptFriendRequest(friendship: Friendship, callback: SaveCallback<Friendship>): Request {
        return friendshipManager.approveFriendRequest(friendship, callback)
    }

    /**
     * The deleted reference and any error are passed unchanged to the caller's callback.
     */
    fun deleteOrDenyFriendRequest(friendship: Friendship, callback: DeleteCallback<Reference>): Request {
        return friendshipManager.deleteFriendship(friendship) { reference, e ->
            callback.onDeleted(reference, e)
        }
    }
}
