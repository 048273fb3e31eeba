package com.velvadex.android.record

import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.util.Convert
import com.ua.alvanex.tags.UaLogTags
import com.velvadex.android.activity.livetracking.RecordLiveTrackingManager
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.analytics.RecordAnalyticsManager
import com.velvadex.android.analytics.RecordQualityAnalyticsCoordinator
import com.velvadex.android.analytics.SessionStartedManager
import com.velvadex.android.common.CalorieCalculator
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.MmfSystemTime
import com.velvadex.android.common.PermissionsManager
import com.velvadex.android.common.SystemFeatures
import com.velvadex.android.common.SystemSettings
import com.velvadex.android.config.AppConfig
import com.velvadex.android.dal.routes.UserRoutePreferenceManager
import com.velvadex.android.dal.workouts.pending.PendingWorkout
import com.velvadex.android.dal.workouts.PendingWorkoutSource
import com.velvadex.android.dal.workouts.WorkoutInfo
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.dal.workouts.pending.PendingWorkoutDataEmitter
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager
import com.velvadex.android.dataconsumer.consumers.CountdownStatus
import com.velvadex.android.dataconsumer.consumers.DialogAction
import com.velvadex.android.dataconsumer.consumers.RecordEmitter
import com.velvadex.android.device.DeviceManagerWrapper
import com.velvadex.android.gear.SelectedGearManager
import com.velvadex.android.record.prefs.ApplicationExitInfoStorage
import com.velvadex.android.record.prefs.AutoPauseSettingStorage
import com.velvadex.android.record.prefs.RecordSettingsStorage
import com.velvadex.android.record.prefs.RecordStatsStorage
import com.velvadex.android.sensor.HwSensorManager
import com.velvadex.android.sensor.SensorDataEmitter
import com.velvadex.android.sensor.gps.GpsStatusManager
import com.velvadex.android.sensor.gps.LocationManager
import com.velvadex.android.storage.UserInfo
import com.velvadex.android.studio.config.StudioDataConsumer
import com.velvadex.android.time.NtpSystemTime
import com.velvadex.android.voice.VoiceFeedbackManager
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsume
import io.uacf.studio.StudioManager
import io.uacf.studio.logging.EventLogHarness
import io.uacf.studio.storage.GpsStatsStorage
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Owns the life of a recorded workout: preparing GPS and the studio before a start, the delayed
 * start countdown, start and stop, and the recovery of a workout whose process was killed.
 *
 * Pause and resume go through [StudioManager] and [RecordTimer]; this class only starts and ends
 * the session around them.
 */
@Singleton
class RecordManager @Inject constructor() : RecordTimer.CountDownTimerListener {

