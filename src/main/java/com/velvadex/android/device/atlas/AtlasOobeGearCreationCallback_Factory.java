/*
 * Creates AtlasOobeGearCreationCallback instances for injection. It keeps one provider per
 * constructor argument, seven in all. get resolves six of them on every call and passes the
 * AtlasGearCreationTask provider through unresolved, so the callback can ask for a task on each
 * creation attempt. The static create builds this factory, and newInstance builds a callback from
 * already resolved arguments.
 */
package com.velvadex.android.device.atlas;

import com.velvadex.android.achievements.AchievementsManager;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.event.EventBus;
import com.ua.zenvenix.gear.GearManager;
import com.fennora.achievements.sdk.UacfAchievementsSdk;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AtlasOobeGearCreationCallback_Factory
    implements Factory<AtlasOobeGearCreationCallback> {
  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  /**
   * Never resolved in this class; only the callback calls get on it, when a gear creation starts.
   */
  private final Provider<AtlasGearCreationTask> atlasGearCreationTaskProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<GearManager> gearManagerProvider;

  private final Provider<AchievementsManager> achievementsManagerProvider;

  /**
   * Differently named from the callback's uacfAchievementsSdk parameter, but it feeds that
   * parameter.
   */
  private final Provider<UacfAchievementsSdk> achievementsSdkProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AtlasOobeGearCreationCallback_Factory(
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<AtlasGearCreationTask> atlasGearCreationTaskProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GearManager> gearManagerProvider,
      Provider<AchievementsManager> achievementsManagerProvider,
      Provider<UacfAchievementsSdk> achievementsSdkProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.atlasGearCreationTaskProvider = atlasGearCreationTaskProvider;
    this.eventBusProvider = eventBusProvider;
    this.gearManagerProvider = gearManagerProvider;
    this.achievementsManagerProvider = achievementsManagerProvider;
    this.achievementsSdkProvider = achievementsSdkProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AtlasOobeGearCreationCallback get() {
    // Arguments must follow the constructor's order, with EventBus third and GearManager fourth;
    // swapping them would not compile, since the types differ.
    return newInstance(
        deviceManagerWrapperProvider.get(),
        atlasGearCreationTaskProvider,
        eventBusProvider.get(),
        gearManagerProvider.get(),
        achievementsManagerProvider.get(),
        achievementsSdkProvider.get(),
        analyticsManagerProvider.get());
  }

  public static AtlasOobeGearCreationCallback_Factory create(
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<AtlasGearCreationTask> atlasGearCreationTaskProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GearManager> gearManagerProvider,
      Provider<AchievementsManager> achievementsManagerProvider,
      Provider<UacfAchievementsSdk> achievementsSdkProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AtlasOobeGearCreationCallback_Factory(
        deviceManagerWrapperProvider,
        atlasGearCreationTaskProvider,
        eventBusProvider,
        gearManagerProvider,
        achievementsManagerProvider,
        achievementsSdkProvider,
        analyticsManagerProvider);
  }

  /**
   * Lets other code build a callback from dependencies it already holds. Only the task dependency
   * must still be a provider.
   */
  public static AtlasOobeGearCreationCallback newInstance(
      DeviceManagerWrapper deviceManagerWrapper,
      Provider<AtlasGearCreationTask> atlasGearCreationTaskProvider,
      EventBus eventBus,
      GearManager gearManager,
      AchievementsManager achievementsManager,
      UacfAchievementsSdk uacfAchievementsSdk,
      AnalyticsManager analyticsManager) {
    return new AtlasOobeGearCreationCallback(
        deviceManagerWrapper,
        atlasGearCreationTaskProvider,
        eventBus,
        gearManager,
        achievementsManager,
        uacfAchievementsSdk,
        analyticsManager);
  }
}
