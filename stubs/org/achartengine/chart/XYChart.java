// Stand-in for org.achartengine.chart.XYChart (AChartEngine, not served by any registry).
package org.achartengine.chart;

import android.graphics.Canvas;
import android.graphics.Paint;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Lays the series out over the renderer's x range and draws them, then the x and y labels. */
public abstract class XYChart extends AbstractChart {

    protected XYMultipleSeriesDataset mDataset;
    protected XYMultipleSeriesRenderer mRenderer;

    protected XYChart(XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
        mDataset = dataset;
        mRenderer = renderer;
    }

    @Override
    public void draw(Canvas canvas, int x, int y, int width, int height, Paint paint) {
        int[] margins = mRenderer.getMargins();
        int left = x + margins[1];
        int top = y + margins[0];
        int right = x + width - margins[3];
        int bottom = y + height - margins[2];
        if (mRenderer.isApplyBackgroundColor()) {
            paint.setColor(mRenderer.getBackgroundColor());
            canvas.drawRect(x, y, x + width, y + height, paint);
        }
        // The x range comes from the renderer alone; AChartEngine falls back to the series' own x
        // range where the renderer's ends are unset.
        double minX = mRenderer.getXAxisMin();
        double maxX = mRenderer.getXAxisMax();
        // y always starts at 0 and ends at the largest y of the series, so negative values fall
        // below the bottom; AChartEngine takes both ends from the renderer or the data.
        double maxY = 0;
        for (int i = 0; i < mDataset.getSeriesCount(); i++) {
            XYSeries series = mDataset.getSeriesAt(i);
            if (series.getItemCount() > 0) {
                maxY = Math.max(maxY, series.getMaxY());
            }
        }
        if (maxY <= 0) {
            maxY = 1;
        }
        if (maxX <= minX) {
            maxX = minX + 1;
        }
        double xPixelsPerUnit = (right - left) / (maxX - minX);
        double yPixelsPerUnit = (bottom - top) / maxY;
        // No axes, grid lines, legend or titles are drawn here, though AChartEngine draws them as
        // the renderer sets.
        for (int i = 0; i < mDataset.getSeriesCount(); i++) {
            drawSeries(canvas, paint, mDataset.getSeriesAt(i), i, left, bottom, xPixelsPerUnit, yPixelsPerUnit, minX);
        }
        paint.setTextSize(mRenderer.getLabelsTextSize());
        List<Double> xLabels = new ArrayList<>();
        // Fixed steps give about six x labels and five y labels; AChartEngine picks rounded steps
        // from the renderer's label counts.
        for (double v = Math.ceil(minX); v <= maxX; v += Math.max(1, Math.round((maxX - minX) / 6))) {
            xLabels.add(v);
        }
        drawXLabels(xLabels, new Double[0], canvas, paint, left, top, bottom, xPixelsPerUnit, minX, maxX);
        Map<Integer, List<Double>> yLabels = new HashMap<>();
        List<Double> labels = new ArrayList<>();
        for (int i = 0; i <= 4; i++) {
            labels.add(maxY * i / 4);
        }
        yLabels.put(0, labels);
        drawYLabels(yLabels, canvas, paint, 1, left, right, bottom, new double[] {yPixelsPerUnit}, new double[] {0});
    }

    protected abstract void drawSeries(Canvas canvas, Paint paint, XYSeries series, int seriesIndex, int left,
            int bottom, double xPixelsPerUnit, double yPixelsPerUnit, double minX);

    protected void drawXLabels(List<Double> xLabels, Double[] xTextLabelLocations, Canvas canvas, Paint paint,
            int left, int top, int bottom, double xPixelsPerUnit, double minX, double maxX) {
        if (!mRenderer.isShowLabels()) {
            return;
        }
        paint.setColor(mRenderer.getXLabelsColor());
        for (Double label : xLabels) {
            float xLabel = (float) (left + xPixelsPerUnit * (label - minX));
            drawText(canvas, getLabel(NumberFormat.getInstance(), label), xLabel, bottom + mRenderer.getLabelsTextSize(),
                    paint, mRenderer.getXLabelsAngle());
        }
    }

    protected void drawYLabels(Map<Integer, List<Double>> allYLabels, Canvas canvas, Paint paint, int maxScaleNumber,
            int left, int right, int bottom, double[] yPixelsPerUnit, double[] minY) {
        if (!mRenderer.isShowLabels()) {
            return;
        }
        for (int i = 0; i < maxScaleNumber; i++) {
            paint.setColor(mRenderer.getYLabelsColor(i));
            for (Double label : allYLabels.get(i)) {
                float yLabel = (float) (bottom - yPixelsPerUnit[i] * (label - minY[i]));
                drawText(canvas, getLabel(NumberFormat.getInstance(), label), left, yLabel, paint,
                        mRenderer.getYLabelsAngle());
            }
        }
    }

    protected void drawXTextLabels(Double[] xTextLabelLocations, Canvas canvas, Paint paint, boolean showLabels,
            int left, int top, int bottom, double xPixelsPerUnit, double minX, double maxX) {
        if (!showLabels || xTextLabelLocations == null) {
            return;
        }
        paint.setColor(mRenderer.getXLabelsColor());
        for (Double location : xTextLabelLocations) {
            if (location != null && minX <= location && location <= maxX) {
                float xLabel = (float) (left + xPixelsPerUnit * (location - minX));
                drawText(canvas, getLabel(NumberFormat.getInstance(), location), xLabel,
                        bottom + mRenderer.getLabelsTextSize(), paint, mRenderer.getXLabelsAngle());
            }
        }
    }

    protected String getLabel(NumberFormat format, double label) {
        if (format != null) {
            return format.format(label);
        }
        return label == Math.round(label) ? Long.toString(Math.round(label)) : Double.toString(label);
    }
}
