/*
 * Defines the stored shape of a training plan session, one row per `planId` in `tp_session`.
 * Nullable fields become NULL columns, and the non-null fields must hold values when a row is
 * inserted.
 */
package com.velvadex.android.trainingplan

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ua.zenvenix.LocalDate
import com.ua.zenvenix.internal.trainingplan.TrainingPlanType
import com.ua.zenvenix.internal.trainingplan.session.status.TrainingPlanSessionStatus

@Entity(tableName = "tp_session")
data class TrainingPlanSessionEntity(
    @PrimaryKey
    var planId: Long,
    @ColumnInfo(name = "status")
    val trainingPlanStatus: TrainingPlanSessionStatus,
    @ColumnInfo(name = "notification_reminder")
    val hasNotifications: Boolean?,
    @ColumnInfo(name = "notification_reminder_time")
    val notificationTime: String?,
    @ColumnInfo(name = "type")
    val trainingPlanType: TrainingPlanType,
    val title: String,
    val date: LocalDate,
    val time: String?,
    val workout: String?,
    val distance: Double,
    val duration: Double,
    val href: String,
)
