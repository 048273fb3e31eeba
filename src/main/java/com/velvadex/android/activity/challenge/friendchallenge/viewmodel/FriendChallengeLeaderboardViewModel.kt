/*
 * Turns a MyChallengeModel into display state for a friend challenge leaderboard. handleModel
 * writes the private model LiveData, and a mediator narrows it to the Friend challenge type. Every
 * public LiveData is derived from that one narrowed source, so one call to handleModel refreshes
 * rank, visibility flags, leaderboard rows and progress text together. Each MediatorLiveData
 * listens to its sources only while it has active observers. Selecting a leaderboard row emits a
 * one-shot navigation event.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.friendchallenge.model.ChallengeUnitConversion
import com.velvadex.android.activity.challenge.friendchallenge.model.LeaderboardFriendReviewModel
import com.velvadex.android.activity.challenge.model.ChallengeModel
import com.velvadex.android.activity.challenge.model.MyChallengeModel
import com.velvadex.android.config.UacfSdkConfig
import com.ua.zenvenix.MeasurementSystem
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.UserRef
import com.ua.jalriro.api.challenges.model.Challenge
import dagger.hilt.android.lifecycle.HiltViewModel
import io.uacf.thumbprint.ui.internal.base.SingleLiveEvent
import java.util.Objects
import javax.inject.Inject

@HiltViewModel
class FriendChallengeLeaderboardViewModel @Inject constructor(
    private val userManager: UserManager,
    private val sdkConfig: UacfSdkConfig
) : ViewModel() {

    private val model: MutableLiveData<MyChallengeModel?> = MutableLiveData()

    private val friendChallengeType: LiveData<ChallengeModel.ChallengeType.Friend?> =
        MediatorLiveData<ChallengeModel.ChallengeType.Friend?>().apply {
            addSource(model) {
                // A null model or any non-Friend challenge type gives null, so every downstream
                // value takes its fallback.
                value = it?.challengeType as? ChallengeModel.ChallengeType.Friend
            }
        }

    val userRank: LiveData<Int?> = MediatorLiveData<Int?>().apply {
        addSource(friendChallengeType) {
            value = it?.userRank
        }
    }

    val isContentViewGone: LiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            addSource(friendChallengeType) {
                // A missing Friend type counts as invited, so the content view is shown only when
                // isInvited is false.
                value = it?.isInvited ?: true
            }
        }

    val leaderboard: LiveData<List<LeaderboardFriendReviewModel>?> =
        MediatorLiveData<List<LeaderboardFriendReviewModel>?>().apply {
            addSource(friendChallengeType) { friendChallengeModel ->
                val currentUser = userManager.currentUser
                // With no current user nothing is assigned, and the previous value stays.
                if (currentUser != null) {
                    // An invited or missing Friend type gives null, while a not-invited one whose
                    // leaderboard is null gives an empty list.
                    value = if (friendChallengeModel?.isInvited == false) {
                        // Rank comes from list position, so the leaderboard is taken as already
                        // ordered: index 0 becomes rank 1. requireNonNull throws if the user's
                        // display measurement system is null, and imageUrl is a plain
                        // concatenation of the base URL and the image URI.
                        friendChallengeModel.leaderboard?.mapIndexed { index, user ->
                            LeaderboardFriendReviewModel(
                                rank = index + 1,
                                summaryType = friendChallengeModel.friendChallengeSummary,
                                measurementSystem = Objects.requireNonNull(currentUser.displayMeasurementSystem),
                                user = user,
                                imageUrl = sdkConfig.challengesBaseUrl + user.userImageUri,
                                isCurrentUser = currentUser.id == user.id
                            )
                        } ?: listOf()
                    } else {
                        null
                    }
                }
            }
        }

    /**
     * Pairs the converted progress gap with the string resource for the leading or trailing
     * wording.
     */
    data class UserProgressDisplayData(
        val progressDisplayData: ChallengeUnitConversion.ProgressDisplayData,
        @StringRes val formatStringRes: Int
    )

    val progressDisplayData: LiveData<UserProgressDisplayData?> =
        MediatorLiveData<UserProgressDisplayData?>().apply {
            addSource(friendChallengeType) {
                value = getUserProgressStringFromLeaderboard(
                    it?.leaderboard,
                    it?.friendChallengeSummary
                )
            }
        }

    val isRankContainerGone: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(friendChallengeType) {
            // The rank container is hidden whenever no rank is known, including for a non-Friend
            // model.
            value = it?.userRank == null
        }
    }

    /**
     * SingleLiveEvent delivers each posted UserRef once, so navigation does not repeat on
     * re-observation.
     */
    val navigateToUserProfileEvent: SingleLiveEvent<UserRef> = SingleLiveEvent()

    private fun getUserProgressStringFromLeaderboard(
        list: List<Challenge.FriendParticipation.LeaderboardUser>?,
        friendChallengeSummary: Challenge.FriendParticipation.FriendChallengeSummary?
    ): UserProgressDisplayData? {
        // Returns null when the summary or list is missing, or when the current user is not in the
        // list.
        if (friendChallengeSummary == null) {
            return null
        }

        if (list == null) {
            return null
        }

        val userId = userManager.currentUser?.id ?: ""
        val userItem = list.firstOrNull {
            it.id == userId
        } ?: return null

        // first() cannot throw here, because the user was found in the list.
        val topUser = list.first()
        // Example: leading with 12.0 against a runner-up at 9.5 gives 2.5, and a sole participant
        // has 0.0 subtracted. Trailing at 15.0 behind a leader at 20.0 gives 5.0.
        val userIsLeading = userItem.id == topUser.id
        // Lead over the runner-up when leading, otherwise the gap to the leader
        val progressDifference =
            if (userIsLeading) {
                (userItem.goalProgress ?: 0.0) - (list.getOrNull(1)?.goalProgress ?: 0.0)
            } else {
                (topUser.goalProgress ?: 0.0) - (userItem.goalProgress ?: 0.0)
            }
        // Falls back to metric when there is no user or no display system.
        val measurementSystem = userManager.currentUser?.displayMeasurementSystem
            ?: MeasurementSystem.METRIC
        val progressDisplayData =
            ChallengeUnitConversion(
                progressDifference,
                friendChallengeSummary,
                measurementSystem
            ).progressDisplayData

        return UserProgressDisplayData(
            progressDisplayData,
            if (userIsLeading) R.string.friend_challenge_progress_leading_challenge_format else R.string.friend_challenge_progress_trailing_challenge_format
        )
    }

    fun handleModel(model: MyChallengeModel?) {
        // Plain assignment must run on the main thread, and it triggers the whole mediator chain.
        this.model.value = model
    }

    fun handleSelectedLeaderboardModel(model: LeaderboardFriendReviewModel) {
        val userRef: UserRef = UserRef.getBuilder()
            .setId(model.userId)
            .build()
        // postValue lets this be called from any thread, and the value is delivered on the main
        // thread.
        navigateToUserProfileEvent.postValue(userRef)
    }

}
