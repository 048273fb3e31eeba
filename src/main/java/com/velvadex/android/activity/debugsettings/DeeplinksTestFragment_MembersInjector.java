/*
 * Dagger injector that fills every injected field of DeeplinksTestFragment from a set of providers
 * captured once at construction. create builds it. injectMembers first fills the six base-fragment
 * fields through BaseFragment_MembersInjector and then sets the fragment's own four fields through
 * the static setters below. Each dependency is resolved with get() at injection time, except
 * DeepLinkController, whose provider object itself is stored in the fragment.
 */
package com.velvadex.android.activity.debugsettings;

import android.content.Context;

import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.commands.deeplink.DeepLinkController;
import com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider;
import com.velvadex.android.commands.deeplink.InternalDeepLinkHandler;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseFragment_MembersInjector;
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
public final class DeeplinksTestFragment_MembersInjector implements MembersInjector<DeeplinksTestFragment> {
  // There is one provider per injected field, and each is kept unresolved until injectMembers
  // runs.
  private final Provider<Context> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<DeepLinkController> deepLinkControllerProvider;

  private final Provider<InternalDeepLinkHandler> internalDeepLinkHandlerProvider;

  private final Provider<DeepLinkRoutesProvider> deepLinkRoutesProvider;

  // The constructor is private, so instances come only from create.
  private DeeplinksTestFragment_MembersInjector(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<DeepLinkController> deepLinkControllerProvider,
      Provider<InternalDeepLinkHandler> internalDeepLinkHandlerProvider,
      Provider<DeepLinkRoutesProvider> deepLinkRoutesProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.deepLinkControllerProvider = deepLinkControllerProvider;
    this.internalDeepLinkHandlerProvider = internalDeepLinkHandlerProvider;
    this.deepLinkRoutesProvider = deepLinkRoutesProvider;
  }

  // Factory used by the dependency graph. The argument order must match the constructor, because
  // each value is assigned by position.
  public static MembersInjector<DeeplinksTestFragment> create(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<DeepLinkController> deepLinkControllerProvider,
      Provider<InternalDeepLinkHandler> internalDeepLinkHandlerProvider,
      Provider<DeepLinkRoutesProvider> deepLinkRoutesProvider) {
    return new DeeplinksTestFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, deviceManagerWrapperProvider, deepLinkControllerProvider, internalDeepLinkHandlerProvider, deepLinkRoutesProvider);
  }

  @Override
  public void injectMembers(DeeplinksTestFragment instance) {
    // The base-class fields are injected before the fragment's own fields.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    // The provider is passed without get(), matching the field's Provider type, so no
    // DeepLinkController is created while injecting.
    injectDeepLinkControllerProvider(instance, deepLinkControllerProvider);
    injectInternalDeepLinkHandler(instance, internalDeepLinkHandlerProvider.get());
    injectDeepLinkRoutesProvider(instance, deepLinkRoutesProvider.get());
  }

  // The static setters assign the package-private fields directly, which is why this class sits in
  // the fragment's own package.
  @InjectedFieldSignature("com.velvadex.android.activity.debugsettings.DeeplinksTestFragment.deviceManagerWrapper")
  public static void injectDeviceManagerWrapper(DeeplinksTestFragment instance,
      DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }

  // The parameter is typed as javax.inject.Provider to match the fragment field's declared type.
  @InjectedFieldSignature("com.velvadex.android.activity.debugsettings.DeeplinksTestFragment.deepLinkControllerProvider")
  public static void injectDeepLinkControllerProvider(DeeplinksTestFragment instance,
      javax.inject.Provider<DeepLinkController> deepLinkControllerProvider) {
    instance.deepLinkControllerProvider = deepLinkControllerProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.debugsettings.DeeplinksTestFragment.internalDeepLinkHandler")
  public static void injectInternalDeepLinkHandler(DeeplinksTestFragment instance,
      InternalDeepLinkHandler internalDeepLinkHandler) {
    instance.internalDeepLinkHandler = internalDeepLinkHandler;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.debugsettings.DeeplinksTestFragment.deepLinkRoutesProvider")
  public static void injectDeepLinkRoutesProvider(DeeplinksTestFragment instance,
      DeepLinkRoutesProvider deepLinkRoutesProvider) {
    instance.deepLinkRoutesProvider = deepLinkRoutesProvider;
  }
}
