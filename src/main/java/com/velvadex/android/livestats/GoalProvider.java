/*
 * Builds a new WorkoutSummaryViewModel on each get call and fills two fields from two injected
 * providers: the remote manager and the workout holder.
 */
package com.velvadex.android.livestats;

import com.velvadex.android.data.WorkoutHolder;
import com.velvadex.android.remote.WearRemoteManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provides a WorkoutSummaryViewModel
 */
public final class GoalProvider implements Factory {

  private final Provider<WearRemoteManager> remote;
  private final Provider<WorkoutHolder> workoutHolder;

  public GoalProvider(Provider<WearRemoteManager> remote, Provider<WorkoutHolder> workoutHolder) {
    this.remote = remote;
    this.workoutHolder = workoutHolder;
  }

  @Override public Object get() {
    WorkoutSummaryViewModel workoutSummaryViewModel = new WorkoutSummaryViewModel();
    workoutSummaryViewModel.wearRemoteManager = remote.get();
    // The WorkoutHolder goes into the field named activityTypeManager; WorkoutHolder keeps its
    // ActivityType in a static field, so any instance reaches the same workout.
    workoutSummaryViewModel.activityTypeManager = workoutHolder.get();
    return workoutSummaryViewModel;
  }
}
