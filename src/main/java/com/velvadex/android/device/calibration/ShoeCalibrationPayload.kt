package com.velvadex.android.device.calibration

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the calibration tool works on: the shoe's current calibration and the range it may be set
 * in, all in percent (100 = uncalibrated), and the distance of the chosen workout in kilometers
 * (metric) or miles as measured with the current calibration.
 */
@Parcelize
data class ShoeCalibrationPayload(
    val isMetric: Boolean,
    val calibrationPercent: Double,
    val totalDistance: Double,
    val minFactor: Double = MIN_PERCENT,
    val midFactor: Double = MID_PERCENT,
    val maxFactor: Double = MAX_PERCENT,
    val factorIncrement: Double = PERCENT_INCREMENT,
) : Parcelable {

    companion object {
        const val MIN_PERCENT = 90.0
        const val MID_PERCENT = 100.0
        const val MAX_PERCENT = 110.0
        const val PERCENT_INCREMENT = 0.5
    }
}
