/*
 * Fills the injectable fields of a GroupItem that was created elsewhere, rather than creating one.
 * injectMembers reads each of eight stored providers once per call. It hands the first seven
 * values to FeedItem_MembersInjector's static setters and writes the GroupUserManager itself
 * through injectGroupUserManager. GroupItem_Factory.get() also calls that static setter directly,
 * so both paths set the field the same way and in the same order.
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

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class GroupItem_MembersInjector implements MembersInjector<GroupItem> {
  /**
   * The providers are kept rather than their values, so every injectMembers call fetches values
   * afresh. Nothing here checks for null, so a null provider surfaces as a NullPointerException
   * during injection.
   */
  private final Provider<BaseApplication> contextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ActivityStoryManager> activityStoryManagerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<LikeCommentHelper> likeCommentHelperProvider;

  private final Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

  private final Provider<GroupUserManager> groupUserManagerProvider;

  public GroupItem_MembersInjector(Provider<BaseApplication> contextProvider,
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

  /**
   * Returns the injector typed as MembersInjector<GroupItem>, so callers depend only on the
   * interface. Each call builds a new injector and reads no provider yet.
   */
  public static MembersInjector<GroupItem> create(Provider<BaseApplication> contextProvider,
      Provider<Resources> resProvider, Provider<UserManager> userManagerProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<GroupUserManager> groupUserManagerProvider) {
    return new GroupItem_MembersInjector(contextProvider, resProvider, userManagerProvider, activityStoryManagerProvider, analyticsProvider, likeCommentHelperProvider, activityFeedAnalyticsHelperProvider, groupUserManagerProvider);
  }

  @Override
  public void injectMembers(GroupItem instance) {
    FeedItem_MembersInjector.injectContext(instance, contextProvider.get());
    FeedItem_MembersInjector.injectRes(instance, resProvider.get());
    FeedItem_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    FeedItem_MembersInjector.injectActivityStoryManager(instance, activityStoryManagerProvider.get());
    FeedItem_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    FeedItem_MembersInjector.injectLikeCommentHelper(instance, likeCommentHelperProvider.get());
    FeedItem_MembersInjector.injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelperProvider.get());
    // Goes through the static setter below, so this path and GroupItem_Factory.get() share a
    // single write to the field.
    injectGroupUserManager(instance, groupUserManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes. The plain assignment
   * needs groupUserManager to be non-private and reachable from this package, and a null argument
   * is stored as is.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.feed.GroupItem.groupUserManager")
  public static void injectGroupUserManager(GroupItem instance, GroupUserManager groupUserManager) {
    instance.groupUserManager = groupUserManager;
  }
}
