/*
 * Runs the app's startup work. loadApp moves to the IO dispatcher and starts seven independent
 * initialization jobs in parallel: billing and premium state, ads, analytics, NTP time, signed-in
 * user setup, version upgrade checks, and a miscellaneous group. It waits for all of them before
 * it launches user analytics updates, a sync whose groups depend on whether a user is signed in,
 * and the queued startup work. Each job runs inside a Firebase trace that is stopped in a finally
 * block, so the trace closes even when the job throws. Every collaborator arrives by field
 * injection, so loadApp must not run before injection has filled the fields.
 */
package com.velvadex.android.config

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences

import com.valtator.Nimbus
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.velvadex.android.R
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.auth.login.UpdateUserAnalyticsProcess
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.battery.BatteryOptimizationManager
import com.velvadex.android.config.di.BaseApplicationQualifier
import com.velvadex.android.dataprivacy.DataPrivacyConsentsManager
import com.velvadex.android.device.BluetoothBroadcastReceiver
import com.velvadex.android.device.DeviceManagerWrapper
import com.velvadex.android.device.ShoeUiManager
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager
import com.velvadex.android.device.atlas.shoehome.PopulateShoeHomeTask
import com.velvadex.android.email.EmailVerificationManager
import com.velvadex.android.gear.SelectedGearManager
import com.velvadex.android.messaging.CloudMessagingRegisterTask
import com.velvadex.android.permissions.CheckLatestGooglePlayServicesUtil
import com.velvadex.android.premium.PremiumManager
import com.velvadex.android.premium.google.GoogleBillingHelper
import com.velvadex.android.record.RecordManager
import com.velvadex.android.record.RecordNotificationManager
import com.velvadex.android.record.finish.GoogleAdsManager
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.storage.UserInfo
import com.velvadex.android.support.SupportManager
import com.velvadex.android.sync.engine.ForegroundSyncEngineCallback
import com.velvadex.android.sync.engine.MmfSyncGroup
import com.velvadex.android.sync.engine.MmfSyncScheduler
import com.velvadex.android.sync.engine.StartSyncType
import com.velvadex.android.sync.engine.SyncDataEmitter
import com.velvadex.android.sync.shealth.SHealthConnectManager
import com.velvadex.android.time.NtpSystemTime
import com.velvadex.android.tracing.firebase.FirebaseTraceKey
import com.velvadex.android.tracing.firebase.FirebaseTraceManager
import com.velvadex.android.user.UserSettingsHelper
import com.velvadex.android.worker.MmfWorkManager
import com.velvadex.core.coroutines.DispatcherProvider
import com.pelritor.privacy.presentation.sdk.ConsentSdk
import com.ua.qualevel.core.debugtool.AtlasDebugPersistence
import com.ua.qualevel.core.mock.AtlasEnvironmentConfigFactory
import com.ua.qualevel.core.mock.AtlasMockController
import com.ua.zenvenix.premium.user.UserManager

import java.util.Locale

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.danlew.android.joda.JodaTimeAndroid

import zendesk.android.Zendesk
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk as CoreZendesk
import zendesk.messaging.android.DefaultMessagingFactory
import zendesk.support.Support

/**
 * The constructor takes no arguments and every dependency is a lateinit field, so reading any
 * field before injection completes throws UninitializedPropertyAccessException.
 */
class AppStartUpProcess @Inject constructor() {

    /**
     * Application instance used as the Context for string resources, shared preferences, SDK
     * initialization and receiver registration.
     */
    @Inject
    @BaseApplicationQualifier
    internal lateinit var appContext: BaseApplication
    @Inject
    internal lateinit var consentSdk: ConsentSdk
    @Inject
    internal lateinit var userManager: UserManager
    @Inject
    internal lateinit var userSettingsHelper: UserSettingsHelper
    @Inject
    internal lateinit var rolloutManager: RolloutManager
    @Inject
    internal lateinit var sHealthConnectManager: SHealthConnectManager
    @Inject
    internal lateinit var recordManager: RecordManager
    @Inject
    internal lateinit var syncScheduler: MmfSyncScheduler
    @Inject
    internal lateinit var syncDataEmitter: SyncDataEmitter
    @Inject
    internal lateinit var analytics: AnalyticsManager
    @Inject
    internal lateinit var emailVerificationManager: EmailVerificationManager
    @Inject
    internal lateinit var batteryOptimizationManager: BatteryOptimizationManager
    @Inject
    internal lateinit var atlasFirmwareUpdateManager: AtlasFirmwareUpdateManager
    @Inject
    internal lateinit var googleBillingHelper: GoogleBillingHelper
    @Inject
    internal lateinit var premiumManager: PremiumManager
    @Inject
    internal lateinit var ntpSystemTime: NtpSystemTime
    @Inject
    internal lateinit var bluetoothBroadcastReceiver: BluetoothBroadcastReceiver
    @Inject
    internal lateinit var deviceManagerWrapper: DeviceManagerWrapper
    @Inject
    internal lateinit var notificationManager: RecordNotificationManager
    /**
     * These Provider fields are resolved with get() only at the point of use, so a task such as
     * the shoe home task is only obtained when its branch runs.
     */
    @Inject
    internal lateinit var syncEngineCallbackProvider: Provider<ForegroundSyncEngineCallback>
    @Inject
    internal lateinit var updateUserAnalyticsProcessProvider: Provider<UpdateUserAnalyticsProcess>
    @Inject
    internal lateinit var populateShoeHomeTaskProvider: Provider<PopulateShoeHomeTask>
    @Inject
    internal lateinit var gcmRegisterTaskProvider: Provider<CloudMessagingRegisterTask>
    @Inject
    internal lateinit var dataPrivacyConsentsManager: DataPrivacyConsentsManager
    @Inject
    internal lateinit var selectedGearManager: SelectedGearManager
    @Inject
    internal lateinit var mmfWorkManager: MmfWorkManager
    @Inject
    internal lateinit var dispatcherProvider: DispatcherProvider

