/*
 * Creates failure classifiers, which need no dependencies, so one shared factory instance serves
 * every caller of create. Both get and newInstance construct a new classifier each time.
 */
package com.velvadex.android.workout.photo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WorkoutPhotoUploadFailureClassifier_Factory implements Factory<WorkoutPhotoUploadFailureClassifier> {
  @Override
  public WorkoutPhotoUploadFailureClassifier get() {
    return newInstance();
  }

  public static WorkoutPhotoUploadFailureClassifier_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WorkoutPhotoUploadFailureClassifier newInstance() {
    return new WorkoutPhotoUploadFailureClassifier();
  }

  // The holder class defers creating the shared factory until create first reads INSTANCE, relying
  // on the JVM's lazy, thread-safe class initialization.
  public static final class InstanceHolder {
    static final WorkoutPhotoUploadFailureClassifier_Factory INSTANCE = new WorkoutPhotoUploadFailureClassifier_Factory();

    private InstanceHolder() {
    }
  }
}
