/*
 * Sets up the Room database that holds fitness sessions in one table, fitnessSessions, at schema
 * version 3. createOpenDelegate gives Room the hooks it calls when opening the file:
 * createAllTables for a new file, onOpen to start the invalidation tracker, onPreMigrate before an
 * upgrade, and onValidateSchema to check the result against nine expected columns. The
 * FitnessSessionDao is created lazily on the first fitnessSessionDao call and reused after that.
 * The table name fitnessSessions appears in clearAllTables, the tracker, the DDL and the
 * validation, so all of them must change together.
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

import io.uacf.fitnesssession.internal.persistence.dao.FitnessSessionDao;
import io.uacf.fitnesssession.internal.persistence.dao.FitnessSessionDao_UnsyncedFitnessSessionDatabase_Impl;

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
public final class UnsyncedFitnessSessionDatabase_Impl extends UnsyncedFitnessSessionDatabase {
  // Kotlin's lazy is synchronized by default, so racing first calls still yield one DAO tied to
  // this database.
  private final Lazy<FitnessSessionDao> _fitnessSessionDao = LazyKt.lazy(() ->
      createFitnessSessionDao(this));

  public static FitnessSessionDao_UnsyncedFitnessSessionDatabase_Impl createFitnessSessionDao(
      UnsyncedFitnessSessionDatabase_Impl __db) {
    return new FitnessSessionDao_UnsyncedFitnessSessionDatabase_Impl(__db);
  }

  @Override
  @SuppressWarnings("deprecation")
  public void clearAllTables() {
    // Deletes the fitnessSessions rows but keeps the table; false reports that there are no
    // foreign keys to handle.
    super.performClear(false, "fitnessSessions");
  }

  @Override
  @NotNull
  public List<Migration> createAutoMigrations(
      @NotNull final Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> specs) {
    // Returns an empty list because this schema declares no auto-migrations.
    final List<Migration> __autoMigrations = new ArrayList<Migration>();
    return __autoMigrations;
  }

  @Override
  @NotNull
  public InvalidationTracker createInvalidationTracker() {
    final LinkedHashMap<String, String> shadowTablesMap = new LinkedHashMap<String, String>();
    final LinkedHashMap<String, Set<String>> viewTables = new LinkedHashMap<String, Set<String>>();
    // fitnessSessions is the only table observed for change notices; with no views or FTS tables,
    // both maps stay empty.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "fitnessSessions");
  }

  @Override
  @NotNull
  public RoomOpenDelegate createOpenDelegate() {
    // Version 3. The first hash is stored in room_master_table and compared on each open, so an
    // entity change made without raising the version is caught.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(3, "1b85720acac12bd856be57b49a943b81", "32b00ca4c2d10d143d976e28c5fc644c") {
      @Override
      public void createAllTables(@NotNull final SQLiteConnection connection) {
        // Of the nine columns, created, updated, template_id and original_template_id may be null;
        // id, owner_id, privacy, segment_tree and contexts may not, and id alone is the primary
        // key.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `fitnessSessions` (`id` TEXT NOT NULL, `created` TEXT, `updated` TEXT, `template_id` TEXT, `original_template_id` TEXT, `owner_id` TEXT NOT NULL, `privacy` TEXT NOT NULL, `segment_tree` TEXT NOT NULL, `contexts` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 is the fixed slot for the identity hash, and INSERT OR REPLACE keeps a single row
        // there.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1b85720acac12bd856be57b49a943b81')");
      }

      @Override
      public void dropAllTables(@NotNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `fitnessSessions`");
      }

      @Override
      public void onCreate(@NotNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NotNull final SQLiteConnection connection) {
        // Attaches the tracker to this connection so that observers of fitnessSessions hear about
        // writes.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NotNull final SQLiteConnection connection) {
        // Runs on upgrade, before any Migration steps execute.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NotNull final SQLiteConnection connection) {
      }

      @Override
      @NotNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NotNull final SQLiteConnection connection) {
        final Map<String, TableInfo.Column> _columnsFitnessSessions = new LinkedHashMap<String, TableInfo.Column>();
        // The arguments are name, type, notNull, primary key position and default; id is the only
        // column with position 1, and all the others use 0.
        _columnsFitnessSessions.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessSessions.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessSessions.put("updated", new TableInfo.Column("updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessSessions.put("template_id", new TableInfo.Column("template_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessSessions.put("original_template_id", new TableInfo.Column("original_template_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessSessions.put("owner_id", new TableInfo.Column("owner_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessSessions.put("privacy", new TableInfo.Column("privacy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessSessions.put("segment_tree", new TableInfo.Column("segment_tree", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessSessions.put("contexts", new TableInfo.Column("contexts", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysFitnessSessions = new LinkedHashSet<TableInfo.ForeignKey>();
        final Set<TableInfo.Index> _indicesFitnessSessions = new LinkedHashSet<TableInfo.Index>();
        final TableInfo _infoFitnessSessions = new TableInfo("fitnessSessions", _columnsFitnessSessions, _foreignKeysFitnessSessions, _indicesFitnessSessions);
        // Reads the real table description from the opened file so it can be compared with the
        // expected one.
        final TableInfo _existingFitnessSessions = TableInfo.Companion.read(connection, "fitnessSessions");
        // Both sides must agree on every column, including type and nullability. A file without
        // contexts, for example, fails, and the message names FitnessSessionEntity as the entity
        // being checked.
        if (!_infoFitnessSessions.equals(_existingFitnessSessions)) {
          return new RoomOpenDelegate.ValidationResult(false, "fitnessSessions(io.uacf.fitnesssession.internal.persistence.entities.fitnesssession.FitnessSessionEntity).\n"
                  + " Expected:\n" + _infoFitnessSessions + "\n"
                  + " Found:\n" + _existingFitnessSessions);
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
    // Maps the DAO class to the converters it requires, so Room can confirm that each one is
    // provided when the database is built.
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(FitnessSessionDao.class), FitnessSessionDao_UnsyncedFitnessSessionDatabase_Impl.Companion.getRequiredConverters());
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
  public FitnessSessionDao fitnessSessionDao() {
    // Returns the shared DAO; the first call constructs it with this database.
    return _fitnessSessionDao.getValue();
  }
}
