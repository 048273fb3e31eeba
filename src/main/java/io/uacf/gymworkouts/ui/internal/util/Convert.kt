package io.uacf.gymworkouts.ui.internal.util

/**
 * Unit conversions; a null input gives null.
 */
object Convert {
    private const val METERS_PER_MILE = 1609.344
    private const val METERS_PER_KM = 1000.0
    private const val LBS_PER_KG = 2.2046226218
    private const val JOULES_PER_CALORIE = 4184.0

    @JvmStatic
    fun meterToMile(meters: Double?): Double? = meters?.div(METERS_PER_MILE)

    @JvmStatic
    fun meterToKM(meters: Double?): Double? = meters?.div(METERS_PER_KM)

    @JvmStatic
    fun mileToMeter(miles: Double?): Double? = miles?.times(METERS_PER_MILE)

    @JvmStatic
    fun kmToMeter(km: Double?): Double? = km?.times(METERS_PER_KM)

    @JvmStatic
    fun kgToLbs(kg: Double?): Double? = kg?.times(LBS_PER_KG)

    @JvmStatic
    fun lbsToKg(lbs: Double?): Double? = lbs?.div(LBS_PER_KG)

    /**
     * Speed to pace: seconds per meter from meters per second; a speed of 0 has no pace.
     */
    @JvmStatic
    fun meterPerSecToSecPerMeter(metersPerSecond: Double?): Double? =
        metersPerSecond?.takeIf { it > 0.0 }?.let { 1.0 / it }

    /**
     * Kilocalories (as counted in food and workouts) to joules.
     */
    @JvmStatic
    fun caloriesToJoules(kilocalories: Double): Double = kilocalories * JOULES_PER_CALORIE
}
