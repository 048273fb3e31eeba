/*
 * Sets up the weekly distance step of the training plan sign-up flow by configuring an injected
 * view controller that does the screen's work. onCreateSafe passes the controller a
 * custom-distance flag and the plan builder from the fragment arguments. onCreateViewSafe sets the
 * host title, inflates the layout and gives the controller its distance container, distance text
 * view and next button before calling init.
 */
package com.velvadex.android.activity.trainingplan.signup.dynamic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.trainingplan.DynamicPlanProgramsBuilder;
import com.velvadex.android.activity.trainingplan.signup.BaseTrainingPlanSignUpFragment;

import javax.inject.Inject;

public class TrainingPlanChooseDistanceFragment extends BaseTrainingPlanSignUpFragment {

    /**
     * Filled by the fragment component when inject() runs.
     */
    @Inject
    TrainingPlanChooseDistanceViewController chooseGoalViewController;

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreateSafe(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // A missing flag defaults to false, so the custom-distance flow only starts when a
            // caller asks for it.
            boolean startCustomDistanceFlow = getArguments().getBoolean("startCustomDistanceFlow", false);
            // The setters chain on the controller. With no arguments bundle, neither the flag nor
            // the builder is set here.
            chooseGoalViewController.setIsCustomDistance(startCustomDistanceFlow)
                    .setPlanBuilder((DynamicPlanProgramsBuilder) getArguments().getParcelable("planBuilder"));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HostActivity hostActivity = getHostActivity();
        // Without a host activity the title update is skipped, but the view is still inflated.
        if (hostActivity != null) {
            hostActivity.setContentTitle(getString(R.string.tp_weekly_distance));
        }
        // Passing false leaves attaching the view to the container to the framework.
        View root = inflater.inflate(R.layout.fragment_training_plan_choose_distance, container, false);
        // init comes last, so it runs only after every view has been handed to the controller.
        chooseGoalViewController
                .setDistanceViewHolder((LinearLayout) root.findViewById(R.id.training_plan_distance_viewholder))
                .setDistanceTextView((TextView) root.findViewById(R.id.date))
                .setNextButton((Button) root.findViewById(R.id.forward)).init();
        return root;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void startNextFragment() {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getAnalyticsKey() {
        return "training_plan_weekly_distance";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void inject() {
        getFragmentComponent().inject(this);
    }
}
