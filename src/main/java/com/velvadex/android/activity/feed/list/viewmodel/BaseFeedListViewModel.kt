package com.velvadex.android.activity.feed.list.viewmodel

import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.feed.BaseFeedViewModel
import com.velvadex.android.activity.feed.FeedRepository
import com.velvadex.android.activity.feed.ModerationHelper
import com.velvadex.android.activity.feed.list.item.FeedItemAction
import com.velvadex.android.activity.feed.list.model.FeedList
import com.velvadex.android.activity.feed.list.model.FeedReplacePair
import com.velvadex.android.activity.feed.model.FeedNetworkRequestType
import com.velvadex.android.activity.feed.model.FeedStory
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.workout.WorkoutAttributionHelper
import com.velvadex.android.workout.WorkoutDetailsBundleBuilder
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.EntityList
import com.ua.zenvenix.EntityListRef
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryGroupActor
import com.ua.zenvenix.activitystory.ActivityStoryGroupObject
import com.ua.zenvenix.activitystory.ActivityStoryImpl
import com.ua.zenvenix.activitystory.ActivityStoryList
import com.ua.zenvenix.activitystory.ActivityStoryObject
import com.ua.zenvenix.activitystory.ActivityStoryToutObject
import com.ua.zenvenix.activitystory.ActivityStoryUserObject
import com.ua.zenvenix.activitystory.ActivityStoryWorkoutObject
import com.ua.zenvenix.activitytype.ActivityTypeRef
import com.ua.zenvenix.datapoint.BaseDataTypes
import com.ua.zenvenix.group.objective.ActivityTypeCriteriaItem
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.privacy.Privacy
import com.ua.zenvenix.user.User
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Base class responsible for fetching feed information.
 * One can load the next page via @see [loadNext] and reset the feed via @see [fetchFirstPage].
 */
