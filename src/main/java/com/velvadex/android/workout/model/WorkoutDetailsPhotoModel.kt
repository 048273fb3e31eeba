/*
 * Holds the mutable, parcelable state for a workout-details photo module, which is placed in the
 * header position by default.
 */
package com.velvadex.android.workout.model

import android.os.Parcelable

import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.PhotoAttachment
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.workout.Workout
import com.ua.zenvenix.workout.WorkoutRef

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so every field type must
 * itself be parcelable. Nothing here keeps photoCount, photoAttachment and photoAttachments in
 * step with one another; callers must update them together.
 */
@Parcelize
data class WorkoutDetailsPhotoModel(
    override var position: WorkoutDetailsModulePosition = WorkoutDetailsModulePosition.HEADER,
    var workout: Workout,
    val activityType: ActivityType,
    var activityStory: ActivityStory? = null,
    var workoutRef: WorkoutRef? = null,
    var isUserWorkout: Boolean = false,
    var shouldUseUaColor: Boolean = false,
    var forceEmptyPhotoState: Boolean = false,
    var shouldShowPhotoView: Boolean = false,
    var photoUploading: Boolean = false,
    var photoAttachment: PhotoAttachment? = null,
    var photoAttachments: List<PhotoAttachment> = emptyList(),
    var pendingLocalUris: List<String> = emptyList(),
    var photoCount: Int = 0,
) : WorkoutDetailsModel(), Parcelable
