/*
 * Maps PendingWorkout objects to and from rows of the pendingWorkouts table through Room. The
 * constructor builds two reusable statement adapters over the shared database handle: one writes
 * all fifteen columns with INSERT OR REPLACE, and the other deletes by _id. Writes run inside
 * their own transaction. Reads acquire a query, walk a cursor and rebuild each row as a
 * PendingWorkout. Booleans travel as 1, 0 or NULL, while source, state and dates pass through one
 * WorkoutConverters instance in both directions, so a row reads back as written only while its
 * to-string and from-string methods mirror each other.
 */
package com.velvadex.android.dal.workouts.pending;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velvadex.android.dal.WorkoutConverters;
import com.velvadex.android.dal.workouts.PendingWorkoutSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings("unchecked")
public final class PendingWorkoutsDao_Impl implements PendingWorkoutsDao {
  /**
   * Database handle shared by both adapters and every query, so all transactions and cursors here
   * run against the same connection pool.
   */
  private final RoomDatabase __db;

  /**
   * Reused for every save; its bind method fills placeholders 1 to 15 in exactly the column order
   * written in createQuery, so adding or moving a column means changing both in step.
   */
  private final EntityInsertionAdapter<PendingWorkout> __insertionAdapterOfPendingWorkout;

  /**
   * Used here only for deletion; it binds nothing but _id, so the other fields of the passed
   * entity play no part in which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<PendingWorkout> __deletionAdapterOfPendingWorkout;

  /**
   * The same converter instance encodes values in the insert binding and decodes them in both read
   * paths.
   */
  private final WorkoutConverters __workoutConverters = new WorkoutConverters();

