/*
 * Fills the 38 injectable fields of a RecordManager from a fixed set of Provider objects. create
 * passes the providers to the private constructor, which only stores them, so no dependency is
 * built until injectMembers runs. Each injectMembers call asks every provider for a value once, in
 * a fixed order, and hands each value to a matching public static inject method that writes one
 * field. Those static methods can also be called on their own to set a single field without
 * touching any provider. Because fields are written top to bottom, a provider that throws leaves
 * every later field as it was.
 */
package com.velvadex.android.record;

import android.os.Vibrator;

import com.velvadex.android.activity.livetracking.RecordLiveTrackingManager;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.RecordAnalyticsManager;
import com.velvadex.android.analytics.RecordQualityAnalyticsCoordinator;
import com.velvadex.android.analytics.SessionStartedManager;
import com.velvadex.android.common.CalorieCalculator;
import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.common.SystemFeatures;
import com.velvadex.android.common.SystemSettings;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.dal.routes.UserRoutePreferenceManager;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutDataEmitter;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dataconsumer.consumers.RecordEmitter;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.record.prefs.ApplicationExitInfoStorage;
import com.velvadex.android.record.prefs.AutoPauseSettingStorage;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.record.prefs.RecordStatsStorage;
import com.velvadex.android.sensor.HwSensorManager;
import com.velvadex.android.sensor.SensorDataEmitter;
import com.velvadex.android.sensor.gps.GpsStatusManager;
import com.velvadex.android.sensor.gps.LocationManager;
import com.velvadex.android.studio.config.StudioDataConsumer;
import com.velvadex.android.time.NtpSystemTime;
import com.velvadex.android.voice.VoiceFeedbackManager;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import io.uacf.studio.StudioManager;
import io.uacf.studio.logging.EventLogHarness;
import io.uacf.studio.storage.GpsStatsStorage;

/**
 * The class is final and keeps only final provider references, so one injector can serve many
 * RecordManager objects; each injectMembers call changes only the instance passed to it.
 */
@QualifierMetadata
@DaggerGenerated
public final class RecordManager_MembersInjector implements MembersInjector<RecordManager> {
  /**
   * Every provider field is a dagger.internal.Provider, not javax.inject.Provider. The constructor
   * sets it once, and only injectMembers reads it, calling get() on it.
   */
  private final Provider<AppConfig> appConfigProvider;

  /**
   * UserManager here is the type from com.ua.zenvenix.premium.user, not android.os.UserManager.
   * The import decides which type RecordManager.userManager must accept.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<RecordTimer> recordTimerProvider;

  /**
   * Fills the RecordManager field named analytics with an AnalyticsManager. Its name follows the
   * pattern of the other providers only loosely, so search by type when tracing it.
   */
  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<StudioManager> studioManagerProvider;

  /**
   * Two time sources are kept apart. NtpSystemTime comes from this provider and MmfSystemTime from
   * the next, and each goes to its own field.
   */
  private final Provider<NtpSystemTime> ntpSystemTimeProvider;

  private final Provider<MmfSystemTime> mmfSystemTimeProvider;

  private final Provider<SystemFeatures> systemFeaturesProvider;

  private final Provider<SystemSettings> systemSettingsProvider;

  /**
   * LocationManager is the app's own type in sensor.gps, not android.location.LocationManager.
   * Changing the import would change the type that injectLocationManager expects.
   */
  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<GpsStatsStorage> gpsStatsStorageProvider;

  private final Provider<HwSensorManager> hwSensorManagerProvider;

  private final Provider<EventLogHarness> eventLogHarnessProvider;

  private final Provider<GpsStatusManager> gpsStatusManagerProvider;

  /**
   * Named after the statsDataManager field, but it supplies a RecordDataManager, so that field in
   * RecordManager must be typed to accept a RecordDataManager.
   */
  private final Provider<RecordDataManager> statsDataManagerProvider;

  private final Provider<CalorieCalculator> calorieCalculatorProvider;

  private final Provider<RecordStatsStorage> recordStatsStorageProvider;

  private final Provider<SelectedGearManager> selectedGearManagerProvider;

  private final Provider<VoiceFeedbackManager> voiceFeedbackManagerProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  /**
   * Supplies a UserRoutePreferenceManager. The name is taken from the userRouteManager field it
   * fills, not from the type.
   */
  private final Provider<UserRoutePreferenceManager> userRouteManagerProvider;

