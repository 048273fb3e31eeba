package com.velvadex.android.stats.record

import com.velvadex.android.R
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.stats.StatType
import com.velvadex.core.ext.launchAndConsume
import javax.inject.Inject

/**
 * The distance of the workout being recorded, in the user's units. When the distance comes from
 * connected shoes rather than GPS the shoe icon is shown beside it.
 */
class DistanceStatItem @Inject constructor() : RecordStatItem() {

    @Inject internal lateinit var distanceFormat: DistanceFormat

    private var showAtlasIcon = false

    override val label: String
        get() = distanceFormat.getLabelWithUnits(false)

    override val iconResId: Int
        get() = if (showAtlasIcon) R.drawable.ic_ua_chiclet_shoe else 0

    override fun init(statType: StatType?, showIcon: Boolean) {
        super.init(statType, showIcon)
        showAtlasIcon = showIcon
    }

    private fun updateView(distanceMeters: Float) {
        value = distanceFormat.format(distanceMeters.toDouble(), false)
        statView?.updateView(this)
    }

    override fun clearStats() {
        updateView(0F)
    }

    override fun registerStatFlows() {
        super.registerStatFlows()
        coreStudioDataEmitter.distanceFlow.launchAndConsume(scope) { updateView(it) }
    }
}
