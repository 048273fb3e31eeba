/*
 * Fills the twenty injected fields of a RecordAnalyticsManager, taking each value from a provider
 * handed to create. The providers are only stored at construction. Each call to injectMembers asks
 * every provider for a value in field order and passes it to that field's static setter, which
 * assigns it directly. The setters are public and static, so a caller can also set one field on
 * its own, for instance to put a different dependency in place. Nothing is checked along the way:
 * null values are stored, and a provider that throws stops the run partway.
 */
package com.velvadex.android.analytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * The empty qualifier list means none of the twenty fields carries a qualifier annotation, so each
 * is matched to its binding by type alone.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecordAnalyticsManager_MembersInjector implements MembersInjector<com.velvadex.android.analytics.RecordAnalyticsManager> {
  // Each field holds a provider rather than a value, so building the injector fetches nothing;
  // values appear only when injectMembers runs. The fields are final and set only in the
  // constructor, so the set of providers cannot change after create.
  private final Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider;

  // The injected type is DispatcherProvider, so this field supplies that object rather than a
  // dispatcher; the doubled word is the type name plus the usual suffix.
  private final Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider;

  private final Provider<com.velvadex.android.config.AppStateManager> appStateManagerProvider;

  // The four storage dependencies (coaching insight, record settings, auto-pause, screen glance
  // count) each come from their own provider; this class never reads them and only passes them on.
  private final Provider<com.velvadex.android.record.prefs.CoachingInsightStorage> coachingInsightStorageProvider;

  private final Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider;

  private final Provider<com.velvadex.android.record.prefs.RecordSettingsStorage> recordSettingsStorageProvider;

  private final Provider<com.velvadex.android.voice.VoiceFeedbackManager> voiceFeedbackManagerProvider;

  private final Provider<com.velvadex.android.formcoaching.FormCoachingPreferences> formCoachingPreferencesProvider;

  private final Provider<com.velvadex.android.record.prefs.AutoPauseSettingStorage> autoPauseSettingStorageProvider;

  // The activity type manager and the helper below are separate dependencies with separate
  // providers; this injector builds neither from the other.
  private final Provider<com.ua.zenvenix.activitytype.ActivityTypeManager> activityTypeManagerProvider;

  private final Provider<com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  // The three settings sources from the voice package are distinct types, each with its own
  // provider, field and setter.
  private final Provider<com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource> voiceSettingsDataSourceProvider;

  private final Provider<com.velvadex.android.dal.settings.voice.CoachingSettingsDataSource> coachingSettingsDataSourceProvider;

  private final Provider<com.velvadex.android.dal.settings.voice.FeedbackSettingsDataSource> feedbackSettingsDataSourceProvider;

  private final Provider<com.velvadex.android.sensor.HwSensorController> hwSensorControllerProvider;

  private final Provider<com.velvadex.android.device.DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<com.velvadex.android.common.PermissionsManager> permissionsManagerProvider;

  private final Provider<com.velvadex.android.record.prefs.ScreenGlanceCountStorage> screenGlanceCountStorageProvider;

  private final Provider<com.velvadex.android.common.FusedLocationDeviceManager> fusedLocationDeviceManagerProvider;

  // This is the last of the twenty providers, and its position matches its place in the
  // constructor, create and injectMembers.
  private final Provider<com.velvadex.android.analytics.RecordQualityAnalyticsCoordinator> recordQualityAnalyticsCoordinatorProvider;

  // The constructor is private and takes twenty providers of twenty distinct types, so an argument
  // passed in the wrong slot fails to compile instead of filling the wrong field.
  private RecordAnalyticsManager_MembersInjector(Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider, Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider, Provider<com.velvadex.android.config.AppStateManager> appStateManagerProvider, Provider<com.velvadex.android.record.prefs.CoachingInsightStorage> coachingInsightStorageProvider, Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider, Provider<com.velvadex.android.record.prefs.RecordSettingsStorage> recordSettingsStorageProvider, Provider<com.velvadex.android.voice.VoiceFeedbackManager> voiceFeedbackManagerProvider, Provider<com.velvadex.android.formcoaching.FormCoachingPreferences> formCoachingPreferencesProvider, Provider<com.velvadex.android.record.prefs.AutoPauseSettingStorage> autoPauseSettingStorageProvider, Provider<com.ua.zenvenix.activitytype.ActivityTypeManager> activityTypeManagerProvider, Provider<com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper> activityTypeManagerHelperProvider, Provider<com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource> voiceSettingsDataSourceProvider, Provider<com.velvadex.android.dal.settings.voice.CoachingSettingsDataSource> coachingSettingsDataSourceProvider, Provider<com.velvadex.android.dal.settings.voice.FeedbackSettingsDataSource> feedbackSettingsDataSourceProvider, Provider<com.velvadex.android.sensor.HwSensorController> hwSensorControllerProvider, Provider<com.velvadex.android.device.DeviceManagerWrapper> deviceManagerWrapperProvider, Provider<com.velvadex.android.common.PermissionsManager> permissionsManagerProvider, Provider<com.velvadex.android.record.prefs.ScreenGlanceCountStorage> screenGlanceCountStorageProvider, Provider<com.velvadex.android.common.FusedLocationDeviceManager> fusedLocationDeviceManagerProvider, Provider<com.velvadex.android.analytics.RecordQualityAnalyticsCoordinator> recordQualityAnalyticsCoordinatorProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.appStateManagerProvider = appStateManagerProvider;
    this.coachingInsightStorageProvider = coachingInsightStorageProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.recordSettingsStorageProvider = recordSettingsStorageProvider;
    this.voiceFeedbackManagerProvider = voiceFeedbackManagerProvider;
    this.formCoachingPreferencesProvider = formCoachingPreferencesProvider;
    this.autoPauseSettingStorageProvider = autoPauseSettingStorageProvider;
    this.activityTypeManagerProvider = activityTypeManagerProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.voiceSettingsDataSourceProvider = voiceSettingsDataSourceProvider;
    this.coachingSettingsDataSourceProvider = coachingSettingsDataSourceProvider;
    this.feedbackSettingsDataSourceProvider = feedbackSettingsDataSourceProvider;
    this.hwSensorControllerProvider = hwSensorControllerProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.screenGlanceCountStorageProvider = screenGlanceCountStorageProvider;
    this.fusedLocationDeviceManagerProvider = fusedLocationDeviceManagerProvider;
    this.recordQualityAnalyticsCoordinatorProvider = recordQualityAnalyticsCoordinatorProvider;
  }

  // create is the only public way to build this injector. It passes its arguments straight through
  // in the same order and returns only the MembersInjector view.
  public static MembersInjector<com.velvadex.android.analytics.RecordAnalyticsManager> create(Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider, Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider, Provider<com.velvadex.android.config.AppStateManager> appStateManagerProvider, Provider<com.velvadex.android.record.prefs.CoachingInsightStorage> coachingInsightStorageProvider, Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider, Provider<com.velvadex.android.record.prefs.RecordSettingsStorage> recordSettingsStorageProvider, Provider<com.velvadex.android.voice.VoiceFeedbackManager> voiceFeedbackManagerProvider, Provider<com.velvadex.android.formcoaching.FormCoachingPreferences> formCoachingPreferencesProvider, Provider<com.velvadex.android.record.prefs.AutoPauseSettingStorage> autoPauseSettingStorageProvider, Provider<com.ua.zenvenix.activitytype.ActivityTypeManager> activityTypeManagerProvider, Provider<com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper> activityTypeManagerHelperProvider, Provider<com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource> voiceSettingsDataSourceProvider, Provider<com.velvadex.android.dal.settings.voice.CoachingSettingsDataSource> coachingSettingsDataSourceProvider, Provider<com.velvadex.android.dal.settings.voice.FeedbackSettingsDataSource> feedbackSettingsDataSourceProvider, Provider<com.velvadex.android.sensor.HwSensorController> hwSensorControllerProvider, Provider<com.velvadex.android.device.DeviceManagerWrapper> deviceManagerWrapperProvider, Provider<com.velvadex.android.common.PermissionsManager> permissionsManagerProvider, Provider<com.velvadex.android.record.prefs.ScreenGlanceCountStorage> screenGlanceCountStorageProvider, Provider<com.velvadex.android.common.FusedLocationDeviceManager> fusedLocationDeviceManagerProvider, Provider<com.velvadex.android.analytics.RecordQualityAnalyticsCoordinator> recordQualityAnalyticsCoordinatorProvider) {
    return new RecordAnalyticsManager_MembersInjector(analyticsManagerProvider, dispatcherProviderProvider, appStateManagerProvider, coachingInsightStorageProvider, rolloutManagerProvider, recordSettingsStorageProvider, voiceFeedbackManagerProvider, formCoachingPreferencesProvider, autoPauseSettingStorageProvider, activityTypeManagerProvider, activityTypeManagerHelperProvider, voiceSettingsDataSourceProvider, coachingSettingsDataSourceProvider, feedbackSettingsDataSourceProvider, hwSensorControllerProvider, deviceManagerWrapperProvider, permissionsManagerProvider, screenGlanceCountStorageProvider, fusedLocationDeviceManagerProvider, recordQualityAnalyticsCoordinatorProvider);
  }

  // This runs on an instance that already exists. A second call fetches all twenty values again
  // and overwrites every field.
  @Override
  public void injectMembers(com.velvadex.android.analytics.RecordAnalyticsManager instance) {
    // Values are fetched and written one field at a time, starting with the analytics manager. If
    // a provider's get throws, for example on the tenth line, the first nine fields hold their new
    // values and the other eleven keep what they had, so the instance is left partly filled. With
    // a null instance there is no early check: this first get still runs, and the first setter
    // then throws a NullPointerException.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectDispatcherProvider(instance, dispatcherProviderProvider.get());
    injectAppStateManager(instance, appStateManagerProvider.get());
    injectCoachingInsightStorage(instance, coachingInsightStorageProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectRecordSettingsStorage(instance, recordSettingsStorageProvider.get());
    injectVoiceFeedbackManager(instance, voiceFeedbackManagerProvider.get());
    injectFormCoachingPreferences(instance, formCoachingPreferencesProvider.get());
    injectAutoPauseSettingStorage(instance, autoPauseSettingStorageProvider.get());
    injectActivityTypeManager(instance, activityTypeManagerProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectVoiceSettingsDataSource(instance, voiceSettingsDataSourceProvider.get());
    injectCoachingSettingsDataSource(instance, coachingSettingsDataSourceProvider.get());
    injectFeedbackSettingsDataSource(instance, feedbackSettingsDataSourceProvider.get());
    // Getting a value may make the provider build an object, and that work happens here, during
    // injectMembers, not when the injector is created.
    injectHwSensorController(instance, hwSensorControllerProvider.get());
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    injectPermissionsManager(instance, permissionsManagerProvider.get());
    injectScreenGlanceCountStorage(instance, screenGlanceCountStorageProvider.get());
    injectFusedLocationDeviceManager(instance, fusedLocationDeviceManagerProvider.get());
    // Once this line returns, all twenty fields have been written, including any nulls a provider
    // returned.
    injectRecordQualityAnalyticsCoordinator(instance, recordQualityAnalyticsCoordinatorProvider.get());
  }

  // Each setter is a bare field write with no null check, no lock and no return value; the
  // annotation names the exact field it targets.
  @InjectedFieldSignature("com.velvadex.android.analytics.RecordAnalyticsManager.analyticsManager")
  public static void injectAnalyticsManager(com.velvadex.android.analytics.RecordAnalyticsManager instance, com.velvadex.android.analytics.AnalyticsManager analyticsManager) {
    // Writing the field from outside the class means the target field cannot be private; sharing
    // one package with the target lets it be package-private.
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.analytics.RecordAnalyticsManager.dispatcherProvider")
  public static void injectDispatcherProvider(com.velvadex.android.analytics.RecordAnalyticsManager instance, com.velvadex.core.coroutines.DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.analytics.RecordAnalyticsManager.appStateManager")
  public static void injectAppStateManager(com.velvadex.android.analytics.RecordAnalyticsManager instance, com.velvadex.android.config.AppStateManager appStateManager) {
    // Like the other setters, this one can be called on its own, before or after injectMembers,
    // and the last write wins.
    instance.appStateManager = appStateManager;
  }

  @InjectedFieldSignature("com.velvadex.android.analytics.RecordAnalyticsManager.coachingInsightStorage")
  public static void injectCoachingInsightStorage(com.velvadex.android.analytics.RecordAnalyticsManager instance, com.velvadex.android.record.prefs.CoachingInsightStorage coachingInsightStorage) {
    instance.coachingInsightStorage = coachingInsightStorage;
  }

  @InjectedFieldSignature("com.velvadex.android.analytics.RecordAnalyticsManager.rolloutManager")
  public static void injectRolloutManager(com.velvadex.android.analytics.RecordAnalyticsManager instance, com.velvadex.android.rollout.RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.analytics.RecordAnalyticsManager.recordSettingsStorage")
  public static void injectRecordSettingsStorage(com.velvadex.android.analytics.RecordAnalyticsManager instance, com.velvadex.android.record.prefs.RecordSettingsStorage recordSettingsStorage) {
    instance.recordSettingsStorage = recordSettingsStorage;
  }

  @InjectedFieldSignature("com.velvadex.android.analytics.RecordAnalyticsManager.voiceFeedbackManager")
  public static void injectVoiceFeedbackManager(com.velvadex.android.analytics.RecordAnalyticsManager instance, com.velvadex.android.voice.VoiceFeedbackManager voiceFeedbackManager) {
    instance.voiceFeedbackManager = voiceFeedbackManager;
  }

  @InjectedFieldSignature("com.velvadex.android.analytics.RecordAnalyticsManager.formCoachingPreferences")
  public static void injectFormCoachingPreferences(com.velvadex.android.analytics.RecordAnalyticsManager instance, com.velvadex.android.formcoaching.FormCoachingPreferences formCoachingPreferences) {
    instance.formCoachingPreferences = formCoachingPreferences;
  }

  @InjectedFieldSignature("com.velvadex.android.analytics.RecordAnalyticsManager.autoPauseSettingStorage")
  public static void injectAutoPauseSettingStorage(com.velvadex.android.analytics.RecordAnalyticsManager instance, com.velvadex.android.record.prefs.AutoPauseSettingStorage autoPauseSettingStorage) {
    instance.autoPauseSettingStorage = autoPauseSettingStorage;
  }

  @InjectedFieldSignature("com.velvadex.android.analytics.RecordAnalyticsManager.activityTypeManager")
  public static void injectActivityTypeManager(com.velvadex.android.analytics.RecordAnalyticsManager instance, com.ua.zenvenix.activitytype.ActivityTypeManager activityTypeManager) {
    instance.activityTypeManager = activityTypeManager;
  }

  @InjectedFieldSignature("com.velvadex.android.analytics.RecordAnalyticsManager.activityTypeManagerHelper")
  public static void injectActivityTypeManagerHelper(com.velvadex.android.analytics.RecordAnalyticsManager instance, com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper activityTypeManagerHelper) {
    // The helper goes into its own field and does not replace or wrap the activity type manager
    // set just above.
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.analytics.RecordAnalyticsManager.voiceSettingsDataSource")
  public static void injectVoiceSettingsDataSource(com.velvadex.android.analytics.RecordAnalyticsManager instance, com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource voiceSettingsDataSource) {
    instance.voiceSettingsDataSource = voiceSettingsDataSource;
  }

  @InjectedFieldSignature("com.velvadex.android.analytics.RecordAnalyticsManager.coachingSettingsDataSource")
  public static void injectCoachingSettingsDataSource(com.velvadex.android.analytics.RecordAnalyticsManager instance, com.velvadex.android.dal.settings.voice.CoachingSettingsDataSource coachingSettingsDataSource) {
    instance.coachingSettingsDataSource = coachingSettingsDataSource;
  }

  @InjectedFieldSignature("com.velvadex.android.analytics.RecordAnalyticsManager.feedbackSettingsDataSource")
  public static void injectFeedbackSettingsDataSource(com.velvadex.android.analytics.RecordAnalyticsManager instance, com.velvadex.android.dal.settings.voice.FeedbackSettingsDataSource feedbackSettingsDataSource) {
    instance.feedbackSettingsDataSource = feedbackSettingsDataSource;
  }

  @InjectedFieldSignature("com.velvadex.android.analytics.RecordAnalyticsManager.hwSensorController")
  public static void injectHwSensorController(com.velvadex.android.analytics.RecordAnalyticsManager instance, com.velvadex.android.sensor.HwSensorController hwSensorController) {
    instance.hwSensorController = hwSensorController;
  }

  @InjectedFieldSignature("com.velvadex.android.analytics.RecordAnalyticsManager.deviceManagerWrapper")
  public static void injectDeviceManagerWrapper(com.velvadex.android.analytics.RecordAnalyticsManager instance, com.velvadex.android.device.DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }

  @InjectedFieldSignature("com.velvadex.android.analytics.RecordAnalyticsManager.permissionsManager")
  public static void injectPermissionsManager(com.velvadex.android.analytics.RecordAnalyticsManager instance, com.velvadex.android.common.PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.analytics.RecordAnalyticsManager.screenGlanceCountStorage")
  public static void injectScreenGlanceCountStorage(com.velvadex.android.analytics.RecordAnalyticsManager instance, com.velvadex.android.record.prefs.ScreenGlanceCountStorage screenGlanceCountStorage) {
    instance.screenGlanceCountStorage = screenGlanceCountStorage;
  }

  @InjectedFieldSignature("com.velvadex.android.analytics.RecordAnalyticsManager.fusedLocationDeviceManager")
  public static void injectFusedLocationDeviceManager(com.velvadex.android.analytics.RecordAnalyticsManager instance, com.velvadex.android.common.FusedLocationDeviceManager fusedLocationDeviceManager) {
    instance.fusedLocationDeviceManager = fusedLocationDeviceManager;
  }

  @InjectedFieldSignature("com.velvadex.android.analytics.RecordAnalyticsManager.recordQualityAnalyticsCoordinator")
  public static void injectRecordQualityAnalyticsCoordinator(com.velvadex.android.analytics.RecordAnalyticsManager instance, com.velvadex.android.analytics.RecordQualityAnalyticsCoordinator recordQualityAnalyticsCoordinator) {
    // This is the final setter. No setter calls another, so their order matters only inside
    // injectMembers.
    instance.recordQualityAnalyticsCoordinator = recordQualityAnalyticsCoordinator;
  }
}
