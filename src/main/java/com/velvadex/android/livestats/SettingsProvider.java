package com.velvadex.android.livestats;

import com.velvadex.android.data.MetricPreferences;
import com.velvadex.android.data.WorkoutHolder;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provides a PaceStatsViewModel
 */
public final class SettingsProvider implements Factory {

  private final Provider<WorkoutHolder> units;

  private final Provider<MetricPreferences> settings;

  public SettingsProvider(Provider<WorkoutHolder> units, Provider<MetricPreferences> settings) {
    this.units = units;
    this.settings = settings;
  }

  /**
   * Returns a new view model per call with both dependencies assigned.
   */
  @Override public Object get() {
    PaceStatsViewModel paceStatsViewModel = new PaceStatsViewModel();
    // The workoutHolder field receives the WorkoutHolder, and metricPreferences receives
    // MetricPreferences.
    paceStatsViewModel.workoutHolder = units.get();
    paceStatsViewModel.metricPreferences = settings.get();
    return paceStatsViewModel;
  }
}
