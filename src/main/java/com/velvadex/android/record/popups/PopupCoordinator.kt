/*
 * Chooses which popup from a fixed, ordered set to show, keeping at most one up at a time and
 * showing none while a workout is recording. register() opens a main-dispatcher coroutine scope,
 * subscribes to popup-added, popup-finished, sync-finished and training-plan events, fills the
 * precedence list and makes a first pass. Each pass launches the first popup whose shouldShow() is
 * true. currentlyInPopupLoop blocks further passes until a popup-finished event clears it.
 * unregister() cancels the scope, empties the list and resets the flags.
 */
package com.velvadex.android.record.popups

import android.content.Context
import android.text.format.DateUtils
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.device.DeviceManagerWrapper
import com.velvadex.android.device.ShoeUiManager
import com.velvadex.android.record.RecordTimer
import com.velvadex.android.record.popups.PopupSettings.PopupType
import com.velvadex.android.sync.engine.MmfSyncGroup
import com.velvadex.android.sync.engine.SyncDataEmitter
import com.velvadex.android.trainingplan.TrainingPlanSettings
import com.velvadex.android.trainingplan.data.TrainingPlanDataEmitter
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsume
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.scopes.ActivityScoped
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import javax.inject.Inject

@ActivityScoped
class PopupCoordinator @Inject constructor() {

    @ApplicationContext
    @Inject
    lateinit var context: Context

    @Inject
    lateinit var syncDataEmitter: SyncDataEmitter

    @Inject
    lateinit var popupDataEmitter: PopupDataEmitter

    @Inject
    lateinit var popupSettings: PopupSettings

    @Inject
    lateinit var recordTimer: RecordTimer

    @Inject
    lateinit var notificationPermissionsPopup: NotificationPermissionsPopup

    @Inject
    lateinit var locationPermissionsPopup: LocationPermissionsPopup

    @Inject
    lateinit var batteryOptimizationPopup: BatteryOptimizationPopup

    @Inject
    lateinit var mvpNagPopup: MvpNagPopup

    @Inject
    lateinit var trainingPlanTodayPopup: TrainingPlanTodayPopup

    @Inject
    lateinit var trainingPlanDataEmitter: TrainingPlanDataEmitter

    @Inject
    lateinit var shoeConnectionDrawerPopup: ShoeConnectionDrawerPopup

    @Inject
    lateinit var atlasAutoDetectPopup: AtlasAutoDetectPopup

    @Inject
    lateinit var emailVerificationPopup: EmailVerificationPopup

    @Inject
    lateinit var communityMetricsPopup: CommunityMetricsPopup

    @Inject
    lateinit var deviceManagerWrapper: DeviceManagerWrapper

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    lateinit var recordIntroCarouselPopup: RecordIntroCarouselPopup

    /**
     * Empty until register() fills it, and cleared by unregister(); its order decides which
     * eligible popup wins a pass.
     */
    private val popups: MutableList<FragmentPopup> = mutableListOf()
    @get:Synchronized
    var isRegistered = false
        private set
    /**
     * Set when a popup is launched, and cleared by a popup-finished event, by unregister(), or by
     * a pass that finds nothing to show.
     */
    private var currentlyInPopupLoop = false
    /**
     * Used only to log how long after registration a popup appeared.
     */
    private var registerStartTime: Long = 0
    /**
     * Null outside register()/unregister(); cancelling it stops all four subscriptions at once.
     */
    private var popupScope: CoroutineScope? = null

    @Synchronized
    private fun showPopups() {
        // A call made while a popup is already up shows nothing and keeps the loop flag; during
        // recording it clears the loop flag and shows nothing. The next trigger (popup added,
        // finished or sync) re-evaluates the list.
        if (currentlyInPopupLoop) {
            return
        }
        if (recordTimer.isRecordingWorkout) {
            currentlyInPopupLoop = false
            return
        }

        for (popup in popups) {
            if (popup != null && popup.shouldShow()) {
                currentlyInPopupLoop = true
                // Before launching the auto-detect popup, this turns off opening the shoe home
                // screen on connect.
                if (popup is AtlasAutoDetectPopup) {
                    ShoeUiManager.setShouldOpenShoeHomeOnConnect(false)
                }
                popup.launchPopup()
                // Integer division truncates: registered at 10,000 ms and shown at 13,500 ms logs
                // a delay of 3.
                val totalTime =
                    (System.currentTimeMillis() - registerStartTime) / DateUtils.SECOND_IN_MILLIS
                MmfLogger.info(PopupCoordinator::class.java, " popup shown. delay= $totalTime")
                return
            }
        }

        currentlyInPopupLoop = false
    }

