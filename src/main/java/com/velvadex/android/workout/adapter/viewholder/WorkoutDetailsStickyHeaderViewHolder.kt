/*
 * Binds the distance header above the splits graph. The row is shown only for a
 * WorkoutDetailsStickyHeaderModel that has shouldDisplay set and a distance header entry in its
 * splits data; anything else collapses it.
 */
package com.velvadex.android.workout.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvadex.android.R
import com.velvadex.android.databinding.SplitsGraphHeaderDistanceBinding
import com.velvadex.android.graphs.splits.SplitsGraphData
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.adapter.WorkoutDetailsModuleHelper
import com.velvadex.android.workout.model.WorkoutDetailsStickyHeaderModel
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.formatter.IValueFormatter

/**
 * The distance of each split, above the splits graph; it sticks to the top of the list while the
 * graph scrolls under it.
 */
class WorkoutDetailsStickyHeaderViewHolder(
    private val binding: SplitsGraphHeaderDistanceBinding,
    moduleHelper: WorkoutDetailsModuleHelper
) : WorkoutDetailsViewHolder(binding.root, moduleHelper), InteractiveViewHolder {

    constructor(parent: ViewGroup, moduleHelper: WorkoutDetailsModuleHelper) : this(
        SplitsGraphHeaderDistanceBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        moduleHelper
    )

    override fun onBind(model: Any?) {
        // When there are several distance header entries, the first one is used and the rest are
        // ignored.
        val header = (model as? WorkoutDetailsStickyHeaderModel)
            ?.takeIf { it.shouldDisplay }
            ?.splitsGraphData
            ?.firstOrNull { it.dataType == SplitsGraphData.DATA_TYPE_DISTANCE_HEADER }
        // A null at any step of the chain above ends up here.
        if (header == null) {
            hideView(itemView)
            return
        }
        showView(itemView)
        binding.titleHeaderDist.setText(R.string.distance)
        val dataSet = BarDataSet(header.points, null).apply {
            color = header.fillColor
            // When the entry has a value formatter, it is wrapped in an IValueFormatter. The
            // wrapper drops the entry and view-port arguments and calls the formatter with null as
            // its second argument.
            valueFormatter = header.valueFormatter?.let { IValueFormatter { value, _, _ -> it.getFormattedValue(value, null) } }
        }
        binding.splitsGraphHeaderDist.setup(header, BarData(dataSet), true)
        // Uses the same gesture listener source as the splits graph rows below it.
        moduleHelper.splitsGraphHelper.setOnChartGestureListener(binding.splitsGraphHeaderDist)
    }

    override fun setUiInteractionCallback(callback: UiInteractionCallback) {
        // No interactions on this module
    }
}
