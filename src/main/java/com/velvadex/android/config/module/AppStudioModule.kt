/*
 * Binds each studio coordinator, storage and analytics interface to an anonymous object that
 * forwards to the app's managers, one singleton per interface in the application-wide component.
 * Most methods are one-line delegations. The logic of its own is the speed cap per activity type,
 * the mapping of playback states onto recording commands, the event time fallback, the calorie
 * inputs, the choice of form coaching message and the table of feedback waits scaled by frequency.
 * Three of the objects keep state in their own shared-preferences files, each opened lazily on
 * first use.
 */
package com.velvadex.android.config.module

import android.content.Context
import android.location.Location
import com.velvadex.android.R
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.CalorieCalculator
import com.velvadex.android.common.MmfSystemTime
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.dal.workouts.WorkoutDataSource
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager
import com.velvadex.android.dal.workouts.timeseries.TimeSeries
import com.velvadex.android.formcoaching.FormCoachingPreferences
import com.velvadex.android.device.DeviceManagerWrapper
import com.velvadex.android.record.RecordManager
import com.velvadex.android.record.RecordTimer
import com.velvadex.android.record.prefs.AutoPauseSettingStorage
import com.velvadex.android.record.prefs.RecordStatsStorage
import com.velvadex.android.sensor.gps.GpsStatusManager
import com.velvadex.android.sensor.gps.LocationProvider
import com.velvadex.android.workout.coaching.FormCoachingHelper
import com.velvadex.core.coroutines.DispatcherProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.uacf.studio.coordinator.AutoPauseVariant
import io.uacf.studio.coordinator.LogHarnessCoordinator
import io.uacf.studio.coordinator.PlaybackRecordingState
import io.uacf.studio.coordinator.StudioDeviceCoordinator
import io.uacf.studio.coordinator.StudioFormCoachingCoordinator
import io.uacf.studio.coordinator.StudioLocationCoordinator
import io.uacf.studio.coordinator.StudioPlaybackCoordinator
import io.uacf.studio.coordinator.StudioSystemCoordinator
import io.uacf.studio.data.TimeSeriesWriter
import io.uacf.studio.events.EventInterface
import io.uacf.studio.gaitcoaching.FormCoachingStateStorage
import io.uacf.studio.gaitcoaching.GaitCoachingResult
import io.uacf.studio.storage.GpsStatsStorage
import io.uacf.studio.storage.StudioStorage
import io.uacf.studio.storage.StudioTapeStorage
import io.uacf.studio.storage.StudioTimeSeries
import io.uacf.studio.util.StudioAnalytics
import java.io.File
import java.util.Queue
import javax.inject.Singleton

/**
 * The app's side of the recording studio: what the studio's chains ask of the recording, the settings, the
 * devices and the storage, answered by the app's own managers.
 */
@Module
@InstallIn(SingletonComponent::class)
class AppStudioModule {

    /**
     * The cap is chosen on every call from the currently selected record activity type, so
     * switching activity changes it at once: a bike type gets MAXIMUM_BIKE_SPEED and anything else
     * gets MAXIMUM_SPEED.
     */
    @Provides
    @Singleton
    fun providesStudioLocationCoordinator(
        gpsStatsStorage: GpsStatsStorage,
        activityTypeManagerHelper: ActivityTypeManagerHelper
    ): StudioLocationCoordinator = object : StudioLocationCoordinator {
        override fun isBikingActivity(): Boolean =
            activityTypeManagerHelper.isBike(activityTypeManagerHelper.selectedRecordActivityType)

        override fun maximumSpeed(): Float = if (isBikingActivity()) MAXIMUM_BIKE_SPEED else MAXIMUM_SPEED
    }

