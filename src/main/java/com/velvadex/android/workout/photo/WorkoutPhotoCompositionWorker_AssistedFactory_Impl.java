/*
 * Bridges the assisted factory interface to the composition worker's generated factory.
 * create(context, params) forwards both runtime values to the delegate, which supplies the
 * injected dependencies. The static creators wrap a new instance in a provider that returns that
 * same instance on every get.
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
public final class WorkoutPhotoCompositionWorker_AssistedFactory_Impl implements WorkoutPhotoCompositionWorker_AssistedFactory {
  private final WorkoutPhotoCompositionWorker_Factory delegateFactory;

  public WorkoutPhotoCompositionWorker_AssistedFactory_Impl(
      WorkoutPhotoCompositionWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WorkoutPhotoCompositionWorker create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  // Both static creators build identical instances and differ only in the Provider type they
  // return: javax.inject here, Dagger's internal one below.
  public static Provider<WorkoutPhotoCompositionWorker_AssistedFactory> create(
      WorkoutPhotoCompositionWorker_Factory delegateFactory) {
    return InstanceFactory.create(new WorkoutPhotoCompositionWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<WorkoutPhotoCompositionWorker_AssistedFactory> createFactoryProvider(
      WorkoutPhotoCompositionWorker_Factory delegateFactory) {
    return InstanceFactory.create(new WorkoutPhotoCompositionWorker_AssistedFactory_Impl(delegateFactory));
  }
}
