/*
 * Supplies RecordController objects to Dagger's object graph by holding one Provider for each of
 * its 42 dependencies. On each get() call it builds a bare controller with the no-argument
 * constructor, then hands each dependency to the controller through the static inject methods of
 * RecordController_MembersInjector. The constructor and create() take the same 42 providers in the
 * same order and only store them, so no dependency is fetched until get() runs. Each get() call
 * asks every provider again, so whether two controllers share a dependency depends on the
 * providers passed in, not on this class.
 */
package com.velvadex.android.record;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.common.SystemFeatures;
import com.velvadex.android.common.SystemSettings;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.dal.routes.UserRoutePreferenceManager;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dataconsumer.consumers.RecordEmitter;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.ScreenOnManager;
import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.map.data.MapDataEmitter;
import com.velvadex.android.record.intro.WhatsNewHelper;
import com.velvadex.android.record.popups.PopupDataEmitter;
import com.velvadex.android.record.popups.PopupSettings;
import com.velvadex.android.record.prefs.CoachingInsightStorage;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.record.prefs.RecordStatsStorage;
import com.velvadex.android.remote.wear.WearDataEmitter;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.sensor.SensorDataEmitter;
import com.velvadex.android.sensor.gps.GpsStatusManager;
import com.velvadex.android.sensor.gps.LocationManager;
import com.velvadex.android.gymworkouts.sdk.GymWorkouts;
import com.velvadex.android.sync.shealth.SHealthConnectManager;
import com.velvadex.android.trainingplan.TrainingPlanManager;
import com.velvadex.android.trainingplan.data.TrainingPlanDataEmitter;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.route.RouteManager;
import com.ua.zenvenix.workout.WorkoutManager;
import com.ua.jalriro.api.gaitCoaching.GaitCoachingManager;
import com.ua.jalriro.api.workout.InsightConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.uacf.studio.data.LocationDataEmitter;
import io.uacf.studio.playback.PlaybackDataEmitter;
import io.uacf.studio.playback.StudioPlayback;

import javax.inject.Provider;

/**
 * Factory<RecordController> lets the graph request a controller without knowing its many
 * dependencies; the class is final and has no mutable state, since every field is a final provider
 * set once in the constructor.
 */
@DaggerGenerated
public final class RecordController_Factory implements Factory<RecordController> {
  /**
   * The application object is held apart from the plain Context in contextProvider; get() injects
   * both values, one through injectAppContext and one through injectContext.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RouteManager> routeManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  /**
   * CameraManager has no import, so under Java's name lookup it is a type in this same package,
   * not a platform camera class; RecordManager and RecordTimer below resolve the same way.
   */
  private final Provider<CameraManager> cameraManagerProvider;

  private final Provider<GymWorkouts> gymWorkoutsProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<RecordManager> recordManagerProvider;

  private final Provider<RecordTimer> recordTimerProvider;

  private final Provider<TrainingPlanManager> trainingPlanManagerProvider;

  private final Provider<PendingWorkoutManager> pendingWorkoutManagerProvider;

  private final Provider<GpsStatusManager> gpsStatusManagerProvider;

  /**
   * This LocationManager is the type imported from the sensor.gps package, not the platform
   * location service, so a binding for the platform class would not satisfy it.
   */
  private final Provider<LocationManager> locationManagerProvider;

  /**
   * The field name says route manager but the type is UserRoutePreferenceManager; get() passes it
   * to injectUserRouteManager, which keeps the same name.
   */
  private final Provider<UserRoutePreferenceManager> userRouteManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SHealthConnectManager> sHealthConnectManagerProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<WhatsNewHelper> whatsNewHelperProvider;

  private final Provider<RecordStatsStorage> recordStatsStorageProvider;

  private final Provider<RecordSettingsStorage> recordSettingsStorageProvider;

  private final Provider<SystemFeatures> systemFeaturesProvider;

  private final Provider<PopupSettings> popupSettingsProvider;

  private final Provider<ScreenOnManager> screenOnManagerProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<InsightConfigManager> insightConfigManagerProvider;

  private final Provider<GaitCoachingManager> gaitCoachingManagerProvider;

  private final Provider<CoachingInsightStorage> coachingInsightStorageProvider;

  private final Provider<StudioPlayback> studioPlaybackProvider;

  private final Provider<SelectedGearManager> selectedGearManagerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<SystemSettings> systemSettingsProvider;

