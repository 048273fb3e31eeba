/*
 * Fills the eleven injectable fields of an existing GroupLeaderboardItem instead of constructing
 * one. injectMembers reads every stored provider once per call. The seven values shared with
 * GroupItem go through FeedItem_MembersInjector's static setters. The four leaderboard values, the
 * distance, duration and calories formatters plus the ActivityTypeManager, go through the static
 * setters declared here. GroupLeaderboardItem_Factory.get() calls these same four setters after
 * creating an instance, so each of those field assignments is written in one place for both paths.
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

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class GroupLeaderboardItem_MembersInjector implements MembersInjector<GroupLeaderboardItem> {
  /**
   * The providers are kept rather than their values, so every injection draws fresh values from
   * them. None is null-checked, and a null provider fails with a NullPointerException on first use
   * in injectMembers.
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
   * Parameter order is context, resources, user manager, activity story manager, analytics,
   * like/comment helper and feed analytics helper, then the three formatters and the activity type
   * manager. create() and GroupLeaderboardItem_Factory use the same order, and because all eleven
   * types differ, a wrong order fails to compile.
   */
  public GroupLeaderboardItem_MembersInjector(Provider<BaseApplication> contextProvider,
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

  /**
   * Returns the interface type, so callers see only injectMembers. Each call builds a new injector
   * and reads no provider yet.
   */
  public static MembersInjector<GroupLeaderboardItem> create(
      Provider<BaseApplication> contextProvider, Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider) {
    return new GroupLeaderboardItem_MembersInjector(contextProvider, resProvider, userManagerProvider, activityStoryManagerProvider, analyticsProvider, likeCommentHelperProvider, activityFeedAnalyticsHelperProvider, distanceFormatProvider, durationFormatProvider, caloriesFormatProvider, activityTypeManagerProvider);
  }

  @Override
  public void injectMembers(GroupLeaderboardItem instance) {
    FeedItem_MembersInjector.injectContext(instance, contextProvider.get());
    FeedItem_MembersInjector.injectRes(instance, resProvider.get());
    FeedItem_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    FeedItem_MembersInjector.injectActivityStoryManager(instance, activityStoryManagerProvider.get());
    FeedItem_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    FeedItem_MembersInjector.injectLikeCommentHelper(instance, likeCommentHelperProvider.get());
    FeedItem_MembersInjector.injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelperProvider.get());
    // From here the calls go to this class's own static setters, the same ones
    // GroupLeaderboardItem_Factory.get() uses.
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectCaloriesFormat(instance, caloriesFormatProvider.get());
    injectActivityTypeManager(instance, activityTypeManagerProvider.get());
  }

  /**
   * Each of these four setters is a bare field assignment tagged with the field it writes. The
   * target field must be non-private and reachable from this package, and a null argument is
   * stored unchanged.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.feed.GroupLeaderboardItem.distanceFormat")
  public static void injectDistanceFormat(GroupLeaderboardItem instance,
      DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  /**
   * Sets the duration formatter on its own, so it can be called without injecting any of the other
   * fields.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.feed.GroupLeaderboardItem.durationFormat")
  public static void injectDurationFormat(GroupLeaderboardItem instance,
      DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  /**
   * Writes caloriesFormat only; it neither reads nor checks the fields set by the other setters.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.feed.GroupLeaderboardItem.caloriesFormat")
  public static void injectCaloriesFormat(GroupLeaderboardItem instance,
      CaloriesFormat caloriesFormat) {
    instance.caloriesFormat = caloriesFormat;
  }

  /**
   * This is the last field written by both injectMembers and GroupLeaderboardItem_Factory.get();
   * once it returns, all eleven fields have been assigned.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.feed.GroupLeaderboardItem.activityTypeManager")
  public static void injectActivityTypeManager(GroupLeaderboardItem instance,
      ActivityTypeManager activityTypeManager) {
    instance.activityTypeManager = activityTypeManager;
  }
}
