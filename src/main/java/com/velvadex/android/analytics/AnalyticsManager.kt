/*
 * Routes the app's analytics to Amplitude, Firebase Analytics, Firebase Crashlytics and Comscore
 * from one injected singleton, which older callers also reach through getInstance(). Most track
 * methods build a property map with the companion's mapOf helper and pass it through
 * trackGenericEvent into sendAmplitudeEvent or sendAmplitudeScreen. Those two drop the event with
 * a logged error until Amplitude is set up, and copy each sent event into the debug cache.
 * initAsync must run first: it builds the Amplitude client, hands this manager to the auth and SDK
 * config objects, then copies the user ids into Crashlytics and Amplitude. Consent changes made
 * before either SDK starts are buffered under one lock and applied once that SDK's init finishes.
 */
package com.velvadex.android.analytics

import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.collection.ArrayMap
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration
import com.amplitude.android.TrackingOptions
import com.amplitude.android.autocaptureOptions
import com.comscore.Analytics
import com.comscore.PublisherConfiguration
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.velvadex.android.auth.AuthenticationManager
import com.velvadex.android.common.AnalyticsDebugCache
import com.velvadex.android.common.HashUtils
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.AppConfig
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.config.UacfSdkConfig
import com.velvadex.android.config.di.BaseApplicationQualifier
import com.velvadex.android.social.SocialNetwork
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.internal.Precondition
import com.ua.zenvenix.premium.user.UserManager
import io.uacf.core.app.UacfUserAccountDomain
import io.uacf.identity.sdk.UacfUserIdentitySdk
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.Days
import java.math.BigInteger
import java.util.HashMap
import java.util.Objects
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Use methods in this class to get proper amplitude tracking
 */
@Singleton
class AnalyticsManager @Inject constructor() {

    /**
     * Publishes this object to the companion's instance when it is constructed; getInstance()
     * throws until this has run once.
     */
    init {
        // The older screens reach the singleton through getInstance().
        instance = this
    }

    @Inject
    @BaseApplicationQualifier
    lateinit var context: BaseApplication

    @Inject
    lateinit var firebaseCrashlytics: FirebaseCrashlytics

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var uacfSdkConfig: UacfSdkConfig

    @Inject
    lateinit var authenticationManager: AuthenticationManager

    @Inject
    lateinit var analyticsDebugCache: AnalyticsDebugCache

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    lateinit var uacfIdentitySdk: UacfUserIdentitySdk

    @Inject
    lateinit var uacfSessionTracker: UacfSessionTracker

    /**
     * Assigned only in installAmplitude, and reading it before then throws. Every use except
     * setSessionTimeout either checks amplitudeInitialized first or runs only after that flag is
     * set.
     */
    lateinit var amplitude: Amplitude

    /**
     * These ids are filled by populateUserIds and cleared together by clearUaIds; getUAIdAsMap
     * attaches the mmf id, the uacf id and the email to user property updates.
     */
    @VisibleForTesting
    var mmfUserId: String? = null
    @VisibleForTesting
    var uacfUserId: String? = null
    @VisibleForTesting
    var mfpUserId: String? = null
    @VisibleForTesting
    var emailAddress: String? = null
    @VisibleForTesting
    var ecommUserId: String? = null

    /**
     * Set true only after the Amplitude client exists, inside consentLock. It is volatile so the
     * track methods can read it from any thread without taking the lock.
     */
    @Volatile
    @VisibleForTesting
    var amplitudeInitialized = false
    /**
     * Set true by initComscore after Analytics.start, under consentLock, so updateComscoreConsent
     * can tell whether to apply a value now or buffer it.
     */
    @Volatile
    @VisibleForTesting
    var comscoreInitialized = false
    /**
     * Guards each flag change together with its pending consent, so a consent update that races
     * with SDK init is applied once, either directly or from the buffer.
     */
    private val consentLock = Any()

    // Buffer consent values set before SDK init — applied when the SDK init completes
    @Volatile private var pendingComscoreConsent: Boolean? = null
    @Volatile private var pendingAmplitudeConsent: Boolean? = null

