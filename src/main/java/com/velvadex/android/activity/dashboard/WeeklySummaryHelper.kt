/*
 * Builds a weekly dashboard summary: seven daily bar heights and a row of summary stat cards, from
 * a UserStats object's Stats entries. Each entry is mapped to a workout activity-type group
 * through ActivityTypeManagerHelper, and statRelatesToGoal decides whether it counts toward the
 * optional goal type and goal activity type. getDailyStats scales every bar against a weekly
 * maximum from getMaxDistanceAll or getMaxDistance. getWeeklyStats sums the matching entries,
 * formats them with the injected formatters, then drops or relabels cards according to the goal.
 * All injected fields must be set before any public method is called.
 */
package com.velvadex.android.activity.dashboard

import android.content.Context
import com.velvadex.android.R
import com.velvadex.android.activity.dashboard.SummaryStatView.SummaryStat
import com.velvadex.android.activity.format.CaloriesFormat
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.activity.format.PaceSpeedFormat
import com.velvadex.android.activity.goals.model.GoalActivityType
import com.velvadex.android.activity.goals.model.GoalType
import com.velvadex.android.common.DateTime
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.Utils
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.storage.model.WorkoutActivityTypeGroup
import com.velvadex.android.ui.widget.VerticalProgressView
import com.velvadex.core.di.scope.ForFragment
import com.ua.zenvenix.user.stats.Stats
import com.ua.zenvenix.user.stats.UserStats
import java.util.Calendar
import java.util.Calendar.DATE
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.MONTH
import javax.inject.Inject

class WeeklySummaryHelper @Inject constructor() {

    /**
     * Fragment-scoped context used for string resources and for the day-of-week letters under each
     * bar.
     */
    @Inject @ForFragment lateinit var context : Context
    @Inject lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper
    @Inject lateinit var distanceFormat: DistanceFormat
    @Inject lateinit var durationFormat: DurationFormat
    @Inject lateinit var paceSpeedFormat: PaceSpeedFormat
    @Inject lateinit var caloriesFormat: CaloriesFormat

    /**
     * A null goal activity type matches nothing, because none of the branches compare against
     * null.
     */
    private fun statRelatesToGoal(activityTypeGroup: WorkoutActivityTypeGroup, goalActivityType: GoalActivityType?): Boolean {
        // ANY matches every group, including groups that fall into the else branch.
        if(goalActivityType == GoalActivityType.ANY) return true
        when(activityTypeGroup) {
            WorkoutActivityTypeGroup.RUN -> if (goalActivityType == GoalActivityType.RUN) return true
            WorkoutActivityTypeGroup.WALK -> if (goalActivityType == GoalActivityType.WALK) return true
            WorkoutActivityTypeGroup.BIKE -> if (goalActivityType == GoalActivityType.RIDE) return true
            else -> return false
        }
        // Reached when a RUN, WALK or BIKE group does not match the goal, e.g. a BIKE group with a
        // RUN goal.
        return false

    }

