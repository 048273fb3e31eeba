/*
 * Tracks how long a workout has been recorded. It keeps a "moving start" timestamp, in memory and
 * in RecordTimerStorage, and pauses and resumes shift that timestamp forward by each paused span,
 * so that now minus it is the active time. A Handler pulse fires once a second while the workout
 * runs: it recomputes calories, notifies recordEmitter that the duration changed and keeps a
 * partial wake lock held. Starting or recovering a workout also subscribes once to the studio data
 * flows, which pass each value into the stats managers. A separate countdown pulse reports the
 * remaining time to a listener, and reset() releases the wake lock after a delay.
 */
package com.velvadex.android.record

import android.os.Handler
import android.os.Message
import android.os.PowerManager
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.CalorieCalculator
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.MmfSystemTime
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.dataconsumer.consumers.RecordEmitter
import com.velvadex.android.record.prefs.RecordSettingsStorage
import com.velvadex.android.record.prefs.RecordStatsStorage
import com.velvadex.android.record.prefs.RecordTimerStorage
import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.di.scope.ForApplication
import com.velvadex.core.ext.launchAndConsume
import com.ua.zenvenix.activitytype.ActivityType
import io.uacf.studio.data.CadenceDataEmitter
import io.uacf.studio.data.CoreStudioDataEmitter
import io.uacf.studio.data.DeviceDataEmitter
import io.uacf.studio.data.HeartRateDataEmitter
import io.uacf.studio.data.LocationDataEmitter
import io.uacf.studio.data.SpeedDataEmitter
import io.uacf.studio.data.StrideLengthDataEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * The persisted flags and timestamps let onRecoverWorkout rebuild the in-memory movingStartTime
 * and restart the pulse after the object is recreated.
 */
@ForApplication
class RecordTimer @Inject constructor() {

    /**
     * onCountDownStarted receives the full countdown length, and each later update receives the
     * remaining milliseconds, which can be zero or negative on the last pulse.
     */
    interface CountDownTimerListener {
        fun onCountDownStarted(millis: Long)
        fun onCountDownUpdate(timeLeftMillis: Long)
    }

    @Inject lateinit var calorieCalculator: CalorieCalculator
    @Inject lateinit var recordStatsManager: RecordStatsManager
    @Inject lateinit var recordSettingsStorage: RecordSettingsStorage
    @Inject lateinit var recordTimerStorage: RecordTimerStorage
    @Inject @ForApplication lateinit var recordEmitter: RecordEmitter
    @Inject lateinit var mmfSystemTime: MmfSystemTime
    @Inject @ForApplication lateinit var powerManager: PowerManager
    @Inject lateinit var analytics: AnalyticsManager
    @Inject lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper
    @Inject lateinit var recordStatsStorage: RecordStatsStorage
    @Inject lateinit var recordFormStatsManager: RecordFormStatsManager
    @Inject lateinit var dispatcherProvider: DispatcherProvider

    // Emitters
    @Inject lateinit var heartRateDataEmitter: HeartRateDataEmitter
    @Inject lateinit var locationDataEmitter: LocationDataEmitter
    @Inject lateinit var cadenceDataEmitter: CadenceDataEmitter
    @Inject lateinit var coreStudioDataEmitter: CoreStudioDataEmitter
    @Inject lateinit var speedDataEmitter: SpeedDataEmitter
    @Inject lateinit var strideLengthDataEmitter: StrideLengthDataEmitter
    @Inject lateinit var deviceDataEmitter: DeviceDataEmitter

    /**
     * Set by onStartWorkout and onRecoverWorkout; while it is null, updateCalorieStats logs an
     * error and skips the calorie calculation.
     */
    val activityType get() = _curActivityType
    private var _curActivityType: ActivityType? = null

    /**
     * This is lazy because dispatcherProvider is field-injected and is not yet set when the
     * constructor runs. Every flow consumer and the pause event run on the main dispatcher.
     */
    private val scope: CoroutineScope by lazy { CoroutineScope(Job() + dispatcherProvider.main()) }