  /**
   * Unlike its neighbours, this field's name does not end in an extra Provider suffix: it is a
   * Provider of a DispatcherProvider, so calling get() on it yields the DispatcherProvider object
   * itself.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<PlaybackDataEmitter> playbackDataEmitterProvider;

  private final Provider<MapDataEmitter> mapDataEmitterProvider;

  private final Provider<TrainingPlanDataEmitter> trainingPlanDataEmitterProvider;

  private final Provider<PopupDataEmitter> popupDataEmitterProvider;

  private final Provider<RecordEmitter> recordEmitterProvider;

  private final Provider<SensorDataEmitter> sensorDataEmitterProvider;

  private final Provider<WearDataEmitter> wearDataEmitterProvider;

  /**
   * Nearly the last group of fields holds emitter types from several packages; get() injects them
   * in the order they are declared here, after all the manager and storage dependencies.
   */
  private final Provider<LocationDataEmitter> locationDataEmitterProvider;

  /**
   * Parameters are matched by position, and the same order is repeated in create() and in get();
   * adding or removing a dependency means changing all three lists and the field list together, or
   * values land in the wrong slot where the generic types happen to line up.
   */
  public RecordController_Factory(Provider<BaseApplication> appContextProvider,
      Provider<UserManager> userManagerProvider, Provider<RouteManager> routeManagerProvider,
      Provider<Context> contextProvider, Provider<AppConfig> appConfigProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<CameraManager> cameraManagerProvider,
      Provider<GymWorkouts> gymWorkoutsProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<RecordManager> recordManagerProvider, Provider<RecordTimer> recordTimerProvider,
      Provider<TrainingPlanManager> trainingPlanManagerProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<GpsStatusManager> gpsStatusManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<UserRoutePreferenceManager> userRouteManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SHealthConnectManager> sHealthConnectManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<WhatsNewHelper> whatsNewHelperProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<SystemFeatures> systemFeaturesProvider,
      Provider<PopupSettings> popupSettingsProvider,
      Provider<ScreenOnManager> screenOnManagerProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<InsightConfigManager> insightConfigManagerProvider,
      Provider<GaitCoachingManager> gaitCoachingManagerProvider,
      Provider<CoachingInsightStorage> coachingInsightStorageProvider,
      Provider<StudioPlayback> studioPlaybackProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<SystemSettings> systemSettingsProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PlaybackDataEmitter> playbackDataEmitterProvider,
      Provider<MapDataEmitter> mapDataEmitterProvider,
      Provider<TrainingPlanDataEmitter> trainingPlanDataEmitterProvider,
      Provider<PopupDataEmitter> popupDataEmitterProvider,
      Provider<RecordEmitter> recordEmitterProvider,
      Provider<SensorDataEmitter> sensorDataEmitterProvider,
      Provider<WearDataEmitter> wearDataEmitterProvider,
      Provider<LocationDataEmitter> locationDataEmitterProvider) {
    // The constructor only copies references and calls no provider, so building the factory never
    // creates any dependency; no argument is checked for null here, so a null provider fails
    // later, when get() calls it.
    this.appContextProvider = appContextProvider;
    this.userManagerProvider = userManagerProvider;
    this.routeManagerProvider = routeManagerProvider;
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.cameraManagerProvider = cameraManagerProvider;
    this.gymWorkoutsProvider = gymWorkoutsProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.recordManagerProvider = recordManagerProvider;
    this.recordTimerProvider = recordTimerProvider;
    this.trainingPlanManagerProvider = trainingPlanManagerProvider;
    this.pendingWorkoutManagerProvider = pendingWorkoutManagerProvider;
    this.gpsStatusManagerProvider = gpsStatusManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.userRouteManagerProvider = userRouteManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sHealthConnectManagerProvider = sHealthConnectManagerProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.whatsNewHelperProvider = whatsNewHelperProvider;
    this.recordStatsStorageProvider = recordStatsStorageProvider;
    this.recordSettingsStorageProvider = recordSettingsStorageProvider;
    this.systemFeaturesProvider = systemFeaturesProvider;
    this.popupSettingsProvider = popupSettingsProvider;
    this.screenOnManagerProvider = screenOnManagerProvider;
    this.workoutManagerProvider = workoutManagerProvider;
    this.insightConfigManagerProvider = insightConfigManagerProvider;
    this.gaitCoachingManagerProvider = gaitCoachingManagerProvider;
    this.coachingInsightStorageProvider = coachingInsightStorageProvider;
    this.studioPlaybackProvider = studioPlaybackProvider;
    this.selectedGearManagerProvider = selectedGearManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.systemSettingsProvider = systemSettingsProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.playbackDataEmitterProvider = playbackDataEmitterProvider;
    this.mapDataEmitterProvider = mapDataEmitterProvider;
    this.trainingPlanDataEmitterProvider = trainingPlanDataEmitterProvider;
    this.popupDataEmitterProvider = popupDataEmitterProvider;
    this.recordEmitterProvider = recordEmitterProvider;
    this.sensorDataEmitterProvider = sensorDataEmitterProvider;
    this.wearDataEmitterProvider = wearDataEmitterProvider;
    this.locationDataEmitterProvider = locationDataEmitterProvider;
  }

