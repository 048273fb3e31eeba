/*
 * Fills the 42 injectable fields of a RecordController, from analytics and app config through the
 * record, route, gear and sensor managers to two Android contexts. create stores 42 providers in
 * an instance. Each injectMembers call asks every provider once, in field declaration order, and
 * passes the value to a public static setter that assigns the matching field. No step reads a
 * field it has set, so the order matters only when a provider throws: fields before it are already
 * assigned and the rest keep their old values. The setters can also be called one at a time with a
 * ready value.
 */
package com.velvadex.android.record;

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
public final class RecordController_MembersInjector implements MembersInjector<com.velvadex.android.record.RecordController> {
  // The first of 42 providers. The fields below are declared in the same order that the
  // constructor takes them and injectMembers reads them.
  private final Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider;

  // Like every provider here, it is final, set once in the constructor and never replaced, so one
  // injector always draws from the same 42 sources.
  private final Provider<com.velvadex.android.config.AppConfig> appConfigProvider;

  private final Provider<com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<com.velvadex.android.trainingplan.TrainingPlanManager> trainingPlanManagerProvider;

  private final Provider<io.uacf.studio.data.LocationDataEmitter> locationDataEmitterProvider;

  private final Provider<io.uacf.studio.playback.PlaybackDataEmitter> playbackDataEmitterProvider;

  // RecordEmitter is also injected into DelayStartTimerDialog by that class's own injector.
  // Whether both get one shared object depends on how the provider is bound.
  private final Provider<com.velvadex.android.dataconsumer.consumers.RecordEmitter> recordEmitterProvider;

  private final Provider<com.velvadex.android.map.data.MapDataEmitter> mapDataEmitterProvider;

  private final Provider<com.velvadex.android.trainingplan.data.TrainingPlanDataEmitter> trainingPlanDataEmitterProvider;

  // The name keeps a lower-case s before Health. The constructor parameter, the setter and the
  // field signature all use that spelling, so a rename has to change all of them together.
  private final Provider<com.velvadex.android.sync.shealth.SHealthConnectManager> sHealthConnectManagerProvider;

  private final Provider<com.velvadex.android.remote.wear.WearDataEmitter> wearDataEmitterProvider;

  private final Provider<com.velvadex.android.sensor.SensorDataEmitter> sensorDataEmitterProvider;

  private final Provider<com.velvadex.android.device.DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<com.velvadex.android.record.popups.PopupSettings> popupSettingsProvider;

  private final Provider<com.velvadex.android.record.popups.PopupDataEmitter> popupDataEmitterProvider;

  private final Provider<com.velvadex.android.record.CameraManager> cameraManagerProvider;

  private final Provider<com.ua.jalriro.api.gaitCoaching.GaitCoachingManager> gaitCoachingManagerProvider;

  private final Provider<com.velvadex.android.common.PermissionsManager> permissionsManagerProvider;

  private final Provider<com.velvadex.android.common.SystemFeatures> systemFeaturesProvider;

  private final Provider<com.velvadex.android.sensor.gps.GpsStatusManager> gpsStatusManagerProvider;

  private final Provider<com.velvadex.android.record.prefs.RecordSettingsStorage> recordSettingsStorageProvider;

  private final Provider<com.velvadex.android.record.intro.WhatsNewHelper> whatsNewHelperProvider;

  // A provider of a DispatcherProvider, hence the doubled name. Its get() returns the
  // DispatcherProvider object, not a dispatcher.
  private final Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider;

  // WorkoutManager and RouteManager come from com.ua.zenvenix packages, and PendingWorkoutManager
  // comes from com.velvadex. Despite the similar names, these are three separate providers and
  // fields.
  private final Provider<com.ua.zenvenix.workout.WorkoutManager> workoutManagerProvider;

  private final Provider<com.velvadex.android.record.RecordTimer> recordTimerProvider;

  private final Provider<com.velvadex.android.record.prefs.RecordStatsStorage> recordStatsStorageProvider;

  private final Provider<com.velvadex.android.record.prefs.CoachingInsightStorage> coachingInsightStorageProvider;

  private final Provider<com.ua.zenvenix.route.RouteManager> routeManagerProvider;

  // Named userRouteManager but typed UserRoutePreferenceManager. The setter and the injected field
  // signature use that same field name.
  private final Provider<com.velvadex.android.dal.routes.UserRoutePreferenceManager> userRouteManagerProvider;

