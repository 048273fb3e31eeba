/*
 * Builds UserFeedViewModel instances for Dagger from seven providers, one for each constructor
 * argument. create() wraps the providers in a factory. Each get() call then pulls a value from
 * every provider and passes them to newInstance, which calls the UserFeedViewModel constructor.
 * Whether those dependencies are shared between view models depends on the providers passed in,
 * not on this class.
 */
package com.velvadex.android.activity.feed.list.viewmodel;

import com.velvadex.android.activity.feed.FeedRepository;
import com.velvadex.android.activity.feed.ModerationHelper;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.workout.WorkoutAttributionHelper;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserFeedViewModel_Factory implements Factory<UserFeedViewModel> {
  // The seven providers are held unread until get(). Their order here, in create() and in
  // newInstance must line up with the UserFeedViewModel constructor parameters.
  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<ActivityFeedAnalyticsHelper> feedAnalyticsProvider;

  private final Provider<ModerationHelper> moderationHelperProvider;

  private final Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider;

  // Private, so instances come only through create().
  private UserFeedViewModel_Factory(Provider<FeedRepository> feedRepositoryProvider,
      Provider<UserManager> userManagerProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<ActivityFeedAnalyticsHelper> feedAnalyticsProvider,
      Provider<ModerationHelper> moderationHelperProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.analyticsProvider = analyticsProvider;
    this.feedAnalyticsProvider = feedAnalyticsProvider;
    this.moderationHelperProvider = moderationHelperProvider;
    this.workoutAttributionHelperProvider = workoutAttributionHelperProvider;
  }

  @Override
  public UserFeedViewModel get() {
    // Calls every provider on each call, in constructor order, so two get() calls build two
    // distinct view models, each with whatever objects the providers return at that moment.
    return newInstance(feedRepositoryProvider.get(), userManagerProvider.get(), dispatcherProvider.get(), analyticsProvider.get(), feedAnalyticsProvider.get(), moderationHelperProvider.get(), workoutAttributionHelperProvider.get());
  }

  // Only stores the providers; nothing is fetched until get().
  public static UserFeedViewModel_Factory create(
      Provider<FeedRepository> feedRepositoryProvider, Provider<UserManager> userManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<ActivityFeedAnalyticsHelper> feedAnalyticsProvider,
      Provider<ModerationHelper> moderationHelperProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider) {
    return new UserFeedViewModel_Factory(feedRepositoryProvider, userManagerProvider, dispatcherProvider, analyticsProvider, feedAnalyticsProvider, moderationHelperProvider, workoutAttributionHelperProvider);
  }

  // Builds a view model from dependencies that are already resolved, without providers; get() goes
  // through here so both paths construct the view model the same way.
  public static UserFeedViewModel newInstance(FeedRepository feedRepository,
      UserManager userManager, DispatcherProvider dispatcherProvider, AnalyticsManager analytics,
      ActivityFeedAnalyticsHelper feedAnalytics, ModerationHelper moderationHelper,
      WorkoutAttributionHelper workoutAttributionHelper) {
    return new UserFeedViewModel(feedRepository, userManager, dispatcherProvider, analytics, feedAnalytics, moderationHelper, workoutAttributionHelper);
  }
}
