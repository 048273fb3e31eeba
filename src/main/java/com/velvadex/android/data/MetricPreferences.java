package com.velvadex.android.data;

import com.velvadex.android.model.UserSettings;

/**
 * Keeps the user's metric preferences in memory.
 */
public final class MetricPreferences {

  /**
   * Exposed for injection; all state lives in the static settings, so every instance sees the same
   * preference.
   */
  public static final MetricPreferences INSTANCE = new MetricPreferences();

  /**
   * The currently set user preferences.
   */
  private static final UserSettings settings = new UserSettings((byte) 0);

  private MetricPreferences() {
  }

  /**
   * Set whether the app should use metric units.
   *
   * @param usesMetric: True for metric, false for imperial.
   */
  public static void setUsesMetric(
    boolean usesMetric
  ) {
    // Overwrites the shared flag; the last call wins and nothing is persisted here.
    settings.usesMetric = usesMetric;
  }

  /**
   * Get whether the app should use metric units.
   *
   * @return True for metric units, false for imperial.
   */
  public static boolean getUsesMetric() {
    // Reads false until setUsesMetric(true) has been called.
    return settings.usesMetric;
  }
}
