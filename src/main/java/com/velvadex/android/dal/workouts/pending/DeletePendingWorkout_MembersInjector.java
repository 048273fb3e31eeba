/*
 * Fills the injected workoutDataSource field of a DeletePendingWorkout after the object is built:
 * create wraps a provider, and each injectMembers call asks that provider for a WorkoutDataSource
 * and stores it through injectWorkoutDataSource.
 */
package com.velvadex.android.dal.workouts.pending;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeletePendingWorkout_MembersInjector implements MembersInjector<com.velvadex.android.dal.workouts.pending.DeletePendingWorkout> {
  private final Provider<com.velvadex.android.dal.workouts.WorkoutDataSource> workoutDataSourceProvider;

  private DeletePendingWorkout_MembersInjector(Provider<com.velvadex.android.dal.workouts.WorkoutDataSource> workoutDataSourceProvider) {
    this.workoutDataSourceProvider = workoutDataSourceProvider;
  }

  // Only way to obtain an injector, since the constructor is private; a null provider is accepted
  // here and fails only when injectMembers calls get.
  public static MembersInjector<com.velvadex.android.dal.workouts.pending.DeletePendingWorkout> create(Provider<com.velvadex.android.dal.workouts.WorkoutDataSource> workoutDataSourceProvider) {
    return new DeletePendingWorkout_MembersInjector(workoutDataSourceProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.dal.workouts.pending.DeletePendingWorkout instance) {
    // The provider is asked on every call, so each injected instance gets whatever it returns at
    // that moment.
    injectWorkoutDataSource(instance, workoutDataSourceProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.dal.workouts.pending.DeletePendingWorkout.workoutDataSource")
  public static void injectWorkoutDataSource(com.velvadex.android.dal.workouts.pending.DeletePendingWorkout instance, com.velvadex.android.dal.workouts.WorkoutDataSource workoutDataSource) {
    // Direct write, possible because the field is package-private and in the same package.
    instance.workoutDataSource = workoutDataSource;
  }
}
