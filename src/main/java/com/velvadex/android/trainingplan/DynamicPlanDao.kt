package com.velvadex.android.trainingplan

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * The user's dynamic plan kept on the device; a user follows at most one.
 */
@Dao
interface DynamicPlanDao {

    @Query("DELETE FROM dynamic_plan WHERE planId=:planId")
    fun deletePlanWithId(planId: Long)

    /** The stored plan, or null when there is none. */
    @Query("SELECT * FROM dynamic_plan")
    fun getAll(): DynamicPlanEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: DynamicPlanEntity)
}
