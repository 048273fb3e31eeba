/*
 * Brings each workout table from an older schema version up to the current one, with one upgrade
 * function per table. Each function runs its applyStep blocks in source order, and a block runs
 * only when the stored version is below the block's number, so an old database replays every later
 * change while a current one skips them all. Changes that ALTER TABLE cannot make rename the table
 * to an `_old` copy, create the new shape, copy rows across and drop the copy. At version 33 each
 * table is checked against an INITIAL_ROOM_COLUMNS_* array. Any exception inside an upgrade is
 * logged and answered by recreating that table empty in its newest shape.
 */
package com.velvadex.android.dal.workouts

import android.content.ContentValues
import android.content.Context
import android.database.Cursor

import androidx.room.OnConflictStrategy
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteDatabase

import com.velvadex.android.R
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.dal.workouts.pending.PendingWorkoutState
import com.velvadex.core.logging.tags.LogTags

/**
 * Column names pendingWorkoutPhotoUris must have when the version 33 check runs;
 * verifyTableColumnsAfterUpgradeFromOrmLite fails the upgrade if any is missing, while extra
 * columns pass.
 */
val INITIAL_ROOM_COLUMNS_PHOTO_URIS = arrayOf(
    "photoInfo",
    "workoutRef",
    "_id",
    "createDate",
    "updateDate")
/**
 * Upgrades pendingWorkoutPhotoUris through steps 30, 33 and 40 in that order, each only for a
 * database below its number; for example oldVersion 35 runs only the step 40 rebuild. Any
 * exception from a step, including a failed column check, lands in the catch block, which discards
 * the table and its rows.
 */