    @Inject lateinit var appConfig: AppConfig
    @Inject lateinit var userManager: UserManager
    @Inject lateinit var recordTimer: RecordTimer
    @Inject lateinit var analytics: AnalyticsManager
    @Inject lateinit var studioManager: StudioManager
    @Inject lateinit var ntpSystemTime: NtpSystemTime
    @Inject lateinit var mmfSystemTime: MmfSystemTime
    @Inject lateinit var systemFeatures: SystemFeatures
    @Inject lateinit var systemSettings: SystemSettings
    @Inject lateinit var locationManager: LocationManager
    @Inject lateinit var gpsStatsStorage: GpsStatsStorage
    @Inject lateinit var hwSensorManager: HwSensorManager
    @Inject lateinit var eventLogHarness: EventLogHarness
    @Inject lateinit var gpsStatusManager: GpsStatusManager
    @Inject lateinit var statsDataManager: RecordDataManager
    @Inject lateinit var calorieCalculator: CalorieCalculator
    @Inject lateinit var recordStatsStorage: RecordStatsStorage
    @Inject lateinit var selectedGearManager: SelectedGearManager
    @Inject lateinit var voiceFeedbackManager: VoiceFeedbackManager
    @Inject lateinit var deviceManagerWrapper: DeviceManagerWrapper
    @Inject lateinit var userRouteManager: UserRoutePreferenceManager
    @Inject lateinit var pendingWorkoutManager: PendingWorkoutManager
    @Inject lateinit var sessionStartedManager: SessionStartedManager
    @Inject lateinit var recordSettingsStorage: RecordSettingsStorage
    @Inject lateinit var notificationManager: RecordNotificationManager
    @Inject lateinit var autoPauseSettingStorage: AutoPauseSettingStorage
    @Inject lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper
    @Inject lateinit var recordLiveTrackingManager: RecordLiveTrackingManager
    @Inject lateinit var recordEventAnalyticsManager: RecordAnalyticsManager
    @Inject lateinit var vibrator: Vibrator
    @Inject lateinit var dispatcherProvider: DispatcherProvider
    @Inject lateinit var studioDataConsumer: StudioDataConsumer
    @Inject lateinit var permissionsManager: PermissionsManager
    @Inject lateinit var recordQualityAnalyticsCoordinator: RecordQualityAnalyticsCoordinator
    @Inject lateinit var recordEmitter: RecordEmitter
    @Inject lateinit var pendingWorkoutDataEmitter: PendingWorkoutDataEmitter
    @Inject lateinit var sensorDataEmitter: SensorDataEmitter
    @Inject lateinit var applicationExitInfoStorage: ApplicationExitInfoStorage

    private val scope: CoroutineScope by lazy { CoroutineScope(SupervisorJob() + dispatcherProvider.main()) }

    private val prepareHandler = Handler(Looper.getMainLooper())
    private val prepareTimeout = Runnable { onPrepareTimeout() }
    private var preparing = false

    private var initialized = false
    private var recovering = false
    private var countingDown = false
    private var routeId: Long? = null

    private val mutableWorkoutRecoveredFlow = MutableStateFlow(false)

    /**
     * False until a workout left recording by a killed process has been brought back; it never
     * goes back to false in the same process.
     */
    val workoutRecoveredFlow: StateFlow<Boolean> = mutableWorkoutRecoveredFlow.asStateFlow()

    private val mutableStartCheckFlow = MutableSharedFlow<DialogAction>(extraBufferCapacity = 1)

    /**
     * A start check that failed, for a screen to ask the user about. The answer comes back through
     * [RecordEmitter.recordingDialogAction]. With no collector, a failed check does not hold the
     * start back.
     */
    val startCheckFlow: SharedFlow<DialogAction> = mutableStartCheckFlow.asSharedFlow()

    /**
     * True from the stop of a recording until its incomplete pending workout is stored.
     */
    @Volatile
    var creatingPendingWorkout = false
        private set

    /**
     * Sets up the studio chains and brings back a workout that was recording when the process
     * died. Runs once per process, on the main thread.
     */
    fun init() {
        if (initialized) {
            return
        }
        initialized = true

        studioManager.init()

        recordEmitter.recordingDialogAction.launchAndConsume(scope) { action ->
            onDialogAction(action)
        }

        if (needRecovery()) {
            checkRecovery()
        } else {
            notificationManager.clearOrphanedNotification()
        }
    }

    /**
     * Gets GPS, sensors and the studio ready so a start finds a fix. Callers renew this while the
     * record screen is shown; without a renewal the preparation lapses after
     * [PREPARE_TIMEOUT_MS].
     */
    fun prepareRecord() {
        if (recordTimer.isRecordingWorkout) {
            return
        }

        if (!preparing) {
            preparing = true
            studioManager.onPrepare()
            locationManager.startLocationUpdates()
            if (systemFeatures.hasBleSupport()) {
                hwSensorManager.reconnectSensors()
            }
        }

        prepareHandler.removeCallbacks(prepareTimeout)
        prepareHandler.postDelayed(prepareTimeout, PREPARE_TIMEOUT_MS)
    }

    /**
     * The route the next recording follows; null clears it. The choice is also kept for the next
     * visit to the record screen.
     */
    fun setRouteIdForRecording(routeId: Long?) {
        this.routeId = routeId
        if (routeId == null) {
            userRouteManager.clearUserRoute()
        }
    }

