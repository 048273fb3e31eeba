/*
 * Supplies the first-page request for the current user's USER story list on top of
 * BaseFeedListViewModel. fetchFirstPage runs the base first-page step. It then builds a USER list
 * reference keyed by the current user's id, and queues one task tagged FEED_LIST. Inside that
 * task, loadStories first calls fetchPendingWorkouts and then requests the story list from the
 * repository. No view is set on the reference, which is the only difference from
 * UserFeedViewModel.
 */
package com.velvadex.android.activity.feed.list.viewmodel

import com.velvadex.android.activity.feed.FeedRepository
import com.velvadex.android.activity.feed.ModerationHelper
import com.velvadex.android.activity.feed.model.FeedNetworkRequestType
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.workout.WorkoutAttributionHelper
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.activitystory.ActivityStoryListRef
import com.ua.zenvenix.activitystory.ActivityStoryType
import com.ua.zenvenix.premium.user.UserManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Friend feed list view model
 */
@HiltViewModel
class FriendFeedListViewModel @Inject constructor(
    userManager: UserManager,
    repository: FeedRepository,
    dispatcherProvider: DispatcherProvider,
    analyticsManager: AnalyticsManager,
    activityFeedAnalyticsHelper: ActivityFeedAnalyticsHelper,
    moderationHelper: ModerationHelper,
    workoutAttributionHelper: WorkoutAttributionHelper
) : BaseFeedListViewModel(
    repository,
    analyticsManager,
    dispatcherProvider,
    activityFeedAnalyticsHelper,
    moderationHelper,
    userManager,
    workoutAttributionHelper
) {

    override fun fetchFirstPage() {
        super.fetchFirstPage()
        // The user id is read once, when fetchFirstPage is called, not when the queued task runs.
        val builder = ActivityStoryListRef.getBuilder()
            .setActivityStoryType(ActivityStoryType.USER)
            .setId(userManager.getCurrentUserRef().id)
        enqueueExceptionTask(FeedNetworkRequestType.FEED_LIST) {
            loadStories {
                // Pending workouts are fetched inside the same loader lambda, so the story list
                // request starts only after this call returns.
                fetchPendingWorkouts()
                feedRepository.getActivityStoryList(builder.build())
            }
        }
    }
}
