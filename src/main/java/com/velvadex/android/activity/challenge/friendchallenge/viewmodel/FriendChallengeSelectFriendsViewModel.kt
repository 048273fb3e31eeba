/*
 * Lets the user pick friends for a friend challenge, working in one of two modes. In Creating
 * mode, the chosen ids are written back into a CreateFriendChallengeModel. In Editing mode, group
 * invites are sent for an existing challenge group. Either handleModel overload must run first,
 * because it sets mode and starts the load. The load walks every page of active friendships,
 * resolves the users and builds the selectable list. A debounced search query then filters what
 * friendsList shows, and results go out through LiveData and one-shot SingleLiveEvents.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.ChallengesRepository
import com.velvadex.android.activity.challenge.friendchallenge.model.FriendReviewModel
import com.velvadex.android.activity.challenge.model.ChallengeModel
import com.velvadex.android.activity.challenge.model.CreateFriendChallengeModel
import com.velvadex.android.activity.challenge.model.MyChallengeModel
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.friendship.FriendshipListRef
import com.ua.zenvenix.friendship.FriendshipStatus
import com.ua.zenvenix.group.GroupRef
import com.ua.zenvenix.group.invite.GroupInviteBuilder
import com.ua.zenvenix.group.invite.GroupInviteListRef
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.User
import com.ua.zenvenix.user.UserListRef
import com.ua.zenvenix.user.UserRef
import dagger.hilt.android.lifecycle.HiltViewModel
import io.uacf.thumbprint.ui.internal.base.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

@FlowPreview
@Suppress("TooManyFunctions")
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class FriendChallengeSelectFriendsViewModel @Inject constructor(
    private val challengesRepository: ChallengesRepository,
    private val userManager: UserManager,
    private val analyticsManager: AnalyticsManager,
    private val dispatcherProvider: DispatcherProvider,
) : ViewModel() {
    /**
     * Read by the page loader, the invite click and refresh, so any of these called before a
     * handleModel overload has assigned it throws UninitializedPropertyAccessException.
     */
    private lateinit var mode: Mode
    /**
     * The StateFlow keeps only the latest value and does not re-emit a value equal to the current
     * one, so setting the same query twice triggers one search.
     */
    private val currentQuery = MutableStateFlow<String?>(null)
    internal val isSearching = MutableLiveData(false)

    /**
     * The full, unfiltered result of the last load, while mutableFriendsList holds either this
     * list or a search-filtered subset of it.
     */
    private var friends = emptyList<FriendSelectModel>()
    /**
     * Ids marked as selected when FriendSelectModels are rebuilt after a load.
     */
    private var previouslySelectedFriends = emptySet<String>()

    private val mutableFriendsList = MutableLiveData(emptyList<FriendSelectModel>())
    val friendsList = mutableFriendsList as LiveData<List<FriendSelectModel>?>

    private val mutableIsLoading = MutableLiveData(false)
    val isLoading = mutableIsLoading as LiveData<Boolean?>

    /**
     * Recomputed whenever any of the three sources changes. Example: not searching, not loading
     * and an empty list gives false, so the empty view is shown.
     */
    private val emptyViewGone = MediatorLiveData<Boolean?>().apply {
        addSource(isLoading) { value = isEmptyViewGone(isSearching.value, it, friendsList.value) }
        addSource(friendsList) { value = isEmptyViewGone(isSearching.value, isLoading.value, it) }
        addSource(isSearching) { value = isEmptyViewGone(it, isLoading.value, friendsList.value) }
    }

    val emptyViewContentEvent =
        SingleLiveEvent<EmptyViewContent>()
    val showSelectFriendsSnackBarEvent =
        SingleLiveEvent<Void?>()

    val friendUpdatedEvent = SingleLiveEvent<Int>()

    val friendsSelectedEvent = SingleLiveEvent<Void?>()
    val clearSearchEvent = SingleLiveEvent<Boolean>()

    val showInviteSuccessSnackBarEvent = SingleLiveEvent<Int>()
    val showInviteErrorSnackBarEvent = SingleLiveEvent<Void?>()

    init {
        viewModelScope.launch {
            // drop(1) skips the initial null that the StateFlow delivers on collection, so no
            // search runs before the user types.
            currentQuery
                .drop(1)
                .debounce(300L) // Delay allowing user to type without firing query for each keystroke
                .flowOn(dispatcherProvider.default())
                .collect {
                    // A null or empty query counts as not searching, which lets the empty view
                    // appear again.
                    isSearching.postValue(!it.isNullOrEmpty())
                    searchFriendsWithQuery(it)
                }
        }
    }

    fun isEmptyViewGone(): LiveData<Boolean?> {
        return emptyViewGone
    }

    fun handleModel(model: CreateFriendChallengeModel) {
        mode = Mode.Creating(
            currentCreateFriendChallengeModel = model,
        )

        previouslySelectedFriends = model.invitedUserIds.toSet()

        // Reapplies the model's selection to an already loaded list so it shows at once, before
        // the reload below replaces it.
        if (friends.isNotEmpty()) {
            friends.forEach { part ->
                part.isSelected = previouslySelectedFriends.contains(part.id)
            }

            mutableFriendsList.postValue(friends)
        }

        getCurrentUserFriends()
    }

    fun handleModel(model: MyChallengeModel) {
        // Challenge types other than Friend return here without assigning mode.
        val challengeType = model.challengeType as? ChallengeModel.ChallengeType.Friend ?: return
        viewModelScope.launch {
            mutableIsLoading.postValue(true)

            val groupInviteListRef = GroupInviteListRef.Builder()
                .setType(GroupInviteListRef.Type.GROUP)
                .setId(challengeType.detailGroupRef.id)
                .build()

            val inviteList = challengesRepository.fetchGroupInviteList(groupInviteListRef)
            // Friends whose ids land in this set are left out of the list in Editing mode, so they
            // cannot be invited again.
            val alreadyInvitedUserIds = mutableSetOf<String>().apply {
                inviteList?.all?.mapNotNull { it.userRef?.id }?.forEach(::add)
            }

            // Combining invited and participant users
            challengeType.leaderboard?.forEach { part ->
                alreadyInvitedUserIds.add(part.id)
            }

            mode = Mode.Editing(
                previouslyInvitedFriendsIds = alreadyInvitedUserIds,
                groupRef = challengeType.detailGroupRef,
            )

            getCurrentUserFriends()
        }
    }

    /**
     * Launches a new coroutine on each call and loads pages one after another until no next page
     * ref remains.
     */
    private fun getCurrentUserFriends() {
        viewModelScope.launch {
            mutableIsLoading.postValue(true)

            val loadedFriends = arrayListOf<FriendSelectModel>()

            val currentUserRef = userManager.currentUserRef

            var currentResponse = FriendResponseResult(
                friendshipListRef = FriendshipListRef.getBuilder()
                    .setToUser(currentUserRef)
                    .setFriendshipStatus(FriendshipStatus.ACTIVE)
                    .build(),
                didFinishWithError = false,
            )

            // Ends when a page has no next ref, comes back null or empty, or throws.
            while (currentResponse.friendshipListRef != null) {
                currentResponse = getNextFriendPage(currentResponse.friendshipListRef!!, loadedFriends)
            }

            // Friends gathered before a failing page are still kept, and finishLoad then reports
            // the error.
            setFriends(loadedFriends)

            finishLoad(currentResponse.didFinishWithError)
        }
    }

    /**
     * Loads one page of friendships, resolves their users and appends them to [currentSelectModels].
     * Returns the ref of the next page, or null when there is none or loading failed.
     */
    @Suppress("NestedBlockDepth")
    private suspend fun getNextFriendPage(
        friendshipListRef: FriendshipListRef,
        currentSelectModels: MutableList<FriendSelectModel>
    ): FriendResponseResult {
        return try {
            val response = challengesRepository.fetchFriendList(friendshipListRef)

            if (response != null && !response.isEmpty()) {
                // The list is queried with the current user as the to-side, so the friend is the
                // from-side user of each friendship.
                val usersFromFriends = UserListRef.getMultiGetBuilder().apply {
                    response.all.forEach { friendship ->
                        addUser(friendship.fromUserEntityRef)
                    }
                }.build()

                val users = challengesRepository.fetchUserList(usersFromFriends)

                // Example: in Editing mode with previously invited ids {a, b}, page users a, c and
                // d become models for c and d only.
                val newFriends = when (val mode1 = mode) {
                    is Mode.Creating -> users?.all
                    is Mode.Editing -> users?.all?.filterNot {
                        mode1.previouslyInvitedFriendsIds.contains(it.id)
                    }
                }?.map { user -> FriendSelectModel(user).apply { isSelected = previouslySelectedFriends.contains(user.id) } }
                    ?: emptyList()

                currentSelectModels.addAll(newFriends)

                FriendResponseResult(
                    friendshipListRef = response.nextPage as? FriendshipListRef,
                    didFinishWithError = false,
                )
            } else {
                FriendResponseResult(
                    friendshipListRef = null,
                    didFinishWithError = false,
                )
            }
        } catch (e: Exception) {
            FriendResponseResult(
                friendshipListRef = null,
                didFinishWithError = true,
            )
        }
    }

    /**
     * Runs after setFriends, so setupGoneView and clearSearchEvent see the freshly loaded list;
     * clearSearchEvent carries true when it is empty.
     */
    private fun finishLoad(didFinishWithError: Boolean) {
        mutableIsLoading.postValue(false)

        setupGoneView(didFinishWithError)

        clearSearchEvent.postValue(friends.isEmpty())
    }

    /**
     * Matches case-insensitive substrings of the first or last name separately. For example, "SM"
     * matches last name "Smith", but "ann s" matches neither part of "Ann Smith".
     */
    internal fun searchFriendsWithQuery(query: String?) {
        if (query.isNullOrEmpty()) {
            mutableFriendsList.postValue(friends)
            return
        }

        val queryLowercase: String = query.lowercase()

        val filteredList = arrayListOf<FriendSelectModel>()
        friends.forEach { part ->
            val firstNameLowercase: String = (part.user.firstName ?: "").lowercase()
            val lastNameLowercase: String = (part.user.lastName ?: "").lowercase()
            if (firstNameLowercase.contains(queryLowercase) || lastNameLowercase.contains(queryLowercase)) {
                filteredList.add(part)
            }
        }

        mutableFriendsList.postValue(filteredList)
    }

    private fun sendInvitesWithCurrentSelection(groupRef: GroupRef) {
        // Filters the full list rather than the displayed one, so selected friends hidden by the
        // current search are still invited.
        val friends = this.friends.filter { it.isSelected }
        if (friends.isEmpty()) {
            showSelectFriendsSnackBarEvent.call()
            return
        }

        viewModelScope.launch {
            mutableIsLoading.postValue(true)

            val groupInviteBuilder = GroupInviteBuilder().apply {
                friends.forEach { friend ->
                    val userRef = UserRef.getBuilder().setId(friend.id).build()
                    addGroupInvite(userRef, groupRef)
                }
            }

            // On failure, no friendsSelectedEvent fires, so the user stays on the screen with
            // their selection.
            try {
                challengesRepository.patchGroupInvite(groupInviteBuilder.build())

                showInviteSuccessSnackBarEvent.postValue(friends.size)
                friendsSelectedEvent.call()
            } catch (e: Exception) {
                showInviteErrorSnackBarEvent.call()
            }

            // Reached after both success and failure, clearing the loading state that was set
            // above.
            mutableIsLoading.postValue(false)
        }
    }

    fun handleQueryTextUpdated(query: String?) {
        currentQuery.value = query
    }

    /**
     * The selected ids follow the order of the friends list and are assigned into the passed model
     * itself, so the caller's model holds the selection.
     */
    private fun setCreationWithModel(model: CreateFriendChallengeModel) {
        val sortedSelectedFriends = friends
            .filter { it.isSelected }
            .map { it.id }

        if (sortedSelectedFriends.isEmpty()) {
            showSelectFriendsSnackBarEvent.call()
            return
        }

        model.invitedUserIds = sortedSelectedFriends

        // Reports the model's inviteCount as the event value after the ids were assigned.
        analyticsManager.trackGenericEvent(
            AnalyticsManager.EventCategory.FRIEND_CHALLENGES,
            "submit_challenge_friends",
            model.inviteCount.toString(),
        )

        friendsSelectedEvent.call()
    }

    private fun setFriends(friends: List<FriendSelectModel>) {
        this.friends = friends
        // replayCache of a StateFlow holds its current value, so the active query is reapplied to
        // the new list.
        searchFriendsWithQuery(currentQuery.replayCache.lastOrNull())
    }

    /**
     * Does nothing when friends were found. Otherwise it picks error wording with a retry button,
     * or no-friends wording with an add-friends button.
     */
    private fun setupGoneView(didFinishWithError: Boolean) {
        if (friends.isNotEmpty()) {
            return
        }

        emptyViewContentEvent.postValue(
            EmptyViewContent(
                title = when (didFinishWithError) {
                    true -> R.string.error
                    false -> R.string.no_friends
                },
                secondaryTitle = when (didFinishWithError) {
                    true -> null
                    false -> R.string.find_friends
                },
                buttonTitle = when (didFinishWithError) {
                    true -> R.string.try_again
                    false -> R.string.add_friends
                },
                isError = didFinishWithError,
            )
        )
    }

    /**
     * Toggles the shared model in place, so the full list and any filtered list see the change.
     * Reads LiveData.value and sets the event's value directly, so it must run on the main thread.
     */
    fun handleFriendSelectedAtPosition(model: FriendSelectModel) {
        model.isSelected = !model.isSelected

        // The lookup finds the toggled object itself through the identity check in equals. It
        // returns -1 when the model is not in the displayed list, and then no event fires.
        val position = mutableFriendsList.value?.indexOf(model) ?: -1
        if (position != -1) {
            friendUpdatedEvent.value = position
        }
    }

    /**
     * Creating only stores the selection locally, while Editing sends invites over the network.
     */
    fun handleInviteFriendsClick() {
        when (val currentMode = mode) {
            is Mode.Creating -> setCreationWithModel(currentMode.currentCreateFriendChallengeModel)
            is Mode.Editing -> sendInvitesWithCurrentSelection(currentMode.groupRef)
        }
    }

    // Required for if the user comes back into the same section from which they left. For example
    // if a user selects 3 friends, goes back un-saved and then returns to this screen it should
    // maintain their selection but reflect any potential un-friending / friending that may have occurred.
    fun refreshCurrentUserFriends() {
        // Captures the selection before the reload rebuilds every FriendSelectModel with
        // isSelected reset from previouslySelectedFriends.
        val currentSelection = friends.filter { it.isSelected }.map { it.id }.toSet()

        // With nothing selected, Creating falls back to the ids already stored in its model, and
        // Editing starts with no selection.
        previouslySelectedFriends = currentSelection.ifEmpty {
            when (val currentMode = mode) {
                is Mode.Creating -> currentMode.currentCreateFriendChallengeModel.invitedUserIds.toSet()
                else -> emptySet()
            }
        }

        getCurrentUserFriends()
    }

    /**
     * Elvis binds tighter than ||, so each null argument counts as true on its own. Any one of
     * searching, non-empty or loading keeps the empty view gone.
     */
    private fun isEmptyViewGone(isSearching: Boolean?, isLoading: Boolean?, friends: List<FriendSelectModel>?): Boolean {
        return isSearching ?: true || friends?.isNotEmpty() ?: true || isLoading ?: true
    }

    /**
     * Creating carries the model to write the selection into. Editing carries ids to exclude from
     * the list and the group that receives the invites.
     */
    sealed class Mode {
        data class Creating(
            val currentCreateFriendChallengeModel: CreateFriendChallengeModel,
        ) : Mode()

        data class Editing(
            val previouslyInvitedFriendsIds: Set<String>,
            val groupRef: GroupRef,
        ) : Mode()
    }

    /**
     * String resource ids for the empty view; secondaryTitle is null only in the error case.
     */
    data class EmptyViewContent(
        @StringRes val title: Int,
        @StringRes val secondaryTitle: Int?,
        @StringRes val buttonTitle: Int,
        val isError: Boolean,
    )

    /**
     * equals and hashCode include the mutable isSelected, so toggling changes the hash, and a
     * model kept in a hash-based collection would not be found after it is toggled.
     */
    class FriendSelectModel(val user: User) : FriendReviewModel(user) {
        val id: String = user.id
        var isSelected: Boolean = false

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            // Requires the exact runtime class, so an instance of a subclass never equals a
            // FriendSelectModel.
            if (other?.javaClass != FriendSelectModel::class.java) return false

            other as FriendSelectModel

            if (this.id != other.id) return false
            if (this.friendName != other.friendName) return false
            if (this.friendImageUrl != other.friendImageUrl) return false
            if (this.friendLocation != other.friendLocation) return false
            if (this.isSelected != other.isSelected) return false

            return true
        }

        @DrawableRes
        fun getSelectionIcon(): Int {
            return if (isSelected) R.drawable.ic_check_brand_primary else R.drawable.ic_plus_black
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (friendName?.hashCode() ?: 0)
            result = 31 * result + (friendImageUrl?.hashCode() ?: 0)
            result = 31 * result + (friendLocation?.hashCode() ?: 0)
            result = 31 * result + isSelected.hashCode()
            return result
        }
    }

    /**
     * A null friendshipListRef tells the page loop to stop. didFinishWithError is true only when a
     * page fetch threw.
     */
    data class FriendResponseResult(
        val friendshipListRef: FriendshipListRef?,
        val didFinishWithError: Boolean,
    )
}
