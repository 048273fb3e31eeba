/*
 * Keeps per-rollout variant overrides as strings in a private SharedPreferences file, keyed by
 * rollout name, so setting a rollout again replaces its earlier value. Writes use apply(), which
 * updates memory at once and saves to disk in the background.
 */
package com.velvadex.android.rollout

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * SharedPreferences-backed storage for rollout variant overrides.
 */
@Singleton
class RolloutOverridePreferences @Inject constructor(
    @ApplicationContext context: Context
) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun setOverride(rolloutName: String, variantName: String) {
        prefs.edit().putString(rolloutName, variantName).apply()
    }

    fun getOverride(rolloutName: String): String? {
        return prefs.getString(rolloutName, null)
    }

    fun clearOverride(rolloutName: String) {
        prefs.edit().remove(rolloutName).apply()
    }

    fun clearAll() {
        prefs.edit().clear().apply()
    }

    fun getAllOverrides(): Map<String, String> {
        // Only String values pass the filter, so the unchecked cast holds; entries of any other
        // type in the file are left out.
        @Suppress("UNCHECKED_CAST")
        return prefs.all.filterValues { it is String } as Map<String, String>
    }

    companion object {
        private const val PREFS_NAME = "io.uacf.rollouts.overrides"
    }
}
