/*
 * Stores the route derived from the workout in the module params.
 */
package com.velvadex.android.workout

import com.velvadex.android.workout.adapter.module.WorkoutDetailsModuleParams

internal fun WorkoutDetailsRepository.applyRoute(params: WorkoutDetailsModuleParams) {
    params.route = getRoute(params.workout)
}
