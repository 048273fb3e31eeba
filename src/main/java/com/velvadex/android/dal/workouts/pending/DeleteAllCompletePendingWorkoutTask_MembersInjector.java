/*
 * Fills the two injected fields of DeleteAllCompletePendingWorkoutTask, its WorkoutDataSource and
 * a provider of DeletePendingWorkout, from Dagger providers. injectMembers reads both providers at
 * call time and hands each value to its static inject method, which assigns the field directly.
 * The task receives a provider rather than a DeletePendingWorkout, and it takes one instance from
 * that provider at the start of each deleteAll call.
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
public final class DeleteAllCompletePendingWorkoutTask_MembersInjector implements MembersInjector<com.velvadex.android.dal.workouts.pending.DeleteAllCompletePendingWorkoutTask> {
  // Supplies the data source that deleteAll reads pending workouts from and deletes through.
  private final Provider<com.velvadex.android.dal.workouts.WorkoutDataSource> workoutDataSourceProvider;

  // Two layers of provider: this outer one yields the javax.inject.Provider that is stored on the
  // task, not a DeletePendingWorkout.
  private final Provider<javax.inject.Provider<com.velvadex.android.dal.workouts.pending.DeletePendingWorkout>> deletePendingWorkoutProviderProvider;

  // Private, so instances come only from create.
  private DeleteAllCompletePendingWorkoutTask_MembersInjector(Provider<com.velvadex.android.dal.workouts.WorkoutDataSource> workoutDataSourceProvider, Provider<javax.inject.Provider<com.velvadex.android.dal.workouts.pending.DeletePendingWorkout>> deletePendingWorkoutProviderProvider) {
    this.workoutDataSourceProvider = workoutDataSourceProvider;
    this.deletePendingWorkoutProviderProvider = deletePendingWorkoutProviderProvider;
  }

  public static MembersInjector<com.velvadex.android.dal.workouts.pending.DeleteAllCompletePendingWorkoutTask> create(Provider<com.velvadex.android.dal.workouts.WorkoutDataSource> workoutDataSourceProvider, Provider<javax.inject.Provider<com.velvadex.android.dal.workouts.pending.DeletePendingWorkout>> deletePendingWorkoutProviderProvider) {
    return new DeleteAllCompletePendingWorkoutTask_MembersInjector(workoutDataSourceProvider, deletePendingWorkoutProviderProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.dal.workouts.pending.DeleteAllCompletePendingWorkoutTask instance) {
    injectWorkoutDataSource(instance, workoutDataSourceProvider.get());
    // Only the inner provider is fetched here; no DeletePendingWorkout is built until the task
    // calls get() inside deleteAll.
    injectDeletePendingWorkoutProvider(instance, deletePendingWorkoutProviderProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.dal.workouts.pending.DeleteAllCompletePendingWorkoutTask.workoutDataSource")
  public static void injectWorkoutDataSource(com.velvadex.android.dal.workouts.pending.DeleteAllCompletePendingWorkoutTask instance, com.velvadex.android.dal.workouts.WorkoutDataSource workoutDataSource) {
    instance.workoutDataSource = workoutDataSource;
  }

  @InjectedFieldSignature("com.velvadex.android.dal.workouts.pending.DeleteAllCompletePendingWorkoutTask.deletePendingWorkoutProvider")
  public static void injectDeletePendingWorkoutProvider(com.velvadex.android.dal.workouts.pending.DeleteAllCompletePendingWorkoutTask instance, javax.inject.Provider<com.velvadex.android.dal.workouts.pending.DeletePendingWorkout> deletePendingWorkoutProvider) {
    // The field holds the provider itself. Whether successive deleteAll calls get separate
    // DeletePendingWorkout objects depends on that provider's binding.
    instance.deletePendingWorkoutProvider = deletePendingWorkoutProvider;
  }
}
