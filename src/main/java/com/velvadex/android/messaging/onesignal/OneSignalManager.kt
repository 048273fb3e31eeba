/*
 * Connects the app's user session and notification preferences to the OneSignal SDK. initialize
 * sets up the SDK, passes the current user id (possibly null) to login, and starts in-app message
 * handling. login first tries to opt in to push and, when an id is present, binds the OneSignal
 * identity and starts a background settings sync. The sync reads cached settings, falls back to a
 * network fetch, and sends each setting both as a OneSignal tag and as an Amplitude user property.
 * isLoggedIn is the shared flag that decides whether a fresh opt-in also triggers a sync.
 */
package com.velvadex.android.messaging.onesignal

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.velvadex.android.R
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.PermissionsManager
import com.velvadex.android.dal.notificationsettings.NotificationSetting
import com.velvadex.android.dal.notificationsettings.NotificationSettingsStore
import com.velvadex.android.dal.notificationsettings.toOneSignalTagKey
import com.velvadex.core.coroutines.DispatcherProvider
import com.onesignal.OneSignal
import com.ua.zenvenix.premium.user.UserManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class OneSignalManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userManager: UserManager,
    private val permissionsManager: PermissionsManager,
    private val notificationSettingsStore: NotificationSettingsStore,
    private val analyticsManager: AnalyticsManager,
    private val oneSignalIAMManager: OneSignalIAMManager,
    private val notificationManager: NotificationManager,
    dispatcherProvider: DispatcherProvider
) {

    /**
     * SupervisorJob keeps one failed sync from cancelling the scope, so later launches still run,
     * all on the io dispatcher.
     */
    private val managerScope = CoroutineScope(SupervisorJob() + dispatcherProvider.io())

    /** Tracks whether [login] has been called with a user id since the last [logout]. */
    private var isLoggedIn: Boolean = false

    fun initialize() {
        val appId = context.getString(R.string.one_signal_id)

        MmfLogger.debug(OneSignalManager::class.java, "OneSignal App ID: $appId")

        OneSignal.initWithContext(context, context.getString(R.string.one_signal_id))

        // We pass the current userId, if available, or null.
        // This ensures login() is ALWAYS called, guaranteeing optInToPushIfNeeded() runs.
        val currentUserId = userManager.getCurrentUser()?.id
        login(currentUserId)

        // Start listening to IAM lifecycle
        oneSignalIAMManager.initialize()
    }

    /**
     * Starts listening to In-App Messages (IAM) lifecycle.
     */
    fun listenForInAppMessages() {
        oneSignalIAMManager.initialize()
    }

    /**
     * Call this when the user logs in to MMF.
     */
    fun login(userId: String?) {
        optInToPushIfNeeded()
        if (userId == null) return
        OneSignal.login(userId)
        // Set before the sync so that any later opt-in through optInToPushIfNeeded also re-sends
        // tags for this user.
        isLoggedIn = true
        syncNotificationSettingsWithAccount()
    }

    fun logout() {
        OneSignal.logout()
        // Only clears the flag and the OneSignal identity; the push subscription is left as it is,
        // but later opt-ins no longer sync tags.
        isLoggedIn = false
    }

    /**
     * Automatically opts user into push notifications if:
     * 1. Android notification permissions are granted AND
     * 2. NOT already subscribed to OneSignal
     *
     * Skipped on Android < 33 when notifications are disabled.
     */
    fun optInToPushIfNeeded() {
        // Below API 33 (TIRAMISU) the system-wide notification switch is checked here; on 33 and
        // above this gate is skipped and only the permission check below decides.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && !notificationManager.areNotificationsEnabled()) {
            MmfLogger.debug(
                OneSignalManager::class.java,
                "Skipping optInToPushIfNeeded: Notifications disabled on Android < 33"
            )
            return
        }

        // Opt-in happens only once: when already opted in, neither optIn nor the sync runs.
        if (permissionsManager.areNotificationPermissionsGranted() &&
            !OneSignal.User.pushSubscription.optedIn
        ) {
            OneSignal.User.pushSubscription.optIn()
            // Without a bound user no tags are sent, so an anonymous opt-in syncs nothing.
            if (isLoggedIn) {
                syncNotificationSettingsWithAccount()
            }
        }
    }

    /**
     * Pauses all In-App Messages.
     */
    fun pauseInAppMessages() {
        oneSignalIAMManager.pauseInAppMessages()
    }

    /**
     * Resumes In-App Messages.
     */
    fun resumeInAppMessages() {
        oneSignalIAMManager.resumeInAppMessages()
    }

    /**
     * Sends notification settings as OneSignal tags.
     */
    fun sendNotificationSettingTags(settings: List<NotificationSetting>) {
        // Any exception while building or sending tags is logged and swallowed, so callers and the
        // sync coroutine carry on.
        try {
            if (settings.isNotEmpty()) {
                // If two settings map to the same tag key, the later one wins, e.g. true then
                // false leaves "false".
                val tags = settings.associate { setting ->
                    toOneSignalTagKey(setting) to setting.subscribed.toString()
                }
                OneSignal.User.addTags(tags)
                // The same key/value map is sent to Amplitude, converted to a mutable map.
                analyticsManager.setAmplitudeUserProperties(tags.toMutableMap())

            } else {
                MmfLogger.debug(OneSignalManager::class.java, "No notification settings to sync with OneSignal")
            }
        } catch (e: Exception) {
            MmfLogger.error(OneSignalManager::class.java, "Error sending OneSignal tags", e)
        }
    }

    fun syncNotificationSettingsWithAccount() {
        // Returns at once; tags are sent later on an io thread, and overlapping calls each run
        // their own sync.
        managerScope.launch {
            try {
                val cachedSettings = notificationSettingsStore.getCachedNotificationSettings()
                // Non-empty cache skips the network; on an empty cache a failed fetch is logged
                // and becomes an empty list, which sendNotificationSettingTags only logs.
                val settings = if (cachedSettings.isEmpty()) {
                    MmfLogger.debug(
                        OneSignalManager::class.java,
                        "No cached notification settings found, fetching from network"
                    )
                    notificationSettingsStore.fetchAndStoreNotificationSettings()
                        .onFailure { e ->
                            MmfLogger.error(
                                OneSignalManager::class.java,
                                "Failed to fetch notification settings for OneSignal sync",
                                e
                            )
                        }
                        .getOrElse { emptyList() }
                } else {
                    cachedSettings
                }
                sendNotificationSettingTags(settings)
            } catch (e: Exception) {
                MmfLogger.error(OneSignalManager::class.java, "Error syncing notification settings with OneSignal", e)
            }
        }
    }
}