  private final Provider<PendingWorkoutManager> pendingWorkoutManagerProvider;

  private final Provider<SessionStartedManager> sessionStartedManagerProvider;

  private final Provider<RecordSettingsStorage> recordSettingsStorageProvider;

  /**
   * Supplies RecordNotificationManager from this package, not android.app.NotificationManager, for
   * the notificationManager field.
   */
  private final Provider<RecordNotificationManager> notificationManagerProvider;

  private final Provider<AutoPauseSettingStorage> autoPauseSettingStorageProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<RecordLiveTrackingManager> recordLiveTrackingManagerProvider;

  /**
   * Supplies a RecordAnalyticsManager under the name recordEventAnalyticsManager, matching the
   * target field rather than the type.
   */
  private final Provider<RecordAnalyticsManager> recordEventAnalyticsManagerProvider;

  /**
   * android.os.Vibrator arrives through a provider like any other dependency. This injector does
   * not look it up from a Context.
   */
  private final Provider<Vibrator> vibratorProvider;

  /**
   * This is a Provider of DispatcherProvider. Its get() yields the DispatcherProvider stored in
   * RecordManager.dispatcherProvider, so the same name means two different types in the two
   * classes.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<StudioDataConsumer> studioDataConsumerProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<RecordQualityAnalyticsCoordinator> recordQualityAnalyticsCoordinatorProvider;

  private final Provider<RecordEmitter> recordEmitterProvider;

  private final Provider<PendingWorkoutDataEmitter> pendingWorkoutDataEmitterProvider;

  private final Provider<SensorDataEmitter> sensorDataEmitterProvider;

  /**
   * This is the last of the 38 providers. Fields, constructor parameters, create parameters and
   * the calls in injectMembers all follow the same order, which keeps them easy to check against
   * each other.
   */
  private final Provider<ApplicationExitInfoStorage> applicationExitInfoStorageProvider;

  /**
   * The constructor is private, so create is the only way in from outside. Each parameter has a
   * distinct Provider type, so passing two providers in swapped positions fails to compile instead
   * of filling the wrong field.
   */
  private RecordManager_MembersInjector(Provider<AppConfig> appConfigProvider,
      Provider<UserManager> userManagerProvider, Provider<RecordTimer> recordTimerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<StudioManager> studioManagerProvider, Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider,
      Provider<SystemFeatures> systemFeaturesProvider,
      Provider<SystemSettings> systemSettingsProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<GpsStatsStorage> gpsStatsStorageProvider,
      Provider<HwSensorManager> hwSensorManagerProvider,
      Provider<EventLogHarness> eventLogHarnessProvider,
      Provider<GpsStatusManager> gpsStatusManagerProvider,
      Provider<RecordDataManager> statsDataManagerProvider,
      Provider<CalorieCalculator> calorieCalculatorProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<VoiceFeedbackManager> voiceFeedbackManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<UserRoutePreferenceManager> userRouteManagerProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<SessionStartedManager> sessionStartedManagerProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<RecordNotificationManager> notificationManagerProvider,
      Provider<AutoPauseSettingStorage> autoPauseSettingStorageProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<RecordLiveTrackingManager> recordLiveTrackingManagerProvider,
      Provider<RecordAnalyticsManager> recordEventAnalyticsManagerProvider,
      Provider<Vibrator> vibratorProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<StudioDataConsumer> studioDataConsumerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<RecordQualityAnalyticsCoordinator> recordQualityAnalyticsCoordinatorProvider,
      Provider<RecordEmitter> recordEmitterProvider,
      Provider<PendingWorkoutDataEmitter> pendingWorkoutDataEmitterProvider,
      Provider<SensorDataEmitter> sensorDataEmitterProvider,
      Provider<ApplicationExitInfoStorage> applicationExitInfoStorageProvider) {
    // Only the references are stored; no get() is called. Building the injector therefore creates
    // no dependency. A null provider is accepted here and fails only later, with a
    // NullPointerException when injectMembers calls get() on it.
    this.appConfigProvider = appConfigProvider;
    this.userManagerProvider = userManagerProvider;
    this.recordTimerProvider = recordTimerProvider;
    this.analyticsProvider = analyticsProvider;
    this.studioManagerProvider = studioManagerProvider;
    this.ntpSystemTimeProvider = ntpSystemTimeProvider;
    this.mmfSystemTimeProvider = mmfSystemTimeProvider;
    this.systemFeaturesProvider = systemFeaturesProvider;
    this.systemSettingsProvider = systemSettingsProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.gpsStatsStorageProvider = gpsStatsStorageProvider;
    this.hwSensorManagerProvider = hwSensorManagerProvider;
    this.eventLogHarnessProvider = eventLogHarnessProvider;
    this.gpsStatusManagerProvider = gpsStatusManagerProvider;
    this.statsDataManagerProvider = statsDataManagerProvider;
    this.calorieCalculatorProvider = calorieCalculatorProvider;
    this.recordStatsStorageProvider = recordStatsStorageProvider;
    this.selectedGearManagerProvider = selectedGearManagerProvider;
    this.voiceFeedbackManagerProvider = voiceFeedbackManagerProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.userRouteManagerProvider = userRouteManagerProvider;
    this.pendingWorkoutManagerProvider = pendingWorkoutManagerProvider;
    this.sessionStartedManagerProvider = sessionStartedManagerProvider;
    this.recordSettingsStorageProvider = recordSettingsStorageProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.autoPauseSettingStorageProvider = autoPauseSettingStorageProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.recordLiveTrackingManagerProvider = recordLiveTrackingManagerProvider;
    this.recordEventAnalyticsManagerProvider = recordEventAnalyticsManagerProvider;
    this.vibratorProvider = vibratorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.studioDataConsumerProvider = studioDataConsumerProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.recordQualityAnalyticsCoordinatorProvider = recordQualityAnalyticsCoordinatorProvider;
    this.recordEmitterProvider = recordEmitterProvider;
    this.pendingWorkoutDataEmitterProvider = pendingWorkoutDataEmitterProvider;
    this.sensorDataEmitterProvider = sensorDataEmitterProvider;
    // Once the constructor ends, all 38 provider fields are set and, being final, never change for
    // the life of the injector.
    this.applicationExitInfoStorageProvider = applicationExitInfoStorageProvider;
  }