    /**
     * Guards registerForStudioData so that the flows are subscribed only once per instance.
     * Nothing in this class sets it back to false, so later workouts reuse the same subscriptions.
     */
    private var consumingStudioData = false
    private var wakeLock: PowerManager.WakeLock? = null

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that builds this
     * object, and every pulse runs on that thread.
     */
    private val timerPulseHandler = MyTimerPulseHandler(this)

    /**
     * Virtual start time: the real start plus every paused span. Example: start at 1000, pause at
     * 5000 and resume at 8000, giving 1000 + 3000 = 4000. At 10000 the total is then 6000, which
     * is 4000 active before the pause plus 2000 after it.
     */
    private var movingStartTime: Long = 0

    private var countDownTimerListener: CountDownTimerListener? = null
    /**
     * Absolute wall-clock time in milliseconds at which the countdown ends; countDownTime and
     * updateCountdown subtract the current time from it.
     */
    private var countDownStopTime: Long = 0

    /**
     * Called on every pulse, so the lock is re-acquired only while the workout is recording.
     */
    private fun ensureWakeLock() {
        if (isRecordingWorkout) {
            startWakeLock()
        }
    }

    /**
     * Formats totalMsec as h:mm:ss for debug logging, with the hours not padded. Example: 3725000
     * ms gives 3725 s, which is 62 minutes, so 1 hour, 2 minutes and 5 seconds, shown as
     * "1:02:05".
     */
    private val debugDisplayTime: String
        get() {
            val totalSec = (totalMsec / 1000).toInt()
            var minutes = totalSec / 60
            val hours = minutes / 60
            minutes %= 60
            val s = totalSec % 60
            return hours.toString() + (if (minutes < 10) ":0" else ":") + minutes + (if (s < 10) ":0" else ":") + s
        }

    /**
     * The stored pause time is the point that totalActiveTime measures up to while paused, and
     * resumeTimer uses it to work out how long the pause lasted. Stopping the pulse halts duration
     * and calorie updates.
     */
    private fun pauseTimer() {
        MmfLogger.info(RecordTimer::class.java, "PAUSE RECORDING")
        recordTimerStorage.pauseTime = mmfSystemTime.currentTimeMillis()
        stopTimerPulse()

        // Send analytics
        MyFetchActivityAndTrackTask(activityTypeManagerHelper, analytics, "pause_workout", dispatcherProvider).execute()

        // The pause event is sent on the main-dispatcher scope, so it can arrive after this method
        // returns.
        scope.launch {
            recordEmitter.sendPauseEvent()
        }
    }

    /**
     * The median cadence goes to the form stats, and every other cadence flow goes to
     * recordStatsManager.
     */
    private fun registerForCadenceData() {
        launchAndConsume(cadenceDataEmitter.averageCadenceFlow, scope) {
            recordStatsManager.setCadenceAvg(it)
        }
        launchAndConsume(cadenceDataEmitter.maxCadenceFlow, scope) {
            recordStatsManager.setCadenceMax(it)
        }
        launchAndConsume(cadenceDataEmitter.minCadenceFlow, scope) {
            recordStatsManager.setCadenceMin(it)
        }
        launchAndConsume(cadenceDataEmitter.runCadenceFlow, scope) {
            recordStatsManager.setCadenceInit(it)
        }
        launchAndConsume(cadenceDataEmitter.medianCadenceFlow, scope) {
            recordFormStatsManager.medianCadence = it
        }
        launchAndConsume(cadenceDataEmitter.medCadenceFlow, scope) {
            recordStatsManager.setCadenceMed(it)
        }
    }

