/*
 * Implements DynamicPlanDao over the dynamic_plan table, running each statement through Room's
 * performBlocking on a connection Room supplies. Inserts go through one EntityInsertAdapter built
 * in init, whose bind step maps each DynamicPlanEntity field to a numbered placeholder, while
 * getAll maps result columns back in the same order. Dates, the long day and the weekday list pass
 * through converters in both directions, so writing and reading must change together when a column
 * is added or reordered.
 */
package com.velvadex.android.trainingplan

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.ua.zenvenix.LocalDate
import com.ua.zenvenix.internal.trainingplan.WeekDay
import kotlin.reflect.KClass

@Suppress("ktlint:standard:class-naming")
class DynamicPlanDao_Impl(
    database: RoomDatabase,
) : DynamicPlanDao {
    private val __db: RoomDatabase
    private val __insertAdapterOfDynamicPlanEntity: EntityInsertAdapter<DynamicPlanEntity>
    /**
     * One converter instance serves both directions: values written with localDateToLong,
     * weekDayToString or fromArrayList are read back with longToLocalDate, stringToWeekDay or
     * fromString.
     */
    private val __trainingPlanTypeConverters = TrainingPlanTypeConverters()

    init {
        this.__db = database
        this.__insertAdapterOfDynamicPlanEntity =
            object : EntityInsertAdapter<DynamicPlanEntity>() {
                // OR REPLACE means inserting an entity whose planId already exists replaces that
                // row instead of failing; bind fills the ten placeholders in this column order.
                public override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `dynamic_plan` (`planId`,`notification_reminder_time`,`notification_reminder`,`start_date`,`end_date`,`long_day`,`offering_id`,`program_href`,`weekdays`,`name`) VALUES (?,?,?,?,?,?,?,?,?,?)"

                public override fun bind(
                    statement: SQLiteStatement,
                    entity: DynamicPlanEntity,
                ) {
                    // Bind indexes start at 1 and follow the column list in createQuery, while
                    // getAll reads the same columns with 0-based indexes.
                    statement.bindLong(1, entity.planId)
                    val notificationTime: String? = entity.notificationTime
                    if (notificationTime == null) {
                        statement.bindNull(2)
                    } else {
                        statement.bindText(2, notificationTime)
                    }
                    // The boolean is stored as an integer, 1 for true and 0 for false; getAll
                    // turns any non-zero value back into true.
                    val reminderValue: Int = if (entity.hasNotificationReminder) 1 else 0
                    statement.bindLong(3, reminderValue.toLong())
                    statement.bindLong(4, __trainingPlanTypeConverters.localDateToLong(entity.startDate))
                    statement.bindLong(5, __trainingPlanTypeConverters.localDateToLong(entity.endDate))
                    // A null converter result is written as SQL NULL rather than text; the weekday
                    // list at placeholder 9 follows the same pattern.
                    val longDayText: String? = __trainingPlanTypeConverters.weekDayToString(entity.longDay)
                    if (longDayText == null) {
                        statement.bindNull(6)
                    } else {
                        statement.bindText(6, longDayText)
                    }
                    statement.bindText(7, entity.offeringId)
                    statement.bindText(8, entity.programHref)
                    val weekdaysText: String? = __trainingPlanTypeConverters.fromArrayList(entity.weekdays)
                    if (weekdaysText == null) {
                        statement.bindNull(9)
                    } else {
                        statement.bindText(9, weekdaysText)
                    }
                    statement.bindText(10, entity.name)
                }
            }
    }

    override fun deletePlanWithId(planId: Long) {
        // isReadOnly is false and inTransaction is true, so the delete runs in a write
        // transaction; if no row has that planId, nothing changes and no error is raised.
        performBlocking(
            this.__db,
            false,
            true,
            { _connection: SQLiteConnection ->
                val _sql: String = "DELETE FROM dynamic_plan WHERE planId=?"
                // use closes the prepared statement even if binding or stepping throws.
                _connection.prepare(_sql).use { _stmt ->
                    _stmt.bindLong(1, planId)
                    _stmt.step()
                }
            },
        )
    }

    /**
     * Only the first row the query returns is mapped, and an empty table gives null; the block
     * runs read-only and outside a transaction.
     */
    override fun getAll(): DynamicPlanEntity? =
        performBlocking(
            this.__db,
            true,
            false,
            { _connection: SQLiteConnection ->
                val _sql: String =
                    "SELECT `dynamic_plan`.`planId` AS `planId`, `dynamic_plan`.`notification_reminder_time` AS `notification_reminder_time`, `dynamic_plan`.`notification_reminder` AS `notification_reminder`, `dynamic_plan`.`start_date` AS `start_date`, `dynamic_plan`.`end_date` AS `end_date`, `dynamic_plan`.`long_day` AS `long_day`, `dynamic_plan`.`offering_id` AS `offering_id`, `dynamic_plan`.`program_href` AS `program_href`, `dynamic_plan`.`weekdays` AS `weekdays`, `dynamic_plan`.`name` AS `name` FROM dynamic_plan"
                _connection.prepare(_sql).use { _stmt ->
                    val _result: DynamicPlanEntity?
                    if (_stmt.step()) {
                        val _tmpPlanId: Long
                        _tmpPlanId = _stmt.getLong(0)
                        val _tmpNotificationTime: String?
                        if (_stmt.isNull(1)) {
                            _tmpNotificationTime = null
                        } else {
                            _tmpNotificationTime = _stmt.getText(1)
                        }
                        val _tmpHasNotificationReminder: Boolean
                        val reminderValue: Int
                        reminderValue = _stmt.getLong(2).toInt()
                        _tmpHasNotificationReminder = reminderValue != 0
                        val _tmpStartDate: LocalDate
                        val startDateValue: Long
                        startDateValue = _stmt.getLong(3)
                        // The !! makes this throw NullPointerException if the converter returns
                        // null for the stored value, and the end date is read the same way.
                        _tmpStartDate = __trainingPlanTypeConverters.longToLocalDate(startDateValue)!!
                        val _tmpEndDate: LocalDate
                        val endDateValue: Long
                        endDateValue = _stmt.getLong(4)
                        _tmpEndDate = __trainingPlanTypeConverters.longToLocalDate(endDateValue)!!
                        val _tmpLongDay: WeekDay
                        val longDayText: String?
                        if (_stmt.isNull(5)) {
                            longDayText = null
                        } else {
                            longDayText = _stmt.getText(5)
                        }
                        // longDayText is null when the column is NULL and is passed to
                        // stringToWeekDay unchanged; the non-null field takes whatever that
                        // converter returns.
                        _tmpLongDay = __trainingPlanTypeConverters.stringToWeekDay(longDayText)
                        val _tmpOfferingId: String
                        _tmpOfferingId = _stmt.getText(6)
                        val _tmpProgramHref: String
                        _tmpProgramHref = _stmt.getText(7)
                        val _tmpWeekdays: List<WeekDay>
                        val weekdaysText: String?
                        if (_stmt.isNull(8)) {
                            weekdaysText = null
                        } else {
                            weekdaysText = _stmt.getText(8)
                        }
                        _tmpWeekdays = __trainingPlanTypeConverters.fromString(weekdaysText)
                        val _tmpName: String
                        _tmpName = _stmt.getText(9)
                        // Arguments follow the entity's declared property order, which is also the
                        // SELECT column order.
                        _result =
                            DynamicPlanEntity(
                                _tmpPlanId,
                                _tmpNotificationTime,
                                _tmpHasNotificationReminder,
                                _tmpStartDate,
                                _tmpEndDate,
                                _tmpLongDay,
                                _tmpOfferingId,
                                _tmpProgramHref,
                                _tmpWeekdays,
                                _tmpName,
                            )
                    } else {
                        _result = null
                    }
                    _result
                }
            },
        )

    /**
     * Preparing, binding and stepping the insert all happen in a write transaction on the
     * connection Room provides.
     */
    override fun insert(entity: DynamicPlanEntity) {
        performBlocking(
            this.__db,
            false,
            true,
            { _connection: SQLiteConnection -> this.__insertAdapterOfDynamicPlanEntity.insert(_connection, entity) },
        )
    }

    companion object {
        /**
         * Returns an empty list; the converters this DAO uses are constructed directly in the
         * field above.
         */
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
