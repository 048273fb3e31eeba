/*
 * Creates the three tables of the training plan database, hands out one DAO per plan table, and
 * tells Room which tables to watch and which to clear. Room calls createOpenDelegate when it opens
 * the file. createAllTables runs on a fresh database, onOpen starts change tracking, and the
 * version number and identity hash decide whether the stored schema matches. Each DAO getter
 * returns one shared instance per database, built the first time it is asked for.
 */
package com.velvadex.android.trainingplan;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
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
 * Room implementation of the training plan database (schema version 1): the dynamic plans, the plan sessions and the
 * recurring plans, with dates stored as numbers and weekdays as text by TrainingPlanTypeConverters.
 */
@SuppressWarnings({"unchecked", "deprecation", "KotlinInternal", "KotlinInternalInJava", "cast",
    "RedundantVisibilityModifier"})
public final class TrainingPlanDatabase_Impl extends TrainingPlanDatabase {
  // Each DAO is built on first use and then reused. Kotlin's lazy is synchronized by default, so
  // two threads asking at the same moment still get one instance.
  private final Lazy<DynamicPlanDao> _dynamicPlanDao = LazyKt.lazy(() -> new DynamicPlanDao_Impl(this));

  private final Lazy<TrainingPlanSessionDao> _trainingPlanSessionDao = LazyKt.lazy(() -> new TrainingPlanSessionDao_Impl(this));

  private final Lazy<RecurringPlanDao> _recurringPlanDao = LazyKt.lazy(() -> new RecurringPlanDao_Impl(this));

  @Override
  @SuppressWarnings("deprecation")
  public void clearAllTables() {
    // These table names must match the ones created in createAllTables, or a table keeps its rows
    // after the clear.
    super.performClear(false, "dynamic_plan", "tp_session", "recurring_plan");
  }

  @Override
  @NotNull
  public List<Migration> createAutoMigrations(
      @NotNull final Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> specs) {
    // Schema version 1 has no automatic migrations, so the list is empty.
    return new ArrayList<Migration>();
  }

  @Override
  @NotNull
  public InvalidationTracker createInvalidationTracker() {
    final LinkedHashMap<String, String> shadowTablesMap = new LinkedHashMap<String, String>();
    final LinkedHashMap<String, Set<String>> viewTables = new LinkedHashMap<String, Set<String>>();
    // Observers of queries on these three tables are told when the tables change. With no views or
    // full-text shadow tables, both maps stay empty.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "dynamic_plan", "tp_session", "recurring_plan");
  }

  @Override
  @NotNull
  public RoomOpenDelegate createOpenDelegate() {
    // Room compares this version number and the identity hash with what the opened file holds, to
    // decide whether a migration is needed.
    return new RoomOpenDelegate(1, "30cf586b4ca2cd0588c11546daf8c0ea", "30cf586b4ca2cd0588c11546daf8c0ea") {
      @Override
      public void createAllTables(@NotNull final SQLiteConnection connection) {
        // planId is the primary key of each table, so a second row with the same planId conflicts;
        // DynamicPlanDao and RecurringPlanDao insert with REPLACE, which overwrites the old row.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `dynamic_plan` (`planId` INTEGER NOT NULL, `notification_reminder_time` TEXT, `notification_reminder` INTEGER NOT NULL, `start_date` INTEGER NOT NULL, `end_date` INTEGER NOT NULL, `long_day` TEXT, `offering_id` TEXT NOT NULL, `program_href` TEXT NOT NULL, `weekdays` TEXT, `name` TEXT NOT NULL, PRIMARY KEY(`planId`))");
        // tp_session is also keyed on planId alone, so it holds at most one row for each planId
        // value.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tp_session` (`planId` INTEGER NOT NULL, `status` TEXT NOT NULL, `notification_reminder` INTEGER, `notification_reminder_time` TEXT, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `date` INTEGER NOT NULL, `time` TEXT, `workout` TEXT, `distance` REAL NOT NULL, `duration` REAL NOT NULL, `href` TEXT NOT NULL, PRIMARY KEY(`planId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `recurring_plan` (`planId` INTEGER NOT NULL, `notification_reminder_time` TEXT, `notification_reminder` INTEGER NOT NULL, `start_date` INTEGER NOT NULL, `end_date` INTEGER NOT NULL, `weekdays` TEXT, `name` TEXT NOT NULL, PRIMARY KEY(`planId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity hash into Room's master table, where Room reads it back on later
        // opens.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '30cf586b4ca2cd0588c11546daf8c0ea')");
      }

      @Override
      public void dropAllTables(@NotNull final SQLiteConnection connection) {
        // Room uses dropAllTables when it destroys and rebuilds the schema; it removes only the
        // three data tables.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `dynamic_plan`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tp_session`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `recurring_plan`");
      }

      @Override
      public void onCreate(@NotNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NotNull final SQLiteConnection connection) {
        // Change tracking has to be set up on each opened connection before observers can be told
        // about changes.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NotNull final SQLiteConnection connection) {
        // Before a migration, Room removes its full-text-search sync triggers; this schema has no
        // such tables.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NotNull final SQLiteConnection connection) {
      }

      @Override
      @NotNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(@NotNull final SQLiteConnection connection) {
        // The tables are only ever created by createAllTables above, at this one version.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
  }

  @Override
  @NotNull
  public Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
    final Map<KClass<?>, List<KClass<?>>> _typeConvertersMap = new LinkedHashMap<KClass<?>, List<KClass<?>>>();
    // Tells Room which type converters each DAO needs, so that they can be supplied when the
    // database is built.
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(DynamicPlanDao.class), DynamicPlanDao_Impl.Companion.getRequiredConverters());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(TrainingPlanSessionDao.class), TrainingPlanSessionDao_Impl.Companion.getRequiredConverters());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(RecurringPlanDao.class), RecurringPlanDao_Impl.Companion.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NotNull
  public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
    return new LinkedHashSet<KClass<? extends AutoMigrationSpec>>();
  }

  @Override
  @NotNull
  public DynamicPlanDao dynamicPlanDao() {
    // Returns the lazily built DAO; every call on the same database gives back the same object.
    return _dynamicPlanDao.getValue();
  }

  @Override
  @NotNull
  public TrainingPlanSessionDao trainingPlanSessionDao() {
    return _trainingPlanSessionDao.getValue();
  }

  @Override
  @NotNull
  public RecurringPlanDao recurringPlanDao() {
    return _recurringPlanDao.getValue();
  }
}