    /**
     * Each constant's eventName becomes the category dimension and the prefix of the Amplitude
     * event name. For example, GOAL with action "set" is sent as "goals/set".
     */
    enum class EventCategory(val eventName: String) {
        ACCOUNT("account"),
        ACTIVITY_FEED("activity_feed"),
        CHALLENGES("challenges"),
        FRIEND_CHALLENGES("friend_challenges"),
        REPORT_PROBLEM("settings_report_problem"),
        MARKETING("marketing"),
        MEDIA("media"),
        SOCIAL("social"),
        SENSOR("sensor"),
        RECORD_WORKOUT("record_workout"),
        LOG_WORKOUT("log_workout"),
        WORKOUT("workout"),
        USER("user"),
        GOAL("goals"),
        TRAINING_PLANS("training_plans"),
        ACTIONABLE_NOTIFICATION("actionable_notification"),
        INTENSITY("intensity"),
        WEEKLY_SUMMARY("weekly_summary"),
        ATLAS_INTENSITY_NO_MVP("intensity_no_mvp"),
        SETTINGS_PRIVACY("settings_privacy"),
        ACTION("action"),
        FEATURE("feature"),
        ADS("ads"),
        CONNECTED_GEAR("connected_gear");

        override fun toString() = this.eventName
    }

    /**
     * Only used by trackTiming, which builds its event name from toString().
     */
    enum class TimingCategory(val timingName: String) {
        FEATURE("feature");

        override fun toString() = this.timingName
    }

    /**
     * When the label is omitted, the label dimension is still sent, with a null value.
     */
    @JvmOverloads
    fun trackEvent(category: EventCategory, action: String, label: String? = null) {
        trackGenericEvent(category, action, label)
    }

    /**
     * Adds a value dimension: value 3 sends category, event, action, label and value=3 under the
     * name category/action.
     */
    fun trackEvent(category: EventCategory, action: String, label: String?, value: Long) {
        trackGenericEvent(category, action, label, mapOf("value", value))
    }

    fun trackEvent(category: EventCategory, action: String, value: Long) {
        trackEvent(category, action, null, value)
    }

    /**
     * Skips createDimensions. For example, trackTiming(FEATURE, "load", 250) sends the event
     * "feature/load" with only category "feature" and time_ms 250.
     */
    fun trackTiming(category: TimingCategory, name: String, timeMs: Long) {
        trackGenericEvent("$category/$name", mapOf("category", category.toString(), "time_ms", timeMs))
    }

    /**
     * The label is the enum constant's name, not any display text.
     */
    fun trackSocial(socialNetwork: SocialNetwork, action: String) {
        trackGenericEvent(EventCategory.SOCIAL, action, socialNetwork.name)
    }

    /**
     * Sends the events still queued, as the app closes.
     */
    fun closeSession() {
        // Skipped until the client exists, because reading the lateinit amplitude earlier would
        // throw.
        if (amplitudeInitialized) {
            amplitude.flush()
        }
    }

    /**
     * A null screen name sends nothing at all.
     */
    fun trackView(screenName: String?) {
        if (screenName != null) {
            sendAmplitudeScreen(mapOf("screen_name", screenName))
        }
    }

    /**
     * Dimensions are merged after screen_name, so a screen_name key inside dimensions replaces the
     * given name.
     */
    fun trackView(screenName: String?, dimensions: Map<String, Any?>?) {
        if (screenName != null) {
            val setEvent = mapOf("screen_name", screenName)
            if (dimensions != null) {
                setEvent.putAll(dimensions)
            }
            sendAmplitudeScreen(setEvent)
        }
    }

    /**
     * Caller dimensions are put after the four base keys, so they win on a clash.
     * trackRegistrationSuccess relies on this to replace the event value "action_event" with
     * "registration_success", which is then sent as "account/registration".
     */
    @Deprecated("")
    fun trackGenericEvent(category: EventCategory, action: String, label: String?, dimensions: Map<String, Any?>?) {
        val dimensionsMap = createDimensions(category.toString(), action, label)
        if (dimensions != null) {
            dimensionsMap.putAll(dimensions)
        }
        sendAmplitudeEvent("$category/$action", dimensionsMap)
    }

    fun trackGenericEvent(category: EventCategory, action: String, label: String?) {
        trackGenericEvent(category, action, label, null)
    }

    /**
     * Each key and value is cut to 100 characters before it goes into the Bundle. A null eventName
     * throws at the !! below, after the bundle has been built.
     */
    fun trackEventForFirebase(eventName: String?, dimensions: Map<String, String>?) {
        val bundle = Bundle()
        if (dimensions != null) {
            for (key in dimensions.keys) {
                bundle.putString(truncateStringForFirebase(key), truncateStringForFirebase(dimensions[key]))
            }
        }

        firebaseAnalytics.logEvent(eventName!!, bundle)
    }

