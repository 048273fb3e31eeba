// Stand-in for org.achartengine.renderer.XYMultipleSeriesRenderer (AChartEngine, not served by any registry).
package org.achartengine.renderer;

import android.graphics.Color;
import android.graphics.Paint.Align;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XYMultipleSeriesRenderer {

    public enum Orientation {
        HORIZONTAL, VERTICAL
    }

    private final List<XYSeriesRenderer> seriesRenderers = new ArrayList<>();
    private final Map<Integer, Align> yLabelsAlign = new HashMap<>();
    private final Map<Integer, Align> yAxisAlign = new HashMap<>();
    private final Map<Integer, Integer> yLabelsColor = new HashMap<>();
    private final Map<Double, String> yTextLabels = new HashMap<>();
    private int[] margins = new int[] {20, 30, 10, 20};
    private boolean applyBackgroundColor;
    private int backgroundColor = Color.BLACK;
    private int marginsColor = Color.TRANSPARENT;
    private boolean showAxes = true;
    private boolean showLegend = true;
    private boolean panXEnabled = true;
    private boolean panYEnabled = true;
    private int gridColor = Color.argb(75, 200, 200, 200);
    private boolean showGridX;
    private boolean showGridY;
    private boolean showLabels = true;
    private Align xLabelsAlign = Align.CENTER;
    private int xLabelsColor = Color.LTGRAY;
    private float labelsTextSize = 10f;
    private String textTypefaceName = "sans_serif";
    private int textTypefaceStyle;
    private double xAxisMin = Double.MAX_VALUE;
    private double xAxisMax = -Double.MAX_VALUE;
    private float xLabelsAngle;
    private float yLabelsAngle;
    private Orientation orientation = Orientation.HORIZONTAL;

    public void addSeriesRenderer(XYSeriesRenderer renderer) {
        seriesRenderers.add(renderer);
    }

    public XYSeriesRenderer getSeriesRendererAt(int index) {
        return seriesRenderers.get(index);
    }

    public int getSeriesRendererCount() {
        return seriesRenderers.size();
    }

    public int[] getMargins() {
        return margins;
    }

    public void setMargins(int[] margins) {
        this.margins = margins;
    }

    public boolean isApplyBackgroundColor() {
        return applyBackgroundColor;
    }

    public void setApplyBackgroundColor(boolean apply) {
        applyBackgroundColor = apply;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public int getMarginsColor() {
        return marginsColor;
    }

    public void setMarginsColor(int color) {
        marginsColor = color;
    }

    public boolean isShowAxes() {
        return showAxes;
    }

    public void setShowAxes(boolean show) {
        showAxes = show;
    }

    public boolean isShowLegend() {
        return showLegend;
    }

    public void setShowLegend(boolean show) {
        showLegend = show;
    }

    public void setPanEnabled(boolean enabledX, boolean enabledY) {
        panXEnabled = enabledX;
        panYEnabled = enabledY;
    }

    public boolean isPanXEnabled() {
        return panXEnabled;
    }

    public boolean isPanYEnabled() {
        return panYEnabled;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public boolean isShowGridX() {
        return showGridX;
    }

    public void setShowGridX(boolean show) {
        showGridX = show;
    }

    public boolean isShowGridY() {
        return showGridY;
    }

    public void setShowGridY(boolean show) {
        showGridY = show;
    }

    public boolean isShowLabels() {
        return showLabels;
    }

    public void setShowLabels(boolean show) {
        showLabels = show;
    }

    public Align getYLabelsAlign(int scale) {
        Align align = yLabelsAlign.get(scale);
        return align != null ? align : Align.CENTER;
    }

    public void setYLabelsAlign(Align align) {
        yLabelsAlign.put(0, align);
    }

    public Align getYAxisAlign(int scale) {
        Align align = yAxisAlign.get(scale);
        return align != null ? align : Align.LEFT;
    }

    public Align getXLabelsAlign() {
        return xLabelsAlign;
    }

    public void setXLabelsAlign(Align align) {
        xLabelsAlign = align;
    }

    public int getXLabelsColor() {
        return xLabelsColor;
    }

    public void setXLabelsColor(int color) {
        xLabelsColor = color;
    }

    public int getYLabelsColor(int scale) {
        Integer color = yLabelsColor.get(scale);
        return color != null ? color : Color.LTGRAY;
    }

    public void setYLabelsColor(int scale, int color) {
        yLabelsColor.put(scale, color);
    }

    public String getYTextLabel(Double label, int scale) {
        // scale is ignored and nothing fills the map, so this gives null for every label;
        // AChartEngine keeps text labels per scale, set through addYTextLabel.
        return yTextLabels.get(label);
    }

    public float getLabelsTextSize() {
        return labelsTextSize;
    }

    public void setLabelsTextSize(float size) {
        labelsTextSize = size;
    }

    public void setTextTypeface(String typefaceName, int style) {
        textTypefaceName = typefaceName;
        textTypefaceStyle = style;
    }

    public double getXAxisMin() {
        return xAxisMin;
    }

    public void setXAxisMin(double min) {
        xAxisMin = min;
    }

    public double getXAxisMax() {
        return xAxisMax;
    }

    public void setXAxisMax(double max) {
        xAxisMax = max;
    }

    /**
     * With no setters here both angles stay 0; AChartEngine has setXLabelsAngle and
     * setYLabelsAngle.
     */
    public float getXLabelsAngle() {
        return xLabelsAngle;
    }

    public float getYLabelsAngle() {
        return yLabelsAngle;
    }

    public Orientation getOrientation() {
        return orientation;
    }

    /**
     * Only stored; AChartEngine rotates the chart by the orientation's angle, 90 for VERTICAL,
     * which this enum lacks.
     */
    public void setOrientation(Orientation orientation) {
        this.orientation = orientation;
    }
}
