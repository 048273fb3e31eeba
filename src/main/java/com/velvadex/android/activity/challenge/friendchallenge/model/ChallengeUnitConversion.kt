/*
 * Turns a friend challenge's goal progress number into display data, choosing by summary type
 * between a formatted number with a string resource, a count with a plurals resource, or finished
 * text. The value is built once, on the first read of progressDisplayData.
 */
package com.velvadex.android.activity.challenge.friendchallenge.model

import android.text.format.DateUtils
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import com.velvadex.android.R
import com.ua.zenvenix.MeasurementSystem
import com.ua.zenvenix.util.Convert
import com.ua.jalriro.api.challenges.model.Challenge.FriendParticipation.FriendChallengeSummary

class ChallengeUnitConversion(
        goalProgress: Double,
        summaryType: FriendChallengeSummary,
        measurementSystem: MeasurementSystem
) {
    private companion object {
        const val DISTANCE_FORMAT = "%.1f"
    }
    /**
     * Plural pairs a count with a plurals resource, Format pairs an already formatted number with
     * a string resource, and Raw holds finished text; as data classes they compare by value.
     */
    sealed class ProgressDisplayData {
        data class Plural(val goalValue: Int, @PluralsRes val pluralRes: Int) : ProgressDisplayData()
        data class Format(val goalProgress: String, @StringRes val stringRes: Int) : ProgressDisplayData()
        data class Raw(val rawString: String) : ProgressDisplayData()
    }

    val progressDisplayData: ProgressDisplayData by lazy {
        // The when is an expression, so every summary type needs its own branch here.
        when (summaryType) {
            // Only IMPERIAL picks miles and any other system gets kilometers; "%.1f" rounds to one
            // decimal in the default locale, so 12.345 after conversion becomes "12.3".
            FriendChallengeSummary.DISTANCE -> if (measurementSystem == MeasurementSystem.IMPERIAL) {
                ChallengeUnitConversion.ProgressDisplayData.Format(
                        String.format(DISTANCE_FORMAT, Convert.meterToMile(goalProgress)),
                        R.string.friend_challenge_details_goal_miles
                )
            }
            else {
                ChallengeUnitConversion.ProgressDisplayData.Format(
                        String.format(DISTANCE_FORMAT, Convert.meterToKilometer(goalProgress)),
                        R.string.friend_challenge_details_goal_kilometers
                )
            }
            // formatElapsedTime takes whole seconds after truncation, so 3725.9 becomes 3725 and
            // shows as "1:02:05".
            FriendChallengeSummary.WORKOUT_TIME -> ChallengeUnitConversion.ProgressDisplayData.Raw(
                    DateUtils.formatElapsedTime(goalProgress.toLong()))
            // toInt truncates toward zero, so a converted 2.9 counts as 2.
            FriendChallengeSummary.CALORIES -> ChallengeUnitConversion.ProgressDisplayData.Plural(Convert.joulesToCalories(goalProgress).toInt(), R.plurals.friend_challenge_details_goal_calories)
            FriendChallengeSummary.WORKOUTS -> ChallengeUnitConversion.ProgressDisplayData.Plural(goalProgress.toInt(), R.plurals.friend_challenge_details_goal_workouts)
            FriendChallengeSummary.STEPS -> ChallengeUnitConversion.ProgressDisplayData.Plural(goalProgress.toInt(), R.plurals.friend_challenge_details_goal_steps)
        }
    }
}