    /**
     * The pair is added only when both key and value are non-null. So trackAuthenticationFailure
     * with an exception that has no message sends the event with no parameters.
     */
    @JvmOverloads
    fun trackEventForFirebase(eventName: String?, key: String? = null, value: String? = null) {
        val dimensions = HashMap<String, String>()
        if (key != null && value != null) {
            dimensions[key] = value
        }
        trackEventForFirebase(eventName, dimensions)
    }

    fun trackGenericEvent(eventName: String) {
        trackGenericEvent(eventName, null)
    }

    /**
     * Sends straight to Amplitude without category dimensions; every string-named helper below
     * ends here.
     */
    fun trackGenericEvent(eventName: String, dimensions: Map<String, Any?>?) {
        sendAmplitudeEvent(eventName, dimensions)
    }

    /**
     * Creates the map of category, action and label params sent with every categorized event.
     */
    private fun createDimensions(categoryValue: String, action: String, label: String?): MutableMap<String, Any?> {
        // Returns the class's mutable ArrayMap so callers can merge extra dimensions into it; the
        // event key is always action_event at this point.
        return mapOf(
            "category", categoryValue,
            "event", "action_event",
            "action", action,
            "label", label)
    }

    /**
     * Reads the current user, refreshes the cached ids, then pushes the user id to Crashlytics
     * and, once Amplitude is initialized, to Amplitude. With no user, the Amplitude id is cleared
     * while Crashlytics keeps its last values.
     */
    fun updateTrackingInfo() {

        var currentUser = userManager.currentUser
        populateUserIds()

        if (currentUser != null) {
            firebaseCrashlytics.setCustomKey("userName", currentUser.username)
            firebaseCrashlytics.setUserId(currentUser.id)
            if (amplitudeInitialized) {
                amplitude.setUserId(currentUser.id)
            }
        } else {
            if (amplitudeInitialized) {
                amplitude.setUserId(null)
            }
        }
    }

    /**
     * Fails with a logged error until Amplitude is up. The id entries are added to the caller's
     * own map, and that same map is sent through identify and recorded in the debug cache.
     */
    fun setAmplitudeUserProperties(userProperties: MutableMap<String, Any?>) {
        if (!amplitudeInitialized) {
            MmfLogger.error(javaClass, "amplitude not initialized.")
            return
        }

        val setEventProperties = userProperties
        setEventProperties.putAll(getUAIdAsMap())

        amplitude.identify(setEventProperties)
        analyticsDebugCache.addAmplitudeEvent("user_properties", "User Properties Update", setEventProperties)
    }

    /**
     * The mmf id always follows the current user. The uacf id, email and linked-account ids are
     * rewritten only when a cached identity user exists, so without one they keep their earlier
     * values until clearUaIds runs.
     */
    private fun populateUserIds() {
        val currentUser = userManager.currentUser
        mmfUserId = if (currentUser != null) currentUser.id else null

        val uacfUser = uacfIdentitySdk.cachedUser
        if (uacfUser != null) {
            val userId = uacfUser.userId
            uacfUserId = if (userId != null) userId.toString() else null
            emailAddress = uacfUser.primaryEmail

            // A user may hold several links, and for a repeated domain the last link wins. A null
            // link is reported as an error and the loop continues.
            for (uacfAccountLink in uacfUser.userAccountLinks) {
                if (uacfAccountLink != null) {
                    when (uacfAccountLink.domain) {
                        UacfUserAccountDomain.MFP -> mfpUserId = uacfAccountLink.domainUserId
                        UacfUserAccountDomain.ECOMM_NA -> ecommUserId = uacfAccountLink.domainUserId
                        else -> MmfLogger.debug(this@AnalyticsManager.javaClass, "No op for uacfAccountLink.domain")
                    }
                } else {
                    MmfLogger.reportError(
                        this@AnalyticsManager.javaClass,
                        "Using Identity SDK; User $uacfUserId has no account link",
                        NullPointerException("Using Identity SDK; User $uacfUserId has no account link")
                    )
                }
            }
        }
    }

