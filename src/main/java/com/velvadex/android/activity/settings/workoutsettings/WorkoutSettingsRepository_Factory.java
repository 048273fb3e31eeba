/*
 * Builds a WorkoutSettingsRepository for dependency injection by calling its no-argument
 * constructor and then filling ten fields through the static setters of
 * WorkoutSettingsRepository_MembersInjector. The providers are stored once, through create, and
 * asked for values only when get runs, so nothing is resolved while the factory is being wired.
 * The repository never receives collaborators through its constructor, so it is only partly filled
 * until get returns.
 */
package com.velvadex.android.activity.settings.workoutsettings;

import com.velvadex.android.common.SystemFeatures;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.dal.settings.voice.CoachingSettingsDataSource;
import com.velvadex.android.dal.settings.voice.FeedbackSettingsDataSource;
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.gear.GearManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope metadata names javax.inject.Singleton, the scope declared on the repository. This
 * factory does not cache, and each get builds a new repository, so keeping one shared instance is
 * left to the component that holds the factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WorkoutSettingsRepository_Factory implements Factory<WorkoutSettingsRepository> {
  // One Provider for each injected repository field. Each is read only inside get, so each build
  // of a repository calls each provider's get exactly once.
  private final Provider<UserManager> userManagerProvider;

  private final Provider<GearManager> gearManagerProvider;

  private final Provider<SystemFeatures> systemFeaturesProvider;

  private final Provider<UaExceptionHandler> exceptionHandlerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<VoiceSettingsDataSource> voiceSettingsDataSourceProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<CoachingSettingsDataSource> coachingSettingsDataSourceProvider;

  private final Provider<FeedbackSettingsDataSource> feedbackSettingsDataSourceProvider;

  // The constructor is private, so instances come only from create. It only stores the providers
  // and calls none of them, so no dependency is resolved before get.
  private WorkoutSettingsRepository_Factory(Provider<UserManager> userManagerProvider,
      Provider<GearManager> gearManagerProvider, Provider<SystemFeatures> systemFeaturesProvider,
      Provider<UaExceptionHandler> exceptionHandlerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<VoiceSettingsDataSource> voiceSettingsDataSourceProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<CoachingSettingsDataSource> coachingSettingsDataSourceProvider,
      Provider<FeedbackSettingsDataSource> feedbackSettingsDataSourceProvider) {
    this.userManagerProvider = userManagerProvider;
    this.gearManagerProvider = gearManagerProvider;
    this.systemFeaturesProvider = systemFeaturesProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.voiceSettingsDataSourceProvider = voiceSettingsDataSourceProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.coachingSettingsDataSourceProvider = coachingSettingsDataSourceProvider;
    this.feedbackSettingsDataSourceProvider = feedbackSettingsDataSourceProvider;
  }

  @Override
  public WorkoutSettingsRepository get() {
    // The repository is constructed before anything is injected, so its constructor must take no
    // arguments and must not rely on these fields. Code in its initializers sees them unset.
    WorkoutSettingsRepository instance = newInstance();
    // Each provider is asked for its value only at this point, in the order of these lines. If a
    // provider throws, the partly filled instance is dropped and the exception leaves get.
    WorkoutSettingsRepository_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    WorkoutSettingsRepository_MembersInjector.injectGearManager(instance, gearManagerProvider.get());
    WorkoutSettingsRepository_MembersInjector.injectSystemFeatures(instance, systemFeaturesProvider.get());
    WorkoutSettingsRepository_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    WorkoutSettingsRepository_MembersInjector.injectDispatcherProvider(instance, dispatcherProvider.get());
    WorkoutSettingsRepository_MembersInjector.injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    WorkoutSettingsRepository_MembersInjector.injectVoiceSettingsDataSource(instance, voiceSettingsDataSourceProvider.get());
    WorkoutSettingsRepository_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    WorkoutSettingsRepository_MembersInjector.injectCoachingSettingsDataSource(instance, coachingSettingsDataSourceProvider.get());
    WorkoutSettingsRepository_MembersInjector.injectFeedbackSettingsDataSource(instance, feedbackSettingsDataSourceProvider.get());
    return instance;
  }

  // This is the static entry point for wiring. Every parameter has a distinct type, so passing the
  // providers in the wrong order fails to compile instead of mixing up dependencies.
  public static WorkoutSettingsRepository_Factory create(Provider<UserManager> userManagerProvider,
      Provider<GearManager> gearManagerProvider, Provider<SystemFeatures> systemFeaturesProvider,
      Provider<UaExceptionHandler> exceptionHandlerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<VoiceSettingsDataSource> voiceSettingsDataSourceProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<CoachingSettingsDataSource> coachingSettingsDataSourceProvider,
      Provider<FeedbackSettingsDataSource> feedbackSettingsDataSourceProvider) {
    return new WorkoutSettingsRepository_Factory(userManagerProvider, gearManagerProvider, systemFeaturesProvider, exceptionHandlerProvider, dispatcherProvider, deviceManagerWrapperProvider, voiceSettingsDataSourceProvider, activityTypeManagerHelperProvider, coachingSettingsDataSourceProvider, feedbackSettingsDataSourceProvider);
  }

  // Builds a bare repository with no fields set. Callers who use it directly must inject the
  // fields themselves, for example through WorkoutSettingsRepository_MembersInjector.
  public static WorkoutSettingsRepository newInstance() {
    return new WorkoutSettingsRepository();
  }
}
