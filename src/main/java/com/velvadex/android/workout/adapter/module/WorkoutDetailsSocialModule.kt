package com.velvadex.android.workout.adapter.module

import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.velvadex.android.workout.model.WorkoutDetailsModel
import com.velvadex.android.workout.model.WorkoutDetailsSocialModel
import com.velvadex.android.workout.model.WorkoutDetailsViewModel
import com.ua.zenvenix.activitystory.ActivityStoryListRef
import com.ua.zenvenix.privacy.Privacy

/**
 * The comments of the workout's story, with its likes. A like or unlike shows at once, before
 * the story is reloaded; a deleted post is reported once to the row.
 */
class WorkoutDetailsSocialModule(val workoutDetailsModuleParams: WorkoutDetailsModuleParams) :
  WorkoutDetailsModule {

  private var socialModel = WorkoutDetailsSocialModel(position)

  /**
   * The like state the user set on this screen; null when the story's own state applies.
   */
  private var likedOnScreen: Boolean? = null

  private var commentState: Int = 0

  private var loadMoreClicked: Boolean = false

  private var postDeleted: Boolean = false

  override val position: WorkoutDetailsModulePosition
    get() = WorkoutDetailsModulePosition.SOCIAL

  override fun onInteraction(
    command: String,
    params: Any?,
    callback: WorkoutDetailsDataUpdateCallback
  ) {
    when (command) {
      WorkoutDetailsViewModel.LIKE_COMMAND -> likedOnScreen = true
      WorkoutDetailsViewModel.UNLIKE_COMMAND -> likedOnScreen = false
      UPDATE_COMMENT_STATE -> if (params is Int) commentState = params
      WorkoutDetailsViewModel.LOAD_MORE_COMMENTS_COMMAND -> loadMoreClicked = true
      WorkoutDetailsViewModel.POST_DELETED_COMMAND -> postDeleted = true
      else -> return
    }
    getModel()
  }

  override fun clear() {
    likedOnScreen = null
    commentState = 0
    loadMoreClicked = false
    postDeleted = false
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
    socialModel = socialModel.copy(
      sendPostDeleted = postDeleted,
      shouldDisplaySocial = story != null,
      activityStory = story,
      userId = params.currentUserId,
      likesRef = story?.likesRef as? ActivityStoryListRef,
      isLikedByUser = liked,
      numLikes = maxOf(likes, 0),
      likeString = params.workoutDetailsRepository.likeCommentHelper.getExpandedLikeString(maxOf(likes, 0)),
      numComments = story?.commentCount ?: 0,
      isUserWorkout = params.isCurrentUser,
      isLoadMoreClicked = loadMoreClicked,
      commentState = commentState,
      comments = params.comments,
      userPrivacyLevel = params.workout.privacy?.level ?: Privacy.Level.PRIVATE
    )
    // Once the story reports the like set here, its own state applies again; a deleted post is
    // reported once.
    if (likedOnScreen == storyLiked) {
      likedOnScreen = null
    }
    postDeleted = false
    params.workoutDetailsDataUpdateCallback.onDataUpdated(position.value, socialModel)
    return socialModel
  }

  companion object {
    const val UPDATE_COMMENT_STATE = "updateCommentState"
  }
}
