/*
 * Drives the workout-recording stats panel. It picks which stat types to show, builds a stat item
 * for each, and hands them to a RecordStatsView. When form coaching applies, it also builds an
 * extra page with a cadence gauge and coaching tip. It saves the user's chosen stat order and the
 * expanded state, flips the compact pager on a timed main-thread Handler, and keeps the sensor
 * icons in step with heart-rate and Atlas connections. Stat items only run between register and
 * unregister, which also scope the coroutine collectors. Callers must inject it, set the activity
 * type and the callbacks, and give it a stats view before register.
 */
package com.velvadex.android.stats.record

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.record.StatTypeDialog
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.BaseController
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.PermissionsManager
import com.velvadex.android.common.SystemFeatures
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.dataconsumer.consumers.RecordEmitter
import com.velvadex.android.device.DeviceManagerWrapper
import com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl
import com.velvadex.android.formcoaching.FormCoachingPreferences
import com.velvadex.android.gear.SelectedGearManager
import com.velvadex.android.map.data.MapDataEmitter
import com.velvadex.android.record.RecordTimer
import com.velvadex.android.record.prefs.CoachingInsightStorage
import com.velvadex.android.record.prefs.ScreenGlanceCountStorage
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.sensor.HwSensorController
import com.velvadex.android.sensor.HwSensorEnum
import com.velvadex.android.sensor.SensorDataEmitter
import com.velvadex.android.stats.StatType
import com.velvadex.android.storage.UserInfo
import com.velvadex.android.ui.widget.CircularPageIndicator
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsume
import com.ua.dalnelia.ConnectionState
import com.ua.dalnelia.Device
import com.ua.zenvenix.activitytype.ActivityType
import dagger.hilt.android.qualifiers.ActivityContext
import io.uacf.studio.data.DeviceDataEmitter
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Every dependency is field-injected, so the lateinit properties are only usable after injection;
 * none of them is touched during construction.
 */
class RecordStatsController @Inject constructor() : BaseController() {

    @Inject
    lateinit var recordTimer: RecordTimer

    @Inject
    lateinit var recordEmitter: RecordEmitter

    @Inject
    @ActivityContext
    lateinit var context: Context

    @Inject
    lateinit var voiceSettingsDataSource: VoiceSettingsDataSource

    @Inject
    lateinit var mapDataEmitter: MapDataEmitter

    @Inject
    lateinit var distanceStatItemProvider: Provider<DistanceStatItem>

    @Inject
    lateinit var durationStatItemProvider: Provider<DurationStatItem>

    @Inject
    lateinit var velocityStatItemProvider: Provider<VelocityStatItem>

    @Inject
    lateinit var caloriesStatItemProvider: Provider<CaloriesStatItem>

    @Inject
    lateinit var intensityStatItemProvider: Provider<IntensityStatItem>

    @Inject
    lateinit var heartRateStatItemProvider: Provider<HeartRateStatItem>

    @Inject
    lateinit var stepsStatItemProvider: Provider<StepsStatItem>

    @Inject
    lateinit var cadenceStatItemProvider: Provider<CadenceStatItem>

    @Inject
    lateinit var strideLengthStatItemProvider: Provider<StrideLengthStatItem>

    @Inject
    lateinit var cadenceGaugeItemProvider: Provider<CadenceGaugeItem>

    @Inject
    lateinit var coachingTipItemProvider: Provider<CoachingTipItem>

    @Inject
    lateinit var atlasShoeManager: AtlasShoeManagerImpl

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    lateinit var coachingInsightStorage: CoachingInsightStorage

    @Inject
    lateinit var formCoachingPreferences: FormCoachingPreferences

    @Inject
    lateinit var rolloutManager: RolloutManager

    @Inject
    lateinit var systemFeatures: SystemFeatures

    @Inject
    lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var screenGlanceCountStorage: ScreenGlanceCountStorage

    @Inject
    lateinit var deviceManagerWrapper: DeviceManagerWrapper

    /**
     * Stays null until MyStatStatePrefTask finishes, so an expanded-state change made before then
     * is applied to the view but not saved.
     */
    private var prefs: SharedPreferences? = null
    /**
     * Cleared by PagerTouchListener on a drag; while false, flipPager neither moves the pager nor
     * schedules another flip, so automatic flipping stops until resetPager runs.
     */
    private var pageFlipEnabled: Boolean = true
    /**
     * Filled only by buildStatPages, when form coaching stats are shown; otherwise it holds
     * whatever was last built, and register, unregister and refreshStats still start or stop those
     * items.
     */
    private var statPages: ArrayList<List<RecordStatItem>> = ArrayList()
    /**
     * Created once and reused across rebuilds of the stat pages, so connectionStateObserver always
     * reaches the gauge currently on screen.
     */
    private var cadenceGaugeItem: CadenceGaugeItem? = null

    @Inject
    lateinit var selectedGearManager: SelectedGearManager

    private var sensorsView: LinearLayout? = null
    /**
     * Order matters: it is the display order, the order that updateCustomUserStat saves, and the
     * index space for the position values used by add, remove and swap.
     */
    private var statItems: ArrayList<RecordStatItem> = ArrayList()
    private var statsActionCallback: StatsActionCallback? = null
    private var collapseButton: View? = null
    private var statTypeDialog: StatTypeDialog? = null
    private var interactionCallback: UiInteractionCallback? = null

    // Services...
    @Inject
    lateinit var sensorEmitter: SensorDataEmitter

    @Inject
    lateinit var deviceDataEmitter: DeviceDataEmitter

    @Inject
    lateinit var hwSensorController: HwSensorController

    @Inject
    lateinit var permissionsManager: PermissionsManager

    /**
     * Set by updateSensors and read when stat types and items are built, so updateSensors has to
     * run before them; updateStatTypes calls it first.
     */
    private var atlasSensorActive: Boolean = false
    private var heartRateSensorActive: Boolean = false
    private var activityType: ActivityType? = null

    /**
     * Set once form coaching pages have been loaded, so setStatItems only shifts the current page
     * on the first such load.
     */
    private var hasFormCoachingGaugeLoaded: Boolean = false
    /**
     * Captured in register; if the shoe was already connected then, the first form coaching load
     * does not shift the current page.
     */
    private var isShoeConnectedWhenStatsLoaded: Boolean = false
    private var recordStatsView: RecordStatsView? = null

