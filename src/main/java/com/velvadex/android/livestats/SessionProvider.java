/*
 * Builds a new WorkoutStatsViewModel on each get call and fills three fields from injected
 * providers: the heart rate sensor, the remote manager and the workout holder.
 */
package com.velvadex.android.livestats;

import com.velvadex.android.data.WorkoutHolder;
import com.velvadex.android.remote.WearRemoteManager;
import com.velvadex.android.sensor.HeartRateSensor;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provides a WorkoutStatsViewModel
 */
public final class SessionProvider implements Factory {

  private final Provider<HeartRateSensor> heartRateSensor;

  private final Provider<WearRemoteManager> remote;

  private final Provider<WorkoutHolder> workoutHolder;

  public SessionProvider(Provider<HeartRateSensor> heartRateSensor,
      Provider<WearRemoteManager> remote, Provider<WorkoutHolder> workoutHolder) {
    this.heartRateSensor = heartRateSensor;
    this.remote = remote;
    this.workoutHolder = workoutHolder;
  }

  /**
   * Every call asks all three providers again, in the order sensor, remote, holder, and sets each
   * matching field before returning.
   */
  @Override public Object get() {
    WorkoutStatsViewModel workoutStatsViewModel = new WorkoutStatsViewModel();
    workoutStatsViewModel.heartRateSensor = heartRateSensor.get();
    workoutStatsViewModel.wearRemoteManager = remote.get();
    // getWorkout on WorkoutHolder is static, so the view model sees the same shared ActivityType
    // whichever holder instance arrives.
    workoutStatsViewModel.workoutHolder = workoutHolder.get();
    return workoutStatsViewModel;
  }
}
