/*
 * Maps training plan session records to and from the `tp_session` table through Room, with one
 * upsert path and two read paths. Writes go through a single insert adapter that binds each entity
 * field to a fixed SQL parameter position. Reads step through a prepared statement and rebuild
 * entities column by column. Both directions share one converter instance that turns status, plan
 * type and date into stored text or numbers and back. Every statement is opened and closed inside
 * a `performBlocking` block, so each call blocks its caller until the database work finishes.
 */
package com.velvadex.android.trainingplan

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.ua.zenvenix.LocalDate
import com.ua.zenvenix.internal.trainingplan.TrainingPlanType
import com.ua.zenvenix.internal.trainingplan.session.status.TrainingPlanSessionStatus
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "REDUNDANT_PROJECTION", "REMOVE_REDUNDANT_CALLS_OF_CONVERSION_METHOD")
class TrainingPlanSessionDao_Impl(__db: RoomDatabase) : TrainingPlanSessionDao {
  private val __db: RoomDatabase

  /**
   * Built once in `init` and reused for every `insert` call, so the SQL text and binding logic are
   * not rebuilt per row.
   */
  private val __insertAdapterOfTrainingPlanSessionEntity:
      EntityInsertAdapter<TrainingPlanSessionEntity>

  /**
   * Shared by the bind and read paths, so each to-storage conversion must have a matching
   * from-storage conversion for a saved session to read back the same.
   */
  private val __trainingPlanTypeConverters: TrainingPlanTypeConverters = TrainingPlanTypeConverters()
  init {
    this.__db = __db
    this.__insertAdapterOfTrainingPlanSessionEntity = object :
        EntityInsertAdapter<TrainingPlanSessionEntity>() {
      // `OR REPLACE` makes this an upsert: a row whose `planId` primary key already exists is
      // replaced rather than rejected. Parameter positions 1 to 12 follow this column list, so
      // reordering columns here requires the same change in `bind`.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `tp_session` (`planId`,`status`,`notification_reminder`,`notification_reminder_time`,`type`,`title`,`date`,`time`,`workout`,`distance`,`duration`,`href`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TrainingPlanSessionEntity) {
        statement.bindLong(1, entity.planId)
        statement.bindText(2,
            __trainingPlanTypeConverters.trainingPlanSessionStatusToString(entity.trainingPlanStatus))
        // Booleans are stored as 1 or 0, and null is kept as SQL NULL rather than defaulting to
        // false, so "not set" stays distinct from "off".
        val _tmpHasNotifications: Int? = entity.hasNotifications?.let { if (it) 1 else 0 }
        if (_tmpHasNotifications == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpHasNotifications.toLong())
        }
        val _tmpNotificationTime: String? = entity.notificationTime
        if (_tmpNotificationTime == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpNotificationTime)
        }
        statement.bindText(5,
            __trainingPlanTypeConverters.trainingPlanTypeToString(entity.trainingPlanType))
        statement.bindText(6, entity.title)
        // The stored date is the converter's long form, so any range passed to
        // `getTrainingPlanSessionToday` must use the same encoding to match.
        statement.bindLong(7, __trainingPlanTypeConverters.localDateToLong(entity.date))
        val _tmpTime: String? = entity.time
        if (_tmpTime == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpTime)
        }
        val _tmpWorkout: String? = entity.workout
        if (_tmpWorkout == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpWorkout)
        }
        // Distance and duration are non-null doubles, so they are always bound and never written
        // as NULL.
        statement.bindDouble(10, entity.distance)
        statement.bindDouble(11, entity.duration)
        statement.bindText(12, entity.href)
      }
    }
  }

  /**
   * Returns every stored session, or an empty list when the table has no rows.
   */
  public override fun getAll(): List<TrainingPlanSessionEntity> {
    val _sql: String =
        "SELECT `tp_session`.`planId` AS `planId`, `tp_session`.`status` AS `status`, `tp_session`.`notification_reminder` AS `notification_reminder`, `tp_session`.`notification_reminder_time` AS `notification_reminder_time`, `tp_session`.`type` AS `type`, `tp_session`.`title` AS `title`, `tp_session`.`date` AS `date`, `tp_session`.`time` AS `time`, `tp_session`.`workout` AS `workout`, `tp_session`.`distance` AS `distance`, `tp_session`.`duration` AS `duration`, `tp_session`.`href` AS `href` FROM tp_session"
    // Runs on a read-only connection without opening a transaction.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Fixed positions are valid because the SELECT above names all twelve columns in this
        // exact order. Changing that column list without updating these indices would read values
        // into the wrong fields.
        val _columnIndexOfPlanId: Int = 0
        val _columnIndexOfTrainingPlanStatus: Int = 1
        val _columnIndexOfHasNotifications: Int = 2
        val _columnIndexOfNotificationTime: Int = 3
        val _columnIndexOfTrainingPlanType: Int = 4
        val _columnIndexOfTitle: Int = 5
        val _columnIndexOfDate: Int = 6
        val _columnIndexOfTime: Int = 7
        val _columnIndexOfWorkout: Int = 8
        val _columnIndexOfDistance: Int = 9
        val _columnIndexOfDuration: Int = 10
        val _columnIndexOfHref: Int = 11
        val _result: MutableList<TrainingPlanSessionEntity> = mutableListOf()
        // Each `step()` moves to the next row, and the loop stops when it returns false.
        while (_stmt.step()) {
          val _item: TrainingPlanSessionEntity
          val _tmpPlanId: Long
          _tmpPlanId = _stmt.getLong(_columnIndexOfPlanId)
          val _tmpTrainingPlanStatus: TrainingPlanSessionStatus
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfTrainingPlanStatus)
          _tmpTrainingPlanStatus =
              __trainingPlanTypeConverters.stringToTrainingPlanSessionStatus(_tmp)
          val _tmpHasNotifications: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfHasNotifications)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfHasNotifications).toInt()
          }
          // Any non-zero stored value reads as true, for example 1 or 2 both give true. A NULL
          // column stays null.
          _tmpHasNotifications = _tmp_1?.let { it != 0 }
          val _tmpNotificationTime: String?
          if (_stmt.isNull(_columnIndexOfNotificationTime)) {
            _tmpNotificationTime = null
          } else {
            _tmpNotificationTime = _stmt.getText(_columnIndexOfNotificationTime)
          }
          val _tmpTrainingPlanType: TrainingPlanType
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfTrainingPlanType)
          _tmpTrainingPlanType = __trainingPlanTypeConverters.stringToTrainingPlanType(_tmp_2)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpDate: LocalDate
          val _tmp_3: Long
          _tmp_3 = _stmt.getLong(_columnIndexOfDate)
          _tmpDate = __trainingPlanTypeConverters.longToLocalDate(_tmp_3)
          val _tmpTime: String?
          if (_stmt.isNull(_columnIndexOfTime)) {
            _tmpTime = null
          } else {
            _tmpTime = _stmt.getText(_columnIndexOfTime)
          }
          val _tmpWorkout: String?
          if (_stmt.isNull(_columnIndexOfWorkout)) {
            _tmpWorkout = null
          } else {
            _tmpWorkout = _stmt.getText(_columnIndexOfWorkout)
          }
          val _tmpDistance: Double
          _tmpDistance = _stmt.getDouble(_columnIndexOfDistance)
          val _tmpDuration: Double
          _tmpDuration = _stmt.getDouble(_columnIndexOfDuration)
          val _tmpHref: String
          _tmpHref = _stmt.getText(_columnIndexOfHref)
          _item =
              TrainingPlanSessionEntity(_tmpPlanId,_tmpTrainingPlanStatus,_tmpHasNotifications,_tmpNotificationTime,_tmpTrainingPlanType,_tmpTitle,_tmpDate,_tmpTime,_tmpWorkout,_tmpDistance,_tmpDuration,_tmpHref)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in `finally` releases the statement even when a converter or column read throws
        // partway through the rows.
        _stmt.close()
      }
    }
  }

  /**
   * Runs the adapter's upsert on a writable connection inside a transaction, so the row is either
   * fully written or not written at all.
   */
  public override fun insert(planSessionEntity: TrainingPlanSessionEntity) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfTrainingPlanSessionEntity.insert(_connection, planSessionEntity)
    }
  }

  /**
   * Despite the name, this returns whatever rows fall in the given range. The caller chooses the
   * bounds, in the same long encoding the converter uses for `date`.
   */
  public override fun getTrainingPlanSessionToday(startDate: Long, endDate: Long):
      List<TrainingPlanSessionEntity> {
    // `BETWEEN` includes both ends. With bounds 10 and 20, rows whose date is 10, 15 or 20 all
    // match. If `startDate` is greater than `endDate`, the result is empty.
    val _sql: String = "SELECT * FROM tp_session WHERE date BETWEEN ? AND ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite parameter positions start at 1, so the two `?` placeholders take `startDate` and
        // then `endDate`.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, startDate)
        _argIndex = 2
        _stmt.bindLong(_argIndex, endDate)
        // Because the query uses `SELECT *`, column positions are not fixed. Each index is looked
        // up by name, and the lookup throws if a column is missing from the table.
        val _columnIndexOfPlanId: Int = getColumnIndexOrThrow(_stmt, "planId")
        val _columnIndexOfTrainingPlanStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfHasNotifications: Int = getColumnIndexOrThrow(_stmt,
            "notification_reminder")
        val _columnIndexOfNotificationTime: Int = getColumnIndexOrThrow(_stmt,
            "notification_reminder_time")
        val _columnIndexOfTrainingPlanType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _columnIndexOfWorkout: Int = getColumnIndexOrThrow(_stmt, "workout")
        val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfHref: Int = getColumnIndexOrThrow(_stmt, "href")
        val _result: MutableList<TrainingPlanSessionEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: TrainingPlanSessionEntity
          val _tmpPlanId: Long
          _tmpPlanId = _stmt.getLong(_columnIndexOfPlanId)
          val _tmpTrainingPlanStatus: TrainingPlanSessionStatus
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfTrainingPlanStatus)
          _tmpTrainingPlanStatus =
              __trainingPlanTypeConverters.stringToTrainingPlanSessionStatus(_tmp)
          val _tmpHasNotifications: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfHasNotifications)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfHasNotifications).toInt()
          }
          _tmpHasNotifications = _tmp_1?.let { it != 0 }
          val _tmpNotificationTime: String?
          if (_stmt.isNull(_columnIndexOfNotificationTime)) {
            _tmpNotificationTime = null
          } else {
            _tmpNotificationTime = _stmt.getText(_columnIndexOfNotificationTime)
          }
          val _tmpTrainingPlanType: TrainingPlanType
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfTrainingPlanType)
          _tmpTrainingPlanType = __trainingPlanTypeConverters.stringToTrainingPlanType(_tmp_2)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpDate: LocalDate
          val _tmp_3: Long
          _tmp_3 = _stmt.getLong(_columnIndexOfDate)
          _tmpDate = __trainingPlanTypeConverters.longToLocalDate(_tmp_3)
          val _tmpTime: String?
          if (_stmt.isNull(_columnIndexOfTime)) {
            _tmpTime = null
          } else {
            _tmpTime = _stmt.getText(_columnIndexOfTime)
          }
          val _tmpWorkout: String?
          if (_stmt.isNull(_columnIndexOfWorkout)) {
            _tmpWorkout = null
          } else {
            _tmpWorkout = _stmt.getText(_columnIndexOfWorkout)
          }
          val _tmpDistance: Double
          _tmpDistance = _stmt.getDouble(_columnIndexOfDistance)
          val _tmpDuration: Double
          _tmpDuration = _stmt.getDouble(_columnIndexOfDuration)
          val _tmpHref: String
          _tmpHref = _stmt.getText(_columnIndexOfHref)
          _item =
              TrainingPlanSessionEntity(_tmpPlanId,_tmpTrainingPlanStatus,_tmpHasNotifications,_tmpNotificationTime,_tmpTrainingPlanType,_tmpTitle,_tmpDate,_tmpTime,_tmpWorkout,_tmpDistance,_tmpDuration,_tmpHref)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reports no converter classes that must be supplied from outside. The converters used here come
   * from the field created in this class.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
