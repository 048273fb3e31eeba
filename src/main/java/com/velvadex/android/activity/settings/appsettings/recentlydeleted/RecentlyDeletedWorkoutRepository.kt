/*
 * Restores and archives workouts for the recently deleted screen, using the workout server, the
 * local workout info table, the recently deleted id table and the stored time series. Restoring
 * sends a workout to the server under a fresh local id and clears its old local records once the
 * server copy can be fetched back. Archiving fetches a workout, or uses one that already carries
 * time series, and hands it to the data source to keep. Every public method switches to the IO
 * dispatcher, so callers may invoke them from the main thread.
 */
package com.velvadex.android.activity.settings.appsettings.recentlydeleted

import com.velvadex.android.common.MmfLogger
import com.velvadex.android.dal.workouts.WorkoutDataSource
import com.velvadex.android.dal.workouts.WorkoutInfo
import com.velvadex.android.dal.workouts.WorkoutInfoDao
import com.velvadex.android.dal.workouts.pending.PendingWorkout
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager
import com.velvadex.android.dal.workouts.pending.WorkoutConverter
import com.velvadex.android.dal.workouts.recentlydeleted.RecentlyDeletedDao
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.di.scope.ForApplication
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.workout.Workout
import com.ua.zenvenix.workout.WorkoutManager
import com.ua.zenvenix.workout.WorkoutRef
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

@ForApplication
class RecentlyDeletedWorkoutRepository @Inject constructor() {
    /**
     * These fields are filled by field injection after construction, so any method call before
     * injection fails on an uninitialized lateinit property.
     */
    @Inject
    internal lateinit var recentlyDeletedDao: RecentlyDeletedDao
    @Inject
    internal lateinit var workoutManager: WorkoutManager
    @Inject
    internal lateinit var pendingWorkoutManager: PendingWorkoutManager
    @Inject
    internal lateinit var workoutConverter: WorkoutConverter
    @Inject
    internal lateinit var workoutInfoDao: WorkoutInfoDao
    @Inject
    internal lateinit var workoutDataSource: WorkoutDataSource
    @Inject
    internal lateinit var dispatcherProvider: DispatcherProvider

    // Saves the workout to the server under a new local id and removes it from recently deleted
    suspend fun saveDeletedWorkoutToServer(workoutInfo: WorkoutInfo): String {
        // Keeps its initial value, which is what the caller receives, when the local id is null,
        // creation or the follow-up fetch returns null, or an exception is caught.
        var deletedWorkoutId = ""
        withContext(dispatcherProvider.io()) {
            async {
                // The old id is captured here before the id is overwritten, and the table and
                // time-series deletions below use this old id.
                workoutInfo.localId?.let { workoutId ->
                    val workoutInfoWith = workoutInfo
                    val response = PendingWorkout()
                    val newLocalId = UUID.randomUUID().toString()
                    workoutInfoWith.localId = newLocalId
                    val workout = workoutConverter.toUaSdkWorkout(
                            workoutInfoWith,
                            response,
                            workoutInfoWith.timeSeries
                    )
                    try {
                        // create new workout on the server
                        val createdWorkout = workoutManager.createWorkout(workout)

                        // create workout ref
                        createdWorkout?. let {
                            val workoutRef = WorkoutRef
                                    .getBuilder()
                                    .setId(createdWorkout.ref.id)
                                    .build()

                            // Local data is removed only once the created workout can be fetched
                            // back, preferring the network and falling back to cache.
                            val fetchedWorkout =
                                    workoutManager.fetchWorkout(workoutRef, false, CachePolicy.NETWORK_ELSE_CACHE)

                            // delete old workout data
                            if (fetchedWorkout != null){
                                workoutInfoDao.deleteWorkoutInfo(workoutInfoWith)

                                recentlyDeletedDao.deleteRecentlyDeletedWorkoutId(workoutId)

                                workoutDataSource.deleteTimeSeries(workoutId)

                                deletedWorkoutId = newLocalId
                            }
                        }
                    } catch (e: Exception) {
                        // The exception is logged and swallowed, so a failure shows up to the
                        // caller only through the returned id.
                        MmfLogger.error(RecentlyDeletedWorkoutViewModel::class.java, "Error restoring workout: ", e)
                    }
                }
            }.await()
        }
        return deletedWorkoutId
    }

    /**
     * Fetches straight from the network; returns false when the fetch yields null, otherwise the
     * data source's result.
     */
    suspend fun saveWorkoutToRecentlyDeleted(workoutRef: WorkoutRef): Boolean {
        var success = false
        withContext(dispatcherProvider.io()) {
            val fetchedWorkout = workoutManager.fetchWorkout(workoutRef, true, CachePolicy.NETWORK_ONLY)
            if (fetchedWorkout != null) {
                success = workoutDataSource.saveRecentlyDeletedWorkoutInfoAndTimeSeries(fetchedWorkout, null)
            }
        }
        return success
    }

    suspend fun saveWorkoutToRecentlyDeleted(workout: Workout): Boolean {
        var success = false
        withContext(dispatcherProvider.io()) {
            // A workout without time series is fetched again by its ref; the cast throws if the
            // ref is not a WorkoutRef.
            if (workout.timeSeriesData == null) {
                val fetchedWorkout = workoutManager.fetchWorkout(workout.ref as WorkoutRef, true)
                if (fetchedWorkout != null) {
                    success = workoutDataSource.saveRecentlyDeletedWorkoutInfoAndTimeSeries(fetchedWorkout, null)
                }
            } else {
                success = workoutDataSource.saveRecentlyDeletedWorkoutInfoAndTimeSeries(workout, null)
            }
        }
        return success
    }

    /**
     * The info row is deleted only if one exists for this id, but the id-table and time-series
     * deletions run either way.
     */
    suspend fun deleteWorkoutDataWithId(localId: String) {
        withContext(dispatcherProvider.io()) {
            // Delete workout info from DB
            workoutInfoDao.getWorkoutInfoByLocalId(localId)?.let {
                workoutInfoDao.deleteWorkoutInfo(it)
            }
            // Remove deleted workout id from table
            recentlyDeletedDao.deleteRecentlyDeletedWorkoutId(localId)
            // Remove time series files
            workoutDataSource.deleteTimeSeries(localId)
        }
    }
}
