package com.velvadex.android.workout.photos

import com.ua.zenvenix.workout.Workout
import javax.inject.Inject

/**
 * Remembers the workouts whose photos the user deleted, so feed stories that still carry the old
 * attachments can drop them until a new photo is added.
 */
class WorkoutPhotoDeleteHelper @Inject constructor() {

    private val workoutIds: MutableSet<String> = HashSet()

    @Synchronized
    fun addWorkoutWithDeletedPhotos(workout: Workout?) {
        workout?.ref?.id?.let { workoutIds.add(it) }
    }

    @Synchronized
    fun removeWorkoutWithDeletedPhotos(workout: Workout?) {
        workout?.ref?.id?.let { workoutIds.remove(it) }
    }

    @Synchronized
    fun isWorkoutWithPhotosDeleted(workoutId: String?): Boolean {
        return workoutId != null && workoutIds.contains(workoutId)
    }
}