    @Provides
    @Singleton
    fun providesStudioPlaybackCoordinator(
        gpsStatusManager: GpsStatusManager,
        recordManager: RecordManager,
        locationProvider: LocationProvider
    ): StudioPlaybackCoordinator = object : StudioPlaybackCoordinator {
        // Only two playback states act on the recording: a received start command starts recording
        // with both flags true, and STOPPED stops it. PLAYBACK_STARTED and FAILED are deliberately
        // ignored.
        override fun updatePlaybackStatus(state: PlaybackRecordingState) {
            when (state) {
                PlaybackRecordingState.START_COMMAND_RECEIVED -> recordManager.startRecording(true, true)
                PlaybackRecordingState.STOPPED -> recordManager.stopRecording()
                PlaybackRecordingState.PLAYBACK_STARTED, PlaybackRecordingState.FAILED -> Unit
            }
        }

        override fun updatePlaybackLocation(location: Location) {
            // Played-back locations go into the same LocationProvider the recording reads from.
            locationProvider.update(location)
        }

        // A GPS status with no accuracy reports 0f instead of null.
        override fun getCurrentGpsAccuracy(): Float = gpsStatusManager.getGpsStatus().accuracy ?: 0f
    }

    /**
     * Every member forwards one-to-one. The autopause choice comes from AutoPauseSettingStorage,
     * and all disconnection counters and timestamps go to RecordStatsStorage.
     */
    @Provides
    @Singleton
    fun providesStudioStorage(
        autoPauseSettingStorage: AutoPauseSettingStorage,
        recordStatsStorage: RecordStatsStorage
    ): StudioStorage = object : StudioStorage {
        override fun shouldUseAutopause(): Boolean = autoPauseSettingStorage.shouldUseAutoPause()
        override fun updateConnectionAttemptsFailed(count: Int) = recordStatsStorage.updateConnectionAttemptsFailed(count)
        override fun updateOutOfRangeDisconnections(count: Int) = recordStatsStorage.updateOutOfRangeDisconnections(count)
        override fun updateDeviceAsleepDisconnections(count: Int) = recordStatsStorage.updateDeviceAsleepDisconnections(count)
        override fun updateUnknownDisconnections(count: Int) = recordStatsStorage.updateUnknownDisconnections(count)
        override fun updateLastDisconnectionTimeStamp() = recordStatsStorage.updateLastDisconnectionTimeStamp()
        override fun clearLastDisconnectionTimestamp() = recordStatsStorage.clearLastDisconnectionTimestamp()
        override fun updateTotalTimeDisconnected() = recordStatsStorage.updateTotalTimeDisconnected()
        override fun clearDisconnections() = recordStatsStorage.clearDisconnections()
        override fun clear() = recordStatsStorage.clear()
    }