    /**
     * Walks seven consecutive days starting at fromDate and returns one bar per day. The caller's
     * Calendar is advanced in place and ends seven days later, so pass a copy if the start date is
     * needed afterwards.
     */
    fun getDailyStats(userStats: UserStats, fromDate: Calendar, goalType: GoalType?, goalActivityType: GoalActivityType?): List<VerticalProgressView.BarData> {
        val barDataList = ArrayList<VerticalProgressView.BarData>()
        val stats = userStats.stats
        // Today is identified by day of month and month only, so the same date in another year
        // would also be highlighted.
        val currentDay = Calendar.getInstance().get(DAY_OF_MONTH)
        val currentMonth = Calendar.getInstance().get(MONTH)

        // With no specific activity type, bars are scaled by the largest summed day; otherwise
        // they are scaled by the largest single matching entry. getMaxDistanceAll gets a clone so
        // that this loop still starts at fromDate.
        val maxDistanceForBars = if (goalActivityType == null || goalActivityType == GoalActivityType.ANY) {
            getMaxDistanceAll(stats, fromDate.clone() as Calendar)
        }
        else {
            getMaxDistance(stats, goalType, goalActivityType)
        }

        // Inclusive range: start plus six days gives seven iterations.
        val toDate = fromDate.clone() as Calendar
        toDate.add(DATE, 6)
        while (!fromDate.after(toDate)) {
            val date = fromDate.time
            val data = VerticalProgressView.BarData()
            val dateTime = DateTime(date)
            data.setLabel(dateTime.getDayOfWeekLetter(context))
            data.setLabelBold(true)
            if(fromDate.get(DAY_OF_MONTH) == currentDay && fromDate.get(MONTH) == currentMonth) {
                data.setLabelDark(true)
            }
            var dayDistance = 0.0
            for (stat in stats) {
                // Entries are matched to a day by comparing getDay() with the entry's start day of
                // month; the month is not compared.
                if (dateTime.getDay() == stat.aggregatePeriod.startDate.dayOfMonth) {
                    val activityTypeId = stat.activityTypeRef.id
                    val activityTypeGroup= activityTypeManagerHelper.getActivityTypeGroupForGoals(activityTypeId)
                    val statRelatesToGoal = statRelatesToGoal(activityTypeGroup, goalActivityType)
                    var forAny = false
                    // forAny covers the no-goal case and the ANY case. For ANY, statRelatesToGoal
                    // is also true, and the later forAny assignment overwrites the single-entry
                    // value.
                    if((goalType == null && goalActivityType == null) || goalActivityType == GoalActivityType.ANY) {
                        forAny = true
                        dayDistance += stat.distance.toDouble()
                    }
                    // For a specific activity type, each matching entry overwrites the bar value,
                    // so the last matching entry of the day decides it.
                    if(statRelatesToGoal) {
                        data.setValue(getPercentage(stat.distance.toDouble(), maxDistanceForBars))
                    }
                    // For example, two entries of 3000 and 2000 against a maximum of 5000 set the
                    // bar to 60 and then to 100.
                    if(forAny) {
                        data.setValue(getPercentage(dayDistance, maxDistanceForBars))
                    }
                }
            }
            barDataList.add(data)
            // Advances the caller's Calendar; this mutation is also what ends the loop.
            fromDate.add(DATE, 1)
        }
        return barDataList
    }

    /**
     * Returns the largest distance of any single matching entry, not a per-day sum. It is 0.0 for
     * an empty list or when nothing matches.
     */
    fun getMaxDistance(stats: List<Stats>, goalType: GoalType?, goalActivityType: GoalActivityType?): Double {
        var maxDistance = 0.0
        if (stats.isEmpty()) return 0.0
        for (stat in stats) {
            val activityTypeId = stat.activityTypeRef.id
            val activityTypeGroup= activityTypeManagerHelper.getActivityTypeGroupForGoals(activityTypeId)
            var addStatForDistance = false
            if(goalType == GoalType.DISTANCE) {
                if (statRelatesToGoal(activityTypeGroup, goalActivityType)) addStatForDistance = true
            }
            else {
                if (statRelatesToGoal(activityTypeGroup, goalActivityType)) addStatForDistance = true
            }
            // With no goal type and no goal activity type, every entry counts. A goal type without
            // an activity type counts nothing, because statRelatesToGoal rejects a null activity
            // type.
            val addStat = !(goalType != null || goalActivityType != null) || addStatForDistance

            if (addStat)
            if (stat.distance.toDouble() > maxDistance) {
                maxDistance = stat.distance.toDouble()
            }
        }
        return maxDistance
    }

