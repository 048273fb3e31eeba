package com.velvadex.android.messaging

import android.content.Context
import android.content.SharedPreferences
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.AppConfig
import com.ua.zenvenix.UaException
import com.ua.zenvenix.internal.notifications.NotificationApp
import com.ua.zenvenix.internal.notifications.NotificationClientType
import com.ua.zenvenix.internal.notifications.registration.NotificationRegistration
import com.ua.zenvenix.internal.notifications.registration.NotificationRegistrationManager
import com.ua.zenvenix.internal.notifications.registration.NotificationRegistrationPageRef
import com.ua.zenvenix.internal.notifications.registration.NotificationRegistrationRef
import com.ua.zenvenix.premium.user.UserManager
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Registers this device's Firebase Cloud Messaging token with the notification service, and keeps
 * the token, the service's registration id and the user's on/off choice in shared preferences.
 * The register, enable, disable and disconnect calls reach the network: run them off the main thread.
 */
@Singleton
class CloudMessagingManager @Inject constructor(
    @ApplicationContext context: Context,
    private val registrationManager: NotificationRegistrationManager,
    private val userManager: UserManager,
    private val appConfig: AppConfig,
) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /** The user's choice; push notifications are on until the user turns them off. */
    fun isCloudMessagingEnabled(): Boolean = preferences.getBoolean(KEY_ENABLED, true)

    /** The notification service's id for this device's registration, or null before it registers. */
    fun getRegistrationId(): String? = preferences.getString(KEY_REGISTRATION_ID, null)

    /** Stores a new Firebase token; the registration is brought up to date by the register task. */
    fun setCloudMessagingClientId(clientId: String) {
        preferences.edit().putString(KEY_CLIENT_ID, clientId).apply()
    }

    /**
     * Makes sure the service has a registration for the stored token, carrying the user's choice.
     */
    @Throws(UaException::class)
    fun initCloudMessagingNotifications() {
        registerOrUpdate(isCloudMessagingEnabled())
    }

    @Throws(UaException::class)
    fun enableCloudMessagingNotifications() {
        registerOrUpdate(true)
        preferences.edit().putBoolean(KEY_ENABLED, true).apply()
    }

    @Throws(UaException::class)
    fun disableCloudMessagingNotifications() {
        registerOrUpdate(false)
        preferences.edit().putBoolean(KEY_ENABLED, false).apply()
    }

    /**
     * On logout: removes this device's registration from the service and forgets the stored ids
     * and choice, so the next user starts from a fresh registration.
     */
    fun disconnectFromFirebaseCloudMessaging() {
        val registrationId = getRegistrationId()
        if (registrationId != null) {
            try {
                registrationManager.deleteRegistration(
                    NotificationRegistrationRef.getBuilder().setRegistrationId(registrationId).build()
                )
            } catch (e: UaException) {
                MmfLogger.error(CloudMessagingManager::class.java, "Failed to delete notification registration", e)
            }
        }
        preferences.edit()
            .remove(KEY_REGISTRATION_ID)
            .remove(KEY_ENABLED)
            .apply()
    }

    /**
     * Updates the stored registration, or finds or creates one for the token when none is stored.
     * Without a token (Firebase has not delivered one yet) nothing is sent.
     */
    private fun registerOrUpdate(enabled: Boolean) {
        val clientId = preferences.getString(KEY_CLIENT_ID, null) ?: return
        val userRef = userManager.currentUserRef ?: return
        val registration = NotificationRegistration.Builder(clientId)
            .setApp(NotificationApp.parse(appConfig.appType.name.lowercase(Locale.US)))
            .setClientType(NotificationClientType.ANDROID)
            .setEnabled(enabled)
            .setUserRef(userRef)
            .build()

        val registrationId = getRegistrationId() ?: findRegistrationId(clientId, userRef.id)
        val saved = if (registrationId != null) {
            registrationManager.updateRegistration(
                NotificationRegistrationRef.getBuilder().setRegistrationId(registrationId).build(),
                registration
            )
        } else {
            registrationManager.createRegistration(registration)
        }
        preferences.edit().putString(KEY_REGISTRATION_ID, saved?.registrationId ?: registrationId).apply()
    }

    /** The id of the user's existing registration for this token, if the service has one. */
    private fun findRegistrationId(clientId: String, userId: String): String? {
        val page = registrationManager.fetchRegistrationPage(
            NotificationRegistrationPageRef.getBuilder()
                .setUser(userId)
                .setClientType(NotificationClientType.ANDROID)
                .build()
        )
        return page.all.firstOrNull { it.clientId == clientId }?.registrationId
    }

    private companion object {
        const val PREF_NAME = "cloudMessaging"
        const val KEY_CLIENT_ID = "clientId"
        const val KEY_REGISTRATION_ID = "registrationId"
        const val KEY_ENABLED = "enabled"
    }
}
