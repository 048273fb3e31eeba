/*
 * Backs the workout database with five tables: pendingWorkouts, timeSeries, workouts,
 * recentActivities and pendingWorkoutPhotoUris. Each DAO is built lazily against this database on
 * its getter's first call and reused after that. The open delegate creates the tables and indices
 * on a fresh file, and starts invalidation tracking on open. Before use, it checks the existing
 * schema table by table against the expected columns and indices, stopping at the first mismatch.
 * The five table names recur in clearAllTables, createInvalidationTracker, createAllTables,
 * dropAllTables and onValidateSchema, so adding or renaming a table means changing all of them
 * together.
 */
package com.velvadex.android.dal.workouts;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.velvadex.android.dal.workouts.pending.PendingWorkoutsDao;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutsDao_Impl;
import com.velvadex.android.dal.workouts.pendingphotouri.PendingWorkoutPhotoUriDao;
import com.velvadex.android.dal.workouts.pendingphotouri.PendingWorkoutPhotoUriDao_Impl;
import com.velvadex.android.dal.workouts.recentactivity.RecentActivityDao;
import com.velvadex.android.dal.workouts.recentactivity.RecentActivityDao_Impl;
import com.velvadex.android.dal.workouts.timeseries.TimeSeriesDao;
import com.velvadex.android.dal.workouts.timeseries.TimeSeriesDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;

/**
 * Room implementation of the workout database (schema version 40): pending workouts, time series,
 * workout infos, recent activities and pending photo URIs.
 */
@SuppressWarnings({"unchecked", "deprecation", "KotlinInternal", "KotlinInternalInJava", "cast",
    "RedundantVisibilityModifier"})
public final class WorkoutDatabase_Impl extends WorkoutDatabase {
  // Kotlin's lazy with no mode argument is synchronized, so concurrent first calls to
  // getPendingWorkoutDao still share one PendingWorkoutsDao_Impl instance. The other four fields
  // below work the same way for their DAOs.
  private final Lazy<PendingWorkoutsDao> _pendingWorkoutsDao = LazyKt.lazy(() -> new PendingWorkoutsDao_Impl(this));

  private final Lazy<WorkoutInfoDao> _workoutInfoDao = LazyKt.lazy(() -> new WorkoutInfoDao_Impl(this));

  private final Lazy<TimeSeriesDao> _timeSeriesDao = LazyKt.lazy(() -> new TimeSeriesDao_Impl(this));

  private final Lazy<RecentActivityDao> _recentActivityDao = LazyKt.lazy(() -> new RecentActivityDao_Impl(this));

  private final Lazy<PendingWorkoutPhotoUriDao> _pendingWorkoutPhotoUriDao = LazyKt.lazy(() -> new PendingWorkoutPhotoUriDao_Impl(this));

  @Override
  @SuppressWarnings("deprecation")
  public void clearAllTables() {
    // Empties every entity table named here and leaves the schema in place. A table created in
    // createAllTables but missing from this list would keep its rows after a clear.
    super.performClear(false, "pendingWorkouts", "timeSeries", "workouts", "recentActivities", "pendingWorkoutPhotoUris");
  }

  @Override
  @NotNull
  public List<Migration> createAutoMigrations(
      @NotNull final Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> specs) {
    // Returns an empty list because no automatic migrations are declared, consistent with the
    // empty spec set from getRequiredAutoMigrationSpecClasses.
    return new ArrayList<Migration>();
  }

