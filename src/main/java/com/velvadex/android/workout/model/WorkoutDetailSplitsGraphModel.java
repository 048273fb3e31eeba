package com.velvadex.android.workout.model;

import android.view.View;

/**
 * Holds the splits section of the workout detail list. The settings row, the sticky header and
 * the graph all read this one model, each from its own position.
 */
public class WorkoutDetailSplitsGraphModel {

    public static final int SPLITS_SETTINGS_POSITION = 6;
    public static final int STICKY_HEADER_POSITION = 7;
    public static final int SPLITS_POSITION = 8;
    private boolean shouldDisplaySplits;
    /**
     * The split interval as shown on the settings row and the header, for example "1 mi".
     */
    private String splitsText;
    private View.OnClickListener settingsClickListener;
    private int settingsPosition = SPLITS_SETTINGS_POSITION;
    private int stickyHeaderPosition = STICKY_HEADER_POSITION;
    private int position = SPLITS_POSITION;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getSettingsPosition() {
        return settingsPosition;
    }

    public void setSettingsPosition(int settingsPosition) {
        this.settingsPosition = settingsPosition;
    }

    public int getStickyHeaderPosition() {
        return stickyHeaderPosition;
    }

    public void setStickyHeaderPosition(int stickyHeaderPosition) {
        this.stickyHeaderPosition = stickyHeaderPosition;
    }

    public boolean shouldDisplaySplits() {
        return shouldDisplaySplits;
    }

    public void setShouldDisplaySplits(boolean shouldDisplaySplits) {
        this.shouldDisplaySplits = shouldDisplaySplits;
    }

    public String getSplitsText() {
        return splitsText;
    }

    public void setSplitsText(String splitsText) {
        this.splitsText = splitsText;
    }

    public View.OnClickListener getSettingsClickListener() {
        return settingsClickListener;
    }

    public void setSettingsClickListener(View.OnClickListener settingsClickListener) {
        this.settingsClickListener = settingsClickListener;
    }
}
