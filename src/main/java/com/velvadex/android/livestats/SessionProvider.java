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

  private final Provider<HeartRateSensor> calories;

  private final Provider<WearRemoteManager> remote;

  private final Provider<WorkoutHolder> units;

  /**
   * The third argument is stored in units; the calories field holds the heart rate sensor
   * provider.
   */
  public SessionProvider(Provider<HeartRateSensor> calories, Provider<WearRemoteManager> remote,
      Provider<WorkoutHolder> paceProvider) {
    this.calories = calories;
    this.remote = remote;
    this.units = paceProvider;
  }

  /**
   * A new view model each time; all three dependencies are set before it is returned.
   */
  @Override public Object get() {
    WorkoutStatsViewModel wearRemoteViewModel = new WorkoutStatsViewModel();
    wearRemoteViewModel.heartRateSensor = calories.get();
    wearRemoteViewModel.wearRemoteManager = remote.get();
    // The settings field receives the WorkoutHolder from the units provider.
    wearRemoteViewModel.settings = units.get();
    return wearRemoteViewModel;
  }
}