    @Provides
    @Singleton
    fun providesStudioSystemCoordinator(
        activityTypeManagerHelper: ActivityTypeManagerHelper,
        recordTimer: RecordTimer,
        deviceManagerWrapper: DeviceManagerWrapper,
        calorieCalculator: CalorieCalculator,
        mmfSystemTime: MmfSystemTime
    ): StudioSystemCoordinator = object : StudioSystemCoordinator {
        // A getter, not a stored value, so each call sees the activity type selected now rather
        // than the one selected when this singleton was built.
        private val activityType get() = activityTypeManagerHelper.selectedRecordActivityType

        override fun systemTime(): Long = mmfSystemTime.currentTimeMillis()
        override fun updateSystemTime(time: Long) = mmfSystemTime.currentTimeMillis(time)
        // A positive event timestamp is used as is; 0 or a negative value falls back to the
        // current system time, so an event stamped 0 is treated as happening now.
        override fun eventTime(event: EventInterface): Long =
            event.timestamp().takeIf { it > 0L } ?: mmfSystemTime.currentTimeMillis()

        override fun isRecordingWorkout(): Boolean = recordTimer.isRecordingWorkout
        override fun isRecordingPaused(): Boolean = recordTimer.isPaused
        override fun isPausedByUser(): Boolean = recordTimer.isPausedByUser
        override fun isPausedByAutoPause(): Boolean = recordTimer.isPausedByAutoPaused
        override fun pauseByUser() = recordTimer.pauseByUser()
        override fun pauseByAutoPause() = recordTimer.pauseByAutoPause()
        override fun resumeByUser() = recordTimer.resumeByUser()
        override fun resumeByAutoPause() = recordTimer.resumeByAutoPause()
        override fun updateActivityStartTime(startTime: Long) {
            // Writes straight into the timer's storage, replacing whatever start time it held.
            recordTimer.recordTimerStorage.actualStartTime = startTime
        }

        override fun getTotalMsec(): Long = recordTimer.totalMsec
        override fun clearStats() = recordTimer.clearStats()
        // The variant is fixed; no setting or activity type changes it.
        override fun getAutoPauseVariant(): AutoPauseVariant = AutoPauseVariant.AUTO_PAUSE_LEGACY
        override fun isWalk(): Boolean = activityTypeManagerHelper.isWalk(activityType)
        // With no activity type selected this is false rather than an error.
        override fun isActivityTypeLocationAware(): Boolean = activityType?.isLocationAware == true
        // A run or a walk counts as a shoe activity; every other type, and no type, does not.
        override fun isShoeActivityType(): Boolean =
            activityTypeManagerHelper.isRun(activityType) || activityTypeManagerHelper.isWalk(activityType)

        override fun isShoeConnected(): Boolean = deviceManagerWrapper.isAtlasConnected
        // With no activity type selected the calculator is never called and the result is null.
        // Elapsed time is passed in whole seconds by integer division, so a totalMsec of 125_999
        // becomes 125.
        override fun calculateCalories(totalDistance: Double?): Double? {
            val type = activityType ?: return null
            return calorieCalculator.calculateCalories(totalDistance, (recordTimer.totalMsec / 1000).toInt(), type)?.toDouble()
        }
    }

    @Provides
    @Singleton
    fun providesStudioTapeStorage(
        baseApplication: BaseApplication,
        dispatcherProvider: DispatcherProvider
    ): StudioTapeStorage = object : StudioTapeStorage {
        // One shared preference file holds the last event per key. clearTape wipes the whole file,
        // not one key.
        private val preferences by lazy { baseApplication.getSharedPreferences(STUDIO_TAPE_PREFERENCES, Context.MODE_PRIVATE) }

        override fun getLastStudioEvent(key: String): String? = preferences.getString(key, null)

        override fun setLastStudioEvent(key: String, event: EventInterface) {
            // Only the event's toString form is kept, and getLastStudioEvent returns that string;
            // turning it back into an event is left to the caller.
            preferences.edit().putString(key, event.toString()).apply()
        }

        override fun clearTape() {
            preferences.edit().clear().apply()
        }
    }

    @Provides
    @Singleton
    fun providesTimeSeriesWriter(workoutDataSource: WorkoutDataSource): TimeSeriesWriter = object : TimeSeriesWriter {
        override suspend fun saveTimeSeries(timeSeries: Queue<StudioTimeSeries>) {
            // The local id is read once per call, so every sample in the queue is saved under the
            // same recording.
            val localId = PendingWorkoutManager.getRecordLocalId()
            workoutDataSource.saveTimeSeriesList(timeSeries.map {
                // Fields are copied positionally in the iteration order of the queue; the argument
                // order must match the TimeSeries constructor, because several neighbouring values
                // share a type and would not fail to compile if swapped.
                TimeSeries(
                    localId, it.timestamp, it.timeOffset, it.distance, it.speed, it.heartRate, it.cyclingCadence,
                    it.strideCadence, it.strideLength, it.groundContactTime, it.footStrikeAngle, it.power, it.steps,
                    it.longitude, it.latitude, it.altitude
                )
            })
        }
    }

