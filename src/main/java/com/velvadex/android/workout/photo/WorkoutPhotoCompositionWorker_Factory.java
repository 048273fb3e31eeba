/*
 * Builds composition workers by joining the two runtime values from WorkManager, context and
 * worker parameters, with a composition manager and a failure classifier taken from providers. get
 * pulls a value from each provider on every call and hands all four to newInstance, which calls
 * the worker's constructor directly. It implements no no-argument Factory, since get needs the two
 * runtime arguments.
 */
package com.velvadex.android.workout.photo;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WorkoutPhotoCompositionWorker_Factory {
  private final Provider<AttachmentCompositionManager> attachmentCompositionManagerProvider;

  private final Provider<WorkoutPhotoUploadFailureClassifier> failureClassifierProvider;

  // The constructor is private, so instances come only from create, which keeps the provider
  // references for later get calls.
  private WorkoutPhotoCompositionWorker_Factory(
      Provider<AttachmentCompositionManager> attachmentCompositionManagerProvider,
      Provider<WorkoutPhotoUploadFailureClassifier> failureClassifierProvider) {
    this.attachmentCompositionManagerProvider = attachmentCompositionManagerProvider;
    this.failureClassifierProvider = failureClassifierProvider;
  }

  public WorkoutPhotoCompositionWorker get(Context context, WorkerParameters workerParams) {
    // Providers are resolved at each call, not when the factory is built, so each worker receives
    // whatever the bindings yield at the moment it is created.
    return newInstance(context, workerParams, attachmentCompositionManagerProvider.get(), failureClassifierProvider.get());
  }

  public static WorkoutPhotoCompositionWorker_Factory create(
      Provider<AttachmentCompositionManager> attachmentCompositionManagerProvider,
      Provider<WorkoutPhotoUploadFailureClassifier> failureClassifierProvider) {
    return new WorkoutPhotoCompositionWorker_Factory(attachmentCompositionManagerProvider, failureClassifierProvider);
  }

  public static WorkoutPhotoCompositionWorker newInstance(Context context,
      WorkerParameters workerParams, AttachmentCompositionManager attachmentCompositionManager,
      WorkoutPhotoUploadFailureClassifier failureClassifier) {
    return new WorkoutPhotoCompositionWorker(context, workerParams, attachmentCompositionManager, failureClassifier);
  }
}
