package io.uacf.gymworkouts.ui.internal.util

import android.content.Context
import java.util.Locale

/**
 * Formats plain numbers for the user's locale; the unit formats build on it.
 */
open class NumberFormat(context: Context, system: MeasurementSystem) : BaseFormat(context, system) {

    /**
     * The whole number with grouping, e.g. 12345 gives "12,345".
     */
    open fun formatLong(value: Long): String = String.format(Locale.getDefault(), "%,d", value)

    /**
     * A short form of large numbers: thousands as "k" and millions as "m" with one decimal, e.g. 12345 gives
     * "12.3k"; smaller whole numbers as they are and fractions with one decimal.
     */
    @JvmOverloads
    fun numberRollup(value: Number, withGrouping: Boolean = false): String {
        val number = value.toDouble()
        return when {
            number >= MILLION -> String.format(Locale.getDefault(), "%.1fm", number / MILLION)
            number >= THOUSAND -> String.format(Locale.getDefault(), "%.1fk", number / THOUSAND)
            value is Long || value is Int -> if (withGrouping) formatLong(value.toLong()) else value.toString()
            else -> String.format(Locale.getDefault(), "%.1f", number)
        }
    }

    private companion object {
        const val THOUSAND = 1_000L
        const val MILLION = 1_000_000L
    }
}
