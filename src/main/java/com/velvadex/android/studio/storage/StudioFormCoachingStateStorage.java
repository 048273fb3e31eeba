package com.velvadex.android.studio.storage;

/**
 * Where the studio's form coaching keeps the medians of the last recording's window, so a
 * restarted run resumes with them, and the feedback frequency the user chose.
 */
public interface StudioFormCoachingStateStorage {

    /** The median cadence of the last recording's window, 0 when none. */
    double getMedianCadence();

    void setMedianCadence(double medianCadence);

    /** The median speed of the last recording's window, 0 when none. */
    double getMedianSpeed();

    void setMedianSpeed(double medianSpeed);

    /** Applies the feedback frequency ("low", "recommended" or "high") to the coaching timing. */
    void updateFrequencyConfiguration(String frequency);

    /** Forgets all stored state. */
    void reset();
}
