/*
 * Shared singleton that records each GPS point as used (100) or dropped (0). Taken as a mean,
 * pointUsageAverage reads as the percentage of points used; three used and one dropped give 75.
 */
package io.uacf.studio.storage

import androidx.annotation.VisibleForTesting

import com.velvadex.core.common.Average

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GpsStatsStorage @Inject constructor() {

    @VisibleForTesting
    val bucket: Average<Float> = Average()

    val numPointsEncountered: Long
        get() = bucket.size

    fun included() {
        bucket.addValue(GOOD_GPS_POINT_VALUE)
    }

    fun excluded() {
        bucket.addValue(BAD_GPS_POINT_VALUE)
    }

    fun clear() {
        bucket.reset()
    }

    val pointUsageAverage: Float
        get() = bucket.average

    companion object {
        const val GOOD_GPS_POINT_VALUE = 100f
        const val BAD_GPS_POINT_VALUE = 0f
    }
}
