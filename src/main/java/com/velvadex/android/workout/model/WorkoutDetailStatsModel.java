/*
 * Carries the stats row's data as plain mutable fields with no checks: notes, the stat cell list,
 * two divider flags and a list slot.
 */
package com.velvadex.android.workout.model;

import com.velvadex.android.stats.StatItem;
import java.util.List;

/**
 * Holds the stats row of the workout detail list: notes, the stat cells and which divider lines show.
 */
public class WorkoutDetailStatsModel {

    /**
     * Shares slot 4 with WorkoutDetailFormStatsModel.FORM_STATS_POSITION by default.
     */
    public static final int STATS_POSITION = 4;
    private String workoutNotes;
    private List<StatItem> statItemList;
    /**
     * Both divider flags start false, so no divider shows until a setter turns one on.
     */
    private boolean showVerticalDivider;
    private boolean showHorizontalDivider;
    private int position = STATS_POSITION;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Same test as the form stats row: null and "" give false, while "  " gives true.
     */
    public boolean hasNotes() {
        return workoutNotes != null && !workoutNotes.isEmpty();
    }

    public String getWorkoutNotes() {
        return workoutNotes;
    }

    public void setWorkoutNotes(String workoutNotes) {
        this.workoutNotes = workoutNotes;
    }

    public List<StatItem> getStatItemList() {
        return statItemList;
    }

    /**
     * Stores the given list reference as is; null is accepted.
     */
    public void setStatItemList(List<StatItem> statItemList) {
        this.statItemList = statItemList;
    }

    public boolean shouldShowVerticalDivider() {
        return showVerticalDivider;
    }

    public void setShowVerticalDivider(boolean showVerticalDivider) {
        this.showVerticalDivider = showVerticalDivider;
    }

    public boolean shouldShowHorizontalDivider() {
        return showHorizontalDivider;
    }

    public void setShowHorizontalDivider(boolean showHorizontalDivider) {
        this.showHorizontalDivider = showHorizontalDivider;
    }
}