  public PendingWorkoutsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPendingWorkout = new EntityInsertionAdapter<PendingWorkout>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that collides with an existing one on a uniqueness constraint
        // makes SQLite delete the old row and insert this one, so saving an entity whose _id
        // already exists overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `pendingWorkouts` (`workoutInfoId`,`userId`,`photoInfo`,`ready`,`source`,`fatalError`,`gpsAvgAccuracy`,`gpsFilterPass`,`eventLogFilePath`,`dataTableFilePath`,`workoutState`,`cadencePercentInRange`,`_id`,`updateDate`,`createDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PendingWorkout value) {
        // This is the only column bound without a null check, so it is never written as NULL.
        stmt.bindLong(1, value.getWorkoutInfoId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getPhotoInfo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhotoInfo());
        }
        // Nullable Boolean is stored as true to 1, false to 0 and null to SQL NULL, keeping all
        // three states distinct for the read side.
        final Integer _tmp;
        if (value.getReady() == null) {
          _tmp = null;
        } else {
          _tmp = value.getReady() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        // The converter's result decides the stored text; if it returns null, the column is
        // written as NULL.
        final String _tmp_1 = __workoutConverters.pendingWorkoutSourceToString(value.getSource());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getFatalError() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getFatalError() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        // Float values are widened and bound with bindDouble, then narrowed back with getFloat on
        // read, so 0.5f stores as 0.5 and returns as 0.5f.
        if (value.getGpsAvgAccuracy() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getGpsAvgAccuracy());
        }
        if (value.getGpsFilterPass() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getGpsFilterPass());
        }
        if (value.getEventLogFilePath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEventLogFilePath());
        }
        if (value.getDataTableFilePath() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDataTableFilePath());
        }
        final String _tmp_3 = __workoutConverters.pendingWorkoutStateToString(value.getWorkoutState());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        if (value.getCadencePercentInRange() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getCadencePercentInRange());
        }
        // A null _id binds NULL into the 13th placeholder.
        if (value.getId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getId());
        }
        // Dates are stored as the Long the converter returns; a null Date or null result becomes
        // NULL.
        final Long _tmp_4 = __workoutConverters.dateToTimestamp(value.getUpdateDate());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_4);
        }
        final Long _tmp_5 = __workoutConverters.dateToTimestamp(value.getCreateDate());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_5);
        }
      }
    };
    this.__deletionAdapterOfPendingWorkout = new EntityDeletionOrUpdateAdapter<PendingWorkout>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `pendingWorkouts` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PendingWorkout value) {
        // When _id is null the statement becomes "_id = NULL", which SQL never treats as true, so
        // no row is deleted and the count comes back 0.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
  }

  @Override
  public long savePendingWorkout(PendingWorkout pendingWorkout) {
    // Room's guard against making this blocking call from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful runs only after the insert returns, so if the insert throws,
    // endTransaction in the finally block rolls the write back and the exception reaches the
    // caller.
    __db.beginTransaction();
    try {
      // The returned value is the row id SQLite reports for the row just inserted.
      long _result = __insertionAdapterOfPendingWorkout.insertAndReturnId(pendingWorkout);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deletePendingWorkout(PendingWorkout pendingWorkout) {
    __db.assertNotSuspendingTransaction();
    // Holds the number of rows the delete statement affected, which is what the caller gets back.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfPendingWorkout.handle(pendingWorkout);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public PendingWorkout getPendingSaveByWorkoutInfo(int workoutInfoId) {
    // LIMIT 1 keeps at most one row; with no ORDER BY, if several rows share this workoutInfoId,
    // which one is returned is not fixed.
    final String _sql = "SELECT * FROM pendingWorkouts where workoutInfoId=? LIMIT 1";
    // Pooled statement with one argument slot; the finally block releases it back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, workoutInfoId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The OrThrow lookups make a result missing any of these columns fail with an exception
      // instead of yielding a -1 index that later reads would misuse.
      final int _cursorIndexOfWorkoutInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "workoutInfoId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfPhotoInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "photoInfo");
      final int _cursorIndexOfReady = CursorUtil.getColumnIndexOrThrow(_cursor, "ready");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfFatalError = CursorUtil.getColumnIndexOrThrow(_cursor, "fatalError");
      final int _cursorIndexOfGpsAvgAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsAvgAccuracy");
      final int _cursorIndexOfGpsFilterPass = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsFilterPass");
      final int _cursorIndexOfEventLogFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "eventLogFilePath");
      final int _cursorIndexOfDataTableFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTableFilePath");
      final int _cursorIndexOfWorkoutState = CursorUtil.getColumnIndexOrThrow(_cursor, "workoutState");
      final int _cursorIndexOfCadencePercentInRange = CursorUtil.getColumnIndexOrThrow(_cursor, "cadencePercentInRange");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final PendingWorkout _result;
      // moveToFirst is false on an empty result, which is how a missing workoutInfoId ends in a
      // null return.
      if(_cursor.moveToFirst()) {
        _result = new PendingWorkout();
        final long _tmpWorkoutInfoId;
        // Read without an isNull check, matching the insert side, which never writes NULL here.
        _tmpWorkoutInfoId = _cursor.getLong(_cursorIndexOfWorkoutInfoId);
        _result.setWorkoutInfoId(_tmpWorkoutInfoId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpPhotoInfo;
        if (_cursor.isNull(_cursorIndexOfPhotoInfo)) {
          _tmpPhotoInfo = null;
        } else {
          _tmpPhotoInfo = _cursor.getString(_cursorIndexOfPhotoInfo);
        }
        _result.setPhotoInfo(_tmpPhotoInfo);
        final Boolean _tmpReady;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfReady)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfReady);
        }
        // Any non-zero integer reads as true, so stored 1 or 2 give true, 0 gives false and NULL
        // gives null.
        _tmpReady = _tmp == null ? null : _tmp != 0;
        _result.setReady(_tmpReady);
        final PendingWorkoutSource _tmpSource;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSource);
        }
        // The converter also receives null when the column is NULL, so it alone decides what an
        // absent source becomes.
        _tmpSource = __workoutConverters.stringToPendingWorkoutSource(_tmp_1);
        _result.setSource(_tmpSource);
        final Boolean _tmpFatalError;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFatalError)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfFatalError);
        }
        _tmpFatalError = _tmp_2 == null ? null : _tmp_2 != 0;
        _result.setFatalError(_tmpFatalError);
        final Float _tmpGpsAvgAccuracy;
        if (_cursor.isNull(_cursorIndexOfGpsAvgAccuracy)) {
          _tmpGpsAvgAccuracy = null;
        } else {
          // Stored as a double, narrowed to float here.
          _tmpGpsAvgAccuracy = _cursor.getFloat(_cursorIndexOfGpsAvgAccuracy);
        }
        _result.setGpsAvgAccuracy(_tmpGpsAvgAccuracy);
        final Float _tmpGpsFilterPass;
        if (_cursor.isNull(_cursorIndexOfGpsFilterPass)) {
          _tmpGpsFilterPass = null;
        } else {
          _tmpGpsFilterPass = _cursor.getFloat(_cursorIndexOfGpsFilterPass);
        }
        _result.setGpsFilterPass(_tmpGpsFilterPass);
        final String _tmpEventLogFilePath;
        if (_cursor.isNull(_cursorIndexOfEventLogFilePath)) {
          _tmpEventLogFilePath = null;
        } else {
          _tmpEventLogFilePath = _cursor.getString(_cursorIndexOfEventLogFilePath);
        }
        _result.setEventLogFilePath(_tmpEventLogFilePath);
        final String _tmpDataTableFilePath;
        if (_cursor.isNull(_cursorIndexOfDataTableFilePath)) {
          _tmpDataTableFilePath = null;
        } else {
          _tmpDataTableFilePath = _cursor.getString(_cursorIndexOfDataTableFilePath);
        }
        _result.setDataTableFilePath(_tmpDataTableFilePath);
        final PendingWorkoutState _tmpWorkoutState;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfWorkoutState)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfWorkoutState);
        }
        // State text is turned back into a PendingWorkoutState by the same converter, with NULL
        // passed through as null.
        _tmpWorkoutState = __workoutConverters.stringToPendingWorkoutState(_tmp_3);
        _result.setWorkoutState(_tmpWorkoutState);
        final Double _tmpCadencePercentInRange;
        if (_cursor.isNull(_cursorIndexOfCadencePercentInRange)) {
          _tmpCadencePercentInRange = null;
        } else {
          _tmpCadencePercentInRange = _cursor.getDouble(_cursorIndexOfCadencePercentInRange);
        }
        _result.setCadencePercentInRange(_tmpCadencePercentInRange);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          // _id is read as an int to match the Integer setter.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Date _tmpUpdateDate;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfUpdateDate);
        }
        // The timestamp, or null, goes back through the converter to become a Date.
        _tmpUpdateDate = __workoutConverters.fromTimestamp(_tmp_4);
        _result.setUpdateDate(_tmpUpdateDate);
        final Date _tmpCreateDate;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        _tmpCreateDate = __workoutConverters.fromTimestamp(_tmp_5);
        _result.setCreateDate(_tmpCreateDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing in finally ensures the cursor is closed and the statement returned to the pool
      // even if mapping a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getPendingWorkoutCount(boolean ready) {
    // COUNT(_id) counts rows whose _id is not NULL and whose ready equals the bound 1 or 0; rows
    // with NULL ready fall in neither count because NULL = 1 and NULL = 0 are never true.
    final String _sql = "SELECT COUNT(_id) FROM pendingWorkouts where ready=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Encodes the flag the same way the insert binding does, so true matches stored 1.
    final int _tmp = ready ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate COUNT without GROUP BY yields one row, so the fallback to 0 covers only a
      // cursor that has none.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> getPendingWorkoutIds() {
    // No WHERE clause, so ids of all rows are returned, ready or not, in no guaranteed order.
    final String _sql = "SELECT workoutInfoId FROM pendingWorkouts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presized to the row count so the list does not grow while filling.
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // A NULL value would appear as a null element rather than being skipped.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PendingWorkout> getPendingWorkouts(SupportSQLiteQuery sqlQuery) {
    __db.assertNotSuspendingTransaction();
    // Only the cursor is closed in finally; this method does not release the caller's query
    // object.
    final Cursor _cursor = DBUtil.query(__db, sqlQuery, false, null);
    try {
      final List<PendingWorkout> _result = new ArrayList<PendingWorkout>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Each row is mapped on its own, so an empty result gives an empty list, never null.
        final PendingWorkout _item = __entityCursorConverter_comVelvadexAndroidDalWorkoutsPendingPendingWorkout(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns an empty list because the converter class is instantiated directly into a field here,
   * so none has to be supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Unlike the fixed query above, this mapper uses getColumnIndex, which returns -1 for a column
   * absent from the result, and sets a field only when its column exists. For example, "SELECT
   * workoutInfoId, ready FROM pendingWorkouts" yields entities with just those two fields set and
   * the rest as a new PendingWorkout leaves them.
   */
  private PendingWorkout __entityCursorConverter_comVelvadexAndroidDalWorkoutsPendingPendingWorkout(
      Cursor cursor) {
    final int _cursorIndexOfWorkoutInfoId = cursor.getColumnIndex("workoutInfoId");
    final int _cursorIndexOfUserId = cursor.getColumnIndex("userId");
    final int _cursorIndexOfPhotoInfo = cursor.getColumnIndex("photoInfo");
    final int _cursorIndexOfReady = cursor.getColumnIndex("ready");
    final int _cursorIndexOfSource = cursor.getColumnIndex("source");
    final int _cursorIndexOfFatalError = cursor.getColumnIndex("fatalError");
    final int _cursorIndexOfGpsAvgAccuracy = cursor.getColumnIndex("gpsAvgAccuracy");
    final int _cursorIndexOfGpsFilterPass = cursor.getColumnIndex("gpsFilterPass");
    final int _cursorIndexOfEventLogFilePath = cursor.getColumnIndex("eventLogFilePath");
    final int _cursorIndexOfDataTableFilePath = cursor.getColumnIndex("dataTableFilePath");
    final int _cursorIndexOfWorkoutState = cursor.getColumnIndex("workoutState");
    final int _cursorIndexOfCadencePercentInRange = cursor.getColumnIndex("cadencePercentInRange");
    final int _cursorIndexOfId = cursor.getColumnIndex("_id");
    final int _cursorIndexOfUpdateDate = cursor.getColumnIndex("updateDate");
    final int _cursorIndexOfCreateDate = cursor.getColumnIndex("createDate");
    // A fresh entity per row, so fields skipped for missing columns never carry values from a
    // previous row.
    final PendingWorkout _entity = new PendingWorkout();
    if (_cursorIndexOfWorkoutInfoId != -1) {
      final long _tmpWorkoutInfoId;
      _tmpWorkoutInfoId = cursor.getLong(_cursorIndexOfWorkoutInfoId);
      _entity.setWorkoutInfoId(_tmpWorkoutInfoId);
    }

    if (_cursorIndexOfUserId != -1) {
      final String _tmpUserId;
      if (cursor.isNull(_cursorIndexOfUserId)) {
        _tmpUserId = null;
      } else {
        _tmpUserId = cursor.getString(_cursorIndexOfUserId);
      }
      _entity.setUserId(_tmpUserId);
    }

    if (_cursorIndexOfPhotoInfo != -1) {
      final String _tmpPhotoInfo;
      if (cursor.isNull(_cursorIndexOfPhotoInfo)) {
        _tmpPhotoInfo = null;
      } else {
        _tmpPhotoInfo = cursor.getString(_cursorIndexOfPhotoInfo);
      }
      _entity.setPhotoInfo(_tmpPhotoInfo);
    }

    if (_cursorIndexOfReady != -1) {
      final Boolean _tmpReady;
      final Integer _tmp;
      if (cursor.isNull(_cursorIndexOfReady)) {
        _tmp = null;
      } else {
        _tmp = cursor.getInt(_cursorIndexOfReady);
      }
      // Same decoding as the single-row read: non-zero is true, 0 is false, NULL is null.
      _tmpReady = _tmp == null ? null : _tmp != 0;
      _entity.setReady(_tmpReady);
    }

    if (_cursorIndexOfSource != -1) {
      final PendingWorkoutSource _tmpSource;
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfSource)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfSource);
      }
      // An absent column leaves source untouched, while a present NULL column still goes through
      // the converter.
      _tmpSource = __workoutConverters.stringToPendingWorkoutSource(_tmp_1);
      _entity.setSource(_tmpSource);
    }

    if (_cursorIndexOfFatalError != -1) {
      final Boolean _tmpFatalError;
      final Integer _tmp_2;
      if (cursor.isNull(_cursorIndexOfFatalError)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getInt(_cursorIndexOfFatalError);
      }
      _tmpFatalError = _tmp_2 == null ? null : _tmp_2 != 0;
      _entity.setFatalError(_tmpFatalError);
    }

    if (_cursorIndexOfGpsAvgAccuracy != -1) {
      final Float _tmpGpsAvgAccuracy;
      if (cursor.isNull(_cursorIndexOfGpsAvgAccuracy)) {
        _tmpGpsAvgAccuracy = null;
      } else {
        // Read as float from a column bound as double.
        _tmpGpsAvgAccuracy = cursor.getFloat(_cursorIndexOfGpsAvgAccuracy);
      }
      _entity.setGpsAvgAccuracy(_tmpGpsAvgAccuracy);
    }

    if (_cursorIndexOfGpsFilterPass != -1) {
      final Float _tmpGpsFilterPass;
      if (cursor.isNull(_cursorIndexOfGpsFilterPass)) {
        _tmpGpsFilterPass = null;
      } else {
        _tmpGpsFilterPass = cursor.getFloat(_cursorIndexOfGpsFilterPass);
      }
      _entity.setGpsFilterPass(_tmpGpsFilterPass);
    }

    if (_cursorIndexOfEventLogFilePath != -1) {
      final String _tmpEventLogFilePath;
      if (cursor.isNull(_cursorIndexOfEventLogFilePath)) {
        _tmpEventLogFilePath = null;
      } else {
        _tmpEventLogFilePath = cursor.getString(_cursorIndexOfEventLogFilePath);
      }
      _entity.setEventLogFilePath(_tmpEventLogFilePath);
    }

    if (_cursorIndexOfDataTableFilePath != -1) {
      final String _tmpDataTableFilePath;
      if (cursor.isNull(_cursorIndexOfDataTableFilePath)) {
        _tmpDataTableFilePath = null;
      } else {
        _tmpDataTableFilePath = cursor.getString(_cursorIndexOfDataTableFilePath);
      }
      _entity.setDataTableFilePath(_tmpDataTableFilePath);
    }

    if (_cursorIndexOfWorkoutState != -1) {
      final PendingWorkoutState _tmpWorkoutState;
      final String _tmp_3;
      if (cursor.isNull(_cursorIndexOfWorkoutState)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(_cursorIndexOfWorkoutState);
      }
      // Decoded with the same converter used when binding, so stored text must be one it
      // recognises.
      _tmpWorkoutState = __workoutConverters.stringToPendingWorkoutState(_tmp_3);
      _entity.setWorkoutState(_tmpWorkoutState);
    }

    if (_cursorIndexOfCadencePercentInRange != -1) {
      final Double _tmpCadencePercentInRange;
      if (cursor.isNull(_cursorIndexOfCadencePercentInRange)) {
        _tmpCadencePercentInRange = null;
      } else {
        _tmpCadencePercentInRange = cursor.getDouble(_cursorIndexOfCadencePercentInRange);
      }
      _entity.setCadencePercentInRange(_tmpCadencePercentInRange);
    }

    if (_cursorIndexOfId != -1) {
      final Integer _tmpId;
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        // Read as int to fit the Integer setter, matching the single-row read.
        _tmpId = cursor.getInt(_cursorIndexOfId);
      }
      _entity.setId(_tmpId);
    }

    if (_cursorIndexOfUpdateDate != -1) {
      final Date _tmpUpdateDate;
      final Long _tmp_4;
      if (cursor.isNull(_cursorIndexOfUpdateDate)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getLong(_cursorIndexOfUpdateDate);
      }
      // NULL timestamps reach the converter as null rather than being skipped.
      _tmpUpdateDate = __workoutConverters.fromTimestamp(_tmp_4);
      _entity.setUpdateDate(_tmpUpdateDate);
    }

    if (_cursorIndexOfCreateDate != -1) {
      final Date _tmpCreateDate;
      final Long _tmp_5;
      if (cursor.isNull(_cursorIndexOfCreateDate)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getLong(_cursorIndexOfCreateDate);
      }
      _tmpCreateDate = __workoutConverters.fromTimestamp(_tmp_5);
      _entity.setCreateDate(_tmpCreateDate);
    }

    // Returned even when none of the columns matched, so a query selecting unrelated columns
    // yields entities with no fields set.
    return _entity;
  }
}
