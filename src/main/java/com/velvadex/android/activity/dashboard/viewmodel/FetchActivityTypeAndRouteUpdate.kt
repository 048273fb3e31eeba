/*
 * Fetches a workout's route, if the list item has a route reference, and its activity type, then
 * on the main dispatcher stores both on the item and publishes it through the view model's
 * updated-item value. The fetches run on the caller's context. A UaException from either fetch
 * goes to the view model's exception handler, and the item is then left unchanged.
 */
package com.velvadex.android.activity.dashboard.viewmodel

import com.velvadex.android.activity.dashboard.tab.workouts.WorkoutListItem
import com.ua.zenvenix.UaException
import com.ua.zenvenix.workout.Workout
import kotlinx.coroutines.withContext

internal class FetchActivityTypeAndRouteUpdate(
    private val workoutListItem: WorkoutListItem,
    private val viewModel: WorkoutsTabViewModel,
    private val workout: Workout
) {
    suspend fun run() {
        try {
            val routeRef = workoutListItem.routeRef
            // Without a route reference, the item's route becomes null and only the activity type
            // is fetched.
            val route = if (routeRef != null) viewModel.routeManager.fetchRoute(routeRef) else null
            val activityType = viewModel.activityTypeManager.fetchActivityType(workout.activityTypeRef)

            withContext(viewModel.dispatcherProvider.main()) {
                workoutListItem.route = route
                workoutListItem.activityType = activityType
                viewModel.mutableWorkoutItemUpdated.value = workoutListItem
                // Reset to null straight after publishing, as with the other item updates.
                viewModel.mutableWorkoutItemUpdated.value = null
            }
        } catch (e: UaException) {
            viewModel.uaExceptionHandler
                .handleException(
                    WorkoutsTabViewModel::class.java,
                    "Activity type fetch failed for workout id: ${workoutListItem.workoutId}",
                    e
                )
        }
    }
}