    /**
     * Very simple Amplitude initialization.
     */
    private suspend fun installAmplitude() {
        // Builds the client on the main dispatcher. Any failure, including a missing key rejected
        // by requireNonNull, is caught and reported, which leaves amplitudeInitialized false so
        // events keep being dropped.
        withContext(dispatcherProvider.main()) {
            try {
                // The saved environment key chooses between the production and non-production
                // Amplitude key.
                val isProd = uacfSdkConfig.savedApiEnvironmentKey == "prod"
                val amplitudeKey = appConfig.getAmplitudeKey(isProd)
                val user = userManager.currentUserRef
                val userId = user?.id

                amplitude = Amplitude(
                    Configuration(
                        apiKey = Objects.requireNonNull(amplitudeKey),
                        context = context,
                        locationListening = true,
                        autocapture = autocaptureOptions {
                            +sessions
                        },
                    )
                )
                // The id may be null here when no user is signed in; updateTrackingInfo sets it
                // again at the end of initAsync.
                amplitude.setUserId(userId)

                // The flag is raised and the buffered consent applied in one locked step, so an
                // updateAmplitudeConsent call cannot slip between them and be lost.
                synchronized(consentLock) {
                    amplitudeInitialized = true
                    pendingAmplitudeConsent?.let { consent ->
                        applyAmplitudeConsent(consent)
                        pendingAmplitudeConsent = null
                    }
                }
            } catch (e: Exception) {
                MmfLogger.reportError(AnalyticsManager::class.java, "Amplitude failed to setup.", e)
            }
        }
    }

    /**
     * Only resets the cached fields; ids already handed to Amplitude or Crashlytics are not
     * changed.
     */
    fun clearUaIds() {
        mmfUserId = null
        mfpUserId = null
        emailAddress = null
        ecommUserId = null
        uacfUserId = null
    }

    fun sendDeviceConnectionAttemptedEvent(text: String) {
        trackGenericEvent("device_connection_attempted", mapOf("device_type", text))
    }

    /**
     * Sends the properties as a screen_viewed event. The cast requires screen_name to hold a
     * String, and the debug cache entry is labelled with that name.
     */
    private fun sendAmplitudeScreen(propertiesMap: Map<String, Any?>) {
        var screenName = ""
        if (!amplitudeInitialized) {
            MmfLogger.error(javaClass, "amplitude not initialized. event=screen_viewed")
            return
        }

        if (!propertiesMap.containsKey("screen_name")) {
            MmfLogger.warn(javaClass, "Amplitude event=screen_viewed without screen_name")
        } else {
            screenName = propertiesMap["screen_name"] as String
        }

        amplitude.track("screen_viewed", propertiesMap)
        analyticsDebugCache.addAmplitudeEvent("view", screenName, propertiesMap)
    }

    /**
     * Dropped with a logged error before initialization; nothing is queued for later.
     */
    private fun sendAmplitudeEvent(eventName: String, propertiesMap: Map<String, Any?>?) {
        if (!amplitudeInitialized) {
            MmfLogger.error(javaClass, "amplitude not initialized. event=$eventName")
            return
        }

        amplitude.track(eventName, propertiesMap)
        analyticsDebugCache.addAmplitudeEvent("event", eventName, propertiesMap)
    }

    /**
     * A null story sends nothing. Days.daysBetween counts whole days, so a story published 36
     * hours ago reports story_age_in_days 1.
     */
    fun sendSocialAnalytics(story: ActivityStory?, actionStr: String, socialSourceScreenName: String?) {
        if (story != null) {

            val now = DateTime()
            val diffInDays = Days.daysBetween(DateTime(story.published), now)

            val socialAnalyticsTagsMap = HashMap<String, Any?>()
            socialAnalyticsTagsMap["screen_name"] = socialSourceScreenName
            socialAnalyticsTagsMap["likes"] = story.likeCount
            socialAnalyticsTagsMap["comments"] = story.commentCount
            socialAnalyticsTagsMap["photos"] = story.attachmentCount
            socialAnalyticsTagsMap["story_age_in_days"] = diffInDays.days

            trackGenericEvent(actionStr, socialAnalyticsTagsMap)
        }
    }

    /**
     * Null or empty campaigns are skipped.
     */
    fun sendBranchCampaign(campaign: String?) {
        if (!campaign.isNullOrEmpty()) {
            trackGenericEvent("branch_io_session_started", object : HashMap<String, Any?>() {
                init {
                    put("campaign", campaign)
                }
            })
        }
    }

    /**
     * Writes into the caller's map before the merge, and the merge order lets this event value
     * replace action_event.
     */
    fun trackRegistrationSuccess(dimensions: MutableMap<String, Any?>) {
        dimensions["event"] = "registration_success"
        trackGenericEvent(EventCategory.ACCOUNT, "registration", "success", dimensions)
    }

    fun trackAuthenticationSuccess(authProvider: String?) {
        trackEventForFirebase("authentication_result", authProvider, "SUCCESS")
    }

