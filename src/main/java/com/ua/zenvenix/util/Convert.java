/*
 * Converts between metric values and imperial or food-calorie units. Each method is a single
 * multiplication or division by one of the constants below, or by 1000 or 60. Most come in inverse
 * pairs, so a round trip returns the input up to floating-point rounding.
 */
package com.ua.zenvenix.util;

/**
 * Converts between units. Every conversion passes null through as null.
 */
public final class Convert {

    private static final double METERS_PER_MILE = 1609.344;
    private static final double METERS_PER_INCH = 0.0254;
    private static final double POUNDS_PER_KILOGRAM = 2.20462262185;
    /**
     * There are 4184 joules per food calorie, so 500 kcal is 2,092,000 J.
     */
    private static final double JOULES_PER_CALORIE = 4184.0;
    private static final double SECONDS_PER_HOUR = 3600.0;

    private Convert() {
    }

    public static Double meterToKilometer(Double meter) {
        return meter == null ? null : meter / 1000.0;
    }

    public static Double kilometerToMeter(Double kilometer) {
        return kilometer == null ? null : kilometer * 1000.0;
    }

    public static Double meterToMile(Double meter) {
        return meter == null ? null : meter / METERS_PER_MILE;
    }

    public static Double mileToMeter(Double mile) {
        return mile == null ? null : mile * METERS_PER_MILE;
    }

    public static Double meterToInch(Double meter) {
        return meter == null ? null : meter / METERS_PER_INCH;
    }

    public static Double inchToMeter(Double inch) {
        return inch == null ? null : inch * METERS_PER_INCH;
    }

    public static Double kgToLbs(Double kg) {
        return kg == null ? null : kg * POUNDS_PER_KILOGRAM;
    }

    public static Double lbsToKg(Double lbs) {
        return lbs == null ? null : lbs / POUNDS_PER_KILOGRAM;
    }

    /**
     * @param calories food calories (kilocalories)
     */
    public static Double caloriesToJoules(Double calories) {
        return calories == null ? null : calories * JOULES_PER_CALORIE;
    }

    /**
     * @return food calories (kilocalories)
     */
    public static Double joulesToCalories(Double joules) {
        return joules == null ? null : joules / JOULES_PER_CALORIE;
    }

    public static Double meterPerSecToMilePerHour(Double meterPerSec) {
        // Multiplying by 3600 gives metres per hour, and dividing by 1609.344 gives miles per
        // hour. For example, 4.4704 m/s times 3600 is 16093.44 m/h, which is 10 mph.
        return meterPerSec == null ? null : meterPerSec * SECONDS_PER_HOUR / METERS_PER_MILE;
    }

    public static Double milePerHourToMeterPerSecond(Double milePerHour) {
        return milePerHour == null ? null : milePerHour * METERS_PER_MILE / SECONDS_PER_HOUR;
    }

    /**
     * @return the pace in minutes per mile of a pace in seconds per metre.
     */
    public static Double secondsPerMeterToMinPerMile(Double secondsPerMeter) {
        // Seconds per metre times 1609.344 gives seconds per mile, and dividing by 60 gives
        // minutes. For example, 0.3728 s/m is about 600 s per mile, or about 10 min/mile.
        return secondsPerMeter == null ? null : secondsPerMeter * METERS_PER_MILE / 60.0;
    }
}
