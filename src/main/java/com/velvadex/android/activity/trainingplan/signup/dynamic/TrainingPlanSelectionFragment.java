/*
 * Shows the programs for a DynamicPlanProgramsBuilder passed in the arguments, and moves to
 * TrainingPlanScheduleFragment once one is tapped. onCreateViewSafe reads the builder and builds
 * the view in code. It then hands the list, builder, screen name and two listeners to the injected
 * view controller, which does the fetching. The tap listener records the program and calls
 * startNextFragment. The load listener toggles the spinner and leaves the screen when loading
 * fails.
 */
package com.velvadex.android.activity.trainingplan.signup.dynamic;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.ua.zenvenix.UaException;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgram;
import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.trainingplan.DynamicPlanProgramsBuilder;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Sign up step listing the programs that fit the goal and pace chosen so far; picking one moves
 * on to scheduling it. The screen has no layout of its own: it is a list over a loading spinner.
 */
@AndroidEntryPoint
public class TrainingPlanSelectionFragment extends Hilt_TrainingPlanSelectionFragment {

    private static final String ARG_SCREEN_NAME = "screenName";

    @Inject
    TrainingPlanSelectionViewController trainingPlanSelectionViewController;

    /**
     * Null until a card is tapped. startNextFragment reads it and does nothing while it is null.
     */
    private TrainingPlanProgram selectedProgram;
    private ProgressBar progressBar;

    /**
     * @param screenName the sign up screen the list is opened from, for analytics
     */
    public static Bundle createArgs(DynamicPlanProgramsBuilder builder, String screenName) {
        // Adds the screen name on top of the bundle made by the one-argument createArgs, which
        // onCreateViewSafe reads back.
        Bundle args = createArgs(builder);
        args.putString(ARG_SCREEN_NAME, screenName);
        return args;
    }

    @Override
    public String getAnalyticsKey() {
        return "training_plan_select";
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HostActivity hostActivity = getHostActivity();
        if (hostActivity != null) {
            hostActivity.setContentTitle(getString(R.string.tp_training_plans));
        }
        // The builder is reloaded from the arguments each time the view is made. With no arguments
        // it keeps its earlier value.
        Bundle args = getArguments();
        if (args != null) {
            builder = args.getParcelable(ARG_PLAN_BUILDER);
        }

        // A FrameLayout draws its children in the order they are added, so the spinner added after
        // the list sits centred on top of it.
        FrameLayout root = new FrameLayout(inflater.getContext());
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        root.addView(recyclerView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        progressBar = new ProgressBar(inflater.getContext());
        root.addView(progressBar, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        // Without a builder the controller is never set up, so nothing is fetched and the list
        // stays empty. init goes last because it uses the list, builder and load listener set
        // before it.
        if (builder != null) {
            trainingPlanSelectionViewController
                    .setRecyclerView(recyclerView)
                    .setPlanBuilder(builder)
                    .setScreenName(args.getString(ARG_SCREEN_NAME))
                    .setProgramSelectedListener(program -> {
                        selectedProgram = program;
                        startNextFragment();
                    })
                    .setLoadListener(new MyLoadListener())
                    .init();
        }
        return root;
    }

    @Override
    public void startNextFragment() {
        HostActivity hostActivity = getHostActivity();
        if (!isAdded() || hostActivity == null || selectedProgram == null) {
            return;
        }
        hostActivity.show(TrainingPlanScheduleFragment.class,
                TrainingPlanScheduleFragment.createArgs(selectedProgram, builder), false);
    }

    private class MyLoadListener implements TrainingPlanSelectionViewController.LoadListener {
        @Override
        public void onLoading(boolean loading) {
            if (progressBar != null) {
                progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
            }
        }

        @Override
        public void onLoadFailed(UaException exception) {
            // Skips the toast and the navigation once the fragment is no longer added, when
            // getContext could return null.
            if (!isAdded()) {
                return;
            }
            Toast.makeText(getContext(), R.string.tp_error_fetching_programs, Toast.LENGTH_LONG).show();
            HostActivity hostActivity = getHostActivity();
            if (hostActivity != null) {
                // Goes back through the activity's back dispatcher, so a failed load leaves this
                // step as a back press would.
                hostActivity.getOnBackPressedDispatcher().onBackPressed();
            }
        }
    }
}
