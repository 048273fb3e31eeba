/*
 * GPS status emitted during playback; its nullable isGpsEnabled is copied from PlaybackGpsUpdate.
 */
package io.uacf.studio.playback

import io.uacf.studio.sensor.gps.LocationAccuracyGrade

data class PlaybackGpsStatus(
    val isGpsEnabled: Boolean?,
    val isGpsFixed: Boolean,
    val grade: LocationAccuracyGrade,
    val accuracy: Float
)
