/*
 * Formats elevations in meters as whole feet or meters, returning "--" for a missing value and
 * reading the unit system on every call.
 */
package com.pelritor.routes.presentation.ui

import com.pelritor.routes.presentation.util.UnitSystemProvider
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.roundToInt

@Singleton
internal class RouteElevationFormatter @Inject constructor(
    private val unitSystemProvider: UnitSystemProvider,
) {
    fun safe(valueInMeter: Double?, withUnit: Boolean = false): String {
        if (valueInMeter == null) return "--"
        val isImperial = unitSystemProvider.isImperial()
        // Feet are truncated toward zero while meters are rounded: 100.6 m gives 330 ft (from
        // 330.05) but 101 m.
        val result = if (isImperial) {
            (valueInMeter / 0.3048).toInt()
        } else {
            valueInMeter.roundToInt()
        }
        var f = String.format(Locale.getDefault(), "%d", result)
        if (withUnit) {
            f += " ${units()}"
        }
        return f
    }

    fun units(): String = if (unitSystemProvider.isImperial()) {
        "ft"
    } else {
        "m"
    }
}
