package com.velvadex.android.stats.record

import com.velvadex.android.R
import com.velvadex.android.activity.format.CadenceFormat
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.device.DeviceManagerWrapper
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.sensor.SensorDataEmitter
import com.velvadex.android.stats.StatType
import com.velvadex.core.ext.launchAndConsume
import com.ua.zenvenix.activitytype.ActivityType

import io.uacf.studio.data.CadenceDataEmitter
import io.uacf.studio.data.DeviceDataEmitter

import javax.inject.Inject

class CadenceStatItem @Inject constructor() : RecordStatItem() {

    @Inject
    internal lateinit var deviceManagerWrapper: DeviceManagerWrapper

    @Inject
    internal lateinit var cadenceDataEmitter: CadenceDataEmitter

    @Inject
    internal lateinit var cadenceFormat: CadenceFormat

    @Inject
    internal lateinit var deviceDataEmitter: DeviceDataEmitter

    @Inject
    internal lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper

    @Inject
    internal lateinit var sensorDataEmitter: SensorDataEmitter

    @Inject
    internal lateinit var rolloutManager: RolloutManager

    /**
     * Lazy so the rollout is queried on first use, after injection has set rolloutManager.
     */
    private val shouldRestrictRtfcActivities by lazy { rolloutManager.shouldRestrictRtfcActivityTypes() }

    private var reconnectCadenceValue: Double? = null

    private var activityType: ActivityType? = null

    /**
     * Restores the cadence value stored while the Atlas v2 device was disconnected,
     * if the stat still shows zero cadence.
     */
    private fun handleCadenceReconnectRestore() {
        val cadenceValue = reconnectCadenceValue
        // Restores only while the stat still shows the formatted zero, so a live reading that
        // arrived after reconnect is not overwritten by the older stored value.
        if (cadenceValue != null && value == cadenceFormat.formatRun(0.0, false)) {
            updateView(cadenceValue, StatType.CADENCE_CUR)
            // Cleared so the stored value is applied at most once per disconnect.
            reconnectCadenceValue = null
        }
    }

    private fun updateStatView(data: Double) {
        value = cadenceFormat.formatRun(data, false)
        statView?.updateView(this)
    }

    /**
     * Updates the stat when the incoming data type matches this item's stat type.
     * Only CADENCE_CUR and CADENCE_AVG are shown.
     */
    internal fun updateView(data: Double, dataType: StatType) {
        // With no activity type set, the running branch below applies.
        activityType.let { type ->
            if (type != null && activityTypeManagerHelper.isBike(type)) {
                // Bike: CADENCE_CUR or CADENCE_AVG data type is valid
                if (statType == dataType &&
                        (statType == StatType.CADENCE_CUR ||
                                statType == StatType.CADENCE_AVG)) {
                    updateStatView(data)
                }
            } else { // running or no activity type selected
                // Running: CADENCE_AVG or CADENCE_CUR data type is valid, if the current data type is the same.
                if (statType == StatType.CADENCE_AVG && statType == dataType) {
                    updateStatView(data)
                } else if (statType == StatType.CADENCE_CUR && statType == dataType) {
                    updateStatView(data)
                }
            }
        }
    }

    override val label: String get() {
        return when (statType) {
            StatType.CADENCE_CUR -> {
                cadenceFormat.getLabel(activityType)
            }
            StatType.CADENCE_AVG -> {
                cadenceFormat.getAvgLabel(activityType, true)
            }
            else -> {
                ""
            }
        }
    }

    fun init(statType: StatType?, showIcon: Boolean, activityType: ActivityType?) {
        // The activity type must be set before registerStatFlows runs, because the RTFC check
        // reads it there.
        super.init(statType, showIcon)
        this.activityType = activityType
    }

    override fun registerStatFlows() {
        super.registerStatFlows()
        // Computed once per registration; the activity type and rollout flag are not re-read while
        // the flows run.
        val isRtfcEnabledActivityType = activityTypeManagerHelper.isRtfcEnabledActivityType(activityType, shouldRestrictRtfcActivities)

        cadenceDataEmitter.averageCadenceFlow
                .launchAndConsume(scope) { updateView(it, StatType.CADENCE_AVG) }

        cadenceDataEmitter.runCadenceFlow
                .launchAndConsume(scope) { // If RTFC is not supported this emitter will get updates,
                    // if it's supported and RTFC connected we don't need the update
                    if (isRtfcEnabledActivityType == false || deviceManagerWrapper.isAtlasV2Connected() == false) {
                        updateView(it, StatType.CADENCE_CUR)
                    }
                }

        cadenceDataEmitter.medianCadenceFlow
                .launchAndConsume(scope) {
                    // If RTFC is supported and atlas connected, we show the median cadence,
                    // otherwise if the device is disconnected, we store the value to restore it on reconnect
                    if (isRtfcEnabledActivityType == true) {
                        if (deviceManagerWrapper.isAtlasV2Connected() == true) {
                            updateView(it, StatType.CADENCE_CUR)
                        } else {
                            // Only the latest median is kept while disconnected; each emission
                            // overwrites the previous one until a reconnect restores it.
                            reconnectCadenceValue = it
                        }
                    }
                }

        deviceDataEmitter.deviceConnectionFlow
                .launchAndConsume(scope) {
                    // device (re)connected
                    if (it.status == 2) {
                        handleCadenceReconnectRestore()
                    }
                    // Redraws on every connection change, not just reconnects, so the label and
                    // empty state track device status.
                    statView?.updateView(this)
                }

        sensorDataEmitter.sensorConnected
                .launchAndConsume(scope) {
                    // Any other sensor connection is ignored; only this sensor id triggers a
                    // redraw.
                    if (it.sensorId == 350) {
                        statView?.updateView(this)
                    }
                }
    }

    override fun clearStats() {
        // Clearing writes the formatted zero, which is exactly the value
        // handleCadenceReconnectRestore checks for.
        updateStatView(0.0)
    }

    override fun getEmptyStateStringId(): Int = R.string.enDash
}
