/*
 * Stores and reads rows of the pendingWorkouts table through Room's blocking connection API.
 * Writes go through two statement adapters: the insert adapter binds all fifteen columns and
 * replaces any conflicting row, and the delete adapter binds only `_id`. Every query method
 * prepares its SQL, binds arguments, steps the statement and closes it in a finally block. The
 * source, state and date fields pass through one shared WorkoutConverters instance. Booleans
 * travel as 1/0 integers and floats as doubles, so the read paths must undo those encodings to
 * rebuild a PendingWorkout.
 */
package com.velvadex.android.dal.workouts.pending

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery

import com.velvadex.android.dal.WorkoutConverters

import kotlin.reflect.KClass

@Suppress("ClassName", "DEPRECATION")
class PendingWorkoutsDao_Impl(database: RoomDatabase) : PendingWorkoutsDao {

  /**
   * The insert adapter and every read path share this converter instance, so source, state and
   * date values are encoded and decoded by the same object.
   */
  private val workoutConverters = WorkoutConverters()
  /**
   * Every public method passes this database to performBlocking, which supplies the connection
   * that its lambda runs on.
   */
  private val db: RoomDatabase = database

  private val insertAdapter: EntityInsertAdapter<PendingWorkout> =
    object : EntityInsertAdapter<PendingWorkout>() {
      // With INSERT OR REPLACE, SQLite deletes any row whose primary or unique key conflicts and
      // then inserts this one. Saving an entity whose id is already stored therefore overwrites
      // every column instead of failing. The column order here must match the placeholder indices
      // used in bind.
      override fun createQuery(): String = "INSERT OR REPLACE INTO `pendingWorkouts` " +
        "(`workoutInfoId`,`userId`,`photoInfo`,`ready`,`source`,`fatalError`," +
        "`gpsAvgAccuracy`,`gpsFilterPass`,`eventLogFilePath`,`dataTableFilePath`," +
        "`workoutState`,`cadencePercentInRange`,`_id`,`updateDate`,`createDate`) " +
        "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds one placeholder per column in the order of createQuery, turning each absent nullable
      // field into SQL NULL. workoutInfoId is bound without a null check because it is not
      // nullable.
      override fun bind(statement: SQLiteStatement, entity: PendingWorkout) {
        statement.bindLong(1, entity.workoutInfoId)
        val userId = entity.userId
        if (userId == null) statement.bindNull(2) else statement.bindText(2, userId)
        val photoInfo = entity.photoInfo
        if (photoInfo == null) statement.bindNull(3) else statement.bindText(3, photoInfo)
        // Booleans are stored as integers: true binds 1, false binds 0 and null binds NULL. The
        // readers turn these back into booleans, with any non-zero value meaning true.
        val ready = entity.ready?.let { if (it) 1 else 0 }
        if (ready == null) statement.bindNull(4) else statement.bindLong(4, ready.toLong())
        // The converter's result, not the raw field, decides between NULL and text, so any value
        // the converter maps to null is stored as NULL.
        val source = workoutConverters.pendingWorkoutSourceToString(entity.source)
        if (source == null) statement.bindNull(5) else statement.bindText(5, source)
        val fatalError = entity.fatalError?.let { if (it) 1 else 0 }
        if (fatalError == null) statement.bindNull(6) else statement.bindLong(6, fatalError.toLong())
        val gpsAvgAccuracy = entity.gpsAvgAccuracy
        // Float fields widen to double for binding, and the readers narrow them back with toFloat.
        // A float survives that round trip unchanged, so 4.5f is stored as 4.5 and read back as
        // 4.5f.
        if (gpsAvgAccuracy == null) statement.bindNull(7) else statement.bindDouble(7, gpsAvgAccuracy.toDouble())
        val gpsFilterPass = entity.gpsFilterPass
        if (gpsFilterPass == null) statement.bindNull(8) else statement.bindDouble(8, gpsFilterPass.toDouble())
        val eventLogFilePath = entity.eventLogFilePath
        if (eventLogFilePath == null) statement.bindNull(9) else statement.bindText(9, eventLogFilePath)
        val dataTableFilePath = entity.dataTableFilePath
        if (dataTableFilePath == null) statement.bindNull(10) else statement.bindText(10, dataTableFilePath)
        val workoutState = workoutConverters.pendingWorkoutStateToString(entity.workoutState)
        if (workoutState == null) statement.bindNull(11) else statement.bindText(11, workoutState)
        val cadence = entity.cadencePercentInRange
        if (cadence == null) statement.bindNull(12) else statement.bindDouble(12, cadence)
        val id = entity.id
        // A null id binds NULL into `_id`. The save path never writes the generated row id back
        // into the entity; it only returns that id to the caller.
        if (id == null) statement.bindNull(13) else statement.bindLong(13, id.toLong())
        // Dates are stored as integers from dateToTimestamp and restored with fromTimestamp on
        // read, and a null conversion result stores NULL.
        val updateDate = workoutConverters.dateToTimestamp(entity.updateDate)
        if (updateDate == null) statement.bindNull(14) else statement.bindLong(14, updateDate)
        val createDate = workoutConverters.dateToTimestamp(entity.createDate)
        if (createDate == null) statement.bindNull(15) else statement.bindLong(15, createDate)
      }
    }

