package com.velvadex.android.activity.livetracking

import android.content.Context
import android.content.SharedPreferences
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.Utils
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.dal.workouts.WorkoutManager
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager
import com.velvadex.android.record.RecordTimer
import com.velvadex.android.record.prefs.RecordStatsStorage
import com.velvadex.android.record.prefs.RecordTimerStorage
import com.velvadex.android.storage.UserInfo
import com.velvadex.android.time.NtpSystemTime
import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.di.scope.ForApplication
import com.ua.zenvenix.UaException
import com.ua.zenvenix.UaNetworkFailedException
import com.ua.zenvenix.premium.livetracking.LiveTracking
import com.ua.zenvenix.premium.livetracking.LiveTrackingListRef
import com.ua.zenvenix.premium.livetracking.LiveTrackingManager
import com.ua.zenvenix.premium.livetracking.LiveTrackingRef
import com.ua.zenvenix.premium.user.UserManager
import java.util.Date
import javax.inject.Inject
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmSuppressWildcards

/**
 * Live Tracking Manager
 * This class reads location data and sends it to the Live Tracker server
 * using the UA SDK.
 *
 *
 * Purpose of the prefs file is to save and restore the live tracking key across restarts of the app. If the app is killed while the user
 * is in a workout, this allows us to recover live tracking without breaking the link.
 */
@ForApplication
class RecordLiveTrackingManager @Inject internal constructor() {
    @Inject
    @ForApplication
    lateinit var liveTrackingManager: LiveTrackingManager

    @Inject
    @ForApplication
    lateinit var context: BaseApplication

    @Inject
    lateinit var handler: RecordLiveTrackingHandler

    @Inject
    lateinit var ntpSystemTime: NtpSystemTime

    @Inject
    lateinit var recordTimerStorage: RecordTimerStorage

    @Inject
    lateinit var recordStatsStorage: RecordStatsStorage

    @Inject
    lateinit var workoutManager: WorkoutManager // access to recent gps points

    @Inject
    @ForApplication
    lateinit var userManager: UserManager

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    var isLiveTrackingFriends = false

    @Inject
    lateinit var recordTimer: RecordTimer

    /**
     * Null or empty until the first successful fetch, and passed to listeners exactly as stored.
     */
    private var friendsLiveTracking: List<LiveTracking>? = ArrayList()
    protected var listeners: MutableList<Listener> = ArrayList()

    /**
     * Accessor for the state of live tracking init. Used to restore live tracking
     * in case of a crash. Also serves as a flag to create a starter
     * update when live tracking is enabled a workout is already in progress
     *
     * @return
     */
    val isLiveTrackingSelf: Boolean
        get() = preferences.getBoolean(PREF_IS_LIVE_TRACKING, false)

    /**
     * Stored in prefs so a restarted app can keep updating the same server tracker. Null means no
     * tracker exists yet.
     */
    var liveTrackingKey: String?
        get() = preferences.getString(PREF_LIVE_TRACKING_KEY, null)
        set(key) {
            preferences.edit().putString(PREF_LIVE_TRACKING_KEY, key).apply()
        }

    /**
     * Accessor for the last time live update.
     *
     * @return
     */
    var lastUpdateTime: Long
        get() = preferences.getLong(PREF_LAST_UPDATE, 0)
        set(time) {
            preferences.edit().putLong(PREF_LAST_UPDATE, time).apply()
        }

    // task to create live tracker inserts a new tracker for this workout with UA
    private var createTrackerTask: MyCreateTrackerTask? = null

    // task to update the live tracker (appends gps point to existing live tracker)
    private var updateTrackerTask: MyUpdateTrackerTask? = null

    // task to delete the live tracker
    private var deleteTrackerTask: MyDeleteTrackerTask? = null

    // task to fetch all live trackers
    private var fetchLiveTrackersTask: MyFetchLiveTrackersTask? = null
    private var recoverTask: MyRecoverTask? = null
    private var stopTimerTask: MyStopTimerTask? = null

