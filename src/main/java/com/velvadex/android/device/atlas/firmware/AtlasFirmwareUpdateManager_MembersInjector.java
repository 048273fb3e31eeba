/*
 * Dagger-generated injector that fills seven fields of an AtlasFirmwareUpdateManager that already
 * exists. It holds one provider per field from creation. injectMembers pulls one value from each
 * provider and hands it to a matching static setter, which assigns the field directly, so those
 * fields must be visible from this package and cannot be private. Each static setter can also be
 * called on its own to set a single field.
 */
package com.velvadex.android.device.atlas.firmware;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Records the qualifier that one injected member carries, the application-context qualifier
 * applied to the context setter below.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AtlasFirmwareUpdateManager_MembersInjector implements MembersInjector<com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager> {
  // One provider per injected field, held unresolved until injection and listed in the same order
  // the fields are set in injectMembers.
  private final Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider;

  private final Provider<io.uacf.rollouts.sdk.UacfVariantSdk> uacfVariantSdkProvider;

  private final Provider<com.velvadex.android.device.atlas.firmware.FileDigestUtil> fileDigestUtilProvider;

  private final Provider<com.velvadex.android.device.atlas.firmware.AtlasFileDownloadUtil> fileDownloadUtilProvider;

  private final Provider<com.velvadex.android.config.AppConfig> appConfigProvider;

  private final Provider<android.content.Context> appContextProvider;

  private final Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider;

  // Private, so instances come only from create. It only stores the providers and calls none of
  // them, so no dependency is resolved until injectMembers runs.
  private AtlasFirmwareUpdateManager_MembersInjector(Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider, Provider<io.uacf.rollouts.sdk.UacfVariantSdk> uacfVariantSdkProvider, Provider<com.velvadex.android.device.atlas.firmware.FileDigestUtil> fileDigestUtilProvider, Provider<com.velvadex.android.device.atlas.firmware.AtlasFileDownloadUtil> fileDownloadUtilProvider, Provider<com.velvadex.android.config.AppConfig> appConfigProvider, Provider<android.content.Context> appContextProvider, Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.uacfVariantSdkProvider = uacfVariantSdkProvider;
    this.fileDigestUtilProvider = fileDigestUtilProvider;
    this.fileDownloadUtilProvider = fileDownloadUtilProvider;
    this.appConfigProvider = appConfigProvider;
    this.appContextProvider = appContextProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  // Static factory whose arguments pass straight to the private constructor in the same order, so
  // the two parameter lists must stay in step.
  public static MembersInjector<com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager> create(Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider, Provider<io.uacf.rollouts.sdk.UacfVariantSdk> uacfVariantSdkProvider, Provider<com.velvadex.android.device.atlas.firmware.FileDigestUtil> fileDigestUtilProvider, Provider<com.velvadex.android.device.atlas.firmware.AtlasFileDownloadUtil> fileDownloadUtilProvider, Provider<com.velvadex.android.config.AppConfig> appConfigProvider, Provider<android.content.Context> appContextProvider, Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider) {
    return new AtlasFirmwareUpdateManager_MembersInjector(analyticsManagerProvider, uacfVariantSdkProvider, fileDigestUtilProvider, fileDownloadUtilProvider, appConfigProvider, appContextProvider, dispatcherProviderProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager instance) {
    // Each get() runs at injection time, one call per field, in this fixed order. A provider
    // without a scope may hand out a fresh instance for every manager injected.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectUacfVariantSdk(instance, uacfVariantSdkProvider.get());
    injectFileDigestUtil(instance, fileDigestUtilProvider.get());
    injectFileDownloadUtil(instance, fileDownloadUtilProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectAppContext(instance, appContextProvider.get());
    injectDispatcherProvider(instance, dispatcherProviderProvider.get());
  }

  // The signature names the exact field this setter writes, tying the generated setter to that
  // field of the manager.
  @InjectedFieldSignature("com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager.analyticsManager")
  public static void injectAnalyticsManager(com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager instance, com.velvadex.android.analytics.AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager.uacfVariantSdk")
  public static void injectUacfVariantSdk(com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager instance, io.uacf.rollouts.sdk.UacfVariantSdk uacfVariantSdk) {
    instance.uacfVariantSdk = uacfVariantSdk;
  }

  @InjectedFieldSignature("com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager.fileDigestUtil")
  public static void injectFileDigestUtil(com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager instance, com.velvadex.android.device.atlas.firmware.FileDigestUtil fileDigestUtil) {
    instance.fileDigestUtil = fileDigestUtil;
  }

  @InjectedFieldSignature("com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager.fileDownloadUtil")
  public static void injectFileDownloadUtil(com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager instance, com.velvadex.android.device.atlas.firmware.AtlasFileDownloadUtil fileDownloadUtil) {
    instance.fileDownloadUtil = fileDownloadUtil;
  }

  @InjectedFieldSignature("com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager.appConfig")
  public static void injectAppConfig(com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager instance, com.velvadex.android.config.AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  // The ApplicationContext qualifier makes the context bound here the application-wide one rather
  // than an activity or service context.
  @InjectedFieldSignature("com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager.appContext")
  @dagger.hilt.android.qualifiers.ApplicationContext
  public static void injectAppContext(com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager instance, android.content.Context appContext) {
    // Holding the application context does not tie the manager to the lifetime of any one screen.
    instance.appContext = appContext;
  }

  @InjectedFieldSignature("com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager.dispatcherProvider")
  public static void injectDispatcherProvider(com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager instance, com.velvadex.core.coroutines.DispatcherProvider dispatcherProvider) {
    // Last field set by injectMembers; code in the manager that needs every dependency can rely on
    // them only after injection has finished.
    instance.dispatcherProvider = dispatcherProvider;
  }
}
