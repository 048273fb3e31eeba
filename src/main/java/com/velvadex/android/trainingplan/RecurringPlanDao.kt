/*
 * Room access to the rows of the recurring_plan table, which are keyed by planId.
 */
package com.velvadex.android.trainingplan

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * The user's custom (recurring) plans kept on the device.
 */
@Dao
interface RecurringPlanDao {

    /**
     * Inserting a plan whose planId is already stored replaces that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(recurringPlan: RecurringPlanEntity)

    @Query("SELECT * FROM recurring_plan")
    fun getAll(): List<RecurringPlanEntity>

    @Query("DELETE FROM recurring_plan WHERE planId=:planId")
    fun deletePlanWithId(planId: Long)
}
