/*
 * Fills the injectable fields of a SuggestedFriendsItem that already exists. injectMembers takes
 * one value from each provider and assigns, in order, the seven fields inherited from FeedItem
 * through FeedItem_MembersInjector, then the item's own friendshipManager, userManager and
 * suggestedFriendViewProvider. The three static inject methods are the single place where those
 * subclass fields are written. SuggestedFriendsItem_Factory.get calls the same methods, so both
 * paths set identical fields. Each call to injectMembers asks the providers again and overwrites
 * whatever the item held before.
 */
package com.velvadex.android.activity.feed;

import android.content.res.Resources;

import com.velvadex.android.activity.social.LikeCommentHelper;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.BaseApplication;
import com.ua.zenvenix.activitystory.ActivityStoryManager;
import com.ua.zenvenix.friendship.FriendshipManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SuggestedFriendsItem_MembersInjector implements MembersInjector<SuggestedFriendsItem> {
  private final Provider<BaseApplication> contextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ActivityStoryManager> activityStoryManagerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<LikeCommentHelper> likeCommentHelperProvider;

  private final Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

  private final Provider<FriendshipManager> friendshipManagerProvider;

  /**
   * A second UserManager source. It feeds SuggestedFriendsItem.userManager, while
   * userManagerProvider feeds the field inherited from FeedItem.
   */
  private final Provider<UserManager> userManagerProvider2;

  /**
   * Stored so that injectMembers can pass the provider object itself to the item, rather than a
   * resolved view.
   */
  private final Provider<SuggestedFriendView> suggestedFriendViewProvider;

  public SuggestedFriendsItem_MembersInjector(Provider<BaseApplication> contextProvider,
      Provider<Resources> resProvider, Provider<UserManager> userManagerProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<FriendshipManager> friendshipManagerProvider,
      Provider<UserManager> userManagerProvider2,
      Provider<SuggestedFriendView> suggestedFriendViewProvider) {
    this.contextProvider = contextProvider;
    this.resProvider = resProvider;
    this.userManagerProvider = userManagerProvider;
    this.activityStoryManagerProvider = activityStoryManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.likeCommentHelperProvider = likeCommentHelperProvider;
    this.activityFeedAnalyticsHelperProvider = activityFeedAnalyticsHelperProvider;
    this.friendshipManagerProvider = friendshipManagerProvider;
    this.userManagerProvider2 = userManagerProvider2;
    this.suggestedFriendViewProvider = suggestedFriendViewProvider;
  }

  /**
   * Static way to build the injector. Two parameters have the type Provider<UserManager>, so their
   * positions decide which field each one fills.
   */
  public static MembersInjector<SuggestedFriendsItem> create(
      Provider<BaseApplication> contextProvider, Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<FriendshipManager> friendshipManagerProvider,
      Provider<UserManager> userManagerProvider2,
      Provider<SuggestedFriendView> suggestedFriendViewProvider) {
    return new SuggestedFriendsItem_MembersInjector(contextProvider, resProvider, userManagerProvider, activityStoryManagerProvider, analyticsProvider, likeCommentHelperProvider, activityFeedAnalyticsHelperProvider, friendshipManagerProvider, userManagerProvider2, suggestedFriendViewProvider);
  }

  @Override
  public void injectMembers(SuggestedFriendsItem instance) {
    FeedItem_MembersInjector.injectContext(instance, contextProvider.get());
    FeedItem_MembersInjector.injectRes(instance, resProvider.get());
    FeedItem_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    FeedItem_MembersInjector.injectActivityStoryManager(instance, activityStoryManagerProvider.get());
    FeedItem_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    FeedItem_MembersInjector.injectLikeCommentHelper(instance, likeCommentHelperProvider.get());
    FeedItem_MembersInjector.injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelperProvider.get());
    // Subclass fields are set after all inherited ones, the same order used in
    // SuggestedFriendsItem_Factory.get.
    injectFriendshipManager(instance, friendshipManagerProvider.get());
    injectUserManager(instance, userManagerProvider2.get());
    // Unlike the lines above, this passes the provider without get(), so nothing is created here.
    injectSuggestedFriendViewProvider(instance, suggestedFriendViewProvider);
  }

  /**
   * The annotation records the full name of the target field. The assignment writes that field
   * directly, so the field must stay visible from this package.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.feed.SuggestedFriendsItem.friendshipManager")
  public static void injectFriendshipManager(SuggestedFriendsItem instance,
      FriendshipManager friendshipManager) {
    instance.friendshipManager = friendshipManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.SuggestedFriendsItem.userManager")
  public static void injectUserManager(SuggestedFriendsItem instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.SuggestedFriendsItem.suggestedFriendViewProvider")
  public static void injectSuggestedFriendViewProvider(SuggestedFriendsItem instance,
      Provider<SuggestedFriendView> suggestedFriendViewProvider) {
    instance.suggestedFriendViewProvider = suggestedFriendViewProvider;
  }
}
