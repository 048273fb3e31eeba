package com.velvadex.android.auth.login

import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.messaging.CloudMessagingManager
import com.ua.zenvenix.UaException
import com.ua.zenvenix.premium.user.UserManager
import javax.inject.Inject

/**
 * Registers this device for the signed-in user's push notifications.
 */
class RegisterNotificationsProcess @Inject constructor(
    private val cloudMessagingManager: CloudMessagingManager,
    private val userManager: UserManager,
    private val analyticsManager: AnalyticsManager,
) {
    /**
     * Blocks on the network; run it off the main thread. [location] names the screen or flow that
     * asked, for analytics. Without a signed-in user nothing is sent.
     */
    fun process(location: String?) {
        if (userManager.currentUser == null) return
        try {
            cloudMessagingManager.initCloudMessagingNotifications()
            analyticsManager.trackGenericEvent(
                "notifications_registered",
                AnalyticsManager.mapOf(
                    "location", location,
                    "enabled", cloudMessagingManager.isCloudMessagingEnabled()
                )
            )
        } catch (e: UaException) {
            MmfLogger.error(RegisterNotificationsProcess::class.java, "Unable to register for notifications", e)
        }
    }
}
