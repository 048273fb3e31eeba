/*
 * Drives a pace estimate selection screen in the training plan sign-up. Callers supply the plan
 * builder, base fragment, next button, recycler view, pace calculator layout and listener through
 * chainable setters. register() gets an adapter, tells it whether to show imperial units based on
 * the current user's display measurement system, and attaches it with a linear layout manager.
 * setRecyclerView must therefore run before register(), and register() must run before a
 * next-button click, because the click reads the adapter. On next, the selected fitness level goes
 * into the shared builder, the next fragment starts, and an analytics event records the choice.
 */
package com.velvadex.android.activity.trainingplan.signup.dynamic;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.activity.trainingplan.DynamicPlanProgramsBuilder;
import com.velvadex.android.activity.trainingplan.signup.BaseTrainingPlanSignUpFragment;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.BaseController;
import com.velvadex.android.ui.widget.Button;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.hilt.android.qualifiers.ActivityContext;

import javax.inject.Inject;
import javax.inject.Provider;

public class TrainingPlanPaceEstimatorViewController extends BaseController {

    @Inject @ActivityContext Context context;
    /**
     * Held as a provider so that the adapter is only obtained when register() runs, not when the
     * controller is built.
     */
    @Inject Provider<TrainingPlanDistanceEstimateAdapter> adapterProvider;
    @Inject AnalyticsManager analyticsManager;
    @Inject UserManager userManager;

    private Button nextButton;
    private RecyclerView recyclerView;
    private DynamicPlanProgramsBuilder builder;
    private BaseTrainingPlanSignUpFragment trainingPlanBaseFragment;
    private TrainingPlanDistanceEstimateAdapter adapter;
    private TrainingPlanDistanceEstimateFragment.StartPaceCalculatorFragmentListener startPaceCalcFragmentListener;

    @Inject
    public TrainingPlanPaceEstimatorViewController() {}

    public TrainingPlanPaceEstimatorViewController setStartPaceCalcFragmentListener(
        TrainingPlanDistanceEstimateFragment.StartPaceCalculatorFragmentListener startPaceCalcFragmentListener) {
        this.startPaceCalcFragmentListener = startPaceCalcFragmentListener;
        return this;
    }

    @Override
    public BaseController register() {
        adapter = adapterProvider.get();
        // The flag is true only when the display system equals IMPERIAL; any other measurement
        // system gives false.
        adapter.setIsImperial(userManager.getCurrentUser().getDisplayMeasurementSystem() == MeasurementSystem.IMPERIAL);
        // LinearLayoutManager built from a context alone lays the rows out vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        return this;
    }

    @Override
    public BaseController unregister() {
        // The click listeners read these two fields when a click happens, so both must be set
        // again before another click is handled.
        trainingPlanBaseFragment = null;
        startPaceCalcFragmentListener = null;
        return this;
    }

    public TrainingPlanPaceEstimatorViewController setTrainingPlanBaseFragment(BaseTrainingPlanSignUpFragment startNextTrainingPlanListener) {
        trainingPlanBaseFragment = startNextTrainingPlanListener;
        return this;
    }

    public TrainingPlanPaceEstimatorViewController setDynamicPlanProgramsBuilder(DynamicPlanProgramsBuilder builder) {
        this.builder = builder;
        return this;
    }

    public TrainingPlanPaceEstimatorViewController setNextButton(Button nextButton) {
        this.nextButton = nextButton;
        // The listener reads builder, adapter and trainingPlanBaseFragment at click time, not
        // here, so those can be set after this call.
        nextButton.setOnClickListener(new MyNextButtonOnClickListener());
        return this;
    }

    public TrainingPlanPaceEstimatorViewController setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        return this;
    }

    public TrainingPlanPaceEstimatorViewController setPaceCalculatorView(LinearLayout paceCalculatorLayout) {
        // A click anywhere on the layout hands off to whatever listener
        // setStartPaceCalcFragmentListener stored at that moment.
        paceCalculatorLayout.setOnClickListener(new PaceOnClickListener());
        return this;
    }

    public class PaceOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            startPaceCalcFragmentListener.startPaceCalculatorFragment();
        }
    }

    public class MyNextButtonOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The level is written before startNextFragment runs, so the shared builder already
            // holds it once the flow advances.
            builder.setFitnessLevel(adapter.getSelectedFitnessLevel());
            trainingPlanBaseFragment.startNextFragment();

            // The event reports the selected level read again from the adapter, paired with a
            // fixed screen name.
            analyticsManager.trackGenericEvent("training_plan_pace_estimate_submitted", AnalyticsManager.mapOf(
                    "estimated_pace", adapter.getSelectedFitnessLevel(),
                    "screen_name", "training_plan_running_pace_estimate"
            ));
        }
    }
}
