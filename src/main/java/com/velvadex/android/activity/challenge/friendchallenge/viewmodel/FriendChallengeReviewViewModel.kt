/*
 * Backs the review step of creating a friend challenge. handleModelUpdate stores the challenge
 * model, which feeds the two derived summaries, and starts loading the invited users into friends.
 * handleStartChallengeClick reads that stored model, so it does nothing until a model has been
 * set. It creates the group, sends the invites and then polls for the new challenge, ending in one
 * success or error event. isLoadingViewGone is false while this runs and true again once it ends.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel

import android.text.format.DateFormat
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.ChallengesRepository
import com.velvadex.android.activity.challenge.friendchallenge.model.ChallengeType
import com.velvadex.android.activity.challenge.friendchallenge.model.Duration
import com.velvadex.android.activity.challenge.friendchallenge.model.FriendReviewModel
import com.velvadex.android.activity.challenge.model.CreateFriendChallengeModel
import com.velvadex.android.common.Utils
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.group.invite.GroupInviteBuilder
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.UserListRef
import com.ua.jalriro.api.challenges.ChallengesManager
import com.ua.jalriro.api.challenges.model.Challenge
import com.ua.jalriro.api.common.HttpResult
import dagger.hilt.android.lifecycle.HiltViewModel
import io.uacf.thumbprint.ui.internal.base.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Unreachable

@StabilityInferred(parameters = 0)
@HiltViewModel
class FriendChallengeReviewViewModel @Inject constructor(
    private val challengesRepository: ChallengesRepository,
    private val challengesManager: ChallengesManager,
    private val userManager: UserManager,
    private val activityTypeManagerHelper: ActivityTypeManagerHelper,
    private val dispatcherProvider: DispatcherProvider,
) : ViewModel() {

    /**
     * Month-and-day format, used only for the start and end dates of a custom-duration summary.
     */
    private val dayFormat = Utils.getLocalizedDateFormat("MMMM d")

    private val modelLiveData = MutableLiveData<CreateFriendChallengeModel>()

    private val mutableFriendsLiveData = MutableLiveData<List<FriendReviewModel>>()
    val friends: LiveData<List<FriendReviewModel>> = mutableFriendsLiveData

    /**
     * Starts true so the loading view is hidden until a start click turns it off.
     */
    private val mutableIsLoadingGone = MutableLiveData(true)
    val isLoadingViewGone: LiveData<Boolean> = mutableIsLoadingGone

    /**
     * The success event carries the fetched challenge's id. The error event carries no payload and
     * is fired through call().
     */
    val createChallengeSuccessEvent = SingleLiveEvent<Int>()
    val createChallengeErrorEvent = SingleLiveEvent<Void?>()

    /**
     * Recomputed on every model update. Day, week and month pick a fixed duration string
     * (StringResource). CUSTOM instead formats the two dates into one range string such as "March
     * 3 - March 10" (FormatString).
     */
    val summaryText: LiveData<SummaryTextData> = MediatorLiveData<SummaryTextData>().apply {
        addSource(modelLiveData) {
            @StringRes
            val durationString: Int? = when (it.duration) {
                Duration.DAY -> R.string.friend_challenge_review_summary_day
                Duration.WEEK -> R.string.friend_challenge_review_summary_week
                Duration.MONTH -> R.string.friend_challenge_review_summary_month
                Duration.CUSTOM -> null
                else -> {
                    // For any other duration it returns without setting a value, so observers keep
                    // the previous summary if fail() returns.
                    Unreachable.fail()
                    return@addSource
                }
            }

            value = if (durationString != null) {
                SummaryTextData.StringResource(
                    formatStringRes = R.string.friend_challenge_review_summary_format,
                    challengeTypeStringRes = summaryStringForChallengeType(it.challengeType),
                    stringRes = durationString
                )
            } else {
                val start = DateFormat.format(dayFormat, it.startDate)
                val end = DateFormat.format(dayFormat, it.endDate)
                val duration = "$start - $end"
                SummaryTextData.FormatString(
                    formatStringRes = R.string.friend_challenge_review_summary_custom_format,
                    challengeTypeStringRes = summaryStringForChallengeType(it.challengeType),
                    formatString = duration
                )
            }
        }
    }

    /**
     * The count comes from the model's inviteCount, not from the size of the fetched friends list.
     */
    val friendsCountTextData = MediatorLiveData<SummaryTextData>().apply {
        addSource(modelLiveData) {
            value = SummaryTextData.PluralResource(
                formatStringRes = R.plurals.friend_challenge_review_summary_invited_format,
                count = it.inviteCount,
            )
        }
    }

    /**
     * Collects every invited user ref into one multi-get request. A null response or a null list
     * posts an empty list, so friends always receives a non-null list.
     */
    private fun fetchInvitedFriendsFromModel(model: CreateFriendChallengeModel) {
        viewModelScope.launch {
            val listBuilder = UserListRef.getMultiGetBuilder()
            model.getInvitedUserRefs().forEach { listBuilder.addUser(it) }
            val friendList = challengesRepository.fetchUserList(listBuilder.build())
            val friends = friendList?.all?.map { user ->
                FriendReviewModel(user)
            }
            mutableFriendsLiveData.postValue(friends ?: emptyList())
        }
    }

    /**
     * Makes at most MAXIMUM_DETAIL_CALL_RETRIES attempts on the IO dispatcher. An attempt with no
     * current user is skipped with no delay. A not-found failure waits 4 * 1000 = 4000 ms and
     * tries again. Any other failure returns null at once. After three not-found results it has
     * waited 12 s and returns null.
     */
    private suspend fun getChallengeForId(challengeId: Int): Challenge? = withContext(dispatcherProvider.io()) {
        repeat(MAXIMUM_DETAIL_CALL_RETRIES) {
            val currentUser = userManager.currentUser ?: return@repeat

            when (val result = challengesManager.getChallengeForId(challengeId.toString(), true, currentUser)) {
                is HttpResult.Success -> return@withContext result.data
                is HttpResult.Failure -> {
                    if (result.resourceWasNotFound) {
                        delay(GET_CHALLENGE_RETRY_DELAY * 1000)
                    } else {
                        // No luck.
                        return@withContext null
                    }
                }
                else -> {
                    Unreachable.fail()
                    return@withContext null
                }
            }
        }
        return@withContext null
    }

    private companion object {
        /**
         * Number of attempts and the wait between them, in seconds, that getChallengeForId uses.
         */
        const val MAXIMUM_DETAIL_CALL_RETRIES = 3
        const val GET_CHALLENGE_RETRY_DELAY = 4L
    }

    @StringRes
    private fun summaryStringForChallengeType(type: ChallengeType): Int {
        // Chooses the "most ..." phrase used inside both summary formats. An unlisted type returns
        // 0 if fail() returns.
        return when (type) {
            ChallengeType.WORKOUTS -> R.string.friend_challenge_review_most_workouts
            ChallengeType.CALORIES -> R.string.friend_challenge_review_most_calories
            ChallengeType.DISTANCE -> R.string.friend_challenge_review_most_distance
            ChallengeType.STEPS -> R.string.friend_challenge_review_most_steps
            ChallengeType.WORKOUT_TIME -> R.string.friend_challenge_review_most_workout_time
            else -> {
                Unreachable.fail()
                0
            }
        }
    }

    /**
     * Sets the value synchronously, so it must run on the main thread. Active mediators refresh
     * both summaries before the friends fetch starts.
     */
    fun handleModelUpdate(model: CreateFriendChallengeModel) {
        modelLiveData.value = model

        fetchInvitedFriendsFromModel(model)
    }

    fun handleStartChallengeClick() {
        viewModelScope.launch {
            // With no model set, it returns before the loading view is shown.
            val model = modelLiveData.value ?: return@launch

            mutableIsLoadingGone.postValue(false)

            try {
                val challengeGroup = model.makeGroupWithHelper(activityTypeManagerHelper)

                val response = challengesRepository.createGroup(challengeGroup)
                // This early return restores the loading flag itself because it skips the reset at
                // the end.
                if (response == null) {
                    createChallengeErrorEvent.call()
                    mutableIsLoadingGone.postValue(true)
                    return@launch
                }

                // Adds one invite per invited user, pointing at the new group's ref. The patch
                // result is not checked, so a failed invite does not stop the flow.
                val inviteBuilder = GroupInviteBuilder()
                model.getInvitedUserRefs().forEach {
                    inviteBuilder.addGroupInvite(it, response.ref)
                }
                challengesRepository.patchGroupInvite(inviteBuilder.build())

                val challengeIdString = response.ref.id
                // The group ref id is used as the challenge id. A non-numeric id makes toInt()
                // throw, and the catch below turns that into an error event.
                val challengeId = challengeIdString.toInt()
                val challenge = getChallengeForId(challengeId)

                val id = challenge?.id
                if (id == null) {
                    createChallengeErrorEvent.call()
                } else {
                    createChallengeSuccessEvent.postValue(id)
                }
            } catch (e: Exception) {
                // An exception from any step (group creation, invites, id parsing or the challenge
                // lookup) produces the error event. The loading flag is then reset below.
                createChallengeErrorEvent.call()
            }

            mutableIsLoadingGone.postValue(true)
        }
    }

    /**
     * Describes summary text as resource ids and arguments, so the view builds the final string
     * from its own resources.
     */
    @StabilityInferred(parameters = 1)
    sealed class SummaryTextData {
        abstract val formatStringRes: Int

        @StabilityInferred(parameters = 1)
        data class StringResource(
            override val formatStringRes: Int,
            @StringRes val challengeTypeStringRes: Int,
            @StringRes val stringRes: Int,
        ) : SummaryTextData()

        @StabilityInferred(parameters = 1)
        data class FormatString(
            @StringRes override val formatStringRes: Int,
            @StringRes val challengeTypeStringRes: Int,
            val formatString: String,
        ) : SummaryTextData()

        @StabilityInferred(parameters = 1)
        data class PluralResource(
            @PluralsRes override val formatStringRes: Int,
            val count: Int,
        ) : SummaryTextData()
    }
}