    @Provides
    @Singleton
    fun providesLogHarnessCoordinator(
        @ApplicationContext context: Context,
        mmfSystemTime: MmfSystemTime
    ): LogHarnessCoordinator = object : LogHarnessCoordinator {
        private val preferences by lazy { context.getSharedPreferences(LOG_HARNESS_PREFERENCES, Context.MODE_PRIVATE) }

        // Defaults to disabled until something stores true.
        override var isEnabled: Boolean
            get() = preferences.getBoolean(IS_ENABLED_KEY, false)
            set(value) = preferences.edit().putBoolean(IS_ENABLED_KEY, value).apply()

        override val lastWorkoutId: String?
            get() = preferences.getString(LAST_WORKOUT_ID, null)

        /** The current recording's log id, created from the clock when none is stored. */
        override fun currentWorkoutId(): String = preferences.getString(LOCAL_ID_KEY, null)
            ?: mmfSystemTime.currentTimeMillis().toString().also { preferences.edit().putString(LOCAL_ID_KEY, it).apply() }

        override fun updateLastWorkoutId(workoutId: String) {
            preferences.edit().putString(LAST_WORKOUT_ID, workoutId).apply()
        }

        override fun clearWorkoutId() {
            // Removes only the current id; the value under LAST_WORKOUT_ID survives, so
            // lastWorkoutId still names the previous log.
            preferences.edit().remove(LOCAL_ID_KEY).apply()
        }

        // Both files live in the app cache directory, named by the workout id followed by a fixed
        // suffix.
        override fun sourceLog(workoutId: String): File = File(context.cacheDir, workoutId + SOURCE_LOG_FILE_NAME)

        override fun dataTable(workoutId: String): File = File(context.cacheDir, workoutId + DATA_TABLE_FILE_NAME)
    }

    @Provides
    @Singleton
    fun providesStudioDeviceCoordinator(
        deviceManagerWrapper: DeviceManagerWrapper,
        recordTimer: RecordTimer,
        recordStatsStorage: RecordStatsStorage
    ): StudioDeviceCoordinator = object : StudioDeviceCoordinator {
        // Reads the same connection flag that the system coordinator's isShoeConnected uses.
        override fun isAtlasConnected(): Boolean = deviceManagerWrapper.isAtlasConnected

        override fun updateAtlasRecordStatus() {
            // Only remembered devices that are connected are told whether a workout is recording;
            // disconnected ones are skipped and get no update.
            deviceManagerWrapper.rememberedAtlasDevices.filter { it.isConnected }
                .forEach { it.setWorkoutActive(recordTimer.isRecordingWorkout) }
        }

        // The stored maximum is a string: a missing value or one that is not a whole number, such
        // as "182.5", gives null.
        override fun maxHeartRate(): Int? = recordStatsStorage.heartRateMax?.toIntOrNull()
    }

    @Provides
    @Singleton
    fun providesStudioFormCoachingCoordinator(formCoachingHelper: FormCoachingHelper): StudioFormCoachingCoordinator =
        object : StudioFormCoachingCoordinator {
            override fun cadenceTargetRange(medianSpeed: Double): Triple<Double, Double, Double> {
                val range = formCoachingHelper.calculateTargetRange(medianSpeed, FormCoachingHelper.DataType.STRIDE_CADENCE)
                // The helper's range is reordered into a triple of minimum, target value and
                // maximum.
                return Triple(range.min, range.value, range.max)
            }

            // The pair is a message key plus a string resource id. Returning to IN_RANGE from any
            // other known result gives the back-in-range message. A new out-of-range result,
            // including the first one when previous is null, gives the out-of-range message. A
            // repeated result, or IN_RANGE with no previous result, gives null, so a message fires
            // only on a change.
            override fun coachingMessage(result: GaitCoachingResult, previousResult: GaitCoachingResult?): Pair<String, Int>? =
                when {
                    result == GaitCoachingResult.IN_RANGE && previousResult != null && previousResult != GaitCoachingResult.IN_RANGE ->
                        Pair(MESSAGE_BACK_IN_RANGE, R.string.coaching_target_range)
                    result != GaitCoachingResult.IN_RANGE && result != previousResult ->
                        Pair(MESSAGE_OUT_OF_RANGE, R.string.cadence_range_description)
                    else -> null
                }
        }

