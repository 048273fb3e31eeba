/*
 * Turns the service's UserGoal records into values for the goals screens. The target comes from
 * the first threshold metric of the first goal criterion, and that metric's data type and field
 * decide whether a goal is supported and which GoalType it maps to. The activity type comes from
 * the first tag of that criterion. Progress is matched to the goal by data field, and the week
 * helpers count whole days since the goal's start date.
 */
package com.velvadex.android.activity.goals.model

import com.ua.zenvenix.datapoint.BaseDataTypes
import com.ua.zenvenix.datapoint.DataField
import com.ua.zenvenix.datapoint.DataType
import com.ua.zenvenix.internal.usergoal.UserGoal
import com.ua.zenvenix.internal.usergoal.UserGoalMetric
import com.ua.zenvenix.internal.usergoalprogress.UserGoalProgress
import java.util.Calendar
import java.util.Date
import kotlin.jvm.JvmStatic

object GoalModelHelper {

    @JvmStatic
    fun getPercentComplete(userGoal: UserGoal?, goalProgress: UserGoalProgress?): Double {
        userGoal ?: return 0.0

        val progressValue = getGoalProgressValue(userGoal, goalProgress)
        val goalValue = getMetricValue(userGoal, 1.0)

        return (progressValue / goalValue) * 100
    }

    @JvmStatic
    fun getGoalProgressValue(userGoal: UserGoal, goalProgress: UserGoalProgress?): Double {

        val dataField = getDataField(userGoal)
        if (goalProgress != null && dataField != null) {

            // Only the first progress performance is searched, and the first metric whose field
            // equals the goal's field wins; a null value reads as 0.0.
            for (progressMetric in goalProgress.progressPerformances[0].progressMetrics) {
                if (progressMetric.dataField == dataField) {
                    return progressMetric.value ?: 0.0
                }
            }
        }
        return 0.0
    }

    @JvmStatic
    fun goalToModel(usergoal: UserGoal): GoalModel {
        val aType = getGoalActivityType(usergoal)
        val goalT = getGoalType(usergoal)
        val goalTarget = getMetricValue(usergoal)
        val goalModel = GoalModel(aType, goalT, goalTarget)
        // The constructor's computed start date is replaced here, but startsThisWeek keeps the
        // value derived from today's weekday.
        goalModel.startDate = usergoal.startDate
        return goalModel
    }

    @JvmStatic
    fun isSupported(goal: UserGoal): Boolean {
        val goalDataType = getDataType(goal)
        val goalDataField = getDataField(goal)
        // The accepted pairs are sessions summary with sessions sum or with sessions duration sum,
        // and distance summary with distance sum; any other pair, or a goal with no metric, is
        // unsupported.
        return if (goalDataType == null || goalDataField == null) {
            false
        } else if ((goalDataType == BaseDataTypes.TYPE_SESSIONS_SUMMARY
                    && goalDataField == BaseDataTypes.FIELD_SESSIONS_SUM || goalDataType == BaseDataTypes.TYPE_DISTANCE_SUMMARY
                    && goalDataField == BaseDataTypes.FIELD_DISTANCE_SUM || goalDataType == BaseDataTypes.TYPE_SESSIONS_SUMMARY
                    && goalDataField == BaseDataTypes.FIELD_SESSIONS_DURATION_SUM) && getGoalActivityType(
                    goal
                ) != null
        ) {
            true
        } else false
    }

    @JvmStatic
    fun getGoalType(usergoal: UserGoal): GoalType? {
        return GoalType.getByDataField(getDataField(usergoal))
    }

    @JvmStatic
    fun getGoalActivityType(goal: UserGoal): GoalActivityType {
        return if (goal.goalCriteria[0].tags == null || goal.goalCriteria[0].tags.isEmpty()) {
            GoalActivityType.ANY
        } else GoalActivityType.getByTag(goal.goalCriteria[0].tags[0] as String)
    }

    @JvmStatic
    fun getWeekCount(goal: UserGoal, date: Date): Long {
        val startDate = goal.startDate
        // Integer division counts whole days and then whole weeks, so 15 days gives 2; a date
        // before the start gives 0.
        val goalDays = (date.time - startDate.time) / (1000 * 60 * 60 * 24)
        val weekCount = goalDays / 7
        return if (weekCount > 0) weekCount else 0
    }

    @JvmStatic
    fun getDaysLeftInWeek(): Int {

        // Get first day of the week
        val cal = Calendar.getInstance()
        cal.set(Calendar.DAY_OF_WEEK, cal.firstDayOfWeek)
        val firstDayWeek = cal.get(Calendar.DAY_OF_WEEK)

        // Get the difference in days between today and the first day of the week
        // and subtract it from 7 to get the days remaining
        val todayDayofWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)

        // Today counts as remaining. Example with Monday first (2) on a Wednesday (4): (4 - 2 + 7)
        // % 7 = 2, so 5 days are left; on the first day itself the result is 7.
        return 7 - (todayDayofWeek - firstDayWeek + 7) % 7
    }

    @JvmStatic
    fun getWeekCount(userGoal: UserGoal?): Long {
        if (userGoal == null) {
            return 0
        }
        val startDate = userGoal.startDate
        val goalDays = (Date().time - startDate.time) / (1000 * 60 * 60 * 24)
        val weekCount = goalDays / 7
        // Unlike the dated overload, this count starts at 1: days 0 to 6 give week 1, and a null
        // goal gives 0.
        return weekCount + 1
    }

    @JvmStatic
    fun isStarted(userGoal: UserGoal?): Boolean {
        return userGoal != null &&
                userGoal.startDate != null &&
                userGoal.startDate.before(Date())
    }

    @JvmStatic
    fun getMetricValue(usergoal: UserGoal, fallbackValue: Double = 0.0): Double {

        return getMetric(usergoal)?.value ?: fallbackValue
    }

    @JvmStatic
    fun getMetric(userGoal: UserGoal?): UserGoalMetric? {
        // Returns null if the criteria list, the first criterion's metric lists, or the first
        // metric list is null or empty.
        return if (userGoal?.goalCriteria != null && userGoal.goalCriteria.isNotEmpty()) {

            val thresholdMetrics = userGoal.goalCriteria[0].thresholdMetrics
            if (thresholdMetrics == null || thresholdMetrics.isEmpty() || thresholdMetrics[0] == null || thresholdMetrics[0].isEmpty())
                null
            else
                thresholdMetrics[0][0]
        } else {
            null
        }
    }

    private fun getDataType(goal: UserGoal): DataType? {
        return getMetric(goal)?.dataType
    }

    @JvmStatic
    fun getDataField(goal: UserGoal): DataField? {
        return getMetric(goal)?.dataField
    }
}
