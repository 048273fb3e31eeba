package com.velvadex.android.workout.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the rows of the older workout detail list; each binds the model of its module.
 */
public abstract class WorkoutDetailViewHolder<T> extends RecyclerView.ViewHolder {

    private final WorkoutDetailModuleHelper moduleHelper;

    protected WorkoutDetailViewHolder(View itemView, WorkoutDetailModuleHelper moduleHelper) {
        super(itemView);
        this.moduleHelper = moduleHelper;
    }

    public WorkoutDetailModuleHelper getModuleHelper() {
        return moduleHelper;
    }

    protected abstract void onBind(T model);

    /**
     * Called when the adapter recycles this row; rows holding on to views or listeners let go of
     * them here.
     */
    protected void onRecycled() {
    }

    /**
     * Collapses the row so it takes no space in the list.
     */
    public void hideView(View view) {
        view.setVisibility(View.GONE);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.height = 0;
            params.width = 0;
            view.setLayoutParams(params);
        }
    }

    public void showView(View view) {
        view.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            params.width = RecyclerView.LayoutParams.MATCH_PARENT;
            view.setLayoutParams(params);
        }
    }
}
