package com.pelritor.routes.presentation.ui

import com.pelritor.routes.presentation.util.UnitSystemProvider
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.roundToLong

/**
 * Formats a workout's time and pace for the route leaderboard: "22:05, 10:59 min/mi". A missing
 * part is left out; with neither the text is "--".
 */
@Singleton
internal class RouteDurationSpeedFormatter @Inject constructor(
    private val unitSystemProvider: UnitSystemProvider,
) {
    fun format(seconds: Int?, secondsPerMeter: Double?): String {
        val parts = listOfNotNull(
            seconds?.takeIf { it > 0 }?.let { duration(it.toLong()) },
            secondsPerMeter?.takeIf { it > 0.0 }?.let { pace(it) },
        )
        return if (parts.isEmpty()) PLACEHOLDER else parts.joinToString(", ")
    }

    /**
     * Hours appear only when needed: 1325 s is "22:05", 3725 s is "1:02:05".
     */
    fun duration(totalSeconds: Long): String {
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val secs = totalSeconds % 60
        return if (hours > 0) {
            String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, secs)
        } else {
            String.format(Locale.getDefault(), "%d:%02d", minutes, secs)
        }
    }

    /**
     * Pace per mile or kilometre, from seconds per metre.
     */
    fun pace(secondsPerMeter: Double): String {
        val imperial = unitSystemProvider.isImperial()
        val perUnit = (secondsPerMeter * if (imperial) METERS_PER_MILE else METERS_PER_KILOMETER).roundToLong()
        return "${duration(perUnit)} ${if (imperial) "min/mi" else "min/km"}"
    }

    private companion object {
        const val PLACEHOLDER = "--"
        const val METERS_PER_MILE = 1609.344
        const val METERS_PER_KILOMETER = 1000.0
    }
}
