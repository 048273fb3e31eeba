/*
 * Declares the Room row for the dynamic_plan table, keyed by planId, with column names given where
 * they differ from the property names.
 */
package com.velvadex.android.trainingplan

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ua.zenvenix.LocalDate
import com.ua.zenvenix.internal.trainingplan.WeekDay

/**
 * startDate, endDate, longDay and weekdays are stored through TrainingPlanTypeConverters, as
 * DynamicPlanDao_Impl shows, while weekdays and name keep their property names as columns.
 */
@Entity(tableName = "dynamic_plan")
data class DynamicPlanEntity(
    @PrimaryKey
    var planId: Long,
    @ColumnInfo(name = "notification_reminder_time")
    val notificationTime: String?,
    @ColumnInfo(name = "notification_reminder")
    val hasNotificationReminder: Boolean,
    @ColumnInfo(name = "start_date")
    val startDate: LocalDate,
    @ColumnInfo(name = "end_date")
    val endDate: LocalDate,
    @ColumnInfo(name = "long_day")
    val longDay: WeekDay,
    @ColumnInfo(name = "offering_id")
    val offeringId: String,
    @ColumnInfo(name = "program_href")
    val programHref: String,
    val weekdays: List<WeekDay>,
    val name: String,
)
