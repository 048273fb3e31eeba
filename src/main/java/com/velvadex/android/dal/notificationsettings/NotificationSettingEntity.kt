package com.velvadex.android.dal.notificationsettings

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A cached notification setting; the name is the key, as settings are matched by name.
 */
@Entity(tableName = "notification_settings")
data class NotificationSettingEntity(
    @PrimaryKey @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "subscribed") val subscribed: Boolean,
    @ColumnInfo(name = "ref_id") val refId: String?,
)

fun NotificationSetting.toEntity(): NotificationSettingEntity =
    NotificationSettingEntity(name, subscribed, refId)

fun NotificationSettingEntity.toDomain(): NotificationSetting =
    NotificationSetting(name, subscribed, refId)
