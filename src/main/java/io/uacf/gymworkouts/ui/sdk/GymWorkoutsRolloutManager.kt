package io.uacf.gymworkouts.ui.sdk

/**
 * Which gym workouts features are rolled out to the current user; the app provides the implementation.
 */
interface GymWorkoutsRolloutManager {
    fun shouldShowRecommendedRoutines(): Boolean

    fun shouldShowRecommendedLogWorkoutFlow(): Boolean

    fun shouldShowExerciseVideos(): Boolean
}
