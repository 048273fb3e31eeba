/*
 * Fills the ten dependency fields of a RecordNotificationManager from Dagger providers. create
 * stores one provider per field, and injectMembers calls get() on each provider once and passes
 * the value to the matching static inject method, which assigns a single field. The injector never
 * constructs the manager: it writes into an existing instance, so this must run before the manager
 * reads any of these fields. The static inject methods are public, so one field can be set without
 * building the injector.
 */
package com.velvadex.android.record;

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
public final class RecordNotificationManager_MembersInjector implements MembersInjector<com.velvadex.android.record.RecordNotificationManager> {
  // Providers are kept instead of their values, so each injectMembers call asks them again;
  // whether two injected managers share an object is decided by each provider's binding, not here.
  private final Provider<com.velvadex.android.config.BaseApplication> contextProvider;

  private final Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider;

  private final Provider<com.velvadex.android.dataconsumer.consumers.RecordEmitter> recordEmitterProvider;

  private final Provider<android.app.NotificationManager> nativeNotificationManagerProvider;

  private final Provider<com.velvadex.android.record.RecordTimer> recordTimerProvider;

  private final Provider<com.velvadex.android.record.prefs.RecordTimerStorage> recordTimerStorageProvider;

  private final Provider<com.velvadex.android.record.prefs.RecordStatsStorage> recordStatsStorageProvider;

  private final Provider<com.velvadex.android.activity.format.DistanceFormat> distanceFormatProvider;

  private final Provider<com.velvadex.android.activity.format.DurationFormat> durationFormatProvider;

  private final Provider<com.velvadex.android.messaging.NotificationChannelHelper> notificationChannelHelperProvider;

  // Private so that create is the only entry point; it only stores the providers and calls none of
  // them, so nothing is resolved until injectMembers runs.
  private RecordNotificationManager_MembersInjector(Provider<com.velvadex.android.config.BaseApplication> contextProvider, Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider, Provider<com.velvadex.android.dataconsumer.consumers.RecordEmitter> recordEmitterProvider, Provider<android.app.NotificationManager> nativeNotificationManagerProvider, Provider<com.velvadex.android.record.RecordTimer> recordTimerProvider, Provider<com.velvadex.android.record.prefs.RecordTimerStorage> recordTimerStorageProvider, Provider<com.velvadex.android.record.prefs.RecordStatsStorage> recordStatsStorageProvider, Provider<com.velvadex.android.activity.format.DistanceFormat> distanceFormatProvider, Provider<com.velvadex.android.activity.format.DurationFormat> durationFormatProvider, Provider<com.velvadex.android.messaging.NotificationChannelHelper> notificationChannelHelperProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.recordEmitterProvider = recordEmitterProvider;
    this.nativeNotificationManagerProvider = nativeNotificationManagerProvider;
    this.recordTimerProvider = recordTimerProvider;
    this.recordTimerStorageProvider = recordTimerStorageProvider;
    this.recordStatsStorageProvider = recordStatsStorageProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.notificationChannelHelperProvider = notificationChannelHelperProvider;
  }

  // No argument is checked here: a null provider is only noticed when injectMembers calls get() on
  // it, which throws NullPointerException.
  public static MembersInjector<com.velvadex.android.record.RecordNotificationManager> create(Provider<com.velvadex.android.config.BaseApplication> contextProvider, Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider, Provider<com.velvadex.android.dataconsumer.consumers.RecordEmitter> recordEmitterProvider, Provider<android.app.NotificationManager> nativeNotificationManagerProvider, Provider<com.velvadex.android.record.RecordTimer> recordTimerProvider, Provider<com.velvadex.android.record.prefs.RecordTimerStorage> recordTimerStorageProvider, Provider<com.velvadex.android.record.prefs.RecordStatsStorage> recordStatsStorageProvider, Provider<com.velvadex.android.activity.format.DistanceFormat> distanceFormatProvider, Provider<com.velvadex.android.activity.format.DurationFormat> durationFormatProvider, Provider<com.velvadex.android.messaging.NotificationChannelHelper> notificationChannelHelperProvider) {
    return new RecordNotificationManager_MembersInjector(contextProvider, dispatcherProviderProvider, recordEmitterProvider, nativeNotificationManagerProvider, recordTimerProvider, recordTimerStorageProvider, recordStatsStorageProvider, distanceFormatProvider, durationFormatProvider, notificationChannelHelperProvider);
  }

