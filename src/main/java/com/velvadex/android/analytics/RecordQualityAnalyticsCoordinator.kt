/*
 * Ten collectors started at construction route each value from the location, record quality and
 * record emitters into one preferences DataStore, each through a suspend method that makes a
 * single edit. Other callers invoke the GPS start, first location and GPS-before-start methods
 * directly. Each key keeps its own rule as values arrive: counters add one, maxima keep the larger
 * value, write-once flags ignore later writes, and the rest take the latest value.
 * sendRecordQualityEvent reads one snapshot, sends it as a single generic event, then clears every
 * key, so anything written after the clear counts toward the next recording.
 */
package com.velvadex.android.analytics

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.velvadex.android.common.PermissionsManager
import com.velvadex.android.common.SystemSettings
import com.velvadex.android.config.AppStateManager
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource
import com.velvadex.android.dal.workouts.pending.PendingWorkout
import com.velvadex.android.dataconsumer.consumers.RecordEmitter
import com.velvadex.android.device.DeviceManagerWrapper
import com.velvadex.android.record.RecordTimer
import com.velvadex.android.sensor.HwSensorController
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.activitytype.ActivityTypeManager
import com.ua.zenvenix.workout.Workout
import io.uacf.studio.data.LocationDataEmitter
import io.uacf.studio.data.RecordQualityDataEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Name of the DataStore file; every key below lives in this one file, which sendRecordQualityEvent
 * wipes as a whole.
 */
private const val KEY_PREFS = "recordQualityAnalytics"

/**
 * Top-level delegate, so the process holds one DataStore for this file; the preferences DataStore
 * library does not allow two active instances on the same file.
 */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = KEY_PREFS)

/**
 * Every key name is written and read with the same value type throughout this class (boolean, int,
 * long, float or string), and readSummary depends on that match.
 */
private const val KEY_GPS_BEFORE_WORKOUT_START = "hasGpsBeforeWorkoutStart"
private const val KEY_INTERNET_AT_GPS_START = "internetAtGPSStart"
private const val KEY_INITIAL_GPS_ACCURACY = "initialGPSAccuracy"
private const val KEY_UPDATED_FIRST_LOCATION = "updatedFirstLocation"
private const val KEY_GPS_ELAPSED_TIME = "gpsElapsedTime"

private const val KEY_AVG_GPS_ACCURACY = "avgGpsAccuracy"
private const val KEY_STALE_EVENT_QUEUE_COUNT = "staleEventQueueCount"
private const val KEY_BACKGROUND_STALE_EVENT_QUEUE_COUNT = "staleBackgroundEventQueueCount"
private const val KEY_STALE_GPS_MAX_DURATION = "staleGPSMaxDuration"
private const val KEY_BACKGROUND_STALE_GPS_COUNT = "backgroundStaleGPSCount"
private const val KEY_STALE_GPS_COUNT = "staleGPSCount"
private const val KEY_STALE_EVENT_QUEUE_MAX_DURATION = "staleEventQueueMaxDuration"
private const val KEY_STALE_GPS_AVG_DURATION = "staleGPSAvgDuration"
private const val KEY_STALE_EVENT_QUEUE_AVG_DURATION = "staleEventQueueAvgDuration"
private const val KEY_INTERNET_CONNECTION_TYPE = "internetConnectionType"
/**
 * Holds the last value from recordEmitter.maxRecordTimeReached, reported as the workout's auto end
 * flag.
 */
private const val KEY_AUTO_STOPPED = "auto_end"

/**
 * Window after the recording's actual start in which fixes set the initial accuracy: 30 × 1000 =
 * 30,000 ms.
 */
private const val THIRTY_SECONDS_IN_MILLIS = 30 * 1000L

/**
 * Gathers how well a recording went (stale GPS and event queue, GPS accuracy, the network at the
 * first fix, an automatic stop) from the record emitters while a workout records, keeps it in a
 * DataStore so a process restart does not lose it, and reports it once with the saved workout.
 */
