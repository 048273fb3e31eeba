package com.velvadex.android.data;

/**
 * Contains functions to convert between
 * imperial and metric units.
 */
public final class Units {

  /**
   * Distance in meters per kilometer.
   */
  private static double metersPerKilometer =
    1_000.0;

  /**
   * Distance in miles per kilometer.
   */
  private static double milesPerKilometer =
    0.621371;

  /**
   * Distance in meters per mile.
   */
  private static double metersPerMile =
    1_609.344;

  /**
   * Mass in pounds per kilogram.
   */
  private static final double POUNDS_PER_KILOGRAM =
    2.20462;

  /**
   * Length in inches per meter.
   */
  private static final double INCHES_PER_METER =
    39.3701;

  /**
   * Length in feet per meter.
   */
  private static final double FEET_PER_METER =
    3.28084;

  /**
   * Number of hours in a day.
   */
  private static long hoursPerDay =
    24L;

  /**
   * Number of minutes in an hour.
   */
  private static long minutesPerHour =
    60L;

  /**
   * Number of minutes in a day.
   */
  private static final long minutesPerDay =
    hoursPerDay * minutesPerHour;

  /**
   * Number of seconds in a minute.
   */
  private static long secondsPerMinute =
    60L;

  /**
   * Number of seconds in an hour.
   */
  private static long secondsPerHour =
    minutesPerHour * secondsPerMinute;

  /**
   * Number of seconds in a day.
   */
  private static final long secondsPerDay =
    hoursPerDay * secondsPerHour;

  /**
   * Base for the millisecond constants below.
   */
  private static final int ONE_THOUSAND = 1000;

  /**
   * Number of milliseconds in a second.
   */
  private static final long millisPerSecond =
    ONE_THOUSAND;

  /**
   * Number of milliseconds in a minute.
   */
  private static final long millisPerMinute =
    millisPerSecond * secondsPerMinute;

  /**
   * Number of milliseconds in an hour.
   */
  private static final long millisPerHour =
    millisPerMinute * minutesPerHour;

  /**
   * Number of milliseconds in a day.
   */
  private static final long millisPerDay =
    millisPerHour * hoursPerDay;

  /**
   * Number of milliseconds in a week.
   */
  private static final long millisPerWeek =
    millisPerDay * 7L;

  /**
   * Number of joules per kilocalorie.
   */
  private static final double JOULES_PER_KCAL =
    4184.0;

  /**
   * Number of kilocalories per joule.
   */
  private static final double KCAL_PER_JOULE =
    0.00023900573;

  /**
   * Number of kilocalories per kilojoule.
   */
  private static final double KCAL_PER_KJ =
    0.239005736;

  /**
   * Speed conversions.
   */
  public static final UnitConversion conversion = new UnitConversion((byte) 0);

  /**
   * Read by UnitConversion each call, so changing the field changes later conversions.
   */
  public static final double getMetersPerKilometer() {
    return metersPerKilometer;
  }

  public static final double getMetersPerMile() {
    return metersPerMile;
  }

  public static final long getMinutesPerHour() {
    return minutesPerHour;
  }

  public static final long getSecondsPerMinute() {
    return secondsPerMinute;
  }

  /**
   * Derived once at class load as 60 * 60 = 3600; later changes to the minute or second fields do
   * not update it.
   */
  public static final long getSecondsPerHour() {
    return secondsPerHour;
  }

  public static final double getMilesPerKilometer() {
    return milesPerKilometer;
  }

  /**
   * Converts units.
   */
  public static final class UnitConversion {

    private UnitConversion() {
    }

    // The argument is ignored; it only selects this public constructor.
    public UnitConversion(byte marker) {
      this();
    }

    /**
     * Converts meters per second into miles per hour.
     */
    public static Double toMilesPerHour(
      Double metersPerSecond
    ) {
      if (metersPerSecond != null) {
        // Multiplying m/s by 3600 gives meters per hour, then dividing by 1609.344 gives mph, e.g.
        // 10 m/s is about 22.37 mph.
        return metersPerSecond * Units.getSecondsPerHour() / Units.getMetersPerMile();
      }
      // A null speed passes through as null instead of throwing on unboxing.
      return null;
    }

    /**
     * Converts meters per second into kilometers per hour.
     */
    public static Double toKilometersPerHour(
      Double metersPerSecond
    ) {
      if (metersPerSecond != null) {
        // 3600 / 1000 scales m/s to km/h, e.g. 10 m/s becomes 36.0 km/h.
        return metersPerSecond * Units.getSecondsPerHour() / Units.getMetersPerKilometer();
      }
      // Null in gives null out.
      return null;
    }
  }
}
