/*
 * Picks the countdown message a challenge should show now by comparing the current clock with its
 * start and end times. Before the start it uses the start countdown, until the end it uses the end
 * countdown, and afterwards it returns nothing. Each countdown getter picks the largest whole unit
 * that is still positive and pairs it with a plurals or plain string resource.
 */
package com.velvadex.android.activity.challenge.model

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import com.velvadex.android.R
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Hours
import org.joda.time.Minutes

data class ChallengeCountDown(
        val challengeStart: DateTime,
        val challengeEnd: DateTime
) {

    /**
     * Returns null once the end time is at or before now. Each getter reads its own DateTime(), so
     * the clock can move slightly between this check and the count.
     */
    fun getActiveCountDownType(): CountDownType? {
        val now = DateTime()
        val isBeforeChallengeStarts = challengeStart.millis - now.millis > 0
        val isDuringChallenge = challengeEnd.millis - now.millis > 0
        return when {
            isBeforeChallengeStarts -> startCountDownType
            isDuringChallenge -> endCountDownType
            else -> null
        }
    }

    private val endCountDownType: CountDownType
        get() {
            val now = DateTime()
            // Joda counts whole units only. With 1 day 5 hours left, days is 1 and days are shown.
            // With 23 hours 59 minutes left, days is 0 and the next branch shows 23 hours.
            val days = Days.daysBetween(now, challengeEnd).days
            val hours = Hours.hoursBetween(now, challengeEnd).hours
            val minutes = Minutes.minutesBetween(now, challengeEnd).minutes
            return when {
                days > 0 -> {
                    CountDownType.Timed(days, R.plurals.my_challenge_ending_in_days)
                }
                hours > 0 -> {
                    CountDownType.Timed(hours, R.plurals.my_challenge_ending_in_hours)
                }
                minutes > 0 -> {
                    CountDownType.Timed(minutes, R.plurals.my_challenge_ending_in_minutes)
                }
                else -> CountDownType.Untimed(R.string.my_challenge_ending_in_less_than_minute)
            }
        }
    /**
     * Same as endCountDownType, but measured to challengeStart and using the starting-in
     * resources.
     */
    private val startCountDownType: CountDownType
        get() {
            val now = DateTime()
            val days = Days.daysBetween(now, challengeStart).days
            val hours = Hours.hoursBetween(now, challengeStart).hours
            val minutes = Minutes.minutesBetween(now, challengeStart).minutes
            return when {
                days > 0 -> {
                    CountDownType.Timed(days, R.plurals.my_challenge_starting_in_days)
                }
                hours > 0 -> {
                    CountDownType.Timed(hours, R.plurals.my_challenge_starting_in_hours)
                }
                minutes > 0 -> {
                    CountDownType.Timed(minutes, R.plurals.my_challenge_starting_in_minutes)
                }
                else -> CountDownType.Untimed(R.string.my_challenge_starting_in_less_than_minute)
            }
        }

    /**
     * Timed carries a count for a plurals resource; Untimed is a fixed string used when less than
     * a minute remains.
     */
    sealed class CountDownType {
        class Timed(val countDownValue: Int, @PluralsRes val pluralsRes: Int) : CountDownType()
        class Untimed(@StringRes val stringRes: Int) : CountDownType()
    }
}