    /**
     * Any Atlas connection-state change is passed to the cadence gauge, if one has been built; the
     * observer is added in register and removed in unregister.
     */
    private val connectionStateObserver: Observer<ConnectionState> = Observer { cadenceGaugeItem?.onShoeConnectionStatusChanged() }

    /**
     * Guards the activity-recognition permission prompt so that it is requested at most once per
     * controller.
     */
    private var requestedActivityRecognition: Boolean = false
    /**
     * Non-null only between register and unregister; code elsewhere uses it as the "registered"
     * flag, so launches on it quietly do nothing while unregistered.
     */
    private var recordStatsScope: CoroutineScope? = null

    /**
     * False until a stats view is set; otherwise it mirrors the view's expanded state.
     */
    val isShowingFullStats: Boolean
        get() = recordStatsView != null && recordStatsView!!.isExpanded

    /**
     * Only true when the panel is expanded and the form coaching page is the one on screen.
     */
    val isShowingFormCoachingStats: Boolean
        get() = isShowingFullStats && recordStatsView!!.isShowingFormCoachingStatPage

    /**
     * Uses a non-null assertion, so it requires setStatsView to have been called.
     */
    val formCoachingStatView: FormCoachingStatsPage?
        get() = recordStatsView!!.formCoachingStatsView

    val pagerDotsView: CircularPageIndicator
        get() = recordStatsView!!.pagerIndicatorView

    /**
     * Both checks must pass: the activity type must be enabled for form coaching (with rollout
     * restrictions applied), and then either the connected Atlas is a remembered device or at
     * least one Atlas is remembered.
     */
    fun shouldShowFormCoachingStats(): Boolean {
        if (!activityTypeManagerHelper.isRtfcEnabledActivityType(activityType, rolloutManager.shouldRestrictRtfcActivityTypes())) {
            return false
        }

        return if (!isShoeConnected) {
            hasAtlasRememberedDevice()
        } else true
    }

    companion object {
        /**
         * Key under which UserInfo keeps the user's stat order as comma-joined stat type ids.
         */
        private const val USER_STATS_PREFS_KEY = "RecordWorkout_userStats"
        /**
         * Delay in milliseconds between automatic page flips, so 15 seconds.
         */
        private const val PAGE_CHANGE_DELAY = 15000
        private const val MSG_PAGE_CHANGE = 1
        private const val MSG_EXPAND = 2
    }

    /**
     * The stats action callback is passed to the view here, so setStatsActionCallback has to be
     * called before this for the view to receive it. init then builds the items if an activity
     * type is already known.
     */
    fun setStatsView(recordStatsView: RecordStatsView) {
        this.recordStatsView = recordStatsView
        this.recordStatsView?.setStatsActionCallback(statsActionCallback)
        init()
        updateMapPadding()
    }

    /**
     * Does nothing until both a view and an activity type exist, so whichever of setStatsView or
     * setActivityType comes second triggers the build. The saved expanded state is only fetched
     * for location-aware activities.
     */
    fun init() : RecordStatsController {
        if (recordStatsView != null && activityType != null) {
            statItems = buildItemsList(updateStatTypes()) as ArrayList<RecordStatItem>
            initStatView()
            checkForAtlasGear()

            if(activityType?.isLocationAware == true) {
                fetchStatStatePref()
            }
        }
        return this
    }

    /**
     * Only for runs and walks: if an Atlas of either version is connected but the selected gear is
     * not an Atlas, it looks up the matching user gear in the background.
     */
    private fun checkForAtlasGear() {
        if ((activityTypeManagerHelper.isRun(activityType) || activityTypeManagerHelper.isWalk(activityType))
                && !selectedGearManager.isSelectedGearAtlas()
                && (deviceManagerWrapper.isConnected(HwSensorEnum.ATLAS)
                        || deviceManagerWrapper.isConnected(HwSensorEnum.ATLAS_V2))) {

            MyUpdateUserGearTask(deviceManagerWrapper.connectedAtlas).execute()
        }
    }

    /**
     * Wires every view listener before the items are pushed, then restarts the page-flip timer.
     */
    private fun initStatView() : RecordStatsController {
        recordStatsView?.setStatListener(MyStatListener())
        recordStatsView?.setStatPageListener(MyStatsPageListener())
        recordStatsView?.setOnPagerTouchListener(PagerTouchListener())
        recordStatsView?.setStatPageChangedListener(StatsPageChangedListener())
        recordStatsView?.setInteractionCallback(interactionCallback)


        setStatItems()
        resetPager()

        return this
    }

    /**
     * While no workout is recording, the flip timer restarts, and a connected Atlas triggers a
     * full stat rebuild; the view is refreshed in every case.
     */
    fun onResume() : RecordStatsController {
        if (!recordTimer.isRecordingWorkout) {
            resetPager()
            if (deviceManagerWrapper.isAtlasConnected) {
                refreshStats()
            }
        }
        recordStatsView?.updateView()
        return this
    }

    /**
     * Starts the stat items and observes the record, device and sensor flows
     */
    override fun register() : RecordStatsController {
        // observeForever does not depend on a lifecycle, so unregister must remove this observer.
        atlasShoeManager.atlasConnectionStates().observeForever(connectionStateObserver)
        for (statItem in statItems) {
            statItem.start()
        }
        for (statsList in statPages) {
            for (statItem in statsList) {
                statItem.start()
            }
        }

        // Records that the shoe was already connected when the stats loaded, and turns off the
        // green fill animation for this session.
        if (isShoeConnected) {
            isShoeConnectedWhenStatsLoaded = true
            formCoachingPreferences.shouldPlayGreenFillAnimation = false
        }

        updateSensors()

        // Collectors run on the main dispatcher, so their handlers can touch views directly.
        // Cancelling this scope in unregister stops all four collectors.
        recordStatsScope = CoroutineScope(dispatcherProvider.main())

        // Each showSpeed emission resets the glance counters before counting the current screen as
        // the first glance.
        launchAndConsume(recordEmitter.showSpeed, recordStatsScope!!) {
            screenGlanceCountStorage.reset()
            trackScreenGlance()
            recordStatsView?.onRecordStart()
        }

        launchAndConsume(deviceDataEmitter.deviceConnectionFlow, recordStatsScope!!) { deviceConnectionState ->
            if (deviceConnectionState.status == 2) {
                // Make sure the correct Atlas is set as the gear
                checkForAtlasGear()
                // On a connection status of 2, the gear is checked first, so the sensor state and
                // the rebuilt stats reflect the newly selected Atlas.
                updateSensors()
                refreshStats()
            }
        }

        launchAndConsume(sensorEmitter.sensorConnected, recordStatsScope!!) { _ ->
            updateSensors()
        }

        launchAndConsume(sensorEmitter.deviceFeaturesDiscovered, recordStatsScope!!) { _ ->
            updateSensors()
        }

        // Repeated here because a call made before register has no scope to launch in.
        updateMapPadding()

        return this
    }

