/*
 * Implements the upload worker's assisted factory by forwarding each create call, with its context
 * and worker parameters, to the generated worker factory, which supplies the remaining
 * dependencies. Each static creator wraps one new implementation in a provider that returns that
 * same object on every get.
 */
package com.velvadex.android.workout.photo;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WorkoutPhotoUploadWorker_AssistedFactory_Impl implements WorkoutPhotoUploadWorker_AssistedFactory {
  private final WorkoutPhotoUploadWorker_Factory delegateFactory;

  public WorkoutPhotoUploadWorker_AssistedFactory_Impl(WorkoutPhotoUploadWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WorkoutPhotoUploadWorker create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  // Both creators build the same instance type; only the returned Provider interface differs,
  // javax.inject here and Dagger's internal type below.
  public static Provider<WorkoutPhotoUploadWorker_AssistedFactory> create(
      WorkoutPhotoUploadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new WorkoutPhotoUploadWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<WorkoutPhotoUploadWorker_AssistedFactory> createFactoryProvider(
      WorkoutPhotoUploadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new WorkoutPhotoUploadWorker_AssistedFactory_Impl(delegateFactory));
  }
}