  // Deletes a pending workout by its primary key.
  private val deleteAdapter: EntityDeleteOrUpdateAdapter<PendingWorkout> =
    object : EntityDeleteOrUpdateAdapter<PendingWorkout>() {
      override fun createQuery(): String = "DELETE FROM `pendingWorkouts` WHERE `_id` = ?"

      override fun bind(statement: SQLiteStatement, entity: PendingWorkout) {
        val id = entity.id
        // A null id binds NULL, and `_id = NULL` is never true in SQL, so no row is deleted and
        // handle reports 0.
        if (id == null) statement.bindNull(1) else statement.bindLong(1, id.toLong())
      }
    }

  /**
   * Maps the current row of a statement that the caller has already stepped into a new
   * PendingWorkout. The caller still owns stepping and closing. Columns are found with
   * getColumnIndex, which yields -1 when a column is absent from the result. A custom projection
   * such as SELECT _id, ready therefore leaves every other field at its PendingWorkout() default
   * instead of throwing.
   */
  private fun entityStatementToPendingWorkout(statement: SQLiteStatement): PendingWorkout {
    val _cursorIndexOfWorkoutInfoId = getColumnIndex(statement, "workoutInfoId")
    val _cursorIndexOfUserId = getColumnIndex(statement, "userId")
    val _cursorIndexOfPhotoInfo = getColumnIndex(statement, "photoInfo")
    val _cursorIndexOfReady = getColumnIndex(statement, "ready")
    val _cursorIndexOfSource = getColumnIndex(statement, "source")
    val _cursorIndexOfFatalError = getColumnIndex(statement, "fatalError")
    val _cursorIndexOfGpsAvgAccuracy = getColumnIndex(statement, "gpsAvgAccuracy")
    val _cursorIndexOfGpsFilterPass = getColumnIndex(statement, "gpsFilterPass")
    val _cursorIndexOfEventLogFilePath = getColumnIndex(statement, "eventLogFilePath")
    val _cursorIndexOfDataTableFilePath = getColumnIndex(statement, "dataTableFilePath")
    val _cursorIndexOfWorkoutState = getColumnIndex(statement, "workoutState")
    val _cursorIndexOfCadencePercentInRange = getColumnIndex(statement, "cadencePercentInRange")
    val _cursorIndexOfId = getColumnIndex(statement, "_id")
    val _cursorIndexOfUpdateDate = getColumnIndex(statement, "updateDate")
    val _cursorIndexOfCreateDate = getColumnIndex(statement, "createDate")
    return PendingWorkout().also { workout ->
      if (_cursorIndexOfWorkoutInfoId != -1) {
        workout.workoutInfoId = statement.getLong(_cursorIndexOfWorkoutInfoId)
      }
      if (_cursorIndexOfUserId != -1) {
        workout.userId = if (statement.isNull(_cursorIndexOfUserId)) null else statement.getText(_cursorIndexOfUserId)
      }
      if (_cursorIndexOfPhotoInfo != -1) {
        workout.photoInfo = if (statement.isNull(_cursorIndexOfPhotoInfo)) null else statement.getText(_cursorIndexOfPhotoInfo)
      }
      if (_cursorIndexOfReady != -1) {
        val _tmp_ready = if (statement.isNull(_cursorIndexOfReady)) null else statement.getLong(_cursorIndexOfReady).toInt()
        // Any non-zero stored value reads as true: 2 becomes true, 0 becomes false and NULL stays
        // null.
        val normalized_ready = _tmp_ready?.let { it != 0 }
        workout.ready = normalized_ready
      }
      if (_cursorIndexOfSource != -1) {
        val _tmp_source = if (statement.isNull(_cursorIndexOfSource)) null else statement.getText(_cursorIndexOfSource)
        workout.source = workoutConverters.stringToPendingWorkoutSource(_tmp_source)
      }
      if (_cursorIndexOfFatalError != -1) {
        val _tmp_fatalError = if (statement.isNull(_cursorIndexOfFatalError)) null else statement.getLong(_cursorIndexOfFatalError).toInt()
        val normalized_fatalError = _tmp_fatalError?.let { it != 0 }
        workout.fatalError = normalized_fatalError
      }
      if (_cursorIndexOfGpsAvgAccuracy != -1) {
        // The stored double is narrowed with toFloat, matching the widening done by the insert
        // adapter.
        workout.gpsAvgAccuracy = if (statement.isNull(_cursorIndexOfGpsAvgAccuracy)) null else statement.getDouble(_cursorIndexOfGpsAvgAccuracy).toFloat()
      }
      if (_cursorIndexOfGpsFilterPass != -1) {
        workout.gpsFilterPass = if (statement.isNull(_cursorIndexOfGpsFilterPass)) null else statement.getDouble(_cursorIndexOfGpsFilterPass).toFloat()
      }
      if (_cursorIndexOfEventLogFilePath != -1) {
        workout.eventLogFilePath = if (statement.isNull(_cursorIndexOfEventLogFilePath)) null else statement.getText(_cursorIndexOfEventLogFilePath)
      }
      if (_cursorIndexOfDataTableFilePath != -1) {
        workout.dataTableFilePath = if (statement.isNull(_cursorIndexOfDataTableFilePath)) null else statement.getText(_cursorIndexOfDataTableFilePath)
      }
      if (_cursorIndexOfWorkoutState != -1) {
        val _tmp_workoutState = if (statement.isNull(_cursorIndexOfWorkoutState)) null else statement.getText(_cursorIndexOfWorkoutState)
        workout.workoutState = workoutConverters.stringToPendingWorkoutState(_tmp_workoutState)
      }
      if (_cursorIndexOfCadencePercentInRange != -1) {
        workout.cadencePercentInRange = if (statement.isNull(_cursorIndexOfCadencePercentInRange)) null else statement.getDouble(_cursorIndexOfCadencePercentInRange)
      }
      if (_cursorIndexOfId != -1) {
        // `_id` is read as a Long and narrowed with toInt, so a stored value above Int.MAX_VALUE
        // wraps to a different number.
        workout.id = if (statement.isNull(_cursorIndexOfId)) null else statement.getLong(_cursorIndexOfId).toInt()
      }
      if (_cursorIndexOfUpdateDate != -1) {
        val _tmp_updateDate = if (statement.isNull(_cursorIndexOfUpdateDate)) null else statement.getLong(_cursorIndexOfUpdateDate)
        workout.updateDate = workoutConverters.fromTimestamp(_tmp_updateDate)
      }
      if (_cursorIndexOfCreateDate != -1) {
        val _tmp_createDate = if (statement.isNull(_cursorIndexOfCreateDate)) null else statement.getLong(_cursorIndexOfCreateDate)
        workout.createDate = workoutConverters.fromTimestamp(_tmp_createDate)
      }
    }
  }

