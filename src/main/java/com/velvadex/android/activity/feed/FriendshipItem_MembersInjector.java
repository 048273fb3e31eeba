/*
 * Fills the nine dependency fields of a FriendshipItem that was created elsewhere, using providers
 * stored at construction. injectMembers sets the seven shared feed-item fields through
 * FeedItem_MembersInjector, then the two FriendshipItem fields through its own static setters.
 * Those two setters are public and static, so FriendshipItem_Factory can call them while building
 * an item without an injector object.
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

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FriendshipItem_MembersInjector implements MembersInjector<FriendshipItem> {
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
   * Keeps the nine providers as given and calls none of them. FriendshipItem_Factory takes the
   * same nine providers in the same order.
   */
  public FriendshipItem_MembersInjector(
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
   * Same nine positional arguments as the constructor, passed straight through.
   */
  public static MembersInjector<FriendshipItem> create(
      Provider<BaseApplication> contextProvider,
      Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<UserProfilePhotoManager> userProfilePictureManagerProvider,
      Provider<FriendshipManager> friendshipManagerProvider) {
    return new FriendshipItem_MembersInjector(contextProvider, resProvider, userManagerProvider, activityStoryManagerProvider, analyticsProvider, likeCommentHelperProvider, activityFeedAnalyticsHelperProvider, userProfilePictureManagerProvider, friendshipManagerProvider);
  }

  /**
   * Each call resolves all nine providers again, so injecting the same item twice replaces every
   * field with whatever the providers return the second time. If a get() throws, the fields after
   * it are not set.
   */
  @Override
  public void injectMembers(FriendshipItem instance) {
    FeedItem_MembersInjector.injectContext(instance, contextProvider.get());
    FeedItem_MembersInjector.injectRes(instance, resProvider.get());
    FeedItem_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    FeedItem_MembersInjector.injectActivityStoryManager(instance, activityStoryManagerProvider.get());
    FeedItem_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    FeedItem_MembersInjector.injectLikeCommentHelper(instance, likeCommentHelperProvider.get());
    FeedItem_MembersInjector.injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelperProvider.get());
    // Own fields are set after all the shared FeedItem fields, the same order
    // FriendshipItem_Factory.get uses.
    injectUserProfilePictureManager(instance, userProfilePictureManagerProvider.get());
    injectFriendshipManager(instance, friendshipManagerProvider.get());
  }

  /**
   * The annotation names the exact field written here. The value is stored as given, null
   * included, and no other field changes.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.feed.FriendshipItem.userProfilePictureManager")
  public static void injectUserProfilePictureManager(FriendshipItem instance,
      UserProfilePhotoManager userProfilePictureManager) {
    instance.userProfilePictureManager = userProfilePictureManager;
  }

  /**
   * Assigns only the friendshipManager field, so it can be called on its own to swap that manager
   * on an item that is already injected.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.feed.FriendshipItem.friendshipManager")
  public static void injectFriendshipManager(FriendshipItem instance,
      FriendshipManager friendshipManager) {
    instance.friendshipManager = friendshipManager;
  }
}
