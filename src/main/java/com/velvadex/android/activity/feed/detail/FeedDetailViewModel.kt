/*
 * View model for the detail screen of one feed story, which holds the current story in LiveData.
 * Each action runs inside enqueueExceptionTask, tagged with a FeedNetworkRequestType. The task
 * calls FeedRepository, changes the given FeedStory in place and then posts it to mutableStory, so
 * observers of story receive the change. postValue is used throughout, and it may be called from
 * any thread.
 */
package com.velvadex.android.activity.feed.detail

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvadex.android.activity.feed.BaseFeedViewModel
import com.velvadex.android.activity.feed.FeedRepository
import com.velvadex.android.activity.feed.ModerationHelper
import com.velvadex.android.activity.feed.list.item.FeedItemAction
import com.velvadex.android.activity.feed.model.FeedNetworkRequestType
import com.velvadex.android.activity.feed.model.FeedStory
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryImpl
import com.ua.zenvenix.activitystory.ActivityStoryUserActor
import com.ua.zenvenix.premium.user.UserManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async

@HiltViewModel
class FeedDetailViewModel @Inject constructor(
    feedRepository: FeedRepository,
    analytics: AnalyticsManager,
    dispatcherProvider: DispatcherProvider,
    activityFeedAnalyticHelper: ActivityFeedAnalyticsHelper,
    moderationHelper: ModerationHelper,
    val userManager: UserManager
) : BaseFeedViewModel(
    feedRepository,
    analytics,
    dispatcherProvider,
    activityFeedAnalyticHelper,
    moderationHelper
) {

    /**
     * story is bound to the instance that mutableStory holds at construction, so assigning a new
     * MutableLiveData here later leaves story observing the old one.
     */
    @VisibleForTesting
    var mutableStory = MutableLiveData<FeedStory>()

    val story: LiveData<FeedStory> = mutableStory

    fun createComment(feedStory: FeedStory, comment: String?) {
        // A null or empty comment does nothing, but whitespace-only text still gets sent.
        if (comment?.isNotEmpty() == true) {
            // Stories without a ref are skipped and nothing is posted.
            feedStory.story?.ref?.let { ref ->
                enqueueExceptionTask(FeedNetworkRequestType.CREATE_COMMENT) {
                    // This local shadows the comment parameter and holds the story the repository
                    // returns.
                    val comment = feedRepository.createComment(comment, ref)
                    // Results that are not ActivityStoryImpl are dropped, and neither the counts
                    // nor the comment list change.
                    if (comment is ActivityStoryImpl) {
                        if (comment.actor is ActivityStoryUserActor) {
                            val actor = comment.actor as ActivityStoryUserActor
                            // An actor with no profile photo gets the current user's photo.
                            if (actor.profilePhoto == null) {
                                actor.profilePhoto = userManager.currentUser.userProfilePhoto
                                comment.setActor(actor)
                            }
                        }
                        // The summary count and its story list are kept in step with comments; for
                        // example, a totalCount of 3 becomes 4.
                        feedStory.story?.commentsSummary?.apply {
                            totalCount += 1
                            addStory(comment)
                        }
                        feedStory.comments.add(comment)
                        mutableStory.postValue(feedStory)
                    }
                }
            }
        }
    }

    fun deleteComment(feedStory: FeedStory) {
        // Deletes the comment held in commentStory and does nothing if it is null.
        feedStory.commentStory?.let { commentStory ->
            enqueueExceptionTask(FeedNetworkRequestType.DELETE_COMMENT) {
                feedRepository.deleteComment(commentStory)
                feedStory.story?.commentsSummary?.apply {
                    totalCount -= 1
                    removeStory(commentStory)
                }

                // Removes every entry whose id matches and replaces the list with a new mutable
                // copy.
                feedStory.comments = feedStory.comments.filterNot { commentStory.id == it.id }.toMutableList()
                mutableStory.postValue(feedStory)
            }
        }
    }

    fun updateLike(feedStory: FeedStory, action: FeedItemAction) {
        val story = feedStory.story ?: return
        enqueueExceptionTask(FeedNetworkRequestType.LIKE_DISLIKE_POST) {
            // Only LIKE_CLICKED and DISLIKE_CLICKED start a request; any other action yields null,
            // so nothing is posted.
            val result = when (action) {
                FeedItemAction.LIKE_CLICKED -> async { feedRepository.likeStory(story) }
                FeedItemAction.DISLIKE_CLICKED -> async { feedRepository.removeLikeFromStory(story) }
                else -> null
            }
            // The story is replaced only when the result is an ActivityStoryImpl.
            val resultUpdatedStory = result?.await() as? com.ua.zenvenix.activitystory.ActivityStoryImpl
            resultUpdatedStory?.let {
                feedStory.story = it
                mutableStory.postValue(feedStory)
            }
        }
    }

    fun fetchActivityStory(ref: EntityRef<ActivityStory>?, trackingId: String?, variantId: String?) {
        ref?.let { storyRef ->
            enqueueExceptionTask(FeedNetworkRequestType.FETCH_STORY) {
                // A null story or one that is not an ActivityStoryImpl ends the task without
                // posting.
                val activityStory = feedRepository.fetchActivityStory(storyRef) ?: return@enqueueExceptionTask
                if (activityStory !is ActivityStoryImpl) return@enqueueExceptionTask
                // Builds a new FeedStory, where null tracking or variant ids become empty strings
                // and comments are fetched in the same task.
                mutableStory.postValue(FeedStory(activityStory, trackingId = trackingId.orEmpty(), feedVariantId = variantId.orEmpty(), comments = feedRepository.fetchComments(ref = activityStory.commmentsRef)))
            }
        }
    }

    fun refreshComments(feedStory: FeedStory) {
        // A story without a comments ref keeps its comments and posts nothing.
        enqueueExceptionTask(FeedNetworkRequestType.FETCH_STORY) {
            feedStory.story?.commmentsRef?.let { ref ->
                feedStory.comments = feedRepository.fetchComments(ref)
                mutableStory.postValue(feedStory) }
        }
    }
}
