package com.velvadex.android.dal.settings

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey
import java.util.Date

/**
 * SettingsRoomEntity serves as a model for creating setting table and insert to DB.
 *
 * @constructor Create an empty Settings room entity.
 * @property createDate Date of data creation.
 * @property updateDate Date of data update. This value will be the same as createDate when initial creation.
 * @property id Default id value, which will refer to row id of the creating table.
 */
open class SettingsRoomEntity {
    /**
     * Every row defaults to id 1, so with the replace-on-conflict insert each table keeps a single
     * settings row.
     */
    @PrimaryKey
    @ColumnInfo(name = "_id")
    var id: Int? = 1
    var createDate: Date? = null
    var updateDate: Date? = null

    fun equalsEntity(entity: SettingsRoomEntity?): Boolean {
        // The check is on the argument's class, so a subclass instance compared against its base
        // entity still counts as a match.
        return if (entity == null || !entity.javaClass.isInstance(this)) {
            false
        } else {
            id == entity.id
        }
    }

    fun updateCreateAndUpdateDate() {
        val now = Date()

        // createDate is set only once; updateDate changes on every call.
        if (createDate == null) {
            createDate = now
        }

        updateDate = now
    }
}
