/*
 * Holds a goal being created as a GoalModel that the screen edits through update methods, each of
 * which republishes the model through modelUpdated. initModel must run first because model is
 * lateinit. It either adopts the given model or builds one whose activity type follows the app
 * type, then fills in a default start date and target. createGoal sends the model to the
 * repository in viewModelScope and posts the outcome to goalCreated, which clearGoalCreated resets
 * to null.
 */
package com.velvadex.android.activity.goals.create

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.velvadex.android.activity.goals.GoalsRepository
import com.velvadex.android.activity.goals.model.GoalActivityType
import com.velvadex.android.activity.goals.model.GoalModel
import com.velvadex.android.activity.goals.model.GoalType
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.Utils
import com.velvadex.android.config.AppConfig.AppType

import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class CreateGoalViewModel @Inject constructor(
        private val goalsRepository: GoalsRepository,
        private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Posts true on success, false when any exception is caught, and null after clearGoalCreated.
     */
    val goalCreated: LiveData<Boolean> get() = mutableGoalCreated
    private val mutableGoalCreated = MutableLiveData<Boolean>()
    val modelUpdated: LiveData<GoalModel> get() = mutableModelUpdated
    private val mutableModelUpdated = MutableLiveData<GoalModel>()
    /**
     * Is true only while createGoal's coroutine runs, and is exposed for binding through
     * isNetworkCallInProgress().
     */
    private val isNetworkCallInProgress = ObservableBoolean(false)
    /**
     * Set by initModel, it chooses whether the default distance target is one mile or one
     * kilometre, stored in meters.
     */
    private var useImperialForDistance = false
    lateinit var model: GoalModel

    /**
     * Targets are in base units: workouts as a count (1.0), distance in meters, and duration in
     * seconds (one hour gives 3600.0). Other types keep their current target.
     */
    private fun setDefaultTargetForType() {
        when (model.goalType) {
            GoalType.WORKOUTS -> model.goalTarget = 1.0
            GoalType.DISTANCE -> model.goalTarget = if (useImperialForDistance) Utils.milesToMeters(1.0f).toDouble() else Utils.kmToMeters(1.0f).toDouble()
            GoalType.DURATION -> model.goalTarget = TimeUnit.SECONDS.convert(1L, TimeUnit.HOURS).toDouble()
            else -> {
            }
        }
    }

    fun createGoal() {
        isNetworkCallInProgress.set(true)
        viewModelScope.launch {
            try {
                // The analytics call sits inside the try, so if it throws, the repository call is
                // skipped and false is posted.
                analyticsManager.trackGenericEvent(AnalyticsManager.EventCategory.GOAL, "goal_create_submit", model.goalType.dateField.id)
                goalsRepository.createUserGoal(model)
                mutableGoalCreated.postValue(true)
            } catch (exception: Exception) {
                MmfLogger.error(CreateGoalViewModel::class.java, "Error creating user goal", exception)
                mutableGoalCreated.postValue(false)
            }
            // Both paths reach this line because the catch swallows the exception.
            isNetworkCallInProgress.set(false)
        }
    }

    /**
     * Recomputed on every read from the current time and model.startsThisWeek. For example, in a
     * Sunday-first locale with startsThisWeek false, the offset is 0 + 1, giving next week's
     * Sunday at midnight.
     */
    val startDate: Date get() {
        val calendar = Calendar.getInstance()
        // When the week does not begin on Sunday and today is not Sunday, step back a week first so
        // that setting SUNDAY lands on the Sunday on or before today rather than the following one.
        var startOffset = if (calendar.firstDayOfWeek == Calendar.SUNDAY || calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) 0 else -1
        // if we are starting next week, move the week of year
        startOffset = if (model.startsThisWeek) startOffset else startOffset + 1
        // Weeks are moved before the day is set, so the Sunday chosen belongs to the target week.
        calendar.add(Calendar.WEEK_OF_YEAR, startOffset)
        // move to Sunday of that week
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        // clear the time of day
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)

        return calendar.time
    }

    /**
     * A non-null goalModel is used as is and edited in place, not copied.
     */
    fun initModel(goalModel: GoalModel?, appType: AppType, useImperialForDistance: Boolean) {
        val goalModelToUse = goalModel ?: GoalModel().apply {
            goalActivityType = when (appType) {
                AppType.RUN -> GoalActivityType.RUN
                AppType.RIDE -> GoalActivityType.RIDE
                AppType.WALK -> GoalActivityType.WALK
                else -> GoalActivityType.ANY
            }
        }

        model = goalModelToUse
        this.useImperialForDistance = useImperialForDistance

        // Only gaps are filled, so a stored start date or a non-zero target survives when an
        // existing goal is edited.
        if (model.startDate == null) model.startDate = model.getDefaultStartDate()
        if (model.goalTarget == 0.0) setDefaultTargetForType()

        mutableModelUpdated.postValue(model)
    }

    fun updateActivityType(goalActivityType: GoalActivityType) {
        // Returning early on an unchanged type avoids a duplicate analytics event and republish.
        if (model.goalActivityType == goalActivityType) return

        model.goalActivityType = goalActivityType
        analyticsManager.trackGenericEvent(AnalyticsManager.EventCategory.GOAL, "goal_create_edit_activity", goalActivityType.activityTypeTag)
        mutableModelUpdated.postValue(model)
    }

    fun updateGoalTarget(target: Double?) {
        // Null, zero and negative targets are silently ignored, leaving the model and observers
        // unchanged.
        if (target == null || target <= 0) return

        model.goalTarget = target
        analyticsManager.trackGenericEvent(AnalyticsManager.EventCategory.GOAL, "goal_create_edit_target", target.toString())
        mutableModelUpdated.postValue(model)
    }

    fun updateGoalType(goalType: GoalType) {
        if (model.goalType == goalType) return

        model.goalType = goalType
        analyticsManager.trackGenericEvent(AnalyticsManager.EventCategory.GOAL, "goal_create_edit_type", model.goalType.dateField.id)
        // A new type resets the target to that type's default, since units differ, for example
        // meters against seconds.
        setDefaultTargetForType()
        mutableModelUpdated.postValue(model)
    }

    fun updateStartsThisWeek(startsThisWeek: Boolean) {
        // The flag must be stored before startDate is read, because the getter depends on it.
        model.startsThisWeek = startsThisWeek
        model.startDate = startDate
        analyticsManager.trackGenericEvent(AnalyticsManager.EventCategory.GOAL, "goal_create_edit_start", if (startsThisWeek) "This Week" else "Next Week")
        mutableModelUpdated.postValue(model)
    }

    /**
     * Clearing to null keeps a later observer from handling the same result again.
     */
    fun clearGoalCreated() {
        mutableGoalCreated.postValue(null)
    }

    fun isNetworkCallInProgress() = isNetworkCallInProgress
}
