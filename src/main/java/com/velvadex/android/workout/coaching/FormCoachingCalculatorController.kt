package com.velvadex.android.workout.coaching

import android.content.Context
import android.view.View
import android.widget.TextView
import com.velvadex.android.R
import com.velvadex.android.activity.format.CadenceFormat
import com.velvadex.android.activity.format.PaceSpeedFormat
import com.velvadex.android.activity.format.StrideLengthFormat
import com.velvadex.android.analytics.AnalyticsManager
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

/**
 * Controller of the form coaching pace calculator, shared by the form coaching screen and its
 * module helper: the plus and minus buttons make the pace slower or faster and the target range
 * for that pace is worked out again. Each setter returns this so a caller can chain them;
 * setInsightDataType must come before setUserSpeedMetersPerSecond.
 */
class FormCoachingCalculatorController @Inject constructor() {

    @Inject
    lateinit var paceSpeedFormat: PaceSpeedFormat

    @Inject
    lateinit var strideLengthFormat: StrideLengthFormat

    @Inject
    lateinit var cadenceFormat: CadenceFormat

    @Inject
    lateinit var formCoachingGraphHelper: FormCoachingHelper

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    @ActivityContext
    lateinit var context: Context

    private var insightDataType = FormCoachingHelper.DataType.STRIDE_CADENCE
    private var paceTextView: TextView? = null
    private var targetRangeTextView: TextView? = null
    private var analyticsKey = DEFAULT_ANALYTICS_KEY

    /**
     * Stride length or cadence: which target range the calculator shows.
     */
    fun setInsightDataType(insightDataType: FormCoachingHelper.DataType) = apply {
        this.insightDataType = insightDataType
    }

    /**
     * The plus button makes the target pace slower.
     */
    fun setPlusButton(plusButton: View) = apply {
        plusButton.setOnClickListener {
            updatePaceAndTargetRange(PACE_DELTA)
            sendAnalytics("slower")
        }
    }

    /**
     * The minus button makes the target pace faster.
     */
    fun setMinusButton(minusButton: View) = apply {
        minusButton.setOnClickListener {
            updatePaceAndTargetRange(-PACE_DELTA)
            sendAnalytics("faster")
        }
    }

    fun setPaceTextView(paceTextView: TextView) = apply {
        this.paceTextView = paceTextView
    }

    fun setTargetRangeTextView(targetRangeTextView: TextView) = apply {
        this.targetRangeTextView = targetRangeTextView
    }

    /**
     * Fills the pace label from a format string that takes the pace units.
     */
    fun setLocalizedPace(paceUnitView: TextView, formatResId: Int) = apply {
        paceUnitView.text = context.getString(formatResId, paceSpeedFormat.paceUnits)
    }

    /**
     * Starts the calculator at this speed and shows the target range for it.
     */
    fun setUserSpeedMetersPerSecond(metersPerSecond: Double) = apply {
        paceTextView?.let {
            it.text = paceSpeedFormat.getPaceForGaitCoachingCalculator(1 / metersPerSecond)
            updatePaceAndTargetRange(0)
        }
    }

    /**
     * The event sent when a calculator button is tapped.
     */
    fun setAnalyticsKey(analyticsKey: String) = apply {
        this.analyticsKey = analyticsKey
    }

    /**
     * The pace shown is the source of truth, so each tap builds on the last one; the pace is
     * written back in the calculator's format after the range is updated.
     */
    private fun updatePaceAndTargetRange(paceDelta: Int) {
        val paceView = paceTextView ?: return
        val secondsPerMeter = formCoachingGraphHelper.calculatePaceFromString(paceView.text.toString(), paceDelta)
        val targetRange = formCoachingGraphHelper.calculateTargetRange(1 / secondsPerMeter, insightDataType)
        targetRangeTextView?.text = if (insightDataType == FormCoachingHelper.DataType.STRIDE_LENGTH) {
            context.getString(
                R.string.coaching_target_range_format,
                strideLengthFormat.format(targetRange.min, false, true),
                strideLengthFormat.format(targetRange.max, false, true)
            )
        } else {
            context.getString(
                R.string.coaching_target_range_format,
                cadenceFormat.formatRun(targetRange.min.toInt().toDouble(), false),
                cadenceFormat.formatRun(targetRange.max.toInt().toDouble(), false)
            )
        }
        paceView.text = paceSpeedFormat.getPace(secondsPerMeter, false)
    }

    private fun sendAnalytics(paceAdjusted: String) {
        analyticsManager.trackGenericEvent(analyticsKey, AnalyticsManager.mapOf("pace_adjusted", paceAdjusted))
    }

    companion object {
        /**
         * Seconds added to or taken from the pace on each tap.
         */
        private const val PACE_DELTA = 15
        private const val DEFAULT_ANALYTICS_KEY = "gait_calculator_tapped"
    }
}
