/*
 * Sets insight data from the workout's first insight, gated by a rollout flag.
 */
package com.velvadex.android.workout

import com.velvadex.android.workout.adapter.module.WorkoutDetailsModuleParams

internal fun WorkoutDetailsRepository.applyInsightData(params: WorkoutDetailsModuleParams) {
    // Null or empty insights skip the lookup and leave insightData unchanged.
    if (rolloutManager.shouldShowNewFormCoachingBanner() && params.workout.insights != null && params.workout.insights.isNotEmpty()) {
        params.insightData = getInsightData(params.workout.ref.id, params.workout.insights.get(0))
    }
}
