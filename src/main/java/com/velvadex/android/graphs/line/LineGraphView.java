/*
 * Custom view that draws one or more line graphs as filled areas over horizontal grid lines with
 * value labels. setData wraps each LineGraphData in a PathData and marks the view dirty; onDraw
 * rebuilds the paths for the current size only while dirty, mapping values to y through
 * getWorkingPoints. It then paints grid lines from the first graph, a fill for each graph, a
 * stroke only when there is a single graph, and labels from the last graph. Sizes, colours and
 * text size are read from resources once in the constructor.
 */
package com.velvadex.android.graphs.line;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import androidx.annotation.NonNull;
import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.torvano.android2.R;

import java.util.ArrayList;
import java.util.List;

public class LineGraphView extends View {

    /**
     * One entry per graph in setData order; later fills are painted over earlier ones.
     */
    protected List<PathData> pathData;
    /**
     * Label baselines, filled by drawLines while drawing the first graph and read by index for the
     * last graph's labels, so the last graph must not have more display values than the first.
     */
    protected List<Float> textPoints;

    protected Paint strokePaint;
    protected Paint fillPaint;
    protected Paint textPaint;
    protected Paint linePaint;

    protected float textPadding;
    /**
     * A fifth of the working height, set in getWorkingPoints; drawLines uses it, so paths must be
     * rebuilt before grid lines are drawn.
     */
    protected float ySpacing;
    protected int lineHeight;

    protected double strokeWidth;

    /**
     * Set by setData and onMeasure; onDraw rebuilds paths only while it is set, then clears it.
     */
    protected boolean isDirty;

    public LineGraphView(Context context) {
        super(context);

        pathData = new ArrayList<>();
        textPoints = new ArrayList<>();

        setBackgroundColor(Color.TRANSPARENT);
        // Clears the no-draw flag so onDraw is called.
        setWillNotDraw(false);

        strokeWidth = getDimension(R.dimen.graphStrokeSize);
        lineHeight = getDimension(R.dimen.graphLineHeight);
        textPadding = getDimension(R.dimen.graphTextPadding);

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth((int) strokeWidth);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(getColor(R.color.graphStrokeColor));

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint();
        textPaint.setColor(getColor(R.color.graphTextColor));
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(getDimension(R.dimen.graphTextSize));

        linePaint = new Paint();
        linePaint.setColor(getColor(R.color.graphGridColor));
    }

    protected float getTopInset(LineGraphData graphData) {
        // Leaves room for the first label's text height plus one grid line; get(0) requires at
        // least one display value.
        double topInset = getTextHeight(graphData.getDisplayValues().get(0)) + lineHeight;
        return (float) topInset;
    }

    protected float getBottomInset() {
        // Keeps the bottom 15% free, e.g. 150 px of a 1000 px tall view.
        double bottomInset = getHeight() * 0.15;
        return (float) bottomInset;
    }

    /*******
     * Public methods
     */

    public void setData(List<LineGraphData> graphData) {
        // A null list is ignored and the current graphs stay.
        if (graphData != null) {
            pathData.clear();
            for (LineGraphData lineGraphData : graphData) {
                pathData.add(new PathData(lineGraphData));
            }
            textPoints.clear();
            isDirty = true;

            // requestLayout leads to onMeasure, which also marks dirty; invalidate schedules the
            // redraw.
            requestLayout();
            invalidate();
        }
    }

    /*******
     * View methods
     */

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The size may have changed, so paths built for the old size are rebuilt on the next draw.
        isDirty = true;
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        if (pathData.size() == 0) {
            return;
        }

        if (isDirty) {
            for (PathData data : pathData) {
                data.strokePath.reset();
                data.fillPath.reset();
                // points
                float width = getWidth();
                float height = getHeight();
                List<Double> points = getWorkingPoints(data.graphData);

                float currentX = 0;
                float currentY = 0;
                // Points are spaced evenly from x 0, e.g. width 300 with 3 points gives dX 100 and
                // x values 0, 100 and 200.
                float dX = width / points.size();
                for (int i = 0; i < points.size(); i++) {
                    currentY = points.get(i).floatValue();
                    if (i == 0) {
                        data.moveTo(currentX, currentY);
                    } else {
                        data.lineTo(currentX, currentY);
                    }
                    currentX += dX;
                }

                // The last value is carried flat to the right edge, since the loop's last x is
                // width minus dX.
                data.lineTo(width, currentY);
                data.close(width, height);
            }

            isDirty = false;
        }

