/*
 * Draws the steps for one day as a 24-bar chart, one bar per hour, built on the achartengine
 * GraphicalView. The constructor builds a single-series dataset and a renderer, then wraps them in
 * a StepsBarChart that the view paints. Each call to update regroups a list of TimeSeries records
 * into hourly totals, rewrites that series and repaints the view. StepsBarChart replaces the
 * library's axis drawing: hour labels follow the device's 12- or 24-hour setting, "Time" is drawn
 * at the right end of the X axis, and "Steps" follows the top Y value.
 */
package com.velvadex.android.activity.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Typeface;
import android.text.format.DateFormat;

import com.velvadex.android.R;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.dal.workouts.TimeSeries;

import java.text.NumberFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.achartengine.GraphicalView;
import org.achartengine.chart.BarChart;
import org.achartengine.chart.XYChart;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYMultipleSeriesRenderer.Orientation;
import org.achartengine.renderer.XYSeriesRenderer;

/**
 * Steps data graph.
 */
public class StepsGraph extends GraphicalView {

    /**
     * Both sizes are converted from dp to pixels once, when the class loads.
     */
    private static final int TEXT_SIZE = Utils.dpToPx(12);
    private static final float LINE_WIDTH = Utils.dpToPx(2);

    private XYChart chart;
    private XYMultipleSeriesDataset dataset;
    private XYMultipleSeriesRenderer renderer;

    public StepsGraph(Context context) {
        this(context, null, null, null);
    }

    /*
     * The passed-in chart, dataset and renderer are ignored; new ones are created here.
     */
    private StepsGraph(Context context, XYChart chart, XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
        // A constructor must call super first and cannot set fields before that call. Assigning
        // the new objects to the parameters inside the call keeps them, so the next lines can
        // store them in fields.
        super(context, chart = new StepsBarChart(context, dataset = createDataset(), renderer = createRenderer(true), "Time", "Steps"));
        this.chart = chart;
        this.dataset = dataset;
        this.renderer = renderer;
    }

    /**
     * The series goes in at index 0, which is where update reads it back with getSeriesAt(0).
     */
    private static XYMultipleSeriesDataset createDataset() {
        XYSeries series = new XYSeries("Steps");
        XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
        dataset.addSeries(series);
        return dataset;
    }

    private static XYMultipleSeriesRenderer createRenderer(boolean englishUnits) {
        // Create the series renderers
        XYSeriesRenderer r = new XYSeriesRenderer();
        r.setColor(Colors.STROKE);
        r.setLineWidth(LINE_WIDTH);
        // Fills the area under each bar with the faint FILL colour while the stroke keeps the full
        // STROKE colour.
        r.setFillBelowLine(true);
        r.setFillBelowLineColor(Colors.FILL);

        // Initialize the chart renderer
        XYMultipleSeriesRenderer renderer = new XYMultipleSeriesRenderer();
        renderer.setMargins(new int[]{0, 0, Utils.dpToPx(-22), 0});
        renderer.setApplyBackgroundColor(true);
        renderer.setBackgroundColor(Color.WHITE);
        renderer.setMarginsColor(Color.WHITE);
        renderer.setShowAxes(false);
        renderer.setShowLegend(false);
        renderer.setPanEnabled(false, false);
        renderer.setGridColor(0x20000000);
        renderer.setShowGridX(true);
        renderer.setShowLabels(true);
        renderer.setYLabelsAlign(Align.LEFT);
        renderer.setXLabelsAlign(Align.CENTER);
        renderer.setXLabelsColor(0x80000000);
        renderer.setYLabelsColor(0, 0x80000000);
        renderer.setLabelsTextSize(TEXT_SIZE);
        renderer.setTextTypeface("serif", Typeface.BOLD);
        // The range 0 to 24 fits the 24 hourly points at x = 0 to 23, with space left after the
        // last bar.
        renderer.setXAxisMin(0);
        renderer.setXAxisMax(24);

        renderer.addSeriesRenderer(r);

        return renderer;
    }

