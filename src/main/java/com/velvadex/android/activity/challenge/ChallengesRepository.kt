/*
 * Exposes the challenge, group, invite, leaderboard, friendship, user and activity-type managers
 * as suspend functions for coroutine callers. Two bridging patterns are used: synchronous manager
 * calls are moved onto the IO dispatcher with withContext, and callback-based calls are wrapped in
 * suspendCancellableCoroutine so that cancelling the coroutine cancels the returned request. On
 * the callback path an error goes to exceptionHandler and is then rethrown to the caller, while
 * the withContext methods let exceptions propagate without calling exceptionHandler. The methods
 * share only the injected managers and need no particular call order.
 */
package com.velvadex.android.activity.challenge

import com.velvadex.android.common.UaExceptionHandler
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.user.UserManagerHelper
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.CreateCallback
import com.ua.zenvenix.EntityList
import com.ua.zenvenix.EntityListRef
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.FetchCallback
import com.ua.zenvenix.UaException
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.activitytype.ActivityTypeManager
import com.ua.zenvenix.activitytype.ActivityTypeRef
import com.ua.zenvenix.friendship.Friendship
import com.ua.zenvenix.friendship.FriendshipListRef
import com.ua.zenvenix.friendship.FriendshipManager
import com.ua.zenvenix.group.Group
import com.ua.zenvenix.group.GroupManager
import com.ua.zenvenix.group.GroupRef
import com.ua.zenvenix.group.invite.GroupInvite
import com.ua.zenvenix.group.invite.GroupInviteListRef
import com.ua.zenvenix.group.invite.GroupInviteManager
import com.ua.zenvenix.group.leaderboard.GroupLeaderboard
import com.ua.zenvenix.group.leaderboard.GroupLeaderboardManager
import com.ua.zenvenix.group.user.GroupUser
import com.ua.zenvenix.group.user.GroupUserListRef
import com.ua.zenvenix.group.user.GroupUserManager
import com.ua.zenvenix.internal.brandchallenge.BrandChallenge
import com.ua.zenvenix.internal.brandchallenge.BrandChallengeListRef
import com.ua.zenvenix.internal.brandchallenge.BrandChallengeManager
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.User
import com.ua.zenvenix.user.UserListRef
import javax.inject.Inject
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ChallengesRepository @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val userManager: UserManager,
    private val groupManager: GroupManager,
    private val brandChallengeManager: BrandChallengeManager,
    private val exceptionHandler: UaExceptionHandler,
    private val groupInviteManager: GroupInviteManager,
    private val groupUserManager: GroupUserManager,
    private var activityTypeManagerHelper: ActivityTypeManagerHelper,
    private val friendshipManager: FriendshipManager,
    private val groupLeaderboardManager: GroupLeaderboardManager,
    private val userManagerHelper: UserManagerHelper,
    private val activityTypeManager: ActivityTypeManager
) {

    /**
     * Runs the friend-list fetch on the IO dispatcher so the caller's thread is not blocked while
     * the manager does its work.
     */
    suspend fun fetchFriendList(
        friendshipListRef: FriendshipListRef
    ): EntityList<Friendship> {
        return withContext(dispatcherProvider.io()) {
            friendshipManager.fetchFriendList(friendshipListRef)
        }
    }

    /**
     * Builds the list query for the current user's id, then adds filters chosen by the requested
     * type.
     */
    suspend fun fetchBrandChallengeList(type: ChallengeType): EntityList<BrandChallenge> {
        return withContext(dispatcherProvider.io()) {
            val builder = BrandChallengeListRef.getBuilder()
                .setUser(userManager.currentUserRef.id)
            // AVAILABLE asks for challenges that are active and not yet joined; every other type
            // only sets joined to true and leaves the active filter unset, so joined challenges
            // come back whether or not they are active.
            if (type == ChallengeType.AVAILABLE) {
                builder.setActive(true)
                    .setJoined(false)
            } else {
                builder.setJoined(true)
            }

            brandChallengeManager.fetchChallengeList(builder.build())
        }
    }

    /**
     * Delegates entirely to the helper, moving its work onto the IO dispatcher; the helper decides
     * which activity types count for challenges.
     */
    suspend fun getChallengeActivityTypes(): ArrayList<ActivityType> {
        return withContext(dispatcherProvider.io()) {
            activityTypeManagerHelper.getChallengeActivityTypes()
        }
    }

    /**
     * Takes any group list ref, so the caller decides which filters and which page are requested.
     */
    suspend fun fetchGroupChallenges(ref: EntityListRef<Group>): EntityList<Group> {
        return withContext(dispatcherProvider.io()) {
            groupManager.fetchGroupList(ref)
        }
    }

    suspend fun fetchGroup(groupRef: EntityRef<Group>): Group {
        return withContext(dispatcherProvider.io()) {
            groupManager.fetchGroup(groupRef)
        }
    }

    /**
     * The ref passed in is the page to load, so callers page through the leaderboard by passing in
     * the ref for the next page.
     */
    suspend fun fetchGroupLeaderboardList(nextPage: EntityListRef<GroupLeaderboard>): EntityList<GroupLeaderboard> {
        return withContext(dispatcherProvider.io()) {
            groupLeaderboardManager.fetchGroupLeaderboardList(nextPage)
        }
    }

    /**
     * Ends a challenge identified only by its ref; an overload further down takes a full Group
     * instead.
     */
    suspend fun endGroupChallenge(groupRef: GroupRef): Group {
        return withContext(dispatcherProvider.io()) {
            groupManager.endGroupChallenge(groupRef)
        }
    }

    /**
     * Bridges the callback-based create call into a suspend function that returns the created
     * group or throws the reported error.
     */
    suspend fun createGroup(group: Group): Group = suspendCancellableCoroutine { cancellableContinuation ->
        val request = groupManager.createGroup(group, object : CreateCallback<Group> {
            override fun onCreated(entity: Group?, exception: UaException?) {
                if (exception == null) {
                    // A missing exception is taken to mean success, so the non-null cast relies on
                    // the manager supplying an entity in that case.
                    cancellableContinuation.resume(entity as Group)
                } else {
                    // Reporting happens before resuming, so the error reaches the shared handler
                    // even if the caller catches the rethrown exception.
                    exceptionHandler.handleException(exception)
                    cancellableContinuation.resumeWithException(exception)
                }
            }
        })

        // Registered after the request exists; if the coroutine is cancelled the in-flight request
        // is cancelled, and a later resume from the callback is ignored by the cancelled
        // continuation.
        cancellableContinuation.invokeOnCancellation { request.cancel() }
    }

    suspend fun fetchGroupInviteList(groupInviteListRef: GroupInviteListRef): EntityList<GroupInvite> {
        return withContext(dispatcherProvider.io()) {
            groupInviteManager.fetchGroupInviteList(groupInviteListRef)
        }
    }

    /**
     * Same bridge as createGroup, but the patch call reports its result through a CreateCallback
     * and yields a list of invites, not a single invite.
     */
    suspend fun patchGroupInvite(groupInvite: GroupInvite): EntityList<GroupInvite> = suspendCancellableCoroutine { cancellableContinuation ->
        val request = groupInviteManager.patchGroupInvite(groupInvite, object : CreateCallback<EntityList<GroupInvite>> {
            override fun onCreated(entity: EntityList<GroupInvite>?, exception: UaException?) {
                if (exception == null) {
                    cancellableContinuation.resume(entity as EntityList<GroupInvite>)
                } else {
                    exceptionHandler.handleException(exception)
                    cancellableContinuation.resumeWithException(exception)
                }
            }
        })

        cancellableContinuation.invokeOnCancellation { request.cancel() }
    }

    /**
     * Same callback bridge as createGroup, applied to creating a group user.
     */
    suspend fun createGroupUser(groupUser: GroupUser): GroupUser = suspendCancellableCoroutine { cancellableContinuation ->
        val request = groupUserManager.createGroupUser(groupUser, object : CreateCallback<GroupUser> {
            override fun onCreated(entity: GroupUser?, exception: UaException?) {
                if (exception == null) {
                    cancellableContinuation.resume(entity as GroupUser)
                } else {
                    exceptionHandler.handleException(exception)
                    cancellableContinuation.resumeWithException(exception)
                }
            }
        })

        cancellableContinuation.invokeOnCancellation { request.cancel() }
    }

    /**
     * Returns the ref that the manager hands back for the deleted group user.
     */
    suspend fun deleteGroupUser(ref: EntityRef<GroupUser>): EntityRef<GroupUser> {
        return withContext(dispatcherProvider.io()) {
            groupUserManager.deleteGroupUser(ref)
        }
    }

    /**
     * Uses a FetchCallback, so results arrive through onFetched, but errors and cancellation are
     * handled exactly as in the create bridges.
     */
    suspend fun fetchGroupUserList(groupUserRef: GroupUserListRef): EntityList<GroupUser> = suspendCancellableCoroutine { cancellableContinuation ->
        val request = groupUserManager.fetchGroupUserList(groupUserRef, object : FetchCallback<EntityList<GroupUser>> {
            override fun onFetched(entity: EntityList<GroupUser>?, exception: UaException?) {
                if (exception == null) {
                    cancellableContinuation.resume(entity as EntityList<GroupUser>)
                } else {
                    exceptionHandler.handleException(exception)
                    cancellableContinuation.resumeWithException(exception)
                }
            }
        })

        cancellableContinuation.invokeOnCancellation { request.cancel() }
    }

    /**
     * Hands the whole ref list to the helper in one call; how the refs are batched or fetched is
     * left to the helper.
     */
    suspend fun fetchAllList(userRefs: MutableList<EntityRef<User>>): List<User> {
        return withContext(dispatcherProvider.io()) {
            userManagerHelper.fetchAllList(userRefs)
        }
    }

    /**
     * Fetches a single user by ref on the IO dispatcher.
     */
    suspend fun fetchUser(ref: EntityRef<User>): User{
        return withContext(dispatcherProvider.io()) {
            userManager.fetchUser(ref)
        }
    }

    /**
     * Fetches a user list through the user manager, with the query and paging carried by the ref.
     */
    suspend fun fetchUserList(userListRef: UserListRef): EntityList<User> {
        return withContext(dispatcherProvider.io()) {
            userManager.fetchUserList(userListRef)
        }
    }

    /**
     * Resolves one activity type by ref through the manager, not through the challenge-specific
     * helper used above.
     */
    suspend fun fetchActivityType(activityTypeRef: ActivityTypeRef): ActivityType {
        return withContext(dispatcherProvider.io()) {
            activityTypeManager.fetchActivityType(activityTypeRef)
        }
    }

    /**
     * Overload of endGroupChallenge that passes the full Group object to the manager instead of a
     * ref.
     */
    suspend fun endGroupChallenge(group: Group): Group {
        return withContext(dispatcherProvider.io()) {
            groupManager.endGroupChallenge(group)
        }
    }
}
