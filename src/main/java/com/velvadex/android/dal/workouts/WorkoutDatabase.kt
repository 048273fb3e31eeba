/*
 * Declares the Room database holding pending workouts, time series, workout info, recent
 * activities and pending photo URIs, with one DAO per table. An older API converts between these
 * Room entities and the legacy PendingSave, PendingWorkout and TimeSeries types, using raw SQL
 * where the DAOs have no query. One instance is built lazily under double-checked locking, with a
 * migration from each version 1 to 40 straight to DATABASE_VERSION. It falls back to destructive
 * migration and has a create callback that fills the recent activity table. Pending workout list
 * reads delete rows whose workout info is missing.
 */
package com.velvadex.android.dal.workouts

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteDatabase

import com.velvadex.android.config.BaseApplication
import com.velvadex.android.dal.WorkoutConverters
import com.velvadex.android.dal.workouts.PendingWorkout as LegacyPendingWorkout
import com.velvadex.android.dal.workouts.TimeSeries as LegacyTimeSeries
import com.velvadex.android.dal.workouts.pending.PendingWorkout
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager
import com.velvadex.android.dal.workouts.pending.PendingWorkoutsDao
import com.velvadex.android.dal.workouts.pendingphotouri.PendingWorkoutPhotoUri
import com.velvadex.android.dal.workouts.pendingphotouri.PendingWorkoutPhotoUriDao
import com.velvadex.android.dal.workouts.recentactivity.RecentActivity
import com.velvadex.android.dal.workouts.recentactivity.RecentActivityDao
import com.velvadex.android.dal.workouts.timeseries.TimeSeries
import com.velvadex.android.dal.workouts.timeseries.TimeSeriesDao

import java.sql.SQLException

import kotlin.jvm.JvmStatic

/**
 * Room creates one table per listed entity, and the migrations below all target this version.
 */
@Database(
    entities = [
        PendingWorkout::class,
        TimeSeries::class,
        WorkoutInfo::class,
        RecentActivity::class,
        PendingWorkoutPhotoUri::class,
    ],
    version = WorkoutDatabase.DATABASE_VERSION
)

/**
 * WorkoutConverters lets Room store entity field types it cannot map to columns on its own.
 */
@TypeConverters(WorkoutConverters::class)
abstract class WorkoutDatabase : RoomDatabase() {

    /**
     * Room generates these DAO implementations; the older API below goes through them or through
     * raw queries.
     */
    abstract val pendingWorkoutDao: PendingWorkoutsDao
    abstract val workoutInfoDao: WorkoutInfoDao
    abstract val timeSeriesDao: TimeSeriesDao
    abstract val recentActivityDao: RecentActivityDao
    abstract val pendingWorkoutPhotoUriDao: PendingWorkoutPhotoUriDao

    // region old API: the pending saves, time series and recent activities of the old data layer,
    // kept in the Room tables

    fun saveWorkoutInfo(workoutInfo: WorkoutInfo): Long {
        // Dates are stamped before the write, and the returned row id is copied back, narrowed to
        // Int, so the caller's object refers to the stored row.
        workoutInfo.updateCreateAndUpdateDate()
        val id = workoutInfoDao.saveWorkoutInfo(workoutInfo)
        workoutInfo.id = id.toInt()
        return id
    }

    fun saveWorkoutInfos(workoutInfos: List<WorkoutInfo>) {
        // All saves run in one transaction, so an exception from any of them leaves none stored.
        runInTransaction { workoutInfos.forEach { saveWorkoutInfo(it) } }
    }

    fun updateWorkoutInfo(workoutInfo: WorkoutInfo) {
        // Update goes through the same save path, which also restamps the dates.
        saveWorkoutInfo(workoutInfo)
    }

    fun deleteWorkoutInfo(workoutInfo: WorkoutInfo): Int = workoutInfoDao.deleteWorkoutInfo(workoutInfo)

    fun deleteWorkoutInfoByLocalId(localId: String?): Int {
        // A null or unknown localId returns 0 without deleting anything.
        val workoutInfo = localId?.let { workoutInfoDao.getWorkoutInfoByLocalId(it) } ?: return 0
        return workoutInfoDao.deleteWorkoutInfo(workoutInfo)
    }