  /**
   * Runs the insert inside a write transaction and returns the row id of the inserted row, which
   * is also the replacing row when a conflict occurred.
   */
  override fun savePendingWorkout(workout: PendingWorkout): Long {
    return performBlocking(db, false, true) { _connection ->
      insertAdapter.insertAndReturnId(_connection, workout)
    }
  }

  /**
   * Runs the delete inside a write transaction and returns the number of rows removed.
   */
  override fun deletePendingWorkout(workout: PendingWorkout): Int {
    return performBlocking(db, false, true) { _connection ->
      deleteAdapter.handle(_connection, workout)
    }
  }

  override fun getPendingWorkoutCount(ready: Boolean): Int {
    // COUNT(_id) counts only rows whose `_id` is not NULL. A row whose ready column is NULL
    // matches neither ready=1 nor ready=0, so it is never counted for either flag.
    val _sql = "SELECT COUNT(_id) FROM pendingWorkouts where ready=?"
    // The arguments true, false ask for a read-only connection with no transaction; the write
    // methods pass false, true instead.
    return performBlocking(db, true, false) { _connection ->
      val _stmt = _connection.prepare(_sql)
      try {
        var _argIndex = 1
        // The flag is bound as 1 or 0 to match how the insert adapter stores ready.
        val _tmp = if (ready) 1L else 0L
        _stmt.bindLong(_argIndex, _tmp)
        // An aggregate query without GROUP BY yields exactly one row, so the 0 fallback applies
        // only if step finds none.
        val _result = if (_stmt.step()) _stmt.getLong(0) else 0L
        _result.toInt()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the first row whose workoutInfoId matches, or null when none does. Columns are
   * resolved with getColumnIndexOrThrow, so a result missing any expected column raises an error
   * instead of falling back to defaults as entityStatementToPendingWorkout does.
   */
  override fun getPendingSaveByWorkoutInfo(workoutInfoId: Int): PendingWorkout? {
    val _sql = "SELECT * FROM pendingWorkouts where workoutInfoId=? LIMIT 1"
    return performBlocking(db, true, false) { _connection ->
      val _stmt = _connection.prepare(_sql)
      try {
        var _argIndex = 1
        // The Int parameter widens to Long for binding. If several rows share this workoutInfoId,
        // LIMIT 1 without ORDER BY picks one of them in no defined order.
        _stmt.bindLong(_argIndex, workoutInfoId.toLong())
        val _cursorIndexOfWorkoutInfoId = getColumnIndexOrThrow(_stmt, "workoutInfoId")
        val _cursorIndexOfUserId = getColumnIndexOrThrow(_stmt, "userId")
        val _cursorIndexOfPhotoInfo = getColumnIndexOrThrow(_stmt, "photoInfo")
        val _cursorIndexOfReady = getColumnIndexOrThrow(_stmt, "ready")
        val _cursorIndexOfSource = getColumnIndexOrThrow(_stmt, "source")
        val _cursorIndexOfFatalError = getColumnIndexOrThrow(_stmt, "fatalError")
        val _cursorIndexOfGpsAvgAccuracy = getColumnIndexOrThrow(_stmt, "gpsAvgAccuracy")
        val _cursorIndexOfGpsFilterPass = getColumnIndexOrThrow(_stmt, "gpsFilterPass")
        val _cursorIndexOfEventLogFilePath = getColumnIndexOrThrow(_stmt, "eventLogFilePath")
        val _cursorIndexOfDataTableFilePath = getColumnIndexOrThrow(_stmt, "dataTableFilePath")
        val _cursorIndexOfWorkoutState = getColumnIndexOrThrow(_stmt, "workoutState")
        val _cursorIndexOfCadencePercentInRange = getColumnIndexOrThrow(_stmt, "cadencePercentInRange")
        val _cursorIndexOfId = getColumnIndexOrThrow(_stmt, "_id")
        val _cursorIndexOfUpdateDate = getColumnIndexOrThrow(_stmt, "updateDate")
        val _cursorIndexOfCreateDate = getColumnIndexOrThrow(_stmt, "createDate")
        val _result: PendingWorkout?
        if (_stmt.step()) {
          val _tmpWorkout: PendingWorkout
          _tmpWorkout = PendingWorkout()
          _tmpWorkout.workoutInfoId = _stmt.getLong(_cursorIndexOfWorkoutInfoId)
          _tmpWorkout.userId = if (_stmt.isNull(_cursorIndexOfUserId)) null else _stmt.getText(_cursorIndexOfUserId)
          _tmpWorkout.photoInfo = if (_stmt.isNull(_cursorIndexOfPhotoInfo)) null else _stmt.getText(_cursorIndexOfPhotoInfo)
          val _tmp: Int?
          _tmp = if (_stmt.isNull(_cursorIndexOfReady)) null else _stmt.getLong(_cursorIndexOfReady).toInt()
          // This applies the same non-zero-is-true decoding as entityStatementToPendingWorkout.
          _tmpWorkout.ready = _tmp?.let { it != 0 }
          val _tmp_1: String?
          _tmp_1 = if (_stmt.isNull(_cursorIndexOfSource)) null else _stmt.getText(_cursorIndexOfSource)
          _tmpWorkout.source = workoutConverters.stringToPendingWorkoutSource(_tmp_1)
          val _tmp_2: Int?
          _tmp_2 = if (_stmt.isNull(_cursorIndexOfFatalError)) null else _stmt.getLong(_cursorIndexOfFatalError).toInt()
          _tmpWorkout.fatalError = _tmp_2?.let { it != 0 }
          _tmpWorkout.gpsAvgAccuracy = if (_stmt.isNull(_cursorIndexOfGpsAvgAccuracy)) null else _stmt.getDouble(_cursorIndexOfGpsAvgAccuracy).toFloat()
          _tmpWorkout.gpsFilterPass = if (_stmt.isNull(_cursorIndexOfGpsFilterPass)) null else _stmt.getDouble(_cursorIndexOfGpsFilterPass).toFloat()
          _tmpWorkout.eventLogFilePath = if (_stmt.isNull(_cursorIndexOfEventLogFilePath)) null else _stmt.getText(_cursorIndexOfEventLogFilePath)
          _tmpWorkout.dataTableFilePath = if (_stmt.isNull(_cursorIndexOfDataTableFilePath)) null else _stmt.getText(_cursorIndexOfDataTableFilePath)
          val _tmp_3: String?
          _tmp_3 = if (_stmt.isNull(_cursorIndexOfWorkoutState)) null else _stmt.getText(_cursorIndexOfWorkoutState)
          _tmpWorkout.workoutState = workoutConverters.stringToPendingWorkoutState(_tmp_3)
          _tmpWorkout.cadencePercentInRange = if (_stmt.isNull(_cursorIndexOfCadencePercentInRange)) null else _stmt.getDouble(_cursorIndexOfCadencePercentInRange)
          _tmpWorkout.id = if (_stmt.isNull(_cursorIndexOfId)) null else _stmt.getLong(_cursorIndexOfId).toInt()
          val _tmp_4: Long?
          _tmp_4 = if (_stmt.isNull(_cursorIndexOfUpdateDate)) null else _stmt.getLong(_cursorIndexOfUpdateDate)
          _tmpWorkout.updateDate = workoutConverters.fromTimestamp(_tmp_4)
          val _tmp_5: Long?
          _tmp_5 = if (_stmt.isNull(_cursorIndexOfCreateDate)) null else _stmt.getLong(_cursorIndexOfCreateDate)
          _tmpWorkout.createDate = workoutConverters.fromTimestamp(_tmp_5)
          _result = _tmpWorkout
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the workoutInfoId of every row in no guaranteed order, or an empty list when the table
   * has no rows.
   */
  override fun getPendingWorkoutIds(): List<Long> {
    val _sql = "SELECT workoutInfoId FROM pendingWorkouts"
    return performBlocking(db, true, false) { _connection ->
      val _stmt = _connection.prepare(_sql)
      try {
        val _result = mutableListOf<Long>()
        while (_stmt.step()) {
          val _item: Long
          // Index 0 is the only column that this projection selects.
          _item = _stmt.getLong(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs a caller-built query. Its SQL and bound arguments are copied into a Room raw query, and
   * each row is mapped by entityStatementToPendingWorkout. Because that mapper tolerates missing
   * columns, projections that omit fields still succeed.
   */
  override fun getPendingWorkouts(query: SupportSQLiteQuery): List<PendingWorkout> {
    val _rawRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql = _rawRawQuery.sql
    return performBlocking(db, true, false) { _connection ->
      val _stmt = _connection.prepare(_sql)
      try {
        // Arguments must be bound before the first step, because SQLite treats any placeholder
        // still unbound at that point as NULL.
        _rawRawQuery.getBindingFunction().invoke(_stmt)
        val _result = mutableListOf<PendingWorkout>()
        while (_stmt.step()) {
          val _item: PendingWorkout
          _item = entityStatementToPendingWorkout(_stmt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * requiredConverters is empty, matching that this class builds its WorkoutConverters instance
   * directly instead of requesting one from the database.
   */
  companion object {
    val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}
