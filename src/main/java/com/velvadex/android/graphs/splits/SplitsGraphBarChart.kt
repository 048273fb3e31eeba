/*
 * Sets up a bar chart of split values. It loads the data, fixes the view at five x units with all
 * zoom gestures off, and installs a custom data renderer and a left y-axis renderer that can draw
 * an average line. Axis ranges, colours and sizes follow, then a one-second vertical animation.
 * The inverted flag moves every data set onto the right axis and flips the left axis, while the
 * refreshed-screen flag swaps offsets, colours, text sizes and bottom-space handling.
 */
package com.velvadex.android.graphs.splits

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.velvadex.android.R
import java.util.Objects

class SplitsGraphBarChart : BarChart {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * True only with at least two points and an average strictly inside the left axis bounds, so
     * an average equal to either bound hides the line.
     */
    private fun showAverageLine(splitsGraphData: SplitsGraphData, avgVal: Float) =
        splitsGraphData.points.size > 1 && avgVal > axisLeft.mAxisMinimum && avgVal < axisLeft.mAxisMaximum

    fun setup(splitsGraphData: SplitsGraphData,
              barData: BarData,
              labelFormatter: IAxisValueFormatter?,
              inverted: Boolean,
               isRefreshedScreen:Boolean = false) {
        if (inverted) {
            for (set in barData.dataSets) {
                set.axisDependency = YAxis.AxisDependency.RIGHT
            }
        }
        super.setData(barData)
        zoom(1f, 0f, 0f, 0f)
        setVisibleXRangeMaximum(5f)
        setVisibleXRangeMinimum(5f)
        minOffset = 0f
        extraTopOffset = 15f
        val axisLabelSize = Y_AXIS_LABEL_TEXT_SIZE
        extraBottomOffset = 10f
        val extraOffSet = if (isRefreshedScreen) EXTRA_OFFSET_BAR_CHART_NEW else EXTRA_OFFSET_BAR_CHART
        extraLeftOffset = extraOffSet
        setRenderer(CustomSplitsGraphDataRenderer(context, this, mAnimator, mViewPortHandler, splitsGraphData,isRefreshedScreen,inverted))
        isDoubleTapToZoomEnabled = false
        setPinchZoom(false)
        isScaleEnabled = false
        val averagePace = splitsGraphData.getAverageValue()

        setRendererLeftYAxis(SplitsGraphYAxisRenderer(Objects.requireNonNull<Context>(context),
                mViewPortHandler,
                axisLeft,
                getTransformer(YAxis.AxisDependency.LEFT),
                0f,
                averagePace.toDouble(),
                showAverageLine(splitsGraphData, averagePace.toFloat()),inverted,isRefreshedScreen)
        )
        axisLeft.setLabelCount(2, true)
        axisLeft.maxWidth = 30f
        axisLeft.minWidth = 30f
        if(isRefreshedScreen){
            axisLeft.spaceBottom = 30f
        }else {
            // Two units of headroom below the lowest value, clamped at zero: yMin 5 gives 3, and
            // yMin 1 gives 0.
            axisLeft.axisMinimum = if (yMin - 2f < 0) 0f else yMin - 2f
        }
        axisLeft.axisMaximum = yMax
        axisLeft.textColor = if (isRefreshedScreen) ContextCompat.getColor(context, R.color.splits_time_header_text_new) else ContextCompat.getColor(context, R.color.textAccent)
        axisLeft.textSize = if(isRefreshedScreen) Y_AXIS_LABEL_TEXT_SIZE_NEW else axisLabelSize
        axisLeft.valueFormatter = labelFormatter
        xAxis.isEnabled = false
        axisLeft.setDrawAxisLine(false)

        axisRight.isEnabled = false

        // The bars now follow the right axis, which stays disabled but still sets their scale,
        // while the inverted left axis carries the labels with two extra units above yMax.
        if(inverted) {
            axisLeft.axisMinimum = yMin
            if(isRefreshedScreen){
                axisRight.spaceBottom = 30f
            }else {
                axisRight.axisMinimum = if (yMin - 2f < 0) 0f else yMin - 2f
            }
            axisLeft.axisMaximum = yMax + 2f
            axisRight.axisMaximum = yMax
            axisRight.setLabelCount(2, true)
            axisRight.maxWidth = 30f
            axisLeft.setInverted(true)
        }
        if(isRefreshedScreen){
            // spaceBottom is a percentage of the value range, and if that gap would push the
            // bottom below zero the gap is dropped and the axis starts at zero. Example: with yMin
            // 10 and yMax 50, 30 percent of 40 is 12, and 10 minus 12 is negative, so the minimum
            // becomes 0.
            val totalYValHeight = Math.abs(yMax - yMin)
            val singleUnit = totalYValHeight / 100f
            val spaceBottomHeight = axisLeft.spaceBottom * singleUnit
            if(yMin - spaceBottomHeight < 0f){
                axisLeft.spaceBottom = 0f
                axisLeft.axisMinimum = 0f
            }
        }
        isDragDecelerationEnabled = false
        legend.isEnabled = false
        description = null
        animateY(1000)
        data.setValueTextSize(BAR_CHART_TEXT_SIZE)
    }

    companion object {
        private const val BAR_CHART_TEXT_SIZE = 14f
        private const val Y_AXIS_LABEL_TEXT_SIZE = 10f
        private const val Y_AXIS_LABEL_TEXT_SIZE_NEW = 12f
        private const val EXTRA_OFFSET_BAR_CHART = 24f
        private const val EXTRA_OFFSET_BAR_CHART_NEW = 34f
    }
}