    fun trackAuthenticationFailure(authProvider: String?, exception: Exception) {
        trackEventForFirebase("authentication_result", authProvider, exception.message)
    }

    /**
     * The level is sent as text under the Battery Level key.
     */
    fun trackAtlasBatteryStat(batteryLevel: Int) {
        trackEventForFirebase("atlas_battery_stat", "Battery Level", batteryLevel.toString())
    }

    fun trackTransactionFailed(productId: String?) {
        val properties = mapOf("reason", productId)
        trackGenericEvent(EventCategory.ACCOUNT, "mvp_purchased", "failed", properties)
    }

    /**
     * Goes to Amplitude as a user property update through identify, not as a tracked event, and it
     * also marks the caller's map.
     */
    fun trackInitializationEvent(properties: MutableMap<String, Any?>) {
        properties["event"] = "init_cd_event"
        setAmplitudeUserProperties(properties)
    }

    fun trackUserProperties(properties: MutableMap<String, Any?>) {
        setAmplitudeUserProperties(properties)
    }

    suspend fun initAsync() {
        Precondition.isInBackground()

        MmfLogger.debug(AnalyticsManager::class.java, "Init Analytics SDKs..")

        // Amplitude is installed first so that updateTrackingInfo at the end finds
        // amplitudeInitialized set and can assign the user id.
        installAmplitude()
        // Both objects receive this manager after the Amplitude attempt, whether or not it
        // succeeded.
        authenticationManager.initAnalytics(this)
        uacfSdkConfig.initAnalyticsManager(this)

        updateTrackingInfo()
    }

    /**
     * The consent label key is registered from the start. The real consent value is applied from
     * the buffer only after comscoreInitialized is set.
     */
    fun initComscore() {
        val publisherConfiguration = PublisherConfiguration.Builder().publisherId(appConfig.comscorePublisherId).persistentLabels(mutableMapOf(KEY_COMSCORE_USER_CONSENT to "")).build()

        Analytics.getConfiguration().addClient(publisherConfiguration)

        Analytics.start(context)

        synchronized(consentLock) {
            comscoreInitialized = true
            pendingComscoreConsent?.let { consent ->
                applyComscoreConsent(consent)
                pendingComscoreConsent = null
            }
        }
    }

    private fun applyComscoreConsent(consented: Boolean) {
        val consentValue = if (consented) "1" else "0"
        // Looks up the publisher configuration by the same id that initComscore registered; if
        // none is found, nothing is applied.
        val clientConfiguration = Analytics.getConfiguration().getPublisherConfiguration(appConfig.comscorePublisherId)
        clientConfiguration?.addPersistentLabels(mutableMapOf(KEY_COMSCORE_USER_CONSENT to consentValue))
    }

    /**
     * Always records the value first. If Comscore is already running, the value is applied at once
     * and the buffer cleared; otherwise initComscore applies it later. Only the latest value set
     * before init is kept.
     */
    fun updateComscoreConsent(consented: Boolean) {
        synchronized(consentLock) {
            pendingComscoreConsent = consented
            if (comscoreInitialized) {
                applyComscoreConsent(consented)
                pendingComscoreConsent = null
            }
        }
    }

    /**
     * Follows the same buffer-then-apply pattern as updateComscoreConsent, but is keyed on
     * amplitudeInitialized.
     */
    fun updateAmplitudeConsent(consented: Boolean) {
        synchronized(consentLock) {
            pendingAmplitudeConsent = consented
            if (amplitudeInitialized) {
                applyAmplitudeConsent(consented)
                pendingAmplitudeConsent = null
            }
        }
    }

    /**
     * Builds a fresh TrackingOptions on each call and replaces the earlier options. So a consent
     * granted after a refusal does not keep the earlier disableAdid.
     */
    private fun applyAmplitudeConsent(consented: Boolean) {
        val amplitudeConfig = amplitude.configuration as Configuration
        val trackingOptions = TrackingOptions()
        if (!consented) {
            // Without consent the advertising id is not tracked
            trackingOptions.disableAdid()
        }
        amplitudeConfig.setTrackingOptions(trackingOptions)
    }

    /**
     * Reads the lateinit client without the initialized check, so it may only be called after
     * installAmplitude has succeeded.
     */
    fun setSessionTimeout(timeInterval: Long) {
        val amplitudeConfig = amplitude.configuration as Configuration
        amplitudeConfig.setMinTimeBetweenSessionsMillis(timeInterval)
    }

