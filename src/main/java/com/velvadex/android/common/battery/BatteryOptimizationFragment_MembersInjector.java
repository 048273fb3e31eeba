/*
 * Fills the injected fields of a BatteryOptimizationFragment from eight Dagger providers. The
 * create method stores the providers. injectMembers then takes one value from each provider. It
 * hands six of those values to the base fragment's injector and sets the two fields the fragment
 * declares itself through this class's static setters. Each static setter writes a single field
 * directly, and it can be called without an instance of this class.
 */
package com.velvadex.android.common.battery;

import android.content.Context;

import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.SystemSettings;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.sync.engine.SyncDataEmitter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
})
public final class BatteryOptimizationFragment_MembersInjector implements MembersInjector<BatteryOptimizationFragment> {
  // Only providers are stored here, never their values, so get() runs again on every injectMembers
  // call. Whether that gives a shared or a new object depends on the binding's scope.
  private final Provider<Context> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<SystemSettings> systemSettingsProvider;

  private final Provider<BatteryOptimizationManager> batteryOptimizationManagerProvider;

  // Private, so instances come only through create, which passes the eight providers in this same
  // positional order.
  private BatteryOptimizationFragment_MembersInjector(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<SystemSettings> systemSettingsProvider,
      Provider<BatteryOptimizationManager> batteryOptimizationManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.systemSettingsProvider = systemSettingsProvider;
    this.batteryOptimizationManagerProvider = batteryOptimizationManagerProvider;
  }

  public static MembersInjector<BatteryOptimizationFragment> create(
      Provider<Context> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<SystemSettings> systemSettingsProvider,
      Provider<BatteryOptimizationManager> batteryOptimizationManagerProvider) {
    return new BatteryOptimizationFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, systemSettingsProvider, batteryOptimizationManagerProvider);
  }

  // Superclass fields are set first and this fragment's own two last. If any get() throws,
  // injection stops partway: the fields already set keep their values, and the later ones stay
  // unassigned.
  @Override
  public void injectMembers(BatteryOptimizationFragment instance) {
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // These two use this class's own setters because the fields belong to
    // BatteryOptimizationFragment itself, not to its base fragment.
    injectSystemSettings(instance, systemSettingsProvider.get());
    injectBatteryOptimizationManager(instance, batteryOptimizationManagerProvider.get());
  }

  // Assigns the field directly, so batteryOptimizationManager must stay visible to this package. A
  // null argument is stored as is.
  @InjectedFieldSignature("com.velvadex.android.common.battery.BatteryOptimizationFragment.batteryOptimizationManager")
  public static void injectBatteryOptimizationManager(BatteryOptimizationFragment instance,
      BatteryOptimizationManager batteryOptimizationManager) {
    instance.batteryOptimizationManager = batteryOptimizationManager;
  }

  // Same direct assignment as above, for the systemSettings field. It has the same
  // package-visibility requirement.
  @InjectedFieldSignature("com.velvadex.android.common.battery.BatteryOptimizationFragment.systemSettings")
  public static void injectSystemSettings(BatteryOptimizationFragment instance,
      SystemSettings systemSettings) {
    instance.systemSettings = systemSettings;
  }
}
