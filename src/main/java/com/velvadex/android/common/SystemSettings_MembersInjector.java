/*
 * Fills four fields of a SystemSettings instance: its context, notification manager, power manager
 * and activity manager. The values come from four providers passed to create. injectMembers asks
 * each provider for a value in a fixed order and assigns it through a matching static method. Each
 * static method writes one field directly, so the target fields must be visible within this
 * package.
 */
package com.velvadex.android.common;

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
public final class SystemSettings_MembersInjector implements MembersInjector<com.velvadex.android.common.SystemSettings> {
  private final Provider<android.content.Context> contextProvider;

  private final Provider<android.app.NotificationManager> androidNotificationManagerProvider;

  private final Provider<android.os.PowerManager> powerManagerProvider;

  private final Provider<android.app.ActivityManager> activityManagerProvider;

  // Private, so instances are made only through create; it stores the providers and calls get on
  // none of them yet.
  private SystemSettings_MembersInjector(Provider<android.content.Context> contextProvider, Provider<android.app.NotificationManager> androidNotificationManagerProvider, Provider<android.os.PowerManager> powerManagerProvider, Provider<android.app.ActivityManager> activityManagerProvider) {
    this.contextProvider = contextProvider;
    this.androidNotificationManagerProvider = androidNotificationManagerProvider;
    this.powerManagerProvider = powerManagerProvider;
    this.activityManagerProvider = activityManagerProvider;
  }

  public static MembersInjector<com.velvadex.android.common.SystemSettings> create(Provider<android.content.Context> contextProvider, Provider<android.app.NotificationManager> androidNotificationManagerProvider, Provider<android.os.PowerManager> powerManagerProvider, Provider<android.app.ActivityManager> activityManagerProvider) {
    return new SystemSettings_MembersInjector(contextProvider, androidNotificationManagerProvider, powerManagerProvider, activityManagerProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.common.SystemSettings instance) {
    // Providers are read one at a time in this order. If a later get throws, the fields written
    // before it keep their new values and the rest stay unset.
    injectContext(instance, contextProvider.get());
    injectAndroidNotificationManager(instance, androidNotificationManagerProvider.get());
    injectPowerManager(instance, powerManagerProvider.get());
    injectActivityManager(instance, activityManagerProvider.get());
  }

  // The annotation names the field this method writes; the string must change together with the
  // field's name. The same holds for the three methods below.
  @InjectedFieldSignature("com.velvadex.android.common.SystemSettings.context")
  public static void injectContext(com.velvadex.android.common.SystemSettings instance, android.content.Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.common.SystemSettings.androidNotificationManager")
  public static void injectAndroidNotificationManager(com.velvadex.android.common.SystemSettings instance, android.app.NotificationManager androidNotificationManager) {
    instance.androidNotificationManager = androidNotificationManager;
  }

  @InjectedFieldSignature("com.velvadex.android.common.SystemSettings.powerManager")
  public static void injectPowerManager(com.velvadex.android.common.SystemSettings instance, android.os.PowerManager powerManager) {
    instance.powerManager = powerManager;
  }

  // Takes the value as given, null included, and overwrites any earlier value of the field.
  @InjectedFieldSignature("com.velvadex.android.common.SystemSettings.activityManager")
  public static void injectActivityManager(com.velvadex.android.common.SystemSettings instance, android.app.ActivityManager activityManager) {
    instance.activityManager = activityManager;
  }
}