    /**
     * Holds the controller only through a WeakReference, so queued delayed messages do not keep it
     * strongly reachable; once it is collected, messages are dropped.
     */
    class MyMsgHandler(parent: RecordStatsController) : Handler(Looper.getMainLooper()) {
        private val parent: WeakReference<RecordStatsController> = WeakReference(parent)

        override fun handleMessage(msg: Message) {
            val parent = parent.get() ?: return
            // MSG_PAGE_CHANGE advances the pager. MSG_EXPAND sets the expand button's enabled
            // state from the Boolean in msg.obj, skipping this if the view or button is missing.
            if (msg.what == MSG_PAGE_CHANGE) {
                parent.flipPager()
            } else if (msg.what == MSG_EXPAND) {
                val statsView = parent.recordStatsView
                if (statsView != null) {
                    val expandButton = statsView.expandButton
                    if (expandButton != null) {
                        expandButton.isEnabled = msg.obj as Boolean
                    }
                }
            }
        }
    }

    /**
     * Created during construction, on the main looper, so every message is handled on the UI
     * thread whichever thread posts it.
     */
    private val handler = MyMsgHandler(this)

    /**
     * Stops the stat items and cancels the observers started in [register]
     */
    override fun unregister() : RecordStatsController {
        // Mirrors register: the observer is removed, every started item is stopped, the pending
        // flip is dropped, and the scope is cancelled and cleared so the controller counts as
        // unregistered.
        atlasShoeManager.atlasConnectionStates().removeObserver(connectionStateObserver)

        for (statItem in statItems) {
            statItem.stop()
        }
        for (statsList in statPages) {
            for (statItem in statsList) {
                statItem.stop()
            }
        }

        // Only the page-flip message is removed; a pending MSG_EXPAND can still arrive and
        // re-enable the expand button.
        if (handler.hasMessages(MSG_PAGE_CHANGE)) {
            handler.removeMessages(MSG_PAGE_CHANGE)
        }

        recordStatsScope?.cancel()
        recordStatsScope = null

        return this
    }

    /**
     * Method to set the activity type and (re-)build the stats view
     */
    fun setActivityType(activityType: ActivityType) : RecordStatsController {
        // Setting the same activity type (same ref id) again is a no-op, which avoids rebuilding
        // and restarting the items.
        if (this.activityType != null && this.activityType?.ref?.getId() == activityType.ref.getId()) {
            return this
        }

        this.activityType = activityType
        init()
        return this
    }

    /**
     * Recomputes the Atlas and heart-rate flags, then updates the sensor panel and the heart-rate
     * icon.
     */
    fun updateSensors() {

        val activeSensorsIds = hwSensorController.getActiveSensorsIds()

        atlasSensorActive = selectedGearManager.isSelectedGearAtlas()

        // Heartrate sensor state
        heartRateSensorActive = !(
            deviceManagerWrapper.getRememberedDevices(HwSensorEnum.HEART_RATE).isEmpty()
                && !activeSensorsIds.contains(349)
                && !activeSensorsIds.contains(1)
            )

        // This will initially set the visibility of the dynamic sensors panel
        this.updateSensorView(atlasSensorActive || heartRateSensorActive)

        // Heartrate sensor
        val heartRateSensorIcon: AppCompatImageView? = sensorsView?.findViewById(R.id.ic_heartRate)
        // Icon states: dark and still when connected or either sensor id is active; grey and
        // blinking while connecting; grey and still otherwise.
        if (heartRateSensorActive) {
            heartRateSensorIcon?.visibility = View.VISIBLE
            if (deviceManagerWrapper.isConnected(HwSensorEnum.HEART_RATE) ||
                hwSensorController.isSensorActive(349) ||
                hwSensorController.isSensorActive(1)) {
                heartRateSensorIcon?.background = ContextCompat.getDrawable(context, R.drawable.ic_hr_blk)
                heartRateSensorIcon?.clearAnimation()
            } else {
                if (deviceManagerWrapper.isConnecting(HwSensorEnum.HEART_RATE)) {
                    heartRateSensorIcon?.visibility = View.VISIBLE
                    heartRateSensorIcon?.background = ContextCompat.getDrawable(context, R.drawable.ic_hr_gry)
                    setBlinkAnimation(heartRateSensorIcon)
                } else {
                    heartRateSensorIcon?.background = ContextCompat.getDrawable(context, R.drawable.ic_hr_gry)
                    heartRateSensorIcon?.clearAnimation()
                }
            }
            // Runs only while heart rate is active, so an active sensor always adds a current
            // heart-rate item if it is missing.
            updateHeartRateStat()
        } else {
            heartRateSensorIcon?.visibility = View.GONE
        }
    }