  private final Provider<com.ua.jalriro.api.workout.InsightConfigManager> insightConfigManagerProvider;

  // RecordManager also goes into DelayStartTimerDialog through that class's own injector. This
  // provider is held apart from that one.
  private final Provider<com.velvadex.android.record.RecordManager> recordManagerProvider;

  private final Provider<com.velvadex.android.sensor.gps.LocationManager> locationManagerProvider;

  private final Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider;

  private final Provider<com.velvadex.android.gear.SelectedGearManager> selectedGearManagerProvider;

  private final Provider<io.uacf.studio.playback.StudioPlayback> studioPlaybackProvider;

  private final Provider<com.velvadex.android.common.SystemSettings> systemSettingsProvider;

  private final Provider<com.velvadex.android.dal.workouts.pending.PendingWorkoutManager> pendingWorkoutManagerProvider;

  private final Provider<com.velvadex.android.gymworkouts.sdk.GymWorkouts> gymWorkoutsProvider;

  private final Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider;

  private final Provider<com.velvadex.android.device.ScreenOnManager> screenOnManagerProvider;

  // This provider and the next both produce android.content.Context, and their types do not tell
  // them apart. Their order in the constructor, in create and in injectMembers therefore has to
  // match exactly.
  private final Provider<android.content.Context> appContextProvider;

  // Feeds the context field. Example: passing the two context providers to create in swapped order
  // still compiles, and appContext would then hold the value meant for context.
  private final Provider<android.content.Context> contextProvider;