    /**
     * Example: a stored code of 3050000 is below 26060000, so the What's New check receives
     * 3050000, the stored code becomes 26060000 and all workers are cleared. On the next launch
     * 26060000 is not below 26060000, so nothing here runs again.
     */
    private fun checkUpgrade() {
        val currentVersionCode = UserInfo.getVersionCode()

        if (currentVersionCode < 26060000) {

            checkWhatsNewUpgrade(currentVersionCode)

            // This stores the fixed threshold rather than currentVersionCode, which is what stops
            // the block from repeating on later launches.
            UserInfo.setVersionCode(26060000)

            // Workers are cleared inside async6, which loadApp awaits before it calls
            // enqueueStartUpWork, so the clear cannot remove the startup work queued in the same
            // run.
            mmfWorkManager.clearAllWorkers()
        }
    }

    /**
     * Receives the version code stored before the upgrade. A code of 0 never qualifies. Example:
     * 3050000 with no versionSeen entry gets the placeholder, while 3050000 with an existing entry
     * keeps its value.
     */
    private fun checkWhatsNewUpgrade(oldVersionCode: Int) {
        val sharedPreferences = getSharedPreferences()
        // upgrades from before 3.10 without a stored versionSeen get a placeholder value
        if (oldVersionCode != 0 && oldVersionCode < 3100000) {
            // getString returns null only when the key is absent, so the run block writes only
            // when no value exists and never overwrites a stored one.
            sharedPreferences.getString("versionSeen", null) ?: run {
                val prefEditor = sharedPreferences.edit()
                prefEditor.putString("versionSeen", "pre-3.10")
                // apply writes asynchronously and returns at once, so this job does not block on
                // disk.
                prefEditor.apply()
            }
        }
    }

    /**
     * Opens the private Whats_New preferences file whose versionSeen key checkWhatsNewUpgrade
     * reads and writes.
     */
    private fun getSharedPreferences(): SharedPreferences {
        return appContext.getSharedPreferences(
                "Whats_New",
                Context.MODE_PRIVATE)
    }

    /**
     * Reads the publisher keyword and API key from string resources. It runs in async2 after
     * MobileAds.initialize has been called.
     */
    private fun initNimbus() {
        val pub = appContext.getString(R.string.nimbus_pub_keyword)
        val apiKey = appContext.getString(R.string.nimbus_api_key)

        Nimbus.initialize(appContext, pub, apiKey)

        // Every Nimbus log message goes to MmfLogger at info level under the GoogleAdsManager tag,
        // and the first lambda argument is ignored.
        Nimbus.addLogger { _, message ->
            MmfLogger.info(GoogleAdsManager::class.java, message)
        }
    }

    /**
     * The outcome arrives through the companion callbacks, which only log, so a failed
     * initialization does not stop startup.
     */
    private fun initZendeskChatbot() {
        Zendesk.initialize(
                appContext,
                appContext.getString(R.string.zendeskChannelKey),
                ::onZendeskInitSucceeded,
                ::onZendeskInitFailed,
                DefaultMessagingFactory()
        )
    }

