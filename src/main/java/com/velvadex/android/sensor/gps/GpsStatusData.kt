/*
 * Mutable holder for GPS on/off and fix state, accuracy and an optional grade.
 */
package com.velvadex.android.sensor.gps

import io.uacf.studio.sensor.gps.LocationAccuracyGrade

data class GpsStatusData(
        var gpsEnabled: Boolean = false,
        var gpsFix: Boolean = false,
        var accuracy: Float = 0f,
        var grade: LocationAccuracyGrade? = null
)
