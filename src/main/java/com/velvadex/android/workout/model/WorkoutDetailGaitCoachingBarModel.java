package com.velvadex.android.workout.model;

import android.view.View;

/**
 * Holds the gait coaching bar row of the workout detail list: whether it shows and who hears taps on it.
 */
public class WorkoutDetailGaitCoachingBarModel {

    public static final int GAIT_COACHING_BAR_POSITION = 2;
    private boolean shouldShowBar;
    private View.OnClickListener clickListener;
    private int position = GAIT_COACHING_BAR_POSITION;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean shouldShowBar() {
        return shouldShowBar;
    }

    public void setShouldShowBar(boolean shouldShowBar) {
        this.shouldShowBar = shouldShowBar;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