    fun register(): PopupCoordinator {
        popupScope = CoroutineScope(Job() + dispatcherProvider.main())
        val scope = requireNotNull(popupScope)

        // An added popup triggers a pass only when none is showing; otherwise it waits for the
        // current one to finish.
        popupDataEmitter.popupAdded.launchAndConsume(scope) {
            if (!currentlyInPopupLoop) {
                showPopups()
            }
        }
        // The flag must be cleared first, or showPopups() would return at once without showing the
        // next popup.
        popupDataEmitter.popupFinished.launchAndConsume(scope) {
            currentlyInPopupLoop = false
            showPopups()
        }
        // STARTUP_LOGGED_IN always triggers a pass, and ROLLOUT_VARIANTS only when no popup is up;
        // other sync groups are ignored.
        syncDataEmitter.mmfSyncFinished.launchAndConsume(scope) { syncFinished ->
            if ((!currentlyInPopupLoop && syncFinished.scheduleGroup === MmfSyncGroup.ROLLOUT_VARIANTS) ||
                syncFinished.scheduleGroup === MmfSyncGroup.STARTUP_LOGGED_IN
            ) {
                showPopups()
            }
        }
        // This only flags the popup and stores its session title and ref; it is shown on a later
        // pass triggered by another event. An IllegalStateException is logged instead of escaping
        // the collector.
        trainingPlanDataEmitter.trainingPlanSessionToday.launchAndConsume(scope) { trainingPlanSessionToday ->
            try {
                // Only queue the training plan today popup when no current session is set
                if (TrainingPlanSettings.getInstance(context).currentSessionHRef == null) {
                    popupSettings.setShouldShowPopup(PopupType.TRAINING_PLAN_TODAY)
                    trainingPlanTodayPopup.setSessionText(trainingPlanSessionToday.title)
                    trainingPlanTodayPopup.setSessionRef(trainingPlanSessionToday.sessionRef)
                }
            } catch (e: IllegalStateException) {
                MmfLogger.error(PopupCoordinator::class.java, "Error showing TP popup: $e")
            }
        }

        // Undone by unregisterPopupCoordinator() in unregister().
        deviceManagerWrapper.registerPopupCoordinator(this)

        // Add the popups in the order of desired precedence, the list is iterated from top to bottom when showing each one
        popups.add(locationPermissionsPopup)
        popups.add(notificationPermissionsPopup)
        popups.add(batteryOptimizationPopup)
        popups.add(mvpNagPopup)
        popups.add(recordIntroCarouselPopup)
        popups.add(trainingPlanTodayPopup)
        popups.add(shoeConnectionDrawerPopup)
        popups.add(atlasAutoDetectPopup)
        popups.add(emailVerificationPopup)
        popups.add(communityMetricsPopup)

        // Set just before the first pass, so the logged delay counts from here.
        registerStartTime = System.currentTimeMillis()

        // The first pass runs only once the list is complete, so precedence holds from the start.
        showPopups()

        isRegistered = true
        return this
    }

    /**
     * Flags the Atlas auto detect popup to be shown
     */
    fun showAutoDetect() {
        // This sets a flag only; the popup appears on a later pass if its shouldShow() agrees.
        popupSettings.setShouldShowPopup(PopupType.ATLAS_AUTO_DETECT)
    }

    /**
     * Flags the shoe connection drawer popup to be shown for the given device address
     */
    fun showConnectionDrawer(connectedMacAddress: String?) {
        // The address is stored before the flag is set, so it is already in place when a pass
        // evaluates this popup.
        shoeConnectionDrawerPopup.setDeviceAddress(connectedMacAddress)
        popupSettings.setShouldShowPopup(PopupType.SHOE_CONNECTION_DRAWER)
    }

    fun unregister(): PopupCoordinator {
        deviceManagerWrapper.unregisterPopupCoordinator(this)
        popups.clear()
        currentlyInPopupLoop = false
        isRegistered = false
        // Cancelling the scope ends the event subscriptions, so no pass runs against the now-empty
        // list.
        popupScope?.cancel()
        popupScope = null
        return this
    }
}
