/*
 * Implements CoachingSettingsDao over Room: insert binds all 29 columns of a DBCoachingSettings in
 * the order its INSERT OR REPLACE statement lists them and runs inside a transaction, while
 * getCoachingSettings reads the first row of the table and rebuilds the object column by column.
 * Both directions share one SettingsConverters instance for the coaching type, audio type and
 * dates. The column list in createQuery, the positions used in bind and the cursor lookups in the
 * read must stay in step; adding a field to DBCoachingSettings means changing all three.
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
 * Room DAO for the single coachingSettings row. Booleans are stored as 1/0, enums by name and dates
 * as timestamps through SettingsConverters.
 */
public final class CoachingSettingsDao_Impl implements CoachingSettingsDao {
  /**
   * The database that both the insert transaction and the read go through.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert; it compiles the statement from
   * createQuery and fills it through bind.
   */
  private final EntityInsertionAdapter<DBCoachingSettings> __insertionAdapterOfDBCoachingSettings;

  /**
   * One converter instance serves writes and reads, so a value written by a ...ToString or
   * dateToTimestamp call is read back by the matching stringTo... or fromTimestamp call.
   */
  private final SettingsConverters __settingsConverters = new SettingsConverters();

  public CoachingSettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBCoachingSettings = new EntityInsertionAdapter<DBCoachingSettings>(__db) {
      @Override
      public String createQuery() {
        // The 29 placeholders are filled by position: 1 is type, 12 is audioType, 27 is _id and 29
        // is updateDate, so the indexes in bind below must follow this list exactly. OR REPLACE
        // means a row that clashes on a unique key is deleted and the new one written, instead of
        // the insert failing.
        return "INSERT OR REPLACE INTO `coachingSettings` (`type`,`goalDistanceMeters`,`goalDurationSec`,`intervalWarmupSec`,`intervalOnSec`,`intervalOffSec`,`frequencySec`,`frequencyMeters`,`goalSpeedMetersPerSecond`,`intervalRepetitions`,`intervalCooldownSec`,`audioType`,`calorieCoachingGoal`,`heartRateZoneCoachingGoal`,`goal_training_plan_frequencySec`,`goal_training_plan_enable_short_halfway_mark`,`goal_training_plan_enable_halfway_mark`,`goal_training_plan_enable_short_remaining_duration`,`goal_training_plan_enable_remaining_duration`,`goal_training_plan_enable_short_split_pace`,`goal_training_plan_enable_split_pace`,`goal_training_plan_enable_short_heart_rate`,`goal_training_plan_enable_heart_rate`,`goal_training_plan_enable_total_distance`,`goal_training_plan_enable_total_duration`,`goal_training_plan_enable_interval_distance`,`_id`,`createDate`,`updateDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBCoachingSettings value) {
        // The coaching type goes through the converter first; a null result binds SQL NULL,
        // because bindString cannot take null.
        final String _tmp1 = __settingsConverters.coachingTypeToString(value.getType());
        if (_tmp1 == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp1);
        }
        // Each nullable number binds NULL when unset, so an unset goal is stored as NULL and read
        // back as null rather than 0; set values bind as REAL for the Double fields and as INTEGER
        // for the Integer ones.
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
        if (value.getIntervalWarmupSec() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getIntervalWarmupSec());
        }
        if (value.getIntervalOnSec() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getIntervalOnSec());
        }
        if (value.getIntervalOffSec() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getIntervalOffSec());
        }
        if (value.getFrequencySec() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getFrequencySec());
        }
        if (value.getFrequencyMeters() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getFrequencyMeters());
        }
        if (value.getGoalSpeedMetersPerSecond() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getGoalSpeedMetersPerSecond());
        }
        if (value.getIntervalRepetitions() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getIntervalRepetitions());
        }
        if (value.getIntervalCooldownSec() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getIntervalCooldownSec());
        }
        // Converted the same way as the type at position 1; an unset audio type is stored as NULL.
        final String _tmp12 = __settingsConverters.audioTypeToString(value.getAudioType());
        if (_tmp12 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp12);
        }
        if (value.getCalorieCoachingGoal() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getCalorieCoachingGoal());
        }
        if (value.getHeartRateZoneCoachingGoal() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getHeartRateZoneCoachingGoal());
        }
        if (value.getGoalTrainingPlanFrequencySec() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getGoalTrainingPlanFrequencySec());
        }
        // Each training plan flag has three states here: true binds 1, false binds 0, and an unset
        // flag binds NULL, so a cue never chosen is not saved as turned off.
        final Boolean _tmp16 = value.isGoalTrainingPlanEnableShortHalfwayMark();
        if (_tmp16 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp16 ? 1 : 0);
        }
        final Boolean _tmp17 = value.isGoalTrainingPlanEnableHalfwayMark();
        if (_tmp17 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp17 ? 1 : 0);
        }
        final Boolean _tmp18 = value.isGoalTrainingPlanEnableShortRemainingDuration();
        if (_tmp18 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp18 ? 1 : 0);
        }
        final Boolean _tmp19 = value.isGoalTrainingPlanEnableRemainingDuration();
        if (_tmp19 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp19 ? 1 : 0);
        }
        final Boolean _tmp20 = value.isGoalTrainingPlanEnableShortSplitPace();
        if (_tmp20 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp20 ? 1 : 0);
        }
        final Boolean _tmp21 = value.isGoalTrainingPlanEnableSplitPace();
        if (_tmp21 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp21 ? 1 : 0);
        }
        final Boolean _tmp22 = value.isGoalTrainingPlanEnableShortHeartRate();
        if (_tmp22 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp22 ? 1 : 0);
        }
        final Boolean _tmp23 = value.isGoalTrainingPlanEnableHeartRate();
        if (_tmp23 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp23 ? 1 : 0);
        }
        final Boolean _tmp24 = value.isGoalTrainingPlanEnableTotalDistance();
        if (_tmp24 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp24 ? 1 : 0);
        }
        final Boolean _tmp25 = value.isGoalTrainingPlanEnableTotalDuration();
        if (_tmp25 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp25 ? 1 : 0);
        }
        final Boolean _tmp26 = value.isGoalTrainingPlanEnableIntervalDistance();
        if (_tmp26 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp26 ? 1 : 0);
        }
        // An object with no id yet binds NULL for _id rather than 0.
        if (value.getId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getId());
        }
        // Dates become a Long through the converter before binding; a null date, or a null result
        // from the converter, binds NULL.
        final Long _tmp28 = __settingsConverters.dateToTimestamp(value.getCreateDate());
        if (_tmp28 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp28);
        }
        final Long _tmp29 = __settingsConverters.dateToTimestamp(value.getUpdateDate());
        if (_tmp29 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp29);
        }
      }
    };
  }

  @Override
  public void insert(final DBCoachingSettings settings) {
    // Throws if this blocking call is made from inside a suspending (coroutine) Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDBCoachingSettings.insert(settings);
      // Marked successful only after the insert returns; if the insert throws, this line is
      // skipped and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs in every case, so the transaction is always closed; it commits only when it was
      // marked successful above.
      __db.endTransaction();
    }
  }

  /**
   * Returns the first row, or null when the table is empty.
   */
  @Override
  public DBCoachingSettings getCoachingSettings() {
    // LIMIT 1 with no ORDER BY: if the table ever holds several rows, which one is returned is up
    // to SQLite.
    final String _sql = "SELECT * FROM coachingSettings LIMIT 1";
    // Taken from Room's statement pool with zero bind arguments; release in the finally block
    // hands it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as returned rather than copied into memory first, and null means
    // no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All 29 columns are looked up by name before any row is read, so a table missing any of
      // them throws here even when it has no rows.
      final int _cursorIndex1 = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndex2 = CursorUtil.getColumnIndexOrThrow(_cursor, "goalDistanceMeters");
      final int _cursorIndex3 = CursorUtil.getColumnIndexOrThrow(_cursor, "goalDurationSec");
      final int _cursorIndex4 = CursorUtil.getColumnIndexOrThrow(_cursor, "intervalWarmupSec");
      final int _cursorIndex5 = CursorUtil.getColumnIndexOrThrow(_cursor, "intervalOnSec");
      final int _cursorIndex6 = CursorUtil.getColumnIndexOrThrow(_cursor, "intervalOffSec");
      final int _cursorIndex7 = CursorUtil.getColumnIndexOrThrow(_cursor, "frequencySec");
      final int _cursorIndex8 = CursorUtil.getColumnIndexOrThrow(_cursor, "frequencyMeters");
      final int _cursorIndex9 = CursorUtil.getColumnIndexOrThrow(_cursor, "goalSpeedMetersPerSecond");
      final int _cursorIndex10 = CursorUtil.getColumnIndexOrThrow(_cursor, "intervalRepetitions");
      final int _cursorIndex11 = CursorUtil.getColumnIndexOrThrow(_cursor, "intervalCooldownSec");
      final int _cursorIndex12 = CursorUtil.getColumnIndexOrThrow(_cursor, "audioType");
      final int _cursorIndex13 = CursorUtil.getColumnIndexOrThrow(_cursor, "calorieCoachingGoal");
      final int _cursorIndex14 = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRateZoneCoachingGoal");
      final int _cursorIndex15 = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_training_plan_frequencySec");
      final int _cursorIndex16 = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_training_plan_enable_short_halfway_mark");
      final int _cursorIndex17 = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_training_plan_enable_halfway_mark");
      final int _cursorIndex18 = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_training_plan_enable_short_remaining_duration");
      final int _cursorIndex19 = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_training_plan_enable_remaining_duration");
      final int _cursorIndex20 = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_training_plan_enable_short_split_pace");
      final int _cursorIndex21 = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_training_plan_enable_split_pace");
      final int _cursorIndex22 = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_training_plan_enable_short_heart_rate");
      final int _cursorIndex23 = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_training_plan_enable_heart_rate");
      final int _cursorIndex24 = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_training_plan_enable_total_distance");
      final int _cursorIndex25 = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_training_plan_enable_total_duration");
      final int _cursorIndex26 = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_training_plan_enable_interval_distance");
      final int _cursorIndex27 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndex28 = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndex29 = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
      final DBCoachingSettings _result;
      // moveToFirst is false for an empty table, which takes the else branch and returns null.
      if (_cursor.moveToFirst()) {
        // The stored name goes through the converter, which receives null for a NULL column.
        final CoachingType _value1 = __settingsConverters.stringToCoachingType(_cursor.isNull(_cursorIndex1) ? null : _cursor.getString(_cursorIndex1));
        // isNull is checked before each read because getDouble and getInt give 0 for NULL, which
        // would turn an unset goal into a goal of 0.
        final Double _value2 = _cursor.isNull(_cursorIndex2) ? null : _cursor.getDouble(_cursorIndex2);
        final Integer _value3 = _cursor.isNull(_cursorIndex3) ? null : _cursor.getInt(_cursorIndex3);
        final Integer _value4 = _cursor.isNull(_cursorIndex4) ? null : _cursor.getInt(_cursorIndex4);
        final Integer _value5 = _cursor.isNull(_cursorIndex5) ? null : _cursor.getInt(_cursorIndex5);
        final Integer _value6 = _cursor.isNull(_cursorIndex6) ? null : _cursor.getInt(_cursorIndex6);
        final Integer _value7 = _cursor.isNull(_cursorIndex7) ? null : _cursor.getInt(_cursorIndex7);
        final Double _value8 = _cursor.isNull(_cursorIndex8) ? null : _cursor.getDouble(_cursorIndex8);
        final Double _value9 = _cursor.isNull(_cursorIndex9) ? null : _cursor.getDouble(_cursorIndex9);
        final Integer _value10 = _cursor.isNull(_cursorIndex10) ? null : _cursor.getInt(_cursorIndex10);
        final Integer _value11 = _cursor.isNull(_cursorIndex11) ? null : _cursor.getInt(_cursorIndex11);
        final AudioType _value12 = __settingsConverters.stringToAudioType(_cursor.isNull(_cursorIndex12) ? null : _cursor.getString(_cursorIndex12));
        final Double _value13 = _cursor.isNull(_cursorIndex13) ? null : _cursor.getDouble(_cursorIndex13);
        final Integer _value14 = _cursor.isNull(_cursorIndex14) ? null : _cursor.getInt(_cursorIndex14);
        final Integer _value15 = _cursor.isNull(_cursorIndex15) ? null : _cursor.getInt(_cursorIndex15);
        // Any non-zero integer reads as true, so a stored 1 gives true, 0 gives false, and NULL
        // stays null, mirroring the 1/0/NULL binding in insert.
        final Boolean _value16 = _cursor.isNull(_cursorIndex16) ? null : _cursor.getInt(_cursorIndex16) != 0;
        final Boolean _value17 = _cursor.isNull(_cursorIndex17) ? null : _cursor.getInt(_cursorIndex17) != 0;
        final Boolean _value18 = _cursor.isNull(_cursorIndex18) ? null : _cursor.getInt(_cursorIndex18) != 0;
        final Boolean _value19 = _cursor.isNull(_cursorIndex19) ? null : _cursor.getInt(_cursorIndex19) != 0;
        final Boolean _value20 = _cursor.isNull(_cursorIndex20) ? null : _cursor.getInt(_cursorIndex20) != 0;
        final Boolean _value21 = _cursor.isNull(_cursorIndex21) ? null : _cursor.getInt(_cursorIndex21) != 0;
        final Boolean _value22 = _cursor.isNull(_cursorIndex22) ? null : _cursor.getInt(_cursorIndex22) != 0;
        final Boolean _value23 = _cursor.isNull(_cursorIndex23) ? null : _cursor.getInt(_cursorIndex23) != 0;
        final Boolean _value24 = _cursor.isNull(_cursorIndex24) ? null : _cursor.getInt(_cursorIndex24) != 0;
        final Boolean _value25 = _cursor.isNull(_cursorIndex25) ? null : _cursor.getInt(_cursorIndex25) != 0;
        final Boolean _value26 = _cursor.isNull(_cursorIndex26) ? null : _cursor.getInt(_cursorIndex26) != 0;
        // The constructor takes the 26 setting values in column order, from type to
        // goal_training_plan_enable_interval_distance; many neighbours share a type, so two
        // swapped arguments would compile and load values into the wrong settings.
        _result = new DBCoachingSettings(_value1, _value2, _value3, _value4, _value5, _value6, _value7, _value8, _value9, _value10, _value11, _value12, _value13, _value14, _value15, _value16, _value17, _value18, _value19, _value20, _value21, _value22, _value23, _value24, _value25, _value26);
        // _id, createDate and updateDate are not constructor arguments, so they are set on the
        // built object afterwards; the dates come back through fromTimestamp, the reverse of the
        // dateToTimestamp used in bind.
        _result.setId(_cursor.isNull(_cursorIndex27) ? null : _cursor.getInt(_cursorIndex27));
        _result.setCreateDate(__settingsConverters.fromTimestamp(_cursor.isNull(_cursorIndex28) ? null : _cursor.getLong(_cursorIndex28)));
        _result.setUpdateDate(__settingsConverters.fromTimestamp(_cursor.isNull(_cursorIndex29) ? null : _cursor.getLong(_cursorIndex29)));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when a column lookup or
      // conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list: this DAO asks the database for no converter instances, since it creates
   * its own SettingsConverters in the field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
