/*
 * Keeps notification subscription settings in step across a remote subscription service, a local
 * DAO cache and two StateFlows that callers can collect. Fetching pulls the server list for the
 * cloud messaging registration ID, writes it to the DAO and publishes it, while a cached read
 * publishes whatever the DAO holds. An update fetches the list again to find the server ref by
 * name, pushes the change, then patches both the cache and the published list. The enable, disable
 * and init calls delegate to CloudMessagingManager and mirror the enabled state into their own
 * flow, and disabling also clears the cache. All suspending work runs on the IO dispatcher.
 */
package com.velvadex.android.dal.notificationsettings

import androidx.compose.runtime.internal.StabilityInferred
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.messaging.CloudMessagingManager
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.UaException
import com.ua.zenvenix.internal.notifications.subscription.NotificationSubscription
import com.ua.zenvenix.internal.notifications.subscription.NotificationSubscriptionManager
import com.ua.zenvenix.internal.notifications.subscription.NotificationSubscriptionPageRef
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * Store for notification settings.
 * Coordinates between cloud messaging manager, local cache, and reactive state.
 */
@Singleton
@StabilityInferred(parameters = 0)
class NotificationSettingsStore @Inject constructor(
    private val notificationSubscriptionManager: NotificationSubscriptionManager,
    private val cloudMessagingManager: CloudMessagingManager,
    private val notificationSettingsDao: NotificationSettingsDao,
    private val dispatcherProvider: DispatcherProvider
) {

    /**
     * Starts empty and stays empty until a fetch, cached read or update publishes into it. Only
     * those methods and clearCache write to it, so collectors see the most recent of those
     * results.
     */
    private val _notificationSettingsFlow = MutableStateFlow<List<NotificationSetting>>(emptyList())
    val notificationSettingsFlow: StateFlow<List<NotificationSetting>> = _notificationSettingsFlow.asStateFlow()

    /**
     * Seeded once at construction from the manager. After that it changes only through enable,
     * disable or init here, so changes made to the manager elsewhere do not show until init reads
     * the state back.
     */
    private val _cloudMessagingEnabledFlow = MutableStateFlow(cloudMessagingManager.isCloudMessagingEnabled())
    val cloudMessagingEnabledFlow: StateFlow<Boolean> = _cloudMessagingEnabledFlow.asStateFlow()

    /**
     * Get all notification settings from server and cache locally.
     * @return Result containing list of settings or error
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun fetchAndStoreNotificationSettings(): Result<List<NotificationSetting>> {
        return withContext(dispatcherProvider.io()) {
            try {
                // The registration ID scopes the subscription page. When it is null, the method
                // returns a failure before any network call and leaves the cache and flow
                // untouched.
                val registrationId = cloudMessagingManager.getRegistrationId()
                    ?: return@withContext Result.failure(Exception("No registration ID available"))

                val pageRef = NotificationSubscriptionPageRef.getBuilder()
                    .setRegistrationId(registrationId)
                    .build()

                val subscriptionList = notificationSubscriptionManager.fetchSubscriptionList(pageRef)
                // Null fields from the server get defaults: a missing name becomes an empty string
                // and a missing subscribed becomes false, while the ref id may stay null. For
                // example, name "x" with subscribed null maps to NotificationSetting("x", false,
                // id).
                val settings = subscriptionList.all.map {
                    NotificationSetting(it.name ?: "", it.subscribed ?: false, it.ref?.id)
                }

                // Cache settings locally
                notificationSettingsDao.insertAllSettings(settings.map { it.toEntity() })

                // Update flow
                _notificationSettingsFlow.value = settings

                Result.success(settings)
            } catch (e: UaException) {
                MmfLogger.error(
                    NotificationSettingsStore::class.java,
                    "Failed to fetch notification settings",
                    e
                )
                // UaException is caught first so that it gets its own log message. Both branches
                // turn the error into Result.failure, leaving the cache and flow as they were if
                // the fetch failed.
                Result.failure(e)
            } catch (e: Exception) {
                MmfLogger.error(
                    NotificationSettingsStore::class.java,
                    "Unexpected error fetching notification settings",
                    e
                )
                Result.failure(e)
            }
        }
    }

    /**
     * Get cached notification settings.
     * @return List of cached settings
     */
    suspend fun getCachedNotificationSettings(): List<NotificationSetting> {
        return withContext(dispatcherProvider.io()) {
            try {
                // Reads the whole table. If this throws, the flow is not reassigned and keeps its
                // previous list.
                val cachedSettings = notificationSettingsDao.getAllSettings()
                    .map { it.toDomain() }
                _notificationSettingsFlow.value = cachedSettings
                cachedSettings
            } catch (e: Exception) {
                MmfLogger.error(
                    NotificationSettingsStore::class.java,
                    "Failed to get cached notification settings",
                    e
                )
                // On failure the caller gets an empty list, which looks the same as an empty
                // cache.
                emptyList()
            }
        }
    }

    /**
     * Update a notification setting on the server and locally.
     * @param setting The updated setting
     * @return Result containing updated setting or error
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun updateNotificationSetting(setting: NotificationSetting): Result<NotificationSetting> {
        return withContext(dispatcherProvider.io()) {
            try {
                val registrationId = cloudMessagingManager.getRegistrationId()
                    ?: return@withContext Result.failure(Exception("No registration ID available"))

                // Create subscription object to send to server
                val subscriptionToUpdate = NotificationSubscription().apply {
                    // Only the name and subscribed flag are set here. The server ref is passed
                    // separately to the update call and is not taken from the setting's stored id.
                    name = setting.name
                    subscribed = setting.subscribed
                }

                // Fetch the subscription from server to get the ref
                val pageRef = NotificationSubscriptionPageRef.getBuilder()
                    .setRegistrationId(registrationId)
                    .build()

                // The full list is fetched again on every update because the ref comes from the
                // server, not from the caller's setting. This costs an extra round trip before the
                // actual update.
                val subscriptionList = notificationSubscriptionManager.fetchSubscriptionList(pageRef)
                // Matches on the exact name and takes the first hit if names repeat. If nothing
                // matches, it returns a failure without calling the server update or touching the
                // cache.
                val existingSetting = subscriptionList.all.firstOrNull { it.name == setting.name }
                    ?: return@withContext Result.failure(Exception("Setting not found on server"))

                // Update on server
                val updated = notificationSubscriptionManager.updateNotificationSubscription(
                    existingSetting.ref,
                    subscriptionToUpdate
                )
                // Fall back to the requested values where the server response has none
                val updatedSetting = NotificationSetting(
                    updated.name ?: setting.name,
                    updated.subscribed ?: setting.subscribed,
                    updated.ref?.id ?: existingSetting.ref?.id
                )

                // Update in cache
                notificationSettingsDao.updateSetting(updatedSetting.toEntity())

                // Update flow
                val currentSettings = _notificationSettingsFlow.value
                // Replaces entries by name in the current published list. For example, [a(true),
                // b(false)] updated with b(true) becomes [a(true), b(true)]. If the name is
                // absent, such as when no fetch has happened yet, the list is republished
                // unchanged even though the DAO was updated.
                val updatedSettingsList = currentSettings.map {
                    if (it.name == updatedSetting.name) updatedSetting else it
                }
                _notificationSettingsFlow.value = updatedSettingsList

                Result.success(updatedSetting)
            } catch (e: UaException) {
                MmfLogger.error(
                    NotificationSettingsStore::class.java,
                    "Failed to update notification setting",
                    e
                )
                // On a server error the cache and flow keep their previous values, because both
                // are written only after the update call returns.
                Result.failure(e)
            } catch (e: Exception) {
                MmfLogger.error(
                    NotificationSettingsStore::class.java,
                    "Unexpected error updating notification setting",
                    e
                )
                Result.failure(e)
            }
        }
    }

    /**
     * Enable cloud messaging notifications.
     * @return Result containing success or error
     */
    suspend fun enableCloudMessagingNotifications(): Result<Unit> {
        return withContext(dispatcherProvider.io()) {
            try {
                // The flag is set only after the manager call returns, so a thrown UaException
                // leaves it at its old value. Only UaException is caught here, and any other
                // exception propagates to the caller.
                cloudMessagingManager.enableCloudMessagingNotifications()
                _cloudMessagingEnabledFlow.value = true
                Result.success(Unit)
            } catch (e: UaException) {
                MmfLogger.error(
                    NotificationSettingsStore::class.java,
                    "Failed to enable cloud messaging",
                    e
                )
                Result.failure(e)
            }
        }
    }

    /**
     * Disable cloud messaging notifications.
     * @return Result containing success or error
     */
    suspend fun disableCloudMessagingNotifications(): Result<Unit> {
        return withContext(dispatcherProvider.io()) {
            try {
                // The manager is disabled first. clearCache then empties the DAO and the flow, and
                // because clearCache logs and swallows its own errors, the flag still becomes
                // false.
                cloudMessagingManager.disableCloudMessagingNotifications()
                // Clear cached settings when disabled
                clearCache()
                _cloudMessagingEnabledFlow.value = false
                Result.success(Unit)
            } catch (e: UaException) {
                MmfLogger.error(
                    NotificationSettingsStore::class.java,
                    "Failed to disable cloud messaging",
                    e
                )
                Result.failure(e)
            }
        }
    }

    /**
     * Check if cloud messaging is enabled.
     * @return True if enabled, false otherwise
     */
    fun isCloudMessagingEnabled(): Boolean = cloudMessagingManager.isCloudMessagingEnabled()

    /**
     * Initialize cloud messaging notifications.
     * @return Result containing success or error
     */
    suspend fun initCloudMessagingNotifications(): Result<Unit> {
        return withContext(dispatcherProvider.io()) {
            try {
                cloudMessagingManager.initCloudMessagingNotifications()
                // The enabled flag is read back from the manager rather than set to true, since
                // initialising does not by itself imply notifications are on.
                _cloudMessagingEnabledFlow.value = cloudMessagingManager.isCloudMessagingEnabled()
                Result.success(Unit)
            } catch (e: UaException) {
                MmfLogger.error(
                    NotificationSettingsStore::class.java,
                    "Failed to init cloud messaging",
                    e
                )
                Result.failure(e)
            }
        }
    }

    /**
     * Get registration ID for cloud messaging.
     * @return Registration ID or null
     */
    fun getRegistrationId(): String? = cloudMessagingManager.getRegistrationId()

    /**
     * Observe cached notification settings as a Flow.
     * @return Flow of cached settings list
     */
    fun observeCachedSettings(): Flow<List<NotificationSetting>> = flow {
        // Runs once per collection: it reads the DAO, emits a single list and completes. It does
        // not re-emit when the DAO changes later and does not update notificationSettingsFlow.
        // Errors become one empty-list emission.
        val settings = withContext(dispatcherProvider.io()) {
            try {
                notificationSettingsDao.getAllSettings()
                    .map { it.toDomain() }
            } catch (e: Exception) {
                MmfLogger.error(
                    NotificationSettingsStore::class.java,
                    "Failed to observe cached settings",
                    e
                )
                emptyList()
            }
        }
        emit(settings)
    }

    /**
     * Clear all cached notification settings.
     */
    suspend fun clearCache() {
        // Errors are logged and swallowed, so callers cannot tell that clearing failed. If the
        // delete throws, the flow keeps its old list because the assignment comes after the
        // delete.
        withContext(dispatcherProvider.io()) {
            try {
                notificationSettingsDao.deleteAllSettings()
                _notificationSettingsFlow.value = emptyList()
            } catch (e: Exception) {
                MmfLogger.error(
                    NotificationSettingsStore::class.java,
                    "Failed to clear cache",
                    e
                )
            }
        }
    }
}
