/*
 * Supplies the singleton-scoped eligibility checker, which is built from a workout data source.
 * get asks the provider for the data source each time and passes it to newInstance, which calls
 * the constructor. The factory itself creates a new checker on every get; keeping one instance is
 * left to whatever holds the factory under the singleton scope.
 */
package com.velvadex.android.workout.photo;

import com.velvadex.android.dal.workouts.WorkoutDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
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
public final class WorkoutPhotoUploadEligibilityChecker_Factory implements Factory<WorkoutPhotoUploadEligibilityChecker> {
  private final Provider<WorkoutDataSource> workoutDataSourceProvider;

  private WorkoutPhotoUploadEligibilityChecker_Factory(
      Provider<WorkoutDataSource> workoutDataSourceProvider) {
    this.workoutDataSourceProvider = workoutDataSourceProvider;
  }

  @Override
  public WorkoutPhotoUploadEligibilityChecker get() {
    return newInstance(workoutDataSourceProvider.get());
  }

  // The only way to obtain this factory, since the constructor is private.
  public static WorkoutPhotoUploadEligibilityChecker_Factory create(
      Provider<WorkoutDataSource> workoutDataSourceProvider) {
    return new WorkoutPhotoUploadEligibilityChecker_Factory(workoutDataSourceProvider);
  }

  public static WorkoutPhotoUploadEligibilityChecker newInstance(
      WorkoutDataSource workoutDataSource) {
    return new WorkoutPhotoUploadEligibilityChecker(workoutDataSource);
  }
}
