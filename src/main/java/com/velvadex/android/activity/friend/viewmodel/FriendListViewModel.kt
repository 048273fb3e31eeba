package com.velvadex.android.activity.friend.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.friend.repo.FriendListRepository
import com.velvadex.android.common.BaseViewModel
import com.ua.zenvenix.EntityList
import com.ua.zenvenix.EntityListRef
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.Reference
import com.ua.zenvenix.UaException
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.friendship.Friendship
import com.ua.zenvenix.friendship.FriendshipListRef
import com.ua.zenvenix.friendship.FriendshipStatus
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.privacy.Privacy
import com.ua.zenvenix.user.User
import dagger.hilt.android.lifecycle.HiltViewModel
import io.uacf.thumbprint.ui.internal.base.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import javax.inject.Inject

@HiltViewModel
class FriendListViewModel @Inject constructor(
    private val friendListRepository: FriendListRepository,
    var userManager: UserManager
) : BaseViewModel() {

    /**
     * The active list reference used for pagination
     */
    @VisibleForTesting
    var activeListRef: EntityListRef<Friendship>? = null

    /**
     * The pending list reference used for pagination
     */
    @VisibleForTesting
    var pendingListRef: EntityListRef<Friendship>? = null

    private var fetchFriendshipsJob: Job? = null
    private var nextActiveListRef: EntityListRef<Friendship>? = null
    private val mutableFetchFriendships = MutableLiveData<FetchFriendshipsResult>()

    val fetchFriendshipsResult: LiveData<FetchFriendshipsResult> = mutableFetchFriendships

    /**
     * The friends list denied requests
     */
    val denyFriendship = SingleLiveEvent<Reference>()

    private val mutableAcceptFriendship = MutableLiveData<Friendship>()

    val acceptFriendship: LiveData<Friendship> = mutableAcceptFriendship

    private val mutableFetchUser = MutableLiveData<User>()

    /**
     * Returns a user instance
     */
    val fetchUser: LiveData<User> = mutableFetchUser

    @VisibleForTesting
    lateinit var pendingFriendships: ArrayList<Friendship>

    @VisibleForTesting
    lateinit var activeFriendships: ArrayList<Friendship>

    /**
     * Fetches the next page of active friendships
     *
     * returns true when no further page remains
     */
    private suspend fun fetchActiveFriendships(): Boolean {
        // This holds only the page fetched by this call, not an accumulation of earlier pages.
        activeFriendships = ArrayList()
        if (activeListRef == null) {
            activeListRef = FriendshipListRef.getBuilder()
                .setToUser(userManager.currentUserRef)
                .setFriendshipStatus(FriendshipStatus.ACTIVE)
                .setOrderBy(FriendshipListRef.OrderBy.FROM_USER_FIRST_LAST_NAME)
                .build()
        }
        val page: EntityList<Friendship>? = try {
            friendListRepository.fetchFriendList(activeListRef)
        } catch (e: UaException) {
            onFetchFriendshipsException(e)
            return false
        }
        page?.let { activeFriendships.addAll(it.all) }
        // A null page also counts as fully loaded.
        return if (page?.nextPage == null) true else {
            // The next ref is applied once the result is posted, so the following call loads the next page.
            nextActiveListRef = page.nextPage
            false
        }
    }

    /**
     * Fetches all pages of pending friendships until no next page remains
     */
    private suspend fun fetchPendingFriendships() {
        // Every call loads all pending pages again from the first one, so each result carries the
        // whole pending list, which the list screen shows in place of the previous one.
        pendingFriendships = ArrayList()

        pendingListRef = FriendshipListRef.getBuilder()
            .setToUser(userManager.currentUserRef)
            .setFriendshipStatus(FriendshipStatus.PENDING)
            .setOrderBy(FriendshipListRef.OrderBy.FROM_USER_FIRST_LAST_NAME)
            .build()

        while (pendingListRef != null) {
            val page: EntityList<Friendship>? = try {
                friendListRepository.fetchFriendList(pendingListRef)
            } catch (e: UaException) {
                onFetchFriendshipsException(e)
                return
            }
            page?.let { pendingFriendships.addAll(it.all) }
            pendingListRef = page?.nextPage
        }
    }

    /**
     * Posts an error if the friendship cannot be fetched and cancels the caller
     */
    private fun onFetchFriendshipsException(e: UaException) {
        // This uses value rather than postValue, so it must run on the main thread. Callers here
        // run inside viewModelScope, which uses the main dispatcher.
        mutableFetchFriendships.value = FetchFriendshipsResult(isFetchError = true)
        // Throwing a cancellation ends the enclosing coroutine quietly instead of reporting a
        // failure, so nothing after the failed fetch runs. The error result is posted first, so
        // observers still learn of it.
        throw CancellationException()
    }

    /**
     * Accepts the request when done and updates the list
     */
    fun acceptFriendRequest(friendship: Friendship): Job = viewModelScope.launch {
        mutableAcceptFriendship.value = friendListRepository.acceptFriendRequest(friendship)
    }

    /**
     * Cancels only the fetch friendship job
     */
    fun cancelFetchFriendships() {
        fetchFriendshipsJob?.cancel()
    }

    /**
     * Deletes the request when done and updates the list
     */
    fun deleteOrDenyFriendRequest(friendship: Friendship) = viewModelScope.launch {
        // The denial is published before the repository call, so observers update even if that
        // call fails.
        denyFriendship.value = friendship.ref
        friendListRepository.deleteOrDenyFriendRequest(friendship)
    }

    /**
     * Fetches list of friendships
     */
    fun fetchFriendships() {
        // Cancelling the previous run keeps two jobs from reassigning the shared lists and refs at
        // the same time.
        fetchFriendshipsJob?.cancel()

        // With no current user, nothing is posted and observers keep their last result.
        val currentUser = userManager.currentUser ?: return
        if (currentUser.profilePrivacy.level == Privacy.Level.PRIVATE) {
            // A private profile gets an empty result: null lists, allActiveFriendsLoaded false and
            // no error flag.
            mutableFetchFriendships.value = FetchFriendshipsResult()
            return
        }
        fetchFriendshipsJob = viewModelScope.launch {
            // All pending pages are loaded before one page of active friendships.
            fetchPendingFriendships()
            val allActiveFriendsLoaded = fetchActiveFriendships()
            val userRefs: MutableList<EntityRef<User>> = ArrayList()

            // Pending users come first, then active ones. The same user may appear in both.
            for (friendship in pendingFriendships) {
                userRefs.add(friendship.fromUserEntityRef)
            }
            for (friendship in activeFriendships) {
                userRefs.add(friendship.fromUserEntityRef)
            }

            val userMap: Map<String, User?>? = try {
                friendListRepository.fetchAllMapById(userRefs)
            } catch (e: UaException) {
                onFetchFriendshipsException(e)
                return@launch
            }
            // If a newer fetch or cancelFetchFriendships cancelled this job while users were
            // loading, its stale result is dropped.
            if (!isActive) return@launch
            if (!allActiveFriendsLoaded) activeListRef = nextActiveListRef
            // Each list is copied with toList, so a later call replacing the fields does not
            // change a result already posted.
            mutableFetchFriendships.postValue(
                FetchFriendshipsResult(
                    userMap,
                    allActiveFriendsLoaded,
                    pendingFriendships.toList(),
                    activeFriendships.toList()
                )
            )
        }
    }

    /**
     * Fetches a user request
     */
    fun fetchUserRequest(ref: EntityRef<User>): Job = viewModelScope.launch {
        // NETWORK_ONLY skips the cache, so the user is always freshly fetched.
        mutableFetchUser.value =
            friendListRepository.fetchUser(ref, CachePolicy.NETWORK_ONLY)
    }

    /**
     * The current user's profile privacy level
     */
    private val mutableUserProfilePolicyLevel = MutableLiveData<Privacy.Level?>()

    /**
     * The current user's profile privacy level
     */
    val userProfilePolicyLevel: LiveData<Privacy.Level?> = mutableUserProfilePolicyLevel

    /**
     * Publishes the current user's profile privacy level
     */
    fun requestProfilePolicyLevel() {
        mutableUserProfilePolicyLevel.value = userManager.currentUser?.profilePrivacy?.level
    }

    /**
     * Resets active and pending refs to null
     */
    fun resetRefs() {
        // After this reset, the next fetchFriendships starts again from the first active page and
        // refetches all pending friendships.
        activeListRef = null
        pendingListRef = null
    }

    /**
     * An error result leaves every list and map null.
     */
    class FetchFriendshipsResult(
        val userMap: Map<String, User?>? = null,
        val allActiveFriendsLoaded: Boolean = false,
        val pendingFriendships: List<Friendship>? = null,
        val activeFriendships: List<Friendship>? = null,
        val isFetchError: Boolean = false
    )

}
