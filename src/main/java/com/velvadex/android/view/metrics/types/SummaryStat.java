/*
 * Defines the summary statistics, each tagged with a sortOrder rank.
 */
package com.velvadex.android.view.metrics.types;

public enum SummaryStat {
    DURATION(0),
    DISTANCE(1),
    AVG_SPEED(2),
    /**
     * Shares rank 2 with AVG_SPEED.
     */
    AVG_PACE(2),
    CALORIES(3),
    STEPS(4),
    FORM(5),
    AVG_CADENCE(6),
    CARDIO(7),
    AVG_MAX_HR(8);

    public final int sortOrder;

    SummaryStat(int sortOrder) {
        this.sortOrder = sortOrder;
    }
}
