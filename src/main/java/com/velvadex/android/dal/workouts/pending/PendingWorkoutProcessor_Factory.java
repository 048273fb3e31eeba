/*
 * Builds PendingWorkoutProcessor objects for the dependency graph. The processor has a no-argument
 * constructor, so get first creates an empty instance with newInstance and then fills seventeen
 * fields one by one through the static setters of PendingWorkoutProcessor_MembersInjector. Every
 * dependency is resolved with get() at that moment, so a processor receives concrete objects
 * rather than providers. create is the public entry point; the factory itself keeps only the
 * seventeen providers and can be asked for instances repeatedly.
 */
package com.velvadex.android.dal.workouts.pending;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.dal.routes.UserRoutePreferenceManager;
import com.velvadex.android.dal.workouts.WorkoutDataSource;
import com.velvadex.android.device.managers.DeviceSyncNotificationManager;
import com.velvadex.android.sync.healthconnect.HealthConnectManager;
import com.velvadex.android.sync.shealth.SHealthSyncManager;
import com.velvadex.android.trainingplan.TrainingPlanManager;
import com.velvadex.android.workout.photo.WorkoutPhotoUploadEligibilityChecker;
import com.velvadex.android.workout.photo.WorkoutPhotoUploadScheduler;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.WorkoutManager;
import com.ua.jalriro.api.studio.StudioUploadManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;
import io.uacf.studio.logging.EventLogHarness;

