/*
 * Builds a ready FriendshipItem each time get() is called. It creates the object with the
 * no-argument constructor in newInstance, then fills seven fields through the
 * FeedItem_MembersInjector setters and two through the FriendshipItem_MembersInjector setters. The
 * nine providers are stored at construction and are not asked for anything until get() runs.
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
import com.ua.zenvenix.user.profilephoto.UserProfilePhotoManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendshipItem_Factory implements Factory<FriendshipItem> {
  private final Provider<BaseApplication> contextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ActivityStoryManager> activityStoryManagerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<LikeCommentHelper> likeCommentHelperProvider;

  private final Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

  private final Provider<UserProfilePhotoManager> userProfilePictureManagerProvider;

  private final Provider<FriendshipManager> friendshipManagerProvider;

  /**
   * Stores the providers without checking them, so a null provider is only noticed when get()
   * calls it.
   */
  public FriendshipItem_Factory(
      Provider<BaseApplication> contextProvider,
      Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<UserProfilePhotoManager> userProfilePictureManagerProvider,
      Provider<FriendshipManager> friendshipManagerProvider) {
    this.contextProvider = contextProvider;
    this.resProvider = resProvider;
    this.userManagerProvider = userManagerProvider;
    this.activityStoryManagerProvider = activityStoryManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.likeCommentHelperProvider = likeCommentHelperProvider;
    this.activityFeedAnalyticsHelperProvider = activityFeedAnalyticsHelperProvider;
    this.userProfilePictureManagerProvider = userProfilePictureManagerProvider;
    this.friendshipManagerProvider = friendshipManagerProvider;
  }

  /**
   * Every call makes a new FriendshipItem and asks all nine providers again. The setter order
   * matches FriendshipItem_MembersInjector.injectMembers, so both paths leave an item in the same
   * state as long as the two lists stay equal.
   */
  @Override
  public FriendshipItem get() {
    FriendshipItem instance = newInstance();
    // Fields shared with other feed items are set first, through the FeedItem injector's static
    // setters, so this factory needs no injector object.
    FeedItem_MembersInjector.injectContext(instance, contextProvider.get());
    FeedItem_MembersInjector.injectRes(instance, resProvider.get());
    FeedItem_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    FeedItem_MembersInjector.injectActivityStoryManager(instance, activityStoryManagerProvider.get());
    FeedItem_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    FeedItem_MembersInjector.injectLikeCommentHelper(instance, likeCommentHelperProvider.get());
    FeedItem_MembersInjector.injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelperProvider.get());
    // The two FriendshipItem fields come last, set through the same public static setters that
    // FriendshipItem_MembersInjector uses.
    FriendshipItem_MembersInjector.injectUserProfilePictureManager(instance, userProfilePictureManagerProvider.get());
    FriendshipItem_MembersInjector.injectFriendshipManager(instance, friendshipManagerProvider.get());
    return instance;
  }

  /**
   * Same nine positional arguments as the constructor, passed straight through.
   */
  public static FriendshipItem_Factory create(Provider<BaseApplication> contextProvider,
      Provider<Resources> resProvider, Provider<UserManager> userManagerProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<UserProfilePhotoManager> userProfilePictureManagerProvider,
      Provider<FriendshipManager> friendshipManagerProvider) {
    return new FriendshipItem_Factory(contextProvider, resProvider, userManagerProvider, activityStoryManagerProvider, analyticsProvider, likeCommentHelperProvider, activityFeedAnalyticsHelperProvider, userProfilePictureManagerProvider, friendshipManagerProvider);
  }

  /**
   * Returns a bare FriendshipItem with every injected field still unset; only get() also fills
   * them.
   */
  public static FriendshipItem newInstance() {
    return new FriendshipItem();
  }
}