    /**
     * Starts a workout, unless one is recording already. Unless [skipChecks] is set, the clock,
     * power saving and GPS fix are checked first; unless [skipDelay] is set, a delayed start
     * from the record settings runs its countdown first.
     */
    fun startRecording(skipChecks: Boolean, skipDelay: Boolean) {
        if (recordTimer.isRecordingWorkout) {
            return
        }

        if (!skipChecks) {
            val failedCheck = findFailedStartCheck()
            if (failedCheck != null && mutableStartCheckFlow.subscriptionCount.value > 0) {
                mutableStartCheckFlow.tryEmit(failedCheck)
                return
            }
        }

        val delayStartMs = recordSettingsStorage.delayStartMs
        if (!skipDelay && delayStartMs > 0) {
            if (!countingDown) {
                countingDown = true
                recordTimer.startCountDown(delayStartMs, this)
            }
            return
        }

        countingDown = false
        startWorkout()
    }

    /**
     * Ends the workout and stores it as an incomplete pending workout for the save screen. The
     * outcome is sent through [RecordEmitter.stopResult].
     */
    fun stopRecording() {
        if (!recordTimer.isRecordingWorkout) {
            recordEmitter.sendStopEventFailed()
            return
        }

        val activityType = recordTimer.activityType
        val endTime = mmfSystemTime.currentTimeMillis()

        recordTimer.stopWorkout()
        // Read before the studio stops: its reset clears the stored stats in the background.
        val pendingWorkout = createIncompletePendingWorkout(activityType, endTime)
        studioManager.onStop()
        notificationManager.onStopWorkout()
        voiceFeedbackManager.onStopWorkout(activityType)
        locationManager.stopLocationUpdates()
        if (recordLiveTrackingManager.isLiveTrackingSelf) {
            recordLiveTrackingManager.deleteLiveTracker()
        }
        sessionStartedManager.setSessionTimeout(false)

        creatingPendingWorkout = true
        pendingWorkoutDataEmitter.sendSavingPendingWorkout()
        statsDataManager.onStopWorkout()

        scope.launch {
            withContext(dispatcherProvider.io()) {
                pendingWorkoutManager.createPendingWorkout(
                    pendingWorkout,
                    pendingWorkout.workoutInfo,
                    MyCreatePendingWorkoutCallback()
                )
            }
        }
    }

    /**
     * Ends a running countdown without starting the workout.
     */
    fun cancelCountdown() {
        if (!countingDown) {
            return
        }
        countingDown = false
        recordTimer.stopCountDown()
        recordEmitter.sendCountdownStatusEvent(CountdownStatus.CANCELLED)
    }

    /**
     * Ends a running countdown early; the caller starts the workout itself.
     */
    fun stopCountDown() {
        countingDown = false
        recordTimer.stopCountDown()
    }

    fun getCountDownTimeLeft(): Long = recordTimer.countDownTime

    /**
     * Whether the stored state says a workout is recording that this process has not taken up.
     */
    fun needRecovery(): Boolean = recordTimer.isRecordingWorkout && !mutableWorkoutRecoveredFlow.value

