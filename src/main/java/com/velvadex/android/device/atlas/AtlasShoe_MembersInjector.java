/*
 * Assigns the eighteen fields this injector sets on an AtlasShoe, one from each provider. The
 * providers arrive once, in field order, through the public constructor or create. injectMembers
 * then takes one value from each provider and hands it to the matching static inject method, which
 * writes the field directly. Because of that direct write, those AtlasShoe fields must be visible
 * within this package, and their types must match the ones used here. Each static method can also
 * be called alone to set one field.
 */
package com.velvadex.android.device.atlas;

import android.content.Context;
import com.ua.zenvenix.actigraphy.datasource.DataSourceManager;
import com.ua.zenvenix.gear.GearManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.velvadex.android.activity.core.ExternalActivityLaunchManager;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl;
import com.velvadex.android.device.managers.DeviceSyncNotificationManager;
import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.sensor.SensorDataEmitter;
import com.velvadex.android.support.SupportManager;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.velvadex.core.coroutines.DispatcherProvider;
import io.uacf.studio.data.DeviceDataEmitter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Unlike the gear task's injector, this one takes javax.inject providers and has a public
 * constructor, so it can be built directly as well as through create.
 */
@DaggerGenerated
public final class AtlasShoe_MembersInjector implements MembersInjector<AtlasShoe> {
  /**
   * Here appContext is typed as a plain Context rather than as the application class.
   */
  private final Provider<Context> appContextProvider;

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

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<DeviceDataEmitter> deviceDataEmitterProvider;

  /**
   * Three distinct emitter types are injected, DeviceDataEmitter, AtlasDataEmitter and
   * SensorDataEmitter, each from its own provider. A binding for one does not satisfy another.
   */
  private final Provider<AtlasDataEmitter> atlasDataEmitterProvider;

  private final Provider<SensorDataEmitter> sensorDataEmitterProvider;

  /**
   * Only stores the providers; nothing is fetched yet, so building the injector creates no
   * dependencies.
   */
  public AtlasShoe_MembersInjector(Provider<Context> appContextProvider, Provider<AnalyticsManager> analyticsProvider, Provider<UserManager> userManagerProvider, Provider<SyncDataEmitter> syncDataEmitterProvider, Provider<SelectedGearManager> selectedGearManagerProvider, Provider<RecordTimer> recordTimerProvider, Provider<AtlasShoeManagerImpl> atlasShoeManagerProvider, Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider, Provider<GearManager> gearManagerProvider, Provider<DataSourceManager> dataSourceManagerProvider, Provider<ExternalActivityLaunchManager> externalActivityLaunchManagerProvider, Provider<PendingWorkoutManager> pendingWorkoutManagerProvider, Provider<DeviceSyncNotificationManager> notificationManagerProvider, Provider<SupportManager> supportManagerProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<DeviceDataEmitter> deviceDataEmitterProvider, Provider<AtlasDataEmitter> atlasDataEmitterProvider, Provider<SensorDataEmitter> sensorDataEmitterProvider) {
    this.appContextProvider = appContextProvider;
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
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.deviceDataEmitterProvider = deviceDataEmitterProvider;
    this.atlasDataEmitterProvider = atlasDataEmitterProvider;
    this.sensorDataEmitterProvider = sensorDataEmitterProvider;
  }

