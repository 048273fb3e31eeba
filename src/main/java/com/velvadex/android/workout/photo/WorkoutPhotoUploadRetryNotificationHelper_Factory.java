/*
 * Assembles the retry notification helper from four providers: the application context, the
 * notification manager, the notification channel helper and the upload scheduler. get reads each
 * provider once per call, in constructor order, and hands the values to newInstance, which calls
 * the constructor directly. create is the only public way to build the factory. The
 * ApplicationContext qualifier recorded in the metadata marks the context as the application-wide
 * binding rather than any other Context.
 */
package com.velvadex.android.workout.photo;

import android.app.NotificationManager;
import android.content.Context;

import com.velvadex.android.messaging.NotificationChannelHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WorkoutPhotoUploadRetryNotificationHelper_Factory implements Factory<WorkoutPhotoUploadRetryNotificationHelper> {
  private final Provider<Context> appContextProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<NotificationChannelHelper> notificationChannelHelperProvider;

  private final Provider<WorkoutPhotoUploadScheduler> schedulerProvider;

  private WorkoutPhotoUploadRetryNotificationHelper_Factory(Provider<Context> appContextProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationChannelHelper> notificationChannelHelperProvider,
      Provider<WorkoutPhotoUploadScheduler> schedulerProvider) {
    this.appContextProvider = appContextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.notificationChannelHelperProvider = notificationChannelHelperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public WorkoutPhotoUploadRetryNotificationHelper get() {
    // Returns a new helper on every get. Holding one instance for the singleton scope is up to the
    // code that owns this factory.
    return newInstance(appContextProvider.get(), notificationManagerProvider.get(), notificationChannelHelperProvider.get(), schedulerProvider.get());
  }

  public static WorkoutPhotoUploadRetryNotificationHelper_Factory create(
      Provider<Context> appContextProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationChannelHelper> notificationChannelHelperProvider,
      Provider<WorkoutPhotoUploadScheduler> schedulerProvider) {
    return new WorkoutPhotoUploadRetryNotificationHelper_Factory(appContextProvider, notificationManagerProvider, notificationChannelHelperProvider, schedulerProvider);
  }

  // Bypasses the providers entirely, so a caller that already holds all four values can build the
  // helper without a factory.
  public static WorkoutPhotoUploadRetryNotificationHelper newInstance(Context appContext,
      NotificationManager notificationManager,
      NotificationChannelHelper notificationChannelHelper, WorkoutPhotoUploadScheduler scheduler) {
    return new WorkoutPhotoUploadRetryNotificationHelper(appContext, notificationManager, notificationChannelHelper, scheduler);
  }
}
