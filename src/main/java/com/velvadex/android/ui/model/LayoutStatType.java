package com.velvadex.android.ui.model;

import androidx.annotation.StringRes;

import com.velvadex.android.R;

/**
 * The kinds of stat a photo composition can show; EMPTY is an unused slot and MAP the route image.
 */
public enum LayoutStatType {
    EMPTY(R.string.emptyString),
    MAP(R.string.route),
    AVG_PACE(R.string.avgPace),
    AVG_SPEED(R.string.avgSpeed),
    AVG_HR(R.string.avgHeartRate),
    DISTANCE(R.string.distance),
    AVG_CADENCE(R.string.avgCadence),
    DURATION(R.string.duration),
    CALORIES(R.string.calories),
    INTENSITY(R.string.intensity);

    @StringRes
    private final int displayString;

    LayoutStatType(@StringRes int displayString) {
        this.displayString = displayString;
    }

    @StringRes
    public int getDisplayString() {
        return displayString;
    }
}
