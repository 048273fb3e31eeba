/*
 * Turns a list of WorkoutInfo read from a shoe into pending workouts, one at a time, through the
 * pending workout manager's callback API. doWork fills in a missing local id and user gear id,
 * tags the source by device type, and counts only the creations that report success. onSuccess
 * notifies the user and schedules a sync only when at least one workout was created. Both outcomes
 * report a count to the optional callback and then call clear().
 */
package com.velvadex.android.device.atlas.v2

import com.ua.belrefen.common.AtlasV2XDevice
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.dal.workouts.pending.PendingWorkout
import com.velvadex.android.dal.workouts.PendingWorkoutSource
import com.velvadex.android.dal.workouts.WorkoutInfo
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager
import com.velvadex.android.device.atlas.AtlasShoe
import com.velvadex.android.device.managers.DeviceSyncNotificationManager
import com.velvadex.android.gear.SelectedGearManager
import com.velvadex.android.sync.engine.SyncDataEmitter
import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Imports the workouts read from a shoe: each becomes a ready pending workout, attributed to the
 * shoe's gear, for the upload that the sync then runs. The user is told how many came in.
 */
class AtlasV2SyncWorkoutTask(
    private val atlasShoe: AtlasShoe,
    private val pendingWorkoutManager: PendingWorkoutManager,
    private val selectedGearManager: SelectedGearManager,
    private val notificationManager: DeviceSyncNotificationManager,
    private val syncDataEmitter: SyncDataEmitter,
    dispatcherProvider: DispatcherProvider
) : CoroutineTask<List<WorkoutInfo>, Int>(dispatcherProvider) {

    /**
     * Receives the shoe's device address and the imported count, which is 0 on error.
     */
    interface Callback {
        fun onWorkoutSyncComplete(deviceAddress: String, syncCount: Int)
    }

    private var callback: Callback? = null

    /**
     * Null is accepted and drops the callback; it must be set before the task reports for it to be
     * told.
     */
    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    override suspend fun doWork(input: List<WorkoutInfo>?): Int {
        // AtlasV2XDevice shoes get the V2X source, and every other device gets the V2 source.
        val source = if (atlasShoe.device is AtlasV2XDevice) {
            PendingWorkoutSource.ATLAS_V2X_WORKOUT_FILE
        } else {
            PendingWorkoutSource.ATLAS_V2_WORKOUT_FILE
        }
        // The shoe's own gear; the selected gear only when the shoe has none on record.
        val userGearId = atlasShoe.userGear?.ref?.id ?: selectedGearManager.selectedGearUserGearId

        var imported = 0
        // A null input list imports nothing and returns 0.
        for (workoutInfo in input.orEmpty()) {
            // Values already set are kept; only a null local id or gear id is filled, and the
            // input objects themselves are changed.
            if (workoutInfo.localId == null) {
                workoutInfo.localId = PendingWorkoutManager.createManualLocalId()
            }
            if (workoutInfo.userGearId == null) {
                workoutInfo.userGearId = userGearId
            }
            val pendingWorkout = PendingWorkout()
            pendingWorkout.workoutInfo = workoutInfo
            pendingWorkout.userId = workoutInfo.userId
            pendingWorkout.source = source
            pendingWorkout.ready = true
            pendingWorkout.fatalError = false
            // Each creation is awaited before the next starts, so workouts are created in input
            // order and never in parallel.
            if (createPendingWorkout(pendingWorkout, workoutInfo)) {
                imported++
            }
        }
        return imported
    }

    private suspend fun createPendingWorkout(pendingWorkout: PendingWorkout, workoutInfo: WorkoutInfo): Boolean =
        suspendCancellableCoroutine { continuation ->
            pendingWorkoutManager.createPendingWorkout(
                pendingWorkout,
                workoutInfo,
                object : PendingWorkoutManager.CreatePendingWorkoutCallback {
                    override fun onSuccess(pendingWorkout: PendingWorkout?) {
                        // isActive stops a second callback, or a callback after cancellation, from
                        // resuming the continuation again; resuming one that was already resumed
                        // would throw.
                        if (continuation.isActive) continuation.resume(true)
                    }

                    override fun onFailed() {
                        if (continuation.isActive) continuation.resume(false)
                    }
                }
            )
        }

    override fun onSuccess(result: Int?) {
        val imported = result ?: 0
        MmfLogger.info(AtlasV2SyncWorkoutTask::class.java, "imported $imported workouts from ${atlasShoe.deviceAddress}")
        // With nothing imported, neither a notification nor a sync is started, but the callback
        // still hears the zero.
        if (imported > 0) {
            notificationManager.createSyncNotification(imported)
            syncDataEmitter.scheduleSync()
        }
        callback?.onWorkoutSyncComplete(atlasShoe.deviceAddress, imported)
        clear()
    }

    override fun onError(error: Exception) {
        // Reports 0 whatever count had been reached before the exception, even though earlier
        // pending workouts may already exist.
        MmfLogger.error(AtlasV2SyncWorkoutTask::class.java, "shoe workout import failed", error)
        callback?.onWorkoutSyncComplete(atlasShoe.deviceAddress, 0)
        clear()
    }
}
