/*
 * Keeps a session id that changes when the app returns after being away longer than a timeout,
 * using activity lifecycle callbacks that it registers for itself. Each pause stores a timestamp,
 * and each resume compares the gap since then with the timeout. The id, the timeout and the pause
 * time are all kept in private shared preferences, so they survive a restart. A new id is the
 * millisecond time at which that session started.
 */
package com.velvadex.android.analytics

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.BaseApplication

class UacfSessionTracker(var context: BaseApplication) : Application.ActivityLifecycleCallbacks {
    companion object {
        private const val SHARED_PREF_KEY = "UacfAnalyticsSessionTracker"
        private const val SHARED_PREF_SESSION_ID_KEY = "sessionId"
        private const val SHARED_PREF_SESSION_TIMEOUT_KEY = "sessionTimeout"
        private const val SHARED_PREF_SESSION_BACKGROUNDED_AT_KEY = "sessionBackgroundedAt"
    }

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(SHARED_PREF_KEY, Context.MODE_PRIVATE)
    var sessionId: Long
    private var sessionTimeout = 1000 * 60 * 5L // 5 minutes in milliseconds

    init {
        // -1 until a first session has been started.
        sessionId = sharedPreferences.getLong(SHARED_PREF_SESSION_ID_KEY, -1)
        // A saved timeout replaces the 5-minute default.
        sessionTimeout = sharedPreferences.getLong(SHARED_PREF_SESSION_TIMEOUT_KEY, sessionTimeout)
        // Registering here means callbacks arrive as soon as the tracker is built.
        context.registerActivityLifecycleCallbacks(this)
    }

    private val currentTime: Long
        get() = System.currentTimeMillis()

    override fun onActivityResumed(activity: Activity) {
        MmfLogger.debug(UacfSessionTracker::class.java, "OnActivity resumed; sessionId is $sessionId")
        updateSessionIdIfNeeded()
    }

    override fun onActivityPaused(activity: Activity) {
        onActivityPausedUpdate()
    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    // Takes timestamp at which activity paused
    internal fun onActivityPausedUpdate() {
        MmfLogger.debug(UacfSessionTracker::class.java, "OnActivity paused")
        // Every pause overwrites the time, so moving between activities leaves only a short gap
        // before the next resume.
        sharedPreferences.edit().putLong(SHARED_PREF_SESSION_BACKGROUNDED_AT_KEY, currentTime).apply()
    }

    fun setSessionTimeout(timeout: Long) {
        MmfLogger.debug(UacfSessionTracker::class.java, "set session timeout to $timeout")
        sessionTimeout = timeout
        // Persisted so that init loads the same timeout after a restart.
        sharedPreferences.edit().putLong(SHARED_PREF_SESSION_TIMEOUT_KEY, sessionTimeout).apply()
    }

    // Start a new session if session has been backgrounded for longer than acceptable time
    // Updates session ID if a new one is started
    internal fun updateSessionIdIfNeeded() {
        // 0 when no pause was recorded, which makes the gap the whole current time, so the first
        // resume starts a session.
        val applicationBackgroundedTime = sharedPreferences.getLong(SHARED_PREF_SESSION_BACKGROUNDED_AT_KEY, 0)
        val currentTime = currentTime
        val timeDifference = currentTime - applicationBackgroundedTime
        MmfLogger.debug(UacfSessionTracker::class.java, "now(): $currentTime ; difference = $timeDifference; applicationBackgroundedTime: $applicationBackgroundedTime ; sessionTimeOut: $sessionTimeout")
        // Example with a 300,000 ms timeout: paused at 1,000,000, a resume at 1,200,000 keeps the
        // id, while a resume at 1,400,000 sets it to 1,400,000.
        if (timeDifference > sessionTimeout) {
            MmfLogger.debug(UacfSessionTracker::class.java, "sessionId updated to $currentTime")
            sessionId = currentTime
            sharedPreferences.edit().putLong(SHARED_PREF_SESSION_ID_KEY, currentTime).apply()
        }
    }

}
