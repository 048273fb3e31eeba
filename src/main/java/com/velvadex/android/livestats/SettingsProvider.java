/*
 * Builds a new PaceStatsViewModel on each get call and fills its workout holder and metric
 * preferences fields from two injected providers.
 */
package com.velvadex.android.livestats;

import com.velvadex.android.data.MetricPreferences;
import com.velvadex.android.data.WorkoutHolder;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provides a PaceStatsViewModel
 */
public final class SettingsProvider implements Factory {

  private final Provider<WorkoutHolder> workoutHolder;

  private final Provider<MetricPreferences> metricPreferences;

  public SettingsProvider(Provider<WorkoutHolder> workoutHolder,
      Provider<MetricPreferences> metricPreferences) {
    this.workoutHolder = workoutHolder;
    this.metricPreferences = metricPreferences;
  }

  @Override public Object get() {
    PaceStatsViewModel paceStatsViewModel = new PaceStatsViewModel();
    paceStatsViewModel.workoutHolder = workoutHolder.get();
    // MetricPreferences keeps its setting in a static UserSettings, so every instance the provider
    // returns reads and writes the same usesMetric value.
    paceStatsViewModel.metricPreferences = metricPreferences.get();
    return paceStatsViewModel;
  }
}
