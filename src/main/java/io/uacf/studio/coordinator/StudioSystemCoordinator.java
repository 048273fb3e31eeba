package io.uacf.studio.coordinator;

import androidx.annotation.Nullable;

import io.uacf.studio.events.EventInterface;

/**
 * What the studio needs to know from, and tells, the app's recording: time, the recording and pause state,
 * the selected activity type and the workout's totals. The app provides the implementation.
 */
public interface StudioSystemCoordinator {

    /**
     * The studio's current time in milliseconds; a playback may move it.
     */
    long systemTime();

    void updateSystemTime(long time);

    /**
     * The time an event happened, for events that carry no time of their own.
     */
    long eventTime(EventInterface event);

    boolean isRecordingWorkout();

    boolean isRecordingPaused();

    boolean isPausedByUser();

    boolean isPausedByAutoPause();

    void pauseByUser();

    void pauseByAutoPause();

    void resumeByUser();

    void resumeByAutoPause();

    void updateActivityStartTime(long startTime);

    /**
     * Total recorded milliseconds of the current workout.
     */
    long getTotalMsec();

    void clearStats();

    AutoPauseVariant getAutoPauseVariant();

    boolean isWalk();

    /**
     * Whether the selected activity type records a route (GPS).
     */
    boolean isActivityTypeLocationAware();

    /**
     * Whether the selected activity type is one a connected shoe tracks (running or walking).
     */
    boolean isShoeActivityType();

    boolean isShoeConnected();

    /**
     * Calories burned so far, from the distance when given, else from time and the user's profile; null when
     * they cannot be worked out.
     */
    @Nullable
    Double calculateCalories(@Nullable Double totalDistance);
}
