/*
 * Gathers a user's profile, settings, paired devices and lifetime workout totals into one flat
 * property map and sends it to the analytics manager as an initialization event. process first
 * clears earlier user properties and sends a map built without stats. If the session is
 * authenticated, it then reloads the user from the network when none was supplied, fetches
 * lifetime stats from the join date, and sends a second, fuller map. buildTrackUserProperties
 * composes each map and calls formatTimeZoneOffset, and also getPairedDevices for authenticated
 * sessions. Library failures are logged or reported rather than thrown.
 */
package com.velvadex.android.auth.login

import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.DateTime
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.PermissionsManager
import com.velvadex.android.common.SystemSettings
import com.velvadex.android.config.AppConfig
import com.velvadex.android.device.DeviceManagerWrapper
import com.velvadex.android.email.EmailVerificationManager
import com.velvadex.android.messaging.CloudMessagingManager
import com.velvadex.android.premium.PremiumManager
import com.velvadex.android.remote.RemoteManager
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.sensor.HwSensorEnum
import com.velvadex.android.sync.shealth.SHealthConnectManager
import com.velvadex.android.user.UserAgeUtil
import com.velvadex.android.user.UserLocationStore
import com.pelritor.privacy.domain.model.DeviceTrackingConsentStatus
import com.pelritor.privacy.presentation.sdk.ConsentSdk
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.LocalDate
import com.ua.zenvenix.UaException
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.remoteconnection.RemoteConnectionManager
import com.ua.zenvenix.user.Gender
import com.ua.zenvenix.user.User
import com.ua.zenvenix.user.stats.UserStats
import com.ua.zenvenix.user.stats.UserStatsManager
import com.ua.zenvenix.user.stats.UserStatsRef
import org.json.JSONArray
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

