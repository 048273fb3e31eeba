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
  private final Provider<WorkoutHolder> units;

  public GoalProvider(Provider<WearRemoteManager> remote, Provider<WorkoutHolder> units) {
    this.remote = remote;
    this.units = units;
  }

  /**
   * A new view model per call with both dependencies assigned.
   */
  @Override public Object get() {
    WorkoutSummaryViewModel workoutSummaryViewModel = new WorkoutSummaryViewModel();
    workoutSummaryViewModel.wearRemoteManager = remote.get();
    // The activityTypeManager field receives the WorkoutHolder from the units provider.
    workoutSummaryViewModel.activityTypeManager = units.get();
    return workoutSummaryViewModel;
  }
}
