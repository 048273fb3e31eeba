/*
 * Builds AtlasV2Shoe objects for Dagger by calling the no-argument constructor and then filling
 * the object's fields one by one from the held providers. Each get() call creates a new instance
 * and makes a fresh get() call on every provider, in a fixed order. The order is: the
 * DeviceWrapper injector first, then the AtlasShoe injector, then the AtlasV2Shoe injector. The
 * providers are set once in the constructor and never change, so every instance built by one
 * factory draws from the same sources.
 */
package com.velvadex.android.device.atlas;

import com.velvadex.android.activity.core.ExternalActivityLaunchManager;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl;
import com.velvadex.android.device.data.DeviceWrapper_MembersInjector;
import com.velvadex.android.device.managers.DeviceSyncNotificationManager;
import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.sensor.SensorDataEmitter;
import com.velvadex.android.support.SupportManager;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.actigraphy.datasource.DataSourceManager;
import com.ua.zenvenix.gear.GearManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.uacf.studio.data.DeviceDataEmitter;

import javax.inject.Provider;

/**
 * As a Dagger Factory this is itself a Provider, so it can be passed wherever a
 * Provider<AtlasV2Shoe> is expected.
 */
@DaggerGenerated
public final class AtlasV2Shoe_Factory implements Factory<AtlasV2Shoe> {
  /**
   * There are two BaseApplication providers. This one feeds the app context set through
   * DeviceWrapper_MembersInjector, and shoeAppContextProvider feeds the one set through
   * AtlasShoe_MembersInjector, so the two fields can be filled from different sources.
   */
  private final Provider<BaseApplication> deviceWrapperAppContextProvider;

  /**
   * Feeds the DeviceWrapper data emitter. shoeDeviceDataEmitterProvider feeds the separate
   * AtlasShoe one, which mirrors the split between the two app context providers.
   */
  private final Provider<DeviceDataEmitter> deviceWrapperDeviceDataEmitterProvider;

  private final Provider<BaseApplication> shoeAppContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<SelectedGearManager> selectedGearManagerProvider;

  private final Provider<RecordTimer> recordTimerProvider;

  private final Provider<AtlasShoeManagerImpl> atlasShoeManagerProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<GearManager> gearManagerProvider;

  private final Provider<DataSourceManager> dataSourceManagerProvider;

  private final Provider<ExternalActivityLaunchManager> externalActivityLaunchManagerProvider;

  private final Provider<PendingWorkoutManager> pendingWorkoutManagerProvider;

  private final Provider<DeviceSyncNotificationManager> notificationManagerProvider;

  private final Provider<SupportManager> supportManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<DeviceDataEmitter> shoeDeviceDataEmitterProvider;

  private final Provider<AtlasDataEmitter> atlasDataEmitterProvider;

  private final Provider<SensorDataEmitter> sensorDataEmitterProvider;

  /**
   * This is the only provider handed to AtlasV2Shoe_MembersInjector; every other provider fills
   * fields through the DeviceWrapper or AtlasShoe injectors.
   */
  private final Provider<AtlasFirmwareUpdateManager> atlasFirmwareUpdateManagerProvider;

  /**
   * Only stores the 21 providers and calls none of them, so building the factory resolves no
   * dependency. Values are requested only when get() runs.
   */
  public AtlasV2Shoe_Factory(Provider<BaseApplication> deviceWrapperAppContextProvider,
      Provider<DeviceDataEmitter> deviceWrapperDeviceDataEmitterProvider,
      Provider<BaseApplication> shoeAppContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<UserManager> userManagerProvider, Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<RecordTimer> recordTimerProvider,
      Provider<AtlasShoeManagerImpl> atlasShoeManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<GearManager> gearManagerProvider,
      Provider<DataSourceManager> dataSourceManagerProvider,
      Provider<ExternalActivityLaunchManager> externalActivityLaunchManagerProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<DeviceSyncNotificationManager> notificationManagerProvider,
      Provider<SupportManager> supportManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<DeviceDataEmitter> shoeDeviceDataEmitterProvider,
      Provider<AtlasDataEmitter> atlasDataEmitterProvider,
      Provider<SensorDataEmitter> sensorDataEmitterProvider,
      Provider<AtlasFirmwareUpdateManager> atlasFirmwareUpdateManagerProvider) {
    // Each parameter is stored in the field of the same name. The order of the parameters must
    // match the order that create passes them in.
    this.deviceWrapperAppContextProvider = deviceWrapperAppContextProvider;
    this.deviceWrapperDeviceDataEmitterProvider = deviceWrapperDeviceDataEmitterProvider;
    this.shoeAppContextProvider = shoeAppContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.userManagerProvider = userManagerProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.selectedGearManagerProvider = selectedGearManagerProvider;
    this.recordTimerProvider = recordTimerProvider;
    this.atlasShoeManagerProvider = atlasShoeManagerProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.gearManagerProvider = gearManagerProvider;
    this.dataSourceManagerProvider = dataSourceManagerProvider;
    this.externalActivityLaunchManagerProvider = externalActivityLaunchManagerProvider;
    this.pendingWorkoutManagerProvider = pendingWorkoutManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.supportManagerProvider = supportManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.shoeDeviceDataEmitterProvider = shoeDeviceDataEmitterProvider;
    this.atlasDataEmitterProvider = atlasDataEmitterProvider;
    this.sensorDataEmitterProvider = sensorDataEmitterProvider;
    this.atlasFirmwareUpdateManagerProvider = atlasFirmwareUpdateManagerProvider;
  }

