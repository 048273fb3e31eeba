/*
 * Holds what the goals list shows for one goal: its id, creation date, description, status and
 * week texts, a progress value and the favorite flag. All of it is set in the constructor and read
 * through getters. Only the row type and the favorite flag can change afterwards. Every instance
 * is inflated from the same layout and reports no content view id.
 */
package com.velvadex.android.activity.goals.model;

import android.view.View;

import androidx.annotation.NonNull;

import com.velvadex.android.R;

import java.util.Date;

/**
 * One of the user's goals in the goals list, with the texts and the progress (0 to 100) shown
 * for it, and whether it is the favorite goal.
 */
public class GoalListItemModel implements GoalItemModel {

    /**
     * Starts as GOAL_ITEM, but setType can change it, and with it how the row is bound.
     */
    private Type type = Type.GOAL_ITEM;
    private final String goalId;
    private final Date createdDate;
    private final String goalDescriptionString;
    private final String goalStatus;
    /**
     * Stored as passed in, with no range check in this class.
     */
    private final int goalProgress;
    private final String goalWeekString;
    /**
     * Not final, unlike the goal's other data, so the favorite mark can be toggled on a row that
     * already exists.
     */
    private boolean favorite;

    public GoalListItemModel(String goalId, Date createdDate, String goalDescriptionString, String goalStatus,
                             int goalProgress, String goalWeekString, boolean favorite) {
        this.goalId = goalId;
        this.createdDate = createdDate;
        this.goalDescriptionString = goalDescriptionString;
        this.goalStatus = goalStatus;
        this.goalProgress = goalProgress;
        this.goalWeekString = goalWeekString;
        this.favorite = favorite;
    }

    @NonNull
    @Override
    public Type getType() {
        return type;
    }

    @Override
    public void setType(@NonNull Type type) {
        this.type = type;
    }

    @Override
    public int getId() {
        // NO_ID for every goal row, so the row finds its views by their own ids rather than
        // through one content view.
        return View.NO_ID;
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_goal_list_item;
    }

    public String getGoalId() {
        return goalId;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public String getGoalDescriptionString() {
        return goalDescriptionString;
    }

    public String getGoalStatus() {
        return goalStatus;
    }

    public int getGoalProgress() {
        return goalProgress;
    }

    public String getGoalWeekString() {
        return goalWeekString;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }
}
