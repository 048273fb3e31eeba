package com.velvadex.android.workout.model;

/**
 * Holds the map row of the workout detail list: whether the workout has a route to show.
 */
public class WorkoutDetailMapModel {

    public static final int MAP_POSITION = 3;
    private boolean shouldShowMap;
    private int position = MAP_POSITION;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean shouldShowMap() {
        return shouldShowMap;
    }

    public void setShouldShowMap(boolean shouldShowMap) {
        this.shouldShowMap = shouldShowMap;
    }
}
