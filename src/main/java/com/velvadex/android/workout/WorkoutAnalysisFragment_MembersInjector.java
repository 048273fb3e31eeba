/*
 * Fills every injected field of a WorkoutAnalysisFragment from sixteen providers held since
 * create. injectMembers first sets six fields through BaseFragment_MembersInjector's static
 * setters, then the ten fields this fragment declares itself through the setters below. Fifteen
 * providers are asked for one value each per call. The adapter provider is handed over unchanged,
 * so the fragment decides when, and how often, it obtains a WorkoutAnalysisAdapter. Each setter is
 * a plain assignment, so the target fields must be visible in this package.
 */
package com.velvadex.android.workout;

import android.content.Context;

import com.velvadex.android.activity.format.DateTimeFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.cache.WorkoutMemoryCache;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.graphs.line.LineGraphHelper;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.heartrate.HeartRateZonesManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WorkoutAnalysisFragment_MembersInjector implements MembersInjector<WorkoutAnalysisFragment> {
  /**
   * This provider and the five after it feed fields set through BaseFragment_MembersInjector, not
   * through setters in this class.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<LineGraphHelper> graphHelperProvider;

  /**
   * Unlike every other provider here, this one is never resolved in this class. It is stored and
   * passed on as a provider, and the fragment calls get on it itself whenever it needs an adapter.
   */
  private final Provider<WorkoutAnalysisAdapter> adapterProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<WorkoutDetailModelManager> workoutDetailModelManagerProvider;

  private final Provider<DateTimeFormat> dateTimeFormatProvider;

  private final Provider<WorkoutNameFormat> workoutNameFormatProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<HeartRateZonesManager> heartRateZonesManagerProvider;

  private final Provider<WorkoutMemoryCache> workoutMemoryCacheProvider;

  /**
   * Despite its name, this supplies a DispatcherProvider object, so the fragment's field receives
   * the resolved DispatcherProvider and not a provider of it.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Keeps the sixteen providers without calling any of them, so building the injector resolves no
   * dependency; create is the only way to reach this constructor.
   */
  private WorkoutAnalysisFragment_MembersInjector(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<LineGraphHelper> graphHelperProvider,
      Provider<WorkoutAnalysisAdapter> adapterProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<WorkoutDetailModelManager> workoutDetailModelManagerProvider,
      Provider<DateTimeFormat> dateTimeFormatProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<UserManager> userManagerProvider,
      Provider<HeartRateZonesManager> heartRateZonesManagerProvider,
      Provider<WorkoutMemoryCache> workoutMemoryCacheProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.graphHelperProvider = graphHelperProvider;
    this.adapterProvider = adapterProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.workoutDetailModelManagerProvider = workoutDetailModelManagerProvider;
    this.dateTimeFormatProvider = dateTimeFormatProvider;
    this.workoutNameFormatProvider = workoutNameFormatProvider;
    this.userManagerProvider = userManagerProvider;
    this.heartRateZonesManagerProvider = heartRateZonesManagerProvider;
    this.workoutMemoryCacheProvider = workoutMemoryCacheProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public void injectMembers(WorkoutAnalysisFragment instance) {
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    injectGraphHelper(instance, graphHelperProvider.get());
    // Passes the provider itself, not an adapter. It is a dagger.internal.Provider, and the
    // setter's javax.inject.Provider parameter accepts it because the former type extends the
    // latter.
    injectAdapterProvider(instance, adapterProvider);
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    // The WorkoutDetailModelManager arrives fully built from its provider; when it comes from
    // WorkoutDetailModelManager_Factory, its own six fields are already filled.
    injectWorkoutDetailModelManager(instance, workoutDetailModelManagerProvider.get());
    injectDateTimeFormat(instance, dateTimeFormatProvider.get());
    injectWorkoutNameFormat(instance, workoutNameFormatProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectHeartRateZonesManager(instance, heartRateZonesManagerProvider.get());
    injectWorkoutMemoryCache(instance, workoutMemoryCacheProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
  }

  /**
   * Public way to build the injector; the sixteen providers are stored exactly as given.
   */
  public static MembersInjector<WorkoutAnalysisFragment> create(
      Provider<Context> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<LineGraphHelper> graphHelperProvider,
      Provider<WorkoutAnalysisAdapter> adapterProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<WorkoutDetailModelManager> workoutDetailModelManagerProvider,
      Provider<DateTimeFormat> dateTimeFormatProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<UserManager> userManagerProvider,
      Provider<HeartRateZonesManager> heartRateZonesManagerProvider,
      Provider<WorkoutMemoryCache> workoutMemoryCacheProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new WorkoutAnalysisFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, graphHelperProvider, adapterProvider, activityTypeManagerHelperProvider, workoutDetailModelManagerProvider, dateTimeFormatProvider, workoutNameFormatProvider, userManagerProvider, heartRateZonesManagerProvider, workoutMemoryCacheProvider, dispatcherProvider);
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutAnalysisFragment.graphHelper")
  public static void injectGraphHelper(WorkoutAnalysisFragment instance,
      LineGraphHelper graphHelper) {
    instance.graphHelper = graphHelper;
  }

  /**
   * Takes the javax.inject.Provider type, matching how the fragment's field is declared. Keeping
   * the provider lets each later get call go back to the binding for an adapter.
   */
  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutAnalysisFragment.adapterProvider")
  public static void injectAdapterProvider(WorkoutAnalysisFragment instance,
      javax.inject.Provider<WorkoutAnalysisAdapter> adapterProvider) {
    instance.adapterProvider = adapterProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutAnalysisFragment.activityTypeManagerHelper")
  public static void injectActivityTypeManagerHelper(WorkoutAnalysisFragment instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutAnalysisFragment.workoutDetailModelManager")
  public static void injectWorkoutDetailModelManager(WorkoutAnalysisFragment instance,
      WorkoutDetailModelManager workoutDetailModelManager) {
    instance.workoutDetailModelManager = workoutDetailModelManager;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutAnalysisFragment.dateTimeFormat")
  public static void injectDateTimeFormat(WorkoutAnalysisFragment instance,
      DateTimeFormat dateTimeFormat) {
    instance.dateTimeFormat = dateTimeFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutAnalysisFragment.workoutNameFormat")
  public static void injectWorkoutNameFormat(WorkoutAnalysisFragment instance,
      WorkoutNameFormat workoutNameFormat) {
    instance.workoutNameFormat = workoutNameFormat;
  }

  /**
   * WorkoutDetailModelManager_Factory also depends on UserManager; whether both receive the same
   * object depends on that binding's scope.
   */
  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutAnalysisFragment.userManager")
  public static void injectUserManager(WorkoutAnalysisFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutAnalysisFragment.heartRateZonesManager")
  public static void injectHeartRateZonesManager(WorkoutAnalysisFragment instance,
      HeartRateZonesManager heartRateZonesManager) {
    instance.heartRateZonesManager = heartRateZonesManager;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutAnalysisFragment.workoutMemoryCache")
  public static void injectWorkoutMemoryCache(WorkoutAnalysisFragment instance,
      WorkoutMemoryCache workoutMemoryCache) {
    instance.workoutMemoryCache = workoutMemoryCache;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutAnalysisFragment.dispatcherProvider")
  public static void injectDispatcherProvider(WorkoutAnalysisFragment instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }
}
