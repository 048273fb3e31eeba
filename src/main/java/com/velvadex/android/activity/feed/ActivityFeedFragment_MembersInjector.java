/*
 * Copies dependencies into an ActivityFeedFragment through Dagger's MembersInjector contract. The
 * constructor or the static create factory stores twenty-three Provider objects without resolving
 * any of them. Each call to injectMembers then calls get once per provider and writes the result
 * into the fragment. The first six values go to fields declared for the base fragment, through
 * BaseFragment_MembersInjector. The other seventeen go through the static inject methods below,
 * each of which assigns exactly one fragment field.
 */
package com.velvadex.android.activity.feed;

import android.content.Context;

import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.activity.settings.recentlydeleted.RecentlyDeletedWorkoutRepository;
import com.velvadex.android.ads.PublisherAdController;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.cache.WorkoutInfoMemoryCache;
import com.velvadex.android.cache.WorkoutMemoryCache;
import com.velvadex.android.common.ActivityFeedStorage;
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

public final class ActivityFeedFragment_MembersInjector implements MembersInjector<ActivityFeedFragment> {
  /**
   * Supplies the BaseApplication that injectMembers hands to
   * BaseFragment_MembersInjector.injectAppContext. It is separate from contextProvider, which
   * fills the fragment's own context field.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  /**
   * Typed as plain Context, unlike appContextProvider, so the two bindings can resolve to
   * different objects. Its value goes into ActivityFeedFragment.context through injectContext.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ActivityStoryManager> activityStoryManagerProvider;

  private final Provider<ModerationManager> moderationManagerProvider;

  /**
   * Holds a provider for ModerationHelper, a type from this same package, which is why it needs no
   * import while the moderation manager does.
   */
  private final Provider<ModerationHelper> moderationHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<WorkoutConverter> workoutConverterProvider;

  private final Provider<PublisherAdController> publisherAdControllerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<RouteManager> routeManagerProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  private final Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

  private final Provider<PopupMenuHelper> popupMenuHelperProvider;

  private final Provider<ActivityFeedStorage> activityFeedStorageProvider;

  private final Provider<WorkoutMemoryCache> workoutMemoryCacheProvider;

  private final Provider<RecentlyDeletedWorkoutRepository> recentlyDeletedWorkoutRepositoryProvider;

  /**
   * Is the last of the twenty-three providers, and the last one injectMembers reads. Every field
   * here is final, so one injector always uses the same set of providers over its lifetime.
   */
  private final Provider<WorkoutInfoMemoryCache> workoutInfoMemoryCacheProvider;

  /**
   * Only keeps references; no provider's get runs here. Building the injector therefore creates no
   * dependency, and each dependency is resolved later, on every call to injectMembers.
   */
  public ActivityFeedFragment_MembersInjector(Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider, Provider<Context> contextProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<ModerationManager> moderationManagerProvider,
      Provider<ModerationHelper> moderationHelperProvider, Provider<UserManager> userManagerProvider,
      Provider<WorkoutConverter> workoutConverterProvider,
      Provider<PublisherAdController> publisherAdControllerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<WorkoutManager> workoutManagerProvider, Provider<RouteManager> routeManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<PopupMenuHelper> popupMenuHelperProvider,
      Provider<ActivityFeedStorage> activityFeedStorageProvider,
      Provider<WorkoutMemoryCache> workoutMemoryCacheProvider,
      Provider<RecentlyDeletedWorkoutRepository> recentlyDeletedWorkoutRepositoryProvider,
      Provider<WorkoutInfoMemoryCache> workoutInfoMemoryCacheProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.contextProvider = contextProvider;
    this.activityStoryManagerProvider = activityStoryManagerProvider;
    this.moderationManagerProvider = moderationManagerProvider;
    this.moderationHelperProvider = moderationHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.workoutConverterProvider = workoutConverterProvider;
    this.publisherAdControllerProvider = publisherAdControllerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.workoutManagerProvider = workoutManagerProvider;
    this.routeManagerProvider = routeManagerProvider;
    this.activityTypeManagerProvider = activityTypeManagerProvider;
    this.activityFeedAnalyticsHelperProvider = activityFeedAnalyticsHelperProvider;
    this.popupMenuHelperProvider = popupMenuHelperProvider;
    this.activityFeedStorageProvider = activityFeedStorageProvider;
    this.workoutMemoryCacheProvider = workoutMemoryCacheProvider;
    this.recentlyDeletedWorkoutRepositoryProvider = recentlyDeletedWorkoutRepositoryProvider;
    this.workoutInfoMemoryCacheProvider = workoutInfoMemoryCacheProvider;
  }

