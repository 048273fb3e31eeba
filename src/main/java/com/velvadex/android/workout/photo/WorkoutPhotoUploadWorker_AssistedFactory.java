/*
 * Assisted factory type for upload workers, given the context and worker parameters at creation
 * time.
 */
package com.velvadex.android.workout.photo;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface WorkoutPhotoUploadWorker_AssistedFactory extends WorkerAssistedFactory<WorkoutPhotoUploadWorker> {
}