  // Private, so instances come only from create. It copies the 42 arguments one-to-one into the
  // fields and checks none for null, so a null provider fails only later, when injectMembers calls
  // get() on it.
  private RecordController_MembersInjector(Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider, Provider<com.velvadex.android.config.AppConfig> appConfigProvider, Provider<com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper> activityTypeManagerHelperProvider, Provider<com.velvadex.android.trainingplan.TrainingPlanManager> trainingPlanManagerProvider, Provider<io.uacf.studio.data.LocationDataEmitter> locationDataEmitterProvider, Provider<io.uacf.studio.playback.PlaybackDataEmitter> playbackDataEmitterProvider, Provider<com.velvadex.android.dataconsumer.consumers.RecordEmitter> recordEmitterProvider, Provider<com.velvadex.android.map.data.MapDataEmitter> mapDataEmitterProvider, Provider<com.velvadex.android.trainingplan.data.TrainingPlanDataEmitter> trainingPlanDataEmitterProvider, Provider<com.velvadex.android.sync.shealth.SHealthConnectManager> sHealthConnectManagerProvider, Provider<com.velvadex.android.remote.wear.WearDataEmitter> wearDataEmitterProvider, Provider<com.velvadex.android.sensor.SensorDataEmitter> sensorDataEmitterProvider, Provider<com.velvadex.android.device.DeviceManagerWrapper> deviceManagerWrapperProvider, Provider<com.velvadex.android.record.popups.PopupSettings> popupSettingsProvider, Provider<com.velvadex.android.record.popups.PopupDataEmitter> popupDataEmitterProvider, Provider<com.velvadex.android.record.CameraManager> cameraManagerProvider, Provider<com.ua.jalriro.api.gaitCoaching.GaitCoachingManager> gaitCoachingManagerProvider, Provider<com.velvadex.android.common.PermissionsManager> permissionsManagerProvider, Provider<com.velvadex.android.common.SystemFeatures> systemFeaturesProvider, Provider<com.velvadex.android.sensor.gps.GpsStatusManager> gpsStatusManagerProvider, Provider<com.velvadex.android.record.prefs.RecordSettingsStorage> recordSettingsStorageProvider, Provider<com.velvadex.android.record.intro.WhatsNewHelper> whatsNewHelperProvider, Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider, Provider<com.ua.zenvenix.workout.WorkoutManager> workoutManagerProvider, Provider<com.velvadex.android.record.RecordTimer> recordTimerProvider, Provider<com.velvadex.android.record.prefs.RecordStatsStorage> recordStatsStorageProvider, Provider<com.velvadex.android.record.prefs.CoachingInsightStorage> coachingInsightStorageProvider, Provider<com.ua.zenvenix.route.RouteManager> routeManagerProvider, Provider<com.velvadex.android.dal.routes.UserRoutePreferenceManager> userRouteManagerProvider, Provider<com.ua.jalriro.api.workout.InsightConfigManager> insightConfigManagerProvider, Provider<com.velvadex.android.record.RecordManager> recordManagerProvider, Provider<com.velvadex.android.sensor.gps.LocationManager> locationManagerProvider, Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<com.velvadex.android.gear.SelectedGearManager> selectedGearManagerProvider, Provider<io.uacf.studio.playback.StudioPlayback> studioPlaybackProvider, Provider<com.velvadex.android.common.SystemSettings> systemSettingsProvider, Provider<com.velvadex.android.dal.workouts.pending.PendingWorkoutManager> pendingWorkoutManagerProvider, Provider<com.velvadex.android.gymworkouts.sdk.GymWorkouts> gymWorkoutsProvider, Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider, Provider<com.velvadex.android.device.ScreenOnManager> screenOnManagerProvider, Provider<android.content.Context> appContextProvider, Provider<android.content.Context> contextProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.trainingPlanManagerProvider = trainingPlanManagerProvider;
    // Each assignment copies one argument into the field of the same name. The lines follow the
    // parameter order, which can be checked against injectMembers line by line.
    this.locationDataEmitterProvider = locationDataEmitterProvider;
    this.playbackDataEmitterProvider = playbackDataEmitterProvider;
    this.recordEmitterProvider = recordEmitterProvider;
    this.mapDataEmitterProvider = mapDataEmitterProvider;
    this.trainingPlanDataEmitterProvider = trainingPlanDataEmitterProvider;
    this.sHealthConnectManagerProvider = sHealthConnectManagerProvider;
    this.wearDataEmitterProvider = wearDataEmitterProvider;
    this.sensorDataEmitterProvider = sensorDataEmitterProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.popupSettingsProvider = popupSettingsProvider;
    this.popupDataEmitterProvider = popupDataEmitterProvider;
    this.cameraManagerProvider = cameraManagerProvider;
    this.gaitCoachingManagerProvider = gaitCoachingManagerProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.systemFeaturesProvider = systemFeaturesProvider;
    this.gpsStatusManagerProvider = gpsStatusManagerProvider;
    this.recordSettingsStorageProvider = recordSettingsStorageProvider;
    this.whatsNewHelperProvider = whatsNewHelperProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.workoutManagerProvider = workoutManagerProvider;
    this.recordTimerProvider = recordTimerProvider;
    this.recordStatsStorageProvider = recordStatsStorageProvider;
    this.coachingInsightStorageProvider = coachingInsightStorageProvider;
    this.routeManagerProvider = routeManagerProvider;
    this.userRouteManagerProvider = userRouteManagerProvider;
    this.insightConfigManagerProvider = insightConfigManagerProvider;
    this.recordManagerProvider = recordManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.selectedGearManagerProvider = selectedGearManagerProvider;
    this.studioPlaybackProvider = studioPlaybackProvider;
    this.systemSettingsProvider = systemSettingsProvider;
    this.pendingWorkoutManagerProvider = pendingWorkoutManagerProvider;
    this.gymWorkoutsProvider = gymWorkoutsProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.screenOnManagerProvider = screenOnManagerProvider;
    this.appContextProvider = appContextProvider;
    // The last assignment. The constructor keeps no other state, so the injector is fully built
    // once this returns.
    this.contextProvider = contextProvider;
  }

