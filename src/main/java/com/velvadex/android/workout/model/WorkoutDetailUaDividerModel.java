package com.velvadex.android.workout.model;

/**
 * Holds the brand divider row of the workout detail list: whether it shows.
 */
public class WorkoutDetailUaDividerModel {

    public static final int UA_DIVIDER_POSITION = 15;
    private boolean shouldShowDivider;
    private int position = UA_DIVIDER_POSITION;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean shouldShowDivider() {
        return shouldShowDivider;
    }

    public void setShouldShowDivider(boolean shouldShowDivider) {
        this.shouldShowDivider = shouldShowDivider;
    }
}
