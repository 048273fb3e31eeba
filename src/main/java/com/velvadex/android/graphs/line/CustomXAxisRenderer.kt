package com.velvadex.android.graphs.line

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.TypedValue
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * An x axis whose labels are centred on their values, but for a first or last label that centring
 * would push past the chart's edge: it is aligned to that edge instead, so neither is cut off; the
 * labels sit a few dp below the content.
 */
class CustomXAxisRenderer(
    viewPortHandler: ViewPortHandler?,
    xAxis: XAxis?,
    trans: Transformer?,
    context: Context
) : XAxisRenderer(viewPortHandler, xAxis, trans) {

    private val labelOffset = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, LABEL_OFFSET_DP, context.resources.displayMetrics
    )

    override fun renderAxisLabels(c: Canvas) {
        if (!mXAxis.isEnabled || !mXAxis.isDrawLabelsEnabled) {
            return
        }
        mAxisLabelPaint.typeface = mXAxis.typeface
        mAxisLabelPaint.textSize = mXAxis.textSize
        mAxisLabelPaint.color = mXAxis.textColor
        val y = mViewPortHandler.contentBottom() + labelOffset + mXAxis.textSize
        val positions = transformedPositions
        val lastIndex = positions.size / 2 - 1
        var i = 0
        while (i < positions.size) {
            val index = i / 2
            if (mViewPortHandler.isInBoundsX(positions[i])) {
                val label = mXAxis.getFormattedLabel(index)
                val half = mAxisLabelPaint.measureText(label) / 2
                mAxisLabelPaint.textAlign = when {
                    index == 0 && positions[i] - half < 0 -> Paint.Align.LEFT
                    index == lastIndex && positions[i] + half > mViewPortHandler.chartWidth -> Paint.Align.RIGHT
                    else -> Paint.Align.CENTER
                }
                c.drawText(label, positions[i], y, mAxisLabelPaint)
            }
            i += 2
        }
        mAxisLabelPaint.textAlign = Paint.Align.CENTER
    }

    companion object {
        private const val LABEL_OFFSET_DP = 4f
    }
}
