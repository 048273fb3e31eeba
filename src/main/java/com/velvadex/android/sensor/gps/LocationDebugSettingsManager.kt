package com.velvadex.android.sensor.gps

import android.app.Activity
import android.content.SharedPreferences

import com.velvadex.android.config.BaseApplication
import com.velvadex.core.di.scope.ForApplication

import io.uacf.studio.sensor.gps.LocationAccuracyGrade

import javax.inject.Inject

/**
 * creates, stores, loads, and deletes, settings for use in developer settings
 * @param context the application to access preferences
 */
@ForApplication
class LocationDebugSettingsManager @Inject constructor(
        @ForApplication val context: BaseApplication
) {

    /**
     * Lazy so the application context is only touched on first read or write, not at injection
     * time.
     */
    private val sharedPrefs: SharedPreferences by lazy {
        context.getSharedPreferences("LOCATION_DEBUG_SETTINGS", Activity.MODE_PRIVATE)
    }

    /**
     * gets or sets the gpsQuality for testing mode
     */
    var gpsQuality: LocationAccuracyGrade?
        get() = LocationAccuracyGrade.values().firstOrNull { it.name == sharedPrefs.getString(GPS_QUALITY_KEY, "") }
        set(value) = sharedPrefs.edit().putString(GPS_QUALITY_KEY, value?.name ?: "")
                .apply()

    /**
     * gets and sets the setting for OverrideGpsQuality, which enables the ability to manually apply
     * the gps state for the testing build
     */
    var overrideGpsQuality: Boolean
        get() = sharedPrefs.getBoolean(OVERRIDE_GPS_QUALITY_KEY, false)
        set(value) {
            // Writes asynchronously with apply(), so a read right after still sees the new value
            // from the in-memory copy.
            sharedPrefs.edit().putBoolean(OVERRIDE_GPS_QUALITY_KEY, value).apply()
            // Turning the override off also clears the stored grade, so re-enabling starts with no
            // grade selected.
            if (!value) {
                gpsQuality = null
            }
        }

    companion object {
        private const val OVERRIDE_GPS_QUALITY_KEY = "OVERRIDE_GPS_QUALITY"
        private const val GPS_QUALITY_KEY = "GPS_QUALITY"
    }
}