    private fun registerForCoreStudioData() {
        launchAndConsume(coreStudioDataEmitter.distanceFlow, scope) {
            recordStatsManager.setTotalDistanceMeters(it)
        }
        launchAndConsume(coreStudioDataEmitter.runStepsFlow, scope) {
            recordStatsManager.setTotalSteps(it)
        }
        // This checks the workout time emitted by the studio, not this class's totalMsec. Every
        // emission at or past the threshold calls maxRecordTimeReached again.
        launchAndConsume(coreStudioDataEmitter.workoutTime, scope) {
            // 23 hours 59 minutes
            if (it.workoutTime >= 86340000L) {
                recordEmitter.maxRecordTimeReached()
            }
        }

        // When a new state arrives, timeInState is reset to zero first, and additionalTimeInState
        // is added at the end of this block, so the new state starts from this update's extra
        // time. Reversing that order would lose the increment.
        launchAndConsume(coreStudioDataEmitter.formCoachingUpdatedFlow, scope) { stats ->
            stats.currentState?.let { recordFormStatsManager.run {
                currentState = stats.currentState!!
                timeInState = 0L
            } }
            stats.isCoachingEligible?.let { recordFormStatsManager.coachingEligible = it }
            stats.maxTimeInState?.let { recordFormStatsManager.maxTimeInState = it.toLong() }
            stats.medianSpeed?.let { recordFormStatsManager.medianSpeed = it.toDouble() }
            stats.percentInRange?.let { recordFormStatsManager.percentInRange = it.toDouble() }
            stats.targetRangeMax?.let { recordFormStatsManager.targetRangeMax = it.toDouble() }
            stats.targetRangeMin?.let { recordFormStatsManager.targetRangeMin = it.toDouble() }
            stats.targetRangeSummary?.let { recordFormStatsManager.targetRangeSummary = it }
            // This is additive, so timeInState builds up across updates until the next state
            // change resets it.
            stats.additionalTimeInState?.let { recordFormStatsManager.timeInState += it.toLong() }
        }
    }

    private fun registerForDeviceData() {
        launchAndConsume(deviceDataEmitter.avgFootStrikeAngleFlow, scope) {
            recordStatsManager.setAvgFootstrikeAngle(it)
        }
        launchAndConsume(deviceDataEmitter.avgGroundContactTimeFlow, scope) {
            recordStatsManager.setAvgGroundContactTime(it)
        }
    }

    /**
     * The heart-rate values are turned into strings before they are stored; the intensity
     * percentage is passed through as it is.
     */
    private fun registerForHeartRateData() {
        launchAndConsume(heartRateDataEmitter.averageHeartRateFlow, scope) {
            recordStatsManager.setHeartRateAvg(it.toString())
        }
        launchAndConsume(heartRateDataEmitter.maxHeartRateFlow, scope) {
            recordStatsManager.setHeartRateMax(it.toString())
        }
        launchAndConsume(heartRateDataEmitter.minHeartRateFlow, scope) {
            recordStatsManager.setHeartRateMin(it.toString())
        }
        launchAndConsume(heartRateDataEmitter.heartRateFlow, scope) {
            recordStatsManager.setHeartRateInit(it.toString())
        }
        launchAndConsume(heartRateDataEmitter.intensityPercentageFlow, scope) {
            recordStatsManager.setIntensityPercentage(it)
        }
    }

    private fun registerForSpeedData() {
        launchAndConsume(speedDataEmitter.maxSpeedFlow, scope) {
            recordStatsManager.setMaxSpeedMetersPerSec(it)
        }
        launchAndConsume(speedDataEmitter.medSpeedFlow, scope) {
            recordStatsManager.setMedSpeedMetersPerSec(it)
        }
        launchAndConsume(speedDataEmitter.averageSpeedFlow, scope) {
            recordStatsManager.setAvgSpeedMetersPerSec(it)
        }
        launchAndConsume(speedDataEmitter.currentSpeedFlow, scope) {
            recordStatsManager.setCurSpeedMetersPerSec(it)
        }
    }

