/*
 * Loads the workout's activity story into the params, then fetches its comments only when a story
 * was found.
 */
package com.velvadex.android.workout

import com.velvadex.android.workout.adapter.module.WorkoutDetailsModuleParams

internal suspend fun WorkoutDetailsRepository.applyActivityStoryAndComments(
    params: WorkoutDetailsModuleParams) {
    params.activityStory = getActivityStory(params.workout, params.bundle)
    // With no story, comments stay unset.
    val activityStory = params.activityStory ?: return

    params.comments = getActivityStoryComments(activityStory)
}
