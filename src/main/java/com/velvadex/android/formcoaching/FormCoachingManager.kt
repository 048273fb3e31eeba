package com.velvadex.android.formcoaching

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import com.velvadex.android.user.UserHeightWeightStorage
import com.ua.zenvenix.user.User
import dagger.hilt.android.qualifiers.ApplicationContext
import io.uacf.studio.gaitcoaching.CadenceAcceptableRangeProcessor
import javax.inject.Inject

/**
 * Defines a struct with domain methods and properties for the Form Coaching API.
 */
class FormCoachingManager @Inject constructor() {

    @Inject
    @ApplicationContext
    internal lateinit var context: Context

    @Inject
    internal lateinit var resources: Resources

    @Inject
    internal lateinit var userHeightWeightStorage: UserHeightWeightStorage

    private fun getGaugeRadiusInPx(radius: Float): Float {
        // Converts dp to pixels using the current display density.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            radius,
            resources.displayMetrics
        )
    }

    /**
     * Calculates the position along the gauge where the given cadence should be shown.
     *
     * The position returned is within [0, 1].
     *
     * Cadence follows a non-uniform scale by assigning more space to the acceptable range.
     * Within the three subranges <minCadence, lower>, <lower, upper>, and <upper, maxCadence>,
     * the position is linearly interpolated between fixed anchors of the gauge.
     *
     * @param cadence The cadence to show in the gauge.
     * @param lowThreshold The low threshold, which is the lower limit of the acceptable cadence range.
     * @param highThreshold The high threshold, which is the upper limit of the acceptable cadence range.
     *
     * @return The position in the gauge, within [0, 1]; .5 is the center of the gauge.
     */
    fun calculateGaugePosition(
        cadence: Double,
        lowThreshold: Double,
        highThreshold: Double
    ): Double {
        val minCadence = CadenceAcceptableRangeProcessor.MIN_CADENCE
        val maxCadence = CadenceAcceptableRangeProcessor.MAX_CADENCE
        // Return .5 (positioned centered) if one of the needed values is not set.
        if (lowThreshold == 0.0 || highThreshold == 0.0) {
            // A zero threshold is taken as unset; only these exact zero values are checked, so
            // negative or reversed thresholds are not caught here.
            return 0.5
        }
        // Define the anchors or limits of our subranges.
        val sMin = minCadence
        val sMax = lowThreshold
        // Width of the acceptable range; if both thresholds are equal it is zero and a cadence at
        // the threshold divides 0 by 0, giving NaN.
        val sMid = highThreshold - lowThreshold
        val sMin2 = highThreshold
        val sMax2 = maxCadence
        // Width below the acceptable range. Example: with a minCadence of 120 and a lowThreshold
        // of 160, sLow is 40, so a cadence of 140 maps to 20 / 40 * 0.14 = 0.07.
        val sLow = sMax - sMin
        val sHigh = sMax2 - sMin2
        // The bands leave gaps at [.14, .18] and [.82, .86], so the handle jumps when crossing a
        // threshold. A cadence outside [minCadence, maxCadence] falls through to the centre, not
        // to an end of the gauge.
        return if (sMin <= cadence && cadence < sMax) {
            // Below the acceptable range: gauge portion [0, .14].
            (cadence - sMin) / sLow * 14.0 / 100.0
        } else if (sMax <= cadence && cadence <= sMin2) {
            // The acceptable range lies in this subrange: gauge portion [.18, .82].
            (cadence - sMax) / sMid * 64.0 / 100.0 + 0.18
        } else if (sMin2 < cadence && cadence <= sMax2) {
            // Above the acceptable range: gauge portion [.86, 1].
            (cadence - sMin2) / sHigh * 14.0 / 100.0 + 0.86
        } else {
            // Fall-back. It returns positioned centered.
            0.5
        }
    }

    /**
     * Creates the gauge transformation for the given gauge position, using a radius derived
     * from the gauge width.
     * See [createGaugeTransformation].
     */
    fun createGaugeTransformationFromGaugeWidth(position: Double, gaugeWidth: Float): Triple<Float, Float, Float> {
        // The width is scaled by 2.67 and then treated as a dp value, so a 100dp width gives a
        // radius of 267dp converted to pixels.
        return createGaugeTransformation(position, getGaugeRadiusInPx(gaugeWidth * 2.67f))
    }

    /**
     * Creates the gauge transformation to show the handle at the given gauge position.
     * See [calculateGaugePosition].
     *
     * @param position The gauge position to compute the transformation at.
     * @param radius The gauge radius in pixels.
     *
     * @return A triple containing the horizontal translation, the vertical translation
     *   and the rotation angle in degrees.
     */
    fun createGaugeTransformation(
        position: Double,
        radius: Float = getGaugeRadiusInPx(900f)
    ): Triple<Float, Float, Float> {
        // The gauge spans 19 degrees, centered on the vertical axis at position .5.
        val angle = (19.0 * (position - 0.5)).toFloat() + 90.0f
        // Example: position 1 gives 90 + 9.5 = 99.5 degrees, and the returned rotation is 9.5;
        // position 0 gives -9.5.
        val angleRadians = angle * Math.PI / 180.0
        val translationX = (radius * Math.cos(angleRadians)).toFloat()
        // Drop below the top of the arc, doubled; it is zero at position .5, where sin is 1.
        val translationY = 2.0f * (radius - Math.sin(angleRadians).toFloat() * radius)
        // X is negated so that a higher position, with its larger angle and negative cosine, moves
        // the handle right.
        return Triple(-translationX, translationY, angle - 90.0f)
    }

    /**
     * Whether the provided user has the required attributes/fields required to request form coaching data.
     */
    fun hasRequiredFormCoachingAttributes(_user: User?): Boolean {
        // A null user never has the required attributes.
        val user: User = _user ?: return false

        // The height comes either from the user or from the local height storage.
        val height = user.height
        // Either a non-zero user height or a non-zero stored height is enough; a null user height
        // falls back to the stored one.
        val hasRequiredHeightData = (height != null && height != 0.0
                || userHeightWeightStorage.height != 0.0)

        return hasRequiredHeightData
    }

}
