package com.velvadex.android.activity.format;

import com.velvadex.android.R;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Formats stride lengths given in meters: inches for imperial users, meters otherwise.
 */
public class StrideLengthFormat extends BaseFormat {

    private static final double INCHES_PER_METER = 39.3701;
    private static final String INCHES = "in";
    private static final String METERS = "m";
    private static final String INCHES_LONG = "inches";
    private static final String METERS_LONG = "meters";

    @Inject
    public StrideLengthFormat() {
    }

    public String getUnits() {
        return useImperialForDistance() ? INCHES : METERS;
    }

    public String getLabel() {
        return res.getString(R.string.stride_length_current);
    }

    public String getAvgLabel(boolean withUnits) {
        String label = res.getString(R.string.stride_length_average);
        return withUnits ? label + " (" + getUnits().toUpperCase(Locale.getDefault()) + ")" : label;
    }

    private double convert(double meters) {
        return useImperialForDistance() ? meters * INCHES_PER_METER : meters;
    }

    public String format(double meters, boolean withUnits, boolean withDecimals) {
        return format(meters, withUnits, withDecimals, false);
    }

    public String format(float meters, boolean withUnits, boolean withDecimals) {
        return format((double) meters, withUnits, withDecimals, false);
    }

    /**
     * Meters to two decimals (whole centimeters); inches to one decimal with decimals, whole inches without.
     * longUnits spells the units out (for voice feedback).
     */
    public String format(double meters, boolean withUnits, boolean withDecimals, boolean longUnits) {
        double value = convert(meters);
        int decimals = useImperialForDistance() ? (withDecimals ? 1 : 0) : 2;
        String text = String.format(Locale.getDefault(), "%." + decimals + "f", value);
        if (!withUnits) {
            return text;
        }
        String units = longUnits ? (useImperialForDistance() ? INCHES_LONG : METERS_LONG) : getUnits();
        return res.getString(R.string.numberUnitLabel, text, units);
    }

    /**
     * The value the stride length graphs plot, in the user's unit.
     */
    public float formatForGraph(float meters) {
        return (float) convert(meters);
    }
}
