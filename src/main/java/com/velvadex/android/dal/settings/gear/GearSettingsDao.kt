package com.velvadex.android.dal.settings.gear

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Room access for the single gear settings row.
 */
@Dao
interface GearSettingsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(setting: GearSettings)

    @Query("SELECT * FROM gearSettings LIMIT 1")
    fun getGearSetting(): GearSettings?
}
