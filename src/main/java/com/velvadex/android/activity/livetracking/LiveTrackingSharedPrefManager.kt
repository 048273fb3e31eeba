/*
 * Keeps one live tracking key string in private app preferences, which the repository reads to
 * pick the tracker it leaves out.
 */
package com.velvadex.android.activity.livetracking

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LiveTrackingSharedPrefManager @Inject constructor() {

    @ApplicationContext
    @Inject
    internal lateinit var appContext: Context

    /**
     * Lazy, so appContext is only read on first use, after injection.
     */
    private val liveTrackingPreferences: SharedPreferences by lazy {
        appContext.getSharedPreferences("LIVE_TRACKING_PREFS", Context.MODE_PRIVATE)
    }


    fun getLiveTrackingKey(): String? {
        return liveTrackingPreferences.getString("LIVE_TRACKING_KEY", "")
    }

    fun setLiveTrackingKey(value: String?) {
        // The inner apply is Kotlin's scope function and the outer one saves the edit
        // asynchronously. Putting null removes the key.
        liveTrackingPreferences.edit().apply {
            putString("LIVE_TRACKING_KEY", value)
        }.apply()
    }

}
