/*
 * Fills the seventeen injected fields of a PendingWorkoutProcessor once the object exists. create
 * takes one provider per field and the private constructor only keeps them, so no value is fetched
 * at that point. Each injectMembers call asks every provider for a value in a fixed order and
 * hands it to a static inject method that assigns exactly one field of the instance. The static
 * methods can also be called alone to set a single field, and since they write the fields
 * directly, those fields cannot be private in PendingWorkoutProcessor.
 */
package com.velvadex.android.dal.workouts.pending;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Records that one injected value carries the ApplicationContext qualifier; it matches the
 * annotation on injectAppContext, and both concern the appContext field only.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PendingWorkoutProcessor_MembersInjector implements MembersInjector<com.velvadex.android.dal.workouts.pending.PendingWorkoutProcessor> {
  // Each provider field is final and set once by the constructor; a provider is held rather than a
  // value so that every injection draws its own value at the moment it runs.
  private final Provider<com.ua.jalriro.api.studio.StudioUploadManager> studioUploadManagerProvider;

  private final Provider<com.ua.zenvenix.workout.WorkoutManager> workoutManagerProvider;

  private final Provider<io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider;

  private final Provider<io.uacf.studio.logging.EventLogHarness> eventLogHarnessProvider;

  // A PendingWorkoutDataEmitter keeps its shared flow per instance, so its events reach only
  // collectors of the same instance that this provider yields to the processor.
  private final Provider<com.velvadex.android.dal.workouts.pending.PendingWorkoutDataEmitter> pendingWorkoutDataEmitterProvider;

  // Same data source type that DeletePendingWorkout and PendingWorkoutManager receive; whether
  // they share one object depends on how WorkoutDataSource is bound.
  private final Provider<com.velvadex.android.dal.workouts.WorkoutDataSource> workoutDataSourceProvider;

  private final Provider<com.velvadex.android.device.managers.DeviceSyncNotificationManager> deviceSyncNotificationManagerProvider;

  private final Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider;

  private final Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsProvider;

  private final Provider<com.velvadex.android.dal.routes.UserRoutePreferenceManager> userRoutePreferenceManagerProvider;

  private final Provider<com.velvadex.android.trainingplan.TrainingPlanManager> trainingPlanManagerProvider;

  private final Provider<com.velvadex.android.sync.healthconnect.HealthConnectManager> healthConnectManagerProvider;

  private final Provider<com.velvadex.android.sync.shealth.SHealthSyncManager> sHealthSyncManagerProvider;

  private final Provider<com.velvadex.android.workout.photo.WorkoutPhotoUploadScheduler> workoutPhotoUploadSchedulerProvider;

  private final Provider<com.velvadex.android.workout.photo.WorkoutPhotoUploadEligibilityChecker> workoutPhotoUploadEligibilityCheckerProvider;

  // Bound under the ApplicationContext qualifier, so it supplies the app-wide context rather than
  // an activity's; the qualifier appears on injectAppContext, not on this field.
  private final Provider<android.content.Context> appContextProvider;

  private final Provider<com.velvadex.android.dal.workouts.pending.WorkoutConverter> workoutConverterProvider;

  // A null provider is not rejected here; it fails with a NullPointerException only when
  // injectMembers calls get on it.
  private PendingWorkoutProcessor_MembersInjector(Provider<com.ua.jalriro.api.studio.StudioUploadManager> studioUploadManagerProvider, Provider<com.ua.zenvenix.workout.WorkoutManager> workoutManagerProvider, Provider<io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider, Provider<io.uacf.studio.logging.EventLogHarness> eventLogHarnessProvider, Provider<com.velvadex.android.dal.workouts.pending.PendingWorkoutDataEmitter> pendingWorkoutDataEmitterProvider, Provider<com.velvadex.android.dal.workouts.WorkoutDataSource> workoutDataSourceProvider, Provider<com.velvadex.android.device.managers.DeviceSyncNotificationManager> deviceSyncNotificationManagerProvider, Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsProvider, Provider<com.velvadex.android.dal.routes.UserRoutePreferenceManager> userRoutePreferenceManagerProvider, Provider<com.velvadex.android.trainingplan.TrainingPlanManager> trainingPlanManagerProvider, Provider<com.velvadex.android.sync.healthconnect.HealthConnectManager> healthConnectManagerProvider, Provider<com.velvadex.android.sync.shealth.SHealthSyncManager> sHealthSyncManagerProvider, Provider<com.velvadex.android.workout.photo.WorkoutPhotoUploadScheduler> workoutPhotoUploadSchedulerProvider, Provider<com.velvadex.android.workout.photo.WorkoutPhotoUploadEligibilityChecker> workoutPhotoUploadEligibilityCheckerProvider, Provider<android.content.Context> appContextProvider, Provider<com.velvadex.android.dal.workouts.pending.WorkoutConverter> workoutConverterProvider) {
    // Assignments follow the parameter order, and each provider field is written here once and
    // never again.
    this.studioUploadManagerProvider = studioUploadManagerProvider;
    this.workoutManagerProvider = workoutManagerProvider;
    this.fitnessSessionServiceSdkProvider = fitnessSessionServiceSdkProvider;
    this.eventLogHarnessProvider = eventLogHarnessProvider;
    this.pendingWorkoutDataEmitterProvider = pendingWorkoutDataEmitterProvider;
    this.workoutDataSourceProvider = workoutDataSourceProvider;
    this.deviceSyncNotificationManagerProvider = deviceSyncNotificationManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.userRoutePreferenceManagerProvider = userRoutePreferenceManagerProvider;
    this.trainingPlanManagerProvider = trainingPlanManagerProvider;
    this.healthConnectManagerProvider = healthConnectManagerProvider;
    this.sHealthSyncManagerProvider = sHealthSyncManagerProvider;
    this.workoutPhotoUploadSchedulerProvider = workoutPhotoUploadSchedulerProvider;
    this.workoutPhotoUploadEligibilityCheckerProvider = workoutPhotoUploadEligibilityCheckerProvider;
    this.appContextProvider = appContextProvider;
    this.workoutConverterProvider = workoutConverterProvider;
  }

  // The caller passes providers in field order; because every parameter has a distinct Provider
  // type, a swapped pair fails to compile instead of wiring the wrong field.
  public static MembersInjector<com.velvadex.android.dal.workouts.pending.PendingWorkoutProcessor> create(Provider<com.ua.jalriro.api.studio.StudioUploadManager> studioUploadManagerProvider, Provider<com.ua.zenvenix.workout.WorkoutManager> workoutManagerProvider, Provider<io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider, Provider<io.uacf.studio.logging.EventLogHarness> eventLogHarnessProvider, Provider<com.velvadex.android.dal.workouts.pending.PendingWorkoutDataEmitter> pendingWorkoutDataEmitterProvider, Provider<com.velvadex.android.dal.workouts.WorkoutDataSource> workoutDataSourceProvider, Provider<com.velvadex.android.device.managers.DeviceSyncNotificationManager> deviceSyncNotificationManagerProvider, Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsProvider, Provider<com.velvadex.android.dal.routes.UserRoutePreferenceManager> userRoutePreferenceManagerProvider, Provider<com.velvadex.android.trainingplan.TrainingPlanManager> trainingPlanManagerProvider, Provider<com.velvadex.android.sync.healthconnect.HealthConnectManager> healthConnectManagerProvider, Provider<com.velvadex.android.sync.shealth.SHealthSyncManager> sHealthSyncManagerProvider, Provider<com.velvadex.android.workout.photo.WorkoutPhotoUploadScheduler> workoutPhotoUploadSchedulerProvider, Provider<com.velvadex.android.workout.photo.WorkoutPhotoUploadEligibilityChecker> workoutPhotoUploadEligibilityCheckerProvider, Provider<android.content.Context> appContextProvider, Provider<com.velvadex.android.dal.workouts.pending.WorkoutConverter> workoutConverterProvider) {
    // Each call returns a new injector; injectors keep no state besides their providers, so two
    // built from the same providers behave alike.
    return new PendingWorkoutProcessor_MembersInjector(studioUploadManagerProvider, workoutManagerProvider, fitnessSessionServiceSdkProvider, eventLogHarnessProvider, pendingWorkoutDataEmitterProvider, workoutDataSourceProvider, deviceSyncNotificationManagerProvider, userManagerProvider, analyticsProvider, userRoutePreferenceManagerProvider, trainingPlanManagerProvider, healthConnectManagerProvider, sHealthSyncManagerProvider, workoutPhotoUploadSchedulerProvider, workoutPhotoUploadEligibilityCheckerProvider, appContextProvider, workoutConverterProvider);
  }

  // Runs each provider's get and the matching inject method one after another, from
  // studioUploadManager down to workoutConverter. If a get throws, the fields before it are
  // already set and those after it keep their previous values, leaving the processor partly
  // filled.
  @Override
  public void injectMembers(com.velvadex.android.dal.workouts.pending.PendingWorkoutProcessor instance) {
    // Injecting the same processor twice calls every get again and overwrites each field with the
    // newer value.
    injectStudioUploadManager(instance, studioUploadManagerProvider.get());
    injectWorkoutManager(instance, workoutManagerProvider.get());
    injectFitnessSessionServiceSdk(instance, fitnessSessionServiceSdkProvider.get());
    injectEventLogHarness(instance, eventLogHarnessProvider.get());
    // The emitter builds a CoroutineScope on the IO dispatcher when constructed, so if this
    // provider creates a new emitter per call, each injection also starts a new scope.
    injectPendingWorkoutDataEmitter(instance, pendingWorkoutDataEmitterProvider.get());
    injectWorkoutDataSource(instance, workoutDataSourceProvider.get());
    injectDeviceSyncNotificationManager(instance, deviceSyncNotificationManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectUserRoutePreferenceManager(instance, userRoutePreferenceManagerProvider.get());
    injectTrainingPlanManager(instance, trainingPlanManagerProvider.get());
    injectHealthConnectManager(instance, healthConnectManagerProvider.get());
    injectSHealthSyncManager(instance, sHealthSyncManagerProvider.get());
    injectWorkoutPhotoUploadScheduler(instance, workoutPhotoUploadSchedulerProvider.get());
    injectWorkoutPhotoUploadEligibilityChecker(instance, workoutPhotoUploadEligibilityCheckerProvider.get());
    // No provider is given the instance, so the order of these calls never lets one provider see a
    // field set by an earlier one.
    injectAppContext(instance, appContextProvider.get());
    injectWorkoutConverter(instance, workoutConverterProvider.get());
  }

  // The string names the one field of PendingWorkoutProcessor that this method assigns.
  @InjectedFieldSignature("com.velvadex.android.dal.workouts.pending.PendingWorkoutProcessor.studioUploadManager")
  public static void injectStudioUploadManager(com.velvadex.android.dal.workouts.pending.PendingWorkoutProcessor instance, com.ua.jalriro.api.studio.StudioUploadManager studioUploadManager) {
    // A plain assignment with no null check, so a null returned by a provider is stored as is.
    instance.studioUploadManager = studioUploadManager;
  }

  @InjectedFieldSignature("com.velvadex.android.dal.workouts.pending.PendingWorkoutProcessor.workoutManager")
  public static void injectWorkoutManager(com.velvadex.android.dal.workouts.pending.PendingWorkoutProcessor instance, com.ua.zenvenix.workout.WorkoutManager workoutManager) {
    instance.workoutManager = workoutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.dal.workouts.pending.PendingWorkoutProcessor.fitnessSessionServiceSdk")
  public static void injectFitnessSessionServiceSdk(com.velvadex.android.dal.workouts.pending.PendingWorkoutProcessor instance, io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk fitnessSessionServiceSdk) {
    instance.fitnessSessionServiceSdk = fitnessSessionServiceSdk;
  }

  @InjectedFieldSignature("com.velvadex.android.dal.workouts.pending.PendingWorkoutProcessor.eventLogHarness")
  public static void injectEventLogHarness(com.velvadex.android.dal.workouts.pending.PendingWorkoutProcessor instance, io.uacf.studio.logging.EventLogHarness eventLogHarness) {
    instance.eventLogHarness = eventLogHarness;
  }

  @InjectedFieldSignature("com.velvadex.android.dal.workouts.pending.PendingWorkoutProcessor.pendingWorkoutDataEmitter")
  public static void injectPendingWorkoutDataEmitter(com.velvadex.android.dal.workouts.pending.PendingWorkoutProcessor instance, com.velvadex.android.dal.workouts.pending.PendingWorkoutDataEmitter pendingWorkoutDataEmitter) {
    instance.pendingWorkoutDataEmitter = pendingWorkoutDataEmitter;
  }

  @InjectedFieldSignature("com.velvadex.android.dal.workouts.pending.PendingWorkoutProcessor.workoutDataSource")
  public static void injectWorkoutDataSource(com.velvadex.android.dal.workouts.pending.PendingWorkoutProcessor instance, com.velvadex.android.dal.workouts.WorkoutDataSource workoutDataSource) {
    // Sets the same kind of field that DeletePendingWorkout_MembersInjector sets on
    // DeletePendingWorkout, but each injector touches only its own class.
    instance.workoutDataSource = workoutDataSource;
  }

  @InjectedFieldSignature("com.velvadex.android.dal.workouts.pending.PendingWorkoutProcessor.deviceSyncNotificationManager")
  public static void injectDeviceSyncNotificationManager(com.velvadex.android.dal.workouts.pending.PendingWorkoutProcessor instance, com.velvadex.android.device.managers.DeviceSyncNotificationManager deviceSyncNotificationManager) {
    instance.deviceSyncNotificationManager = deviceSyncNotificationManager;
  }

  @InjectedFieldSignature("com.velvadex.android.dal.workouts.pending.PendingWorkoutProcessor.userManager")
  public static void injectUserManager(com.velvadex.android.dal.workouts.pending.PendingWorkoutProcessor instance, com.ua.zenvenix.premium.user.UserManager userManager) {
    // Same UserManager type that PendingWorkoutManager also injects into its own field.
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.dal.workouts.pending.PendingWorkoutProcessor.analytics")
  public static void injectAnalytics(com.velvadex.android.dal.workouts.pending.PendingWorkoutProcessor instance, com.velvadex.android.analytics.AnalyticsManager analytics) {
    // The field is named analytics while its type is AnalyticsManager and its provider
    // analyticsProvider; the signature string uses the field name.
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.velvadex.android.dal.workouts.pending.PendingWorkoutProcessor.userRoutePreferenceManager")
  public static void injectUserRoutePreferenceManager(com.velvadex.android.dal.workouts.pending.PendingWorkoutProcessor instance, com.velvadex.android.dal.routes.UserRoutePreferenceManager userRoutePreferenceManager) {
    instance.userRoutePreferenceManager = userRoutePreferenceManager;
  }

  @InjectedFieldSignature("com.velvadex.android.dal.workouts.pending.PendingWorkoutProcessor.trainingPlanManager")
  public static void injectTrainingPlanManager(com.velvadex.android.dal.workouts.pending.PendingWorkoutProcessor instance, com.velvadex.android.trainingplan.TrainingPlanManager trainingPlanManager) {
    instance.trainingPlanManager = trainingPlanManager;
  }

  @InjectedFieldSignature("com.velvadex.android.dal.workouts.pending.PendingWorkoutProcessor.healthConnectManager")
  public static void injectHealthConnectManager(com.velvadex.android.dal.workouts.pending.PendingWorkoutProcessor instance, com.velvadex.android.sync.healthconnect.HealthConnectManager healthConnectManager) {
    instance.healthConnectManager = healthConnectManager;
  }

  @InjectedFieldSignature("com.velvadex.android.dal.workouts.pending.PendingWorkoutProcessor.sHealthSyncManager")
  public static void injectSHealthSyncManager(com.velvadex.android.dal.workouts.pending.PendingWorkoutProcessor instance, com.velvadex.android.sync.shealth.SHealthSyncManager sHealthSyncManager) {
    instance.sHealthSyncManager = sHealthSyncManager;
  }

  @InjectedFieldSignature("com.velvadex.android.dal.workouts.pending.PendingWorkoutProcessor.workoutPhotoUploadScheduler")
  public static void injectWorkoutPhotoUploadScheduler(com.velvadex.android.dal.workouts.pending.PendingWorkoutProcessor instance, com.velvadex.android.workout.photo.WorkoutPhotoUploadScheduler workoutPhotoUploadScheduler) {
    instance.workoutPhotoUploadScheduler = workoutPhotoUploadScheduler;
  }

  @InjectedFieldSignature("com.velvadex.android.dal.workouts.pending.PendingWorkoutProcessor.workoutPhotoUploadEligibilityChecker")
  public static void injectWorkoutPhotoUploadEligibilityChecker(com.velvadex.android.dal.workouts.pending.PendingWorkoutProcessor instance, com.velvadex.android.workout.photo.WorkoutPhotoUploadEligibilityChecker workoutPhotoUploadEligibilityChecker) {
    instance.workoutPhotoUploadEligibilityChecker = workoutPhotoUploadEligibilityChecker;
  }

  // The ApplicationContext qualifier here matches the class-level metadata and marks which bound
  // Context this field takes.
  @InjectedFieldSignature("com.velvadex.android.dal.workouts.pending.PendingWorkoutProcessor.appContext")
  @dagger.hilt.android.qualifiers.ApplicationContext
  public static void injectAppContext(com.velvadex.android.dal.workouts.pending.PendingWorkoutProcessor instance, android.content.Context appContext) {
    // Stores whatever Context it is handed; the qualifier is not checked at run time, so a direct
    // call can pass any Context.
    instance.appContext = appContext;
  }

  @InjectedFieldSignature("com.velvadex.android.dal.workouts.pending.PendingWorkoutProcessor.workoutConverter")
  public static void injectWorkoutConverter(com.velvadex.android.dal.workouts.pending.PendingWorkoutProcessor instance, com.velvadex.android.dal.workouts.pending.WorkoutConverter workoutConverter) {
    // Last field written; once this returns, every one of the seventeen fields holds the value its
    // provider gave during this injectMembers call.
    instance.workoutConverter = workoutConverter;
  }
}
