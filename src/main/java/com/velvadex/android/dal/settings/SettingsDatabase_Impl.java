/*
 * Builds and checks the SQLite schema for four settings tables (voice, gear, coaching and
 * feedback) and hands out one lazily created DAO object per table. createOpenHelper puts a
 * RoomOpenHelper delegate into the platform open helper, so table creation, destructive drops,
 * open callbacks and schema validation all run from that delegate when the database is opened. The
 * identity hash written into room_master_table must equal the one passed to RoomOpenHelper, and
 * the column maps in onValidateSchema must agree with the CREATE TABLE statements, or Room refuses
 * to open the file. The same four table names recur in the drop, invalidation-tracking and
 * clearing code, so they have to stay in step.
 */
package com.velvadex.android.dal.settings;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.velvadex.android.dal.settings.gear.GearSettingsDao;
import com.velvadex.android.dal.settings.gear.GearSettingsDao_Impl;
import com.velvadex.android.dal.settings.voice.CoachingSettingsDao;
import com.velvadex.android.dal.settings.voice.CoachingSettingsDao_Impl;
import com.velvadex.android.dal.settings.voice.FeedbackSettingsDao;
import com.velvadex.android.dal.settings.voice.FeedbackSettingsDao_Impl;
import com.velvadex.android.dal.settings.voice.VoiceSettingsDao;
import com.velvadex.android.dal.settings.voice.VoiceSettingsDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Concrete database behind SettingsDatabase. Adding or renaming a table means changing
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables
 * together, and adding a getter with its cached field.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SettingsDatabase_Impl extends SettingsDatabase {
  // Each cached DAO stays null until its getter first runs. It is volatile so that a thread
  // reading a non-null value outside the lock also sees the fully constructed object.
  private volatile VoiceSettingsDao _voiceSettingsDao;

  private volatile GearSettingsDao _gearSettingsDao;

  private volatile CoachingSettingsDao _coachingSettingsDao;

  private volatile FeedbackSettingsDao _feedbackSettingsDao;

  // Called once by the base class to build the helper that owns the underlying connection. The
  // delegate below defines what happens on create, open, migrate and validate.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The integer given to the delegate is the schema version Room compares with the version
    // stored in the file to decide whether a migration is needed. The two strings after the
    // delegate are the identity hash and a legacy hash that Room checks against room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(28) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is declared without NOT NULL, and `_id` is the only key column. IF NOT
        // EXISTS lets this run again after dropAllTables without failing on tables that are still
        // present.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `voiceSettings` (`feedbackEnabled` INTEGER, `coachingEnabled` INTEGER, `formCoachingEnabled` INTEGER, `_id` INTEGER, `updateDate` INTEGER, `createDate` INTEGER, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gearSettings` (`userGearId` TEXT, `gearId` TEXT, `gearThumbnailUrl` TEXT, `gearDeviceAddress` TEXT, `_id` INTEGER, `updateDate` INTEGER, `createDate` INTEGER, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `coachingSettings` (`type` TEXT, `goalDistanceMeters` REAL, `goalDurationSec` INTEGER, `intervalWarmupSec` INTEGER, `intervalOnSec` INTEGER, `intervalOffSec` INTEGER, `frequencySec` INTEGER, `frequencyMeters` REAL, `goalSpeedMetersPerSecond` REAL, `intervalRepetitions` INTEGER, `intervalCooldownSec` INTEGER, `audioType` TEXT, `calorieCoachingGoal` REAL, `heartRateZoneCoachingGoal` INTEGER, `goal_training_plan_frequencySec` INTEGER, `goal_training_plan_enable_short_halfway_mark` INTEGER, `goal_training_plan_enable_halfway_mark` INTEGER, `goal_training_plan_enable_short_remaining_duration` INTEGER, `goal_training_plan_enable_remaining_duration` INTEGER, `goal_training_plan_enable_short_split_pace` INTEGER, `goal_training_plan_enable_split_pace` INTEGER, `goal_training_plan_enable_short_heart_rate` INTEGER, `goal_training_plan_enable_heart_rate` INTEGER, `goal_training_plan_enable_total_distance` INTEGER, `goal_training_plan_enable_total_duration` INTEGER, `goal_training_plan_enable_interval_distance` INTEGER, `_id` INTEGER, `updateDate` INTEGER, `createDate` INTEGER, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `feedbackSettings` (`type` TEXT, `goalDistanceMeters` REAL, `goalDurationSec` INTEGER, `distanceEnabled` INTEGER, `durationEnabled` INTEGER, `caloriesEnabled` INTEGER, `timeOfDayEnabled` INTEGER, `splitsEnabled` INTEGER, `recordEventsEnabled` INTEGER, `avgPaceSpeedEnabled` INTEGER, `currPaceSpeedEnabled` INTEGER, `currCadenceEnabled` INTEGER, `currStrideLengthEnabled` INTEGER, `currentHeartRateEnabled` INTEGER, `hasDisabledStrideLengthAndCadenceSplits` INTEGER, `averagePaceEnabled` INTEGER, `currentPaceEnabled` INTEGER, `averageSpeedEnabled` INTEGER, `currentSpeedEnabled` INTEGER, `_id` INTEGER, `updateDate` INTEGER, `createDate` INTEGER, PRIMARY KEY(`_id`))");
        // room_master_table is neither dropped in dropAllTables nor cleared in clearAllTables.
        // INSERT OR REPLACE on the fixed row key overwrites the stored hash instead of adding a
        // second row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f6d28915b1dd7afb2effd0f8653a41d9')");
      }

      // Runs when Room falls back to a destructive migration. The four data tables are dropped and
      // rebuilt afterwards by createAllTables, so any rows in them are lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `voiceSettings`");
        _db.execSQL("DROP TABLE IF EXISTS `gearSettings`");
        _db.execSQL("DROP TABLE IF EXISTS `coachingSettings`");
        _db.execSQL("DROP TABLE IF EXISTS `feedbackSettings`");
        // mCallbacks is null when the builder registered no callbacks. Each registered callback
        // hears about the destructive drop after all four tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Only forwards to the builder's callbacks. The tables already exist by the time this runs,
      // so callbacks may insert seed rows.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the tracker is initialised and before callbacks run,
        // because both may issue queries through the base class during this call.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes any full-text-search sync triggers before migration steps alter tables, so that
      // stale triggers do not fire against changed schemas.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is rebuilt after migration, because no tables here have such triggers to restore.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 6 equals the number of columns put below.
        final HashMap<String, TableInfo.Column> _columnsVoiceSettings = new HashMap<String, TableInfo.Column>(6);
        // The Column arguments are name, SQL type, NOT NULL flag, position in the primary key (0
        // means not part of it), default value and origin. Each false here matches the nullable
        // columns declared in createAllTables.
        _columnsVoiceSettings.put("feedbackEnabled", new TableInfo.Column("feedbackEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceSettings.put("coachingEnabled", new TableInfo.Column("coachingEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceSettings.put("formCoachingEnabled", new TableInfo.Column("formCoachingEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 1 marks `_id` as the first and only primary-key column. Changing it to 0 would
        // make validation fail against the PRIMARY KEY clause in the CREATE TABLE statement.
        _columnsVoiceSettings.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceSettings.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceSettings.put("createDate", new TableInfo.Column("createDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets are still passed because TableInfo.equals also compares foreign keys and
        // indices. Adding an index to an entity requires an entry here as well as in
        // createAllTables.
        final HashSet<TableInfo.ForeignKey> _foreignKeysVoiceSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVoiceSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVoiceSettings = new TableInfo("voiceSettings", _columnsVoiceSettings, _foreignKeysVoiceSettings, _indicesVoiceSettings);
        // TableInfo.read returns whatever the file actually holds. A missing table yields an empty
        // column map, which does not equal the expected one and so fails validation.
        final TableInfo _existingVoiceSettings = TableInfo.read(_db, "voiceSettings");
        if (!_infoVoiceSettings.equals(_existingVoiceSettings)) {
          // The message names the table and the entity class it maps to, then prints both schemas,
          // so a mismatch can be diffed directly from the exception text.
          return new RoomOpenHelper.ValidationResult(false, "voiceSettings(com.velvadex.android.dal.settings.voice.DBVoiceSettings).\n"
                  + " Expected:\n" + _infoVoiceSettings + "\n"
                  + " Found:\n" + _existingVoiceSettings);
        }
        // The capacity of 7 equals the number of columns put below. The URL and address columns
        // are stored as TEXT, like the two ids.
        final HashMap<String, TableInfo.Column> _columnsGearSettings = new HashMap<String, TableInfo.Column>(7);
        _columnsGearSettings.put("userGearId", new TableInfo.Column("userGearId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGearSettings.put("gearId", new TableInfo.Column("gearId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGearSettings.put("gearThumbnailUrl", new TableInfo.Column("gearThumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGearSettings.put("gearDeviceAddress", new TableInfo.Column("gearDeviceAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGearSettings.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGearSettings.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGearSettings.put("createDate", new TableInfo.Column("createDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGearSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGearSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGearSettings = new TableInfo("gearSettings", _columnsGearSettings, _foreignKeysGearSettings, _indicesGearSettings);
        final TableInfo _existingGearSettings = TableInfo.read(_db, "gearSettings");
        if (!_infoGearSettings.equals(_existingGearSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "gearSettings(com.velvadex.android.dal.settings.gear.GearSettings).\n"
                  + " Expected:\n" + _infoGearSettings + "\n"
                  + " Found:\n" + _existingGearSettings);
        }
        // The capacity of 29 equals the number of columns put below. It is only an initial size,
        // but keeping it in step avoids a rehash and shows at a glance that a column was added or
        // removed.
        final HashMap<String, TableInfo.Column> _columnsCoachingSettings = new HashMap<String, TableInfo.Column>(29);
        _columnsCoachingSettings.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachingSettings.put("goalDistanceMeters", new TableInfo.Column("goalDistanceMeters", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachingSettings.put("goalDurationSec", new TableInfo.Column("goalDurationSec", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachingSettings.put("intervalWarmupSec", new TableInfo.Column("intervalWarmupSec", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachingSettings.put("intervalOnSec", new TableInfo.Column("intervalOnSec", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachingSettings.put("intervalOffSec", new TableInfo.Column("intervalOffSec", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachingSettings.put("frequencySec", new TableInfo.Column("frequencySec", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachingSettings.put("frequencyMeters", new TableInfo.Column("frequencyMeters", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachingSettings.put("goalSpeedMetersPerSecond", new TableInfo.Column("goalSpeedMetersPerSecond", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachingSettings.put("intervalRepetitions", new TableInfo.Column("intervalRepetitions", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachingSettings.put("intervalCooldownSec", new TableInfo.Column("intervalCooldownSec", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachingSettings.put("audioType", new TableInfo.Column("audioType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachingSettings.put("calorieCoachingGoal", new TableInfo.Column("calorieCoachingGoal", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachingSettings.put("heartRateZoneCoachingGoal", new TableInfo.Column("heartRateZoneCoachingGoal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachingSettings.put("goal_training_plan_frequencySec", new TableInfo.Column("goal_training_plan_frequencySec", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachingSettings.put("goal_training_plan_enable_short_halfway_mark", new TableInfo.Column("goal_training_plan_enable_short_halfway_mark", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachingSettings.put("goal_training_plan_enable_halfway_mark", new TableInfo.Column("goal_training_plan_enable_halfway_mark", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachingSettings.put("goal_training_plan_enable_short_remaining_duration", new TableInfo.Column("goal_training_plan_enable_short_remaining_duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachingSettings.put("goal_training_plan_enable_remaining_duration", new TableInfo.Column("goal_training_plan_enable_remaining_duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachingSettings.put("goal_training_plan_enable_short_split_pace", new TableInfo.Column("goal_training_plan_enable_short_split_pace", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachingSettings.put("goal_training_plan_enable_split_pace", new TableInfo.Column("goal_training_plan_enable_split_pace", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachingSettings.put("goal_training_plan_enable_short_heart_rate", new TableInfo.Column("goal_training_plan_enable_short_heart_rate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachingSettings.put("goal_training_plan_enable_heart_rate", new TableInfo.Column("goal_training_plan_enable_heart_rate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachingSettings.put("goal_training_plan_enable_total_distance", new TableInfo.Column("goal_training_plan_enable_total_distance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachingSettings.put("goal_training_plan_enable_total_duration", new TableInfo.Column("goal_training_plan_enable_total_duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachingSettings.put("goal_training_plan_enable_interval_distance", new TableInfo.Column("goal_training_plan_enable_interval_distance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachingSettings.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachingSettings.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachingSettings.put("createDate", new TableInfo.Column("createDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoachingSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoachingSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoachingSettings = new TableInfo("coachingSettings", _columnsCoachingSettings, _foreignKeysCoachingSettings, _indicesCoachingSettings);
        final TableInfo _existingCoachingSettings = TableInfo.read(_db, "coachingSettings");
        if (!_infoCoachingSettings.equals(_existingCoachingSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "coachingSettings(com.velvadex.android.dal.settings.voice.DBCoachingSettings).\n"
                  + " Expected:\n" + _infoCoachingSettings + "\n"
                  + " Found:\n" + _existingCoachingSettings);
        }
        // The capacity of 22 equals the number of columns put below. The first three columns share
        // names with coachingSettings but belong to a separate table.
        final HashMap<String, TableInfo.Column> _columnsFeedbackSettings = new HashMap<String, TableInfo.Column>(22);
        _columnsFeedbackSettings.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackSettings.put("goalDistanceMeters", new TableInfo.Column("goalDistanceMeters", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackSettings.put("goalDurationSec", new TableInfo.Column("goalDurationSec", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackSettings.put("distanceEnabled", new TableInfo.Column("distanceEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackSettings.put("durationEnabled", new TableInfo.Column("durationEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackSettings.put("caloriesEnabled", new TableInfo.Column("caloriesEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackSettings.put("timeOfDayEnabled", new TableInfo.Column("timeOfDayEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackSettings.put("splitsEnabled", new TableInfo.Column("splitsEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackSettings.put("recordEventsEnabled", new TableInfo.Column("recordEventsEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackSettings.put("avgPaceSpeedEnabled", new TableInfo.Column("avgPaceSpeedEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackSettings.put("currPaceSpeedEnabled", new TableInfo.Column("currPaceSpeedEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackSettings.put("currCadenceEnabled", new TableInfo.Column("currCadenceEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackSettings.put("currStrideLengthEnabled", new TableInfo.Column("currStrideLengthEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackSettings.put("currentHeartRateEnabled", new TableInfo.Column("currentHeartRateEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackSettings.put("hasDisabledStrideLengthAndCadenceSplits", new TableInfo.Column("hasDisabledStrideLengthAndCadenceSplits", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackSettings.put("averagePaceEnabled", new TableInfo.Column("averagePaceEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackSettings.put("currentPaceEnabled", new TableInfo.Column("currentPaceEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackSettings.put("averageSpeedEnabled", new TableInfo.Column("averageSpeedEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackSettings.put("currentSpeedEnabled", new TableInfo.Column("currentSpeedEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackSettings.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackSettings.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackSettings.put("createDate", new TableInfo.Column("createDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeedbackSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeedbackSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeedbackSettings = new TableInfo("feedbackSettings", _columnsFeedbackSettings, _foreignKeysFeedbackSettings, _indicesFeedbackSettings);
        final TableInfo _existingFeedbackSettings = TableInfo.read(_db, "feedbackSettings");
        if (!_infoFeedbackSettings.equals(_existingFeedbackSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "feedbackSettings(com.velvadex.android.dal.settings.voice.DBFeedbackSettings).\n"
                  + " Expected:\n" + _infoFeedbackSettings + "\n"
                  + " Found:\n" + _existingFeedbackSettings);
        }
        // Only reached when all four tables matched. The null message is fine because a valid
        // result carries no error text.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f6d28915b1dd7afb2effd0f8653a41d9", "f0c1b79ab1d48ecd017b0f52f9243e44");
    // A null configuration.name gives an in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen on the builder creates the actual helper, and the connection opens lazily
    // on first use. The RoomOpenHelper callback then runs create or migrate, validation and onOpen
    // in that order.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Registers the four tables so that observers of queries on them are told when writes change
  // them. The two maps are empty because no table is an FTS table and no views exist.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "voiceSettings","gearSettings","coachingSettings","feedbackSettings");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes and VACUUM below can take a while.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes run in one transaction, so either all tables are emptied or, if any
      // delete throws, setTransactionSuccessful is skipped and the deletes are rolled back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `voiceSettings`");
      _db.execSQL("DELETE FROM `gearSettings`");
      _db.execSQL("DELETE FROM `coachingSettings`");
      _db.execSQL("DELETE FROM `feedbackSettings`");
      super.setTransactionSuccessful();
    } finally {
      // The checkpoint and VACUUM run in the finally block, so they also run after a failed
      // delete. The delete's exception still propagates to the caller afterwards.
      super.endTransaction();
      // A full WAL checkpoint writes the deletions back into the main file so that VACUUM can
      // shrink it. The cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller had an outer transaction open, the
      // file is left unshrunk rather than raising an error.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converter classes its implementation needs, so Room can
  // check that the builder supplied all of them. A DAO that needs no converters maps to an empty
  // list.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The gear and voice DAO implementations expose their needs as Kotlin KClass lists through a
    // companion object, so they go through javaClasses. The coaching and feedback ones, below,
    // already return Java classes.
    _typeConvertersMap.put(GearSettingsDao.class, javaClasses(GearSettingsDao_Impl.Companion.getRequiredConverters()));
    _typeConvertersMap.put(VoiceSettingsDao.class, javaClasses(VoiceSettingsDao_Impl.Companion.getRequiredConverters()));
    _typeConvertersMap.put(CoachingSettingsDao.class, CoachingSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FeedbackSettingsDao.class, FeedbackSettingsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Turns each KClass into its Java Class, keeping the input order. An empty input gives an empty
  // list, and a null list would throw in the loop.
  private static List<Class<?>> javaClasses(List<KClass<?>> classes) {
    final List<Class<?>> _result = new ArrayList<Class<?>>();
    for (KClass<?> _class : classes) {
      _result.add(JvmClassMappingKt.getJavaClass(_class));
    }
    return _result;
  }

  // No automatic migrations exist, so an empty list is returned and every schema upgrade relies on
  // migrations added on the builder, or on the destructive fallback.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  // Returns a new empty set each call, so the builder does not need to supply any
  // AutoMigrationSpec instances.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // All four getters use double-checked locking: the unlocked read is the fast path, and the
  // second check under the lock keeps two racing threads from each creating an instance. The
  // result is one DAO per database object.
  @Override
  public VoiceSettingsDao getVoiceSettingsDao() {
    if (_voiceSettingsDao != null) {
      return _voiceSettingsDao;
    } else {
      // The lock is this database object, so all four getters and any other code synchronising on
      // the instance contend for it, but only on the first call per DAO.
      synchronized(this) {
        if(_voiceSettingsDao == null) {
          _voiceSettingsDao = new VoiceSettingsDao_Impl(this);
        }
        return _voiceSettingsDao;
      }
    }
  }

  // Same lazy single-instance pattern as the voice getter, with its own cached field.
  @Override
  public GearSettingsDao getGearSettingsDao() {
    if (_gearSettingsDao != null) {
      return _gearSettingsDao;
    } else {
      synchronized(this) {
        if(_gearSettingsDao == null) {
          _gearSettingsDao = new GearSettingsDao_Impl(this);
        }
        return _gearSettingsDao;
      }
    }
  }

  // Same lazy single-instance pattern. The implementation receives this database, so its queries
  // go through the open helper built above.
  @Override
  public CoachingSettingsDao getCoachingSettingsDao() {
    if (_coachingSettingsDao != null) {
      return _coachingSettingsDao;
    } else {
      synchronized(this) {
        if(_coachingSettingsDao == null) {
          _coachingSettingsDao = new CoachingSettingsDao_Impl(this);
        }
        return _coachingSettingsDao;
      }
    }
  }

  // Same lazy single-instance pattern. Once the field is set, later calls never take the lock.
  @Override
  public FeedbackSettingsDao getFeedbackSettingsDao() {
    if (_feedbackSettingsDao != null) {
      return _feedbackSettingsDao;
    } else {
      synchronized(this) {
        if(_feedbackSettingsDao == null) {
          _feedbackSettingsDao = new FeedbackSettingsDao_Impl(this);
        }
        return _feedbackSettingsDao;
      }
    }
  }
}
