/*
 * Reads and writes the local workout store by combining several DAOs: pending uploads, workout
 * info, time-series points, recent activity types, photo URIs and recently deleted workouts. Reads
 * of pending workouts run a raw query and then call refreshWorkoutInfo on each row. They delete
 * the rows left without workout info and return the rest, so these reads also write. Time series
 * are fetched in pages of 7000 rows until a short page arrives. Failed saves of pending workouts
 * and their workout info are wrapped, reported and rethrown, while recent activity, photo URI and
 * time-series list saves only log failures.
 */
package com.velvadex.android.dal.workouts

import android.annotation.SuppressLint

import androidx.sqlite.db.SimpleSQLiteQuery

import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.MmfSystemTime
import com.velvadex.android.dal.workouts.pending.PendingWorkout
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager
import com.velvadex.android.dal.workouts.pending.PendingWorkoutsDao
import com.velvadex.android.dal.workouts.pending.WorkoutConverter
import com.velvadex.android.dal.workouts.pendingphotouri.PendingWorkoutPhotoUri
import com.velvadex.android.dal.workouts.pendingphotouri.PendingWorkoutPhotoUriDao
import com.velvadex.android.dal.workouts.recentactivity.RecentActivity
import com.velvadex.android.dal.workouts.recentactivity.RecentActivityDao
import com.velvadex.android.dal.workouts.recentlydeleted.RecentlyDeletedDao
import com.velvadex.android.dal.workouts.recentlydeleted.RecentlyDeletedWorkout
import com.velvadex.android.dal.workouts.timeseries.TimeSeries
import com.velvadex.android.dal.workouts.timeseries.TimeSeriesDao
import com.velvadex.android.record.finish.diagnostics.PendingWorkoutLocalSaveFailureException
import com.velvadex.core.logging.tags.LogTags
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.activitytype.ActivityTypeManager
import com.ua.zenvenix.activitytype.ActivityTypeRef
import com.ua.zenvenix.route.Route
import com.ua.zenvenix.workout.Workout

import javax.inject.Inject

/**
 * Reference object that grabs data from multiple relation DAOs
 */
