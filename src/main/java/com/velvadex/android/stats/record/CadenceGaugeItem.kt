/*
 * Builds the live cadence gauge shown while recording by merging median cadence, form-coaching
 * targets, shoe connection and record lifecycle events into public fields. registerStatFlows
 * subscribes to the emitters, and every callback ends in updateStatItem. updateStatItem re-reads
 * recording and pause status from RecordTimer, classifies the cadence into a gauge state, formats
 * the target bounds, and refreshes time in state and gauge position. It then passes itself to a
 * CadenceGaugeCell if one is attached. init should run first so the dash placeholders and the
 * connection flag are set before any update.
 */
package com.velvadex.android.stats.record

import androidx.compose.runtime.internal.StabilityInferred
import com.velvadex.android.R
import com.velvadex.android.activity.format.CadenceFormat
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.dataconsumer.consumers.RecordEmitter
import com.velvadex.android.device.DeviceManagerWrapper
import com.velvadex.android.formcoaching.FormCoachingManager
import com.velvadex.android.formcoaching.FormCoachingPreferences
import com.velvadex.android.record.RecordTimer
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.stats.StatType
import com.velvadex.core.ext.launchAndConsume
import io.uacf.studio.data.CadenceDataEmitter
import io.uacf.studio.gaitcoaching.CadenceAcceptableRangeProcessor
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class CadenceGaugeItem @Inject constructor() :
    RecordStatItem() {
    @Inject
    internal lateinit var recordTimer: RecordTimer

    @Inject
    internal lateinit var cadenceFormat: CadenceFormat

    @Inject
    internal lateinit var durationFormat: DurationFormat

    @Inject
    lateinit var recordEmitter: RecordEmitter

    @Inject
    internal lateinit var cadenceDataEmitter: CadenceDataEmitter

    @Inject
    internal lateinit var deviceManagerWrapper: DeviceManagerWrapper

    @Inject
    internal lateinit var formCoachingManager: FormCoachingManager

    @Inject
    internal lateinit var formCoachingPreferences: FormCoachingPreferences

    @Inject
    internal lateinit var rolloutManager: RolloutManager

    /**
     * These fields are the state handed to the cell through updateView(this); the flow callbacks
     * and updateStatItem overwrite them.
     */
    var isRecording = false
    var isPaused = false
    var targetRangeMin = 0.0
    var targetRangeMax = 0.0
    var medianCadence = 0.0
    var coachingEligible = false
    var deviceConnected = false
    var timeInState = 0L

    var targetRangeMinString = ""
    var targetRangeMaxString = ""
    var gaugePosition = 0.5
    var gaugeState = CadenceGauge.State.GREEN_PULSE
    /**
     * init resets this, and a form-coaching update replaces it whenever its maxTimeInState is
     * non-null.
     */
    var maxTimeInState:Long = 240000
    var targetRangeSummary = ""

    /**
     * The state parameter carries the median cadence. Branch order matters: when not recording,
     * only the connection decides between GREEN_PULSE and INACTIVE. While recording, cadence is
     * classified only if coaching is eligible, recording is not paused and the shoe is connected.
     * Example with target 160..170: 165 gives IN_RANGE, and 172 gives ABOVE_RANGE as long as 172
     * is at or below MAX_CADENCE.
     */
    private fun getRangeState(
        state: Double,
        targetMin: Double,
        targetMax: Double
    ): CadenceGauge.State {
        val cadenceBelowMin = CadenceAcceptableRangeProcessor.MIN_CADENCE
        val cadenceAboveMax = CadenceAcceptableRangeProcessor.MAX_CADENCE

        return when {
            // isRecording and deviceConnected come from fields rather than parameters, so callers
            // must refresh them before calling.
            !isRecording && deviceConnected -> CadenceGauge.State.GREEN_PULSE
            !isRecording && !deviceConnected -> CadenceGauge.State.INACTIVE
            coachingEligible && !isPaused && deviceConnected -> when {
                // Bounds are asymmetric: the lower band includes MIN_CADENCE and excludes
                // targetMin, and the upper band includes MAX_CADENCE. A cadence exactly equal to
                // targetMin or targetMax is in range. Any value outside
                // MIN_CADENCE..MAX_CADENCE falls to INACTIVE.
                state in cadenceBelowMin..<targetMin -> CadenceGauge.State.BELOW_RANGE
                state >= targetMin && state <= targetMax -> CadenceGauge.State.IN_RANGE
                state > targetMax && state <= cadenceAboveMax -> CadenceGauge.State.ABOVE_RANGE
                else -> CadenceGauge.State.INACTIVE
            }
            else -> CadenceGauge.State.INACTIVE
        }
    }

    /**
     * Nothing is cleared here; the fields keep their last values.
     */
    override fun clearStats() {}

    /**
     * The label switches to the reconnecting text whenever the shoe is not connected.
     */
    override val label: String get() {
        return if (!deviceConnected) context.getString(R.string.reconnecting_shoes) else context.getString(
            R.string.target_range
        )
    }

    /**
     * Sets dash placeholders so the bounds show a dash until a classified state makes them
     * visible.
     */
    fun init() {
        init(StatType.CADENCE_CUR, false)
        targetRangeMinString = context.getString(R.string.enDash)
        targetRangeMaxString = context.getString(R.string.enDash)
        maxTimeInState = 240000
        deviceConnected = deviceManagerWrapper.isAtlasConnected
    }

    /**
     * Bounds are shown only for the three cadence-classified states, which getRangeState returns
     * only while coaching is active.
     */
    private fun shouldShowTargetRange(): Boolean {
        return when (gaugeState) {
            CadenceGauge.State.GREEN_PULSE ->
                false
            CadenceGauge.State.BELOW_RANGE,
            CadenceGauge.State.IN_RANGE,
            CadenceGauge.State.ABOVE_RANGE ->
                true
            CadenceGauge.State.INACTIVE ->
                false
        }
    }

    private fun updateStatItem() {
        // Must run before getRangeState, which reads these flags. gaugeState must also be set
        // before shouldShowTargetRange reads it.
        isRecording = recordTimer.isRecordingWorkout
        isPaused = recordTimer.isPaused

        gaugeState = getRangeState(medianCadence, targetRangeMin, targetRangeMax)
        targetRangeMinString = if(shouldShowTargetRange()) cadenceFormat.formatRun(targetRangeMin, false) else context.getString(R.string.enDash)
        targetRangeMaxString = if(shouldShowTargetRange()) cadenceFormat.formatRun(targetRangeMax, false) else context.getString(R.string.enDash)

        timeInState = recordTimer.recordFormStatsManager.timeInState

        gaugePosition = formCoachingManager.calculateGaugePosition(medianCadence, targetRangeMin, targetRangeMax)

        // If statView is null or another type, the fields are still updated but nothing is
        // redrawn.
        val cell = statView as? CadenceGaugeCell

        if (cell != null) {
            cell.updateView(this)
        }

    }

    fun onShoeConnectionStatusChanged() {
        // Captures the old value so only a disconnected-to-connected transition requests the green
        // fill animation.
        val alreadyConnected = deviceConnected
        deviceConnected = deviceManagerWrapper.isAtlasV2Connected

        if(!alreadyConnected && deviceConnected) {
            formCoachingPreferences.shouldPlayGreenFillAnimation = true
        }

        // Skips recomputation while no view is attached.
        if(statView != null) updateStatItem()

    }

    override fun registerStatFlows() {
        // Base flows are registered first, then this item's own subscriptions.
        super.registerStatFlows()

        cadenceDataEmitter.getMedianCadenceFlow().launchAndConsume(scope) {
            medianCadence = it
            updateStatItem()
        }

        coreStudioDataEmitter.formCoachingUpdatedFlow.launchAndConsume(scope) {
            // Each field is applied only when non-null, so a partial update keeps the earlier
            // values for the rest.
            it.targetRangeMin?.let { it0 ->
                targetRangeMin = it0.toDouble()
            }
            it.targetRangeMax?.let { it0 ->
                targetRangeMax = it0.toDouble()
            }
            it.maxTimeInState?.let { it0 ->
                maxTimeInState = it0.toLong()
            }
            it.targetRangeSummary?.let { it0 ->
                targetRangeSummary = it0
            }
            it.isCoachingEligible?.let { it0 ->
                coachingEligible = it0
            }
            updateStatItem()

        }

        recordEmitter.showSpeed.launchAndConsume(scope) {
            // A showSpeed emission sets the form stats state to "warm_up" before refreshing.
            recordTimer.recordFormStatsManager.setCurrentState("warm_up")
            updateStatItem()
        }

        // Stop, pause and resume need only a refresh, because updateStatItem reads the timer's
        // current recording and pause flags itself.
        recordEmitter.stopResult.launchAndConsume(scope) {
            updateStatItem()
        }

        recordEmitter.pauseEvent.launchAndConsume(scope) {
            updateStatItem()
        }

        recordEmitter.resumeEvent.launchAndConsume(scope) {
            updateStatItem()
        }


    }
}
