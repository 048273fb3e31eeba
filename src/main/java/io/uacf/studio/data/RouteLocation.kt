/*
 * Pairs a location fix with the preceding fix, which may be null.
 */
package io.uacf.studio.data

import android.location.Location

data class RouteLocation(
    val prevLocation: Location?,
    val currentLocation: Location
)
