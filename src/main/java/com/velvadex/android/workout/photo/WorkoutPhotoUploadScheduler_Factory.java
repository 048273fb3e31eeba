/*
 * Produces the upload scheduler, whose only dependency is the application context. get reads the
 * context provider on each call and passes it to newInstance, which calls the constructor. A fresh
 * scheduler is returned every time, with singleton reuse left to whatever holds this factory.
 */
package com.velvadex.android.workout.photo;

import android.content.Context;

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
public final class WorkoutPhotoUploadScheduler_Factory implements Factory<WorkoutPhotoUploadScheduler> {
  private final Provider<Context> appContextProvider;

  // The constructor is private, so instances come only from create.
  private WorkoutPhotoUploadScheduler_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public WorkoutPhotoUploadScheduler get() {
    return newInstance(appContextProvider.get());
  }

  public static WorkoutPhotoUploadScheduler_Factory create(Provider<Context> appContextProvider) {
    return new WorkoutPhotoUploadScheduler_Factory(appContextProvider);
  }

  public static WorkoutPhotoUploadScheduler newInstance(Context appContext) {
    return new WorkoutPhotoUploadScheduler(appContext);
  }
}
