/*
 * Turns callback-based friendship and user calls into suspend functions. Accepting, denying or
 * deleting a request and fetching one user each bridge a callback to a continuation: an error goes
 * to the exception handler and the caller gets null, never an exception. Friend list and user map
 * fetches run on the IO dispatcher; an error is logged and rethrown, so callers must catch
 * UaException. The only shared state is the injected collaborators.
 */
package com.velvadex.android.activity.friend.repo

import com.velvadex.android.activity.social.FriendshipHelper
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.UaExceptionHandler
import com.velvadex.android.user.UserManagerHelper
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.DeleteCallback
import com.ua.zenvenix.EntityList
import com.ua.zenvenix.EntityListRef
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.FetchCallback
import com.ua.zenvenix.Reference
import com.ua.zenvenix.SaveCallback
import com.ua.zenvenix.UaException
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.friendship.Friendship
import com.ua.zenvenix.friendship.FriendshipManager
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.User
import kotlinx.coroutines.withContext
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Its collaborators are public mutable properties, so they can be swapped after injection.
 */
class FriendListRepository @Inject constructor(
    internal val dispatcherProvider: DispatcherProvider,
    var friendshipManager: FriendshipManager,
    var userManager: UserManager,
    var exceptionHandler: UaExceptionHandler,
    var userManagerHelper: UserManagerHelper,
    var friendshipHelper: FriendshipHelper
) {

    /**
     * Accepts the [Friendship] request. Resumes with null if saving fails.
     */
    suspend fun acceptFriendRequest(friendship: Friendship): Friendship? = suspendCoroutine { continuation ->
        friendshipHelper.acceptFriendRequest(friendship, object : SaveCallback<Friendship> {
            override fun onSaved(friendship: Friendship?, e: UaException?) {
                if (e != null) {
                    exceptionHandler.handleException(e)
                    continuation.resume(null)
                    // This return keeps the continuation from being resumed twice, since a second
                    // resume throws IllegalStateException.
                    return
                }
                // With no error this still passes on whatever the callback gave, so the result can
                // be null even on success.
                continuation.resume(friendship)
            }

        })
    }

    /**
     * Denies a friend request or removes the relationship. Resumes with null if deleting fails.
     */
    suspend fun deleteOrDenyFriendRequest(friendship: Friendship): Reference? = suspendCoroutine { continuation ->
        friendshipHelper.deleteOrDenyFriendRequest(friendship, object : DeleteCallback<Reference> {
            override fun onDeleted(reference: Reference?, e: UaException?) {
                if (e != null) {
                    exceptionHandler.handleException(e)
                    continuation.resume(null)
                    return
                }
                // As with accepting, a null reference with no error is passed through unchanged.
                continuation.resume(reference)
            }

        })
    }

    suspend fun fetchAllMapById(list: List<EntityRef<User>>): Map<String, User> = withContext(dispatcherProvider.io()) {
        val userMap = mutableMapOf<String, User>()
        try {
            // The helper's entries are copied into a fresh mutable map.
            userMap.putAll(userManagerHelper.fetchAllMapById(list))
        } catch (e: UaException) {
            // A client cancellation skips the exception handler but is still logged and rethrown.
            if (e.code != UaException.Code.CLIENT_CANCELED) {
                exceptionHandler.handleException("Failed to fetch friendships and users.", e)
            }

            MmfLogger.error(FriendListRepository::class.java, "Error fetch users map by id", e)
            // Unlike the callback-based methods, failure here reaches the caller as an exception
            // rather than null.
            throw e
        }

        return@withContext userMap
    }

    suspend fun fetchFriendList(ref: EntityListRef<Friendship>?): EntityList<Friendship> = withContext(dispatcherProvider.io()) {
        try {
            // The nullable ref is passed straight to the manager; this method adds no handling for
            // null.
            return@withContext friendshipManager.fetchFriendList(ref)
        } catch (e: UaException) {
            // Same reporting rule as the user map fetch: cancellations are logged but not
            // reported.
            if (e.code != UaException.Code.CLIENT_CANCELED) {
                exceptionHandler.handleException("Failed to fetch friendships and users.", e)
            }

            MmfLogger.error(FriendListRepository::class.java, "Error fetch friend list", e)
            throw e
        }
    }

    /**
     * Fetches the [User] behind [ref]. Resumes with null if fetching fails.
     */
    suspend fun fetchUser(ref: EntityRef<User>, policy: CachePolicy): User? = suspendCoroutine { continuation ->
        userManager.fetchUser(ref, policy, object : FetchCallback<User> {
            override fun onFetched(user: User?, e: UaException?) {
                // Returning after the first resume matters here for the same reason as in the
                // accept callback.
                if (e != null) {
                    exceptionHandler.handleException(e)
                    continuation.resume(null)
                    return
                }
                continuation.resume(user)
            }
        })
    }
}
