package com.velvadex.android.activity.goals

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Color
import android.text.format.DateFormat
import android.text.format.DateUtils
import com.velvadex.android.R
import com.velvadex.android.activity.format.CaloriesFormat
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.activity.format.PaceSpeedFormat
import com.velvadex.android.activity.goals.model.GoalActivityType
import com.velvadex.android.activity.goals.model.GoalModel
import com.velvadex.android.activity.goals.model.GoalModelHelper
import com.velvadex.android.activity.goals.model.GoalStat
import com.velvadex.android.activity.goals.model.GoalType
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.Utils
import com.velvadex.android.config.AppConfig
import com.velvadex.android.config.BaseApplication
import com.velvadex.core.di.scope.ForApplication
import com.ua.zenvenix.datapoint.BaseDataTypes
import com.ua.zenvenix.internal.usergoal.UserGoal
import com.ua.zenvenix.internal.usergoal.UserGoalMetric
import com.ua.zenvenix.internal.usergoalprogress.UserGoalProgress
import com.ua.zenvenix.premium.user.UserManager
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Class to hold Goals Helper interactions
 */
class GoalHelper
@Inject
constructor() {

    @Inject
    @ForApplication
    lateinit var appContext: BaseApplication

    @Inject
    @ForApplication
    lateinit var res: Resources

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    @ForApplication
    lateinit var userManager: UserManager

    @Inject
    lateinit var paceSpeedFormat: PaceSpeedFormat

    @Inject
    lateinit var distanceFormat: DistanceFormat

    @Inject
    lateinit var durationFormat: DurationFormat

    @Inject
    lateinit var caloriesFormat: CaloriesFormat

    // preferences are kept per user
    private val sharedPref: SharedPreferences by lazy {
        // The file name is the prefix plus the current user's id, so each user gets a separate
        // favorite. The lazy block runs once, on first access, so a current user must exist then,
        // and the file stays bound to that user for this instance's lifetime.
        appContext.getSharedPreferences(FAVORITE_PREF_ID + userManager.currentUser.id, Context.MODE_PRIVATE)
    }

    // Returns an empty string when no favorite has been saved for this user, never null.
    val favoriteGoalId: String
        get() = sharedPref.getString(FAVORITE_GOALID, "") ?: ""

    /**
     * builds a description string from a goal model
     * including the target, activity type, and optionally the start date of the current goal
     *
     * @param model the goal model that the string should be built off of
     * @param withDate whether the start date should be included
     * @return the fully built string built off of the goal model
     */
    fun buildDescriptionString(model: GoalModel, withDate: Boolean): String {
        // In both branches, distance goals take the activity's distance verb, while duration and
        // workout goals take the plain verb. The dated variant appends the start date in the
        // localized month/day pattern.
        return if (withDate) {
            when (model.goalType) {
                // The duration target is passed as an Int, so any fractional part is dropped
                // before formatting.
                GoalType.DURATION ->
                    res.getString(R.string.goal_description_with_startdate,
                        res.getString(model.goalActivityType.verbResId),
                        durationFormat.formatHourMinute(model.goalTarget.toInt(), false),
                        DateFormat.format(monthDayFormat, model.startDate))
                GoalType.DISTANCE ->
                    res.getString(R.string.goal_description_with_startdate,
                        res.getString(model.goalActivityType.distanceVerbResId),
                        buildTargetString(model),
                        DateFormat.format(monthDayFormat, model.startDate))
                else ->
                    res.getString(R.string.goal_description_with_startdate,
                        res.getString(model.goalActivityType.verbResId),
                        buildTargetString(model),
                        DateFormat.format(monthDayFormat, model.startDate))
            }
        } else {
            when (model.goalType) {
                GoalType.DURATION ->
                    res.getString(R.string.goal_description,
                        res.getString(model.goalActivityType.verbResId),
                        durationFormat.formatHourMinute(model.goalTarget.toInt(), false))
                GoalType.DISTANCE ->
                    res.getString(R.string.goal_description,
                        res.getString(model.goalActivityType.distanceVerbResId),
                        buildTargetString(model))
                else ->
                    res.getString(R.string.goal_description,
                        res.getString(model.goalActivityType.verbResId),
                        buildTargetString(model))
            }
        }
    }

    /**
     * Build the string describing the current week count if the goal has started, otherwise when
     * it will start
     * e.g. Jan 6
     *
     * @param goal user goal
     * @return the string to describe the week count or when the goal will start
     */
    fun buildStartWeek(goal: UserGoal): String {
        // Started goals show the week count. Goals that have not started show their
        // abbreviated-month start date instead.
        return if (GoalModelHelper.isStarted(goal)) {
            val weekCount: Long = GoalModelHelper.getWeekCount(goal)
            res.getString(R.string.week_count, weekCount)
        } else {
            // A goal without a start date is shown as starting today.
            val time: Long = goal.getStartDate()?.time ?: Date().time
            res.getString(R.string.starts_date,
                DateUtils.formatDateTime(appContext, time,
                    DateUtils.FORMAT_ABBREV_MONTH))
        }
    }

    /**
     * Build the string describing the title of specific goal
     * e.g. RUN GOAL
     *
     * @param userGoal  user goal
     * @param goalType  goal type of this goal
     * @return the string to describe title of specific goal
     */
    fun buildGoalTitleString(userGoal: UserGoal, goalType: GoalType): String {
        val activityType = GoalModelHelper.getGoalActivityType(userGoal)
        // Activity types other than RUN, WALK, RIDE and ANY produce an empty title.
        return when (activityType) {
            GoalActivityType.RUN -> {
                when (goalType) {
                    // The title is uppercased using the device's default locale, so the casing
                    // rules follow the user's language.
                    GoalType.DURATION -> res.getString(R.string.run_duration_goal).uppercase(Locale.getDefault())
                    GoalType.DISTANCE -> res.getString(R.string.run_distance_goal).uppercase(Locale.getDefault())
                    GoalType.WORKOUTS -> res.getString(R.string.run_workouts_goal).uppercase(Locale.getDefault())
                }
            }
            GoalActivityType.WALK -> {
                when (goalType) {
                    GoalType.DURATION -> res.getString(R.string.walk_duration_goal).uppercase(Locale.getDefault())
                    GoalType.DISTANCE -> res.getString(R.string.walk_distance_goal).uppercase(Locale.getDefault())
                    GoalType.WORKOUTS -> res.getString(R.string.walk_workouts_goal).uppercase(Locale.getDefault())
                }
            }
            GoalActivityType.RIDE -> {
                when (goalType) {
                    GoalType.DURATION -> res.getString(R.string.ride_duration_goal).uppercase(Locale.getDefault())
                    GoalType.DISTANCE -> res.getString(R.string.ride_distance_goal).uppercase(Locale.getDefault())
                    GoalType.WORKOUTS -> res.getString(R.string.ride_workouts_goal).uppercase(Locale.getDefault())
                }
            }
            GoalActivityType.ANY -> {
                when (goalType) {
                    GoalType.DURATION -> res.getString(R.string.any_activity_duration_goal).uppercase(Locale.getDefault())
                    GoalType.DISTANCE -> res.getString(R.string.any_activity_distance_goal).uppercase(Locale.getDefault())
                    GoalType.WORKOUTS -> res.getString(R.string.any_activity_workouts_goal).uppercase(Locale.getDefault())
                }
            }
            else -> ""
        }
    }

    /**
     * Build the string describing the goal achieved for a specific goal
     * e.g. HAVE CROSSED OFF YOUR RUN DISTANCE GOAL
     *
     * @param userGoal  user goal
     * @param goalType  goal type of this goal
     * @return the string describing the goal achieved for a specific goal
     */
    fun buildGoalAchievedString(userGoal: UserGoal, goalType: GoalType): String {
        val activityType = GoalModelHelper.getGoalActivityType(userGoal)
        // Like the title, unknown activity types yield an empty string, and the text is uppercased
        // in the default locale.
        return when (activityType) {
            GoalActivityType.RUN -> {
                when (goalType) {
                    GoalType.DURATION -> res.getString(R.string.run_duration_goal_achieved).uppercase(Locale.getDefault())
                    GoalType.DISTANCE -> res.getString(R.string.run_distance_goal_achieved).uppercase(Locale.getDefault())
                    GoalType.WORKOUTS -> res.getString(R.string.run_workouts_goal_achieved).uppercase(Locale.getDefault())
                }
            }
            GoalActivityType.WALK -> {
                when (goalType) {
                    GoalType.DURATION -> res.getString(R.string.walk_duration_goal_achieved).uppercase(Locale.getDefault())
                    GoalType.DISTANCE -> res.getString(R.string.walk_distance_goal_achieved).uppercase(Locale.getDefault())
                    GoalType.WORKOUTS -> res.getString(R.string.walk_workouts_goal_achieved).uppercase(Locale.getDefault())
                }
            }
            GoalActivityType.RIDE -> {
                when (goalType) {
                    GoalType.DURATION -> res.getString(R.string.ride_duration_goal_achieved).uppercase(Locale.getDefault())
                    GoalType.DISTANCE -> res.getString(R.string.ride_distance_goal_achieved).uppercase(Locale.getDefault())
                    GoalType.WORKOUTS -> res.getString(R.string.ride_workouts_goal_achieved).uppercase(Locale.getDefault())
                }
            }
            GoalActivityType.ANY -> {
                when (goalType) {
                    GoalType.DURATION -> res.getString(R.string.any_activity_duration_goal_achieved).uppercase(Locale.getDefault())
                    GoalType.DISTANCE -> res.getString(R.string.any_activity_distance_goal_achieved).uppercase(Locale.getDefault())
                    GoalType.WORKOUTS -> res.getString(R.string.any_activity_workouts_goal_achieved).uppercase(Locale.getDefault())
                }
            }
            else -> ""
        }
    }

    /**
     * builds a string that describes the target for a given goal
     * e.g. "4 WORKOUTS"
     * or "5 MILES"
     *
     * @param model the goal model that the string should be built off of
     * @return the fully built string built off of the goal model
     */
    fun buildTargetString(model: GoalModel): String {
        return when (model.goalType) {
            // The same truncated Int selects the plural form and fills the placeholder. For
            // example, a target of 4.0 gives the plural text for 4.
            GoalType.WORKOUTS -> res.getQuantityString(R.plurals.workout_goal_times, model.goalTarget.toInt(), model.goalTarget.toInt())
            GoalType.DURATION -> durationFormat.formatHourMinute(model.goalTarget.toInt(), false)
            GoalType.DISTANCE -> distanceFormat.formatLongWithCompleteLabel(model.goalTarget)
        }
    }

    /**
     * Build a string for specific user goal with header built
     * e.g. Run One mile
     *
     * @param userGoal user goal
     * @return a string to describe the specific Goal
     */
    fun buildHeaderString(userGoal: UserGoal): String {
        val goalModel: GoalModel = GoalModelHelper.goalToModel(userGoal)
        val value: Double = GoalModelHelper.getMetricValue(userGoal)
        return when (goalModel.goalType) {
            // The count here comes from the goal's metric value rather than the model's target. It
            // is truncated to Int for both plural selection and display.
            GoalType.WORKOUTS ->
                res.getString(R.string.goal_description,
                    res.getString(goalModel.goalActivityType.verbResId),
                    res.getQuantityString(R.plurals.workout_goal_times, value.toInt(), value.toInt()))
            GoalType.DURATION ->
                res.getString(R.string.goal_description,
                    res.getString(goalModel.goalActivityType.verbResId),
                    durationFormat.formatHourMinute(value.toInt(), false))
            GoalType.DISTANCE ->
                res.getString(R.string.goal_description,
                    res.getString(goalModel.goalActivityType.distanceVerbResId),
                    distanceFormat.formatLong(value, true))
        }
    }

    /**
     * builds a string that describes the target for a given goal
     * e.g. "4 WORKOUTS"
     * or "5 MILES"
     *
     * @param model the goal model that the string should be built off of
     * @return the fully built string built off of the goal model
     */
    fun buildTargetWithFullUnits(model: GoalModel): String {
        return when (model.goalType) {
            GoalType.WORKOUTS -> {
                // Workouts are shown as a bare number with no unit label. For example, 4.0 becomes
                // "4".
                model.goalTarget.toInt().toString()
            }
            GoalType.DURATION -> {
                durationFormat.formatHourMinute(model.goalTarget.toInt(), false)
            }
            GoalType.DISTANCE -> {
                distanceFormat.formatLong(model.goalTarget, false, true)
            }
        }
    }

    /**
     * builds a string that describes the target value of a goal
     * e.g. "4.01 MILES" or "10.01 KM"
     *
     * @param userGoal user goal
     * @return the fully built string built off of the goal
     */
    fun buildTargetDescriptionString(userGoal: UserGoal): String {
        // The value is read from the goal's metric and formatted according to the goal type read
        // from the same goal.
        val value = GoalModelHelper.getMetricValue(userGoal)
        val goalType = GoalModelHelper.getGoalType(userGoal)
        return when (goalType) {
            GoalType.WORKOUTS -> {
                // The truncated count both chooses the plural form and fills it in.
                res.getQuantityString(R.plurals.goal_of_workouts, value.toInt(), value.toInt())
            }
            GoalType.DURATION -> {
                // The formatted hours are uppercased in the default locale, then inserted into the
                // goal_of pattern.
                String.format(Locale.getDefault(), res.getString(R.string.goal_of), durationFormat.formatHours(value.toInt(), true).uppercase(Locale.getDefault()))
            }
            GoalType.DISTANCE -> {
                String.format(Locale.getDefault(), res.getString(R.string.goal_of), distanceFormat.formatShort(value, true).uppercase(Locale.getDefault()))
            }
            else -> {
                // This is reached only for a goal type outside the three handled ones. It logs and
                // returns an empty string.
                MmfLogger.debug(GoalHelper::class.java, " Exhausted When statement $goalType")
                ""
            }
        }
    }

    /**
     * Build a string containing details associated with a specific goal used on
     * Goal List
     *
     * e.g. Run 100 Kilometers
     *
     * @param goal user goal
     * @return the string describing a specific goal
     */
    fun buildGoalItemDescriptionString(goal: UserGoal): String {
        val model: GoalModel = GoalModelHelper.goalToModel(goal)
        return when (model.goalType) {
            GoalType.WORKOUTS ->
                res.getString(R.string.goal_detail_title,
                    res.getString(model.goalActivityType.verbResId),
                    buildTargetString(model))
            GoalType.DURATION ->
                res.getString(R.string.goal_detail_title,
                    res.getString(model.goalActivityType.verbResId),
                    durationFormat.formatHourMinute(model.goalTarget.toInt(), false) + " (" + res.getString(
                        R.string.hour_min).lowercase() + ")")
            GoalType.DISTANCE ->
                res.getString(R.string.goal_detail_title,
                    res.getString(model.goalActivityType.distanceVerbResId),
                    buildTargetString(model))
        }
    }

    /**
     * Build string for the Goal detail screen describing specific goal
     * and the target for the goal.
     *
     * e.g. Run-Distance: 5 miles
     *
     * @param goal user goal
     * @return the string describing a specific goal
     */
    fun buildGoalDetailTitle(goal: UserGoal): String {
        val model: GoalModel = GoalModelHelper.goalToModel(goal)
        return when (model.goalType) {
            GoalType.WORKOUTS ->
                res.getString(R.string.goal_detail_title,
                    res.getString(model.goalActivityType.verbResId),
                    buildTargetString(model))
            GoalType.DURATION ->
                res.getString(R.string.goal_detail_title,
                    res.getString(model.goalActivityType.verbResId),
                    buildTargetString(model))
            // Distance uses the distance verb and the long format. The other two types reuse
            // buildTargetString.
            GoalType.DISTANCE ->
                res.getString(R.string.goal_detail_title,
                    res.getString(model.goalActivityType.distanceVerbResId),
                    distanceFormat.formatLong(model.goalTarget, false, true))
        }
    }

    // This formats a bare progress value with no unit label. Workouts and duration are truncated
    // to Int first, so 2.7 workouts shows as 2.
    fun buildProgressValueString(goalType: GoalType, progressValue: Double): String {
        return when (goalType) {
            GoalType.WORKOUTS -> {
                String.format(Locale.getDefault(), "%s", progressValue.toInt())
            }
            GoalType.DURATION -> {
                String.format(Locale.getDefault(), "%s", durationFormat.formatHourMinute(progressValue.toInt(), false))
            }
            GoalType.DISTANCE -> {
                String.format(Locale.getDefault(), "%s", distanceFormat.formatShort(progressValue, false))
            }
        }
    }

    fun buildGoalStatusString(userGoal: UserGoal, progress: UserGoalProgress?): String {
        // The progress value may be derived without a progress object, since progress is nullable
        // here.
        val progressValue = GoalModelHelper.getGoalProgressValue(userGoal, progress)
        val targetValue = GoalModelHelper.getMetricValue(userGoal)

        return when (GoalModelHelper.getGoalType(userGoal)) {
            GoalType.DURATION -> {
                // The result is progress, then a slash, then target, both in the same hour-minute
                // format.
                durationFormat.formatHourMinute(progressValue.toInt(), false) + "/" + durationFormat.formatHourMinute(
                    targetValue.toInt(), false)
            }
            GoalType.DISTANCE -> {
                distanceFormat.formatLong(progressValue, false, true) + "/" + distanceFormat.formatLong(targetValue, false, true)
            }
            GoalType.WORKOUTS -> {
                // Both sides are truncated. For example, progress 2.7 and target 5.0 give "2/5".
                progressValue.toInt().toString() + "/" + targetValue.toInt()
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Get the list of GoalStats for specific goal
     *
     * @param goal user goal
     * @param progress progress of the goal
     * @return the list of goal stats
     */
    fun getGoalStats(goal: UserGoal, progress: UserGoalProgress): List<GoalStat> {
        val goalStats: MutableList<GoalStat> = ArrayList()
        // Only the first progress performance is read. The list must hold at least one entry, or
        // indexing it throws.
        val progressMetrics: List<UserGoalMetric> = progress.getProgressPerformances()[0].progressMetrics
        val distanceStat = GoalStat(res.getString(R.string.enDash), res.getString(R.string.distance))
        val durationStat = GoalStat(res.getString(R.string.enDash), res.getString(R.string.duration))
        val caloriesStat = GoalStat(res.getString(R.string.enDash), res.getString(R.string.calories))
        val workoutStat = GoalStat(res.getString(R.string.enDash), res.getString(R.string.workouts))
        val weekStat = GoalStat(res.getString(R.string.enDash), res.getString(R.string.total_weeks))

        // Fields not listed below are ignored, and their stats keep the en dash placeholder. If a
        // field appears twice, the later metric overwrites the earlier value.
        for (metric in progressMetrics) {
            when (metric.getDataField()) {
                // The value goes through Double before Int, so it truncates toward zero. For
                // example, 3.9 sessions shows as 3.
                BaseDataTypes.FIELD_SESSIONS_SUM -> workoutStat.value = metric.value.toDouble().toInt().toString()
                BaseDataTypes.FIELD_DISTANCE_SUM -> distanceStat.value = distanceFormat.formatLong(metric.value.toDouble(), false, true)
                BaseDataTypes.FIELD_SESSIONS_DURATION_SUM -> durationStat.value = durationFormat.formatHourMinute(metric.value.toDouble().toInt(), false)
                // Energy arrives in joules and is handed to the calories formatter as whole
                // joules.
                BaseDataTypes.FIELD_ENERGY_EXPENDED_SUM -> caloriesStat.value = caloriesFormat.formatFromJoules(metric.value.toDouble().toInt(), false, false)
            }
        }
        // The week count comes from the goal itself, not from the progress metrics, so it is
        // always filled in.
        weekStat.value = GoalModelHelper.getWeekCount(goal).toString()

        // The display order is fixed: distance, duration, calories, workouts, weeks. Callers that
        // read the list by position depend on this order.
        goalStats.add(distanceStat)
        goalStats.add(durationStat)
        goalStats.add(caloriesStat)
        goalStats.add(workoutStat)
        goalStats.add(weekStat)

        return goalStats
    }

    /**
     * Get the color associated with the specific goal based on GoalActivityType
     *
     * @param userGoal user goal
     * @return the color for the goal's activity type
     */
    fun getActivityTypeColor(userGoal: UserGoal): Int {
        // ANY and any other activity type share the fallback color.
        return when (GoalModelHelper.getGoalActivityType(userGoal)) {
            GoalActivityType.RUN -> Color.parseColor("#02589F")
            GoalActivityType.WALK -> Color.parseColor("#6b2a7d")
            GoalActivityType.RIDE -> Color.parseColor("#d0021b")
            else -> Color.parseColor("#004b8d")
        }
    }

    fun saveFavoriteGoalId(id: String) {
        // apply() writes in the background. A read right after it on this same SharedPreferences
        // instance still sees the new id.
        sharedPref.edit().putString(FAVORITE_GOALID, id).apply()
    }

    companion object {
        private const val FAVORITE_PREF_ID = "favoriteGoal"
        private const val FAVORITE_GOALID = "goalId"

        @JvmField
        val monthDayFormat: String = Utils.getLocalizedDateFormat("M/d")
    }
}
