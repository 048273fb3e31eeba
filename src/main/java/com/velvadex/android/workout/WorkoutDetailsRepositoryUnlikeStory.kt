/*
 * Removes the current user's like from an activity story, logging instead of throwing when the
 * story is not liked or the SDK call fails.
 */
package com.velvadex.android.workout

import com.velvadex.android.common.MmfLogger
import com.ua.alvanex.tags.UaLogTags
import com.ua.zenvenix.UaException
import com.ua.zenvenix.activitystory.ActivityStory

internal suspend fun WorkoutDetailsRepository.unlikeStory(activityStory: ActivityStory) {
    try {
        if (activityStory.isLikedByCurrentUser) {
            // The like is removed by deleting the reply referenced in the likes summary.
            activityStoryManager.deleteStory(activityStory.likesSummary.replyRef)
        } else {
            MmfLogger.error(
                WorkoutDetailsRepository::class.java,
                "Story not liked by user",
                UaLogTags.WORKOUT,
                UaLogTags.NETWORK
            )
        }
    } catch (uaException: UaException) {
        // The failure is only logged, so callers cannot tell a removed like from a failed one.
        MmfLogger.error(
            WorkoutDetailsRepository::class.java,
            "Error Deleting Like",
            uaException,
            UaLogTags.WORKOUT,
            UaLogTags.NETWORK
        )
    }
}
