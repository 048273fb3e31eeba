/*
 * Shows split values as text only. After loading the bar data it hides every axis and the legend,
 * installs the custom data renderer, fixes the view at five x units with scaling off, and styles
 * the value labels last. The styling reads the chart's own barData, so it has to run after
 * setData. The data type code and the refreshed-screen flag pick the typeface and text size.
 */
package com.velvadex.android.graphs.splits

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.velvadex.android.ui.widget.FontStyle
import com.velvadex.android.ui.widget.TypefaceHelper

class SplitsGraphNumberChart : BarChart {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Starts from the S7 typeface. Type 1 uses size 14, type 0 replaces the typeface with CAPTION
     * at size 12, and any other code uses 14.
     */
    private fun setRefreshedTextStyle(data: SplitsGraphData){
        barData.setValueTypeface(TypefaceHelper.getTypefaceByStyle(context, FontStyle.S7))
        when (data.dataType) {
            1 -> {
                barData.setValueTextSize(DIST_HEADER_TEXT_SIZE)
            }
            0 -> {
                barData.setValueTextSize(TIME_HEADER_TEXT_SIZE)
                barData.setValueTypeface(TypefaceHelper.getTypefaceByStyle(context, FontStyle.CAPTION))
            }
            else -> {
                barData.setValueTextSize(NUM_CHART_TEXT_SIZE_NEW)
            }
        }
    }

    /**
     * Uses the H5 typeface: type 0 gets size 12, type 1 gets 14, and any other code gets 16.
     */
    private fun setTextStyle(data: SplitsGraphData) {
        barData.setValueTypeface(TypefaceHelper.getTypefaceByStyle(context, FontStyle.H5))
        when (data.dataType) {
            0 -> {
                barData.setValueTextSize(12f)
            }
            1 -> barData.setValueTextSize(14f)
            else -> {
                barData.setValueTextSize(NUM_CHART_TEXT_SIZE)
            }
        }
    }

    fun setup(data: SplitsGraphData, barData: BarData?, isRefreshedScreen:Boolean = false) {
        super.setData(barData)
        // Zoom is applied before the visible-range limits below, which then fix the window at five
        // x units.
        zoom(1f, 0f, 0f, 0f)
        xAxis.isEnabled = false
        axisLeft.isEnabled = false
        axisRight.isEnabled = false
        extraLeftOffset = if (isRefreshedScreen) EXTRA_OFFSET_NUMBER_CHART_NEW else EXTRA_OFFSET_NUMBER_CHART
        minOffset = 0f
        axisLeft.spaceBottom = 0f

        isDoubleTapToZoomEnabled = false
        setPinchZoom(false)
        isScaleEnabled = false
        setRenderer(CustomSplitsGraphDataRenderer(context, this, mAnimator, mViewPortHandler, data, isRefreshedScreen))

        setVisibleXRangeMaximum(5f)
        setVisibleXRangeMinimum(5f)

        legend.isEnabled = false
        description = null
        isDragDecelerationEnabled = false

        if(isRefreshedScreen) setRefreshedTextStyle(data) else setTextStyle(data)
    }

    companion object {
        private const val NUM_CHART_TEXT_SIZE = 16f
        private const val NUM_CHART_TEXT_SIZE_NEW = 14f
        const val DIST_HEADER_TEXT_SIZE = 14f
        const val TIME_HEADER_TEXT_SIZE = 12f
        const val CUSTOM_EXTRA_OFFSET_NUMBER_CHART = 64f
        private const val EXTRA_OFFSET_NUMBER_CHART = 70f
        private const val EXTRA_OFFSET_NUMBER_CHART_NEW = 74f
    }
}
