/*
 * Builds a new WearSessionViewModel on each get call and fills its remote manager and workout
 * holder fields from the two injected providers.
 */
package com.velvadex.android.livestats;

import com.velvadex.android.data.WorkoutHolder;
import com.velvadex.android.remote.WearRemoteManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provides a WearSessionViewModel
 */
public final class SummaryProvider implements Factory {

  /**
   * Our remote manager.
   */
  private final Provider<WearRemoteManager> remote;

  /**
   * The workout holder.
   */
  private final Provider<WorkoutHolder> workoutHolder;

  public SummaryProvider(Provider<WearRemoteManager> remote,
      Provider<WorkoutHolder> workoutHolder) {
    this.remote = remote;
    this.workoutHolder = workoutHolder;
  }

  @Override public Object get() {
    WearSessionViewModel wearSessionViewModel = new WearSessionViewModel();
    wearSessionViewModel.wearRemoteManager = remote.get();
    // Both providers are asked again per build; WorkoutHolder's workout is static, so every view
    // model built here shares one ActivityType.
    wearSessionViewModel.workoutHolder = workoutHolder.get();
    return wearSessionViewModel;
  }
}