    /**
     * Returns the highest daily distance total over seven days from fromDate. fromDate itself is
     * advanced in the loop.
     */
    fun getMaxDistanceAll(stats: List<Stats>, fromDate: Calendar) : Double {
        val calendar = fromDate.clone() as Calendar
        // toDate is the same object as calendar, the clone, so moving it does not affect fromDate.
        val toDate = calendar
        toDate.add(DATE, 6)
        var maxDistance = 0.0
        while (!fromDate.after(toDate)) {
            val date = fromDate.time
            val dateTime = DateTime(date)
            var dayDistance = 0.0
            for (stat in stats) {
                if (dateTime.getDay() == stat.aggregatePeriod.startDate.dayOfMonth) {
                    dayDistance += stat.distance.toDouble()
                }
            }
            // Keeps the running maximum. With daily totals of 0, 4000 and 2500, the result is
            // 4000.
            maxDistance = if(maxDistance > dayDistance) { maxDistance; }else { dayDistance }
            fromDate.add(DATE, 1)
        }
        return maxDistance
    }

    fun getTotalDistanceString(stats: List<Stats>) : String {
        var totalDistance = 0.0
        for (stat in stats) {
            totalDistance += stat.distance.toDouble()
        }
        return distanceFormat.formatShort(totalDistance, false)
    }

    fun getTotalDurationString(stats: List<Stats>): String {
        var totalDuration = 0
        for (stat in stats) {
            // Each entry's duration is truncated to a whole number separately, so fractional parts
            // are lost per entry rather than on the total.
            totalDuration += stat.duration.toDouble().toInt()
        }
        return durationFormat.formatShort(totalDuration)
    }

    fun getTotalWorkoutsString(stats: List<Stats>): String {
        var totalWorkouts = 0
        for (stat in stats) {
            // Throws if any entry has a null activityCount.
            totalWorkouts += stat.activityCount!!.toInt()
        }
        return totalWorkouts.toString()
    }

