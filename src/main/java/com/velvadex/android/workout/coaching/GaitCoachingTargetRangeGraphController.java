/*
 * Draws the target range chart for one recommendation and fills the text views around it.
 * setInsightDataType must come first, because formatForGraph, formatRangeEnd and setDescription
 * all branch on it, and a null type takes the cadence branch. initializeChart styles the chart,
 * then turns each range into a candle and a point on a line through the range tops, and sets both
 * data sets on one CombinedData. Each setter returns this, so calls can be chained.
 */
package com.velvadex.android.workout.coaching;

import android.graphics.Paint;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.velvadex.android.R;
import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PercentFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.workout.coaching.graph.FormCoachingCandleDataSet;
import com.velvadex.android.workout.coaching.graph.FormCoachingCandleEntry;
import com.velvadex.android.workout.coaching.graph.FormCoachingCombinedChart;
import com.ua.jalriro.api.gaitCoaching.model.Recommendation;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Fills the target range card of the gait coaching screen: one candle a stretch of the workout
 * (its range, coloured by the share of time spent in it) with a line along the range tops, and
 * the texts around the chart. Set the data type first; the formats follow it.
 */
public class GaitCoachingTargetRangeGraphController {

    /**
     * The legend is disabled in stylizeChart, so data set labels are never shown and an empty one
     * is enough.
     */
    private static final String ENTRIES_LABEL = "";
    /**
     * Zero offsets on every side let the plot fill the chart view edge to edge.
     */
    private static final float CHART_PADDING = 0f;

    @Inject
    BaseApplication context;
    @Inject
    DurationFormat durationFormat;
    @Inject
    PercentFormat percentFormat;
    @Inject
    StrideLengthFormat strideLengthFormat;
    @Inject
    CadenceFormat cadenceFormat;

    /**
     * Null until setInsightDataType is called; null is formatted as cadence.
     */
    private GaitCoachingHelper.DataType insightDataType;

    @Inject
    public GaitCoachingTargetRangeGraphController() {
    }

    GaitCoachingTargetRangeGraphController setInsightDataType(GaitCoachingHelper.DataType insightDataType) {
        this.insightDataType = insightDataType;
        return this;
    }

    GaitCoachingTargetRangeGraphController initializeChart(FormCoachingCombinedChart chart, Recommendation recommendation) {
        stylizeChart(chart);
        // Offsets are set after stylizeChart, so styling cannot override them.
        chart.setViewPortOffsets(CHART_PADDING, CHART_PADDING, CHART_PADDING, CHART_PADDING);
        // Candles first, so the line lands on top of them.
        chart.setDrawOrder(new CombinedChart.DrawOrder[] {CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE});

        List<FormCoachingCandleEntry> candleEntries = new ArrayList<>();
        List<Entry> lineEntries = new ArrayList<>();
        List<List<Float>> ranges = recommendation.getValues();
        List<Float> percentInRange = recommendation.getPercentInRangeValues();
        // A null value list gives zero ranges, and the chart gets an empty CombinedData.
        int rangeCount = ranges != null ? ranges.size() : 0;
        for (int index = 0; index < rangeCount; index++) {
            // Each range is bottom minimum, bottom maximum and top maximum.
            List<Float> range = ranges.get(index);
            // The percent is matched to its range by index. When the list is null or shorter than
            // the ranges, the missing entries become -1.
            float inRangePercent = percentInRange != null && percentInRange.size() > index ? percentInRange.get(index) : -1f;
            // Each range must hold at least three values. Each value goes through the data type's
            // graph format before it is plotted.
            float bottomMin = formatForGraph(range.get(0));
            float bottomMax = formatForGraph(range.get(1));
            float topMax = formatForGraph(range.get(2));
            // The x value is the range's index, so the candle and the line point for one range
            // share a position. For example, the third range plots at x = 2.
            lineEntries.add(new Entry(index, topMax));
            candleEntries.add(new FormCoachingCandleEntry(index, bottomMin, bottomMax, topMax, inRangePercent));
        }

        CombinedData combinedData = new CombinedData();
        // Both lists grow together, so they are both empty or both filled. A data set is added
        // only when its list has entries.
        if (!candleEntries.isEmpty()) {
            combinedData.setData(createCandleData(candleEntries));
        }
        if (!lineEntries.isEmpty()) {
            combinedData.setData(createLineData(lineEntries));
        }
        chart.setData(combinedData);
        // invalidate makes the chart redraw with the new data.
        chart.invalidate();
        return this;
    }

    private float formatForGraph(float value) {
        return insightDataType == GaitCoachingHelper.DataType.STRIDE_LENGTH
                ? strideLengthFormat.formatForGraph(value) : cadenceFormat.formatRunForGraph(value);
    }