  // Fields are filled in declaration order, one provider at a time; if a provider throws, the
  // fields before it are already set and the ones after it keep their old values.
  @Override
  public void injectMembers(com.velvadex.android.record.RecordNotificationManager instance) {
    // The application object is injected as the manager's context, so the context lives as long as
    // the app does, not as long as any one screen.
    injectContext(instance, contextProvider.get());
    injectDispatcherProvider(instance, dispatcherProviderProvider.get());
    injectRecordEmitter(instance, recordEmitterProvider.get());
    // This is the platform's own notification service, kept apart from the manager being injected.
    injectNativeNotificationManager(instance, nativeNotificationManagerProvider.get());
    injectRecordTimer(instance, recordTimerProvider.get());
    injectRecordTimerStorage(instance, recordTimerStorageProvider.get());
    injectRecordStatsStorage(instance, recordStatsStorageProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectNotificationChannelHelper(instance, notificationChannelHelperProvider.get());
  }

  // The annotation names the target field, which must stay non-private and reachable from this
  // package because the method below assigns it directly; renaming the field or making it private
  // breaks this class.
  @InjectedFieldSignature("com.velvadex.android.record.RecordNotificationManager.context")
  public static void injectContext(com.velvadex.android.record.RecordNotificationManager instance, com.velvadex.android.config.BaseApplication context) {
    // Assigned without any check, so a null from the provider is stored as it is.
    instance.context = context;
  }

  // This and each method below follow the same pattern as injectContext: one field, one plain
  // assignment, no check on the value.
  @InjectedFieldSignature("com.velvadex.android.record.RecordNotificationManager.dispatcherProvider")
  public static void injectDispatcherProvider(com.velvadex.android.record.RecordNotificationManager instance, com.velvadex.core.coroutines.DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordNotificationManager.recordEmitter")
  public static void injectRecordEmitter(com.velvadex.android.record.RecordNotificationManager instance, com.velvadex.android.dataconsumer.consumers.RecordEmitter recordEmitter) {
    instance.recordEmitter = recordEmitter;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordNotificationManager.nativeNotificationManager")
  public static void injectNativeNotificationManager(com.velvadex.android.record.RecordNotificationManager instance, android.app.NotificationManager nativeNotificationManager) {
    instance.nativeNotificationManager = nativeNotificationManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordNotificationManager.recordTimer")
  public static void injectRecordTimer(com.velvadex.android.record.RecordNotificationManager instance, com.velvadex.android.record.RecordTimer recordTimer) {
    instance.recordTimer = recordTimer;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordNotificationManager.recordTimerStorage")
  public static void injectRecordTimerStorage(com.velvadex.android.record.RecordNotificationManager instance, com.velvadex.android.record.prefs.RecordTimerStorage recordTimerStorage) {
    instance.recordTimerStorage = recordTimerStorage;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordNotificationManager.recordStatsStorage")
  public static void injectRecordStatsStorage(com.velvadex.android.record.RecordNotificationManager instance, com.velvadex.android.record.prefs.RecordStatsStorage recordStatsStorage) {
    instance.recordStatsStorage = recordStatsStorage;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordNotificationManager.distanceFormat")
  public static void injectDistanceFormat(com.velvadex.android.record.RecordNotificationManager instance, com.velvadex.android.activity.format.DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecordNotificationManager.durationFormat")
  public static void injectDurationFormat(com.velvadex.android.record.RecordNotificationManager instance, com.velvadex.android.activity.format.DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  // Notification channel helper comes last in the order used by injectMembers.
  @InjectedFieldSignature("com.velvadex.android.record.RecordNotificationManager.notificationChannelHelper")
  public static void injectNotificationChannelHelper(com.velvadex.android.record.RecordNotificationManager instance, com.velvadex.android.messaging.NotificationChannelHelper notificationChannelHelper) {
    instance.notificationChannelHelper = notificationChannelHelper;
  }
}