@SuppressLint("LogNotTimber")
class WorkoutDataSource @Inject constructor(
    private val workoutsDao: PendingWorkoutsDao,
    private val workoutInfoDao: WorkoutInfoDao,
    private val timeSeriesDao: TimeSeriesDao,
    private val recentActivityDao: RecentActivityDao,
    private val photoUriDao: PendingWorkoutPhotoUriDao,
    private val recentlyDeletedDao: RecentlyDeletedDao,
    private val workoutConverter: WorkoutConverter,
    private val mmfSystemTime: MmfSystemTime,
) {

    /**
     * Returns every stored point for localId, oldest first, page by page: each pass asks for 7000
     * rows from offset*7000 and stops after a page with fewer rows. For 15000 points the pages
     * hold 7000, 7000 and 1000. For exactly 14000, a third query returns 0 rows and ends the loop.
     * An unknown localId gives an empty list after one query.
     */
    fun getTimeSeries(localId: String): List<TimeSeries> =
        mutableListOf<TimeSeries>().apply {
            var offset = 0
            do {
                val current = getTimeSeriesList(
                    """
                        SELECT * 
                        FROM timeSeries 
                        WHERE localId=? 
                        ORDER BY timestamp ASC 
                        LIMIT 7000 OFFSET ${offset * 7000}
                    """.trimIndent(),
                    arrayOf<Any>(localId)
                )
                this.addAll(current)
                // The page index advances only after the rows are kept, so the next OFFSET skips
                // exactly the rows already added.
                offset++
            } while (current.size == 7000)
        }

    /**
     * Takes the ready=1 branch with states PREPARED or FAILED_SYNC and leaves out rows flagged
     * with a fatal error.
     */
    fun getAllReadyPendingSaveWithWorkoutInfo(): List<PendingWorkout> {
        return getAllReadyPendingSaveWithWorkoutInfo(false)
    }

    /**
     * Returns the pending workouts matching the ready flag and state whose workout info still exists.
     * Pending workouts whose workout info is missing are deleted.
     *
     * @return a list of pending workouts
     */
    private fun getAllReadyPendingSaveWithWorkoutInfo(includeFatalErrorWorkouts: Boolean, hasNotificationBeenSent: Boolean = true): List<PendingWorkout> {
        // The one flag picks both filters. True gives ready=1 with PREPARED or FAILED_SYNC, and
        // false gives ready=0 with PREPARED only. The state list is built only from these fixed
        // literals.
        val saveState = if (hasNotificationBeenSent) {
            "'PREPARED','FAILED_SYNC'"
        } else {
            "'PREPARED'"
        }
        // also include fatal error workouts
        val query = if (includeFatalErrorWorkouts) {
            """
                SELECT * 
                FROM pendingWorkouts 
                WHERE ready=${if (hasNotificationBeenSent) 1 else 0} 
                    AND workoutState IN ($saveState)
                ORDER BY createDate ASC
            """.trimIndent()
        } else {
            """
                SELECT * 
                FROM pendingWorkouts 
                WHERE ready=${if (hasNotificationBeenSent) 1 else 0} 
                    AND fatalError=0 
                    AND workoutState IN ($saveState)
                ORDER BY createDate ASC
            """.trimIndent()
        }
        // A null DAO result is treated as no rows.
        val rows = workoutsDao.getPendingWorkouts(SimpleSQLiteQuery(query)) ?: mutableListOf()
        for (pending in rows) {
            // The null check below is made after refreshWorkoutInfo has run on the row. A row
            // still without workoutInfo is deleted from the table, so even callers that only count
            // rows remove these orphans.
            refreshWorkoutInfo(pending, workoutInfoDao)
            // delete pending workouts whose workout info no longer exists
            if (pending.workoutInfo == null) {
                workoutsDao.deletePendingWorkout(pending)
            }
        }
        // Deleted rows are dropped from the result as well, so the returned list matches what
        // remains in the table.
        val filteredRows = rows.filter { it.workoutInfo != null }
        return filteredRows
    }

    /**
     * Counts by loading the full filtered list, so it costs one query plus one refreshWorkoutInfo
     * per row and deletes orphans as a side effect.
     */
    private fun getPendingWorkoutCount(hasNotificationBeenSent: Boolean, includeFatalErrorWorkouts: Boolean): Long {
        val rows = getAllReadyPendingSaveWithWorkoutInfo(includeFatalErrorWorkouts, hasNotificationBeenSent)
        return rows.size.toLong()
    }

    /**
     * Binds args to the query's ? placeholders; a null DAO result becomes an empty list.
     */
    private fun getTimeSeriesList(query: String, args: Array<Any>): List<TimeSeries> {
        return timeSeriesDao.getTimeSeries(SimpleSQLiteQuery(query, args)) ?: mutableListOf()
    }

    fun addRecentActivity(activityType: ActivityType, lastUsed: Long) {
        // The activity type's ref id must be non-null numeric text, and these conversions run
        // before the try, so a failure there propagates. An existing row for the id is reused so
        // only lastUsed changes.
        var activity = recentActivityDao.getRecentActivity(activityType.ref.id!!.toLong())
        if (activity == null) {
            activity = RecentActivity(activityType.ref.id!!.toLong())
        }
        activity.lastUsed = lastUsed
        try {
            // Insert failures are logged under the database tag and swallowed; the caller gets no
            // signal.
            recentActivityDao.insert(activity)
        } catch (e: Exception) {
            MmfLogger.error(
                WorkoutDataSource::class.java,
                "Error when inserting recent activity to workouts db",
                LogTags.DATABASE
            )
        }
    }

    /**
     * Workout info rows not referenced by any pending workout are deleted first, and only then are
     * the surviving local ids read. As a result, the ids of just-deleted info do not reach the
     * time-series delete, which also receives the current recording's local id. Nulls from either
     * DAO are dropped, and a null list leaves the id list empty.
     */
    fun deleteAllWorkoutInfoNotPendingWorkout() {
        val uniqueIds = mutableListOf<Long>()
        workoutsDao.getPendingWorkoutIds()?.let { uniqueIds.addAll(it.filterNotNull()) }
        workoutInfoDao.deleteNotInPendingWorkouts(uniqueIds)

        val uniqueLocalIds = mutableListOf<String>()
        workoutInfoDao.getWorkoutInfoLocalIds()?.let { uniqueLocalIds.addAll(it.filterNotNull()) }
        timeSeriesDao.deleteTimeSeries(PendingWorkoutManager.getRecordLocalId(), uniqueLocalIds)
    }

    fun deletePendingWorkout(pending: PendingWorkout): Int {
        return workoutsDao.deletePendingWorkout(pending)
    }

    fun deleteTimeSeries(localId: String) {
        timeSeriesDao.deleteByLocalId(localId)
    }

    fun deleteWorkoutInfo(workoutInfo: WorkoutInfo): Int {
        return workoutInfoDao.deleteWorkoutInfo(workoutInfo)
    }

    /**
     * Same ready=1 selection with PREPARED or FAILED_SYNC, but rows marked fatalError are kept.
     */
    fun getAllPendingWorkoutsIncludingFatalErrorWorkouts(): List<PendingWorkout> =
        getAllReadyPendingSaveWithWorkoutInfo(includeFatalErrorWorkouts = true)

    /**
     * Resolves each stored numeric id through activityTypeManager, most recently used first, with
     * one fetch per stored row; a null DAO result yields an empty list.
     */
    fun getAllRecentWorkoutActivities(activityTypeManager: ActivityTypeManager): MutableList<ActivityType> {
        val activityTypes = mutableListOf<ActivityType>()
        recentActivityDao.fetchRecentActivities(SimpleSQLiteQuery("SELECT * FROM recentActivities ORDER BY lastUsed DESC"))
            ?.let { recentActivities ->
                recentActivities.forEach { activity ->
                    activityTypes.add(
                        activityTypeManager.fetchActivityType(
                            ActivityTypeRef.getBuilder()
                                .setActivityTypeId(activity.workoutActivityId.toString())
                                .build()
                        )
                    )
                }
            }
        return activityTypes
    }

    fun getNextNotReadyPendingSaveWithWorkoutInfo(): PendingWorkout? {
        // Takes only the oldest not-ready PREPARED row without a fatal error.
        val rows = workoutsDao.getPendingWorkouts(
            SimpleSQLiteQuery(
                """
                SELECT * 
                FROM pendingWorkouts 
                WHERE ready=0 
                    AND fatalError=0 
                    AND workoutState='PREPARED' 
                ORDER BY createDate ASC LIMIT 1
                """.trimIndent()
            )
        )?.toMutableList()
        rows?.firstOrNull()?.let { refreshWorkoutInfo(it, workoutInfoDao) }
        // If that row still has no workout info, it is deleted and the query runs again, each
        // round removing one orphan. Recursion depth therefore grows with the number of orphaned
        // rows at the front of the order. Null means no qualifying row remains.
        return rows?.firstOrNull()?.let {
            if (it.workoutInfo == null) {
                workoutsDao.deletePendingWorkout(it)
                // call recursively until we find a value or the entire list is null
                getNextNotReadyPendingSaveWithWorkoutInfo()
            } else {
                it
            }
        }
    }

    /**
     * Counts ready=0 rows in state PREPARED without a fatal error, deleting any without workout
     * info while counting.
     */
    fun getNotReadyPendingWorkoutCount(): Long {
        return getPendingWorkoutCount(
            false,
            includeFatalErrorWorkouts = false
        )
    }

    /**
     * Returns null when the workout info has no id yet or no pending workout refers to it; the id
     * is narrowed to Int for the lookup.
     */
    fun getPendingSaveByWorkoutInfo(workoutInfo: WorkoutInfo): PendingWorkout? {
        val workoutInfoId: Number? = workoutInfo.id
        workoutInfoId?.let { id ->
            workoutsDao.getPendingSaveByWorkoutInfo(id.toInt())?.let { return it }
        }
        return null
    }

    fun getPendingWorkoutByReferenceKey(referenceKey: String): PendingWorkout? {
        // Resolves the reference key as a workout info local id first; a missing info row or id
        // returns null without querying pending workouts.
        val workoutInfoId: Number? = (workoutInfoDao.getWorkoutInfoByLocalId(referenceKey))?.id
        workoutInfoId?.let {
            return workoutsDao.getPendingSaveByWorkoutInfo(it.toInt())
        }
        return null
    }

    fun getPendingWorkoutPhotoUri(workoutLocalId: String): PendingWorkoutPhotoUri? {
        return photoUriDao.getPendingPhoto(workoutLocalId)
    }

    /**
     * Counts the ready pending workouts that still have workout info, including fatal error workouts.
     *
     * @return the number of ready pending workouts
     */
    fun getReadyPendingWorkoutCount(): Long = getPendingWorkoutCount(true, includeFatalErrorWorkouts = true)

    /**
     * Same paging as the single-argument overload, but keeps only points with both coordinates and
     * timestamps in [startTime, endTime). The bounds are inlined as Long literals while localId is
     * bound. Example: with startTime 1000 and endTime 2000, timestamps 1000 and 1999 are kept but
     * 2000 is not.
     */
    fun getTimeSeries(localId: String, startTime: Long, endTime: Long): List<TimeSeries> =
        mutableListOf<TimeSeries>().apply {
            var offset = 0
            do {
                val current = getTimeSeriesList(
                    """
                    SELECT * 
                    FROM timeSeries 
                    WHERE localId=? AND 
                        latitude IS NOT NULL AND 
                        longitude IS NOT NULL AND 
                        timestamp >= $startTime AND 
                        timestamp < $endTime 
                    ORDER BY timestamp ASC 
                    LIMIT 7000 OFFSET ${offset * 7000}
                """.trimIndent(),
                    arrayOf<Any>(localId)
                )
                this.addAll(current)
                offset++
            } while (current.size == 7000)
        }

    fun getWorkoutInfoByLocalId(localId: String): WorkoutInfo? {
        return workoutInfoDao.getWorkoutInfoByLocalId(localId)
    }

    /**
     * Saves the pending save to the database
     *
     * @param pending the pending save
     */
    fun savePendingSave(pending: PendingWorkout): PendingWorkout {
        // Dates are stamped before the write so the stored row carries them.
        pending.updateCreateAndUpdateDate()
        try {
            val id = workoutsDao.savePendingWorkout(pending)
            // The DAO returns a Long row id, which is narrowed to Int for the entity's id field.
            pending.id = id.toInt()
        } catch (e: Exception) {
            val errorMessage = "Failed to save pending workout. workoutInfoId=${pending.workoutInfoId}, ready=${pending.ready}, state=${pending.workoutState}"
            val fatalError = PendingWorkoutLocalSaveFailureException(errorMessage, e)
            MmfLogger.reportError(
                WorkoutDataSource::class.java,
                "Error inserting pending workout into workouts db",
                fatalError,
                LogTags.DATABASE
            )
            // Rethrown after reporting so callers stop their save flow; the message carries
            // workoutInfoId, ready and state for diagnosis.
            throw fatalError
        }
        return pending
    }

    /**
     * Saves the workout info first so its new row id can go into the pending workout, then saves
     * that through savePendingSave. A null workoutInfo skips the first save and sets workoutInfoId
     * to 0. A null pending returns null after the info is saved. Failures in either save surface
     * as PendingWorkoutLocalSaveFailureException.
     */
    fun savePendingWorkoutInfo(workoutInfo: WorkoutInfo?, pending: PendingWorkout?): PendingWorkout? {
        workoutInfo?.updateCreateAndUpdateDate()
        val id: Long? = try {
            workoutInfo?.let { workoutInfoDao.saveWorkoutInfo(it) }
        } catch (e: Exception) {
            val error = PendingWorkoutLocalSaveFailureException(
                "Error saving workout info to workouts db. localId=${workoutInfo?.localId}",
                e
            )
            MmfLogger.reportError(
                WorkoutDataSource::class.java,
                "Error saving workout info to workouts db",
                error,
                LogTags.DATABASE
            )
            throw error
        }
        // The id is written back only when both the info and a returned id are present.
        workoutInfo?.let {
            id?.toInt()?.let { newId ->
                it.id = newId
            }
        }
        pending?.workoutInfoId = id ?: 0L
        pending?.let { return savePendingSave(it) }
        return null
    }

    /**
     * Insert failures are logged and swallowed.
     */
    fun savePendingWorkoutPhotoUri(pendingPhoto: PendingWorkoutPhotoUri) {
        try {
            photoUriDao.insert(pendingPhoto)
        } catch (e: Exception) {
            MmfLogger.error(
                WorkoutDataSource::class.java,
                "Error when inserting photo uri to workouts db",
                LogTags.DATABASE
            )
        }
    }

    /**
     *  This method saves a recently deleted workout's info and time series data, and records
     *  the workout in the recently deleted table with the current time.
     *
     * @return true if saved, false if the converted workout info has no local id
     */
    fun saveRecentlyDeletedWorkoutInfoAndTimeSeries(workout: Workout, route: Route?): Boolean {
        // Both conversions run before the localId check, so the time series are converted even
        // when the method then returns false.
        val workoutInfo = workoutConverter.fromUaSdkWorkout(workout, route)
        // the time series are converted relative to the start time of the given workout
        val timeSeriesList = workoutConverter.convertTimeSeriesFromTrimmed(workout, workoutInfo.localId, workout.startTime.time)
        return if (workoutInfo.localId != null) {
            // These writes run one after another with no try or transaction around them, so an
            // exception from any of them propagates to the caller.
            workoutInfoDao.saveWorkoutInfo(workoutInfo)
            // record the workout as recently deleted with the current time
            recentlyDeletedDao.saveRecentlyDeletedWorkout(RecentlyDeletedWorkout(workoutInfo.localId!!, mmfSystemTime.currentTimeMillis()))
            // A null converted list stores no points; the method still returns true.
            if (timeSeriesList != null) {
                timeSeriesDao.saveTimeSeriesList(timeSeriesList)
            }
            true
        } else {
            // Taken only when the converted workout info has no local id; nothing is written.
            MmfLogger.error(
                WorkoutDataSource::class.java,
                "Error when inserting time series to workouts db"
            )
            false
        }
    }

    /**
     * The try expression yields Unit either way; failures are logged with the exception and not
     * rethrown.
     */
    fun saveTimeSeriesList(timeSeries: List<TimeSeries>) {
        return try {
            timeSeriesDao.saveTimeSeriesList(timeSeries)
        } catch (e: Exception) {
            MmfLogger.error(
                WorkoutDataSource::class.java,
                "Error when inserting time series to workouts db",
                e,
                LogTags.DATABASE
            )
        }
    }
}
