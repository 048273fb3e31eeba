/*
 * Adds an average marker to a custom y-axis renderer. After the normal grid lines it draws a
 * horizontal line at the average, and after the normal labels it writes a formatted average label
 * next to that line. Both run only when showAverageLine is set, and both map the average to a
 * canvas y through pointValueToPosition. The inverted flag changes where the label may go, and the
 * refreshed-screen flag picks the line colour and the label string.
 */
package com.velvadex.android.graphs.splits

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import com.velvadex.android.R
import com.velvadex.android.graphs.line.CustomYAxisRenderer

class SplitsGraphYAxisRenderer(private val context: Context,
                               viewPortHandler: ViewPortHandler?,
                               yAxis: YAxis?,
                               trans: Transformer?,
                               xOffset: Float,
                               private val averageValue: Double,
                               private val showAverageLine: Boolean,
                               private val inverted: Boolean,
                               private val isRefreshedScreen: Boolean) : CustomYAxisRenderer(viewPortHandler, yAxis, trans, 2, xOffset) {

    override fun drawGridLines(c: Canvas) {
        super.drawGridLines(c)
        if (showAverageLine) {
            val path = Path()

            mGridPaint.color =
                if (isRefreshedScreen)
                    ContextCompat.getColor(context, R.color.mmfMediumGray)
                else ContextCompat.getColor(context, R.color.splits_grid_lines)


            val lineY = pointValueToPosition(averageValue.toFloat())
            path.moveTo(xMargin, lineY)
            path.lineTo(c.width - xMargin / 2, lineY)

            c.drawPath(path, mGridPaint)
            path.reset()
        }
    }

    override fun drawYLabels(c: Canvas, fixedPosition: Float, positions: FloatArray, offset: Float) {
        super.drawYLabels(c, fixedPosition, positions, offset)

        if (showAverageLine) {
            val averageKilometerPaceText: String = yAxis.valueFormatter.getFormattedValue(averageValue.toFloat(), yAxis)
            val line = context.getString(if (isRefreshedScreen) R.string.average_pace_line_label_new else R.string.average_pace_line_label)
            // The formatted average is inserted into the chosen string resource; tHeight measures
            // the whole label and tHeightPace only the value.
            val labelText: String = String.format(line, averageKilometerPaceText)
            val tHeight: Float = Utils.calcTextHeight(mAxisLabelPaint, labelText)
            val tHeightPace: Float = Utils.calcTextHeight(mAxisLabelPaint, averageKilometerPaceText)
            val avgLineYPos = pointValueToPosition(averageValue.toFloat())
            // drawText takes a baseline, so avgLineBottom puts the label just above the line,
            // shifted by offset, and avgLineTop is where its top edge would fall.
            val avgLineBottom = avgLineYPos + offset
            val avgLineTop = avgLineYPos - tHeight + offset

            val minimumCounter = pointValueToPosition(yAxis.mAxisMinimum)
            val maximumCounter = pointValueToPosition(yAxis.mAxisMaximum)

            if(inverted){
                // When inverted, the label is drawn only while the line's y is below
                // maximumCounter plus offset less the value height, and otherwise it is skipped.
                // If the minimum's position is at or past the label top, the text goes one text
                // height below the line.
                val maxForInverted = maximumCounter + offset - tHeightPace
                if(avgLineYPos < maxForInverted){
                    if(minimumCounter >= avgLineTop)
                        c.drawText(labelText, fixedPosition, avgLineYPos + tHeight, mAxisLabelPaint)
                    else
                        c.drawText(labelText, fixedPosition, avgLineBottom, mAxisLabelPaint)
                }
            }else {
                // If the label top would reach or pass the maximum's position, the label moves
                // below the line. Example: a line at 100 with tHeight 20 and offset 5 gives a top
                // of 85, so with the maximum at 90 the baseline is 120, and otherwise it is 105.
                val minAvailableSpace = avgLineTop
                if (minAvailableSpace <= maximumCounter) {
                    c.drawText(labelText, fixedPosition, avgLineYPos + tHeight, mAxisLabelPaint)
                } else {
                    c.drawText(labelText, fixedPosition, avgLineBottom, mAxisLabelPaint)
                }
            }
        }
    }
}