    /**
     * Looks up the user's gear by the detected Atlas's serial number and selects it when found.
     * The device must be non-null, as its serial is read with a non-null assertion.
     */
    inner class MyUpdateUserGearTask(private val detectedAtlasDevice: Device?) : CoroutineTask<Void, Boolean>(dispatcherProvider) {

        override suspend fun doWork(v: Void?): Boolean {
            val userGear = selectedGearManager.getUserGearForSerialNumber(detectedAtlasDevice!!.getSerialNumber())
            userGear?.let {
                selectedGearManager.setSelectedGearFromUserGear(it)

                return true
            }

            return false
        }

        /**
         * Sensors and stats are refreshed whether or not gear was found, because the Boolean
         * result is not checked.
         */
        public override fun onSuccess(updateSuccess: Boolean?) {
            updateSensors()
            refreshStats()
            clear()
        }

        public override fun onError(throwable: Exception) {
            MmfLogger.error(RecordStatsController::class.java, "MyUpdateUserGearTask Error", throwable)
            clear()
        }
    }

    /**
     * Re-enables the automatic page flipping and schedules the next flip,
     * clearing any flip that is already pending.
     */
    private fun resetPager() {
        // Clearing any pending flip before scheduling keeps a single flip in the queue, however
        // often this is called.
        pageFlipEnabled = true
        if (handler.hasMessages(MSG_PAGE_CHANGE)) {
            handler.removeMessages(MSG_PAGE_CHANGE)
        }
        handler.sendMessageDelayed(handler.obtainMessage(MSG_PAGE_CHANGE), PAGE_CHANGE_DELAY.toLong())
    }

    /**
     * Flips the compact stats pager to the next page and schedules the next flip
     */
    private fun flipPager() {
        if (pageFlipEnabled) {
            val recordStatsView = recordStatsView
            // Wraps around at the end: with 3 pages and page 2 showing, next is 3, which equals
            // the count, so it goes back to page 0.
            var nextPage = recordStatsView!!.compactRecordStatsView.currentItem + 1
            if (nextPage == recordStatsView.compactRecordStatsView.adapter.count) {
                nextPage = 0
            }
            this.recordStatsView?.compactRecordStatsView?.setCurrentItem(nextPage, true)
            // Each flip schedules the next, forming a chain that runs until pageFlipEnabled is
            // cleared or unregister removes the message.
            handler.sendMessageDelayed(handler.obtainMessage(MSG_PAGE_CHANGE), PAGE_CHANGE_DELAY.toLong())
        }
    }

    private fun getBaseStats(locationAware: Boolean): MutableList<StatType> {

        // Distance and velocity are only part of the base stats
        // if the activity is location aware or if an Atlas is the selected gear.
        val baseStats: MutableList<StatType> = ArrayList()
        // For example, a location-aware activity gives DISTANCE, DURATION, VELOCITY_CUR,
        // VELOCITY_AVG, CALORIES, while a non-location-aware one without an Atlas gives DURATION,
        // CALORIES.
        if (locationAware || atlasSensorActive) {
            baseStats.add(StatType.DISTANCE)
        }

        baseStats.add(StatType.DURATION)

        if (locationAware || atlasSensorActive) {
            baseStats.add(StatType.VELOCITY_CUR)
        }

        if (locationAware || atlasSensorActive) {
            baseStats.add(StatType.VELOCITY_AVG)
        }

        baseStats.add(StatType.CALORIES)

        // For logging purposes only...
        val baseStatsLogString = baseStats.joinToString(", ") { it.toString() }
        MmfLogger.debug(RecordStatsController::class.java, "Stat Types: $baseStatsLogString")

        return baseStats
    }

    /**
     * Replaces statPages with one page: gauge, cadence and current velocity, then the coaching
     * tip. The tip is appended after the list is added, but the page holds the same list object,
     * so it still ends up on the page.
     */
    private fun buildStatPages(): List<List<RecordStatItem>> {
        // Create a stats pages list
        statPages = ArrayList()

        // Create a stats list
        val stats = ArrayList<RecordStatItem>()

        if (cadenceGaugeItem == null) {
            cadenceGaugeItem = cadenceGaugeItemProvider.get()
            cadenceGaugeItem?.init()
        }

        // Safe to assert non-null, since the block above has just created the gauge if it was
        // missing.
        stats.add(cadenceGaugeItem!!)

        val cadenceStatItem = cadenceStatItemProvider.get()
        cadenceStatItem.init(StatType.CADENCE_CUR, atlasSensorActive, activityType)
        stats.add(cadenceStatItem)

        val velocityStatItem = velocityStatItemProvider.get()
        // Requires activityType to be set; the flag is true only with an active Atlas on a
        // non-location-aware activity.
        velocityStatItem.init(StatType.VELOCITY_CUR, atlasSensorActive && !activityType!!.isLocationAware, activityType)
        stats.add(velocityStatItem)

        statPages.add(stats)

        val coachingTipItem = coachingTipItemProvider.get()
        coachingTipItem.init()
        stats.add(coachingTipItem)

        return statPages
    }

    /**
     * Lists every StatType not already used by an item, in enum order; this feeds the add-stat
     * dialog.
     */
    private fun buildAvailableStatsList(): List<StatType> {

        // Create a temporary list that has all the used stats already, so
        // that we can make an available stats list that will be shown in the
        // add stats dialog
        val availableStats = ArrayList<StatType>()
        val usedStats = ArrayList<StatType?>()
        for (item in statItems) {
            usedStats.add(item.statType)
        }
        for (type in StatType.values()) {
            if (!usedStats.contains(type)) {
                availableStats.add(type)
            }
        }

        return availableStats
    }

    /**
     * Each new item takes the view's current expanded state, or false if no view exists yet.
     */
    private fun buildItemsList(statTypes: List<StatType>): List<RecordStatItem> {
        val statItems = ArrayList<RecordStatItem>()
        for (type in statTypes) {
            val item = getRecordStatItem(type)
            item.isExpanded = recordStatsView?.isExpanded ?: false
            statItems.add(item)
        }
        return statItems
    }

    private fun setStatItems() {
        // With form coaching, the first load while expanded (when the shoe was not connected at
        // register) moves to the page after the one that was current before the reset. Later loads
        // keep the view's own page and update the map padding.
        if (shouldShowFormCoachingStats()) {
            if (recordStatsView != null && recordStatsView!!.isExpanded && !hasFormCoachingGaugeLoaded
                    && !isShoeConnectedWhenStatsLoaded) {
                hasFormCoachingGaugeLoaded = true
                val statPage = recordStatsView!!.currentStatPageIndex
                recordStatsView?.setStatItems(statItems, buildStatPages())
                recordStatsView?.currentStatPage = statPage + 1
            } else {
                hasFormCoachingGaugeLoaded = true
                recordStatsView?.setStatItems(statItems, buildStatPages())
                updateMapPadding()
            }
        } else {
            recordStatsView?.setStatItems(statItems)
            updateMapPadding()
        }

        // Request activity recognition if a steps stat is shown
        requestActivityRecognitionIfNecessary()
    }