    /**
     * Each failure is logged and swallowed, so startup continues without the updated provider. The
     * two Play Services catches must stay above the Exception catch, because Kotlin uses the first
     * matching clause.
     */
    private fun installNetworkCryptoUpdates() {
        // Installs the updated security provider used for network HTTP security
        try {
            ProviderInstaller.installIfNeeded(appContext)
        } catch (e: GooglePlayServicesRepairableException) {
            MmfLogger.warn(AppStartUpProcess::class.java, "failed to install updated network crypto libraries. Update Google Play Services needed.", e)
        } catch (e: GooglePlayServicesNotAvailableException) {
            MmfLogger.warn(AppStartUpProcess::class.java, "failed to install updated network crypto libraries. Google Play Services is not installed.", e)
        } catch (e: Exception) {
            MmfLogger.error(AppStartUpProcess::class.java, "failed to install updated network crypto libraries. Unrecoverable error.", e)
        }
    }

    private fun reinitializeAtlasSelectedGear() {
        // Clear the Selected Gear if it was for Atlas device.
        selectedGearManager.initialize()
        // A selection that is not Atlas gear is left untouched.
        if (selectedGearManager.isSelectedGearAtlas()) {
            selectedGearManager.clearSelectedGear()
        }
    }

    /**
     * Sets up the Zendesk core SDK with domain and JWT ids from resources and an anonymous
     * identity. Support is then initialized with that same core instance, so the core init has to
     * come first.
     */
    private fun setUpZendeskClient() {
        val zendesk = CoreZendesk.INSTANCE
        zendesk.init(
                appContext,
                appContext.getString(R.string.zendeskDomainName),
                appContext.getString(R.string.zendeskJwtApplicationId),
                appContext.getString(R.string.zendeskJwtOauthClientId))
        zendesk.setIdentity(AnonymousIdentity())

        val support = Support.INSTANCE
        support.init(zendesk)
        // The help center locale follows the device default as it is when startup runs.
        support.setHelpCenterLocaleOverride(Locale.getDefault())
    }

    /**
     * Launches on a new scope on the IO dispatcher and does not wait for it. The scope is not tied
     * to loadApp, so cancelling loadApp leaves this work running.
     */
    private fun updateUserAnalyticsProcess() {
        CoroutineScope(dispatcherProvider.io()).launch {
            try {
                updateUserAnalyticsProcessProvider.get().process()
                // Rollout properties are tracked only after process() returns without throwing.
                // Any exception from either step is logged and not retried.
                rolloutManager.trackRolloutUserProperties()
            } catch (e: Exception) {
                MmfLogger.error(AppStartUpProcess::class.java, "Error in updateUserAnalyticsProcess", e)
            }
        }
    }

