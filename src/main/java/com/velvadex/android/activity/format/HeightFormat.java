package com.velvadex.android.activity.format;

import com.velvadex.android.R;
import com.ua.zenvenix.MeasurementSystem;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Formats heights given in meters: feet and inches for imperial users, meters otherwise (hybrid
 * users measure height in meters).
 */
public class HeightFormat extends BaseFormat {

    private static final double INCHES_PER_METER = 39.3701;
    private static final int INCHES_PER_FOOT = 12;
    private static final String METERS = "m";

    /**
     * A height split into whole feet and the inches left over.
     */
    public static class FeetInches {
        private final int feet;
        private final int inches;

        public FeetInches(int feet, int inches) {
            this.feet = feet;
            this.inches = inches;
        }

        public int getFeet() {
            return feet;
        }

        public int getInches() {
            return inches;
        }
    }

    @Inject
    public HeightFormat() {
    }

    public boolean isMetric() {
        return getMeasurementSystem() != MeasurementSystem.IMPERIAL;
    }

    /**
     * e.g. 1.778 m gives "5' 10"" or "1.78 m".
     */
    public String format(double meters) {
        return format(meters, true);
    }

    /**
     * For metric users, withUnits adds the "m"; feet and inches always carry their marks.
     */
    public String format(double meters, boolean withUnits) {
        if (!isMetric()) {
            FeetInches height = formatFeetInchesSplit(meters);
            return height.getFeet() + "' " + height.getInches() + "\"";
        }
        String value = String.format(Locale.getDefault(), "%.2f", meters);
        return withUnits ? res.getString(R.string.numberUnitLabel, value, METERS) : value;
    }

    /**
     * Rounded to the nearest inch, e.g. 1.778 m gives 5 feet 10 inches.
     */
    public FeetInches formatFeetInchesSplit(double meters) {
        long totalInches = Math.round(meters * INCHES_PER_METER);
        return new FeetInches((int) (totalInches / INCHES_PER_FOOT), (int) (totalInches % INCHES_PER_FOOT));
    }
}
