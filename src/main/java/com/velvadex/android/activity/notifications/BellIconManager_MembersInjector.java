/*
 * Fills the six lateinit properties of a BellIconManager from six providers: context,
 * pending-count cache, inbox SDK, version manager, analytics manager and sync data consumer.
 * injectMembers takes one value from each provider per call and writes them in that order through
 * the static setters. BellIconManager's constructor takes no arguments, so reading any of these
 * properties before this runs throws UninitializedPropertyAccessException. pendingCount,
 * updateCachedPendingCount and bindBellIcon all depend on fields set here.
 */
package com.velvadex.android.activity.notifications;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * ApplicationContext appears because BellIconManager.context carries that qualifier.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BellIconManager_MembersInjector implements MembersInjector<com.velvadex.android.activity.notifications.BellIconManager> {
  private final Provider<android.content.Context> contextProvider;

  // This provider supplies the object that pendingCount reads and updateCachedPendingCount writes.
  // If it hands out one shared instance, every BellIconManager shows the same badge count.
  private final Provider<com.velvadex.android.notification.inbox.NotificationsPendingCountCache> notificationsPendingCountCacheProvider;

  // Supplies the inbox SDK whose getNotifications result drives the unread count.
  private final Provider<io.uacf.inbox.sdk.UacfNotificationSdk> notificationSdkProvider;

  private final Provider<com.velvadex.android.device.VersionManager> versionManagerProvider;

  private final Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider;

  private final Provider<com.velvadex.android.dataconsumer.consumers.SyncDataConsumer> syncDataConsumerProvider;

  private BellIconManager_MembersInjector(Provider<android.content.Context> contextProvider, Provider<com.velvadex.android.notification.inbox.NotificationsPendingCountCache> notificationsPendingCountCacheProvider, Provider<io.uacf.inbox.sdk.UacfNotificationSdk> notificationSdkProvider, Provider<com.velvadex.android.device.VersionManager> versionManagerProvider, Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider, Provider<com.velvadex.android.dataconsumer.consumers.SyncDataConsumer> syncDataConsumerProvider) {
    this.contextProvider = contextProvider;
    this.notificationsPendingCountCacheProvider = notificationsPendingCountCacheProvider;
    this.notificationSdkProvider = notificationSdkProvider;
    this.versionManagerProvider = versionManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.syncDataConsumerProvider = syncDataConsumerProvider;
  }

  public static MembersInjector<com.velvadex.android.activity.notifications.BellIconManager> create(Provider<android.content.Context> contextProvider, Provider<com.velvadex.android.notification.inbox.NotificationsPendingCountCache> notificationsPendingCountCacheProvider, Provider<io.uacf.inbox.sdk.UacfNotificationSdk> notificationSdkProvider, Provider<com.velvadex.android.device.VersionManager> versionManagerProvider, Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider, Provider<com.velvadex.android.dataconsumer.consumers.SyncDataConsumer> syncDataConsumerProvider) {
    return new BellIconManager_MembersInjector(contextProvider, notificationsPendingCountCacheProvider, notificationSdkProvider, versionManagerProvider, analyticsManagerProvider, syncDataConsumerProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.activity.notifications.BellIconManager instance) {
    // A null instance throws at this first write, after contextProvider.get() has run. An
    // exception from any provider leaves the properties after it uninitialized.
    injectContext(instance, contextProvider.get());
    injectNotificationsPendingCountCache(instance, notificationsPendingCountCacheProvider.get());
    injectNotificationSdk(instance, notificationSdkProvider.get());
    injectVersionManager(instance, versionManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectSyncDataConsumer(instance, syncDataConsumerProvider.get());
  }

  // Java can write instance.context directly because a Kotlin lateinit property exposes its
  // backing field with the property's own visibility, which is public here.
  @InjectedFieldSignature("com.velvadex.android.activity.notifications.BellIconManager.context")
  @dagger.hilt.android.qualifiers.ApplicationContext
  public static void injectContext(com.velvadex.android.activity.notifications.BellIconManager instance, android.content.Context context) {
    instance.context = context;
  }

  // Sets the cache behind the pendingCount getter, which bindBellIcon and trackBellTapped also
  // read through.
  @InjectedFieldSignature("com.velvadex.android.activity.notifications.BellIconManager.notificationsPendingCountCache")
  public static void injectNotificationsPendingCountCache(com.velvadex.android.activity.notifications.BellIconManager instance, com.velvadex.android.notification.inbox.NotificationsPendingCountCache notificationsPendingCountCache) {
    instance.notificationsPendingCountCache = notificationsPendingCountCache;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.notifications.BellIconManager.notificationSdk")
  public static void injectNotificationSdk(com.velvadex.android.activity.notifications.BellIconManager instance, io.uacf.inbox.sdk.UacfNotificationSdk notificationSdk) {
    instance.notificationSdk = notificationSdk;
  }

  // Of the shown methods, only bindBellIcon reads versionManager, to decide whether to show the
  // update badge when the count is zero.
  @InjectedFieldSignature("com.velvadex.android.activity.notifications.BellIconManager.versionManager")
  public static void injectVersionManager(com.velvadex.android.activity.notifications.BellIconManager instance, com.velvadex.android.device.VersionManager versionManager) {
    instance.versionManager = versionManager;
  }

  // trackBellTapped uses analyticsManager to send the tap event with the screen name and the
  // pending count.
  @InjectedFieldSignature("com.velvadex.android.activity.notifications.BellIconManager.analyticsManager")
  public static void injectAnalyticsManager(com.velvadex.android.activity.notifications.BellIconManager instance, com.velvadex.android.analytics.AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.notifications.BellIconManager.syncDataConsumer")
  public static void injectSyncDataConsumer(com.velvadex.android.activity.notifications.BellIconManager instance, com.velvadex.android.dataconsumer.consumers.SyncDataConsumer syncDataConsumer) {
    instance.syncDataConsumer = syncDataConsumer;
  }
}
