/*
 * Helpers shared by the location processors. The three accessors read latitude, longitude and
 * horizontal accuracy from an event's LOCATION point and return null when the point or the field
 * is absent. locationTime prefers the interval end over the event timestamp. distanceMeters gives
 * the haversine distance on a sphere of EARTH_RADIUS_METERS.
 */
package io.uacf.studio.location

import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField
import io.uacf.studio.events.DataEvent
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

internal fun DataEvent.latitude(): Double? = getDataValue(Field.LATITUDE, DataType.LOCATION)?.float64Value

internal fun DataEvent.longitude(): Double? = getDataValue(Field.LONGITUDE, DataType.LOCATION)?.float64Value

internal fun DataEvent.horizontalAccuracy(): Float? =
    getDataValue(Field.HORIZONTAL_ACCURACY, DataType.LOCATION)?.floatValue

/**
 * The fix time of a location event: the end of its interval, else the event time.
 */
internal fun DataEvent.locationTime(): Long =
    getDataValue(StudioField.END_TIME, StudioDataType.INTERVAL)?.longValue ?: timestamp()

private const val EARTH_RADIUS_METERS = 6_371_000.0

/**
 * Great-circle distance in meters between two points (haversine).
 */
internal fun distanceMeters(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
    // Example: two points one degree of latitude apart at the same longitude give a = sin²(0.5°),
    // which comes out to about 111,195 m.
    val dLat = Math.toRadians(lat2 - lat1)
    val dLon = Math.toRadians(lon2 - lon1)
    val a = sin(dLat / 2) * sin(dLat / 2) +
        cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2) * sin(dLon / 2)
    // The atan2 form stays numerically stable when a is near 0, as it is for nearby points, or
    // near 1.
    return 2 * EARTH_RADIUS_METERS * atan2(sqrt(a), sqrt(1 - a))
}
