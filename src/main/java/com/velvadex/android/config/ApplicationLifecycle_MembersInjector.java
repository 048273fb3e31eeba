/*
 * Fills fifteen fields of an ApplicationLifecycle object, one Dagger provider per field. The
 * create method builds the injector from the providers, which it stores as given. injectMembers
 * then asks each provider for its value in a fixed order and passes that value to a static setter,
 * which writes the matching field directly. Each static setter can also be called on its own to
 * write a single field without touching any provider. The injector holds no state besides the
 * providers, and every later call to injectMembers asks all the providers again and overwrites
 * every field.
 */
package com.velvadex.android.config;

import com.velvadex.android.activity.device.atlas.ShoeFirmwareIntegrationCallback;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.di.BaseApplicationQualifier;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.atlas.AtlasRolloutManagerImpl;
import com.velvadex.android.device.atlas.ShoeOobeGearCreationCallback;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeHomeLoaderImpl;
import com.velvadex.android.premium.google.GoogleBillingHelper;
import com.velvadex.android.record.RecordManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.sync.engine.MmfSyncScheduler;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.dalnelia.ui.connection.ConnectionStateProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Records the one qualifier used among the injected fields. It matches the annotation on
 * injectApplicationContext, which is the only setter that carries a qualifier.
 */
