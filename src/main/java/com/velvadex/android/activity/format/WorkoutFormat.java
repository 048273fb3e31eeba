package com.velvadex.android.activity.format;

import java.text.NumberFormat;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Formats workout counts.
 */
public class WorkoutFormat extends BaseFormat {

    @Inject
    public WorkoutFormat() {
    }

    /**
     * The count with thousands grouped, e.g. 1234 gives "1,234".
     */
    public String formatLong(long workouts) {
        return NumberFormat.getIntegerInstance(Locale.getDefault()).format(workouts);
    }
}
