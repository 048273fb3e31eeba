package com.velvadex.android.workout.coaching;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the card holders of the gait coaching screen; each binds the model of its module.
 */
public abstract class GaitCoachingCardViewHolder extends RecyclerView.ViewHolder {

    protected final GaitCoachingHelper coachingHelper;

    protected GaitCoachingCardViewHolder(View itemView, GaitCoachingHelper coachingHelper) {
        super(itemView);
        this.coachingHelper = coachingHelper;
    }

    public abstract void onBind(Object model);

    /**
     * Puts the user's first name where the server's text has the {{first_name}} placeholder.
     */
    protected static String withFirstName(String description, String firstName) {
        return description.replace("{{first_name}}", firstName != null ? firstName : "");
    }
}
