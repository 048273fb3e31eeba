/*
 * Drives a friend challenge details screen: it loads one challenge by id, wraps it in a
 * MyChallengeModel and publishes it, and many MediatorLiveData fields derive display flags and
 * text from that model or its Friend challenge type plus the loading flag. Participation text
 * comes from comparing the challenge leaderboard with the current user's active friend list. Join
 * and leave actions change group membership through the repository, then refetch the challenge or
 * fire a dismiss event, and exceptions surface through errorEvent. handleChallengeId must run
 * first, because the join, leave and participants handlers return early until the model and Friend
 * type are set.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvadex.android.R
import com.velvadex.android.activity.activitytype.repo.ActivityTypesRepository
import com.velvadex.android.activity.challenge.ChallengesRepository
import com.velvadex.android.activity.challenge.model.ChallengeCountDown
import com.velvadex.android.activity.challenge.model.ChallengeModel
import com.velvadex.android.activity.challenge.model.MyChallengeModel
import com.velvadex.android.config.UacfSdkConfig
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.friendship.FriendshipListRef
import com.ua.zenvenix.friendship.FriendshipStatus
import com.ua.zenvenix.group.user.GroupUserImpl
import com.ua.zenvenix.group.user.GroupUserListRef
import com.ua.zenvenix.premium.user.UserManager
import com.ua.jalriro.api.challenges.ChallengesManager
import com.ua.jalriro.api.challenges.model.Challenge
import com.ua.jalriro.api.common.HttpResult
import dagger.hilt.android.lifecycle.HiltViewModel
import io.uacf.thumbprint.ui.internal.base.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Injected by Hilt; all challenge data comes from getChallenge, and every UI-facing LiveData below
 * is either posted there or derived from model, friendChallengeType and isLoading.
 */
