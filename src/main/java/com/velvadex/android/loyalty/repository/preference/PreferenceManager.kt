/*
 * Stores the loyalty enrollment status and waitlist flag in a private shared preferences file.
 * Reads go straight to the file's values with fixed defaults. Writes use apply, so they show in
 * later reads at once while the disk write finishes in the background.
 */
package com.velvadex.android.loyalty.repository.preference

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * [IPreferenceHelper] on shared preferences.
 */
class PreferenceManager @Inject constructor(
    @ApplicationContext context: Context,
) : IPreferenceHelper {

    private val preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Null until updateEnrollmentKey first runs, or after the key is removed.
     */
    override val enrollmentKey: String?
        get() = preferences.getString(KEY_ENROLL_STATUS, null)

    /**
     * Defaults to false when the flag was never written.
     */
    override val isWaitlisted: Boolean
        get() = preferences.getBoolean(KEY_WAITLISTED, false)

    override fun updateEnrollmentKey(key: String) {
        preferences.edit().putString(KEY_ENROLL_STATUS, key).apply()
    }

    override fun setWaitlistStatus(isWaitlisted: Boolean) {
        preferences.edit().putBoolean(KEY_WAITLISTED, isWaitlisted).apply()
    }

    override fun clearEnrollment(key: String) {
        // Removes whatever key is passed. For example, passing "EnrollStatus" makes enrollmentKey
        // return null again.
        preferences.edit().remove(key).apply()
    }

    private companion object {
        const val PREFS_NAME = "loyalty"
        const val KEY_ENROLL_STATUS = "EnrollStatus"
        const val KEY_WAITLISTED = "Waitlisted"
    }
}
