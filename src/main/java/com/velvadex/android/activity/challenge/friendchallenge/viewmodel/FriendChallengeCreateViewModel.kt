/*
 * Holds one mutable CreateFriendChallengeModel for the create-challenge screen and turns it into
 * display state. Handlers change the model in place and then repost the same instance through
 * updateModel. Each repost makes the MediatorLiveData fields recompute the header image, texts,
 * dates, friend count and next-button state. Click handlers only fire SingleLiveEvents, and the
 * matching "Selected"/"Updated" handlers apply the results. The repeat toggle is collected in a
 * coroutine that writes the recurring flag back into the model.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel

import android.app.Application
import android.text.format.DateFormat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.friendchallenge.model.ChallengeType
import com.velvadex.android.activity.challenge.friendchallenge.model.Duration
import com.velvadex.android.activity.challenge.model.CreateFriendChallengeModel
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.Utils
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.config.di.BaseApplicationQualifier
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.activitytype.ActivityType
import dagger.hilt.android.lifecycle.HiltViewModel
import io.uacf.thumbprint.ui.internal.base.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

@HiltViewModel
class FriendChallengeCreateViewModel @Inject constructor(
    @BaseApplicationQualifier application: BaseApplication,
    val analyticsManager: AnalyticsManager,
    private val activityTypeHelper: ActivityTypeManagerHelper,
    val dispatcherProvider: DispatcherProvider
) : AndroidViewModel(application) {
    private val dayFormat = Utils.getLocalizedDateFormat("MMMM d, yyyy")
    private val monthFormat = Utils.getLocalizedDateFormat("MMMM yyyy")
    /**
     * The model is changed in place, so observers only see a change after updateModel reposts this
     * same instance.
     */
    private val mutableModel = MutableLiveData(CreateFriendChallengeModel())
    val model: LiveData<CreateFriendChallengeModel>
        get() = mutableModel
    val challengeName = MutableLiveData("")
    val challengeHeaderImageRes = MediatorLiveData<Int>()
    val challengeTypeText = MediatorLiveData<String>()
    val activityTypeText = MediatorLiveData<String>()
    val durationText = MediatorLiveData<String>()
    val isRepeating = MutableLiveData(false)
    val isRepeatingEnabled = MediatorLiveData<Boolean>()
    val dateTitle = MediatorLiveData<String>()
    val dateText = MediatorLiveData<String>()
    val friendsCountText = MediatorLiveData<String>()
    /**
     * Has two sources, so a change to either the name or the model recomputes it; each source
     * reads the other's current value.
     */
    private val nextButtonEnabled = MediatorLiveData<Boolean>()
    val isNextButtonEnabled: LiveData<Boolean> = nextButtonEnabled

    val selectWorkoutTypeNavigationEvent = SingleLiveEvent<Void?>()
    val selectActivityTypeNavigationEvent = SingleLiveEvent<Void?>()
    val selectDurationNavigationEvent = SingleLiveEvent<Void?>()
    val selectDateNavigationEvent = SingleLiveEvent<Void?>()
    val selectFriendsNavigationEvent = SingleLiveEvent<Void?>()
    val reviewChallengeNavigationEvent = SingleLiveEvent<Void?>()

    init {
        challengeHeaderImageRes.addSource(mutableModel) {
            val res = when (it.challengeType) {
                ChallengeType.CALORIES -> R.drawable.friend_challenge_most_calories_medium_icon
                ChallengeType.STEPS -> R.drawable.friend_challenge_most_workouts_medium_icon
                ChallengeType.WORKOUTS -> R.drawable.friend_challenge_most_workouts_medium_icon
                ChallengeType.DISTANCE -> R.drawable.friend_challenge_most_distance_medium_icon
                ChallengeType.WORKOUT_TIME -> R.drawable.friend_challenge_most_workout_time_medium_icon
            }
            challengeHeaderImageRes.value = res
        }
        challengeTypeText.addSource(model) {
            challengeTypeText.value = it.challengeType.getString(application)
        }
        activityTypeText.addSource(model) {
            val activityType = it.activityType
            activityTypeText.value = when (activityType) {
                null -> application.getString(R.string.friend_challenge_any_activity_type_text)
                else -> activityTypeHelper.getNameLocale(activityType)
            }
        }
        durationText.addSource(model) {
            durationText.value = it.duration.getString(application)
        }
        isRepeatingEnabled.addSource(model) {
            // The repeat toggle is enabled for every duration except CUSTOM.
            isRepeatingEnabled.value = it.duration != Duration.CUSTOM
        }
        dateTitle.addSource(model) {
            dateTitle.value = if (it.duration == Duration.DAY) {
                application.getString(R.string.date)
            } else {
                application.getString(R.string.dates)
            }
        }
        dateText.addSource(model) {
            // For example, a non-recurring DAY shows one date in dayFormat, and a recurring MONTH
            // shows a range of two months. Any other duration, or a recurring DAY, falls to the
            // day-format range.
            dateText.value = when {
                it.duration == Duration.DAY && !it.isRecurring() -> DateFormat.format(dayFormat, it.startDate).toString()
                it.duration == Duration.MONTH && !it.isRecurring() -> DateFormat.format(monthFormat, it.startDate).toString()
                it.duration == Duration.MONTH -> DateFormat.format(monthFormat, it.startDate).toString() + " - " + DateFormat.format(monthFormat, it.endDate)
                else -> DateFormat.format(dayFormat, it.startDate).toString() + " - " + DateFormat.format(dayFormat, it.endDate)
            }
        }
        friendsCountText.addSource(model) {
            // inviteCount both picks the plural form and fills the format argument.
            friendsCountText.value = application.resources.getQuantityString(R.plurals.friend_challenge_review_summary_invited_format, it.inviteCount, it.inviteCount)
        }
        nextButtonEnabled.addSource(model) {
            // Enabled only when the name is non-empty and at least one user is invited; a null id
            // list counts as empty.
            nextButtonEnabled.value = !challengeName.value.isNullOrEmpty() && !it.invitedUserIds.isNullOrEmpty()
        }
        nextButtonEnabled.addSource(challengeName) {
            nextButtonEnabled.value = !it.isNullOrEmpty() && !model.value?.invitedUserIds.isNullOrEmpty()
        }
        // Keeps the model's recurring flag in sync with the repeat toggle
        viewModelScope.launch {
            // flowOn moves only the upstream to the default dispatcher; the collect block runs in
            // viewModelScope. The initial false is also collected, so the model's recurring flag
            // is set to false at start-up.
            isRepeating.asFlow().flowOn(dispatcherProvider.default())
                .collect { isRepeating ->
                    model.value?.setRecurring(isRepeating ?: false)
                    updateModel()
                }
        }
    }

    private fun updateModel() {
        // postValue delivers on the main thread. If several posts happen before delivery,
        // observers get a single update.
        mutableModel.postValue(mutableModel.value)
    }

    fun handleActivityTypeClick() {
        selectActivityTypeNavigationEvent.call()
    }

    fun handleActivityTypeSelected(activityType: ActivityType) {
        // Mutates the model first, then reposts it so the activity-type text is recomputed.
        mutableModel.value?.activityType = activityType
        updateModel()
    }

    fun handleDateClick() {
        selectDateNavigationEvent.call()
    }

    fun handleDatesUpdated() {
        // Reposts before reading; if the model is null, no analytics event is sent.
        updateModel()
        val currentModel = model.value ?: return
        analyticsManager.trackGenericEvent(
            AnalyticsManager.EventCategory.FRIEND_CHALLENGES,
            "select_challenge_dates",
            DateFormat.getDateFormat(getApplication<Application>()).format(currentModel.startDate) + " - " + DateFormat.getDateFormat(getApplication<Application>()).format(currentModel.endDate)
        )
    }

    fun handleDurationClick() {
        selectDurationNavigationEvent.call()
    }

    fun handleDurationSelected(duration: Duration) {
        // The model is not reposted here directly. The posted isRepeating value reaches the
        // collector in init, which calls setRecurring and then updateModel.
        mutableModel.value?.duration = duration
        isRepeating.postValue(mutableModel.value?.isRecurring() ?: false)
    }

    fun handleFragmentStart() {
        // Reposts the current model so every derived field recomputes from its present state.
        updateModel()
    }

    fun handleFriendsSelectionUpdated() {
        updateModel()
    }

    fun handleSelectFriendsClick() {
        selectFriendsNavigationEvent.call()
    }

    fun handleStartChallengeClick() {
        // A null value counts as disabled, so submission also needs a non-empty name and invited
        // friends.
        if (isNextButtonEnabled.value != true) {
            return
        }

        analyticsManager.trackGenericEvent(AnalyticsManager.EventCategory.FRIEND_CHALLENGES, "submit_challenge_settings", null)

        // The typed name is copied into the model only here, before the review event fires.
        model.value?.name = challengeName.value
        reviewChallengeNavigationEvent.call()
    }

    fun handleWorkoutTypeClick() {
        selectWorkoutTypeNavigationEvent.call()
    }

    fun handleWorkoutTypeSelected(challengeType: ChallengeType) {
        // Mutates the model, then reposts it so the header image and challenge-type text update.
        mutableModel.value?.challengeType = challengeType
        updateModel()
    }
}