  /**
   * Offers the same construction as a static factory that returns the MembersInjector interface
   * type. Callers can then hold the injector without naming this class.
   */
  public static MembersInjector<ActivityFeedFragment> create(
      Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider, Provider<Context> contextProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<ModerationManager> moderationManagerProvider,
      Provider<ModerationHelper> moderationHelperProvider, Provider<UserManager> userManagerProvider,
      Provider<WorkoutConverter> workoutConverterProvider,
      Provider<PublisherAdController> publisherAdControllerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<WorkoutManager> workoutManagerProvider, Provider<RouteManager> routeManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<PopupMenuHelper> popupMenuHelperProvider,
      Provider<ActivityFeedStorage> activityFeedStorageProvider,
      Provider<WorkoutMemoryCache> workoutMemoryCacheProvider,
      Provider<RecentlyDeletedWorkoutRepository> recentlyDeletedWorkoutRepositoryProvider,
      Provider<WorkoutInfoMemoryCache> workoutInfoMemoryCacheProvider) {
    // Passes the arguments in the constructor's exact order. Every parameter has a different
    // Provider type, so an argument put in the wrong slot fails to compile.
    return new ActivityFeedFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, eventBusProvider, progressControllerProvider, bellIconManagerProvider, contextProvider, activityStoryManagerProvider, moderationManagerProvider, moderationHelperProvider, userManagerProvider, workoutConverterProvider, publisherAdControllerProvider, rolloutManagerProvider, workoutManagerProvider, routeManagerProvider, activityTypeManagerProvider, activityFeedAnalyticsHelperProvider, popupMenuHelperProvider, activityFeedStorageProvider, workoutMemoryCacheProvider, recentlyDeletedWorkoutRepositoryProvider, workoutInfoMemoryCacheProvider);
  }

  /**
   * Resolves each provider on every call. A second injection into the same fragment therefore
   * replaces every field with whatever the providers return at that moment, fresh or shared
   * depending on each binding. No result is null-checked, so a null from a provider ends up as a
   * null field.
   */
  @Override
  public void injectMembers(ActivityFeedFragment instance) {
    // Fields the fragment inherits are set through the base class's own static injectors, so the
    // logic for those six fields lives in one place for every subclass.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // From this point on, only fields declared on ActivityFeedFragment are written. This happens
    // after all the inherited ones, in the same order as the fields are declared above.
    injectContext(instance, contextProvider.get());
    injectActivityStoryManager(instance, activityStoryManagerProvider.get());
    injectModerationManager(instance, moderationManagerProvider.get());
    injectModerationHelper(instance, moderationHelperProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectWorkoutConverter(instance, workoutConverterProvider.get());
    injectPublisherAdController(instance, publisherAdControllerProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectWorkoutManager(instance, workoutManagerProvider.get());
    injectRouteManager(instance, routeManagerProvider.get());
    injectActivityTypeManager(instance, activityTypeManagerProvider.get());
    injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelperProvider.get());
    injectPopupMenuHelper(instance, popupMenuHelperProvider.get());
    injectActivityFeedStorage(instance, activityFeedStorageProvider.get());
    injectWorkoutMemoryCache(instance, workoutMemoryCacheProvider.get());
    injectRecentlyDeletedWorkoutRepository(instance, recentlyDeletedWorkoutRepositoryProvider.get());
    // Finishes the injection. Nothing is returned, and the fragment's fields are now the only
    // place the resolved objects are kept.
    injectWorkoutInfoMemoryCache(instance, workoutInfoMemoryCacheProvider.get());
  }

  /**
   * The annotation names the fully qualified field this method writes, linking the static setter
   * to its target for Dagger's tooling.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityFeedFragment.context")
  public static void injectContext(ActivityFeedFragment instance, Context context) {
    // Assigns the field directly rather than through a setter. ActivityFeedFragment.context must
    // therefore stay non-private and visible to this package, or this line stops compiling.
    instance.context = context;
  }

  /**
   * Like every inject method here, it is public and static. Other code can set this one field on a
   * fragment without building the whole injector.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityFeedFragment.activityStoryManager")
  public static void injectActivityStoryManager(ActivityFeedFragment instance,
      ActivityStoryManager activityStoryManager) {
    // Overwrites any value already in the field, with no check on the old or new value.
    instance.activityStoryManager = activityStoryManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityFeedFragment.moderationManager")
  public static void injectModerationManager(ActivityFeedFragment instance,
      ModerationManager moderationManager) {
    instance.moderationManager = moderationManager;
  }

  /**
   * Sets the helper separately from the ModerationManager field above. The two are distinct
   * bindings and may be resolved independently.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityFeedFragment.moderationHelper")
  public static void injectModerationHelper(ActivityFeedFragment instance,
      ModerationHelper moderationHelper) {
    instance.moderationHelper = moderationHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityFeedFragment.userManager")
  public static void injectUserManager(ActivityFeedFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Stores the converter for pending workouts exactly as its provider returned it.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityFeedFragment.workoutConverter")
  public static void injectWorkoutConverter(ActivityFeedFragment instance,
      WorkoutConverter workoutConverter) {
    instance.workoutConverter = workoutConverter;
  }

  /**
   * Injects the ad controller in the same pass as the data managers. The fragment receives it
   * before any of its own lifecycle code could use it, provided injection runs first.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityFeedFragment.publisherAdController")
  public static void injectPublisherAdController(ActivityFeedFragment instance,
      PublisherAdController publisherAdController) {
    instance.publisherAdController = publisherAdController;
  }

  /**
   * Assigns the rollout manager. Later field writes do not depend on it, because the injector
   * never reads the fragment's fields back.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityFeedFragment.rolloutManager")
  public static void injectRolloutManager(ActivityFeedFragment instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityFeedFragment.workoutManager")
  public static void injectWorkoutManager(ActivityFeedFragment instance,
      WorkoutManager workoutManager) {
    instance.workoutManager = workoutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityFeedFragment.routeManager")
  public static void injectRouteManager(ActivityFeedFragment instance, RouteManager routeManager) {
    instance.routeManager = routeManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityFeedFragment.activityTypeManager")
  public static void injectActivityTypeManager(ActivityFeedFragment instance,
      ActivityTypeManager activityTypeManager) {
    instance.activityTypeManager = activityTypeManager;
  }

  /**
   * Writes the feed-specific analytics helper. It is a different binding from the AnalyticsManager
   * that the base fragment receives through injectAnalytics.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityFeedFragment.activityFeedAnalyticsHelper")
  public static void injectActivityFeedAnalyticsHelper(ActivityFeedFragment instance,
      ActivityFeedAnalyticsHelper activityFeedAnalyticsHelper) {
    instance.activityFeedAnalyticsHelper = activityFeedAnalyticsHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityFeedFragment.popupMenuHelper")
  public static void injectPopupMenuHelper(ActivityFeedFragment instance,
      PopupMenuHelper popupMenuHelper) {
    instance.popupMenuHelper = popupMenuHelper;
  }

  /**
   * Puts the feed storage object into the fragment. Which storage instance it gets is decided
   * entirely by activityFeedStorageProvider.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityFeedFragment.activityFeedStorage")
  public static void injectActivityFeedStorage(ActivityFeedFragment instance,
      ActivityFeedStorage activityFeedStorage) {
    instance.activityFeedStorage = activityFeedStorage;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityFeedFragment.workoutMemoryCache")
  public static void injectWorkoutMemoryCache(ActivityFeedFragment instance,
      WorkoutMemoryCache workoutMemoryCache) {
    instance.workoutMemoryCache = workoutMemoryCache;
  }

  /**
   * Assigns the repository of recently deleted workouts with a single field write, the same way as
   * the surrounding methods.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityFeedFragment.recentlyDeletedWorkoutRepository")
  public static void injectRecentlyDeletedWorkoutRepository(ActivityFeedFragment instance,
      RecentlyDeletedWorkoutRepository recentlyDeletedWorkoutRepository) {
    instance.recentlyDeletedWorkoutRepository = recentlyDeletedWorkoutRepository;
  }

  /**
   * Is the final static setter, and injectMembers calls it last. Adding a new injected field means
   * adding a provider field, a constructor and create parameter, a call in injectMembers, and a
   * setter shaped like this one.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityFeedFragment.workoutInfoMemoryCache")
  public static void injectWorkoutInfoMemoryCache(ActivityFeedFragment instance,
      WorkoutInfoMemoryCache workoutInfoMemoryCache) {
    instance.workoutInfoMemoryCache = workoutInfoMemoryCache;
  }
}
