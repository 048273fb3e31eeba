/*
 * Coordinates app startup as a singleton whose dependencies are field-injected, so its methods
 * must only run after injection. runAppStartUpProcess initializes the record manager, gives the
 * static ShoeUiManager its launch intents and collaborators, and starts analytics. It then runs
 * loadApp on an IO-dispatcher coroutine and reports success or failure to CoreAppDataEmitter.
 * onHostActivityReady defers periodic sync scheduling to the main looper, and
 * onGooglePlayServicesReady forwards to the startup process.
 */
package com.velvadex.android.config

import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.device.atlas.AtlasProductUpsellActivity
import com.velvadex.android.activity.device.atlas.ShoeFirmwareIntegrationCallback
import com.velvadex.android.activity.onboarding.AtlasOnboardingActivity
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.di.BaseApplicationQualifier
import com.velvadex.android.device.DeviceManagerWrapper
import com.velvadex.android.device.ShoeUiManager
import com.velvadex.android.device.atlas.AtlasRolloutManagerImpl
import com.velvadex.android.device.atlas.ShoeOobeGearCreationCallback
import com.velvadex.android.device.atlas.shoehome.AtlasShoeHomeLoaderImpl
import com.velvadex.android.device.fota.ShoeFirmwareActivity
import com.velvadex.android.premium.google.GoogleBillingHelper
import com.velvadex.android.record.RecordManager
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.sync.engine.MmfSyncScheduler
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.dalnelia.ui.connection.ConnectionStateProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Provides singleton access to the application state.  Receives calls specific to application
 * state.
 */
@Singleton
class ApplicationLifecycle @Inject constructor() {
    /**
     * Every injected field is lateinit, so reading one before injection completes throws
     * UninitializedPropertyAccessException.
     */
    @BaseApplicationQualifier
    @Inject
    internal lateinit var applicationContext: BaseApplication
    @Inject
    internal lateinit var appStartUpProcess: AppStartUpProcess
    @Inject
    internal lateinit var analytics: AnalyticsManager
    @Inject
    internal lateinit var syncScheduler: MmfSyncScheduler
    @Inject
    internal lateinit var dispatcherProvider: DispatcherProvider
    @Inject
    internal lateinit var recordManager: RecordManager
    @Inject
    internal lateinit var rolloutManager: RolloutManager
    @Inject
    internal lateinit var coreAppDataEmitter: CoreAppDataEmitter
    @Inject
    internal lateinit var deviceManagerWrapper: DeviceManagerWrapper
    @Inject
    internal lateinit var shoeOobeGearCallback: ShoeOobeGearCreationCallback
    @Inject
    internal lateinit var atlasFirmwareIntegrationCallback: ShoeFirmwareIntegrationCallback
    @Inject
    internal lateinit var atlasShoeHomeLoader : AtlasShoeHomeLoaderImpl
    @Inject
    internal lateinit var atlasRolloutManagerImpl: AtlasRolloutManagerImpl
    @Inject
    internal lateinit var connectionStateProvider: ConnectionStateProvider
    @Inject
    internal lateinit var googleBillingHelper: GoogleBillingHelper

    /**
     * Stays false until loadApp returns normally in the startup coroutine; an exception from
     * loadApp sets it back to false. It is written from the IO dispatcher thread.
     */
    var isApplicationLoaded = false
    /**
     * Bound to the main looper, so runnables posted here run on the UI thread whichever thread
     * posts them.
     */
    private val uiHandler = Handler(Looper.getMainLooper())

    /**
     * Intents are built against the application context rather than an activity; ShoeUiManager
     * receives them and the collaborators through static setters so shoe screens can use them
     * later.
     */
    private fun initAtlasUiManager() {
        val onboarding = Intent(applicationContext, AtlasOnboardingActivity::class.java)
        val shoeOobeUpsell = Intent(applicationContext, AtlasProductUpsellActivity::class.java)
        val shoeFirmwareUpdate = Intent(applicationContext, ShoeFirmwareActivity::class.java)
        ShoeUiManager.setOnboardingCoachingIntent(onboarding)
        ShoeUiManager.setOobeUpsellIntent(shoeOobeUpsell)
        ShoeUiManager.setAtlasShoeHomeLoader(atlasShoeHomeLoader)
        ShoeUiManager.setDeviceManager(deviceManagerWrapper.baseDeviceManager)
        ShoeUiManager.setShoeOobeGearCallback(shoeOobeGearCallback)
        ShoeUiManager.setShoeOobeFirmwareIntegrationCallback(atlasFirmwareIntegrationCallback)
        ShoeUiManager.setAtlasRolloutManager(atlasRolloutManagerImpl)
        ShoeUiManager.setConnectionStateProvider(connectionStateProvider)
        ShoeUiManager.setAtlasFirmwareIntent(shoeFirmwareUpdate)
    }

    fun onGooglePlayServicesReady(){
        appStartUpProcess.onGooglePlayServicesReady()
    }

    /**
     * Receives an alert that the host activity is up and ready for use.
     *
     * @param hostActivity The activity that is ready for use.
     */
    fun onHostActivityReady(hostActivity: HostActivity) {
        // Posting rather than running directly means sync scheduling happens on a later main-loop
        // pass, after the current call has returned.
        uiHandler.post(OnHostActivityReadyRunnable())
    }

    /**
     * Runs the start up process which will initialize the application context so that it can be
     * used in a non-haphazard way
     */
    fun runAppStartUpProcess() {
        // These three steps run synchronously on the calling thread before background loading
        // starts, so ShoeUiManager is configured before loadApp begins.
        recordManager.init()
        initAtlasUiManager()
        analytics.initComscore()
        // A new SupervisorJob is created on each call and not stored, so this method keeps no
        // handle to cancel the coroutine; calling it twice runs loadApp twice.
        val job = SupervisorJob()
        CoroutineScope(dispatcherProvider.io() + job).launch {
            try {
                appStartUpProcess.loadApp()
                isApplicationLoaded = true
            } catch (e: Exception) {
                // Any Exception from loadApp is wrapped in AppStartupException and reported, not
                // rethrown.
                MmfLogger.reportError(ApplicationLifecycle::class.java, "App startup error", AppStartupException(e))
                isApplicationLoaded = false
            }
            MmfLogger.debug(ApplicationLifecycle::class.java, "Emitting to core app data emitter")
            // Runs after either branch, so the emitter is told the outcome, true or false, once
            // per launch.
            coreAppDataEmitter.updateAppLoaded(isApplicationLoaded)
        }
    }

    /**
     * Runnable used to setup resources that can only be ready once the host UI is ready.
     */
    inner class OnHostActivityReadyRunnable : Runnable {

        /**
         * Runs on the main thread via uiHandler, once for each onHostActivityReady call.
         */
        override fun run() {
            syncScheduler.schedulePeriodicSyncIfNecessary()
        }
    }

}
