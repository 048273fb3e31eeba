package io.uacf.studio.gaitcoaching;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Where form coaching keeps its state across process restarts, and the timing of its states for the feedback
 * frequency the user chose. The app provides the implementation.
 */
public interface FormCoachingStateStorage {

    @Nullable
    String getCurrentGaitCoachingState();

    void setCurrentGaitCoachingState(@NonNull String state);

    long getTimeElapsedInState();

    void setTimeElapsedInState(long timeElapsedInState);

    int getCurrentOutOfRangeCount();

    void setCurrentOutOfRangeCount(int count);

    /** The median cadence of the last recording's window, 0 when none. */
    double getMedianCadence();

    void setMedianCadence(double medianCadence);

    /** The median speed of the last recording's window, 0 when none. */
    double getMedianSpeed();

    void setMedianSpeed(double medianSpeed);

    long getWarmUpWaitingTime();

    long getInRangeWaitingTime();

    long getOutOfRangeWaitingTime();

    long getBackInRangeWaitingTime();

    long getReevaluationPeriodWaitingTime();

    long getTimeLimitExceededWaitingTime();

    int getMaxOutOfRangeCount();

    /**
     * Sets the waiting times for the feedback frequency key the user chose.
     */
    void updateFrequencyConfiguration(@NonNull String frequency);

    /** Clears the stored state and medians. */
    void reset();
}
