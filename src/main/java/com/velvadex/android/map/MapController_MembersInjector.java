/*
 * Fills the 24 @Inject fields of a MapController once it has been constructed. It holds one
 * Provider per field, and injectMembers takes one value from each and assigns it through a static
 * method per field. MapController's fields are Kotlin lateinit properties, whose backing fields
 * share the setter's visibility, so these methods can assign them directly. Until injectMembers
 * has run, reading any of those fields throws UninitializedPropertyAccessException. create is the
 * only way to build an injector, since the constructor is private.
 */
package com.velvadex.android.map;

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
public final class MapController_MembersInjector implements MembersInjector<com.velvadex.android.map.MapController> {
  // A provider is asked for a value only when injectMembers runs, not when the injector is built,
  // so one injector can fill many MapController instances.
  private final Provider<android.content.Context> contextProvider;

  private final Provider<android.content.res.Resources> resourcesProvider;

  private final Provider<com.velvadex.android.map.plugin.google.GoogleMapHeatmapPlugin> googleMapHeatmapPluginProvider;

  private final Provider<com.velvadex.android.map.plugin.google.GoogleMapLiveTrackingPlugin> googleMapLiveTrackingPluginProvider;

  private final Provider<com.velvadex.android.map.plugin.google.GoogleMapLocationPlugin> googleMapLocationPluginProvider;

  private final Provider<com.velvadex.android.map.plugin.google.GoogleMapRecordingPlugin> googleMapRecordingPluginProvider;

  private final Provider<com.velvadex.android.map.plugin.google.GoogleMapRoutePlugin> googleMapRoutePluginProvider;

  private final Provider<com.velvadex.android.map.plugin.google.GoogleMapRouteTrimPlugin> googleMapRouteTrimPluginProvider;

  private final Provider<com.velvadex.android.map.plugin.google.GoogleMapCameraPlugin> googleMapCameraPluginProvider;

  private final Provider<com.velvadex.android.dal.workouts.WorkoutManager> workoutManagerProvider;

  private final Provider<com.velvadex.android.common.PermissionsManager> permissionsManagerProvider;

  private final Provider<com.velvadex.android.sensor.gps.LocationManager> locationManagerProvider;

  private final Provider<android.hardware.SensorManager> sensorManagerProvider;

  private final Provider<com.velvadex.android.activity.livetracking.RecordLiveTrackingManager> recordLiveTrackingManagerProvider;

  private final Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider;

  private final Provider<com.velvadex.android.common.ImageCache> imageCacheProvider;

  private final Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider;

  private final Provider<com.velvadex.android.record.RecordTimer> recordTimerProvider;

  private final Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider;

  private final Provider<com.velvadex.android.studio.config.StudioDataConsumer> studioDataConsumerProvider;

  private final Provider<com.velvadex.android.dataconsumer.consumers.MapConsumer> mapConsumerProvider;

  private final Provider<com.velvadex.android.map.data.MapDataEmitter> mapDataEmitterProvider;

  private final Provider<com.velvadex.android.dataconsumer.consumers.RecordConsumer> recordConsumerProvider;

  private final Provider<com.velvadex.android.dataconsumer.consumers.PermissionDataConsumer> permissionDataConsumerProvider;

