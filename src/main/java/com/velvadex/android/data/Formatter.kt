/*
 * Turns raw workout values (m/s speeds, meters, pace minutes, seconds, counts, epoch milliseconds)
 * into display strings. Each method first maps zero, and NaN for floats, to a dash placeholder.
 * Methods that depend on units read MetricPreferences.getUsesMetric() on every call and convert
 * through Units. String.format uses the device's default locale here, so decimal and grouping
 * separators can vary.
 */
package com.velvadex.android.data

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/**
 * This class helps format workout stats for display
 */
object Formatter {

    /**
     * Converts a speed in m/s to km/h or mph, by preference, with one decimal; it returns the same
     * string as formatSpeed for every input.
     */
    fun formatDistance(speedInMetersPerSecond: Float): String {
        // Zero and NaN both show "- -", so a real zero speed looks the same as no data.
        return if (speedInMetersPerSecond == 0f || speedInMetersPerSecond.isNaN()) {
            "- -"
        }
        else {
            val distanceStat: Double?

            if (MetricPreferences.getUsesMetric()) {
                //Metric Conversion
                distanceStat = Units.UnitConversion.toKilometersPerHour(speedInMetersPerSecond.toDouble())

            } else {
                //Imperial Conversion
                distanceStat = Units.UnitConversion.toMilesPerHour(speedInMetersPerSecond.toDouble())
            }
            // The null fallback prints "0.0", so a failed conversion looks like a real speed.
            return String.format("%.1f",distanceStat ?: 0.0)
        }
    }

    /**
     * Formats a distance in meters as km or mi with two decimals, for example 1609.344 m as
     * "1.00" mi.
     */
    fun formatDistancePrecise(distanceInMeters: Float) :String {
        return if (distanceInMeters == 0f || distanceInMeters.isNaN()) {
            "- -"
        }
        else {
            val distanceStat: Double?

            if (MetricPreferences.getUsesMetric()) {
                //Metric Conversion
                distanceStat = distanceInMeters.toDouble().div(Units.getMetersPerKilometer())
            }
            else {
                //Imperial Conversion
                distanceStat = distanceInMeters.toDouble().div(Units.getMetersPerMile())
            }
            return String.format("%.2f", distanceStat ?: 0.0)
        }
    }

    /**
     * Takes minutes per mile and returns mm:ss. When metric, it first multiplies by miles per
     * kilometer to get minutes per kilometer.
     */
    fun formatMinSec(minutesPerMile: Float): String {
        return if (minutesPerMile == 0f || minutesPerMile.isNaN()) {
            "- -"
        }
        else {
            val minDec: Double
            if (MetricPreferences.getUsesMetric()) {
                //Metric Conversion
                minDec = minutesPerMile.toDouble().times(Units.getMilesPerKilometer())
            }
            else {
                //Imperial Conversion
                minDec = minutesPerMile.toDouble()
            }
            //Do the Math
            val min = minDec.toInt()
            // For min of 1 or more, rem leaves only the fraction, e.g. 7.5 rem 7 = 0.5. Below one
            // minute min is 0, and rem by 0 would give NaN, which makes roundToInt throw, so
            // minDec is used as is.
            var sec = if (min != 0) minDec.rem(min) else minDec
            sec = sec.times(60)
            // Rounding can reach 60 seconds, and the division and modulo below carry it into
            // minutes: 7.999 gives 59.94 s, rounded to 60, printed "08:00" rather than "07:60".
            val secRounded = sec.roundToInt()
            //Format Breakdown
            return String.format("%02d:%02d", min + secRounded / 60, secRounded % 60)
        }
    }