    private fun clearUserStats() {
        // Clearing the key makes getUserStats return null, so the defaults are used next time.
        UserInfo.setUserInfoDataString(USER_STATS_PREFS_KEY, null)
    }

    /**
     * Writes the item ids in display order, for example three items become three ids joined by
     * commas, which is the format getUserStats reads back. Every item must have a non-null
     * statType.
     */
    private fun updateCustomUserStat() {
        val statItemsPrefStrings = ArrayList<String>()
        for (item in statItems) {
            statItemsPrefStrings.add(item.statType!!.id.toString())
        }
        UserInfo.setUserInfoDataString(USER_STATS_PREFS_KEY, TextUtils.join(",", statItemsPrefStrings))
    }

    /**
     * Adds a current heart-rate item at the end only if none exists, and then pushes the list to
     * the view.
     */
    private fun updateHeartRateStat() {
        for (item in statItems) {
            if (item.statType === StatType.HEARTRATE_CUR) {
                return
            }
        }
        statItems.add(getRecordStatItem(StatType.HEARTRATE_CUR))
        setStatItems()
    }

    /**
     * The when covers each StatType, creating a fresh provider instance per call, so callers own
     * the item and must start and stop it. Distance and velocity get true as their second init
     * argument only with an active Atlas on a non-location-aware activity.
     */
    private fun getRecordStatItem(statType: StatType): RecordStatItem {
        return when (statType) {
            StatType.DISTANCE -> {
                val distanceItem = distanceStatItemProvider.get()
                distanceItem.init(statType, atlasSensorActive && !activityType!!.isLocationAware)
                distanceItem
            }
            StatType.DURATION -> {
                val durationItem = durationStatItemProvider.get()
                durationItem.init(statType, false)
                durationItem
            }
            StatType.VELOCITY_CUR -> {
                val velocityItem = velocityStatItemProvider.get()
                velocityItem.init(statType, atlasSensorActive && !activityType!!.isLocationAware, activityType)
                velocityItem
            }
            StatType.CALORIES -> {
                val caloriesItem = caloriesStatItemProvider.get()
                caloriesItem.init(statType, false)
                caloriesItem
            }
            StatType.INTENSITY -> {
                val intensityItem = intensityStatItemProvider.get()
                intensityItem.init(statType, false)
                intensityItem
            }
            StatType.HEARTRATE_CUR, StatType.HEARTRATE_AVG, StatType.HEARTRATE_MAX -> {
                val heartRateItem = heartRateStatItemProvider.get()
                heartRateItem.init(statType, heartRateSensorActive)
                heartRateItem
            }
            StatType.VELOCITY_AVG -> {
                val velocityAvgItem = velocityStatItemProvider.get()
                velocityAvgItem.init(statType, atlasSensorActive && !activityType!!.isLocationAware, activityType)
                velocityAvgItem
            }
            StatType.VELOCITY_MAX -> {
                val velocityMaxItem = velocityStatItemProvider.get()
                velocityMaxItem.init(statType, atlasSensorActive && !activityType!!.isLocationAware, activityType)
                velocityMaxItem
            }
            StatType.CADENCE_CUR, StatType.CADENCE_AVG -> {
                val cadenceItem = cadenceStatItemProvider.get()
                cadenceItem.init(statType, atlasSensorActive, activityType)
                cadenceItem
            }
            StatType.TOTAL_STEPS -> {
                val stepsItem = stepsStatItemProvider.get()
                stepsItem.init(statType, false)
                stepsItem
            }
            StatType.STRIDE_LENGTH_CUR, StatType.STRIDE_LENGTH_AVG -> {
                val strideLengthItem = strideLengthStatItemProvider.get()
                strideLengthItem.init(statType, false)
                strideLengthItem
            }
        }
    }

    /**
     * Task to fetch the stats view preferences...
     */
    inner class MyStatStatePrefTask : CoroutineTask<Void, SharedPreferences>(dispatcherProvider) {

        override suspend fun doWork(v: Void?): SharedPreferences {
            // Runs in doWork and returns the "recordStats" private preferences; onSuccess applies
            // the stored expanded state.
            return context.getSharedPreferences("recordStats", Context.MODE_PRIVATE)
        }

        public override fun onSuccess(prefs: SharedPreferences?) {
            this@RecordStatsController.prefs = prefs
            // A missing entry defaults to collapsed. statsActionCallback is asserted non-null, so
            // it must be set before this task completes.
            val statsExpanded = this@RecordStatsController.prefs!!.getBoolean("statsExpanded", false)
            updateStatViews(statsExpanded)
            statsActionCallback!!.onSwitchViewClicked(statsExpanded)
            clear()
        }

        public override fun onError(throwable: Exception) {
            MmfLogger.error(RecordStatsController::class.java, "MyStatStatePrefTask Error", throwable)
            clear()
        }
    }

    fun fetchStatStatePref(): RecordStatsController {
        MyStatStatePrefTask().execute()
        return this
    }

    /**
     * Fetch user saved stat types...
     */
    private fun getUserStats(): List<StatType>? {
        // An empty stored string splits into no entries, and the method returns null so the
        // defaults apply. Blank entries and ids with no matching StatType are skipped, and stored
        // order is kept.
        val prefsStr: String? = UserInfo.getUserInfoDataString(USER_STATS_PREFS_KEY)
        val statTypeStrings = TextUtils.split(prefsStr, ",")
        if (statTypeStrings.isNotEmpty()) {
            val stats = ArrayList<StatType>()
            for (statTypeStr in statTypeStrings) {
                if (!TextUtils.isEmpty(statTypeStr)) {
                    val statType = StatType.getStatTypeById(statTypeStr.toInt())
                    if (statType != null) {
                        stats.add(statType)
                    }
                }
            }
            return stats
        }
        return null
    }

