/*
 * Room-backed data access for the recentActivities table. It inserts or replaces rows, deletes a
 * row by its _id, and reads rows back either by _id or through a caller-supplied query. Each DAO
 * method first asserts that no suspending transaction is open, and both writes run inside a
 * transaction that commits only after setTransactionSuccessful. Insert and delete reuse statements
 * built once in the constructor, while the lookup by _id takes a pooled query per call and
 * releases it afterwards. Reads map the _id and lastused columns into the RecentActivity
 * constructor and set the nullable id column afterwards.
 */
package com.velvadex.android.dal.workouts.recentactivity;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RecentActivityDao_Impl implements RecentActivityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecentActivity> __insertionAdapterOfRecentActivity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRecentActivity;

  public RecentActivityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentActivity = new EntityInsertionAdapter<RecentActivity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts on a key is replaced instead of failing, so
        // reinserting an activity with a newer lastused overwrites the stored row.
        return "INSERT OR REPLACE INTO `recentActivities` (`_id`,`lastused`,`id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentActivity value) {
        stmt.bindLong(1, value.getWorkoutActivityId());
        stmt.bindLong(2, value.getLastUsed());
        // A null id is bound as SQL NULL, because passing the null Long to bindLong would unbox it
        // and throw a NullPointerException.
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteRecentActivity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recentActivities where _id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final RecentActivity recentActivity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentActivity.insert(recentActivity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRecentActivity(final long id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired here and released in the finally block so later calls can
    // reuse it. Binding index 1 on each call overwrites the previous call's argument.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecentActivity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRecentActivity.release(_stmt);
    }
  }

  @Override
  public List<RecentActivity> fetchRecentActivities(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      // The list is sized from the cursor's row count up front, so it does not grow while rows are
      // added.
      final List<RecentActivity> results = new ArrayList<RecentActivity>(cursor.getCount());
      while(cursor.moveToNext()) {
        final RecentActivity _item;
        // The converter tolerates columns that are missing from the result, so a caller's query
        // can project only some of the columns and still map.
        _item = __entityCursorConverter_comVelvadexAndroidDalWorkoutsRecentactivityRecentActivity(cursor);
        results.add(_item);
      }
      return results;
    } finally {
      cursor.close();
    }
  }

  @Override
  public RecentActivity getRecentActivity(final long workoutActivityId) {
    final String _sql = "SELECT * FROM recentActivities where _id=? LIMIT 1";
    // Takes a pooled query with one argument slot. It is released in the finally block only after
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, workoutActivityId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Unlike the converter, this uses getColumnIndexOrThrow. Because the query is SELECT *, a
      // missing column here means the schema does not match, and it throws instead of defaulting.
      final int _cursorIndexOfWorkoutActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfLastUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "lastused");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final RecentActivity _result;
      // When no row matches, the method returns null. Because of LIMIT 1, at most the first row is
      // read.
      if(_cursor.moveToFirst()) {
        final long _tmpWorkoutActivityId;
        _tmpWorkoutActivityId = _cursor.getLong(_cursorIndexOfWorkoutActivityId);
        final long _tmpLastUsed;
        _tmpLastUsed = _cursor.getLong(_cursorIndexOfLastUsed);
        _result = new RecentActivity(_tmpWorkoutActivityId,_tmpLastUsed);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Room needs no type converters for this DAO, since every mapped column is read as a long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private RecentActivity __entityCursorConverter_comVelvadexAndroidDalWorkoutsRecentactivityRecentActivity(
      Cursor cursor) {
    final int _cursorIndexOfWorkoutActivityId = CursorUtil.getColumnIndex(cursor, "_id");
    final int _cursorIndexOfLastUsed = CursorUtil.getColumnIndex(cursor, "lastused");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final long _tmpWorkoutActivityId;
    // A missing column gives index -1 and the field defaults to 0. For example, a query returning
    // only lastused yields workoutActivityId 0.
    if (_cursorIndexOfWorkoutActivityId == -1) {
      _tmpWorkoutActivityId = 0;
    } else {
      _tmpWorkoutActivityId = cursor.getLong(_cursorIndexOfWorkoutActivityId);
    }
    final long _tmpLastUsed;
    if (_cursorIndexOfLastUsed == -1) {
      _tmpLastUsed = 0;
    } else {
      _tmpLastUsed = cursor.getLong(_cursorIndexOfLastUsed);
    }
    final RecentActivity _entity = new RecentActivity(_tmpWorkoutActivityId,_tmpLastUsed);
    final Long _tmpId;
    // setId is called only when the id column is present, so a projection without id leaves
    // whatever value the constructor set.
    if (_cursorIndexOfId != -1) {
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getLong(_cursorIndexOfId);
      }
      _entity.setId(_tmpId);
    }
    return _entity;
  }
}