  /**
   * Static factory with the same parameters in the same order as the constructor; it returns a new
   * injector on each call.
   */
  public static MembersInjector<AtlasShoe> create(Provider<Context> appContextProvider, Provider<AnalyticsManager> analyticsProvider, Provider<UserManager> userManagerProvider, Provider<SyncDataEmitter> syncDataEmitterProvider, Provider<SelectedGearManager> selectedGearManagerProvider, Provider<RecordTimer> recordTimerProvider, Provider<AtlasShoeManagerImpl> atlasShoeManagerProvider, Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider, Provider<GearManager> gearManagerProvider, Provider<DataSourceManager> dataSourceManagerProvider, Provider<ExternalActivityLaunchManager> externalActivityLaunchManagerProvider, Provider<PendingWorkoutManager> pendingWorkoutManagerProvider, Provider<DeviceSyncNotificationManager> notificationManagerProvider, Provider<SupportManager> supportManagerProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<DeviceDataEmitter> deviceDataEmitterProvider, Provider<AtlasDataEmitter> atlasDataEmitterProvider, Provider<SensorDataEmitter> sensorDataEmitterProvider) {
    return new AtlasShoe_MembersInjector(appContextProvider, analyticsProvider, userManagerProvider, syncDataEmitterProvider, selectedGearManagerProvider, recordTimerProvider, atlasShoeManagerProvider, activityTypeManagerHelperProvider, gearManagerProvider, dataSourceManagerProvider, externalActivityLaunchManagerProvider, pendingWorkoutManagerProvider, notificationManagerProvider, supportManagerProvider, dispatcherProviderProvider, deviceDataEmitterProvider, atlasDataEmitterProvider, sensorDataEmitterProvider);
  }