  /**
   * Takes the same 38 providers in the same order as the constructor. It returns the
   * MembersInjector interface, so callers rely only on injectMembers and not on this class's
   * static methods.
   */
  public static MembersInjector<RecordManager> create(Provider<AppConfig> appConfigProvider,
      Provider<UserManager> userManagerProvider, Provider<RecordTimer> recordTimerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<StudioManager> studioManagerProvider, Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider,
      Provider<SystemFeatures> systemFeaturesProvider,
      Provider<SystemSettings> systemSettingsProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<GpsStatsStorage> gpsStatsStorageProvider,
      Provider<HwSensorManager> hwSensorManagerProvider,
      Provider<EventLogHarness> eventLogHarnessProvider,
      Provider<GpsStatusManager> gpsStatusManagerProvider,
      Provider<RecordDataManager> statsDataManagerProvider,
      Provider<CalorieCalculator> calorieCalculatorProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<VoiceFeedbackManager> voiceFeedbackManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<UserRoutePreferenceManager> userRouteManagerProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<SessionStartedManager> sessionStartedManagerProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<RecordNotificationManager> notificationManagerProvider,
      Provider<AutoPauseSettingStorage> autoPauseSettingStorageProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<RecordLiveTrackingManager> recordLiveTrackingManagerProvider,
      Provider<RecordAnalyticsManager> recordEventAnalyticsManagerProvider,
      Provider<Vibrator> vibratorProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<StudioDataConsumer> studioDataConsumerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<RecordQualityAnalyticsCoordinator> recordQualityAnalyticsCoordinatorProvider,
      Provider<RecordEmitter> recordEmitterProvider,
      Provider<PendingWorkoutDataEmitter> pendingWorkoutDataEmitterProvider,
      Provider<SensorDataEmitter> sensorDataEmitterProvider,
      Provider<ApplicationExitInfoStorage> applicationExitInfoStorageProvider) {
    // Forwards every argument by position, unchanged. If a dependency is added, it must be
    // inserted at the same position here, in the constructor and in create's parameter list.
    return new RecordManager_MembersInjector(appConfigProvider, userManagerProvider, recordTimerProvider, analyticsProvider, studioManagerProvider, ntpSystemTimeProvider, mmfSystemTimeProvider, systemFeaturesProvider, systemSettingsProvider, locationManagerProvider, gpsStatsStorageProvider, hwSensorManagerProvider, eventLogHarnessProvider, gpsStatusManagerProvider, statsDataManagerProvider, calorieCalculatorProvider, recordStatsStorageProvider, selectedGearManagerProvider, voiceFeedbackManagerProvider, deviceManagerWrapperProvider, userRouteManagerProvider, pendingWorkoutManagerProvider, sessionStartedManagerProvider, recordSettingsStorageProvider, notificationManagerProvider, autoPauseSettingStorageProvider, activityTypeManagerHelperProvider, recordLiveTrackingManagerProvider, recordEventAnalyticsManagerProvider, vibratorProvider, dispatcherProvider, studioDataConsumerProvider, permissionsManagerProvider, recordQualityAnalyticsCoordinatorProvider, recordEmitterProvider, pendingWorkoutDataEmitterProvider, sensorDataEmitterProvider, applicationExitInfoStorageProvider);
  }

