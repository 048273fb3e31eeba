/*
 * Fills the 29 dependency fields of an existing RecordSaveRepository through Dagger's
 * MembersInjector contract. create stores one Provider per field, and each injectMembers call
 * takes a value from every provider and writes it through a public static setter of the same name.
 * The fields are listed and injected in alphabetical order of their target field names, from
 * activityTypeManager to workoutNameFormat. The providers are the only state and are shared by all
 * injections this object performs. RecordSaveRepository code that uses these fields has to run
 * after injection.
 */
package com.velvadex.android.record.finish;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecordSaveRepository_MembersInjector implements MembersInjector<com.velvadex.android.record.finish.RecordSaveRepository> {
  // Each field keeps a Provider, not the dependency itself. get is called again on every
  // injectMembers call, and whether that yields a new object or a shared one depends on the
  // binding's scope.
  private final Provider<com.ua.zenvenix.activitytype.ActivityTypeManager> activityTypeManagerProvider;

  private final Provider<com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider;

  private final Provider<com.velvadex.android.config.AppConfig> appConfigProvider;

  // Typed to BaseApplication, not to android.content.Context, so the provider must yield that
  // class or a subclass even though the target field is called appContext.
  private final Provider<com.velvadex.android.config.BaseApplication> appContextProvider;

  private final Provider<com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionManager> attachmentCompositionManagerProvider;

  private final Provider<com.velvadex.android.dal.workouts.pending.DeletePendingWorkout> deletePendingWorkoutProvider;

  private final Provider<com.velvadex.android.device.DeviceManagerWrapper> deviceManagerWrapperProvider;

  // The name is the target field name dispatcherProvider plus the suffix Provider that every field
  // here carries.
  private final Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider;

  private final Provider<com.velvadex.android.activity.format.DistanceFormat> distanceFormatProvider;

  private final Provider<com.velvadex.android.social.DownloadBitmapProcess> downloadBitmapProcessProvider;

  private final Provider<com.velvadex.android.activity.format.DurationFormat> durationFormatProvider;

  // The provider type comes from io.uacf.fitnesssession.sdk. Like every field, it is only read
  // inside injectMembers.
  private final Provider<io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider;

  private final Provider<com.velvadex.android.activity.format.PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<com.velvadex.android.dal.workouts.pending.PendingWorkoutManager> pendingWorkoutManagerProvider;

  private final Provider<com.velvadex.android.record.popups.content.PostWorkoutContentManager> postWorkoutContentManagerProvider;

  // Named after the target field recordEventAnalyticsManager, although the type is
  // RecordAnalyticsManager. It sits in the alphabetical list by that field name.
  private final Provider<com.velvadex.android.analytics.RecordAnalyticsManager> recordEventAnalyticsManagerProvider;

  private final Provider<com.velvadex.android.record.prefs.RecordStatsStorage> recordStatsStorageProvider;

  private final Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider;

  private final Provider<com.velvadex.android.activity.format.RouteNameFormat> routeNameFormatProvider;

  private final Provider<com.velvadex.android.gear.SelectedGearManager> selectedGearManagerProvider;

  private final Provider<com.velvadex.android.trainingplan.TrainingPlanManager> trainingPlanManagerProvider;

  // UserManager is also a dependency of ChallengeInterstitialManager and PostSaveContentManager,
  // which take it through their constructors, while RecordSaveRepository receives it by field
  // injection.
  private final Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider;

  private final Provider<com.velvadex.android.workout.WorkoutAttributionHelper> workoutAttributionHelperProvider;

  private final Provider<com.velvadex.android.dal.workouts.pending.WorkoutConverter> workoutConverterProvider;

  private final Provider<com.velvadex.android.dal.workouts.WorkoutDataSource> workoutDataSourceProvider;

  private final Provider<com.velvadex.android.activity.workout.WorkoutDebugSettingsManager> workoutDebugSettingsManagerProvider;

  private final Provider<com.ua.zenvenix.workout.WorkoutManager> workoutManagerProvider;

  private final Provider<com.velvadex.android.activity.format.WorkoutNameFormat> workoutNameFormatProvider;

  // Private, so create is the only way in. The 29 providers are stored as given with no null
  // check, so a null Provider surfaces only as a NullPointerException at its get call in
  // injectMembers.
  private RecordSaveRepository_MembersInjector(Provider<com.ua.zenvenix.activitytype.ActivityTypeManager> activityTypeManagerProvider, Provider<com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper> activityTypeManagerHelperProvider, Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider, Provider<com.velvadex.android.config.AppConfig> appConfigProvider, Provider<com.velvadex.android.config.BaseApplication> appContextProvider, Provider<com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionManager> attachmentCompositionManagerProvider, Provider<com.velvadex.android.dal.workouts.pending.DeletePendingWorkout> deletePendingWorkoutProvider, Provider<com.velvadex.android.device.DeviceManagerWrapper> deviceManagerWrapperProvider, Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider, Provider<com.velvadex.android.activity.format.DistanceFormat> distanceFormatProvider, Provider<com.velvadex.android.social.DownloadBitmapProcess> downloadBitmapProcessProvider, Provider<com.velvadex.android.activity.format.DurationFormat> durationFormatProvider, Provider<io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider, Provider<com.velvadex.android.activity.format.PaceSpeedFormat> paceSpeedFormatProvider, Provider<com.velvadex.android.dal.workouts.pending.PendingWorkoutManager> pendingWorkoutManagerProvider, Provider<com.velvadex.android.record.popups.content.PostWorkoutContentManager> postWorkoutContentManagerProvider, Provider<com.velvadex.android.analytics.RecordAnalyticsManager> recordEventAnalyticsManagerProvider, Provider<com.velvadex.android.record.prefs.RecordStatsStorage> recordStatsStorageProvider, Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider, Provider<com.velvadex.android.activity.format.RouteNameFormat> routeNameFormatProvider, Provider<com.velvadex.android.gear.SelectedGearManager> selectedGearManagerProvider, Provider<com.velvadex.android.trainingplan.TrainingPlanManager> trainingPlanManagerProvider, Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<com.velvadex.android.workout.WorkoutAttributionHelper> workoutAttributionHelperProvider, Provider<com.velvadex.android.dal.workouts.pending.WorkoutConverter> workoutConverterProvider, Provider<com.velvadex.android.dal.workouts.WorkoutDataSource> workoutDataSourceProvider, Provider<com.velvadex.android.activity.workout.WorkoutDebugSettingsManager> workoutDebugSettingsManagerProvider, Provider<com.ua.zenvenix.workout.WorkoutManager> workoutManagerProvider, Provider<com.velvadex.android.activity.format.WorkoutNameFormat> workoutNameFormatProvider) {
    this.activityTypeManagerProvider = activityTypeManagerProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.appContextProvider = appContextProvider;
    this.attachmentCompositionManagerProvider = attachmentCompositionManagerProvider;
    this.deletePendingWorkoutProvider = deletePendingWorkoutProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.downloadBitmapProcessProvider = downloadBitmapProcessProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.fitnessSessionServiceSdkProvider = fitnessSessionServiceSdkProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.pendingWorkoutManagerProvider = pendingWorkoutManagerProvider;
    this.postWorkoutContentManagerProvider = postWorkoutContentManagerProvider;
    this.recordEventAnalyticsManagerProvider = recordEventAnalyticsManagerProvider;
    this.recordStatsStorageProvider = recordStatsStorageProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.routeNameFormatProvider = routeNameFormatProvider;
    this.selectedGearManagerProvider = selectedGearManagerProvider;
    this.trainingPlanManagerProvider = trainingPlanManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.workoutAttributionHelperProvider = workoutAttributionHelperProvider;
    this.workoutConverterProvider = workoutConverterProvider;
    this.workoutDataSourceProvider = workoutDataSourceProvider;
    this.workoutDebugSettingsManagerProvider = workoutDebugSettingsManagerProvider;
    this.workoutManagerProvider = workoutManagerProvider;
    this.workoutNameFormatProvider = workoutNameFormatProvider;
  }

  // Forwards all 29 arguments to the constructor in the same order. Every parameter has a distinct
  // Provider type, so misplaced arguments do not compile. A new dependency means editing the
  // fields, this list, the constructor and injectMembers in step.
  public static MembersInjector<com.velvadex.android.record.finish.RecordSaveRepository> create(Provider<com.ua.zenvenix.activitytype.ActivityTypeManager> activityTypeManagerProvider, Provider<com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper> activityTypeManagerHelperProvider, Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider, Provider<com.velvadex.android.config.AppConfig> appConfigProvider, Provider<com.velvadex.android.config.BaseApplication> appContextProvider, Provider<com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionManager> attachmentCompositionManagerProvider, Provider<com.velvadex.android.dal.workouts.pending.DeletePendingWorkout> deletePendingWorkoutProvider, Provider<com.velvadex.android.device.DeviceManagerWrapper> deviceManagerWrapperProvider, Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider, Provider<com.velvadex.android.activity.format.DistanceFormat> distanceFormatProvider, Provider<com.velvadex.android.social.DownloadBitmapProcess> downloadBitmapProcessProvider, Provider<com.velvadex.android.activity.format.DurationFormat> durationFormatProvider, Provider<io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider, Provider<com.velvadex.android.activity.format.PaceSpeedFormat> paceSpeedFormatProvider, Provider<com.velvadex.android.dal.workouts.pending.PendingWorkoutManager> pendingWorkoutManagerProvider, Provider<com.velvadex.android.record.popups.content.PostWorkoutContentManager> postWorkoutContentManagerProvider, Provider<com.velvadex.android.analytics.RecordAnalyticsManager> recordEventAnalyticsManagerProvider, Provider<com.velvadex.android.record.prefs.RecordStatsStorage> recordStatsStorageProvider, Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider, Provider<com.velvadex.android.activity.format.RouteNameFormat> routeNameFormatProvider, Provider<com.velvadex.android.gear.SelectedGearManager> selectedGearManagerProvider, Provider<com.velvadex.android.trainingplan.TrainingPlanManager> trainingPlanManagerProvider, Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<com.velvadex.android.workout.WorkoutAttributionHelper> workoutAttributionHelperProvider, Provider<com.velvadex.android.dal.workouts.pending.WorkoutConverter> workoutConverterProvider, Provider<com.velvadex.android.dal.workouts.WorkoutDataSource> workoutDataSourceProvider, Provider<com.velvadex.android.activity.workout.WorkoutDebugSettingsManager> workoutDebugSettingsManagerProvider, Provider<com.ua.zenvenix.workout.WorkoutManager> workoutManagerProvider, Provider<com.velvadex.android.activity.format.WorkoutNameFormat> workoutNameFormatProvider) {
    return new RecordSaveRepository_MembersInjector(activityTypeManagerProvider, activityTypeManagerHelperProvider, analyticsManagerProvider, appConfigProvider, appContextProvider, attachmentCompositionManagerProvider, deletePendingWorkoutProvider, deviceManagerWrapperProvider, dispatcherProviderProvider, distanceFormatProvider, downloadBitmapProcessProvider, durationFormatProvider, fitnessSessionServiceSdkProvider, paceSpeedFormatProvider, pendingWorkoutManagerProvider, postWorkoutContentManagerProvider, recordEventAnalyticsManagerProvider, recordStatsStorageProvider, rolloutManagerProvider, routeNameFormatProvider, selectedGearManagerProvider, trainingPlanManagerProvider, userManagerProvider, workoutAttributionHelperProvider, workoutConverterProvider, workoutDataSourceProvider, workoutDebugSettingsManagerProvider, workoutManagerProvider, workoutNameFormatProvider);
  }

  // Calls get on each of the 29 providers in alphabetical field order and hands each result to its
  // setter. Nothing is caught, so an exception from any get stops the call with the earlier fields
  // set and the later ones left as they were. Repeating the call on the same instance overwrites
  // every field, and a null returned by a provider is written as is.
  @Override
  public void injectMembers(com.velvadex.android.record.finish.RecordSaveRepository instance) {
    // The first step; the order continues alphabetically by field name, which a new field should
    // follow to keep this list, the fields and create in the same sequence.
    injectActivityTypeManager(instance, activityTypeManagerProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectAppContext(instance, appContextProvider.get());
    injectAttachmentCompositionManager(instance, attachmentCompositionManagerProvider.get());
    injectDeletePendingWorkout(instance, deletePendingWorkoutProvider.get());
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    injectDispatcherProvider(instance, dispatcherProviderProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectDownloadBitmapProcess(instance, downloadBitmapProcessProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectFitnessSessionServiceSdk(instance, fitnessSessionServiceSdkProvider.get());
    injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    injectPendingWorkoutManager(instance, pendingWorkoutManagerProvider.get());
    injectPostWorkoutContentManager(instance, postWorkoutContentManagerProvider.get());
    // recordEventAnalyticsManager comes before recordStatsStorage because the sort uses field
    // names, not type names.
    injectRecordEventAnalyticsManager(instance, recordEventAnalyticsManagerProvider.get());
    injectRecordStatsStorage(instance, recordStatsStorageProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectRouteNameFormat(instance, routeNameFormatProvider.get());
    injectSelectedGearManager(instance, selectedGearManagerProvider.get());
    injectTrainingPlanManager(instance, trainingPlanManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectWorkoutAttributionHelper(instance, workoutAttributionHelperProvider.get());
    injectWorkoutConverter(instance, workoutConverterProvider.get());
    injectWorkoutDataSource(instance, workoutDataSourceProvider.get());
    injectWorkoutDebugSettingsManager(instance, workoutDebugSettingsManagerProvider.get());
    injectWorkoutManager(instance, workoutManagerProvider.get());
    // The final step, so reaching the end of this line means all 29 get calls returned.
    injectWorkoutNameFormat(instance, workoutNameFormatProvider.get());
  }

  // Public and static, so a component or a test can set this one field without an injector. The
  // direct write needs RecordSaveRepository.activityTypeManager to be visible from this package.
  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveRepository.activityTypeManager")
  public static void injectActivityTypeManager(com.velvadex.android.record.finish.RecordSaveRepository instance, com.ua.zenvenix.activitytype.ActivityTypeManager activityTypeManager) {
    instance.activityTypeManager = activityTypeManager;
  }

  // RecordTimer also gets an ActivityTypeManagerHelper, from a different Provider held by its own
  // injector. The two receive the same object only if the binding is scoped.
  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveRepository.activityTypeManagerHelper")
  public static void injectActivityTypeManagerHelper(com.velvadex.android.record.finish.RecordSaveRepository instance, com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  // AnalyticsManager is injected into all three classes these injectors serve: into a field called
  // analyticsManager here and in ShoeConnectionDrawerController, and into one called analytics in
  // RecordTimer.
  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveRepository.analyticsManager")
  public static void injectAnalyticsManager(com.velvadex.android.record.finish.RecordSaveRepository instance, com.velvadex.android.analytics.AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveRepository.appConfig")
  public static void injectAppConfig(com.velvadex.android.record.finish.RecordSaveRepository instance, com.velvadex.android.config.AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  // Takes a BaseApplication, so a plain Context cannot be passed here without the caller casting
  // it.
  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveRepository.appContext")
  public static void injectAppContext(com.velvadex.android.record.finish.RecordSaveRepository instance, com.velvadex.android.config.BaseApplication appContext) {
    instance.appContext = appContext;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveRepository.attachmentCompositionManager")
  public static void injectAttachmentCompositionManager(com.velvadex.android.record.finish.RecordSaveRepository instance, com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionManager attachmentCompositionManager) {
    instance.attachmentCompositionManager = attachmentCompositionManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveRepository.deletePendingWorkout")
  public static void injectDeletePendingWorkout(com.velvadex.android.record.finish.RecordSaveRepository instance, com.velvadex.android.dal.workouts.pending.DeletePendingWorkout deletePendingWorkout) {
    instance.deletePendingWorkout = deletePendingWorkout;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveRepository.deviceManagerWrapper")
  public static void injectDeviceManagerWrapper(com.velvadex.android.record.finish.RecordSaveRepository instance, com.velvadex.android.device.DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }

  // RecordTimer has a field with this same name and type, filled by its own injector.
  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveRepository.dispatcherProvider")
  public static void injectDispatcherProvider(com.velvadex.android.record.finish.RecordSaveRepository instance, com.velvadex.core.coroutines.DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveRepository.distanceFormat")
  public static void injectDistanceFormat(com.velvadex.android.record.finish.RecordSaveRepository instance, com.velvadex.android.activity.format.DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveRepository.downloadBitmapProcess")
  public static void injectDownloadBitmapProcess(com.velvadex.android.record.finish.RecordSaveRepository instance, com.velvadex.android.social.DownloadBitmapProcess downloadBitmapProcess) {
    instance.downloadBitmapProcess = downloadBitmapProcess;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveRepository.durationFormat")
  public static void injectDurationFormat(com.velvadex.android.record.finish.RecordSaveRepository instance, com.velvadex.android.activity.format.DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  // The value is stored as passed. This injector does not start or configure the SDK object.
  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveRepository.fitnessSessionServiceSdk")
  public static void injectFitnessSessionServiceSdk(com.velvadex.android.record.finish.RecordSaveRepository instance, io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk fitnessSessionServiceSdk) {
    instance.fitnessSessionServiceSdk = fitnessSessionServiceSdk;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveRepository.paceSpeedFormat")
  public static void injectPaceSpeedFormat(com.velvadex.android.record.finish.RecordSaveRepository instance, com.velvadex.android.activity.format.PaceSpeedFormat paceSpeedFormat) {
    instance.paceSpeedFormat = paceSpeedFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveRepository.pendingWorkoutManager")
  public static void injectPendingWorkoutManager(com.velvadex.android.record.finish.RecordSaveRepository instance, com.velvadex.android.dal.workouts.pending.PendingWorkoutManager pendingWorkoutManager) {
    instance.pendingWorkoutManager = pendingWorkoutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveRepository.postWorkoutContentManager")
  public static void injectPostWorkoutContentManager(com.velvadex.android.record.finish.RecordSaveRepository instance, com.velvadex.android.record.popups.content.PostWorkoutContentManager postWorkoutContentManager) {
    instance.postWorkoutContentManager = postWorkoutContentManager;
  }

  // The target field named in the annotation is recordEventAnalyticsManager, while the parameter
  // type is RecordAnalyticsManager. Renaming either side must keep the field name in the
  // annotation string in step.
  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveRepository.recordEventAnalyticsManager")
  public static void injectRecordEventAnalyticsManager(com.velvadex.android.record.finish.RecordSaveRepository instance, com.velvadex.android.analytics.RecordAnalyticsManager recordEventAnalyticsManager) {
    instance.recordEventAnalyticsManager = recordEventAnalyticsManager;
  }

  // RecordTimer_MembersInjector sets a RecordStatsStorage field on RecordTimer too, from its own
  // Provider.
  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveRepository.recordStatsStorage")
  public static void injectRecordStatsStorage(com.velvadex.android.record.finish.RecordSaveRepository instance, com.velvadex.android.record.prefs.RecordStatsStorage recordStatsStorage) {
    instance.recordStatsStorage = recordStatsStorage;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveRepository.rolloutManager")
  public static void injectRolloutManager(com.velvadex.android.record.finish.RecordSaveRepository instance, com.velvadex.android.rollout.RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveRepository.routeNameFormat")
  public static void injectRouteNameFormat(com.velvadex.android.record.finish.RecordSaveRepository instance, com.velvadex.android.activity.format.RouteNameFormat routeNameFormat) {
    instance.routeNameFormat = routeNameFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveRepository.selectedGearManager")
  public static void injectSelectedGearManager(com.velvadex.android.record.finish.RecordSaveRepository instance, com.velvadex.android.gear.SelectedGearManager selectedGearManager) {
    instance.selectedGearManager = selectedGearManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveRepository.trainingPlanManager")
  public static void injectTrainingPlanManager(com.velvadex.android.record.finish.RecordSaveRepository instance, com.velvadex.android.trainingplan.TrainingPlanManager trainingPlanManager) {
    instance.trainingPlanManager = trainingPlanManager;
  }

  // The UserManager is written once per injectMembers call and is not refreshed afterwards by
  // anything in this class.
  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveRepository.userManager")
  public static void injectUserManager(com.velvadex.android.record.finish.RecordSaveRepository instance, com.ua.zenvenix.premium.user.UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveRepository.workoutAttributionHelper")
  public static void injectWorkoutAttributionHelper(com.velvadex.android.record.finish.RecordSaveRepository instance, com.velvadex.android.workout.WorkoutAttributionHelper workoutAttributionHelper) {
    instance.workoutAttributionHelper = workoutAttributionHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveRepository.workoutConverter")
  public static void injectWorkoutConverter(com.velvadex.android.record.finish.RecordSaveRepository instance, com.velvadex.android.dal.workouts.pending.WorkoutConverter workoutConverter) {
    instance.workoutConverter = workoutConverter;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveRepository.workoutDataSource")
  public static void injectWorkoutDataSource(com.velvadex.android.record.finish.RecordSaveRepository instance, com.velvadex.android.dal.workouts.WorkoutDataSource workoutDataSource) {
    instance.workoutDataSource = workoutDataSource;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveRepository.workoutDebugSettingsManager")
  public static void injectWorkoutDebugSettingsManager(com.velvadex.android.record.finish.RecordSaveRepository instance, com.velvadex.android.activity.workout.WorkoutDebugSettingsManager workoutDebugSettingsManager) {
    instance.workoutDebugSettingsManager = workoutDebugSettingsManager;
  }

  // WorkoutManager comes from com.ua.zenvenix.workout, while workoutDataSource, set just before,
  // is of the app's own WorkoutDataSource type. The two are separate fields with separate
  // providers.
  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveRepository.workoutManager")
  public static void injectWorkoutManager(com.velvadex.android.record.finish.RecordSaveRepository instance, com.ua.zenvenix.workout.WorkoutManager workoutManager) {
    instance.workoutManager = workoutManager;
  }

  // The last setter injectMembers calls. If this field holds the injected value after a call,
  // every earlier provider returned without throwing.
  @InjectedFieldSignature("com.velvadex.android.record.finish.RecordSaveRepository.workoutNameFormat")
  public static void injectWorkoutNameFormat(com.velvadex.android.record.finish.RecordSaveRepository instance, com.velvadex.android.activity.format.WorkoutNameFormat workoutNameFormat) {
    instance.workoutNameFormat = workoutNameFormat;
  }
}
