package com.velvadex.android.activity.notifications

import android.content.Context
import com.velvadex.android.analytics.AnalyticsManager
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

    /**
     * Counts the unread notifications off the main thread (the inbox is read over the network) and caches
     * the count.
     */
    fun updateCachedPendingCount() {
        executor.execute {
            notificationsPendingCountCache.pendingCount = notificationSdk.getNotifications().count { !it.isRead }
        }
    }

    private companion object {
        val executor = Executors.newSingleThreadExecutor()
    }
}
