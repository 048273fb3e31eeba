/*
 * Sets up the Room database that stores fitness session templates in one table,
 * fitnessSessionTemplate. Room calls the hooks in createOpenDelegate when it opens the file:
 * createAllTables builds a fresh version 4 schema, onOpen starts the invalidation tracker, and
 * onValidateSchema checks the existing or migrated file against the expected columns. The one DAO
 * is built on first request and shared through the lazy field. clearAllTables, the tracker, the
 * DDL and the validation all name the same table, so renaming it means changing each of them.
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

import io.uacf.fitnesssession.internal.persistence.dao.FitnessSessionTemplateDao;
import io.uacf.fitnesssession.internal.persistence.dao.FitnessSessionTemplateDao_FitnessSessionTemplateDatabase_Impl;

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
public final class FitnessSessionTemplateDatabase_Impl extends FitnessSessionTemplateDatabase {
  // Kotlin's lazy is synchronized by default, so concurrent first calls to
  // fitnessSessionTemplateDao still produce a single DAO bound to this database.
  private final Lazy<FitnessSessionTemplateDao> _fitnessSessionTemplateDao = LazyKt.lazy(() ->
      createFitnessSessionTemplateDao(this));

  // The lazy field calls this factory, and the DAO receives this database so its queries run
  // through it.
  public static FitnessSessionTemplateDao_FitnessSessionTemplateDatabase_Impl createFitnessSessionTemplateDao(
      FitnessSessionTemplateDatabase_Impl __db) {
    return new FitnessSessionTemplateDao_FitnessSessionTemplateDatabase_Impl(__db);
  }

  @Override
  @SuppressWarnings("deprecation")
  public void clearAllTables() {
    // Deletes the rows but keeps the table; false tells Room there are no foreign keys to handle
    // while clearing.
    super.performClear(false, "fitnessSessionTemplate");
  }

  @Override
  @NotNull
  public List<Migration> createAutoMigrations(
      @NotNull final Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> specs) {
    // No auto-migrations are declared, so version steps come from hand-written Migration classes
    // such as the 1 to 2, 2 to 3 and 3 to 4 ones in this package.
    final List<Migration> __autoMigrations = new ArrayList<Migration>();
    return __autoMigrations;
  }

  @Override
  @NotNull
  public InvalidationTracker createInvalidationTracker() {
    // Both maps stay empty because there are no views or FTS shadow tables, so
    // fitnessSessionTemplate is the only table tracked for change notices.
    final LinkedHashMap<String, String> shadowTablesMap = new LinkedHashMap<String, String>();
    final LinkedHashMap<String, Set<String>> viewTables = new LinkedHashMap<String, Set<String>>();
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "fitnessSessionTemplate");
  }

  @Override
  @NotNull
  public RoomOpenDelegate createOpenDelegate() {
    // Version 4 matches the target of the 3 to 4 migration. The first hash is written to
    // room_master_table and compared on open, which catches a schema change made without raising
    // the version.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(4, "ebc5692edb6da505df5acc36f2d3b2d1", "6f3b53fc5658d54a1f499acbd4ddb431") {
      @Override
      public void createAllTables(@NotNull final SQLiteConnection connection) {
        // id is the only primary key column; created, updated, original_template_id and
        // last_touched are nullable, which matches the notNull flags checked in onValidateSchema.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `fitnessSessionTemplate` (`id` TEXT NOT NULL, `created` TEXT, `updated` TEXT, `original_template_id` TEXT, `last_touched` TEXT, `owner_id` TEXT NOT NULL, `privacy` TEXT NOT NULL, `segment_tree` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 is the fixed slot where Room reads back the identity hash, and INSERT OR REPLACE
        // keeps it to one row if this runs again.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ebc5692edb6da505df5acc36f2d3b2d1')");
      }

      @Override
      public void dropAllTables(@NotNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `fitnessSessionTemplate`");
      }

      @Override
      public void onCreate(@NotNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NotNull final SQLiteConnection connection) {
        // Attaches the tracker to the live connection so that observers of fitnessSessionTemplate
        // are told about writes.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NotNull final SQLiteConnection connection) {
        // Runs on upgrade, before the Migration steps execute.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NotNull final SQLiteConnection connection) {
      }

      @Override
      @NotNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NotNull final SQLiteConnection connection) {
        final Map<String, TableInfo.Column> _columnsFitnessSessionTemplate = new LinkedHashMap<String, TableInfo.Column>();
        // The arguments are name, declared type, notNull, position in the primary key (1 for id, 0
        // for every other column) and a default value, which is null here.
        _columnsFitnessSessionTemplate.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessSessionTemplate.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessSessionTemplate.put("updated", new TableInfo.Column("updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessSessionTemplate.put("original_template_id", new TableInfo.Column("original_template_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessSessionTemplate.put("last_touched", new TableInfo.Column("last_touched", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessSessionTemplate.put("owner_id", new TableInfo.Column("owner_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessSessionTemplate.put("privacy", new TableInfo.Column("privacy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessSessionTemplate.put("segment_tree", new TableInfo.Column("segment_tree", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysFitnessSessionTemplate = new LinkedHashSet<TableInfo.ForeignKey>();
        final Set<TableInfo.Index> _indicesFitnessSessionTemplate = new LinkedHashSet<TableInfo.Index>();
        final TableInfo _infoFitnessSessionTemplate = new TableInfo("fitnessSessionTemplate", _columnsFitnessSessionTemplate, _foreignKeysFitnessSessionTemplate, _indicesFitnessSessionTemplate);
        // Reads the columns, foreign keys and indices that the opened file actually has, for
        // comparison with the expected table.
        final TableInfo _existingFitnessSessionTemplate = TableInfo.Companion.read(connection, "fitnessSessionTemplate");
        // Any difference fails validation, for example a migrated file without
        // original_template_id or a column whose nullability changed; the message prints both
        // descriptions so the mismatch can be found.
        if (!_infoFitnessSessionTemplate.equals(_existingFitnessSessionTemplate)) {
          return new RoomOpenDelegate.ValidationResult(false, "fitnessSessionTemplate(io.uacf.fitnesssession.internal.persistence.entities.sessiontemplate.FitnessSessionTemplateEntity).\n"
                  + " Expected:\n" + _infoFitnessSessionTemplate + "\n"
                  + " Found:\n" + _existingFitnessSessionTemplate);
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
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(FitnessSessionTemplateDao.class), FitnessSessionTemplateDao_FitnessSessionTemplateDatabase_Impl.Companion.getRequiredConverters());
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
  public FitnessSessionTemplateDao fitnessSessionTemplateDao() {
    return _fitnessSessionTemplateDao.getValue();
  }
}
