/*
 * Turns a heart rate into text such as "72 bpm", with the unit fixed.
 */
package com.velvadex.android.activity.format;

import com.velvadex.android.R;

import javax.inject.Inject;

/**
 * Formats heart rates in beats per minute.
 */
public class HeartRateFormat extends BaseFormat {

    private static final String UNITS = "bpm";

    @Inject
    public HeartRateFormat() {
    }

    public String format(int beatsPerMinute) {
        // The count is printed as is, without grouping, so 72 gives "72".
        return res.getString(R.string.numberUnitLabel, String.valueOf(beatsPerMinute), UNITS);
    }
}
