package com.velvadex.android.dal

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.Date

/**
 * Base of the Room entities of the workout database: an auto-generated `_id` row key and the
 * creation and update dates of the row.
 */
abstract class AbstractRoomEntity : Serializable {

    /**
     * Null until the row is inserted; SQLite assigns the key then.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var id: Int? = null
    var updateDate: Date? = null
    var createDate: Date? = null

    fun updateCreateAndUpdateDate() {
        val now = Date()

        // createDate is set only once; updateDate changes on every call.
        if (createDate == null) {
            createDate = now
        }

        updateDate = now
    }
}