  // Builds a new injector on every call. Of the 42 parameters, only the two Context providers
  // share a type, so swapping any other pair of arguments fails to compile.
  public static MembersInjector<com.velvadex.android.record.RecordController> create(Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider, Provider<com.velvadex.android.config.AppConfig> appConfigProvider, Provider<com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper> activityTypeManagerHelperProvider, Provider<com.velvadex.android.trainingplan.TrainingPlanManager> trainingPlanManagerProvider, Provider<io.uacf.studio.data.LocationDataEmitter> locationDataEmitterProvider, Provider<io.uacf.studio.playback.PlaybackDataEmitter> playbackDataEmitterProvider, Provider<com.velvadex.android.dataconsumer.consumers.RecordEmitter> recordEmitterProvider, Provider<com.velvadex.android.map.data.MapDataEmitter> mapDataEmitterProvider, Provider<com.velvadex.android.trainingplan.data.TrainingPlanDataEmitter> trainingPlanDataEmitterProvider, Provider<com.velvadex.android.sync.shealth.SHealthConnectManager> sHealthConnectManagerProvider, Provider<com.velvadex.android.remote.wear.WearDataEmitter> wearDataEmitterProvider, Provider<com.velvadex.android.sensor.SensorDataEmitter> sensorDataEmitterProvider, Provider<com.velvadex.android.device.DeviceManagerWrapper> deviceManagerWrapperProvider, Provider<com.velvadex.android.record.popups.PopupSettings> popupSettingsProvider, Provider<com.velvadex.android.record.popups.PopupDataEmitter> popupDataEmitterProvider, Provider<com.velvadex.android.record.CameraManager> cameraManagerProvider, Provider<com.ua.jalriro.api.gaitCoaching.GaitCoachingManager> gaitCoachingManagerProvider, Provider<com.velvadex.android.common.PermissionsManager> permissionsManagerProvider, Provider<com.velvadex.android.common.SystemFeatures> systemFeaturesProvider, Provider<com.velvadex.android.sensor.gps.GpsStatusManager> gpsStatusManagerProvider, Provider<com.velvadex.android.record.prefs.RecordSettingsStorage> recordSettingsStorageProvider, Provider<com.velvadex.android.record.intro.WhatsNewHelper> whatsNewHelperProvider, Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider, Provider<com.ua.zenvenix.workout.WorkoutManager> workoutManagerProvider, Provider<com.velvadex.android.record.RecordTimer> recordTimerProvider, Provider<com.velvadex.android.record.prefs.RecordStatsStorage> recordStatsStorageProvider, Provider<com.velvadex.android.record.prefs.CoachingInsightStorage> coachingInsightStorageProvider, Provider<com.ua.zenvenix.route.RouteManager> routeManagerProvider, Provider<com.velvadex.android.dal.routes.UserRoutePreferenceManager> userRouteManagerProvider, Provider<com.ua.jalriro.api.workout.InsightConfigManager> insightConfigManagerProvider, Provider<com.velvadex.android.record.RecordManager> recordManagerProvider, Provider<com.velvadex.android.sensor.gps.LocationManager> locationManagerProvider, Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<com.velvadex.android.gear.SelectedGearManager> selectedGearManagerProvider, Provider<io.uacf.studio.playback.StudioPlayback> studioPlaybackProvider, Provider<com.velvadex.android.common.SystemSettings> systemSettingsProvider, Provider<com.velvadex.android.dal.workouts.pending.PendingWorkoutManager> pendingWorkoutManagerProvider, Provider<com.velvadex.android.gymworkouts.sdk.GymWorkouts> gymWorkoutsProvider, Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider, Provider<com.velvadex.android.device.ScreenOnManager> screenOnManagerProvider, Provider<android.content.Context> appContextProvider, Provider<android.content.Context> contextProvider) {
    // The argument list repeats the parameter list in order. A new field has to take the same
    // position in the fields, both parameter lists, this call and injectMembers.
    return new RecordController_MembersInjector(analyticsManagerProvider, appConfigProvider, activityTypeManagerHelperProvider, trainingPlanManagerProvider, locationDataEmitterProvider, playbackDataEmitterProvider, recordEmitterProvider, mapDataEmitterProvider, trainingPlanDataEmitterProvider, sHealthConnectManagerProvider, wearDataEmitterProvider, sensorDataEmitterProvider, deviceManagerWrapperProvider, popupSettingsProvider, popupDataEmitterProvider, cameraManagerProvider, gaitCoachingManagerProvider, permissionsManagerProvider, systemFeaturesProvider, gpsStatusManagerProvider, recordSettingsStorageProvider, whatsNewHelperProvider, dispatcherProviderProvider, workoutManagerProvider, recordTimerProvider, recordStatsStorageProvider, coachingInsightStorageProvider, routeManagerProvider, userRouteManagerProvider, insightConfigManagerProvider, recordManagerProvider, locationManagerProvider, userManagerProvider, selectedGearManagerProvider, studioPlaybackProvider, systemSettingsProvider, pendingWorkoutManagerProvider, gymWorkoutsProvider, rolloutManagerProvider, screenOnManagerProvider, appContextProvider, contextProvider);
  }

