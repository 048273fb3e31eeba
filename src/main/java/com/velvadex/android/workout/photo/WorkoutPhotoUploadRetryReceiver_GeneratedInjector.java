/*
 * Entry point on the singleton component. The receiver's base class casts the component to this
 * type so it can inject the receiver's fields on the first broadcast.
 */
package com.velvadex.android.workout.photo;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WorkoutPhotoUploadRetryReceiver.class
)
@InstallIn(SingletonComponent.class)
@GeneratedEntryPoint
public interface WorkoutPhotoUploadRetryReceiver_GeneratedInjector {
  void injectWorkoutPhotoUploadRetryReceiver(WorkoutPhotoUploadRetryReceiver workoutPhotoUploadRetryReceiver);
}
