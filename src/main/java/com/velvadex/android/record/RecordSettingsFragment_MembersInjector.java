/*
 * Fills the dependency fields of a RecordSettingsFragment using Dagger's MembersInjector contract.
 * The constructor or the static create method stores fifteen providers, and nothing is fetched
 * from them until injectMembers runs. That method asks each provider once for a value and writes
 * it into the fragment. The first six values go through BaseFragment_MembersInjector to fields the
 * fragment inherits, and the other nine go through this class's static setters to the fragment's
 * own fields. The fragment must exist before injection, and its fields hold whatever the providers
 * returned only after injectMembers returns.
 */
package com.velvadex.android.record;

import com.velvadex.android.activity.device.atlas.AtlasSupportHelper;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.support.SupportManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RecordSettingsFragment_MembersInjector implements MembersInjector<RecordSettingsFragment> {
  /**
   * These are kept as providers, not resolved values, so one injector can serve many fragment
   * instances. Each injectMembers call takes a fresh get() from every provider, and whether that
   * yields a shared or a new object depends on how the provider is bound.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<RecentActivitiesController> recentActivitiesControllerProvider;

  private final Provider<WorkoutSettingsController> workoutSettingsControllerProvider;

  private final Provider<RecordGearSettingController> gearSettingControllerProvider;

  private final Provider<RecordDevicesController> recordDevicesControllerProvider;

  private final Provider<RecordTimer> recordTimerProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<AtlasSupportHelper> atlasSupportHelperProvider;

  private final Provider<SupportManager> supportManagerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  /**
   * Only stores the fifteen providers without calling them, so building the injector resolves no
   * dependencies. Every provider has a distinct type argument, so passing two of them in swapped
   * positions fails to compile instead of wiring the wrong object.
   */
  public RecordSettingsFragment_MembersInjector(Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<RecentActivitiesController> recentActivitiesControllerProvider,
      Provider<WorkoutSettingsController> workoutSettingsControllerProvider,
      Provider<RecordGearSettingController> gearSettingControllerProvider,
      Provider<RecordDevicesController> recordDevicesControllerProvider,
      Provider<RecordTimer> recordTimerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<AtlasSupportHelper> atlasSupportHelperProvider,
      Provider<SupportManager> supportManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.recentActivitiesControllerProvider = recentActivitiesControllerProvider;
    this.workoutSettingsControllerProvider = workoutSettingsControllerProvider;
    this.gearSettingControllerProvider = gearSettingControllerProvider;
    this.recordDevicesControllerProvider = recordDevicesControllerProvider;
    this.recordTimerProvider = recordTimerProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.atlasSupportHelperProvider = atlasSupportHelperProvider;
    this.supportManagerProvider = supportManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  /**
   * Static entry point that forwards its arguments unchanged, in the same order, to the
   * constructor and returns the new injector. A caller gets the same result from this method as
   * from calling the constructor directly.
   */
  public static MembersInjector<RecordSettingsFragment> create(
      Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<RecentActivitiesController> recentActivitiesControllerProvider,
      Provider<WorkoutSettingsController> workoutSettingsControllerProvider,
      Provider<RecordGearSettingController> gearSettingControllerProvider,
      Provider<RecordDevicesController> recordDevicesControllerProvider,
      Provider<RecordTimer> recordTimerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<AtlasSupportHelper> atlasSupportHelperProvider,
      Provider<SupportManager> supportManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    return new RecordSettingsFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, eventBusProvider, progressControllerProvider, bellIconManagerProvider, recentActivitiesControllerProvider, workoutSettingsControllerProvider, gearSettingControllerProvider, recordDevicesControllerProvider, recordTimerProvider, deviceManagerWrapperProvider, atlasSupportHelperProvider, supportManagerProvider, rolloutManagerProvider);
  }

  /**
   * Resolves and assigns all fifteen dependencies in a fixed order, first the inherited fields and
   * then the fragment's own fields. Each provider's get() runs exactly once per call, so injecting
   * the same fragment twice fetches a second set of values and overwrites the first.
   */
  @Override
  public void injectMembers(RecordSettingsFragment instance) {
    // The inherited fields are set through the base class's own injector, so this class needs no
    // access to fields declared in the parent. Any change to those six fields belongs there, not
    // here.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // From here on, the setters write fields declared on RecordSettingsFragment itself. They
    // assign directly, so those fields must be visible from this package and must not be final.
    injectRecentActivitiesController(instance, recentActivitiesControllerProvider.get());
    injectWorkoutSettingsController(instance, workoutSettingsControllerProvider.get());
    injectGearSettingController(instance, gearSettingControllerProvider.get());
    injectRecordDevicesController(instance, recordDevicesControllerProvider.get());
    injectRecordTimer(instance, recordTimerProvider.get());
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    injectAtlasSupportHelper(instance, atlasSupportHelperProvider.get());
    injectSupportManager(instance, supportManagerProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this setter writes. Each setter
   * is a single assignment: a null instance throws NullPointerException, and a null dependency is
   * stored as null without any check.
   */
  @InjectedFieldSignature("com.velvadex.android.record.RecordSettingsFragment.recentActivitiesController")
  public static void injectRecentActivitiesController(RecordSettingsFragment instance,
      RecentActivitiesController recentActivitiesController) {
    instance.recentActivitiesController = recentActivitiesController;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordSettingsFragment.workoutSettingsController")
  public static void injectWorkoutSettingsController(RecordSettingsFragment instance,
      WorkoutSettingsController workoutSettingsController) {
    instance.workoutSettingsController = workoutSettingsController;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordSettingsFragment.gearSettingController")
  public static void injectGearSettingController(RecordSettingsFragment instance,
      RecordGearSettingController gearSettingController) {
    instance.gearSettingController = gearSettingController;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordSettingsFragment.recordDevicesController")
  public static void injectRecordDevicesController(RecordSettingsFragment instance,
      RecordDevicesController recordDevicesController) {
    instance.recordDevicesController = recordDevicesController;
  }

  /**
   * Public and static so code outside injectMembers can set this one field on its own, for example
   * to substitute a different timer, without running the other fourteen assignments.
   */
  @InjectedFieldSignature("com.velvadex.android.record.RecordSettingsFragment.recordTimer")
  public static void injectRecordTimer(RecordSettingsFragment instance, RecordTimer recordTimer) {
    instance.recordTimer = recordTimer;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordSettingsFragment.deviceManagerWrapper")
  public static void injectDeviceManagerWrapper(RecordSettingsFragment instance,
      DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordSettingsFragment.atlasSupportHelper")
  public static void injectAtlasSupportHelper(RecordSettingsFragment instance,
      AtlasSupportHelper atlasSupportHelper) {
    instance.atlasSupportHelper = atlasSupportHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordSettingsFragment.supportManager")
  public static void injectSupportManager(RecordSettingsFragment instance,
      SupportManager supportManager) {
    instance.supportManager = supportManager;
  }

  /**
   * Last step of injectMembers. Once this assignment runs, all fifteen fields have been written
   * for this call.
   */
  @InjectedFieldSignature("com.velvadex.android.record.RecordSettingsFragment.rolloutManager")
  public static void injectRolloutManager(RecordSettingsFragment instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }
}