@HiltViewModel
class FriendChallengeDetailsViewModel @Inject constructor(
    private val challengesManager: ChallengesManager,
    private val challengesRepository: ChallengesRepository,
    private val activityTypesRepository: ActivityTypesRepository,
    private val userManager: UserManager,
    private val rolloutManager: RolloutManager,
    val sdkConfig: UacfSdkConfig,
    private val activityTypeHelper: ActivityTypeManagerHelper,
    private val dispatcherProvider: DispatcherProvider
) : ViewModel() {

    /**
     * The three shapes of the participation line, chosen in getCommonFriendParticipationData by
     * leaderboard size and by whether a friend of the current user is on the leaderboard.
     */
    sealed class FriendParticipationData {
        data class SingularParticipant(@StringRes val participationDescriptionRes: Int) :
            FriendParticipationData()

        /**
         * displayFriendQuantity is the whole leaderboard size for an invitee and one less, floored
         * at zero, otherwise.
         */
        data class NoCommonFriend(
            val displayFriendQuantity: Int
        ) : FriendParticipationData() {
            @PluralsRes
            val friendQuantityPluralRes: Int = R.plurals.friend_challenge_details_friend_participation_no_friend_count_format
        }

        /**
         * Carries the display name of the first leaderboard entry found in the friend list, plus
         * the leaderboard size minus one.
         */
        data class CommonFriend(
            @StringRes val joinedFriendFormat: Int,
            val joinedFriendName: String,
            val displayFriendQuantity: Int
        ) : FriendParticipationData() {
            @PluralsRes
            val friendQuantityPluralRes: Int = R.plurals.friend_challenge_details_friend_participation_count_format
        }
    }

    /**
     * joinChallenge multiplies the constant by 1000, so it waits 8000 ms before refetching the
     * challenge.
     */
    private companion object {
        // In seconds
        @Deprecated("Solution until push notification is received to refresh challenge data")
        const val JOIN_CHALLENGE_DELAY = 8L
    }

    /**
     * Set to true and back to false around handleChallengeId and leaveChallenge; joinChallenge
     * uses the custom progress loader instead.
     */
    private val isLoading = MutableLiveData(false)

    /**
     * Fired only after a successful leave or end in leaveChallenge.
     */
    val dismissEvent = SingleLiveEvent<Void?>()

    val navigateToParticipantsEvent = SingleLiveEvent<Void?>()

    val navigateToInviteFriendsEvent = SingleLiveEvent<Void?>()

    private val mutableModel = MutableLiveData<MyChallengeModel>()
    val model: LiveData<MyChallengeModel> = mutableModel

    /**
     * True means hidden; joinChallenge posts false for the whole join, wait and refetch sequence.
     */
    private val mutableIsCustomProgressLoaderGone = MutableLiveData(true)
    val isCustomProgressLoaderGone: LiveData<Boolean> = mutableIsCustomProgressLoaderGone

    /**
     * Content stays hidden while loading or while no model exists; if a model arrives while
     * isLoading is still true, it stays hidden until false is posted.
     */
    val isContentGone: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(isLoading) {
            value = it || model.value == null
        }
        addSource(model) {
            value = if (it != null) { isLoading.value ?: false } else true
        }
    }

    /**
     * Simple negation of isLoading, so the indicator shows exactly while isLoading is true.
     */
    val isLoadingIndicatorGone: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(isLoading) {
            value = !it
        }
    }

    /**
     * Null whenever the model is absent or its type is not Friend; most mediators below listen to
     * this instead of model.
     */
    val friendChallengeType: MediatorLiveData<ChallengeModel.ChallengeType.Friend> =
        MediatorLiveData<ChallengeModel.ChallengeType.Friend>().apply {
            addSource(model) {
                value = it?.challengeType as? ChallengeModel.ChallengeType.Friend
            }
        }

    /**
     * Both sources compute the same rule: not loading, a Friend type present, not ended and not
     * invited, so a change to either input refreshes the menu.
     */
    val hasOptionsMenu: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(isLoading) {
            val friendChallengeTypeValue = friendChallengeType.value
            value = !it && friendChallengeTypeValue != null &&
                !friendChallengeTypeValue.hasEnded && !friendChallengeTypeValue.isInvited
        }
        addSource(friendChallengeType) {
            value = it != null && !it.hasEnded && !it.isInvited && isLoading.value == false
        }
    }

    /**
     * Recomputed only when friendChallengeType emits, so a change of current user alone does not
     * update it.
     */
    val currentUserIsAdminUser: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(friendChallengeType) {
            value = currentUserIsAdmin
        }
    }

    val shortDescription: LiveData<Int> = MediatorLiveData<Int>().apply {
        addSource(friendChallengeType) {
            value = friendChallengeType.value?.shortDescription
        }
    }

    val activeCountDownType: LiveData<ChallengeCountDown.CountDownType> =
        MediatorLiveData<ChallengeCountDown.CountDownType>().apply {
            addSource(model) { challengeModel ->
                value = challengeModel?.activeCountDownType
            }
        }

    val howToWin: LiveData<ChallengeModel.ChallengeType.Friend.FriendChallengeDescriptionData> =
        MediatorLiveData<ChallengeModel.ChallengeType.Friend.FriendChallengeDescriptionData>().apply {
            addSource(friendChallengeType) {
                value = friendChallengeType.value?.longDescriptionData
            }
        }

    private val mutableFriendChallengeParticipationData = MutableLiveData<FriendParticipationData>()
    val friendChallengeParticipationData: LiveData<FriendParticipationData> =
        mutableFriendChallengeParticipationData

    /**
     * True, meaning hidden, when the user is not invited or when there is no Friend type at all.
     */
    val invitedSectionsAreGone: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(friendChallengeType) {
            value = friendChallengeType.value?.isInvited?.not() ?: true
        }
    }

    /**
     * Each of the five summary image fields prefixes the relative image path with
     * challengesBaseUrl and passes null through as null.
     */
    val firstSummaryUserImageUri: LiveData<String?> = MediatorLiveData<String?>().apply {
        addSource(friendChallengeType) {
            val summaryName = it?.firstUserImageUri
            value = profileUriFromSdkConfig(summaryName)
        }
    }

    val secondSummaryUserImageUri: LiveData<String?> = MediatorLiveData<String?>().apply {
        addSource(friendChallengeType) {
            val summaryName = it?.secondUserImageUri
            value = profileUriFromSdkConfig(summaryName)
        }
    }

    val thirdSummaryUserImageUri: LiveData<String?> = MediatorLiveData<String?>().apply {
        addSource(friendChallengeType) {
            val summaryName = it?.thirdUserImageUri
            value = profileUriFromSdkConfig(summaryName)
        }
    }

    val fourthSummaryUserImageUri: LiveData<String?> = MediatorLiveData<String?>().apply {
        addSource(friendChallengeType) {
            val summaryName = it?.fourthUserImageUri
            value = profileUriFromSdkConfig(summaryName)
        }
    }

    val fifthSummaryUserImageUri: LiveData<String?> = MediatorLiveData<String?>().apply {
        addSource(friendChallengeType) {
            val summaryName = it?.fifthUserImageUri
            value = profileUriFromSdkConfig(summaryName)
        }
    }

    private val activityTypeNameLiveData = MutableLiveData<String>()
    val activityTypeName: LiveData<String> = activityTypeNameLiveData

    /**
     * The admin sees the end label and everyone else sees the leave label, matching the two
     * branches in leaveChallenge.
     */
    val leaveChallengeButtonTitle: LiveData<Int?> = MediatorLiveData<Int?>().apply {
        addSource(friendChallengeType) {
            value = if (currentUserIsAdmin) {
                R.string.end_challenge
            } else {
                R.string.leave_challenge
            }
        }
    }

    /**
     * Hidden for invitees and ended challenges; with no Friend type both comparisons are false, so
     * the button is not hidden.
     */
    val isLeaveChallengeButtonGone: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(friendChallengeType) {
            value = it?.isInvited == true || it?.hasEnded == true
        }
    }

    /**
     * Fired from the catch blocks of getChallenge, joinChallenge and leaveChallenge.
     */
    val errorEvent = SingleLiveEvent<Void?>()

    /**
     * Compares the Friend type's admin user id with the signed-in user's id, reading the current
     * friendChallengeType value on each access.
     */
    private val currentUserIsAdmin: Boolean
        get() {
            val adminUserId = friendChallengeType.value?.adminUser?.id
            return adminUserId == userManager.currentUser?.id
        }

    /**
     * Plain string concatenation with no separator added, so imageUri must already fit after the
     * base URL.
     */
    private fun profileUriFromSdkConfig(imageUri: String?): String? {
        if (imageUri != null) return sdkConfig.challengesBaseUrl + imageUri

        return null
    }

    /**
     * For a non-invitee the count drops one entry and is clamped, e.g. size 4 gives 3 and size 0
     * gives max(-1, 0) = 0; an invitee with size 4 gives 4.
     */
    private fun noCommonFriendParticipationDataFromLeaderboardCount(
        sanitizedLeaderboardSize: Int,
        friendChallengeTypeValue: ChallengeModel.ChallengeType.Friend
    ): FriendParticipationData.NoCommonFriend {

        return if (friendChallengeTypeValue.isInvited) {
            FriendParticipationData.NoCommonFriend(sanitizedLeaderboardSize)
        } else {
            FriendParticipationData.NoCommonFriend(maxOf(sanitizedLeaderboardSize - 1, 0))
        }
    }

    /**
     * Returns null for non-Friend types, a singular message when the leaderboard has exactly one
     * entry, and otherwise looks for a friend on the leaderboard; e.g. five entries whose second
     * is a friend named Sam yields CommonFriend with Sam and 4.
     */
    private suspend fun getCommonFriendParticipationData(model: MyChallengeModel): FriendParticipationData? {

        val friendChallengeTypeValue = model.challengeType as? ChallengeModel.ChallengeType.Friend
            ?: return null

        val sanitizedLeaderboardSize = friendChallengeTypeValue.leaderboard?.size ?: 0

        // A null leaderboard counts as size 0, so it skips this branch and reaches the friend
        // lookup.
        if (sanitizedLeaderboardSize == 1) {
            return if (friendChallengeTypeValue.isInvited) {
                FriendParticipationData.SingularParticipant(R.string.friend_challenge_details_friend_participation_only_host_invitee_side)
            } else {
                FriendParticipationData.SingularParticipant(R.string.friend_challenge_details_friend_participation_only_host_host_side)
            }
        }

        // Selects active friendships whose target is the current user, so friend ids are read from
        // each entry's from-user ref.
        val friendListRef: FriendshipListRef = FriendshipListRef.getBuilder()
            .setToUser(userManager.currentUserRef)
            .setFriendshipStatus(FriendshipStatus.ACTIVE)
            .build()

        // A null fetch result or a null list falls back to the no-common-friend count instead of
        // failing.
        val friendIds = challengesRepository.fetchFriendList(friendListRef)
            ?.all?.map { it.fromUserEntityRef.id }?.toSet()
            ?: return noCommonFriendParticipationDataFromLeaderboardCount(
                sanitizedLeaderboardSize,
                friendChallengeTypeValue
            )

        // Only the first matching entry is used; if its display name is null the code falls
        // through to NoCommonFriend without trying later matches.
        friendChallengeTypeValue.leaderboard?.firstOrNull {
            friendIds.contains(it.id)
        }?.displayName?.let { firstCommonFriendName ->

            return FriendParticipationData.CommonFriend(
                R.string.friend_challenge_details_friend_participation_full_format,
                firstCommonFriendName,
                maxOf(sanitizedLeaderboardSize - 1, 0)
            )
        }

        return noCommonFriendParticipationDataFromLeaderboardCount(
            sanitizedLeaderboardSize,
            friendChallengeTypeValue
        )
    }

    /**
     * Does nothing without a current user, ignores non-success results and data that is not a
     * Challenge, and turns any thrown exception into errorEvent; it sets mutableModel.value
     * directly, so it must run on the main thread.
     */
    private suspend fun getChallenge(challengeId: Int) {
        try {
            userManager.currentUser?.let {
                when (val response = challengesManager.getChallengeForId(
                    challengeId = challengeId.toString(),
                    isFriendChallenge = true,
                    user = it
                )) {
                    is HttpResult.Success<*> -> {
                        (response.data as? Challenge)?.let { challenge ->
                            val challengeModel = MyChallengeModel(challenge)

                            (challengeModel.challengeType as? ChallengeModel.ChallengeType.Friend)?.activityTypeIds?.let {
                                // With an empty id list, activityTypeName keeps whatever value it
                                // had before.
                                if (it.isNotEmpty()) {
                                    val activityTypes =
                                        activityTypesRepository.getActivities(it.map { id -> id.toString() })
                                    // Names are localised through the helper and joined with a
                                    // comma and space, in the order the repository returns them.
                                    activityTypeNameLiveData.postValue(activityTypes.joinToString(separator = ", ") { activityType ->
                                        activityTypeHelper.getNameLocale(
                                            activityType
                                        )
                                    })
                                }
                            }
                            // postValue is delivered later on the main thread, while the model
                            // below is set at once, so observers can see the new model before the
                            // new participation data.
                            mutableFriendChallengeParticipationData.postValue(getCommonFriendParticipationData(challengeModel))
                            mutableModel.value = challengeModel
                        }
                    }
                    else -> { }
                }
            }
        } catch (e: Exception) {
            errorEvent.call()
        }
    }

    fun handleAddFriendsMenuButtonClick() {
        navigateToInviteFriendsEvent.call()
    }

    /**
     * getChallenge catches its own exceptions, so false is always posted after the fetch finishes.
     */
    fun handleChallengeId(challengeId: Int) {
        viewModelScope.launch {
            isLoading.postValue(true)
            getChallenge(challengeId)
            isLoading.postValue(false)
        }
    }

    /**
     * Clicks before the first model is loaded are ignored.
     */
    fun handleParticipantsClick() {
        if (model.value == null) return

        navigateToParticipantsEvent.call()
    }

    /**
     * Needs both the Friend type's group ref and the model's challenge id, and returns silently
     * without either; it adds the current user to the group, waits, then refetches so the screen
     * reflects the join.
     */
    fun joinChallenge() {
        val groupRef = friendChallengeType.value?.detailGroupRef ?: return
        val challengeId = model.value?.challengeId ?: return

        viewModelScope.launch {
            mutableIsCustomProgressLoaderGone.postValue(false)

            val request = GroupUserImpl.Builder()
                .setGroupRef(groupRef)
                .setUserRef(userManager.currentUserRef)
                .build()

            try {
                challengesRepository.createGroupUser(request)

                // Only the delay runs on the io dispatcher; the refetch switches back to main
                // because getChallenge sets LiveData with value.
                withContext(dispatcherProvider.io()) {
                    @Suppress("DEPRECATION")
                    delay(JOIN_CHALLENGE_DELAY * 1000)

                    withContext(dispatcherProvider.main()) {
                        getChallenge(challengeId)
                    }
                }
            } catch (error: Exception) {
                errorEvent.call()
            }
            // Reached after both success and caught failure, so the loader is hidden again in
            // either case.
            mutableIsCustomProgressLoaderGone.postValue(true)
        }
    }

    /**
     * An admin ends the whole group challenge; any other user has their own group membership
     * looked up and deleted, and when no membership matches the current user the loading flag is
     * cleared and the coroutine returns with neither dismiss nor error.
     */
    fun leaveChallenge() {
        val challenge = friendChallengeType.value ?: return

        viewModelScope.launch {
            isLoading.postValue(true)

            try {
                if (currentUserIsAdmin) {
                    challengesRepository.endGroupChallenge(challenge.detailGroupRef)
                } else {
                    val request = GroupUserListRef.Builder()
                        .setId(challenge.detailGroupRef.id)
                        .setType(GroupUserListRef.Type.GROUP)
                        .build()

                    val groupUserEntity =
                        challengesRepository.fetchGroupUserList(request)?.all?.firstOrNull { groupUserEntity ->
                            groupUserEntity.userRef.id == userManager.currentUserRef.id
                        } ?: run {
                            isLoading.postValue(false)
                            return@launch
                        }

                    challengesRepository.deleteGroupUser(groupUserEntity.ref)
                }

                // Sent only when the end or delete call completed without throwing.
                dismissEvent.call()
            } catch (error: Exception) {
                errorEvent.call()
            }

            // Runs after both the success path and the catch block; the early return above posts
            // false itself.
            isLoading.postValue(false)
        }
    }
}
