// Stand-in for org.achartengine.chart.AbstractChart (AChartEngine, not served by any registry).
package org.achartengine.chart;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class AbstractChart {

    public abstract void draw(Canvas canvas, int x, int y, int width, int height, Paint paint);

    protected void drawText(Canvas canvas, String text, float x, float y, Paint paint, float extraAngle) {
        float angle = -extraAngle;
        if (angle != 0) {
            canvas.rotate(angle, x, y);
        }
        // One line only; AChartEngine splits the text at each line break.
        canvas.drawText(text, x, y, paint);
        if (angle != 0) {
            canvas.rotate(-angle, x, y);
        }
    }
}
