package com.velvadex.android.notification.inbox

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The last known count of unread inbox notifications (the bell badge), kept in shared preferences.
 */
@Singleton
class NotificationsPendingCountCache @Inject constructor(@ApplicationContext context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /** The cached count of unread notifications, 0 until one has been counted. */
    var pendingCount: Int
        get() = preferences.getInt(KEY_PENDING_COUNT, 0)
        set(value) = preferences.edit().putInt(KEY_PENDING_COUNT, value).apply()

    /** Forgets the cached count, e.g. on logout, so the next user's count is fetched fresh. */
    fun clearCache() {
        preferences.edit().clear().apply()
    }

    private companion object {
        const val PREF_NAME = "notificationsPendingCount"
        const val KEY_PENDING_COUNT = "pendingCount"
    }
}