    private fun registerForStrideLengthData() {
        launchAndConsume(strideLengthDataEmitter.strideLengthFlow, scope) {
            recordStatsManager.setCurStrideLength(it)
        }
        launchAndConsume(strideLengthDataEmitter.averageStrideLengthFlow, scope) {
            recordStatsManager.setAvgStrideLength(it)
        }
        launchAndConsume(strideLengthDataEmitter.medStrideLengthFlow, scope) {
            recordStatsManager.setMedStrideLength(it)
        }
    }

    /**
     * The order of registration only sets the order in which the collectors are launched; each
     * flow is consumed on its own.
     */
    private fun registerForStudioData() {
        if (consumingStudioData) {
            return
        }
        consumingStudioData = true

        registerForHeartRateData()
        registerForCadenceData()
        registerForSpeedData()
        registerForStrideLengthData()
        registerForCoreStudioData()
        registerForLocationData()
        registerForDeviceData()
    }

    /**
     * Zeroes the in-memory and the persisted timestamps but leaves the recording and pause flags
     * alone. durationUpdated lets listeners read the new totalMsec.
     */
    private fun resetTimer() {
        movingStartTime = 0
        recordTimerStorage.actualStartTime = 0
        recordTimerStorage.movingStartTime = 0
        recordTimerStorage.pauseTime = 0

        recordEmitter.durationUpdated()
    }

    private fun resumeTimer() {
        MmfLogger.info(RecordTimer::class.java, "RESUME RECORDING")

        val timeNow = mmfSystemTime.currentTimeMillis()
        // Moves the virtual start forward by the length of the pause. This relies on the in-memory
        // movingStartTime, which onStartWorkout or onRecoverWorkout must have loaded first.
        movingStartTime += timeNow - recordTimerStorage.pauseTime
        recordTimerStorage.movingStartTime = movingStartTime
        startTimerPulse()

        // Send analytics
        MyFetchActivityAndTrackTask(activityTypeManagerHelper, analytics, "resume_workout", dispatcherProvider).execute()

        // Unlike the pause event, this is sent synchronously on the calling thread.
        recordEmitter.sendResumeEvent()
    }

    /**
     * At the start there has been no pause yet, so the actual start and the moving start are the
     * same instant.
     */
    private fun startTimer() {
        movingStartTime = mmfSystemTime.currentTimeMillis()
        recordTimerStorage.actualStartTime = movingStartTime
        recordTimerStorage.movingStartTime = movingStartTime
        startTimerPulse()
    }

    /**
     * Removing the pending pulse avoids two one-second chains running at once. Removing the
     * release message cancels a delayed release scheduled by reset(), so that a timer restarted
     * within 30 seconds keeps its lock. The new message gives an immediate first update.
     */
    private fun startTimerPulse() {
        // 60929: timer pulse, 60930: wake lock release
        timerPulseHandler.removeMessages(60929)
        timerPulseHandler.removeMessages(60930)
        timerPulseHandler.sendEmptyMessage(60929)
    }