    // upper bound of the location window read by the last build
    private var lastWindowEnd: Long = 0
    /**
     * Prefs file used for tracking state. Note that it must be accessed outside the main thread
     */
    /**
     * Get the prefs file for the live tracking state
     * @return
     */
    private val preferences: SharedPreferences
        /**
         * Every read or write of the live tracking state goes through here, so each caller must
         * already be on a background thread or the assertion fires. The tasks' doWork bodies
         * satisfy this.
         */
        private get() {
            Utils.assertBackgroundThread()
            return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        }

    /**
     * Builds the live tracking object with GPS points added to the list since
     * previous live tracking update
     *
     * @return LiveTracking
     */
    private fun buildLiveTracking(): LiveTracking {
        // A stored key means a tracker already exists on the server and this build appends to it.
        // With no key, a fresh tracker is started at the workout's actual start time.
        if (liveTrackingKey != null) {
            // build new live tracking to append the points since previous export. don't want to pass in entire list every time
            val lastUpdate = lastUpdateTime
            val now = ntpSystemTime.currentTimeMillis()
            lastWindowEnd = now
            val builder = liveTrackingManager.liveTrackerBuilder
            val localId = PendingWorkoutManager.getRecordLocalId()
            // Only the locations recorded between the last successful update and now are read, so
            // each update carries just the new points and not the whole route.
            val workout = workoutManager.getRecordTimeSeriesLocations(localId, lastUpdate, now)
            val timeseries = workout.timeSeries
            // no more than 3600 points at a time
            val max = if (timeseries.size > 3600) 3600 else timeseries.size
            for (i in 0 until max) {
                val location = timeseries[i]
                // Time offsets are stored in milliseconds and sent as whole seconds rounded down,
                // so an offset of 2500 ms becomes 2.0.
                builder.addTimeSeriesEntry(
                    Math.floor(location.timeOffset / 1000.0),
                    location.latitude!!, location.longitude!!
                )
            }
            builder.setDistance(recordTimer.recordStatsManager.totalDistanceMeters.toDouble())
            builder.setSpeedAvg(recordTimer.recordStatsManager.avgSpeedMetersPerSec.toDouble())
            return builder.build()
        } else {
            // start a new live tracking at the time of workout start
            val startTime = recordTimerStorage.actualStartTime
            val builder = liveTrackingManager.liveTrackerBuilder.setStartDate(
                Date(
                    startTime
                )
            )
            return builder.build()
        }
    }

    private fun startTimer(messageId: Int = MESSAGE_ID) {
        // Binds the handler to this manager before posting, so the messages it posts can call back
        // into this instance.
        handler.init(this)
        // Removes any pending message with the same id first, so calling start repeatedly never
        // stacks more than one timer message for it.
        handler.removeMessages(messageId)
        handler.sendEmptyMessage(messageId)

        MmfLogger.info(
            RecordLiveTrackingManager::class.java, "RecordLiveTrackingManager start timer"
        )
    }

    private fun stopTimer() {
        handler.init(this)
        // A null token removes every pending callback and message on the handler, whatever its id.
        handler.removeCallbacksAndMessages(null)

        MmfLogger.info(
            RecordLiveTrackingManager::class.java, "RecordLiveTrackingManager stop timer"
        )
    }

    /**
     * Creates live tracker. Initializes the MyCreateTrackerTask
     * which establishes the live tracker for this workout
     */
    fun createLiveTracker() {
        // Any earlier task still in flight is cleared and replaced, so at most one create task is
        // tracked at a time. The update, delete, fetch and recover methods follow the same
        // pattern.
        if (createTrackerTask != null) {
            createTrackerTask!!.clear()
        }
        createTrackerTask = MyCreateTrackerTask()
        createTrackerTask!!.execute()
    }