internal fun upgradePendingPhotosTable(oldVersion: Int, db: SupportSQLiteDatabase) {
    try {
        // IF NOT EXISTS means a database that already has this table keeps it and its rows
        // unchanged.
        applyStep(oldVersion, 30) { version ->
            db.execSQL("CREATE TABLE IF NOT EXISTS `pendingWorkoutPhotoUris`" +
                " (`photoInfo` VARCHAR, " +
                "`workoutRef` VARCHAR " +
                ", `_id` INTEGER PRIMARY KEY AUTOINCREMENT " +
                ", `createDate` BIGINT " +
                ", `updateDate` BIGINT " +
                ") ")
        }

        // Changes nothing; a missing column throws into the catch block, which resets the table.
        applyStep(oldVersion, 33) {
            // LIMIT 1 keeps the query small; the cursor carries the column names even when the
            // table has no rows, and use closes it whether or not the check throws.
            db.query("SELECT * from pendingWorkoutPhotoUris LIMIT 1").use {
                verifyTableColumnsAfterUpgradeFromOrmLite(INITIAL_ROOM_COLUMNS_PHOTO_URIS, it, "pendingWorkoutPhotoUris")
            }
        }

        // Rebuilds the table so workoutRef can carry a unique index. The old table is renamed
        // first so the new one can take its name. The index exists before the copy, so the copied
        // rows must hold at most one row per workoutRef, which the SELECT below ensures.
        applyStep(oldVersion, 40) {
            db.execSQL("ALTER TABLE `pendingWorkoutPhotoUris` RENAME TO `pendingWorkoutPhotoUris_old`")
            db.execSQL("CREATE TABLE IF NOT EXISTS `pendingWorkoutPhotoUris` (" +
                "`photoInfo` VARCHAR, " +
                "`workoutRef` VARCHAR " +
                ", `_id` INTEGER PRIMARY KEY AUTOINCREMENT " +
                ", `createDate` BIGINT " +
                ", `updateDate` BIGINT " +
                ")")
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_pendingWorkoutPhotoUris_workoutRef` ON `pendingWorkoutPhotoUris` (`workoutRef`)")
            // Keeps one row per workoutRef, the one with the highest _id, and leaves out rows
            // whose workoutRef is NULL. For rows _id 3 and 7 sharing a workoutRef plus row _id 5
            // with NULL workoutRef, only row 7's data is copied. _id is not copied, so
            // AUTOINCREMENT assigns fresh ids.
            db.execSQL("INSERT INTO " +
                "`pendingWorkoutPhotoUris`" +
                "(`photoInfo`, `workoutRef`, `createDate`, `updateDate`) " +
                "SELECT old.`photoInfo`, old.`workoutRef`, old.`createDate`, old.`updateDate` FROM " +
                "`pendingWorkoutPhotoUris_old` old WHERE old.`_id` IN " +
                "(SELECT MAX(`_id`) FROM `pendingWorkoutPhotoUris_old` WHERE `workoutRef` IS NOT NULL GROUP BY `workoutRef`)")
            db.execSQL("DROP TABLE IF EXISTS `pendingWorkoutPhotoUris_old`")
        }
    } catch (ex: Exception) {
        // Recovery path: pending photo rows are lost. Both the live and the `_old` table are
        // dropped because a failure inside step 40 can leave either one behind. If a statement
        // here throws, the exception leaves this function.
        MmfLogger.reportError(WorkoutDatabase::class.java, "Error upgrading pendingWorkoutPhotoUris table", ex, LogTags.DATABASE)
        db.execSQL("DROP TABLE IF EXISTS `pendingWorkoutPhotoUris`")
        db.execSQL("DROP TABLE IF EXISTS `pendingWorkoutPhotoUris_old`")
        db.execSQL("CREATE TABLE IF NOT EXISTS `pendingWorkoutPhotoUris`" +
            " (`photoInfo` VARCHAR, " +
            "`workoutRef` VARCHAR " +
            ", `_id` INTEGER PRIMARY KEY AUTOINCREMENT " +
            ", `createDate` BIGINT " +
            ", `updateDate` BIGINT " +
            ") ")
        // Recreated with the table so a reset database has the same unique workoutRef index as one
        // that went through step 40.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_pendingWorkoutPhotoUris_workoutRef` ON `pendingWorkoutPhotoUris` (`workoutRef`)")
    }
}

/**
 * Columns pendingWorkouts must have at the version 33 check. workoutState and
 * cadencePercentInRange are not listed because steps 35 and 37 add them after the check.
 */
val INITIAL_ROOM_COLUMNS_PENDING_WORKOUTS = arrayOf(
    "workoutInfoId",
    "userId",
    "photoInfo",
    "source",
    "ready",
    "fatalError",
    "gpsAvgAccuracy",
    "gpsFilterPass",
    "eventLogFilePath",
    "dataTableFilePath",
    "_id",
    "createDate",
    "updateDate")
/**
 * Upgrades pending-save data, held in pendingSaves until step 21 and in pendingWorkouts from then
 * on. Steps run in source order, each only when oldVersion is below its number; for oldVersion 20
 * the run starts at step 21 and continues through 37. A failure anywhere drops both table names
 * and leaves an empty pendingWorkouts in the newest shape.
 */
internal fun upgradePendingWorkoutsTable(oldVersion: Int, db: SupportSQLiteDatabase) {
    try {
        applyStep(oldVersion, 6) {
            // Create new table with correct schema
            db.execSQL("DROP TABLE IF EXISTS `pendingSaves`")
            // workoutInfoId, saveUser and savePassword are NOT NULL with no default, so every
            // insert into this table must supply them.
            db.execSQL("CREATE TABLE " +
                "`pendingSaves`" +
                " (`workoutInfoId` BIGINT NOT NULL " +
                ", `saveUser` VARCHAR NOT NULL " +
                ", `savePassword` VARCHAR NOT NULL " +
                ", `savedRouteId` INTEGER " +
                ", `savedRouteKey` VARCHAR " +
                ", `routeType` INTEGER " +
                ", `privacy` INTEGER " +
                ", `photoInfo` VARCHAR " +
                ", `lastAttempt` BIGINT " +
                ", `failureLocation` INTEGER DEFAULT 0 " +
                ", `failureType` INTEGER DEFAULT 0 " +
                ", `uploadAttemps` INTEGER DEFAULT 0 " +
                ",  `_id` INTEGER PRIMARY KEY AUTOINCREMENT " +
                ", `createDate` BIGINT " +
                ", `updateDate` BIGINT " +
                ") ")
        }

        applyStep(oldVersion, 8) {
            db.execSQL("ALTER TABLE `pendingSaves` ADD COLUMN `manual` SMALLINT ")
        }

        // Columns added by ALTER TABLE are NULL in existing rows; runRating is read again by step
        // 16.
        applyStep(oldVersion, 9) {
            db.execSQL("ALTER TABLE `pendingSaves` ADD COLUMN `notes` VARCHAR ")
            db.execSQL("ALTER TABLE `pendingSaves` ADD COLUMN `runRating` VARCHAR ")
        }

        applyStep(oldVersion, 10) {
            db.execSQL("ALTER TABLE `pendingSaves` ADD COLUMN `shareTwitter` SMALLINT ")
            db.execSQL("ALTER TABLE `pendingSaves` ADD COLUMN `shareFacebook` SMALLINT ")
        }

        applyStep(oldVersion, 14) {
            // Removes pending saves whose workoutInfoId matches no `_id` in `workouts`. The
            // subquery needs the `workouts` table; if it is missing the statement throws and the
            // catch block resets the pending tables.
            db.execSQL("DELETE FROM `pendingSaves` WHERE  `workoutInfoId` NOT IN (SELECT `_id` FROM `workouts`)")
        }

        applyStep(oldVersion, 15) {
            // complete is later copied into ready by step 21.
            db.execSQL("ALTER TABLE `pendingSaves` ADD COLUMN `complete` SMALLINT ")
        }

        applyStep(oldVersion, 16) {
            db.execSQL("ALTER TABLE `pendingSaves` ADD COLUMN `sponsoredActivityCampaign` VARCHAR ")
            db.execSQL("ALTER TABLE `pendingSaves` ADD COLUMN `sponsoredActivityRating` SMALLINT ")
            // Rows without a campaign get a fixed campaign name and carry their runRating over as
            // the sponsored rating; the IS NULL test leaves rows that already have a campaign
            // alone.
            db.execSQL("UPDATE pendingSaves SET sponsoredActivityCampaign='Brooks', sponsoredActivityRating = runRating WHERE sponsoredActivityCampaign IS NULL")
        }

        applyStep(oldVersion, 19) {
            // ratingBadgeRef is carried through step 21 but left out of the step 30 rebuild.
            db.execSQL("ALTER TABLE `pendingSaves` ADD COLUMN `ratingBadgeRef` VARCHAR ")
        }

        applyStep(oldVersion, 21) {
            // Read once, so every migrated row gets the same createDate and updateDate in epoch
            // milliseconds.
            val today = System.currentTimeMillis()
            // pendingSaves becomes pendingWorkouts: the old table is renamed aside, any leftover
            // pendingWorkouts is dropped so the CREATE TABLE without IF NOT EXISTS cannot collide,
            // and rows are copied across.
            db.execSQL("ALTER TABLE `pendingSaves` RENAME TO `pendingSaves_old` ")
            db.execSQL("DROP TABLE IF EXISTS `pendingWorkouts`")
            db.execSQL("CREATE TABLE " +
                "`pendingWorkouts`" +
                " (`workoutInfoId` BIGINT NOT NULL " +
                ", `userId` VARCHAR" + // New column
                ", `shareTwitter` SMALLINT " +
                ", `shareFacebook` SMALLINT " +
                ", `photoInfo` VARCHAR " +
                ", `ratingBadgeRef` VARCHAR " +
                ", `source` VARCHAR " + // New column
                ", `ready` SMALLINT " + // New column
                ", `fatalError` SMALLINT " + // New column
                ", `_id` INTEGER PRIMARY KEY AUTOINCREMENT " +
                ", `createDate` BIGINT " +
                ", `updateDate` BIGINT " +
                ") ")
            // Carries _id over so ids stay the same, writes 0 for userId and fatalError, maps
            // complete onto ready and stamps both dates with today. Columns not listed, such as
            // saveUser, notes or runRating, are not carried into the new table.
            db.execSQL("INSERT INTO pendingWorkouts ( " +
                "`_id` " +
                ", `workoutInfoId` " +
                ", `userId` " +
                ", `shareTwitter` " +
                ", `shareFacebook` " +
                ", `photoInfo` " +
                ", `ratingBadgeRef` " +
                ", `source` " +
                "  , `ready` " + // complete in the old table
                "   , `fatalError` " + // 0 in the old table
                ", `createDate` " +
                ", `updateDate` " +
                ") SELECT " +
                "       `_id` " +
                ", `workoutInfoId` " +
                ", 0 " +
                "       , `shareTwitter` " +
                ", `shareFacebook` " +
                ", `photoInfo` " +
                ", `ratingBadgeRef` " +
                ", null " + // source will be overridden.
                ", `complete` " +
                ", 0 " +
                "           , " + today +
                "           , " + today +
                " FROM pendingSaves_old ")
            // Fills the NULL written for source above; with no WHERE clause every migrated row
            // gets 'RECORDER'.
            db.execSQL("UPDATE `pendingWorkouts` SET source='RECORDER'")
            db.execSQL("DROP TABLE `pendingSaves_old` ")
        }

        // Steps 24 to 26 add nullable columns that start as NULL for existing rows; step 30
        // carries all of them into its rebuilt table.
        applyStep(oldVersion, 24) {
            db.execSQL("ALTER TABLE `pendingWorkouts` ADD COLUMN `gpsAvgAccuracy` FLOAT ")
            db.execSQL("ALTER TABLE `pendingWorkouts` ADD COLUMN `gpsFilterPass` FLOAT ")
        }

        applyStep(oldVersion, 25) {
            db.execSQL("ALTER TABLE `pendingWorkouts` ADD COLUMN `eventLogFilePath` VARCHAR ")
        }

        applyStep(oldVersion, 26) {
            db.execSQL("ALTER TABLE `pendingWorkouts` ADD COLUMN `dataTableFilePath` VARCHAR ")
        }

        // Rebuild that leaves out shareTwitter, shareFacebook and ratingBadgeRef; every remaining
        // column, _id included, is copied unchanged.
        applyStep(oldVersion, 30) {
            db.execSQL("ALTER TABLE `pendingWorkouts` RENAME TO `pendingWorkouts_old` ")
            db.execSQL("CREATE TABLE " +
                "`pendingWorkouts`" +
                " (`workoutInfoId` BIGINT NOT NULL " +
                ", `userId` VARCHAR" +
                ", `photoInfo` VARCHAR " +
                ", `source` VARCHAR " +
                ", `ready` SMALLINT " +
                ", `fatalError` SMALLINT " +
                ", `gpsAvgAccuracy` FLOAT" +
                ", `gpsFilterPass` FLOAT" +
                ", `eventLogFilePath` VARCHAR" +
                ", `dataTableFilePath` VARCHAR " +
                ", `_id` INTEGER PRIMARY KEY AUTOINCREMENT " +
                ", `createDate` BIGINT " +
                ", `updateDate` BIGINT " +
                ") ")
            // The insert list and the SELECT list name the same columns in the same order, which
            // is how SQLite pairs them.
            db.execSQL("INSERT INTO pendingWorkouts ( " +

                "`_id` " +
                ", `workoutInfoId` " +
                ", `userId` " +
                ",  `photoInfo` " +
                ", `source` " +
                "  , `ready` " +
                "   , `fatalError` " +
                ", `gpsAvgAccuracy` " +
                ",  `gpsFilterPass` " +
                ", `eventLogFilePath` " +
                ", `dataTableFilePath` " +
                ", `createDate` " +
                ", `updateDate` " +
                ") SELECT " +
                "       `_id` " +
                ", `workoutInfoId` " +
                ", `userId` " +
                "       ,  `photoInfo` " +
                ", `source` " +
                ", `ready` " +
                ", `fatalError` " +
                ", `gpsAvgAccuracy`" +
                ",  `gpsFilterPass` " +
                ", `eventLogFilePath` " +
                ", `dataTableFilePath` " +
                ", `createDate` " +
                "           , `updateDate` " +
                "FROM pendingWorkouts_old ")
            db.execSQL("DROP TABLE `pendingWorkouts_old` ")
        }

        applyStep(oldVersion, 32) {
            // If two rows share a workoutInfoId the unique index cannot be built, the statement
            // throws and the catch block resets the table to empty.
            db.execSQL("CREATE UNIQUE INDEX index_pendingWorkouts_workoutInfoId ON pendingWorkouts (workoutInfoId)")
        }

        applyStep(oldVersion, 33) {
            // Make sure the table is looking like what Room expects
            db.query("SELECT * from pendingWorkouts LIMIT 1").use {
                // A missing column throws here and sends the whole pendingWorkouts upgrade to its
                // catch block, so steps 35 and 37 do not run on that path; the reset table already
                // has their columns.
                verifyTableColumnsAfterUpgradeFromOrmLite(INITIAL_ROOM_COLUMNS_PENDING_WORKOUTS, it, "pendingWorkouts")
            }
        }

        applyStep(oldVersion, 35) {
            // Existing pending workouts start over from the PREPARED state
            db.execSQL("ALTER TABLE `pendingWorkouts` ADD COLUMN `workoutState` VARCHAR ")
            // The SQL literal is the string form of PendingWorkoutState.PREPARED, concatenated in;
            // with no WHERE clause every existing row receives it.
            db.execSQL("UPDATE `pendingWorkouts` SET `workoutState` = '" + PendingWorkoutState.PREPARED + "'")
        }

        applyStep(oldVersion, 37) {
            db.execSQL("ALTER TABLE `pendingWorkouts` ADD COLUMN `cadencePercentInRange` REAL")
        }
    } catch (ex: Exception) {
        // Drops the current and earlier table names plus their `_old` copies, since the failure
        // may occur at any step from 6 to 37, then recreates the newest shape, workoutState and
        // cadencePercentInRange included, so the reset table needs no further steps.
        MmfLogger.reportError(WorkoutDatabase::class.java, "Error upgrading pending workouts database", ex, LogTags.DATABASE)
        db.execSQL("DROP TABLE IF EXISTS `pendingWorkouts`")
        db.execSQL("DROP TABLE IF EXISTS `pendingSaves`")
        db.execSQL("DROP TABLE IF EXISTS `pendingWorkouts_old` ")
        db.execSQL("DROP TABLE IF EXISTS `pendingSaves_old` ")
        db.execSQL("CREATE TABLE " +
            "`pendingWorkouts`" +
            " (`workoutInfoId` BIGINT NOT NULL " +
            ", `userId` VARCHAR" +
            ", `photoInfo` VARCHAR " +
            ", `source` VARCHAR " +
            ", `ready` SMALLINT " +
            ", `fatalError` SMALLINT " +
            ", `gpsAvgAccuracy` FLOAT" +
            ", `gpsFilterPass` FLOAT" +
            ", `eventLogFilePath` VARCHAR" +
            ", `dataTableFilePath` VARCHAR " +
            ", `workoutState` VARCHAR " +
            ", `cadencePercentInRange` REAL " +
            ",`_id` INTEGER PRIMARY KEY AUTOINCREMENT " +
            ", `createDate` BIGINT " +
            ", `updateDate` BIGINT " +
            ") ")
        // Same unique index step 32 builds, so a reset table matches an upgraded one.
        db.execSQL("CREATE UNIQUE INDEX index_pendingWorkouts_workoutInfoId ON pendingWorkouts (workoutInfoId)")
    }
}

/**
 * Columns recentActivities must have at the version 33 check: id is the autoincrement key, while
 * _id is the unique column fillRecentActivityTable writes activity ids into.
 */
val INITIAL_ROOM_COLUMNS_RECENT_ACTIVITIES = arrayOf(
    "id",
    "_id",
    "lastused")
/**
 * Upgrades recentActivities. Step 6 recreates the table empty and step 33 checks its columns, so
 * an oldVersion from 6 to 32 keeps its existing rows.
 */
internal fun upgradeRecentActivityTable(oldVersion: Int, db: SupportSQLiteDatabase) {
    try {
        // Drops before creating, so rows from before version 6 are discarded rather than migrated.
        applyStep(oldVersion, 6) {
            db.execSQL("DROP TABLE IF EXISTS `recentActivities`")
            db.execSQL("CREATE TABLE " +
                "`recentActivities` " +
                "(`id` INTEGER PRIMARY KEY AUTOINCREMENT " +
                ", `_id` INTEGER NOT NULL " +
                ", `lastused` BIGINT NOT NULL " +
                ",  UNIQUE (`_id`)" +
                ") ")
        }

        applyStep(oldVersion, 33) {
            // Make sure the table is looking like what Room expects
            db.query("SELECT * from recentActivities LIMIT 1").use {
                verifyTableColumnsAfterUpgradeFromOrmLite(INITIAL_ROOM_COLUMNS_RECENT_ACTIVITIES, it, "recentActivities")
            }
        }
    } catch (ex: Exception) {
        // Resets to the same shape step 6 creates; the table stays empty until
        // fillRecentActivityTable is called and finds no rows.
        MmfLogger.reportError(WorkoutDatabase::class.java, "Error upgrading recent activities table", ex, LogTags.DATABASE)
        db.execSQL("DROP TABLE IF EXISTS `recentActivities`")
        db.execSQL("CREATE TABLE " +
            "`recentActivities` " +
            "(`id` INTEGER PRIMARY KEY AUTOINCREMENT " +
            ", `_id` INTEGER NOT NULL " +
            ", `lastused` BIGINT NOT NULL " +
            ",  UNIQUE (`_id`)" +
            ") ")
    }
}

/**
 * Columns timeSeries must have at the version 33 check. Step 33 comes last in source order, so the
 * check sees the table after every rebuild, steps 38 and 39 included.
 */
val INITIAL_ROOM_COLUMNS_TIME_SERIES = arrayOf(
    "_id",
    "createDate",
    "updateDate",
    "localId",
    "timestamp",
    "timeOffset",
    "distance",
    "speed",
    "heartRate",
    "cyclingCadence",
    "strideCadence",
    "strideLength",
    "power",
    "steps",
    "longitude",
    "latitude",
    "altitude",
    "groundContactTime",
    "footStrikeAngle")
/**
 * Upgrades the time series samples. Steps run in source order, not numeric order: the step 39
 * block comes before the step 38 block, so a database below 38 first deletes empty rows and then
 * rebuilds, and step 33's column check follows both. SQLite table names are case-insensitive, so
 * `timeseries` and `timeSeries` name the same table.
 */
internal fun upgradeTimeSeriesTable(oldVersion: Int, db: SupportSQLiteDatabase) {
    try {
        // Version 6 shape: `id` is the key and a single cadence column holds cadence; later steps
        // rename and reshape both.
        applyStep(oldVersion, 6) {
            db.execSQL("DROP TABLE IF EXISTS `timeseries`")
            db.execSQL("CREATE TABLE " +
                "`timeseries`" +
                " (`id` INTEGER PRIMARY KEY AUTOINCREMENT " +
                ", `localId` BIGINT NOT NULL " +
                ", `timestamp` BIGINT NOT NULL " +
                ", `timeOffset` BIGINT NOT NULL " +
                ", `distance` DOUBLE PRECISION " +
                ", `speed` DOUBLE PRECISION " +
                ", `heartRate` INTEGER " +
                ", `cadence` INTEGER " +
                ", `power` DOUBLE PRECISION " +
                ", `longitude` DOUBLE PRECISION " +
                ", `latitude` DOUBLE PRECISION " +
                ", `altitude` DOUBLE PRECISION " +
                ") ")
        }

        applyStep(oldVersion, 13) {
            // Because names are case-insensitive, the table must be moved to `timeseries_old`
            // before `timeSeries` can be created.
            db.execSQL("ALTER TABLE `timeseries` RENAME TO `timeseries_old` ")
            db.execSQL("CREATE TABLE " +
                "`timeSeries`" +
                " (`_id` INTEGER PRIMARY KEY AUTOINCREMENT " +
                ", `createDate` BIGINT " +
                ", `updateDate` BIGINT" +
                ", `localId` BIGINT NOT NULL " +
                ", `timestamp` BIGINT NOT NULL " +
                ", `timeOffset` BIGINT NOT NULL " +
                ", `distance` DOUBLE " +
                ", `speed` DOUBLE " +
                ", `heartRate` INTEGER " +
                ", `cadence` INTEGER " +
                ", `power` DOUBLE " +
                ", `steps` INTEGER " +
                ", `longitude` DOUBLE " +
                ", `latitude` DOUBLE " +
                ", `altitude` DOUBLE " +
                ") ")
            // Maps the old `id` key to `_id` so row ids stay the same; steps, createDate and
            // updateDate start as NULL because the old table has none of them.
            db.execSQL("INSERT INTO timeSeries ( " +
                "`_id` " +
                ", `localId` " +
                ", `timestamp` " +
                ", `timeOffset` " +
                ", `distance` " +
                ", `speed` " +
                ", `heartRate` " +
                ", `cadence` " +
                ", `power` " +
                ", `steps` " +
                ", `longitude` " +
                ", `latitude` " +
                ", `altitude` " +
                ", `createDate` " +
                ", `updateDate` " +
                ") SELECT " +
                "`id` " +
                ", `localId` " +
                ", `timestamp` " +
                ", `timeOffset` " +
                ", `distance` " +
                ", `speed` " +
                ", `heartRate` " +
                ", `cadence` " +
                ", `power` " +
                ", NULL    " +
                ", `longitude` " +
                ", `latitude` " +
                ", `altitude` " +
                ",  NULL        " +
                ", NULL  FROM timeseries_old ")
            db.execSQL("DROP TABLE `timeseries_old` ")
        }

        // Splits the single cadence column: old cadence values go to cyclingCadence, while
        // strideCadence and strideLength stay NULL for every migrated row.
        applyStep(oldVersion, 20) {
            // Reuses the `timeseries_old` name, which step 13 dropped.
            db.execSQL("ALTER TABLE `timeSeries` RENAME TO `timeseries_old` ")
            db.execSQL("CREATE TABLE " +
                "`timeSeries`" +
                " (`_id` INTEGER PRIMARY KEY AUTOINCREMENT " +
                ", `createDate` BIGINT " +
                ", `updateDate` BIGINT" +
                ", `localId` BIGINT NOT NULL " +
                ", `timestamp` BIGINT NOT NULL " +
                ", `timeOffset` BIGINT NOT NULL " +
                ", `distance` DOUBLE PRECISION " +
                ", `speed` DOUBLE PRECISION " +
                ", `heartRate` INTEGER " +
                ", `cyclingCadence` INTEGER " +
                ", `strideCadence` INTEGER " +
                ", 'strideLength' INTEGER " +
                ", `power` DOUBLE PRECISION " +
                ", `steps` INTEGER " +
                ", `longitude` DOUBLE PRECISION " +
                ", `latitude` DOUBLE PRECISION " +
                ", `altitude` DOUBLE PRECISION " +
                ") ")
            // The insert names cyclingCadence where the SELECT reads `cadence` in the same
            // position, so the rename happens by position.
            db.execSQL("INSERT INTO timeSeries ( " +
                "`_id` " +
                ", `localId` " +
                ", `timestamp` " +
                ", `timeOffset` " +
                ", `distance` " +
                ", `speed` " +
                ", `heartRate` " +
                ", `cyclingCadence` " +
                ", `power` " +
                ", `steps` " +
                ", `longitude` " +
                ", `latitude` " +
                ", `altitude` " +
                ", `createDate` " +
                ", `updateDate` " +
                ") SELECT " +
                "       `_id` " +
                ", `localId` " +
                ", `timestamp` " +
                ", `timeOffset` " +
                ", `distance` " +
                ", `speed` " +
                ", `heartRate` " +
                ", `cadence`" +
                "        , `power` " +
                ", `steps` " +
                ", `longitude` " +
                ", `latitude` " +
                ", `altitude` " +
                ", `createDate` " +
                ", `updateDate`  FROM timeseries_old ")
            db.execSQL("DROP TABLE `timeseries_old` ")
        }

        applyStep(oldVersion, 29) {
            // Declared FLOAT here; the step 32 rebuild declares both as INTEGER.
            db.execSQL("ALTER TABLE `timeSeries` ADD COLUMN `groundContactTime` FLOAT ")
            db.execSQL("ALTER TABLE `timeSeries` ADD COLUMN `footStrikeAngle` FLOAT ")
        }

        // localId becomes VARCHAR, whose TEXT affinity stores copied numeric localId values as
        // text. strideLength becomes DOUBLE PRECISION, and groundContactTime and footStrikeAngle
        // become INTEGER columns.
        applyStep(oldVersion, 32) {
            db.execSQL("ALTER TABLE `timeSeries` RENAME TO `timeseries_old` ")
            db.execSQL("CREATE TABLE " +
                "`timeSeries`" +
                " (`_id` INTEGER PRIMARY KEY AUTOINCREMENT " +
                ", `createDate` BIGINT " +
                ", `updateDate` BIGINT" +
                ", `localId` VARCHAR NOT NULL " +
                ", `timestamp` BIGINT NOT NULL " +
                ", `timeOffset` BIGINT NOT NULL " +
                ", `distance` DOUBLE PRECISION " +
                ", `speed` DOUBLE PRECISION " +
                ", `heartRate` INTEGER " +
                ", `cyclingCadence` INTEGER " +
                ", `strideCadence` INTEGER " +
                ", 'strideLength' DOUBLE PRECISION " +
                ", `power` DOUBLE PRECISION " +
                ", `steps` INTEGER " +
                ", `longitude` DOUBLE PRECISION " +
                ", `latitude` DOUBLE PRECISION " +
                ", `altitude` DOUBLE PRECISION " +
                ", `groundContactTime` INTEGER" +
                ", `footStrikeAngle` INTEGER" +
                ")")
            // Copies every column by name, strideLength included, with matching order in both
            // lists, so row ids and values carry over.
            db.execSQL("INSERT INTO timeSeries ( " +
                "`_id` " +
                ", `localId` " +
                ", `timestamp` " +
                ", `timeOffset` " +
                ", `distance` " +
                ", `speed` " +
                ", `heartRate` " +
                ", `cyclingCadence` " +
                ", `strideCadence` " +
                ",`power` " +
                ", `steps` " +
                ", `longitude` " +
                ", `latitude` " +
                ", `altitude` " +
                ", `createDate` " +
                ", `updateDate`" +
                ", `groundContactTime`" +
                ", `footStrikeAngle`" +
                ", `strideLength`" +
                ") SELECT " +
                "`_id` " +
                ", `localId` " +
                ", `timestamp` " +
                ", `timeOffset` " +
                ", `distance` " +
                ", `speed` " +
                ", `heartRate` " +
                ", `cyclingCadence` " +
                ", `strideCadence` " +
                ", `power` " +
                ", `steps` " +
                ", `longitude` " +
                ", `latitude` " +
                ", `altitude` " +
                ", `createDate` " +
                ", `updateDate`" +
                ", `groundContactTime` " +
                ", `footStrikeAngle` " +
                ", `strideLength` FROM timeseries_old ")
            db.execSQL("DROP TABLE timeseries_old")
        }

        applyStep(oldVersion, 39) {
            // Deletes samples that hold no measurement: every value column is NULL, and steps is
            // NULL or the text 'steps'. A row with only timestamp and offset is removed; a row
            // with just a latitude is kept.
            db.execSQL("DELETE FROM `timeSeries` WHERE " +
                "distance IS NULL AND " +
                "speed IS NULL AND " +
                "heartRate IS NULL AND " +
                "cyclingCadence IS NULL AND " +
                "strideCadence IS NULL AND " +
                "strideLength IS NULL AND " +
                "groundContactTime IS NULL AND " +
                "footStrikeAngle IS NULL AND " +
                "power IS NULL AND " +
                "(steps IS NULL OR steps = 'steps') AND " +
                "longitude IS NULL AND " +
                "latitude IS NULL AND " +
                "altitude IS NULL")
            // Only rows whose `steps` held the text 'steps' have `steps` set to NULL. Other rows
            // keep their value.
            db.execSQL("UPDATE `timeSeries` SET steps = NULL WHERE steps = 'steps'")
        }

        // Rebuild that declares cyclingCadence and strideCadence as DOUBLE PRECISION; every other
        // column keeps its step 32 declaration. For oldVersion 38 this block is skipped while the
        // step 39 cleanup above still runs.
        applyStep(oldVersion, 38) {
            db.execSQL("ALTER TABLE `timeSeries` RENAME TO `timeseries_old` ")
            db.execSQL("CREATE TABLE " +
                "`timeSeries`" +
                " (`_id` INTEGER PRIMARY KEY AUTOINCREMENT " +
                ", `createDate` BIGINT " +
                ", `updateDate` BIGINT" +
                ", `localId` VARCHAR NOT NULL " +
                ", `timestamp` BIGINT NOT NULL " +
                ", `timeOffset` BIGINT NOT NULL " +
                ", `distance` DOUBLE PRECISION " +
                ", `speed` DOUBLE PRECISION " +
                ", `heartRate` INTEGER " +
                ", `cyclingCadence` DOUBLE PRECISION " +
                ", `strideCadence` DOUBLE PRECISION " +
                ", 'strideLength' DOUBLE PRECISION " +
                ", `power` DOUBLE PRECISION " +
                ", `steps` INTEGER " +
                ", `longitude` DOUBLE PRECISION " +
                ", `latitude` DOUBLE PRECISION " +
                ", `altitude` DOUBLE PRECISION " +
                ", `groundContactTime` INTEGER" +
                ", `footStrikeAngle` INTEGER" +
                ")")
            // Same copy as step 32, so row ids and all values carry over, converted only by the
            // new columns' affinity.
            db.execSQL("INSERT INTO timeSeries ( " +
                "`_id` " +
                ", `localId` " +
                ", `timestamp` " +
                ", `timeOffset` " +
                ", `distance` " +
                ", `speed` " +
                ", `heartRate` " +
                ", `cyclingCadence` " +
                ", `strideCadence` " +
                ",`power` " +
                ", `steps` " +
                ", `longitude` " +
                ", `latitude` " +
                ", `altitude` " +
                ", `createDate` " +
                ", `updateDate`" +
                ", `groundContactTime`" +
                ", `footStrikeAngle`" +
                ", `strideLength`" +
                ") SELECT " +
                "`_id` " +
                ", `localId` " +
                ", `timestamp` " +
                ", `timeOffset` " +
                ", `distance` " +
                ", `speed` " +
                ", `heartRate` " +
                ", `cyclingCadence` " +
                ", `strideCadence` " +
                ", `power` " +
                ", `steps` " +
                ", `longitude` " +
                ", `latitude` " +
                ", `altitude` " +
                ", `createDate` " +
                ", `updateDate`" +
                ", `groundContactTime` " +
                ", `footStrikeAngle` " +
                ", `strideLength` FROM timeseries_old ")
            db.execSQL("DROP TABLE timeseries_old")
        }

        // Runs for any database below 33, after steps 38 and 39 in this function, so it checks the
        // final rebuilt table.
        applyStep(oldVersion, 33) {
            // Make sure the table is looking like what Room expects
            db.query("SELECT * from timeSeries LIMIT 1").use {
                verifyTableColumnsAfterUpgradeFromOrmLite(INITIAL_ROOM_COLUMNS_TIME_SERIES, it, "timeSeries")
            }
        }
    } catch (ex: Exception) {
        // Drops both spellings and the `_old` copy, then recreates the newest shape empty, so
        // every recorded sample is lost on this path.
        MmfLogger.reportError(WorkoutDatabase::class.java, "Error upgrading timeSeries table", ex, LogTags.DATABASE)
        db.execSQL("DROP TABLE IF EXISTS `timeseries`")
        db.execSQL("DROP TABLE IF EXISTS `timeSeries`")
        db.execSQL("DROP TABLE IF EXISTS `timeseries_old`")
        db.execSQL("CREATE TABLE " +
            "`timeSeries`" +
            " (`_id` INTEGER PRIMARY KEY AUTOINCREMENT " +
            ", `createDate` BIGINT " +
            ", `updateDate` BIGINT" +
            ", `localId` VARCHAR NOT NULL " +
            ", `timestamp` BIGINT NOT NULL " +
            ", `timeOffset` BIGINT NOT NULL " +
            ", `distance` DOUBLE PRECISION " +
            ", `speed` DOUBLE PRECISION " +
            ", `heartRate` INTEGER " +
            ", `cyclingCadence` DOUBLE PRECISION " +
            ", `strideCadence` DOUBLE PRECISION " +
            ", `strideLength` DOUBLE PRECISION " +
            ", `power` DOUBLE PRECISION " +
            ", `steps` INTEGER " +
            ", `longitude` DOUBLE PRECISION " +
            ", `latitude` DOUBLE PRECISION " +
            ", `altitude` DOUBLE PRECISION " +
            ", `groundContactTime` INTEGER" +
            ", `footStrikeAngle` INTEGER" +
            ")")
    }
}

/**
 * Columns workouts must have at the version 33 check; footStrikeAngleAvg, groundContactTimeAvg and
 * strideLengthAvg come from steps 34 and 36 and are not checked.
 */
val INITIAL_ROOM_COLUMNS_WORKOUT_INFO = arrayOf(
    "localId",
    "userId",
    "serverCreateDate",
    "workoutId",
    "name",
    "activityId",
    "routeId",
    "routeName",
    "startTime",
    "endTime",
    "timeSeconds",
    "distanceMiles",
    "calories",
    "mets",
    "notes",
    "shoeId",
    "repetitions",
    "steps",
    "weight",
    "effort",
    "quality",
    "heartRateMin",
    "heartRateAvg",
    "heartRateMax",
    "paceMin",
    "paceAvg",
    "paceMax",
    "speedMin",
    "speedAvg",
    "speedMax",
    "powerMin",
    "powerAvg",
    "powerMax",
    "cadenceAvg",
    "privacy",
    "_id",
    "createDate",
    "updateDate",
    "willpower",
    "userGearId",
    "attributions",
    "cadenceMax",
    "cadenceMin",
    "isDefaultName",
    "extension",
    "contexts")
/**
 * Upgrades the workouts table. Most steps only add columns; step 32 is the one rebuild, which
 * changes several column types and moves servercCreateDate into serverCreateDate. A failure resets
 * the table to its newest shape with no rows.
 */
internal fun upgradeWorkoutInfoTable(oldVersion: Int, db: SupportSQLiteDatabase) {
    try {
        // This shape keeps a `date` column beside startTime and endTime; step 12 reads it, and
        // step 32 leaves it out of the rebuilt table.
        applyStep(oldVersion, 6) {
            db.execSQL("DROP TABLE IF EXISTS `workouts`")
            db.execSQL("CREATE TABLE " +
                "`workouts`" +
                " (`localId` BIGINT " +
                ", `userId` BIGINT " +
                ", `servercCreateDate` VARCHAR " +
                ", `workoutId` BIGINT " +
                ", `name` VARCHAR " +
                ", `date` BIGINT " +
                ", `activityId` INTEGER " +
                ", `routeId` INTEGER " +
                ", `routeName` VARCHAR " +
                ", `startTimeRaw` VARCHAR " +
                ", `startTime` VARCHAR " +
                ", `endTimeRaw` VARCHAR " +
                ", `endTime` VARCHAR " +
                ", `timeSeconds` INTEGER " +
                ", `distanceMiles` DOUBLE PRECISION " +
                ", `calories` INTEGER " +
                ", `mets` DOUBLE PRECISION " +
                ", `notes` VARCHAR " +
                ", `shoeId` INTEGER " +
                ", `repetitions` INTEGER " +
                ", `steps` INTEGER " +
                ", `weight` DOUBLE PRECISION " +
                ", `effort` INTEGER " +
                ", `quality` INTEGER " +
                ", `heartRateMin` INTEGER " +
                ", `heartRateAvg` INTEGER " +
                ", `heartRateMax` INTEGER " +
                ", `paceMin` FLOAT " +
                ", `paceAvg` FLOAT " +
                ", `paceMax` FLOAT " +
                ", `speedMin` FLOAT " +
                ", `speedAvg` FLOAT " +
                ", `speedMax` FLOAT " +
                ", `powerMin` FLOAT " +
                ", `powerAvg` FLOAT " +
                ", `powerMax` FLOAT " +
                ", `cadenceAvg` FLOAT " +
                ", `privacy` VARCHAR " +
                ", `_id` INTEGER PRIMARY KEY AUTOINCREMENT " +
                ", `createDate` BIGINT " +
                ", `updateDate` BIGINT " +
                ") ")
        }

        applyStep(oldVersion, 12) {
            // Both startTime and endTime take the single `date` value, so a migrated workout
            // starts and ends at the same stored moment.
            db.execSQL("UPDATE `workouts` SET `startTime` = `date` ")
            db.execSQL("UPDATE `workouts` SET `endTime` = `date` ")
        }

        // Steps 17 to 31 only add nullable columns, which hold NULL in existing rows.
        applyStep(oldVersion, 17) {
            db.execSQL("ALTER TABLE `workouts` ADD COLUMN `willpower` FLOAT ")
        }

        applyStep(oldVersion, 18) {
            db.execSQL("ALTER TABLE `workouts` ADD COLUMN `userGearId` BIGINT ")
        }

        applyStep(oldVersion, 22) {
            db.execSQL("ALTER TABLE `workouts` ADD COLUMN `attributions` VARCHAR ")
        }

        applyStep(oldVersion, 23) {
            db.execSQL("ALTER TABLE `workouts` ADD COLUMN `cadenceMax` BIGINT ")
            db.execSQL("ALTER TABLE `workouts` ADD COLUMN `cadenceMin` BIGINT ")
        }

        applyStep(oldVersion, 27) {
            db.execSQL("ALTER TABLE `workouts` ADD COLUMN `isDefaultName` SMALLINT ")
        }

        applyStep(oldVersion, 28) {
            db.execSQL("ALTER TABLE `workouts` ADD COLUMN `extension` VARCHAR ")
        }

        applyStep(oldVersion, 31) {
            db.execSQL("ALTER TABLE `workouts` ADD COLUMN `contexts` TEXT ")
        }

        // Rebuild that changes types: localId, userId, workoutId, activityId and userGearId become
        // VARCHAR, serverCreateDate, startTime and endTime become INTEGER, and cadenceMax and
        // cadenceMin become FLOAT. date, startTimeRaw and endTimeRaw are not copied.
        applyStep(oldVersion, 32) {
            db.execSQL("ALTER TABLE `workouts` RENAME TO `workouts_old` ")
            db.execSQL("CREATE TABLE " +
                "`workouts`" +
                " (`localId` VARCHAR " +
                ", `userId` VARCHAR " +
                ", `serverCreateDate` INTEGER " +
                ", `workoutId` VARCHAR " +
                ", `name` VARCHAR " +
                ", `activityId` VARCHAR " +
                ", `routeId` INTEGER " +
                ", `routeName` VARCHAR " +
                ", `startTime` INTEGER " +
                ", `endTime` INTEGER " +
                ", `timeSeconds` INTEGER " +
                ", `distanceMiles` DOUBLE PRECISION " +
                ", `calories` INTEGER " +
                ", `mets` DOUBLE PRECISION " +
                ", `notes` VARCHAR " +
                ", `shoeId` INTEGER " +
                ", `repetitions` INTEGER " +
                ", `steps` INTEGER " +
                ", `weight` DOUBLE PRECISION " +
                ", `effort` INTEGER " +
                ", `quality` INTEGER " +
                ", `heartRateMin` INTEGER " +
                ", `heartRateAvg` INTEGER " +
                ", `heartRateMax` INTEGER " +
                ", `paceMin` FLOAT " +
                ", `paceAvg` FLOAT " +
                ", `paceMax` FLOAT " +
                ", `speedMin` FLOAT " +
                ", `speedAvg` FLOAT " +
                ", `speedMax` FLOAT " +
                ", `powerMin` FLOAT " +
                ", `powerAvg` FLOAT " +
                ", `powerMax` FLOAT " +
                ", `cadenceAvg` FLOAT " +
                ", `privacy` VARCHAR " +
                ", `_id` INTEGER PRIMARY KEY AUTOINCREMENT " +
                ", `createDate` BIGINT " +
                ", `updateDate` BIGINT " +
                ", `willpower` FLOAT" +
                ", `userGearId` VARCHAR" +
                ", `attributions` VARCHAR" +
                ", `cadenceMax` FLOAT" +
                ", `cadenceMin` FLOAT" +
                ", `isDefaultName` SMALLINT" +
                ", `extension` VARCHAR" +
                ", `contexts` TEXT" +
                ")")
            // Copies every column by name, _id included, so primary keys stay the same;
            // servercCreateDate is the one source column whose name differs from its target.
            db.execSQL("INSERT INTO `workouts` (" +

                "`localId`" +
                ", `userId`" +
                ", `serverCreateDate`" +
                ", `workoutId`" +
                ", `name`" +
                ", `activityId`" +
                ", `routeId`" +
                ", `routeName`" +
                ", `startTime`" +
                ", `endTime`" +
                ", `timeSeconds`" +
                ", `distanceMiles`" +
                ", `calories`" +
                ", `mets`" +
                ", `notes`" +
                ", `shoeId`" +
                ", `repetitions`" +
                ", `steps`" +
                ", `weight`" +
                ", `effort`" +
                ", `quality`" +
                ", `heartRateMin`" +
                ", `heartRateAvg`" +
                ", `heartRateMax`" +
                ", `paceMin`" +
                ", `paceAvg`" +
                ", `paceMax`" +
                ", `speedMin`" +
                ", `speedAvg`" +
                ", `speedMax`" +
                ", `powerMin`" +
                ", `powerAvg`" +
                ", `powerMax`" +
                ", `cadenceAvg`" +
                ", `privacy`" +
                ", `_id`" +
                ", `createDate`" +
                ", `updateDate`" +
                ", `willpower`" +
                ", `userGearId`" +
                ", `attributions`" +
                ", `cadenceMax`" +
                ", `cadenceMin`" +
                ", `isDefaultName`" +
                ", `extension`" +
                ", `contexts`" +
                ") SELECT " +
                "`localId`" +
                ", `userId`" +
                ", `servercCreateDate`" +
                ", `workoutId`" +
                ", `name`" +
                ", `activityId`" +
                ", `routeId`" +
                ", `routeName`" +
                ", `startTime`" +
                ", `endTime`" +
                ", `timeSeconds`" +
                ", `distanceMiles`" +
                ", `calories`" +
                ", `mets`" +
                ", `notes`" +
                ", `shoeId`" +
                ", `repetitions`" +
                ", `steps`" +
                ", `weight`" +
                ", `effort`" +
                ", `quality`" +
                ", `heartRateMin`" +
                ", `heartRateAvg`" +
                ", `heartRateMax`" +
                ", `paceMin`" +
                ", `paceAvg`" +
                ", `paceMax`" +
                ", `speedMin`" +
                ", `speedAvg`" +
                ", `speedMax`" +
                ", `powerMin`" +
                ", `powerAvg`" +
                ", `powerMax`" +
                ", `cadenceAvg`" +
                ", `privacy`" +
                ", `_id`" +
                ", `createDate`" +
                ", `updateDate`" +
                ", `willpower`" +
                ", `userGearId`" +
                ", `attributions`" +
                ", `cadenceMax`" +
                ", `cadenceMin`" +
                ", `isDefaultName`" +
                ", `extension`" +
                ", `contexts`" +
                " FROM `workouts_old`")
            // Built after the copy; if two migrated rows share a localId the index cannot be built
            // and the catch block resets the table. Rows with NULL localId do not collide, as
            // SQLite lets a unique index hold several NULLs.
            db.execSQL("CREATE UNIQUE INDEX index_workouts_localId ON workouts (localId)")
            db.execSQL("DROP TABLE `workouts_old`")
        }

        applyStep(oldVersion, 33) {
            // Make sure the table is looking like what Room expects
            db.query("SELECT * from workouts LIMIT 1").use {
                verifyTableColumnsAfterUpgradeFromOrmLite(INITIAL_ROOM_COLUMNS_WORKOUT_INFO, it, "workouts")
            }
        }

        applyStep(oldVersion, 34) {
            db.execSQL("ALTER TABLE `workouts` ADD COLUMN `footStrikeAngleAvg` FLOAT")
            db.execSQL("ALTER TABLE `workouts` ADD COLUMN `groundContactTimeAvg` FLOAT")
        }

        applyStep(oldVersion, 36) {
            db.execSQL("ALTER TABLE `workouts` ADD COLUMN `strideLengthAvg` FLOAT")
        }
    } catch (ex: Exception) {
        // Drops the live and `_old` tables, since a failure inside step 32 can leave either, then
        // recreates the final shape with the step 34 and 36 columns already present, plus the
        // localId index.
        MmfLogger.reportError(WorkoutDatabase::class.java, "Error upgrading workouts db", ex, LogTags.DATABASE)
        db.execSQL("DROP TABLE IF EXISTS `workouts`")
        db.execSQL("DROP TABLE IF EXISTS `workouts_old`")
        db.execSQL("CREATE TABLE " +
            "`workouts`" +
            " (`localId` VARCHAR " +
            ", `userId` VARCHAR " +
            ", `serverCreateDate` INTEGER " +
            ", `workoutId` VARCHAR " +
            ", `name` VARCHAR " +
            ", `activityId` VARCHAR " +
            ", `routeId` INTEGER " +
            ", `routeName` VARCHAR " +
            ", `startTime` INTEGER " +
            ", `endTime` INTEGER " +
            ", `timeSeconds` INTEGER " +
            ", `distanceMiles` DOUBLE PRECISION " +
            ", `calories` INTEGER " +
            ", `mets` DOUBLE PRECISION " +
            ", `notes` VARCHAR " +
            ", `shoeId` INTEGER " +
            ", `repetitions` INTEGER " +
            ", `steps` INTEGER " +
            ", `weight` DOUBLE PRECISION " +
            ", `effort` INTEGER " +
            ", `quality` INTEGER " +
            ", `heartRateMin` INTEGER " +
            ", `heartRateAvg` INTEGER " +
            ", `heartRateMax` INTEGER " +
            ", `paceMin` FLOAT " +
            ", `paceAvg` FLOAT " +
            ", `paceMax` FLOAT " +
            ", `speedMin` FLOAT " +
            ", `speedAvg` FLOAT " +
            ", `speedMax` FLOAT " +
            ", `powerMin` FLOAT " +
            ", `powerAvg` FLOAT " +
            ", `powerMax` FLOAT " +
            ", `cadenceAvg` FLOAT " +
            ", `privacy` VARCHAR " +
            ", `_id` INTEGER PRIMARY KEY AUTOINCREMENT " +
            ", `createDate` BIGINT " +
            ", `updateDate` BIGINT " +
            ", `willpower` FLOAT" +
            ", `userGearId` VARCHAR" +
            ", `attributions` VARCHAR" +
            ", `cadenceMax` FLOAT" +
            ", `cadenceMin` FLOAT" +
            ", `isDefaultName` SMALLINT" +
            ", `extension` VARCHAR" +
            ", `contexts` TEXT" +
            ", `footStrikeAngleAvg` FLOAT" +
            ", `groundContactTimeAvg` FLOAT" +
            ", `strideLengthAvg` FLOAT" +
            ")")
        db.execSQL("CREATE UNIQUE INDEX index_workouts_localId ON workouts (localId)")
    }
}

/**
 * Throws IllegalStateException naming the table, the first expected column not found, and every
 * column the cursor has. Only the cursor's column names are read, so the table may have no rows;
 * extra columns and a different order pass. Matching uses Array.contains, so names must match
 * exactly, case included.
 */
fun verifyTableColumnsAfterUpgradeFromOrmLite(
    expectedColumns: Array<String>,
    cursor: Cursor,
    tableName: String
) {
    expectedColumns.forEach {
        if (!cursor.columnNames.contains(it)) {
            // Thrown inside an applyStep block, this reaches the calling upgrade function's catch
            // block, which then resets that table.
            throw IllegalStateException("$tableName Database column: $it not found in migrated column names: ${cursor.columnNames.joinToString(separator = ",")}")
        }
    }
}

/**
 * Runs step only when inputVersion < checkVersion, so checkVersion is the first schema version
 * that already includes the change: for oldVersion 32, a block at 33 runs and one at 32 does not.
 * step receives inputVersion.
 */
private inline fun applyStep(inputVersion: Int, checkVersion: Int, step: (Int) -> Unit) {
    if (inputVersion < checkVersion) {
        step(inputVersion)
    }
}

/**
 * Seeds recentActivities with the activity ids from a resource array when the table has no rows; a
 * table with at least one row is left unchanged. Each array entry becomes one row whose _id is the
 * activity id.
 */
fun fillRecentActivityTable(db: SupportSQLiteDatabase, context: Context) {
    var c: Cursor? = null
    try {
        val sql = "SELECT * FROM recentActivities"
        c = db.query(SimpleSQLiteQuery(sql))
        // moveToFirst returns false only when the query yields no rows, which is the sole trigger
        // for seeding.
        if (!c.moveToFirst()) {
            val activityIdArray = context.resources.getIntArray(R.array.recentActivities_pressfill)

            // If the table is empty, press fill it using the device defined activity IDs
            val length = activityIdArray.size
            for (i in 0 until length) {
                val values = ContentValues()
                values.put("_id", activityIdArray[i])
                // lastused counts down from the array size, so earlier entries rank as more
                // recently used: for ids [5, 9, 2] the rows get lastused 3, 2 and 1.
                values.put("lastused", activityIdArray.size - i)
                db.insert("recentActivities", OnConflictStrategy.IGNORE,
                    values)
            }
        }
    } finally {
        // Closed in finally so the cursor is released even if reading resources or an insert
        // throws; c stays null if the query itself throws.
        c?.close()
    }
}
