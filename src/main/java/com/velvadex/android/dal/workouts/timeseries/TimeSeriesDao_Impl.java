/*
 * Stores and reads per-sample workout time-series rows in the timeSeries table of a Room database.
 * Writes go in as a batch through an insert-or-replace adapter that binds nineteen columns,
 * turning null fields into SQL NULL and the two dates into longs with a shared converter. Reads
 * run a query the caller supplies and map each row into a TimeSeries object, column by column. Two
 * deletes remove rows by localId: one targets a single id, the other removes every row outside a
 * set of ids to keep. Every public method first checks that it is not running inside a suspending
 * transaction, and each write runs in its own transaction.
 */
package com.velvadex.android.dal.workouts.timeseries;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velvadex.android.dal.WorkoutConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TimeSeriesDao_Impl implements TimeSeriesDao {
  // Database that every statement compiles against and whose transactions wrap each write.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every batch insert.
  private final EntityInsertionAdapter<TimeSeries> __insertionAdapterOfTimeSeries;

  // One compiled delete shared across calls through acquire and release, rather than compiled
  // again on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByLocalId;

  // Single converter used both ways: dateToTimestamp when binding, fromTimestamp when reading a
  // row back.
  private final WorkoutConverters __workoutConverters = new WorkoutConverters();

  public TimeSeriesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTimeSeries = new EntityInsertionAdapter<TimeSeries>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that clashes on a unique key replace the stored one
        // instead of failing. The column order here fixes bind indexes 1 to 19, so adding a column
        // means changing this list, the bind indexes and the cursor mapping together.
        return "INSERT OR REPLACE INTO `timeSeries` (`localId`,`timestamp`,`timeOffset`,`distance`,`speed`,`heartRate`,`cyclingCadence`,`strideCadence`,`strideLength`,`groundContactTime`,`footStrikeAngle`,`power`,`steps`,`longitude`,`latitude`,`altitude`,`_id`,`updateDate`,`createDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TimeSeries value) {
        // Each nullable field is checked before binding, because passing a null boxed number
        // straight to bindLong or bindDouble would throw NullPointerException on unboxing.
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLocalId());
        }
        // timestamp and timeOffset are bound without a null check, and the read side keeps them as
        // primitive longs.
        stmt.bindLong(2, value.getTimestamp());
        stmt.bindLong(3, value.getTimeOffset());
        if (value.getDistance() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getDistance());
        }
        if (value.getSpeed() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getSpeed());
        }
        if (value.getHeartRate() == null) {
          stmt.bindNull(6);
        } else {
          // heartRate is written with bindLong but read back with getInt.
          stmt.bindLong(6, value.getHeartRate());
        }
        if (value.getCyclingCadence() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getCyclingCadence());
        }
        if (value.getStrideCadence() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getStrideCadence());
        }
        if (value.getStrideLength() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getStrideLength());
        }
        if (value.getGroundContactTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getGroundContactTime());
        }
        if (value.getFootStrikeAngle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getFootStrikeAngle());
        }
        if (value.getPower() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getPower());
        }
        if (value.getSteps() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getSteps());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getLongitude());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getLatitude());
        }
        if (value.getAltitude() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getAltitude());
        }
        // _id goes to slot 17, after the measurement columns. On read it is not a constructor
        // argument and is set through setId instead.
        if (value.getId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getId());
        }
        final Long _tmp;
        // A null date, or a null result from the converter, is stored as NULL.
        _tmp = __workoutConverters.dateToTimestamp(value.getUpdateDate());
        if (_tmp == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __workoutConverters.dateToTimestamp(value.getCreateDate());
        if (_tmp_1 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_1);
        }
      }
    };
    // The SQL text is fixed, and its only parameter is the localId.
    this.__preparedStmtOfDeleteByLocalId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM timeSeries WHERE localId = ?";
        return _query;
      }
    };
  }

  @Override
  public void saveTimeSeriesList(final List<TimeSeries> timeSeries) {
    // Room's guard that fails when a blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The whole list is inserted in one transaction. If any row throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back every row of the batch. An empty list commits with
    // nothing written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTimeSeries.insert(timeSeries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTimeSeries(final String localRecordId, final List<String> workoutInfoIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM timeSeries WHERE localId NOT IN (");
    final int _inputSize = workoutInfoIds.size();
    // The number of placeholders follows the list size, so the SQL text changes per call and is
    // compiled fresh each time instead of using a shared statement.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND localId != ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : workoutInfoIds) {
      // Under SQL three-valued logic, a null element makes NOT IN never true, so nothing is
      // deleted. The same holds when localRecordId is null, because localId != NULL is never true.
      // Rows whose own localId is NULL also survive.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // localRecordId takes the slot after all list placeholders. With two ids that is slot 3.
    _argIndex = 1 + _inputSize;
    if (localRecordId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, localRecordId);
    }
    // Every argument is bound before the transaction opens; only the execution runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByLocalId(final String localId) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement. It must be released, which the finally block does
    // even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByLocalId.acquire();
    int _argIndex = 1;
    if (localId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, localId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement goes back to the pool whether the delete
      // committed or rolled back.
      __preparedStmtOfDeleteByLocalId.release(_stmt);
    }
  }

  @Override
  public List<TimeSeries> getTimeSeries(final SupportSQLiteQuery sqlQuery) {
    __db.assertNotSuspendingTransaction();
    // The caller's query decides which columns exist, and so which fields the mapper can fill.
    final Cursor _cursor = DBUtil.query(__db, sqlQuery, false, null);
    try {
      // Sized from the row count. A query that matches nothing returns an empty list, not null.
      final List<TimeSeries> _result = new ArrayList<TimeSeries>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        TimeSeries _item;
        _item = __cursorToTimeSeries(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed in finally so the cursor is freed even if mapping a row throws.
      _cursor.close();
    }
  }

  // Builds one TimeSeries from the cursor's current row. Because the query is arbitrary, each
  // column is looked up by name, and getColumnIndex returns -1 for a column the query did not
  // select. Boxed fields become null when their column is absent or holds NULL.
  private TimeSeries __cursorToTimeSeries(final Cursor _cursor) {
    TimeSeries _result;
    final int _cursorIndexOfLocalId = _cursor.getColumnIndex("localId");
    final int _cursorIndexOfTimestamp = _cursor.getColumnIndex("timestamp");
    final int _cursorIndexOfTimeOffset = _cursor.getColumnIndex("timeOffset");
    final int _cursorIndexOfDistance = _cursor.getColumnIndex("distance");
    final int _cursorIndexOfSpeed = _cursor.getColumnIndex("speed");
    final int _cursorIndexOfHeartRate = _cursor.getColumnIndex("heartRate");
    final int _cursorIndexOfCyclingCadence = _cursor.getColumnIndex("cyclingCadence");
    final int _cursorIndexOfStrideCadence = _cursor.getColumnIndex("strideCadence");
    final int _cursorIndexOfStrideLength = _cursor.getColumnIndex("strideLength");
    final int _cursorIndexOfGroundContactTime = _cursor.getColumnIndex("groundContactTime");
    final int _cursorIndexOfFootStrikeAngle = _cursor.getColumnIndex("footStrikeAngle");
    final int _cursorIndexOfPower = _cursor.getColumnIndex("power");
    final int _cursorIndexOfSteps = _cursor.getColumnIndex("steps");
    final int _cursorIndexOfLongitude = _cursor.getColumnIndex("longitude");
    final int _cursorIndexOfLatitude = _cursor.getColumnIndex("latitude");
    final int _cursorIndexOfAltitude = _cursor.getColumnIndex("altitude");
    final int _cursorIndexOfId = _cursor.getColumnIndex("_id");
    final int _cursorIndexOfUpdateDate = _cursor.getColumnIndex("updateDate");
    final int _cursorIndexOfCreateDate = _cursor.getColumnIndex("createDate");
    final String _tmpLocalId;
    if (_cursorIndexOfLocalId == -1 || _cursor.isNull(_cursorIndexOfLocalId)) {
      _tmpLocalId = null;
    } else {
      _tmpLocalId = _cursor.getString(_cursorIndexOfLocalId);
    }
    final long _tmpTimestamp;
    // Primitive fields default to 0 when the column is absent. Unlike the boxed fields, they are
    // not checked for NULL.
    if (_cursorIndexOfTimestamp == -1) {
      _tmpTimestamp = 0;
    } else {
      _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
    }
    final long _tmpTimeOffset;
    if (_cursorIndexOfTimeOffset == -1) {
      _tmpTimeOffset = 0;
    } else {
      _tmpTimeOffset = _cursor.getLong(_cursorIndexOfTimeOffset);
    }
    final Double _tmpDistance;
    if (_cursorIndexOfDistance == -1 || _cursor.isNull(_cursorIndexOfDistance)) {
      _tmpDistance = null;
    } else {
      _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
    }
    final Double _tmpSpeed;
    if (_cursorIndexOfSpeed == -1 || _cursor.isNull(_cursorIndexOfSpeed)) {
      _tmpSpeed = null;
    } else {
      _tmpSpeed = _cursor.getDouble(_cursorIndexOfSpeed);
    }
    final Integer _tmpHeartRate;
    if (_cursorIndexOfHeartRate == -1 || _cursor.isNull(_cursorIndexOfHeartRate)) {
      _tmpHeartRate = null;
    } else {
      // Integer-typed fields are read with getInt, even though the bind side writes them with
      // bindLong.
      _tmpHeartRate = _cursor.getInt(_cursorIndexOfHeartRate);
    }
    final Double _tmpCyclingCadence;
    if (_cursorIndexOfCyclingCadence == -1 || _cursor.isNull(_cursorIndexOfCyclingCadence)) {
      _tmpCyclingCadence = null;
    } else {
      _tmpCyclingCadence = _cursor.getDouble(_cursorIndexOfCyclingCadence);
    }
    final Double _tmpStrideCadence;
    if (_cursorIndexOfStrideCadence == -1 || _cursor.isNull(_cursorIndexOfStrideCadence)) {
      _tmpStrideCadence = null;
    } else {
      _tmpStrideCadence = _cursor.getDouble(_cursorIndexOfStrideCadence);
    }
    final Double _tmpStrideLength;
    if (_cursorIndexOfStrideLength == -1 || _cursor.isNull(_cursorIndexOfStrideLength)) {
      _tmpStrideLength = null;
    } else {
      _tmpStrideLength = _cursor.getDouble(_cursorIndexOfStrideLength);
    }
    final Integer _tmpGroundContactTime;
    if (_cursorIndexOfGroundContactTime == -1 || _cursor.isNull(_cursorIndexOfGroundContactTime)) {
      _tmpGroundContactTime = null;
    } else {
      _tmpGroundContactTime = _cursor.getInt(_cursorIndexOfGroundContactTime);
    }
    final Integer _tmpFootStrikeAngle;
    if (_cursorIndexOfFootStrikeAngle == -1 || _cursor.isNull(_cursorIndexOfFootStrikeAngle)) {
      _tmpFootStrikeAngle = null;
    } else {
      _tmpFootStrikeAngle = _cursor.getInt(_cursorIndexOfFootStrikeAngle);
    }
    final Double _tmpPower;
    if (_cursorIndexOfPower == -1 || _cursor.isNull(_cursorIndexOfPower)) {
      _tmpPower = null;
    } else {
      _tmpPower = _cursor.getDouble(_cursorIndexOfPower);
    }
    final Integer _tmpSteps;
    if (_cursorIndexOfSteps == -1 || _cursor.isNull(_cursorIndexOfSteps)) {
      _tmpSteps = null;
    } else {
      _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
    }
    final Double _tmpLongitude;
    if (_cursorIndexOfLongitude == -1 || _cursor.isNull(_cursorIndexOfLongitude)) {
      _tmpLongitude = null;
    } else {
      _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
    }
    final Double _tmpLatitude;
    if (_cursorIndexOfLatitude == -1 || _cursor.isNull(_cursorIndexOfLatitude)) {
      _tmpLatitude = null;
    } else {
      _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
    }
    final Double _tmpAltitude;
    if (_cursorIndexOfAltitude == -1 || _cursor.isNull(_cursorIndexOfAltitude)) {
      _tmpAltitude = null;
    } else {
      _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
    }
    // The constructor takes the sixteen measurement fields in table column order. The id and both
    // dates are applied afterwards through setters.
    _result = new TimeSeries(_tmpLocalId,_tmpTimestamp,_tmpTimeOffset,_tmpDistance,_tmpSpeed,_tmpHeartRate,_tmpCyclingCadence,_tmpStrideCadence,_tmpStrideLength,_tmpGroundContactTime,_tmpFootStrikeAngle,_tmpPower,_tmpSteps,_tmpLongitude,_tmpLatitude,_tmpAltitude);
    // When the column is absent the setter is skipped, so the field keeps whatever value the
    // constructor left. When the column is present but NULL, setId(null) is called explicitly.
    if (_cursorIndexOfId != -1) {
      final Integer _tmpId;
      if (_cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = _cursor.getInt(_cursorIndexOfId);
      }
      _result.setId(_tmpId);
    }
    if (_cursorIndexOfUpdateDate != -1) {
      final Long _tmp;
      if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
        _tmp = null;
      } else {
        _tmp = _cursor.getLong(_cursorIndexOfUpdateDate);
      }
      // fromTimestamp turns the stored long back into a date and is handed null when the column
      // holds NULL.
      _result.setUpdateDate(__workoutConverters.fromTimestamp(_tmp));
    }
    if (_cursorIndexOfCreateDate != -1) {
      final Long _tmp_1;
      if (_cursor.isNull(_cursorIndexOfCreateDate)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = _cursor.getLong(_cursorIndexOfCreateDate);
      }
      _result.setCreateDate(__workoutConverters.fromTimestamp(_tmp_1));
    }
    return _result;
  }

  // Returns an empty list because this class creates its own WorkoutConverters with new, rather
  // than receiving one from the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
