/*
 * Reads fall back to true when use_age was never written, so a fresh install follows the user's
 * age. Writes go through apply(), which updates the in-memory value at once and saves to disk in
 * the background without blocking the caller.
 */
package com.velvadex.android.dal.settings.heartratezone

import android.content.Context
import android.content.SharedPreferences

/**
 * Keeps the heart rate zone settings in their own preferences file.
 */
class HrZonesSettingsStorageImpl(context: Context) : HrZonesSettingsStorage {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    override fun isUseAge(): Boolean = preferences.getBoolean(KEY_USE_AGE, true)

    override fun setUseAge(useAge: Boolean) {
        preferences.edit().putBoolean(KEY_USE_AGE, useAge).apply()
    }

    private companion object {
        const val PREF_NAME = "hr_zones_settings"
        const val KEY_USE_AGE = "use_age"
    }
}
