/*
 * Fills all 27 injected fields of an AppStartUpProcess. create takes one provider per field, and
 * the private constructor only stores them. injectMembers then asks each provider for its value in
 * declaration order and writes it through a public static method per field. Four of the fields
 * receive javax.inject.Provider objects instead of finished values, so the process decides itself
 * when and how often those four objects are obtained.
 */
package com.velvadex.android.config;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Only the appContext field carries a qualifier; this annotation records it, and injectAppContext
 * repeats it.
 */
@QualifierMetadata("com.velvadex.android.config.di.BaseApplicationQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppStartUpProcess_MembersInjector implements MembersInjector<com.velvadex.android.config.AppStartUpProcess> {
  // Supplies the BaseApplication bound under BaseApplicationQualifier, which injectAppContext
  // writes to appContext.
  private final Provider<com.velvadex.android.config.BaseApplication> appContextProvider;

  private final Provider<com.pelritor.privacy.presentation.sdk.ConsentSdk> consentSdkProvider;

  // Typed with com.ua.zenvenix.premium.user.UserManager, a class outside the com.velvadex
  // packages.
  private final Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider;

  private final Provider<com.velvadex.android.user.UserSettingsHelper> userSettingsHelperProvider;

  private final Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider;

  private final Provider<com.velvadex.android.sync.shealth.SHealthConnectManager> sHealthConnectManagerProvider;

  private final Provider<com.velvadex.android.record.RecordManager> recordManagerProvider;

  private final Provider<com.velvadex.android.sync.engine.MmfSyncScheduler> syncSchedulerProvider;

  private final Provider<com.velvadex.android.sync.engine.SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsProvider;

  private final Provider<com.velvadex.android.email.EmailVerificationManager> emailVerificationManagerProvider;

  private final Provider<com.velvadex.android.common.battery.BatteryOptimizationManager> batteryOptimizationManagerProvider;

  private final Provider<com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager> atlasFirmwareUpdateManagerProvider;

  private final Provider<com.velvadex.android.premium.google.GoogleBillingHelper> googleBillingHelperProvider;

  private final Provider<com.velvadex.android.premium.PremiumManager> premiumManagerProvider;

  private final Provider<com.velvadex.android.time.NtpSystemTime> ntpSystemTimeProvider;

  private final Provider<com.velvadex.android.device.BluetoothBroadcastReceiver> bluetoothBroadcastReceiverProvider;

  private final Provider<com.velvadex.android.device.DeviceManagerWrapper> deviceManagerWrapperProvider;

  // Feeds the field named notificationManager, whose type is RecordNotificationManager, not the
  // platform NotificationManager that SystemSettings receives.
  private final Provider<com.velvadex.android.record.RecordNotificationManager> notificationManagerProvider;

  // A provider of providers. get on this yields a javax.inject.Provider rather than a
  // ForegroundSyncEngineCallback, and this class never calls get on that inner provider.
  private final Provider<javax.inject.Provider<com.velvadex.android.sync.engine.ForegroundSyncEngineCallback>> syncEngineCallbackProviderProvider;

  // Same two-level shape as the field above; the inner provider for UpdateUserAnalyticsProcess is
  // stored without being called.
  private final Provider<javax.inject.Provider<com.velvadex.android.auth.login.UpdateUserAnalyticsProcess>> updateUserAnalyticsProcessProviderProvider;

  // Two-level provider; only the inner provider reaches the field, and no PopulateShoeHomeTask is
  // obtained here.
  private final Provider<javax.inject.Provider<com.velvadex.android.device.atlas.shoehome.PopulateShoeHomeTask>> populateShoeHomeTaskProviderProvider;

  // Two-level provider that feeds the gcmRegisterTaskProvider field with a provider of
  // CloudMessagingRegisterTask.
  private final Provider<javax.inject.Provider<com.velvadex.android.messaging.CloudMessagingRegisterTask>> gcmRegisterTaskProviderProvider;

  private final Provider<com.velvadex.android.dataprivacy.DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider;

  private final Provider<com.velvadex.android.gear.SelectedGearManager> selectedGearManagerProvider;

  private final Provider<com.velvadex.android.worker.MmfWorkManager> mmfWorkManagerProvider;

  // The last of 27 providers. Field order, constructor and create parameter order, and the order
  // of the injectMembers calls all match.
  private final Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider;

  // Private, so every instance comes from create. It calls get on none of the providers, so
  // building the injector obtains none of the dependencies.
  private AppStartUpProcess_MembersInjector(Provider<com.velvadex.android.config.BaseApplication> appContextProvider, Provider<com.pelritor.privacy.presentation.sdk.ConsentSdk> consentSdkProvider, Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<com.velvadex.android.user.UserSettingsHelper> userSettingsHelperProvider, Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider, Provider<com.velvadex.android.sync.shealth.SHealthConnectManager> sHealthConnectManagerProvider, Provider<com.velvadex.android.record.RecordManager> recordManagerProvider, Provider<com.velvadex.android.sync.engine.MmfSyncScheduler> syncSchedulerProvider, Provider<com.velvadex.android.sync.engine.SyncDataEmitter> syncDataEmitterProvider, Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsProvider, Provider<com.velvadex.android.email.EmailVerificationManager> emailVerificationManagerProvider, Provider<com.velvadex.android.common.battery.BatteryOptimizationManager> batteryOptimizationManagerProvider, Provider<com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager> atlasFirmwareUpdateManagerProvider, Provider<com.velvadex.android.premium.google.GoogleBillingHelper> googleBillingHelperProvider, Provider<com.velvadex.android.premium.PremiumManager> premiumManagerProvider, Provider<com.velvadex.android.time.NtpSystemTime> ntpSystemTimeProvider, Provider<com.velvadex.android.device.BluetoothBroadcastReceiver> bluetoothBroadcastReceiverProvider, Provider<com.velvadex.android.device.DeviceManagerWrapper> deviceManagerWrapperProvider, Provider<com.velvadex.android.record.RecordNotificationManager> notificationManagerProvider, Provider<javax.inject.Provider<com.velvadex.android.sync.engine.ForegroundSyncEngineCallback>> syncEngineCallbackProviderProvider, Provider<javax.inject.Provider<com.velvadex.android.auth.login.UpdateUserAnalyticsProcess>> updateUserAnalyticsProcessProviderProvider, Provider<javax.inject.Provider<com.velvadex.android.device.atlas.shoehome.PopulateShoeHomeTask>> populateShoeHomeTaskProviderProvider, Provider<javax.inject.Provider<com.velvadex.android.messaging.CloudMessagingRegisterTask>> gcmRegisterTaskProviderProvider, Provider<com.velvadex.android.dataprivacy.DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider, Provider<com.velvadex.android.gear.SelectedGearManager> selectedGearManagerProvider, Provider<com.velvadex.android.worker.MmfWorkManager> mmfWorkManagerProvider, Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider) {
    // Each provider is kept in a final field, so the set of providers cannot change after the
    // injector is built.
    this.appContextProvider = appContextProvider;
    this.consentSdkProvider = consentSdkProvider;
    this.userManagerProvider = userManagerProvider;
    this.userSettingsHelperProvider = userSettingsHelperProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.sHealthConnectManagerProvider = sHealthConnectManagerProvider;
    this.recordManagerProvider = recordManagerProvider;
    this.syncSchedulerProvider = syncSchedulerProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.analyticsProvider = analyticsProvider;
    this.emailVerificationManagerProvider = emailVerificationManagerProvider;
    this.batteryOptimizationManagerProvider = batteryOptimizationManagerProvider;
    this.atlasFirmwareUpdateManagerProvider = atlasFirmwareUpdateManagerProvider;
    this.googleBillingHelperProvider = googleBillingHelperProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.ntpSystemTimeProvider = ntpSystemTimeProvider;
    this.bluetoothBroadcastReceiverProvider = bluetoothBroadcastReceiverProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.syncEngineCallbackProviderProvider = syncEngineCallbackProviderProvider;
    this.updateUserAnalyticsProcessProviderProvider = updateUserAnalyticsProcessProviderProvider;
    this.populateShoeHomeTaskProviderProvider = populateShoeHomeTaskProviderProvider;
    this.gcmRegisterTaskProviderProvider = gcmRegisterTaskProviderProvider;
    this.dataPrivacyConsentsManagerProvider = dataPrivacyConsentsManagerProvider;
    this.selectedGearManagerProvider = selectedGearManagerProvider;
    this.mmfWorkManagerProvider = mmfWorkManagerProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  // Each parameter has a distinct type argument, so passing two of them in swapped positions fails
  // to compile instead of injecting the wrong object.
  public static MembersInjector<com.velvadex.android.config.AppStartUpProcess> create(Provider<com.velvadex.android.config.BaseApplication> appContextProvider, Provider<com.pelritor.privacy.presentation.sdk.ConsentSdk> consentSdkProvider, Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<com.velvadex.android.user.UserSettingsHelper> userSettingsHelperProvider, Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider, Provider<com.velvadex.android.sync.shealth.SHealthConnectManager> sHealthConnectManagerProvider, Provider<com.velvadex.android.record.RecordManager> recordManagerProvider, Provider<com.velvadex.android.sync.engine.MmfSyncScheduler> syncSchedulerProvider, Provider<com.velvadex.android.sync.engine.SyncDataEmitter> syncDataEmitterProvider, Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsProvider, Provider<com.velvadex.android.email.EmailVerificationManager> emailVerificationManagerProvider, Provider<com.velvadex.android.common.battery.BatteryOptimizationManager> batteryOptimizationManagerProvider, Provider<com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager> atlasFirmwareUpdateManagerProvider, Provider<com.velvadex.android.premium.google.GoogleBillingHelper> googleBillingHelperProvider, Provider<com.velvadex.android.premium.PremiumManager> premiumManagerProvider, Provider<com.velvadex.android.time.NtpSystemTime> ntpSystemTimeProvider, Provider<com.velvadex.android.device.BluetoothBroadcastReceiver> bluetoothBroadcastReceiverProvider, Provider<com.velvadex.android.device.DeviceManagerWrapper> deviceManagerWrapperProvider, Provider<com.velvadex.android.record.RecordNotificationManager> notificationManagerProvider, Provider<javax.inject.Provider<com.velvadex.android.sync.engine.ForegroundSyncEngineCallback>> syncEngineCallbackProviderProvider, Provider<javax.inject.Provider<com.velvadex.android.auth.login.UpdateUserAnalyticsProcess>> updateUserAnalyticsProcessProviderProvider, Provider<javax.inject.Provider<com.velvadex.android.device.atlas.shoehome.PopulateShoeHomeTask>> populateShoeHomeTaskProviderProvider, Provider<javax.inject.Provider<com.velvadex.android.messaging.CloudMessagingRegisterTask>> gcmRegisterTaskProviderProvider, Provider<com.velvadex.android.dataprivacy.DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider, Provider<com.velvadex.android.gear.SelectedGearManager> selectedGearManagerProvider, Provider<com.velvadex.android.worker.MmfWorkManager> mmfWorkManagerProvider, Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider) {
    // Passes the parameters straight through, in the order the constructor declares them.
    return new AppStartUpProcess_MembersInjector(appContextProvider, consentSdkProvider, userManagerProvider, userSettingsHelperProvider, rolloutManagerProvider, sHealthConnectManagerProvider, recordManagerProvider, syncSchedulerProvider, syncDataEmitterProvider, analyticsProvider, emailVerificationManagerProvider, batteryOptimizationManagerProvider, atlasFirmwareUpdateManagerProvider, googleBillingHelperProvider, premiumManagerProvider, ntpSystemTimeProvider, bluetoothBroadcastReceiverProvider, deviceManagerWrapperProvider, notificationManagerProvider, syncEngineCallbackProviderProvider, updateUserAnalyticsProcessProviderProvider, populateShoeHomeTaskProviderProvider, gcmRegisterTaskProviderProvider, dataPrivacyConsentsManagerProvider, selectedGearManagerProvider, mmfWorkManagerProvider, dispatcherProviderProvider);
  }

  // Each call reads every provider again. Injecting two instances makes two rounds of get calls,
  // so whether they share objects depends on how each binding is scoped.
  @Override
  public void injectMembers(com.velvadex.android.config.AppStartUpProcess instance) {
    // Values are taken and written one after another in declaration order. If a provider throws,
    // the fields already written keep their values and the rest stay unset.
    injectAppContext(instance, appContextProvider.get());
    injectConsentSdk(instance, consentSdkProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectUserSettingsHelper(instance, userSettingsHelperProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectSHealthConnectManager(instance, sHealthConnectManagerProvider.get());
    injectRecordManager(instance, recordManagerProvider.get());
    injectSyncScheduler(instance, syncSchedulerProvider.get());
    injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    // Each call in this sequence writes only its own field, so the position of a call does not
    // change what the other calls write.
    injectAnalytics(instance, analyticsProvider.get());
    injectEmailVerificationManager(instance, emailVerificationManagerProvider.get());
    injectBatteryOptimizationManager(instance, batteryOptimizationManagerProvider.get());
    injectAtlasFirmwareUpdateManager(instance, atlasFirmwareUpdateManagerProvider.get());
    injectGoogleBillingHelper(instance, googleBillingHelperProvider.get());
    injectPremiumManager(instance, premiumManagerProvider.get());
    injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    injectBluetoothBroadcastReceiver(instance, bluetoothBroadcastReceiverProvider.get());
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    // The next four calls pass javax.inject.Provider objects. The outer get returns the inner
    // provider, which is stored as is.
    injectSyncEngineCallbackProvider(instance, syncEngineCallbackProviderProvider.get());
    injectUpdateUserAnalyticsProcessProvider(instance, updateUserAnalyticsProcessProviderProvider.get());
    injectPopulateShoeHomeTaskProvider(instance, populateShoeHomeTaskProviderProvider.get());
    injectGcmRegisterTaskProvider(instance, gcmRegisterTaskProviderProvider.get());
    injectDataPrivacyConsentsManager(instance, dataPrivacyConsentsManagerProvider.get());
    injectSelectedGearManager(instance, selectedGearManagerProvider.get());
    injectMmfWorkManager(instance, mmfWorkManagerProvider.get());
    // Last write. After it, every one of the 27 fields has been assigned, and a second
    // injectMembers call would replace each with whatever its provider returns then.
    injectDispatcherProvider(instance, dispatcherProviderProvider.get());
  }

  // Carries the same qualifier as the field, so a direct caller should pass the application bound
  // under BaseApplicationQualifier.
  @InjectedFieldSignature("com.velvadex.android.config.AppStartUpProcess.appContext")
  @com.velvadex.android.config.di.BaseApplicationQualifier
  public static void injectAppContext(com.velvadex.android.config.AppStartUpProcess instance, com.velvadex.android.config.BaseApplication appContext) {
    // A plain field assignment, so the field must be visible in this package; the same holds for
    // every method below.
    instance.appContext = appContext;
  }

  // Stores the consent SDK object exactly as passed, null included.
  @InjectedFieldSignature("com.velvadex.android.config.AppStartUpProcess.consentSdk")
  public static void injectConsentSdk(com.velvadex.android.config.AppStartUpProcess instance, com.pelritor.privacy.presentation.sdk.ConsentSdk consentSdk) {
    instance.consentSdk = consentSdk;
  }

  // Public and static, so one field can be set without an injector and without reading the other
  // 26 providers.
  @InjectedFieldSignature("com.velvadex.android.config.AppStartUpProcess.userManager")
  public static void injectUserManager(com.velvadex.android.config.AppStartUpProcess instance, com.ua.zenvenix.premium.user.UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.config.AppStartUpProcess.userSettingsHelper")
  public static void injectUserSettingsHelper(com.velvadex.android.config.AppStartUpProcess instance, com.velvadex.android.user.UserSettingsHelper userSettingsHelper) {
    instance.userSettingsHelper = userSettingsHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.config.AppStartUpProcess.rolloutManager")
  public static void injectRolloutManager(com.velvadex.android.config.AppStartUpProcess instance, com.velvadex.android.rollout.RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.config.AppStartUpProcess.sHealthConnectManager")
  public static void injectSHealthConnectManager(com.velvadex.android.config.AppStartUpProcess instance, com.velvadex.android.sync.shealth.SHealthConnectManager sHealthConnectManager) {
    instance.sHealthConnectManager = sHealthConnectManager;
  }

  @InjectedFieldSignature("com.velvadex.android.config.AppStartUpProcess.recordManager")
  public static void injectRecordManager(com.velvadex.android.config.AppStartUpProcess instance, com.velvadex.android.record.RecordManager recordManager) {
    instance.recordManager = recordManager;
  }

  // The field is syncScheduler while its type is MmfSyncScheduler; the signature string follows
  // the field name, not the type.
  @InjectedFieldSignature("com.velvadex.android.config.AppStartUpProcess.syncScheduler")
  public static void injectSyncScheduler(com.velvadex.android.config.AppStartUpProcess instance, com.velvadex.android.sync.engine.MmfSyncScheduler syncScheduler) {
    instance.syncScheduler = syncScheduler;
  }

  @InjectedFieldSignature("com.velvadex.android.config.AppStartUpProcess.syncDataEmitter")
  public static void injectSyncDataEmitter(com.velvadex.android.config.AppStartUpProcess instance, com.velvadex.android.sync.engine.SyncDataEmitter syncDataEmitter) {
    instance.syncDataEmitter = syncDataEmitter;
  }

  // The field is named analytics though its type is AnalyticsManager; renaming the field means
  // changing this signature string as well.
  @InjectedFieldSignature("com.velvadex.android.config.AppStartUpProcess.analytics")
  public static void injectAnalytics(com.velvadex.android.config.AppStartUpProcess instance, com.velvadex.android.analytics.AnalyticsManager analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.velvadex.android.config.AppStartUpProcess.emailVerificationManager")
  public static void injectEmailVerificationManager(com.velvadex.android.config.AppStartUpProcess instance, com.velvadex.android.email.EmailVerificationManager emailVerificationManager) {
    instance.emailVerificationManager = emailVerificationManager;
  }

  @InjectedFieldSignature("com.velvadex.android.config.AppStartUpProcess.batteryOptimizationManager")
  public static void injectBatteryOptimizationManager(com.velvadex.android.config.AppStartUpProcess instance, com.velvadex.android.common.battery.BatteryOptimizationManager batteryOptimizationManager) {
    instance.batteryOptimizationManager = batteryOptimizationManager;
  }

  @InjectedFieldSignature("com.velvadex.android.config.AppStartUpProcess.atlasFirmwareUpdateManager")
  public static void injectAtlasFirmwareUpdateManager(com.velvadex.android.config.AppStartUpProcess instance, com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager atlasFirmwareUpdateManager) {
    instance.atlasFirmwareUpdateManager = atlasFirmwareUpdateManager;
  }

  @InjectedFieldSignature("com.velvadex.android.config.AppStartUpProcess.googleBillingHelper")
  public static void injectGoogleBillingHelper(com.velvadex.android.config.AppStartUpProcess instance, com.velvadex.android.premium.google.GoogleBillingHelper googleBillingHelper) {
    instance.googleBillingHelper = googleBillingHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.config.AppStartUpProcess.premiumManager")
  public static void injectPremiumManager(com.velvadex.android.config.AppStartUpProcess instance, com.velvadex.android.premium.PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  @InjectedFieldSignature("com.velvadex.android.config.AppStartUpProcess.ntpSystemTime")
  public static void injectNtpSystemTime(com.velvadex.android.config.AppStartUpProcess instance, com.velvadex.android.time.NtpSystemTime ntpSystemTime) {
    instance.ntpSystemTime = ntpSystemTime;
  }

  @InjectedFieldSignature("com.velvadex.android.config.AppStartUpProcess.bluetoothBroadcastReceiver")
  public static void injectBluetoothBroadcastReceiver(com.velvadex.android.config.AppStartUpProcess instance, com.velvadex.android.device.BluetoothBroadcastReceiver bluetoothBroadcastReceiver) {
    instance.bluetoothBroadcastReceiver = bluetoothBroadcastReceiver;
  }

  @InjectedFieldSignature("com.velvadex.android.config.AppStartUpProcess.deviceManagerWrapper")
  public static void injectDeviceManagerWrapper(com.velvadex.android.config.AppStartUpProcess instance, com.velvadex.android.device.DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }

  // Field and method speak of a notification manager, but the parameter type is
  // RecordNotificationManager, so a platform NotificationManager does not fit here.
  @InjectedFieldSignature("com.velvadex.android.config.AppStartUpProcess.notificationManager")
  public static void injectNotificationManager(com.velvadex.android.config.AppStartUpProcess instance, com.velvadex.android.record.RecordNotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  // Stores the provider itself; nothing here calls get on it, so no ForegroundSyncEngineCallback
  // is created by injection.
  @InjectedFieldSignature("com.velvadex.android.config.AppStartUpProcess.syncEngineCallbackProvider")
  public static void injectSyncEngineCallbackProvider(com.velvadex.android.config.AppStartUpProcess instance, javax.inject.Provider<com.velvadex.android.sync.engine.ForegroundSyncEngineCallback> syncEngineCallbackProvider) {
    instance.syncEngineCallbackProvider = syncEngineCallbackProvider;
  }

  // Like the method above, hands over a provider and obtains no UpdateUserAnalyticsProcess.
  @InjectedFieldSignature("com.velvadex.android.config.AppStartUpProcess.updateUserAnalyticsProcessProvider")
  public static void injectUpdateUserAnalyticsProcessProvider(com.velvadex.android.config.AppStartUpProcess instance, javax.inject.Provider<com.velvadex.android.auth.login.UpdateUserAnalyticsProcess> updateUserAnalyticsProcessProvider) {
    instance.updateUserAnalyticsProcessProvider = updateUserAnalyticsProcessProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.config.AppStartUpProcess.populateShoeHomeTaskProvider")
  public static void injectPopulateShoeHomeTaskProvider(com.velvadex.android.config.AppStartUpProcess instance, javax.inject.Provider<com.velvadex.android.device.atlas.shoehome.PopulateShoeHomeTask> populateShoeHomeTaskProvider) {
    instance.populateShoeHomeTaskProvider = populateShoeHomeTaskProvider;
  }

  // Stores a provider of CloudMessagingRegisterTask in the field named gcmRegisterTaskProvider.
  @InjectedFieldSignature("com.velvadex.android.config.AppStartUpProcess.gcmRegisterTaskProvider")
  public static void injectGcmRegisterTaskProvider(com.velvadex.android.config.AppStartUpProcess instance, javax.inject.Provider<com.velvadex.android.messaging.CloudMessagingRegisterTask> gcmRegisterTaskProvider) {
    instance.gcmRegisterTaskProvider = gcmRegisterTaskProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.config.AppStartUpProcess.dataPrivacyConsentsManager")
  public static void injectDataPrivacyConsentsManager(com.velvadex.android.config.AppStartUpProcess instance, com.velvadex.android.dataprivacy.DataPrivacyConsentsManager dataPrivacyConsentsManager) {
    instance.dataPrivacyConsentsManager = dataPrivacyConsentsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.config.AppStartUpProcess.selectedGearManager")
  public static void injectSelectedGearManager(com.velvadex.android.config.AppStartUpProcess instance, com.velvadex.android.gear.SelectedGearManager selectedGearManager) {
    instance.selectedGearManager = selectedGearManager;
  }

  @InjectedFieldSignature("com.velvadex.android.config.AppStartUpProcess.mmfWorkManager")
  public static void injectMmfWorkManager(com.velvadex.android.config.AppStartUpProcess instance, com.velvadex.android.worker.MmfWorkManager mmfWorkManager) {
    instance.mmfWorkManager = mmfWorkManager;
  }

  // DispatcherProvider lives under com.velvadex.core, not under com.velvadex.android like most of
  // the other dependency types here.
  @InjectedFieldSignature("com.velvadex.android.config.AppStartUpProcess.dispatcherProvider")
  public static void injectDispatcherProvider(com.velvadex.android.config.AppStartUpProcess instance, com.velvadex.core.coroutines.DispatcherProvider dispatcherProvider) {
    // When this runs inside injectMembers, injection is complete; nothing here checks that the
    // fields ended up non-null.
    instance.dispatcherProvider = dispatcherProvider;
  }
}
