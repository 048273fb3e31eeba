/*
 * Connects the fitnessSessionActivity table to Room by supplying the open delegate that creates,
 * drops and validates it, the invalidation tracker for change notifications, and the DAO that
 * reads and writes its rows. When the database file is opened, Room uses the delegate: on first
 * creation createAllTables builds the table and stores the identity hash, and on each open onOpen
 * starts the tracker so DAO writes reach observers. The column list in onValidateSchema must match
 * the CREATE TABLE statement column for column, or the schema is reported as invalid. The DAO is
 * built once and shares this database instance.
 */
package io.uacf.fitnesssession.internal.persistence;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import io.uacf.fitnesssession.internal.persistence.dao.FitnessSessionActivityDao;
import io.uacf.fitnesssession.internal.persistence.dao.FitnessSessionActivityDao_Impl;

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
 * Room implementation of the activity database, which has a single table, fitnessSessionActivity,
 * at schema version 1.
 */
@SuppressWarnings({"unchecked", "deprecation", "KotlinInternal", "KotlinInternalInJava", "cast",
    "RedundantVisibilityModifier"})
public final class FitnessSessionActivityDatabase_Impl extends FitnessSessionActivityDatabase {
  // LazyKt.lazy defaults to synchronized mode, so the DAO is built at most once, even when threads
  // race on the first fitnessSessionActivityDao call, and the same instance is reused after that.
  private final Lazy<FitnessSessionActivityDao> _fitnessSessionActivityDao = LazyKt.lazy(() ->
      createFitnessSessionActivityDao(this));

  // Passes the database itself, so the DAO's queries go through this database's connections and
  // invalidation tracker.
  public static FitnessSessionActivityDao_Impl createFitnessSessionActivityDao(FitnessSessionActivityDatabase_Impl __db) {
    return new FitnessSessionActivityDao_Impl(__db);
  }

  @Override
  @SuppressWarnings("deprecation")
  public void clearAllTables() {
    // Deletes only fitnessSessionActivity rows. The table has no foreign keys, so no deferral is requested.
    super.performClear(false, "fitnessSessionActivity");
  }

  @Override
  @NotNull
  public List<Migration> createAutoMigrations(
      @NotNull final Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> specs) {
    // No automatic migrations are declared, so the list stays empty and specs is never read.
    final List<Migration> __autoMigrations = new ArrayList<Migration>();
    return __autoMigrations;
  }

  @Override
  @NotNull
  public InvalidationTracker createInvalidationTracker() {
    // Both maps stay empty because the schema has no FTS shadow tables and no views whose changes
    // would have to be mapped onto base tables.
    final LinkedHashMap<String, String> shadowTablesMap = new LinkedHashMap<String, String>();
    final LinkedHashMap<String, Set<String>> viewTables = new LinkedHashMap<String, Set<String>>();
    // Change notifications cover the fitnessSessionActivity table only.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "fitnessSessionActivity");
  }

  @Override
  @NotNull
  public RoomOpenDelegate createOpenDelegate() {
    // Schema version 1; the second string must equal the hash inserted into room_master_table in
    // createAllTables, since Room compares the stored hash with this one on open to catch a
    // changed schema whose version number was not raised.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "5b1f0c7e2d9a4e3b8c6f1a0d4e7b2c93", "a47c4f57fb48e1aef8fab1e828db3f89") {
      @Override
      public void createAllTables(@NotNull final SQLiteConnection connection) {
        // Only id is required; the lists and media are JSON text written by the type converters.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `fitnessSessionActivity` (`id` TEXT NOT NULL, `rank` TEXT, `activity_names` TEXT, `related_activities` TEXT, `fields` TEXT, `muscle_groups` TEXT, `media` TEXT, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single master row, even if creation runs again.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b1f0c7e2d9a4e3b8c6f1a0d4e7b2c93')");
      }

      @Override
      public void dropAllTables(@NotNull final SQLiteConnection connection) {
        // Drops only the data table; room_master_table is left in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `fitnessSessionActivity`");
      }

      @Override
      public void onCreate(@NotNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NotNull final SQLiteConnection connection) {
        // Without this call the tracker's bookkeeping is never set up, and observers of
        // fitnessSessionActivity are never told about changes.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NotNull final SQLiteConnection connection) {
        // Removes any FTS sync triggers before a migration runs; this schema declares no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NotNull final SQLiteConnection connection) {
      }

      @Override
      @NotNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NotNull final SQLiteConnection connection) {
        final Map<String, TableInfo.Column> _columnsFitnessSessionActivity = new LinkedHashMap<String, TableInfo.Column>();
        // Arguments are name, type, notNull, primary key position, default and origin: id is NOT
        // NULL and the only key column (position 1), and each other column is nullable with
        // position 0, meaning it is not part of the key.
        _columnsFitnessSessionActivity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessSessionActivity.put("rank", new TableInfo.Column("rank", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessSessionActivity.put("activity_names", new TableInfo.Column("activity_names", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessSessionActivity.put("related_activities", new TableInfo.Column("related_activities", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessSessionActivity.put("fields", new TableInfo.Column("fields", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessSessionActivity.put("muscle_groups", new TableInfo.Column("muscle_groups", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessSessionActivity.put("media", new TableInfo.Column("media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysFitnessSessionActivity = new LinkedHashSet<TableInfo.ForeignKey>();
        final Set<TableInfo.Index> _indicesFitnessSessionActivity = new LinkedHashSet<TableInfo.Index>();
        final TableInfo _infoFitnessSessionActivity = new TableInfo("fitnessSessionActivity", _columnsFitnessSessionActivity, _foreignKeysFitnessSessionActivity, _indicesFitnessSessionActivity);
        // TableInfo equality compares columns, foreign keys and indices, so an extra column, a
        // changed type or nullability, or a missing table all fail this check.
        final TableInfo _existingFitnessSessionActivity = TableInfo.Companion.read(connection, "fitnessSessionActivity");
        if (!_infoFitnessSessionActivity.equals(_existingFitnessSessionActivity)) {
          // The message names the entity class and prints the expected and found layouts side by
          // side, so a mismatch can be traced to the differing column.
          return new RoomOpenDelegate.ValidationResult(false, "fitnessSessionActivity(io.uacf.fitnesssession.internal.persistence.entities.activity.FitnessSessionActivityEntity).\n"
                  + " Expected:\n" + _infoFitnessSessionActivity + "\n"
                  + " Found:\n" + _existingFitnessSessionActivity);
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
    // Room uses this map to check that every converter the DAO needs was supplied to the database
    // builder.
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(FitnessSessionActivityDao.class), FitnessSessionActivityDao_Impl.Companion.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NotNull
  public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
    final Set<KClass<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new LinkedHashSet<KClass<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NotNull
  public FitnessSessionActivityDao fitnessSessionActivityDao() {
    return _fitnessSessionActivityDao.getValue();
  }
}
