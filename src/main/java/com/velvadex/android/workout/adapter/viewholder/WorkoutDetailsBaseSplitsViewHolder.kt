package com.velvadex.android.workout.adapter.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.graphs.splits.SplitsGraphData
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.adapter.WorkoutDetailsModuleHelper
import com.velvadex.android.workout.model.WorkoutDetailsSplitsModel
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.formatter.IValueFormatter

/**
 * Base of the rows inside the splits graph: one row a split data type, all scrolled together
 * through the module helper's [com.velvadex.android.graphs.splits.SplitsGraphHelper].
 */
abstract class WorkoutDetailsBaseSplitsViewHolder(
    itemView: View,
    val moduleHelper: WorkoutDetailsModuleHelper
) : RecyclerView.ViewHolder(itemView) {

    protected var interactionCallback: UiInteractionCallback? = null
        private set

    fun setInteractionCallback(callback: UiInteractionCallback) {
        interactionCallback = callback
    }

    /**
     * Binds the whole splits model; rows that need their own graph data bind through their own
     * onBind.
     */
    open fun onBind(model: WorkoutDetailsSplitsModel) {
    }

    /**
     * One bar a split, drawn in the row's fill color; a header's values read as the row formats them.
     */
    protected fun buildBarData(data: SplitsGraphData): BarData {
        val dataSet = BarDataSet(data.points, null)
        dataSet.color = ContextCompat.getColor(itemView.context, data.fillColor)
        dataSet.setDrawValues(data.graphType == SplitsGraphData.GRAPH_TYPE_HEADER)
        dataSet.valueFormatter = data.valueFormatter?.let { IValueFormatter { value, _, _ -> it.getFormattedValue(value, null) } }
        return BarData(dataSet).apply { barWidth = BAR_WIDTH }
    }

    companion object {
        private const val BAR_WIDTH = 0.6f
    }
}
