package com.velvadex.android.device.shoehome

import android.content.Context
import android.text.format.DateUtils
import com.ua.qualevel.control.shoehome.AtlasShoeWorkout
import com.velvadex.android.R
import java.util.Locale

/**
 * Display values of a shoe workout: name, date, duration, pace and cadence, with distances in
 * kilometers when metric and in miles otherwise. A null workout shows the empty placeholders.
 */
class ShoeWorkoutModel(
    val atlasShoeWorkout: AtlasShoeWorkout?,
    val isMetric: Boolean,
) {

    val isEmpty: Boolean
        get() = atlasShoeWorkout == null

    /**
     * The workout distance (meters) in kilometers or miles.
     */
    val totalDistanceInUnits: Double
        get() = (atlasShoeWorkout?.distance ?: 0.0) / metersPerUnit()

    /**
     * Duration as "h:mm:ss", or "m:ss" under an hour.
     */
    val durationString: String
        get() {
            val workout = atlasShoeWorkout ?: return EMPTY_VALUE
            val totalSeconds = workout.duration.toLong()
            val hours = totalSeconds / 3600
            val minutes = (totalSeconds % 3600) / 60
            val seconds = totalSeconds % 60
            return if (hours > 0) {
                String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds)
            } else {
                String.format(Locale.getDefault(), "%d:%02d", minutes, seconds)
            }
        }

    fun getNameString(context: Context): String =
        atlasShoeWorkout?.name ?: context.getString(R.string.ua_devices_shoe_home_workout_empty)

    fun getDateString(context: Context): String {
        val startDate = atlasShoeWorkout?.startDate
            ?: return context.getString(R.string.ua_devices_shoe_home_stats_empty_value)
        return DateUtils.formatDateTime(
            context,
            startDate.time,
            DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_ABBREV_MONTH,
        )
    }

    /**
     * Average pace as "m:ss" per kilometer or mile; the empty value when there is no distance.
     */
    fun getPaceString(context: Context): String {
        val workout = atlasShoeWorkout
        val units = totalDistanceInUnits
        if (workout == null || units <= 0.0 || workout.duration <= 0.0) {
            return context.getString(R.string.ua_devices_shoe_home_stats_empty_value)
        }
        val secondsPerUnit = (workout.duration / units).toLong()
        val pace = String.format(Locale.getDefault(), "%d:%02d", secondsPerUnit / 60, secondsPerUnit % 60)
        val unit = context.getString(
            if (isMetric) R.string.ua_devices_atlas_kilometers_symbol else R.string.ua_devices_atlas_miles_symbol,
        )
        return context.getString(R.string.ua_devices_shoe_home_workout_pace_value, pace, unit)
    }

    /**
     * Average cadence in steps per minute over the whole workout.
     */
    fun getCadenceString(context: Context): String {
        val workout = atlasShoeWorkout
        if (workout == null || workout.duration <= 0.0 || workout.steps <= 0) {
            return context.getString(R.string.ua_devices_shoe_home_stats_empty_value)
        }
        val stepsPerMinute = Math.round(workout.steps / (workout.duration / 60.0)).toInt()
        return context.getString(R.string.ua_devices_shoe_home_workout_cadence_value, stepsPerMinute)
    }

    private fun metersPerUnit(): Double = if (isMetric) METERS_PER_KILOMETER else METERS_PER_MILE

    companion object {
        private const val EMPTY_VALUE = "-"
        private const val METERS_PER_KILOMETER = 1000.0
        private const val METERS_PER_MILE = 1609.344
    }
}
