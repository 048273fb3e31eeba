package com.velvadex.android.activity.format;

import java.util.Date;

import javax.inject.Inject;

/**
 * One line about a workout: its date, duration, distance and average pace or speed.
 */
public class DateDurationDistanceSpeedFormat extends BaseFormat {

    @Inject
    DateTimeFormat dateTimeFormat;

    @Inject
    DurationFormat durationFormat;

    @Inject
    DistanceFormat distanceFormat;

    @Inject
    PaceSpeedFormat paceSpeedFormat;

    @Inject
    public DateDurationDistanceSpeedFormat() {
    }

    /**
     * e.g. "Mar 3, 2024, 30:00, 5 km, 6:00 min/km"; the pace or speed is left out when the workout
     * covered no distance or took no time.
     */
    public String format(Date startDate, int durationSeconds, double distanceMeters) {
        StringBuilder text = new StringBuilder();
        if (startDate != null) {
            text.append(dateTimeFormat.formatDateByMonthDayYear(startDate)).append(", ");
        }
        text.append(durationFormat.format(durationSeconds)).append(", ");
        text.append(distanceFormat.format(distanceMeters, true));
        if (durationSeconds > 0 && distanceMeters > 0) {
            double secondsPerMeter = durationSeconds / distanceMeters;
            text.append(", ").append(paceSpeedFormat.getPaceOrSpeed(secondsPerMeter, (com.ua.zenvenix.activitytype.ActivityType) null, true));
        }
        return text.toString();
    }
}