    @Provides
    @Singleton
    fun providesFormCoachingStateStorage(
        @ApplicationContext context: Context,
        formCoachingPreferences: FormCoachingPreferences
    ): FormCoachingStateStorage = object : FormCoachingStateStorage {
        // Coaching progress lives in its own preference file, so reset clears it without touching
        // other settings.
        private val preferences by lazy { context.getSharedPreferences(FORM_COACHING_STATE_PREFERENCES, Context.MODE_PRIVATE) }
        // The waits are held only in memory, computed at creation from the saved feedback
        // frequency, and replaced by updateFrequencyConfiguration. reset clears the preferences
        // but leaves the current waits in place.
        private var waits = waitsFor(formCoachingPreferences.formCoachingFeedbackFrequency)

        override fun getCurrentGaitCoachingState(): String? = preferences.getString(STATE_KEY, null)
        override fun setCurrentGaitCoachingState(state: String) = preferences.edit().putString(STATE_KEY, state).apply()
        override fun getTimeElapsedInState(): Long = preferences.getLong(TIME_IN_STATE_KEY, 0L)
        override fun setTimeElapsedInState(timeElapsedInState: Long) = preferences.edit().putLong(TIME_IN_STATE_KEY, timeElapsedInState).apply()
        override fun getCurrentOutOfRangeCount(): Int = preferences.getInt(OUT_OF_RANGE_COUNT_KEY, 0)
        override fun setCurrentOutOfRangeCount(count: Int) = preferences.edit().putInt(OUT_OF_RANGE_COUNT_KEY, count).apply()
        // The medians are stored as floats, so a double loses precision on the way through; an
        // absent value reads as 0.0.
        override fun getMedianCadence(): Double = preferences.getFloat(MEDIAN_CADENCE_KEY, 0f).toDouble()
        override fun setMedianCadence(medianCadence: Double) = preferences.edit().putFloat(MEDIAN_CADENCE_KEY, medianCadence.toFloat()).apply()
        override fun getMedianSpeed(): Double = preferences.getFloat(MEDIAN_SPEED_KEY, 0f).toDouble()
        override fun setMedianSpeed(medianSpeed: Double) = preferences.edit().putFloat(MEDIAN_SPEED_KEY, medianSpeed.toFloat()).apply()
        // Warm-up, the time-limit wait and the maximum out-of-range count are fixed; the frequency
        // setting does not scale them.
        override fun getWarmUpWaitingTime(): Long = WARM_UP_WAIT
        override fun getInRangeWaitingTime(): Long = waits.inRange
        override fun getOutOfRangeWaitingTime(): Long = waits.outOfRange
        override fun getBackInRangeWaitingTime(): Long = waits.backInRange
        override fun getReevaluationPeriodWaitingTime(): Long = waits.reevaluation
        override fun getTimeLimitExceededWaitingTime(): Long = TIME_LIMIT_EXCEEDED_WAIT
        override fun getMaxOutOfRangeCount(): Int = MAX_OUT_OF_RANGE_COUNT

        override fun updateFrequencyConfiguration(frequency: String) {
            waits = waitsFor(frequency)
        }

        override fun reset() {
            preferences.edit().clear().apply()
        }
    }

    /** How long coaching waits in each state; "low" coaches half as often as "recommended", "high" twice as often. */
    private class FeedbackWaits(val inRange: Long, val outOfRange: Long, val backInRange: Long, val reevaluation: Long)