    /**
     * Returns the stats to be shown...
     *
     * @return a list of stats to be shown
     */
    private fun updateStatTypes(): List<StatType> {
        // Refreshes the Atlas and heart-rate flags first, because both the default comparison and
        // the base stats depend on atlasSensorActive.
        updateSensors()

        var stats: MutableList<StatType>? = getUserStats() as MutableList<StatType>?
        if (stats != null && !checkForDefaultStats(stats)) {
            //debug user stat types
            var logString = stats.joinToString(", ") { it.name }
            MmfLogger.debug(RecordStatsController::class.java, "user stat types: $logString")
        } else {
            val locationAware = activityType!!.isLocationAware
            stats = getBaseStats(locationAware)
            //debug default stat types
            var logString = stats.joinToString(", ") { it.name }
            MmfLogger.debug(RecordStatsController::class.java, "default stat types: " + logString)

            clearUserStats()
        }

        // For logging...
        val logString = stats.joinToString(", ") { it.name }
        MmfLogger.debug(RecordStatsController::class.java, "Initial stat types: $logString")

        // Optional stats...
        val optionalStats = ArrayList<StatType>()

        // With heart rate active, current heart rate and then intensity are appended, each only if
        // it is missing.
        if (heartRateSensorActive && !stats.contains(StatType.HEARTRATE_CUR)) {
            optionalStats.add(StatType.HEARTRATE_CUR)
        }

        if (heartRateSensorActive && !stats.contains(StatType.INTENSITY)) {
            optionalStats.add(StatType.INTENSITY)
        }
        stats.addAll(optionalStats)

        // Check whether an Atlas is active and whether cadence and stride length data are present
        val currentAtlasDevice = selectedGearManager.selectedAtlasDeviceWrapper
        // True only when the Atlas flag is set and the selected gear manager also has an Atlas
        // device wrapper.
        val isAtlasAvailable = atlasSensorActive && currentAtlasDevice != null

        val isRunOrWalkActivity = activityTypeManagerHelper.isRun(activityType) || activityTypeManagerHelper.isWalk(activityType)
        val isCadencePresent = recordTimer.isRecordingWorkout && recordTimer.hasCurrentCadenceData
        val isStrideLengthPresent = recordTimer.isRecordingWorkout && recordTimer.hasCurrentStrideLengthData
        // If the activity is a Run or Walk then
        // display the stride length stat if the stat is not present.
        if (isRunOrWalkActivity && (atlasSensorActive || isStrideLengthPresent)) {
            if (!stats.contains(StatType.STRIDE_LENGTH_CUR)) {

                stats.remove(StatType.STRIDE_LENGTH_CUR)
                if (stats.size > 3) {
                    stats.add(3, StatType.STRIDE_LENGTH_CUR)
                } else {
                    stats.add(StatType.STRIDE_LENGTH_CUR)
                }
            }
        }

        // If the activity is a Run or Walk then
        // display the cadence stat if the stat is not present or the Atlas is available.
        if (isRunOrWalkActivity && (atlasSensorActive || isCadencePresent)) {
            if (!stats.contains(StatType.CADENCE_CUR) || isAtlasAvailable) {

                stats.remove(StatType.CADENCE_CUR)
                if (stats.size > 4) {
                    stats.add(4, StatType.CADENCE_CUR)
                } else {
                    stats.add(StatType.CADENCE_CUR)
                }
            }
        }

        val logString2 = stats.joinToString(", ") { it.name }
        MmfLogger.debug(RecordStatsController::class.java, "Curated stat types: $logString2")
        return stats
    }

    /**
     * If the new type is already shown, the two items swap places. For example [A,B,C] changing
     * position 0 to C gives [B,C], then [B], then [B,A], then [C,B,A]. Otherwise the old item is
     * stopped and a new item takes its place.
     */
    private fun updateStats(position: Int, newStatType: StatType) {
        val currItem = statItems.removeAt(position)

        var swapIndex = -1
        val numStatItems = statItems.size
        for (i in 0 until numStatItems) {
            val item = statItems[i]
            val statType = item.statType
            // If several items share the id, the last match wins, because the loop does not break.
            if (statType!!.id == newStatType.id) {
                swapIndex = i
            }
        }

        if (swapIndex >= 0) {
            val swapItem = statItems.removeAt(swapIndex)
            statItems.add(swapIndex, currItem)
            statItems.add(position, swapItem)
        } else {
            currItem.stop()
            statItems.add(position, getRecordStatItem(newStatType))
        }
        updateCustomUserStat()
        setStatItems()
    }

    /**
     * Inserts a freshly created item at the given position, shifting later items right, then saves
     * the new order.
     */
    private fun addStat(position: Int, statType: StatType) {

        val statItem = getRecordStatItem(statType)
        statItems.add(position, statItem)

        updateCustomUserStat()
        setStatItems()
    }

    private fun removeStat(position: Int) {
        // The removed item is stopped at once, so it no longer runs after leaving the list.
        statItems.removeAt(position).stop()

        updateCustomUserStat()
        setStatItems()
    }

    private fun checkForDefaultStats(currentStatTypes: List<StatType>?): Boolean {
        // With no activity type it assumes location-aware. Types are compared position by
        // position, so the same set in a different order does not count as the defaults.
        val isLocationAware = activityType?.isLocationAware ?: true
        val baseStatsList = getBaseStats(isLocationAware!!)
        var sameToDefault = false
        if (currentStatTypes != null && currentStatTypes.size == baseStatsList.size) {
            sameToDefault = true
            for (i in currentStatTypes.indices) {
                if (currentStatTypes[i] !== baseStatsList[i]) {
                    sameToDefault = false
                    break
                }
            }
        }
        return sameToDefault
    }

    fun setSensorsView(sensorsView: LinearLayout?): RecordStatsController {
        this.sensorsView = sensorsView
        return this
    }

    private fun updateSensorView(visible: Boolean) {
        // The sensors panel and its separator always share one visibility.
        sensorsView?.setVisibility(if (visible) View.VISIBLE else View.GONE)
        if (sensorsView != null) {
            val separator = sensorsView?.findViewById<View>(R.id.separator)
            separator?.setVisibility(if (visible) View.VISIBLE else View.GONE)
        }
    }