        for (int i = 0; i < pathData.size(); i++) {
            PathData data = pathData.get(i);
            LineGraphData graphData = data.graphData;
            float currentY = 0;

            // fill paint
            fillPaint.setColor(getColor(graphData.getFillColorNew()));

            // Lines come from the first graph only, labels from the last only, and the stroke
            // appears only when a single graph is shown.
            boolean drawStroke = (pathData.size() == 1);
            boolean drawLines = (i == 0);
            boolean drawText = (i == pathData.size() - 1);

            // draw min/max lines
            if (drawLines) {
                // text positions are recomputed on every draw
                textPoints.clear();
                // Walks down from y 0; e.g. text height 20, lineHeight 2 and ySpacing 160 give a
                // baseline at 20, a grid line from 22 to 24 and the next start at 184.
                for (String text : graphData.getDisplayValues()) {
                    currentY = drawLines(canvas, text, currentY);
                    currentY += ySpacing;
                }
            }

            if (drawStroke) {
                canvas.drawPath(data.strokePath, strokePaint);
            }

            // Every graph gets its fill, painted after the lines so it covers them.
            canvas.drawPath(data.fillPath, fillPaint);

            // draw min/max text
            if (drawText) {
                for (int j = 0; j < data.graphData.getDisplayValues().size(); j++) {
                    String text = data.graphData.getDisplayValues().get(j);
                    // Only the first label has the resolved display type text appended after a
                    // space.
                    if ((j == 0) && (getContext() != null)) {
                        String displayType = getContext().getString(data.graphData.getDisplayType());
                        text = text + " " + displayType;
                    }
                    canvas.drawText(text, textPadding, textPoints.get(j), textPaint);
                }
            }
        }
    }

    private int getColor(int colorId) {
        // Falls back to 0 without resources, which as a colour is fully transparent.
        return getResources() == null ? 0 : getResources().getColor(colorId);
    }

    private int getDimension(int dimensionId) {
        return getResources() == null ? 0 : getResources().getDimensionPixelSize(dimensionId);
    }

    protected List<Double> getWorkingPoints(LineGraphData graphData) {
        double height = getHeight();
        double bottomInset = getBottomInset();
        double topInset = getTopInset(graphData);
        // E.g. height 1000, bottom inset 150 and top inset 50 leave 800 px, so ySpacing is 160.
        double workingHeight = height - (topInset + bottomInset);
        ySpacing = (float) (workingHeight / 5.0);

        List<Double> origPoints = new ArrayList<>();
        for (Entry entry : graphData.getPoints()) {
            origPoints.add((double) entry.getY());
        }
        double max = graphData.maxGraphValue;
        double min = graphData.minGraphValue;
        double diff = max - min;
        List<Double> workingPoints = new ArrayList<>(origPoints.size());
        for (Double point : origPoints) {
            // Normalises to 0..1 between the graph's min and max; with min 0, max 10 and point 5
            // this is 0.5, then 0.5 times 800 plus 50 gives y 450.
            double value = (point - min) / diff;
            // Without inversion the value is flipped so larger values are drawn higher, because
            // canvas y grows downward.
            if (!graphData.invertY()) {
                value = 1 - value;
            }
            value *= workingHeight;
            value += topInset;
            workingPoints.add(value);
        }

        return workingPoints;
    }

    private float getTextHeight(String text) {
        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.bottom - bounds.top;
    }

    private float drawLines(Canvas canvas, String maxText, float currentY) {
        currentY += getTextHeight(maxText);
        textPoints.add(currentY);
        currentY += lineHeight;

        // Each grid line is a filled rectangle lineHeight pixels tall, and the returned y is its
        // bottom edge.
        float lineBufferStart = currentY + lineHeight;

        // draw grid line
        Rect rect = new Rect();
        rect.set(0, (int) currentY, canvas.getWidth(), (int) lineBufferStart);
        canvas.drawRect(rect, linePaint);

        return lineBufferStart;
    }

    /*******
     * Path Wrapper
     */

    protected static class PathData {
        public LineGraphData graphData;
        public Path strokePath;
        public Path fillPath;

        public PathData(LineGraphData graphData) {
            strokePath = new Path();
            fillPath = new Path();
            this.graphData = graphData;
        }

        /**
         * Both paths follow the same points; only fillPath is closed, so the stroke stays an open
         * line.
         */
        public void moveTo(float x, float y) {
            strokePath.moveTo(x, y);
            fillPath.moveTo(x, y);
        }

        public void lineTo(float x, float y) {
            strokePath.lineTo(x, y);
            fillPath.lineTo(x, y);
        }

        /**
         * Drops to the bottom-right corner, runs to the bottom-left and closes, so the fill covers
         * everything under the line.
         */
        public void close(float width, float height) {
            fillPath.lineTo(width, height);
            fillPath.lineTo(0, height);
            fillPath.close();
        }
    }
}
