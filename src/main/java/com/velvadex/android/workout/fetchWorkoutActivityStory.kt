/*
 * Requests the workout-type activity story list for a workout's id and returns its first entry, or
 * null.
 */
package com.velvadex.android.workout

import com.velvadex.android.common.MmfLogger
import com.ua.alvanex.tags.UaLogTags
import com.ua.zenvenix.UaException
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryListRef
import com.ua.zenvenix.activitystory.ActivityStoryType
import com.ua.zenvenix.workout.Workout

internal fun WorkoutDetailsRepository.fetchWorkoutActivityStory(workout: Workout): ActivityStory? {
    // A workout without a ref or id skips the request and returns null.
    workout.ref?.id?.let {
        val activityRef = ActivityStoryListRef.getBuilder()
            .setActivityStoryType(ActivityStoryType.WORKOUT)
            .setId(workout.ref.id)
            .build()
        try {
            val asList = activityStoryManager.fetchActivityStoryList(activityRef)
            if (!asList.isEmpty()) {
                return asList[0]
            }
        } catch (e: UaException) {
            // A failed fetch is logged and falls through to the null return, so callers cannot
            // tell an error from an empty list.
            MmfLogger.error(WorkoutDetailsRepository::class.java, "Exception fetching activity story", e, UaLogTags.NETWORK,
                UaLogTags.WORKOUT)
        }

    }
    return null
}
