/*
 * Builds the photo section model for the workout details screen, deciding which ready photos or
 * pending local uploads to show and whether an upload is shown as in progress. getModel copies the
 * held model and refreshes it from the module params through updatePhotoFields. onInteraction
 * reacts to delete, upload and add events by copying the model, adjusting its flags and pushing it
 * through the callback. The forceEmptyPhotoState flag set on deletion links the two paths: the
 * next refreshes keep an empty photo view until the workout reports attachments or an upload is
 * running.
 */
package com.velvadex.android.workout.adapter.module

import android.net.Uri

import androidx.annotation.VisibleForTesting

import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.velvadex.android.workout.model.WorkoutDetailsModel
import com.velvadex.android.workout.model.WorkoutDetailsPhotoModel
import com.velvadex.android.workout.photo.getReadyPhotoAttachments
import com.ua.zenvenix.activitystory.PhotoAttachment
import com.ua.zenvenix.workout.Workout
import com.ua.zenvenix.workout.WorkoutRef

/**
 * Builds and holds onto the photo presented in WorkoutDetails
 *
 */
class WorkoutDetailPhotoModule(val moduleParams: WorkoutDetailsModuleParams) :
  WorkoutDetailsModule {
  override val position: WorkoutDetailsModulePosition
    get() = WorkoutDetailsModulePosition.PHOTO

  /**
   * Built once from the module params, then replaced by a copy before each change, so a model
   * handed out earlier is not altered by later updates.
   */
  private var photoModel: WorkoutDetailsPhotoModel = WorkoutDetailsPhotoModel(
    position,
    moduleParams.workout,
    moduleParams.activityType
  )

  companion object {
    // Bundle key read in updatePhotoFields; when it is absent the colour flag is false.
    const val SHOULD_USE_UA_PRODUCT_COLOR = "should_use_ua_product_color"

    @VisibleForTesting
    fun shouldShowPhotoView(moduleParams: WorkoutDetailsModuleParams): Boolean {
      // The current user's workout always shows the view; for others a missing activity story
      // counts as zero attachments and hides it.
      return if (moduleParams.isCurrentUser) {
        // If user's workout, always show the photo view
        true
      } else {
        // If someone else's workout, we only show the photo view if there are photos
        return (moduleParams.activityStory?.attachmentCount ?: 0) > 0
      }
    }

    // Mutates the model passed in and returns that same instance.
    fun updatePhotoFields(
      photoModel: WorkoutDetailsPhotoModel,
      moduleParams: WorkoutDetailsModuleParams
    ): WorkoutDetailsPhotoModel {
      photoModel.activityStory = moduleParams.activityStory
      photoModel.isUserWorkout = moduleParams.isCurrentUser
      photoModel.shouldShowPhotoView = shouldShowPhotoView(moduleParams)
      photoModel.workoutRef = moduleParams.workout.ref as WorkoutRef
      photoModel.shouldUseUaColor = moduleParams.bundle.getBoolean(SHOULD_USE_UA_PRODUCT_COLOR, false)

      // Each source is capped at five: a workout with 8 attachments gives a total of 5, and the
      // story photos are the first five while the pending URIs are the last five of the list.
      val totalPhotoCount = moduleParams.workout.attachmentCount.coerceAtMost(5)
      val readyPhotosFromStory =
        moduleParams.activityStory?.getReadyPhotoAttachments().orEmpty().take(5)
      val pendingUris = moduleParams.pendingLocalUris.takeLast(5)
      // Pending local URIs win over story photos: with 2 pending URIs and 3 ready photos, only the
      // 2 URIs are shown and the count is 2.
      val displayedPhotos = if (pendingUris.isNotEmpty()) emptyList() else readyPhotosFromStory
      val displayedPendingUris = if (pendingUris.isNotEmpty()) pendingUris else emptyList()
      val displayedPhotoCount = displayedPendingUris.size + displayedPhotos.size
      // True when the workout has attachments or an upload is running, even if nothing is ready to
      // display yet.
      val hasBackendPhotos = totalPhotoCount > 0 || moduleParams.isPhotoUploadInProgress

      // After a deletion the empty state holds until backend photos appear; from then on the flag
      // is cleared and the normal branches apply.
      if (photoModel.forceEmptyPhotoState && !hasBackendPhotos) {
        photoModel.photoCount = 0
        photoModel.photoAttachment = null
        photoModel.photoAttachments = emptyList()
        photoModel.pendingLocalUris = emptyList()
        photoModel.photoUploading = false
        return photoModel
      }
      photoModel.forceEmptyPhotoState = false

      if (displayedPhotoCount > 0) {
        photoModel.photoCount = displayedPhotoCount
        photoModel.photoAttachments = displayedPhotos
        photoModel.pendingLocalUris = displayedPendingUris
        // When only pending URIs are shown, the photo falls back to the workout's first
        // attachment.
        photoModel.photoAttachment = displayedPhotos.firstOrNull()
          ?: firstPhotoAttachmentOrNull(moduleParams.workout)
        photoModel.photoUploading = false
      } else if (hasBackendPhotos) {
        photoModel.photoUploading = true
        photoModel.photoCount = totalPhotoCount
        photoModel.photoAttachment = firstPhotoAttachmentOrNull(moduleParams.workout)
        photoModel.photoAttachments = emptyList()
        photoModel.pendingLocalUris = emptyList()
      } else {
        photoModel.photoCount = 0
        photoModel.photoUploading = false
        photoModel.photoAttachment = null
        photoModel.photoAttachments = emptyList()
        photoModel.pendingLocalUris = emptyList()
      }

      return photoModel
    }

    private fun firstPhotoAttachmentOrNull(workout: Workout): PhotoAttachment? {
      return if (workout.attachmentCount > 0) {
        // Gives null when the first attachment is not a photo.
        workout.getAttachment(0) as? PhotoAttachment
      } else {
        null
      }
    }

  }

  override fun onInteraction(
    action: String,
    value: Any?,
    callback: WorkoutDetailsDataUpdateCallback
  ) {
    // Any other action is ignored and no callback is made.
    when (action) {
      "photosDeleted" -> {
        photoModel = photoModel.copy()

        // If the photo was deleted, set photo fields to blank
        photoModel.photoAttachments = emptyList()
        photoModel.pendingLocalUris = emptyList()
        photoModel.photoAttachment = null
        photoModel.photoCount = 0
        photoModel.photoUploading = false

        // Show the photo view
        photoModel.shouldShowPhotoView = true
        // Makes the next getModel keep this empty state unless the workout reports attachments or
        // an upload is in progress.
        photoModel.forceEmptyPhotoState = true
        callback.onDataUpdated(position.value, photoModel)
      }
      "photoUpload" -> {
        photoModel = photoModel.copy()

        // if photo upload is complete, clear the uploading flag
        if (photoModel.photoCount > 0 &&
          (photoModel.photoAttachment != null || photoModel.photoAttachments.isNotEmpty())
        ) {
          photoModel.photoUploading = false
        }
        callback.onDataUpdated(position.value, photoModel)
      }
      "photoAdded" -> {
        // A value that is not a Uri still sends the current model through the callback, unchanged.
        if (value is Uri) {
          photoModel = photoModel.copy()
          photoModel.photoUploading = true
        }
        callback.onDataUpdated(position.value, photoModel)
      }
    }
  }

  override fun clear() {}

  override fun getModel(): WorkoutDetailsModel {
    // Copy first so updatePhotoFields mutates a new instance rather than the one returned earlier.
    photoModel = photoModel.copy()
    return updatePhotoFields(photoModel, moduleParams)
  }
}
