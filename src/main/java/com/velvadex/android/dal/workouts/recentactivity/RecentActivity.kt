package com.velvadex.android.dal.workouts.recentactivity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "recentActivities")
data class RecentActivity(
  @field:ColumnInfo(name = "_id")
  var workoutActivityId: Long = 0,
  @field:ColumnInfo(name = "lastused")
  var lastUsed: Long = 0
) {
  /**
   * When id is null, the generated key is assigned on insert.
   */
  @field:PrimaryKey(autoGenerate = true)
  var id: Long? = null
}
