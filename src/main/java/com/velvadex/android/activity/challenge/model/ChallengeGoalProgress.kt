/*
 * Turns a participation's raw progress and total into a "progress/total" string. The goal unit
 * picks a divisor that converts the raw figures into that unit and a limit on fraction digits. It
 * also picks a GoalUnitType, which chooses between a minutes:seconds pace layout and a
 * locale-formatted number layout. The text is built once, on first read.
 */
package com.velvadex.android.activity.challenge.model

import com.ua.jalriro.api.challenges.model.Challenge.BrandParticipation
import com.ua.jalriro.api.challenges.model.Challenge.BrandParticipation.GoalUnit
import java.text.NumberFormat
import java.util.Locale

/**
 * Handles text formatting for challenge progress
 */
class ChallengeGoalProgress(participation: BrandParticipation?) {
    private val rawGoalProgress: Double? = participation?.goalProgress
    private val rawGoalTotal: Double? = participation?.goalTotal
    private val goalUnits: GoalUnit? = participation?.goalUnits
    /**
     * Both raw values are divided by this. For SECONDS_PER_KILOMETER it divides by 0.001, so 0.3
     * s/m becomes 300 s/km. Units not listed keep their raw value.
     */
    private val unitDivisor: Double = when (goalUnits) {
        GoalUnit.MINUTES -> SECONDS_PER_MINUTE
        GoalUnit.HOURS -> SECONDS_PER_HOUR
        GoalUnit.KILOMETERS -> METERS_PER_KM
        GoalUnit.MILES -> METERS_PER_MILE
        GoalUnit.SECONDS_PER_KILOMETER -> SECONDS_PER_METER_TO_KILOMETER_DIVISOR
        GoalUnit.MINUTES_PER_KILOMETER -> SECONDS_PER_METER_TO_MIN_PER_KILOMETER_DIVISOR
        GoalUnit.MINUTES_PER_MILE -> SECONDS_PER_METER_TO_MIN_PER_MILE_DIVISOR
        else -> DEFAULT_DIVISOR
    }

    /**
     * Used only in the numeric branch, and only while both values are 10000 or below.
     */
    private val maximumFractionalDigitsForGoalUnit: Int = when (goalUnits) {
        GoalUnit.TOTAL, GoalUnit.WORKOUTS -> 0
        GoalUnit.HOURS -> 1
        GoalUnit.UNKNOWN, GoalUnit.POINTS -> 0
        else -> 2
    }
    val goalProgressText: String by lazy {
        // If any field is missing, the result is empty text rather than a partial string.
        if (rawGoalProgress == null || rawGoalTotal == null || goalUnits == null) {
            return@lazy ""
        }

        val goalProgress = rawGoalProgress / unitDivisor
        val goalTotal = rawGoalTotal / unitDivisor
        val type = GoalUnitType.goalUnitTypeForGoalUnit(goalUnits)

        when (type) {
            GoalUnitType.PACE_MINUTES -> {
                // Decimal minutes are rounded to whole seconds before splitting. 5.5 min gives 330
                // s, shown as 5:30. 4.999 min rounds to 300 s and shows 5:00 rather than 4:60.
                val progressInSeconds = Math.round(goalProgress * 60)
                val minutes = progressInSeconds / 60
                val seconds = String.format(SECONDS_DISPLAY_FORMAT, progressInSeconds % 60)
                val totalInSeconds = Math.round(goalTotal * 60)
                val totalMinutes = totalInSeconds / 60
                val totalSeconds = String.format(SECONDS_DISPLAY_FORMAT, totalInSeconds % 60)

                "$minutes:$seconds/$totalMinutes:$totalSeconds"
            }

            GoalUnitType.DURATION, GoalUnitType.DISTANCE, GoalUnitType.TOTAL, GoalUnitType.STREAKS, GoalUnitType.PACE_SECONDS -> {
                val numberFormatter = NumberFormat.getInstance(Locale.getDefault())

                // Large figures drop all decimals and override the per-unit limit, so 12345.6
                // shows as 12,346 in an English locale.
                if (goalProgress > 10000 || goalTotal > 10000) {
                    numberFormatter.maximumFractionDigits = 0
                } else {
                    numberFormatter.maximumFractionDigits = maximumFractionalDigitsForGoalUnit
                }

                // With no minimum fraction digits, whole values show without trailing zeros. One
                // integer digit keeps the leading 0 in values such as 0.5.
                numberFormatter.minimumFractionDigits = 0
                numberFormatter.minimumIntegerDigits = 1

                val progressString = numberFormatter.format(goalProgress)
                val totalString = numberFormatter.format(goalTotal)

                "$progressString/$totalString"
            }
        }
    }

    enum class GoalUnitType {
        DURATION, //s, min, hr
        DISTANCE, //meters, km, miles
        TOTAL, //totals, workouts, points
        PACE_SECONDS, //sec per meter, sec per km
        PACE_MINUTES, //min per mile, min per km
        STREAKS; //weeks, days

        companion object {
            /**
             * The when has no else branch, so it must name every GoalUnit constant; adding a
             * constant stops compilation here until it is mapped.
             */
            fun goalUnitTypeForGoalUnit(units: GoalUnit): GoalUnitType {
                return when (units) {
                    GoalUnit.SECONDS, GoalUnit.MINUTES, GoalUnit.HOURS -> DURATION

                    GoalUnit.METERS, GoalUnit.KILOMETERS, GoalUnit.KM, GoalUnit.MILES -> DISTANCE

                    GoalUnit.TOTAL, GoalUnit.WORKOUTS, GoalUnit.POINTS, GoalUnit.UNKNOWN -> TOTAL

                    GoalUnit.SECONDS_PER_METER, GoalUnit.SECONDS_PER_KILOMETER -> PACE_SECONDS

                    GoalUnit.MINUTES_PER_MILE, GoalUnit.MINUTES_PER_KILOMETER -> PACE_MINUTES

                    GoalUnit.WEEKS, GoalUnit.DAYS -> STREAKS
                }
            }
        }
    }

    //region Static

    companion object {
        private const val SECONDS_PER_HOUR = 60.0 * 60.0
        private const val SECONDS_PER_MINUTE = 60.0
        private const val METERS_PER_MILE = 1609.344
        private const val METERS_PER_KM = 1000.0
        private const val SECONDS_PER_METER_TO_KILOMETER_DIVISOR = 1.0 / 1000
        /**
         * 60 / 1000 = 0.06, so dividing seconds per meter by this gives minutes per kilometer.
         */
        private const val SECONDS_PER_METER_TO_MIN_PER_KILOMETER_DIVISOR = 60 / METERS_PER_KM
        private const val SECONDS_PER_METER_TO_MIN_PER_MILE_DIVISOR = 0.03728227153424004
        private const val DEFAULT_DIVISOR = 1.0
        private const val SECONDS_DISPLAY_FORMAT = "%02d"
    }
    //endregion
}