    /**
     * Removes every workout that is not waiting to be uploaded, then the time series of the
     * workouts removed (the workout being recorded keeps its own).
     */
    fun deleteAllWorkoutInfoNotPendingSave() {
        // Unreferenced info rows are deleted before the local ids are read, so the time-series
        // call sees only surviving ids.
        workoutInfoDao.deleteNotInPendingWorkouts(pendingWorkoutDao.getPendingWorkoutIds())
        val localIds = workoutInfoDao.getWorkoutInfoLocalIds()?.filterNotNull() ?: emptyList()
        timeSeriesDao.deleteTimeSeries(PendingWorkoutManager.getRecordLocalId(), localIds)
    }

    fun getWorkoutInfoByWorkoutId(workoutId: Long?): WorkoutInfo? {
        // Finds the row id by raw SQL, then loads the entity through the DAO; no match gives null.
        val ids = queryIds("SELECT _id FROM workouts WHERE workoutId=? LIMIT 1", arrayOf(workoutId.toString()))
        return ids.firstOrNull()?.let { workoutInfoDao.getWorkoutById(it) }
    }

    @Throws(SQLException::class)
    fun getWorkoutInfoCount(): Long =
        query(SimpleSQLiteQuery("SELECT COUNT(_id) FROM workouts")).use { if (it.moveToFirst()) it.getLong(0) else 0L }

    /**
     * The user's workouts, newest first, [limit] rows from row [start]; every user's when [userId]
     * is null.
     */
    @Throws(SQLException::class)
    fun getWorkoutInfoList(userId: Long?, start: Int, limit: Int): List<WorkoutInfo> {
        // Limit is bound before start to match LIMIT ? OFFSET ?. Example: start 20 with limit 10
        // returns the 21st to 30th newest workouts.
        val ids = if (userId == null) {
            queryIds("SELECT _id FROM workouts ORDER BY startTime DESC LIMIT ? OFFSET ?", arrayOf(limit, start))
        } else {
            queryIds(
                "SELECT _id FROM workouts WHERE userId=? ORDER BY startTime DESC LIMIT ? OFFSET ?",
                arrayOf(userId.toString(), limit, start)
            )
        }
        // Ids whose DAO lookup returns null are skipped, so the list can be shorter than limit.
        return ids.mapNotNull { workoutInfoDao.getWorkoutById(it) }
    }

    fun savePendingSave(pendingSave: PendingSave): Long {
        // Builds a fresh entity from the legacy fields. workoutInfoId is 0 when the save has no
        // info id, ready is false when complete is null, and fatalError is reset to false.
        val pending = PendingWorkout()
        pending.id = pendingSave.id?.toInt()
        pending.workoutInfoId = pendingSave.workoutInfo?.id?.toLong() ?: 0L
        pending.userId = pendingSave.saveUser
        pending.photoInfo = pendingSave.photoInfo
        pending.ready = pendingSave.complete ?: false
        pending.fatalError = false
        // The legacy create date is copied in before the dates are stamped. The new id and the
        // stamped dates are then copied back so the PendingSave matches the stored row.
        pending.createDate = pendingSave.createDate
        pending.updateCreateAndUpdateDate()
        val id = pendingWorkoutDao.savePendingWorkout(pending)
        pendingSave.id = id
        pendingSave.createDate = pending.createDate
        pendingSave.updateDate = pending.updateDate
        return id
    }

    fun deletePendingSave(pendingSave: PendingSave): Int {
        // Only the id is carried over; no other field of the entity passed to the DAO is set.
        val pending = PendingWorkout()
        pending.id = pendingSave.id?.toInt()
        return pendingWorkoutDao.deletePendingWorkout(pending)
    }

    fun getPendingSaveByWorkoutInfo(workoutInfo: WorkoutInfo): PendingSave? {
        val workoutInfoId = workoutInfo.id ?: return null
        // The caller's workoutInfo is attached as given instead of being reloaded, then the row is
        // converted.
        return pendingWorkoutDao.getPendingSaveByWorkoutInfo(workoutInfoId)?.let {
            it.workoutInfo = workoutInfo
            toPendingSave(it)
        }
    }

