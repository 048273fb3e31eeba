package com.velvadex.android.activity.trainingplan.signup.custom;

import android.os.Bundle;

import com.velvadex.android.activity.trainingplan.TrainingPlanRepeatFragment;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.internal.trainingplan.recurring.frequency.TrainingPlanRepetitionFrequency;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Repeat screen of a custom training plan: how often the plan repeats, until when, and on which
 * week days. It is the {@link TrainingPlanRepeatFragment} screen, opened either while signing up
 * for a plan or while editing one, and returns the same result extras.
 */
@AndroidEntryPoint(TrainingPlanRepeatFragment.class)
public class TrainingPlanCustomRepeatActivityFragment extends Hilt_TrainingPlanCustomRepeatActivityFragment {

    public static final String ARG_IS_EDIT_PLAN = "ARG_IS_EDIT_PLAN";

    /**
     * @param isEditPlan true when an existing plan is edited, false during sign up
     */
    public static Bundle createArgs(LocalDate selectedDate, LocalDate endDate, LocalDate originalUpperBound,
                                    TrainingPlanRepetitionFrequency repeatFrequency, boolean[] weekDays,
                                    boolean isEditPlan) {
        Bundle args = TrainingPlanRepeatFragment.createArgs(selectedDate, endDate, originalUpperBound,
                repeatFrequency, weekDays);
        args.putBoolean(ARG_IS_EDIT_PLAN, isEditPlan);
        return args;
    }

    @Override
    public String getAnalyticsKey() {
        boolean isEditPlan = getArguments() != null && getArguments().getBoolean(ARG_IS_EDIT_PLAN, false);
        return isEditPlan ? "training_plan_edit_run_days" : super.getAnalyticsKey();
    }
}