    /**
     * Takes up the recording workout again, with the time, studio state, notification, live
     * tracking and sensors it had. Does nothing when there is nothing to recover or a recovery is
     * running.
     */
    fun checkRecovery() {
        if (!needRecovery() || recovering) {
            return
        }
        recovering = true

        scope.launch {
            try {
                MmfLogger.info(RecordManager::class.java, "recovering recording workout", UaLogTags.WORKOUT)
                val activityType = withContext(dispatcherProvider.io()) {
                    activityTypeManagerHelper.selectedRecordActivityType
                }
                val exitReason = withContext(dispatcherProvider.io()) {
                    applicationExitInfoStorage.readLastExitReason()
                }

                studioManager.onRestore()
                recordTimer.onRecoverWorkout(activityType)
                statsDataManager.onRecoverWorkout()
                notificationManager.onRecoverWorkout()
                locationManager.startLocationUpdates()
                if (recordLiveTrackingManager.isLiveTrackingSelf) {
                    recordLiveTrackingManager.recoverLiveTracker()
                }
                if (systemFeatures.hasBleSupport()) {
                    hwSensorManager.reconnectSensors()
                }
                sessionStartedManager.setSessionTimeout(true)

                analytics.trackGenericEvent(
                    ANALYTICS_WORKOUT_RECOVERED,
                    mapOf<String, Any?>(ANALYTICS_EXIT_REASON to exitReason)
                )
                mutableWorkoutRecoveredFlow.value = true
            } catch (e: Exception) {
                MmfLogger.error(RecordManager::class.java, "workout recovery failed", e, UaLogTags.WORKOUT)
            } finally {
                recovering = false
            }
        }
    }

    override fun onCountDownStarted(millis: Long) {
        recordEmitter.sendCountdownStatusEvent(CountdownStatus.STARTED)
        recordEmitter.sendCountdownEvent(millis)
    }

    override fun onCountDownUpdate(timeLeftMillis: Long) {
        recordEmitter.sendCountdownEvent(timeLeftMillis)
        if (timeLeftMillis <= 0 && countingDown) {
            countingDown = false
            startWorkout()
        }
    }

    private fun startWorkout() {
        prepareHandler.removeCallbacks(prepareTimeout)
        preparing = false

        val activityType = activityTypeManagerHelper.selectedRecordActivityType

        PendingWorkoutManager.createRecordLocalId()
        recordTimer.clearStats()
        statsDataManager.onStartWorkout()
        gpsStatsStorage.clear()

        studioManager.onPrepare()
        recordTimer.onStartWorkout(activityType)
        studioManager.onStart()

        locationManager.startLocationUpdates()
        notificationManager.onStartWorkout()
        voiceFeedbackManager.onStartWorkout()
        if (UserInfo.getLiveTracking()) {
            recordLiveTrackingManager.createLiveTracker()
        }
        sessionStartedManager.setSessionTimeout(true)
        vibrate()

        recordEventAnalyticsManager.trackWorkoutStarted(
            ANALYTICS_SCREEN_RECORD,
            deviceManagerWrapper.getAtlasState(selectedGearManager.selectedGearDeviceAddress),
            userManager.currentUser
        )
        MmfLogger.info(
            RecordManager::class.java,
            "START RECORDING activityType=${activityType?.name} routeId=$routeId ntpTime=${ntpSystemTime.hasNtpTime()}",
            UaLogTags.WORKOUT
        )

        recordEmitter.updateShowSpeed(true)
    }

