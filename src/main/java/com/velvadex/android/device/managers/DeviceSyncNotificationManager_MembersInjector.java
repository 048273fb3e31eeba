/*
 * Dagger members injector that fills the injected fields of an existing
 * DeviceSyncNotificationManager. injectMembers takes one value from each of the three providers
 * and passes it to a static setter for each field. The factory reuses these setters. They assign
 * package-private fields directly, which the language allows only from the same package.
 */
package com.velvadex.android.device.managers;

import android.app.NotificationManager;
import android.content.Context;

import com.velvadex.android.messaging.NotificationChannelHelper;

import dagger.MembersInjector;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Records the ApplicationContext qualifier, so the context field is bound to the application-level
 * Context.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceSyncNotificationManager_MembersInjector implements MembersInjector<DeviceSyncNotificationManager> {
  // The providers are held unresolved; values are fetched only when injection runs.
  private final Provider<Context> appContextProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<NotificationChannelHelper> notificationChannelHelperProvider;

  private DeviceSyncNotificationManager_MembersInjector(Provider<Context> appContextProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationChannelHelper> notificationChannelHelperProvider) {
    this.appContextProvider = appContextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.notificationChannelHelperProvider = notificationChannelHelperProvider;
  }

  public static MembersInjector<DeviceSyncNotificationManager> create(
      Provider<Context> appContextProvider, Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationChannelHelper> notificationChannelHelperProvider) {
    return new DeviceSyncNotificationManager_MembersInjector(appContextProvider, notificationManagerProvider, notificationChannelHelperProvider);
  }

  // Each call asks the providers again, so an unscoped binding supplies new objects every time.
  @Override
  public void injectMembers(DeviceSyncNotificationManager instance) {
    injectAppContext(instance, appContextProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectNotificationChannelHelper(instance, notificationChannelHelperProvider.get());
  }

  // Names the target field for Dagger's bookkeeping.
  @InjectedFieldSignature("com.velvadex.android.device.managers.DeviceSyncNotificationManager.appContext")
  @ApplicationContext
  public static void injectAppContext(DeviceSyncNotificationManager instance, Context appContext) {
    instance.appContext = appContext;
  }

  @InjectedFieldSignature("com.velvadex.android.device.managers.DeviceSyncNotificationManager.notificationManager")
  public static void injectNotificationManager(DeviceSyncNotificationManager instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  @InjectedFieldSignature("com.velvadex.android.device.managers.DeviceSyncNotificationManager.notificationChannelHelper")
  public static void injectNotificationChannelHelper(DeviceSyncNotificationManager instance,
      NotificationChannelHelper notificationChannelHelper) {
    instance.notificationChannelHelper = notificationChannelHelper;
  }
}
