/*
 * Turns a user-entered pace into seconds per meter and predicts a target range for stride length
 * or cadence from the user's height and speed, and looks up an insight by data type. Pace
 * conversion first clamps the value to bounds chosen by the distance unit from paceSpeedFormat,
 * then divides by the unit's length in meters. The target range reads height from the current user
 * and falls back to local storage. All four injected fields must be set before any instance method
 * runs.
 */
package com.velvadex.android.workout.coaching

import com.velvadex.android.activity.format.PaceSpeedFormat
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.user.UserHeightWeightStorage
import com.velvadex.android.workout.coaching.adapter.FormCoachingModuleHelper
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.workout.Insight

import io.uacf.studio.gaitcoaching.FormCoachingDataType

import javax.inject.Inject

class FormCoachingHelper @Inject constructor() {

    @Inject internal lateinit var rolloutManager: RolloutManager
    @Inject internal lateinit var userManager: UserManager
    @Inject internal lateinit var userHeightWeightStorage: UserHeightWeightStorage
    @Inject internal lateinit var paceSpeedFormat: PaceSpeedFormat

    /**
     * type is the id that getInsight compares against Insight.dataTypeId, and studioType is the
     * matching value in the studio's own enum.
     */
    enum class DataType(val type: String, val studioType: FormCoachingDataType) {
        STRIDE_LENGTH("stride_length", FormCoachingDataType.STRIDE_LENGTH),
        STRIDE_CADENCE("stride_cadence", FormCoachingDataType.STRIDE_CADENCE)
    }

    /**
     * Where a cadence lies against its target range; the name is what the studio's form coaching
     * data point carries.
     */
    enum class Result {
        IN_RANGE,
        ABOVE_RANGE,
        BELOW_RANGE
    }

    companion object {
        /**
         * Returns the first insight whose dataTypeId equals the type's string, or null for a null
         * list or no match.
         */
        @JvmStatic fun getInsight(insights: List<Insight>?, type: FormCoachingHelper.DataType) : Insight? {
            insights ?: return null
            for (insight in insights) {
                if (type.type == insight.dataTypeId) return insight
            }
            return null
        }
    }

    /**
     * Clamps the pace to the range the calculator accepts for the current distance unit.
     */
    private fun formatPaceLimitsForCalculator(pace: Double): Double {
        var newPace = pace
        // Imperial pace is bounded to 240..900 s per mile and metric to 150..555 s per km; for
        // example an imperial 200 becomes 240.
        if (paceSpeedFormat.useImperialForDistance()) {
            if (pace < 240) {
                newPace = 240.0
            } else if (pace > 900) {
                newPace = 900.0
            }
        } else {
            if (pace < 150) {
                newPace = 150.0
            } else if (pace > 555) {
                newPace = 555.0
            }
        }
        return newPace
    }

    /**
     * Convert seconds per mile to seconds per meter
     */
    private fun convertSecPerMileToSecPerMeter(pace: Double): Double {
        // Example: 480 s/mile / 1.60934 ≈ 298.26 s/km, then / 1000 ≈ 0.298 s/m.
        return pace / 1.60934 * 1.0 / 1000.0
    }

    /**
     * paceComponent must look like "m:ss": a missing colon throws IndexOutOfBoundsException and
     * non-digits throw NumberFormatException. decimalComponent is added as whole seconds. Example:
     * metric "5:30" with 0 gives 330, which is within bounds, so the result is 0.33.
     */
    fun calculatePaceFromString(paceComponent: String, decimalComponent: Int): Double {
        val paceArray = paceComponent.split(":")
        val minutes = paceArray[0].toInt()
        val seconds = paceArray[1].toInt()
        val secondsPace: Double = (minutes*60+seconds).toDouble()+decimalComponent
        val pace = formatPaceLimitsForCalculator(secondsPace)
        return if (paceSpeedFormat.useImperialForDistance()) {
            convertSecPerMileToSecPerMeter(pace)
        } else {
            pace/1000
        }
    }

    /**
     * All fields start at 0, so a range left untouched (no height known) comes back as all zeros.
     */
    class TargetRange {
        @JvmField var min: Double = 0.toDouble()
        @JvmField var max: Double = 0.toDouble()
        @JvmField var value: Double = 0.toDouble()
    }

    fun calculateTargetRange(speed: Double, type: FormCoachingHelper.DataType): TargetRange {
        val range = TargetRange()

        // A null user or a null height falls back to the stored height; only a stored value of
        // exactly 0.0 stops the calculation.
        var height = userManager.currentUser?.height
        if (height == null) {
            MmfLogger.info(FormCoachingModuleHelper::class.java, "User does not have their height set -- checking local cache")
            height = userHeightWeightStorage.height
            if (height == 0.0) {
                MmfLogger.info(FormCoachingModuleHelper::class.java, "User does not have their height set -- cannot generate target range")
                return range
            }
        }

        val intercept = -0.4186612762961186
        val h = 0.5341116242244337
        val s = 0.5497987377250938
        // Predicted stride length is linear in height and speed. Example: height 1.8, speed 3
        // gives 0.9614 + 1.6494 - 0.4187 ≈ 2.1921.
        val predictedStrideLength = height*h + s*speed + intercept

        val scaledSpeed = speed * 120.0
        // Continuing the example: 360 / 2.1921 ≈ 164.22, plus 12 gives an ideal cadence of 176.22,
        // and 360 / 176.22 gives an ideal stride of about 2.043.
        val idealCadence = scaledSpeed/predictedStrideLength + 12.0
        val idealStrideLength = scaledSpeed/idealCadence

        // Stride length gets ±0.1 around the ideal; in the example that is 1.943..2.143.
        val bound = 0.1
        val exposedLower = idealStrideLength-bound
        val exposedUpper = bound+idealStrideLength

        val cadenceWindow = 7.0
        val lower = idealCadence - cadenceWindow
        val upper = cadenceWindow + idealCadence

        // Cadence is widened by ±7 and then halved, so the example gives 84.61..91.61 with a value
        // of 88.11; stride length is not halved.
        if (type == FormCoachingHelper.DataType.STRIDE_CADENCE) {
            range.min = lower / 2
            range.max = upper /2
            range.value = idealCadence /2
        }
        else {
            range.min =  exposedLower
            range.max = exposedUpper
            range.value = idealStrideLength
        }
        return range
    }

}
