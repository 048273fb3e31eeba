/*
 * Implements FeedbackSettingsDao over Room for the voice feedback row: insert binds the 22 columns
 * of a DBFeedbackSettings in the order its INSERT OR REPLACE lists them and runs inside a
 * transaction, and getFeedbackSettings rebuilds an object from the first row it finds. Apart from
 * the feedback type, goal distance and goal duration, every setting is a nullable on/off flag. The
 * createQuery column list, the bind positions and the cursor lookups have to stay in step when a
 * field is added.
 */
package com.velvadex.android.dal.settings.voice;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velvadex.android.dal.SettingsConverters;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the single feedbackSettings row. Booleans are stored as 1/0, enums by name and dates
 * as timestamps through SettingsConverters.
 */
public final class FeedbackSettingsDao_Impl implements FeedbackSettingsDao {
  /**
   * The database that the insert transaction and the read both run against.
   */
  private final RoomDatabase __db;

  /**
   * Created once in the constructor; each insert reuses it to fill the statement from createQuery
   * through bind.
   */
  private final EntityInsertionAdapter<DBFeedbackSettings> __insertionAdapterOfDBFeedbackSettings;

  /**
   * The same instance converts the feedback type and the dates on the way in and on the way back
   * out.
   */
  private final SettingsConverters __settingsConverters = new SettingsConverters();

