/*
 * Fills the time header row of the splits graph. The title is set to the time string, and the
 * chart takes the splits data with bars built by the base class's buildBarData.
 */
package com.velvadex.android.workout.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvadex.android.R
import com.velvadex.android.databinding.SplitGraphHeaderItemBinding
import com.velvadex.android.graphs.splits.SplitsGraphData
import com.velvadex.android.workout.adapter.WorkoutDetailsModuleHelper

/**
 * The time row at the top of the splits graph: the time of each split as text.
 */
class WorkoutDetailsSplitsGraphHeaderItemViewHolder(
    private val binding: SplitGraphHeaderItemBinding,
    moduleHelper: WorkoutDetailsModuleHelper
) : WorkoutDetailsBaseSplitsViewHolder(binding.root, moduleHelper) {

    constructor(parent: ViewGroup, moduleHelper: WorkoutDetailsModuleHelper) : this(
        SplitGraphHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        moduleHelper
    )

    fun onBind(data: SplitsGraphData) {
        binding.titleHeader.setText(R.string.time)
        val chart = binding.splitsGraphHeader
        chart.setup(data, buildBarData(data), true)
        // Every splits chart bound in these holders gets its listener from the same splits graph
        // helper, and the header chart does too.
        moduleHelper.splitsGraphHelper.setOnChartGestureListener(chart)
    }
}
