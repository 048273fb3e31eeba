/*
 * Relays the phone's workout recording to a connected Wear OS watch. After initManager runs, an IO
 * coroutine scope collects record, sensor, logout and activity-type flows. Each event becomes
 * either a Data Layer item (heart rate, pace, duration, calories, distance, activity type,
 * summary) or a short UTF-8 message such as a "/state" string sent to connectedNodeId. Commands
 * from the watch set isFromWear before being forwarded to RemoteManager, so the record event they
 * cause is not echoed back as a state message. disconnectService cancels the scope and pending
 * tasks and clears isInitialized, so a later initManager call subscribes again from scratch.
 */
package com.velvadex.android.remote.wear

import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.PutDataMapRequest
import com.google.android.gms.wearable.Wearable
import com.velvadex.android.auth.AuthenticationManager
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.dataconsumer.consumers.RecordEmitter
import com.velvadex.android.record.RecordTimer
import com.velvadex.android.record.prefs.RecordSettingsStorage
import com.velvadex.android.remote.RemoteManager
import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.di.scope.ForApplication
import com.velvadex.core.ext.launchAndConsume
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.heartrate.HeartRateZone
import com.ua.zenvenix.heartrate.HeartRateZones
import com.ua.zenvenix.heartrate.HeartRateZonesListRef
import com.ua.zenvenix.heartrate.HeartRateZonesManager
import com.ua.zenvenix.premium.user.UserManager

import io.uacf.studio.data.CoreStudioDataEmitter
import io.uacf.studio.data.HeartRateDataEmitter
import io.uacf.studio.data.SpeedDataEmitter

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

/**
 * A single shared instance matters here because the scope, the isFromWear flag and the cached
 * heart-rate zones must be the same for every caller that forwards watch commands or queries.
 */
