package com.velvadex.android.device.calibration

import kotlin.math.roundToInt

/**
 * Conversions of the calibration tool: factor (1.0 = uncalibrated) to percent and back, seek bar
 * position (0 to [BAR_MAX], min to max percent) to percent and back, and the workout distance a
 * percent would give.
 */
object ShoeCalibrationUtil {

    const val BAR_MAX = 100

    @JvmStatic
    fun convertToPercent(factor: Double): Double = factor * 100.0

    @JvmStatic
    fun convertToFactor(percent: Double): Double = percent / 100.0

    /**
     * The bar position of a percent; percents outside the payload's range are pinned to its ends.
     */
    @JvmStatic
    fun getPositionFromFactor(percent: Double, payload: ShoeCalibrationPayload): Int {
        val range = payload.maxFactor - payload.minFactor
        if (range <= 0.0) return 0
        val clamped = percent.coerceIn(payload.minFactor, payload.maxFactor)
        return ((clamped - payload.minFactor) / range * BAR_MAX).roundToInt()
    }

    /**
     * The percent of a bar position, snapped to the payload's increment.
     */
    @JvmStatic
    fun getFactorFromPosition(position: Int, payload: ShoeCalibrationPayload): Double {
        val range = payload.maxFactor - payload.minFactor
        val raw = payload.minFactor + position.coerceIn(0, BAR_MAX).toDouble() / BAR_MAX * range
        if (payload.factorIncrement <= 0.0) return raw
        val steps = ((raw - payload.minFactor) / payload.factorIncrement).roundToInt()
        return (payload.minFactor + steps * payload.factorIncrement).coerceIn(payload.minFactor, payload.maxFactor)
    }

    /**
     * The workout distance as the shoe would have measured it with the given percent; 0 when the
     * payload has no current calibration.
     */
    @JvmStatic
    fun getFactoredDistance(percent: Double, payload: ShoeCalibrationPayload): Double {
        if (payload.calibrationPercent <= 0.0) return 0.0
        return payload.totalDistance * percent / payload.calibrationPercent
    }
}