class UpdateUserAnalyticsProcess
@Inject constructor(
    private val appConfig: AppConfig,
    private val userManager: UserManager,
    private val userStatsManager: UserStatsManager,
    private val analyticsManager: AnalyticsManager,
    private val premiumManager: PremiumManager,
    private val permissionsManager: PermissionsManager,
    private val deviceManagerWrapper: DeviceManagerWrapper,
    private val userLocationStore: UserLocationStore,
    private val gcmManager: CloudMessagingManager,
    private val sHealthConnectManager: SHealthConnectManager,
    private val remoteManager: RemoteManager,
    private val remoteConnectionManager: RemoteConnectionManager,
    private val systemSettings: SystemSettings,
    private val emailVerificationManager: EmailVerificationManager,
    private val consentSdk: ConsentSdk,
    private val rolloutManager: RolloutManager,
) {

    companion object {
        private const val TAG = "UpdateUserAnalyticsProcess"
    }

    // Registration dates are written as year-month-day with a US locale, so the digits and
    // separators stay the same whatever the device locale.
    private val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    // Each of userId, user and stats adds its own keys only when non-null, so the stats-less first
    // pass sends a subset of the second pass's keys. Most missing user fields are sent as empty
    // strings rather than left out.
    private fun buildTrackUserProperties(
        userId: String?,
        user: User?,
        stats: UserStats?,
    ): MutableMap<String, Any?> {
        val properties = mutableMapOf<String, Any?>().apply {
            put("app_name", appConfig.appName)

            put("premium_user_status", premiumManager.isPremiumFeatureEnabled())
            put("ad_free_user_status", premiumManager.isPremiumFeatureEnabled())
            put("location_permission_status", permissionsManager.areLocationPermissionsGranted())
            put("postal_code", userLocationStore.getPostalCode())
            put("timezone_name", TimeZone.getDefault().id)
            // The offset is taken at the current instant, so it already includes daylight saving
            // time.
            put("timezone_offset", formatTimeZoneOffset(TimeZone.getDefault().getOffset(DateTime().timeInMillis)))
            put("login_status", userManager.isAuthenticated)
            put("ignoring_battery_optimizations", systemSettings.areBatteryOptimizationsIgnored())

            // The key is added only once the consent SDK is ready, and it reports NONE unless the
            // US privacy choices rollout is enabled.
            if (consentSdk.isReady()) {
                var status = DeviceTrackingConsentStatus.NONE.value
                if (rolloutManager.isUsPrivacyChoicesEnabled()) {
                    status = consentSdk.getDeviceTrackingConsentStatus().value
                }
                put("device_tracking_status", status)
            }

            if (userId != null) {
                put("user_id", userId)
                put("mmf_user_segment", AnalyticsManager.calculateFeatureTestCohort(userId, 10))
            }

            if (user != null) {
                put("gender", user.gender?.let { gender ->
                    if (gender == Gender.MALE) "male" else "female"
                })
                put("birthdate", user.birthdate?.toString() ?: "")
                // Age and age group are computed only when a birthdate exists; age_group also
                // becomes an empty string when the helper returns null.
                put("age", if (user.birthdate != null) UserAgeUtil.getUserAge(user) else "")
                put("age_group", if (user.birthdate == null) "" else UserAgeUtil.getAgeGroupForAnalytics(user) ?: "")
                put("registration_date", user.dateJoined?.let { dateFormat.format(it) } ?: "")
                // Height uses two decimals and grouping separators in the default locale, so 1.8
                // becomes "1.80". Weight is cut to a whole number by toInt, so 72.9 becomes 72.
                put("user_height", user.height?.let { String.format(Locale.getDefault(), "%1$,.2f", it.toDouble()) } ?: "")
                put("user_weight", user.weight?.toInt() ?: "")
                put("user_bmi", UserAgeUtil.calculateBmi(user))
                put("user_city", user.location?.locality ?: "")
                put("user_region", user.location?.region ?: "")
                put("user_country", user.location?.country ?: "")
                put("email_verified", emailVerificationManager.isUserVerified())
                // Firmware and serial values go into two parallel JSON arrays in the same order,
                // so index i in both refers to the same device. With no remembered devices, both
                // keys are left out.
                deviceManagerWrapper.getRememberedAtlasDevices().let { atlasShoes ->
                    if (atlasShoes.isNotEmpty()) {
                        val activeFirmwareVersion = JSONArray()
                        val atlasShoesSerialNumbers = JSONArray()

                        for (atlasShoe in atlasShoes) {
                            activeFirmwareVersion.put(atlasShoe.firmwareCache)
                            atlasShoesSerialNumbers.put(atlasShoe.serialNumber)
                        }

                        put("atlas_firmware_version", activeFirmwareVersion)
                        put("atlas_serial_number", atlasShoesSerialNumbers)
                    }
                }
            }

            if (stats != null) {
                val summaryStats = stats.summaryStats
                if (summaryStats != null && !summaryStats.isEmpty()) {
                    // Only the first summary entry is reported; a null or empty list adds no
                    // workout keys.
                    val workoutSummary = summaryStats[0]
                    put("total_workout_distance", workoutSummary.distance)
                    put("total_workout_count", workoutSummary.activityCount)
                    put("total_workout_duration", workoutSummary.duration)
                }
            }
            // Paired devices are listed only for authenticated sessions.
            if (userManager.isAuthenticated) {
                put("devices_paired", getPairedDevices())
            }

            // Wear info is always reported as false
            put("android_wear", "false")
            put("push_notification_status", if (gcmManager.isCloudMessagingEnabled()) "enabled" else "disabled")
        }
        return properties
    }

    /**
     * Calculates timezone offset and rounds it to 1 decimal place.
     */
    private fun formatTimeZoneOffset(timeZoneOffset: Int): String {
        // Dividing by milliseconds per hour as a double keeps fractional offsets. For example,
        // -12600000 ms gives -3.5 and becomes "-3.5", or "-3,5" in locales that use a comma
        // decimal separator.
        val offsetInHours = timeZoneOffset / (60 * 60 * 1000.0)
        return String.format(Locale.getDefault(), "%1$,.1f", offsetInHours)
    }

    /**
     * Builds list of paired devices for AnalyticsManager.
     */
    private fun getPairedDevices(): List<String> {
        // Each local check adds one fixed label in a fixed order; remote connections then append
        // their own type strings.
        val pairedDevices = ArrayList<String>()

        if (deviceManagerWrapper.hasRememberedAtlasDevices()) {
            pairedDevices.add("atlas")
        }

        if (!deviceManagerWrapper.getRememberedDevices(HwSensorEnum.UA_HEARTRATE).isEmpty()) {
            pairedDevices.add("ua_hr_monitor")
        }

        if (!deviceManagerWrapper.getRememberedDevices(HwSensorEnum.HEART_RATE).isEmpty()) {
            pairedDevices.add("hr_monitor")
        }

        if (sHealthConnectManager.isSyncEnabled()) {
            pairedDevices.add("samsung_gear")
        }

        if (remoteManager.isWatchConnected()) {
            pairedDevices.add("android_wear")
        }

        // A UaException here is logged and the labels gathered so far are still returned, so a
        // remote-connection failure keeps the local device labels.
        try {
            for (remoteConnection in remoteConnectionManager.fetchRemoteConnectionList().all) {
                pairedDevices.add(remoteConnection.getType())
            }
        } catch (e: UaException) {
            MmfLogger.error("$TAG Ran into error retrieving remote connections: ", e)
        }

        return pairedDevices
    }

    // Call order matters: properties are cleared, the first event is sent, and only then is the
    // user refetched and the stats loaded. The outer catch keeps any failure from reaching the
    // caller.
    fun process(suppliedUser: User? = null) {
        try {
            val userId: String?
            val userRef: EntityRef<User>?
            var user: User?
            var needToRetrieveUser = false

            // Use the supplied user if given, otherwise fall back to the current user.
            if (suppliedUser != null) {
                // A supplied user is used as-is and is not refetched from the network later.
                user = suppliedUser
                userRef = user.ref
                userId = user.id
            } else {
                // Without a supplied user, the id and ref come from the current user ref, and
                // needToRetrieveUser marks that a network fetch should replace the cached user in
                // the second pass.
                userRef = userManager.currentUserRef
                userId = userRef?.id
                needToRetrieveUser = true
                user = null
            }

            if (user == null) {
                // Falls back to the cached current user for the first pass; if this is still null,
                // only the keys that don't depend on the user are sent.
                user = userManager.currentUser
            }

            // Remove any user properties that were already set.
            analyticsManager.clearUserProperties()

            // The first event is sent before the authentication check, so unauthenticated sessions
            // still report their app and device properties.
            analyticsManager.trackInitializationEvent(buildTrackUserProperties(userId, user, null))

            // Unauthenticated sessions stop after the first event, because the user fetch and
            // stats fetch below need a logged-in user.
            if (!userManager.isAuthenticated) {
                return
            }

            try {
                if (needToRetrieveUser && userRef != null) {
                    // NETWORK_ONLY skips the cache, so the second pass uses the server's copy of
                    // the user.
                    user = userManager.fetchUser(userRef, CachePolicy.NETWORK_ONLY)
                }

                val aggregateUserStatRef: UserStatsRef
                if (user != null) {
                    // Stats run from the join date with LIFETIME aggregation and summaries
                    // included; the summaries fill the summaryStats list that
                    // buildTrackUserProperties reads.
                    val joinDate = DateTime(user.dateJoined)
                    aggregateUserStatRef = UserStatsRef.getBuilder()
                        .setUser(user.ref)
                        .setAggregatePeriodUserStats(UserStatsRef.AggregatePeriodUserStats.LIFETIME)
                        .setIncludeSummaries(true)
                        .setStartDate(LocalDate(joinDate.year, joinDate.month, joinDate.day))
                        .build()

                    val aggregateUserStats = userStatsManager.fetchUserStats(aggregateUserStatRef)

                    analyticsManager.trackInitializationEvent(buildTrackUserProperties(userId, user, aggregateUserStats))
                }
            } catch (e: UaException) {
                MmfLogger.warn(UpdateUserAnalyticsProcess::class.java, " Unable to fetch user and stats for analytics. Abort")
            }
        } catch (e: Exception) {
            // Other exceptions, including any from the first pass, are reported here instead of
            // being thrown.
            MmfLogger.reportError(UpdateUserAnalyticsProcess::class.java, " unable to update user analytics!", e)
        }
    }
}