  /**
   * Each call returns a new controller, because newInstance() uses new every time; the factory
   * itself caches nothing, and any sharing comes only from the providers.
   */
  @Override
  public RecordController get() {
    // The controller is made with no arguments, so its constructor cannot use any of these
    // dependencies; each field stays unset until its inject call below has run.
    RecordController instance = newInstance();
    // Each provider's get() runs just before its own inject call, in the order of the lines below;
    // if one provider throws, the exception leaves this method and the half-filled controller is
    // never returned.
    RecordController_MembersInjector.injectAppContext(instance, appContextProvider.get());
    RecordController_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    RecordController_MembersInjector.injectRouteManager(instance, routeManagerProvider.get());
    // A second context value is injected here besides the application object injected above; both
    // calls are needed, since each fills a different member.
    RecordController_MembersInjector.injectContext(instance, contextProvider.get());
    RecordController_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    RecordController_MembersInjector.injectPermissionsManager(instance, permissionsManagerProvider.get());
    RecordController_MembersInjector.injectCameraManager(instance, cameraManagerProvider.get());
    RecordController_MembersInjector.injectGymWorkouts(instance, gymWorkoutsProvider.get());
    RecordController_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    RecordController_MembersInjector.injectRecordManager(instance, recordManagerProvider.get());
    RecordController_MembersInjector.injectRecordTimer(instance, recordTimerProvider.get());
    RecordController_MembersInjector.injectTrainingPlanManager(instance, trainingPlanManagerProvider.get());
    RecordController_MembersInjector.injectPendingWorkoutManager(instance, pendingWorkoutManagerProvider.get());
    RecordController_MembersInjector.injectGpsStatusManager(instance, gpsStatusManagerProvider.get());
    // The value comes from the sensor.gps LocationManager binding declared for
    // locationManagerProvider.
    RecordController_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    // The member set here is named user route manager, while its value is the
    // UserRoutePreferenceManager from the matching provider.
    RecordController_MembersInjector.injectUserRouteManager(instance, userRouteManagerProvider.get());
    RecordController_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    RecordController_MembersInjector.injectSHealthConnectManager(instance, sHealthConnectManagerProvider.get());
    RecordController_MembersInjector.injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    RecordController_MembersInjector.injectWhatsNewHelper(instance, whatsNewHelperProvider.get());
    RecordController_MembersInjector.injectRecordStatsStorage(instance, recordStatsStorageProvider.get());
    RecordController_MembersInjector.injectRecordSettingsStorage(instance, recordSettingsStorageProvider.get());
    RecordController_MembersInjector.injectSystemFeatures(instance, systemFeaturesProvider.get());
    RecordController_MembersInjector.injectPopupSettings(instance, popupSettingsProvider.get());
    RecordController_MembersInjector.injectScreenOnManager(instance, screenOnManagerProvider.get());
    RecordController_MembersInjector.injectWorkoutManager(instance, workoutManagerProvider.get());
    RecordController_MembersInjector.injectInsightConfigManager(instance, insightConfigManagerProvider.get());
    RecordController_MembersInjector.injectGaitCoachingManager(instance, gaitCoachingManagerProvider.get());
    RecordController_MembersInjector.injectCoachingInsightStorage(instance, coachingInsightStorageProvider.get());
    // StudioPlayback comes from a separate library package; it is injected like the others,
    // through a single provider call.
    RecordController_MembersInjector.injectStudioPlayback(instance, studioPlaybackProvider.get());
    RecordController_MembersInjector.injectSelectedGearManager(instance, selectedGearManagerProvider.get());
    RecordController_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    RecordController_MembersInjector.injectSystemSettings(instance, systemSettingsProvider.get());
    // The DispatcherProvider object itself is injected here, not a dispatcher taken from it, so
    // the controller picks its dispatchers later through that object.
    RecordController_MembersInjector.injectDispatcherProvider(instance, dispatcherProvider.get());
    RecordController_MembersInjector.injectPlaybackDataEmitter(instance, playbackDataEmitterProvider.get());
    RecordController_MembersInjector.injectMapDataEmitter(instance, mapDataEmitterProvider.get());
    RecordController_MembersInjector.injectTrainingPlanDataEmitter(instance, trainingPlanDataEmitterProvider.get());
    RecordController_MembersInjector.injectPopupDataEmitter(instance, popupDataEmitterProvider.get());
    RecordController_MembersInjector.injectRecordEmitter(instance, recordEmitterProvider.get());
    RecordController_MembersInjector.injectSensorDataEmitter(instance, sensorDataEmitterProvider.get());
    RecordController_MembersInjector.injectWearDataEmitter(instance, wearDataEmitterProvider.get());
    // The location data emitter is the last member filled, so by the next line every one of the 42
    // inject calls has run.
    RecordController_MembersInjector.injectLocationDataEmitter(instance, locationDataEmitterProvider.get());
    // Only at this point does the controller leave the factory, with all of its injected members
    // set, in the order shown above.
    return instance;
  }

