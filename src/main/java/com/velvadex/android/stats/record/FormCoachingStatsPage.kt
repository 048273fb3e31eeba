package com.velvadex.android.stats.record

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.velvadex.android.databinding.FormCoachingStatsPageBinding

/**
 * The form coaching page of the full record stats: the cadence gauge, two stats beside it and,
 * while no workout runs, the coaching tip from the last run.
 */
class FormCoachingStatsPage(context: Context) : StatPage {

    private val binding = FormCoachingStatsPageBinding.inflate(LayoutInflater.from(context))

    override val view: View
        get() = binding.root

    override fun onCreate(isRecording: Boolean) {
        showCoachingTip(!isRecording)
    }

    /**
     * Links the page's cells to the items: the gauge and the tip to theirs, the other stats to the
     * two stat cells in order.
     */
    fun setStatItems(items: List<RecordStatItem>, listener: RecordStatView.RecordStatListener?) {
        val statViews = listOf(binding.statView1, binding.statView2)
        var next = 0
        for (item in items) {
            when (item) {
                is CadenceGaugeItem -> item.setStatView(binding.cadenceGauge)
                is CoachingTipItem -> item.setStatView(binding.coachingTip)
                else -> if (next < statViews.size) {
                    val statView = statViews[next]
                    statView.position = next
                    statView.listener = listener
                    item.setStatView(statView)
                    next++
                }
            }
        }
    }

    fun showCoachingTip(show: Boolean) {
        binding.coachingTip.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun hasCoachingTip(): Boolean =
        binding.coachingTip.visibility == View.VISIBLE && binding.coachingTip.hasCoachingTip()
}
