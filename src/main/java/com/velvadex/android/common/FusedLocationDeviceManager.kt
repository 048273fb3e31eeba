package com.velvadex.android.common

import android.app.Activity
import android.content.SharedPreferences
import com.velvadex.android.config.BaseApplication
import com.velvadex.core.di.scope.ForApplication
import javax.inject.Inject

/**
 * Whether this device records locations from the fused location provider instead of the GPS
 * provider alone. Off until turned on (developer settings); the choice is kept across launches and
 * is reported with recordings and support tickets.
 */
@ForApplication
class FusedLocationDeviceManager @Inject constructor(
    @ForApplication val context: BaseApplication
) {

    private val sharedPrefs: SharedPreferences by lazy {
        context.getSharedPreferences(PREFS_NAME, Activity.MODE_PRIVATE)
    }

    var isFusedEnabled: Boolean
        get() = sharedPrefs.getBoolean(FUSED_ENABLED_KEY, false)
        set(value) = sharedPrefs.edit().putBoolean(FUSED_ENABLED_KEY, value).apply()

    private companion object {
        const val PREFS_NAME = "FUSED_LOCATION_DEVICE_SETTINGS"
        const val FUSED_ENABLED_KEY = "FUSED_ENABLED"
    }
}
