/*
 * Sets the workoutManager field of a WorkoutConverter from the Provider given to create. create
 * only stores the provider, and nothing is resolved until injectMembers runs. Each injectMembers
 * call asks the provider for a WorkoutManager and passes it to injectWorkoutManager, which writes
 * the field directly, so that field must be reachable from this package.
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
public final class WorkoutConverter_MembersInjector implements MembersInjector<com.velvadex.android.dal.workouts.pending.WorkoutConverter> {
  private final Provider<com.ua.zenvenix.workout.WorkoutManager> workoutManagerProvider;

  private WorkoutConverter_MembersInjector(Provider<com.ua.zenvenix.workout.WorkoutManager> workoutManagerProvider) {
    this.workoutManagerProvider = workoutManagerProvider;
  }

  public static MembersInjector<com.velvadex.android.dal.workouts.pending.WorkoutConverter> create(Provider<com.ua.zenvenix.workout.WorkoutManager> workoutManagerProvider) {
    return new WorkoutConverter_MembersInjector(workoutManagerProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.dal.workouts.pending.WorkoutConverter instance) {
    // get() is called on every injection; whether instances are shared depends on how the provider
    // is bound.
    injectWorkoutManager(instance, workoutManagerProvider.get());
  }

  // Static, so a WorkoutManager already in hand can be set without building an injector.
  @InjectedFieldSignature("com.velvadex.android.dal.workouts.pending.WorkoutConverter.workoutManager")
  public static void injectWorkoutManager(com.velvadex.android.dal.workouts.pending.WorkoutConverter instance, com.ua.zenvenix.workout.WorkoutManager workoutManager) {
    instance.workoutManager = workoutManager;
  }
}