    /**
     * The lock is created once and is not reference-counted, so a single release frees it however
     * many times it was acquired. It is acquired only when it is not already held, which keeps the
     * call from the per-second pulse cheap.
     */
    private fun startWakeLock() {
        if (wakeLock == null) {
            wakeLock = powerManager.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK,
                "Record_Workout_Wake_Lock:"
            )
            wakeLock?.setReferenceCounted(false)
        }
        if (!wakeLock!!.isHeld) {
            // The wake lock is released automatically after at most one day
            wakeLock?.acquire(1000L * 60 * 60 * 24)
        }
    }

    /**
     * Clearing the field makes the next startWakeLock create a new lock.
     */
    private fun stopWakeLock() {
        wakeLock?.release()
        wakeLock = null
    }

    /**
     * totalSec is the whole seconds of totalMsec. A null result from the calculator is stored as 0
     * calories, not left at the old value.
     */
    private fun updateCalorieStats(totalSec: Int) {
        val activityType = activityType
        if (activityType == null) {
            MmfLogger.error(RecordTimer::class.java, "RecordTimer activityType is null. calories will not be calculated.")
            return
        }

        val currentDistance = recordStatsManager.totalDistanceMeters
        val calculatedCalories = calorieCalculator.calculateCalories(currentDistance, totalSec, activityType)
        if (calculatedCalories != null) {
            recordStatsManager.setTotalCalories(calculatedCalories)
        } else {
            recordStatsManager.setTotalCalories(0f)
        }
    }

    /**
     * The handler posts the next countdown pulse before calling this, so removing the message here
     * cancels that pulse and ends the chain once the time left reaches zero or less.
     */
    private fun updateCountdown() {
        val timeLeft = countDownStopTime - mmfSystemTime.currentTimeMillis()
        countDownTimerListener?.onCountDownUpdate(timeLeft)

        if (timeLeft <= 0) {
            timerPulseHandler.removeMessages(60931)
        }
    }

    /**
     * Exceptions are logged and swallowed. The next pulse has already been posted by the handler,
     * so the once-a-second updates go on after a failure.
     */
    private fun updateTimer() {
        if (isPaused) {
            return
        }

        try {
            val totalSec = (totalMsec / 1000).toInt()
            if (MmfLogger.isLoggable(MmfLogger.Level.DEBUG)) {
                val time: CharSequence? = debugDisplayTime
                MmfLogger.debug(RecordTimer::class.java, "RecordTimer time=$time")
            }

            updateCalorieStats(totalSec)
            recordEmitter.durationUpdated()

        } catch (e: Exception) {
            MmfLogger.error(RecordTimer::class.java, "RecordTimer exception during updateTimer.", e)
        }
    }

    /**
     * Active time frozen at the pause point, clamped to at least zero. Example: with
     * movingStartTime 1000 and pauseTime 5000, this returns 4000. If the pause time is zero after
     * a reset, the result is negative and becomes 0.
     */
    val totalActiveTime: Long
        get() {
            val totalTimeMsec = getMovingTimeSinceMsec(recordTimerStorage.pauseTime)
            return if (totalTimeMsec <= 0) 0 else totalTimeMsec
        }

    /**
     * Live active time while the workout is not paused: now minus the virtual start.
     */
    private val totalElapsedTime: Long
        get() = getMovingTimeSinceMsec(mmfSystemTime.currentTimeMillis())

    private fun getMovingTimeSinceMsec(timestamp: Long): Long {
        return timestamp - movingStartTime
    }

    private fun registerForLocationData() {
        launchAndConsume(locationDataEmitter.avgGpsAccuracyFlow, scope) {
            recordStatsManager.setAvgGpsAccuracy(it)
        }
    }

    /**
     * The flag is persisted, so isRecordingWorkout survives recovery.
     */
    private fun setRecordingWorkout(isRecording: Boolean) {
        recordTimerStorage.isRecordingWorkout = isRecording
    }

    /**
     * Only the pulse stops. The wake lock stays held until reset's delayed release or
     * stopCountDown releases it.
     */
    private fun stopTimer() {
        stopTimerPulse()
    }

    private fun stopTimerPulse() {
        timerPulseHandler.removeMessages(60929)
    }

    /**
     * Becomes negative once the countdown end has passed.
     */
    val countDownTime get() = countDownStopTime - mmfSystemTime.currentTimeMillis()
    /**
     * Cadence counts as present if either the stats median or the form median is positive.
     */
    val hasCurrentCadenceData get() = recordStatsManager.cadenceMed > 0.0 || recordFormStatsManager.medianCadence > 0.0
    val hasCurrentStrideLengthData get() = recordStatsManager.curStrideLength > 0.0
    /**
     * Auto pause and user pause are kept as separate flags, and both can be true at once.
     */
    val isPaused get() = isPausedByUser || isPausedByAutoPaused
    val isPausedByAutoPaused get() = recordTimerStorage.isAutoPaused
    val isPausedByUser get() = recordTimerStorage.isUserPaused
    val isRecordingWorkout get() = recordTimerStorage.isRecordingWorkout

    /**
     * Not recording gives 0 even if timestamps remain. Paused gives the time frozen at pauseTime,
     * and running gives the live elapsed time.
     */
    val totalMsec: Long get() = when {
        !isRecordingWorkout -> 0L
        isPaused -> totalActiveTime
        else -> totalElapsedTime
    }

    /**
     * Acts only while auto-paused: it stores the override time in the settings and then resumes
     * through the auto-pause path.
     */
    fun autoPauseOverride() {
        if(isPausedByAutoPaused) {
            val timeNow = mmfSystemTime.currentTimeMillis()
            recordSettingsStorage.autoPauseOverride = timeNow
            resumeByAutoPause()
        }
    }

    fun clearStats() {
        recordStatsManager.clearStats()
        recordFormStatsManager.clearStats()
    }

    /**
     * The value read from storage is the persisted virtual start time. The pulse restarts only for
     * a running, unpaused workout; a recovered paused workout stays frozen until one of the resume
     * methods runs.
     */
    fun onRecoverWorkout(activityType: ActivityType?) {
        _curActivityType = activityType
        val elapsedTime = recordTimerStorage.movingStartTime
        movingStartTime = elapsedTime

        ensureWakeLock()

        if(isRecordingWorkout && !isPaused) {
            // resume the timer
            startTimerPulse()
        }
        registerForStudioData()
    }

    /**
     * The pause flags are cleared before startTimer, so that isPaused is false and updateTimer
     * does its work on the first pulse.
     */
    fun onStartWorkout(activityType: ActivityType?) {
        _curActivityType = activityType
        setRecordingWorkout(true)

        // by default, we are not auto paused
        recordTimerStorage.setIsAutoPaused(false)
        recordTimerStorage.setIsUserPaused(false)

        startWakeLock()
        startTimer()
        registerForStudioData()
    }

    /**
     * If the workout is already paused for either reason, only the auto flag is set, so the pause
     * timestamp from the first pause is kept. The auto flag is set in both cases.
     */
    fun pauseByAutoPause() {
        if (isPausedByAutoPaused || isPausedByUser) {
            // already paused
        }else {
            // send analytics
            MyFetchActivityAndTrackTask(activityTypeManagerHelper, analytics, "auto_pause_begin", dispatcherProvider).execute()

            pauseTimer()

            autoPauseOverride()
        }
        recordTimerStorage.setIsAutoPaused(true)
    }

    /**
     * Same pattern as auto pause: the timer stops only on the first pause, and the user flag is
     * always set.
     */
    fun pauseByUser() {
        if (isPausedByUser || isPausedByAutoPaused) {
            // already paused
        } else {
            pauseTimer()
        }
        recordTimerStorage.setIsUserPaused(true)
    }

    /**
     * The delayed release gives 30 seconds for a new workout to start, because startTimerPulse
     * removes this message.
     */
    fun reset() {
        resetTimer()
        // release the wake lock after 30 seconds
        timerPulseHandler.sendEmptyMessageDelayed(60930, 30000L)
    }

    /**
     * The timer resumes only when the workout is auto-paused and not also user-paused. If the user
     * has paused too, this just clears the auto flag and the timer stays stopped until
     * resumeByUser.
     */
    fun resumeByAutoPause() {
        if (!(!isPausedByAutoPaused || isPausedByUser)) {
            // send analytics
            MyFetchActivityAndTrackTask(activityTypeManagerHelper, analytics, "auto_pause_end", dispatcherProvider).execute()

            resumeTimer()
        }
        recordTimerStorage.setIsAutoPaused(false)
    }

    /**
     * Mirrors resumeByAutoPause: an auto pause that is still active keeps the timer stopped after
     * the user flag is cleared.
     */
    fun resumeByUser() {
        if (!(!isPausedByUser || isPausedByAutoPaused)) {
            resumeTimer()
        }
        recordTimerStorage.setIsUserPaused(false)
    }

    /**
     * The pulse message is handled on the Handler's Looper. When this is called on that thread,
     * countDownStopTime is already set by the time the first update runs.
     */
    fun startCountDown(countDownMsec: Long, listener: CountDownTimerListener?) {
        countDownTimerListener = listener
        listener?.onCountDownStarted(countDownMsec)

        startWakeLock()

        // 60931: countdown pulse
        timerPulseHandler.removeMessages(60931)
        timerPulseHandler.sendEmptyMessage(60931)
        countDownStopTime = mmfSystemTime.currentTimeMillis() + countDownMsec
    }

    /**
     * The wake lock is kept if a workout is recording. Setting the stop time to now makes
     * countDownTime read about zero afterwards.
     */
    fun stopCountDown() {
        if (!isRecordingWorkout) {
            stopWakeLock()
        }
        timerPulseHandler.removeMessages(60931)
        countDownStopTime = mmfSystemTime.currentTimeMillis()
    }

    /**
     * A running workout gets a pause time and the user-paused flag, so totalActiveTime freezes at
     * this moment. Once recording is false, though, totalMsec reports 0.
     */
    fun stopWorkout() {
        if (!isPausedByUser && !isPausedByAutoPaused) {
            recordTimerStorage.pauseTime = mmfSystemTime.currentTimeMillis()
            recordTimerStorage.setIsUserPaused(true)
        }
        setRecordingWorkout(false)
        stopTimer()
    }

    /**
     * The weak reference stops pending delayed messages from keeping the timer alive; if it has
     * been collected, each message is ignored.
     */
    private class MyTimerPulseHandler(recordTimer: RecordTimer) : Handler() {

        private val parent: WeakReference<RecordTimer> = WeakReference(recordTimer)

        override fun handleMessage(msg: Message) {
            val recordTimer = parent.get()

            when(msg.what) {
                // timer pulse, repeated every second
                60929 ->  {
                    recordTimer?.let {
                        // The next pulse is posted before the update, so the one-second chain goes
                        // on whatever updateTimer does.
                        it.timerPulseHandler.sendEmptyMessageDelayed(60929, 1000L)
                        it.updateTimer()

                        it.ensureWakeLock()
                    }
                }
                // wake lock release
                60930 -> {
                    recordTimer?.let {
                        it.stopWakeLock()
                    }
                }
                // countdown pulse, repeated every second
                60931 -> {
                    recordTimer?.let {
                        it.timerPulseHandler.sendEmptyMessageDelayed(60931, 1000L)
                        it.updateCountdown()
                    }
                }
                else -> {

                }
            }
        }
    }

    /**
     * doWork reads the selected record activity type, and onSuccess tracks the action key together
     * with that type's name under RECORD_WORKOUT. The !! operators throw when the helper or its
     * selected type is null. onSuccess and onError both call clear().
     */
    private class MyFetchActivityAndTrackTask(
        private val activityTypeManagerHelper: ActivityTypeManagerHelper?,
        private val analyticsManager: AnalyticsManager?,
        private val actionKey: String,
        dispatcherProvider: DispatcherProvider
    ) : CoroutineTask<Void?, ActivityType?>(dispatcherProvider) {

        override suspend fun doWork(input: Void?): ActivityType? {
            return activityTypeManagerHelper!!.selectedRecordActivityType!!
        }

        override fun onSuccess(output: ActivityType?) {
            output?.let { activityType ->
                analyticsManager?.trackGenericEvent(AnalyticsManager.EventCategory.RECORD_WORKOUT, actionKey, activityType.name)
            }
            clear()
        }

        override fun onError(exception: java.lang.Exception) {
            clear()
        }
    }
}
