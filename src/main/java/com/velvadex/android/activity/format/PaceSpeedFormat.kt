package com.velvadex.android.activity.format

import android.content.Context
import androidx.annotation.StringRes
import com.ua.zenvenix.activitytype.ActivityType
import com.velvadex.android.R
import com.velvadex.android.dal.workouts.WorkoutActivity
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.record.prefs.RecordSettingsStorage
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Formats pace (minutes per mile or kilometer) and speed (miles or kilometers per hour) from paces given in
 * seconds per meter, and picks between them by activity type (see [ActivityTypeManagerHelper.shouldUseSpeed]).
 */
@Singleton
class PaceSpeedFormat @Inject constructor() : BaseFormat() {

    @Inject
    lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper

    @Inject
    lateinit var recordSettingsStorage: RecordSettingsStorage

    /** "min/mi" or "min/km". */
    val paceUnits: String
        get() = res.getString(if (useImperialForDistance()) R.string.min_per_mile else R.string.min_per_km)

    /** "mph" or "kph". */
    val speedUnits: String
        get() = res.getString(if (useImperialForDistance()) R.string.mph else R.string.kph)

    val speedUnitsUpperCase: String
        get() = speedUnits.uppercase(Locale.getDefault())

    /**
     * The pace per mile or kilometer as "m:ss"; with includeHours a pace of an hour or more shows as "h:mm:ss",
     * otherwise it is capped at 99:59.
     */
    fun getPace(secondsPerMeter: Double, includeHours: Boolean): String =
        getPace(secondsPerMeter, includeHours, !useImperialForDistance())

    fun getPace(secondsPerMeter: Double, includeHours: Boolean, isMetric: Boolean): String {
        val secondsPerUnit = if (secondsPerMeter.isNaN() || secondsPerMeter.isInfinite() || secondsPerMeter <= 0.0) {
            0L
        } else {
            Math.round(secondsPerMeter * metersPerUnit(isMetric))
        }
        return if (includeHours && secondsPerUnit >= SECONDS_PER_HOUR) {
            String.format(
                Locale.getDefault(), "%d:%02d:%02d",
                secondsPerUnit / SECONDS_PER_HOUR, secondsPerUnit % SECONDS_PER_HOUR / 60, secondsPerUnit % 60
            )
        } else {
            val capped = secondsPerUnit.coerceAtMost(MAX_PACE_SECONDS)
            String.format(Locale.getDefault(), "%d:%02d", capped / 60, capped % 60)
        }
    }

    /**
     * The speed in miles or kilometers per hour with one decimal.
     */
    fun getSpeed(secondsPerMeter: Double): String =
        String.format(Locale.getDefault(), "%.1f", speedPerHour(secondsPerMeter, !useImperialForDistance()))

    @JvmOverloads
    fun formatPace(secondsPerMeter: Double, withUnits: Boolean, includeHours: Boolean = false): String {
        val pace = getPace(secondsPerMeter, includeHours)
        return if (withUnits) res.getString(R.string.numberUnitLabel, pace, paceUnits) else pace
    }

    @JvmOverloads
    fun formatSpeed(secondsPerMeter: Double, withUnits: Boolean = false): String {
        val speed = getSpeed(secondsPerMeter)
        return if (withUnits) res.getString(R.string.numberUnitLabel, speed, speedUnits) else speed
    }

    /**
     * Pace for the gait coaching calculator: whole seconds per mile or kilometer, never capped.
     */
    fun getPaceForGaitCoachingCalculator(secondsPerMeter: Double): String = getPace(secondsPerMeter, true)

    private fun usesSpeed(activityType: ActivityType?): Boolean =
        if (activityType != null) {
            activityTypeManagerHelper.shouldUseSpeed(activityType)
        } else {
            recordSettingsStorage.isSpeedOverride()
        }

    /** The older screens' activity: speed for cycling, pace otherwise. */
    private fun usesSpeed(workoutActivity: WorkoutActivity?): Boolean =
        workoutActivity?.isBike() ?: recordSettingsStorage.isSpeedOverride()

    fun getPaceOrSpeed(secondsPerMeter: Double, workoutActivity: WorkoutActivity?, withUnits: Boolean): String =
        if (usesSpeed(workoutActivity)) formatSpeed(secondsPerMeter, withUnits) else formatPace(secondsPerMeter, withUnits, true)

    /** The pace or speed with its units. */
    fun format(secondsPerMeter: Double, workoutActivity: WorkoutActivity?): String =
        getPaceOrSpeed(secondsPerMeter, workoutActivity, true)

    fun getPaceOrSpeedUnits(workoutActivity: WorkoutActivity?): String = if (usesSpeed(workoutActivity)) speedUnits else paceUnits

    /** "Pace" or "Speed". */
    fun getPaceOrSpeedLabel(context: Context, workoutActivity: WorkoutActivity?): String =
        context.getString(if (usesSpeed(workoutActivity)) R.string.speed else R.string.pace)

