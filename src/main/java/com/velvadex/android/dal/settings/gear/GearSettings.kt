/*
 * Room entity for the gearSettings table holding the selected gear's ids, thumbnail URL and device
 * address, plus the inherited _id and date columns.
 */
package com.velvadex.android.dal.settings.gear

import androidx.room.Entity
import com.velvadex.android.dal.settings.SettingsRoomEntity
import java.io.Serializable

@Entity(tableName = "gearSettings")
data class GearSettings(
    var userGearId: String? = null,
    var gearId: String? = null,
    var gearThumbnailUrl: String? = null,
    var gearDeviceAddress: String? = null,
) : SettingsRoomEntity(), Serializable
