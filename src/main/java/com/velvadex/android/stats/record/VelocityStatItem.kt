/*
 * Shows current, average or maximum pace-or-speed while recording, choosing among four speed flows
 * by statType and formatting each accepted reading with activityType. init with an activity type
 * must run before registerStatFlows, because the RTFC check is made once at registration and the
 * label also reads activityType. For VELOCITY_CUR the Atlas V2 check runs on every emission, so
 * the pace flow and the median flow can hand over mid-session. Their conditions are complementary,
 * so at any moment only one of the two can update the view.
 */
package com.velvadex.android.stats.record

import com.velvadex.android.R
import com.velvadex.android.activity.format.PaceSpeedFormat
import com.velvadex.android.common.Utils
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.device.DeviceManagerWrapper
import com.velvadex.android.record.RecordTimer
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.stats.StatType
import com.velvadex.core.ext.launchAndConsume
import com.ua.zenvenix.activitytype.ActivityType
import io.uacf.studio.data.SpeedDataEmitter
import javax.inject.Inject

class VelocityStatItem @Inject constructor() : RecordStatItem() {

    @Inject internal lateinit var paceSpeedFormat: PaceSpeedFormat
    @Inject internal lateinit var recordTimer: RecordTimer
    @Inject internal lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper
    @Inject internal lateinit var rolloutManager: RolloutManager
    @Inject internal lateinit var deviceManagerWrapper: DeviceManagerWrapper
    @Inject internal lateinit var speedDataEmitter: SpeedDataEmitter
    private var activityType: ActivityType? = null
    /**
     * Read from the rollout manager on first access, then kept for the life of this item.
     */
    private val shouldRestrictRtfcActivities: Boolean by lazy { rolloutManager.shouldRestrictRtfcActivityTypes() }

    // An empty value is shown as a dash
    override var value: String? = ""
        get() = if (field?.isEmpty() == true) {
            context.getString(R.string.enDash)
        } else {
            field
        }

    private fun updateView(speed: Float) {
        // A reading of exactly 0.3 or lower shows a dash. clearStats passes 0, so a reset always
        // shows the dash.
        value = if (speed > .3) {
            // Speed is converted to seconds per meter before it goes to the formatter together
            // with activityType.
            val pace = Utils.metersPerSecondToSecondsPerMeter(speed.toDouble()).toFloat()
            paceSpeedFormat.getPaceOrSpeed(pace, activityType, true)
        } else {
            context.getString(R.string.enDash)
        }

        statView?.updateView(this)
    }

    override fun clearStats() {
        updateView(0F)
    }

    override val label: String get() {
        // Stat types other than the three velocity kinds get an empty label.
        return when (statType) {
            StatType.VELOCITY_CUR -> paceSpeedFormat.getPaceOrSpeedLabel(context, activityType, imperialUnits = true, twoLetters = true)
            StatType.VELOCITY_AVG -> paceSpeedFormat.getAvgPaceOrSpeedLabel(context, activityType, imperialUnits = true, twoLetters = true)
            StatType.VELOCITY_MAX -> paceSpeedFormat.getMaxPaceOrSpeedLabel(context, activityType, imperialUnits = true, twoLetters = true)
            else -> ""
        }
    }

    fun init(statType: StatType?, paceBased: Boolean, activityType: ActivityType?) {
        init(statType, paceBased)
        // activityType is set after the base init, so label and registerStatFlows see it.
        this.activityType = activityType
    }

    override fun registerStatFlows() {
        super.registerStatFlows()

        // This is evaluated once per registration, so a later change to activityType does not
        // change which flow feeds the current speed.
        val isRtfcEnabled = activityTypeManagerHelper.isRtfcEnabledActivityType(
            activityType,
            shouldRestrictRtfcActivities
        )

        speedDataEmitter.paceSpeedFlow.launchAndConsume(scope) {
            if (
                statType == StatType.VELOCITY_CUR &&
                (!deviceManagerWrapper.isAtlasV2Connected() || !isRtfcEnabled)
            ) {
                updateView(it)
            }
        }

        speedDataEmitter.averageSpeedFlow.launchAndConsume(scope) {
            if (statType == StatType.VELOCITY_AVG) {
                updateView(it)
            }
        }

        speedDataEmitter.maxSpeedFlow.launchAndConsume(scope) {
            if (statType == StatType.VELOCITY_MAX) {
                updateView(it)
            }
        }

        // Current speed comes from the median flow when an Atlas V2 is connected for an RTFC activity
        speedDataEmitter.medSpeedFlow.launchAndConsume(scope) {
            if (
                statType == StatType.VELOCITY_CUR &&
                isRtfcEnabled &&
                deviceManagerWrapper.isAtlasV2Connected()
            ) {
                updateView(it)
            }
        }
    }
}
