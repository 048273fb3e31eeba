package com.velvadex.android.workout.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.velvadex.android.R
import com.velvadex.android.databinding.SplitsGraphItemBinding
import com.velvadex.android.graphs.splits.SplitsGraphBarChart
import com.velvadex.android.graphs.splits.SplitsGraphData
import com.velvadex.android.workout.adapter.WorkoutDetailsModuleHelper
import com.velvadex.android.workout.model.WorkoutDetailsSplitsModel

/**
 * A bar row of the splits graph (pace, cadence, heart rate, ...), one bar a split, with the
 * row's average as a line.
 */
class WorkoutDetailsSplitsGraphItemViewHolder(
    private val binding: SplitsGraphItemBinding,
    moduleHelper: WorkoutDetailsModuleHelper
) : WorkoutDetailsBaseSplitsViewHolder(binding.root, moduleHelper) {

    constructor(parent: ViewGroup, moduleHelper: WorkoutDetailsModuleHelper) : this(
        SplitsGraphItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        moduleHelper
    )

    private val chart = SplitsGraphBarChart(itemView.context).also {
        binding.chartContainer.addView(
            it,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        )
    }

    fun onBind(model: WorkoutDetailsSplitsModel, data: SplitsGraphData, position: Int) {
        binding.title.text = itemView.context.getString(getTitle(data, model))
        // Lower is better for pace, so its bars hang from the top.
        val inverted = data is SplitsGraphData.PaceData && !data.isSpeed
        chart.setup(data, buildBarData(data), data.valueFormatter, inverted, true)
        moduleHelper.splitsGraphHelper.setOnChartGestureListener(chart)
    }

    private fun getTitle(data: SplitsGraphData, model: WorkoutDetailsSplitsModel): Int = when (data.dataType) {
        SplitsGraphData.DATA_TYPE_PACE ->
            if (data is SplitsGraphData.PaceData && data.isSpeed || !model.isRun) R.string.speed else R.string.pace
        SplitsGraphData.DATA_TYPE_STRIDE_LENGTH -> R.string.splits_stride_length
        SplitsGraphData.DATA_TYPE_CADENCE -> R.string.cadence
        SplitsGraphData.DATA_TYPE_HEART_RATE -> R.string.splits_heart_rate
        SplitsGraphData.DATA_TYPE_GROUND_CONTACT_TIME -> R.string.splits_ground_contact_time
        SplitsGraphData.DATA_TYPE_FOOT_STRIKE_ANGLE -> R.string.footStrikeAngle
        SplitsGraphData.DATA_TYPE_POWER -> R.string.power
        SplitsGraphData.DATA_TYPE_ELEVATION -> R.string.splits_elevation
        else -> R.string.distance
    }
}
