package com.velvadex.android.graphs.splits

import android.graphics.Canvas
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Draws the vertical grid lines of the splits charts. The lines follow the chart only while the
 * user scrolls sideways ([canScroll]); during a mostly vertical move they stay where they were, so
 * the grid does not jitter with the page scroll.
 */
class SplitsGraphXAxisRenderer(
    viewPortHandler: ViewPortHandler?,
    xAxis: XAxis?,
    trans: Transformer?
) : XAxisRenderer(viewPortHandler, xAxis, trans) {

    var canScroll = true

    private var lastPositions: FloatArray? = null

    override fun renderGridLines(c: Canvas) {
        if (!mXAxis.isEnabled || !mXAxis.isDrawGridLinesEnabled) {
            return
        }
        val positions = lastPositions?.takeIf { !canScroll && it.size == mXAxis.mEntryCount * 2 }
            ?: transformedPositions.also { lastPositions = it }

        mGridPaint.color = mXAxis.gridColor
        mGridPaint.strokeWidth = mXAxis.gridLineWidth
        mGridPaint.pathEffect = mXAxis.gridDashPathEffect
        var i = 0
        while (i < positions.size) {
            c.drawLine(
                positions[i],
                mViewPortHandler.contentBottom(),
                positions[i],
                mViewPortHandler.contentTop(),
                mGridPaint
            )
            i += 2
        }
    }
}
