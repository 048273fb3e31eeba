/*
 * Holds a list of integer graph types, a flag for whether premium is required, and a LineGraphData
 * list that stays null until setLineGraphDataList is called.
 */
package com.velvadex.android.graphs.line;

import java.util.List;

public class LineGraphDisplay {
    private List<Integer> types;
    private List<LineGraphData> lineGraphDataList;
    private boolean requiresPremium;

    public LineGraphDisplay(List<Integer> types, boolean requiresPremium) {
        this.types = types;
        lineGraphDataList = null;
        this.requiresPremium = requiresPremium;
    }

    /**
     * Same as the two-argument constructor with requiresPremium set to false.
     */
    public LineGraphDisplay(List<Integer> types) {
        this.types = types;
        lineGraphDataList = null;
        this.requiresPremium = false;
    }

    public List<LineGraphData> getLineGraphDataList() {
        return lineGraphDataList;
    }

    public List<Integer> getTypes() {
        return types;
    }

    public boolean isRequiresPremium() {
        return requiresPremium;
    }

    /**
     * Returns the same field as isRequiresPremium.
     */
    public boolean requiresPremium() {
        return requiresPremium;
    }

    public void setLineGraphDataList(List<LineGraphData> lineGraphDataList) {
        this.lineGraphDataList = lineGraphDataList;
    }
}
