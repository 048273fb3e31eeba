/*
 * Opens, creates, checks and clears the SQLite file behind the notification settings cache for
 * Room. On open, Room asks the open delegate to create the table on a new file, or to check the
 * table against the expected columns after migrating. It also uses the invalidation tracker to
 * learn of writes to notification_settings. The DAO is built on first use and shared after that,
 * and no type converters, auto migrations or their specs are needed.
 */
package com.velvadex.android.dal.notificationsettings;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;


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
 * Room implementation of the notification settings cache (schema version 2).
 */
@SuppressWarnings({"unchecked", "deprecation", "KotlinInternal", "KotlinInternalInJava", "cast",
    "RedundantVisibilityModifier"})
public final class NotificationSettingsDatabase_Impl extends NotificationSettingsDatabase {
  // Kotlin's lazy, in its default synchronized mode, creates the DAO once even when several
  // threads ask at the same time.
  private final Lazy<NotificationSettingsDao> _notificationSettingsDao = LazyKt.lazy(() -> new NotificationSettingsDao_Impl(this));

  @Override
  @SuppressWarnings("deprecation")
  public void clearAllTables() {
    // Empties the one table; the false goes with a schema that has no foreign keys, as the check
    // below expects none.
    super.performClear(false, "notification_settings");
  }

  @Override
  @NotNull
  public List<Migration> createAutoMigrations(
      @NotNull final Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> specs) {
    // Empty: the step from version 1 is the hand-written MIGRATION_1_2, which Room gets from the
    // database builder.
    return new ArrayList<Migration>();
  }

  @Override
  @NotNull
  public InvalidationTracker createInvalidationTracker() {
    final LinkedHashMap<String, String> shadowTablesMap = new LinkedHashMap<String, String>();
    final LinkedHashMap<String, Set<String>> viewTables = new LinkedHashMap<String, Set<String>>();
    // Only notification_settings is watched; there are no shadow tables or views to map.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "notification_settings");
  }

  @Override
  @NotNull
  public RoomOpenDelegate createOpenDelegate() {
    // Schema version 2 with its identity hash; createAllTables writes the same hash into
    // room_master_table, so a file this code created is recognised as matching on the next open.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(2, "9b471f0f3f051a33fe676e2765ee7856", "9b471f0f3f051a33fe676e2765ee7856") {
      @Override
      public void createAllTables(@NotNull final SQLiteConnection connection) {
        // name is the primary key, so there is one row per setting; ref_id is the only column that
        // may be NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `notification_settings` (`name` TEXT NOT NULL, `subscribed` INTEGER NOT NULL, `ref_id` TEXT, PRIMARY KEY(`name`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9b471f0f3f051a33fe676e2765ee7856')");
      }

      @Override
      public void dropAllTables(@NotNull final SQLiteConnection connection) {
        // Only the data table is dropped; room_master_table stays.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `notification_settings`");
      }

      @Override
      public void onCreate(@NotNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NotNull final SQLiteConnection connection) {
        // Runs on every open so that change tracking works for this connection.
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
        final Map<String, TableInfo.Column> _columnsNotificationSettings = new LinkedHashMap<String, TableInfo.Column>();
        _columnsNotificationSettings.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationSettings.put("subscribed", new TableInfo.Column("subscribed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // ref_id is expected as TEXT, nullable and with no default, which is what MIGRATION_1_2
        // adds, so a version 1 file passes this check after migrating; a NOT NULL or a default on
        // that column would make it fail.
        _columnsNotificationSettings.put("ref_id", new TableInfo.Column("ref_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysNotificationSettings = new LinkedHashSet<TableInfo.ForeignKey>();
        final Set<TableInfo.Index> _indicesNotificationSettings = new LinkedHashSet<TableInfo.Index>();
        final TableInfo _infoNotificationSettings = new TableInfo("notification_settings", _columnsNotificationSettings, _foreignKeysNotificationSettings, _indicesNotificationSettings);
        final TableInfo _existingNotificationSettings = TableInfo.Companion.read(connection, "notification_settings");
        // Any difference in columns, keys or indices fails the open, with both table descriptions
        // in the message so the mismatch can be seen.
        if (!_infoNotificationSettings.equals(_existingNotificationSettings)) {
          return new RoomOpenDelegate.ValidationResult(false, "notification_settings(com.velvadex.android.dal.notificationsettings.NotificationSettingEntity).\n"
                  + " Expected:\n" + _infoNotificationSettings + "\n"
                  + " Found:\n" + _existingNotificationSettings);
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
    // The DAO is mapped to its list of converters, which is empty.
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(NotificationSettingsDao.class), kotlinClasses(NotificationSettingsDao_Impl.getRequiredConverters()));
    return _typeConvertersMap;
  }

  // Keeps the order of the given classes; an empty list gives an empty list.
  private static List<KClass<?>> kotlinClasses(final List<Class<?>> classes) {
    final List<KClass<?>> _result = new ArrayList<KClass<?>>(classes.size());
    for (Class<?> _class : classes) {
      _result.add(Reflection.getOrCreateKotlinClass(_class));
    }
    return _result;
  }

  @Override
  @NotNull
  public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
    return new LinkedHashSet<KClass<? extends AutoMigrationSpec>>();
  }

  @Override
  @NotNull
  public NotificationSettingsDao getNotificationSettingsDao() {
    return _notificationSettingsDao.getValue();
  }
}
