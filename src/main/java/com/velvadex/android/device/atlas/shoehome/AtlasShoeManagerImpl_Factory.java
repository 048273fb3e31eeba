/*
 * Builds AtlasShoeManagerImpl objects for Dagger by holding one javax.inject Provider for each of
 * the manager's thirteen constructor dependencies. get() asks every provider for a value and
 * passes the values to newInstance, which calls the constructor. create() is a static route to a
 * factory built from the same providers, and newInstance lets callers build a manager directly
 * from values they already hold. The providers are the only state, set once in the constructor and
 * only read afterwards.
 */
package com.velvadex.android.device.atlas.shoehome;

import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.dataconsumer.consumers.AtlasDataConsumer;
import com.velvadex.android.dataconsumer.consumers.DeviceDataConsumer;
import com.velvadex.android.dataconsumer.consumers.SensorDataConsumer;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.VersionManager;
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager;
import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.dalnelia.ui.connection.ConnectionStateProvider;
import com.ua.zenvenix.gear.GearManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AtlasShoeManagerImpl_Factory implements Factory<AtlasShoeManagerImpl> {
  /**
   * Each provider field is assigned once in the constructor and only read in get(). Its declared
   * order matches the manager's constructor parameters.
   */
  private final Provider<BaseApplication> baseApplicationProvider;

  private final Provider<SelectedGearManager> selectedGearManagerProvider;

  private final Provider<GearManager> gearManagerProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<AtlasFirmwareUpdateManager> firmwareUpdateManagerProvider;

  private final Provider<VersionManager> versionManagerProvider;

  private final Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

  private final Provider<ConnectionStateProvider> connectionStateProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<DeviceDataConsumer> deviceDataConsumerProvider;

  private final Provider<AtlasDataConsumer> atlasDataConsumerProvider;

  private final Provider<SensorDataConsumer> sensorDataConsumerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public AtlasShoeManagerImpl_Factory(Provider<BaseApplication> baseApplicationProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<GearManager> gearManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<AtlasFirmwareUpdateManager> firmwareUpdateManagerProvider,
      Provider<VersionManager> versionManagerProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<ConnectionStateProvider> connectionStateProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<DeviceDataConsumer> deviceDataConsumerProvider,
      Provider<AtlasDataConsumer> atlasDataConsumerProvider,
      Provider<SensorDataConsumer> sensorDataConsumerProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    this.baseApplicationProvider = baseApplicationProvider;
    this.selectedGearManagerProvider = selectedGearManagerProvider;
    this.gearManagerProvider = gearManagerProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.firmwareUpdateManagerProvider = firmwareUpdateManagerProvider;
    this.versionManagerProvider = versionManagerProvider;
    this.activityFeedAnalyticsHelperProvider = activityFeedAnalyticsHelperProvider;
    this.connectionStateProvider = connectionStateProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.deviceDataConsumerProvider = deviceDataConsumerProvider;
    this.atlasDataConsumerProvider = atlasDataConsumerProvider;
    this.sensorDataConsumerProvider = sensorDataConsumerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  @Override
  public AtlasShoeManagerImpl get() {
    // Calls each provider exactly once per invocation, in declaration order, so any side effects
    // of building a dependency happen in that order. An exception thrown by a provider propagates
    // before the manager is constructed.
    return newInstance(baseApplicationProvider.get(), selectedGearManagerProvider.get(), gearManagerProvider.get(), deviceManagerWrapperProvider.get(), firmwareUpdateManagerProvider.get(), versionManagerProvider.get(), activityFeedAnalyticsHelperProvider.get(), connectionStateProvider.get(), dispatcherProvider.get(), deviceDataConsumerProvider.get(), atlasDataConsumerProvider.get(), sensorDataConsumerProvider.get(), rolloutManagerProvider.get());
  }

  /**
   * Same result as calling the constructor; it exists so callers can build the factory through a
   * static method.
   */
  public static AtlasShoeManagerImpl_Factory create(
      Provider<BaseApplication> baseApplicationProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<GearManager> gearManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<AtlasFirmwareUpdateManager> firmwareUpdateManagerProvider,
      Provider<VersionManager> versionManagerProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<ConnectionStateProvider> connectionStateProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<DeviceDataConsumer> deviceDataConsumerProvider,
      Provider<AtlasDataConsumer> atlasDataConsumerProvider,
      Provider<SensorDataConsumer> sensorDataConsumerProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    return new AtlasShoeManagerImpl_Factory(baseApplicationProvider, selectedGearManagerProvider, gearManagerProvider, deviceManagerWrapperProvider, firmwareUpdateManagerProvider, versionManagerProvider, activityFeedAnalyticsHelperProvider, connectionStateProvider, dispatcherProvider, deviceDataConsumerProvider, atlasDataConsumerProvider, sensorDataConsumerProvider, rolloutManagerProvider);
  }

  /**
   * Builds the manager from values that are already resolved, with no providers involved. The
   * arguments go straight through to the AtlasShoeManagerImpl constructor in the same order.
   */
  public static AtlasShoeManagerImpl newInstance(BaseApplication baseApplication,
      SelectedGearManager selectedGearManager, GearManager gearManager,
      DeviceManagerWrapper deviceManagerWrapper,
      AtlasFirmwareUpdateManager firmwareUpdateManager, VersionManager versionManager,
      ActivityFeedAnalyticsHelper activityFeedAnalyticsHelper,
      ConnectionStateProvider connectionStateProvider, DispatcherProvider dispatcherProvider,
      DeviceDataConsumer deviceDataConsumer, AtlasDataConsumer atlasDataConsumer,
      SensorDataConsumer sensorDataConsumer, RolloutManager rolloutManager) {
    return new AtlasShoeManagerImpl(baseApplication, selectedGearManager, gearManager, deviceManagerWrapper, firmwareUpdateManager, versionManager, activityFeedAnalyticsHelper, connectionStateProvider, dispatcherProvider, deviceDataConsumer, atlasDataConsumer, sensorDataConsumer, rolloutManager);
  }
}
