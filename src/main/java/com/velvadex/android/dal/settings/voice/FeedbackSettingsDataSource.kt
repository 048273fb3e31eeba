/*
 * Supplies stored feedback settings to the settings data source base through the injected DAO, and
 * holds the schema upgrade for the legacy feedbackSettings table. Reads wrap the DAO row in a
 * FeedbackSettings and give null when no row exists; writes wrap a FeedbackSettings in a
 * DBFeedbackSettings. The upgrade runs version-gated steps in ascending order, so a database at
 * any older version passes through every later change in turn. Upgrades starting at version 23 or
 * earlier finish by checking the table's column names against the expected list. Any exception
 * during the upgrade is reported, and the table is then dropped and recreated empty in its latest
 * shape.
 */
package com.velvadex.android.dal.settings.voice

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

import androidx.sqlite.db.SupportSQLiteDatabase

import com.velvadex.android.common.MmfLogger
import com.velvadex.android.dal.settings.SettingsDatasource
import com.velvadex.core.logging.tags.LogTags
import com.ua.zenvenix.util.Convert

import javax.inject.Inject

class FeedbackSettingsDataSource @Inject constructor(private val feedbackSettingsDao: FeedbackSettingsDao) :
    SettingsDatasource<FeedbackSettings>() {

    /**
     * A null row from the DAO gives null, not defaults; the defaults come only from
     * provideDefaultData.
     */
    override fun refreshData(): FeedbackSettings? {
        val dbFeedbackSettings = feedbackSettingsDao.getFeedbackSettings()
        return if (dbFeedbackSettings != null) FeedbackSettings(dbFeedbackSettings) else null
    }

    /**
     * The defaults are whatever FeedbackSettings' no-argument constructor sets.
     */
    override fun provideDefaultData() = FeedbackSettings()

    /**
     * The settings are converted to the DAO's row type before storing, so only the fields
     * DBFeedbackSettings carries are written.
     */
    override fun insert(settings: FeedbackSettings) {
        feedbackSettingsDao.insert(DBFeedbackSettings(settings))
    }

    companion object {
        // Used to verify that the settings database was migrated from legacy correctly
        val INITIAL_FEEDBACK_SETTINGS_ROOM_TABLE_COLUMNS = arrayOf(
            "type", "goalDistanceMeters", "goalDurationSec", "distanceEnabled",
            "durationEnabled", "caloriesEnabled", "averagePaceEnabled", "currentPaceEnabled",
            "averageSpeedEnabled", "currentSpeedEnabled", "timeOfDayEnabled",
            "currentHeartRateEnabled", "splitsEnabled", "recordEventsEnabled",
            "_id", "createDate", "updateDate", "avgPaceSpeedEnabled",
            "currPaceSpeedEnabled", "currCadenceEnabled", "currStrideLengthEnabled"
        )

        /**
         * Each block runs when oldVersion is below its threshold. For example, 0 runs every block
         * plus the validation; 22 runs the version 23 rebuild, the version 27 column and the
         * validation; 25 runs only the version 27 column. newVersion appears only in the log
         * messages.
         */
        fun onLegacyUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
            MmfLogger.info("FeedSettingsDao onUpgrade  $oldVersion->$newVersion")
            try {
                // Version 0 means no table yet. The first shape names the heart-rate flag
                // averageHeatRateEnabled, a name the version 23 rebuild relies on when copying.
                if (oldVersion < 1) {
                    db.execSQL(
                        "CREATE TABLE `feedbackSettings` (`type` VARCHAR , `goalDistanceMeters` DOUBLE , `goalDurationSec` INTEGER , `distanceEnabled` SMALLINT , `durationEnabled` SMALLINT , `caloriesEnabled` SMALLINT , `averagePaceEnabled` SMALLINT , `currentPaceEnabled` SMALLINT , `averageSpeedEnabled` SMALLINT , `currentSpeedEnabled` SMALLINT , `timeOfDayEnabled` SMALLINT , `averageHeatRateEnabled` SMALLINT , `splitsEnabled` SMALLINT , `recordEventsEnabled` SMALLINT , `_id` INTEGER PRIMARY KEY AUTOINCREMENT , `createDate` BIGINT , `updateDate` BIGINT ) "
                    )
                    // Seeds the single starting row. It uses a distance goal from
                    // Convert.mileToMeter(1.0) and a 60-second duration goal, with only the
                    // distance, duration, splits and record-events flags on.
                    val contentValues = ContentValues()
                    contentValues.put("type", "DISTANCE")
                    contentValues.put("goalDistanceMeters", Convert.mileToMeter(1.0))
                    contentValues.put("goalDurationSec", 60)
                    contentValues.put("distanceEnabled", true)
                    contentValues.put("durationEnabled", true)
                    contentValues.put("caloriesEnabled", false)
                    contentValues.put("timeOfDayEnabled", false)
                    contentValues.put("splitsEnabled", true)
                    contentValues.put("recordEventsEnabled", true)
                    contentValues.put("averagePaceEnabled", false)
                    contentValues.put("currentPaceEnabled", false)
                    contentValues.put("averageSpeedEnabled", false)
                    contentValues.put("currentSpeedEnabled", false)
                    contentValues.put("averageHeatRateEnabled", false)
                    // Each date calls currentTimeMillis separately, so the two values can differ
                    // by a millisecond.
                    contentValues.put("createDate", System.currentTimeMillis())
                    contentValues.put("updateDate", System.currentTimeMillis())
                    // _id is left out, so the AUTOINCREMENT key assigns it.
                    db.insert(
                        "feedbackSettings",
                        SQLiteDatabase.CONFLICT_REPLACE,
                        contentValues
                    )
                }
                // These columns get no default, so rows that already exist hold NULL in them.
                if (oldVersion < 8) {
                    db.execSQL("ALTER TABLE `feedbackSettings` ADD COLUMN `avgPaceSpeedEnabled` SMALLINT ")
                    db.execSQL("ALTER TABLE `feedbackSettings` ADD COLUMN `currPaceSpeedEnabled` SMALLINT ")
                }
                if (oldVersion < 21) {
                    db.execSQL("ALTER TABLE `feedbackSettings` ADD COLUMN `currCadenceEnabled` SMALLINT ")
                    db.execSQL("ALTER TABLE `feedbackSettings` ADD COLUMN `currStrideLengthEnabled` SMALLINT ")

                    // Unlike the version 8 columns, these are set to 0 on every existing row right
                    // after being added.
                    db.execSQL("UPDATE feedbackSettings SET currCadenceEnabled=0")
                    db.execSQL("UPDATE feedbackSettings SET currStrideLengthEnabled=0")
                }
                if (oldVersion < 23) {
                    // Temporarily rename the table to avoid conflict.
                    db.execSQL("ALTER TABLE `feedbackSettings` RENAME TO `feedbackSettings_old` ")
                    // This is the new shape: the heart-rate column is now currentHeartRateEnabled,
                    // and the columns added at versions 8 and 21 are now part of the definition.
                    db.execSQL(
                        "CREATE TABLE `feedbackSettings` (`type` VARCHAR , `goalDistanceMeters` DOUBLE , `goalDurationSec` INTEGER , `distanceEnabled` SMALLINT , `durationEnabled` SMALLINT , `caloriesEnabled` SMALLINT , `averagePaceEnabled` SMALLINT , `currentPaceEnabled` SMALLINT , `averageSpeedEnabled` SMALLINT , `currentSpeedEnabled` SMALLINT , `timeOfDayEnabled` SMALLINT , `currentHeartRateEnabled` SMALLINT , `splitsEnabled` SMALLINT , `recordEventsEnabled` SMALLINT , `_id` INTEGER PRIMARY KEY AUTOINCREMENT , `createDate` BIGINT , `updateDate` BIGINT , `avgPaceSpeedEnabled` SMALLINT, `currPaceSpeedEnabled` SMALLINT, `currCadenceEnabled` SMALLINT, `currStrideLengthEnabled` SMALLINT)"
                    )
                    // The INSERT and SELECT lists match by position. averageHeatRateEnabled from
                    // the old table lands in currentHeartRateEnabled, and _id is copied so row
                    // identities survive the rebuild.
                    db.execSQL(
                        "INSERT INTO feedbackSettings (`type`  , `goalDistanceMeters` ," +
                                " `goalDurationSec` , `distanceEnabled` , `durationEnabled` , `caloriesEnabled` ," +
                                " `averagePaceEnabled` , `currentPaceEnabled` , `averageSpeedEnabled` , " +
                                "`currentSpeedEnabled` , `timeOfDayEnabled` , `currentHeartRateEnabled` ," +
                                " `splitsEnabled` , `recordEventsEnabled` , `_id` , `createDate` , " +
                                "`updateDate` , `avgPaceSpeedEnabled` , `currPaceSpeedEnabled` , " +
                                "`currCadenceEnabled` , `currStrideLengthEnabled`)" +
                                " SELECT `type`  , `goalDistanceMeters` , `goalDurationSec` ," +
                                " `distanceEnabled` , `durationEnabled` , `caloriesEnabled` ," +
                                " `averagePaceEnabled` , `currentPaceEnabled` , `averageSpeedEnabled` ," +
                                " `currentSpeedEnabled` , `timeOfDayEnabled` , `averageHeatRateEnabled` ," +
                                " `splitsEnabled` , `recordEventsEnabled` , `_id` , `createDate` ," +
                                " `updateDate` , `avgPaceSpeedEnabled` , `currPaceSpeedEnabled` ," +
                                " `currCadenceEnabled` , `currStrideLengthEnabled`" +
                                " FROM feedbackSettings_old "
                    )
                    // The data has already been copied, so the renamed table can be dropped.
                    db.execSQL("DROP TABLE IF EXISTS `feedbackSettings_old`")
                }
                // Existing rows hold NULL in this column. The column is not in
                // INITIAL_FEEDBACK_SETTINGS_ROOM_TABLE_COLUMNS, so the validation below does not
                // check for it.
                if (oldVersion < 27) {
                    // add the new column
                    db.execSQL("ALTER TABLE `feedbackSettings` ADD COLUMN `hasDisabledStrideLengthAndCadenceSplits` SMALLINT ")
                }

                // Validate that the migrated table contains the original columns
                if (oldVersion <= 23) {
                    // The cursor reports the table's column names even when the table has no rows,
                    // so the check also works on an empty table.
                    db.query("SELECT * from feedbackSettings LIMIT 1").use { cursor ->
                    for (columnName in INITIAL_FEEDBACK_SETTINGS_ROOM_TABLE_COLUMNS) {
                        if (!cursor.columnNames.contains(columnName)) {
                            // The throw is caught by the handler below, which discards the
                            // migrated table.
                            throw IllegalStateException("FeedbackSettings Database column: $columnName not found in migrated column name tables: ${cursor.columnNames}")
                        }
                    }
                    }
                }
            }
            catch (e: Exception) {
                // The report includes both versions, so the failing path can be told apart from
                // the others.
                MmfLogger.reportError(
                    FeedbackSettingsDataSource::class.java,
                    "Failed to upgrade feedback settings table from version: $oldVersion to $newVersion",
                    e,
                    LogTags.DATABASE,
                )
                // The upgrade may have stopped midway, so drop and recreate the table in an empty state.
                db.execSQL(
                    "DROP TABLE IF EXISTS `feedbackSettings`"
                )
                // This covers a failure between the version 23 rename and the final drop, when the
                // renamed copy would still exist.
                db.execSQL(
                    "DROP TABLE IF EXISTS `feedbackSettings_old`"
                )
                // The recreated table has every column up to version 27 but no rows, unlike the
                // version 0 path, which seeds one.
                db.execSQL(
                    "CREATE TABLE `feedbackSettings` (`type` VARCHAR , `goalDistanceMeters` DOUBLE , `goalDurationSec` INTEGER , `distanceEnabled` SMALLINT , `durationEnabled` SMALLINT , `caloriesEnabled` SMALLINT , `averagePaceEnabled` SMALLINT , `currentPaceEnabled` SMALLINT , `averageSpeedEnabled` SMALLINT , `currentSpeedEnabled` SMALLINT , `timeOfDayEnabled` SMALLINT , `currentHeartRateEnabled` SMALLINT , `splitsEnabled` SMALLINT , `recordEventsEnabled` SMALLINT , `_id` INTEGER PRIMARY KEY AUTOINCREMENT , `createDate` BIGINT , `updateDate` BIGINT , `avgPaceSpeedEnabled` SMALLINT, `currPaceSpeedEnabled` SMALLINT, `currCadenceEnabled` SMALLINT, `currStrideLengthEnabled` SMALLINT,  `hasDisabledStrideLengthAndCadenceSplits` SMALLINT)"
                )
            }
        }
    }
}
