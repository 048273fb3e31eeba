/*
 * Stores, looks up and deletes WorkoutInfo rows in the SQLite table `workouts` through Room's
 * RoomDatabase and SupportSQLite statements. Writes go through two adapters built once in the
 * constructor: one runs INSERT OR REPLACE over all 49 columns and the other runs DELETE by `_id`.
 * Each public write opens its own transaction and marks it successful only after the statement has
 * run. Reads bind their arguments to a pooled RoomSQLiteQuery, copy each column by name into a
 * fresh WorkoutInfo, then close the cursor and release the query in a finally block. One
 * WorkoutConverters instance is used for both writing and reading privacy and date values, and
 * each instance method first asserts that it is not inside a suspending transaction.
 */
package com.velvadex.android.dal.workouts;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velvadex.android.dal.WorkoutConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements WorkoutInfoDao against one RoomDatabase. Instances hold no row data, only the
 * database handle, the two write adapters and the converter, all fixed at construction, so one
 * instance can serve every call for the life of that database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkoutInfoDao_Impl implements WorkoutInfoDao {
    // Database that every instance method goes through: it supplies transactions, compiles the
    // bulk delete and runs the queries. It is also handed to both adapters, so adapter statements
    // and the hand-written ones here share the same transaction state.
    private final RoomDatabase __db;

    // Writes a whole WorkoutInfo as one row; built once in the constructor and reused by
    // saveWorkoutInfo for every save.
    private final EntityInsertionAdapter<WorkoutInfo> __insertionAdapterOfWorkoutInfo;

    // Converter used in both directions. The insert binder turns privacy into a string and dates
    // into Long values, and the read methods turn those columns back with the matching reverse
    // calls. Because one instance is used for both, a change to its mapping affects stored and
    // loaded values together, and rows already written are read back under whatever mapping it has
    // at read time.
    private final WorkoutConverters __workoutConverters = new WorkoutConverters();

    // Deletes a row by the entity's id; deleteWorkoutInfo is the only method here that uses it.
    private final EntityDeletionOrUpdateAdapter<WorkoutInfo> __deletionAdapterOfWorkoutInfo;

    // Builds both adapters against the given database. No SQL runs during construction; the
    // adapters only receive their SQL text and binding logic here.
    public WorkoutInfoDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Insertion adapter: createQuery supplies the SQL and bind fills one row's parameters from
        // a WorkoutInfo before each execution.
        this.__insertionAdapterOfWorkoutInfo = new EntityInsertionAdapter<WorkoutInfo>(__db) {
            @Override
            public String createQuery() {
                // Column list and placeholders must stay in step: there are 49 columns and 49
                // question marks, and bind fills them by position, so index 1 is `localId`, 16 is
                // `activityId`, 47 is `_id` and 49 is `createDate`. Adding or moving a column
                // means changing this list and every later bind index together. With OR REPLACE, a
                // save that collides with an existing row on a unique or primary key deletes that
                // row and inserts the new one instead of failing.
                return "INSERT OR REPLACE INTO `workouts` (`localId`,`userId`,`workoutId`,`name`,`routeName`,`mets`,`notes`,`shoeId`,`repetitions`,`willpower`,`userGearId`,`privacy`,`extension`,`isDefaultName`,`routeId`,`activityId`,`attributions`,`serverCreateDate`,`startTime`,`endTime`,`timeSeconds`,`distanceMiles`,`calories`,`steps`,`weight`,`effort`,`quality`,`heartRateMin`,`heartRateAvg`,`heartRateMax`,`paceMin`,`paceAvg`,`paceMax`,`speedMin`,`speedAvg`,`speedMax`,`powerMin`,`powerAvg`,`powerMax`,`cadenceMin`,`cadenceAvg`,`cadenceMax`,`contexts`,`footStrikeAngleAvg`,`groundContactTimeAvg`,`strideLengthAvg`,`_id`,`updateDate`,`createDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Maps one WorkoutInfo onto the 49 parameters in column order. An absent nullable
            // property becomes SQL NULL. Otherwise the value is bound with the setter that matches
            // its column: strings use bindString, whole numbers bindLong and fractional values
            // bindDouble. Boolean, privacy and date properties are converted first, and the
            // converted value decides between NULL and a bound value.
            @Override
            public void bind(SupportSQLiteStatement stmt, WorkoutInfo value) {
                // Index 1 is `localId`, the column that getWorkoutInfoByLocalId and
                // getWorkoutInfoLocalIds read. A null here stores NULL, which the lookup by
                // localId can never match.
                if (value.getLocalId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getLocalId());
                }
                if (value.getUserId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUserId());
                }
                if (value.getWorkoutId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getWorkoutId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getName());
                }
                if (value.getRouteName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getRouteName());
                }
                // `mets` is fractional and bound with bindDouble; the read methods use getDouble
                // for it, so it comes back at double precision.
                if (value.getMets() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindDouble(6, value.getMets());
                }
                if (value.getNotes() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getNotes());
                }
                // Whole-number properties such as `shoeId` and `repetitions` are widened to long
                // for bindLong, but the read methods fetch them with getInt. A value therefore has
                // to fit in an int to be read back unchanged.
                if (value.getShoeId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getShoeId());
                }
                if (value.getRepetitions() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getRepetitions());
                }
                // `willpower` is bound with bindDouble and read back with getFloat, so the loaded
                // value has float precision.
                if (value.getWillpower() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindDouble(10, value.getWillpower());
                }
                if (value.getUserGearId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getUserGearId());
                }
                // Privacy is stored as whatever string the converter produces, and a null result
                // from the converter stores NULL. stringToWorkoutPrivacy in the read methods has
                // to invert this mapping for a value to survive a save and reload.
                final String _tmp = __workoutConverters.workoutPrivacyToString(value.getPrivacy());
                if (_tmp == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, _tmp);
                }
                if (value.getExtension() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getExtension());
                }
                // Three-state Boolean encoding: true is stored as 1, false as 0 and null as NULL.
                // The outer null test keeps the inner ternary from unboxing a null Boolean, which
                // would throw NullPointerException.
                final Integer _tmp_1 = value.isDefaultName() == null ? null : (value.isDefaultName() ? 1 : 0);
                if (_tmp_1 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, _tmp_1);
                }
                // Unlike the columns read with getInt, `routeId` is read back with getLong, so its
                // full long range survives a round trip.
                if (value.getRouteId() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, value.getRouteId());
                }
                // The activityTypeId property is stored in the column named `activityId`, and the
                // read methods map it back by that column name.
                if (value.getActivityTypeId() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getActivityTypeId());
                }
                // `attributions`, and `contexts` further down, are stored as the raw strings
                // returned by the underscore-named accessors; this DAO never parses them.
                if (value.get_attributions() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.get_attributions());
                }
                // Dates pass through dateToTimestamp and are stored as Long, and a null result
                // becomes NULL whatever the input was. `serverCreateDate`, `startTime`, `endTime`,
                // `updateDate` and `createDate` all follow this path. For example, `startTime` is
                // fed from getStartDateTime, and the read methods pass the stored Long back
                // through fromTimestamp.
                final Long _tmp_2 = __workoutConverters.dateToTimestamp(value.getServerCreateDate());
                if (_tmp_2 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindLong(18, _tmp_2);
                }
                final Long _tmp_3 = __workoutConverters.dateToTimestamp(value.getStartDateTime());
                if (_tmp_3 == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindLong(19, _tmp_3);
                }
                final Long _tmp_4 = __workoutConverters.dateToTimestamp(value.getEndDateTime());
                if (_tmp_4 == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindLong(20, _tmp_4);
                }
                // The column names differ from the properties here: `timeSeconds` is filled from
                // timeTaken and `distanceMiles` from distance. Renaming either side means keeping
                // the read methods' name lookups in step.
                if (value.getTimeTaken() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, value.getTimeTaken());
                }
                if (value.getDistance() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindDouble(22, value.getDistance());
                }
                // Calories, steps, effort and quality are whole numbers bound with bindLong, and
                // each is read back with getInt; the columns are named `calories`, `steps`,
                // `effort` and `quality`.
                if (value.getCaloriesBurned() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindLong(23, value.getCaloriesBurned());
                }
                if (value.getStepsNumber() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindLong(24, value.getStepsNumber());
                }
                // `weight` comes from the weightLbs property and, like `mets` and `distanceMiles`,
                // is read back with getDouble.
                if (value.getWeightLbs() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindDouble(25, value.getWeightLbs());
                }
                if (value.getEffortLevel() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindLong(26, value.getEffortLevel());
                }
                if (value.getQualityLevel() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindLong(27, value.getQualityLevel());
                }
                // The heart-rate columns are ordered min, avg, max, and so is each later group
                // (pace, speed, power, cadence). The properties are named MinHr, AvgHr and MaxHr,
                // while the columns are `heartRateMin`, `heartRateAvg` and `heartRateMax`.
                if (value.getMinHr() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindLong(28, value.getMinHr());
                }
                if (value.getAvgHr() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindLong(29, value.getAvgHr());
                }
                if (value.getMaxHr() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindLong(30, value.getMaxHr());
                }
                // The pace, speed, power and cadence groups are all bound with bindDouble and read
                // back with getFloat, so each loads at float precision.
                if (value.getMinPace() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindDouble(31, value.getMinPace());
                }
                if (value.getAvgPace() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindDouble(32, value.getAvgPace());
                }
                if (value.getMaxPace() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindDouble(33, value.getMaxPace());
                }
                if (value.getMinSpeed() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindDouble(34, value.getMinSpeed());
                }
                if (value.getAvgSpeed() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindDouble(35, value.getAvgSpeed());
                }
                if (value.getMaxSpeed() == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindDouble(36, value.getMaxSpeed());
                }
                if (value.getMinPower() == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindDouble(37, value.getMinPower());
                }
                if (value.getAvgPower() == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindDouble(38, value.getAvgPower());
                }
                if (value.getMaxPower() == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindDouble(39, value.getMaxPower());
                }
                if (value.getMinCadence() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindDouble(40, value.getMinCadence());
                }
                if (value.getAvgCadence() == null) {
                    stmt.bindNull(41);
                } else {
                    stmt.bindDouble(41, value.getAvgCadence());
                }
                if (value.getMaxCadence() == null) {
                    stmt.bindNull(42);
                } else {
                    stmt.bindDouble(42, value.getMaxCadence());
                }
                // Index 43, `contexts`, is a plain string like `attributions`, written and read
                // without conversion.
                if (value.get_contexts() == null) {
                    stmt.bindNull(43);
                } else {
                    stmt.bindString(43, value.get_contexts());
                }
                // Gait averages: the AvgFootstrikeAngle, AvgGroundContactTime and AvgStrideLength
                // properties fill `footStrikeAngleAvg`, `groundContactTimeAvg` and
                // `strideLengthAvg`. They are bound as doubles and read back as floats.
                if (value.getAvgFootstrikeAngle() == null) {
                    stmt.bindNull(44);
                } else {
                    stmt.bindDouble(44, value.getAvgFootstrikeAngle());
                }
                if (value.getAvgGroundContactTime() == null) {
                    stmt.bindNull(45);
                } else {
                    stmt.bindDouble(45, value.getAvgGroundContactTime());
                }
                if (value.getAvgStrideLength() == null) {
                    stmt.bindNull(46);
                } else {
                    stmt.bindDouble(46, value.getAvgStrideLength());
                }
                // `_id` is bound after all the measurement columns, matching its place in the
                // column list. deleteWorkoutInfo, getWorkoutById and deleteNotInPendingWorkouts
                // all match rows on this same column.
                if (value.getId() == null) {
                    stmt.bindNull(47);
                } else {
                    stmt.bindLong(47, value.getId());
                }
                final Long _tmp_5 = __workoutConverters.dateToTimestamp(value.getUpdateDate());
                if (_tmp_5 == null) {
                    stmt.bindNull(48);
                } else {
                    stmt.bindLong(48, _tmp_5);
                }
                // `createDate` fills the 49th and last placeholder, so a column added to the SQL
                // also needs its bind here at the matching index.
                final Long _tmp_6 = __workoutConverters.dateToTimestamp(value.getCreateDate());
                if (_tmp_6 == null) {
                    stmt.bindNull(49);
                } else {
                    stmt.bindLong(49, _tmp_6);
                }
            }
        };
        // Deletion adapter: a one-parameter statement whose only input is the entity's id. All
        // other fields of the WorkoutInfo passed in are ignored, so a stale copy with the right id
        // deletes the row.
        this.__deletionAdapterOfWorkoutInfo = new EntityDeletionOrUpdateAdapter<WorkoutInfo>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `workouts` WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WorkoutInfo value) {
                // A null id binds NULL, and `_id = NULL` is never true in SQL, so deleting an
                // entity without an id removes nothing and reports 0.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
            }
        };
    }

    // Inserts or replaces one row and returns the row id SQLite reports for the insert. The insert
    // runs in its own transaction. If insertAndReturnId throws, setTransactionSuccessful is
    // skipped, endTransaction rolls the work back and the exception reaches the caller.
    @Override
    public long saveWorkoutInfo(final WorkoutInfo workoutInfo) {
        // Room check that this blocking call is not made from a thread other than the one running
        // a suspending transaction; in that case it throws instead of running the statement.
        __db.assertNotSuspendingTransaction();
        // If a transaction is already open on this thread, this one nests inside it and the outer
        // transaction decides whether the insert is finally committed.
        __db.beginTransaction();
        try {
            // insertAndReturnId runs the adapter's bind on the entity and executes the statement.
            // The insert result of SupportSQLiteStatement is -1 when no row was inserted, so
            // callers get -1 rather than an exception in that case.
            final long _result = __insertionAdapterOfWorkoutInfo.insertAndReturnId(workoutInfo);
            // Marked successful before returning so that endTransaction in the finally block
            // commits; any exception skips this line and the insert is rolled back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Deletes the rows whose `_id` equals the entity's id and returns how many were removed: 0
    // when none matched or the id is null. It uses the same transaction pattern as
    // saveWorkoutInfo, so a failure rolls back and propagates.
    @Override
    public int deleteWorkoutInfo(final WorkoutInfo workoutInfo) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the id and runs executeUpdateDelete, whose return value is the affected
            // row count passed back to the caller.
            final int _total = __deletionAdapterOfWorkoutInfo.handle(workoutInfo);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    // Deletes every row whose `_id` is not in the given list, keeping only the listed ones. The
    // SQL is built per call because the number of placeholders depends on the list size. For
    // example, ids [4, 9, 12] give `DELETE FROM workouts where _id NOT IN (?,?,?)` with 4, 9 and
    // 12 bound at indexes 1 to 3, so every row except those three is removed. An empty list gives
    // `NOT IN ()`, which SQLite evaluates as true for every row, so the whole table is cleared.
    @Override
    public void deleteNotInPendingWorkouts(final List<Long> pendingWorkoutIds) {
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM workouts where _id NOT IN (");
        // The list must not be null, since size() is called on it before any SQL exists. Its size
        // sets both the placeholder count and how many values the loop below binds, so the two
        // always agree.
        final int _inputSize = pendingWorkoutIds.size();
        // appendPlaceholders writes one question mark per element separated by commas: 3 gives
        // "?,?,?" and 0 writes nothing between the parentheses.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled from the finished SQL before any value is bound; its parameters are numbered
        // from 1, which is where _argIndex starts.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Binds in list order. A null element binds NULL, and with a NULL inside NOT IN, SQL
        // yields NULL instead of true for every row not equal to a listed id, so a list containing
        // null deletes nothing. Duplicate ids only repeat a bound value and change nothing.
        for (Long _item : pendingWorkoutIds) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // The transaction opens only after the statement is compiled and bound, so it covers just
        // the execution. A failure in executeUpdateDelete skips setTransactionSuccessful and rolls
        // the delete back.
        __db.beginTransaction();
        try {
            // The deleted-row count returned by executeUpdateDelete is discarded, so callers
            // cannot tell how many rows went.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Loads the workout whose `localId` equals the argument, or returns null when none matches.
    // LIMIT 1 without ORDER BY means that if several rows share a localId, the query does not fix
    // which one is returned.
    @Override
    public WorkoutInfo getWorkoutInfoByLocalId(final String localId) {
        final String _sql = "SELECT * FROM workouts where localId=? LIMIT 1";
        // Pooled query object sized for one argument. release in the finally block hands it back
        // to Room's pool after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null localId binds NULL. Because `localId = NULL` is not true for any row, the method
        // returns null rather than finding rows whose localId is NULL.
        if (localId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, localId);
        }
        // The transaction check runs after binding but before the query touches the database.
        __db.assertNotSuspendingTransaction();
        // false leaves the cursor as SQLite returned it instead of copying it first, and null
        // passes no cancellation signal, so the read cannot be cancelled midway.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before any row is read.
            // getColumnIndexOrThrow throws if the result lacks a column, so a table without, say,
            // `strideLengthAvg` fails here rather than producing a partly filled entity. Looking
            // up by name also makes the mapping independent of the column order that SELECT *
            // returns.
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfWorkoutId = CursorUtil.getColumnIndexOrThrow(_cursor, "workoutId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfRouteName = CursorUtil.getColumnIndexOrThrow(_cursor, "routeName");
            final int _cursorIndexOfMets = CursorUtil.getColumnIndexOrThrow(_cursor, "mets");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfShoeId = CursorUtil.getColumnIndexOrThrow(_cursor, "shoeId");
            final int _cursorIndexOfRepetitions = CursorUtil.getColumnIndexOrThrow(_cursor, "repetitions");
            final int _cursorIndexOfWillpower = CursorUtil.getColumnIndexOrThrow(_cursor, "willpower");
            final int _cursorIndexOfUserGearId = CursorUtil.getColumnIndexOrThrow(_cursor, "userGearId");
            final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy");
            final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
            final int _cursorIndexOfIsDefaultName = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultName");
            final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "routeId");
            // The `activityId` column feeds the activityTypeId property, mirroring the insert
            // binding.
            final int _cursorIndexOfActivityTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
            final int _cursorIndexOf_attributions = CursorUtil.getColumnIndexOrThrow(_cursor, "attributions");
            final int _cursorIndexOfServerCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "serverCreateDate");
            final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfTimeTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSeconds");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceMiles");
            final int _cursorIndexOfCaloriesBurned = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
            final int _cursorIndexOfStepsNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
            final int _cursorIndexOfWeightLbs = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
            final int _cursorIndexOfEffortLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "effort");
            final int _cursorIndexOfQualityLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
            final int _cursorIndexOfMinHr = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRateMin");
            final int _cursorIndexOfAvgHr = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRateAvg");
            final int _cursorIndexOfMaxHr = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRateMax");
            final int _cursorIndexOfMinPace = CursorUtil.getColumnIndexOrThrow(_cursor, "paceMin");
            final int _cursorIndexOfAvgPace = CursorUtil.getColumnIndexOrThrow(_cursor, "paceAvg");
            final int _cursorIndexOfMaxPace = CursorUtil.getColumnIndexOrThrow(_cursor, "paceMax");
            final int _cursorIndexOfMinSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speedMin");
            final int _cursorIndexOfAvgSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speedAvg");
            final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speedMax");
            final int _cursorIndexOfMinPower = CursorUtil.getColumnIndexOrThrow(_cursor, "powerMin");
            final int _cursorIndexOfAvgPower = CursorUtil.getColumnIndexOrThrow(_cursor, "powerAvg");
            final int _cursorIndexOfMaxPower = CursorUtil.getColumnIndexOrThrow(_cursor, "powerMax");
            final int _cursorIndexOfMinCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "cadenceMin");
            final int _cursorIndexOfAvgCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "cadenceAvg");
            final int _cursorIndexOfMaxCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "cadenceMax");
            final int _cursorIndexOf_contexts = CursorUtil.getColumnIndexOrThrow(_cursor, "contexts");
            final int _cursorIndexOfAvgFootstrikeAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "footStrikeAngleAvg");
            final int _cursorIndexOfAvgGroundContactTime = CursorUtil.getColumnIndexOrThrow(_cursor, "groundContactTimeAvg");
            final int _cursorIndexOfAvgStrideLength = CursorUtil.getColumnIndexOrThrow(_cursor, "strideLengthAvg");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
            final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
            // Declared final and assigned once in each branch, so the method returns either an
            // entity with every property set from the row or null.
            final WorkoutInfo _result;
            // moveToFirst returns false on an empty result, which leads to the null return below;
            // with LIMIT 1 there is never a second row to read.
            if (_cursor.moveToFirst()) {
                _result = new WorkoutInfo();
                final String _tmpLocalId;
                // Every column is read the same way: an isNull test first, then the typed getter,
                // then the matching setter. A NULL column therefore reaches the entity as null.
                if (_cursor.isNull(_cursorIndexOfLocalId)) {
                    _tmpLocalId = null;
                } else {
                    _tmpLocalId = _cursor.getString(_cursorIndexOfLocalId);
                }
                _result.setLocalId(_tmpLocalId);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _result.setUserId(_tmpUserId);
                final String _tmpWorkoutId;
                if (_cursor.isNull(_cursorIndexOfWorkoutId)) {
                    _tmpWorkoutId = null;
                } else {
                    _tmpWorkoutId = _cursor.getString(_cursorIndexOfWorkoutId);
                }
                _result.setWorkoutId(_tmpWorkoutId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmpName);
                final String _tmpRouteName;
                if (_cursor.isNull(_cursorIndexOfRouteName)) {
                    _tmpRouteName = null;
                } else {
                    _tmpRouteName = _cursor.getString(_cursorIndexOfRouteName);
                }
                _result.setRouteName(_tmpRouteName);
                final Double _tmpMets;
                // For numeric columns the isNull test is what keeps an absent value as null. The
                // result of getDouble, getInt, getLong or getFloat on a NULL value is left to the
                // Cursor implementation, commonly 0, so without the test a missing mets could load
                // as 0.0.
                if (_cursor.isNull(_cursorIndexOfMets)) {
                    _tmpMets = null;
                } else {
                    _tmpMets = _cursor.getDouble(_cursorIndexOfMets);
                }
                _result.setMets(_tmpMets);
                final String _tmpNotes;
                if (_cursor.isNull(_cursorIndexOfNotes)) {
                    _tmpNotes = null;
                } else {
                    _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                }
                _result.setNotes(_tmpNotes);
                final Integer _tmpShoeId;
                if (_cursor.isNull(_cursorIndexOfShoeId)) {
                    _tmpShoeId = null;
                } else {
                    // `shoeId` is read with getInt into an Integer; the bind side wrote it with
                    // bindLong, so only values within int range come back unchanged.
                    _tmpShoeId = _cursor.getInt(_cursorIndexOfShoeId);
                }
                _result.setShoeId(_tmpShoeId);
                final Integer _tmpRepetitions;
                if (_cursor.isNull(_cursorIndexOfRepetitions)) {
                    _tmpRepetitions = null;
                } else {
                    _tmpRepetitions = _cursor.getInt(_cursorIndexOfRepetitions);
                }
                _result.setRepetitions(_tmpRepetitions);
                final Float _tmpWillpower;
                if (_cursor.isNull(_cursorIndexOfWillpower)) {
                    _tmpWillpower = null;
                } else {
                    // getFloat narrows the stored double to float to match the Float the setter
                    // takes.
                    _tmpWillpower = _cursor.getFloat(_cursorIndexOfWillpower);
                }
                _result.setWillpower(_tmpWillpower);
                final String _tmpUserGearId;
                if (_cursor.isNull(_cursorIndexOfUserGearId)) {
                    _tmpUserGearId = null;
                } else {
                    _tmpUserGearId = _cursor.getString(_cursorIndexOfUserGearId);
                }
                _result.setUserGearId(_tmpUserGearId);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfPrivacy)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfPrivacy);
                }
                // The privacy string, or null for a NULL column, is passed to
                // stringToWorkoutPrivacy, so that converter decides what a missing privacy
                // becomes.
                _result.setPrivacy(__workoutConverters.stringToWorkoutPrivacy(_tmp));
                final String _tmpExtension;
                if (_cursor.isNull(_cursorIndexOfExtension)) {
                    _tmpExtension = null;
                } else {
                    _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
                }
                _result.setExtension(_tmpExtension);
                final Boolean _tmpDefaultName;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsDefaultName)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefaultName);
                }
                // Any nonzero integer reads as true and 0 as false: stored 1 gives true, 0 gives
                // false, 2 also gives true, and NULL stays null.
                _tmpDefaultName = _tmp_1 == null ? null : _tmp_1 != 0;
                _result.setDefaultName(_tmpDefaultName);
                final Long _tmpRouteId;
                if (_cursor.isNull(_cursorIndexOfRouteId)) {
                    _tmpRouteId = null;
                } else {
                    // `routeId` is the one id-like column read with getLong, matching its bindLong
                    // write at full width.
                    _tmpRouteId = _cursor.getLong(_cursorIndexOfRouteId);
                }
                _result.setRouteId(_tmpRouteId);
                final String _tmpActivityTypeId;
                if (_cursor.isNull(_cursorIndexOfActivityTypeId)) {
                    _tmpActivityTypeId = null;
                } else {
                    _tmpActivityTypeId = _cursor.getString(_cursorIndexOfActivityTypeId);
                }
                _result.setActivityTypeId(_tmpActivityTypeId);
                final String _tmp_attributions;
                if (_cursor.isNull(_cursorIndexOf_attributions)) {
                    _tmp_attributions = null;
                } else {
                    _tmp_attributions = _cursor.getString(_cursorIndexOf_attributions);
                }
                _result.set_attributions(_tmp_attributions);
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfServerCreateDate)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfServerCreateDate);
                }
                // Each date column is read as a Long, or null for NULL, and passed to
                // fromTimestamp, the reverse of the dateToTimestamp call used when binding.
                // Whatever the converter returns, including null, is set on the entity.
                _result.setServerCreateDate(__workoutConverters.fromTimestamp(_tmp_2));
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getLong(_cursorIndexOfStartDateTime);
                }
                _result.setStartDateTime(__workoutConverters.fromTimestamp(_tmp_3));
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfEndDateTime)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getLong(_cursorIndexOfEndDateTime);
                }
                _result.setEndDateTime(__workoutConverters.fromTimestamp(_tmp_4));
                final Integer _tmpTimeTaken;
                if (_cursor.isNull(_cursorIndexOfTimeTaken)) {
                    _tmpTimeTaken = null;
                } else {
                    _tmpTimeTaken = _cursor.getInt(_cursorIndexOfTimeTaken);
                }
                _result.setTimeTaken(_tmpTimeTaken);
                final Double _tmpDistance;
                if (_cursor.isNull(_cursorIndexOfDistance)) {
                    _tmpDistance = null;
                } else {
                    _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
                }
                _result.setDistance(_tmpDistance);
                final Integer _tmpCaloriesBurned;
                if (_cursor.isNull(_cursorIndexOfCaloriesBurned)) {
                    _tmpCaloriesBurned = null;
                } else {
                    _tmpCaloriesBurned = _cursor.getInt(_cursorIndexOfCaloriesBurned);
                }
                _result.setCaloriesBurned(_tmpCaloriesBurned);
                final Integer _tmpStepsNumber;
                if (_cursor.isNull(_cursorIndexOfStepsNumber)) {
                    _tmpStepsNumber = null;
                } else {
                    _tmpStepsNumber = _cursor.getInt(_cursorIndexOfStepsNumber);
                }
                _result.setStepsNumber(_tmpStepsNumber);
                final Double _tmpWeightLbs;
                if (_cursor.isNull(_cursorIndexOfWeightLbs)) {
                    _tmpWeightLbs = null;
                } else {
                    _tmpWeightLbs = _cursor.getDouble(_cursorIndexOfWeightLbs);
                }
                _result.setWeightLbs(_tmpWeightLbs);
                final Integer _tmpEffortLevel;
                if (_cursor.isNull(_cursorIndexOfEffortLevel)) {
                    _tmpEffortLevel = null;
                } else {
                    _tmpEffortLevel = _cursor.getInt(_cursorIndexOfEffortLevel);
                }
                _result.setEffortLevel(_tmpEffortLevel);
                final Integer _tmpQualityLevel;
                if (_cursor.isNull(_cursorIndexOfQualityLevel)) {
                    _tmpQualityLevel = null;
                } else {
                    _tmpQualityLevel = _cursor.getInt(_cursorIndexOfQualityLevel);
                }
                _result.setQualityLevel(_tmpQualityLevel);
                final Integer _tmpMinHr;
                if (_cursor.isNull(_cursorIndexOfMinHr)) {
                    _tmpMinHr = null;
                } else {
                    _tmpMinHr = _cursor.getInt(_cursorIndexOfMinHr);
                }
                _result.setMinHr(_tmpMinHr);
                final Integer _tmpAvgHr;
                if (_cursor.isNull(_cursorIndexOfAvgHr)) {
                    _tmpAvgHr = null;
                } else {
                    _tmpAvgHr = _cursor.getInt(_cursorIndexOfAvgHr);
                }
                _result.setAvgHr(_tmpAvgHr);
                final Integer _tmpMaxHr;
                if (_cursor.isNull(_cursorIndexOfMaxHr)) {
                    _tmpMaxHr = null;
                } else {
                    _tmpMaxHr = _cursor.getInt(_cursorIndexOfMaxHr);
                }
                _result.setMaxHr(_tmpMaxHr);
                final Float _tmpMinPace;
                if (_cursor.isNull(_cursorIndexOfMinPace)) {
                    _tmpMinPace = null;
                } else {
                    _tmpMinPace = _cursor.getFloat(_cursorIndexOfMinPace);
                }
                _result.setMinPace(_tmpMinPace);
                final Float _tmpAvgPace;
                if (_cursor.isNull(_cursorIndexOfAvgPace)) {
                    _tmpAvgPace = null;
                } else {
                    _tmpAvgPace = _cursor.getFloat(_cursorIndexOfAvgPace);
                }
                _result.setAvgPace(_tmpAvgPace);
                final Float _tmpMaxPace;
                if (_cursor.isNull(_cursorIndexOfMaxPace)) {
                    _tmpMaxPace = null;
                } else {
                    _tmpMaxPace = _cursor.getFloat(_cursorIndexOfMaxPace);
                }
                _result.setMaxPace(_tmpMaxPace);
                final Float _tmpMinSpeed;
                if (_cursor.isNull(_cursorIndexOfMinSpeed)) {
                    _tmpMinSpeed = null;
                } else {
                    _tmpMinSpeed = _cursor.getFloat(_cursorIndexOfMinSpeed);
                }
                _result.setMinSpeed(_tmpMinSpeed);
                final Float _tmpAvgSpeed;
                if (_cursor.isNull(_cursorIndexOfAvgSpeed)) {
                    _tmpAvgSpeed = null;
                } else {
                    _tmpAvgSpeed = _cursor.getFloat(_cursorIndexOfAvgSpeed);
                }
                _result.setAvgSpeed(_tmpAvgSpeed);
                final Float _tmpMaxSpeed;
                if (_cursor.isNull(_cursorIndexOfMaxSpeed)) {
                    _tmpMaxSpeed = null;
                } else {
                    _tmpMaxSpeed = _cursor.getFloat(_cursorIndexOfMaxSpeed);
                }
                _result.setMaxSpeed(_tmpMaxSpeed);
                final Float _tmpMinPower;
                if (_cursor.isNull(_cursorIndexOfMinPower)) {
                    _tmpMinPower = null;
                } else {
                    _tmpMinPower = _cursor.getFloat(_cursorIndexOfMinPower);
                }
                _result.setMinPower(_tmpMinPower);
                final Float _tmpAvgPower;
                if (_cursor.isNull(_cursorIndexOfAvgPower)) {
                    _tmpAvgPower = null;
                } else {
                    _tmpAvgPower = _cursor.getFloat(_cursorIndexOfAvgPower);
                }
                _result.setAvgPower(_tmpAvgPower);
                final Float _tmpMaxPower;
                if (_cursor.isNull(_cursorIndexOfMaxPower)) {
                    _tmpMaxPower = null;
                } else {
                    _tmpMaxPower = _cursor.getFloat(_cursorIndexOfMaxPower);
                }
                _result.setMaxPower(_tmpMaxPower);
                final Float _tmpMinCadence;
                if (_cursor.isNull(_cursorIndexOfMinCadence)) {
                    _tmpMinCadence = null;
                } else {
                    _tmpMinCadence = _cursor.getFloat(_cursorIndexOfMinCadence);
                }
                _result.setMinCadence(_tmpMinCadence);
                final Float _tmpAvgCadence;
                if (_cursor.isNull(_cursorIndexOfAvgCadence)) {
                    _tmpAvgCadence = null;
                } else {
                    _tmpAvgCadence = _cursor.getFloat(_cursorIndexOfAvgCadence);
                }
                _result.setAvgCadence(_tmpAvgCadence);
                final Float _tmpMaxCadence;
                if (_cursor.isNull(_cursorIndexOfMaxCadence)) {
                    _tmpMaxCadence = null;
                } else {
                    _tmpMaxCadence = _cursor.getFloat(_cursorIndexOfMaxCadence);
                }
                _result.setMaxCadence(_tmpMaxCadence);
                final String _tmp_contexts;
                if (_cursor.isNull(_cursorIndexOf_contexts)) {
                    _tmp_contexts = null;
                } else {
                    _tmp_contexts = _cursor.getString(_cursorIndexOf_contexts);
                }
                _result.set_contexts(_tmp_contexts);
                final Float _tmpAvgFootstrikeAngle;
                if (_cursor.isNull(_cursorIndexOfAvgFootstrikeAngle)) {
                    _tmpAvgFootstrikeAngle = null;
                } else {
                    _tmpAvgFootstrikeAngle = _cursor.getFloat(_cursorIndexOfAvgFootstrikeAngle);
                }
                _result.setAvgFootstrikeAngle(_tmpAvgFootstrikeAngle);
                final Float _tmpAvgGroundContactTime;
                if (_cursor.isNull(_cursorIndexOfAvgGroundContactTime)) {
                    _tmpAvgGroundContactTime = null;
                } else {
                    _tmpAvgGroundContactTime = _cursor.getFloat(_cursorIndexOfAvgGroundContactTime);
                }
                _result.setAvgGroundContactTime(_tmpAvgGroundContactTime);
                final Float _tmpAvgStrideLength;
                if (_cursor.isNull(_cursorIndexOfAvgStrideLength)) {
                    _tmpAvgStrideLength = null;
                } else {
                    _tmpAvgStrideLength = _cursor.getFloat(_cursorIndexOfAvgStrideLength);
                }
                _result.setAvgStrideLength(_tmpAvgStrideLength);
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    // `_id` is read with getInt into the Integer that setId takes, so an id has to
                    // fit in an int to load unchanged.
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                final Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getLong(_cursorIndexOfUpdateDate);
                }
                _result.setUpdateDate(__workoutConverters.fromTimestamp(_tmp_5));
                final Long _tmp_6;
                if (_cursor.isNull(_cursorIndexOfCreateDate)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getLong(_cursorIndexOfCreateDate);
                }
                _result.setCreateDate(__workoutConverters.fromTimestamp(_tmp_6));
            } else {
                _result = null;
            }
            // The entity is fully populated before the finally block closes the cursor, so nothing
            // in it depends on the cursor afterwards.
            return _result;
        } finally {
            // The cursor is closed before the query goes back to the pool. Both steps run even
            // when a lookup or getter throws, so a failed read leaves neither open.
            _cursor.close();
            _statement.release();
        }
    }

    // Loads the workout with the given `_id`, or returns null if none exists. Because id is a
    // primitive long it is always bound as a value, so there is no NULL branch. The row mapping
    // below is the same by-name copy as in getWorkoutInfoByLocalId, and a change to one belongs in
    // both.
    @Override
    public WorkoutInfo getWorkoutById(final long id) {
        // `_id` is matched by equality with LIMIT 1, so at most one entity is built however many
        // rows match.
        final String _sql = "SELECT * FROM workouts where _id=? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // bindLong takes the full long argument, while the row's own id is later read back with
        // getInt into the entity.
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Same by-name lookups as the localId query; a missing column throws here before any
            // row is read.
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfWorkoutId = CursorUtil.getColumnIndexOrThrow(_cursor, "workoutId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfRouteName = CursorUtil.getColumnIndexOrThrow(_cursor, "routeName");
            final int _cursorIndexOfMets = CursorUtil.getColumnIndexOrThrow(_cursor, "mets");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfShoeId = CursorUtil.getColumnIndexOrThrow(_cursor, "shoeId");
            final int _cursorIndexOfRepetitions = CursorUtil.getColumnIndexOrThrow(_cursor, "repetitions");
            final int _cursorIndexOfWillpower = CursorUtil.getColumnIndexOrThrow(_cursor, "willpower");
            final int _cursorIndexOfUserGearId = CursorUtil.getColumnIndexOrThrow(_cursor, "userGearId");
            final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy");
            final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
            final int _cursorIndexOfIsDefaultName = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultName");
            final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "routeId");
            final int _cursorIndexOfActivityTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
            final int _cursorIndexOf_attributions = CursorUtil.getColumnIndexOrThrow(_cursor, "attributions");
            final int _cursorIndexOfServerCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "serverCreateDate");
            final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfTimeTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSeconds");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceMiles");
            final int _cursorIndexOfCaloriesBurned = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
            final int _cursorIndexOfStepsNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
            final int _cursorIndexOfWeightLbs = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
            final int _cursorIndexOfEffortLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "effort");
            final int _cursorIndexOfQualityLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
            final int _cursorIndexOfMinHr = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRateMin");
            final int _cursorIndexOfAvgHr = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRateAvg");
            final int _cursorIndexOfMaxHr = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRateMax");
            final int _cursorIndexOfMinPace = CursorUtil.getColumnIndexOrThrow(_cursor, "paceMin");
            final int _cursorIndexOfAvgPace = CursorUtil.getColumnIndexOrThrow(_cursor, "paceAvg");
            final int _cursorIndexOfMaxPace = CursorUtil.getColumnIndexOrThrow(_cursor, "paceMax");
            final int _cursorIndexOfMinSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speedMin");
            final int _cursorIndexOfAvgSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speedAvg");
            final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speedMax");
            final int _cursorIndexOfMinPower = CursorUtil.getColumnIndexOrThrow(_cursor, "powerMin");
            final int _cursorIndexOfAvgPower = CursorUtil.getColumnIndexOrThrow(_cursor, "powerAvg");
            final int _cursorIndexOfMaxPower = CursorUtil.getColumnIndexOrThrow(_cursor, "powerMax");
            final int _cursorIndexOfMinCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "cadenceMin");
            final int _cursorIndexOfAvgCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "cadenceAvg");
            final int _cursorIndexOfMaxCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "cadenceMax");
            final int _cursorIndexOf_contexts = CursorUtil.getColumnIndexOrThrow(_cursor, "contexts");
            final int _cursorIndexOfAvgFootstrikeAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "footStrikeAngleAvg");
            final int _cursorIndexOfAvgGroundContactTime = CursorUtil.getColumnIndexOrThrow(_cursor, "groundContactTimeAvg");
            final int _cursorIndexOfAvgStrideLength = CursorUtil.getColumnIndexOrThrow(_cursor, "strideLengthAvg");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
            final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
            final WorkoutInfo _result;
            // An unknown id gives an empty cursor and a null return, not an exception.
            if (_cursor.moveToFirst()) {
                _result = new WorkoutInfo();
                final String _tmpLocalId;
                if (_cursor.isNull(_cursorIndexOfLocalId)) {
                    _tmpLocalId = null;
                } else {
                    _tmpLocalId = _cursor.getString(_cursorIndexOfLocalId);
                }
                _result.setLocalId(_tmpLocalId);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _result.setUserId(_tmpUserId);
                final String _tmpWorkoutId;
                if (_cursor.isNull(_cursorIndexOfWorkoutId)) {
                    _tmpWorkoutId = null;
                } else {
                    _tmpWorkoutId = _cursor.getString(_cursorIndexOfWorkoutId);
                }
                _result.setWorkoutId(_tmpWorkoutId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmpName);
                final String _tmpRouteName;
                if (_cursor.isNull(_cursorIndexOfRouteName)) {
                    _tmpRouteName = null;
                } else {
                    _tmpRouteName = _cursor.getString(_cursorIndexOfRouteName);
                }
                _result.setRouteName(_tmpRouteName);
                final Double _tmpMets;
                if (_cursor.isNull(_cursorIndexOfMets)) {
                    _tmpMets = null;
                } else {
                    _tmpMets = _cursor.getDouble(_cursorIndexOfMets);
                }
                _result.setMets(_tmpMets);
                final String _tmpNotes;
                if (_cursor.isNull(_cursorIndexOfNotes)) {
                    _tmpNotes = null;
                } else {
                    _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                }
                _result.setNotes(_tmpNotes);
                final Integer _tmpShoeId;
                if (_cursor.isNull(_cursorIndexOfShoeId)) {
                    _tmpShoeId = null;
                } else {
                    _tmpShoeId = _cursor.getInt(_cursorIndexOfShoeId);
                }
                _result.setShoeId(_tmpShoeId);
                final Integer _tmpRepetitions;
                if (_cursor.isNull(_cursorIndexOfRepetitions)) {
                    _tmpRepetitions = null;
                } else {
                    _tmpRepetitions = _cursor.getInt(_cursorIndexOfRepetitions);
                }
                _result.setRepetitions(_tmpRepetitions);
                final Float _tmpWillpower;
                if (_cursor.isNull(_cursorIndexOfWillpower)) {
                    _tmpWillpower = null;
                } else {
                    _tmpWillpower = _cursor.getFloat(_cursorIndexOfWillpower);
                }
                _result.setWillpower(_tmpWillpower);
                final String _tmpUserGearId;
                if (_cursor.isNull(_cursorIndexOfUserGearId)) {
                    _tmpUserGearId = null;
                } else {
                    _tmpUserGearId = _cursor.getString(_cursorIndexOfUserGearId);
                }
                _result.setUserGearId(_tmpUserGearId);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfPrivacy)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfPrivacy);
                }
                // Privacy goes through the same stringToWorkoutPrivacy call as the localId lookup,
                // so both lookups load the same value from a row.
                _result.setPrivacy(__workoutConverters.stringToWorkoutPrivacy(_tmp));
                final String _tmpExtension;
                if (_cursor.isNull(_cursorIndexOfExtension)) {
                    _tmpExtension = null;
                } else {
                    _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
                }
                _result.setExtension(_tmpExtension);
                final Boolean _tmpDefaultName;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsDefaultName)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefaultName);
                }
                // Same 1/0/NULL decoding as the localId lookup: nonzero gives true, 0 gives false,
                // NULL stays null.
                _tmpDefaultName = _tmp_1 == null ? null : _tmp_1 != 0;
                _result.setDefaultName(_tmpDefaultName);
                final Long _tmpRouteId;
                if (_cursor.isNull(_cursorIndexOfRouteId)) {
                    _tmpRouteId = null;
                } else {
                    _tmpRouteId = _cursor.getLong(_cursorIndexOfRouteId);
                }
                _result.setRouteId(_tmpRouteId);
                final String _tmpActivityTypeId;
                if (_cursor.isNull(_cursorIndexOfActivityTypeId)) {
                    _tmpActivityTypeId = null;
                } else {
                    _tmpActivityTypeId = _cursor.getString(_cursorIndexOfActivityTypeId);
                }
                _result.setActivityTypeId(_tmpActivityTypeId);
                final String _tmp_attributions;
                if (_cursor.isNull(_cursorIndexOf_attributions)) {
                    _tmp_attributions = null;
                } else {
                    _tmp_attributions = _cursor.getString(_cursorIndexOf_attributions);
                }
                _result.set_attributions(_tmp_attributions);
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfServerCreateDate)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfServerCreateDate);
                }
                // Dates are decoded through fromTimestamp here as well, so a date saved with
                // saveWorkoutInfo loads identically through either lookup.
                _result.setServerCreateDate(__workoutConverters.fromTimestamp(_tmp_2));
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getLong(_cursorIndexOfStartDateTime);
                }
                _result.setStartDateTime(__workoutConverters.fromTimestamp(_tmp_3));
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfEndDateTime)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getLong(_cursorIndexOfEndDateTime);
                }
                _result.setEndDateTime(__workoutConverters.fromTimestamp(_tmp_4));
                final Integer _tmpTimeTaken;
                if (_cursor.isNull(_cursorIndexOfTimeTaken)) {
                    _tmpTimeTaken = null;
                } else {
                    _tmpTimeTaken = _cursor.getInt(_cursorIndexOfTimeTaken);
                }
                _result.setTimeTaken(_tmpTimeTaken);
                final Double _tmpDistance;
                if (_cursor.isNull(_cursorIndexOfDistance)) {
                    _tmpDistance = null;
                } else {
                    _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
                }
                _result.setDistance(_tmpDistance);
                final Integer _tmpCaloriesBurned;
                if (_cursor.isNull(_cursorIndexOfCaloriesBurned)) {
                    _tmpCaloriesBurned = null;
                } else {
                    _tmpCaloriesBurned = _cursor.getInt(_cursorIndexOfCaloriesBurned);
                }
                _result.setCaloriesBurned(_tmpCaloriesBurned);
                final Integer _tmpStepsNumber;
                if (_cursor.isNull(_cursorIndexOfStepsNumber)) {
                    _tmpStepsNumber = null;
                } else {
                    _tmpStepsNumber = _cursor.getInt(_cursorIndexOfStepsNumber);
                }
                _result.setStepsNumber(_tmpStepsNumber);
                final Double _tmpWeightLbs;
                if (_cursor.isNull(_cursorIndexOfWeightLbs)) {
                    _tmpWeightLbs = null;
                } else {
                    _tmpWeightLbs = _cursor.getDouble(_cursorIndexOfWeightLbs);
                }
                _result.setWeightLbs(_tmpWeightLbs);
                final Integer _tmpEffortLevel;
                if (_cursor.isNull(_cursorIndexOfEffortLevel)) {
                    _tmpEffortLevel = null;
                } else {
                    _tmpEffortLevel = _cursor.getInt(_cursorIndexOfEffortLevel);
                }
                _result.setEffortLevel(_tmpEffortLevel);
                final Integer _tmpQualityLevel;
                if (_cursor.isNull(_cursorIndexOfQualityLevel)) {
                    _tmpQualityLevel = null;
                } else {
                    _tmpQualityLevel = _cursor.getInt(_cursorIndexOfQualityLevel);
                }
                _result.setQualityLevel(_tmpQualityLevel);
                final Integer _tmpMinHr;
                if (_cursor.isNull(_cursorIndexOfMinHr)) {
                    _tmpMinHr = null;
                } else {
                    _tmpMinHr = _cursor.getInt(_cursorIndexOfMinHr);
                }
                _result.setMinHr(_tmpMinHr);
                final Integer _tmpAvgHr;
                if (_cursor.isNull(_cursorIndexOfAvgHr)) {
                    _tmpAvgHr = null;
                } else {
                    _tmpAvgHr = _cursor.getInt(_cursorIndexOfAvgHr);
                }
                _result.setAvgHr(_tmpAvgHr);
                final Integer _tmpMaxHr;
                if (_cursor.isNull(_cursorIndexOfMaxHr)) {
                    _tmpMaxHr = null;
                } else {
                    _tmpMaxHr = _cursor.getInt(_cursorIndexOfMaxHr);
                }
                _result.setMaxHr(_tmpMaxHr);
                final Float _tmpMinPace;
                if (_cursor.isNull(_cursorIndexOfMinPace)) {
                    _tmpMinPace = null;
                } else {
                    _tmpMinPace = _cursor.getFloat(_cursorIndexOfMinPace);
                }
                _result.setMinPace(_tmpMinPace);
                final Float _tmpAvgPace;
                if (_cursor.isNull(_cursorIndexOfAvgPace)) {
                    _tmpAvgPace = null;
                } else {
                    _tmpAvgPace = _cursor.getFloat(_cursorIndexOfAvgPace);
                }
                _result.setAvgPace(_tmpAvgPace);
                final Float _tmpMaxPace;
                if (_cursor.isNull(_cursorIndexOfMaxPace)) {
                    _tmpMaxPace = null;
                } else {
                    _tmpMaxPace = _cursor.getFloat(_cursorIndexOfMaxPace);
                }
                _result.setMaxPace(_tmpMaxPace);
                final Float _tmpMinSpeed;
                if (_cursor.isNull(_cursorIndexOfMinSpeed)) {
                    _tmpMinSpeed = null;
                } else {
                    _tmpMinSpeed = _cursor.getFloat(_cursorIndexOfMinSpeed);
                }
                _result.setMinSpeed(_tmpMinSpeed);
                final Float _tmpAvgSpeed;
                if (_cursor.isNull(_cursorIndexOfAvgSpeed)) {
                    _tmpAvgSpeed = null;
                } else {
                    _tmpAvgSpeed = _cursor.getFloat(_cursorIndexOfAvgSpeed);
                }
                _result.setAvgSpeed(_tmpAvgSpeed);
                final Float _tmpMaxSpeed;
                if (_cursor.isNull(_cursorIndexOfMaxSpeed)) {
                    _tmpMaxSpeed = null;
                } else {
                    _tmpMaxSpeed = _cursor.getFloat(_cursorIndexOfMaxSpeed);
                }
                _result.setMaxSpeed(_tmpMaxSpeed);
                final Float _tmpMinPower;
                if (_cursor.isNull(_cursorIndexOfMinPower)) {
                    _tmpMinPower = null;
                } else {
                    _tmpMinPower = _cursor.getFloat(_cursorIndexOfMinPower);
                }
                _result.setMinPower(_tmpMinPower);
                final Float _tmpAvgPower;
                if (_cursor.isNull(_cursorIndexOfAvgPower)) {
                    _tmpAvgPower = null;
                } else {
                    _tmpAvgPower = _cursor.getFloat(_cursorIndexOfAvgPower);
                }
                _result.setAvgPower(_tmpAvgPower);
                final Float _tmpMaxPower;
                if (_cursor.isNull(_cursorIndexOfMaxPower)) {
                    _tmpMaxPower = null;
                } else {
                    _tmpMaxPower = _cursor.getFloat(_cursorIndexOfMaxPower);
                }
                _result.setMaxPower(_tmpMaxPower);
                final Float _tmpMinCadence;
                if (_cursor.isNull(_cursorIndexOfMinCadence)) {
                    _tmpMinCadence = null;
                } else {
                    _tmpMinCadence = _cursor.getFloat(_cursorIndexOfMinCadence);
                }
                _result.setMinCadence(_tmpMinCadence);
                final Float _tmpAvgCadence;
                if (_cursor.isNull(_cursorIndexOfAvgCadence)) {
                    _tmpAvgCadence = null;
                } else {
                    _tmpAvgCadence = _cursor.getFloat(_cursorIndexOfAvgCadence);
                }
                _result.setAvgCadence(_tmpAvgCadence);
                final Float _tmpMaxCadence;
                if (_cursor.isNull(_cursorIndexOfMaxCadence)) {
                    _tmpMaxCadence = null;
                } else {
                    _tmpMaxCadence = _cursor.getFloat(_cursorIndexOfMaxCadence);
                }
                _result.setMaxCadence(_tmpMaxCadence);
                final String _tmp_contexts;
                if (_cursor.isNull(_cursorIndexOf_contexts)) {
                    _tmp_contexts = null;
                } else {
                    _tmp_contexts = _cursor.getString(_cursorIndexOf_contexts);
                }
                _result.set_contexts(_tmp_contexts);
                final Float _tmpAvgFootstrikeAngle;
                if (_cursor.isNull(_cursorIndexOfAvgFootstrikeAngle)) {
                    _tmpAvgFootstrikeAngle = null;
                } else {
                    _tmpAvgFootstrikeAngle = _cursor.getFloat(_cursorIndexOfAvgFootstrikeAngle);
                }
                _result.setAvgFootstrikeAngle(_tmpAvgFootstrikeAngle);
                final Float _tmpAvgGroundContactTime;
                if (_cursor.isNull(_cursorIndexOfAvgGroundContactTime)) {
                    _tmpAvgGroundContactTime = null;
                } else {
                    _tmpAvgGroundContactTime = _cursor.getFloat(_cursorIndexOfAvgGroundContactTime);
                }
                _result.setAvgGroundContactTime(_tmpAvgGroundContactTime);
                final Float _tmpAvgStrideLength;
                if (_cursor.isNull(_cursorIndexOfAvgStrideLength)) {
                    _tmpAvgStrideLength = null;
                } else {
                    _tmpAvgStrideLength = _cursor.getFloat(_cursorIndexOfAvgStrideLength);
                }
                _result.setAvgStrideLength(_tmpAvgStrideLength);
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                final Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getLong(_cursorIndexOfUpdateDate);
                }
                _result.setUpdateDate(__workoutConverters.fromTimestamp(_tmp_5));
                final Long _tmp_6;
                if (_cursor.isNull(_cursorIndexOfCreateDate)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getLong(_cursorIndexOfCreateDate);
                }
                _result.setCreateDate(__workoutConverters.fromTimestamp(_tmp_6));
            } else {
                // No row with this id gives a null return rather than an empty entity.
                _result = null;
            }
            return _result;
        } finally {
            // Same ordering as the other reads: close the cursor, then release the pooled query,
            // even when mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the localId of every row in the table, in whatever order SQLite yields them, since
    // the query has no ORDER BY. An empty table gives an empty list, never null. Rows whose
    // localId is NULL add null elements, and a localId shared by several rows appears once per
    // row.
    @Override
    public List<String> getWorkoutInfoLocalIds() {
        final String _sql = "SELECT localId FROM workouts";
        // The query has no bind arguments, so acquire is given 0 and nothing is bound before
        // querying.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Presized with the cursor's row count so that adding every row never has to grow the
            // list.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext both advances to each row and
            // ends the loop after the last.
            while(_cursor.moveToNext()) {
                final String _item;
                // Column 0 is `localId`, the only column the SELECT names, so no lookup by name is
                // needed.
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Room asks for this list of converter classes the database must supply to the DAO. It is
    // empty because the WorkoutConverters field is created directly by its initializer.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