open class BaseFeedListViewModel(
  feedRepository: FeedRepository,
  analytics: AnalyticsManager,
  dispatcherProvider: DispatcherProvider,
  activityFeedAnalyticHelper: ActivityFeedAnalyticsHelper,
  moderationHelper: ModerationHelper,
  val userManager: UserManager,
  val workoutAttributionHelper: WorkoutAttributionHelper
) : BaseFeedViewModel(
  feedRepository,
  analytics,
  dispatcherProvider,
  activityFeedAnalyticHelper,
  moderationHelper
) {

  /* Job that we use to track fetching of the next page. */
  @VisibleForTesting
  var nextPageJob: Job? = null

  /* Reference of the next page in the feed. */
  @VisibleForTesting
  var nextPageRef: EntityListRef<ActivityStory>? = null

  @VisibleForTesting
  val mutableFeedList = MutableLiveData<FeedList>()

  /** Observable to consume data to be displayed on the UI. */
  val feedList: LiveData<FeedList> = mutableFeedList
  private val mutablePendingWorkoutList = MutableLiveData<FeedList>()

  /** Observable to consume data to be displayed on the UI. */
  val pendingWorkoutList: LiveData<FeedList> = mutablePendingWorkoutList
  @VisibleForTesting
  val mutableLoading = MutableLiveData(false)
  /**
   * Observable to notify about the status of the fetching more feeds.
   * This event will be emitted in the following order:
   * 1. true - we fetch data at the moment
   * 2. false - we fetched data and updated the [feedList].
   */
  val loadingFeed: LiveData<Boolean> = mutableLoading

  private val mutableReplace = MutableLiveData<FeedReplacePair>()
  /** Observable to consume data to be displayed on the UI. */
  val replaceStory: LiveData<FeedReplacePair> = mutableReplace

  private val mutableFitnessSessionStatus = MutableLiveData(false)
  /** Observable to consume data to be displayed on the UI. */
  val fitnessSessionStatus: LiveData<Boolean> = mutableFitnessSessionStatus

  @VisibleForTesting
  val pendingWorkoutIds = ArrayList<String>()


  fun buildWorkoutDetailsArgs(
    feedStory: FeedStory,
    commentClicked: Boolean,
    index: Int,
    socialClicked: Boolean
  ): Bundle? {
    // A pending workout has no activity story yet, so only its reference key is passed. A
    // non-pending story without a workout object gets no arguments at all.
    return if (feedStory.isPending) {
      val workoutRef = feedStory.workout?.getReferenceKey() ?: return null
      WorkoutDetailsBundleBuilder()
        .setReferenceKey(workoutRef)
        .build()
    } else {
      val workoutObject = feedStory.story?.getObject() as? ActivityStoryWorkoutObject ?: return null
      val workoutRef = workoutObject.getWorkoutRef()
      WorkoutDetailsBundleBuilder()
        .setWorkoutRef(workoutRef)
        .setFeedPosition(index)
        .setShowCreateComment(commentClicked)
        .setFocusOnComments(socialClicked || commentClicked)
        .setShouldUseUaProductColor(
          workoutAttributionHelper.shouldUseUAProductColor(workoutObject.getWorkoutAttributionRefList())
        )
        .setHasPhotoAttachment(feedStory.story?.getAttachmentCount() ?: 0 > 0)
        .setIsCurrentUser(feedStory.story?.getActor()?.getId() == userManager.currentUserRef.id)
        .setFitnessSessionId(workoutObject.getFitnessSession()?.getId())
        .setFitnessTemplateId(workoutObject.getFitnessSession()?.getTemplateId())
        .build()
    }
  }

  /**
   * Cancels any pending page load and clears the current feed list.
   */
  open fun fetchFirstPage() {
    // Cancelling first stops a running page load from posting stale results after the reset.
    // Clearing nextPageRef makes canLoadNext false until a new first page sets it again.
    nextPageJob?.cancel()
    nextPageRef = null
    mutableFeedList.postValue(null)
  }

  @VisibleForTesting
  fun filterFeedStory(feedStory: FeedStory): FeedStory? {
    return feedStory.story?.getObject()?.getType()
      ?.let {
        // A find-friends tout with no suggested friends is removed. Every other story, including
        // one whose object or type is null, is kept unchanged.
        if (it == ActivityStoryObject.Type.TOUT
          && (feedStory.story?.getObject() as ActivityStoryToutObject).getSubtype() == ActivityStoryToutObject.Subtype.FIND_FRIENDS
          && feedStory.suggestedFriends.isNullOrEmpty()
        ) {
          return null
        } else {
          feedStory
        }
      } ?: feedStory
  }

  fun joinGroup(feedStory: FeedStory?) {
    val feedObject = feedStory?.story?.getObject() as? ActivityStoryGroupObject ?: return
    enqueueExceptionTask(FeedNetworkRequestType.JOIN_GROUP) {
      val storyObjectRef = feedObject.getRef()
      feedRepository.joinUserGroup(storyObjectRef)
      analytics.trackGenericEvent(
        AnalyticsManager.EventCategory.ACTIVITY_FEED,
        "challenge_invite_join",
        feedObject.getDataField().getType()
      )
    }
  }

  fun requestFriend(friendRef: EntityRef<User>, requestMessage: String) {
    // This event is tracked before the request is queued, so it is recorded even if the request
    // fails.
    analytics.trackGenericEvent(AnalyticsManager.EventCategory.ACTIVITY_FEED, "view_story", friendRef.getId())
    enqueueExceptionTask(FeedNetworkRequestType.REQUEST_FRIEND) {
      feedRepository.requestFriend(friendRef, requestMessage)
    }
  }

  /**
   * Builds the feed stories of the given page, loading extra data per story type,
   * and publishes the result together with the next page reference.
   */
  @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
  suspend fun updateFeedList(entityList: EntityList<ActivityStory>) {
    val entityWorkoutList = entityList.getAll() ?: emptyList<ActivityStory>()
    // Workouts that are also listed as pending are dropped so they don't show twice. This filter
    // relies on fetchPendingWorkouts having filled pendingWorkoutIds first.
    val filteredList = if (pendingWorkoutIds.isNotEmpty()) {
      entityWorkoutList.filter {
        it.getObject() !is ActivityStoryWorkoutObject || !pendingWorkoutIds.contains(
          (it.getObject() as ActivityStoryWorkoutObject).getWorkoutRef().getId()
        )
      }
    } else {
      entityWorkoutList
    }
    // A missing variant id or tracking id becomes an empty string, so every story still gets a
    // non-null value.
    val feedList =
      FeedList(
        feedVariantId = (entityList as ActivityStoryList).getFeedVariantId() ?: "",
        feedTrackingId = (entityList as ActivityStoryList).getTrackingId() ?: ""
      )
    // Extra data for each story is loaded in parallel with async on the IO dispatcher. Each
    // deferred is awaited in list order, so the order of the page is kept.
    withContext(dispatcherProvider.io()) {
      feedList.feedStories = filteredList.map {
        val activityStoryImpl = it as ActivityStoryImpl
        when (activityStoryImpl.getObject()?.getType()) {
          ActivityStoryObject.Type.WORKOUT ->
            async { feedRepository.loadAdditionalWorkoutInfo(it) }
          ActivityStoryObject.Type.TOUT ->
            if ((activityStoryImpl.getObject() as ActivityStoryToutObject).getSubtype() == ActivityStoryToutObject.Subtype.FIND_FRIENDS) {
              async {
                feedRepository.fetchRecommendedFriends().run {
                  FeedStory(
                    activityStoryImpl,
                    suggestedFriends = this?.getAll()
                  )
                }
              }
            } else null
          ActivityStoryObject.Type.USER ->
            async {
              val userObject = activityStoryImpl.getObject() as? ActivityStoryUserObject
              val imageUrl = feedRepository.fetchUserProfilePhoto(userObject?.getUserRef()?.id)
              FeedStory(
                activityStoryImpl,
                friendPhotoUrl = imageUrl?.largeImageURL
              )
            }
          ActivityStoryObject.Type.GROUP_LEADERBOARD -> {
            // Leaderboards that sum steps, or that have no activity_type_id criteria item, skip
            // the activity type lookup and fall back to a plain story.
            if ((activityStoryImpl.getActor() as? ActivityStoryGroupActor)?.getDataField()
                ?.getId() == BaseDataTypes.FIELD_STEPS_SUM.id || (activityStoryImpl.getActor() as? ActivityStoryGroupActor)
                  ?.getCriteria()
                  ?.getCriteriaItem("activity_type_id") == null
            ) {
              null
            } else {
              val actorStory = activityStoryImpl.getActor() as ActivityStoryGroupActor
              async {
                val criteria =
                  actorStory.getCriteria()
                    .getCriteriaItem("activity_type_id") as ActivityTypeCriteriaItem
                val activityTypeRef = ActivityTypeRef.getBuilder()
                  .setActivityTypeId(criteria.getValue().toString()).build()
                val criteriaType = feedRepository.fetchActivityType(activityTypeRef)
                FeedStory(
                  it,
                  activityType = criteriaType
                )
              }
            }
          }
          else -> null
        }?.await()?.run {
          // Stories returned by the repository are stamped with this page's tracking and variant
          // ids so they match the fallback stories.
          trackingId = feedList.feedTrackingId
          feedVariantId = feedList.feedVariantId
          this
        } ?: FeedStory(
          activityStoryImpl,
          trackingId = feedList.feedTrackingId,
          feedVariantId = feedList.feedVariantId
        )
      }.map {
        filterFeedStory(it)
      }.filterNotNull()
    }
    // The next page reference is stored only after every story on this page has been built, so a
    // cancelled or failed build leaves the previous reference in place.
    nextPageRef = (entityList as ActivityStoryList).getNextPage()
    mutableFeedList.postValue(feedList)
    mutableLoading.postValue(false)
  }

  fun updateStoryPrivacy(feedStory: FeedStory, privacyLevel: Privacy.Level?, position: Int) {
    // A replacement is posted only when the privacy update returns a story; otherwise the list is
    // left as it is.
    updateStoryPrivacy(feedStory, privacyLevel)?.run {
      mutableReplace.postValue(FeedReplacePair(this, position))
    }
  }

  fun canLoadNext(): Boolean {
    // Strict equality with false means a null loading value also blocks loading.
    return mutableLoading.value == false && nextPageRef != null
  }

  fun clearFitnessSessionStatus() {
    mutableFitnessSessionStatus.postValue(false)
  }

  fun fetchPendingWorkouts() {
    viewModelScope.launch {
      // The ids are cleared before the fetch, so while it runs the feed filters out no pending
      // workouts.
      pendingWorkoutIds.clear()
      feedRepository.getPendingWorkouts().let {
        FeedList(it).run {
          pendingWorkoutIds.addAll(feedStories.mapNotNull { it.workout?.getRef()?.getId() })
          mutablePendingWorkoutList.postValue(this)
        }
      }
    }
  }

  /**
   * Fetches the next page of the feed and updates [mutableLoading] accordingly.
   */
  fun loadNext() {
    // The job is stored so fetchFirstPage can cancel an in-flight page load. A call while that job
    // is still active does nothing. The canLoadNext check runs inside the task, so a call while
    // loading, or after the last page when nextPageRef is null, does nothing.
    if (nextPageJob?.isActive == true) {
      return
    }
    nextPageJob =
      enqueueExceptionTask(FeedNetworkRequestType.FEED_LIST) {
        if (!canLoadNext()) {
          return@enqueueExceptionTask
        }
        loadStories { nextPageRef?.let { feedRepository.getActivityStoryList(it) } }
      }
  }

  /**
   * Shows the loading state while [fetch] runs and lists the stories it returns. Loading is set
   * back to false whether the page was loaded, the request returned null or it failed; a null
   * result leaves the shown list as it was.
   */
  protected suspend fun loadStories(fetch: suspend () -> EntityList<ActivityStory>?) {
    mutableLoading.postValue(true)
    try {
      fetch()?.let { updateFeedList(it) }
    } finally {
      mutableLoading.postValue(false)
    }
  }

  fun saveFitnessSession(fitnessSessionId: String) {
    enqueueExceptionTask(FeedNetworkRequestType.SAVE_FITNESS_SESSION) {
      feedRepository.saveFitnessSession(fitnessSessionId)
      // The status is posted only after the save returns without throwing.
      // clearFitnessSessionStatus resets it so the same true value is not handled twice.
      mutableFitnessSessionStatus.postValue(true)
    }
  }

  fun updateLike(story: ActivityStoryImpl, action: FeedItemAction, position: Int) {
    enqueueExceptionTask(FeedNetworkRequestType.LIKE_DISLIKE_POST) {
      (when (action) {
        // Any action other than like or dislike produces null, so nothing is replaced.
        FeedItemAction.LIKE_CLICKED -> async { feedRepository.likeStory(story) }
        FeedItemAction.DISLIKE_CLICKED -> async { feedRepository.removeLikeFromStory(story) }
        else -> null
      })?.await()?.let {
        mutableReplace.postValue(FeedReplacePair(it as ActivityStoryImpl, position))
      }
    }
  }

}
