package com.velvadex.android.activity.notifications

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.analytics.AnalyticsKeys
import com.velvadex.android.databinding.NotificationsBellIconBinding
import com.velvadex.android.dataconsumer.consumers.SyncDataConsumer
import com.velvadex.android.device.VersionManager
import com.velvadex.android.notification.inbox.NotificationsPendingCountCache
import dagger.hilt.android.qualifiers.ApplicationContext
import io.uacf.inbox.sdk.UacfNotificationSdk
import java.util.concurrent.Executors
import javax.inject.Inject

/**
 * Keeps the count of unread inbox notifications behind the bell icon.
 */
class BellIconManager @Inject constructor() {

    @Inject
    @ApplicationContext
    lateinit var context: Context

    @Inject
    lateinit var notificationsPendingCountCache: NotificationsPendingCountCache

    @Inject
    lateinit var notificationSdk: UacfNotificationSdk

    @Inject
    lateinit var versionManager: VersionManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var syncDataConsumer: SyncDataConsumer

    /** The unread count last cached, the number on the bell's badge. */
    val pendingCount: Int
        get() = notificationsPendingCountCache.pendingCount

    /**
     * Counts the unread notifications off the main thread (the inbox is read over the network) and caches
     * the count; [onUpdated], if given, then runs on the main thread.
     */
    @JvmOverloads
    fun updateCachedPendingCount(onUpdated: Runnable? = null) {
        executor.execute {
            notificationsPendingCountCache.pendingCount = notificationSdk.getNotifications().count { !it.isRead }
            onUpdated?.let { Handler(Looper.getMainLooper()).post(it) }
        }
    }

    /**
     * Shows the cached count on the bell: the number up to nine, the 10+ badge above that, and the update
     * badge when nothing is unread but a newer app version is out.
     */
    fun bindBellIcon(binding: NotificationsBellIconBinding) {
        val count = pendingCount
        val numbered = if (count in 1..9) View.VISIBLE else View.GONE
        binding.notificationsBellIconTextview.text = if (count in 1..9) count.toString() else ""
        binding.notificationsBellIconTextview.visibility = numbered
        binding.notificationsBadgeIconImageview.visibility = numbered
        binding.notificationsBadgeIcon10PlusImageview.visibility = if (count > 9) View.VISIBLE else View.GONE
        binding.notificationsBadgeIconUpdateImageview.visibility =
            if (count == 0 && !versionManager.hasCurrentAppVersion()) View.VISIBLE else View.GONE
    }

    fun trackBellTapped(screenName: String?) {
        analyticsManager.trackGenericEvent(
            AnalyticsKeys.NOTIFICATION_INBOX_TAPPED,
            AnalyticsManager.mapOf("screen_name", screenName, "pending_count", pendingCount)
        )
    }

    private companion object {
        val executor = Executors.newSingleThreadExecutor()
    }
}
