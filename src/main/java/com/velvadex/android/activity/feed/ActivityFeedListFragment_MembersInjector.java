/*
 * Fills the dependency fields of an ActivityFeedListFragment from a fixed set of 26 javax.inject
 * Provider objects, following Dagger's MembersInjector contract. A caller builds the injector once
 * through create or the constructor, which only stores the providers, and later calls
 * injectMembers on each fragment instance. injectMembers first hands six values to the static
 * helpers of BaseFragment_MembersInjector, which fill the fields the fragment inherits. It then
 * sets the fragment's own 20 fields through the static inject methods further down. Most fields
 * receive a value taken from Provider.get(), but three receive the Provider itself so that the
 * fragment can ask it for instances later.
 */
package com.velvadex.android.activity.feed;

import com.velvadex.android.activity.dialog.PrivacyDialog;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.cache.WorkoutMemoryCache;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.formcoaching.FormCoachingManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.social.LegacySocialShareProcess;
import com.velvadex.android.social.ShareStoryPrivacyListener;
import com.velvadex.android.time.NtpSystemTime;
import com.velvadex.android.workout.WorkoutAttributionHelper;
import com.ua.zenvenix.activitystory.ActivityStoryManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.WorkoutManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Holds no state beyond the providers, and each field is written once in the constructor and never
 * reassigned, so one injector can be reused to inject any number of fragment instances.
 */
public final class ActivityFeedListFragment_MembersInjector implements MembersInjector<ActivityFeedListFragment> {
  /**
   * Each provider field pairs with exactly one field of the fragment or of its base class; the
   * value is fetched only when injectMembers runs, not when the injector is built.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<ActivityStoryManager> activityStoryManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Unlike most providers here, this one is never called by the injector; it is copied onto the
   * fragment unchanged, and any get() calls on it happen inside the fragment.
   */
  private final Provider<WorkoutFeedItem> workoutItemProvider;

  private final Provider<PendingWorkoutManager> pendingWorkoutManagerProvider;

  private final Provider<WorkoutConverter> workoutConverterProvider;

  private final Provider<FeedRecyclerAdapter> adapterProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<FeedPreferencesStore> feedPreferencesStoreProvider;

  private final Provider<UaExceptionHandler> exceptionHandlerProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<NtpSystemTime> ntpSystemTimeProvider;

  /**
   * Passed to the fragment as a Provider rather than a resolved value, so no
   * LegacySocialShareProcess is obtained during injection itself.
   */
  private final Provider<LegacySocialShareProcess> legacySocialShareProcessProvider;

  private final Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider;

  /**
   * Also passed through as a Provider, so the fragment can obtain a PrivacyDialog at the moment it
   * needs one instead of at injection time.
   */
  private final Provider<PrivacyDialog> privacyDialogProvider;

  private final Provider<FormCoachingManager> formCoachingManagerProvider;

  private final Provider<ShareStoryPrivacyListener> storyPrivacyUpdateMonitorProvider;

  private final Provider<WorkoutMemoryCache> workoutMemoryCacheProvider;

  /**
   * Only assigns the arguments to fields, with no null checks, so a null provider goes unnoticed
   * here and surfaces later as a NullPointerException inside injectMembers when get() is called on
   * it or, for the three pass-through providers, inside the fragment.
   */
  public ActivityFeedListFragment_MembersInjector(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<WorkoutFeedItem> workoutItemProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<WorkoutConverter> workoutConverterProvider,
      Provider<FeedRecyclerAdapter> adapterProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<FeedPreferencesStore> feedPreferencesStoreProvider,
      Provider<UaExceptionHandler> exceptionHandlerProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<ImageCache> imageCacheProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<LegacySocialShareProcess> legacySocialShareProcessProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider,
      Provider<PrivacyDialog> privacyDialogProvider,
      Provider<FormCoachingManager> formCoachingManagerProvider,
      Provider<ShareStoryPrivacyListener> storyPrivacyUpdateMonitorProvider,
      Provider<WorkoutMemoryCache> workoutMemoryCacheProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.activityStoryManagerProvider = activityStoryManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.workoutItemProvider = workoutItemProvider;
    this.pendingWorkoutManagerProvider = pendingWorkoutManagerProvider;
    this.workoutConverterProvider = workoutConverterProvider;
    this.adapterProvider = adapterProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.feedPreferencesStoreProvider = feedPreferencesStoreProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.workoutManagerProvider = workoutManagerProvider;
    this.activityFeedAnalyticsHelperProvider = activityFeedAnalyticsHelperProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.imageCacheProvider = imageCacheProvider;
    this.ntpSystemTimeProvider = ntpSystemTimeProvider;
    this.legacySocialShareProcessProvider = legacySocialShareProcessProvider;
    this.workoutAttributionHelperProvider = workoutAttributionHelperProvider;
    this.privacyDialogProvider = privacyDialogProvider;
    this.formCoachingManagerProvider = formCoachingManagerProvider;
    this.storyPrivacyUpdateMonitorProvider = storyPrivacyUpdateMonitorProvider;
    this.workoutMemoryCacheProvider = workoutMemoryCacheProvider;
  }

