package com.velvadex.android.activity.format;

import com.velvadex.android.R;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Formats ground contact times given in milliseconds.
 */
public class GroundContactTimeFormat extends BaseFormat {

    private static final String UNITS = "ms";

    @Inject
    public GroundContactTimeFormat() {
    }

    public String getUnits() {
        return UNITS;
    }

    /**
     * The average label with the units on a second line, e.g. "Avg ground contact time\n(ms)".
     */
    public String getAvgLabelWithNewLineUnits() {
        return res.getString(R.string.avgGroundContactTime) + "\n(" + UNITS + ")";
    }

    /**
     * Rounded to whole milliseconds, with units.
     */
    public String format(double milliseconds) {
        return res.getString(R.string.numberUnitLabel, String.format(Locale.getDefault(), "%.0f", milliseconds), UNITS);
    }
}
