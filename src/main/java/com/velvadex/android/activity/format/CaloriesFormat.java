/*
 * Turns calorie counts into text. formatLong groups thousands by the default locale, formatShort
 * shortens values from 10000 up, and formatFromJoules converts joules first and then uses one of
 * those two. withUnits adds kcal through the numberUnitLabel resource, so res must be injected
 * before any call with units.
 */
package com.velvadex.android.activity.format;

import com.velvadex.android.R;

import java.text.NumberFormat;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Formats energy as kilocalories, from kilocalories or from joules.
 */
public class CaloriesFormat extends BaseFormat {

    private static final String UNITS = "kcal";
    private static final double JOULES_PER_KILOCALORIE = 4184.0;

    @Inject
    public CaloriesFormat() {
    }

    public String format(int calories) {
        return formatLong(calories, true);
    }

    /**
     * The calories with thousands grouped, e.g. 12345 gives "12,345".
     */
    public String formatLong(long calories, boolean withUnits) {
        return withUnits(NumberFormat.getIntegerInstance(Locale.getDefault()).format(calories), withUnits);
    }

    /**
     * Large values shortened to thousands with one decimal, e.g. 12345 gives "12.3k".
     */
    public String formatShort(long calories, boolean withUnits) {
        // Values under 10000 are never shortened, so 9999 still prints in full with grouping.
        String value = calories >= 10000
                ? DistanceFormat.stripZeros(calories / 1000.0, 1) + "k"
                : NumberFormat.getIntegerInstance(Locale.getDefault()).format(calories);
        return withUnits(value, withUnits);
    }

    /**
     * The int overload widens to long, so both go through the same rounding.
     */
    public String formatFromJoules(int joules, boolean withUnits, boolean abbreviate) {
        return formatFromJoules((long) joules, withUnits, abbreviate);
    }

    /**
     * Energy given in joules, as whole kilocalories.
     */
    public String formatFromJoules(long joules, boolean withUnits, boolean abbreviate) {
        // Rounds to the nearest kilocalorie: 418400 J gives 100, and 2092 J is exactly 0.5 kcal,
        // which Math.round rounds up to 1.
        long calories = Math.round(joules / JOULES_PER_KILOCALORIE);
        return abbreviate ? formatShort(calories, withUnits) : formatLong(calories, withUnits);
    }

    private String withUnits(String value, boolean withUnits) {
        return withUnits ? res.getString(R.string.numberUnitLabel, value, UNITS) : value;
    }
}
