/*
 * Fills the dependency fields of a FeedRecyclerAdapter that already exists, using eighteen
 * providers that are stored when the injector is built. injectMembers first sets the two fields
 * that the BaseRecyclerAdapter and ViewTrackingRecyclerAdapter injectors own, and then sets the
 * adapter's own fields through the public static setters below. Eight feed-item providers are
 * handed over as providers, so the adapter can ask for item objects later. Every other dependency
 * is resolved once, at injection time, with get(). Each static setter only assigns one field, so
 * other code that already holds a resolved value can call it on its own.
 */
package com.velvadex.android.activity.feed;

import com.velvadex.android.analytics.ViewTrackingAnalyticsHelper;
import com.velvadex.android.analytics.ViewTrackingRecyclerAdapter_MembersInjector;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.ui.view.BaseRecyclerAdapter_MembersInjector;
import com.ua.zenvenix.activitystory.ActivityStoryManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FeedRecyclerAdapter_MembersInjector implements MembersInjector<FeedRecyclerAdapter> {
  /**
   * Source for the image cache that BaseRecyclerAdapter_MembersInjector writes. It is kept apart
   * from imageCacheProvider because that one feeds FeedRecyclerAdapter.imageCache, and the two
   * fields are filled by separate get() calls.
   */
  private final Provider<ImageCache> baseImageCacheProvider;

  private final Provider<ViewTrackingAnalyticsHelper> viewTrackingAnalyticsHelperProvider;

  private final Provider<BaseApplication> contextProvider;

  /**
   * First of the eight item providers (workout through community header) that are stored on the
   * adapter as they are, rather than resolved here.
   */
  private final Provider<WorkoutFeedItem> workoutItemProvider;

  private final Provider<FriendshipItem> friendshipItemProvider;

  private final Provider<SuggestedFriendsItem> suggestedFriendsItemProvider;

  private final Provider<StatusPostItem> statusPostItemProvider;

  private final Provider<GroupItem> groupItemProvider;

  private final Provider<GroupLeaderboardItem> groupLeaderboardItemProvider;

  private final Provider<ProductCarouselItem> productCarouselItemProvider;

  private final Provider<CommunityHeaderItem> communityHeaderItemProvider;

  private final Provider<ActivityStoryManager> activityStoryManagerProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  /**
   * Feeds the adapter's own imageCache field. It has the same type as baseImageCacheProvider, and
   * only its position in the argument lists tells the two apart.
   */
  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<ModerationHelper> moderationHelperProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is built until injectMembers
   * runs. All eighteen arguments are positional, and two of them share the type
   * Provider<ImageCache>, so swapping baseImageCacheProvider and imageCacheProvider would still
   * compile but would fill the wrong fields.
   */
  public FeedRecyclerAdapter_MembersInjector(
      Provider<ImageCache> baseImageCacheProvider,
      Provider<ViewTrackingAnalyticsHelper> viewTrackingAnalyticsHelperProvider,
      Provider<BaseApplication> contextProvider, Provider<WorkoutFeedItem> workoutItemProvider,
      Provider<FriendshipItem> friendshipItemProvider,
      Provider<SuggestedFriendsItem> suggestedFriendsItemProvider,
      Provider<StatusPostItem> statusPostItemProvider, Provider<GroupItem> groupItemProvider,
      Provider<GroupLeaderboardItem> groupLeaderboardItemProvider,
      Provider<ProductCarouselItem> productCarouselItemProvider,
      Provider<CommunityHeaderItem> communityHeaderItemProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<ImageCache> imageCacheProvider, Provider<AppConfig> appConfigProvider,
      Provider<ModerationHelper> moderationHelperProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    this.baseImageCacheProvider = baseImageCacheProvider;
    this.viewTrackingAnalyticsHelperProvider = viewTrackingAnalyticsHelperProvider;
    this.contextProvider = contextProvider;
    this.workoutItemProvider = workoutItemProvider;
    this.friendshipItemProvider = friendshipItemProvider;
    this.suggestedFriendsItemProvider = suggestedFriendsItemProvider;
    this.statusPostItemProvider = statusPostItemProvider;
    this.groupItemProvider = groupItemProvider;
    this.groupLeaderboardItemProvider = groupLeaderboardItemProvider;
    this.productCarouselItemProvider = productCarouselItemProvider;
    this.communityHeaderItemProvider = communityHeaderItemProvider;
    this.activityStoryManagerProvider = activityStoryManagerProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.imageCacheProvider = imageCacheProvider;
    this.appConfigProvider = appConfigProvider;
    this.moderationHelperProvider = moderationHelperProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  /**
   * Static entry point that takes the same eighteen positional arguments as the constructor and
   * passes them straight through, adding no checks of its own.
   */
  public static MembersInjector<FeedRecyclerAdapter> create(
      Provider<ImageCache> baseImageCacheProvider,
      Provider<ViewTrackingAnalyticsHelper> viewTrackingAnalyticsHelperProvider,
      Provider<BaseApplication> contextProvider, Provider<WorkoutFeedItem> workoutItemProvider,
      Provider<FriendshipItem> friendshipItemProvider,
      Provider<SuggestedFriendsItem> suggestedFriendsItemProvider,
      Provider<StatusPostItem> statusPostItemProvider, Provider<GroupItem> groupItemProvider,
      Provider<GroupLeaderboardItem> groupLeaderboardItemProvider,
      Provider<ProductCarouselItem> productCarouselItemProvider,
      Provider<CommunityHeaderItem> communityHeaderItemProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<ImageCache> imageCacheProvider, Provider<AppConfig> appConfigProvider,
      Provider<ModerationHelper> moderationHelperProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    return new FeedRecyclerAdapter_MembersInjector(baseImageCacheProvider, viewTrackingAnalyticsHelperProvider, contextProvider, workoutItemProvider, friendshipItemProvider, suggestedFriendsItemProvider, statusPostItemProvider, groupItemProvider, groupLeaderboardItemProvider, productCarouselItemProvider, communityHeaderItemProvider, activityStoryManagerProvider, premiumManagerProvider, activityTypeManagerHelperProvider, imageCacheProvider, appConfigProvider, moderationHelperProvider, rolloutManagerProvider);
  }

  /**
   * Superclass-owned fields are set before the adapter's own fields. Each provider is asked at
   * most once per call. If any get() throws, the setters after it never run; for example, a
   * failure in appConfigProvider leaves moderationHelper and rolloutManager as they were.
   */
  @Override
  public void injectMembers(FeedRecyclerAdapter instance) {
    // Resolves the base image cache separately from the call at the end of this method. Whether
    // the two calls return one shared object or two depends on how ImageCache is bound.
    BaseRecyclerAdapter_MembersInjector.injectImageCache(instance, baseImageCacheProvider.get());
    ViewTrackingRecyclerAdapter_MembersInjector.injectViewTrackingAnalyticsHelper(instance, viewTrackingAnalyticsHelperProvider.get());
    injectContext(instance, contextProvider.get());
    // From here the provider objects themselves are stored, not their values, so an item is only
    // built when the adapter calls get(). FriendshipItem_Factory.get, for one, builds a fresh
    // FriendshipItem on every call.
    injectWorkoutItemProvider(instance, workoutItemProvider);
    injectFriendshipItemProvider(instance, friendshipItemProvider);
    injectSuggestedFriendsItemProvider(instance, suggestedFriendsItemProvider);
    injectStatusPostItemProvider(instance, statusPostItemProvider);
    injectGroupItemProvider(instance, groupItemProvider);
    injectGroupLeaderboardItemProvider(instance, groupLeaderboardItemProvider);
    injectProductCarouselItemProvider(instance, productCarouselItemProvider);
    injectCommunityHeaderItemProvider(instance, communityHeaderItemProvider);
    // Back to resolved values: these managers and helpers are fetched now, and the adapter keeps
    // the same objects until it is injected again.
    injectActivityStoryManager(instance, activityStoryManagerProvider.get());
    injectPremiumManager(instance, premiumManagerProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectImageCache(instance, imageCacheProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectModerationHelper(instance, moderationHelperProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes. The setter assigns that field
   * directly, so the field must be visible from this package, and a null argument is stored as
   * given.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.feed.FeedRecyclerAdapter.context")
  public static void injectContext(FeedRecyclerAdapter instance, BaseApplication context) {
    instance.context = context;
  }

  /**
   * Stores the provider object itself, so any later request the adapter makes for a workout item
   * goes to whatever provider was last set here.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.feed.FeedRecyclerAdapter.workoutItemProvider")
  public static void injectWorkoutItemProvider(FeedRecyclerAdapter instance,
      Provider<WorkoutFeedItem> workoutItemProvider) {
    instance.workoutItemProvider = workoutItemProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.FeedRecyclerAdapter.friendshipItemProvider")
  public static void injectFriendshipItemProvider(FeedRecyclerAdapter instance,
      Provider<FriendshipItem> friendshipItemProvider) {
    instance.friendshipItemProvider = friendshipItemProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.FeedRecyclerAdapter.suggestedFriendsItemProvider")
  public static void injectSuggestedFriendsItemProvider(FeedRecyclerAdapter instance,
      Provider<SuggestedFriendsItem> suggestedFriendsItemProvider) {
    instance.suggestedFriendsItemProvider = suggestedFriendsItemProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.FeedRecyclerAdapter.statusPostItemProvider")
  public static void injectStatusPostItemProvider(FeedRecyclerAdapter instance,
      Provider<StatusPostItem> statusPostItemProvider) {
    instance.statusPostItemProvider = statusPostItemProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.FeedRecyclerAdapter.groupItemProvider")
  public static void injectGroupItemProvider(FeedRecyclerAdapter instance,
      Provider<GroupItem> groupItemProvider) {
    instance.groupItemProvider = groupItemProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.FeedRecyclerAdapter.groupLeaderboardItemProvider")
  public static void injectGroupLeaderboardItemProvider(FeedRecyclerAdapter instance,
      Provider<GroupLeaderboardItem> groupLeaderboardItemProvider) {
    instance.groupLeaderboardItemProvider = groupLeaderboardItemProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.FeedRecyclerAdapter.productCarouselItemProvider")
  public static void injectProductCarouselItemProvider(FeedRecyclerAdapter instance,
      Provider<ProductCarouselItem> productCarouselItemProvider) {
    instance.productCarouselItemProvider = productCarouselItemProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.FeedRecyclerAdapter.communityHeaderItemProvider")
  public static void injectCommunityHeaderItemProvider(FeedRecyclerAdapter instance,
      Provider<CommunityHeaderItem> communityHeaderItemProvider) {
    instance.communityHeaderItemProvider = communityHeaderItemProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.FeedRecyclerAdapter.activityStoryManager")
  public static void injectActivityStoryManager(FeedRecyclerAdapter instance,
      ActivityStoryManager activityStoryManager) {
    instance.activityStoryManager = activityStoryManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.FeedRecyclerAdapter.premiumManager")
  public static void injectPremiumManager(FeedRecyclerAdapter instance,
      PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.FeedRecyclerAdapter.activityTypeManagerHelper")
  public static void injectActivityTypeManagerHelper(FeedRecyclerAdapter instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  /**
   * Writes FeedRecyclerAdapter's own imageCache field, not the one that
   * BaseRecyclerAdapter_MembersInjector sets, even though both receive an ImageCache.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.feed.FeedRecyclerAdapter.imageCache")
  public static void injectImageCache(FeedRecyclerAdapter instance, ImageCache imageCache) {
    instance.imageCache = imageCache;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.FeedRecyclerAdapter.appConfig")
  public static void injectAppConfig(FeedRecyclerAdapter instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.FeedRecyclerAdapter.moderationHelper")
  public static void injectModerationHelper(FeedRecyclerAdapter instance,
      ModerationHelper moderationHelper) {
    instance.moderationHelper = moderationHelper;
  }

  /**
   * Last setter that injectMembers calls. Like the others it can also be called alone, for
   * instance to put a different RolloutManager on an adapter after injection.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.feed.FeedRecyclerAdapter.rolloutManager")
  public static void injectRolloutManager(FeedRecyclerAdapter instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }
}
