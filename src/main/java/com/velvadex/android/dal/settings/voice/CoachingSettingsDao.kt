/*
 * Insert replaces a row with a conflicting key instead of failing; the read returns any one row,
 * or null when the table is empty.
 */
package com.velvadex.android.dal.settings.voice

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Room access for the single coaching settings row.
 */
@Dao
interface CoachingSettingsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(settings: DBCoachingSettings)

    @Query("SELECT * FROM coachingSettings LIMIT 1")
    fun getCoachingSettings(): DBCoachingSettings?
}
