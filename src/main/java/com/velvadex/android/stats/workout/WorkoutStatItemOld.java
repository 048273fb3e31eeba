package com.velvadex.android.stats.workout;

import com.velvadex.android.stats.StatItem;

/**
 * A stat of a saved workout in the older detail stats grid. Its value can be replaced after the
 * grid is filled; tapping it opens the analysis chart graphType for the stat statKey.
 */
public class WorkoutStatItemOld implements StatItem {

    private String value;
    private final String label;
    private final String statKey;
    private final int graphType;
    private final int iconResId;

    public WorkoutStatItemOld(String value, String label, String statKey, int graphType, int iconResId) {
        this.value = value;
        this.label = label;
        this.statKey = statKey;
        this.graphType = graphType;
        this.iconResId = iconResId;
    }

    @Override
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getIconResId() {
        return iconResId;
    }

    public String getStatKey() {
        return statKey;
    }

    public int getGraphType() {
        return graphType;
    }
}
