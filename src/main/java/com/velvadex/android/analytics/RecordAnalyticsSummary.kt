/*
 * Holds mutable analytics values for one record: counts and durations of stale event-queue and GPS
 * periods, GPS accuracy and timing, connectivity at GPS start, and several flags.
 */
package com.velvadex.android.analytics

/**
 * Every field has a default (zero, false, null or ConnectionType.NA), so an empty summary can be
 * built and its var fields assigned later.
 */
data class RecordAnalyticsSummary(
    // stale event queue variables
    var staleEventQueueCount: Int = 0,
    var backgroundStaleEventQueueCount: Int = 0,
    var staleEventQueueMaxDuration: Long = 0L,
    var staleEventQueueAverageDuration: Long = 0L,

    // stale location variables
    var staleGpsCount: Int = 0,
    var backgroundStaleGpsCount: Int = 0,
    var staleGpsMaxDuration: Long = 0L,
    var staleGpsAverageDuration: Long = 0L,

    // gps accuracy and location variables
    var initialGpsAccuracy: Float? = null,
    var averageGpsAccuracy: Float? = null,
    var firstGpsElapsedTime: Long? = null,
    var gpsBeforeStart: Boolean = false,

    // other variables
    var internetAtGPSStart: Boolean = false,
    var internetConnectionType: ConnectionType = ConnectionType.NA,
    var updatedFirstLocation: Boolean = false,
    var autoEnd: Boolean = false,
)