    /**
     * Builds up to five cards, in the order distance, duration, pace, calories, workouts. Which
     * cards survive depends on goalType and goalActivityType.
     */
    fun getWeeklyStats(userStats: UserStats, goalType: GoalType?, goalActivityType: GoalActivityType?) : List<SummaryStat> {
        val userStatList = ArrayList<SummaryStat>()
        val distanceStat = SummaryStat()
        val durationStat= SummaryStat()
        val paceStat= SummaryStat()
        val caloriesStat= SummaryStat()
        val workoutsStat = SummaryStat()
        var totalDistance = 0.0
        var totalDuration = 0.0
        var totalCalories = 0.0
        var totalPace = 0.0
        var totalSpeed = 0.0
        var totalWorkouts = 0
        val stats = userStats.stats

        for (stat in stats) {
            val activityTypeId = stat.activityTypeRef.id
            val activityTypeGroup= activityTypeManagerHelper.getActivityTypeGroupForGoals(activityTypeId)
            val statRelatesToGoal = if(goalType == GoalType.DISTANCE) {
                statRelatesToGoal(activityTypeGroup, goalActivityType)
            }
            else {
                statRelatesToGoal(activityTypeGroup, goalActivityType)
            }
            // The same filter as getMaxDistance: everything counts with no goal, otherwise only
            // entries whose group matches the goal activity type.
            if(goalType == null && goalActivityType == null || statRelatesToGoal) {
                totalDistance += stat.distance.toDouble()
                totalDuration += stat.duration.toDouble()
                totalCalories += stat.energy.toDouble()
                totalPace += stat.averagePace.toDouble()
                totalSpeed += stat.averageSpeed.toDouble()
                totalWorkouts += stat.activityCount!!.toInt()
            }
        }


        // Availability depends on the summed activity count, not on the number of entries.
        val tStatsAvailable = totalWorkouts > 0
        if (tStatsAvailable) {
            distanceStat.title = distanceFormat.formatShort(totalDistance, false)
            durationStat.title = durationFormat.formatHourMinute(totalDuration.toInt(), false)
            // Pace is total duration divided by total distance. For example, 1800 over 5000 gives
            // 0.36.
            paceStat.title = paceSpeedFormat.formatPace(totalDuration / totalDistance, true, true)
            caloriesStat.title = caloriesFormat.formatFromJoules(totalCalories.toLong(), false, false)
            workoutsStat.title = totalWorkouts.toString()
            // Replaces the summed average speeds with distance over duration. This value is used
            // for the RIDE speed card below.
            totalSpeed = totalDistance / totalDuration
        } else if (!tStatsAvailable) {
            distanceStat.title = distanceFormat.formatShort(0.0, false)
            durationStat.title = durationFormat.formatHourMinute(0, false)
            paceStat.title = context.getString(R.string.enDash)
            caloriesStat.title = caloriesFormat.formatFromJoules(0L, false, false)
            workoutsStat.title = context.getString(R.string.zero)
        }

        distanceStat.value = context.getString(R.string.distance)
        distanceStat.unit = context.getString(R.string.text_with_bracket, distanceFormat.units)

        durationStat.value = context.getString(R.string.duration)
        durationStat.unit = context.getString(R.string.text_with_bracket,  context!!.getString(R.string.hour_min)).lowercase()

        paceStat.value = context.getString(R.string.avgPace)
        paceStat.unit = context.getString(R.string.text_with_bracket, paceSpeedFormat.paceUnits)

        caloriesStat.value = context.getString(R.string.calories)
        caloriesStat.unit = ""

        workoutsStat.value = context.getString(R.string.number_of_workout)
        workoutsStat.unit = ""

        userStatList.add(distanceStat)
        userStatList.add(durationStat)
        userStatList.add(paceStat)
        userStatList.add(caloriesStat)
        userStatList.add(workoutsStat)

        // Without a goal type, the unfiltered entry count decides the result. With no entries at
        // all, the cards are distance, duration, pace and calories. Otherwise they are duration,
        // calories and workouts.
        if (goalType == null) {
            if(userStats.stats.size == 0) {
                userStatList.remove(workoutsStat)
            }else{
                userStatList.remove(distanceStat)
                userStatList.remove(paceStat)
            }
            return userStatList;
        }

        // The card for the goal's own metric is dropped, presumably because it is shown elsewhere
        // on the dashboard.
        when (goalType) {
            GoalType.DISTANCE -> userStatList.remove(distanceStat)
            GoalType.DURATION -> userStatList.remove(durationStat)
            GoalType.WORKOUTS -> userStatList.remove(workoutsStat)
            else -> {}
        }

        // ANY drops the pace card. RIDE reuses the pace card slot for average speed. RUN, WALK and
        // null keep the pace card, and the log records the value.
        when(goalActivityType) {
            GoalActivityType.ANY -> userStatList.remove(paceStat)
            GoalActivityType.RIDE -> {
                paceStat.title = paceSpeedFormat.formatSpeed(Utils.metersPerSecondToSecondsPerMeter(totalSpeed), true)
                paceStat.value = context.getString(R.string.avgSpeed)
                paceStat.unit = context.getString(R.string.text_with_bracket, paceSpeedFormat.speedUnits)
            }
            else -> MmfLogger.debug(WeeklySummaryHelper::class.java, " Exhausted When statement " + goalActivityType)
        }
        return userStatList

    }

    /**
     * Truncates toward zero: 2500 of 5000 gives 50. When both values are zero, the NaN result
     * converts to 0.
     */
    private fun getPercentage(value: Double, maxValue: Double): Int {
        return (value/maxValue * 100).toInt()
    }

    /**
     * Formats the bar-scale maximum with the flag set to true, unlike the summary totals, which
     * pass false.
     */
    fun getStatMaxValueString(maxValue: Double): String {
        return distanceFormat.formatShort(maxValue, true)
    }

    fun getWeeklyDistanceUnit(): String {
        return distanceFormat.unitsLong
    }
}
