package com.velvadex.android.workout

import com.velvadex.android.common.MmfLogger
import com.velvadex.core.logging.tags.LogTags
import com.ua.zenvenix.UaException
import com.ua.zenvenix.activitystory.ActivityStory

/**
 * Deletes the user's like on the given activity story if present. A story that
 * isn't liked and a failed delete are both logged via [MmfLogger.error].
 */
private suspend fun unlikeStory(
    activityStory: ActivityStory,
    repository: WorkoutDetailsRepository,
): Any? =
    try {
        // Only a story liked by the current user has a like reply to delete. Otherwise nothing is
        // deleted and the case is only logged.
        if (activityStory.isLikedByCurrentUser) {
            repository.activityStoryManager.deleteStory(activityStory.likesSummary.replyRef)
        } else {
            MmfLogger.error(
                WorkoutDetailsRepository::class.java,
                "Story not liked by user",
                LogTags.WORKOUT,
                LogTags.NETWORK,
            )
        }
    } catch (exception: UaException) {
        // Only UaException is caught here. Any other exception reaches the caller.
        MmfLogger.error(WorkoutDetailsRepository::class.java, "Error Deleting Like", exception, LogTags.WORKOUT, LogTags.NETWORK)
    }