    /**
     * Sends each key with the text "null" as a user property update. It has the same
     * Amplitude-initialized requirement as setAmplitudeUserProperties.
     */
    fun clearUserProperties() {

        val properties = mapOf(
            "utm_medium", "null",
            "utm_source", "null",
            "utm_content", "null",
            "deeplink_source", "null",
            "deeplink_value", "null"
        )
        setAmplitudeUserProperties(properties)
    }

    /**
     * The result list goes into attempt_result as given; the success variants below send a single
     * string there instead.
     */
    fun trackSignupAttempted(resultString: List<String>?, screenName: String?) {
        trackGenericEvent("signup_attempted",
            mapOf(
                "attempt_result", resultString,
                "user_type", "new",
                "screen_name", screenName
            )
        )
    }

    fun trackSignupAttemptedSuccess(screenName: String?) {
        trackGenericEvent("signup_attempted",
            mapOf(
                "attempt_result", "success",
                "user_type", "new",
                "screen_name", screenName
            )
        )
    }

    fun trackCompleteAccountFlowSignupAttemptedSuccess(screenName: String?) {
        trackGenericEvent("signup_attempted",
            mapOf(
                "attempt_result", "success",
                "user_type", "account_exists",
                "screen_name", screenName
            )
        )
    }

    fun trackCompleteAccountFlowSignupAttempted(resultString: List<String>?, screenName: String?) {
        trackGenericEvent("signup_attempted",
            mapOf(
                "attempt_result", resultString,
                "user_type", "account_exists",
                "screen_name", screenName
            )
        )
    }

    fun trackResetPasswordAttempted(resultString: String?, screenName: String?) {
        trackGenericEvent("reset_pw_attempted",
            mapOf(
                "attempt_result", resultString,
                "user_type", "existing",
                "screen_name", screenName
        ))
    }

    fun trackContactSupportTapped(screenName: String?) {
        trackGenericEvent("contact_support_tapped",
            mapOf(
                "user_type", "existing",
                "screen_name", screenName
        ))
    }

    fun trackLoginAttempted(resultString: List<String>?, screenName: String?) {
        trackGenericEvent("login_attempted",
            mapOf(
                "attempt_result", resultString,
                "user_type", "existing",
                "screen_name", screenName
        ))
    }

    /**
     * Wraps the single result in a list so that both overloads send the same attempt_result shape.
     */
    fun trackLoginAttempted(resultString: String, screenName: String?) {
        val result = ArrayList<String>().apply { add(resultString) }
        trackLoginAttempted(result, screenName)
    }

    /**
     * The auth method is sent under the user_type key.
     */
    fun trackLoginTapped(authMethod: String?, screenName: String?) {
        trackGenericEvent("login_tapped",
            mapOf(
                "user_type", authMethod,
                "screen_name", screenName
            )
        )
    }

    fun trackForgotPasswordTapped(screenName: String?) {
        trackGenericEvent("forgot_pw_tapped",
            mapOf(
                "user_type", "existing",
                "screen_name", screenName
            )
        )
    }

    fun trackShareTapped(screenName: String?) {
        trackGenericEvent("share_tapped", mapOf("screen_name", screenName))
    }

    fun trackImageSaved() {
        trackGenericEvent("image_downloaded", mapOf("screen_name", "edit_photo"))
    }

    /**
     * Sent to Firebase only, with no parameters.
     */
    fun trackLocationManagerGpsHealthCheck() {
        trackEventForFirebase("location_manager_health_check")
    }

    fun trackLocationManagerGpsReset() {
        trackEventForFirebase("location_manager_gps_reset")
    }

    fun trackPendingWorkoutProcessor(result: String?) {
        trackEventForFirebase("pending_workout_processor_result", "result", result)
    }

    /**
     * Both performance helpers share the performance_monitor event and differ only in type.
     */
    fun trackAppLaunchToRecordElapsedTime(elapsedTimeMs: Long) {
        val propertiesMap = HashMap<String, Any?>()
        propertiesMap["type"] = "app_launch"
        propertiesMap["duration"] = elapsedTimeMs
        trackGenericEvent("performance_monitor", propertiesMap)
    }

    fun trackWorkoutFinishToSaveElapsedTime(elapsedTimeMs: Long) {
        val propertiesMap = HashMap<String, Any?>()
        propertiesMap["type"] = "workout_finished"
        propertiesMap["duration"] = elapsedTimeMs
        trackGenericEvent("performance_monitor", propertiesMap)
    }

