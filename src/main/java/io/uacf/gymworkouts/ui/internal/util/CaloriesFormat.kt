/*
 * Formats calorie counts, held in kilocalories, as display text, shown as kilojoules instead when
 * useJoules is set. The public paths end in formatLong or formatShort, which convert the value
 * with getEnergyValue and then pick the matching label with getEnergyLabel, so number and unit
 * agree. formatFromJoules first turns joules into whole kilocalories before taking either path.
 */
package io.uacf.gymworkouts.ui.internal.util

import android.content.Context
import io.uacf.gymworkouts.ui.R

class CaloriesFormat(context: Context, system: MeasurementSystem, internal val useJoules: Boolean = false) : NumberFormat(context, system) {
    private fun getEnergyLabel(joules: Boolean): Int {
        return if (joules) R.string.kilojoules else R.string.kcal
    }

    // Converts kilocalories to kilojoules when joules are requested
    private fun getEnergyValue(value: Long, joules: Boolean): Long {
        return if (joules) {
            // The joule result is scaled to kilojoules, and toLong drops any fraction rather than
            // rounding.
            Convert.caloriesToJoules(value.toDouble()).div(1000.0).toLong()
        } else {
            value
        }
    }

    fun formatFromJoules(joules: Long, isShort: Boolean, withUnit: Boolean): String {
        // The division truncates toward zero: 10000 J gives 10000 / 4184.0 ≈ 2.39, so 2 kcal is
        // formatted.
        return (joules / JOULES_TO_KCAL).toLong().let { calories ->
            if (isShort) {
                formatShort(calories, withUnit)
            } else {
                formatLong(calories, withUnit)
            }
        }
    }

    /**
     * The same as the Long form, for calorie counts the estimates give as Int.
     */
    fun formatLong(value: Int, withUnit: Boolean, dashIfZero: Boolean = false): String =
        formatLong(value.toLong(), withUnit, dashIfZero)

    @Suppress("MemberVisibilityCanBePrivate")
    fun formatLong(value: Long, withUnit: Boolean, dashIfZero: Boolean = false): String {
        // The zero test uses the raw kilocalorie value, before any kilojoule conversion.
        if (dashIfZero && value == 0L) {
            return context.getString(R.string.dash)
        }

        return if (withUnit) {
            String.format(context.getString(R.string.numberUnitLabel), super.formatLong(getEnergyValue(value, useJoules)), context.getString(getEnergyLabel(useJoules)))
        } else {
            super.formatLong(getEnergyValue(value, useJoules))
        }
    }

    fun formatShort(value: Long, withUnit: Boolean, dashIfZero: Boolean = false): String {
        if (dashIfZero && value == 0L) {
            return context.getString(R.string.dash)
        }

        val number = numberRollup(getEnergyValue(value, useJoules), false)

        return if (withUnit) {
            String.format(context.getString(R.string.numberUnitLabel), number, context.getString(getEnergyLabel(useJoules)))
        } else {
            number
        }
    }

    companion object {
        // Joules in one kilocalorie
        const val JOULES_TO_KCAL = 4184.0
    }
}