  /**
   * The static entry point takes the same 42 providers in the same order as the constructor and
   * forwards them unchanged; it adds no checks, caching or defaults of its own.
   */
  public static RecordController_Factory create(Provider<BaseApplication> appContextProvider,
      Provider<UserManager> userManagerProvider, Provider<RouteManager> routeManagerProvider,
      Provider<Context> contextProvider, Provider<AppConfig> appConfigProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<CameraManager> cameraManagerProvider,
      Provider<GymWorkouts> gymWorkoutsProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<RecordManager> recordManagerProvider, Provider<RecordTimer> recordTimerProvider,
      Provider<TrainingPlanManager> trainingPlanManagerProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<GpsStatusManager> gpsStatusManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<UserRoutePreferenceManager> userRouteManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SHealthConnectManager> sHealthConnectManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<WhatsNewHelper> whatsNewHelperProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<SystemFeatures> systemFeaturesProvider,
      Provider<PopupSettings> popupSettingsProvider,
      Provider<ScreenOnManager> screenOnManagerProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<InsightConfigManager> insightConfigManagerProvider,
      Provider<GaitCoachingManager> gaitCoachingManagerProvider,
      Provider<CoachingInsightStorage> coachingInsightStorageProvider,
      Provider<StudioPlayback> studioPlaybackProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<SystemSettings> systemSettingsProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PlaybackDataEmitter> playbackDataEmitterProvider,
      Provider<MapDataEmitter> mapDataEmitterProvider,
      Provider<TrainingPlanDataEmitter> trainingPlanDataEmitterProvider,
      Provider<PopupDataEmitter> popupDataEmitterProvider,
      Provider<RecordEmitter> recordEmitterProvider,
      Provider<SensorDataEmitter> sensorDataEmitterProvider,
      Provider<WearDataEmitter> wearDataEmitterProvider,
      Provider<LocationDataEmitter> locationDataEmitterProvider) {
    // A new factory is built on every call, so two create() calls with the same providers give two
    // separate factories that still hand out controllers from those same providers.
    return new RecordController_Factory(appContextProvider, userManagerProvider, routeManagerProvider, contextProvider, appConfigProvider, permissionsManagerProvider, cameraManagerProvider, gymWorkoutsProvider, activityTypeManagerHelperProvider, recordManagerProvider, recordTimerProvider, trainingPlanManagerProvider, pendingWorkoutManagerProvider, gpsStatusManagerProvider, locationManagerProvider, userRouteManagerProvider, analyticsManagerProvider, sHealthConnectManagerProvider, deviceManagerWrapperProvider, whatsNewHelperProvider, recordStatsStorageProvider, recordSettingsStorageProvider, systemFeaturesProvider, popupSettingsProvider, screenOnManagerProvider, workoutManagerProvider, insightConfigManagerProvider, gaitCoachingManagerProvider, coachingInsightStorageProvider, studioPlaybackProvider, selectedGearManagerProvider, rolloutManagerProvider, systemSettingsProvider, dispatcherProvider, playbackDataEmitterProvider, mapDataEmitterProvider, trainingPlanDataEmitterProvider, popupDataEmitterProvider, recordEmitterProvider, sensorDataEmitterProvider, wearDataEmitterProvider, locationDataEmitterProvider);
  }

  /**
   * Callers that use newInstance() directly get a controller with none of the injected members
   * set; they must fill them through RecordController_MembersInjector, as get() does, before the
   * controller can use them.
   */
  public static RecordController newInstance() {
    // The no-argument constructor is the only way this factory builds a controller, so
    // RecordController must keep one that code in this package can reach.
    return new RecordController();
  }
}