@QualifierMetadata("com.velvadex.android.config.di.BaseApplicationQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ApplicationLifecycle_MembersInjector implements MembersInjector<ApplicationLifecycle> {
  // The providers are stored as given and never replaced. None is checked for null, so a null
  // provider fails only when injectMembers calls get() on it.
  private final Provider<BaseApplication> applicationContextProvider;

  private final Provider<AtlasRolloutManagerImpl> atlasRolloutManagerImplProvider;

  private final Provider<MmfSyncScheduler> syncSchedulerProvider;

  private final Provider<AppStartUpProcess> appStartUpProcessProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<GoogleBillingHelper> googleBillingHelperProvider;

  private final Provider<RecordManager> recordManagerProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  // Despite its name, this field is the Dagger provider that supplies a DispatcherProvider value.
  // The ApplicationLifecycle field with the same name holds that value itself.
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ShoeOobeGearCreationCallback> shoeOobeGearCallbackProvider;

  private final Provider<ShoeFirmwareIntegrationCallback> atlasFirmwareIntegrationCallbackProvider;

  // Like dispatcherProvider, this is a Dagger provider of a ConnectionStateProvider value. The
  // target object's connectionStateProvider field receives the value that get() returns.
  private final Provider<ConnectionStateProvider> connectionStateProvider;

  private final Provider<AtlasShoeHomeLoaderImpl> atlasShoeHomeLoaderProvider;

  private final Provider<CoreAppDataEmitter> coreAppDataEmitterProvider;

  // Only create can call this private constructor. It stores each provider in the field of the
  // same name and requests no value yet, so building the injector does not call any provider.
  private ApplicationLifecycle_MembersInjector(
      Provider<BaseApplication> applicationContextProvider,
      Provider<AtlasRolloutManagerImpl> atlasRolloutManagerImplProvider,
      Provider<MmfSyncScheduler> syncSchedulerProvider,
      Provider<AppStartUpProcess> appStartUpProcessProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<GoogleBillingHelper> googleBillingHelperProvider,
      Provider<RecordManager> recordManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ShoeOobeGearCreationCallback> shoeOobeGearCallbackProvider,
      Provider<ShoeFirmwareIntegrationCallback> atlasFirmwareIntegrationCallbackProvider,
      Provider<ConnectionStateProvider> connectionStateProvider,
      Provider<AtlasShoeHomeLoaderImpl> atlasShoeHomeLoaderProvider,
      Provider<CoreAppDataEmitter> coreAppDataEmitterProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.atlasRolloutManagerImplProvider = atlasRolloutManagerImplProvider;
    this.syncSchedulerProvider = syncSchedulerProvider;
    this.appStartUpProcessProvider = appStartUpProcessProvider;
    this.analyticsProvider = analyticsProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.googleBillingHelperProvider = googleBillingHelperProvider;
    this.recordManagerProvider = recordManagerProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.shoeOobeGearCallbackProvider = shoeOobeGearCallbackProvider;
    this.atlasFirmwareIntegrationCallbackProvider = atlasFirmwareIntegrationCallbackProvider;
    this.connectionStateProvider = connectionStateProvider;
    this.atlasShoeHomeLoaderProvider = atlasShoeHomeLoaderProvider;
    this.coreAppDataEmitterProvider = coreAppDataEmitterProvider;
  }

  // Takes the same fifteen providers, in the same order, as the constructor. The return type is
  // the MembersInjector interface, so callers reach only injectMembers.
  public static MembersInjector<ApplicationLifecycle> create(
      Provider<BaseApplication> applicationContextProvider,
      Provider<AtlasRolloutManagerImpl> atlasRolloutManagerImplProvider,
      Provider<MmfSyncScheduler> syncSchedulerProvider,
      Provider<AppStartUpProcess> appStartUpProcessProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<GoogleBillingHelper> googleBillingHelperProvider,
      Provider<RecordManager> recordManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ShoeOobeGearCreationCallback> shoeOobeGearCallbackProvider,
      Provider<ShoeFirmwareIntegrationCallback> atlasFirmwareIntegrationCallbackProvider,
      Provider<ConnectionStateProvider> connectionStateProvider,
      Provider<AtlasShoeHomeLoaderImpl> atlasShoeHomeLoaderProvider,
      Provider<CoreAppDataEmitter> coreAppDataEmitterProvider) {
    // The arguments map one for one onto the constructor parameters. Every type differs, so
    // passing them in a different order would not compile.
    return new ApplicationLifecycle_MembersInjector(applicationContextProvider, atlasRolloutManagerImplProvider, syncSchedulerProvider, appStartUpProcessProvider, analyticsProvider, rolloutManagerProvider, googleBillingHelperProvider, recordManagerProvider, deviceManagerWrapperProvider, dispatcherProvider, shoeOobeGearCallbackProvider, atlasFirmwareIntegrationCallbackProvider, connectionStateProvider, atlasShoeHomeLoaderProvider, coreAppDataEmitterProvider);
  }

  // Each get() runs just before its setter, in field order. If one throws, the fields already
  // written keep their new values and the later fields keep what they held before, because nothing
  // is rolled back. Values are stored exactly as returned, including null.
  @Override
  public void injectMembers(ApplicationLifecycle instance) {
    injectApplicationContext(instance, applicationContextProvider.get());
    injectAtlasRolloutManagerImpl(instance, atlasRolloutManagerImplProvider.get());
    injectSyncScheduler(instance, syncSchedulerProvider.get());
    injectAppStartUpProcess(instance, appStartUpProcessProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectGoogleBillingHelper(instance, googleBillingHelperProvider.get());
    injectRecordManager(instance, recordManagerProvider.get());
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    // This passes the value from the Dagger provider, a DispatcherProvider, not the provider
    // object itself.
    injectDispatcherProvider(instance, dispatcherProvider.get());
    injectShoeOobeGearCallback(instance, shoeOobeGearCallbackProvider.get());
    injectAtlasFirmwareIntegrationCallback(instance, atlasFirmwareIntegrationCallbackProvider.get());
    injectConnectionStateProvider(instance, connectionStateProvider.get());
    injectAtlasShoeHomeLoader(instance, atlasShoeHomeLoaderProvider.get());
    injectCoreAppDataEmitter(instance, coreAppDataEmitterProvider.get());
  }

  // The qualifier here matches the one on the target field, so the BaseApplication passed in is
  // the one bound under BaseApplicationQualifier. The direct field write needs that field to be
  // visible from this package.
  @InjectedFieldSignature("com.velvadex.android.config.ApplicationLifecycle.applicationContext")
  @BaseApplicationQualifier
  public static void injectApplicationContext(ApplicationLifecycle instance,
      BaseApplication applicationContext) {
    instance.applicationContext = applicationContext;
  }

  // This and the setters below are plain field writes with no checks. The last call wins, and one
  // setter can run without the others.
  @InjectedFieldSignature("com.velvadex.android.config.ApplicationLifecycle.atlasRolloutManagerImpl")
  public static void injectAtlasRolloutManagerImpl(ApplicationLifecycle instance,
      AtlasRolloutManagerImpl atlasRolloutManagerImpl) {
    instance.atlasRolloutManagerImpl = atlasRolloutManagerImpl;
  }

  @InjectedFieldSignature("com.velvadex.android.config.ApplicationLifecycle.syncScheduler")
  public static void injectSyncScheduler(ApplicationLifecycle instance,
      MmfSyncScheduler syncScheduler) {
    instance.syncScheduler = syncScheduler;
  }

  @InjectedFieldSignature("com.velvadex.android.config.ApplicationLifecycle.appStartUpProcess")
  public static void injectAppStartUpProcess(ApplicationLifecycle instance,
      AppStartUpProcess appStartUpProcess) {
    instance.appStartUpProcess = appStartUpProcess;
  }

  @InjectedFieldSignature("com.velvadex.android.config.ApplicationLifecycle.analytics")
  public static void injectAnalytics(ApplicationLifecycle instance, AnalyticsManager analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.velvadex.android.config.ApplicationLifecycle.rolloutManager")
  public static void injectRolloutManager(ApplicationLifecycle instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.config.ApplicationLifecycle.googleBillingHelper")
  public static void injectGoogleBillingHelper(ApplicationLifecycle instance,
      GoogleBillingHelper googleBillingHelper) {
    instance.googleBillingHelper = googleBillingHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.config.ApplicationLifecycle.recordManager")
  public static void injectRecordManager(ApplicationLifecycle instance,
      RecordManager recordManager) {
    instance.recordManager = recordManager;
  }

  @InjectedFieldSignature("com.velvadex.android.config.ApplicationLifecycle.deviceManagerWrapper")
  public static void injectDeviceManagerWrapper(ApplicationLifecycle instance,
      DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }

  @InjectedFieldSignature("com.velvadex.android.config.ApplicationLifecycle.dispatcherProvider")
  public static void injectDispatcherProvider(ApplicationLifecycle instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.config.ApplicationLifecycle.shoeOobeGearCallback")
  public static void injectShoeOobeGearCallback(ApplicationLifecycle instance,
      ShoeOobeGearCreationCallback shoeOobeGearCallback) {
    instance.shoeOobeGearCallback = shoeOobeGearCallback;
  }

  @InjectedFieldSignature("com.velvadex.android.config.ApplicationLifecycle.atlasFirmwareIntegrationCallback")
  public static void injectAtlasFirmwareIntegrationCallback(ApplicationLifecycle instance,
      ShoeFirmwareIntegrationCallback atlasFirmwareIntegrationCallback) {
    instance.atlasFirmwareIntegrationCallback = atlasFirmwareIntegrationCallback;
  }

  @InjectedFieldSignature("com.velvadex.android.config.ApplicationLifecycle.connectionStateProvider")
  public static void injectConnectionStateProvider(ApplicationLifecycle instance,
      ConnectionStateProvider connectionStateProvider) {
    instance.connectionStateProvider = connectionStateProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.config.ApplicationLifecycle.atlasShoeHomeLoader")
  public static void injectAtlasShoeHomeLoader(ApplicationLifecycle instance,
      AtlasShoeHomeLoaderImpl atlasShoeHomeLoader) {
    instance.atlasShoeHomeLoader = atlasShoeHomeLoader;
  }

  // injectMembers writes this field last. If this field holds its new value after a call, the
  // other fourteen fields were written before it.
  @InjectedFieldSignature("com.velvadex.android.config.ApplicationLifecycle.coreAppDataEmitter")
  public static void injectCoreAppDataEmitter(ApplicationLifecycle instance,
      CoreAppDataEmitter coreAppDataEmitter) {
    instance.coreAppDataEmitter = coreAppDataEmitter;
  }
}
