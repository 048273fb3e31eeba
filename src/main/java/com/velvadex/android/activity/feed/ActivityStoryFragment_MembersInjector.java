/*
 * Fills the dependency fields of an already constructed ActivityStoryFragment, as a Dagger
 * MembersInjector. The constructor or the static create method stores twenty-nine providers.
 * injectMembers then sets the six fields the fragment inherits, through
 * BaseFragment_MembersInjector, followed by the fragment's own twenty-three fields, through the
 * static inject methods further down. Most fields get a value resolved by calling get() during
 * injection. Five fields get the Provider itself, so the fragment can ask for instances later.
 * Each inject method writes straight to a fragment field, so those fields must be visible from
 * this package.
 */
package com.velvadex.android.activity.feed;

import android.content.Context;

import com.velvadex.android.activity.dialog.PrivacyDialog;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.activity.settings.recentlydeleted.RecentlyDeletedWorkoutRepository;
import com.velvadex.android.activity.social.LikeCommentHelper;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.cache.WorkoutInfoMemoryCache;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.rollout.RolloutManager;
import com.ua.zenvenix.activitystory.ActivityStoryManager;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.moderation.ModerationManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.route.RouteManager;
import com.ua.zenvenix.workout.WorkoutManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * The only state is the final provider references, so one injector can serve many fragment
 * instances. Each injectMembers call goes back to the providers, calling get() on twenty-four of
 * them.
 */
public final class ActivityStoryFragment_MembersInjector implements MembersInjector<ActivityStoryFragment> {
  /**
   * Supplies the BaseApplication for the inherited appContext field. It is separate from
   * contextProvider, which supplies a plain Context for the fragment's own context field.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  /**
   * This provider and the next three are never resolved here. They are handed to the fragment
   * unchanged, so the fragment decides when, and how often, to obtain a feed item.
   */
  private final Provider<WorkoutFeedItem> workoutItemProvider;

  private final Provider<FriendshipItem> friendshipItemProvider;

  private final Provider<StatusPostItem> statusPostItemProvider;

  private final Provider<GroupLeaderboardItem> leaderboardItemProvider;

  private final Provider<ActivityStoryManager> activityStoryManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<LikeCommentHelper> likeCommentHelperProvider;

  /**
   * Has the same type as exceptionHandlerProvider but feeds the separate uaExceptionHandler field.
   * Because the types match, swapping the two in a constructor or create call still compiles while
   * wiring the wrong source to each field.
   */
  private final Provider<UaExceptionHandler> uaExceptionHandlerProvider;

  private final Provider<ModerationManager> moderationManagerProvider;

  private final Provider<ModerationHelper> moderationHelperProvider;

  private final Provider<WorkoutConverter> workoutConverterProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<RouteManager> routeManagerProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  /**
   * Feeds the exceptionHandler field, which is distinct from the uaExceptionHandler field served
   * by uaExceptionHandlerProvider.
   */
  private final Provider<UaExceptionHandler> exceptionHandlerProvider;

  private final Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<PopupMenuHelper> popupMenuHelperProvider;

  private final Provider<Context> contextProvider;

  /**
   * Passed to the fragment as a Provider rather than a PrivacyDialog, so no dialog is obtained at
   * injection time.
   */
  private final Provider<PrivacyDialog> privacyDialogProvider;

  private final Provider<RecentlyDeletedWorkoutRepository> recentlyDeletedWorkoutRepositoryProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<WorkoutInfoMemoryCache> workoutInfoMemoryCacheProvider;

