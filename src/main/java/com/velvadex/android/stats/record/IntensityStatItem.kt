/*
 * Shows the intensity on the recording screen, taking the heart-rate emitter's intensity
 * percentage and formatting it with IntensityFormat. Its dependencies are lateinit and
 * field-injected, so registerStatFlows has to run after injection.
 */
package com.velvadex.android.stats.record

import com.velvadex.android.R
import com.velvadex.android.activity.format.IntensityFormat
import com.velvadex.android.record.RecordTimer
import com.velvadex.core.ext.launchAndConsume
import io.uacf.studio.data.HeartRateDataEmitter
import javax.inject.Inject

/** Used to show the intensity while recording an activity. */
class IntensityStatItem @Inject constructor(
) : RecordStatItem() {

    @Inject
    lateinit var intensityFormat: IntensityFormat

    @Inject
    lateinit var recordTimer: RecordTimer

    @Inject
    lateinit var heartRateDataEmitter: HeartRateDataEmitter

    /**
     * Resets to a plain hyphen rather than the en dash used for empty readings.
     */
    override fun clearStats() {
        value = "-"
        val view = statView
        if (view != null) {
            view.updateView(this)
        }
    }

    override val label: String
        get() = context.getString(R.string.intensity)

    override fun registerStatFlows() {
        super.registerStatFlows()

        // A percentage that arrives while no view is attached is dropped and value stays
        // unchanged. "0" or an empty string shows the en dash. Any other string has to parse as a
        // Double before IntensityFormat can format it.
        heartRateDataEmitter.intensityPercentageFlow.launchAndConsume(scope) { percent ->
            val view = statView ?: return@launchAndConsume
            value = if (percent == "0" || percent.isEmpty()) {
                context.getString(R.string.enDash)
            } else {
                intensityFormat.format(percent.toDouble())
            }
            view.updateView(this)
        }
    }
}
