// Stand-in for com.github.mikephil.charting.renderer.LineChartRenderer (MPAndroidChart 3.0, served only by JitPack, not by any registry here).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws each line data set as straight segments between its entries. */
public class LineChartRenderer extends DataRenderer {

    protected LineDataProvider mChart;

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.mChart = chart;
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) {
            return;
        }
        for (ILineDataSet set : lineData.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 1) {
                drawDataSet(c, set);
            }
        }
    }

    /**
     * Each entry pair becomes one straight segment. The data set's drawing mode (cubic or
     * stepped), fill and dash effect are ignored here, unlike the library, which draws them.
     */
    protected void drawDataSet(Canvas c, ILineDataSet dataSet) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        int count = (int) Math.ceil(dataSet.getEntryCount() * mAnimator.getPhaseX());
        float[] points = new float[Math.max(0, count - 1) * 4];
        for (int i = 0; i + 1 < count; i++) {
            Entry from = dataSet.getEntryForIndex(i);
            Entry to = dataSet.getEntryForIndex(i + 1);
            points[i * 4] = from.getX();
            points[i * 4 + 1] = from.getY() * mAnimator.getPhaseY();
            points[i * 4 + 2] = to.getX();
            points[i * 4 + 3] = to.getY() * mAnimator.getPhaseY();
        }
        trans.pointValuesToPixel(points);
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(dataSet.getLineWidth());
        mRenderPaint.setColor(dataSet.getColor());
        c.drawLines(points, mRenderPaint);
    }

    /**
     * Empty in this stub; the library draws each entry's value text when values are enabled.
     */
    @Override
    public void drawValues(Canvas c) {
    }

    /**
     * Empty in this stub; the library draws the circles on the entries here.
     */
    @Override
    public void drawExtras(Canvas c) {
    }
}
