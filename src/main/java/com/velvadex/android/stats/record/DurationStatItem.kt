package com.velvadex.android.stats.record

import com.velvadex.android.R
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.dataconsumer.consumers.RecordEmitter
import com.velvadex.android.record.RecordTimer
import com.velvadex.core.ext.launchAndConsume
import javax.inject.Inject

/**
 * The time recorded so far, updated each time the record timer ticks.
 */
class DurationStatItem @Inject constructor() : RecordStatItem() {

    @Inject internal lateinit var recordTimer: RecordTimer
    @Inject internal lateinit var durationFormat: DurationFormat
    @Inject internal lateinit var recordEmitter: RecordEmitter

    override val label: String
        get() = context.getString(R.string.duration)

    private fun updateView(totalSeconds: Int) {
        value = durationFormat.format(totalSeconds)
        statView?.updateView(this)
    }

    /**
     * Shows the timer's current time at once instead of waiting for the next tick.
     */
    override fun updateInitialView() {
        updateView((recordTimer.totalMsec / 1000).toInt())
    }

    override fun clearStats() {
        updateView(0)
    }

    override fun registerStatFlows() {
        super.registerStatFlows()
        recordEmitter.durationUpdated.launchAndConsume(scope) {
            updateView((recordTimer.totalMsec / 1000).toInt())
        }
    }
}