  // Keeps each provider for later. All 24 parameters have different types, so two swapped
  // arguments would fail to compile instead of filling the wrong field.
  private MapController_MembersInjector(Provider<android.content.Context> contextProvider, Provider<android.content.res.Resources> resourcesProvider, Provider<com.velvadex.android.map.plugin.google.GoogleMapHeatmapPlugin> googleMapHeatmapPluginProvider, Provider<com.velvadex.android.map.plugin.google.GoogleMapLiveTrackingPlugin> googleMapLiveTrackingPluginProvider, Provider<com.velvadex.android.map.plugin.google.GoogleMapLocationPlugin> googleMapLocationPluginProvider, Provider<com.velvadex.android.map.plugin.google.GoogleMapRecordingPlugin> googleMapRecordingPluginProvider, Provider<com.velvadex.android.map.plugin.google.GoogleMapRoutePlugin> googleMapRoutePluginProvider, Provider<com.velvadex.android.map.plugin.google.GoogleMapRouteTrimPlugin> googleMapRouteTrimPluginProvider, Provider<com.velvadex.android.map.plugin.google.GoogleMapCameraPlugin> googleMapCameraPluginProvider, Provider<com.velvadex.android.dal.workouts.WorkoutManager> workoutManagerProvider, Provider<com.velvadex.android.common.PermissionsManager> permissionsManagerProvider, Provider<com.velvadex.android.sensor.gps.LocationManager> locationManagerProvider, Provider<android.hardware.SensorManager> sensorManagerProvider, Provider<com.velvadex.android.activity.livetracking.RecordLiveTrackingManager> recordLiveTrackingManagerProvider, Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<com.velvadex.android.common.ImageCache> imageCacheProvider, Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider, Provider<com.velvadex.android.record.RecordTimer> recordTimerProvider, Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider, Provider<com.velvadex.android.studio.config.StudioDataConsumer> studioDataConsumerProvider, Provider<com.velvadex.android.dataconsumer.consumers.MapConsumer> mapConsumerProvider, Provider<com.velvadex.android.map.data.MapDataEmitter> mapDataEmitterProvider, Provider<com.velvadex.android.dataconsumer.consumers.RecordConsumer> recordConsumerProvider, Provider<com.velvadex.android.dataconsumer.consumers.PermissionDataConsumer> permissionDataConsumerProvider) {
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.googleMapHeatmapPluginProvider = googleMapHeatmapPluginProvider;
    this.googleMapLiveTrackingPluginProvider = googleMapLiveTrackingPluginProvider;
    this.googleMapLocationPluginProvider = googleMapLocationPluginProvider;
    this.googleMapRecordingPluginProvider = googleMapRecordingPluginProvider;
    this.googleMapRoutePluginProvider = googleMapRoutePluginProvider;
    this.googleMapRouteTrimPluginProvider = googleMapRouteTrimPluginProvider;
    this.googleMapCameraPluginProvider = googleMapCameraPluginProvider;
    this.workoutManagerProvider = workoutManagerProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.sensorManagerProvider = sensorManagerProvider;
    this.recordLiveTrackingManagerProvider = recordLiveTrackingManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.imageCacheProvider = imageCacheProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.recordTimerProvider = recordTimerProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.studioDataConsumerProvider = studioDataConsumerProvider;
    this.mapConsumerProvider = mapConsumerProvider;
    this.mapDataEmitterProvider = mapDataEmitterProvider;
    this.recordConsumerProvider = recordConsumerProvider;
    this.permissionDataConsumerProvider = permissionDataConsumerProvider;
  }

