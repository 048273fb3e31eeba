/*
 * Shows one summary figure as a primary line, a secondary line and an optional unit, all inflated
 * from one layout into this view. setStat puts a SummaryStat holder's title in the primary line
 * and its value in the secondary line, and applies the unit only when the holder asks for it.
 */
package com.velvadex.android.activity.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.velvadex.android.R
import com.velvadex.android.ui.widget.TextView

class SummaryStatView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Passing this as root attaches the inflated layout to this view, so the lookups below find
     * its children.
     */
    val view: View = LinearLayout.inflate(context, R.layout.dashboard_hero_stat, this)
    private val primaryStat: TextView = view.findViewById(R.id.stat_primary)
    private val secondaryStat: TextView = view.findViewById(R.id.stat_secondary)
    private val units: TextView = view.findViewById(R.id.stat_unit)

    data class SummaryStat(
        var title: String? = null,
        var value: String? = null,
        var unit: String? = null,
        var hasUnits: Boolean = false
    )

    fun setPrimaryStatValue(value: String?) {
        primaryStat.text = value
    }

    fun setSecondaryStat(value: String?) {
        secondaryStat.text = value
    }

    // Showing a unit shrinks the primary stat to make room for it
    fun setUnits(value: String?) {
        units.text = value
        primaryStat.textSize = 24f
        units.visibility = View.VISIBLE
    }

    /**
     * When hasUnits is false, nothing changes the unit view or primary size, so a unit applied by
     * an earlier call stays shown. The view is returned so calls can be chained.
     */
    fun setStat(stat: SummaryStat): SummaryStatView {
        setPrimaryStatValue(stat.title)
        setSecondaryStat(stat.value)
        if (stat.hasUnits) {
            setUnits(stat.unit)
        }
        return this
    }
}
