/*
 * Builds RecordSaveRepository objects for Dagger by field injection instead of constructor
 * arguments. The static create method stores 29 providers, one per dependency, and get() makes a
 * bare repository through newInstance(). get() then hands that repository one value from each
 * provider through the matching RecordSaveRepository_MembersInjector setter and returns it. No
 * provider is read until get() runs, so building the factory creates none of the repository's
 * dependencies. The factory keeps no repository between calls.
 */
package com.velvadex.android.record.finish;

import com.velvadex.android.config.BaseApplication;

import android.content.Context;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.RouteNameFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.activity.workout.WorkoutDebugSettingsManager;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.RecordAnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.dal.workouts.WorkoutDataSource;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.DeletePendingWorkout;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.record.popups.content.PostWorkoutContentManager;
import com.velvadex.android.record.prefs.RecordStatsStorage;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.social.DownloadBitmapProcess;
import com.velvadex.android.trainingplan.TrainingPlanManager;
import com.velvadex.android.workout.WorkoutAttributionHelper;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionManager;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.WorkoutManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

/**
 * Both metadata annotations are empty, so the binding has no scope and no qualifier. This factory
 * never caches: each get() builds and injects a new repository, and any sharing comes only from
 * how each provider is bound.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecordSaveRepository_Factory implements Factory<RecordSaveRepository> {
  // Declared as a plain Context, but get() casts its value to BaseApplication. Whatever is bound
  // here must be an application object of that type, or get() throws ClassCastException.
  private final Provider<Context> appContextProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<PendingWorkoutManager> pendingWorkoutManagerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<WorkoutConverter> workoutConverterProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  private final Provider<WorkoutDebugSettingsManager> workoutDebugSettingsManagerProvider;

  private final Provider<WorkoutDataSource> workoutDataSourceProvider;

  private final Provider<DeletePendingWorkout> deletePendingWorkoutProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<WorkoutNameFormat> workoutNameFormatProvider;

  private final Provider<RouteNameFormat> routeNameFormatProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<PostWorkoutContentManager> postWorkoutContentManagerProvider;

  private final Provider<SelectedGearManager> selectedGearManagerProvider;

  private final Provider<TrainingPlanManager> trainingPlanManagerProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider;

  private final Provider<RecordStatsStorage> recordStatsStorageProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DownloadBitmapProcess> downloadBitmapProcessProvider;

  // Its name and its inject method say "RecordEvent" while the type is RecordAnalyticsManager. It
  // is kept apart from analyticsManagerProvider, and each goes to its own setter.
  private final Provider<RecordAnalyticsManager> recordEventAnalyticsManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AttachmentCompositionManager> attachmentCompositionManagerProvider;

  private final Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  // Private, so create is the only way to get a factory. The constructor only stores the 29
  // providers and calls get() on none of them, so resolving dependencies waits until the
  // repository is actually requested.
  private RecordSaveRepository_Factory(Provider<Context> appContextProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<AppConfig> appConfigProvider, Provider<WorkoutConverter> workoutConverterProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<WorkoutDebugSettingsManager> workoutDebugSettingsManagerProvider,
      Provider<WorkoutDataSource> workoutDataSourceProvider,
      Provider<DeletePendingWorkout> deletePendingWorkoutProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<RouteNameFormat> routeNameFormatProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<PostWorkoutContentManager> postWorkoutContentManagerProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<TrainingPlanManager> trainingPlanManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DownloadBitmapProcess> downloadBitmapProcessProvider,
      Provider<RecordAnalyticsManager> recordEventAnalyticsManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AttachmentCompositionManager> attachmentCompositionManagerProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    // Plain one-to-one stores into final fields. Their order has no effect because nothing here
    // reads a provider.
    this.appContextProvider = appContextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.pendingWorkoutManagerProvider = pendingWorkoutManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.workoutConverterProvider = workoutConverterProvider;
    this.activityTypeManagerProvider = activityTypeManagerProvider;
    this.workoutDebugSettingsManagerProvider = workoutDebugSettingsManagerProvider;
    this.workoutDataSourceProvider = workoutDataSourceProvider;
    this.deletePendingWorkoutProvider = deletePendingWorkoutProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.workoutNameFormatProvider = workoutNameFormatProvider;
    this.routeNameFormatProvider = routeNameFormatProvider;
    this.workoutManagerProvider = workoutManagerProvider;
    this.postWorkoutContentManagerProvider = postWorkoutContentManagerProvider;
    this.selectedGearManagerProvider = selectedGearManagerProvider;
    this.trainingPlanManagerProvider = trainingPlanManagerProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.workoutAttributionHelperProvider = workoutAttributionHelperProvider;
    this.recordStatsStorageProvider = recordStatsStorageProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.downloadBitmapProcessProvider = downloadBitmapProcessProvider;
    this.recordEventAnalyticsManagerProvider = recordEventAnalyticsManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.attachmentCompositionManagerProvider = attachmentCompositionManagerProvider;
    this.fitnessSessionServiceSdkProvider = fitnessSessionServiceSdkProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  @Override
  public RecordSaveRepository get() {
    // The repository is built with its no-argument constructor before any dependency exists. Its
    // constructor and initialisers therefore run while every member injected below is still unset.
    RecordSaveRepository instance = newInstance();
    // Each inject call reads its provider once, at this point. If a provider throws, get() stops
    // and the half-injected instance is lost, since it has not yet been returned. The cast turns
    // the Context into BaseApplication, which the injector expects.
    RecordSaveRepository_MembersInjector.injectAppContext(instance, (BaseApplication) appContextProvider.get());
    // The remaining calls follow the same pattern, one provider and one setter per dependency, in
    // field declaration order. A provider that builds its value fresh will give a new object to
    // every repository this factory makes.
    RecordSaveRepository_MembersInjector.injectDispatcherProvider(instance, dispatcherProvider.get());
    RecordSaveRepository_MembersInjector.injectPendingWorkoutManager(instance, pendingWorkoutManagerProvider.get());
    RecordSaveRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    RecordSaveRepository_MembersInjector.injectWorkoutConverter(instance, workoutConverterProvider.get());
    RecordSaveRepository_MembersInjector.injectActivityTypeManager(instance, activityTypeManagerProvider.get());
    RecordSaveRepository_MembersInjector.injectWorkoutDebugSettingsManager(instance, workoutDebugSettingsManagerProvider.get());
    RecordSaveRepository_MembersInjector.injectWorkoutDataSource(instance, workoutDataSourceProvider.get());
    // Dependencies are only read, never checked against each other. A null from a provider is
    // passed straight to the setter, and what happens then is up to the injector and the
    // repository.
    RecordSaveRepository_MembersInjector.injectDeletePendingWorkout(instance, deletePendingWorkoutProvider.get());
    RecordSaveRepository_MembersInjector.injectDistanceFormat(instance, distanceFormatProvider.get());
    RecordSaveRepository_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    RecordSaveRepository_MembersInjector.injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    RecordSaveRepository_MembersInjector.injectWorkoutNameFormat(instance, workoutNameFormatProvider.get());
    RecordSaveRepository_MembersInjector.injectRouteNameFormat(instance, routeNameFormatProvider.get());
    RecordSaveRepository_MembersInjector.injectWorkoutManager(instance, workoutManagerProvider.get());
    RecordSaveRepository_MembersInjector.injectPostWorkoutContentManager(instance, postWorkoutContentManagerProvider.get());
    RecordSaveRepository_MembersInjector.injectSelectedGearManager(instance, selectedGearManagerProvider.get());
    RecordSaveRepository_MembersInjector.injectTrainingPlanManager(instance, trainingPlanManagerProvider.get());
    RecordSaveRepository_MembersInjector.injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    RecordSaveRepository_MembersInjector.injectWorkoutAttributionHelper(instance, workoutAttributionHelperProvider.get());
    RecordSaveRepository_MembersInjector.injectRecordStatsStorage(instance, recordStatsStorageProvider.get());
    RecordSaveRepository_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    // This is the general analytics manager. The record-specific RecordAnalyticsManager comes two
    // lines later through its own provider and setter, so the two are never swapped for each
    // other.
    RecordSaveRepository_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    RecordSaveRepository_MembersInjector.injectDownloadBitmapProcess(instance, downloadBitmapProcessProvider.get());
    RecordSaveRepository_MembersInjector.injectRecordEventAnalyticsManager(instance, recordEventAnalyticsManagerProvider.get());
    RecordSaveRepository_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    RecordSaveRepository_MembersInjector.injectAttachmentCompositionManager(instance, attachmentCompositionManagerProvider.get());
    RecordSaveRepository_MembersInjector.injectFitnessSessionServiceSdk(instance, fitnessSessionServiceSdkProvider.get());
    // The last of the 29 injections. When it returns, every field listed in this factory has been
    // set exactly once on this instance.
    RecordSaveRepository_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    // Returned straight to the caller without being stored, so two get() calls give two separate
    // repositories.
    return instance;
  }

  // Static entry point that generated component code uses to wire this binding. The parameters
  // must come in the same order as the private constructor's. Every Provider here has a different
  // type argument, so an order mistake in either list fails to compile instead of swapping
  // dependencies at runtime.
  public static RecordSaveRepository_Factory create(Provider<Context> appContextProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<AppConfig> appConfigProvider, Provider<WorkoutConverter> workoutConverterProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<WorkoutDebugSettingsManager> workoutDebugSettingsManagerProvider,
      Provider<WorkoutDataSource> workoutDataSourceProvider,
      Provider<DeletePendingWorkout> deletePendingWorkoutProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<RouteNameFormat> routeNameFormatProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<PostWorkoutContentManager> postWorkoutContentManagerProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<TrainingPlanManager> trainingPlanManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DownloadBitmapProcess> downloadBitmapProcessProvider,
      Provider<RecordAnalyticsManager> recordEventAnalyticsManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AttachmentCompositionManager> attachmentCompositionManagerProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    // Passes every argument through unchanged, in order. No provider is called or checked here, so
    // a provider that would fail only surfaces later, when get() is first called.
    return new RecordSaveRepository_Factory(appContextProvider, dispatcherProvider, pendingWorkoutManagerProvider, appConfigProvider, workoutConverterProvider, activityTypeManagerProvider, workoutDebugSettingsManagerProvider, workoutDataSourceProvider, deletePendingWorkoutProvider, distanceFormatProvider, durationFormatProvider, paceSpeedFormatProvider, workoutNameFormatProvider, routeNameFormatProvider, workoutManagerProvider, postWorkoutContentManagerProvider, selectedGearManagerProvider, trainingPlanManagerProvider, deviceManagerWrapperProvider, workoutAttributionHelperProvider, recordStatsStorageProvider, activityTypeManagerHelperProvider, analyticsManagerProvider, downloadBitmapProcessProvider, recordEventAnalyticsManagerProvider, userManagerProvider, attachmentCompositionManagerProvider, fitnessSessionServiceSdkProvider, rolloutManagerProvider);
  }

  // Only constructs the object. Unlike get(), it sets none of the 29 members. Any caller that uses
  // it directly must inject them itself through RecordSaveRepository_MembersInjector before the
  // repository is used.
  public static RecordSaveRepository newInstance() {
    return new RecordSaveRepository();
  }
}