@Singleton
class WearManager @Inject constructor(
    @ForApplication private val context: BaseApplication,
    @ForApplication private val userManager: UserManager,
    @ForApplication private val heartRateZonesManager: HeartRateZonesManager,
    @ForApplication private val activityTypeManagerHelper: ActivityTypeManagerHelper,
    private val recordSettingsStorage: RecordSettingsStorage,
    private val recordTimer: RecordTimer,
    private val remoteManager: RemoteManager,
    private val dispatcherProvider: DispatcherProvider,
    private val heartRateDataEmitter: HeartRateDataEmitter,
    private val speedDataEmitter: SpeedDataEmitter,
    private val coreStudioDataEmitter: CoreStudioDataEmitter,
    private val authenticationManager: AuthenticationManager,
    @ForApplication private val recordEmitter: RecordEmitter,
    @ForApplication private val wearDataEmitter: WearDataEmitter
) {
    //region variables
    private var activityType: ActivityType? = null

    /**
     * dataClient carries synced data items keyed by path, while messageClient below sends one-shot
     * messages to a single node.
     */
    private var dataClient: DataClient = Wearable.getDataClient(context)
    private var messageClient: MessageClient = Wearable.getMessageClient(context)

    /**
     * Null means no fetch is in flight; onSuccess and onError reset it, so a later initManager can
     * start a new fetch.
     */
    private var fetchHrZonesTask: MyFetchHrZonesTask? = null
    /**
     * Unlike the zones task, this one is never cleared on completion, so the same instance is
     * re-executed by getActivityType whenever it is not running.
     */
    private var fetchActivityTypeTypeTask: MyFetchActivityTypeTask? = null

    /**
     * Read by sendHeartRate; while null, such as before the fetch finishes, the zone is sent as
     * "-".
     */
    private var heartRateZones: List<HeartRateZone>? = null
    /**
     * Set from outside this class; while it is null, every sendMessageToWear call is dropped
     * without error, though data items are still put.
     */
    var connectedNodeId: String? = null

    /**
     * Holds the last state computed by sendAppState; event handlers send their state strings
     * directly and do not update it.
     */
    private var state = "NOT_RECORDING"
    //endregion

    //region Declaration and initialization
    private var isFromWear = false
    /**
     * Built in initManager and nulled in disconnectService; the subscribe functions return early
     * while it is null, so they must run after the scope is created.
     */
    private var scope: CoroutineScope? = null
    /**
     * Guards initManager so repeated calls do not launch duplicate collectors on the same flows.
     */
    private var isInitialized = false
    //endregion

    //region initialization functions
    private fun initializeLogoutListener() {
        val scope = scope ?: return
        // Every logout emission tells the watch NOT_LOGGED_IN, whether or not a workout was
        // running.
        authenticationManager.logoutFlow.launchAndConsume(scope) {
            sendMessageToWear("/state", "NOT_LOGGED_IN")
        }
    }

    private fun initializeStudioDataConnections() {
        val scope = scope ?: return
        // The emitted values are ignored; each emission only triggers a send that re-reads the
        // current figures from recordTimer's stats manager.
        heartRateDataEmitter.heartRateFlow.launchAndConsume(scope) { sendHeartRate() }
        speedDataEmitter.paceSpeedFlow.launchAndConsume(scope) { sendSpeed() }
        coreStudioDataEmitter.distanceFlow.launchAndConsume(scope) { sendDistance() }
    }

    private fun subscribeRecordEmitter() {
        val scope = scope ?: return
        recordEmitter.durationUpdated.launchAndConsume(scope) { sendDuration() }
        recordEmitter.showSpeed.launchAndConsume(scope) {
            // A watch command sets isFromWear just before it reaches RemoteManager. The record
            // event it causes is then skipped and clears the flag. For example, the watch pauses,
            // pauseEvent skips the message and resets the flag, and a later pause on the phone
            // sends RECORDING_PAUSED. Any of these handlers clears the flag, not only the one
            // matching the command.
            if (!isFromWear) {
                sendMessageToWear("/state", "RECORDING")
            }
            isFromWear = false
        }
        recordEmitter.stopResult.launchAndConsume(scope) {
            if (!isFromWear) {
                // the phone stopped it: its workout is the one whose stats the watch asks for
                remoteManager.init()
                sendMessageToWear("/state", "NOT_RECORDING")
            }
            isFromWear = false
        }
        recordEmitter.recordSaved.launchAndConsume(scope) {
            if (!isFromWear) {
                sendMessageToWear("/state", "SAVED")
            }
            isFromWear = false
        }
        recordEmitter.discardEvent.launchAndConsume(scope) {
            if (!isFromWear) {
                sendMessageToWear("/state", "DISCARDED")
            }
            isFromWear = false
        }
        recordEmitter.pauseEvent.launchAndConsume(scope) {
            if (!isFromWear) {
                sendMessageToWear("/state", "RECORDING_PAUSED")
            }
            isFromWear = false
        }
        recordEmitter.resumeEvent.launchAndConsume(scope) {
            if (!isFromWear) {
                sendMessageToWear("/state", "RECORDING_RESUMED")
            }
            isFromWear = false
        }
    }

    private fun subscribeWearEmitter() {
        val scope = scope ?: return
        // The field is stored before sending because sendActivityType reads the field, not the
        // lambda argument.
        wearDataEmitter.activityTypeChanged.launchAndConsume(scope) { activityType ->
            this@WearManager.activityType = activityType
            sendActivityType()
        }
    }
    //endregion

    //region Management functions
    fun disconnectService() {
        // Cancelling the scope's Job stops every collector launched by the subscribe functions in
        // one step.
        scope?.cancel()
        scope = null

        fetchHrZonesTask?.let {
            it.cancelTask()
            fetchHrZonesTask = null
        }

        fetchActivityTypeTypeTask?.let {
            it.cancelTask()
            fetchActivityTypeTypeTask = null
        }
        remoteManager.remoteDeviceDisconnected()
        // Resetting the flag lets the next initManager call build a new scope and subscribe again.
        isInitialized = false
    }

    fun initManager() {
        if (!isInitialized) {
            // Here the task is only created, not executed; getActivityType runs it on demand.
            if (fetchActivityTypeTypeTask == null) {
                fetchActivityTypeTypeTask = MyFetchActivityTypeTask()
            }
            // With a signed-in user the zones are fetched asynchronously. Otherwise they are
            // computed at once from a maximum heart rate of 180.
            if (userManager.currentUserRef != null) {
                // The null check keeps a second fetch from starting while one is still in flight.
                if (fetchHrZonesTask == null) {
                    fetchHrZonesTask = MyFetchHrZonesTask()
                    fetchHrZonesTask?.execute()
                }
            } else {
                heartRateZones = heartRateZonesManager.calculateHeartRateZonesWithMaxHeartRate(180).zones
            }

            // A fresh Job for each initialization means disconnectService's cancel stops only this
            // round's collectors.
            scope = CoroutineScope(Job() + dispatcherProvider.io())

            // RemoteManager is initialized before it is told a remote device connected.
            remoteManager.init()
            remoteManager.remoteDeviceConnected()

            initializeStudioDataConnections()
            initializeLogoutListener()
            subscribeRecordEmitter()
            subscribeWearEmitter()

            isInitialized = true
        }
    }
    //endregion

    //region DataItem functions
    private fun sendHeartRate() {
        val request = PutDataMapRequest.create("/hr_zone")
        request.dataMap.putString("hr_avg", recordTimer.recordStatsManager.heartRateAvg)
        request.dataMap.putString("hr_max", recordTimer.recordStatsManager.heartRateMax)

        val stringHr = recordTimer.recordStatsManager.heartRateInit.trim()

        // Parsing as a double and truncating accepts decimal text: "142.7" becomes 142, and blank
        // or non-numeric text becomes 0.
        val hr: Int = stringHr.toDoubleOrNull()?.toInt() ?: 0
        var zone: String = "-"


        // Both bounds are inclusive and the loop never breaks, so on overlapping edges the later
        // zone wins. With zones 120–140 and 140–160, an hr of 140 sends the second zone's name.
        heartRateZones?.let {
            for (hrZone in it) {
                val high = hrZone.end
                val low = hrZone.start
                if (hr <= high && hr >= low) {
                    zone = hrZone.name
                }
            }
        }

        request.dataMap.putString("hr_zone", zone)
        val dataItemToSend = request.asPutDataRequest()
        // Urgent items are delivered right away by the Data Layer instead of being batched.
        dataItemToSend.setUrgent()
        val task = dataClient.putDataItem(dataItemToSend)
        task.addOnFailureListener {
            MmfLogger.debug(WearManager::class.java, "Failed to send heart rate data")
        }

    }

    private fun sendSpeed() {
        val request = PutDataMapRequest.create("/pace")
        request.dataMap.putFloat("pace_avg", recordTimer.recordStatsManager.avgSpeedMetersPerSec)
        request.dataMap.putFloat("pace", recordTimer.recordStatsManager.curSpeedMetersPerSec)
        request.dataMap.putFloat("pace_max", recordTimer.recordStatsManager.maxSpeedMetersPerSec)
        val dataItemToSend = request.asPutDataRequest()
        dataItemToSend.setUrgent()
        val task = dataClient.putDataItem(dataItemToSend)
        task.addOnFailureListener {
            MmfLogger.debug(WearManager::class.java, "Failed to send pace data")
        }

    }

    private fun sendDuration() {
        val request = PutDataMapRequest.create("/duration")
        val requestCal = PutDataMapRequest.create("/calories")
        // Milliseconds are truncated to whole seconds, so 65999 ms is sent as 65.
        request.dataMap.putLong("duration", recordTimer.totalMsec / 1000)
        // Calories go out on their own path so the watch can update them separately; the
        // fractional part is dropped.
        requestCal.dataMap.putInt("calories", recordTimer.recordStatsManager.totalCalories.toInt())
        val dataItemToSend = request.asPutDataRequest()
        val calToSend = requestCal.asPutDataRequest()
        dataItemToSend.setUrgent()
        calToSend.setUrgent()
        val task = dataClient.putDataItem(dataItemToSend)
        val calTask = dataClient.putDataItem(calToSend)
        task.addOnFailureListener {
            MmfLogger.debug(WearManager::class.java, "Failed to send duration data")
        }
        calTask.addOnFailureListener {
            MmfLogger.debug(WearManager::class.java, "Failed to send calories data")
        }

    }

    private fun sendDistance() {
        val request = PutDataMapRequest.create("/distance")
        request.dataMap.putFloat("distance", recordTimer.recordStatsManager.totalDistanceMeters)
        val dataItemToSend = request.asPutDataRequest()
        dataItemToSend.setUrgent()
        val task = dataClient.putDataItem(dataItemToSend)
        task.addOnFailureListener {
            MmfLogger.debug(WearManager::class.java, "Failed to send distance data")
        }

    }

    private fun sendActivityType() {
        val request = PutDataMapRequest.create("/activity_type")
        val dataMap = request.dataMap
        // When no activity type is known yet, the item is still put under its path, but with no
        // keys.
        activityType?.let {
            dataMap.putString("activity_id", it.ref.id)
            dataMap.putString("activity_name", activityTypeManagerHelper.getNameLocale(it))
            // Speed is flagged for bikes, or for any activity when the user has turned on the
            // speed override in record settings.
            dataMap.putBoolean(
                "activity_speed",
                activityTypeManagerHelper.isBike(it) ||
                        recordSettingsStorage.isSpeedOverride
            )
            dataMap.putBoolean("activity_distance", it.isLocationAware)
            dataMap.putBoolean("activity_walk", activityTypeManagerHelper.isWalk(it))
            dataMap.putBoolean("activity_run", activityTypeManagerHelper.isRun(it))
            dataMap.putBoolean("activity_bike", activityTypeManagerHelper.isBike(it))
        }

        val dataItemToSend = request.asPutDataRequest()
        dataItemToSend.setUrgent()
        val task = dataClient.putDataItem(dataItemToSend)
        task.addOnFailureListener {
            MmfLogger.debug(WearManager::class.java, "Failed to send activity type data")
        }

    }
    //endregion

    //region Event functions
    fun sendUserUnits() {
        if (userManager.hasCurrentUser()) {
            // The watch receives the enum name of the user's measurement system as the message
            // text.
            sendMessageToWear("/pref", userManager.currentUser.displayMeasurementSystem.name)
        }
    }

    fun startWorkout() {
        // The flag must be set before the RemoteManager call, so it is already up when the
        // resulting record event is collected.
        isFromWear = true
        remoteManager.setAnalyticsForWear()
        remoteManager.remoteStartedWorkout()
    }

    fun pauseWorkout() {
        isFromWear = true
        remoteManager.setAnalyticsForWear()
        remoteManager.remotePausedWorkout()
    }

    fun resumeWorkout() {
        isFromWear = true
        remoteManager.setAnalyticsForWear()
        remoteManager.remoteResumedWorkout()
    }

    fun stopWorkout() {
        isFromWear = true
        remoteManager.setAnalyticsForWear()
        remoteManager.remoteStoppedWorkout()
    }

    fun discardWorkout() {
        // Without a pending workout nothing happens and the watch gets no reply, unlike
        // saveWorkout, which reports an error.
        if (remoteManager.pendingWorkout != null) {
            isFromWear = true
            remoteManager.setAnalyticsForWear()
            remoteManager.remoteDiscardedWorkout()
        }
    }

    fun saveWorkout() {
        if (remoteManager.pendingWorkout != null) {
            isFromWear = true
            remoteManager.setAnalyticsForWear()
            remoteManager.remoteSavedWorkout()
        } else {
            MmfLogger.error(WearManager::class.java, "Null pending workout in remote manager")
            // The watch is told the save failed because no pending workout exists.
            sendMessageToWear("/error", "NULL_WORKOUT")
        }
    }

    fun getActivityType() {
        if (fetchActivityTypeTypeTask == null) {
            fetchActivityTypeTypeTask = MyFetchActivityTypeTask()
        }
        // Executing only when the task is not running keeps the one shared instance from running
        // twice at once.
        if (fetchActivityTypeTypeTask != null && !fetchActivityTypeTypeTask!!.isRunning) {
            fetchActivityTypeTypeTask?.execute()
            MmfLogger.debug(WearManager::class.java, "Executing activity task")
        }
    }

    fun sendAppState() {
        if (!userManager.hasCurrentUser()) {
            state = "NOT_LOGGED_IN"
        } else {
            // Paused is checked first because a paused workout also reports isRecordingWorkout.
            // The current stats are pushed before the state message so the watch has figures to
            // show.
            if (recordTimer.isRecordingWorkout && recordTimer.isPaused) {
                sendDuration()
                sendDistance()
                sendSpeed()
                state = "RECORDING_PAUSED"
            } else if (recordTimer.isRecordingWorkout) {
                sendDuration()
                sendDistance()
                sendSpeed()
                state = "RECORDING"
            } else if (!recordTimer.isRecordingWorkout) {
                state = "NOT_RECORDING"
            }
        }
        // The state message is sent in every branch, including NOT_LOGGED_IN.
        sendMessageToWear("/state", state)
    }

    private fun sendMessageToWear(path: String, message: String) {
        // With no node id the message is skipped silently, and nothing is queued for later.
        connectedNodeId?.let {
            messageClient.sendMessage(it, path, message.toByteArray(Charsets.UTF_8))
                .addOnSuccessListener { MmfLogger.debug(WearManager::class.java, "Message sent successfully: $message") }
                .addOnFailureListener { MmfLogger.debug(WearManager::class.java, "Failed to send message: $message") }
        }
    }

    fun sendWorkoutStats() {
        if (remoteManager.pendingWorkout != null) {
            val request = PutDataMapRequest.create("/summary")
            val workoutInfoMap = request.dataMap
            // If workoutInfo is null, an empty summary item is still sent. Each missing field
            // defaults to zero, or to an empty title.
            remoteManager.pendingWorkout.workoutInfo?.let { info ->
                workoutInfoMap.putLong("duration", info.timeTaken?.toLong() ?: 0)
                workoutInfoMap.putInt("calories", info.caloriesBurned ?: 0)
                workoutInfoMap.putFloat("distance", info.distanceMeters?.toFloat() ?: 0f)
                workoutInfoMap.putFloat("pace_avg", info.avgPace ?: 0f)
                workoutInfoMap.putFloat("speed_avg", info.avgSpeed ?: 0f)
                workoutInfoMap.putInt("hr_avg", info.avgHr ?: 0)
                workoutInfoMap.putInt("hr_max", info.maxHr ?: 0)
                workoutInfoMap.putInt("steps", info.stepsNumber ?: 0)
                workoutInfoMap.putFloat("cadence", info.avgCadence ?: 0f)
                // The start time is sent as the date's millisecond value, or 0 when it is absent.
                workoutInfoMap.putLong("date_time", info.startDateTime?.time ?: 0)
                workoutInfoMap.putString("title", info.name ?: "")
            }

            val dataItemToSend = request.asPutDataRequest()
            dataItemToSend.setUrgent()
            val task = dataClient.putDataItem(dataItemToSend)
            task.addOnFailureListener {
                MmfLogger.debug(WearManager::class.java, "Failed to send summary data")
            }

        } else {
            MmfLogger.error(WearManager::class.java, "Null pending workout in remote manager")
            sendMessageToWear("/error", "NULL_WORKOUT")
        }
    }
    //endregion

    //region Coroutines
    private inner class MyFetchHrZonesTask : CoroutineTask<Void, Void>(dispatcherProvider) {
        /**
         * Carries the result from doWork on the worker side to onSuccess.
         */
        private var hrZones: HeartRateZones? = null

        override suspend fun doWork(input: Void?): Void? {
            // If the current user has no id, the zones fall back to the same max-180 calculation
            // used for signed-out users.
            if (userManager.currentUser.getId() != null) {
                val user = userManager.currentUserRef
                val hrRef = HeartRateZonesListRef.getBuilder()
                    .setUserId(user.id)
                    .build()
                val list = heartRateZonesManager.fetchHeartRateZonesList(hrRef)
                // Only the first zones list returned is used; an empty or null result leaves
                // hrZones null.
                if (list != null && !list.isEmpty()) {
                    hrZones = list[0]
                }
            } else {
                hrZones = heartRateZonesManager.calculateHeartRateZonesWithMaxHeartRate(180)
            }
            return null
        }

        override fun onSuccess(output: Void?) {
            // When the fetch found nothing, this sets heartRateZones to null, and heart-rate items
            // then carry "-" as the zone.
            heartRateZones = hrZones?.zones
            fetchHrZonesTask = null
        }

        override fun onError(exception: Exception) {
            // On any fetch error the default max-180 zones are used, so zone names still reach the
            // watch.
            heartRateZones = heartRateZonesManager.calculateHeartRateZonesWithMaxHeartRate(180).zones
            MmfLogger.error(WearManager::class.java, "Error Fetching HeartRate Zones", exception)
            fetchHrZonesTask = null
        }
    }

    private inner class MyFetchActivityTypeTask : CoroutineTask<Void, ActivityType>(dispatcherProvider) {
        override suspend fun doWork(input: Void?): ActivityType? {
            // Reads whichever activity type is currently selected for recording.
            return activityTypeManagerHelper.selectedRecordActivityType
        }

        override fun onSuccess(output: ActivityType?) {
            if (output != null) {
                activityType = output
                // A successful fetch is pushed to the watch at once as an activity-type data item.
                sendActivityType()
            } else {
                MmfLogger.error(WearManager::class.java, "Error Fetching Activity type: Activity type was null")
            }
        }

        override fun onError(exception: Exception) {
            MmfLogger.error(WearManager::class.java, "Error Fetching Activity type", exception)
        }
    }
    //endregion
}
