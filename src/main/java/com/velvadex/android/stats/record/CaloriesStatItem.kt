/*
 * Shows the kilocalories from the studio's energy flow as a whole number on this item's stat view,
 * and shows 0 when the stats are cleared.
 */
package com.velvadex.android.stats.record

import com.velvadex.android.R
import com.velvadex.core.ext.launchAndConsume
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * The calories burned so far. The studio reports the energy expended in kilocalories.
 */
class CaloriesStatItem @Inject constructor() : RecordStatItem() {

    override val label: String
        get() = context.getString(R.string.calories)

    private fun updateView(kilocalories: Float) {
        // roundToInt rounds halves up, so 12.5 kcal shows as "13" and 12.4 as "12".
        value = kilocalories.roundToInt().toString()
        statView?.updateView(this)
    }

    override fun clearStats() {
        updateView(0F)
    }

    override fun registerStatFlows() {
        super.registerStatFlows()
        coreStudioDataEmitter.energyExpended.launchAndConsume(scope) { updateView(it) }
    }
}
