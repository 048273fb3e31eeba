/*
 * Holds the social bar state for workout details: like and comment counts, whether the user liked
 * it, its comments, and flags for showing the social, comment-row and share parts.
 */
package com.velvadex.android.workout.model

import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryListRef
import com.ua.zenvenix.privacy.Privacy

/**
 * Every property is a mutable var with a default, so a bare instance has all flags false, zero
 * counts, null story and comments, and PRIVATE privacy.
 */
data class WorkoutDetailsSocialBarModel(
        override var position: WorkoutDetailsModulePosition = WorkoutDetailsModulePosition.SOCIAL_BAR,
        var shouldDisplaySocial: Boolean = false,
        var activityStory: ActivityStory? = null,
        var userId: String = "",
        var likesRef: ActivityStoryListRef? = null,
        var isLikedByUser: Boolean = false,
        var numLikes: Int = 0,
        var numComments: Int = 0,
        var isUserWorkout: Boolean = false,
        var comments: List<ActivityStory>? = null,
        var isFocusOnComment: Boolean = false,
        var userPrivacyLevel: Privacy.Level = Privacy.Level.PRIVATE,
        var showCommentRow: Boolean = false,
        var showShareButton: Boolean = false,
        var showShareBar: Boolean = false
) : WorkoutDetailsModel()
