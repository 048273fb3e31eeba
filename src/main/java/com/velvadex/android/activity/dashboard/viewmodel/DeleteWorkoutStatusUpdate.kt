/*
 * Publishes the outcome of a workout deletion on the view model's deletion status, with null or
 * empty error codes meaning SUCCESS.
 */
package com.velvadex.android.activity.dashboard.viewmodel

import com.velvadex.android.activity.dashboard.tab.workouts.NetworkState
import com.ua.zenvenix.UaException

internal class DeleteWorkoutStatusUpdate(
    private val viewModel: WorkoutsTabViewModel,
    private val errors: Set<UaException.Code>?
) {
    fun run() {
        viewModel.mutableDeletionStatus.value = if (errors.isNullOrEmpty()) {
            NetworkState.SUCCESS
        } else {
            NetworkState.ERROR
        }
        // Cleared at once, so the status is not kept after this call.
        viewModel.mutableDeletionStatus.value = null
    }
}
