/*
 * Stores voice settings through a DAO and upgrades the legacy `voiceSettings` table step by step.
 * Reads turn a DAO row into a VoiceSettings, and writes wrap one in a DBVoiceSettings.
 * onLegacyUpgrade runs every step whose version bound is above oldVersion, in ascending order, so
 * each step sees the schema left by the steps before it. Any failure is logged and swallowed. The
 * table is then rebuilt empty with the current columns.
 */
package com.velvadex.android.dal.settings.voice

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.dal.settings.SettingsDatasource
import com.velvadex.core.logging.tags.LogTags
import javax.inject.Inject

class VoiceSettingsDataSource
@Inject constructor(
    private val voiceSettingsDao: VoiceSettingsDao,
) : SettingsDatasource<VoiceSettings>() {

    override fun provideDefaultData(): VoiceSettings {
        return VoiceSettings(true, false, true)
    }

    // Returns null when the DAO yields no stored row, and otherwise copies that row into a
    // VoiceSettings.
    override fun refreshData(): VoiceSettings? {
        val settings = voiceSettingsDao.voiceSettings
        return if (settings != null) VoiceSettings(settings) else null
    }

    override fun insert(settings: VoiceSettings) {
        voiceSettingsDao.insert(DBVoiceSettings(settings))
    }

    companion object {

        /**
         * These are the columns the table must have once the version 26 step has run. The sanity
         * check tests for them. `volume` and `feedbackSettingsId` are left out because later steps
         * drop them.
         */
        val CURRENT_VOICE_ROOM_COLUMNS = arrayOf(
            "feedbackEnabled",
            "formCoachingEnabled",
            "_id",
            "createDate",
            "updateDate",
            "coachingEnabled"
        )

        /**
         * Example: with oldVersion 24, only the steps for 25 and 26 run, and the column check is
         * skipped. With oldVersion 0, every step and the check run.
         */
        fun onLegacyUpgrade(database: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
            MmfLogger.info(
                VoiceSettingsDataSource::class.java,
                "VoiceSettingsDao onUpgrade  $oldVersion->$newVersion",
                LogTags.DATABASE
            )

            try {
                if (oldVersion < 1) {
                    database.execSQL("CREATE TABLE `voiceSettings` (`feedbackEnabled` SMALLINT , `feedbackSettingsId` BIGINT , `volume` INTEGER , " + "`_id` INTEGER PRIMARY KEY AUTOINCREMENT , `createDate` BIGINT , `updateDate` BIGINT ) ")

                    // Seeds a single row in the new table with feedback off and volume 5. `_id` is
                    // left to AUTOINCREMENT, and both timestamps come from the current clock.
                    val cv = ContentValues()
                    cv.put("feedbackEnabled", false)
                    cv.put("volume", 5)
                    cv.put("createDate", System.currentTimeMillis())
                    cv.put("updateDate", System.currentTimeMillis())
                    database.insert(
                        "voiceSettings",
                        SQLiteDatabase.CONFLICT_REPLACE,
                        cv
                    )
                }

                if (oldVersion < 5) {
                    // Adds the coachingEnabled column, enabled by default
                    database.execSQL("ALTER TABLE `voiceSettings` ADD COLUMN `coachingEnabled` SMALLINT ")
                    database.execSQL("UPDATE voiceSettings SET coachingEnabled=1")
                }
                // Uses the rename, create, copy and drop pattern so that every existing row keeps
                // its `_id` and timestamps in the new column layout.
                if (oldVersion < 23) {
                    // Rebuilds the table without the feedbackSettingsId column
                    database.execSQL("ALTER TABLE `voiceSettings` RENAME TO `voiceSettings_old` ")
                    database.execSQL(
                        "CREATE TABLE `voiceSettings` (`feedbackEnabled` SMALLINT , " +
                                "`volume` INTEGER , `_id` INTEGER PRIMARY KEY AUTOINCREMENT , `createDate` BIGINT , `updateDate` BIGINT , " +
                                "`coachingEnabled` SMALLINT)"
                    )
                    database.execSQL(
                        "INSERT INTO voiceSettings ( `_id` , `createDate` , `updateDate`, " +
                                "`feedbackEnabled` , `volume` , `coachingEnabled`) " +
                                "SELECT `_id` , `createDate` , `updateDate`, `feedbackEnabled` , " +
                                "`volume` , `coachingEnabled` FROM voiceSettings_old "
                    )
                    database.execSQL("DROP TABLE `voiceSettings_old`")
                }
                if (oldVersion < 25) {
                    // Existing rows get 1 here; only the ALTER TABLE statement itself leaves the
                    // column without a default.
                    database.execSQL("ALTER TABLE `voiceSettings` ADD COLUMN `formCoachingEnabled` SMALLINT ")
                    database.execSQL("UPDATE voiceSettings SET formCoachingEnabled=1")
                }
                // Repeats the rebuild pattern to drop `volume`. This leaves exactly the columns
                // listed in CURRENT_VOICE_ROOM_COLUMNS.
                if (oldVersion < 26) {
                    database.execSQL("ALTER TABLE `voiceSettings` RENAME TO `voiceSettings_old` ")
                    database.execSQL(
                        "CREATE TABLE `voiceSettings` (`feedbackEnabled` SMALLINT , " +
                                "`_id` INTEGER PRIMARY KEY AUTOINCREMENT , `createDate` BIGINT , `updateDate` BIGINT , " +
                                "`coachingEnabled` SMALLINT , `formCoachingEnabled` SMALLINT)"
                    )
                    database.execSQL(
                        "INSERT INTO voiceSettings ( `_id` , `createDate` , `updateDate`, " +
                                "`feedbackEnabled` , `coachingEnabled`, `formCoachingEnabled`) " +
                                "SELECT `_id` , `createDate` , `updateDate`, `feedbackEnabled` , " +
                                "`coachingEnabled` , `formCoachingEnabled` FROM voiceSettings_old "
                    )
                    database.execSQL("DROP TABLE IF EXISTS `voiceSettings_old`")
                }
                // Only upgrades from version 23 or below reach this check. A missing column
                // throws, which sends control to the catch block below.
                if (oldVersion <= 23) {
                    // Do a sanity check to ensure that all pieces have been properly migrated.
                    database.query("SELECT * from voiceSettings LIMIT 1").use { columns ->
                        for (s in CURRENT_VOICE_ROOM_COLUMNS) {
                            // `columnNames` is an array, so it is spread into a list to use
                            // `contains`.
                            if (!listOf(*columns.columnNames).contains(s)) {
                                throw IllegalStateException("VoiceSettings Database column: $s not found in migrated column name tables: ${columns.columnNames}")
                            }
                        }
                    }
                }

            } catch (e: Exception) {
                // Any exception from any step lands here, including the column check. It is logged
                // and not rethrown, so the caller carries on as if the upgrade had succeeded.
                MmfLogger.reportError(
                    VoiceSettingsDataSource::class.java,
                    "Failed to upgrade voice settings table from version: $oldVersion to $newVersion",
                    e,
                    LogTags.DATABASE
                )
                // Both tables are dropped because a failure can happen between a rename and its
                // matching drop, which leaves `voiceSettings_old` behind.
                database.execSQL("DROP TABLE IF EXISTS `voiceSettings`")
                database.execSQL("DROP TABLE IF EXISTS `voiceSettings_old`")
                // Recreates the table with the current schema and no rows, so any stored voice
                // settings are discarded.
                database.execSQL(

                    "CREATE TABLE `voiceSettings` (`feedbackEnabled` SMALLINT , " +
                            "`_id` INTEGER PRIMARY KEY AUTOINCREMENT , `createDate` BIGINT , `updateDate` BIGINT , " +
                            "`coachingEnabled` SMALLINT , `formCoachingEnabled` SMALLINT)"
                )
            }
        }
    }
}
