package com.velvadex.android.livestats;

import com.velvadex.android.model.ActivityType;
import com.velvadex.android.model.stats.Calories;
import com.velvadex.android.model.stats.Distance;
import com.velvadex.android.model.stats.Duration;
import com.velvadex.android.model.stats.HeartRate;
import com.velvadex.android.model.stats.LocalHeartRate;
import com.velvadex.android.model.stats.Pace;
import com.velvadex.android.model.stats.WorkoutSummary;
import com.velvadex.android.remote.WearListenerService;
import com.velvadex.android.remote.WearRemoteManager;
import com.velvadex.android.sensor.HeartRateSensor;

/**
 * Defines the interface for listening
 * to workout data.
 */
public interface WearListener {

  /**
   * Called when a new wear heart rate has been received.
   *
   * @param heartRate: The received heart rate.
   */
  void onLocalHeartRate(LocalHeartRate heartRate) ;

  /**
   * Called when a new HeartRate value has been received.
   *
   * @param heartRate: The received value.
   */
  void onHeartRate(HeartRate heartRate) ;

  /**
   * Enables or disables location.
   *
   * @param locationEnabled: True to enable, false to disable.
   */
  void setLocationEnabled(boolean locationEnabled);

  /**
   * Enables or disables the heart rate sensor.
   *
   * @param heartRateEnabled: True to enable, false to disable.
   */
  void setHeartRateEnabled(boolean heartRateEnabled);

  /**
   * The workout started.
   */
  void start();

  /**
   * The workout stopped.
   */
  void stop();

  /**
   * The workout was reset.
   */
  void reset();

  /**
   * Called when a new workout summary has been received.
   */
  void onWorkoutSummary(WorkoutSummary workoutSummary);

  /**
   * Sets whether "auto pause" is enabled.
   *
   * @param autoPauseEnabled: True to enable, false to disable.
   */
  void setAutoPause(boolean autoPauseEnabled);

  /**
   * Sets whether the workout is recording.
   *
   * @param isRecording: True if recording, false if not.
   */
  void setRecording(boolean isRecording);

  /**
   * Called when a new distance value has been received.
   *
   * @param distance: The new distance value.
   */
  void onDistance(Distance distance);

  /**
   * Called when a new duration value has been received.
   *
   * @param duration: The new duration value.
   */
  void onDuration(Duration duration);

  /**
   * Called when a new calories value has been received.
   */
  void onCalories(Calories calories);

  /**
   * Called when a new pace value has been received.
   */
  void onPace(Pace pace);

  /**
   * Called when a new activity type has been received.
   *
   * @param type: The new activity type.
   */
  void onActivityType(ActivityType type);

  /**
   * Sets whether the workout is paused.
   *
   * @param enabled: True to enable the state, false to disable.
   */
  void setPaused(boolean enabled);

  /**
   * Sets whether metric units are used.
   *
   * @param enabled: True to enable the state, false to disable.
   */
  void setUsesMetric(boolean enabled);

  /**
   * Defines the implementation for a static ListenerRegistry.
   */
  final class ListenerRegistry {

    /**
     * Registers the WearListener for all listener services.
     *
     * @param listener: The listener to register.
     */
    public static void registerAll(WearListener listener) {
      // Each setter takes one listener, so a later registerAll call is expected to replace the one
      // set earlier.
      WearListenerService.setListener(listener);
      HeartRateSensor.setHeartRateListener(listener);
      WearRemoteManager.setStatusListener(listener);
    }
  }
}
