package com.velvadex.android.dal.notificationsettings

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/**
 * Local cache of the user's notification settings, one row per setting name.
 */
@Dao
interface NotificationSettingsDao {

    @Query("SELECT * FROM notification_settings ORDER BY name")
    fun getAllSettings(): List<NotificationSettingEntity>

    /** Replaces rows with the same name. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllSettings(settings: List<NotificationSettingEntity>)

    @Update
    fun updateSetting(setting: NotificationSettingEntity)

    @Query("DELETE FROM notification_settings")
    fun deleteAllSettings()
}
