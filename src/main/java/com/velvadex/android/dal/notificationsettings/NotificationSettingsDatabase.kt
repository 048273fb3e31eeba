package com.velvadex.android.dal.notificationsettings

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Local cache of the user's notification settings.
 */
@Database(entities = [NotificationSettingEntity::class], version = 2)
abstract class NotificationSettingsDatabase : RoomDatabase() {

    abstract val notificationSettingsDao: NotificationSettingsDao

    companion object {
        /** Version 2 keeps the server ref id of each setting. */
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE `notification_settings` ADD COLUMN `ref_id` TEXT")
            }
        }
    }
}