class RecordQualityAnalyticsCoordinator(
    private val dispatcherProvider: DispatcherProvider,
    val recordTimer: RecordTimer,
    private val activityTypeManager: ActivityTypeManager,
    private val voiceSettingsDataSource: VoiceSettingsDataSource,
    private val deviceManagerWrapper: DeviceManagerWrapper,
    private val permissionsManager: PermissionsManager,
    private val hwSensorController: HwSensorController,
    private val analyticsManager: AnalyticsManager,
    private val recordQualityDataEmitter: RecordQualityDataEmitter,
    private val application: BaseApplication,
    private val connectivityManager: ConnectivityManager,
    private val locationDataEmitter: LocationDataEmitter,
    private val appStateManager: AppStateManager,
    private val systemSettings: SystemSettings,
    private val recordEmitter: RecordEmitter,
) {

    /**
     * SupervisorJob keeps one failed collector or send from cancelling the others; all DataStore
     * work runs on the IO dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.io())
    /**
     * Invoked with each raw location from the first collector below, and given this coordinator
     * when built.
     */
    private val recordLocationAction = RecordLocationAction(this)

    /**
     * Collectors start as soon as the object is built and run as long as the scope lives;
     * DataStore applies edits one at a time, so concurrent collectors do not lose each other's
     * read-modify-write updates.
     */
    init {
        scope.launch { locationDataEmitter.rawLocationFlow.collect { recordLocationAction(it) } }
        scope.launch { locationDataEmitter.avgGpsAccuracyFlow.collect { updateAvgGpsAccuracy(it) } }
        scope.launch { recordQualityDataEmitter.horizontalAccuracyFlow.collect { updateHorizontalAccuracy(it) } }
        scope.launch { recordQualityDataEmitter.avgStaleGpsFlow.collect { updateAvgStaleGps(it) } }
        scope.launch { recordQualityDataEmitter.maxStaleGpsFlow.collect { updateMaxStaleGps(it) } }
        // The increment flows are used only as signals: the emitted value is ignored and each
        // emission counts as one event.
        scope.launch { recordQualityDataEmitter.incrementStaleGpsFlow.collect { updateStaleGpsCount() } }
        scope.launch { recordQualityDataEmitter.avgStaleEventQueueFlow.collect { updateAvgStaleEventQueue(it) } }
        scope.launch { recordQualityDataEmitter.maxStaleEventQueueFlow.collect { updateMaxStaleEventQueue(it) } }
        scope.launch {
            recordQualityDataEmitter.incrementStaleEventQueueFlow.collect { updateStaleEventQueueCount() }
        }
        scope.launch { recordEmitter.maxRecordTimeReached.collect { setRecordAutomaticallyStopped(it) } }
    }

    /**
     * Notes, once per recording, whether the internet was reachable and over which network when
     * GPS gave its first fix.
     */
    suspend fun updateGPSStartAnalytics() {
        // The null check makes this write-once: after the first call, later fixes leave both keys
        // alone until sendRecordQualityEvent clears the store.
        application.dataStore.edit { prefs ->
            if (prefs[booleanPreferencesKey(KEY_INTERNET_AT_GPS_START)] == null) {
                // Sampled inside the transaction, so the network is checked only when the keys are
                // actually written.
                val connectionType = currentConnectionType()
                // Any type but NA counts as internet present; for example, CELLULAR stores true
                // together with the name CELLULAR.
                prefs[booleanPreferencesKey(KEY_INTERNET_AT_GPS_START)] = connectionType != ConnectionType.NA
                prefs[stringPreferencesKey(KEY_INTERNET_CONNECTION_TYPE)] = connectionType.name
            }
        }
    }

    /**
     * Overwritten on each call, so the last value before the report is the one sent.
     */
    suspend fun setGpsBeforeWorkoutStart(hasGps: Boolean) {
        application.dataStore.edit { it[booleanPreferencesKey(KEY_GPS_BEFORE_WORKOUT_START)] = hasGps }
    }

    /**
     * The first fix of a recording stores how long after the start it came.
     */
    suspend fun updateRecordingLocation() {
        // Same write-once pattern as the GPS start keys, but guarded by a flag instead of a null
        // check.
        application.dataStore.edit { prefs ->
            if (prefs[booleanPreferencesKey(KEY_UPDATED_FIRST_LOCATION)] != true) {
                prefs[booleanPreferencesKey(KEY_UPDATED_FIRST_LOCATION)] = true
                // Example: if the first fix comes 12,000 ms after the recording's actual start,
                // 12000 is stored.
                prefs[longPreferencesKey(KEY_GPS_ELAPSED_TIME)] = millisSinceRecordingStart()
            }
        }
    }

    /**
     * The accuracy of the fixes in the first thirty seconds of a recording is its initial GPS
     * accuracy; the last one of that window stays.
     */
    suspend fun updateHorizontalAccuracy(horizontalAccuracy: Float) {
        // Example: fixes at 10 s and 28 s both write, leaving the 28 s value; a fix at 31 s is
        // dropped. Nothing is written outside a recording.
        if (recordTimer.isRecordingWorkout && millisSinceRecordingStart() <= THIRTY_SECONDS_IN_MILLIS) {
            application.dataStore.edit { it[floatPreferencesKey(KEY_INITIAL_GPS_ACCURACY)] = horizontalAccuracy }
        }
    }

    /**
     * No averaging happens here; the emitter's latest average replaces the stored one.
     */
    suspend fun updateAvgStaleGps(staleMilis: Long) {
        application.dataStore.edit { it[longPreferencesKey(KEY_STALE_GPS_AVG_DURATION)] = staleMilis }
    }

    suspend fun updateMaxStaleGps(staleMilis: Long) {
        application.dataStore.edit { prefs ->
            val key = longPreferencesKey(KEY_STALE_GPS_MAX_DURATION)
            // Running maximum that starts from 0: with 4000 stored, a new 2500 keeps 4000 and a
            // new 6000 replaces it.
            prefs[key] = maxOf(prefs[key] ?: 0L, staleMilis)
        }
    }

    /**
     * Counts one stale GPS location, and one more of those seen while the app was in the
     * background.
     */
    suspend fun updateStaleGpsCount() {
        // Foreground state is read when the event arrives, before the edit; for example, two stale
        // fixes with one in the background give a total of 2 and a background count of 1.
        val inBackground = !appStateManager.isAppInForeground
        application.dataStore.edit { prefs ->
            increment(prefs, KEY_STALE_GPS_COUNT)
            if (inBackground) {
                increment(prefs, KEY_BACKGROUND_STALE_GPS_COUNT)
            }
        }
    }

    /**
     * As in updateAvgStaleGps, the latest emitted average replaces the stored one.
     */
    suspend fun updateAvgStaleEventQueue(staleEventQueue: Long) {
        application.dataStore.edit { it[longPreferencesKey(KEY_STALE_EVENT_QUEUE_AVG_DURATION)] = staleEventQueue }
    }

    suspend fun updateMaxStaleEventQueue(staleEventQueue: Long) {
        application.dataStore.edit { prefs ->
            val key = longPreferencesKey(KEY_STALE_EVENT_QUEUE_MAX_DURATION)
            // Same running maximum as updateMaxStaleGps, starting from 0.
            prefs[key] = maxOf(prefs[key] ?: 0L, staleEventQueue)
        }
    }

    suspend fun updateStaleEventQueueCount() {
        // The background counter is a subset of the total, counted as in updateStaleGpsCount.
        val inBackground = !appStateManager.isAppInForeground
        application.dataStore.edit { prefs ->
            increment(prefs, KEY_STALE_EVENT_QUEUE_COUNT)
            if (inBackground) {
                increment(prefs, KEY_BACKGROUND_STALE_EVENT_QUEUE_COUNT)
            }
        }
    }

    suspend fun setRecordAutomaticallyStopped(recordStopped: Boolean) {
        // The last emission wins, so a later false replaces an earlier true.
        application.dataStore.edit { it[booleanPreferencesKey(KEY_AUTO_STOPPED)] = recordStopped }
    }

    /**
     * Reports what was gathered for the recording just saved, then forgets it so the next
     * recording starts from nothing.
     */
    fun sendRecordQualityEvent(workout: Workout?, pendingWorkout: PendingWorkout?, atlasState: String?) {
        // Runs on the coordinator scope, so the caller returns at once and the event is sent
        // later.
        scope.launch {
            // Missing counts and durations come back as 0 and missing flags as false; unseen
            // accuracies and the first fix time stay null.
            val summary = readSummary()
            // The location emitter's average accuracy is used when stored; the pending workout's
            // own average is used only when none was stored.
            val dimensions = mutableMapOf<String, Any?>(
                AnalyticsKeys.WORKOUT_ID to workout?.ref?.id,
                AnalyticsKeys.ATLAS_STATE to atlasState,
                AnalyticsKeys.STALE_EVENT_QUEUE_COUNT to summary.staleEventQueueCount,
                AnalyticsKeys.BG_STALE_EVENT_QUEUE_COUNT to summary.backgroundStaleEventQueueCount,
                AnalyticsKeys.STALE_EVENT_QUEUE_MAX_DURATION to summary.staleEventQueueMaxDuration,
                AnalyticsKeys.STALE_EVENT_QUEUE_AVERAGE_DURATION to summary.staleEventQueueAverageDuration,
                AnalyticsKeys.STALE_GPS_LOCATION_COUNT to summary.staleGpsCount,
                AnalyticsKeys.BACKGROUND_STALE_GPS_LOCATION_COUNT to summary.backgroundStaleGpsCount,
                AnalyticsKeys.STALE_GPS_LOCATION_MAX_DURATION to summary.staleGpsMaxDuration,
                AnalyticsKeys.STALE_GPS_LOCATION_AVG_DURATION to summary.staleGpsAverageDuration,
                AnalyticsKeys.INITIAL_GPS_ACCURACY to summary.initialGpsAccuracy,
                AnalyticsKeys.GPS_ACCURCY_AVERAGE to (summary.averageGpsAccuracy ?: pendingWorkout?.gpsAvgAccuracy),
                AnalyticsKeys.FIRST_GPS_ELAPSED_TIME to summary.firstGpsElapsedTime,
                AnalyticsKeys.GPS_BEFORE_START to summary.gpsBeforeStart,
                AnalyticsKeys.INTERNET_AT_GPS_START to summary.internetAtGPSStart,
                AnalyticsKeys.INTERNET_CONNECTION_TYPE to summary.internetConnectionType.analyticsValue,
                AnalyticsKeys.WORKOUT_AUTO_END to summary.autoEnd,
            )
            analyticsManager.trackGenericEvent(AnalyticsKeys.RECORD_QUALITY_SUMMARY, dimensions)
            // Clearing after tracking resets every key, including the write-once flags, so the
            // next recording's first fix and GPS start are recorded afresh.
            application.dataStore.edit { it.clear() }
        }
    }

    /**
     * Overwritten with the latest average from the location emitter.
     */
    private suspend fun updateAvgGpsAccuracy(accuracy: Float) {
        application.dataStore.edit { it[floatPreferencesKey(KEY_AVG_GPS_ACCURACY)] = accuracy }
    }

    private suspend fun readSummary(): RecordAnalyticsSummary {
        // A single snapshot, so every value in the summary comes from the same state of the store.
        val prefs = application.dataStore.data.first()
        // A stored connection type name that matches no ConnectionType entry maps to NA, as does a
        // missing one.
        return RecordAnalyticsSummary(
            staleEventQueueCount = prefs[intPreferencesKey(KEY_STALE_EVENT_QUEUE_COUNT)] ?: 0,
            backgroundStaleEventQueueCount = prefs[intPreferencesKey(KEY_BACKGROUND_STALE_EVENT_QUEUE_COUNT)] ?: 0,
            staleEventQueueMaxDuration = prefs[longPreferencesKey(KEY_STALE_EVENT_QUEUE_MAX_DURATION)] ?: 0L,
            staleEventQueueAverageDuration = prefs[longPreferencesKey(KEY_STALE_EVENT_QUEUE_AVG_DURATION)] ?: 0L,
            staleGpsCount = prefs[intPreferencesKey(KEY_STALE_GPS_COUNT)] ?: 0,
            backgroundStaleGpsCount = prefs[intPreferencesKey(KEY_BACKGROUND_STALE_GPS_COUNT)] ?: 0,
            staleGpsMaxDuration = prefs[longPreferencesKey(KEY_STALE_GPS_MAX_DURATION)] ?: 0L,
            staleGpsAverageDuration = prefs[longPreferencesKey(KEY_STALE_GPS_AVG_DURATION)] ?: 0L,
            initialGpsAccuracy = prefs[floatPreferencesKey(KEY_INITIAL_GPS_ACCURACY)],
            averageGpsAccuracy = prefs[floatPreferencesKey(KEY_AVG_GPS_ACCURACY)],
            firstGpsElapsedTime = prefs[longPreferencesKey(KEY_GPS_ELAPSED_TIME)],
            gpsBeforeStart = prefs[booleanPreferencesKey(KEY_GPS_BEFORE_WORKOUT_START)] ?: false,
            internetAtGPSStart = prefs[booleanPreferencesKey(KEY_INTERNET_AT_GPS_START)] ?: false,
            internetConnectionType = prefs[stringPreferencesKey(KEY_INTERNET_CONNECTION_TYPE)]
                ?.let { name -> ConnectionType.entries.firstOrNull { it.name == name } } ?: ConnectionType.NA,
            updatedFirstLocation = prefs[booleanPreferencesKey(KEY_UPDATED_FIRST_LOCATION)] ?: false,
            autoEnd = prefs[booleanPreferencesKey(KEY_AUTO_STOPPED)] ?: false,
        )
    }

    /**
     * Must run inside a DataStore edit; a missing counter counts as 0, so the first call stores 1.
     */
    private fun increment(prefs: MutablePreferences, name: String) {
        val key = intPreferencesKey(name)
        prefs[key] = (prefs[key] ?: 0) + 1
    }

    /**
     * Wall-clock difference based on System.currentTimeMillis, so it moves if the device clock
     * changes.
     */
    private fun millisSinceRecordingStart(): Long =
        System.currentTimeMillis() - recordTimer.recordTimerStorage.actualStartTime

    private fun currentConnectionType(): ConnectionType {
        // With no active network the capabilities are null, which gives NA.
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // Order settles mixed transports: a network with both Wi-Fi and cellular gives WIFI, and
        // one with internet but none of the three transports gives NA.
        return when {
            capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) -> ConnectionType.NA
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> ConnectionType.WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> ConnectionType.CELLULAR
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> ConnectionType.ETHERNET
            else -> ConnectionType.NA
        }
    }
}
