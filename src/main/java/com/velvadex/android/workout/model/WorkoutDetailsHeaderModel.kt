package com.velvadex.android.workout.model

import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.privacy.Privacy
import com.ua.zenvenix.workout.Workout

/**
 * @property position defines the position of this Module when sorting on modules
 * @property workout the workout that backs this model
 * @property activityType activityType of the workout
 * @property isPendingWorkout true if this workout is still pending
 * @property isUserWorkout true if this workout belongs to the logged in user
 * @property photoModel the model for the photos that should be displayed
 * @property activityStory the activityStory that contains the photos
 * @property isGymWorkout if this workout came from a GYM device
 * @property syncState if this workout is currently syncing
 * @property privacyLevel the privacy level of the workout
 * @property enteredFromWorkoutSave true if the user has entered the workout detail screen after syncing
 */
data class WorkoutDetailsHeaderModel(
        override var position: WorkoutDetailsModulePosition = WorkoutDetailsModulePosition.HEADER,
        var workout: Workout,
        val activityType: ActivityType,
        var isPendingWorkout: Boolean = false,
        var isUserWorkout: Boolean = false,
        var photoModel: WorkoutDetailsPhotoModel? = null,
        var activityStory: ActivityStory? = null,
        var isGymWorkout: Boolean = false,
        var syncState: WorkoutDetailsSyncState = WorkoutDetailsSyncState.NOT_SYNCING,
        var privacyLevel: Privacy.Level = Privacy.Level.PRIVATE,
        var enteredFromWorkoutSave: Boolean = false,
        var garminRow: String? = null
) : WorkoutDetailsModel()
