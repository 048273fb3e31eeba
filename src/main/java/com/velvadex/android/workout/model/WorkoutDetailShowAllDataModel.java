package com.velvadex.android.workout.model;

import android.view.View;

/**
 * Holds the show-all-data button row of the workout detail list: whether it shows and who hears taps on it.
 */
public class WorkoutDetailShowAllDataModel {

    public static final int SHOW_ALL_DATA_POSITION = 9;
    private boolean shouldShowButton;
    private View.OnClickListener clickListener;
    private int position = SHOW_ALL_DATA_POSITION;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean shouldShowButton() {
        return shouldShowButton;
    }

    public void setShouldShowButton(boolean shouldShowButton) {
        this.shouldShowButton = shouldShowButton;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