    fun getAllPendingSaveWithWorkoutInfo(): List<PendingSave> =
        pendingWithWorkoutInfo("SELECT * FROM pendingWorkouts ORDER BY createDate ASC").map { toPendingSave(it) }

    /**
     * Only ready=1 rows; rows without workout info are deleted on the way.
     */
    fun getAllCompletePendingSaveWithWorkoutInfo(): List<PendingSave> =
        pendingWithWorkoutInfo("SELECT * FROM pendingWorkouts WHERE ready=1 ORDER BY createDate ASC")
            .map { toPendingSave(it) }

    /**
     * Loads every not-ready row, deleting orphans among all of them, and returns only the oldest
     * remaining one.
     */
    fun getFirstIncompletePendingSaveWithWorkoutInfo(): PendingSave? =
        pendingWithWorkoutInfo("SELECT * FROM pendingWorkouts WHERE ready=0 ORDER BY createDate ASC")
            .firstOrNull()?.let { toPendingSave(it) }

    /**
     * Counted through the DAO with the ready flag false, without the orphan cleanup that the list
     * reads here perform.
     */
    fun getIncompletePendingSaveCount(): Long = pendingWorkoutDao.getPendingWorkoutCount(false).toLong()

    fun getCompletePendingSaveCount(): Long = pendingWorkoutDao.getPendingWorkoutCount(true).toLong()

    /**
     * The pending workouts flagged ready to upload (prepared or failed to sync, without a fatal
     * error), oldest first.
     */
    fun getAllReadyPendingSaveWithWorkoutInfo(): List<LegacyPendingWorkout> =
        pendingWithWorkoutInfo(
            "SELECT * FROM pendingWorkouts WHERE ready=1 AND fatalError=0 " +
                "AND workoutState IN ('PREPARED','FAILED_SYNC') ORDER BY createDate ASC"
        ).map { pending ->
            LegacyPendingWorkout().apply {
                // The Room id is Int and the legacy id Long; the other fields are copied
                // unchanged.
                id = pending.id?.toLong()
                createDate = pending.createDate
                updateDate = pending.updateDate
                workoutInfo = pending.workoutInfo
                userId = pending.userId
                photoInfo = pending.photoInfo
                ready = pending.ready
                source = pending.source
                fatalError = pending.fatalError
                gpsAvgAccuracy = pending.gpsAvgAccuracy
                gpsFilterPass = pending.gpsFilterPass
                eventLogFilePath = pending.eventLogFilePath
                dataTableFilePath = pending.dataTableFilePath
            }
        }

    fun saveTimeSeries(timeSeries: LegacyTimeSeries) {
        // A single point is converted and saved through the list insert.
        timeSeriesDao.saveTimeSeriesList(listOf(toRoomTimeSeries(timeSeries)))
    }

    fun saveTimeSeriesList(timeSeries: List<LegacyTimeSeries>) {
        timeSeriesDao.saveTimeSeriesList(timeSeries.map { toRoomTimeSeries(it) })
    }

    fun deleteTimeSeries(localId: Long) {
        // Local ids are stored as text, so the numeric id is converted before the delete.
        timeSeriesDao.deleteByLocalId(localId.toString())
    }

    fun deleteTimeSeries(localId: String?) {
        // A null localId deletes nothing.
        localId?.let { timeSeriesDao.deleteByLocalId(it) }
    }

    /** Moves the time series of a workout to its new local id. */
    fun migrateWorkoutInfoLocalId(oldLocalId: String?, newLocalId: String?) {
        // Raw UPDATE on the writable database, outside the DAOs; only time-series rows are moved,
        // not the workout info row.
        openHelper.writableDatabase.execSQL(
            "UPDATE timeSeries SET localId=? WHERE localId=?",
            arrayOf<Any?>(newLocalId, oldLocalId)
        )
    }

    /** Every point of the workout, oldest first. */
    fun getTimeSeries(localId: Long): List<LegacyTimeSeries> = getTimeSeries(localId.toString())

