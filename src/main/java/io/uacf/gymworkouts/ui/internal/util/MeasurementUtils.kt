package io.uacf.gymworkouts.ui.internal.util

/**
 * Converts what the user types in their units to the SI units stats are kept in (meters, kilograms, m/s).
 */
object MeasurementUtils {
    private const val METERS_PER_MILE = 1609.344
    private const val METERS_PER_KM = 1000.0
    private const val KG_PER_LB = 0.45359237
    private const val SECONDS_PER_MINUTE = 60.0
    private const val SECONDS_PER_HOUR = 3600.0

    @JvmStatic
    fun milesToMeters(miles: Float): Float = (miles * METERS_PER_MILE).toFloat()

    @JvmStatic
    fun kilometersToMeters(kilometers: Float): Float = (kilometers * METERS_PER_KM).toFloat()

    @JvmStatic
    fun lbsToKilos(pounds: Float): Float = (pounds * KG_PER_LB).toFloat()

    @JvmStatic
    fun milesPerHourToMetersPerSecond(milesPerHour: Double): Double = milesPerHour * METERS_PER_MILE / SECONDS_PER_HOUR

    @JvmStatic
    fun kilometersPerHourToMetersPerSecond(kilometersPerHour: Double): Double =
        kilometersPerHour * METERS_PER_KM / SECONDS_PER_HOUR

    /**
     * A pace of 0 minutes has no speed and gives 0.
     */
    @JvmStatic
    fun minPerMileToMetersPerSecond(minutesPerMile: Double): Double =
        if (minutesPerMile > 0.0) METERS_PER_MILE / (minutesPerMile * SECONDS_PER_MINUTE) else 0.0

    @JvmStatic
    fun minPerKilometerToMetersPerSecond(minutesPerKilometer: Double): Double =
        if (minutesPerKilometer > 0.0) METERS_PER_KM / (minutesPerKilometer * SECONDS_PER_MINUTE) else 0.0
}