    private CandleData createCandleData(List<FormCoachingCandleEntry> candleEntries) {
        FormCoachingCandleDataSet candleDataSet = new FormCoachingCandleDataSet(candleEntries, ENTRIES_LABEL);
        // Zero bar space lets neighbouring candles touch. The three colours are passed to
        // FormCoachingCandleDataSet, which chooses among them for each candle from its in-range
        // percent.
        candleDataSet.setShadowWidth(0.7f);
        candleDataSet.setOutOfRangeColor(ContextCompat.getColor(context, R.color.gait_coaching_out_of_range));
        candleDataSet.setDecreasingPaintStyle(Paint.Style.FILL);
        candleDataSet.setInRangeColor(ContextCompat.getColor(context, R.color.gait_coaching_in_range));
        candleDataSet.setIncreasingPaintStyle(Paint.Style.FILL);
        candleDataSet.setMixedRangeColor(ContextCompat.getColor(context, R.color.gait_coaching_mixed_range));
        candleDataSet.setBarSpace(0f);
        CandleData candleData = new CandleData(candleDataSet);
        candleData.setDrawValues(false);
        return candleData;
    }

    private LineData createLineData(List<Entry> lineEntries) {
        LineDataSet lineDataSet = new LineDataSet(lineEntries, ENTRIES_LABEL);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setLineWidth(3f);
        // A cubic Bezier line without circles draws a smooth curve over the candle tops instead of
        // marked points.
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSet.setColor(ContextCompat.getColor(context, R.color.gait_coaching_actual));
        lineDataSet.setDrawValues(false);
        return new LineData(lineDataSet);
    }

    private void stylizeChart(CombinedChart chart) {
        chart.setDescription(null);
        // The chart is static: touch is off, and grid lines, axis lines, axis labels and the
        // legend are all hidden.
        chart.setTouchEnabled(false);
        chart.getXAxis().setDrawGridLines(false);
        chart.getAxisLeft().setDrawGridLines(false);
        chart.getAxisRight().setDrawGridLines(false);
        chart.getAxisLeft().setDrawAxisLine(false);
        chart.getAxisRight().setDrawAxisLine(false);
        chart.getAxisLeft().setDrawLabels(false);
        chart.getAxisRight().setDrawLabels(false);
        chart.getXAxis().setDrawLabels(false);
        chart.getLegend().setEnabled(false);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getAxisLeft().setTextColor(ContextCompat.getColor(context, R.color.gait_coaching_grey));
        chart.getXAxis().setTextColor(ContextCompat.getColor(context, R.color.gait_coaching_grey));
    }

    GaitCoachingTargetRangeGraphController setTitle(TextView title) {
        title.setText(R.string.target_range_graph_header);
        return this;
    }

    GaitCoachingTargetRangeGraphController setHeader(TextView header, float percentInRange) {
        // The percent, formatted with no decimals, fills the placeholder in the percent_in_range
        // string.
        header.setText(context.getString(R.string.percent_in_range, percentFormat.formatPercentNoDecimal(percentInRange)));
        return this;
    }

    GaitCoachingTargetRangeGraphController setDescription(TextView description) {
        description.setText(insightDataType == GaitCoachingHelper.DataType.STRIDE_LENGTH
                ? R.string.stride_length_range_description : R.string.cadence_range_description);
        return this;
    }

    GaitCoachingTargetRangeGraphController setLowerRange(TextView lowerRange, float value) {
        // Both range ends use formatRangeEnd, so the lower and upper labels always share a unit.
        lowerRange.setText(formatRangeEnd(value));
        return this;
    }

    GaitCoachingTargetRangeGraphController setUpperRange(TextView upperRange, float value) {
        upperRange.setText(formatRangeEnd(value));
        return this;
    }

    private String formatRangeEnd(float value) {
        // This matches the progress card's choice: a stride length type uses the stride length
        // format, and any other type, null included, uses the running cadence format.
        return insightDataType == GaitCoachingHelper.DataType.STRIDE_LENGTH
                ? strideLengthFormat.format(value, false, true) : cadenceFormat.formatRun(value, false);
    }

    /**
     * The workout's length under the chart's end, and half of it under its middle.
     */
    GaitCoachingTargetRangeGraphController setWorkoutDuration(TextView startTime, TextView midTime, int seconds) {
        startTime.setText(durationFormat.formatShort(seconds));
        // Integer division drops any half second. For example, 125 seconds puts the formatted 125
        // at the end label and 62 at the middle one.
        midTime.setText(durationFormat.formatShort(seconds / 2));
        return this;
    }
}