    /**
     * The localId is bound as its toString text, matching how local ids are stored.
     */
    fun getTimeSeries(localId: String?): List<LegacyTimeSeries> =
        legacyTimeSeries("SELECT * FROM timeSeries WHERE localId=? ORDER BY timestamp ASC", arrayOf(localId.toString()))

    /** The points of the workout from [startTime] up to, not including, [endTime], oldest first. */
    fun getTimeSeries(localId: Long, startTime: Long, endTime: Long): List<LegacyTimeSeries> =
        legacyTimeSeries(
            "SELECT * FROM timeSeries WHERE localId=? AND timestamp >= ? AND timestamp < ? ORDER BY timestamp ASC",
            arrayOf(localId.toString(), startTime, endTime)
        )

    /** The points of the workout that have a position, oldest first. */
    fun getRoute(localId: Long): List<LegacyTimeSeries> = getTimeSeriesOnlyLocation(localId.toString())

    /**
     * Keeps only points with both latitude and longitude.
     */
    fun getTimeSeriesOnlyLocation(localId: String?): List<LegacyTimeSeries> =
        legacyTimeSeries(
            "SELECT * FROM timeSeries WHERE localId=? AND latitude IS NOT NULL AND longitude IS NOT NULL " +
                "ORDER BY timestamp ASC",
            arrayOf(localId.toString())
        )

    /**
     * Combines the position filter with the half-open window [startTime, endTime).
     */
    fun getRoute(localId: Long, startTime: Long, endTime: Long): List<LegacyTimeSeries> =
        legacyTimeSeries(
            "SELECT * FROM timeSeries WHERE localId=? AND latitude IS NOT NULL AND longitude IS NOT NULL " +
                "AND timestamp >= ? AND timestamp < ? ORDER BY timestamp ASC",
            arrayOf(localId.toString(), startTime, endTime)
        )

    fun addRecentActivity(workoutActivityId: Long, lastUsed: Long) {
        // Reuses the stored row for this activity id so only lastUsed changes; unlike the data
        // source's version, insert failures propagate here.
        val activity = recentActivityDao.getRecentActivity(workoutActivityId) ?: RecentActivity(workoutActivityId)
        activity.lastUsed = lastUsed
        recentActivityDao.insert(activity)
    }

    /** The activities used lately, last used first. */
    fun getAllRecentWorkoutActivities(): List<WorkoutActivity> {
        val activityDatabase = WorkoutActivityDatabase.getInstance()
        // Ids that WorkoutActivityDatabase cannot resolve are dropped, so the result can be
        // shorter than the table.
        return recentActivityDao.fetchRecentActivities(
            SimpleSQLiteQuery("SELECT * FROM recentActivities ORDER BY lastused DESC")
        ).mapNotNull { activityDatabase.getWorkoutActivity(it.workoutActivityId) }
    }

