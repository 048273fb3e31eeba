/*
 * Decides when a new analytics session starts by comparing the current time with a timestamp kept
 * in private shared preferences. On a new session it sends session_started with app and OS details
 * and runs a background task. trackSessionStart and updateSessionTime both move that timestamp
 * forward, so a call to either keeps the current session alive for another 300 seconds.
 * setSessionTimeout only passes a timeout to AnalyticsManager and does not change the 300-second
 * rule used here.
 */
package com.velvadex.android.analytics

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.AppConfig
import com.velvadex.android.record.RecordTimer
import com.velvadex.android.user.UserLocationStore
import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Hilt fills the fields by injection after construction, so none of them may be used from the
 * constructor.
 */
@Singleton
class SessionStartedManager @Inject constructor() {    // If user was inactive for more than 300 seconds, a new session is started.
    @ApplicationContext
    @Inject
    lateinit var context: Context
    @Inject
    lateinit var dispatcherProvider: DispatcherProvider
    @Inject
    lateinit var analyticsManager: AnalyticsManager
    @Inject
    lateinit var userLocationStore: UserLocationStore
    @Inject
    lateinit var appConfig: AppConfig
    @Inject
    lateinit var recordTimer: RecordTimer
    /**
     * Created on first use, after injection has set the context.
     */
    private val sharedPref: SharedPreferences by lazy {
        context.getSharedPreferences("analyticsSession", Context.MODE_PRIVATE)
    }

    fun setSessionTimeout(singleWorkoutMode: Boolean) {
        // 24 × 60 × 60 × 1000 = 86,400,000 ms, against 5 × 60 × 1000 = 300,000 ms.
        analyticsManager.setSessionTimeout(if (singleWorkoutMode) {
            24 * 60 * 60 * 1000L // 24 hours
        } else {
            5 * 60 * 1000L // 5 minutes
        })
    }


    fun trackSessionStart() {
        val now = System.currentTimeMillis()
        // Zero when nothing was saved, so the first call ever sees a very large gap and starts a
        // session.
        val lastTimestamp = sharedPref.getLong("lastTimestamp", 0)

        // If user was inactive for more than 300 seconds, a new session is started
        // Also not new session if recording
        if ((now - lastTimestamp > 300 * 1000) && !recordTimer.isRecordingWorkout) {
            sendSessionStartedEvent()
            MySendAdvertisingEvent(dispatcherProvider).execute()
        }
        // Save lastTimeStamp ( for session )
        sharedPref.edit().putLong("lastTimestamp", now).apply()
    }

    // This method is to send session_started event
    private fun sendSessionStartedEvent() {
        // Failures are logged rather than thrown, so trackSessionStart still goes on to save the
        // timestamp.
        try {
            val deviceInfo = AnalyticsManager.mapOf(
                "version", appConfig.versionName,
                "os_version", Build.VERSION.RELEASE,
                "os_name", "android",
                "app_name", "torvano")

            analyticsManager.trackGenericEvent("session_started", deviceInfo)
            analyticsManager.trackEventForFirebase("Session Started Event")
        } catch (exception: Exception) {
            MmfLogger.reportError(SessionStartedManager::class.java, "SessionStartedManager failed to send session_started.", exception)
        }
    }

    // Save the current time as "lastTimestamp".
    fun updateSessionTime() {
        val lastTimestamp = System.currentTimeMillis()
        // Writes the same key as trackSessionStart, so it pushes the 300-second window forward
        // without sending anything.
        sharedPref.edit().putLong("lastTimestamp", lastTimestamp).apply()
    }

    inner class MySendAdvertisingEvent(dispatcherProvider: DispatcherProvider) : CoroutineTask<Void?, Void?>(dispatcherProvider) {
        override suspend fun doWork(input: Void?): Void? {
            return null
        }

        override fun onSuccess(output: Void?) {
            clear()
        }

        override fun onError(e: Exception) {
            MmfLogger.error(SessionStartedManager::class.java, "Error sending advertising event")
        }
    }

}
