/*
 * Keeps workouts in the local recently deleted store and restores them to the server. The save
 * methods make sure a workout has its time series, fetching it again if needed, before handing it
 * to workoutDataSource. The restore method turns a stored WorkoutInfo into a pending workout,
 * creates it on the server, confirms it by fetching, and only then clears the local copies. All
 * work runs on the IO dispatcher, and the injected fields must be set before any method is called.
 */
package com.velvadex.android.activity.settings.recentlydeleted

import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.scope.ForApplication
import com.velvadex.android.dal.workouts.WorkoutDataSource
import com.velvadex.android.dal.workouts.WorkoutInfo
import com.velvadex.android.dal.workouts.WorkoutInfoDao
import com.velvadex.android.dal.workouts.pending.PendingWorkout
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager
import com.velvadex.android.dal.workouts.pending.WorkoutConverter
import com.velvadex.android.dal.workouts.recentlydeleted.RecentlyDeletedDao
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.workout.Workout
import com.ua.zenvenix.workout.WorkoutManager
import com.ua.zenvenix.workout.WorkoutRef
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Used to save workout and sync workouts from the recently deleted workouts list.
 */
@ForApplication
class RecentlyDeletedWorkoutRepository @Inject constructor() {

    @Inject
    internal lateinit var workoutManager: WorkoutManager

    @Inject
    internal lateinit var pendingWorkoutManager: PendingWorkoutManager

    @Inject
    internal lateinit var workoutInfoDao: WorkoutInfoDao

    @Inject
    internal lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    internal lateinit var workoutDataSource: WorkoutDataSource

    @Inject
    internal lateinit var workoutConverter: WorkoutConverter

    @Inject
    internal lateinit var recentlyDeletedDao: RecentlyDeletedDao

    suspend fun saveWorkoutToRecentlyDeleted(workoutRef: WorkoutRef): Boolean = withContext(dispatcherProvider.io()) {
        // NETWORK_ONLY skips the cache, so the saved copy comes from the server; a null fetch
        // makes the method return false.
        val workout = workoutManager.fetchWorkout(workoutRef, true, CachePolicy.NETWORK_ONLY)
        return@withContext workout?.let {
            workoutDataSource.saveRecentlyDeletedWorkoutInfoAndTimeSeries(it, null)
        } ?: false
    }

    suspend fun saveWorkoutToRecentlyDeleted(workout: Workout): Boolean = withContext(dispatcherProvider.io()) {
        // Without time series the workout is fetched again by its ref before saving, since the
        // saved copy keeps time series alongside the info.
        return@withContext if (workout.timeSeriesData == null) {
            val fetchedWorkout = workoutManager.fetchWorkout(workout.ref as WorkoutRef, true)
            workoutDataSource.saveRecentlyDeletedWorkoutInfoAndTimeSeries(fetchedWorkout, null)
        } else {
            workoutDataSource.saveRecentlyDeletedWorkoutInfoAndTimeSeries(workout, null)
        }
    }

    suspend fun saveDeletedWorkoutToServer(workoutInfo: WorkoutInfo): String {
        // Stays empty when localId is null, creation returns null, the confirming fetch returns
        // null, or an exception is thrown.
        var deletedWorkoutId = ""
        withContext(dispatcherProvider.io()) {
            val job = async {
                workoutInfo.localId?.let { localId ->
                    val newId = UUID.randomUUID().toString()
                    // The caller's WorkoutInfo gets a fresh id, while the old one stays in localId
                    // so its stored rows can still be removed below.
                    workoutInfo.localId = newId
                    // convert workout info to an SDK workout
                    val pendingWorkout = workoutConverter.toUaSdkWorkout(workoutInfo, PendingWorkout(), workoutInfo.timeSeries)

                    try {
                        val workout = workoutManager.createWorkout(pendingWorkout)
                        workout?.let {
                            // Fetching the created workout confirms that the server has it before
                            // any local data is removed.
                            val fetchedWorkout = workoutManager.fetchWorkout(WorkoutRef.getBuilder().setId(it.ref.id).build(),
                                false,
                                CachePolicy.NETWORK_ELSE_CACHE)
                            if (fetchedWorkout != null) {
                                // Cleanup happens only after that confirmation, so a failed
                                // restore keeps the recently deleted entry.
                                workoutInfoDao.deleteWorkoutInfo(workoutInfo)
                                recentlyDeletedDao.deleteRecentlyDeletedWorkoutId(localId)
                                workoutDataSource.deleteTimeSeries(localId)
                                deletedWorkoutId = newId
                            }
                        }
                    } catch (e: Exception) {
                        // The error is logged and not rethrown, so the caller only sees the empty
                        // id.
                        MmfLogger.error(RecentlyDeletedWorkoutViewModel::class.java, "Error restoring workout: ", e)
                    }
                }
            }
            // Awaiting inside withContext ensures deletedWorkoutId has been assigned before it is
            // returned.
            job.await()
        }
        return deletedWorkoutId
    }

    suspend fun deleteWorkoutDataWithId(localId: String) {
        withContext(dispatcherProvider.io()) {
            // The info row may already be gone; the id and time series deletes below run either
            // way.
            workoutInfoDao.getWorkoutInfoByLocalId(localId)?.let {
                workoutInfoDao.deleteWorkoutInfo(it)
            }
            recentlyDeletedDao.deleteRecentlyDeletedWorkoutId(localId)
            workoutDataSource.deleteTimeSeries(localId)
        }
    }
}
