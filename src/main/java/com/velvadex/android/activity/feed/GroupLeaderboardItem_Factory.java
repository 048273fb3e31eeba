/*
 * Builds GroupLeaderboardItem objects: get() makes a bare instance through newInstance(), then
 * reads each of eleven stored providers and writes the values in. The first seven, from context
 * through the activity feed analytics helper, are the same set that GroupItem_Factory supplies,
 * and they go through FeedItem_MembersInjector. The other four, the distance, duration and
 * calories formatters and the ActivityTypeManager, go through
 * GroupLeaderboardItem_MembersInjector's static setters. Providers are only read inside get(),
 * once each per call, so the factory holds no built item between calls.
 */
package com.velvadex.android.activity.feed;

import android.content.res.Resources;

import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.social.LikeCommentHelper;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.BaseApplication;
import com.ua.zenvenix.activitystory.ActivityStoryManager;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupLeaderboardItem_Factory implements Factory<GroupLeaderboardItem> {
  /**
   * Field order matches the parameter order of the constructor and create(). All eleven types
   * differ, so a mismatch would fail to compile rather than cross two dependencies.
   */
  private final Provider<BaseApplication> contextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ActivityStoryManager> activityStoryManagerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<LikeCommentHelper> likeCommentHelperProvider;

  private final Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<CaloriesFormat> caloriesFormatProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  /**
   * Stores the providers without calling them or checking for null. A null provider only shows up
   * as a NullPointerException inside get().
   */
  public GroupLeaderboardItem_Factory(Provider<BaseApplication> contextProvider,
      Provider<Resources> resProvider, Provider<UserManager> userManagerProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider) {
    this.contextProvider = contextProvider;
    this.resProvider = resProvider;
    this.userManagerProvider = userManagerProvider;
    this.activityStoryManagerProvider = activityStoryManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.likeCommentHelperProvider = likeCommentHelperProvider;
    this.activityFeedAnalyticsHelperProvider = activityFeedAnalyticsHelperProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.caloriesFormatProvider = caloriesFormatProvider;
    this.activityTypeManagerProvider = activityTypeManagerProvider;
  }

  @Override
  public GroupLeaderboardItem get() {
    // Code in GroupLeaderboardItem's no-argument constructor runs before any line below, so it
    // sees all eleven fields still null.
    GroupLeaderboardItem instance = newInstance();
    FeedItem_MembersInjector.injectContext(instance, contextProvider.get());
    FeedItem_MembersInjector.injectRes(instance, resProvider.get());
    FeedItem_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    FeedItem_MembersInjector.injectActivityStoryManager(instance, activityStoryManagerProvider.get());
    FeedItem_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    FeedItem_MembersInjector.injectLikeCommentHelper(instance, likeCommentHelperProvider.get());
    FeedItem_MembersInjector.injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelperProvider.get());
    // The four leaderboard-specific fields are set after the seven shared ones. If a provider
    // throws part way through, the half-filled instance is dropped because the return is never
    // reached.
    GroupLeaderboardItem_MembersInjector.injectDistanceFormat(instance, distanceFormatProvider.get());
    GroupLeaderboardItem_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    GroupLeaderboardItem_MembersInjector.injectCaloriesFormat(instance, caloriesFormatProvider.get());
    GroupLeaderboardItem_MembersInjector.injectActivityTypeManager(instance, activityTypeManagerProvider.get());
    // The caller owns the returned item; the factory keeps no reference to it.
    return instance;
  }

  /**
   * Static entry point with the constructor's exact parameter order; each call returns a distinct
   * factory.
   */
  public static GroupLeaderboardItem_Factory create(Provider<BaseApplication> contextProvider,
      Provider<Resources> resProvider, Provider<UserManager> userManagerProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider) {
    return new GroupLeaderboardItem_Factory(contextProvider, resProvider, userManagerProvider, activityStoryManagerProvider, analyticsProvider, likeCommentHelperProvider, activityFeedAnalyticsHelperProvider, distanceFormatProvider, durationFormatProvider, caloriesFormatProvider, activityTypeManagerProvider);
  }

  /**
   * Creates an item with none of the eleven dependencies set; only get() or an injector call fills
   * them.
   */
  public static GroupLeaderboardItem newInstance() {
    return new GroupLeaderboardItem();
  }
}
