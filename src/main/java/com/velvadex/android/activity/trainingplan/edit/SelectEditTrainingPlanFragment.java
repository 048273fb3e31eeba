/*
 * A caller builds the arguments with createArgs. When the view is created, the fragment reads them
 * back into one list, dynamic plan first, and gives that list and openEditor to the injected
 * controller. Taps on a plan and on the add button open the next screen through the host activity.
 * Each tap does nothing once the fragment is no longer added or has no host.
 */
package com.velvadex.android.activity.trainingplan.edit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ua.zenvenix.internal.trainingplan.TrainingPlan;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicImpl;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringImpl;
import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.databinding.FragmentSelectEditTrainingPlanBinding;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Asks which active plan to edit when the user has more than one: the dynamic plan opens the
 * dynamic plan editor, a custom plan the custom plan editor. The editor reports back to the
 * screen that opened this one.
 */
@AndroidEntryPoint
public class SelectEditTrainingPlanFragment extends Hilt_SelectEditTrainingPlanFragment {

    /**
     * Shared by createArgs and onCreateViewSafe; renaming a key on only one side drops those plans
     * from the list.
     */
    private static final String ARG_DYNAMIC_PLAN = "ARG_DYNAMIC_PLAN";
    private static final String ARG_RECURRING_PLANS = "ARG_RECURRING_PLANS";

    @Inject
    SelectEditTrainingPlanController selectEditTrainingPlanController;

    /**
     * Either value may be null, since onCreateViewSafe skips a missing dynamic plan or a missing
     * list; passing null for the dynamic plan lists only the recurring plans.
     */
    public static Bundle createArgs(TrainingPlanDynamicImpl dynamicPlan, ArrayList<TrainingPlanRecurringImpl> recurringPlans) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_DYNAMIC_PLAN, dynamicPlan);
        args.putParcelableArrayList(ARG_RECURRING_PLANS, recurringPlans);
        return args;
    }

    @Override
    public String getAnalyticsKey() {
        return "training_plan_select_edit";
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HostActivity hostActivity = getHostActivity();
        if (hostActivity != null) {
            hostActivity.setContentTitle(R.string.tp_training_plans);
        }
        FragmentSelectEditTrainingPlanBinding binding =
                FragmentSelectEditTrainingPlanBinding.inflate(inflater, container, false);

        // Order is dynamic plan first, then recurring plans in bundle order: one dynamic plan and
        // recurring plans A and B give the list dynamic, A, B.
        ArrayList<TrainingPlan> plans = new ArrayList<>();
        Bundle args = getArguments();
        if (args != null) {
            TrainingPlanDynamicImpl dynamicPlan = args.getParcelable(ARG_DYNAMIC_PLAN);
            if (dynamicPlan != null) {
                plans.add(dynamicPlan);
            }
            ArrayList<TrainingPlanRecurringImpl> recurringPlans = args.getParcelableArrayList(ARG_RECURRING_PLANS);
            if (recurringPlans != null) {
                plans.addAll(recurringPlans);
            }
        }

        // The controller copies this list, and openEditor becomes its click listener; init must
        // come last in the chain.
        selectEditTrainingPlanController
                .setRecyclerView(binding.trainingPlanList)
                .setTrainingPlans(plans)
                .setTrainingPlanClickListener(this::openEditor)
                .init();

        binding.addCustomPlan.setOnClickListener(v -> {
            HostActivity host = getHostActivity();
            // The click can arrive after the fragment has left its host, and this check keeps it
            // from opening a screen then.
            if (isAdded() && host != null) {
                host.show(TrainingPlanCustomActivityFragment.class, null, false);
            }
        });
        return binding.getRoot();
    }

    private void openEditor(TrainingPlan trainingPlan) {
        HostActivity hostActivity = getHostActivity();
        if (!isAdded() || hostActivity == null) {
            return;
        }
        // Only the dynamic type goes to the dynamic editor; every other plan, including each
        // recurring plan from the arguments, goes to the custom editor by the href of its
        // reference.
        if (trainingPlan instanceof TrainingPlanDynamicImpl) {
            // This fragment's own target fragment and request code are passed on unchanged; if it
            // was opened without a target, the editor gets none either.
            hostActivity.show(EditDynamicPlanFragment.class,
                    EditDynamicPlanFragment.createArgs((TrainingPlanDynamicImpl) trainingPlan),
                    getTargetFragment(), getTargetRequestCode());
        } else {
            hostActivity.show(EditCustomPlanFragment.class,
                    EditCustomPlanFragment.createArgs(trainingPlan.getRef().getHref()),
                    getTargetFragment(), getTargetRequestCode());
        }
    }
}