  /**
   * Each call runs every provider's get() again and overwrites the fields. Calling it twice on one
   * RecordManager replaces all 38 values; whether the same objects return depends on the
   * providers.
   */
  @Override
  public void injectMembers(RecordManager instance) {
    // Each get() runs as an argument before its static method body. With a null instance,
    // appConfigProvider.get() is still called, then the assignment in injectAppConfig throws
    // NullPointerException and no field is set.
    injectAppConfig(instance, appConfigProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    // No RecordManager field is read during injection, so this order does not feed one value into
    // another. It only decides which fields are already set if a later get() throws.
    injectRecordTimer(instance, recordTimerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectStudioManager(instance, studioManagerProvider.get());
    injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    injectMmfSystemTime(instance, mmfSystemTimeProvider.get());
    injectSystemFeatures(instance, systemFeaturesProvider.get());
    injectSystemSettings(instance, systemSettingsProvider.get());
    // Worked case: if locationManagerProvider.get() throws here, the nine fields from appConfig to
    // systemSettings are already written, and locationManager plus the 28 after it keep their
    // previous values.
    injectLocationManager(instance, locationManagerProvider.get());
    injectGpsStatsStorage(instance, gpsStatsStorageProvider.get());
    injectHwSensorManager(instance, hwSensorManagerProvider.get());
    injectEventLogHarness(instance, eventLogHarnessProvider.get());
    injectGpsStatusManager(instance, gpsStatusManagerProvider.get());
    // The statsDataManager field receives the RecordDataManager from statsDataManagerProvider.
    injectStatsDataManager(instance, statsDataManagerProvider.get());
    injectCalorieCalculator(instance, calorieCalculatorProvider.get());
    injectRecordStatsStorage(instance, recordStatsStorageProvider.get());
    injectSelectedGearManager(instance, selectedGearManagerProvider.get());
    injectVoiceFeedbackManager(instance, voiceFeedbackManagerProvider.get());
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    injectUserRouteManager(instance, userRouteManagerProvider.get());
    injectPendingWorkoutManager(instance, pendingWorkoutManagerProvider.get());
    injectSessionStartedManager(instance, sessionStartedManagerProvider.get());
    injectRecordSettingsStorage(instance, recordSettingsStorageProvider.get());
    // notificationManager receives a RecordNotificationManager, the type this package defines, not
    // a platform service.
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectAutoPauseSettingStorage(instance, autoPauseSettingStorageProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectRecordLiveTrackingManager(instance, recordLiveTrackingManagerProvider.get());
    injectRecordEventAnalyticsManager(instance, recordEventAnalyticsManagerProvider.get());
    injectVibrator(instance, vibratorProvider.get());
    // dispatcherProvider here is this injector's own Provider field. Its get() result is the value
    // placed in the RecordManager field of the same name.
    injectDispatcherProvider(instance, dispatcherProvider.get());
    injectStudioDataConsumer(instance, studioDataConsumerProvider.get());
    injectPermissionsManager(instance, permissionsManagerProvider.get());
    injectRecordQualityAnalyticsCoordinator(instance, recordQualityAnalyticsCoordinatorProvider.get());
    injectRecordEmitter(instance, recordEmitterProvider.get());
    injectPendingWorkoutDataEmitter(instance, pendingWorkoutDataEmitterProvider.get());
    injectSensorDataEmitter(instance, sensorDataEmitterProvider.get());
    // After this last step, all 38 fields hold whatever their providers returned. Nothing is
    // checked, so a provider returning null leaves that field null.
    injectApplicationExitInfoStorage(instance, applicationExitInfoStorageProvider.get());
  }

  /**
   * The string names the exact RecordManager field this method writes. Renaming that field means
   * changing this string and the assignment below together.
   */
  @InjectedFieldSignature("com.velvadex.android.record.RecordManager.appConfig")
  public static void injectAppConfig(RecordManager instance, AppConfig appConfig) {
    // A direct field write from the same package, so RecordManager.appConfig cannot be private.
    // There is no null check, so passing null clears the field.
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordManager.userManager")
  public static void injectUserManager(RecordManager instance, UserManager userManager) {
    // Like every static inject method, this can be called alone on an existing RecordManager to
    // replace one dependency without running any provider.
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordManager.recordTimer")
  public static void injectRecordTimer(RecordManager instance, RecordTimer recordTimer) {
    instance.recordTimer = recordTimer;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordManager.analytics")
  public static void injectAnalytics(RecordManager instance, AnalyticsManager analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordManager.studioManager")
  public static void injectStudioManager(RecordManager instance, StudioManager studioManager) {
    instance.studioManager = studioManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordManager.ntpSystemTime")
  public static void injectNtpSystemTime(RecordManager instance, NtpSystemTime ntpSystemTime) {
    instance.ntpSystemTime = ntpSystemTime;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordManager.mmfSystemTime")
  public static void injectMmfSystemTime(RecordManager instance, MmfSystemTime mmfSystemTime) {
    instance.mmfSystemTime = mmfSystemTime;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordManager.systemFeatures")
  public static void injectSystemFeatures(RecordManager instance, SystemFeatures systemFeatures) {
    instance.systemFeatures = systemFeatures;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordManager.systemSettings")
  public static void injectSystemSettings(RecordManager instance, SystemSettings systemSettings) {
    instance.systemSettings = systemSettings;
  }

  /**
   * Accepts the app's sensor.gps LocationManager, matching the provider field's type, so both must
   * change together if RecordManager switches location types.
   */
  @InjectedFieldSignature("com.velvadex.android.record.RecordManager.locationManager")
  public static void injectLocationManager(RecordManager instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordManager.gpsStatsStorage")
  public static void injectGpsStatsStorage(RecordManager instance,
      GpsStatsStorage gpsStatsStorage) {
    instance.gpsStatsStorage = gpsStatsStorage;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordManager.hwSensorManager")
  public static void injectHwSensorManager(RecordManager instance,
      HwSensorManager hwSensorManager) {
    instance.hwSensorManager = hwSensorManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordManager.eventLogHarness")
  public static void injectEventLogHarness(RecordManager instance,
      EventLogHarness eventLogHarness) {
    instance.eventLogHarness = eventLogHarness;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordManager.gpsStatusManager")
  public static void injectGpsStatusManager(RecordManager instance,
      GpsStatusManager gpsStatusManager) {
    instance.gpsStatusManager = gpsStatusManager;
  }

  /**
   * The parameter type is RecordDataManager while the name follows the statsDataManager field;
   * RecordManager's field must be assignable from RecordDataManager.
   */
  @InjectedFieldSignature("com.velvadex.android.record.RecordManager.statsDataManager")
  public static void injectStatsDataManager(RecordManager instance,
      RecordDataManager statsDataManager) {
    instance.statsDataManager = statsDataManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordManager.calorieCalculator")
  public static void injectCalorieCalculator(RecordManager instance,
      CalorieCalculator calorieCalculator) {
    instance.calorieCalculator = calorieCalculator;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordManager.recordStatsStorage")
  public static void injectRecordStatsStorage(RecordManager instance,
      RecordStatsStorage recordStatsStorage) {
    instance.recordStatsStorage = recordStatsStorage;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordManager.selectedGearManager")
  public static void injectSelectedGearManager(RecordManager instance,
      SelectedGearManager selectedGearManager) {
    instance.selectedGearManager = selectedGearManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordManager.voiceFeedbackManager")
  public static void injectVoiceFeedbackManager(RecordManager instance,
      VoiceFeedbackManager voiceFeedbackManager) {
    instance.voiceFeedbackManager = voiceFeedbackManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordManager.deviceManagerWrapper")
  public static void injectDeviceManagerWrapper(RecordManager instance,
      DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }

  /**
   * Writes a UserRoutePreferenceManager into userRouteManager; the annotation string above is the
   * authority for which field is meant.
   */
  @InjectedFieldSignature("com.velvadex.android.record.RecordManager.userRouteManager")
  public static void injectUserRouteManager(RecordManager instance,
      UserRoutePreferenceManager userRouteManager) {
    instance.userRouteManager = userRouteManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordManager.pendingWorkoutManager")
  public static void injectPendingWorkoutManager(RecordManager instance,
      PendingWorkoutManager pendingWorkoutManager) {
    instance.pendingWorkoutManager = pendingWorkoutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordManager.sessionStartedManager")
  public static void injectSessionStartedManager(RecordManager instance,
      SessionStartedManager sessionStartedManager) {
    instance.sessionStartedManager = sessionStartedManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordManager.recordSettingsStorage")
  public static void injectRecordSettingsStorage(RecordManager instance,
      RecordSettingsStorage recordSettingsStorage) {
    instance.recordSettingsStorage = recordSettingsStorage;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordManager.notificationManager")
  public static void injectNotificationManager(RecordManager instance,
      RecordNotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordManager.autoPauseSettingStorage")
  public static void injectAutoPauseSettingStorage(RecordManager instance,
      AutoPauseSettingStorage autoPauseSettingStorage) {
    instance.autoPauseSettingStorage = autoPauseSettingStorage;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordManager.activityTypeManagerHelper")
  public static void injectActivityTypeManagerHelper(RecordManager instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordManager.recordLiveTrackingManager")
  public static void injectRecordLiveTrackingManager(RecordManager instance,
      RecordLiveTrackingManager recordLiveTrackingManager) {
    instance.recordLiveTrackingManager = recordLiveTrackingManager;
  }

  /**
   * Writes a RecordAnalyticsManager into recordEventAnalyticsManager, a separate field from
   * analytics, which holds the AnalyticsManager.
   */
  @InjectedFieldSignature("com.velvadex.android.record.RecordManager.recordEventAnalyticsManager")
  public static void injectRecordEventAnalyticsManager(RecordManager instance,
      RecordAnalyticsManager recordEventAnalyticsManager) {
    instance.recordEventAnalyticsManager = recordEventAnalyticsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordManager.vibrator")
  public static void injectVibrator(RecordManager instance, Vibrator vibrator) {
    instance.vibrator = vibrator;
  }

  /**
   * The parameter is the DispatcherProvider value itself, not a Provider wrapper, so callers of
   * this method pass the result of get(), not the provider.
   */
  @InjectedFieldSignature("com.velvadex.android.record.RecordManager.dispatcherProvider")
  public static void injectDispatcherProvider(RecordManager instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordManager.studioDataConsumer")
  public static void injectStudioDataConsumer(RecordManager instance,
      StudioDataConsumer studioDataConsumer) {
    instance.studioDataConsumer = studioDataConsumer;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordManager.permissionsManager")
  public static void injectPermissionsManager(RecordManager instance,
      PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  /**
   * The annotation string and method name follow the field name recordQualityAnalyticsCoordinator
   * exactly; a mismatch between them and the assignment would point tools at the wrong field.
   */
  @InjectedFieldSignature("com.velvadex.android.record.RecordManager.recordQualityAnalyticsCoordinator")
  public static void injectRecordQualityAnalyticsCoordinator(RecordManager instance,
      RecordQualityAnalyticsCoordinator recordQualityAnalyticsCoordinator) {
    instance.recordQualityAnalyticsCoordinator = recordQualityAnalyticsCoordinator;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordManager.recordEmitter")
  public static void injectRecordEmitter(RecordManager instance, RecordEmitter recordEmitter) {
    instance.recordEmitter = recordEmitter;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordManager.pendingWorkoutDataEmitter")
  public static void injectPendingWorkoutDataEmitter(RecordManager instance,
      PendingWorkoutDataEmitter pendingWorkoutDataEmitter) {
    instance.pendingWorkoutDataEmitter = pendingWorkoutDataEmitter;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordManager.sensorDataEmitter")
  public static void injectSensorDataEmitter(RecordManager instance,
      SensorDataEmitter sensorDataEmitter) {
    instance.sensorDataEmitter = sensorDataEmitter;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordManager.applicationExitInfoStorage")
  public static void injectApplicationExitInfoStorage(RecordManager instance,
      ApplicationExitInfoStorage applicationExitInfoStorage) {
    // This is the last field written by injectMembers. When this method is called alone, it
    // changes only applicationExitInfoStorage and leaves the other 37 fields as they are.
    instance.applicationExitInfoStorage = applicationExitInfoStorage;
  }
}
