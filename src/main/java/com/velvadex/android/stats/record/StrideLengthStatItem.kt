/*
 * Shows a stride-length stat while recording. registerStatFlows subscribes to both the median and
 * the average stride flows. A reading reaches the view only when statType selects its flow:
 * STRIDE_LENGTH_CUR takes the median flow and STRIDE_LENGTH_AVG takes the average flow. statType
 * also picks the label.
 */
package com.velvadex.android.stats.record

import com.velvadex.android.activity.format.StrideLengthFormat
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.stats.StatType
import com.velvadex.core.ext.launchAndConsume
import io.uacf.studio.data.StrideLengthDataEmitter
import javax.inject.Inject

class StrideLengthStatItem @Inject constructor() : RecordStatItem() {
    @Inject lateinit var strideLengthFormat: StrideLengthFormat
    @Inject lateinit var strideLengthDataEmitter: StrideLengthDataEmitter
    @Inject lateinit var rolloutManager: RolloutManager

    override fun clearStats() {
        // Resetting formats zero rather than blanking, so a cleared stat shows a formatted zero.
        updateView(0F)
    }

    override val label: String get() {
        return if (statType == StatType.STRIDE_LENGTH_AVG) {
            strideLengthFormat.getAvgLabel(false)
        } else {
            strideLengthFormat.label
        }
    }

    override fun registerStatFlows() {
        super.registerStatFlows()

        strideLengthDataEmitter.medStrideLengthFlow.launchAndConsume(scope) {
            if (statType == StatType.STRIDE_LENGTH_CUR) {
                updateView(it)
            }
        }

        strideLengthDataEmitter.averageStrideLengthFlow.launchAndConsume(scope) {
            if (statType == StatType.STRIDE_LENGTH_AVG) {
                updateView(it)
            }
        }
    }

    fun updateView(strideLength: Float) {
        // value is stored before statView redraws from this item, so with no view attached only
        // value changes.
        value = strideLengthFormat.format(strideLength, false, true)
        statView?.updateView(this)
    }
}
