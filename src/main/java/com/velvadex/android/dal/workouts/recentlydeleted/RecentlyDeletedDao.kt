package com.velvadex.android.dal.workouts.recentlydeleted

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Room access for the workouts the user deleted lately, kept so they can be restored.
 */
@Dao
interface RecentlyDeletedDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveRecentlyDeletedWorkout(workout: RecentlyDeletedWorkout)

    @Query("DELETE FROM RecentlyDeletedWorkout WHERE workoutInfoId= :id")
    fun deleteRecentlyDeletedWorkoutId(id: String)

    @Query("DELETE FROM RecentlyDeletedWorkout")
    fun deleteAllRecentlyDeletedWorkout()

    @Query("SELECT * FROM RecentlyDeletedWorkout")
    fun getAllRecentDeletedWorkouts(): List<RecentlyDeletedWorkout>
}
