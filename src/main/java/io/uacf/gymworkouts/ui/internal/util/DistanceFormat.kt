/*
 * Turns distances given in meters into text in miles or kilometers, choosing the unit through
 * useImperialForDistance on every call. The formatters differ in precision and grouping. Those
 * taking withUnit wrap the number with the units label through the numberUnitLabel resource, whose
 * own order decides where the unit goes. Because units reads the same switch as the number
 * conversions, the label matches the converted value as long as the system setting does not change
 * between the two reads.
 */
package io.uacf.gymworkouts.ui.internal.util

import android.content.Context
import android.util.Log
import io.uacf.gymworkouts.ui.R
import java.util.Locale
import kotlin.jvm.JvmOverloads

class DistanceFormat(context: Context, system: MeasurementSystem) : NumberFormat(context, system) {

    fun format(distanceInMeters: Double): String {
        return if (useImperialForDistance()) {
            formatMiles(distanceInMeters)
        } else {
            formatKilometers(distanceInMeters)
        }
    }

    @JvmOverloads
    fun formatLong(distanceInMeters: Double, withUnit: Boolean, precise: Boolean = true): String {
        val distance = if (precise) {
            // Two decimals with grouping separators, so 1234.567 shows as 1,234.57 in an English
            // locale, while the imprecise branch gives 1,234.6.
            String.format(Locale.getDefault(), "%,.2f", getDistance(distanceInMeters))
        } else {
            String.format(Locale.getDefault(), "%,.1f", getDistance(distanceInMeters))
        }

        return if (withUnit) {
            String.format(context.getString(R.string.numberUnitLabel), distance, units)
        } else {
            distance
        }
    }

    private fun getDistance(distance: Double): Double {
        // The !! makes a null result from either converter throw instead of being formatted.
        return (if (useImperialForDistance()) {
            Convert.meterToMile(distance)
        } else {
            Convert.meterToKM(distance)
        })!!
    }

    fun format(distanceInMeters: Double, withUnit: Boolean): String {
        // Unlike formatLong, this path uses the plain two-decimal formatters, which add no
        // grouping separators.
        val result = format(distanceInMeters)
        return if (withUnit) {
            String.format(context.getString(R.string.numberUnitLabel), result, units)
        } else {
            result
        }
    }

    fun formatKilometers(meters: Double): String {
        return try {
            String.format(Locale.getDefault(), "%.2f", Convert.meterToKM(meters))
        } catch (e: Exception) {
            Log.e(DistanceFormat::class.java.simpleName, "", e)
            // On failure the method logs the error and returns zero with two decimals instead of
            // passing the exception on.
            String.format(Locale.getDefault(), "%1.02f", 0f)
        }
    }

    fun formatKilometersNoDecimal(meters: Double, withUnit: Boolean): String {
        return try {
            // %.0f rounds half up, so 2.5 km prints as 3, not 2.
            val value = String.format(Locale.getDefault(), "%.0f", Convert.meterToKM(meters))

            if (withUnit) {
                String.format(context.getString(R.string.numberUnitLabel), value, units)
            } else {
                value
            }
        } catch (e: Exception) {
            Log.e(DistanceFormat::class.java.simpleName, "Error formatting Kilometers.", e)
            String.format(Locale.getDefault(), "%.0f", 0f)
        }
    }

    fun formatMiles(meters: Double): String {
        return try {
            String.format(Locale.getDefault(), "%.2f", Convert.meterToMile(meters))
        } catch (e: Exception) {
            Log.e(DistanceFormat::class.java.simpleName, "", e)
            // This fallback also yields a two-decimal zero; the width of 2 is smaller than the
            // text and has no effect.
            String.format(Locale.getDefault(), "%02.02f", 0f)
        }
    }

    fun formatMilesNoDecimal(meters: Double, withUnit: Boolean): String {
        return try {
            val value = String.format(Locale.getDefault(), "%.0f", Convert.meterToMile(meters))
            if (withUnit) {
                String.format(context.getString(R.string.numberUnitLabel), value, units)
            } else {
                value
            }
        } catch (e: Exception) {
            Log.e(DistanceFormat::class.java.simpleName, "Error formatting miles.", e)
            String.format(Locale.getDefault(), "%.0f", 0f)
        }
    }

    fun formatShort(distanceInMeters: Double, withUnit: Boolean): String {
        // The rollup is applied to the already converted miles or kilometers, not to meters.
        val distance = numberRollup(getDistance(distanceInMeters))
        return if (withUnit) {
            String.format(context.getString(R.string.numberUnitLabel), distance, units)
        } else {
            distance
        }
    }

    val units: String
        get() {
            return if (useImperialForDistance()) {
                context.getString(R.string.mile)
            } else {
                context.getString(R.string.km)
            }
        }
}
