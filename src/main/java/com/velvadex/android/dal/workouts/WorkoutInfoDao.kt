package com.velvadex.android.dal.workouts

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Room access for WorkoutInfo rows keyed by _id or the unique localId.
 */
@Dao
interface WorkoutInfoDao {
  // region insertion
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun saveWorkoutInfo(workoutInfo: WorkoutInfo): Long
  // endregion

  // region query
  @Query("SELECT * FROM workouts where localId=:localId LIMIT 1")
  fun getWorkoutInfoByLocalId(localId: String): WorkoutInfo?

  @Query("SELECT * FROM workouts where _id=:id LIMIT 1")
  fun getWorkoutById(id: Long): WorkoutInfo?
  // endregion

  // region delete
  @Delete
  fun deleteWorkoutInfo(workoutInfo: WorkoutInfo): Int

  /**
   * Deletes every row whose id is not in the given list.
   */
  @Query("DELETE FROM workouts where _id NOT IN (:pendingWorkoutIds)")
  fun deleteNotInPendingWorkouts(pendingWorkoutIds: List<Long>)
  // endregion

  // region misc
  @Query("SELECT localId FROM workouts")
  fun getWorkoutInfoLocalIds(): List<String>?
  // endregion
}
