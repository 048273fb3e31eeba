/*
 * Describes one recurring_plan row: a named plan with start and end dates, a weekday list and an
 * optional reminder time. Because planId is the primary key, inserting through the DAO replaces an
 * existing row with the same id.
 */
package com.velvadex.android.trainingplan

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.ua.zenvenix.LocalDate
import com.ua.zenvenix.internal.trainingplan.WeekDay

@Entity(tableName = "recurring_plan")
data class RecurringPlanEntity(
    @PrimaryKey var planId: Long,
    @ColumnInfo(name = "notification_reminder_time") val notificationTime: String?,
    @ColumnInfo(name = "notification_reminder") val hasNotificationReminder: Boolean,
    @ColumnInfo(name = "start_date") val startDate: LocalDate,
    @ColumnInfo(name = "end_date") val endDate: LocalDate,
    val weekdays: List<WeekDay>,
    val name: String,
)
