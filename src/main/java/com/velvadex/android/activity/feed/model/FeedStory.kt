package com.velvadex.android.activity.feed.model

import com.velvadex.android.dal.workouts.pendingphotouri.PendingWorkoutPhotoUri
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryImpl
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.suggestedfriends.SuggestedFriends
import com.ua.zenvenix.user.User
import com.ua.zenvenix.workout.Workout
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate

/**
 * Helper that will contain the story and its associated workout
 */
data class FeedStory(
    /**
     * The story that will contain the required information
     */
    var story: ActivityStoryImpl? = null,

    var commentStory: ActivityStory? = null,

    /**
     * The activity type of the story
     */
    var activityType: ActivityType? = null,

    /**
     * Is this story pending
     */
    var isPending: Boolean = false,

    /**
     * The pending workout photo uri, if this story has an associated pending workout that has
     * a photo.
     */
    var pendingWorkoutPhotoUri: PendingWorkoutPhotoUri? = null,

    /**
     * The workout, if this story has an associated workout.
     */
    var workout: Workout? = null,

    /**
     * The fitness session template, if this story has an associated fitness session template.
     */
    var fitnessSessionTemplate: UacfFitnessSessionTemplate? = null,

    /**
     * The suggested friends, if this story has suggested friends associated.
     */
    var suggestedFriends: List<SuggestedFriends>? = null,

    /**
     * The friend photo url, if this story has a friend photo url associated.
     */
    var friendPhotoUrl: String? = null,

    /**
     * The friend request ref, if this story has a friend request ref associated.
     */
    var requestedFriendRef: EntityRef<User>? = null,

    /**
     * The fitness session template id.
     */
    var sessionTemplateId: String? = null,

    /**
     * The tracking id. Defaulted to empty String
     */
    var trackingId: String = "",

    /**
     * The feed variant id. Defaulted to empty String
     */
    var feedVariantId: String = "",

    /**
     * The workout info id.
     */
    var workoutInfoId: String? = null,

    var comments: MutableList<ActivityStory> = mutableListOf()
)
