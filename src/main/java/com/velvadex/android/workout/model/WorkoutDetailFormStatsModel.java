/*
 * Carries the form stats row's data as plain mutable fields with no checks: notes text, two stat
 * cell lists, a graph flag, an analysis callback and a list slot.
 */
package com.velvadex.android.workout.model;

import com.velvadex.android.stats.StatItem;
import com.velvadex.android.workout.adapter.WorkoutDetailsAnalysisCallback;

import java.util.List;

/**
 * Holds the form stats row of the workout detail list: notes, the summary and form stat cells,
 * whether the analysis link shows, and who hears taps on it.
 */
public class WorkoutDetailFormStatsModel {

    /**
     * Default slot of this row; equals WorkoutDetailStatsModel.STATS_POSITION, so both rows start
     * at slot 4 unless one is moved with setPosition.
     */
    public static final int FORM_STATS_POSITION = 4;
    private String workoutNotes;
    private List<StatItem> statItemList;
    private List<StatItem> formStatItemList;
    private boolean hasGraph;
    private WorkoutDetailsAnalysisCallback analysisCallback;
    private int position = FORM_STATS_POSITION;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * False for null or an empty string; notes made only of spaces still count as notes, since
     * isEmpty does not trim.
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
     * Keeps the caller's list object itself, so later changes to that list show up here; the same
     * holds for the form stat list.
     */
    public void setStatItemList(List<StatItem> statItemList) {
        this.statItemList = statItemList;
    }

    public List<StatItem> getFormStatItemList() {
        return formStatItemList;
    }

    public void setFormStatItemList(List<StatItem> formStatItemList) {
        this.formStatItemList = formStatItemList;
    }

    public boolean hasGraph() {
        return hasGraph;
    }

    public void setHasGraph(boolean hasGraph) {
        this.hasGraph = hasGraph;
    }

    public WorkoutDetailsAnalysisCallback getAnalysisCallback() {
        return analysisCallback;
    }

    public void setAnalysisCallback(WorkoutDetailsAnalysisCallback analysisCallback) {
        this.analysisCallback = analysisCallback;
    }
}