    public void update(List<TimeSeries> timeSeries){
        XYSeries series = dataset.getSeriesAt(0);
        Calendar time = Calendar.getInstance(Locale.US);
        int index;
        // Hourly totals start at zero, so hours with no records, or an empty list, still get a bar
        // of 0.
        double[] stepsHour = new double[24];

        for(TimeSeries ts : timeSeries) {
            time.setTimeInMillis(ts.getTimestamp());
            // The Calendar uses the device's default time zone, and HOUR_OF_DAY is 0 to 23, so the
            // index is always within the array. For example, records at 09:15 with 300 steps and
            // 09:50 with 200 steps both land in bucket 9, giving 500.
            index = time.get(Calendar.HOUR_OF_DAY);
            stepsHour[index] += ts.getSteps();
        }

        // Clearing first means each call replaces the 24 points rather than adding a second set.
        series.clear();
        for(int i=0; i<24; i++) {
            series.add(i, stepsHour[i]);
        }

        // Asks the view to redraw so the new series shows.
        this.repaint();

    }

    /**
     * Extend the {@link BarChart} class to handle custom axis label formatting.
     */
    private static class StepsBarChart extends BarChart {
        private String unitsX;
        private String unitsY;
        private Context context;
        /**
         * Read once in the constructor, so a later change to the system clock setting shows only
         * in a newly built graph.
         */
        private boolean twentyFourHourClock;

        public StepsBarChart(Context context, XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer,
                             String unitsX, String unitsY) {
            super(dataset, renderer, BarChart.Type.DEFAULT);
            this.unitsX = unitsX;
            this.unitsY = unitsY;
            this.context = context;
            this.twentyFourHourClock = DateFormat.is24HourFormat(context);
        }

        /**
         * Override methods from {@link BarChart} to override X-axis label formatting.
         */
        @Override
        protected void drawXLabels(List<Double> xLabels, Double[] xTextLabelLocations, Canvas canvas, Paint paint,
                                   int left, int top, int bottom, double xPixelsPerUnit, double minX, double maxX) {
            int length = xLabels.size();
            boolean showLabels = this.mRenderer.isShowLabels();
            boolean showGridY = this.mRenderer.isShowGridY();
            // The X unit label sits 15dp in from the right edge of the canvas, counting from the
            // left offset.
            float unitsLabel = canvas.getWidth() + left - Utils.dpToPx(15);
            // Starts at index 1, so the first label is never drawn. It stops at length - 2, or at
            // index 4 when there are at least five labels. With 5 labels it draws indices 1 to 4,
            // and with 8 it draws 1 to 6.
            for (int i = 1; i < length - 1 || i < 5 && length >= 5; i++) {
                double label = xLabels.get(i);
                float xLabel = (float) (left + (label - minX) * xPixelsPerUnit);
                // Skips any hour label or grid line within 20dp of the unit label, so the two do
                // not overlap.
                if (xLabel < unitsLabel - Utils.dpToPx(20)) {
                    if (showLabels) {
                        paint.setColor(this.mRenderer.getXLabelsColor());
                        drawText(canvas, getXLabel(label), xLabel, bottom - Utils.dpToPx(5), paint, this.mRenderer.getXLabelsAngle());
                    }
                    if (showGridY) {
                        paint.setColor(this.mRenderer.getGridColor());
                        canvas.drawLine(xLabel, bottom, xLabel, top, paint);
                    }
                }
            }

            // Draw the unitsX label
            drawText(canvas, unitsX, unitsLabel, bottom - Utils.dpToPx(5), paint, this.mRenderer.getXLabelsAngle());
            this.drawXTextLabels(xTextLabelLocations, canvas, paint, showLabels, left, top, bottom, xPixelsPerUnit, minX, maxX);
        }