  // The 24 parameters follow the declaration order of MapController's @Inject fields, the same
  // order injectMembers fills them in; the result is typed as the MembersInjector interface.
  public static MembersInjector<com.velvadex.android.map.MapController> create(Provider<android.content.Context> contextProvider, Provider<android.content.res.Resources> resourcesProvider, Provider<com.velvadex.android.map.plugin.google.GoogleMapHeatmapPlugin> googleMapHeatmapPluginProvider, Provider<com.velvadex.android.map.plugin.google.GoogleMapLiveTrackingPlugin> googleMapLiveTrackingPluginProvider, Provider<com.velvadex.android.map.plugin.google.GoogleMapLocationPlugin> googleMapLocationPluginProvider, Provider<com.velvadex.android.map.plugin.google.GoogleMapRecordingPlugin> googleMapRecordingPluginProvider, Provider<com.velvadex.android.map.plugin.google.GoogleMapRoutePlugin> googleMapRoutePluginProvider, Provider<com.velvadex.android.map.plugin.google.GoogleMapRouteTrimPlugin> googleMapRouteTrimPluginProvider, Provider<com.velvadex.android.map.plugin.google.GoogleMapCameraPlugin> googleMapCameraPluginProvider, Provider<com.velvadex.android.dal.workouts.WorkoutManager> workoutManagerProvider, Provider<com.velvadex.android.common.PermissionsManager> permissionsManagerProvider, Provider<com.velvadex.android.sensor.gps.LocationManager> locationManagerProvider, Provider<android.hardware.SensorManager> sensorManagerProvider, Provider<com.velvadex.android.activity.livetracking.RecordLiveTrackingManager> recordLiveTrackingManagerProvider, Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<com.velvadex.android.common.ImageCache> imageCacheProvider, Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider, Provider<com.velvadex.android.record.RecordTimer> recordTimerProvider, Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider, Provider<com.velvadex.android.studio.config.StudioDataConsumer> studioDataConsumerProvider, Provider<com.velvadex.android.dataconsumer.consumers.MapConsumer> mapConsumerProvider, Provider<com.velvadex.android.map.data.MapDataEmitter> mapDataEmitterProvider, Provider<com.velvadex.android.dataconsumer.consumers.RecordConsumer> recordConsumerProvider, Provider<com.velvadex.android.dataconsumer.consumers.PermissionDataConsumer> permissionDataConsumerProvider) {
    return new MapController_MembersInjector(contextProvider, resourcesProvider, googleMapHeatmapPluginProvider, googleMapLiveTrackingPluginProvider, googleMapLocationPluginProvider, googleMapRecordingPluginProvider, googleMapRoutePluginProvider, googleMapRouteTrimPluginProvider, googleMapCameraPluginProvider, workoutManagerProvider, permissionsManagerProvider, locationManagerProvider, sensorManagerProvider, recordLiveTrackingManagerProvider, userManagerProvider, imageCacheProvider, analyticsManagerProvider, recordTimerProvider, dispatcherProviderProvider, studioDataConsumerProvider, mapConsumerProvider, mapDataEmitterProvider, recordConsumerProvider, permissionDataConsumerProvider);
  }

