package com.velvadex.android.activity.format;

import com.ua.zenvenix.activitytype.ActivityType;
import com.velvadex.android.dal.workouts.WorkoutActivity;

import javax.inject.Inject;

/**
 * A duration followed by the average pace or speed, whichever the activity type shows.
 */
public class DurationSpeedFormat extends BaseFormat {

    @Inject
    DurationFormat durationFormat;

    @Inject
    PaceSpeedFormat paceSpeedFormat;

    @Inject
    public DurationSpeedFormat() {
    }

    /**
     * e.g. "30:00 @ 6:00 min/km"; the pace, in seconds per meter, is left out when it is not
     * positive.
     */
    public String format(int durationSeconds, double secondsPerMeter, ActivityType activityType) {
        String duration = durationFormat.format(durationSeconds);
        if (secondsPerMeter <= 0) {
            return duration;
        }
        return duration + " @ " + paceSpeedFormat.getPaceOrSpeed(secondsPerMeter, activityType, true);
    }

    /** The same for the older screens' activity. */
    public String format(int durationSeconds, double secondsPerMeter, WorkoutActivity workoutActivity) {
        String duration = durationFormat.format(durationSeconds);
        if (secondsPerMeter <= 0) {
            return duration;
        }
        return duration + " @ " + paceSpeedFormat.getPaceOrSpeed(secondsPerMeter, workoutActivity, true);
    }
}
