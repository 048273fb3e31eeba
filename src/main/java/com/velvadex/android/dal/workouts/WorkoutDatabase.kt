package com.velvadex.android.dal.workouts

import android.content.Context

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.velvadex.android.dal.WorkoutConverters
import com.velvadex.android.dal.workouts.pending.PendingWorkout
import com.velvadex.android.dal.workouts.pending.PendingWorkoutsDao
import com.velvadex.android.dal.workouts.pendingphotouri.PendingWorkoutPhotoUri
import com.velvadex.android.dal.workouts.pendingphotouri.PendingWorkoutPhotoUriDao
import com.velvadex.android.dal.workouts.recentactivity.RecentActivity
import com.velvadex.android.dal.workouts.recentactivity.RecentActivityDao
import com.velvadex.android.dal.workouts.timeseries.TimeSeries
import com.velvadex.android.dal.workouts.timeseries.TimeSeriesDao

import kotlin.jvm.JvmStatic

/**
 * The entity list and DATABASE_VERSION must change together. Room validates the schema against
 * this version.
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

@TypeConverters(WorkoutConverters::class)
abstract class WorkoutDatabase : RoomDatabase() {

    abstract val pendingWorkoutDao: PendingWorkoutsDao
    abstract val workoutInfoDao: WorkoutInfoDao
    abstract val timeSeriesDao: TimeSeriesDao
    abstract val recentActivityDao: RecentActivityDao
    abstract val pendingWorkoutPhotoUriDao: PendingWorkoutPhotoUriDao

    companion object {

        // NOTE: YOU MUST INCREMENT THE WORKOUTDATABASE VERSION FOR ANY UPDATES TO THE SCHEMA!
        const val DATABASE_VERSION = 40

        const val WORKOUT_DATABASE_NAME = "workout.db"

        /**
         * Workouts DB legacy Room migration version (v32).
         */
        const val DATABASE_ROOM_MIGRATION_VERSION = 32

        @JvmStatic
        fun buildLegacyMigrations(): Array<Migration> {
            val migrations = mutableListOf<Migration>()
            // The upper bound is hard-coded and equal to DATABASE_VERSION today. A Migration from
            // 40 to 40 is registered as well.
            for (i in 1..40) {
                // Every start version jumps directly to DATABASE_VERSION, so the upgrade helpers
                // must handle any starting version i in a single step.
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
            // This runs only when the database file is first created, not on upgrade, so the
            // seeding happens once per fresh install.
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)
                fillRecentActivityTable(db, context)
            }
        }
    }
}
