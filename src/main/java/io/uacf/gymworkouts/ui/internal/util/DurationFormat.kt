package io.uacf.gymworkouts.ui.internal.util

import android.content.Context
import java.util.Locale

/**
 * Formats durations given in seconds as clock time, e.g. 3725 gives "1:02:05" and 65 gives "1:05".
 */
class DurationFormat(context: Context, system: MeasurementSystem) : NumberFormat(context, system) {

    /**
     * "h:mm:ss" from an hour on, "m:ss" below.
     */
    fun formatShort(seconds: Int): String {
        val clamped = seconds.coerceAtLeast(0)
        val hours = clamped / SECONDS_PER_HOUR
        val minutes = clamped % SECONDS_PER_HOUR / SECONDS_PER_MINUTE
        val secs = clamped % SECONDS_PER_MINUTE
        return if (hours > 0) {
            String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, secs)
        } else {
            String.format(Locale.getDefault(), "%d:%02d", minutes, secs)
        }
    }

    /**
     * Like formatShort, but never below minimumSeconds nor above 99:59:59. With alwaysShowHours the hours are
     * shown even when 0 ("0:05:00"); without includeUnits a whole-minute duration under an hour shows just the
     * minutes ("5").
     */
    @JvmOverloads
    fun formatShortCapped(
        seconds: Int,
        minimumSeconds: Int = 0,
        includeUnits: Boolean = true,
        alwaysShowHours: Boolean = false
    ): String {
        val capped = seconds.coerceAtLeast(minimumSeconds).coerceIn(0, MAX_SECONDS)
        val hours = capped / SECONDS_PER_HOUR
        val minutes = capped % SECONDS_PER_HOUR / SECONDS_PER_MINUTE
        val secs = capped % SECONDS_PER_MINUTE
        return when {
            alwaysShowHours || hours > 0 ->
                String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, secs)
            !includeUnits && secs == 0 -> String.format(Locale.getDefault(), "%d", minutes)
            else -> String.format(Locale.getDefault(), "%d:%02d", minutes, secs)
        }
    }

    companion object {
        private const val SECONDS_PER_MINUTE = 60
        private const val SECONDS_PER_HOUR = 3600
        private const val MAX_SECONDS = 99 * SECONDS_PER_HOUR + 59 * SECONDS_PER_MINUTE + 59

        /**
         * Reads clock text as typed on the routine keyboard back into seconds: "1:02:05" gives 3725,
         * "5:00" gives 300 and "45" gives 45. Empty or non-digit parts count as 0.
         */
        fun currentTimeToSeconds(text: String): Int =
            text.split(':').fold(0) { seconds, part ->
                seconds * SECONDS_PER_MINUTE + (part.filter { it.isDigit() }.toIntOrNull() ?: 0)
            }
    }
}
