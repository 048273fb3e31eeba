/*
 * Sets up the Room database for muscle groups: one table, muscleGroup, with a text id primary key
 * and a nullable names column. When Room opens the file it uses createOpenDelegate:
 * createAllTables builds the version 1 schema, onOpen attaches the invalidation tracker, and
 * onValidateSchema compares the file with the expected columns. The single MuscleGroupDao is built
 * lazily on the first muscleGroupDao call and reused after that. The table name appears in
 * clearing, tracking, creation and validation, so it must stay the same in all of them.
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

import io.uacf.fitnesssession.internal.persistence.dao.MuscleGroupDao;
import io.uacf.fitnesssession.internal.persistence.dao.MuscleGroupDao_Impl;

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

@SuppressWarnings({"unchecked", "deprecation", "KotlinInternal", "KotlinInternalInJava", "cast",
    "RedundantVisibilityModifier"})
public final class MuscleGroupDatabase_Impl extends MuscleGroupDatabase {
  // A synchronized Kotlin lazy, so the DAO is created once per database instance even when first
  // access is concurrent.
  private final Lazy<MuscleGroupDao> _muscleGroupDao = LazyKt.lazy(() ->
      createMuscleGroupDao(this));

  public static MuscleGroupDao_Impl createMuscleGroupDao(MuscleGroupDatabase_Impl __db) {
    return new MuscleGroupDao_Impl(__db);
  }

  @Override
  @SuppressWarnings("deprecation")
  public void clearAllTables() {
    // Deletes all muscleGroup rows without dropping the table; false states that there are no
    // foreign keys to handle.
    super.performClear(false, "muscleGroup");
  }

  @Override
  @NotNull
  public List<Migration> createAutoMigrations(
      @NotNull final Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> specs) {
    // The list is empty because this schema declares no auto-migrations.
    final List<Migration> __autoMigrations = new ArrayList<Migration>();
    return __autoMigrations;
  }

  @Override
  @NotNull
  public InvalidationTracker createInvalidationTracker() {
    final LinkedHashMap<String, String> shadowTablesMap = new LinkedHashMap<String, String>();
    final LinkedHashMap<String, Set<String>> viewTables = new LinkedHashMap<String, Set<String>>();
    // muscleGroup is the only table observed; there are no views or FTS shadow tables to map.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "muscleGroup");
  }

  @Override
  @NotNull
  public RoomOpenDelegate createOpenDelegate() {
    // At version 1 there is no upgrade path yet. The first hash is stored in room_master_table and
    // checked on each open, which catches schema edits made without raising the version.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "00e04a9ba52458effcf628034b712d34", "99575b872fc90152c8c314924f960051") {
      @Override
      public void createAllTables(@NotNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `muscleGroup` (`id` TEXT NOT NULL, `names` TEXT, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 is the fixed record that holds the identity hash, and INSERT OR REPLACE keeps
        // it to one row.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '00e04a9ba52458effcf628034b712d34')");
      }

      @Override
      public void dropAllTables(@NotNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `muscleGroup`");
      }

      @Override
      public void onCreate(@NotNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NotNull final SQLiteConnection connection) {
        // Lets the tracker watch muscleGroup on this connection so that observers are told about
        // writes.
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
        final Map<String, TableInfo.Column> _columnsMuscleGroup = new LinkedHashMap<String, TableInfo.Column>();
        // id is at primary key position 1 and may not be null; names has position 0 and notNull
        // false, so a null names value passes validation.
        _columnsMuscleGroup.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMuscleGroup.put("names", new TableInfo.Column("names", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysMuscleGroup = new LinkedHashSet<TableInfo.ForeignKey>();
        final Set<TableInfo.Index> _indicesMuscleGroup = new LinkedHashSet<TableInfo.Index>();
        final TableInfo _infoMuscleGroup = new TableInfo("muscleGroup", _columnsMuscleGroup, _foreignKeysMuscleGroup, _indicesMuscleGroup);
        final TableInfo _existingMuscleGroup = TableInfo.Companion.read(connection, "muscleGroup");
        // A file whose muscleGroup columns differ, for example names declared NOT NULL, fails with
        // a message that shows the expected and found table descriptions.
        if (!_infoMuscleGroup.equals(_existingMuscleGroup)) {
          return new RoomOpenDelegate.ValidationResult(false, "muscleGroup(io.uacf.fitnesssession.internal.persistence.entities.musclegroup.MuscleGroupEntity).\n"
                  + " Expected:\n" + _infoMuscleGroup + "\n"
                  + " Found:\n" + _existingMuscleGroup);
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
    // Maps the DAO class to the converter classes it needs, so Room can check that each one is
    // supplied when the database is built.
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(MuscleGroupDao.class), MuscleGroupDao_Impl.Companion.getRequiredConverters());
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
  public MuscleGroupDao muscleGroupDao() {
    return _muscleGroupDao.getValue();
  }
}
