/*
 * Builds MapController objects for Dagger by combining a no-argument construction with field
 * injection of 24 dependencies, each taken from its own Provider. The static create method is the
 * only way to obtain a factory; it stores the providers without calling any of them. Every call to
 * get then creates a fresh controller through newInstance and resolves each provider once, in a
 * fixed order, handing each value to the matching MapController_MembersInjector setter before
 * returning. Whether two controllers share the same dependency objects depends on how each
 * Provider is bound, not on this class.
 */
package com.velvadex.android.map;

import android.content.Context;
import android.content.res.Resources;
import android.hardware.SensorManager;

import com.velvadex.android.activity.livetracking.RecordLiveTrackingManager;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.dataconsumer.consumers.MapConsumer;
import com.velvadex.android.dataconsumer.consumers.PermissionDataConsumer;
import com.velvadex.android.dataconsumer.consumers.RecordConsumer;
import com.velvadex.android.map.data.MapDataEmitter;
import com.velvadex.android.map.plugin.google.GoogleMapCameraPlugin;
import com.velvadex.android.map.plugin.google.GoogleMapHeatmapPlugin;
import com.velvadex.android.map.plugin.google.GoogleMapLiveTrackingPlugin;
import com.velvadex.android.map.plugin.google.GoogleMapLocationPlugin;
import com.velvadex.android.map.plugin.google.GoogleMapRecordingPlugin;
import com.velvadex.android.map.plugin.google.GoogleMapRoutePlugin;
import com.velvadex.android.map.plugin.google.GoogleMapRouteTrimPlugin;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.sensor.gps.LocationManager;
import com.velvadex.android.studio.config.StudioDataConsumer;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope and qualifier annotations carry no arguments, so the factory itself does no caching:
 * each get call yields a distinct MapController.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapController_Factory implements Factory<MapController> {
  // Each Provider field is read only inside get, so building the factory resolves nothing and
  // costs nothing beyond holding references.
  private final Provider<Context> contextProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<GoogleMapHeatmapPlugin> googleMapHeatmapPluginProvider;

  private final Provider<GoogleMapLiveTrackingPlugin> googleMapLiveTrackingPluginProvider;

  private final Provider<GoogleMapLocationPlugin> googleMapLocationPluginProvider;

  private final Provider<GoogleMapRecordingPlugin> googleMapRecordingPluginProvider;

  private final Provider<GoogleMapRoutePlugin> googleMapRoutePluginProvider;

  private final Provider<GoogleMapRouteTrimPlugin> googleMapRouteTrimPluginProvider;

  private final Provider<GoogleMapCameraPlugin> googleMapCameraPluginProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  // This is the Android system SensorManager type, distinct from the app's own LocationManager
  // injected just above.
  private final Provider<SensorManager> sensorManagerProvider;

  private final Provider<RecordLiveTrackingManager> recordLiveTrackingManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RecordTimer> recordTimerProvider;

  // Unlike the other fields, this one drops the Provider suffix in its name, yet it holds a
  // Provider of DispatcherProvider like the rest.
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<StudioDataConsumer> studioDataConsumerProvider;

  private final Provider<MapConsumer> mapConsumerProvider;

  private final Provider<MapDataEmitter> mapDataEmitterProvider;

  private final Provider<RecordConsumer> recordConsumerProvider;

  private final Provider<PermissionDataConsumer> permissionDataConsumerProvider;

  // Private so that create is the single entry point; the parameter order here must match the
  // argument order in create, or a dependency would be stored under the wrong field wherever two
  // parameters share a type.
  private MapController_Factory(Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<GoogleMapHeatmapPlugin> googleMapHeatmapPluginProvider,
      Provider<GoogleMapLiveTrackingPlugin> googleMapLiveTrackingPluginProvider,
      Provider<GoogleMapLocationPlugin> googleMapLocationPluginProvider,
      Provider<GoogleMapRecordingPlugin> googleMapRecordingPluginProvider,
      Provider<GoogleMapRoutePlugin> googleMapRoutePluginProvider,
      Provider<GoogleMapRouteTrimPlugin> googleMapRouteTrimPluginProvider,
      Provider<GoogleMapCameraPlugin> googleMapCameraPluginProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<SensorManager> sensorManagerProvider,
      Provider<RecordLiveTrackingManager> recordLiveTrackingManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<ImageCache> imageCacheProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RecordTimer> recordTimerProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<StudioDataConsumer> studioDataConsumerProvider,
      Provider<MapConsumer> mapConsumerProvider, Provider<MapDataEmitter> mapDataEmitterProvider,
      Provider<RecordConsumer> recordConsumerProvider,
      Provider<PermissionDataConsumer> permissionDataConsumerProvider) {
    // Only references are copied here; no provider is asked for a value, so a provider that would
    // fail only surfaces that failure when get runs.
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
    this.dispatcherProvider = dispatcherProvider;
    this.studioDataConsumerProvider = studioDataConsumerProvider;
    this.mapConsumerProvider = mapConsumerProvider;
    this.mapDataEmitterProvider = mapDataEmitterProvider;
    this.recordConsumerProvider = recordConsumerProvider;
    this.permissionDataConsumerProvider = permissionDataConsumerProvider;
  }

  // Each call resolves all 24 providers anew, so a provider that returns a new object per call
  // gives every controller its own instance, while a scoped one hands back a shared object.
  @Override
  public MapController get() {
    // The controller exists with none of its fields set until the injector calls below run, so
    // nothing in MapController's no-argument constructor can rely on these dependencies.
    MapController instance = newInstance();
    // Providers are resolved and injected one at a time in field order; if any provider's get
    // throws, the half-filled instance is dropped and never returned to the caller.
    MapController_MembersInjector.injectContext(instance, contextProvider.get());
    MapController_MembersInjector.injectResources(instance, resourcesProvider.get());
    MapController_MembersInjector.injectGoogleMapHeatmapPlugin(instance, googleMapHeatmapPluginProvider.get());
    MapController_MembersInjector.injectGoogleMapLiveTrackingPlugin(instance, googleMapLiveTrackingPluginProvider.get());
    MapController_MembersInjector.injectGoogleMapLocationPlugin(instance, googleMapLocationPluginProvider.get());
    MapController_MembersInjector.injectGoogleMapRecordingPlugin(instance, googleMapRecordingPluginProvider.get());
    MapController_MembersInjector.injectGoogleMapRoutePlugin(instance, googleMapRoutePluginProvider.get());
    MapController_MembersInjector.injectGoogleMapRouteTrimPlugin(instance, googleMapRouteTrimPluginProvider.get());
    MapController_MembersInjector.injectGoogleMapCameraPlugin(instance, googleMapCameraPluginProvider.get());
    MapController_MembersInjector.injectWorkoutManager(instance, workoutManagerProvider.get());
    MapController_MembersInjector.injectPermissionsManager(instance, permissionsManagerProvider.get());
    MapController_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    MapController_MembersInjector.injectSensorManager(instance, sensorManagerProvider.get());
    MapController_MembersInjector.injectRecordLiveTrackingManager(instance, recordLiveTrackingManagerProvider.get());
    MapController_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    MapController_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    MapController_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    MapController_MembersInjector.injectRecordTimer(instance, recordTimerProvider.get());
    MapController_MembersInjector.injectDispatcherProvider(instance, dispatcherProvider.get());
    MapController_MembersInjector.injectStudioDataConsumer(instance, studioDataConsumerProvider.get());
    // MapConsumer, MapDataEmitter, RecordConsumer and PermissionDataConsumer are injected last,
    // after the plugins and managers, in the same order as the field declarations.
    MapController_MembersInjector.injectMapConsumer(instance, mapConsumerProvider.get());
    MapController_MembersInjector.injectMapDataEmitter(instance, mapDataEmitterProvider.get());
    MapController_MembersInjector.injectRecordConsumer(instance, recordConsumerProvider.get());
    MapController_MembersInjector.injectPermissionDataConsumer(instance, permissionDataConsumerProvider.get());
    // The controller is returned only after all 24 injector calls have completed, so callers never
    // see an instance with some of these fields still unset.
    return instance;
  }

  // Static entry point that wraps the given providers in a new factory; adding a dependency means
  // adding a field, a parameter here and in the constructor, and a matching inject call in get.
  public static MapController_Factory create(Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<GoogleMapHeatmapPlugin> googleMapHeatmapPluginProvider,
      Provider<GoogleMapLiveTrackingPlugin> googleMapLiveTrackingPluginProvider,
      Provider<GoogleMapLocationPlugin> googleMapLocationPluginProvider,
      Provider<GoogleMapRecordingPlugin> googleMapRecordingPluginProvider,
      Provider<GoogleMapRoutePlugin> googleMapRoutePluginProvider,
      Provider<GoogleMapRouteTrimPlugin> googleMapRouteTrimPluginProvider,
      Provider<GoogleMapCameraPlugin> googleMapCameraPluginProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<SensorManager> sensorManagerProvider,
      Provider<RecordLiveTrackingManager> recordLiveTrackingManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<ImageCache> imageCacheProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RecordTimer> recordTimerProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<StudioDataConsumer> studioDataConsumerProvider,
      Provider<MapConsumer> mapConsumerProvider, Provider<MapDataEmitter> mapDataEmitterProvider,
      Provider<RecordConsumer> recordConsumerProvider,
      Provider<PermissionDataConsumer> permissionDataConsumerProvider) {
    // Passes every provider positionally in declaration order; a reordered argument between two
    // parameters of the same type would compile but wire the wrong dependency.
    return new MapController_Factory(contextProvider, resourcesProvider, googleMapHeatmapPluginProvider, googleMapLiveTrackingPluginProvider, googleMapLocationPluginProvider, googleMapRecordingPluginProvider, googleMapRoutePluginProvider, googleMapRouteTrimPluginProvider, googleMapCameraPluginProvider, workoutManagerProvider, permissionsManagerProvider, locationManagerProvider, sensorManagerProvider, recordLiveTrackingManagerProvider, userManagerProvider, imageCacheProvider, analyticsManagerProvider, recordTimerProvider, dispatcherProvider, studioDataConsumerProvider, mapConsumerProvider, mapDataEmitterProvider, recordConsumerProvider, permissionDataConsumerProvider);
  }

  // Returns a bare controller with no dependencies injected, so code calling this directly must
  // set the fields itself before the controller is used.
  public static MapController newInstance() {
    return new MapController();
  }
}