    // region MVP tracking methods
    fun trackMvpViewEvent(
        eventName: String,
        screenName: String?,
        entryPoint: String?,
        freeTrialStatus: Boolean,
        freeTrialDuration: Int?,
        upsellFrequency: Int?,
        upsellVersion: Int
    ) {
        // Null arguments stay in the map as keys with null values.
        val paramsMap = mapOf(
            "screen_name", screenName,
            "entry_point", entryPoint,
            "free_trial_status", freeTrialStatus,
            "free_trial_duration", freeTrialDuration,
            "upsell_frequency", upsellFrequency,
            "upsell_version", upsellVersion
        )

        upsellFrequency?.let {
            paramsMap["upsell_frequency"] = upsellFrequency
        }

        trackGenericEvent(eventName, paramsMap)
    }

    fun trackMvpUpsellEvent(eventName: String, entryPoint: String?, screenName: String?, freeTrialStatus: Boolean, freeTrialDuration: Int?) {
        val paramsMap = mapOf(
            "entry_point", entryPoint,
            "screen_name", screenName,
            "free_trial_status", freeTrialStatus,
            "free_trial_duration", freeTrialDuration
        )
        trackGenericEvent(eventName, paramsMap)
    }

    fun trackMvpUpsellEvent(eventName: String, entryPoint: String?) {
        trackGenericEvent(eventName, mapOf("entry_point", entryPoint))
    }

    fun trackMvpUpsellEvent(eventName: String, entryPoint: String?, screenName: String?) {
        trackGenericEvent(eventName, mapOf("entry_point", entryPoint, "screen_name", screenName))
    }

    fun trackMvpPurchaseEvent(
        eventName: String,
        subscriptionType: String?,
        durationType: String?,
        freeTrialStatus: Boolean,
        freeTrialDuration: Int?,
        subscriptionId: String?
    ) {
        // The subscriptionType argument is sent under entry_point, and durationType under
        // subscription_type.
        val paramsMap = mapOf(
            "entry_point", subscriptionType,
            "subscription_type", durationType,
            "free_trial_status", freeTrialStatus,
            "free_trial_duration", freeTrialDuration,
            "subscription_id", subscriptionId
        )
        trackGenericEvent(eventName, paramsMap)
    }

    /**
     * A completed purchase as the store reports it: the free trial length comes with the product
     * as text, and there is no subscription id yet.
     */
    fun trackMvpPurchaseEvent(
        eventName: String,
        subscriptionType: String?,
        durationType: String?,
        freeTrialStatus: Boolean,
        freeTrialDuration: String?
    ) {
        // Uses the same keys as the overload above without subscription_id, and
        // free_trial_duration carries the trial length as text.
        val paramsMap = mapOf(
            "entry_point", subscriptionType,
            "subscription_type", durationType,
            "free_trial_status", freeTrialStatus,
            "free_trial_duration", freeTrialDuration
        )
        trackGenericEvent(eventName, paramsMap)
    }

    /**
     * A purchase of the cyber week promotion, tracked apart from the regular subscription events.
     */
    fun trackCyberWeekPromoPurchaseEvent(eventName: String, entryPoint: String?) {
        // Adds a fixed promo value next to the entry point.
        trackGenericEvent(eventName, mapOf("entry_point", entryPoint, "promo", "cyber_week"))
    }

    // endregion

    // region Workout save and sync methods
    fun trackLogWorkout(properties: MutableMap<String, Any?>) {
        // Overwrites these four keys in the caller's map, so any values the caller put there are
        // replaced.
        properties["event"] = "log_workout"
        properties["screen_name"] = "log_workout"
        properties["action"] = "save_workout"
        properties["category"] = "log_workout"
        trackGenericEvent("workout_logged", properties)
    }

    fun trackWorkoutSyncAttempted(properties: Map<String, Any?>?) {
        trackGenericEvent("workout_sync_attempted", properties)
    }

    // endregion

    // region Profile Edit methods
    fun trackProfileEdited(attributesEdited: List<String>?, pictureUpdated: String?) {
        // attributes_edited is always sent, even as null; picture_updated is sent only when given.
        val map = HashMap<String, Any?>()
        map["attributes_edited"] = attributesEdited

        if (pictureUpdated != null) {
            map["picture_updated"] = pictureUpdated
        }

        trackGenericEvent("profile_edited", map)
    }

    fun trackProfileEditDismissed(attributesEdited: List<String>?, pictureUpdated: String?) {
        val map = HashMap<String, Any?>()
        map["attributes_edited"] = attributesEdited

        if (pictureUpdated != null) {
            map["picture_updated"] = pictureUpdated
        }

        trackGenericEvent("profile_edit_dismissed", map)
    }

