package com.velvadex.android.workout.model;

import android.view.View;

/**
 * Holds the connected shoe promotion row of the workout detail list: whether it shows and who hears taps on it.
 */
public class WorkoutDetailHovrConversionModel {

    public static final int HOVR_CONVERSION_POSITION = 5;
    private boolean shouldShowConversion;
    private View.OnClickListener clickListener;
    private int position = HOVR_CONVERSION_POSITION;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean shouldShowConversion() {
        return shouldShowConversion;
    }

    public void setShouldShowConversion(boolean shouldShowConversion) {
        this.shouldShowConversion = shouldShowConversion;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