    /**
     * The speed or the pace, whichever the activity type shows, optionally with units.
     */
    fun getPaceOrSpeed(secondsPerMeter: Double, activityType: ActivityType?, withUnits: Boolean): String =
        if (usesSpeed(activityType)) formatSpeed(secondsPerMeter, withUnits) else formatPace(secondsPerMeter, withUnits, true)

    fun getPaceOrSpeed(secondsPerMeter: Float, activityType: ActivityType?, withUnits: Boolean): String =
        getPaceOrSpeed(secondsPerMeter.toDouble(), activityType, withUnits)

    /**
     * Like [getPaceOrSpeed]; with includeHours a pace of an hour or more keeps its hours.
     */
    fun format(secondsPerMeter: Double, activityType: ActivityType?, withUnits: Boolean, includeHours: Boolean): String =
        if (usesSpeed(activityType)) formatSpeed(secondsPerMeter, withUnits) else formatPace(secondsPerMeter, withUnits, includeHours)

    fun getPaceOrSpeedUnits(activityType: ActivityType?): String = if (usesSpeed(activityType)) speedUnits else paceUnits

    @StringRes
    fun getPaceOrSpeedLabelResId(activityType: ActivityType?): Int = if (usesSpeed(activityType)) R.string.speed else R.string.pace

    /**
     * "Pace" or "Speed"; with imperialUnits the user's units follow in brackets, abbreviated to the distance unit
     * ("mi", "km") with twoLetters.
     */
    @JvmOverloads
    fun getPaceOrSpeedLabel(
        context: Context,
        activityType: ActivityType?,
        imperialUnits: Boolean = false,
        twoLetters: Boolean = false
    ): String = label(context, getPaceOrSpeedLabelResId(activityType), usesSpeed(activityType), imperialUnits, twoLetters)

    fun getAvgPaceOrSpeedLabel(
        context: Context,
        activityType: ActivityType?,
        imperialUnits: Boolean = false,
        twoLetters: Boolean = false
    ): String {
        val speed = usesSpeed(activityType)
        return label(context, if (speed) R.string.avgSpeed else R.string.avgPace, speed, imperialUnits, twoLetters)
    }

    fun getMaxPaceOrSpeedLabel(
        context: Context,
        activityType: ActivityType?,
        imperialUnits: Boolean = false,
        twoLetters: Boolean = false
    ): String {
        val speed = usesSpeed(activityType)
        return label(context, if (speed) R.string.maxSpeed else R.string.maxPace, speed, imperialUnits, twoLetters)
    }

    /**
     * "Pace (min/mi)"; without useUnitAbbr the distance unit is written out, in the plural with isPlural.
     */
    fun getPaceLabel(context: Context, useUnitAbbr: Boolean, isPlural: Boolean): String =
        "${context.getString(R.string.pace)} ${
            context.getString(R.string.text_with_bracket, "${context.getString(R.string.min)}/${distanceUnit(context, useUnitAbbr, isPlural)}")
        }"

    /**
     * "Speed (mph)"; without useUnitAbbr the distance unit per hour is written out.
     */
    fun getSpeedLabel(context: Context, useUnitAbbr: Boolean, isPlural: Boolean): String {
        val units = if (useUnitAbbr) {
            speedUnits
        } else {
            "${distanceUnit(context, false, isPlural)}/${context.getString(R.string.hr)}"
        }
        return "${context.getString(R.string.speed)} ${context.getString(R.string.text_with_bracket, units)}"
    }

    private fun label(context: Context, @StringRes labelRes: Int, speed: Boolean, withUnits: Boolean, twoLetters: Boolean): String {
        val label = context.getString(labelRes)
        if (!withUnits) {
            return label
        }
        val units = when {
            speed -> speedUnits
            twoLetters -> "${context.getString(R.string.min)}/${distanceUnit(context, true, false)}"
            else -> paceUnits
        }
        return "$label ${context.getString(R.string.text_with_bracket, units)}"
    }

    private fun distanceUnit(context: Context, abbreviated: Boolean, plural: Boolean): String {
        val imperial = useImperialForDistance()
        return context.getString(
            when {
                abbreviated -> if (imperial) R.string.mi else R.string.km
                plural -> if (imperial) R.string.miles else R.string.kilometers
                else -> if (imperial) R.string.mile else R.string.km
            }
        )
    }

    private fun metersPerUnit(isMetric: Boolean): Double =
        if (isMetric) DistanceFormat.METERS_PER_KILOMETER else DistanceFormat.METERS_PER_MILE

    private fun speedPerHour(secondsPerMeter: Double, isMetric: Boolean): Double =
        if (secondsPerMeter.isNaN() || secondsPerMeter <= 0.0 || secondsPerMeter.isInfinite()) {
            0.0
        } else {
            SECONDS_PER_HOUR / secondsPerMeter / metersPerUnit(isMetric)
        }

    private companion object {
        const val SECONDS_PER_HOUR = 3600L
        const val MAX_PACE_SECONDS = 99L * 60 + 59
    }
}
