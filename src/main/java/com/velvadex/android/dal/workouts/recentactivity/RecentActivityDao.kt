/*
 * Reads and writes the recentActivities table, keyed by _id, which holds the workout activity id
 * used by every keyed query here.
 */
package com.velvadex.android.dal.workouts.recentactivity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * Room access for the recently used activity types.
 */
@Dao
interface RecentActivityDao {

    /**
     * REPLACE means saving an activity whose _id already exists overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(recentActivity: RecentActivity)

    /**
     * Null when no row has that id.
     */
    @Query("SELECT * FROM recentActivities where _id=:workoutActivityId LIMIT 1")
    fun getRecentActivity(workoutActivityId: Long): RecentActivity?

    @RawQuery
    fun fetchRecentActivities(query: SupportSQLiteQuery): List<RecentActivity>

    @Query("DELETE FROM recentActivities where _id=:workoutActivityId")
    fun deleteRecentActivity(workoutActivityId: Long)
}