  /**
   * Arguments are matched by position only. Reordering a parameter means changing this
   * constructor, create and the call between them together. Same-typed pairs such as the two
   * UaExceptionHandler providers give no compile error if they are misaligned.
   */
  public ActivityStoryFragment_MembersInjector(
      Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<WorkoutFeedItem> workoutItemProvider,
      Provider<FriendshipItem> friendshipItemProvider,
      Provider<StatusPostItem> statusPostItemProvider,
      Provider<GroupLeaderboardItem> leaderboardItemProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<UaExceptionHandler> uaExceptionHandlerProvider,
      Provider<ModerationManager> moderationManagerProvider,
      Provider<ModerationHelper> moderationHelperProvider,
      Provider<WorkoutConverter> workoutConverterProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<RouteManager> routeManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<UaExceptionHandler> exceptionHandlerProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<ImageCache> imageCacheProvider, Provider<PopupMenuHelper> popupMenuHelperProvider,
      Provider<Context> contextProvider, Provider<PrivacyDialog> privacyDialogProvider,
      Provider<RecentlyDeletedWorkoutRepository> recentlyDeletedWorkoutRepositoryProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<WorkoutInfoMemoryCache> workoutInfoMemoryCacheProvider) {
    // Only references are stored. No get() runs during construction, so nothing is resolved until
    // injectMembers is called.
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.workoutItemProvider = workoutItemProvider;
    this.friendshipItemProvider = friendshipItemProvider;
    this.statusPostItemProvider = statusPostItemProvider;
    this.leaderboardItemProvider = leaderboardItemProvider;
    this.activityStoryManagerProvider = activityStoryManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.likeCommentHelperProvider = likeCommentHelperProvider;
    this.uaExceptionHandlerProvider = uaExceptionHandlerProvider;
    this.moderationManagerProvider = moderationManagerProvider;
    this.moderationHelperProvider = moderationHelperProvider;
    this.workoutConverterProvider = workoutConverterProvider;
    this.workoutManagerProvider = workoutManagerProvider;
    this.routeManagerProvider = routeManagerProvider;
    this.activityTypeManagerProvider = activityTypeManagerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.activityFeedAnalyticsHelperProvider = activityFeedAnalyticsHelperProvider;
    this.imageCacheProvider = imageCacheProvider;
    this.popupMenuHelperProvider = popupMenuHelperProvider;
    this.contextProvider = contextProvider;
    this.privacyDialogProvider = privacyDialogProvider;
    this.recentlyDeletedWorkoutRepositoryProvider = recentlyDeletedWorkoutRepositoryProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.workoutInfoMemoryCacheProvider = workoutInfoMemoryCacheProvider;
  }