    /**
     * Deletes live tracker. Initializes the MyDeleteTrackerTask
     * which removes the live tracker for this workout
     */
    fun deleteLiveTracker() {
        if (deleteTrackerTask != null) {
            deleteTrackerTask!!.clear()
        }
        deleteTrackerTask = MyDeleteTrackerTask()
        deleteTrackerTask!!.execute()
    }

    fun fetchLiveTrackers() {
        if (fetchLiveTrackersTask != null) {
            fetchLiveTrackersTask!!.clear()
        }
        fetchLiveTrackersTask = MyFetchLiveTrackersTask()
        fetchLiveTrackersTask!!.execute()
    }

    /**
     * Recover from an app crash during recording. Verify that we were recording
     * and recover live tracking
     */
    fun recoverLiveTracker() {
        if (recoverTask != null) {
            recoverTask!!.clear()
        }
        recoverTask = MyRecoverTask()
        recoverTask!!.execute()
    }

    /**
     * Adds a listener for live tracking event updates
     *
     * @param listener
     */
    @JvmOverloads
    fun startFetchTrackers(listener: Listener, forceUpdate: Boolean = false) {
        listeners.add(listener)
        isLiveTrackingFriends = true

        if (forceUpdate) {
            // Passes message id 100 instead of MESSAGE_ID. The handler decides how that id differs
            // in timing.
            startTimer(100)
        } else {
            startTimer()
        }
    }

    /**
     * Removes listener from the list
     *
     * @param listener
     */
    fun stopFetchTrackers(listener: Listener?) {
        listeners.remove(listener)
        // The friends flag stays true while any listener is left. Removing a listener that was
        // never added just keeps the current state.
        isLiveTrackingFriends = !listeners.isEmpty()
        if (stopTimerTask != null) {
            stopTimerTask?.clear()
        }
        // The timer stops only if self tracking is off too. That flag has to be read from prefs,
        // so the check runs on a background thread.
        stopTimerTask = MyStopTimerTask()
        stopTimerTask?.execute()
    }

    fun updateListeners() {
        for (listener in listeners) {
            listener.onFriendLiveTrackersUpdated(friendsLiveTracking)
        }
    }

    /**
     * Updates live tracker. Initializes the MyUpdateTrackerTask
     * which will append location points since the last update
     */
    fun updateLiveTracker() {
        if (updateTrackerTask != null) {
            updateTrackerTask!!.clear()
        }
        updateTrackerTask = MyUpdateTrackerTask()
        updateTrackerTask!!.execute()
    }

    /**
     * Sets a boolean for live tracking. Used to restore live tracking
     * in case of a crash. Also serves as a flag to create a starter
     * update when live tracking is enabled a workout is already in progress
     * @param flag
     */
    private fun setLiveTrackingState(flag: Boolean) {
        preferences.edit().putBoolean(PREF_IS_LIVE_TRACKING, flag).apply()
    }

    private inner class MyCreateTrackerTask
        : CoroutineTask<Void?, Void?>(dispatcherProvider) {
        override suspend fun doWork(input: Void?): Void? {
            // Creation is skipped when a key is already stored, so a duplicate or recovered call
            // never makes a second tracker. The state flag is set before the request, so it stays
            // true even when the request fails.
            if (UserInfo.getLiveTracking() && liveTrackingKey == null) {
                setLiveTrackingState(true)
                attemptRequest()
            }

            return null
        }

        override fun onSuccess(output: Void?) {
            startTimer()
            clear()
        }

        override fun onError(exception: Exception) {
            clear()
        }

        override fun clear() {
            super.clear()
            createTrackerTask = null
        }

        private fun attemptRequest() {
            try {
                val tracking = liveTrackingManager.createLiveTracker(buildLiveTracking())
                liveTrackingKey = tracking.ref.id
                // The server's updated time becomes the lower bound of the first location window.
                // A failed create leaves both the key and this time unset.
                lastUpdateTime = tracking.updatedDateTime.time
            } catch (e: UaNetworkFailedException) {
                MmfLogger.warn(
                    MyCreateTrackerTask::class.java,
                    "RecordLiveTrackingManager Error creating live tracker. network failed. "
                            + e.message
                )
            } catch (e: UaException) {
                MmfLogger.error(
                    MyCreateTrackerTask::class.java,
                    "RecordLiveTrackingManager Error creating live tracker. request failed ", e
                )
            }
        }
    }