  /**
   * Fetches and assigns one field at a time in declaration order. A provider's scope decides
   * whether get gives a new object or a shared one. An exception from any provider stops the
   * method, leaving the earlier fields set and the later ones unchanged.
   */
  @Override
  public void injectMembers(AtlasShoe instance) {
    // Calling injectMembers twice on the same shoe asks every provider again and overwrites each
    // field with the new value.
    injectAppContext(instance, appContextProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    injectSelectedGearManager(instance, selectedGearManagerProvider.get());
    injectRecordTimer(instance, recordTimerProvider.get());
    // The shoe receives the concrete AtlasShoeManagerImpl, the same type the gear creation task's
    // injector supplies.
    injectAtlasShoeManager(instance, atlasShoeManagerProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectGearManager(instance, gearManagerProvider.get());
    injectDataSourceManager(instance, dataSourceManagerProvider.get());
    injectExternalActivityLaunchManager(instance, externalActivityLaunchManagerProvider.get());
    injectPendingWorkoutManager(instance, pendingWorkoutManagerProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectSupportManager(instance, supportManagerProvider.get());
    injectDispatcherProvider(instance, dispatcherProviderProvider.get());
    injectDeviceDataEmitter(instance, deviceDataEmitterProvider.get());
    injectAtlasDataEmitter(instance, atlasDataEmitterProvider.get());
    injectSensorDataEmitter(instance, sensorDataEmitterProvider.get());
  }

  /**
   * The signature string names the field this static method writes, so the method can be traced
   * back to AtlasShoe.appContext.
   */
  @InjectedFieldSignature("com.velvadex.android.device.atlas.AtlasShoe.appContext")
  public static void injectAppContext(AtlasShoe instance, Context appContext) {
    // A direct assignment with no check, so a null context from the provider ends up in the field.
    instance.appContext = appContext;
  }

  @InjectedFieldSignature("com.velvadex.android.device.atlas.AtlasShoe.analytics")
  public static void injectAnalytics(AtlasShoe instance, AnalyticsManager analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.velvadex.android.device.atlas.AtlasShoe.userManager")
  public static void injectUserManager(AtlasShoe instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.device.atlas.AtlasShoe.syncDataEmitter")
  public static void injectSyncDataEmitter(AtlasShoe instance, SyncDataEmitter syncDataEmitter) {
    // SyncDataEmitter comes from the sync engine package and is a separate binding from the three
    // emitters assigned at the end.
    instance.syncDataEmitter = syncDataEmitter;
  }

  @InjectedFieldSignature("com.velvadex.android.device.atlas.AtlasShoe.selectedGearManager")
  public static void injectSelectedGearManager(AtlasShoe instance, SelectedGearManager selectedGearManager) {
    instance.selectedGearManager = selectedGearManager;
  }

  @InjectedFieldSignature("com.velvadex.android.device.atlas.AtlasShoe.recordTimer")
  public static void injectRecordTimer(AtlasShoe instance, RecordTimer recordTimer) {
    instance.recordTimer = recordTimer;
  }

  @InjectedFieldSignature("com.velvadex.android.device.atlas.AtlasShoe.atlasShoeManager")
  public static void injectAtlasShoeManager(AtlasShoe instance, AtlasShoeManagerImpl atlasShoeManager) {
    instance.atlasShoeManager = atlasShoeManager;
  }

  @InjectedFieldSignature("com.velvadex.android.device.atlas.AtlasShoe.activityTypeManagerHelper")
  public static void injectActivityTypeManagerHelper(AtlasShoe instance, ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.device.atlas.AtlasShoe.gearManager")
  public static void injectGearManager(AtlasShoe instance, GearManager gearManager) {
    // A field of the same GearManager type is also set on the gear creation task, so both get
    // whatever object that binding provides.
    instance.gearManager = gearManager;
  }

  @InjectedFieldSignature("com.velvadex.android.device.atlas.AtlasShoe.dataSourceManager")
  public static void injectDataSourceManager(AtlasShoe instance, DataSourceManager dataSourceManager) {
    instance.dataSourceManager = dataSourceManager;
  }

  @InjectedFieldSignature("com.velvadex.android.device.atlas.AtlasShoe.externalActivityLaunchManager")
  public static void injectExternalActivityLaunchManager(AtlasShoe instance, ExternalActivityLaunchManager externalActivityLaunchManager) {
    instance.externalActivityLaunchManager = externalActivityLaunchManager;
  }

  @InjectedFieldSignature("com.velvadex.android.device.atlas.AtlasShoe.pendingWorkoutManager")
  public static void injectPendingWorkoutManager(AtlasShoe instance, PendingWorkoutManager pendingWorkoutManager) {
    // PendingWorkoutManager and ActivityTypeManagerHelper come from the same pending workouts
    // package but are separate bindings with separate providers.
    instance.pendingWorkoutManager = pendingWorkoutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.device.atlas.AtlasShoe.notificationManager")
  public static void injectNotificationManager(AtlasShoe instance, DeviceSyncNotificationManager notificationManager) {
    // The field is named notificationManager but holds a DeviceSyncNotificationManager; the
    // provider and this method keep the field's name.
    instance.notificationManager = notificationManager;
  }

  @InjectedFieldSignature("com.velvadex.android.device.atlas.AtlasShoe.supportManager")
  public static void injectSupportManager(AtlasShoe instance, SupportManager supportManager) {
    instance.supportManager = supportManager;
  }

  @InjectedFieldSignature("com.velvadex.android.device.atlas.AtlasShoe.dispatcherProvider")
  public static void injectDispatcherProvider(AtlasShoe instance, DispatcherProvider dispatcherProvider) {
    // Stores the DispatcherProvider from the core coroutines package. Like every other field, it
    // is written only after all the fields before it have been assigned.
    instance.dispatcherProvider = dispatcherProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.device.atlas.AtlasShoe.deviceDataEmitter")
  public static void injectDeviceDataEmitter(AtlasShoe instance, DeviceDataEmitter deviceDataEmitter) {
    instance.deviceDataEmitter = deviceDataEmitter;
  }

  @InjectedFieldSignature("com.velvadex.android.device.atlas.AtlasShoe.atlasDataEmitter")
  public static void injectAtlasDataEmitter(AtlasShoe instance, AtlasDataEmitter atlasDataEmitter) {
    // The shoe's own AtlasDataEmitter comes from this same package and is assigned between the
    // device and sensor emitters.
    instance.atlasDataEmitter = atlasDataEmitter;
  }

  @InjectedFieldSignature("com.velvadex.android.device.atlas.AtlasShoe.sensorDataEmitter")
  public static void injectSensorDataEmitter(AtlasShoe instance, SensorDataEmitter sensorDataEmitter) {
    // The last assignment; once it returns, all eighteen fields have been written.
    instance.sensorDataEmitter = sensorDataEmitter;
  }
}
