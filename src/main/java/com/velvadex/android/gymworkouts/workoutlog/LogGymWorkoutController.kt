package com.velvadex.android.gymworkouts.workoutlog

import android.content.Context
import android.widget.TextView
import com.velvadex.android.activity.format.CaloriesFormat
import com.velvadex.android.activity.format.DateTimeFormat
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.DateTime
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager
import com.velvadex.android.gymworkouts.GymWorkoutManager
import com.velvadex.android.gymworkouts.GymWorkoutsFormatter
import com.velvadex.android.record.RecordDataManager
import com.velvadex.android.workout.WorkoutAttributionHelper
import com.ua.zenvenix.activitytype.ActivityTypeManager
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.privacy.Privacy
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

/**
 * Runs the log screen of a gym workout: shows the session that [GymWorkoutManager] holds (name,
 * date, duration and calories) and saves it under the user's workout privacy.
 */
class LogGymWorkoutController @Inject constructor() {

    @Inject
    @ActivityContext
    lateinit var context: Context

    @Inject
    lateinit var activityTypeManager: ActivityTypeManager

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var dateTimeFormat: DateTimeFormat

    @Inject
    lateinit var durationFormat: DurationFormat

    @Inject
    lateinit var caloriesFormat: CaloriesFormat

    @Inject
    lateinit var statsDataManager: RecordDataManager

    @Inject
    lateinit var pendingWorkoutManager: PendingWorkoutManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var gymWorkoutsFormatter: GymWorkoutsFormatter

    @Inject
    lateinit var workoutAttributionHelper: WorkoutAttributionHelper

    @Inject
    lateinit var gymWorkoutManager: GymWorkoutManager

    private var logMode = 0
    private var nameView: TextView? = null
    private var dateView: TextView? = null
    private var durationView: TextView? = null
    private var caloriesView: TextView? = null

    fun setLogMode(logMode: Int): LogGymWorkoutController {
        this.logMode = logMode
        return this
    }

    fun setViews(nameView: TextView, dateView: TextView, durationView: TextView, caloriesView: TextView): LogGymWorkoutController {
        this.nameView = nameView
        this.dateView = dateView
        this.durationView = durationView
        this.caloriesView = caloriesView
        return this
    }

    /**
     * True when there is a session to log; without one the screen has nothing to show.
     */
    fun hasSession(): Boolean = gymWorkoutManager.fitnessSession != null

    /**
     * Fills the views from the session; the date defaults to now and the calories to the
     * session's estimate for the user's weight when the user set none.
     */
    fun bind() {
        val session = gymWorkoutManager.fitnessSession ?: return
        val date = gymWorkoutManager.workoutDate ?: DateTime().also { gymWorkoutManager.workoutDate = it }
        val calories = gymWorkoutManager.caloriesBurned
            ?: session.getEstimatedCaloriesBurned(userManager.currentUser?.weight)

        nameView?.text = session.getName()
        dateView?.text = dateTimeFormat.formatWorkoutDate(date.time)
        durationView?.text = durationFormat.formatText(session.estimatedDuration.toInt())
        caloriesView?.text = caloriesFormat.format(calories)
    }

    /**
     * Saves the session and calls back once the save is done or has failed.
     */
    fun logWorkout(onDone: () -> Unit) {
        val privacyLevel = userManager.currentUser?.workoutPrivacy?.level ?: Privacy.Level.PRIVATE
        analyticsManager.trackGenericEvent(
            EVENT_LOG_WORKOUT_TAPPED,
            AnalyticsManager.mapOf(KEY_LOG_MODE, logMode, KEY_PRIVACY, privacyLevel.privacyLevelDescription)
        )
        gymWorkoutManager.saveFitnessSession(privacyLevel) {
            gymWorkoutManager.fitnessSession = null
            gymWorkoutManager.workoutDate = null
            gymWorkoutManager.caloriesBurned = null
            onDone()
        }
    }

    private companion object {
        const val EVENT_LOG_WORKOUT_TAPPED = "log_gym_workout_tapped"
        const val KEY_LOG_MODE = "log_mode"
        const val KEY_PRIVACY = "privacy"
    }
}