    /**
     * The async blocks are children of the withContext scope. If one throws, its siblings are
     * cancelled, awaitAll rethrows, and the sync, the startup work and stopping
     * TRACE_ASYNC_APP_LOAD are all skipped.
     */
    suspend fun loadApp() = withContext(dispatcherProvider.io()) {
        FirebaseTraceManager.startTrace(FirebaseTraceKey.TRACE_ASYNC_APP_LOAD)

        val async1 = async {
            FirebaseTraceManager.startTrace(FirebaseTraceKey.TRACE_PREMIUM_MANAGER_GOOGLE_PLAY)
            try {
                premiumManager.init()
                // This runs after premiumManager.init in the same job, so billing queries start
                // only once that call has returned.
                onGooglePlayServicesReady()
            } finally {
                FirebaseTraceManager.stopTrace(FirebaseTraceKey.TRACE_PREMIUM_MANAGER_GOOGLE_PLAY)
            }
        }

        val async2 = async {
            FirebaseTraceManager.startTrace(FirebaseTraceKey.TRACE_GOOGLE_MOBILE_ADS_NIMBUS)
            try {
                MobileAds.initialize(appContext)
                initNimbus()
            } finally {
                FirebaseTraceManager.stopTrace(FirebaseTraceKey.TRACE_GOOGLE_MOBILE_ADS_NIMBUS)
            }
        }

        val async3 = async {
            FirebaseTraceManager.startTrace(FirebaseTraceKey.TRACE_ANALYTICS_INIT)
            try {
                analytics.initAsync()
            } finally {
                FirebaseTraceManager.stopTrace(FirebaseTraceKey.TRACE_ANALYTICS_INIT)
            }
        }

        val async4 = async {
            FirebaseTraceManager.startTrace(FirebaseTraceKey.TRACE_NTP_CLOCK_UPDATE)
            try {
                ntpSystemTime.initAsync()
            } finally {
                FirebaseTraceManager.stopTrace(FirebaseTraceKey.TRACE_NTP_CLOCK_UPDATE)
            }
        }

        val async5 = async {
            FirebaseTraceManager.startTrace(FirebaseTraceKey.TRACE_USER_SPECIFIC_INIT)
            val hasCurrentUser = userManager.hasCurrentUser()
            try {
                // With no signed-in user, this job only records its trace.
                if (hasCurrentUser) {
                    val task = gcmRegisterTaskProvider.get()
                    task.setLocation("APP LOAD")
                    task.execute()
                    userSettingsHelper.onStartup()
                    atlasFirmwareUpdateManager.setupAtlasUpgradePaths()
                    batteryOptimizationManager.init()
                    // The consent SDK is linked only when both the current user reference and its
                    // id are non-null.
                    userManager.currentUserRef?.id?.let {
                        consentSdk.setOrganizationUser(it)
                    }
                }
            } finally {
                FirebaseTraceManager.stopTrace(FirebaseTraceKey.TRACE_USER_SPECIFIC_INIT)
            }
        }

        val async6 = async {
            FirebaseTraceManager.startTrace(FirebaseTraceKey.TRACE_CHECK_UPGRADE)
            try {
                checkUpgrade()
            } finally {
                FirebaseTraceManager.stopTrace(FirebaseTraceKey.TRACE_CHECK_UPGRADE)
            }
        }

        // The steps run one after another inside this job. Because the Bluetooth receiver is
        // registered last, a throw in any earlier step skips the registration.
        val async7 = async {
            FirebaseTraceManager.startTrace(FirebaseTraceKey.TRACE_MISCELLANEOUS_INIT)
            try {
                notificationManager.clearOrphanedNotification()
                AtlasDebugPersistence.setSharedPrefs(appContext)
                // The controller takes the debug persistence whose shared preferences were set on
                // the line above.
                ShoeUiManager.setAtlasMockController(
                    AtlasMockController(deviceManagerWrapper.baseDeviceManager, AtlasDebugPersistence, AtlasEnvironmentConfigFactory())
                )
                emailVerificationManager.incrementAppLaunchCount()
                reinitializeAtlasSelectedGear()
                setUpZendeskClient()
                initZendeskChatbot()
                sHealthConnectManager.init()
                JodaTimeAndroid.init(appContext)
                appContext.registerReceiver(
                    bluetoothBroadcastReceiver,
                    IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
                )
            } finally {
                FirebaseTraceManager.stopTrace(FirebaseTraceKey.TRACE_MISCELLANEOUS_INIT)
            }
        }

        // Waits for all seven jobs. If any job failed, awaitAll throws that exception here.
        listOf(async1, async2, async3, async4, async5, async6, async7).awaitAll()

        // Launched only after every job has completed and not awaited, so loadApp goes straight on
        // to the sync.
        updateUserAnalyticsProcess()

        FirebaseTraceManager.startTrace(FirebaseTraceKey.TRACE_SYNC_INITIATION)
        // The current user is checked again here instead of reusing the value from async5.
        // Example: a signed-in user gets the STARTUP_LOGGED_IN sync plus the shoe home task, while
        // a signed-out user gets only ROLLOUT_VARIANTS. Both syncs are enqueued with the same
        // callback type.
        if (userManager.hasCurrentUser()) {
            // start a sync for logged in user
            syncDataEmitter.startSync(
                listOf(MmfSyncGroup.STARTUP_LOGGED_IN),
                syncEngineCallbackProvider.get(),
                StartSyncType.ENQUEUE
            )

            // populate the shoes in the shoe home
            populateShoeHomeTaskProvider.get().execute()
        } else {
            // start a sync so logged out user can get experiment variant
            syncDataEmitter.startSync(
                listOf(MmfSyncGroup.ROLLOUT_VARIANTS),
                syncEngineCallbackProvider.get(),
                StartSyncType.ENQUEUE
            )
        }
        FirebaseTraceManager.stopTrace(FirebaseTraceKey.TRACE_SYNC_INITIATION)

        // Queued last, after the sync has been requested and after the upgrade check has finished
        // clearing workers.
        mmfWorkManager.enqueueStartUpWork()

        FirebaseTraceManager.stopTrace(FirebaseTraceKey.TRACE_ASYNC_APP_LOAD)
    }

    /**
     * Billing queries run only when the device has the latest Play Services. The security provider
     * install is attempted either way and handles its own failures.
     */
    fun onGooglePlayServicesReady() {
        if (CheckLatestGooglePlayServicesUtil.hasLatestGooglePlayServices(appContext)) {
            googleBillingHelper.queryPurchases()
            googleBillingHelper.queryAvailableProducts()
        }

        installNetworkCryptoUpdates()
    }

    companion object {

        /**
         * Logs under the SupportManager tag and does not rethrow, so startup continues after a
         * failed Zendesk initialization.
         */
        private fun onZendeskInitFailed(throwable: Throwable) {
            MmfLogger.error(SupportManager::class.java, "Zendesk Initialization failed", throwable)
        }

        // Callback when Zendesk initialization is successful. Currently we don't need to do anything special at this point.
        private fun onZendeskInitSucceeded(zendesk: Zendesk) {
            MmfLogger.info(SupportManager::class.java, "Zendesk Initialization successful")
        }
    }
}