    private fun createIncompletePendingWorkout(activityType: ActivityType?, endTime: Long): PendingWorkout {
        val startTime = recordTimer.recordTimerStorage.actualStartTime
        val activeSeconds = (recordTimer.totalActiveTime / 1000).toInt()

        val workoutInfo = WorkoutInfo()
        workoutInfo.localId = PendingWorkoutManager.getRecordLocalId()
        workoutInfo.userId = userManager.currentUser?.id
        workoutInfo.activityTypeId = activityType?.ref?.id
        workoutInfo.routeId = routeId
        workoutInfo.defaultName = true // named by the app until the user names it on the save screen
        workoutInfo.userGearId = selectedGearManager.selectedGearUserGearId
        workoutInfo.startDateTime = Date(if (startTime > 0) startTime else endTime - recordTimer.totalActiveTime)
        workoutInfo.endDateTime = Date(endTime)
        workoutInfo.timeTaken = activeSeconds
        workoutInfo.distanceMeters = recordStatsStorage.totalDistanceMeters.toDouble()
        if (activeSeconds > 0) {
            val metersPerSec = recordStatsStorage.totalDistanceMeters.toDouble() / activeSeconds
            // the workout info keeps speeds in mph and paces in minutes per mile
            workoutInfo.setAvgSpeed(Convert.meterPerSecToMilePerHour(metersPerSec))
            if (metersPerSec > 0) {
                workoutInfo.setAvgPace(Convert.secondsPerMeterToMinPerMile(1 / metersPerSec))
            }
        }
        workoutInfo.minHr = recordStatsStorage.heartRateMin?.toIntOrNull()
        workoutInfo.avgHr = recordStatsStorage.heartRateAvg?.toIntOrNull()
        workoutInfo.maxHr = recordStatsStorage.heartRateMax?.toIntOrNull()
        workoutInfo.caloriesBurned = recordStatsStorage.totalCalories
        workoutInfo.stepsNumber = recordStatsStorage.totalSteps

        val pendingWorkout = PendingWorkout()
        pendingWorkout.workoutInfo = workoutInfo
        pendingWorkout.userId = workoutInfo.userId
        pendingWorkout.source = PendingWorkoutSource.STUDIO
        pendingWorkout.ready = false
        pendingWorkout.fatalError = false
        pendingWorkout.gpsAvgAccuracy = statsDataManager.averageGpsAccuracy
        pendingWorkout.gpsFilterPass = gpsStatsStorage.pointUsageAverage
        pendingWorkout.eventLogFilePath = eventLogHarness.sourceFilePath()
        pendingWorkout.dataTableFilePath = eventLogHarness.tableFilePath()
        return pendingWorkout
    }

    /**
     * The first start check that fails, or null when the workout can start.
     */
    private fun findFailedStartCheck(): DialogAction? {
        if (ntpSystemTime.hasNtpTime() && abs(ntpSystemTime.currentTimeDiffMillis()) > MAX_CLOCK_DRIFT_MS) {
            return DialogAction.SYSTEM_CLOCK_WRONG
        }
        if (systemSettings.isPowerSaveMode() && !systemSettings.areBatteryOptimizationsIgnored()) {
            return DialogAction.POWER_SAVE_MODE
        }
        val activityType = activityTypeManagerHelper.selectedRecordActivityType
        if (activityType?.isLocationAware == true && !gpsStatusManager.getGpsStatus().gpsFix) {
            return DialogAction.START_WITHOUT_GPS
        }
        return null
    }

    private fun onDialogAction(action: DialogAction) {
        when (action) {
            DialogAction.CANCEL_START -> cancelCountdown()
            DialogAction.START_WITHOUT_GPS,
            DialogAction.POWER_SAVE_MODE,
            DialogAction.SYSTEM_CLOCK_WRONG -> startRecording(true, false)
        }
    }

    private fun onPrepareTimeout() {
        preparing = false
        if (!recordTimer.isRecordingWorkout) {
            locationManager.stopLocationUpdates()
            recordEmitter.sendPrepareTimeoutEvent()
        }
    }

    @Suppress("DEPRECATION")
    private fun vibrate() {
        if (vibrator.hasVibrator()) {
            vibrator.vibrate(START_VIBRATE_MS)
        }
    }

    private inner class MyCreatePendingWorkoutCallback : PendingWorkoutManager.CreatePendingWorkoutCallback {
        override fun onSuccess(pendingWorkout: PendingWorkout?) {
            creatingPendingWorkout = false
            routeId = null
            recordEmitter.sendStopEvent()
        }

        override fun onFailed() {
            creatingPendingWorkout = false
            MmfLogger.error(RecordManager::class.java, "could not store the recorded workout", UaLogTags.WORKOUT)
            recordEmitter.sendStopEventFailed()
        }
    }

    companion object {
        private const val PREPARE_TIMEOUT_MS = 60_000L
        private const val MAX_CLOCK_DRIFT_MS = 5 * 60_000L
        private const val START_VIBRATE_MS = 300L
        private const val ANALYTICS_SCREEN_RECORD = "record"
        private const val ANALYTICS_WORKOUT_RECOVERED = "workout_recovered"
        private const val ANALYTICS_EXIT_REASON = "exit_reason"
    }
}
