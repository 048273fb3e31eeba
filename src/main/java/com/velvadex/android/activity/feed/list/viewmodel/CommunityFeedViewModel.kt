/*
 * Supplies the first-page request for a feed list built on BaseFeedListViewModel, and passes every
 * constructor dependency straight through to it. fetchFirstPage runs the base class's first-page
 * step. It then builds an EXPLORE story list reference with the fixed id "1" and queues the
 * repository call through enqueueExceptionTask and loadStories. The request does not depend on the
 * current user, unlike the other feed view models here.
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
 * Community feed list view model
 */
@HiltViewModel
class CommunityFeedViewModel @Inject constructor(
    repository: FeedRepository,
    analyticsManager: AnalyticsManager,
    dispatcherProvider: DispatcherProvider,
    activityFeedAnalyticsHelper: ActivityFeedAnalyticsHelper,
    moderationHelper: ModerationHelper,
    userManager: UserManager,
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
        // Only the builder is created here. build() runs inside the loader lambda, so the
        // reference is made when the task runs, not when fetchFirstPage is called.
        val builder = ActivityStoryListRef.getBuilder()
            .setActivityStoryType(ActivityStoryType.EXPLORE)
            .setId("1")
        // The FEED_LIST tag tells enqueueExceptionTask which kind of network request this task is.
        enqueueExceptionTask(FeedNetworkRequestType.FEED_LIST) {
            loadStories { feedRepository.getActivityStoryList(builder.build()) }
        }
    }
}
