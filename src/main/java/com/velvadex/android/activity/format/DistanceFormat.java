package com.velvadex.android.activity.format;

import com.velvadex.android.R;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Formats distances given in meters in miles or kilometers, following the user's measurement system.
 */
public class DistanceFormat extends BaseFormat {

    static final double METERS_PER_MILE = 1609.344;
    static final double METERS_PER_KILOMETER = 1000d;

    @Inject
    public DistanceFormat() {
    }

    /**
     * The distance in miles or kilometers.
     */
    public double getDistance(double distanceMeters) {
        return distanceMeters / (useImperialForDistance() ? METERS_PER_MILE : METERS_PER_KILOMETER);
    }

    /**
     * Two decimals without units, e.g. 5000 m gives "5.00" in metric.
     */
    public String format(double distanceMeters) {
        return String.format(Locale.getDefault(), "%.2f", getDistance(distanceMeters));
    }

    public String format(double distanceMeters, boolean withUnits) {
        return withUnits(format(distanceMeters), withUnits);
    }

    /**
     * Like format; with dropTrailingZeros a whole or one-decimal distance loses the zeros, e.g. "5" or "5.5".
     */
    public String format(double distanceMeters, boolean withUnits, boolean dropTrailingZeros) {
        String value = format(distanceMeters);
        if (dropTrailingZeros) {
            value = stripZeros(getDistance(distanceMeters), 2);
        }
        return withUnits(value, withUnits);
    }

    public String formatLong(double distanceMeters, boolean withUnits) {
        return formatLong(distanceMeters, withUnits, true);
    }

    /**
     * Thousands grouped, two decimals when precise, one otherwise, e.g. 1234567 m gives "1,234.57".
     */
    public String formatLong(double distanceMeters, boolean withUnits, boolean precise) {
        String value = String.format(Locale.getDefault(), precise ? "%,.2f" : "%,.1f", getDistance(distanceMeters));
        return withUnits(value, withUnits);
    }

    /**
     * The long form with the full unit name, e.g. "26.22 Miles", as used for a completed goal.
     */
    public String formatLongWithCompleteLabel(double distanceMeters) {
        return res.getString(R.string.numberUnitLabel, formatLong(distanceMeters, false), getUnitsLong());
    }

    /**
     * Rolled up like counts (e.g. 1.2K) in the user's unit.
     */
    public String formatShort(double distanceMeters, boolean withUnits) {
        double distance = getDistance(distanceMeters);
        String value = distance >= 1000d
                ? new java.text.DecimalFormat("#.#").format(distance / 1000d) + res.getString(R.string.thousandsRollup)
                : String.format(Locale.getDefault(), "%.1f", distance);
        return withUnits(value, withUnits);
    }

    /**
     * Rounded to whole miles or kilometers.
     */
    public String formatNoDecimal(double distanceMeters, boolean withUnits) {
        return withUnits(String.format(Locale.getDefault(), "%.0f", getDistance(distanceMeters)), withUnits);
    }

    /**
     * The distance label with the unit in brackets, upper case when asked.
     */
    public String getLabelWithUnits(boolean upperCase) {
        String label = res.getString(R.string.distanceunit) + " " + res.getString(R.string.text_with_bracket, getUnits());
        return upperCase ? label.toUpperCase(Locale.getDefault()) : label;
    }

    /**
     * The short unit, "mi" or "km".
     */
    public String getUnits() {
        return res.getString(useImperialForDistance() ? R.string.mi : R.string.km);
    }

    public String getUnitsUpperCase() {
        return getUnits().toUpperCase(Locale.getDefault());
    }

    /**
     * The full unit name, "Miles" or "Kilometers".
     */
    public String getUnitsLong() {
        return res.getString(useImperialForDistance() ? R.string.miles : R.string.kilometers);
    }

    private String withUnits(String value, boolean withUnits) {
        return withUnits ? res.getString(R.string.numberUnitLabel, value, getUnits()) : value;
    }

    static String stripZeros(double value, int maxDecimals) {
        String text = String.format(Locale.getDefault(), "%." + maxDecimals + "f", value);
        char separator = java.text.DecimalFormatSymbols.getInstance().getDecimalSeparator();
        if (text.indexOf(separator) < 0) {
            return text;
        }
        int end = text.length();
        while (text.charAt(end - 1) == '0') {
            end--;
        }
        if (text.charAt(end - 1) == separator) {
            end--;
        }
        return text.substring(0, end);
    }
}