    /**
     * Reads the first column of each row as a Long; use closes the cursor even when reading
     * throws.
     */
    private fun queryIds(sql: String, args: Array<Any>): List<Long> =
        query(SimpleSQLiteQuery(sql, args)).use { cursor ->
            val ids = mutableListOf<Long>()
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(0))
            }
            ids
        }

    /** The pending workouts the query selects whose workout still exists; the others are deleted. */
    private fun pendingWithWorkoutInfo(sql: String): List<PendingWorkout> {
        // Rows still without workoutInfo after refreshWorkoutInfo are deleted from the table and
        // filtered out of the result.
        val rows = pendingWorkoutDao.getPendingWorkouts(SimpleSQLiteQuery(sql))
        rows.forEach { pending ->
            refreshWorkoutInfo(pending, workoutInfoDao)
            if (pending.workoutInfo == null) {
                pendingWorkoutDao.deletePendingWorkout(pending)
            }
        }
        return rows.filter { it.workoutInfo != null }
    }

    /**
     * Copies ids, dates, info, user and the ready flag; photoInfo, fatalError and state are not
     * copied into the PendingSave.
     */
    private fun toPendingSave(pending: PendingWorkout): PendingSave = PendingSave().apply {
        id = pending.id?.toLong()
        createDate = pending.createDate
        updateDate = pending.updateDate
        workoutInfo = pending.workoutInfo
        saveUser = pending.userId
        complete = pending.ready
    }

    private fun legacyTimeSeries(sql: String, args: Array<Any>): List<LegacyTimeSeries> =
        timeSeriesDao.getTimeSeries(SimpleSQLiteQuery(sql, args)).map { toLegacyTimeSeries(it) }

    /**
     * The local id becomes text, and the legacy integer cadence is stored as a Double in
     * cyclingCadence.
     */
    private fun toRoomTimeSeries(point: LegacyTimeSeries): TimeSeries = TimeSeries(
        localId = point.localId.toString(),
        timestamp = point.timestamp,
        timeOffset = point.timeOffset,
        distance = point.distance,
        speed = point.speed,
        heartRate = point.heartRate,
        cyclingCadence = point.cadence?.toDouble(),
        power = point.power,
        steps = point.steps,
        longitude = point.longitude,
        latitude = point.latitude,
        altitude = point.altitude
    )
    // endregion

    companion object {

        /** A stored point in the form the older code reads. */
        @JvmStatic
        fun toLegacyTimeSeries(it: TimeSeries): LegacyTimeSeries = LegacyTimeSeries(
            it.localId.toLongOrNull() ?: 0L, it.timestamp, it.timeOffset, it.distance, it.speed, it.heartRate,
            (it.cyclingCadence ?: it.strideCadence)?.toInt(), it.power, it.steps, it.longitude, it.latitude,
            it.altitude
        )

        // Written only inside the synchronized block but read without it; @Volatile makes a built
        // instance visible to every thread.
        @Volatile
        private var instance: WorkoutDatabase? = null

        /**
         * Opens the shared database (workout.db, built as the application module builds it) if it
         * is not open yet.
         */
        @JvmStatic
        fun init(context: Context) {
            getInstance(context)
        }

        @JvmStatic
        fun getInstance(): WorkoutDatabase = getInstance(BaseApplication.context)

        @JvmStatic
        fun getInstance(context: Context): WorkoutDatabase =
            instance ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both missed the
                // first check from building two databases. The application context keeps the
                // instance from holding an activity. With destructive fallback, a version no
                // migration covers has its tables dropped and recreated, losing stored data.
                instance ?: Room.databaseBuilder(context.applicationContext, WorkoutDatabase::class.java, WORKOUT_DATABASE_NAME)
                    .addMigrations(*buildLegacyMigrations())
                    .addCallback(addRecentActivityCallback(context.applicationContext))
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { instance = it }
            }

        // NOTE: YOU MUST INCREMENT THE WORKOUTDATABASE VERSION FOR ANY UPDATES TO THE SCHEMA!
        const val DATABASE_VERSION = 40

        const val WORKOUT_DATABASE_NAME = "workout.db"

        /**
         * Workouts DB legacy Room migration version (v32).
         */
        const val DATABASE_ROOM_MIGRATION_VERSION = 32

        // Builds one migration per start version from 1 to 40, each ending at DATABASE_VERSION, so
        // any installed version upgrades in a single step. Room picks the one whose start matches
        // the installed version, and it runs the five table upgrades in a fixed order with that
        // start version.
        @JvmStatic
        fun buildLegacyMigrations(): Array<Migration> {
            val migrations = mutableListOf<Migration>()
            for (i in 1..40) {
                migrations.add(object : Migration(i, DATABASE_VERSION) {
                    override fun migrate(db: SupportSQLiteDatabase) {
                        // each migration upgrades every table from version i straight to DATABASE_VERSION
                        upgradeTimeSeriesTable(i, db)
                        upgradePendingWorkoutsTable(i, db)
                        upgradeWorkoutInfoTable(i, db)
                        upgradeRecentActivityTable(i, db)
                        upgradePendingPhotosTable(i, db)
                    }
                })
            }
            return migrations.toTypedArray()
        }

        /**
         * This method is used to add recent activities using a OnCreate Callback
         */
        @JvmStatic
        fun addRecentActivityCallback(context: Context): RoomDatabase.Callback = object : Callback() {
            // Runs when Room first creates the database file, not on every open; the parent
            // callback runs before the recent activity table is filled.
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)
                fillRecentActivityTable(db, context)
            }
        }
    }
}
