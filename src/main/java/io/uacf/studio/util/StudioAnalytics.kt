package io.uacf.studio.util

/**
 * Analytics the studio reports about a recording; the app provides the implementation.
 */
interface StudioAnalytics {
    fun sendPauseAnalytic(isUserInitiated: Boolean)

    fun sendResumeAnalytic(isUserInitiated: Boolean)

    fun trackWorkoutRestored()
}