/**
 * Implements Factory, so callers obtain processors through get; get itself builds a new processor
 * on every call, and whether callers share one depends on how they hold this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PendingWorkoutProcessor_Factory implements Factory<PendingWorkoutProcessor> {
  // Supplies the Context injected as appContext; like every provider here, it is read only inside
  // get.
  private final Provider<Context> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<HealthConnectManager> healthConnectManagerProvider;

  private final Provider<WorkoutConverter> workoutConverterProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<WorkoutDataSource> workoutDataSourceProvider;

  private final Provider<TrainingPlanManager> trainingPlanManagerProvider;

  // Each of these providers is independent of the others; get never passes one dependency into
  // another, so their order matters only through side effects of their own get() calls.
  private final Provider<SHealthSyncManager> sHealthSyncManagerProvider;

  private final Provider<DeviceSyncNotificationManager> deviceSyncNotificationManagerProvider;

  private final Provider<UserRoutePreferenceManager> userRoutePreferenceManagerProvider;

  private final Provider<StudioUploadManager> studioUploadManagerProvider;

  private final Provider<EventLogHarness> eventLogHarnessProvider;

  private final Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider;

  // The emitter is resolved per processor like the others; if its provider returns a shared
  // object, every processor built here receives the same emitter.
  private final Provider<PendingWorkoutDataEmitter> pendingWorkoutDataEmitterProvider;

  // The photo upload scheduler and its eligibility checker are the last two fields set in get,
  // matching their position here.
  private final Provider<WorkoutPhotoUploadScheduler> workoutPhotoUploadSchedulerProvider;

  private final Provider<WorkoutPhotoUploadEligibilityChecker> workoutPhotoUploadEligibilityCheckerProvider;

  // Private and reached only through create; the seventeen arguments are kept in the same order in
  // which get later injects them.
  private PendingWorkoutProcessor_Factory(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<HealthConnectManager> healthConnectManagerProvider,
      Provider<WorkoutConverter> workoutConverterProvider,
      Provider<UserManager> userManagerProvider,
      Provider<WorkoutDataSource> workoutDataSourceProvider,
      Provider<TrainingPlanManager> trainingPlanManagerProvider,
      Provider<SHealthSyncManager> sHealthSyncManagerProvider,
      Provider<DeviceSyncNotificationManager> deviceSyncNotificationManagerProvider,
      Provider<UserRoutePreferenceManager> userRoutePreferenceManagerProvider,
      Provider<StudioUploadManager> studioUploadManagerProvider,
      Provider<EventLogHarness> eventLogHarnessProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<PendingWorkoutDataEmitter> pendingWorkoutDataEmitterProvider,
      Provider<WorkoutPhotoUploadScheduler> workoutPhotoUploadSchedulerProvider,
      Provider<WorkoutPhotoUploadEligibilityChecker> workoutPhotoUploadEligibilityCheckerProvider) {
    // Assignments only; no provider is called during construction, so building the factory
    // resolves nothing.
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.workoutManagerProvider = workoutManagerProvider;
    this.healthConnectManagerProvider = healthConnectManagerProvider;
    this.workoutConverterProvider = workoutConverterProvider;
    this.userManagerProvider = userManagerProvider;
    this.workoutDataSourceProvider = workoutDataSourceProvider;
    this.trainingPlanManagerProvider = trainingPlanManagerProvider;
    this.sHealthSyncManagerProvider = sHealthSyncManagerProvider;
    this.deviceSyncNotificationManagerProvider = deviceSyncNotificationManagerProvider;
    this.userRoutePreferenceManagerProvider = userRoutePreferenceManagerProvider;
    this.studioUploadManagerProvider = studioUploadManagerProvider;
    this.eventLogHarnessProvider = eventLogHarnessProvider;
    this.fitnessSessionServiceSdkProvider = fitnessSessionServiceSdkProvider;
    this.pendingWorkoutDataEmitterProvider = pendingWorkoutDataEmitterProvider;
    this.workoutPhotoUploadSchedulerProvider = workoutPhotoUploadSchedulerProvider;
    this.workoutPhotoUploadEligibilityCheckerProvider = workoutPhotoUploadEligibilityCheckerProvider;
  }

  // Each call builds a separate processor; with seventeen get() calls per instance, one call costs
  // the sum of resolving every dependency.
  @Override
  public PendingWorkoutProcessor get() {
    // Fields are set after construction, so the PendingWorkoutProcessor constructor cannot use any
    // of these dependencies; anything that needs them must run after get returns.
    PendingWorkoutProcessor instance = newInstance();
    // Each setter assigns one field; if a provider throws here or below, the half-filled instance
    // is dropped and never returned.
    PendingWorkoutProcessor_MembersInjector.injectAppContext(instance, appContextProvider.get());
    PendingWorkoutProcessor_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    PendingWorkoutProcessor_MembersInjector.injectWorkoutManager(instance, workoutManagerProvider.get());
    PendingWorkoutProcessor_MembersInjector.injectHealthConnectManager(instance, healthConnectManagerProvider.get());
    PendingWorkoutProcessor_MembersInjector.injectWorkoutConverter(instance, workoutConverterProvider.get());
    PendingWorkoutProcessor_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    PendingWorkoutProcessor_MembersInjector.injectWorkoutDataSource(instance, workoutDataSourceProvider.get());
    PendingWorkoutProcessor_MembersInjector.injectTrainingPlanManager(instance, trainingPlanManagerProvider.get());
    PendingWorkoutProcessor_MembersInjector.injectSHealthSyncManager(instance, sHealthSyncManagerProvider.get());
    PendingWorkoutProcessor_MembersInjector.injectDeviceSyncNotificationManager(instance, deviceSyncNotificationManagerProvider.get());
    PendingWorkoutProcessor_MembersInjector.injectUserRoutePreferenceManager(instance, userRoutePreferenceManagerProvider.get());
    PendingWorkoutProcessor_MembersInjector.injectStudioUploadManager(instance, studioUploadManagerProvider.get());
    PendingWorkoutProcessor_MembersInjector.injectEventLogHarness(instance, eventLogHarnessProvider.get());
    PendingWorkoutProcessor_MembersInjector.injectFitnessSessionServiceSdk(instance, fitnessSessionServiceSdkProvider.get());
    PendingWorkoutProcessor_MembersInjector.injectPendingWorkoutDataEmitter(instance, pendingWorkoutDataEmitterProvider.get());
    PendingWorkoutProcessor_MembersInjector.injectWorkoutPhotoUploadScheduler(instance, workoutPhotoUploadSchedulerProvider.get());
    // The last setter; once it returns, all seventeen fields hold values from their providers, and
    // get hands back that state.
    PendingWorkoutProcessor_MembersInjector.injectWorkoutPhotoUploadEligibilityChecker(instance, workoutPhotoUploadEligibilityCheckerProvider.get());
    // Returned without further setup; the factory calls no method on the processor after filling
    // its fields.
    return instance;
  }

  // Argument order must match the constructor exactly; the providers are distinct generic types,
  // so a swap is caught at compile time.
  public static PendingWorkoutProcessor_Factory create(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<HealthConnectManager> healthConnectManagerProvider,
      Provider<WorkoutConverter> workoutConverterProvider,
      Provider<UserManager> userManagerProvider,
      Provider<WorkoutDataSource> workoutDataSourceProvider,
      Provider<TrainingPlanManager> trainingPlanManagerProvider,
      Provider<SHealthSyncManager> sHealthSyncManagerProvider,
      Provider<DeviceSyncNotificationManager> deviceSyncNotificationManagerProvider,
      Provider<UserRoutePreferenceManager> userRoutePreferenceManagerProvider,
      Provider<StudioUploadManager> studioUploadManagerProvider,
      Provider<EventLogHarness> eventLogHarnessProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<PendingWorkoutDataEmitter> pendingWorkoutDataEmitterProvider,
      Provider<WorkoutPhotoUploadScheduler> workoutPhotoUploadSchedulerProvider,
      Provider<WorkoutPhotoUploadEligibilityChecker> workoutPhotoUploadEligibilityCheckerProvider) {
    return new PendingWorkoutProcessor_Factory(appContextProvider, analyticsProvider, workoutManagerProvider, healthConnectManagerProvider, workoutConverterProvider, userManagerProvider, workoutDataSourceProvider, trainingPlanManagerProvider, sHealthSyncManagerProvider, deviceSyncNotificationManagerProvider, userRoutePreferenceManagerProvider, studioUploadManagerProvider, eventLogHarnessProvider, fitnessSessionServiceSdkProvider, pendingWorkoutDataEmitterProvider, workoutPhotoUploadSchedulerProvider, workoutPhotoUploadEligibilityCheckerProvider);
  }

  // Kept separate from get, so code that injects fields itself with the setters in
  // PendingWorkoutProcessor_MembersInjector can start from the same bare instance.
  public static PendingWorkoutProcessor newInstance() {
    return new PendingWorkoutProcessor();
  }
}
