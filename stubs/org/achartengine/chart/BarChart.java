// Stand-in for org.achartengine.chart.BarChart (AChartEngine, not served by any registry).
package org.achartengine.chart;

import android.graphics.Canvas;
import android.graphics.Paint;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class BarChart extends XYChart {

    public enum Type {
        DEFAULT, STACKED, HEAPED
    }

    protected final Type mType;

    public BarChart(XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer, Type type) {
        super(dataset, renderer);
        mType = type;
    }

    @Override
    protected void drawSeries(Canvas canvas, Paint paint, XYSeries series, int seriesIndex, int left, int bottom,
            double xPixelsPerUnit, double yPixelsPerUnit, double minX) {
        if (seriesIndex < mRenderer.getSeriesRendererCount()) {
            XYSeriesRenderer renderer = mRenderer.getSeriesRendererAt(seriesIndex);
            paint.setColor(renderer.getColor());
        }
        // mType is ignored, and each bar is 0.8 unit wide and centred on its x; AChartEngine sets
        // bars of several series side by side in DEFAULT charts.
        float halfWidth = (float) Math.max(1, xPixelsPerUnit * 0.4);
        for (int i = 0; i < series.getItemCount(); i++) {
            float x = (float) (left + xPixelsPerUnit * (series.getX(i) - minX));
            float top = (float) (bottom - yPixelsPerUnit * series.getY(i));
            canvas.drawRect(x - halfWidth, top, x + halfWidth, bottom, paint);
        }
    }
}
