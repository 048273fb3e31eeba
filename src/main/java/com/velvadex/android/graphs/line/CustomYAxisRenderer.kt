package com.velvadex.android.graphs.line

import android.graphics.Canvas
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * A y axis with a fixed number of labels whose grid lines start [xMargin] pixels in from the left
 * edge, leaving room for the labels drawn there.
 */
open class CustomYAxisRenderer(
    viewPortHandler: ViewPortHandler?,
    yAxis: YAxis?,
    trans: Transformer?,
    private val labelCount: Int,
    protected val xMargin: Float
) : YAxisRenderer(viewPortHandler, yAxis, trans) {

    protected val yAxis: YAxis
        get() = mYAxis

    override fun computeAxis(min: Float, max: Float, inverted: Boolean) {
        if (labelCount > 0) {
            mYAxis.setLabelCount(labelCount, true)
        }
        super.computeAxis(min, max, inverted)
    }

    override fun renderGridLines(c: Canvas) {
        if (!mYAxis.isEnabled || !mYAxis.isDrawGridLinesEnabled) {
            return
        }
        mGridPaint.color = mYAxis.gridColor
        mGridPaint.strokeWidth = mYAxis.gridLineWidth
        mGridPaint.pathEffect = mYAxis.gridDashPathEffect
        drawGridLines(c)
    }

    /**
     * One horizontal line per label, from the margin to the right edge.
     */
    protected open fun drawGridLines(c: Canvas) {
        val positions = transformedPositions
        var i = 1
        while (i < positions.size) {
            c.drawLine(xMargin, positions[i], c.width.toFloat(), positions[i], mGridPaint)
            i += 2
        }
    }

    /**
     * The screen y of an axis value.
     */
    protected fun pointValueToPosition(value: Float): Float {
        val points = floatArrayOf(0f, value)
        mTrans.pointValuesToPixel(points)
        return points[1]
    }
}