    fun setInteractionCallback(interactionCallback: UiInteractionCallback?): RecordStatsController {
        this.interactionCallback = interactionCallback
        return this
    }

    fun setStatsActionCallback(statsActionCallback: StatsActionCallback?): RecordStatsController {
        this.statsActionCallback = statsActionCallback
        return this
    }

    fun setCollapseButton(collapseButton: View): RecordStatsController {
        this.collapseButton = collapseButton
        // Tapping the collapse button tells the callback first, then collapses the view.
        collapseButton.setOnClickListener(MyCollapseClickListener())
        return this
    }

    fun setLocked(locked :Boolean) : RecordStatsController {
        // With no stats view this does nothing. If the view is expanded, a "change started" event
        // is emitted, but only while registered.
        recordStatsView?.let {
            if (it.isExpanded) {
                recordStatsScope?.launch { recordEmitter.updateStatsViewChangeStarted(true) }
            }

            it.lockExpanded(locked)

            if (locked) {
                // When locking, this is called with the current state; updateStatViews forces
                // expanded while locked, and the collapse button is hidden afterwards.
                updateStatViews(recordStatsView?.isExpanded ?: false)
            }

            statsActionCallback?.onStatsLocked(locked)

            if (locked) {
                collapseButton?.visibility = View.GONE
            }
        }
        return this
    }

    /**
     * Helper method to determine if the shoe is connected or not
     *
     * @return `true` if the connected Atlas is a remembered device, `false` otherwise
     */
    private val isShoeConnected: Boolean
        get() {
            // The connected Atlas's address must belong to a remembered Atlas; with no Atlas
            // connected this is false.
            val connectedShoeMacAddress = if (deviceManagerWrapper.connectedAtlas == null) {
                null
            } else deviceManagerWrapper.connectedAtlas!!.getAddress()
            return if (connectedShoeMacAddress == null) {
                false
            } else {
                deviceManagerWrapper.getRememberedAtlasDevice(connectedShoeMacAddress) != null
            }
        }

    /** Private helper method to check for remembered Atlas devices
     *
     * @return `true` if there is at least one remembered Atlas, `false` otherwise
     */
    private fun hasAtlasRememberedDevice(): Boolean {
        return deviceManagerWrapper.rememberedAtlasDevices.isNotEmpty()
    }

    /**
     * Old items are stopped before rebuilding. The new items are started only while registered, so
     * starts and stops stay paired with register and unregister.
     */
    private fun refreshStats() {
        if (activityType != null) {
            // The items being replaced are stopped as unregister stops them, and the new ones are
            // started while registered, as register starts them.
            for (statItem in statItems + statPages.flatten()) {
                statItem.stop()
            }
            statItems = buildItemsList(updateStatTypes()) as ArrayList<RecordStatItem>
            setStatItems()
            if (recordStatsScope != null) {
                for (statItem in statItems + statPages.flatten()) {
                    statItem.start()
                }
            }
        }
    }

    fun showAndExpandFormCoachingStats() {
        // Marking the gauge as loaded first means the rebuild below takes the branch that does not
        // shift the page, leaving the view on the first page it just navigated to.
        hasFormCoachingGaugeLoaded = true
        recordStatsView?.expandStatsView()
        recordStatsView?.navigateToFirstStatPage()
        refreshStats()
    }

    private fun setCoachingTipAnalyticsState() {
        // Records "viewed" when a tip is shown. "ineligible" is written only when no state is
        // stored yet, so an earlier "viewed" is never overwritten.
        if (isShowingFormCoachingStats) {
            val statView = formCoachingStatView!!
            if (statView.hasCoachingTip()) {
                coachingInsightStorage.setAnalyticsState("viewed")
            } else if (coachingInsightStorage.getAnalyticsState().isEmpty()) {
                coachingInsightStorage.setAnalyticsState("ineligible")
            }
        }
    }

    /**
     * Requires the context to be a HostActivity; the result is handled by MyStatSwitchListener,
     * which swaps or replaces the stat.
     */
    private fun showStatSwitchDialog(statView: RecordStatView) {
        val statTypeDialog = StatTypeDialog()
        statTypeDialog.setInitialStat(statView)
        statTypeDialog.listener = MyStatSwitchListener()
        this.statTypeDialog = statTypeDialog
        (context as HostActivity).supportFragmentManager
                .let { statTypeDialog.show(it) }
    }

    private fun showAddStatDialog(statView: RecordStatView) {
        val statTypeDialog = StatTypeDialog()
        // Only unused stat types are offered, and the result is inserted at the tapped position by
        // MyStatAddListener.
        statTypeDialog.setItems(buildAvailableStatsList())
        statTypeDialog.setInitialStat(statView)
        statTypeDialog.listener = MyStatAddListener()
        statTypeDialog.setTitle(R.string.addStat)
        this.statTypeDialog = statTypeDialog
        (context as HostActivity).supportFragmentManager
                .let { statTypeDialog.show(it) }
    }

    private fun showCustomizeStatDialog(statView: RecordStatView) {
        val statTypeDialog = CustomizeStatDialog()
        statTypeDialog.statView = statView
        // Add is offered only while some StatType is unused by count, and delete only while more
        // than one item remains, so the list never becomes empty through the dialog.
        statTypeDialog.showAddOption(statItems.size < StatType.values().size)
        statTypeDialog.showDeleteOption(statItems.size > 1)
        statTypeDialog.listener = MyStatDialogListener()
        (context as HostActivity).supportFragmentManager
                .let { statTypeDialog.show(it) }
    }

    fun updateRecordingUiStates() : RecordStatsController {
        val statView = formCoachingStatView
        // The coaching tip is shown only while no workout is recording.
        statView?.showCoachingTip(!recordTimer.isRecordingWorkout)
        return this
    }

