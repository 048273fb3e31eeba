package com.velvadex.android.workout.adapter.module

import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.velvadex.android.workout.model.WorkoutDetailsModel
import com.velvadex.android.workout.model.WorkoutDetailsSocialBarModel
import com.velvadex.android.workout.model.WorkoutDetailsViewModel
import com.ua.zenvenix.activitystory.ActivityStoryListRef
import com.ua.zenvenix.privacy.Privacy

/**
 * The like, comment and share bar under the workout. A like or unlike shows at once, before the
 * story is reloaded from the server.
 */
class WorkoutDetailsSocialBarModule(val workoutDetailsModuleParams: WorkoutDetailsModuleParams) :
  WorkoutDetailsModule {

  private var socialBarModel = WorkoutDetailsSocialBarModel(position)

  /**
   * The like state the user set on this screen; null when the story's own state applies.
   */
  private var likedOnScreen: Boolean? = null

  override val position: WorkoutDetailsModulePosition
    get() = WorkoutDetailsModulePosition.SOCIAL_BAR

  override fun onInteraction(
    command: String,
    params: Any?,
    callback: WorkoutDetailsDataUpdateCallback
  ) {
    when (command) {
      WorkoutDetailsViewModel.LIKE_COMMAND -> {
        likedOnScreen = true
        getModel()
      }
      WorkoutDetailsViewModel.UNLIKE_COMMAND -> {
        likedOnScreen = false
        getModel()
      }
    }
  }

  override fun clear() {
    likedOnScreen = null
  }

  override fun getModel(): WorkoutDetailsModel {
    val params = workoutDetailsModuleParams
    val story = params.activityStory
    val storyLiked = story?.isLikedByCurrentUser ?: false
    val liked = likedOnScreen ?: storyLiked
    // The count from the story is moved by one when the like set here differs from it.
    val likes = (story?.likeCount ?: 0) + when {
      liked == storyLiked -> 0
      liked -> 1
      else -> -1
    }
    // Copy so the model sent earlier through the callback is not mutated.
    socialBarModel = socialBarModel.copy(
      shouldDisplaySocial = story != null,
      activityStory = story,
      userId = params.currentUserId,
      likesRef = story?.likesRef as? ActivityStoryListRef,
      isLikedByUser = liked,
      numLikes = maxOf(likes, 0),
      numComments = story?.commentCount ?: 0,
      isUserWorkout = params.isCurrentUser,
      comments = params.comments,
      userPrivacyLevel = params.workout.privacy?.level ?: Privacy.Level.PRIVATE,
      showShareButton = params.isCurrentUser,
      showShareBar = params.isCurrentUser
    )
    // Once the story reports the like set here, its own state applies again.
    if (likedOnScreen == storyLiked) {
      likedOnScreen = null
    }
    params.workoutDetailsDataUpdateCallback.onDataUpdated(position.value, socialBarModel)
    return socialBarModel
  }
}
