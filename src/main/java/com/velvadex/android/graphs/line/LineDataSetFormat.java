/*
 * Holds a line style in mutable fields, set through the setters and enableDashedLine, and copies
 * it onto any number of LineDataSet objects with formatLineDataSet. Width, color, circles, label,
 * values and fill are always written. A set therefore takes the format's defaults (width 1, color
 * 0, empty label, all flags off) for anything not set. The fill drawable and the dash pattern are
 * written only once given, and otherwise the set keeps its own.
 */
package com.velvadex.android.graphs.line;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.LineDataSet;

/**
 * A reusable look for line data sets (width, color, fill, dashes), applied to each set with
 * {@link #formatLineDataSet(LineDataSet)}.
 */
public class LineDataSetFormat {
    private float lineWidth = 1f;
    private int color;
    private boolean drawCircles;
    /**
     * Empty rather than null, so formatLineDataSet gives a set an empty label by default.
     */
    private String label = "";
    private boolean drawValues;
    private boolean drawFilled;
    private Drawable fillDrawable;
    private boolean dashed;
    private float dashLineLength;
    private float dashSpaceLength;
    private float dashPhase;

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean getDrawCircles() {
        return drawCircles;
    }

    public void setDrawCircles(boolean drawCircles) {
        this.drawCircles = drawCircles;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean getDrawValues() {
        return drawValues;
    }

    public void setDrawValues(boolean drawValues) {
        this.drawValues = drawValues;
    }

    public boolean getDrawFilled() {
        return drawFilled;
    }

    public void setDrawFilled(boolean drawFilled) {
        this.drawFilled = drawFilled;
    }

    public void setFillDrawable(Drawable fillDrawable) {
        this.fillDrawable = fillDrawable;
    }

    /**
     * Once called, dashes stay on for every later format; nothing here turns them off.
     */
    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        dashed = true;
        dashLineLength = lineLength;
        dashSpaceLength = spaceLength;
        dashPhase = phase;
    }

    public void formatLineDataSet(LineDataSet dataSet) {
        dataSet.setLineWidth(lineWidth);
        dataSet.setColor(color);
        dataSet.setDrawCircles(drawCircles);
        dataSet.setLabel(label);
        dataSet.setDrawValues(drawValues);
        dataSet.setDrawFilled(drawFilled);
        // A null drawable leaves the data set's own fill drawable as it is.
        if (fillDrawable != null) {
            dataSet.setFillDrawable(fillDrawable);
        }
        if (dashed) {
            dataSet.enableDashedLine(dashLineLength, dashSpaceLength, dashPhase);
        }
    }
}
