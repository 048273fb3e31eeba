package com.ua.zenvenix.workout;

import android.os.Parcelable;

import java.util.List;

/**
 * Whether a workout can be given form coaching, and why not.
 */
public interface CoachingEligibility extends Parcelable {

    /**
     * @return the reasons the workout cannot be coached, e.g. "missing_height"; empty or null if
     * it can.
     */
    List<String> getIneligibilityReasons();
}
