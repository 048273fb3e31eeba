package com.velvadex.android.workout.model;

/**
 * Holds the header row of the workout detail list: whether it shows.
 */
public class WorkoutDetailHeaderModel {

    public static final int HEADER_POSITION = 1;
    private boolean shouldShowHeader;
    private int position = HEADER_POSITION;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean shouldShowHeader() {
        return shouldShowHeader;
    }

    public void setShouldShowHeader(boolean shouldShowHeader) {
        this.shouldShowHeader = shouldShowHeader;
    }
}
