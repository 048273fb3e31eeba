/*
 * Runs the four cache operations against SQLite through Room. The constructor builds one reusable
 * statement object per write. Each write runs in a transaction that commits only when its
 * statement finished without throwing. The read turns each cursor row back into an entity.
 */
package com.velvadex.android.dal.notificationsettings;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the notification_settings table, one row per setting name. Booleans are stored as
 * 1/0.
 */
public final class NotificationSettingsDao_Impl implements NotificationSettingsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NotificationSettingEntity> __insertionAdapterOfNotificationSettingEntity;

  private final EntityDeletionOrUpdateAdapter<NotificationSettingEntity> __updateAdapterOfNotificationSettingEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSettings;

  public NotificationSettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationSettingEntity = new EntityInsertionAdapter<NotificationSettingEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a clash on the name key into delete-then-insert, so a setting sent
        // again with a null ref id overwrites a stored ref id instead of keeping it.
        return "INSERT OR REPLACE INTO `notification_settings` (`name`,`subscribed`,`ref_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationSettingEntity value) {
        // Indexes follow the placeholders: 1 name, 2 subscribed, 3 ref_id; true is bound as 1 and
        // false as 0.
        stmt.bindString(1, value.getName());
        stmt.bindLong(2, value.getSubscribed() ? 1 : 0);
        if (value.getRefId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRefId());
        }
      }
    };
    this.__updateAdapterOfNotificationSettingEntity = new EntityDeletionOrUpdateAdapter<NotificationSettingEntity>(__db) {
      @Override
      public String createQuery() {
        // The row is picked by the entity's own name, bound again as the fourth argument, so a
        // name cannot be changed this way; if no row has that name, nothing is written and no
        // error is raised.
        return "UPDATE OR ABORT `notification_settings` SET `name` = ?,`subscribed` = ?,`ref_id` = ? WHERE `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationSettingEntity value) {
        stmt.bindString(1, value.getName());
        stmt.bindLong(2, value.getSubscribed() ? 1 : 0);
        if (value.getRefId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRefId());
        }
        stmt.bindString(4, value.getName());
      }
    };
    this.__preparedStmtOfDeleteAllSettings = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM notification_settings";
      }
    };
  }

  @Override
  public void insertAllSettings(final List<NotificationSettingEntity> settings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction: if one row fails, endTransaction runs without the
      // success mark and every row of the call is rolled back; an empty list writes nothing.
      __insertionAdapterOfNotificationSettingEntity.insert(settings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSetting(final NotificationSettingEntity setting) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfNotificationSettingEntity.handle(setting);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllSettings() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and handed back in the finally after it
    // ends, so it stays reusable even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSettings.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSettings.release(_stmt);
    }
  }

  @Override
  public List<NotificationSettingEntity> getAllSettings() {
    final String _sql = "SELECT * FROM notification_settings ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a table lacking one of these
      // columns throws here.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribed");
      final int _cursorIndexOfRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_id");
      final List<NotificationSettingEntity> _result = new ArrayList<NotificationSettingEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpName = _cursor.getString(_cursorIndexOfName);
        // Any non-zero value reads as true, not only 1.
        final boolean _tmpSubscribed = _cursor.getInt(_cursorIndexOfSubscribed) != 0;
        final String _tmpRefId = _cursor.isNull(_cursorIndexOfRefId) ? null : _cursor.getString(_cursorIndexOfRefId);
        _result.add(new NotificationSettingEntity(_tmpName, _tmpSubscribed, _tmpRefId));
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
