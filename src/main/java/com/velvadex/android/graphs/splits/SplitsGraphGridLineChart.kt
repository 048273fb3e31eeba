/*
 * Draws only dashed vertical grid lines for the split bars. It loads the bar data, hides the
 * labels and both y axes, installs its own x-axis and data renderers, and fixes the view at five x
 * units with zoom and drag deceleration off.
 */
package com.velvadex.android.graphs.splits

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.velvadex.android.R

class SplitsGraphGridLineChart : BarChart {

    constructor(context: Context?) : super(context) {}

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}

    fun setup(data: BarData?,isRefreshedScreen: Boolean = false) {
        super.setData(data)
        xAxis.isEnabled = true
        xAxis.setDrawAxisLine(false)
        xAxis.enableGridDashedLine(7f, 7f, 0f)
        xAxis.setDrawLabels(false)
        // Granularity 1 places a grid line at each whole x value, drawn in dashes 7 long with gaps
        // 7 long.
        xAxis.granularity = 1f
        xAxis.gridLineWidth = 1f
        xAxis.gridColor = if (isRefreshedScreen) ContextCompat.getColor(context, R.color.splits_grid_lines) else ContextCompat.getColor(context, R.color.splits_gridline)
        axisLeft.isEnabled = false
        axisRight.isEnabled = false
        setXAxisRenderer(SplitsGraphXAxisRenderer(mViewPortHandler, xAxis, getTransformer(YAxis.AxisDependency.LEFT)))
        // The left offset widens from 66 to 72 on the refreshed screen, moving where the plot area
        // starts.
        extraLeftOffset = if(isRefreshedScreen) EXTRA_OFFSET_GRIDLINE_NEW else EXTRA_OFFSET_GRIDLINE
        minOffset = 0f
        axisLeft.spaceBottom = 0f
        isDoubleTapToZoomEnabled = false
        setPinchZoom(false)
        isScaleEnabled = false
        setRenderer(SplitsGraphGridlineDataRenderer(this, mAnimator, mViewPortHandler))
        // Equal limits fix the window at exactly five x units.
        setVisibleXRangeMaximum(5f)
        setVisibleXRangeMinimum(5f)
        legend.isEnabled = false
        description = null
        isDragDecelerationEnabled = false
    }

    companion object {
        private const val EXTRA_OFFSET_GRIDLINE = 66f
        private const val EXTRA_OFFSET_GRIDLINE_NEW = 72f

    }
}
