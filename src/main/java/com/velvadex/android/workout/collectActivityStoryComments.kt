/*
 * Appends every page of an activity story's comments to a list the caller supplies, following
 * next-page refs until none remain.
 */
package com.velvadex.android.workout

import com.velvadex.android.common.MmfLogger
import com.ua.alvanex.tags.UaLogTags
import com.ua.zenvenix.EntityList
import com.ua.zenvenix.UaException
import com.ua.zenvenix.activitystory.ActivityStory

internal fun WorkoutDetailsRepository.collectActivityStoryComments(
    activityStory: ActivityStory, totalComments: MutableList<ActivityStory>
) {
    // A story reporting zero comments makes no network request.
    if (activityStory.commentCount > 0) {
        try {
            var activityStoryList: EntityList<ActivityStory>? = activityStoryManager.fetchActivityStoryList(
                activityStory.commmentsRef)
            activityStoryList?.all?.let {
                totalComments.addAll(it)
            }

            // A null page ends paging.
            while (activityStoryList != null && activityStoryList.hasNext()) {
                activityStoryList = activityStoryManager.fetchActivityStoryList(activityStoryList.nextPage)
                activityStoryList?.all?.let {
                    totalComments.addAll(it)
                }
            }
        } catch (e: UaException) {
            // A UaException during paging is logged and swallowed, but pages already added stay in
            // totalComments, so the list can be partial.
            MmfLogger.error(WorkoutDetailsRepository::class.java, "Error retrieving comments", e, UaLogTags.NETWORK,
                UaLogTags.WORKOUT)
        }
    }
}
