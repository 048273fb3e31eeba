package com.velvadex.android.data;

import com.velvadex.android.model.ActivityType;

/**
 * Keeps the current workout in memory.
 */
public final class WorkoutHolder {

  /**
   * Single shared instance; the constructor is private.
   */
  public static final WorkoutHolder INSTANCE = new WorkoutHolder();

  /**
   * The current activity type.
   */
  private static final ActivityType workout = new ActivityType();

  private WorkoutHolder() {
  }

  /**
   * Every caller gets the same static ActivityType, so changes made through it are seen
   * everywhere.
   */
  public static ActivityType getWorkout() {
    return workout;
  }
}