  public FeedbackSettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBFeedbackSettings = new EntityInsertionAdapter<DBFeedbackSettings>(__db) {
      @Override
      public String createQuery() {
        // Position 1 is type, 4 to 19 are the sixteen flags from distanceEnabled to
        // currentSpeedEnabled, and 20 to 22 are _id, createDate and updateDate; bind must use
        // these numbers. A row clashing on a unique key is replaced rather than rejected.
        return "INSERT OR REPLACE INTO `feedbackSettings` (`type`,`goalDistanceMeters`,`goalDurationSec`,`distanceEnabled`,`durationEnabled`,`caloriesEnabled`,`timeOfDayEnabled`,`splitsEnabled`,`recordEventsEnabled`,`avgPaceSpeedEnabled`,`currPaceSpeedEnabled`,`currCadenceEnabled`,`currStrideLengthEnabled`,`currentHeartRateEnabled`,`hasDisabledStrideLengthAndCadenceSplits`,`averagePaceEnabled`,`currentPaceEnabled`,`averageSpeedEnabled`,`currentSpeedEnabled`,`_id`,`createDate`,`updateDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBFeedbackSettings value) {
        // A null from the converter binds NULL, since bindString cannot take null.
        final String _tmp1 = __settingsConverters.feedbackTypeToString(value.getType());
        if (_tmp1 == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp1);
        }
        // An unset goal distance or duration is stored as NULL, keeping it apart from a goal of 0.
        if (value.getGoalDistanceMeters() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getGoalDistanceMeters());
        }
        if (value.getGoalDurationSec() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getGoalDurationSec());
        }
        // Each flag takes one of three values: true binds 1, false binds 0, and an unset flag
        // binds NULL, so a setting never chosen is not saved as off.
        final Boolean _tmp4 = value.getDistanceEnabled();
        if (_tmp4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp4 ? 1 : 0);
        }
        final Boolean _tmp5 = value.getDurationEnabled();
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp5 ? 1 : 0);
        }
        final Boolean _tmp6 = value.getCaloriesEnabled();
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp6 ? 1 : 0);
        }
        final Boolean _tmp7 = value.getTimeOfDayEnabled();
        if (_tmp7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp7 ? 1 : 0);
        }
        final Boolean _tmp8 = value.getSplitsEnabled();
        if (_tmp8 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp8 ? 1 : 0);
        }
        final Boolean _tmp9 = value.getRecordEventsEnabled();
        if (_tmp9 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp9 ? 1 : 0);
        }
        final Boolean _tmp10 = value.getAvgPaceSpeedEnabled();
        if (_tmp10 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp10 ? 1 : 0);
        }
        final Boolean _tmp11 = value.getCurrPaceSpeedEnabled();
        if (_tmp11 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp11 ? 1 : 0);
        }
        final Boolean _tmp12 = value.getCurrCadenceEnabled();
        if (_tmp12 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp12 ? 1 : 0);
        }
        final Boolean _tmp13 = value.getCurrStrideLengthEnabled();
        if (_tmp13 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp13 ? 1 : 0);
        }
        final Boolean _tmp14 = value.getCurrentHeartRateEnabled();
        if (_tmp14 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp14 ? 1 : 0);
        }
        final Boolean _tmp15 = value.getHasDisabledStrideLengthAndCadenceSplits();
        if (_tmp15 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp15 ? 1 : 0);
        }
        final Boolean _tmp16 = value.getAveragePaceEnabled();
        if (_tmp16 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp16 ? 1 : 0);
        }
        final Boolean _tmp17 = value.getCurrentPaceEnabled();
        if (_tmp17 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp17 ? 1 : 0);
        }
        final Boolean _tmp18 = value.getAverageSpeedEnabled();
        if (_tmp18 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp18 ? 1 : 0);
        }
        final Boolean _tmp19 = value.getCurrentSpeedEnabled();
        if (_tmp19 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp19 ? 1 : 0);
        }
        // An object with no id binds NULL for _id, not 0.
        if (value.getId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getId());
        }
        // Creation and update dates go through dateToTimestamp; a null date binds NULL.
        final Long _tmp21 = __settingsConverters.dateToTimestamp(value.getCreateDate());
        if (_tmp21 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp21);
        }
        final Long _tmp22 = __settingsConverters.dateToTimestamp(value.getUpdateDate());
        if (_tmp22 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp22);
        }
      }
    };
  }

  @Override
  public void insert(final DBFeedbackSettings settings) {
    // Throws when called from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDBFeedbackSettings.insert(settings);
      // Reached only if the insert returned normally; an exception skips it, so endTransaction
      // below rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs in every case and commits only a transaction that was marked successful.
      __db.endTransaction();
    }
  }

  /**
   * Returns the first row, or null when the table is empty.
   */
  @Override
  public DBFeedbackSettings getFeedbackSettings() {
    // No ORDER BY: with several rows present, SQLite decides which one comes first.
    final String _sql = "SELECT * FROM feedbackSettings LIMIT 1";
    // A pooled statement with no arguments, handed back by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All 22 columns are resolved by name up front; a missing one throws even when the table has
      // no rows.
      final int _cursorIndex1 = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndex2 = CursorUtil.getColumnIndexOrThrow(_cursor, "goalDistanceMeters");
      final int _cursorIndex3 = CursorUtil.getColumnIndexOrThrow(_cursor, "goalDurationSec");
      final int _cursorIndex4 = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceEnabled");
      final int _cursorIndex5 = CursorUtil.getColumnIndexOrThrow(_cursor, "durationEnabled");
      final int _cursorIndex6 = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriesEnabled");
      final int _cursorIndex7 = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOfDayEnabled");
      final int _cursorIndex8 = CursorUtil.getColumnIndexOrThrow(_cursor, "splitsEnabled");
      final int _cursorIndex9 = CursorUtil.getColumnIndexOrThrow(_cursor, "recordEventsEnabled");
      final int _cursorIndex10 = CursorUtil.getColumnIndexOrThrow(_cursor, "avgPaceSpeedEnabled");
      final int _cursorIndex11 = CursorUtil.getColumnIndexOrThrow(_cursor, "currPaceSpeedEnabled");
      final int _cursorIndex12 = CursorUtil.getColumnIndexOrThrow(_cursor, "currCadenceEnabled");
      final int _cursorIndex13 = CursorUtil.getColumnIndexOrThrow(_cursor, "currStrideLengthEnabled");
      final int _cursorIndex14 = CursorUtil.getColumnIndexOrThrow(_cursor, "currentHeartRateEnabled");
      final int _cursorIndex15 = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDisabledStrideLengthAndCadenceSplits");
      final int _cursorIndex16 = CursorUtil.getColumnIndexOrThrow(_cursor, "averagePaceEnabled");
      final int _cursorIndex17 = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPaceEnabled");
      final int _cursorIndex18 = CursorUtil.getColumnIndexOrThrow(_cursor, "averageSpeedEnabled");
      final int _cursorIndex19 = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSpeedEnabled");
      final int _cursorIndex20 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndex21 = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndex22 = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
      final DBFeedbackSettings _result;
      // For an empty table moveToFirst is false and the result is null.
      if (_cursor.moveToFirst()) {
        final FeedbackType _value1 = __settingsConverters.stringToFeedbackType(_cursor.isNull(_cursorIndex1) ? null : _cursor.getString(_cursorIndex1));
        // isNull is checked first because getDouble and getInt return 0 for NULL, which would turn
        // an unset goal into a goal of 0.
        final Double _value2 = _cursor.isNull(_cursorIndex2) ? null : _cursor.getDouble(_cursorIndex2);
        final Integer _value3 = _cursor.isNull(_cursorIndex3) ? null : _cursor.getInt(_cursorIndex3);
        // Non-zero reads as true, so 1 gives true and 0 gives false, while NULL stays null,
        // matching the three-way binding in insert.
        final Boolean _value4 = _cursor.isNull(_cursorIndex4) ? null : _cursor.getInt(_cursorIndex4) != 0;
        final Boolean _value5 = _cursor.isNull(_cursorIndex5) ? null : _cursor.getInt(_cursorIndex5) != 0;
        final Boolean _value6 = _cursor.isNull(_cursorIndex6) ? null : _cursor.getInt(_cursorIndex6) != 0;
        final Boolean _value7 = _cursor.isNull(_cursorIndex7) ? null : _cursor.getInt(_cursorIndex7) != 0;
        final Boolean _value8 = _cursor.isNull(_cursorIndex8) ? null : _cursor.getInt(_cursorIndex8) != 0;
        final Boolean _value9 = _cursor.isNull(_cursorIndex9) ? null : _cursor.getInt(_cursorIndex9) != 0;
        final Boolean _value10 = _cursor.isNull(_cursorIndex10) ? null : _cursor.getInt(_cursorIndex10) != 0;
        final Boolean _value11 = _cursor.isNull(_cursorIndex11) ? null : _cursor.getInt(_cursorIndex11) != 0;
        final Boolean _value12 = _cursor.isNull(_cursorIndex12) ? null : _cursor.getInt(_cursorIndex12) != 0;
        final Boolean _value13 = _cursor.isNull(_cursorIndex13) ? null : _cursor.getInt(_cursorIndex13) != 0;
        final Boolean _value14 = _cursor.isNull(_cursorIndex14) ? null : _cursor.getInt(_cursorIndex14) != 0;
        final Boolean _value15 = _cursor.isNull(_cursorIndex15) ? null : _cursor.getInt(_cursorIndex15) != 0;
        final Boolean _value16 = _cursor.isNull(_cursorIndex16) ? null : _cursor.getInt(_cursorIndex16) != 0;
        final Boolean _value17 = _cursor.isNull(_cursorIndex17) ? null : _cursor.getInt(_cursorIndex17) != 0;
        final Boolean _value18 = _cursor.isNull(_cursorIndex18) ? null : _cursor.getInt(_cursorIndex18) != 0;
        final Boolean _value19 = _cursor.isNull(_cursorIndex19) ? null : _cursor.getInt(_cursorIndex19) != 0;
        // The 19 setting values go in column order, type first and currentSpeedEnabled last;
        // sixteen of them are adjacent Booleans, so a misordered pair would compile and silently
        // swap two settings.
        _result = new DBFeedbackSettings(_value1, _value2, _value3, _value4, _value5, _value6, _value7, _value8, _value9, _value10, _value11, _value12, _value13, _value14, _value15, _value16, _value17, _value18, _value19);
        // _id and the dates are set afterwards because the constructor does not take them;
        // fromTimestamp reverses the dateToTimestamp used in bind.
        _result.setId(_cursor.isNull(_cursorIndex20) ? null : _cursor.getInt(_cursorIndex20));
        _result.setCreateDate(__settingsConverters.fromTimestamp(_cursor.isNull(_cursorIndex21) ? null : _cursor.getLong(_cursorIndex21)));
        _result.setUpdateDate(__settingsConverters.fromTimestamp(_cursor.isNull(_cursorIndex22) ? null : _cursor.getLong(_cursorIndex22)));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when a lookup or conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty, because the converter this DAO uses is the SettingsConverters it creates itself, not
   * one supplied by the database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