    private inner class MyUpdateTrackerTask : CoroutineTask<Void?, Void?>(dispatcherProvider) {
        override suspend fun doWork(input: Void?): Void? {
            if (UserInfo.getLiveTracking()) {
                if (liveTrackingKey == null) {
                    MmfLogger.info(
                        MyUpdateTrackerTask::class.java,
                        "RecordLiveTrackingManager create live tracker"
                    )
                    // With no key yet, the update turns into a create. clear() drops this task so
                    // that a later updateLiveTracker starts a new one.
                    createLiveTracker()
                    clear()
                } else {
                    MmfLogger.info(
                        MyUpdateTrackerTask::class.java,
                        "RecordLiveTrackingManager update live tracker"
                    )
                    try {
                        liveTrackingManager.updateLiveTracker(
                            buildLiveTracking(),
                            LiveTrackingRef.getBuilder()
                                .setId(liveTrackingKey)
                                .build()
                        )
                        // The next window starts at the NTP time up to which the points in this
                        // window were read.
                        lastUpdateTime = lastWindowEnd
                    } catch (e: UaNetworkFailedException) {
                        MmfLogger.warn(
                            MyUpdateTrackerTask::class.java,
                            "RecordLiveTrackingManager Error updating live tracker. network failed. "
                                    + e.message
                        )
                    } catch (e: UaException) {
                        MmfLogger.error(
                            MyUpdateTrackerTask::class.java,
                            "RecordLiveTrackingManager Error updating live tracker.", e
                        )
                    }
                }
            }

            return null
        }

        override fun onSuccess(output: Void?) {
            clear()
        }

        override fun onError(exception: Exception) {
            clear()
        }

        override fun clear() {
            super.clear()
            updateTrackerTask = null
        }
    }

    private inner class MyDeleteTrackerTask
        : CoroutineTask<Void?, Void?>(dispatcherProvider) {
        override suspend fun doWork(input: Void?): Void? {
            val tracker = liveTrackingKey
            MmfLogger.info(
                MyDeleteTrackerTask::class.java,
                "RecordLiveTrackingManager delete live tracker"
            )
            // Local state is cleared before the server call, so the tracker is forgotten even if
            // the delete request fails. The old key is held in tracker to make that call.
            liveTrackingKey = null
            lastUpdateTime = 0
            setLiveTrackingState(false)
            attemptRequest(tracker)

            return null
        }

        override fun onSuccess(output: Void?) {
            // The shared handler timer also drives the friends fetch, so it keeps running while
            // friend listeners remain.
            if (!isLiveTrackingFriends) {
                stopTimer()
            }
            clear()
        }

        override fun onError(exception: Exception) {
            clear()
        }

        override fun clear() {
            super.clear()
            deleteTrackerTask = null
        }

        private fun attemptRequest(tracker: String?) {
            // delete previous tracker
            if (tracker != null) {
                val deleteRef = LiveTrackingRef.getBuilder()
                    .setId(tracker)
                    .build()
                try {
                    liveTrackingManager.deleteLiveTracker(deleteRef)
                } catch (e: UaNetworkFailedException) {
                    MmfLogger.error(
                        MyDeleteTrackerTask::class.java,
                        "Error deleting live tracker. network failed. " + e.message
                    )
                } catch (e: UaException) {
                    MmfLogger.error(
                        MyDeleteTrackerTask::class.java,
                        "RecordLiveTrackingManager Error deleting live tracker. request failed.", e
                    )
                }
            }
        }
    }

