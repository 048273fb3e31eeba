/*
 * Holds the state of a custom recurring training-plan screen and turns it into plan builders.
 * initialize loads the selected activity type on the I/O dispatcher and sets the default distance
 * synchronously. The activity type setter publishes the type's localized name through
 * activityTypeName. setTrainingPlanAttributes then reads the selected type, duration and distance
 * into a recurring-plan builder and an exercise builder, so it sees a null activity type if it is
 * called before the background load has assigned one.
 */
package com.velvadex.android.activity.trainingplan.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.Utils
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.MeasurementSystem
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.internal.trainingplan.TrainingPlanType
import com.ua.zenvenix.internal.trainingplan.exercise.TrainingPlanExerciseBuilder
import com.ua.zenvenix.internal.trainingplan.exercise.TrainingPlanExerciseBuilderImpl
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringBuilder
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringManager
import com.ua.zenvenix.premium.user.UserManager

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class TrainingPlanCustomActivityViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    internal val activityTypeManagerHelper: ActivityTypeManagerHelper,
    private val userManager: UserManager,
    private val trainingPlanRecurringManager: TrainingPlanRecurringManager,
) : BaseViewModel() {

    var selectedActivityType: ActivityType? = null
        set(value) {
            field = value
            // A null assignment posts nothing, so activityTypeName keeps the last name; postValue
            // lets this setter run from the I/O coroutine started in initialize.
            if (value != null) {
                mutableActivityTypeName.postValue(
                    activityTypeManagerHelper.getNameLocale(value)
                )
            }
        }

    private val mutableActivityTypeName = MutableLiveData<String>()
    val activityTypeName: LiveData<String>
        get() = mutableActivityTypeName

    /**
     * Converted to Double when it is handed to the exercise builder as the total duration.
     */
    var customPlanDuration = 5100L
    var customPlanDistance = 0.0

    var tpBuilder: TrainingPlanRecurringBuilder? = null
    var exerciseBuilder: TrainingPlanExerciseBuilder? = null

    fun initialize() {
        viewModelScope.launch {
            // Only this lookup runs off the main thread; the distance below is set before it
            // finishes.
            withContext(dispatcherProvider.io()) {
                selectedActivityType = activityTypeManagerHelper.getSelectedRecordActivityType()
            }
        }
        // The default depends on the current user's display system: imperial stores
        // Utils.milesToMeters of 5, and any other system stores 8000 directly.
        customPlanDistance = if (isImperial) {
            Utils.milesToMeters(
                CUSTOM_PLAN_DISTANCE_IMPERIAL_MILES.toDouble()
            )
        } else {
            CUSTOM_PLAN_DISTANCE_METRIC_METERS.toDouble()
        }
    }

    fun setTrainingPlanAttributes(titleText: String?) {
        // Each call takes the manager's builder and creates a new exercise builder, replacing any
        // earlier ones held in tpBuilder and exerciseBuilder.
        tpBuilder = trainingPlanRecurringManager.builder
        tpBuilder?.setType(TrainingPlanType.RECURRING)
        tpBuilder?.setName(titleText)
        exerciseBuilder = TrainingPlanExerciseBuilderImpl()
        // The href is null when no activity type has been loaded yet or the type has no ref.
        exerciseBuilder?.setActivityType(selectedActivityType?.ref?.href)
        exerciseBuilder?.setDurationTotal(customPlanDuration.toDouble())
        exerciseBuilder?.setDistanceTotal(customPlanDistance)
    }


    /**
     * Read again from the current user on every access, so it follows later changes to the display
     * system.
     */
    val isImperial: Boolean
        get() = userManager.getCurrentUser().displayMeasurementSystem == MeasurementSystem.IMPERIAL

    private companion object {
        private const val CUSTOM_PLAN_DISTANCE_IMPERIAL_MILES = 5
        private const val CUSTOM_PLAN_DISTANCE_METRIC_METERS = 8000
    }
}