    // region Social
    fun trackSocialAddFriend(dimensions: MutableMap<String, Any?>) {
        // Overrides the event dimension; the event is sent as social/invite_friend.
        dimensions["event"] = "social_add_friends"
        trackGenericEvent(EventCategory.SOCIAL, "invite_friend", "", dimensions)
    }

    fun trackSocialFriendRequest(dimensions: MutableMap<String, Any?>) {
        dimensions["event"] = "friend_request"
        trackGenericEvent(EventCategory.SOCIAL, "mmf_user_added_as_friend", "", dimensions)
    }

    fun trackDeviceConnected(sensorManufacture: String?, sensorModel: String?) {
        val map = mapOf(
            "connected_sensor_manufacture", sensorManufacture,
            "connected_sensor_model", sensorModel
        )
        trackGenericEvent("device_connected", map)
    }
    // endregion

    /**
     * Wrapper for creating hashmap with user info
     */
    private fun getUAIdAsMap(): MutableMap<String, Any?> {
        // Only non-null ids are added; the mfp and ecomm ids are not included.
        val map = HashMap<String, Any?>()
        mmfUserId?.let {
            map["mmf_user_id"] = mmfUserId
        }
        uacfUserId?.let {
            map["uacf_user_id"] = it
        }

        emailAddress?.let {
            map["email"] = it
        }

        return map
    }

    companion object {

        /**
         * Set by the constructor; getInstance throws NullPointerException until injection has
         * created the object.
         */
        private var instance: AnalyticsManager? = null

        /**
         * The singleton once it has been created by injection.
         */
        @JvmStatic
        fun getInstance(): AnalyticsManager = instance!!

        /**
         * Persistent label key for Comscore consent, used both at start and on each consent
         * update.
         */
        const val KEY_COMSCORE_USER_CONSENT = "cs_ucfr"

        const val KEY_ANALYTICS_DEBUG_ENABLED = "key_analytics_debug_enabled"
        const val KEY_ANALYTICS_DEBUG_AMPLITUDE_EVENTS = "key_analytics_debug_amplitude_events"
        const val KEY_ANALYTICS_DEBUG_OVERLAY = "key_analytics_debug_overlay"
        const val KEY_ANALYTICS_DEBUG_SNACKBAR = "key_analytics_debug_snackbar"

        // Helper methods
        private fun truncateStringForFirebase(str: String?): String? {
            var str = str
            if (str != null && str.length > 100) {
                str = str.substring(0, 100)
            }
            return str
        }

        /*
        This method should only be used for feature test cohort assignment (i.e. it should be used on new code),
        modifying it will change assignments for active feature tests
         */
        @JvmStatic
        fun calculateFeatureTestCohort(uaid: String?, totalCohorts: Int): String {
            // The md5 string of uaid is read as a base-16 integer and reduced mod totalCohorts to
            // an index into A to Z; a remainder of 2 gives cohort "C". More than 26 cohorts throws
            // IllegalArgumentException, and a zero or negative count makes BigInteger.mod throw
            // ArithmeticException.
            if (totalCohorts <= 26) {
                val uaidMd5 = HashUtils.md5(uaid)
                val uaHash = BigInteger(uaidMd5, 16)
                val cohortIndex = uaHash.mod(BigInteger.valueOf(totalCohorts.toLong())).toInt()
                return "ABCDEFGHIJKLMNOPQRSTUVWXYZ".substring(cohortIndex, cohortIndex + 1)
            } else {
                throw IllegalArgumentException("Too many total cohorts")
            }
        }

        /**
         * Builds a mutable ArrayMap from alternating key and value arguments. Inside this class,
         * calls to mapOf resolve to this function, which is why their results can take putAll or
         * set. Each key must be a String or the cast throws ClassCastException. A repeated key
         * keeps its last value: mapOf("a", 1, "a", 2) gives a=2.
         */
        @JvmStatic
        fun mapOf(vararg values: Any?): MutableMap<String, Any?> {
            // An odd count throws, since every key needs a value.
            if (values.size % 2 != 0)
                throw IllegalArgumentException("Arguments must be passed in pairs.")

            val map = ArrayMap<String, Any?>(values.size / 2)
            var i = 0
            while (i < values.size) {
                map[values[i] as String] = values[i + 1]
                i += 2
            }

            return map
        }
    }
}
