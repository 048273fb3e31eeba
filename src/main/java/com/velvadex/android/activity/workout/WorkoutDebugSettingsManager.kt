package com.velvadex.android.activity.workout

import android.content.Context
import android.content.SharedPreferences

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Developer settings for saving workouts, kept across launches. Only read in non-release builds.
 */
@Singleton
class WorkoutDebugSettingsManager @Inject constructor(
    @ApplicationContext private val context: Context
) {

    private val sharedPrefs: SharedPreferences by lazy {
        context.getSharedPreferences("WORKOUT_DEBUG_SETTINGS", Context.MODE_PRIVATE)
    }

    /**
     * When on, the next incomplete pending workout taken for saving is marked with a fatal error,
     * to test the failed save path.
     */
    var isForceFatalErrorEnabled: Boolean
        get() = sharedPrefs.getBoolean(FORCE_FATAL_ERROR_KEY, false)
        set(value) = sharedPrefs.edit().putBoolean(FORCE_FATAL_ERROR_KEY, value).apply()

    companion object {
        private const val FORCE_FATAL_ERROR_KEY = "FORCE_FATAL_ERROR"
    }
}
