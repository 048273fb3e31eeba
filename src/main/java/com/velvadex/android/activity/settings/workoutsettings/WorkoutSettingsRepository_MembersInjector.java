/*
 * Fills the ten injectable fields of a WorkoutSettingsRepository that already exists. The instance
 * path, injectMembers, pulls one value from each stored Provider and hands it to the matching
 * static inject method. WorkoutSettingsRepository_Factory.get calls those same static methods
 * directly, so both paths write the fields in the same way. Each static method is a single plain
 * field assignment, which requires the target fields to be non-private and reachable from this
 * package. Injecting the same instance twice overwrites every field with freshly provided values.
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

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Unlike the factory, this type carries no scope metadata. It never creates a repository and only
 * sets fields on one that the caller created and owns.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WorkoutSettingsRepository_MembersInjector implements MembersInjector<WorkoutSettingsRepository> {
  // The injector holds Providers, not resolved values, so each call to injectMembers fetches
  // current values instead of reusing values captured in create.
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

  // The constructor is private, so instances are built only by create. It stores the providers
  // without calling any of them.
  private WorkoutSettingsRepository_MembersInjector(Provider<UserManager> userManagerProvider,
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

  // Declared to return the MembersInjector interface, so callers depend only on injectMembers.
  // Each call builds a new injector.
  public static MembersInjector<WorkoutSettingsRepository> create(
      Provider<UserManager> userManagerProvider, Provider<GearManager> gearManagerProvider,
      Provider<SystemFeatures> systemFeaturesProvider,
      Provider<UaExceptionHandler> exceptionHandlerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<VoiceSettingsDataSource> voiceSettingsDataSourceProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<CoachingSettingsDataSource> coachingSettingsDataSourceProvider,
      Provider<FeedbackSettingsDataSource> feedbackSettingsDataSourceProvider) {
    return new WorkoutSettingsRepository_MembersInjector(userManagerProvider, gearManagerProvider, systemFeaturesProvider, exceptionHandlerProvider, dispatcherProvider, deviceManagerWrapperProvider, voiceSettingsDataSourceProvider, activityTypeManagerHelperProvider, coachingSettingsDataSourceProvider, feedbackSettingsDataSourceProvider);
  }

  @Override
  public void injectMembers(WorkoutSettingsRepository instance) {
    // The fields are assigned in this fixed order. If a provider throws partway through, the
    // fields before it are already set and the ones after it keep their earlier values.
    injectUserManager(instance, userManagerProvider.get());
    injectGearManager(instance, gearManagerProvider.get());
    injectSystemFeatures(instance, systemFeaturesProvider.get());
    injectExceptionHandler(instance, exceptionHandlerProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    injectVoiceSettingsDataSource(instance, voiceSettingsDataSourceProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectCoachingSettingsDataSource(instance, coachingSettingsDataSourceProvider.get());
    injectFeedbackSettingsDataSource(instance, feedbackSettingsDataSourceProvider.get());
  }

  // The annotation records the fully qualified field that this method writes. The assignment
  // reaches that field directly, so the field must keep this name, this type and non-private
  // access, or this class stops compiling.
  @InjectedFieldSignature("com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsRepository.userManager")
  public static void injectUserManager(WorkoutSettingsRepository instance,
      UserManager userManager) {
    // There is no null check, so whatever value arrives is stored as it is.
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsRepository.gearManager")
  public static void injectGearManager(WorkoutSettingsRepository instance,
      GearManager gearManager) {
    instance.gearManager = gearManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsRepository.systemFeatures")
  public static void injectSystemFeatures(WorkoutSettingsRepository instance,
      SystemFeatures systemFeatures) {
    instance.systemFeatures = systemFeatures;
  }

  // Stores the UaExceptionHandler passed in. Like every setter here, it does nothing beyond the
  // single assignment.
  @InjectedFieldSignature("com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsRepository.exceptionHandler")
  public static void injectExceptionHandler(WorkoutSettingsRepository instance,
      UaExceptionHandler exceptionHandler) {
    instance.exceptionHandler = exceptionHandler;
  }

  // The field named dispatcherProvider holds a DispatcherProvider value, not a Provider of one,
  // because the value is resolved before this method is called.
  @InjectedFieldSignature("com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsRepository.dispatcherProvider")
  public static void injectDispatcherProvider(WorkoutSettingsRepository instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsRepository.deviceManagerWrapper")
  public static void injectDeviceManagerWrapper(WorkoutSettingsRepository instance,
      DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsRepository.voiceSettingsDataSource")
  public static void injectVoiceSettingsDataSource(WorkoutSettingsRepository instance,
      VoiceSettingsDataSource voiceSettingsDataSource) {
    instance.voiceSettingsDataSource = voiceSettingsDataSource;
  }

  // Writes activityTypeManagerHelper with the same direct field access, so the rule on field name,
  // type and access applies here too.
  @InjectedFieldSignature("com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsRepository.activityTypeManagerHelper")
  public static void injectActivityTypeManagerHelper(WorkoutSettingsRepository instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsRepository.coachingSettingsDataSource")
  public static void injectCoachingSettingsDataSource(WorkoutSettingsRepository instance,
      CoachingSettingsDataSource coachingSettingsDataSource) {
    instance.coachingSettingsDataSource = coachingSettingsDataSource;
  }

  // The last setter, called last by both injectMembers and WorkoutSettingsRepository_Factory.get.
  // A new injectable field needs a setter like this and a call added to both paths.
  @InjectedFieldSignature("com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsRepository.feedbackSettingsDataSource")
  public static void injectFeedbackSettingsDataSource(WorkoutSettingsRepository instance,
      FeedbackSettingsDataSource feedbackSettingsDataSource) {
    instance.feedbackSettingsDataSource = feedbackSettingsDataSource;
  }
}
