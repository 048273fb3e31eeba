/*
 * Keeps one boolean, whether the height and weight prompt has been seen, in a private
 * SharedPreferences file, and offers clear() to wipe it. The context is injected into a field
 * after construction, and both the inner store and its SharedPreferences are created lazily.
 * Nothing reads the context until the store is first used.
 */
package com.velvadex.android.common

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class UserLogoutPreferencesManager @Inject constructor() {
    val heightWeightDialogPreferences: HeightWeightDialogPreferences by lazy {
        HeightWeightDialogPreferences()
    }

    @Inject
    @ApplicationContext
    internal lateinit var context: Context

    inner class HeightWeightDialogPreferences {
        private val preferences: SharedPreferences by lazy {
            context.getSharedPreferences("Height Weight Dialog Preferences", Context.MODE_PRIVATE)
        }

        fun clear() {
            preferences.edit().clear().apply()
        }

        var hasSeenPrompt: Boolean
            get() {
                // A missing key reads as false, so a new or cleared store counts as not seen.
                val hasSeenPrompt = preferences.getBoolean("hasSeen", false)
                return hasSeenPrompt
            }
            set(value) {
                preferences
                        .edit()
                        .putBoolean("hasSeen", value)
                        .apply()
            }
    }
}
