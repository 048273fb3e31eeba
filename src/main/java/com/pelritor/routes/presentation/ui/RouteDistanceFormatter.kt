/*
 * Formats route distances given in meters as kilometres or miles, asking the unit-system provider
 * on every call so a changed setting applies without rebuilding the singleton.
 */
package com.pelritor.routes.presentation.ui

import android.content.Context
import com.pelritor.routes.presentation.util.UnitSystemProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class RouteDistanceFormatter @Inject constructor(
    private val unitSystemProvider: UnitSystemProvider,
    @ApplicationContext private val context: Context,
) {
    fun long(valueInMeter: Double, withUnit: Boolean = true): String {
        val isImperial = unitSystemProvider.isImperial()
        // Example: 5000 m gives 5.00 km, or 3.11 mi (5000 / 1609.344 ≈ 3.107).
        val value = if (isImperial) valueInMeter / 1609.344 else valueInMeter / 1000.0
        // Two decimals with locale grouping, so 12345678 m prints as 12,345.68 in an English
        // locale.
        var f = String.format(Locale.getDefault(), "%,.2f", value)
        if (withUnit) {
            f += " ${units()}"
        }
        return f
    }

    fun units(): String = if (unitSystemProvider.isImperial()) {
        "mi"
    } else {
        "km"
    }
}
