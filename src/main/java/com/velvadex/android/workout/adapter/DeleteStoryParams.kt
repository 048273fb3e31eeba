package com.velvadex.android.workout.adapter

import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.activitystory.ActivityStory

/**
 * Generic delete params for stories (activity or comment).
 */
data class DeleteStoryParams(
    val entityRef: EntityRef<ActivityStory>,
    val isComment: Boolean
)
