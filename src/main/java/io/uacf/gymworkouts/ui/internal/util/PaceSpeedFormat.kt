package io.uacf.gymworkouts.ui.internal.util

import android.content.Context
import java.util.Locale

/**
 * Formats pace (time per mile or kilometer) and speed (miles or kilometers per hour).
 */
class PaceSpeedFormat(context: Context, system: MeasurementSystem) : NumberFormat(context, system) {

    /**
     * The pace as "m:ss" per mile (imperial) or per kilometer, from seconds per meter.
     */
    fun getPace(secondsPerMeter: Double, useImperial: Boolean): String {
        val secondsPerUnit = (secondsPerMeter * if (useImperial) METERS_PER_MILE else METERS_PER_KM).toLong()
        val capped = secondsPerUnit.coerceIn(0L, MAX_PACE_SECONDS)
        return String.format(Locale.getDefault(), "%d:%02d", capped / 60, capped % 60)
    }

    /**
     * The speed with one decimal in miles or kilometers per hour, from meters per second.
     */
    fun getSpeed(metersPerSecond: Double, useImperial: Boolean): String {
        val perHour = metersPerSecond * SECONDS_PER_HOUR / if (useImperial) METERS_PER_MILE else METERS_PER_KM
        return String.format(Locale.getDefault(), "%.1f", perHour)
    }

    fun speedUnits(useImperial: Boolean): String = context.getString(
        if (useImperial) io.uacf.gymworkouts.ui.R.string.milePerHour else io.uacf.gymworkouts.ui.R.string.kph
    )

    private companion object {
        const val METERS_PER_MILE = 1609.344
        const val METERS_PER_KM = 1000.0
        const val SECONDS_PER_HOUR = 3600.0
        const val MAX_PACE_SECONDS = 99L * 60 + 59
    }
}
