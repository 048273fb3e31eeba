/*
 * Builds GroupItem objects for dependency injection. get() creates a bare instance with
 * newInstance(), then reads each of eight stored providers once and writes the value into the
 * instance through static setters. Seven of those values go through FeedItem_MembersInjector, and
 * the last, the GroupUserManager, goes through GroupItem_MembersInjector. No provider is read
 * until get() runs, so each call asks the providers again, and the factory keeps no built item
 * between calls.
 */
package com.velvadex.android.activity.feed;

import android.content.res.Resources;

import com.velvadex.android.activity.social.LikeCommentHelper;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.BaseApplication;
import com.ua.zenvenix.activitystory.ActivityStoryManager;
import com.ua.zenvenix.group.user.GroupUserManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupItem_Factory implements Factory<GroupItem> {
  /**
   * The eight providers are stored without checks. A null one only fails, with a
   * NullPointerException, when get() calls it.
   */
  private final Provider<BaseApplication> contextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ActivityStoryManager> activityStoryManagerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<LikeCommentHelper> likeCommentHelperProvider;

  private final Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

  private final Provider<GroupUserManager> groupUserManagerProvider;

  public GroupItem_Factory(Provider<BaseApplication> contextProvider,
      Provider<Resources> resProvider, Provider<UserManager> userManagerProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<GroupUserManager> groupUserManagerProvider) {
    this.contextProvider = contextProvider;
    this.resProvider = resProvider;
    this.userManagerProvider = userManagerProvider;
    this.activityStoryManagerProvider = activityStoryManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.likeCommentHelperProvider = likeCommentHelperProvider;
    this.activityFeedAnalyticsHelperProvider = activityFeedAnalyticsHelperProvider;
    this.groupUserManagerProvider = groupUserManagerProvider;
  }

  @Override
  public GroupItem get() {
    // The instance exists before any dependency is set, so any code in GroupItem's no-argument
    // constructor that reads these fields sees null.
    GroupItem instance = newInstance();
    // The shared fields are filled first and the GroupItem-specific groupUserManager last. If a
    // provider throws part way through, the partly filled instance is dropped because the return
    // is never reached.
    FeedItem_MembersInjector.injectContext(instance, contextProvider.get());
    FeedItem_MembersInjector.injectRes(instance, resProvider.get());
    FeedItem_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    FeedItem_MembersInjector.injectActivityStoryManager(instance, activityStoryManagerProvider.get());
    FeedItem_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    FeedItem_MembersInjector.injectLikeCommentHelper(instance, likeCommentHelperProvider.get());
    FeedItem_MembersInjector.injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelperProvider.get());
    GroupItem_MembersInjector.injectGroupUserManager(instance, groupUserManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that returns a new factory on every call, the same as calling the
   * constructor. It reads none of the providers.
   */
  public static GroupItem_Factory create(Provider<BaseApplication> contextProvider,
      Provider<Resources> resProvider, Provider<UserManager> userManagerProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<GroupUserManager> groupUserManagerProvider) {
    return new GroupItem_Factory(contextProvider, resProvider, userManagerProvider, activityStoryManagerProvider, analyticsProvider, likeCommentHelperProvider, activityFeedAnalyticsHelperProvider, groupUserManagerProvider);
  }

  /**
   * Returns a GroupItem with none of the eight dependencies set. A caller that uses it outside
   * get() must inject them itself, for example with GroupItem_MembersInjector.
   */
  public static GroupItem newInstance() {
    return new GroupItem();
  }
}
