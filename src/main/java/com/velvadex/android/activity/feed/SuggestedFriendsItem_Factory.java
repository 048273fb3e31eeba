/*
 * Builds ready-to-use SuggestedFriendsItem objects for Dagger. get() first makes a bare item
 * through newInstance. It then fills the seven fields the item inherits from FeedItem through
 * FeedItem_MembersInjector, and finally sets the item's own three fields through
 * SuggestedFriendsItem_MembersInjector. Two separate UserManager providers feed two different
 * fields: one in FeedItem and one in SuggestedFriendsItem. Every provider except the
 * SuggestedFriendView one is resolved with get() on each call. That one is handed to the item as a
 * Provider.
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestedFriendsItem_Factory implements Factory<SuggestedFriendsItem> {
  private final Provider<BaseApplication> contextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ActivityStoryManager> activityStoryManagerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<LikeCommentHelper> likeCommentHelperProvider;

  private final Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

  private final Provider<FriendshipManager> friendshipManagerProvider;

  /**
   * Feeds only the userManager field declared in SuggestedFriendsItem. The inherited FeedItem
   * field is fed from userManagerProvider, so the two fields may receive different objects,
   * depending on how each provider is bound.
   */
  private final Provider<UserManager> userManagerProvider2;

  /**
   * Kept as a Provider and never resolved in this class, so building an item creates no
   * SuggestedFriendView.
   */
  private final Provider<SuggestedFriendView> suggestedFriendViewProvider;

  public SuggestedFriendsItem_Factory(Provider<BaseApplication> contextProvider,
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

  @Override
  public SuggestedFriendsItem get() {
    // newInstance only runs the no-argument constructor, so every injected field is unset at this
    // point. The item is usable only after all the assignments below have run. Inherited FeedItem
    // fields are filled before the subclass fields.
    SuggestedFriendsItem instance = newInstance();
    FeedItem_MembersInjector.injectContext(instance, contextProvider.get());
    FeedItem_MembersInjector.injectRes(instance, resProvider.get());
    FeedItem_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    FeedItem_MembersInjector.injectActivityStoryManager(instance, activityStoryManagerProvider.get());
    FeedItem_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    FeedItem_MembersInjector.injectLikeCommentHelper(instance, likeCommentHelperProvider.get());
    FeedItem_MembersInjector.injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelperProvider.get());
    SuggestedFriendsItem_MembersInjector.injectFriendshipManager(instance, friendshipManagerProvider.get());
    // Uses userManagerProvider2 rather than userManagerProvider, because this call targets the
    // subclass field, not the one set earlier by FeedItem_MembersInjector.
    SuggestedFriendsItem_MembersInjector.injectUserManager(instance, userManagerProvider2.get());
    // The provider itself is passed without calling get(). The item decides when, and whether, to
    // obtain views from it.
    SuggestedFriendsItem_MembersInjector.injectSuggestedFriendViewProvider(instance, suggestedFriendViewProvider);
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor. The argument order must match the
   * constructor exactly, since two parameters share the type Provider<UserManager> and a swap
   * would still compile.
   */
  public static SuggestedFriendsItem_Factory create(Provider<BaseApplication> contextProvider,
      Provider<Resources> resProvider, Provider<UserManager> userManagerProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<FriendshipManager> friendshipManagerProvider,
      Provider<UserManager> userManagerProvider2,
      Provider<SuggestedFriendView> suggestedFriendViewProvider) {
    return new SuggestedFriendsItem_Factory(contextProvider, resProvider, userManagerProvider, activityStoryManagerProvider, analyticsProvider, likeCommentHelperProvider, activityFeedAnalyticsHelperProvider, friendshipManagerProvider, userManagerProvider2, suggestedFriendViewProvider);
  }

  /**
   * Returns an item with no dependencies set. Callers outside get() must inject it, for example
   * through SuggestedFriendsItem_MembersInjector, before using it.
   */
  public static SuggestedFriendsItem newInstance() {
    return new SuggestedFriendsItem();
  }
}
