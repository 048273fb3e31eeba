/*
 * Declares a Room database whose only entity is RecentlyDeletedWorkout, at schema version 1. Its
 * DAO is exposed through an abstract property that Room implements.
 */
package com.velvadex.android.dal.workouts

import androidx.room.Database
import androidx.room.RoomDatabase
import com.velvadex.android.dal.workouts.recentlydeleted.RecentlyDeletedDao
import com.velvadex.android.dal.workouts.recentlydeleted.RecentlyDeletedWorkout

@Database(
    entities = [RecentlyDeletedWorkout::class],
    version = RecentlyDeletedWorkoutsDatabase.DATABASE_VERSION
)
abstract class RecentlyDeletedWorkoutsDatabase : RoomDatabase() {
    abstract val recentlyDeletedDao: RecentlyDeletedDao

    companion object {
        const val DATABASE_VERSION = 1
        const val RECENTLY_DELETED_WORKOUT_DATABASE_NAME = "recentltyDeletedworkout.db"
    }
}
