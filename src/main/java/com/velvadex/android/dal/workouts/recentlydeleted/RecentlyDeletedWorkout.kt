/*
 * Room entity for one deleted workout, keyed by the workout's id and holding its deletion time.
 */
package com.velvadex.android.dal.workouts.recentlydeleted

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "RecentlyDeletedWorkout")
data class RecentlyDeletedWorkout(
    @PrimaryKey
    @ColumnInfo(name = "workoutInfoId")
    var workoutInfoLocalId: String = "",

    @ColumnInfo(name = "deletedTime")
    val deletedTime: Long
)
