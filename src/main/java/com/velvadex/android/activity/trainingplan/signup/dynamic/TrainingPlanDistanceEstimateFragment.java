/*
 * Hosts the pace estimate screen and hands its next button, pace calculator view and recycler view
 * to an injected view controller. The plan builder read from the arguments goes to that
 * controller. It is also forwarded to whichever screen comes next, either plan selection or the
 * pace calculator. The controller is registered when the view is created and unregistered on
 * destroy.
 */
package com.velvadex.android.activity.trainingplan.signup.dynamic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.trainingplan.DynamicPlanProgramsBuilder;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Screen where the user estimates a conversational pace from a list, or goes to the pace
 * calculator.
 */
@AndroidEntryPoint
public class TrainingPlanDistanceEstimateFragment extends Hilt_TrainingPlanDistanceEstimateFragment {

    @Inject TrainingPlanPaceEstimatorViewController trainingPlanPaceViewController;

    public interface StartPaceCalculatorFragmentListener {
        void startPaceCalculatorFragment();
    }

    @Override
    public String getAnalyticsKey() {
        return "training_plan_running_pace_estimate";
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HostActivity hostActivity = getHostActivity();
        if (hostActivity != null) {
            hostActivity.setContentTitle(getString(R.string.tp_pace_title));
        }
        // Without arguments, the inherited builder keeps whatever value it already had.
        if (getArguments() != null) {
            builder = getArguments().getParcelable(ARG_PLAN_BUILDER);
        }
        View rootView = inflater.inflate(R.layout.fragment_training_plan_select_pace, container, false);
        // Each setter returns the controller so the wiring can chain; register runs last, once
        // every view and listener is in place.
        trainingPlanPaceViewController.setDynamicPlanProgramsBuilder(builder)
                .setTrainingPlanBaseFragment(this)
                .setStartPaceCalcFragmentListener(new MyStartPaceCalculatorFragmentListener())
                .setNextButton(rootView.findViewById(R.id.next_button))
                .setPaceCalculatorView((LinearLayout) rootView.findViewById(R.id.estimate_pace_container))
                .setRecyclerView(rootView.findViewById(R.id.recycler_view))
                .register();
        return rootView;
    }

    @Override
    public void onDestroySafe() {
        // Pairs with the register call in onCreateViewSafe.
        trainingPlanPaceViewController.unregister();
    }

    @Override
    public void startNextFragment() {
        HostActivity hostActivity = getHostActivity();
        // Skips navigation when the fragment is detached or has no host activity.
        if (isAdded() && hostActivity != null) {
            hostActivity.show(TrainingPlanSelectionFragment.class,
                    TrainingPlanSelectionFragment.createArgs(builder, "choosePlanScreen"), false);
        }
    }

    /**
     * As an inner class, it reads the fragment's current builder and host at the moment the
     * calculator is requested.
     */
    public class MyStartPaceCalculatorFragmentListener implements StartPaceCalculatorFragmentListener {
        @Override
        public void startPaceCalculatorFragment() {
            HostActivity hostActivity = getHostActivity();
            if (isAdded() && hostActivity != null) {
                hostActivity.show(TrainingPlanPaceCalculatorFragment.class, createArgs(builder), false);
            }
        }
    }
}
