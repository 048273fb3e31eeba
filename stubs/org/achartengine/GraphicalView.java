// Stand-in for org.achartengine.GraphicalView (AChartEngine, not served by any registry).
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import org.achartengine.chart.AbstractChart;

public class GraphicalView extends View {

    private final AbstractChart chart;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GraphicalView(Context context, AbstractChart chart) {
        super(context);
        this.chart = chart;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Fills the whole view; AChartEngine draws in the canvas clip bounds.
        chart.draw(canvas, 0, 0, getWidth(), getHeight(), paint);
    }

    public void repaint() {
        postInvalidate();
    }
}