  // Calls get on each provider once per call, in field order, and passes the value to the matching
  // static method. No assignment depends on another, so MapController methods such as register
  // must only run after this returns.
  @Override
  public void injectMembers(com.velvadex.android.map.MapController instance) {
    // If a provider throws here, the fields after it stay unset and the exception leaves
    // injectMembers.
    injectContext(instance, contextProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectGoogleMapHeatmapPlugin(instance, googleMapHeatmapPluginProvider.get());
    injectGoogleMapLiveTrackingPlugin(instance, googleMapLiveTrackingPluginProvider.get());
    injectGoogleMapLocationPlugin(instance, googleMapLocationPluginProvider.get());
    injectGoogleMapRecordingPlugin(instance, googleMapRecordingPluginProvider.get());
    injectGoogleMapRoutePlugin(instance, googleMapRoutePluginProvider.get());
    injectGoogleMapRouteTrimPlugin(instance, googleMapRouteTrimPluginProvider.get());
    injectGoogleMapCameraPlugin(instance, googleMapCameraPluginProvider.get());
    injectWorkoutManager(instance, workoutManagerProvider.get());
    injectPermissionsManager(instance, permissionsManagerProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectSensorManager(instance, sensorManagerProvider.get());
    injectRecordLiveTrackingManager(instance, recordLiveTrackingManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectImageCache(instance, imageCacheProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectRecordTimer(instance, recordTimerProvider.get());
    injectDispatcherProvider(instance, dispatcherProviderProvider.get());
    injectStudioDataConsumer(instance, studioDataConsumerProvider.get());
    injectMapConsumer(instance, mapConsumerProvider.get());
    injectMapDataEmitter(instance, mapDataEmitterProvider.get());
    injectRecordConsumer(instance, recordConsumerProvider.get());
    injectPermissionDataConsumer(instance, permissionDataConsumerProvider.get());
  }

  // MapController reads this context only in hasLocationPermission, to check fine location;
  // @InjectedFieldSignature records which field each method fills.
  @InjectedFieldSignature("com.velvadex.android.map.MapController.context")
  public static void injectContext(com.velvadex.android.map.MapController instance, android.content.Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.map.MapController.resources")
  public static void injectResources(com.velvadex.android.map.MapController instance, android.content.res.Resources resources) {
    instance.resources = resources;
  }

  @InjectedFieldSignature("com.velvadex.android.map.MapController.googleMapHeatmapPlugin")
  public static void injectGoogleMapHeatmapPlugin(com.velvadex.android.map.MapController instance, com.velvadex.android.map.plugin.google.GoogleMapHeatmapPlugin googleMapHeatmapPlugin) {
    instance.googleMapHeatmapPlugin = googleMapHeatmapPlugin;
  }

  // The live tracking plugin is one of the five that setMapViewForRecord adds; route maps leave it
  // out.
  @InjectedFieldSignature("com.velvadex.android.map.MapController.googleMapLiveTrackingPlugin")
  public static void injectGoogleMapLiveTrackingPlugin(com.velvadex.android.map.MapController instance, com.velvadex.android.map.plugin.google.GoogleMapLiveTrackingPlugin googleMapLiveTrackingPlugin) {
    instance.googleMapLiveTrackingPlugin = googleMapLiveTrackingPlugin;
  }

  // Added only to record maps, together with the recording plugin.
  @InjectedFieldSignature("com.velvadex.android.map.MapController.googleMapLocationPlugin")
  public static void injectGoogleMapLocationPlugin(com.velvadex.android.map.MapController instance, com.velvadex.android.map.plugin.google.GoogleMapLocationPlugin googleMapLocationPlugin) {
    instance.googleMapLocationPlugin = googleMapLocationPlugin;
  }

  // Added only to record maps, where setRecordingLocationUpdates turns path drawing on and off.
  @InjectedFieldSignature("com.velvadex.android.map.MapController.googleMapRecordingPlugin")
  public static void injectGoogleMapRecordingPlugin(com.velvadex.android.map.MapController instance, com.velvadex.android.map.plugin.google.GoogleMapRecordingPlugin googleMapRecordingPlugin) {
    instance.googleMapRecordingPlugin = googleMapRecordingPlugin;
  }

  // The only content plugin that both setMapViewForRecord and setMapViewForRoute include.
  @InjectedFieldSignature("com.velvadex.android.map.MapController.googleMapRoutePlugin")
  public static void injectGoogleMapRoutePlugin(com.velvadex.android.map.MapController instance, com.velvadex.android.map.plugin.google.GoogleMapRoutePlugin googleMapRoutePlugin) {
    instance.googleMapRoutePlugin = googleMapRoutePlugin;
  }

  @InjectedFieldSignature("com.velvadex.android.map.MapController.googleMapRouteTrimPlugin")
  public static void injectGoogleMapRouteTrimPlugin(com.velvadex.android.map.MapController instance, com.velvadex.android.map.plugin.google.GoogleMapRouteTrimPlugin googleMapRouteTrimPlugin) {
    instance.googleMapRouteTrimPlugin = googleMapRouteTrimPlugin;
  }

  // Included in both modes, next to the route plugin.
  @InjectedFieldSignature("com.velvadex.android.map.MapController.googleMapCameraPlugin")
  public static void injectGoogleMapCameraPlugin(com.velvadex.android.map.MapController instance, com.velvadex.android.map.plugin.google.GoogleMapCameraPlugin googleMapCameraPlugin) {
    instance.googleMapCameraPlugin = googleMapCameraPlugin;
  }

  // loadRecordedLocations reads the current recording's time series through this on the io
  // dispatcher.
  @InjectedFieldSignature("com.velvadex.android.map.MapController.workoutManager")
  public static void injectWorkoutManager(com.velvadex.android.map.MapController instance, com.velvadex.android.dal.workouts.WorkoutManager workoutManager) {
    instance.workoutManager = workoutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.map.MapController.permissionsManager")
  public static void injectPermissionsManager(com.velvadex.android.map.MapController instance, com.velvadex.android.common.PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  // register starts its updates when fine location is held, or later on a grant; unregister stops
  // them unless a workout records.
  @InjectedFieldSignature("com.velvadex.android.map.MapController.locationManager")
  public static void injectLocationManager(com.velvadex.android.map.MapController instance, com.velvadex.android.sensor.gps.LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  // Supplies the rotation vector sensor for the compass bearing; its listener is added in register
  // and removed in unregister.
  @InjectedFieldSignature("com.velvadex.android.map.MapController.sensorManager")
  public static void injectSensorManager(com.velvadex.android.map.MapController instance, android.hardware.SensorManager sensorManager) {
    instance.sensorManager = sensorManager;
  }

  // Friends' trackers are fetched only while a user is signed in, and the fetch stops in
  // unregister.
  @InjectedFieldSignature("com.velvadex.android.map.MapController.recordLiveTrackingManager")
  public static void injectRecordLiveTrackingManager(com.velvadex.android.map.MapController instance, com.velvadex.android.activity.livetracking.RecordLiveTrackingManager recordLiveTrackingManager) {
    instance.recordLiveTrackingManager = recordLiveTrackingManager;
  }

  // register reads currentUser from this; null means no friends' live tracking.
  @InjectedFieldSignature("com.velvadex.android.map.MapController.userManager")
  public static void injectUserManager(com.velvadex.android.map.MapController instance, com.ua.zenvenix.premium.user.UserManager userManager) {
    instance.userManager = userManager;
  }

  // Loads each friend's small profile photo for a map marker, off the main thread.
  @InjectedFieldSignature("com.velvadex.android.map.MapController.imageCache")
  public static void injectImageCache(com.velvadex.android.map.MapController instance, com.velvadex.android.common.ImageCache imageCache) {
    instance.imageCache = imageCache;
  }

  @InjectedFieldSignature("com.velvadex.android.map.MapController.analyticsManager")
  public static void injectAnalyticsManager(com.velvadex.android.map.MapController instance, com.velvadex.android.analytics.AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  // isRecordingWorkout and isPaused decide path drawing, whether the recorded path loads, and
  // whether unregister stops location updates.
  @InjectedFieldSignature("com.velvadex.android.map.MapController.recordTimer")
  public static void injectRecordTimer(com.velvadex.android.map.MapController instance, com.velvadex.android.record.RecordTimer recordTimer) {
    instance.recordTimer = recordTimer;
  }

  // Gives the main dispatcher for the controller's scope and the io dispatcher for its loads.
  @InjectedFieldSignature("com.velvadex.android.map.MapController.dispatcherProvider")
  public static void injectDispatcherProvider(com.velvadex.android.map.MapController instance, com.velvadex.core.coroutines.DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  // Its raw location updates feed onLocation, which moves the user's dot and the camera.
  @InjectedFieldSignature("com.velvadex.android.map.MapController.studioDataConsumer")
  public static void injectStudioDataConsumer(com.velvadex.android.map.MapController instance, com.velvadex.android.studio.config.StudioDataConsumer studioDataConsumer) {
    instance.studioDataConsumer = studioDataConsumer;
  }

  // Delivers map padding, of which the controller applies only the left and right values.
  @InjectedFieldSignature("com.velvadex.android.map.MapController.mapConsumer")
  public static void injectMapConsumer(com.velvadex.android.map.MapController instance, com.velvadex.android.dataconsumer.consumers.MapConsumer mapConsumer) {
    instance.mapConsumer = mapConsumer;
  }

  // A record map reports mapReady through this when drawn and mapGone in onDestroy.
  @InjectedFieldSignature("com.velvadex.android.map.MapController.mapDataEmitter")
  public static void injectMapDataEmitter(com.velvadex.android.map.MapController instance, com.velvadex.android.map.data.MapDataEmitter mapDataEmitter) {
    instance.mapDataEmitter = mapDataEmitter;
  }

  // Carries the start, pause, resume, stop and discard events that switch path drawing and reset
  // the map.
  @InjectedFieldSignature("com.velvadex.android.map.MapController.recordConsumer")
  public static void injectRecordConsumer(com.velvadex.android.map.MapController instance, com.velvadex.android.dataconsumer.consumers.RecordConsumer recordConsumer) {
    instance.recordConsumer = recordConsumer;
  }

  // Permission results from here start location updates once fine location is granted.
  @InjectedFieldSignature("com.velvadex.android.map.MapController.permissionDataConsumer")
  public static void injectPermissionDataConsumer(com.velvadex.android.map.MapController instance, com.velvadex.android.dataconsumer.consumers.PermissionDataConsumer permissionDataConsumer) {
    instance.permissionDataConsumer = permissionDataConsumer;
  }
}
