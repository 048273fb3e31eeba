/*
 * Supplies the first-page request for the current user's own story list on top of
 * BaseFeedListViewModel. It builds a USER list reference keyed by the current user's id with the
 * USER_ME view, and queues it as a FEED_LIST task. Within the loader, fetchPendingWorkouts runs
 * before the repository fetch. It matches FriendFeedListViewModel step for step except for the
 * added USER_ME view on the reference.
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
import com.ua.zenvenix.activitystory.ActivityStoryView
import com.ua.zenvenix.premium.user.UserManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * User feed view model
 */
@HiltViewModel
class UserFeedViewModel @Inject constructor(
    repository: FeedRepository,
    userManager: UserManager,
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
        // The current user's id is captured here, when fetchFirstPage is called. build() is
        // deferred until the loader lambda runs.
        val builder = ActivityStoryListRef.getBuilder()
            .setActivityStoryType(ActivityStoryType.USER)
            .setId(userManager.getCurrentUserRef().id)
            .setActivityStoryView(ActivityStoryView.USER_ME)
        enqueueExceptionTask(FeedNetworkRequestType.FEED_LIST) {
            loadStories {
                // This call runs before the story list request in the same lambda, so the story
                // list request waits until it returns.
                fetchPendingWorkouts()
                feedRepository.getActivityStoryList(builder.build())
            }
        }
    }
}
