/*
 * Loads the next page of server workouts and merges it with ready pending workouts, then updates
 * the view model's paging, list and network status on the main dispatcher. The fetch runs on the
 * caller's context. A failure is held back and reported only after any pending workouts have been
 * listed.
 */
package com.velvadex.android.activity.dashboard.viewmodel

import com.velvadex.android.activity.dashboard.tab.workouts.NetworkState
import com.ua.zenvenix.EntityList
import com.ua.zenvenix.UaException
import com.ua.zenvenix.workout.Workout
import com.ua.zenvenix.workout.WorkoutListRef
import kotlinx.coroutines.withContext

internal class LoadWorkoutsAction(
    private val viewModel: WorkoutsTabViewModel
) {
    suspend fun run() {
        var workoutList: EntityList<Workout>? = null
        // Pending workouts are read before the fetch and are still listed even if it fails.
        val pendingWorkouts = viewModel.pendingWorkoutManager.readyPendingWorkouts
        var uaExceptionError: UaException? = null

        try {
            workoutList = viewModel.workoutManager.fetchWorkoutList(viewModel.nextListRef)
        } catch (e: UaException) {
            uaExceptionError = e
        }

        withContext(viewModel.dispatcherProvider.main()) {
            workoutList?.let {
                // A next page that is not a WorkoutListRef, or a failed fetch, sets the next ref
                // to null.
                viewModel.setNextListRef(it.nextPage as? WorkoutListRef)
                viewModel.serverWorkouts.addAll(it.all)
            } ?: viewModel.setNextListRef(null)

            // The list is rebuilt only when there is something to add, so a failed fetch with no
            // pending workouts skips it.
            if (workoutList != null || pendingWorkouts.isNotEmpty())
                viewModel.manageWorkoutList(workoutList, pendingWorkouts)

            uaExceptionError?.let {
                viewModel.mutableWorkoutFetchStatus.value = NetworkState.ERROR

                // Only these two codes set the no-connection flag; other errors just set ERROR.
                if (it.code == UaException.Code.NOT_CONNECTED || it.code == UaException.Code.TRANSIT_ERROR)
                    viewModel.mutableNoInternetConnection.value = true

                viewModel.uaExceptionHandler
                    .handleException(
                        WorkoutsTabViewModel::class.java,
                        "Failed to fetch workouts.",
                        it
                    )
            } ?: run {
                viewModel.mutableNoInternetConnection.value = false
                viewModel.mutableWorkoutFetchStatus.value = NetworkState.SUCCESS
            }
        }
    }
}
