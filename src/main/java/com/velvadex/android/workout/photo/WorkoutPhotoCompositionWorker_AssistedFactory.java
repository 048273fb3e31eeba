/*
 * Assisted factory type for composition workers, given the context and worker parameters at
 * creation time.
 */
package com.velvadex.android.workout.photo;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface WorkoutPhotoCompositionWorker_AssistedFactory extends WorkerAssistedFactory<WorkoutPhotoCompositionWorker> {
}
