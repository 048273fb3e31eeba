package com.velvadex.android.activity.format;

import com.velvadex.android.R;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Formats weights given in kilograms in the user's weight unit (pounds for imperial and hybrid users).
 */
public class WeightFormat extends BaseFormat {

    private static final String POUNDS = "lbs";
    private static final String KILOGRAMS = "kg";
    private static final double POUNDS_PER_KILOGRAM = 2.2046226218;

    @Inject
    public WeightFormat() {
    }

    public String getUnits() {
        return useImperialForWeight() ? POUNDS : KILOGRAMS;
    }

    /**
     * The weight in the user's unit with one decimal, left off for whole numbers.
     */
    public String getWeight(double kilograms) {
        return formatWithoutUnits(kilograms, true);
    }

    public String format(double kilograms) {
        return format(kilograms, true);
    }

    /**
     * e.g. 20.0 kg gives "44.1 lbs" for imperial users and 10.0 kg "10 kg" for metric ones.
     */
    public String format(double kilograms, boolean withUnits) {
        String value = formatWithoutUnits(kilograms, true);
        return withUnits ? res.getString(R.string.numberUnitLabel, value, getUnits()) : value;
    }

    /**
     * The number alone; with withDecimal one decimal is kept (left off for whole numbers), otherwise it is rounded.
     */
    public String formatWithoutUnits(double kilograms, boolean withDecimal) {
        double weight = useImperialForWeight() ? kilograms * POUNDS_PER_KILOGRAM : kilograms;
        return withDecimal ? DistanceFormat.stripZeros(weight, 1) : String.format(Locale.getDefault(), "%.0f", weight);
    }

    /**
     * Rounded to a whole number, with units.
     */
    public String formatWithoutDecimal(double kilograms) {
        return res.getString(R.string.numberUnitLabel, formatWithoutUnits(kilograms, false), getUnits());
    }
}
