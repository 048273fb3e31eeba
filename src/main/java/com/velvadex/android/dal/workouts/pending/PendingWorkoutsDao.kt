package com.velvadex.android.dal.workouts.pending

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * Room access for the pendingWorkouts table.
 */
@Dao
interface PendingWorkoutsDao {

    /** Returns the row id of the inserted or replacing row. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun savePendingWorkout(workout: PendingWorkout): Long

    /** Returns the number of rows deleted. */
    @Delete
    fun deletePendingWorkout(workout: PendingWorkout): Int

    @Query("SELECT COUNT(_id) FROM pendingWorkouts where ready=:ready")
    fun getPendingWorkoutCount(ready: Boolean): Int

    @Query("SELECT * FROM pendingWorkouts where workoutInfoId=:workoutInfoId LIMIT 1")
    fun getPendingSaveByWorkoutInfo(workoutInfoId: Int): PendingWorkout?

    @Query("SELECT workoutInfoId FROM pendingWorkouts")
    fun getPendingWorkoutIds(): List<Long>

    @RawQuery
    fun getPendingWorkouts(query: SupportSQLiteQuery): List<PendingWorkout>
}
