/*
 * Builds a target-range chart for one Recommendation and fills the text views around it. Each
 * range becomes a candle, and its top value also becomes a point on a smoothed line drawn over the
 * candles. The setters return this so calls can be chained. insightDataType is shared state that
 * chooses between stride-length and cadence formatting. Call setInsightDataType before
 * initializeChart, setDescription, setLowerRange and setUpperRange, because each of them reads it.
 */
package com.velvadex.android.workout.coaching

import android.content.Context
import android.graphics.Paint
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.CandleData
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.velvadex.android.R
import com.velvadex.android.activity.format.CadenceFormat
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.activity.format.PercentFormat
import com.velvadex.android.activity.format.StrideLengthFormat
import com.velvadex.android.ui.widget.TextView
import com.velvadex.android.workout.coaching.graph.FormCoachingCandleDataSet
import com.velvadex.android.workout.coaching.graph.FormCoachingCandleEntry
import com.velvadex.android.workout.coaching.graph.FormCoachingCombinedChart
import com.ua.jalriro.api.gaitCoaching.model.Recommendation
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class FormCoachingTargetRangeGraphController @Inject constructor() {
    @ApplicationContext
    @Inject
    internal lateinit var context: Context
    @Inject
    internal lateinit var cadenceFormat: CadenceFormat
    @Inject
    internal lateinit var strideLengthFormat: StrideLengthFormat
    @Inject
    internal lateinit var durationFormat: DurationFormat
    @Inject
    internal lateinit var percentFormat: PercentFormat
    /**
     * Stays null until setInsightDataType runs; every check compares only against STRIDE_LENGTH,
     * so null or any other type takes the cadence path.
     */
    private var insightDataType: FormCoachingHelper.DataType? = null

    internal fun initializeChart(
        chart: FormCoachingCombinedChart,
        recommendation: Recommendation
    ): FormCoachingTargetRangeGraphController {
        // Styling comes first; the data set afterwards is formatted according to insightDataType
        // as it stands at this call.
        stylizeAndCreateChart(chart)
        chart.setViewPortOffsets(CHART_PADDING, CHART_PADDING, CHART_PADDING, CHART_PADDING)
        // Candles are drawn first so the line of top values sits above the range bars.
        chart.drawOrder = arrayOf(
            CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE
        )
        val data = generateCombinedChartData(recommendation)
        val combinedData = CombinedData()
        // Both slots are null when the recommendation has no ranges, because the builders below
        // return null for empty lists.
        combinedData.setData(data.candleData)
        combinedData.setData(data.lineData)
        chart.data = combinedData
        chart.invalidate()
        return this
    }

    /**
     * Creates one x position per range, in list order. Each range yields a candle from its three
     * values and a line point at its third value, so the line traces the top of each candle.
     */
    private fun generateCombinedChartData(recommendation: Recommendation): CombinedChartData {
        val candleEntries: MutableList<FormCoachingCandleEntry> = ArrayList()
        val lineEntries: MutableList<Entry> = ArrayList()

        val rangeList = recommendation.values
        val rangePercentInRange = recommendation.percentInRangeValues
        val rangeCount = rangeList.size


        for (index in 0 until rangeCount) {
            val rangeValues = rangeList[index]
            // A missing or short percent list gives -1f for that index; for example, three ranges
            // with percents [80, 65] give index 2 the value -1f.
            val inRangePercent =
                rangePercentInRange?.takeIf { it.size > index }?.get(index) ?: -1f
            // Reads indices 0, 1 and 2 of each range, so every range needs at least three values;
            // the formatter chosen by insightDataType converts them to graph units.
            val (bottomMin, bottomMax, topMax) = if (insightDataType == FormCoachingHelper.DataType.STRIDE_LENGTH) {
                Triple(
                    strideLengthFormat.formatForGraph(rangeValues[0]),
                    strideLengthFormat.formatForGraph(rangeValues[1]),
                    strideLengthFormat.formatForGraph(rangeValues[2])
                )
            } else {
                Triple(
                    cadenceFormat.formatRunForGraph(rangeValues[0]),
                    cadenceFormat.formatRunForGraph(rangeValues[1]),
                    cadenceFormat.formatRunForGraph(rangeValues[2])
                )
            }
            // x is the range's index, so candles sit one unit apart: 0, 1, 2 and so on.
            val xValue = index.toFloat()
            lineEntries.add(Entry(xValue, topMax))
            candleEntries.add(
                FormCoachingCandleEntry(
                    xValue,
                    bottomMin,
                    bottomMax,
                    topMax,
                    inRangePercent
                )
            )
        }

        val formCoachingDataCombined = CombinedChartData()
        formCoachingDataCombined.lineData = stylizeAndCreateLineData(lineEntries)
        formCoachingDataCombined.candleData = stylizeAndCreateCandleData(candleEntries)
        return formCoachingDataCombined
    }

    private fun stylizeAndCreateCandleData(
        candleEntries: List<FormCoachingCandleEntry>?
    ): CandleData? {
        val candleDataSet = FormCoachingCandleDataSet(candleEntries, ENTRIES_LABEL)

        // An empty or null list gives null rather than an empty CandleData.
        return if (candleEntries != null && candleEntries.isNotEmpty()) {
            candleDataSet.shadowWidth = 0.7f
            // Three colours are set: out of range, in range and mixed. FormCoachingCandleDataSet
            // decides which one a candle uses.
            candleDataSet.outOfRangeColor = ContextCompat.getColor(
                context, R.color.gait_coaching_out_of_range
            )
            candleDataSet.decreasingPaintStyle = Paint.Style.FILL
            candleDataSet.inRangeColor = ContextCompat.getColor(
                context, R.color.gait_coaching_in_range
            )
            candleDataSet.increasingPaintStyle = Paint.Style.FILL
            candleDataSet.mixedRangeColor = ContextCompat.getColor(
                context, R.color.gait_coaching_mixed_range
            )
            // Zero spacing makes neighbouring candles touch.
            candleDataSet.barSpace = 0f

            val candleData = CandleData(candleDataSet)
            candleData.setDrawValues(false)
            candleData
        } else {
            null
        }
    }

    private fun stylizeAndCreateLineData(lineEntries: List<Entry>?): LineData? {
        // As with the candles, an empty list gives null instead of a data set.
        return if (lineEntries != null && lineEntries.isNotEmpty()) {
            val lineDataSet = LineDataSet(lineEntries, ENTRIES_LABEL)
            lineDataSet.setDrawCircles(false)
            lineDataSet.lineWidth = 3f
            // Cubic bezier curves join the range tops smoothly instead of with straight segments.
            lineDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
            lineDataSet.color = ContextCompat.getColor(context, R.color.gait_coaching_actual)
            lineDataSet.setDrawValues(false)
            LineData(lineDataSet)
        } else {
            null
        }
    }

    private fun stylizeAndCreateChart(chart: CombinedChart) {
        val xAxis = chart.xAxis
        val yAxisLeft = chart.axisLeft
        val yAxisRight = chart.axisRight

        // Everything except the plotted data is hidden: description, legend, grid, axis lines and
        // labels. Touch is also turned off, so the chart cannot be dragged or zoomed.
        chart.description = null
        chart.setTouchEnabled(false)

        yAxisLeft.setDrawGridLines(false)
        xAxis.setDrawGridLines(false)
        yAxisRight.setDrawGridLines(false)
        yAxisLeft.setDrawGridLines(false)

        yAxisLeft.setDrawAxisLine(false)
        yAxisRight.setDrawAxisLine(false)

        yAxisRight.setDrawLabels(false)
        yAxisLeft.setDrawLabels(false)
        xAxis.setDrawLabels(false)

        val legend = chart.legend
        legend.isEnabled = false

        xAxis.position = XAxis.XAxisPosition.BOTTOM

        yAxisLeft.setTextColor(R.color.gait_coaching_grey)
        xAxis.setTextColor(R.color.gait_coaching_grey)
    }

    internal fun setHeader(header: TextView, percentInRange: Float): FormCoachingTargetRangeGraphController {
        // The percentage is formatted without decimals before it is placed in the string.
        header.text = context.getString(
            R.string.percent_in_range,
            percentFormat.formatPercentNoDecimal(percentInRange)
        )
        return this
    }

    internal fun setTitle(title: TextView): FormCoachingTargetRangeGraphController {
        title.text = context.getString(R.string.target_range_graph_header)
        return this
    }

    internal fun setInsightDataType(insightDataType: FormCoachingHelper.DataType): FormCoachingTargetRangeGraphController {
        this.insightDataType = insightDataType
        return this
    }

    internal fun setDescription(description: TextView): FormCoachingTargetRangeGraphController {
        // If insightDataType is not set, the cadence description is shown.
        if (insightDataType == FormCoachingHelper.DataType.STRIDE_LENGTH) {
            description.text = context.getString(R.string.stride_length_range_description)
        } else {
            description.text = context.getString(R.string.cadence_range_description)
        }
        return this
    }

    internal fun setLowerRange(lowerRange: TextView, value: Float): FormCoachingTargetRangeGraphController {
        // Stride length and cadence use different formatters, so the label follows insightDataType
        // as it is at this call.
        if (insightDataType == FormCoachingHelper.DataType.STRIDE_LENGTH) {
            lowerRange.text = strideLengthFormat.format(value, false, true).toString()
        } else {
            lowerRange.text = cadenceFormat.formatRun(value, false).toString()
        }
        return this
    }

    internal fun setUpperRange(upperRange: TextView, value: Float): FormCoachingTargetRangeGraphController {
        // Uses the same branching as setLowerRange, so both labels stay in the same unit.
        if (insightDataType == FormCoachingHelper.DataType.STRIDE_LENGTH) {
            upperRange.text = strideLengthFormat.format(value, false, true).toString()
        } else {
            upperRange.text = cadenceFormat.formatRun(value, false).toString()
        }
        return this
    }

    internal fun setWorkoutDuration(
        startTime: TextView,
        midTime: TextView,
        seconds: Int
    ): FormCoachingTargetRangeGraphController {
        // The start label shows the full duration and the mid label shows half of it; integer
        // division rounds down, so 125 seconds gives 62.
        startTime.text = durationFormat.formatShort(seconds)
        midTime.text = durationFormat.formatShort(seconds / 2)
        return this
    }

    /**
     * Carries the two data sets from generateCombinedChartData to initializeChart; both fields are
     * null when there are no ranges.
     */
    inner class CombinedChartData {
        internal var candleData: CandleData? = null
        internal var lineData: LineData? = null
    }

    companion object {
        /**
         * An empty label is shared by both data sets; the legend that would show it is disabled.
         */
        private const val ENTRIES_LABEL = ""
        /**
         * Zero offsets let the plot fill the whole chart view.
         */
        private const val CHART_PADDING = 0f
    }
}
