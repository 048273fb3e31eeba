/*
 * Fills the injected fields of a LoginIntroFragment from nine providers. create builds the
 * injector with the providers in a fixed order; injectMembers sets the six fields inherited from
 * the base fragment through that base's static helpers, then the fragment's own config,
 * keyboardLayoutAdjustment and deviceManagerWrapper fields through the helpers here. Each field
 * gets an instance resolved by a get call at injection time.
 */
package com.velvadex.android.activity.login;

import android.content.Context;

import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.KeyboardLayoutAdjustment;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.device.DeviceManagerWrapper;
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
    "rawtypes"
})
public final class LoginIntroFragment_MembersInjector implements MembersInjector<LoginIntroFragment> {
  // The first six providers feed fields declared by the base fragment; the last three feed fields
  // declared on LoginIntroFragment itself.
  private final Provider<Context> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  // Kept apart from appConfigProvider: that one fills the base fragment's appConfig field, while
  // this one fills the fragment's own config field.
  private final Provider<AppConfig> configProvider;

  private final Provider<KeyboardLayoutAdjustment> keyboardLayoutAdjustmentProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  // Private, so instances come only from create. Arguments are matched by position, and because
  // appConfigProvider and configProvider share a type, swapping them still compiles but fills the
  // wrong field.
  private LoginIntroFragment_MembersInjector(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider, Provider<AppConfig> configProvider,
      Provider<KeyboardLayoutAdjustment> keyboardLayoutAdjustmentProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.configProvider = configProvider;
    this.keyboardLayoutAdjustmentProvider = keyboardLayoutAdjustmentProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
  }

  public static MembersInjector<LoginIntroFragment> create(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider, Provider<AppConfig> configProvider,
      Provider<KeyboardLayoutAdjustment> keyboardLayoutAdjustmentProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider) {
    // Passes the providers in the constructor's order, which must be kept when providers are added
    // or removed.
    return new LoginIntroFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, configProvider, keyboardLayoutAdjustmentProvider, deviceManagerWrapperProvider);
  }

  @Override
  public void injectMembers(LoginIntroFragment instance) {
    // Inherited fields are declared on the base fragment, so they are set through that class's
    // static helpers.
    com.velvadex.android.config.BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    com.velvadex.android.config.BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    com.velvadex.android.config.BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    com.velvadex.android.config.BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    com.velvadex.android.config.BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    com.velvadex.android.config.BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // The fragment's own fields are set only after every inherited field is in place.
    injectConfig(instance, configProvider.get());
    injectKeyboardLayoutAdjustment(instance, keyboardLayoutAdjustmentProvider.get());
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
  }

  // The signature string names the exact field this helper writes; the direct assignment needs
  // that field to be non-private, since this class writes it from outside the fragment.
  @InjectedFieldSignature("com.velvadex.android.activity.login.LoginIntroFragment.config")
  public static void injectConfig(LoginIntroFragment instance, AppConfig config) {
    instance.config = config;
  }

  // Sets the keyboard layout adjustment object; like the other helpers it can be called on its own
  // to set just this field.
  @InjectedFieldSignature("com.velvadex.android.activity.login.LoginIntroFragment.keyboardLayoutAdjustment")
  public static void injectKeyboardLayoutAdjustment(LoginIntroFragment instance,
      KeyboardLayoutAdjustment keyboardLayoutAdjustment) {
    instance.keyboardLayoutAdjustment = keyboardLayoutAdjustment;
  }

  // Sets the device manager wrapper, the last field filled by injectMembers.
  @InjectedFieldSignature("com.velvadex.android.activity.login.LoginIntroFragment.deviceManagerWrapper")
  public static void injectDeviceManagerWrapper(LoginIntroFragment instance,
      DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }
}