    /**
     * Any frequency other than the two named ones, including an unknown string, uses factor 1.0.
     * With "low", the in-range wait becomes 180_000 × 2 = 360_000 ms; with "high", back-in-range
     * becomes 30_000 × 0.5 = 15_000 ms.
     */
    private fun waitsFor(frequency: String): FeedbackWaits {
        val factor = when (frequency) {
            FREQUENCY_LOW -> 2.0
            FREQUENCY_HIGH -> 0.5
            else -> 1.0
        }
        return FeedbackWaits(
            (IN_RANGE_WAIT * factor).toLong(), (OUT_OF_RANGE_WAIT * factor).toLong(),
            (BACK_IN_RANGE_WAIT * factor).toLong(), (REEVALUATION_WAIT * factor).toLong()
        )
    }

    @Provides
    @Singleton
    fun providesStudioAnalytics(analyticsManager: AnalyticsManager): StudioAnalytics = object : StudioAnalytics {
        // Pause and resume events carry one attribute telling whether the user or autopause caused
        // them; the restored event carries none.
        override fun sendPauseAnalytic(isUserInitiated: Boolean) {
            analyticsManager.trackGenericEvent(EVENT_PAUSE, mapOf(USER_INITIATED to isUserInitiated))
        }

        override fun sendResumeAnalytic(isUserInitiated: Boolean) {
            analyticsManager.trackGenericEvent(EVENT_RESUME, mapOf(USER_INITIATED to isUserInitiated))
        }

        override fun trackWorkoutRestored() {
            analyticsManager.trackGenericEvent(EVENT_WORKOUT_RESTORED)
        }
    }

    companion object {
        /** About 126 km/h: faster than any ride a GPS track should show. */
        private const val MAXIMUM_BIKE_SPEED = 35f
        /** About 45 km/h: faster than a sprinting runner. */
        private const val MAXIMUM_SPEED = 12.5f
        private const val STUDIO_TAPE_PREFERENCES = "studioTape_prefs"
        private const val LOG_HARNESS_PREFERENCES = "eventLogHarness_prefs"
        private const val LAST_WORKOUT_ID = "last_workout_id"
        private const val LOCAL_ID_KEY = "localId"
        private const val IS_ENABLED_KEY = "isEnabled"
        private const val SOURCE_LOG_FILE_NAME = "_source_log.csv"
        private const val DATA_TABLE_FILE_NAME = "_data_table.csv"
        private const val MESSAGE_BACK_IN_RANGE = "cadence_back_in_range"
        private const val MESSAGE_OUT_OF_RANGE = "cadence_out_of_range"
        private const val EVENT_PAUSE = "workout_paused"
        private const val EVENT_RESUME = "workout_resumed"
        private const val EVENT_WORKOUT_RESTORED = "workout_restored"
        private const val USER_INITIATED = "user_initiated"
        private const val FORM_COACHING_STATE_PREFERENCES = "formCoachingState_prefs"
        private const val STATE_KEY = "state"
        private const val TIME_IN_STATE_KEY = "timeInState"
        private const val OUT_OF_RANGE_COUNT_KEY = "outOfRangeCount"
        private const val MEDIAN_CADENCE_KEY = "medianCadence"
        private const val MEDIAN_SPEED_KEY = "medianSpeed"
        private const val FREQUENCY_LOW = "low"
        private const val FREQUENCY_HIGH = "high"
        /**
         * All waits are in milliseconds: 300_000 for warm-up, 180_000 in range, 60_000 out of
         * range, 30_000 back in range, 120_000 for re-evaluation and 600_000 after the time limit
         * is exceeded.
         */
        private const val WARM_UP_WAIT = 5 * 60_000L
        private const val IN_RANGE_WAIT = 3 * 60_000L
        private const val OUT_OF_RANGE_WAIT = 60_000L
        private const val BACK_IN_RANGE_WAIT = 30_000L
        private const val REEVALUATION_WAIT = 2 * 60_000L
        private const val TIME_LIMIT_EXCEEDED_WAIT = 10 * 60_000L
        private const val MAX_OUT_OF_RANGE_COUNT = 3
    }
}