  /**
   * Static factory that forwards its 26 arguments in the same order to the constructor; because
   * every parameter is a Provider with a different type argument, a swapped pair would fail to
   * compile rather than cross-wire silently.
   */
  public static MembersInjector<ActivityFeedListFragment> create(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<WorkoutFeedItem> workoutItemProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<WorkoutConverter> workoutConverterProvider,
      Provider<FeedRecyclerAdapter> adapterProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<FeedPreferencesStore> feedPreferencesStoreProvider,
      Provider<UaExceptionHandler> exceptionHandlerProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<ImageCache> imageCacheProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<LegacySocialShareProcess> legacySocialShareProcessProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider,
      Provider<PrivacyDialog> privacyDialogProvider,
      Provider<FormCoachingManager> formCoachingManagerProvider,
      Provider<ShareStoryPrivacyListener> storyPrivacyUpdateMonitorProvider,
      Provider<WorkoutMemoryCache> workoutMemoryCacheProvider) {
    return new ActivityFeedListFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, eventBusProvider, progressControllerProvider, bellIconManagerProvider, activityStoryManagerProvider, userManagerProvider, workoutItemProvider, pendingWorkoutManagerProvider, workoutConverterProvider, adapterProvider, activityTypeManagerHelperProvider, feedPreferencesStoreProvider, exceptionHandlerProvider, workoutManagerProvider, activityFeedAnalyticsHelperProvider, rolloutManagerProvider, imageCacheProvider, ntpSystemTimeProvider, legacySocialShareProcessProvider, workoutAttributionHelperProvider, privacyDialogProvider, formCoachingManagerProvider, storyPrivacyUpdateMonitorProvider, workoutMemoryCacheProvider);
  }

  /**
   * Each call runs get() on 23 of the 26 providers, in the order written below, so a provider that
   * hands out a new object per call gives a fresh set of dependencies to every fragment injected.
   */
  @Override
  public void injectMembers(ActivityFeedListFragment instance) {
    // The inherited BaseFragment fields are set before the fragment's own fields; if any get()
    // call throws, the fields assigned before it stay set and all later fields keep their previous
    // values, leaving the instance partly injected.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // From here on, each static helper below writes one field declared on ActivityFeedListFragment
    // itself, using the value just taken from its provider.
    injectActivityStoryManager(instance, activityStoryManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    // The Provider object is handed over without calling get(), matching the
    // Provider<WorkoutFeedItem> parameter type of injectWorkoutItemProvider.
    injectWorkoutItemProvider(instance, workoutItemProvider);
    injectPendingWorkoutManager(instance, pendingWorkoutManagerProvider.get());
    injectWorkoutConverter(instance, workoutConverterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectFeedPreferencesStore(instance, feedPreferencesStoreProvider.get());
    injectExceptionHandler(instance, exceptionHandlerProvider.get());
    injectWorkoutManager(instance, workoutManagerProvider.get());
    injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelperProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectImageCache(instance, imageCacheProvider.get());
    injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    // Again the provider itself is stored, so resolving a LegacySocialShareProcess is left to the
    // fragment and may happen zero or many times.
    injectLegacySocialShareProcess(instance, legacySocialShareProcessProvider);
    injectWorkoutAttributionHelper(instance, workoutAttributionHelperProvider.get());
    // The third and last pass-through provider; as with the other two, a null here would be stored
    // on the fragment without complaint.
    injectPrivacyDialogProvider(instance, privacyDialogProvider);
    injectFormCoachingManager(instance, formCoachingManagerProvider.get());
    // The value comes from a Provider<ShareStoryPrivacyListener> but lands in a field named
    // storyPrivacyUpdateMonitor, so the provider field and the target field have different names.
    injectStoryPrivacyUpdateMonitor(instance, storyPrivacyUpdateMonitorProvider.get());
    // Last assignment, so the workout memory cache is only present once every earlier provider has
    // returned without throwing.
    injectWorkoutMemoryCache(instance, workoutMemoryCacheProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field that the method writes; each
   * static inject method below assigns directly to a non-private fragment field, which is why
   * these helpers can be called on their own by other injection code.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityFeedListFragment.activityStoryManager")
  public static void injectActivityStoryManager(ActivityFeedListFragment instance,
      ActivityStoryManager activityStoryManager) {
    // A plain assignment; it overwrites whatever value the field held, so calling injectMembers
    // twice on one fragment replaces every injected dependency.
    instance.activityStoryManager = activityStoryManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityFeedListFragment.userManager")
  public static void injectUserManager(ActivityFeedListFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * The field signature names a field that holds a Provider, not a WorkoutFeedItem, so the
   * fragment field's type must stay Provider<WorkoutFeedItem> for this assignment to compile.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityFeedListFragment.workoutItemProvider")
  public static void injectWorkoutItemProvider(ActivityFeedListFragment instance,
      Provider<WorkoutFeedItem> workoutItemProvider) {
    instance.workoutItemProvider = workoutItemProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityFeedListFragment.pendingWorkoutManager")
  public static void injectPendingWorkoutManager(ActivityFeedListFragment instance,
      PendingWorkoutManager pendingWorkoutManager) {
    instance.pendingWorkoutManager = pendingWorkoutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityFeedListFragment.workoutConverter")
  public static void injectWorkoutConverter(ActivityFeedListFragment instance,
      WorkoutConverter workoutConverter) {
    instance.workoutConverter = workoutConverter;
  }

  /**
   * The adapter instance the fragment receives is whatever adapterProvider.get() returned during
   * this injection; nothing here shares it between fragments unless the provider does.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityFeedListFragment.adapter")
  public static void injectAdapter(ActivityFeedListFragment instance,
      FeedRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityFeedListFragment.activityTypeManagerHelper")
  public static void injectActivityTypeManagerHelper(ActivityFeedListFragment instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  /**
   * Like the other single-value helpers, this stores the argument as given, null included, with no
   * validation.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityFeedListFragment.feedPreferencesStore")
  public static void injectFeedPreferencesStore(ActivityFeedListFragment instance,
      FeedPreferencesStore feedPreferencesStore) {
    instance.feedPreferencesStore = feedPreferencesStore;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityFeedListFragment.exceptionHandler")
  public static void injectExceptionHandler(ActivityFeedListFragment instance,
      UaExceptionHandler exceptionHandler) {
    instance.exceptionHandler = exceptionHandler;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityFeedListFragment.workoutManager")
  public static void injectWorkoutManager(ActivityFeedListFragment instance,
      WorkoutManager workoutManager) {
    instance.workoutManager = workoutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityFeedListFragment.activityFeedAnalyticsHelper")
  public static void injectActivityFeedAnalyticsHelper(ActivityFeedListFragment instance,
      ActivityFeedAnalyticsHelper activityFeedAnalyticsHelper) {
    instance.activityFeedAnalyticsHelper = activityFeedAnalyticsHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityFeedListFragment.rolloutManager")
  public static void injectRolloutManager(ActivityFeedListFragment instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityFeedListFragment.imageCache")
  public static void injectImageCache(ActivityFeedListFragment instance, ImageCache imageCache) {
    instance.imageCache = imageCache;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityFeedListFragment.ntpSystemTime")
  public static void injectNtpSystemTime(ActivityFeedListFragment instance, NtpSystemTime ntpSystemTime) {
    instance.ntpSystemTime = ntpSystemTime;
  }

  /**
   * Takes a Provider<LegacySocialShareProcess> and stores it in a field named like a single
   * instance, so code in the fragment must call get() on this field to obtain the share process.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityFeedListFragment.legacySocialShareProcess")
  public static void injectLegacySocialShareProcess(ActivityFeedListFragment instance,
      Provider<LegacySocialShareProcess> legacySocialShareProcess) {
    instance.legacySocialShareProcess = legacySocialShareProcess;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityFeedListFragment.workoutAttributionHelper")
  public static void injectWorkoutAttributionHelper(ActivityFeedListFragment instance,
      WorkoutAttributionHelper workoutAttributionHelper) {
    instance.workoutAttributionHelper = workoutAttributionHelper;
  }

  /**
   * Stores the PrivacyDialog provider unchanged; the fragment field keeps the Provider type and
   * the same name as the injector's own field.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityFeedListFragment.privacyDialogProvider")
  public static void injectPrivacyDialogProvider(ActivityFeedListFragment instance,
      Provider<PrivacyDialog> privacyDialogProvider) {
    instance.privacyDialogProvider = privacyDialogProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityFeedListFragment.formCoachingManager")
  public static void injectFormCoachingManager(ActivityFeedListFragment instance,
      FormCoachingManager formCoachingManager) {
    instance.formCoachingManager = formCoachingManager;
  }

  /**
   * Writes the storyPrivacyUpdateMonitor field from a ShareStoryPrivacyListener argument, so the
   * fragment field's declared type must accept a ShareStoryPrivacyListener.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityFeedListFragment.storyPrivacyUpdateMonitor")
  public static void injectStoryPrivacyUpdateMonitor(ActivityFeedListFragment instance,
      ShareStoryPrivacyListener storyPrivacyUpdateMonitor) {
    instance.storyPrivacyUpdateMonitor = storyPrivacyUpdateMonitor;
  }

  /**
   * Final helper in the class; like every inject method here it returns nothing and performs a
   * single field write.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.feed.ActivityFeedListFragment.workoutMemoryCache")
  public static void injectWorkoutMemoryCache(ActivityFeedListFragment instance,
      WorkoutMemoryCache workoutMemoryCache) {
    instance.workoutMemoryCache = workoutMemoryCache;
  }
}
