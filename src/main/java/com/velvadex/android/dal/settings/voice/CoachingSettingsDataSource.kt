/*
 * Migrates the legacy coachingSettings SQLite table through schema versions and adapts stored
 * coaching settings to the SettingsDatasource contract. The companion's onLegacyUpgrade applies
 * version-gated steps in ascending order against a raw SupportSQLiteDatabase. It then checks the
 * resulting columns, and if any step throws it rebuilds the table empty. The instance methods pass
 * values between the CoachingSettings model and the Room-backed CoachingSettingsDao.
 */
package com.velvadex.android.dal.settings.voice

import android.content.ContentValues
import androidx.sqlite.db.SupportSQLiteDatabase
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.Utils
import com.velvadex.android.dal.settings.SettingsDatasource
import com.velvadex.core.logging.tags.LogTags
import javax.inject.Inject

class CoachingSettingsDataSource @Inject constructor(
        private val coachingSettingsDao: CoachingSettingsDao
) : SettingsDatasource<CoachingSettings>() {


    companion object {
         /**
          * Column names every migrated table must contain when oldVersion is 23 or lower;
          * calorieCoachingGoal and heartRateZoneCoachingGoal are not in this list, so the check
          * never requires them.
          */
         val INITIAL_ROOM_COACHING_SETTINGS_COLUMNS = arrayOf(
            "type",
            "goalDistanceMeters",
            "goalDurationSec",
            "goalSpeedMetersPerSecond",
            "intervalWarmupSec",
            "intervalOnSec",
            "intervalOffSec",
            "intervalRepetitions",
            "intervalCooldownSec",
            "audioType",
            "frequencySec",
            "frequencyMeters",
            "_id",
            "createDate",
            "updateDate",
            "goal_training_plan_frequencySec",
            "goal_training_plan_enable_short_halfway_mark",
            "goal_training_plan_enable_halfway_mark",
            "goal_training_plan_enable_short_remaining_duration",
            "goal_training_plan_enable_remaining_duration",
            "goal_training_plan_enable_short_split_pace",
            "goal_training_plan_enable_split_pace",
            "goal_training_plan_enable_short_heart_rate",
            "goal_training_plan_enable_heart_rate",
            "goal_training_plan_enable_total_duration",
            "goal_training_plan_enable_total_distance",
            "goal_training_plan_enable_interval_distance"
        )


        /**
         * The if blocks below are cumulative rather than exclusive: a table at version 3 runs the
         * <5, <17, <28 and <29 steps in that order, while one at 20 runs only <28 and <29. Only
         * oldVersion drives the branching; newVersion appears only in log and error messages.
         */
        fun onLegacyUpgrade(
                db: SupportSQLiteDatabase,
                oldVersion: Int,
                newVersion: Int
        ) {
            MmfLogger.info(CoachingSettingsDataSource::class.java, "CoachingSettingsDao onUpgrade  $oldVersion->$newVersion", LogTags.DATABASE)

            try {
                // Below version 5 any existing table is dropped, so its rows are discarded and
                // replaced by the single default row inserted below.
                if (oldVersion < 5) {
                    db.execSQL("DROP TABLE IF EXISTS `coachingSettings`")
                    db.execSQL("CREATE TABLE `coachingSettings` (" +
                            "`type` VARCHAR , " +
                            "`goalDistanceMeters` DOUBLE PRECISION , " +
                            "`goalDurationSec` INTEGER , " +
                            "`goalSpeedMetersPerSecond` DOUBLE PRECISION , " +
                            "`intervalWarmupSec` INTEGER , " +
                            "`intervalOnSec` INTEGER , " +
                            "`intervalOffSec` INTEGER , " +
                            "`intervalRepetitions` INTEGER , " +
                            "`intervalCooldownSec` INTEGER , " +
                            "`audioType` VARCHAR , " +
                            "`frequencySec` INTEGER , " +
                            "`frequencyMeters` DOUBLE PRECISION , " +
                            "`_id` INTEGER PRIMARY KEY AUTOINCREMENT , " +
                            "`createDate` BIGINT , " +
                            "`updateDate` BIGINT )")

                    // Sane defaults
                    val values = ContentValues()
                    values.put("type", "INTERVAL_DURATION")
                    // 5 * 60 = 300 seconds of warmup; the on, off and cooldown values follow the
                    // same pattern (180, 180, 300), with 3 repetitions.
                    values.put("intervalWarmupSec", 5 * 60)
                    values.put("intervalOnSec", 3 * 60)
                    values.put("intervalOffSec", 3 * 60)
                    values.put("intervalRepetitions", 3)
                    values.put("intervalCooldownSec", 5 * 60)
                    values.put("audioType", "TTS")
                    values.put("frequencySec", 60)
                    // Distances are stored in meters, so the quarter-mile feedback step and the
                    // 3-mile goal go through Utils.milesToMeters.
                    values.put("frequencyMeters", Utils.milesToMeters(.25))
                    values.put("goalDistanceMeters", Utils.milesToMeters(3.0))
                    // 1800 seconds is a 30-minute goal duration.
                    values.put("goalDurationSec", 1800)
                    // A 10-minute-mile pace is turned into seconds per meter and then inverted, so
                    // the column holds a speed rather than a pace.
                    values.put("goalSpeedMetersPerSecond", Utils.secondsPerMeterToMetersPerSecond(Utils.minPerMileToSecondsPerMeter(10.0)))
                    values.put("createDate", System.currentTimeMillis())
                    values.put("updateDate", System.currentTimeMillis())

                    // The middle argument is the conflict-algorithm code taken by
                    // SupportSQLiteDatabase.insert.
                    db.insert("coachingSettings", 5, values)

                }

                // These ADD COLUMN statements give no DEFAULT, so existing rows get NULL; the
                // UPDATEs that follow fill every row, for example goal_training_plan_frequencySec
                // = 5 * 60 = 300.
                if (oldVersion < 17) {
                    // add new columns
                    db.execSQL("ALTER TABLE `coachingSettings` ADD COLUMN " + "`goal_training_plan_frequencySec` INTEGER ")

                    db.execSQL("ALTER TABLE `coachingSettings` ADD COLUMN " + "'goal_training_plan_enable_halfway_mark' SMALLINT ")
                    db.execSQL("ALTER TABLE `coachingSettings` ADD COLUMN " + "'goal_training_plan_enable_remaining_duration' SMALLINT ")
                    db.execSQL("ALTER TABLE `coachingSettings` ADD COLUMN " + "'goal_training_plan_enable_split_pace' SMALLINT ")
                    db.execSQL("ALTER TABLE `coachingSettings` ADD COLUMN " + "'goal_training_plan_enable_heart_rate' SMALLINT ")

                    db.execSQL("ALTER TABLE `coachingSettings` ADD COLUMN " + "'goal_training_plan_enable_total_duration' SMALLINT ")
                    db.execSQL("ALTER TABLE `coachingSettings` ADD COLUMN " + "'goal_training_plan_enable_total_distance' SMALLINT ")
                    db.execSQL("ALTER TABLE `coachingSettings` ADD COLUMN " + "'goal_training_plan_enable_interval_distance' SMALLINT ")

                    // add defaults
                    db.execSQL("UPDATE coachingSettings SET goal_training_plan_frequencySec=${5 * 60}")
                    db.execSQL("UPDATE coachingSettings SET goal_training_plan_enable_halfway_mark=0")
                    db.execSQL("UPDATE coachingSettings SET goal_training_plan_enable_remaining_duration=1")
                    db.execSQL("UPDATE coachingSettings SET goal_training_plan_enable_split_pace=1")
                    db.execSQL("UPDATE coachingSettings SET goal_training_plan_enable_heart_rate=0")
                    db.execSQL("UPDATE coachingSettings SET goal_training_plan_enable_total_duration=0")
                    db.execSQL("UPDATE coachingSettings SET goal_training_plan_enable_total_distance=0")
                    db.execSQL("UPDATE coachingSettings SET goal_training_plan_enable_interval_distance=0")
                }

                // Adds the short variants of four flags and, as in the version-17 step, backfills
                // existing rows with UPDATE because the columns start as NULL.
                if (oldVersion < 28) {
                    // add new columns
                    db.execSQL("ALTER TABLE `coachingSettings` ADD COLUMN " + "'goal_training_plan_enable_short_halfway_mark' SMALLINT ")
                    db.execSQL("ALTER TABLE `coachingSettings` ADD COLUMN " + "'goal_training_plan_enable_short_remaining_duration' SMALLINT ")
                    db.execSQL("ALTER TABLE `coachingSettings` ADD COLUMN " + "'goal_training_plan_enable_short_split_pace' SMALLINT ")
                    db.execSQL("ALTER TABLE `coachingSettings` ADD COLUMN " + "'goal_training_plan_enable_short_heart_rate' SMALLINT ")

                    // add defaults
                    db.execSQL("UPDATE coachingSettings SET goal_training_plan_enable_short_halfway_mark=0")
                    db.execSQL("UPDATE coachingSettings SET goal_training_plan_enable_short_remaining_duration=1")
                    db.execSQL("UPDATE coachingSettings SET goal_training_plan_enable_short_split_pace=1")
                    db.execSQL("UPDATE coachingSettings SET goal_training_plan_enable_short_heart_rate=0")
                }

                // Here DEFAULT is part of ADD COLUMN, so existing rows receive 400.0 and 4
                // directly and no UPDATE is needed.
                if (oldVersion < 29) {
                    // add new columns
                    db.execSQL("ALTER TABLE `coachingSettings` ADD COLUMN " + "`calorieCoachingGoal` DOUBLE PRECISION DEFAULT 400.0")
                    db.execSQL("ALTER TABLE `coachingSettings` ADD COLUMN " + "`heartRateZoneCoachingGoal` INTEGER DEFAULT 4")
                }

                // corrupt column checking for initial database versions
                if (oldVersion <= 23) {
                    // Column names come from the query itself, so this check also works on an
                    // empty table.
                    val checkQuery = "SELECT * from coachingSettings LIMIT 1"
                    db.query(checkQuery).use { dbCursor ->
                        for (column in INITIAL_ROOM_COACHING_SETTINGS_COLUMNS) {
                            if (!dbCursor.columnNames.contains(column)) {
                                // Throwing here sends control to the catch block below, which
                                // rebuilds the table.
                                throw IllegalStateException("CoachingSettings Database column: $column not found in migrated column name tables: ${dbCursor.columnNames}")
                            }
                        }
                    }
                }

            } catch (e: Exception) {
                // Any exception from any earlier step, including the column check, ends up here.
                // The table is dropped and recreated, so all stored rows are lost, and unlike the
                // <5 branch no default row is inserted.
                MmfLogger.reportError(CoachingSettingsDataSource::class.java, "Failed to upgrade coaching settings table from version: ${oldVersion} to ${newVersion}", e, LogTags.DATABASE)
                //if error, clear db and recreate the table
                db.execSQL("DROP TABLE IF EXISTS coachingSettings")
                // The rebuilt table already has every column added through the version-29 step, so
                // no other migration step has to run after a rebuild.
                db.execSQL("CREATE TABLE `coachingSettings` (" +
                        "`type` VARCHAR , " +
                        "`goalDistanceMeters` DOUBLE , " +
                        "`goalDurationSec` INTEGER , " +
                        "`goalSpeedMetersPerSecond` DOUBLE  , " +
                        "`intervalWarmupSec` INTEGER , " +
                        "`intervalOnSec` INTEGER , " +
                        "`intervalOffSec` INTEGER , " +
                        "`intervalRepetitions` INTEGER , " +
                        "`intervalCooldownSec` INTEGER , " +
                        "`audioType` VARCHAR , " +
                        "`frequencySec` INTEGER , " +
                        "`frequencyMeters` DOUBLE , " +
                        "`_id` INTEGER PRIMARY KEY AUTOINCREMENT , " +
                        "`createDate` BIGINT , " +
                        "`updateDate` BIGINT , " +
                        "`goal_training_plan_frequencySec` INTEGER, " +
                        "'goal_training_plan_enable_short_halfway_mark' SMALLINT, " +
                        "'goal_training_plan_enable_halfway_mark' SMALLINT, " +
                        "'goal_training_plan_enable_short_remaining_duration' SMALLINT, " +
                        "'goal_training_plan_enable_remaining_duration' SMALLINT, " +
                        "'goal_training_plan_enable_short_split_pace' SMALLINT, " +
                        "'goal_training_plan_enable_split_pace' SMALLINT, " +
                        "'goal_training_plan_enable_short_heart_rate' SMALLINT, " +
                        "'goal_training_plan_enable_heart_rate' SMALLINT, " +
                        "'goal_training_plan_enable_total_duration' SMALLINT, " +
                        "'goal_training_plan_enable_total_distance' SMALLINT, " +
                        "'goal_training_plan_enable_interval_distance' SMALLINT, " +
                        "`calorieCoachingGoal` DOUBLE, " +
                        "`heartRateZoneCoachingGoal` INTEGER" +
                        ")")
            }
        }
    }

    /**
     * Wraps the domain model in its Room entity before handing it to the DAO.
     */
    override fun insert(value: CoachingSettings) {
        coachingSettingsDao.insert(DBCoachingSettings(value))
    }

    /**
     * Returns a fresh CoachingSettings from its no-argument constructor; no stored data is read.
     */
    override fun provideDefaultData(): CoachingSettings {
        return CoachingSettings()
    }

    /**
     * Returns null when the DAO has no row, and otherwise converts the entity back into the domain
     * model.
     */
    override fun refreshData(): CoachingSettings? {
        return coachingSettingsDao.getCoachingSettings()?.let {
            CoachingSettings(it)
        }
    }
}
