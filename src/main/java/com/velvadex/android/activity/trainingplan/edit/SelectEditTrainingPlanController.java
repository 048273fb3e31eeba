/*
 * Builds the plan list through chained setters: a caller sets the recycler view, the plans and a
 * click listener, then calls init. init hands the plans and the listener to an
 * ActiveTrainingPlanAdapter and attaches that adapter with a vertical linear layout.
 */
package com.velvadex.android.activity.trainingplan.edit;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ua.zenvenix.internal.trainingplan.TrainingPlan;

import dagger.hilt.android.qualifiers.ActivityContext;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Fills the list of the user's active plans on the screen that asks which plan to edit.
 */
public class SelectEditTrainingPlanController {

    /**
     * Set by member injection after construction, with the activity context, so the layout manager
     * is built from the activity.
     */
    @Inject
    @ActivityContext
    Context context;

    private RecyclerView recyclerView;
    /**
     * Owned by this controller: setTrainingPlans copies into it, so later changes to the caller's
     * list do not reach it.
     */
    private final ArrayList<TrainingPlan> trainingPlans = new ArrayList<>();
    private TrainingPlanClickListener listener;

    public interface TrainingPlanClickListener {
        void onTrainingPlanClicked(TrainingPlan trainingPlan);
    }

    @Inject
    public SelectEditTrainingPlanController() {
    }

    public SelectEditTrainingPlanController setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        return this;
    }

    public SelectEditTrainingPlanController setTrainingPlans(ArrayList<? extends TrainingPlan> plans) {
        // Clears first, so a second call replaces the plans rather than appending; an empty list
        // leaves none.
        trainingPlans.clear();
        trainingPlans.addAll(plans);
        return this;
    }

    public SelectEditTrainingPlanController setTrainingPlanClickListener(TrainingPlanClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Must follow setRecyclerView, or recyclerView is null here; the listener is read now, so a
     * listener set after init is not passed on.
     */
    public void init() {
        ActiveTrainingPlanAdapter adapter = new ActiveTrainingPlanAdapter(trainingPlans);
        adapter.setOnTrainingPlanClickListener(listener);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }
}
