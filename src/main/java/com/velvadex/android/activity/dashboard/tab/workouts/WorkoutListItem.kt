/*
 * Holds the display data for one workout row and gives it an identity based on a key rather than
 * on all fields, so an edited copy still counts as the same workout. An item is pending when it
 * has a reference key but no workout ID, and equality and hashing use whichever key matches that
 * state.
 */
package com.velvadex.android.activity.dashboard.tab.workouts

import com.velvadex.android.common.DateTime
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.route.Route
import com.ua.zenvenix.route.RouteRef

/**
 * speed, duration and distance default to 0.0, not null, so a default item still passes them to
 * the card's formatters.
 */
data class WorkoutListItem(
    var title: String? = null,
    val speed: Double? = 0.0,
    val duration: Double? = 0.0,
    val distance: Double? = 0.0,
    val date: DateTime? = null,
    var activityType: ActivityType? = null,
    val isAtlasEquipped: Boolean = false,
    val isAppWatchEquipped: Boolean = false,
    val isSamsungWatchEquipped: Boolean = false,
    val isSamsungWatchUAEditionEquipped: Boolean = false,
    val hasGymWorkoutAttribution: Boolean = false,
    var isSelected: Boolean = false,
    val workoutId: String? = null,
    val workoutReferenceKey: String? = null,
    val hasCoachingInsight: Boolean = false,
    var routeRef: RouteRef? = null,
    var route: Route? = null,
    val garminSource: String? = null
) :
    WorkoutsTabListItem(WorkoutListType.WORKOUT) {

    /**
     * Computed once at construction from two vals. With the defaults both are null, so a default
     * item is not pending.
     */
    val isPendingWorkout: Boolean = workoutReferenceKey != null && workoutId == null


    /**
     * Pending items match on reference key and saved items on workout ID, so two items with
     * neither key are never equal. hashCode is built from the same key.
     */
    override fun equals(other: Any?): Boolean {
        // Example: two saved items with workoutId "w1" and different titles are equal. A pending
        // item never equals a saved one, because it has no workoutId and the other item is not
        // pending.
        return other is WorkoutListItem && (isPendingWorkout && other.isPendingWorkout && workoutReferenceKey != null && workoutReferenceKey == other.workoutReferenceKey || workoutId != null && workoutId == other.workoutId)
    }

    override fun hashCode(): Int {
        // Items with neither key hash to 0.
        return (if (isPendingWorkout) workoutReferenceKey else workoutId)?.hashCode() ?: 0
    }
}
