/*
 * Adds the worker's assisted factory to the singleton component's string-keyed map of worker
 * factories.
 */
package com.velvadex.android.workout.photo;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Registers the worker's assisted factory in the singleton graph.
 */
@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = WorkoutPhotoUploadWorker.class
)
public interface WorkoutPhotoUploadWorker_HiltModule {
  /**
   * HiltWorkerFactory looks entries up by the worker's class name, so this key must stay equal to
   * WorkoutPhotoUploadWorker's fully qualified name if the class is moved or renamed.
   */
  @Binds
  @IntoMap
  @StringKey("com.velvadex.android.workout.photo.WorkoutPhotoUploadWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      WorkoutPhotoUploadWorker_AssistedFactory factory);
}
