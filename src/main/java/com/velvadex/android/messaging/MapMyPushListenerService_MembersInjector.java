/*
 * Static setters, one per injected field of MapMyPushListenerService. Each writes its argument
 * straight into the field and does nothing else. The class holds only these methods, so its
 * constructor is private and it is never instantiated.
 */
package com.velvadex.android.messaging;

import dagger.internal.DaggerGenerated;

/**
 * Sets the @Inject fields of MapMyPushListenerService that the component cannot reach from its own package.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapMyPushListenerService_MembersInjector {
  private MapMyPushListenerService_MembersInjector() {
  }

  // The service receives the Provider itself rather than a task, so it can ask the Provider for a
  // CloudMessagingRegisterTask at the moment it needs one.
  public static void injectGcmRegisterTaskProvider(MapMyPushListenerService instance, javax.inject.Provider<com.velvadex.android.messaging.CloudMessagingRegisterTask> gcmRegisterTaskProvider) {
    instance.gcmRegisterTaskProvider = gcmRegisterTaskProvider;
  }

  // CloudMessagingManager is @Singleton, so this is the same instance that other singleton-scoped
  // users of the component see, with the same preferences behind it.
  public static void injectCloudMessagingManager(MapMyPushListenerService instance, com.velvadex.android.messaging.CloudMessagingManager cloudMessagingManager) {
    instance.cloudMessagingManager = cloudMessagingManager;
  }

  public static void injectActivityStoryManager(MapMyPushListenerService instance, com.ua.zenvenix.activitystory.ActivityStoryManager activityStoryManager) {
    instance.activityStoryManager = activityStoryManager;
  }

  public static void injectDispatcherProvider(MapMyPushListenerService instance, com.velvadex.core.coroutines.DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  public static void injectNotificationManager(MapMyPushListenerService instance, android.app.NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  // NotificationChannelHelper is also @Singleton. The service can hand it a builder to place each
  // notification on its channel.
  public static void injectNotificationChannelHelper(MapMyPushListenerService instance, com.velvadex.android.messaging.NotificationChannelHelper notificationChannelHelper) {
    instance.notificationChannelHelper = notificationChannelHelper;
  }

  // The four format objects are set independently. None of these setters checks for null or for
  // the order in which they are called.
  public static void injectPaceSpeedFormat(MapMyPushListenerService instance, com.velvadex.android.activity.format.PaceSpeedFormat paceSpeedFormat) {
    instance.paceSpeedFormat = paceSpeedFormat;
  }

  public static void injectDistanceFormat(MapMyPushListenerService instance, com.velvadex.android.activity.format.DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  public static void injectDurationFormat(MapMyPushListenerService instance, com.velvadex.android.activity.format.DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  public static void injectCaloriesFormat(MapMyPushListenerService instance, com.velvadex.android.activity.format.CaloriesFormat caloriesFormat) {
    instance.caloriesFormat = caloriesFormat;
  }

  public static void injectAnalyticsManager(MapMyPushListenerService instance, com.velvadex.android.analytics.AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
