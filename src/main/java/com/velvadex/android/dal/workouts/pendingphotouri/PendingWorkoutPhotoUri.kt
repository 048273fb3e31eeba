/*
 * Room entity storing pending photos per workout. The unique workoutRef index allows one row per
 * reference, and the photos live as one comma-joined string in photoInfo.
 */
package com.velvadex.android.dal.workouts.pendingphotouri

import android.text.TextUtils
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import com.velvadex.android.dal.AbstractRoomEntity

@Entity(
        tableName = "pendingWorkoutPhotoUris",
        indices = [Index(value = ["workoutRef"], unique = true)])
class PendingWorkoutPhotoUri : AbstractRoomEntity() {
  @ColumnInfo(name = "workoutRef")
  var workoutRef: String? = null
  var photoInfo: String? = null

  val photoList: Array<String>?
    get() {
      val photos = photoInfo

      if (photos != null) {
        return photos.split(",").toTypedArray()
      }

      return null
    }

  /**
   * A null array leaves photoInfo as it was instead of clearing it.
   */
  fun setPhotos(photos: Array<String>?) {
    if (photos != null) {
      photoInfo = TextUtils.join(",", photos)
    }
  }
}
