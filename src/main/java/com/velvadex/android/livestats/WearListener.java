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
   * The workout was saved: the phone reported "SAVED", or the user saved it on the watch.
   *
   * @param fromPhone: True if the phone reported it, false if the watch did it and the save
   *                   command still has to go to the phone.
   */
  void onSaved(boolean fromPhone);

  /**
   * The workout was discarded: the phone reported "DISCARDED", or the user discarded it on the
   * watch.
   *
   * @param fromPhone: True if the phone reported it, false if the watch did it and the discard
   *                   command still has to go to the phone.
   */
  void onDiscarded(boolean fromPhone);

  /**
   * The phone reported "NOT_LOGGED_IN": no user is signed in there.
   */
  void onNotLoggedIn();

  /**
   * A message to the phone failed to send, so the phone cannot be reached.
   */
  void onPhoneUnreachable();

  /**
   * The phone reported the "NULL_WORKOUT" error: it has no workout to show.
   */
  void onNullWorkout();

  /**
   * Called when a new workout summary has been received.
   */
  void onWorkoutSummary(WorkoutSummary workoutSummary);

  /**
   * The workout was resumed: the phone reported "RECORDING_RESUMED", or the user resumed it on
   * the watch.
   *
   * @param fromPhone: True if the phone reported it, false if the watch did it and the resume
   *                   command still has to go to the phone.
   */
  void onResumed(boolean fromPhone);

  /**
   * The workout started recording: the phone reported "RECORDING", or the user started it on the
   * watch.
   *
   * @param fromPhone: True if the phone reported it, false if the watch did it and the start
   *                   command still has to go to the phone.
   */
  void onRecording(boolean fromPhone);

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
   * The workout was finished: the phone reported "NOT_RECORDING", or the user finished it on the
   * watch.
   *
   * @param fromPhone: True if the phone reported it, false if the watch did it and the finish
   *                   command still has to go to the phone.
   */
  void onFinished(boolean fromPhone);

  /**
   * The workout was paused: the phone reported "RECORDING_PAUSED", or the user paused it on the
   * watch.
   *
   * @param fromPhone: True if the phone reported it, false if the watch did it and the pause
   *                   command still has to go to the phone.
   */
  void onPaused(boolean fromPhone);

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
