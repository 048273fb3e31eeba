package com.velvadex.android.activity.format;

import com.velvadex.android.R;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Formats elevations and climbs given in meters, in feet for imperial users.
 */
public class ElevationFormat extends BaseFormat {

    private static final String FEET = "ft";
    private static final String METERS = "m";
    private static final double FEET_PER_METER = 3.28084;
    private static final String NO_VALUE = "--";

    @Inject
    public ElevationFormat() {
    }

    public String getUnits() {
        return useImperialForDistance() ? FEET : METERS;
    }

    public String format(double meters) {
        return format(meters, true);
    }

    /**
     * Rounded to a whole number in the user's unit, e.g. 100 m gives "328 ft" for imperial users.
     */
    public String format(double meters, boolean withUnits) {
        double value = useImperialForDistance() ? meters * FEET_PER_METER : meters;
        String text = String.format(Locale.getDefault(), "%.0f", value);
        return withUnits ? res.getString(R.string.numberUnitLabel, text, getUnits()) : text;
    }

    /**
     * One decimal in the user's unit without units, e.g. 100 m gives "328.1" for imperial users.
     */
    public String formatWithDecimalNoUnits(double meters) {
        double value = useImperialForDistance() ? meters * FEET_PER_METER : meters;
        return String.format(Locale.getDefault(), "%.1f", value);
    }

    /**
     * Like format, with "--" for a missing value.
     */
    public String formatSafe(Double meters, boolean withUnits) {
        return meters == null ? NO_VALUE : format(meters, withUnits);
    }
}
