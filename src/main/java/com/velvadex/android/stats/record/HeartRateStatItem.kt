/*
 * Shows one heart-rate reading on the recording screen: current, average or maximum, chosen by
 * statType. registerStatFlows subscribes in scope to the three heart-rate flows. Each handler
 * stores the reading in value and redraws only when the flow matches this item's statType, so one
 * instance follows one figure. Device and sensor connection events only trigger a redraw and leave
 * value unchanged. updateView replaces a null, empty or zero value with an en dash before passing
 * the item to statView.
 */
package com.velvadex.android.stats.record

import com.velvadex.android.R
import com.velvadex.android.sensor.HwSensorEnum
import com.velvadex.android.sensor.SensorConnected
import com.velvadex.android.sensor.SensorDataEmitter
import com.velvadex.android.stats.StatType
import com.velvadex.core.ext.launchAndConsume
import io.uacf.studio.data.DeviceDataEmitter
import io.uacf.studio.data.HeartRateDataEmitter
import javax.inject.Inject

/** Used to show the current, max, and avg heart rates while recording an activity. */
class HeartRateStatItem @Inject constructor(
    private val heartRateDataEmitter: HeartRateDataEmitter,
    private val deviceDataEmitter: DeviceDataEmitter,
    private val sensorDataEmitter: SensorDataEmitter
) : RecordStatItem() {

    /**
     * Does nothing while statView is null, so readings that arrive before a view is attached
     * appear only on a later redraw. For example, a reading of 0 becomes "0" and is shown as the
     * en dash, while 142 is shown as "142".
     */
    private fun updateView() {
        val view = statView
        if (view != null) {
            if (value == null || value == "0" || value == res.getString(R.string.enDash)) {
                value = context.getString(R.string.enDash)
            } else if (value != null && value!!.isEmpty()) {
                value = context.getString(R.string.enDash)
            }
            view.updateView(this)
        }
    }

    /**
     * Writes "0" straight to the view, skipping updateView's dash substitution. The next
     * updateView call from any flow turns it into the en dash.
     */
    override fun clearStats() {
        value = "0"
        val view = statView
        if (view != null) {
            view.updateView(this)
        }
    }

    /**
     * Empty for any statType other than the three heart-rate kinds.
     */
    override val label: String
        get() = when (statType) {
            StatType.HEARTRATE_CUR -> context.getString(R.string.curHeartRateWithUnit)
            StatType.HEARTRATE_AVG -> context.getString(R.string.avgHeartRateWithUnit)
            StatType.HEARTRATE_MAX -> context.getString(R.string.maxHeartRate)
            else -> ""
        }

    override fun registerStatFlows() {
        super.registerStatFlows()

        heartRateDataEmitter.averageHeartRateFlow.launchAndConsume(scope) { avgHeartRate ->
            if (statType == StatType.HEARTRATE_AVG) {
                value = avgHeartRate.toString()
                updateView()
            }
        }

        heartRateDataEmitter.maxHeartRateFlow.launchAndConsume(scope) { maxHeartRate ->
            if (statType == StatType.HEARTRATE_MAX) {
                value = maxHeartRate.toString()
                updateView()
            }
        }

        heartRateDataEmitter.heartRateFlow.launchAndConsume(scope) { heartRate ->
            if (statType == StatType.HEARTRATE_CUR) {
                value = heartRate.toString()
                updateView()
            }
        }

        // Redraws with the stored value on connection events from either heart-rate sensor id in
        // HwSensorEnum.
        deviceDataEmitter.deviceConnectionFlow.launchAndConsume(scope) { deviceConnectionInformation ->
            if (deviceConnectionInformation.sensorId == HwSensorEnum.HEART_RATE.id
                || deviceConnectionInformation.sensorId == HwSensorEnum.UA_HEARTRATE.id
            ) {
                updateView()
            }
        }

        // Does the same redraw for sensor-connection events, but only for sensor ids 1 and 349.
        sensorDataEmitter.sensorConnected.launchAndConsume(scope) { sensorConnected: SensorConnected ->
            if (sensorConnected.sensorId == 1 || sensorConnected.sensorId == 349) {
                updateView()
            }
        }
    }
}