  // Sets fields only and never calls a constructor, so the controller must already exist.
  // Injecting the same controller twice asks all 42 providers twice.
  @Override
  public void injectMembers(com.velvadex.android.record.RecordController instance) {
    // With a null instance, analyticsManagerProvider.get() still runs first and the
    // NullPointerException comes from the setter. Exactly one provider has been asked at that
    // point.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // Each get() result goes straight into its setter. No value is held in a local or shared
    // between fields.
    injectAppConfig(instance, appConfigProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectTrainingPlanManager(instance, trainingPlanManagerProvider.get());
    // Emitters such as this one, recordEmitter and mapDataEmitter are only stored by reference.
    // The injector calls nothing on them.
    injectLocationDataEmitter(instance, locationDataEmitterProvider.get());
    injectPlaybackDataEmitter(instance, playbackDataEmitterProvider.get());
    // The seventh of 42. If this provider throws, the six fields above are already set on the
    // controller and the 35 below keep whatever they held before.
    injectRecordEmitter(instance, recordEmitterProvider.get());
    injectMapDataEmitter(instance, mapDataEmitterProvider.get());
    injectTrainingPlanDataEmitter(instance, trainingPlanDataEmitterProvider.get());
    injectSHealthConnectManager(instance, sHealthConnectManagerProvider.get());
    injectWearDataEmitter(instance, wearDataEmitterProvider.get());
    injectSensorDataEmitter(instance, sensorDataEmitterProvider.get());
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    // popupSettings and popupDataEmitter, set 14th and 15th, come from separate providers even
    // though they are assigned one after the other.
    injectPopupSettings(instance, popupSettingsProvider.get());
    injectPopupDataEmitter(instance, popupDataEmitterProvider.get());
    injectCameraManager(instance, cameraManagerProvider.get());
    // gaitCoachingManager, the 17th, and insightConfigManager, the 30th, are the two fields typed
    // from com.ua.jalriro packages. Both are resolved like the rest.
    injectGaitCoachingManager(instance, gaitCoachingManagerProvider.get());
    injectPermissionsManager(instance, permissionsManagerProvider.get());
    injectSystemFeatures(instance, systemFeaturesProvider.get());
    // gpsStatusManager is set 20th. Nothing here links it to locationManager, which is filled
    // twelve steps later from a separate provider.
    injectGpsStatusManager(instance, gpsStatusManagerProvider.get());
    injectRecordSettingsStorage(instance, recordSettingsStorageProvider.get());
    injectWhatsNewHelper(instance, whatsNewHelperProvider.get());
    // Stores the DispatcherProvider object itself. The injector picks no dispatcher from it.
    injectDispatcherProvider(instance, dispatcherProviderProvider.get());
    injectWorkoutManager(instance, workoutManagerProvider.get());
    // recordTimer is the 25th field set. An earlier RecordTimer reference is replaced, and the
    // injector neither stops nor resets the old one.
    injectRecordTimer(instance, recordTimerProvider.get());
    injectRecordStatsStorage(instance, recordStatsStorageProvider.get());
    injectCoachingInsightStorage(instance, coachingInsightStorageProvider.get());
    injectRouteManager(instance, routeManagerProvider.get());
    // Uses the setter named after the field, injectUserRouteManager, even though the provider
    // gives a UserRoutePreferenceManager.
    injectUserRouteManager(instance, userRouteManagerProvider.get());
    injectInsightConfigManager(instance, insightConfigManagerProvider.get());
    // The 31st assignment. Calling injectMembers again on the same controller replaces this
    // reference with whatever the provider returns at that time.
    injectRecordManager(instance, recordManagerProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    // userManager takes the 33rd value. Each setter writes its field once per injectMembers run,
    // so nothing builds up across calls.
    injectUserManager(instance, userManagerProvider.get());
    injectSelectedGearManager(instance, selectedGearManagerProvider.get());
    // studioPlayback, the 35th, comes from the same io.uacf.studio packages as the location and
    // playback emitters set fifth and sixth.
    injectStudioPlayback(instance, studioPlaybackProvider.get());
    injectSystemSettings(instance, systemSettingsProvider.get());
    injectPendingWorkoutManager(instance, pendingWorkoutManagerProvider.get());
    // gymWorkouts, rolloutManager and screenOnManager follow in declaration order. That order
    // matters only for which fields are already set if a provider throws.
    injectGymWorkouts(instance, gymWorkoutsProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectScreenOnManager(instance, screenOnManagerProvider.get());
    // The two Context fields are set last. appContext takes appContextProvider's value and context
    // takes contextProvider's, matched only by name because the types are the same.
    injectAppContext(instance, appContextProvider.get());
    // The final step. When it returns, all 42 fields hold this call's provider values.
    injectContext(instance, contextProvider.get());
  }

  // Public and static, so a caller with a ready AnalyticsManager can set just this field. It is a
  // plain assignment, so a null is stored without complaint and any earlier value is overwritten.
  @InjectedFieldSignature("com.velvadex.android.record.RecordController.analyticsManager")
  public static void injectAnalyticsManager(com.velvadex.android.record.RecordController instance, com.velvadex.android.analytics.AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  // The annotation names the exact field this setter writes, as a fully qualified class name plus
  // the field name.
  @InjectedFieldSignature("com.velvadex.android.record.RecordController.appConfig")
  public static void injectAppConfig(com.velvadex.android.record.RecordController instance, com.velvadex.android.config.AppConfig appConfig) {
    // injectMembers passes appConfigProvider.get(), but a caller such as a test can pass any
    // AppConfig, including one built by hand.
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordController.activityTypeManagerHelper")
  public static void injectActivityTypeManagerHelper(com.velvadex.android.record.RecordController instance, com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordController.trainingPlanManager")
  public static void injectTrainingPlanManager(com.velvadex.android.record.RecordController instance, com.velvadex.android.trainingplan.TrainingPlanManager trainingPlanManager) {
    instance.trainingPlanManager = trainingPlanManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordController.locationDataEmitter")
  public static void injectLocationDataEmitter(com.velvadex.android.record.RecordController instance, io.uacf.studio.data.LocationDataEmitter locationDataEmitter) {
    // The setter takes exactly io.uacf.studio.data.LocationDataEmitter, so the field must be
    // declared as that type or a supertype for the assignment to compile.
    instance.locationDataEmitter = locationDataEmitter;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordController.playbackDataEmitter")
  public static void injectPlaybackDataEmitter(com.velvadex.android.record.RecordController instance, io.uacf.studio.playback.PlaybackDataEmitter playbackDataEmitter) {
    instance.playbackDataEmitter = playbackDataEmitter;
  }

  // The field takes whatever RecordEmitter the caller passes, with no check against the one the
  // controller already holds.
  @InjectedFieldSignature("com.velvadex.android.record.RecordController.recordEmitter")
  public static void injectRecordEmitter(com.velvadex.android.record.RecordController instance, com.velvadex.android.dataconsumer.consumers.RecordEmitter recordEmitter) {
    instance.recordEmitter = recordEmitter;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordController.mapDataEmitter")
  public static void injectMapDataEmitter(com.velvadex.android.record.RecordController instance, com.velvadex.android.map.data.MapDataEmitter mapDataEmitter) {
    instance.mapDataEmitter = mapDataEmitter;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordController.trainingPlanDataEmitter")
  public static void injectTrainingPlanDataEmitter(com.velvadex.android.record.RecordController instance, com.velvadex.android.trainingplan.data.TrainingPlanDataEmitter trainingPlanDataEmitter) {
    instance.trainingPlanDataEmitter = trainingPlanDataEmitter;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordController.sHealthConnectManager")
  public static void injectSHealthConnectManager(com.velvadex.android.record.RecordController instance, com.velvadex.android.sync.shealth.SHealthConnectManager sHealthConnectManager) {
    instance.sHealthConnectManager = sHealthConnectManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordController.wearDataEmitter")
  public static void injectWearDataEmitter(com.velvadex.android.record.RecordController instance, com.velvadex.android.remote.wear.WearDataEmitter wearDataEmitter) {
    instance.wearDataEmitter = wearDataEmitter;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordController.sensorDataEmitter")
  public static void injectSensorDataEmitter(com.velvadex.android.record.RecordController instance, com.velvadex.android.sensor.SensorDataEmitter sensorDataEmitter) {
    instance.sensorDataEmitter = sensorDataEmitter;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordController.deviceManagerWrapper")
  public static void injectDeviceManagerWrapper(com.velvadex.android.record.RecordController instance, com.velvadex.android.device.DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordController.popupSettings")
  public static void injectPopupSettings(com.velvadex.android.record.RecordController instance, com.velvadex.android.record.popups.PopupSettings popupSettings) {
    // popupSettings and popupDataEmitter have separate setters, so either can be replaced alone,
    // for example to give a controller test-specific popup settings.
    instance.popupSettings = popupSettings;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordController.popupDataEmitter")
  public static void injectPopupDataEmitter(com.velvadex.android.record.RecordController instance, com.velvadex.android.record.popups.PopupDataEmitter popupDataEmitter) {
    instance.popupDataEmitter = popupDataEmitter;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordController.cameraManager")
  public static void injectCameraManager(com.velvadex.android.record.RecordController instance, com.velvadex.android.record.CameraManager cameraManager) {
    // This is com.velvadex.android.record.CameraManager, written fully qualified, so it cannot be
    // confused with the platform camera class of the same simple name.
    instance.cameraManager = cameraManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordController.gaitCoachingManager")
  public static void injectGaitCoachingManager(com.velvadex.android.record.RecordController instance, com.ua.jalriro.api.gaitCoaching.GaitCoachingManager gaitCoachingManager) {
    instance.gaitCoachingManager = gaitCoachingManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordController.permissionsManager")
  public static void injectPermissionsManager(com.velvadex.android.record.RecordController instance, com.velvadex.android.common.PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordController.systemFeatures")
  public static void injectSystemFeatures(com.velvadex.android.record.RecordController instance, com.velvadex.android.common.SystemFeatures systemFeatures) {
    instance.systemFeatures = systemFeatures;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordController.gpsStatusManager")
  public static void injectGpsStatusManager(com.velvadex.android.record.RecordController instance, com.velvadex.android.sensor.gps.GpsStatusManager gpsStatusManager) {
    instance.gpsStatusManager = gpsStatusManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordController.recordSettingsStorage")
  public static void injectRecordSettingsStorage(com.velvadex.android.record.RecordController instance, com.velvadex.android.record.prefs.RecordSettingsStorage recordSettingsStorage) {
    instance.recordSettingsStorage = recordSettingsStorage;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordController.whatsNewHelper")
  public static void injectWhatsNewHelper(com.velvadex.android.record.RecordController instance, com.velvadex.android.record.intro.WhatsNewHelper whatsNewHelper) {
    instance.whatsNewHelper = whatsNewHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordController.dispatcherProvider")
  public static void injectDispatcherProvider(com.velvadex.android.record.RecordController instance, com.velvadex.core.coroutines.DispatcherProvider dispatcherProvider) {
    // Stores the DispatcherProvider object in a field also named dispatcherProvider. Only the
    // provider field has the doubled name.
    instance.dispatcherProvider = dispatcherProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordController.workoutManager")
  public static void injectWorkoutManager(com.velvadex.android.record.RecordController instance, com.ua.zenvenix.workout.WorkoutManager workoutManager) {
    instance.workoutManager = workoutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordController.recordTimer")
  public static void injectRecordTimer(com.velvadex.android.record.RecordController instance, com.velvadex.android.record.RecordTimer recordTimer) {
    // Replaces the recordTimer reference only. The setter calls nothing on either the old timer or
    // the new one.
    instance.recordTimer = recordTimer;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordController.recordStatsStorage")
  public static void injectRecordStatsStorage(com.velvadex.android.record.RecordController instance, com.velvadex.android.record.prefs.RecordStatsStorage recordStatsStorage) {
    instance.recordStatsStorage = recordStatsStorage;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordController.coachingInsightStorage")
  public static void injectCoachingInsightStorage(com.velvadex.android.record.RecordController instance, com.velvadex.android.record.prefs.CoachingInsightStorage coachingInsightStorage) {
    // Stores one of the three record storage objects: settings, stats and coaching insight. Each
    // of the three comes from its own provider and has its own setter.
    instance.coachingInsightStorage = coachingInsightStorage;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordController.routeManager")
  public static void injectRouteManager(com.velvadex.android.record.RecordController instance, com.ua.zenvenix.route.RouteManager routeManager) {
    instance.routeManager = routeManager;
  }

  // The target field is named userRouteManager and must accept a UserRoutePreferenceManager for
  // this assignment to compile.
  @InjectedFieldSignature("com.velvadex.android.record.RecordController.userRouteManager")
  public static void injectUserRouteManager(com.velvadex.android.record.RecordController instance, com.velvadex.android.dal.routes.UserRoutePreferenceManager userRouteManager) {
    instance.userRouteManager = userRouteManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordController.insightConfigManager")
  public static void injectInsightConfigManager(com.velvadex.android.record.RecordController instance, com.ua.jalriro.api.workout.InsightConfigManager insightConfigManager) {
    instance.insightConfigManager = insightConfigManager;
  }

  // Only this controller's recordManager reference changes. DelayStartTimerDialog's injector sets
  // its own field separately.
  @InjectedFieldSignature("com.velvadex.android.record.RecordController.recordManager")
  public static void injectRecordManager(com.velvadex.android.record.RecordController instance, com.velvadex.android.record.RecordManager recordManager) {
    instance.recordManager = recordManager;
  }

  // This is the app's com.velvadex.android.sensor.gps.LocationManager, written fully qualified,
  // not the platform android.location type.
  @InjectedFieldSignature("com.velvadex.android.record.RecordController.locationManager")
  public static void injectLocationManager(com.velvadex.android.record.RecordController instance, com.velvadex.android.sensor.gps.LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordController.userManager")
  public static void injectUserManager(com.velvadex.android.record.RecordController instance, com.ua.zenvenix.premium.user.UserManager userManager) {
    // This is the com.ua.zenvenix.premium.user type. The fully qualified name keeps it apart from
    // any other class called UserManager, including android.os.UserManager.
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordController.selectedGearManager")
  public static void injectSelectedGearManager(com.velvadex.android.record.RecordController instance, com.velvadex.android.gear.SelectedGearManager selectedGearManager) {
    instance.selectedGearManager = selectedGearManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordController.studioPlayback")
  public static void injectStudioPlayback(com.velvadex.android.record.RecordController instance, io.uacf.studio.playback.StudioPlayback studioPlayback) {
    instance.studioPlayback = studioPlayback;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordController.systemSettings")
  public static void injectSystemSettings(com.velvadex.android.record.RecordController instance, com.velvadex.android.common.SystemSettings systemSettings) {
    instance.systemSettings = systemSettings;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordController.pendingWorkoutManager")
  public static void injectPendingWorkoutManager(com.velvadex.android.record.RecordController instance, com.velvadex.android.dal.workouts.pending.PendingWorkoutManager pendingWorkoutManager) {
    instance.pendingWorkoutManager = pendingWorkoutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordController.gymWorkouts")
  public static void injectGymWorkouts(com.velvadex.android.record.RecordController instance, com.velvadex.android.gymworkouts.sdk.GymWorkouts gymWorkouts) {
    // Like every setter here, it returns nothing and reports no failure. A wrong or null
    // GymWorkouts shows up only when the controller uses the field.
    instance.gymWorkouts = gymWorkouts;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordController.rolloutManager")
  public static void injectRolloutManager(com.velvadex.android.record.RecordController instance, com.velvadex.android.rollout.RolloutManager rolloutManager) {
    // Writes only this controller's field. The GpsOverviewFragment and RecentActivitiesController
    // injectors have setters with the same name that write their own classes' fields.
    instance.rolloutManager = rolloutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordController.screenOnManager")
  public static void injectScreenOnManager(com.velvadex.android.record.RecordController instance, com.velvadex.android.device.ScreenOnManager screenOnManager) {
    instance.screenOnManager = screenOnManager;
  }

  // appContext and context have separate setters, so each can be set on its own. Passing the same
  // Context to both is allowed and not checked.
  @InjectedFieldSignature("com.velvadex.android.record.RecordController.appContext")
  public static void injectAppContext(com.velvadex.android.record.RecordController instance, android.content.Context appContext) {
    instance.appContext = appContext;
  }

  // The last setter in the class. Like the rest, it assigns the field directly, so the context
  // field must be visible to this package.
  @InjectedFieldSignature("com.velvadex.android.record.RecordController.context")
  public static void injectContext(com.velvadex.android.record.RecordController instance, android.content.Context context) {
    instance.context = context;
  }
}
