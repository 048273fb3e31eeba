/*
 * Holds the social module's state for workout details: the activity story, like count and text,
 * comments and their state, and the user's privacy level. Each field is a mutable property with a
 * default, so a blank instance can be built and filled in later.
 */
package com.velvadex.android.workout.model

import android.text.SpannableString

import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryListRef
import com.ua.zenvenix.privacy.Privacy

/**
 * The position defaults to SOCIAL and overrides the position member of WorkoutDetailsModel;
 * data-class equality and copy cover all fifteen constructor properties.
 */
data class WorkoutDetailsSocialModel(
        override var position: WorkoutDetailsModulePosition = WorkoutDetailsModulePosition.SOCIAL,
        var sendPostDeleted: Boolean = false,
        var shouldDisplaySocial: Boolean = false,
        var activityStory: ActivityStory? = null,
        var userId: String = "",
        var likesRef: ActivityStoryListRef? = null,
        var isLikedByUser: Boolean = false,
        var numLikes: Int = 0,
        var likeString: SpannableString = SpannableString(""),
        var numComments: Int = 0,
        var isUserWorkout: Boolean = false,
        var isLoadMoreClicked: Boolean = false,
        var commentState: Int = 0,
        var comments: List<ActivityStory>? = null,
        var userPrivacyLevel: Privacy.Level = Privacy.Level.PRIVATE) : WorkoutDetailsModel()
