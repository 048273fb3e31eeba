package com.velvadex.android.activity.trainingplan.signup.dynamic;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.activity.trainingplan.DynamicPlanProgramsBuilder;
import com.velvadex.android.common.BaseController;

import javax.inject.Inject;
import javax.inject.Provider;

import dagger.hilt.android.qualifiers.ActivityContext;

/**
 * Shows the user's recent workouts from the plan builder as a single-choice list, the first one
 * selected, and tells which one the user picked.
 */
public class TrainingPlanRecentWorkoutViewController extends BaseController {

    @Inject
    @ActivityContext
    Context context;

    @Inject
    Provider<TrainingPlanRecentWorkoutAdapter> trainingPlanRecentWorkoutAdapterProvider;

    private DynamicPlanProgramsBuilder planBuilder;
    private RecyclerView recyclerView;
    private TrainingPlanRecentWorkoutAdapter adapter;

    @Inject
    public TrainingPlanRecentWorkoutViewController() {
    }

    public TrainingPlanRecentWorkoutViewController setPlanBuilder(DynamicPlanProgramsBuilder planBuilder) {
        this.planBuilder = planBuilder;
        return this;
    }

    public TrainingPlanRecentWorkoutViewController setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        return this;
    }

    /**
     * Fills a new adapter from the plan builder and attaches it to the recycler view.
     */
    public TrainingPlanRecentWorkoutViewController setUpRecyclerView() {
        adapter = trainingPlanRecentWorkoutAdapterProvider.get().setPlanBuilder(planBuilder);
        adapter.populateAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        return this;
    }

    /**
     * The selected row, or null before the list is set up or when it is empty.
     */
    @Nullable
    public TrainingPlanRecentWorkoutRowItem getCurrentSelectRowItem() {
        return adapter != null ? adapter.getCurrentSelectRowItem() : null;
    }
}
