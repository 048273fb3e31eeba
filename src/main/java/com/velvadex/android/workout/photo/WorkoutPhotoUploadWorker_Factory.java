/*
 * Dagger factory for WorkoutPhotoUploadWorker: create stores one provider per injected dependency,
 * and get asks each provider for a value on every call and hands those values, with WorkManager's
 * context and parameters, to newInstance, which calls the worker constructor. The factory holds no
 * worker itself, only the four providers.
 */
package com.velvadex.android.workout.photo;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.velvadex.android.media.MediaEmitter;
import com.velvadex.android.media.MediaUploadManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope, so every get returns a new worker.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WorkoutPhotoUploadWorker_Factory {
  // Asked once per get call; whether that yields a shared or a new MediaUploadManager depends on
  // how that type is bound in the graph.
  private final Provider<MediaUploadManager> mediaUploadManagerProvider;

  private final Provider<MediaEmitter> mediaEmitterProvider;

  private final Provider<WorkoutPhotoUploadFailureClassifier> failureClassifierProvider;

  private final Provider<WorkoutPhotoUploadRetryNotificationHelper> retryNotificationHelperProvider;

  // Private, so instances come only from create.
  private WorkoutPhotoUploadWorker_Factory(Provider<MediaUploadManager> mediaUploadManagerProvider,
      Provider<MediaEmitter> mediaEmitterProvider,
      Provider<WorkoutPhotoUploadFailureClassifier> failureClassifierProvider,
      Provider<WorkoutPhotoUploadRetryNotificationHelper> retryNotificationHelperProvider) {
    this.mediaUploadManagerProvider = mediaUploadManagerProvider;
    this.mediaEmitterProvider = mediaEmitterProvider;
    this.failureClassifierProvider = failureClassifierProvider;
    this.retryNotificationHelperProvider = retryNotificationHelperProvider;
  }

  // Context and parameters come from WorkManager per run; the rest come from the graph.
  public WorkoutPhotoUploadWorker get(Context context, WorkerParameters workerParams) {
    // The providers are read in the same order as the constructor parameters; a provider that
    // throws stops the build and no worker is returned.
    return newInstance(context, workerParams, mediaUploadManagerProvider.get(), mediaEmitterProvider.get(), failureClassifierProvider.get(), retryNotificationHelperProvider.get());
  }

  public static WorkoutPhotoUploadWorker_Factory create(
      Provider<MediaUploadManager> mediaUploadManagerProvider,
      Provider<MediaEmitter> mediaEmitterProvider,
      Provider<WorkoutPhotoUploadFailureClassifier> failureClassifierProvider,
      Provider<WorkoutPhotoUploadRetryNotificationHelper> retryNotificationHelperProvider) {
    // Takes providers rather than values, so no dependency is built when the factory itself is
    // created.
    return new WorkoutPhotoUploadWorker_Factory(mediaUploadManagerProvider, mediaEmitterProvider, failureClassifierProvider, retryNotificationHelperProvider);
  }

  // Argument order must match the worker constructor.
  public static WorkoutPhotoUploadWorker newInstance(Context context, WorkerParameters workerParams,
      MediaUploadManager mediaUploadManager, MediaEmitter mediaEmitter,
      WorkoutPhotoUploadFailureClassifier failureClassifier,
      WorkoutPhotoUploadRetryNotificationHelper retryNotificationHelper) {
    // Plain constructor call with values already resolved, usable without any providers.
    return new WorkoutPhotoUploadWorker(context, workerParams, mediaUploadManager, mediaEmitter, failureClassifier, retryNotificationHelper);
  }
}
