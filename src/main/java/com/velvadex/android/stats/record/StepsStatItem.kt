/*
 * Shows the step count from the studio's run steps flow as plain digits on this item's stat view,
 * resetting to 0 when the stats are cleared.
 */
package com.velvadex.android.stats.record

import com.velvadex.android.R
import com.velvadex.core.ext.launchAndConsume
import javax.inject.Inject

/**
 * The steps taken so far in the workout being recorded.
 */
class StepsStatItem @Inject constructor() : RecordStatItem() {

    override val label: String
        get() = context.getString(R.string.totalSteps)

    private fun updateView(steps: Int) {
        value = steps.toString()
        statView?.updateView(this)
    }

    override fun clearStats() {
        updateView(0)
    }

    override fun registerStatFlows() {
        super.registerStatFlows()
        // The base flows are registered first; after that, each emitted count replaces the shown
        // value.
        coreStudioDataEmitter.runStepsFlow.launchAndConsume(scope) { updateView(it) }
    }
}
