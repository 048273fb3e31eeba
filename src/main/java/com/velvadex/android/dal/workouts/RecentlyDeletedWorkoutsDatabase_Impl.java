/*
 * Builds and checks the one-table Room database of recently deleted workouts. When Room opens the
 * file it asks createOpenDelegate for the steps to run. A new file gets its table and identity row
 * from createAllTables, and an existing file is compared against the expected schema in
 * onValidateSchema. onOpen then starts change tracking. The DAO is created once and shared, and
 * the tracker and clearAllTables both name only the RecentlyDeletedWorkout table.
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

import com.velvadex.android.dal.workouts.recentlydeleted.RecentlyDeletedDao;
import com.velvadex.android.dal.workouts.recentlydeleted.RecentlyDeletedDao_Impl;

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
 * Room implementation of the database of recently deleted workouts (schema version 1).
 */
@SuppressWarnings({"unchecked", "deprecation", "KotlinInternal", "KotlinInternalInJava", "cast",
    "RedundantVisibilityModifier"})
public final class RecentlyDeletedWorkoutsDatabase_Impl extends RecentlyDeletedWorkoutsDatabase {
  // The DAO is built on the first call to getRecentlyDeletedDao and reused after that, so every
  // caller gets the same instance bound to this database.
  private final Lazy<RecentlyDeletedDao> _recentlyDeletedDao = LazyKt.lazy(() -> new RecentlyDeletedDao_Impl(this));

  @Override
  @SuppressWarnings("deprecation")
  public void clearAllTables() {
    // Empties the only table. A table added later must also be named here, or its rows survive
    // clearAllTables.
    super.performClear(false, "RecentlyDeletedWorkout");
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
    // Tracks changes only to RecentlyDeletedWorkout, with no shadow tables or views, so observers
    // hear about that table alone.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "RecentlyDeletedWorkout");
  }

  @Override
  @NotNull
  public RoomOpenDelegate createOpenDelegate() {
    // Opens at schema version 1. Both strings are the identity hash that Room writes into
    // room_master_table and compares when the file is reopened, so any schema change needs a new
    // hash and version.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "c0feb6182fa03d331c38ae78b0dd8a06", "c0feb6182fa03d331c38ae78b0dd8a06") {
      @Override
      public void createAllTables(@NotNull final SQLiteConnection connection) {
        // workoutInfoId is the primary key, so each workout has at most one row; deletedTime is a
        // required integer.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `RecentlyDeletedWorkout` (`workoutInfoId` TEXT NOT NULL, `deletedTime` INTEGER NOT NULL, PRIMARY KEY(`workoutInfoId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id with INSERT OR REPLACE keeps room_master_table at a single row that holds
        // the current hash.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c0feb6182fa03d331c38ae78b0dd8a06')");
      }

      @Override
      public void dropAllTables(@NotNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `RecentlyDeletedWorkout`");
      }

      @Override
      public void onCreate(@NotNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NotNull final SQLiteConnection connection) {
        // Binds the invalidation tracker to this connection on every open, so later writes reach
        // observers.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NotNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NotNull final SQLiteConnection connection) {
      }

      @Override
      @NotNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NotNull final SQLiteConnection connection) {
        final Map<String, TableInfo.Column> _columnsRecentlyDeletedWorkout = new LinkedHashMap<String, TableInfo.Column>();
        // The fourth argument is the column's place in the primary key: 1 for workoutInfoId, and 0
        // for deletedTime, which is not part of the key.
        _columnsRecentlyDeletedWorkout.put("workoutInfoId", new TableInfo.Column("workoutInfoId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentlyDeletedWorkout.put("deletedTime", new TableInfo.Column("deletedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRecentlyDeletedWorkout = new LinkedHashSet<TableInfo.ForeignKey>();
        final Set<TableInfo.Index> _indicesRecentlyDeletedWorkout = new LinkedHashSet<TableInfo.Index>();
        final TableInfo _infoRecentlyDeletedWorkout = new TableInfo("RecentlyDeletedWorkout", _columnsRecentlyDeletedWorkout, _foreignKeysRecentlyDeletedWorkout, _indicesRecentlyDeletedWorkout);
        final TableInfo _existingRecentlyDeletedWorkout = TableInfo.Companion.read(connection, "RecentlyDeletedWorkout");
        // Any difference in columns, types, nullability, keys or indices makes Room reject the
        // file. The message then shows the expected table next to the one found.
        if (!_infoRecentlyDeletedWorkout.equals(_existingRecentlyDeletedWorkout)) {
          return new RoomOpenDelegate.ValidationResult(false, "RecentlyDeletedWorkout(com.velvadex.android.dal.workouts.recentlydeleted.RecentlyDeletedWorkout).\n"
                  + " Expected:\n" + _infoRecentlyDeletedWorkout + "\n"
                  + " Found:\n" + _existingRecentlyDeletedWorkout);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NotNull
  public Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
    final Map<KClass<?>, List<KClass<?>>> _typeConvertersMap = new LinkedHashMap<KClass<?>, List<KClass<?>>>();
    // Maps the DAO to the type converters it declares as required.
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(RecentlyDeletedDao.class), RecentlyDeletedDao_Impl.Companion.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NotNull
  public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
    return new LinkedHashSet<KClass<? extends AutoMigrationSpec>>();
  }

  @Override
  @NotNull
  public RecentlyDeletedDao getRecentlyDeletedDao() {
    return _recentlyDeletedDao.getValue();
  }
}
