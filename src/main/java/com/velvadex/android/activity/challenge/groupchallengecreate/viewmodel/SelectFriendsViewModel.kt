/*
 * Loads the current user's active friendships, then fetches the user records for the people on the
 * other side of them, and publishes both through LiveData for a friend-selection screen.
 * fetchInitialFriendship starts one coroutine in viewModelScope and cancels any earlier one first,
 * so only the latest request posts a result. The two repository calls run in sequence, because the
 * friendship list supplies the refs for the multi-get user query. Results take three shapes:
 * all-null for no friends, both lists on success, or only an exception.
 */
package com.velvadex.android.activity.challenge.groupchallengecreate.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.challenge.ChallengesRepository
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.UaExceptionHandler
import com.ua.zenvenix.EntityList
import com.ua.zenvenix.UaException
import com.ua.zenvenix.friendship.Friendship
import com.ua.zenvenix.friendship.FriendshipListRef
import com.ua.zenvenix.friendship.FriendshipStatus
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.User
import com.ua.zenvenix.user.UserListRef
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.JvmField
import javax.inject.Inject

class SelectFriendsViewModel @Inject constructor(
    private val challengesRepository: ChallengesRepository,
    private val userManager: UserManager,
    private val exceptionHandler: UaExceptionHandler
) : BaseViewModel() {

    /**
     * All fields default to null, so observers tell the outcome by which fields are set rather
     * than by a status flag.
     */
    data class FetchInitialFriendshipResult(
        @JvmField val friendshipEntityList: EntityList<Friendship>? = null,
        @JvmField val userEntityList: EntityList<User>? = null,
        @JvmField val exception: UaException? = null
    )

    // region Fetch Initial Friendship

    @VisibleForTesting
    var fetchInitialFriendshipJob: Job? = null

    private val mutableFetchInitialFriendshipResult = MutableLiveData<FetchInitialFriendshipResult>()
    @JvmField
    val fetchInitialFriendshipResult: LiveData<FetchInitialFriendshipResult> = mutableFetchInitialFriendshipResult

    /**
     * A cancelled job posts nothing, and the LiveData keeps whatever value it last held.
     */
    fun cancelFetchInitialFriendship() {
        fetchInitialFriendshipJob?.cancel()
    }

    fun fetchInitialFriendship() {

        // cancel any old request if there is one
        fetchInitialFriendshipJob?.cancel()

        fetchInitialFriendshipJob = viewModelScope.launch {
            try {
                // Matches friendships whose "to" side is the current user and whose status is
                // ACTIVE.
                val friendshipListRef = FriendshipListRef.getBuilder()
                    .setToUser(userManager.currentUserRef)
                    .setFriendshipStatus(FriendshipStatus.ACTIVE)
                    .build()

                val friendshipEntityList = challengesRepository.fetchFriendList(friendshipListRef)

                // Null and empty are treated alike: an all-null result is posted and the user
                // fetch is skipped.
                if (friendshipEntityList == null || friendshipEntityList.isEmpty) {
                    mutableFetchInitialFriendshipResult.value = FetchInitialFriendshipResult()
                    return@launch
                }

                // now need to fetch users list based on friendships

                val userListRefBuilder = UserListRef.getMultiGetBuilder()
                // Each friendship's from-user ref is added, so the user list holds the other
                // party, not the current user.
                for (friendship in friendshipEntityList.all) {
                    userListRefBuilder.addUser(friendship.fromUserEntityRef)
                }

                val userListRef = userListRefBuilder.build()
                val userEntityList = challengesRepository.fetchUserList(userListRef)

                // Assigning value directly works because viewModelScope runs on the main thread.
                mutableFetchInitialFriendshipResult.value = FetchInitialFriendshipResult(
                    friendshipEntityList = friendshipEntityList,
                    userEntityList = userEntityList
                )
            } catch (uae: UaException) {
                // The exception is reported first, then still posted so the screen can react to
                // the failure.
                exceptionHandler.handleException(this@SelectFriendsViewModel::class.java, uae)
                mutableFetchInitialFriendshipResult.value = FetchInitialFriendshipResult(
                    exception = uae
                )
            }
        }
    }

    // endregion
}
