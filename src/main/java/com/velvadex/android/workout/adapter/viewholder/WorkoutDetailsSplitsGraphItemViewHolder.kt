package com.velvadex.android.workout.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.velvadex.android.R
import com.velvadex.android.databinding.SplitsGraphItemBinding
import com.velvadex.android.graphs.splits.SplitsGraphBarChart
import com.velvadex.android.graphs.splits.SplitsGraphData
import com.velvadex.android.workout.adapter.WorkoutDetailsModuleHelper
import com.velvadex.android.workout.model.WorkoutDetailsSplitsModel
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.renderer.LineChartRenderer

/**
 * A bar row of the splits graph (pace, cadence, heart rate, ...), one bar a split, with the
 * row's average as a line; the elevation row draws its elevation as a line instead.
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
        if (data is SplitsGraphData.ElevationData) {
            bindElevation(model, data)
        } else {
            chart.setup(data, buildBarData(data), data.valueFormatter, inverted, true)
        }
        moduleHelper.splitsGraphHelper.setOnChartGestureListener(chart)
    }

    /**
     * Elevation is a line whose x runs 100 a split. It is drawn over the splits' columns (split i's centred on i, as in
     * the other rows: the chart takes the time header's points as its columns), on an axis from its lowest to its
     * highest elevation.
     */
    private fun bindElevation(model: WorkoutDetailsSplitsModel, data: SplitsGraphData) {
        val points = data.linePoints.map { Entry(it.x / 100f - 0.5f, it.y) }
        val line = LineData(LineDataSet(points, null).apply { color = ContextCompat.getColor(itemView.context, data.fillColor) })
        chart.setup(data, BarData(BarDataSet(model.splitsGraphData.first().points, null)), data.valueFormatter, false, true)
        chart.axisLeft.axisMinimum = line.yMin
        chart.axisLeft.axisMaximum = line.yMax
        chart.renderer = LineChartRenderer(object : LineDataProvider, BarLineScatterCandleBubbleDataProvider by chart {
            override fun getLineData() = line
            override fun getAxis(dependency: YAxis.AxisDependency) = chart.getAxis(dependency)
        }, chart.animator, chart.viewPortHandler)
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
