/*
 * Binds the social row, which is hidden without a model or when social is off. Otherwise it shows
 * either the likes line or the empty text, never both.
 */
package com.velvadex.android.workout.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.workout.model.WorkoutDetailSocialModel;

/**
 * The social row: the likes line, or the empty text when nobody has liked or commented yet.
 */
public class WorkoutDetailSocialViewHolder extends WorkoutDetailViewHolder<WorkoutDetailSocialModel> {

    private final TextView likesText;

    protected WorkoutDetailSocialViewHolder(ViewGroup parent, WorkoutDetailModuleHelper moduleHelper) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.workout_detail_social, parent, false), moduleHelper);
        // Looked up once at creation and kept, since every bind needs it.
        likesText = itemView.findViewById(R.id.likes_text);
    }

    @Override
    protected void onBind(WorkoutDetailSocialModel model) {
        if (model == null || !model.shouldDisplaySocial()) {
            hideView(itemView);
            return;
        }
        showView(itemView);
        // Empty needs both counts at zero: 0 likes and 2 comments is not empty, so the likes line
        // shows and the empty text hides.
        boolean empty = model.getLikesCount() == 0 && model.getCommentsCount() == 0;
        likesText.setText(model.getLikeString());
        likesText.setVisibility(empty ? View.GONE : View.VISIBLE);
        itemView.findViewById(R.id.empty_social_text).setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
