/*
 * Connects a Room database holding the single table fitnessSessionTemplate to the framework at
 * schema version 4. Room calls createOpenDelegate and createInvalidationTracker while opening; the
 * delegate creates, drops and validates that table, and onOpen attaches the tracker to each opened
 * connection. Callers reach rows only through fitnessSessionTemplateDao, whose DAO is built lazily
 * against this database and reused afterward.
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
import io.uacf.fitnesssession.internal.persistence.dao.FitnessSessionTemplateDao_UnsyncedFitnessSessionTemplateDatabase_Impl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UnsyncedFitnessSessionTemplateDatabase_Impl extends UnsyncedFitnessSessionTemplateDatabase {
  // Kotlin's lazy builds the DAO on the first call to fitnessSessionTemplateDao, synchronizing
  // that first construction by default, and returns the same instance on later calls.
  private final Lazy<FitnessSessionTemplateDao> _fitnessSessionTemplateDao = LazyKt.lazy(new Function0<FitnessSessionTemplateDao>() {
    @Override
    public FitnessSessionTemplateDao invoke() {
      return new FitnessSessionTemplateDao_UnsyncedFitnessSessionTemplateDatabase_Impl(UnsyncedFitnessSessionTemplateDatabase_Impl.this);
    }
  });

  @Override
  @NotNull
  public RoomOpenDelegate createOpenDelegate() {
    // The first argument is the schema version and the strings are identity hashes; the first hash
    // must stay identical to the one createAllTables writes into room_master_table.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(4, "ebc5692edb6da505df5acc36f2d3b2d1", "6f3b53fc5658d54a1f499acbd4ddb431") {
      @Override
      public void createAllTables(@NotNull final SQLiteConnection connection) {
        // The primary key is id, and owner_id, privacy and segment_tree are NOT NULL; any change
        // here must be mirrored in onValidateSchema or the next open fails validation.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `fitnessSessionTemplate` (`id` TEXT NOT NULL, `created` TEXT, `updated` TEXT, `original_template_id` TEXT, `last_touched` TEXT, `owner_id` TEXT NOT NULL, `privacy` TEXT NOT NULL, `segment_tree` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under that id, so running creation again overwrites
        // the stored hash instead of adding a second row.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ebc5692edb6da505df5acc36f2d3b2d1')");
      }

      @Override
      public void dropAllTables(@NotNull final SQLiteConnection connection) {
        // Only the data table is dropped; room_master_table is left and its row is overwritten by
        // the next createAllTables.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `fitnessSessionTemplate`");
      }

      @Override
      public void onCreate(@NotNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NotNull final SQLiteConnection connection) {
        // Attaches the tracker from createInvalidationTracker to this connection so writes to
        // fitnessSessionTemplate can be reported to observers.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NotNull final SQLiteConnection connection) {
        // Runs before any migration step touches tables.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NotNull final SQLiteConnection connection) {
      }

      @Override
      @NotNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NotNull final SQLiteConnection connection) {
        // Each Column is name, SQL type, not-null flag and primary-key position: id is 1, every
        // other column is 0.
        final Map<String, TableInfo.Column> _columnsFitnessSessionTemplate = new LinkedHashMap<String, TableInfo.Column>();
        _columnsFitnessSessionTemplate.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessSessionTemplate.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessSessionTemplate.put("updated", new TableInfo.Column("updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessSessionTemplate.put("original_template_id", new TableInfo.Column("original_template_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessSessionTemplate.put("last_touched", new TableInfo.Column("last_touched", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessSessionTemplate.put("owner_id", new TableInfo.Column("owner_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessSessionTemplate.put("privacy", new TableInfo.Column("privacy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessSessionTemplate.put("segment_tree", new TableInfo.Column("segment_tree", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets stay empty: the table is expected to have neither foreign keys nor indices.
        final Set<TableInfo.ForeignKey> _foreignKeysFitnessSessionTemplate = new LinkedHashSet<TableInfo.ForeignKey>();
        final Set<TableInfo.Index> _indicesFitnessSessionTemplate = new LinkedHashSet<TableInfo.Index>();
        final TableInfo _infoFitnessSessionTemplate = new TableInfo("fitnessSessionTemplate", _columnsFitnessSessionTemplate, _foreignKeysFitnessSessionTemplate, _indicesFitnessSessionTemplate);
        // Reads the table's live definition through the open connection for comparison.
        final TableInfo _existingFitnessSessionTemplate = TableInfo.Companion.read(connection, "fitnessSessionTemplate");
        // Any difference, such as privacy losing NOT NULL, fails the open with the expected and
        // found descriptions in the message.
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
  public InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new LinkedHashMap<String, String>();
    final Map<String, Set<String>> _viewTables = new LinkedHashMap<String, Set<String>>();
    // No shadow tables or views exist, so only fitnessSessionTemplate is tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "fitnessSessionTemplate");
  }

  @Override
  public void clearAllTables() {
    // The false is Room's has-foreign-keys flag, matching the empty foreign-key set in
    // onValidateSchema.
    super.performClear(false, "fitnessSessionTemplate");
  }

  @Override
  @NotNull
  public Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
    final Map<KClass<?>, List<KClass<?>>> _typeConvertersMap = new LinkedHashMap<KClass<?>, List<KClass<?>>>();
    // Maps the DAO class to the converter classes it reports, so Room can check that each was
    // supplied when the database is built.
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(FitnessSessionTemplateDao.class), FitnessSessionTemplateDao_UnsyncedFitnessSessionTemplateDatabase_Impl.Companion.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NotNull
  public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
    final Set<KClass<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new LinkedHashSet<KClass<? extends AutoMigrationSpec>>();
    // No auto-migration specs are declared, so an empty set is returned.
    return _autoMigrationSpecsSet;
  }

  @Override
  @NotNull
  public List<Migration> createAutoMigrations(
      @NotNull final Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    // No auto-migrations exist; the specs argument is unused and an empty list is returned.
    return _autoMigrations;
  }

  @Override
  @NotNull
  public FitnessSessionTemplateDao fitnessSessionTemplateDao() {
    // The first call constructs the DAO; later calls return that same instance.
    return _fitnessSessionTemplateDao.getValue();
  }
}