  /**
   * Static entry point that forwards all twenty-nine providers to the constructor in the same
   * order. It adds no checks or caching.
   */
  public static MembersInjector<ActivityStoryFragment> create(
      Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<WorkoutFeedItem> workoutItemProvider,
      Provider<FriendshipItem> friendshipItemProvider,
      Provider<StatusPostItem> statusPostItemProvider,
      Provider<GroupLeaderboardItem> leaderboardItemProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<LikeCommentHelper> likeCommentHelperProvider,
      Provider<UaExceptionHandler> uaExceptionHandlerProvider,
      Provider<ModerationManager> moderationManagerProvider,
      Provider<ModerationHelper> moderationHelperProvider,
      Provider<WorkoutConverter> workoutConverterProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<RouteManager> routeManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<UaExceptionHandler> exceptionHandlerProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<ImageCache> imageCacheProvider, Provider<PopupMenuHelper> popupMenuHelperProvider,
      Provider<Context> contextProvider, Provider<PrivacyDialog> privacyDialogProvider,
      Provider<RecentlyDeletedWorkoutRepository> recentlyDeletedWorkoutRepositoryProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<WorkoutInfoMemoryCache> workoutInfoMemoryCacheProvider) {
    // The argument order here must mirror the constructor's parameter list exactly.
    return new ActivityStoryFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, eventBusProvider, progressControllerProvider, bellIconManagerProvider, workoutItemProvider, friendshipItemProvider, statusPostItemProvider, leaderboardItemProvider, activityStoryManagerProvider, userManagerProvider, likeCommentHelperProvider, uaExceptionHandlerProvider, moderationManagerProvider, moderationHelperProvider, workoutConverterProvider, workoutManagerProvider, routeManagerProvider, activityTypeManagerProvider, exceptionHandlerProvider, activityFeedAnalyticsHelperProvider, imageCacheProvider, popupMenuHelperProvider, contextProvider, privacyDialogProvider, recentlyDeletedWorkoutRepositoryProvider, rolloutManagerProvider, workoutInfoMemoryCacheProvider);
  }

  /**
   * Order matters only in that inherited fields are set before the subclass fields. Each get()
   * below is evaluated at the moment its line runs.
   */
  @Override
  public void injectMembers(ActivityStoryFragment instance) {
    // Inherited BaseFragment fields are written through BaseFragment_MembersInjector's static
    // methods rather than directly, because those fields belong to the base class.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // The Provider object itself is passed, not provider.get(). The fragment can call get()
    // whenever it needs a workout feed item, possibly many times, instead of holding one instance
    // resolved here.
    injectWorkoutItemProvider(instance, workoutItemProvider);
    injectFriendshipItemProvider(instance, friendshipItemProvider);
    injectStatusPostItemProvider(instance, statusPostItemProvider);
    injectLeaderboardItemProvider(instance, leaderboardItemProvider);
    // From here on, apart from privacyDialogProvider, each field gets a concrete instance resolved
    // now, so these objects exist before the fragment uses them.
    injectActivityStoryManager(instance, activityStoryManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectLikeCommentHelper(instance, likeCommentHelperProvider.get());
    // The first of the two UaExceptionHandler fields. The other is set a few lines below from its
    // own provider.
    injectUaExceptionHandler(instance, uaExceptionHandlerProvider.get());
    injectModerationManager(instance, moderationManagerProvider.get());
    injectModerationHelper(instance, moderationHelperProvider.get());
    injectWorkoutConverter(instance, workoutConverterProvider.get());
    injectWorkoutManager(instance, workoutManagerProvider.get());
    injectRouteManager(instance, routeManagerProvider.get());
    injectActivityTypeManager(instance, activityTypeManagerProvider.get());
    // Fills exceptionHandler from exceptionHandlerProvider, which is not the provider used for
    // uaExceptionHandler above.
    injectExceptionHandler(instance, exceptionHandlerProvider.get());
    injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelperProvider.get());
    injectImageCache(instance, imageCacheProvider.get());
    injectPopupMenuHelper(instance, popupMenuHelperProvider.get());
    // Takes the Context from contextProvider, not the BaseApplication that appContextProvider
    // supplied for the inherited field.
    injectContext(instance, contextProvider.get());
    // Like the four feed-item providers above, this passes the provider unresolved.
    injectPrivacyDialogProvider(instance, privacyDialogProvider);
    injectRecentlyDeletedWorkoutRepository(instance, recentlyDeletedWorkoutRepositoryProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    // The last assignment. Once it returns, all twenty-nine dependencies, six inherited and
    // twenty-three own, have been set on the instance.
    injectWorkoutInfoMemoryCache(instance, workoutInfoMemoryCacheProvider.get());
  }

  /**
   * The annotation names the fully qualified field this method writes. Being public static, the
   * method can be called without an injector instance, just as injectMembers calls
   * BaseFragment_MembersInjector's methods.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityStoryFragment.workoutItemProvider")
  public static void injectWorkoutItemProvider(ActivityStoryFragment instance,
      Provider<WorkoutFeedItem> workoutItemProvider) {
    // Stores the provider reference; get() is not called.
    instance.workoutItemProvider = workoutItemProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityStoryFragment.friendshipItemProvider")
  public static void injectFriendshipItemProvider(ActivityStoryFragment instance,
      Provider<FriendshipItem> friendshipItemProvider) {
    instance.friendshipItemProvider = friendshipItemProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityStoryFragment.statusPostItemProvider")
  public static void injectStatusPostItemProvider(ActivityStoryFragment instance,
      Provider<StatusPostItem> statusPostItemProvider) {
    instance.statusPostItemProvider = statusPostItemProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityStoryFragment.leaderboardItemProvider")
  public static void injectLeaderboardItemProvider(ActivityStoryFragment instance,
      Provider<GroupLeaderboardItem> leaderboardItemProvider) {
    instance.leaderboardItemProvider = leaderboardItemProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityStoryFragment.activityStoryManager")
  public static void injectActivityStoryManager(ActivityStoryFragment instance,
      ActivityStoryManager activityStoryManager) {
    // Assigns whatever it is given, null included. There is no check in any of these inject
    // methods.
    instance.activityStoryManager = activityStoryManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityStoryFragment.userManager")
  public static void injectUserManager(ActivityStoryFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityStoryFragment.likeCommentHelper")
  public static void injectLikeCommentHelper(ActivityStoryFragment instance,
      LikeCommentHelper likeCommentHelper) {
    instance.likeCommentHelper = likeCommentHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityStoryFragment.uaExceptionHandler")
  public static void injectUaExceptionHandler(ActivityStoryFragment instance,
      UaExceptionHandler uaExceptionHandler) {
    // Writes only uaExceptionHandler; injectExceptionHandler writes the other field of the same
    // type.
    instance.uaExceptionHandler = uaExceptionHandler;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityStoryFragment.moderationManager")
  public static void injectModerationManager(ActivityStoryFragment instance,
      ModerationManager moderationManager) {
    instance.moderationManager = moderationManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityStoryFragment.moderationHelper")
  public static void injectModerationHelper(ActivityStoryFragment instance,
      ModerationHelper moderationHelper) {
    instance.moderationHelper = moderationHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityStoryFragment.workoutConverter")
  public static void injectWorkoutConverter(ActivityStoryFragment instance,
      WorkoutConverter workoutConverter) {
    instance.workoutConverter = workoutConverter;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityStoryFragment.workoutManager")
  public static void injectWorkoutManager(ActivityStoryFragment instance,
      WorkoutManager workoutManager) {
    instance.workoutManager = workoutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityStoryFragment.routeManager")
  public static void injectRouteManager(ActivityStoryFragment instance, RouteManager routeManager) {
    instance.routeManager = routeManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityStoryFragment.activityTypeManager")
  public static void injectActivityTypeManager(ActivityStoryFragment instance,
      ActivityTypeManager activityTypeManager) {
    instance.activityTypeManager = activityTypeManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityStoryFragment.exceptionHandler")
  public static void injectExceptionHandler(ActivityStoryFragment instance,
      UaExceptionHandler exceptionHandler) {
    // Writes only exceptionHandler, independent of the uaExceptionHandler assignment.
    instance.exceptionHandler = exceptionHandler;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityStoryFragment.activityFeedAnalyticsHelper")
  public static void injectActivityFeedAnalyticsHelper(ActivityStoryFragment instance,
      ActivityFeedAnalyticsHelper activityFeedAnalyticsHelper) {
    instance.activityFeedAnalyticsHelper = activityFeedAnalyticsHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityStoryFragment.imageCache")
  public static void injectImageCache(ActivityStoryFragment instance, ImageCache imageCache) {
    instance.imageCache = imageCache;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityStoryFragment.popupMenuHelper")
  public static void injectPopupMenuHelper(ActivityStoryFragment instance,
      PopupMenuHelper popupMenuHelper) {
    instance.popupMenuHelper = popupMenuHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityStoryFragment.context")
  public static void injectContext(ActivityStoryFragment instance, Context context) {
    // The fragment's own context field, separate from the appContext set by the base injector.
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityStoryFragment.privacyDialogProvider")
  public static void injectPrivacyDialogProvider(ActivityStoryFragment instance,
      Provider<PrivacyDialog> privacyDialogProvider) {
    // Keeps the provider so the fragment can obtain a PrivacyDialog only when one is needed.
    instance.privacyDialogProvider = privacyDialogProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityStoryFragment.recentlyDeletedWorkoutRepository")
  public static void injectRecentlyDeletedWorkoutRepository(ActivityStoryFragment instance,
      RecentlyDeletedWorkoutRepository recentlyDeletedWorkoutRepository) {
    instance.recentlyDeletedWorkoutRepository = recentlyDeletedWorkoutRepository;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityStoryFragment.rolloutManager")
  public static void injectRolloutManager(ActivityStoryFragment instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityStoryFragment.workoutInfoMemoryCache")
  public static void injectWorkoutInfoMemoryCache(ActivityStoryFragment instance,
      WorkoutInfoMemoryCache workoutInfoMemoryCache) {
    // The final field written by injectMembers.
    instance.workoutInfoMemoryCache = workoutInfoMemoryCache;
  }
}
