package com.velvadex.android.analytics

import android.os.SystemClock

/**
 * Holds the start points of the timings reported as "performance_monitor" events: app launch (from
 * Application.onCreate) and workout finish (from a successful hold to finish). A timestamp of -1
 * means no timing is running; an invalidated app-start timing is not reported.
 */
object PerformanceManager {

    private const val NO_TIMESTAMP = -1L

    private var analyticsManager: AnalyticsManager? = null

    @Volatile
    private var appStartTimestamp: Long = NO_TIMESTAMP

    @Volatile
    private var recordFinishTimestamp: Long = NO_TIMESTAMP

    /** Keeps the manager the timings are reported through. */
    @JvmStatic
    fun setup(analyticsManager: AnalyticsManager) {
        this.analyticsManager = analyticsManager
    }

    @JvmStatic
    fun startAppStartTimestamp() {
        appStartTimestamp = SystemClock.elapsedRealtime()
    }

    /**
     * Drops the app-start timing, for starts that do not measure a normal cold launch (deep links,
     * signed-out starts, returns from the background).
     */
    @JvmStatic
    fun invalidateAppStartTimestamp() {
        appStartTimestamp = NO_TIMESTAMP
    }

    @JvmStatic
    fun startRecordFinishTimestamp() {
        recordFinishTimestamp = SystemClock.elapsedRealtime()
    }
}