    /**
     * Returns minutes per km or mile as mm:ss by dividing minutes per hour by the km/h or mph
     * value; with 60 minutes per hour, 12 km/h gives 5.0 and "05:00".
     */
    fun formatPace(speedInMetersPerSecond: Float): String {
        return if (speedInMetersPerSecond == 0f || speedInMetersPerSecond.isNaN()) {
            "- -"
        }
        else {
            val paceStat: Double

            if (MetricPreferences.getUsesMetric()) {
                //Metric Conversion
                val kphSpeed = Units.UnitConversion.toKilometersPerHour(speedInMetersPerSecond.toDouble())
                // A null conversion leaves the pace at 0.0, which prints "00:00" and not the dash
                // placeholder.
                paceStat = kphSpeed?.let { Units.getMinutesPerHour().div(it) } ?: 0.0

            } else {
                //Imperial Conversion
                val mphSpeed = Units.UnitConversion.toMilesPerHour(speedInMetersPerSecond.toDouble())
                paceStat = mphSpeed?.let { Units.getMinutesPerHour().div(it) } ?: 0.0
            }

            //Do the Math
            val min = paceStat.toInt()
            // Same fraction and carry steps as formatMinSec, including the guard against rem by
            // zero.
            var sec = if (min != 0) paceStat.rem(min) else paceStat
            sec = sec.times(60)
            val secRounded = sec.roundToInt()
            //Format Breakdown
            return String.format("%02d:%02d", min + secRounded / 60, secRounded % 60)
        }
    }

    fun formatSpeed(speedInMetersPerSecond: Float) :String {
        return if (speedInMetersPerSecond == 0f || speedInMetersPerSecond.isNaN()) {
            "- -"
        }
        else {
            val mphSpeed = Units.UnitConversion.toMilesPerHour(speedInMetersPerSecond.toDouble())

            val avgSpeed = if (MetricPreferences.getUsesMetric())
                Units.UnitConversion.toKilometersPerHour(speedInMetersPerSecond.toDouble())
            else
                mphSpeed
            return String.format("%.1f", avgSpeed ?: 0.0)
        }
    }

    fun formatDuration(secondsDuration: Long): String {
        return if (secondsDuration == 0L) {
            "- -"
        }
        else {
            val hrs = secondsDuration.div(Units.getSecondsPerHour())
            val min = secondsDuration.rem(Units.getSecondsPerHour()).div(Units.getSecondsPerMinute())
            val sec = secondsDuration.rem(Units.getSecondsPerMinute())

            // Hours are dropped when zero and the first field is not padded, so results read like
            // "2:05" or "1:02:05".
            if (hrs == 0L) {
                return String.format("%d:%02d", min, sec)
            } else {
                return String.format("%d:%02d:%02d", hrs, min, sec)
            }
        }
    }

    /**
     * "%,d" adds the locale's grouping separator, e.g. 12345 gives "12,345" in a US locale; only
     * zero becomes "-".
     */
    fun formatInteger(integerCount: Int): String {
        return if (integerCount == 0) {
            "-"
        }
        else {
            return String.format("%,d",integerCount)
        }
    }

    /**
     * The logic matches formatInteger exactly, so both return the same string for every input.
     */
    fun formatCount(integerCount: Int): String {
        return if (integerCount == 0) {
            "-"
        }
        else {
            return String.format("%,d",integerCount)
        }
    }

    fun formatRoundedNumber(number: Float) :String {
        return if (number == 0f || number.isNaN()) {
            "-"
        } else {
            // The NaN check matters because roundToInt throws on NaN. Ties round up, so 2.5 gives
            // "3".
            return number.roundToInt().toString()
        }
    }

    fun formatWholeNumber(number: Float) :String {
        return if (number == 0f             // zero values, could not show up
                || number.isNaN() )         // invalid values
        {
            "-"
        }
        else {
            // toInt truncates toward zero: 2.9 gives "2", and 0.4 gives "0", not "-".
            return number.toInt().toString()
        }
    }

    /**
     * Keeps a trailing digit, e.g. "Zone 3" gives "3"; any other string that doesn't end in a
     * digit gives "1". Matching the empty string first keeps last() from throwing.
     */
    fun formatHeartRateZone(heartRateZone: String) :String {
        return when (heartRateZone) {
            "", "-" -> "-"
            else ->
                heartRateZone.last().let{
                        lastChar -> if (lastChar.isDigit()) lastChar.toString() else "1"
                }
        }
    }

    fun formatDateTime(startDateTime: Long) :String {
        return if (startDateTime == 0L) {
            "-"
        } else {
            // Month/day/year with 12-hour time and AM/PM, in the device's time zone. A new
            // SimpleDateFormat per call avoids sharing one, since that class is not thread-safe.
            val dateFormat = SimpleDateFormat("MM/dd/yyyy h:mm a", Locale.US)
            return dateFormat.format(Date(startDateTime))
        }
    }


}
