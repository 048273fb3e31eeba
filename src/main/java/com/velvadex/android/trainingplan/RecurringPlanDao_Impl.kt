/*
 * Stores, lists and deletes recurring training plans in the recurring_plan table through a
 * RoomDatabase. Each method runs its SQL inside performBlocking, so the calling thread waits until
 * the database work finishes. The insert path binds entity fields to seven placeholders, and
 * getAll reads them back by fixed column positions, so the column order in both SQL strings, the
 * bind positions and the index constants must all match. A single TrainingPlanTypeConverters
 * instance turns dates and weekday lists into column values and back.
 */
package com.velvadex.android.trainingplan

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.ua.zenvenix.LocalDate
import com.ua.zenvenix.internal.trainingplan.WeekDay

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName", "ClassName", "RedundantVisibilityModifier")
@StabilityInferred(parameters = 0)
public class RecurringPlanDao_Impl(
  __db: RoomDatabase,
) : RecurringPlanDao {
  private val __db: RoomDatabase

  private val __trainingPlanTypeConverters: TrainingPlanTypeConverters

  /**
   * Prepared once in init and reused by every insert call.
   */
  private val __insertAdapterOfRecurringPlanEntity: EntityInsertAdapter<RecurringPlanEntity>
  init {
    this.__db = __db
    this.__trainingPlanTypeConverters = TrainingPlanTypeConverters()
    this.__insertAdapterOfRecurringPlanEntity = object : EntityInsertAdapter<RecurringPlanEntity>() {
      // OR REPLACE means inserting a planId that already exists overwrites that row instead of
      // failing on the primary key.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `recurring_plan` (`planId`,`notification_reminder_time`,`notification_reminder`,`start_date`,`end_date`,`weekdays`,`name`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RecurringPlanEntity) {
        // Bind positions are 1-based and follow the column list in the INSERT string above.
        statement.bindLong(1, entity.planId)
        val _tmpNotificationTime: String? = entity.notificationTime
        // A missing reminder time is stored as SQL NULL, and getAll reads it back as null.
        if (_tmpNotificationTime == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpNotificationTime)
        }
        // The boolean is stored as an integer, so true is written as 1 and false as 0.
        val _tmp: Int = if (entity.hasNotificationReminder) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        val _tmp_1: Long = __trainingPlanTypeConverters.localDateToLong(entity.startDate)
        statement.bindLong(4, _tmp_1)
        val _tmp_2: Long = __trainingPlanTypeConverters.localDateToLong(entity.endDate)
        statement.bindLong(5, _tmp_2)
        // The converter may return null for the weekday list, and that case is stored as NULL.
        val _tmp_3: String? = __trainingPlanTypeConverters.fromArrayList(entity.weekdays)
        if (_tmp_3 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_3)
        }
        statement.bindText(7, entity.name)
      }
    }
  }

  /**
   * The false and true arguments ask for a writable connection inside a transaction.
   */
  public override fun insert(recurringPlan: RecurringPlanEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfRecurringPlanEntity.insert(_connection, recurringPlan)
  }

  public override fun getAll(): List<RecurringPlanEntity> {
    val _sql: String = "SELECT `recurring_plan`.`planId` AS `planId`, `recurring_plan`.`notification_reminder_time` AS `notification_reminder_time`, `recurring_plan`.`notification_reminder` AS `notification_reminder`, `recurring_plan`.`start_date` AS `start_date`, `recurring_plan`.`end_date` AS `end_date`, `recurring_plan`.`weekdays` AS `weekdays`, `recurring_plan`.`name` AS `name` FROM recurring_plan"
    // The true and false arguments ask for a read-only connection without a transaction.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The indices are constants because the SELECT names every column explicitly, in the same
        // order as the entity constructor.
        val _columnIndexOfPlanId: Int = 0
        val _columnIndexOfNotificationTime: Int = 1
        val _columnIndexOfHasNotificationReminder: Int = 2
        val _columnIndexOfStartDate: Int = 3
        val _columnIndexOfEndDate: Int = 4
        val _columnIndexOfWeekdays: Int = 5
        val _columnIndexOfName: Int = 6
        val _result: MutableList<RecurringPlanEntity> = mutableListOf()
        // step() returns true once per row, so an empty table yields an empty list.
        while (_stmt.step()) {
          val _item: RecurringPlanEntity
          val _tmpPlanId: Long
          _tmpPlanId = _stmt.getLong(_columnIndexOfPlanId)
          val _tmpNotificationTime: String?
          if (_stmt.isNull(_columnIndexOfNotificationTime)) {
            _tmpNotificationTime = null
          } else {
            _tmpNotificationTime = _stmt.getText(_columnIndexOfNotificationTime)
          }
          val _tmpHasNotificationReminder: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHasNotificationReminder).toInt()
          // Any nonzero value counts as true, so a stored 1 becomes true and a stored 0 becomes
          // false.
          _tmpHasNotificationReminder = _tmp != 0
          val _tmpStartDate: LocalDate
          val _tmp_1: Long
          _tmp_1 = _stmt.getLong(_columnIndexOfStartDate)
          _tmpStartDate = __trainingPlanTypeConverters.longToLocalDate(_tmp_1)
          val _tmpEndDate: LocalDate
          val _tmp_2: Long
          _tmp_2 = _stmt.getLong(_columnIndexOfEndDate)
          _tmpEndDate = __trainingPlanTypeConverters.longToLocalDate(_tmp_2)
          val _tmpWeekdays: List<WeekDay>
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfWeekdays)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfWeekdays)
          }
          _tmpWeekdays = __trainingPlanTypeConverters.fromString(_tmp_3)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          // The arguments are positional and must keep the order of the RecurringPlanEntity
          // constructor.
          _item = RecurringPlanEntity(_tmpPlanId,_tmpNotificationTime,_tmpHasNotificationReminder,_tmpStartDate,_tmpEndDate,_tmpWeekdays,_tmpName)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * If no row has the given planId, the delete changes nothing and raises no error.
   */
  public override fun deletePlanWithId(planId: Long) {
    val _sql: String = "DELETE FROM recurring_plan WHERE planId=?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, planId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list, so no converter classes are reported for this DAO.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
