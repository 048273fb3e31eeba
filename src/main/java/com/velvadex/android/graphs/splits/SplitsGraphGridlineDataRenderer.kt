package com.velvadex.android.graphs.splits

import android.graphics.Canvas
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * The data renderer of the splits grid line chart. That chart only spans the bars of the charts
 * around it so its x axis draws their grid lines; its own bars and values are not drawn.
 */
class SplitsGraphGridlineDataRenderer(
    chart: BarDataProvider?,
    animator: ChartAnimator?,
    viewPortHandler: ViewPortHandler?
) : BarChartRenderer(chart, animator, viewPortHandler) {

    override fun drawData(c: Canvas) {}

    override fun drawValues(c: Canvas) {}
}