  @Override
  public AtlasV2Shoe get() {
    // The object starts with none of its dependencies set. Every field below is filled after
    // construction, so a constructor that reads these fields would still see them unset.
    AtlasV2Shoe instance = newInstance();
    // The DeviceWrapper fields are set first. If any provider throws, the exception leaves get()
    // and the partly filled instance is dropped.
    DeviceWrapper_MembersInjector.injectAppContext(instance, deviceWrapperAppContextProvider.get());
    DeviceWrapper_MembersInjector.injectDeviceDataEmitter(instance, deviceWrapperDeviceDataEmitterProvider.get());
    // This uses the second BaseApplication provider rather than deviceWrapperAppContextProvider,
    // so the shoe-level context can differ from the wrapper-level one.
    AtlasShoe_MembersInjector.injectAppContext(instance, shoeAppContextProvider.get());
    AtlasShoe_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AtlasShoe_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    AtlasShoe_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    AtlasShoe_MembersInjector.injectSelectedGearManager(instance, selectedGearManagerProvider.get());
    AtlasShoe_MembersInjector.injectRecordTimer(instance, recordTimerProvider.get());
    AtlasShoe_MembersInjector.injectAtlasShoeManager(instance, atlasShoeManagerProvider.get());
    AtlasShoe_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    AtlasShoe_MembersInjector.injectGearManager(instance, gearManagerProvider.get());
    AtlasShoe_MembersInjector.injectDataSourceManager(instance, dataSourceManagerProvider.get());
    AtlasShoe_MembersInjector.injectExternalActivityLaunchManager(instance, externalActivityLaunchManagerProvider.get());
    AtlasShoe_MembersInjector.injectPendingWorkoutManager(instance, pendingWorkoutManagerProvider.get());
    AtlasShoe_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    AtlasShoe_MembersInjector.injectSupportManager(instance, supportManagerProvider.get());
    AtlasShoe_MembersInjector.injectDispatcherProvider(instance, dispatcherProvider.get());
    // The data emitter is requested again here from shoeDeviceDataEmitterProvider, separately from
    // the DeviceWrapper one set above.
    AtlasShoe_MembersInjector.injectDeviceDataEmitter(instance, shoeDeviceDataEmitterProvider.get());
    AtlasShoe_MembersInjector.injectAtlasDataEmitter(instance, atlasDataEmitterProvider.get());
    AtlasShoe_MembersInjector.injectSensorDataEmitter(instance, sensorDataEmitterProvider.get());
    // The AtlasV2Shoe field is injected last, after every DeviceWrapper and AtlasShoe field has
    // been set.
    AtlasV2Shoe_MembersInjector.injectAtlasFirmwareUpdateManager(instance, atlasFirmwareUpdateManagerProvider.get());
    // The caller receives a fully injected object. Two calls to get() return two distinct objects,
    // because newInstance always uses new.
    return instance;
  }

  /**
   * A static entry point with the same parameter list as the constructor. It passes each provider
   * straight through, so a misordered argument of the same type, such as the two BaseApplication
   * or the two DeviceDataEmitter providers, would still compile and silently swap them.
   */
  public static AtlasV2Shoe_Factory create(
      Provider<BaseApplication> deviceWrapperAppContextProvider,
      Provider<DeviceDataEmitter> deviceWrapperDeviceDataEmitterProvider,
      Provider<BaseApplication> shoeAppContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<UserManager> userManagerProvider, Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<RecordTimer> recordTimerProvider,
      Provider<AtlasShoeManagerImpl> atlasShoeManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<GearManager> gearManagerProvider,
      Provider<DataSourceManager> dataSourceManagerProvider,
      Provider<ExternalActivityLaunchManager> externalActivityLaunchManagerProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<DeviceSyncNotificationManager> notificationManagerProvider,
      Provider<SupportManager> supportManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<DeviceDataEmitter> shoeDeviceDataEmitterProvider,
      Provider<AtlasDataEmitter> atlasDataEmitterProvider,
      Provider<SensorDataEmitter> sensorDataEmitterProvider,
      Provider<AtlasFirmwareUpdateManager> atlasFirmwareUpdateManagerProvider) {
    return new AtlasV2Shoe_Factory(deviceWrapperAppContextProvider, deviceWrapperDeviceDataEmitterProvider, shoeAppContextProvider, analyticsProvider, userManagerProvider, syncDataEmitterProvider, selectedGearManagerProvider, recordTimerProvider, atlasShoeManagerProvider, activityTypeManagerHelperProvider, gearManagerProvider, dataSourceManagerProvider, externalActivityLaunchManagerProvider, pendingWorkoutManagerProvider, notificationManagerProvider, supportManagerProvider, dispatcherProvider, shoeDeviceDataEmitterProvider, atlasDataEmitterProvider, sensorDataEmitterProvider, atlasFirmwareUpdateManagerProvider);
  }

  /**
   * Returns a bare AtlasV2Shoe with no fields injected. A caller using this directly, instead of
   * get(), must set every dependency itself before using the object.
   */
  public static AtlasV2Shoe newInstance() {
    return new AtlasV2Shoe();
  }
}
