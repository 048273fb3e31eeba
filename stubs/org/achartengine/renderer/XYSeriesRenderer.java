// Stand-in for org.achartengine.renderer.XYSeriesRenderer (AChartEngine, not served by any registry).
package org.achartengine.renderer;

import android.graphics.Color;

/**
 * Unlike AChartEngine's class, this has no SimpleSeriesRenderer superclass and keeps only color,
 * width and fill.
 */
public class XYSeriesRenderer {

    private int color = Color.BLUE;
    private float lineWidth = 1f;
    private boolean fillBelowLine;
    private int fillBelowLineColor = Color.argb(125, 0, 0, 200);

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public boolean isFillBelowLine() {
        return fillBelowLine;
    }

    public void setFillBelowLine(boolean fill) {
        fillBelowLine = fill;
    }

    public int getFillBelowLineColor() {
        return fillBelowLineColor;
    }

    public void setFillBelowLineColor(int color) {
        fillBelowLineColor = color;
    }
}