  @Override
  @NotNull
  public InvalidationTracker createInvalidationTracker() {
    // Both maps stay empty because the schema has no shadow tables and no views. Only the five
    // named tables are tracked, so a change to any of them notifies observers of that table.
    final LinkedHashMap<String, String> shadowTablesMap = new LinkedHashMap<String, String>();
    final LinkedHashMap<String, Set<String>> viewTables = new LinkedHashMap<String, Set<String>>();
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "pendingWorkouts", "timeSeries", "workouts", "recentActivities", "pendingWorkoutPhotoUris");
  }

  @Override
  @NotNull
  public RoomOpenDelegate createOpenDelegate() {
    // The first argument is the schema version. The hash string is passed as both identity
    // arguments and is also written into room_master_table in createAllTables, so the three copies
    // must stay identical.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(40, "3c0a3c768d4cde1aab5ff43b9af7d229", "3c0a3c768d4cde1aab5ff43b9af7d229") {
      @Override
      public void createAllTables(@NotNull final SQLiteConnection connection) {
        // _id is the autoincrement key and is left without NOT NULL, which matches its notNull
        // false entry in onValidateSchema. workoutInfoId is the one required column.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `pendingWorkouts` (`workoutInfoId` INTEGER NOT NULL, `userId` TEXT, `photoInfo` TEXT, `ready` INTEGER, `source` TEXT, `fatalError` INTEGER, `gpsAvgAccuracy` REAL, `gpsFilterPass` REAL, `eventLogFilePath` TEXT, `dataTableFilePath` TEXT, `workoutState` TEXT, `cadencePercentInRange` REAL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT, `updateDate` INTEGER, `createDate` INTEGER)");
        // The unique index allows only one pending row per workoutInfoId, so inserting a second
        // row with an id that is already present violates the constraint.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_pendingWorkouts_workoutInfoId` ON `pendingWorkouts` (`workoutInfoId`)");
        // localId, timestamp and timeOffset are required, while every measurement column may be
        // null. No index is created, so any number of rows can share a localId.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `timeSeries` (`localId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `timeOffset` INTEGER NOT NULL, `distance` REAL, `speed` REAL, `heartRate` INTEGER, `cyclingCadence` REAL, `strideCadence` REAL, `strideLength` REAL, `groundContactTime` INTEGER, `footStrikeAngle` INTEGER, `power` REAL, `steps` INTEGER, `longitude` REAL, `latitude` REAL, `altitude` REAL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT, `updateDate` INTEGER, `createDate` INTEGER)");
        // localId is nullable here even though the next statement puts a unique index on it.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `workouts` (`localId` TEXT, `userId` TEXT, `workoutId` TEXT, `name` TEXT, `routeName` TEXT, `mets` REAL, `notes` TEXT, `shoeId` INTEGER, `repetitions` INTEGER, `willpower` REAL, `userGearId` TEXT, `privacy` TEXT, `extension` TEXT, `isDefaultName` INTEGER, `routeId` INTEGER, `activityId` TEXT, `attributions` TEXT, `serverCreateDate` INTEGER, `startTime` INTEGER, `endTime` INTEGER, `timeSeconds` INTEGER, `distanceMiles` REAL, `calories` INTEGER, `steps` INTEGER, `weight` REAL, `effort` INTEGER, `quality` INTEGER, `heartRateMin` INTEGER, `heartRateAvg` INTEGER, `heartRateMax` INTEGER, `paceMin` REAL, `paceAvg` REAL, `paceMax` REAL, `speedMin` REAL, `speedAvg` REAL, `speedMax` REAL, `powerMin` REAL, `powerAvg` REAL, `powerMax` REAL, `cadenceMin` REAL, `cadenceAvg` REAL, `cadenceMax` REAL, `contexts` TEXT, `footStrikeAngleAvg` REAL, `groundContactTimeAvg` REAL, `strideLengthAvg` REAL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT, `updateDate` INTEGER, `createDate` INTEGER)");
        // SQLite treats NULLs as distinct in a unique index, so several workouts rows may have a
        // null localId, but two rows with the same non-null localId cannot coexist.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_workouts_localId` ON `workouts` (`localId`)");
        // In this table _id is an ordinary required integer and id is the autoincrement primary
        // key. That is the reverse of the other tables, and onValidateSchema expects exactly this
        // layout.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `recentActivities` (`_id` INTEGER NOT NULL, `lastused` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // workoutRef is nullable and gets a unique index below. As with workouts.localId, each
        // non-null reference can appear once while null references may repeat.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `pendingWorkoutPhotoUris` (`workoutRef` TEXT, `photoInfo` TEXT, `_id` INTEGER PRIMARY KEY AUTOINCREMENT, `updateDate` INTEGER, `createDate` INTEGER)");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_pendingWorkoutPhotoUris_workoutRef` ON `pendingWorkoutPhotoUris` (`workoutRef`)");
        // The master table holds one row whose identity_hash must equal the hash given to
        // RoomOpenDelegate above. INSERT OR REPLACE keeps that to one row under the fixed id used
        // here.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3c0a3c768d4cde1aab5ff43b9af7d229')");
      }

      @Override
      public void dropAllTables(@NotNull final SQLiteConnection connection) {
        // Drops the five entity tables one by one. IF EXISTS stops a partly built file from making
        // this fail, and room_master_table is left alone.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `pendingWorkouts`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `timeSeries`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `workouts`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `recentActivities`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `pendingWorkoutPhotoUris`");
      }

      @Override
      public void onCreate(@NotNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NotNull final SQLiteConnection connection) {
        // Starts the invalidation tracker on each opened connection, so the table names given in
        // createInvalidationTracker begin reporting changes.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NotNull final SQLiteConnection connection) {
        // Runs before any migration so that migration SQL works on tables without FTS sync
        // triggers attached.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NotNull final SQLiteConnection connection) {
      }

      @Override
      @NotNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NotNull final SQLiteConnection connection) {
        // Each Column entry gives the name, SQL type, whether NOT NULL is required, the position
        // in the primary key (0 for none), and a null default. The expected TableInfo built from
        // these must equal what is read from the file.
        final Map<String, TableInfo.Column> _columnsPendingWorkouts = new LinkedHashMap<String, TableInfo.Column>();
        _columnsPendingWorkouts.put("workoutInfoId", new TableInfo.Column("workoutInfoId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingWorkouts.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingWorkouts.put("photoInfo", new TableInfo.Column("photoInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingWorkouts.put("ready", new TableInfo.Column("ready", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingWorkouts.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingWorkouts.put("fatalError", new TableInfo.Column("fatalError", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingWorkouts.put("gpsAvgAccuracy", new TableInfo.Column("gpsAvgAccuracy", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingWorkouts.put("gpsFilterPass", new TableInfo.Column("gpsFilterPass", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingWorkouts.put("eventLogFilePath", new TableInfo.Column("eventLogFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingWorkouts.put("dataTableFilePath", new TableInfo.Column("dataTableFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingWorkouts.put("workoutState", new TableInfo.Column("workoutState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingWorkouts.put("cadencePercentInRange", new TableInfo.Column("cadencePercentInRange", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 1 marks _id as the sole primary key column. notNull is false because the CREATE
        // TABLE statement does not add NOT NULL to it.
        _columnsPendingWorkouts.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingWorkouts.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingWorkouts.put("createDate", new TableInfo.Column("createDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPendingWorkouts = new LinkedHashSet<TableInfo.ForeignKey>();
        final Set<TableInfo.Index> _indicesPendingWorkouts = new LinkedHashSet<TableInfo.Index>();
        // Expects a unique ascending index on workoutInfoId under the same name as the CREATE
        // INDEX statement. Renaming either side alone makes validation fail.
        _indicesPendingWorkouts.add(new TableInfo.Index("index_pendingWorkouts_workoutInfoId", true, Arrays.asList("workoutInfoId"), Arrays.asList("ASC")));
        final TableInfo _infoPendingWorkouts = new TableInfo("pendingWorkouts", _columnsPendingWorkouts, _foreignKeysPendingWorkouts, _indicesPendingWorkouts);
        // Reads the table's actual columns, foreign keys and indices from the open connection so
        // they can be compared with the expected description.
        final TableInfo _existingPendingWorkouts = TableInfo.Companion.read(connection, "pendingWorkouts");
        // On mismatch, validation stops here and later tables are not checked. The message names
        // the entity class and prints both the expected and the found schema.
        if (!_infoPendingWorkouts.equals(_existingPendingWorkouts)) {
          return new RoomOpenDelegate.ValidationResult(false, "pendingWorkouts(com.velvadex.android.dal.workouts.pending.PendingWorkout).\n"
                  + " Expected:\n" + _infoPendingWorkouts + "\n"
                  + " Found:\n" + _existingPendingWorkouts);
        }
        // timeSeries expects localId, timestamp and timeOffset as NOT NULL and all other columns
        // as nullable, matching its CREATE TABLE statement.
        final Map<String, TableInfo.Column> _columnsTimeSeries = new LinkedHashMap<String, TableInfo.Column>();
        _columnsTimeSeries.put("localId", new TableInfo.Column("localId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeSeries.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeSeries.put("timeOffset", new TableInfo.Column("timeOffset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeSeries.put("distance", new TableInfo.Column("distance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeSeries.put("speed", new TableInfo.Column("speed", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeSeries.put("heartRate", new TableInfo.Column("heartRate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeSeries.put("cyclingCadence", new TableInfo.Column("cyclingCadence", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeSeries.put("strideCadence", new TableInfo.Column("strideCadence", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeSeries.put("strideLength", new TableInfo.Column("strideLength", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeSeries.put("groundContactTime", new TableInfo.Column("groundContactTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeSeries.put("footStrikeAngle", new TableInfo.Column("footStrikeAngle", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeSeries.put("power", new TableInfo.Column("power", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeSeries.put("steps", new TableInfo.Column("steps", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeSeries.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeSeries.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeSeries.put("altitude", new TableInfo.Column("altitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeSeries.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeSeries.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeSeries.put("createDate", new TableInfo.Column("createDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTimeSeries = new LinkedHashSet<TableInfo.ForeignKey>();
        // The index set stays empty because timeSeries has no index, so an extra index added to
        // the file would cause a mismatch.
        final Set<TableInfo.Index> _indicesTimeSeries = new LinkedHashSet<TableInfo.Index>();
        final TableInfo _infoTimeSeries = new TableInfo("timeSeries", _columnsTimeSeries, _foreignKeysTimeSeries, _indicesTimeSeries);
        // Reads the live timeSeries layout to compare against the expected one built above.
        final TableInfo _existingTimeSeries = TableInfo.Companion.read(connection, "timeSeries");
        if (!_infoTimeSeries.equals(_existingTimeSeries)) {
          return new RoomOpenDelegate.ValidationResult(false, "timeSeries(com.velvadex.android.dal.workouts.timeseries.TimeSeries).\n"
                  + " Expected:\n" + _infoTimeSeries + "\n"
                  + " Found:\n" + _existingTimeSeries);
        }
        // The workouts table has the most columns, and every one except _id is expected as
        // nullable with no primary key role. Column type strings such as INTEGER and REAL must
        // match the DDL exactly.
        final Map<String, TableInfo.Column> _columnsWorkouts = new LinkedHashMap<String, TableInfo.Column>();
        _columnsWorkouts.put("localId", new TableInfo.Column("localId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkouts.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkouts.put("workoutId", new TableInfo.Column("workoutId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkouts.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkouts.put("routeName", new TableInfo.Column("routeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkouts.put("mets", new TableInfo.Column("mets", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkouts.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkouts.put("shoeId", new TableInfo.Column("shoeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkouts.put("repetitions", new TableInfo.Column("repetitions", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkouts.put("willpower", new TableInfo.Column("willpower", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkouts.put("userGearId", new TableInfo.Column("userGearId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkouts.put("privacy", new TableInfo.Column("privacy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkouts.put("extension", new TableInfo.Column("extension", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkouts.put("isDefaultName", new TableInfo.Column("isDefaultName", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkouts.put("routeId", new TableInfo.Column("routeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkouts.put("activityId", new TableInfo.Column("activityId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkouts.put("attributions", new TableInfo.Column("attributions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkouts.put("serverCreateDate", new TableInfo.Column("serverCreateDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkouts.put("startTime", new TableInfo.Column("startTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkouts.put("endTime", new TableInfo.Column("endTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkouts.put("timeSeconds", new TableInfo.Column("timeSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkouts.put("distanceMiles", new TableInfo.Column("distanceMiles", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkouts.put("calories", new TableInfo.Column("calories", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkouts.put("steps", new TableInfo.Column("steps", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkouts.put("weight", new TableInfo.Column("weight", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkouts.put("effort", new TableInfo.Column("effort", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkouts.put("quality", new TableInfo.Column("quality", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkouts.put("heartRateMin", new TableInfo.Column("heartRateMin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkouts.put("heartRateAvg", new TableInfo.Column("heartRateAvg", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkouts.put("heartRateMax", new TableInfo.Column("heartRateMax", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkouts.put("paceMin", new TableInfo.Column("paceMin", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkouts.put("paceAvg", new TableInfo.Column("paceAvg", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkouts.put("paceMax", new TableInfo.Column("paceMax", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkouts.put("speedMin", new TableInfo.Column("speedMin", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkouts.put("speedAvg", new TableInfo.Column("speedAvg", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkouts.put("speedMax", new TableInfo.Column("speedMax", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkouts.put("powerMin", new TableInfo.Column("powerMin", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkouts.put("powerAvg", new TableInfo.Column("powerAvg", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkouts.put("powerMax", new TableInfo.Column("powerMax", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkouts.put("cadenceMin", new TableInfo.Column("cadenceMin", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkouts.put("cadenceAvg", new TableInfo.Column("cadenceAvg", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkouts.put("cadenceMax", new TableInfo.Column("cadenceMax", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkouts.put("contexts", new TableInfo.Column("contexts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkouts.put("footStrikeAngleAvg", new TableInfo.Column("footStrikeAngleAvg", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkouts.put("groundContactTimeAvg", new TableInfo.Column("groundContactTimeAvg", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkouts.put("strideLengthAvg", new TableInfo.Column("strideLengthAvg", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // _id is again the only primary key column, at position 1.
        _columnsWorkouts.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkouts.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkouts.put("createDate", new TableInfo.Column("createDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysWorkouts = new LinkedHashSet<TableInfo.ForeignKey>();
        final Set<TableInfo.Index> _indicesWorkouts = new LinkedHashSet<TableInfo.Index>();
        // Expects the unique localId index from createAllTables. A missing or non-unique index on
        // localId fails validation even if every column matches.
        _indicesWorkouts.add(new TableInfo.Index("index_workouts_localId", true, Arrays.asList("localId"), Arrays.asList("ASC")));
        final TableInfo _infoWorkouts = new TableInfo("workouts", _columnsWorkouts, _foreignKeysWorkouts, _indicesWorkouts);
        final TableInfo _existingWorkouts = TableInfo.Companion.read(connection, "workouts");
        // A mismatch in workouts stops validation before recentActivities and
        // pendingWorkoutPhotoUris are read.
        if (!_infoWorkouts.equals(_existingWorkouts)) {
          return new RoomOpenDelegate.ValidationResult(false, "workouts(com.velvadex.android.dal.workouts.WorkoutInfo).\n"
                  + " Expected:\n" + _infoWorkouts + "\n"
                  + " Found:\n" + _existingWorkouts);
        }
        final Map<String, TableInfo.Column> _columnsRecentActivities = new LinkedHashMap<String, TableInfo.Column>();
        // Here _id is NOT NULL and not part of the key, and id is the primary key, mirroring this
        // table's CREATE statement.
        _columnsRecentActivities.put("_id", new TableInfo.Column("_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentActivities.put("lastused", new TableInfo.Column("lastused", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentActivities.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRecentActivities = new LinkedHashSet<TableInfo.ForeignKey>();
        // recentActivities declares no indices, so the expected index set is empty.
        final Set<TableInfo.Index> _indicesRecentActivities = new LinkedHashSet<TableInfo.Index>();
        final TableInfo _infoRecentActivities = new TableInfo("recentActivities", _columnsRecentActivities, _foreignKeysRecentActivities, _indicesRecentActivities);
        final TableInfo _existingRecentActivities = TableInfo.Companion.read(connection, "recentActivities");
        // Compares recentActivities against the file and reports both layouts when they differ.
        if (!_infoRecentActivities.equals(_existingRecentActivities)) {
          return new RoomOpenDelegate.ValidationResult(false, "recentActivities(com.velvadex.android.dal.workouts.recentactivity.RecentActivity).\n"
                  + " Expected:\n" + _infoRecentActivities + "\n"
                  + " Found:\n" + _existingRecentActivities);
        }
        // pendingWorkoutPhotoUris expects two nullable text columns, the _id key and the two date
        // columns.
        final Map<String, TableInfo.Column> _columnsPendingWorkoutPhotoUris = new LinkedHashMap<String, TableInfo.Column>();
        _columnsPendingWorkoutPhotoUris.put("workoutRef", new TableInfo.Column("workoutRef", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingWorkoutPhotoUris.put("photoInfo", new TableInfo.Column("photoInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingWorkoutPhotoUris.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingWorkoutPhotoUris.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingWorkoutPhotoUris.put("createDate", new TableInfo.Column("createDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPendingWorkoutPhotoUris = new LinkedHashSet<TableInfo.ForeignKey>();
        final Set<TableInfo.Index> _indicesPendingWorkoutPhotoUris = new LinkedHashSet<TableInfo.Index>();
        // The expected unique index on workoutRef must carry the same name and column as the
        // statement in createAllTables.
        _indicesPendingWorkoutPhotoUris.add(new TableInfo.Index("index_pendingWorkoutPhotoUris_workoutRef", true, Arrays.asList("workoutRef"), Arrays.asList("ASC")));
        final TableInfo _infoPendingWorkoutPhotoUris = new TableInfo("pendingWorkoutPhotoUris", _columnsPendingWorkoutPhotoUris, _foreignKeysPendingWorkoutPhotoUris, _indicesPendingWorkoutPhotoUris);
        final TableInfo _existingPendingWorkoutPhotoUris = TableInfo.Companion.read(connection, "pendingWorkoutPhotoUris");
        // The last table check. Failing here means all four earlier tables matched.
        if (!_infoPendingWorkoutPhotoUris.equals(_existingPendingWorkoutPhotoUris)) {
          return new RoomOpenDelegate.ValidationResult(false, "pendingWorkoutPhotoUris(com.velvadex.android.dal.workouts.pendingphotouri.PendingWorkoutPhotoUri).\n"
                  + " Expected:\n" + _infoPendingWorkoutPhotoUris + "\n"
                  + " Found:\n" + _existingPendingWorkoutPhotoUris);
        }
        // Reached only when all five tables match, which accepts the schema.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NotNull
  public Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
    // Maps each DAO interface to the type converter classes its implementation needs. Four
    // implementations return Java classes, which kotlinClasses wraps into Kotlin class references.
    final Map<KClass<?>, List<KClass<?>>> _typeConvertersMap = new LinkedHashMap<KClass<?>, List<KClass<?>>>();
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(PendingWorkoutsDao.class), kotlinClasses(PendingWorkoutsDao_Impl.getRequiredConverters()));
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(WorkoutInfoDao.class), kotlinClasses(WorkoutInfoDao_Impl.getRequiredConverters()));
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(TimeSeriesDao.class), kotlinClasses(TimeSeriesDao_Impl.getRequiredConverters()));
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(RecentActivityDao.class), kotlinClasses(RecentActivityDao_Impl.getRequiredConverters()));
    // PendingWorkoutPhotoUriDao_Impl's companion already yields Kotlin class references, so its
    // list goes into the map without conversion.
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(PendingWorkoutPhotoUriDao.class), PendingWorkoutPhotoUriDao_Impl.Companion.getRequiredConverters());
    return _typeConvertersMap;
  }

  private static List<KClass<?>> kotlinClasses(final List<Class<?>> classes) {
    // Converts each Java class to its Kotlin class reference and keeps the input order. An empty
    // input gives an empty list, and the list is sized up front to the input count.
    final List<KClass<?>> _result = new ArrayList<KClass<?>>(classes.size());
    for (Class<?> _class : classes) {
      _result.add(Reflection.getOrCreateKotlinClass(_class));
    }
    return _result;
  }

  @Override
  @NotNull
  public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
    // Returns an empty set, matching the empty list from createAutoMigrations.
    return new LinkedHashSet<KClass<? extends AutoMigrationSpec>>();
  }

  @Override
  @NotNull
  public PendingWorkoutsDao getPendingWorkoutDao() {
    // The first call builds the DAO with this database, and later calls return that same instance.
    return _pendingWorkoutsDao.getValue();
  }

  @Override
  @NotNull
  public WorkoutInfoDao getWorkoutInfoDao() {
    // Returns the single WorkoutInfoDao instance created lazily on the first call.
    return _workoutInfoDao.getValue();
  }

  @Override
  @NotNull
  public TimeSeriesDao getTimeSeriesDao() {
    // Returns the single TimeSeriesDao instance created lazily on the first call.
    return _timeSeriesDao.getValue();
  }

  @Override
  @NotNull
  public RecentActivityDao getRecentActivityDao() {
    // Returns the single RecentActivityDao instance created lazily on the first call.
    return _recentActivityDao.getValue();
  }

  @Override
  @NotNull
  public PendingWorkoutPhotoUriDao getPendingWorkoutPhotoUriDao() {
    // Returns the single PendingWorkoutPhotoUriDao instance created lazily on the first call.
    return _pendingWorkoutPhotoUriDao.getValue();
  }
}
