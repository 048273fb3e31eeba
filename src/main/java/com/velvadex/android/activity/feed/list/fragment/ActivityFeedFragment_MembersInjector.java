/*
 * Sets the dependencies of an ActivityFeedFragment from ten providers supplied once through
 * create. injectMembers resolves each provider with get() and writes the result into the fragment.
 * The six fields declared for the base fragment are written through BaseFragment_MembersInjector,
 * and the last four through this class's own static setters. Those setters are public, so other
 * code can assign a single field with an already resolved value without building this injector.
 */
package com.velvadex.android.activity.feed.list.fragment;

import android.content.Context;

import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.cache.WorkoutMemoryCache;
import com.velvadex.android.common.ActivityFeedStorage;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.sync.engine.SyncDataEmitter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActivityFeedFragment_MembersInjector implements MembersInjector<ActivityFeedFragment> {
  // Providers are held unresolved and nothing is fetched until injectMembers runs, so one injector
  // can serve many fragment instances, each receiving whatever its provider returns on that call.
  private final Provider<Context> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<ActivityFeedStorage> activityFeedStorageProvider;

  private final Provider<WorkoutMemoryCache> workoutMemoryCacheProvider;

  // Private, so create is the only way to build the injector. Arguments are stored without null
  // checks, so a null provider fails with a NullPointerException only once injectMembers calls
  // get() on it.
  private ActivityFeedFragment_MembersInjector(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<ActivityFeedStorage> activityFeedStorageProvider,
      Provider<WorkoutMemoryCache> workoutMemoryCacheProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.activityFeedAnalyticsHelperProvider = activityFeedAnalyticsHelperProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.activityFeedStorageProvider = activityFeedStorageProvider;
    this.workoutMemoryCacheProvider = workoutMemoryCacheProvider;
  }

  // Static factory that forwards the ten providers to the private constructor unchanged. Every
  // parameter has a distinct Provider type, so a misplaced argument fails to compile.
  public static MembersInjector<ActivityFeedFragment> create(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<ActivityFeedStorage> activityFeedStorageProvider,
      Provider<WorkoutMemoryCache> workoutMemoryCacheProvider) {
    return new ActivityFeedFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, activityFeedAnalyticsHelperProvider, rolloutManagerProvider, activityFeedStorageProvider, workoutMemoryCacheProvider);
  }

  // Fills the base fragment fields first, then the four fields of this fragment. Each get() is
  // called once per injection, so the provider's binding decides whether the fragment receives a
  // new or a shared object. If any get() throws, the fields set before it stay assigned and the
  // rest stay unset.
  @Override
  public void injectMembers(ActivityFeedFragment instance) {
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // These four setters write straight into fragment fields, which must therefore be visible from
    // this package rather than private.
    injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelperProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectActivityFeedStorage(instance, activityFeedStorageProvider.get());
    injectWorkoutMemoryCache(instance, workoutMemoryCacheProvider.get());
  }

  // The annotation records the fully qualified field this setter targets. The body is a plain
  // assignment, so passing null leaves the field null.
  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.fragment.ActivityFeedFragment.activityFeedAnalyticsHelper")
  public static void injectActivityFeedAnalyticsHelper(ActivityFeedFragment instance,
      ActivityFeedAnalyticsHelper activityFeedAnalyticsHelper) {
    instance.activityFeedAnalyticsHelper = activityFeedAnalyticsHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.fragment.ActivityFeedFragment.rolloutManager")
  public static void injectRolloutManager(ActivityFeedFragment instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.fragment.ActivityFeedFragment.activityFeedStorage")
  public static void injectActivityFeedStorage(ActivityFeedFragment instance,
      ActivityFeedStorage activityFeedStorage) {
    instance.activityFeedStorage = activityFeedStorage;
  }

  // Follows the same pattern as the setters above: one field, one assignment, and no check on the
  // argument.
  @InjectedFieldSignature("com.velvadex.android.activity.feed.list.fragment.ActivityFeedFragment.workoutMemoryCache")
  public static void injectWorkoutMemoryCache(ActivityFeedFragment instance,
      WorkoutMemoryCache workoutMemoryCache) {
    instance.workoutMemoryCache = workoutMemoryCache;
  }
}