    private inner class MyFetchLiveTrackersTask
        : CoroutineTask<Void?, List<LiveTracking>?>(dispatcherProvider) {
        override suspend fun doWork(input: Void?): List<LiveTracking>? {
            val selected: MutableList<LiveTracking> = ArrayList()
            try {
                val listRef = LiveTrackingListRef.getBuilder()
                    .setUser(userManager.currentUserRef)
                    .build()
                val friendsList = liveTrackingManager.fetchLiveTrackerList(listRef)
                for (entity in friendsList.all) {
                    // The user's own tracker is left out, so listeners only ever get other
                    // people's trackers.
                    if (entity.ref.id != liveTrackingKey) {
                        try {
                            val liveTracker = liveTrackingManager.fetchLiveTracker(entity.ref as LiveTrackingRef)
                            selected.add(liveTracker)
                        } catch (e: UaException) {
                            MmfLogger.error(
                                MyFetchLiveTrackersTask::class.java,
                                "Error fetching full live tracker for " + entity.ref.id, e
                            )
                        }
                    }
                }
            } catch (e: UaException) {
                MmfLogger.error(
                    MyFetchLiveTrackersTask::class.java,
                    "RecordLiveTrackingManager Error fetching live trackers list"
                )
                // When the list request fails, the handler is asked to fetch again right away. The
                // error is passed on, so the listeners keep the previous list.
                handler.nextFetch = 0
                throw e
            }

            return selected
        }

        override fun onSuccess(output: List<LiveTracking>?) {
            // Only reached when the list request succeeded.
            friendsLiveTracking = output

            updateListeners()

            clear()
        }

        override fun onError(exception: Exception) {
            clear()
        }

        override fun clear() {
            super.clear()
            fetchLiveTrackersTask = null
        }
    }

    private inner class MyRecoverTask
        : CoroutineTask<Void?, Boolean>(dispatcherProvider) {
        override suspend fun doWork(input: Void?): Boolean {
            // Returns true only if the persisted state flag shows tracking was on before the
            // process died. In that case the timer is restarted and the stored key and last update
            // time are reused.
            return isLiveTrackingSelf
        }

        override fun onError(exception: Exception) {
            MmfLogger.error(RecordLiveTrackingManager::class.java, "MyRecoverTask Error", exception)
            clear()
        }

        override fun onSuccess(start: Boolean?) {
            // A null or false result leaves the timer alone.
            if (start == true) {
                startTimer()
            }
            clear()
        }
    }

    private inner class MyStopTimerTask
        : CoroutineTask<Void?, Boolean>(dispatcherProvider) {
        override suspend fun doWork(input: Void?): Boolean {
            return !isLiveTrackingSelf && !isLiveTrackingFriends
        }

        override fun onError(exception: Exception) {
            MmfLogger.error(RecordLiveTrackingManager::class.java, "MyStopTimerTask Error", exception)
            clear()
        }

        override fun onSuccess(stop: Boolean?) {
            // Only an explicit true stops the timer. A null result leaves it running.
            if (stop == true) {
                stopTimer()
            }
            clear()
        }
    }

    /**
     * Listener for updates of friends' live trackers
     */
    @JvmSuppressWildcards
    interface Listener {
        fun onFriendLiveTrackersUpdated(friendLiveTracking: List<LiveTracking>?)
    }

    companion object {
        private const val TAG = "RecordLiveTrackingManager"
        private const val PREF_NAME = "live_tracking"
        // Preference Keys
        private const val PREF_LIVE_TRACKING_KEY = "key"
        private const val PREF_LAST_UPDATE = "update_time"
        /**
         * The state flag behind isLiveTrackingSelf. It is set on create and cleared on delete.
         */
        private const val PREF_IS_LIVE_TRACKING = "live_tracking_init"
        const val MESSAGE_ID = 0
    }
}
