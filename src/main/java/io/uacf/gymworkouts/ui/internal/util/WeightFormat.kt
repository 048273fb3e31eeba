package io.uacf.gymworkouts.ui.internal.util

import android.content.Context
import java.util.Locale

/**
 * Formats weights given in kilograms in the user's weight unit (pounds for imperial and hybrid users).
 */
class WeightFormat(context: Context, system: MeasurementSystem) : NumberFormat(context, system) {

    val units: String
        get() = if (useImperialForWeight()) POUNDS else KILOGRAMS

    fun getWeight(kilograms: Double): Double =
        if (useImperialForWeight()) Convert.kgToLbs(kilograms) ?: 0.0 else kilograms

    /**
     * One decimal, left off for whole numbers, e.g. 20.0 kg gives "44.1 lbs" and 10.0 kg "10 kg".
     */
    fun format(kilograms: Double, withUnit: Boolean): String {
        val weight = getWeight(kilograms)
        val number = if (weight % 1.0 == 0.0) {
            String.format(Locale.getDefault(), "%.0f", weight)
        } else {
            String.format(Locale.getDefault(), "%.1f", weight)
        }
        return if (withUnit) {
            String.format(context.getString(io.uacf.gymworkouts.ui.R.string.numberUnitLabel), number, units)
        } else {
            number
        }
    }

    private companion object {
        const val POUNDS = "lbs"
        const val KILOGRAMS = "kg"
    }
}