    private fun getVisibilityForCollapseButton(expanded: Boolean): Int {
        // Parsed as (view locked) or (not expanded), so the collapse button shows only when
        // expanded and not locked.
        return if (recordStatsView != null && recordStatsView!!.isLocked || !expanded) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    private fun setBlinkAnimation(iconView: ImageView?) {
        val blinking = AnimationUtils.loadAnimation(context, R.anim.blink)
        iconView?.startAnimation(blinking)
    }

    private fun requestActivityRecognitionIfNecessary() {
        // Skip while a workout is recording
        if (recordTimer.isRecordingWorkout) {
            return
        }

        // Make sure we should be showing step count/pace
        if (statItems.none { it is StepsStatItem }) {
            return
        }

        // The context has to be an activity
        val activity = context as? Activity ?: return

        // Only request it once
        if (requestedActivityRecognition) {
            return
        }

        permissionsManager.requestActivityRecognitionIfNecessary(activity)
        requestedActivityRecognition = true
    }

    inner class MyCollapseClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            statsActionCallback?.onSwitchViewClicked(false)
            updateStatViews(false)
        }
    }

    /**
     * Expands or collapses the stats view and stores the expanded state.
     */
    fun updateStatViews(expanded: Boolean) {
        var expand = expanded
        // Returns early only when the view already has the requested state and a collapse button
        // exists whose visibility already matches, which avoids repeated events and saves.
        if (recordStatsView != null && expand == recordStatsView!!.isExpanded &&
                collapseButton != null && collapseButton!!.visibility == getVisibilityForCollapseButton(expand)) {
            return
        }

        // The Elvis operator binds tighter than ||, so this reads as expanded or locked; a locked
        // view is always expanded.
        expand = expand || recordStatsView?.isLocked ?: false

        recordStatsScope?.launch {
            recordEmitter.updateStatsViewChangeStarted(expand)
        }

        // The expand button is disabled during the change. Collapsing re-enables it at once;
        // expanding re-enables it through the delayed MSG_EXPAND message.
        recordStatsView?.expandButton?.isEnabled = false
        collapseButton?.visibility = getVisibilityForCollapseButton(expand)
        recordStatsView?.setExpanded(expand)

        for (item in statItems) {
            item.isExpanded = expand
        }

        updateMapPadding()

        // Nothing is saved while locked, so a forced expand does not replace the user's own
        // choice.
        if (!(recordStatsView?.isLocked ?: false)) {
            with(prefs?.edit()) {
                this?.putBoolean("statsExpanded", expand)
                this?.apply()
            }
        }

        if (expand) {
            setCoachingTipAnalyticsState()
            sendStatsViewChangedMessage(true)
        } else {
            recordStatsView?.expandButton?.isEnabled = true
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    inner class PagerTouchListener : View.OnTouchListener {
        override fun onTouch(v: View, ev: MotionEvent): Boolean {
            if (ev.action == MotionEvent.ACTION_MOVE) {
                // Any drag stops automatic flipping. Returning false leaves the pager to handle
                // the touch as usual.
                pageFlipEnabled = false
            }
            return false
        }
    }

    private fun sendStatsViewChangedMessage(isFromClick: Boolean) {
        // Any earlier pending expand message is replaced, so only the latest one fires, 600 ms
        // after the last call.
        handler.removeMessages(MSG_EXPAND)
        val msg = Message.obtain()
        msg.what = MSG_EXPAND
        msg.obj = isFromClick
        handler.sendMessageDelayed(msg, 600)
    }

    inner class MyStatsPageListener : RecordStatsView.StatPageListener,
        RecordStatsView.StatsPageChangedListener {
        override fun onPageCreated(statPage: StatPage?) {
            // Each page learns whether a workout is recording when it is created; the page must
            // not be null.
            statPage!!.onCreate(recordTimer.isRecordingWorkout)
        }

        override fun onPageChanged() {
            // A page change counts as a glance when the view calls onPageChanged through this
            // listener.
            trackScreenGlance()
        }
    }

    inner class MyStatDialogListener : CustomizeStatDialog.CustomizeStatDialogListener {
        override fun onAddClicked(statView: RecordStatView) {
            showAddStatDialog(statView)

        }

        override fun onRemoveClicked(position: Int) {
            removeStat(position)
        }

        override fun onChangeClicked(statView: RecordStatView) {
            showStatSwitchDialog(statView)
        }

    }

    inner class MyStatAddListener : StatTypeDialog.StatTypeDialogListener {
        override fun onResult(statView: RecordStatView, statType: StatType) {
            addStat(statView.position, statType)
        }

    }

    inner class MyStatSwitchListener : StatTypeDialog.StatTypeDialogListener {
        override fun onResult(statView: RecordStatView, statType: StatType) {
            updateStats(statView.position, statType)
        }
    }

    inner class MyStatListener : RecordStatView.RecordStatListener {
        override fun onLongClick(statView: RecordStatView?) {
            // A slot with an item opens the customize dialog, and an empty slot goes straight to
            // the add-stat dialog.
            val item = statView!!.item
            if (item != null) {
                showCustomizeStatDialog(statView)
            } else {
                showAddStatDialog(statView)
            }
        }

        override fun onClick() {

        }
    }

    inner class StatsPageChangedListener : RecordStatsView.StatsPageChangedListener {
        override fun onPageChanged() {

        }
    }

    fun trackScreenGlance() {
        // Only counted while recording: the form coaching page, the other expanded stats, or the
        // compact map view each add to their own counter.
        if (recordTimer.isRecordingWorkout) {
            if (isShowingFullStats) {
                if (isShowingFormCoachingStats) {
                    screenGlanceCountStorage.addFormCoachingGlance()
                } else {
                    screenGlanceCountStorage.addWorkoutStatsGlance()
                }
            } else {
                screenGlanceCountStorage.addMapGlance()
            }
        }
    }

    private fun updateMapPadding() {
        // Posting to the compact view defers the work to its message queue. The padding is only
        // emitted while registered, because the launch needs the scope.
        recordStatsView?.compactRecordStatsView?.let {
            it.post {
                val left: Int = context.resources.getDimensionPixelOffset(R.dimen.map_padding_left)
                val right: Int = context.resources.getDimensionPixelOffset(R.dimen.map_padding_normal)
                recordStatsScope?.launch {
                    mapDataEmitter.applyMapPadding(left, right)
                }
            }
        }
    }

}