        /**
         * Override methods from {@link BarChart} to override the default Y-axis label formatting. This will allow
         * us to cleanly center the text on the axis, as well as custom format values.
         */
        @Override
        protected void drawYLabels(Map<Integer, List<Double>> allYLabels, Canvas canvas, Paint paint, int maxScaleNumber,
                                   int left, int right, int bottom, double[] yPixelsPerUnit, double[] minY) {

            final int leftLabelX = left + Utils.dpToPx(5);
            Orientation or = mRenderer.getOrientation();
            boolean showGridX = mRenderer.isShowGridX();
            boolean showLabels = mRenderer.isShowLabels();

            for (int i = 0; i < maxScaleNumber; i++) {
                paint.setTextAlign(this.mRenderer.getYLabelsAlign(i));
                List<Double> yLabels = allYLabels.get(i);
                for (int j = 0; j < yLabels.size(); j++) {
                    double label = yLabels.get(j);
                    Align axisAlign = this.mRenderer.getYAxisAlign(i);
                    boolean textLabel = this.mRenderer.getYTextLabel(label, i) != null;
                    // Maps the value to a pixel row measured up from the bottom edge, one scale
                    // per series index i.
                    float yLabel = (float) (bottom - yPixelsPerUnit[i] * (label - minY[i]));
                    if (or == Orientation.HORIZONTAL) {
                        if (showLabels && !textLabel) {
                            paint.setColor(this.mRenderer.getYLabelsColor(i));
                            /*
                             * Place the y-label string just above the X-grid line, keeping it clear of the top edge.
                             */
                            float yTextLabel =  yLabel - Utils.dpToPx(4);
                            // Keeps the text at least 12dp from the top. A grid line at 8dp would
                            // put the text at 4dp, so it is moved down to 12dp.
                            float minYTextLabel = Utils.dpToPx(12);
                            if(yTextLabel < minYTextLabel) yTextLabel = minYTextLabel;
                            String text = getYLabel(label);

                            // Only show unitsY for the last value on the y-axis
                            if(j == yLabels.size()-1) {
                                // Only the top value gets the unit, for example "2,000 Steps".
                                text = text + " " + unitsY;
                            }
                            if (axisAlign == Align.LEFT) {
                                drawText(canvas, text, leftLabelX, yTextLabel, paint, mRenderer.getYLabelsAngle());
                            } else {
                                canvas.drawLine(right, yLabel, right + getLabelLinePos(axisAlign), yLabel, paint);
                                drawText(canvas, text, right, yTextLabel, paint, this.mRenderer.getYLabelsAngle());
                            }
                        }

                        if (showGridX) {
                            paint.setColor(this.mRenderer.getGridColor());
                            // In horizontal layout the grid line runs from the canvas's left edge
                            // to the plot's right edge.
                            canvas.drawLine(0, yLabel, right, yLabel, paint);
                        }
                    } else if (or == Orientation.VERTICAL) {
                        if (showLabels && !textLabel) {
                            paint.setColor(this.mRenderer.getYLabelsColor(i));
                            canvas.drawLine(right - getLabelLinePos(axisAlign), yLabel, right, yLabel, paint);
                            drawText(canvas, getYLabel(label), right + 10, yLabel - 2, paint, this.mRenderer.getYLabelsAngle());
                        }
                        if (showGridX) {
                            paint.setColor(this.mRenderer.getGridColor());
                            canvas.drawLine(right, yLabel, leftLabelX, yLabel, paint);
                        }
                    }
                }
            }
        }

        /*
         * Format the Y-label
         */
        private String getYLabel(double label) {
            // Uses the default locale's number format, so grouping separators follow the device.
            return super.getLabel(NumberFormat.getInstance(), label);
        }

        /*
         * Format the X-label based on the user's 24-hour display settings
         */
        private String getXLabel(double label) {
            // Truncates the value to a whole hour. In 12-hour mode 0 gives "12" plus the am
            // string, 9 gives "9" plus am, 12 gives "12" plus pm and 13 gives "1" plus pm. In
            // 24-hour mode 13 stays "13".
            int hour = (int) label;
            String answer;
            if(!twentyFourHourClock){
                int value = hour;
                String period = context.getString(R.string.am);
                if(hour == 0) {
                    value = 12;
                } else if(hour>=12) {
                    value = hour > 12 ? hour - 12 : hour;
                    period = context.getString(R.string.pm);
                }
                answer = value + period;
            } else {
                answer = Integer.toString(hour);
            }

            return answer;
        }

        private int getLabelLinePos(Align align) {
            // Tick length is 4 pixels, negated for left-aligned axes so the tick points the other
            // way.
            int pos = 4;
            if (align == Align.LEFT) {
                pos = -pos;
            }
            return pos;
        }
    }

    private static class Colors {
        static final int STROKE = BaseApplication.res.getColor(com.torvano.android2.R.color.barGraphColor);
        /**
         * Keeps the stroke's RGB and ANDs its alpha with 0x26. A fully opaque stroke gives a fill
         * at alpha 0x26, about 15 percent.
         */
        static final int FILL = STROKE & 0x26FFFFFF;
    }

}
