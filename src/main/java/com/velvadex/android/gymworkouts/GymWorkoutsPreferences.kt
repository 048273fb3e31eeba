package com.velvadex.android.gymworkouts

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Routines built before the user signed in, kept by template guid so they can be saved to the
 * user's account once signed in.
 */
@Singleton
class GymWorkoutsPreferences @Inject constructor(@ApplicationContext context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun hasPendingTemplates(): Boolean = loadRoutinesForUnauthUser().isNotEmpty()

    /**
     * The guids of the routines waiting to be saved; empty when there are none.
     */
    fun loadRoutinesForUnauthUser(): List<String> =
        prefs.getStringSet(KEY_PENDING_ROUTINE_GUIDS, null)?.toList() ?: emptyList()

    fun clearPendingRoutines() {
        prefs.edit().remove(KEY_PENDING_ROUTINE_GUIDS).apply()
    }

    companion object {
        private const val PREFS_NAME = "GymWorkoutsPreferences"
        private const val KEY_PENDING_ROUTINE_GUIDS = "pendingRoutineGuids"
    }
}
