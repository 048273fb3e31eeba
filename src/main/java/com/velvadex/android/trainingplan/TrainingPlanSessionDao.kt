package com.velvadex.android.trainingplan

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * The planned sessions kept on the device, one row per session.
 */
@Dao
interface TrainingPlanSessionDao {

    @Query("SELECT * FROM tp_session")
    fun getAll(): List<TrainingPlanSessionEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(planSessionEntity: TrainingPlanSessionEntity)

    /** The sessions whose date lies between the two stored dates, both included. */
    @Query("SELECT * FROM tp_session WHERE date BETWEEN :startDate AND :endDate")
    fun getTrainingPlanSessionToday(startDate: Long, endDate: Long): List<TrainingPlanSessionEntity>
}
