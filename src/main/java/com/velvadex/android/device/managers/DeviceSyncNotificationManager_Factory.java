/*
 * Dagger factory that builds DeviceSyncNotificationManager. It creates the instance through the
 * no-argument constructor and then fills the three injected fields from the held providers:
 * context, then notification manager, then channel helper. No scope is declared, so each get call
 * builds a new instance and asks every provider again.
 */
package com.velvadex.android.device.managers;

import android.app.NotificationManager;
import android.content.Context;

import com.velvadex.android.messaging.NotificationChannelHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceSyncNotificationManager_Factory implements Factory<DeviceSyncNotificationManager> {
  private final Provider<Context> appContextProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<NotificationChannelHelper> notificationChannelHelperProvider;

  private DeviceSyncNotificationManager_Factory(Provider<Context> appContextProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationChannelHelper> notificationChannelHelperProvider) {
    this.appContextProvider = appContextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.notificationChannelHelperProvider = notificationChannelHelperProvider;
  }

  // Fields are set through the members injector's static setters, the same path used by member
  // injection.
  @Override
  public DeviceSyncNotificationManager get() {
    DeviceSyncNotificationManager instance = newInstance();
    DeviceSyncNotificationManager_MembersInjector.injectAppContext(instance, appContextProvider.get());
    DeviceSyncNotificationManager_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    DeviceSyncNotificationManager_MembersInjector.injectNotificationChannelHelper(instance, notificationChannelHelperProvider.get());
    return instance;
  }

  // Only wraps the providers; nothing is resolved until get is called.
  public static DeviceSyncNotificationManager_Factory create(
      Provider<Context> appContextProvider, Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationChannelHelper> notificationChannelHelperProvider) {
    return new DeviceSyncNotificationManager_Factory(appContextProvider, notificationManagerProvider, notificationChannelHelperProvider);
  }

  // Returns an instance with every injected field still null; the caller must inject it before
  // use.
  public static DeviceSyncNotificationManager newInstance() {
    return new DeviceSyncNotificationManager();
  }
}
