/*
 * Lets the user pick one of three conversational pace levels and records it in the shared plan
 * builder before opening the program list. createArgs packs the builder, and onCreateSafe unpacks
 * it. onCreateViewSafe reads the unit system, labels three checkbox rows with pace thresholds, and
 * wires their clicks to a single shared selection. The next button writes the selected level into
 * the builder and shows the program list fragment, passing the same builder along.
 */
package com.velvadex.android.activity.trainingplan.dynamic;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.velvadex.android.R;
import com.velvadex.android.activity.trainingplan.DynamicPlanProgramsBuilder;
import com.velvadex.android.activity.trainingplan.dynamic.view.TrainingPlanCheckBoxItemView;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.ui.widget.TextView;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.internal.trainingplan.dynamic.enums.TrainingPlanFitnessLevel;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.User;

import javax.inject.Inject;

public class DynamicPlanEstimatePaceFragment  extends BaseFragment
{
    @Inject UserManager userManager;

    public static final String ARG_DYNAMIC_PLAN_BUILDER = "ARG_DYNAMIC_PLAN_BUILDER";
    private DynamicPlanProgramsBuilder planBuilder;
    private boolean isImperial;
    private Button nextButton;
    /**
     * Null until a row is clicked; set only by the row handlers.
     */
    private TrainingPlanFitnessLevel fitnessLevel;

    private TrainingPlanCheckBoxItemView lowView;
    private TrainingPlanCheckBoxItemView medView;
    private TrainingPlanCheckBoxItemView highView;

    public static Bundle createArgs(DynamicPlanProgramsBuilder args)
    {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_DYNAMIC_PLAN_BUILDER, args);
        return bundle;
    }

    @Override
    public String getAnalyticsKey()
    {
        return "training_plan_running_pace_estimate";
    }

    @Override
    public void onCreateSafe(Bundle savedInstanceState)
    {
        super.onCreateSafe(savedInstanceState);
        // With no arguments planBuilder stays null.
        if(getArguments() != null)
        {
            planBuilder = getArguments().getParcelable(ARG_DYNAMIC_PLAN_BUILDER);
        }
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_tp_pace_estimate, container, false);

        // The unit system is read on every view creation, so the labels follow the user's current
        // setting.
        User user = userManager.getCurrentUser();
        this.isImperial = user.getDisplayMeasurementSystem() == MeasurementSystem.IMPERIAL;

        getHostActivity().setContentTitle(getString(R.string.tp_pace_title));

        TextView descView = (TextView)view.findViewById(R.id.tp_pace_estimate_desc);
        String description = getString(R.string.tp_pace_conversational_desc);
        // The description resource is parsed as HTML, so markup in it is rendered as styled text.
        descView.setText(Html.fromHtml(description), android.widget.TextView.BufferType.SPANNABLE);

        lowView = (TrainingPlanCheckBoxItemView)view.findViewById(R.id.tp_conversational_low_view);
        lowView.setHeaderText(getStringForLevel(TrainingPlanFitnessLevel.LOW, isImperial));

        medView = (TrainingPlanCheckBoxItemView)view.findViewById(R.id.tp_conversational_med_view);
        medView.setHeaderText(getStringForLevel(TrainingPlanFitnessLevel.MEDIUM, isImperial));

        highView = (TrainingPlanCheckBoxItemView)view.findViewById(R.id.tp_conversational_high_view);
        highView.setHeaderText(getStringForLevel(TrainingPlanFitnessLevel.HIGH, isImperial));

        nextButton = (Button)view.findViewById(R.id.tp_button_next);

        lowView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Each handler sets all three rows, which keeps exactly one checked after any
                // click.
                lowView.setChecked(true);
                medView.setChecked(false);
                highView.setChecked(false);
                fitnessLevel = TrainingPlanFitnessLevel.LOW;
                // Any row click enables next, which makes sure a level exists before the next
                // handler uses it.
                nextButton.setEnabled(true);

                try
                {
                    // A tracking failure is logged and swallowed so the selection still stands.
                    analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "select_pace_estimate", TrainingPlanFitnessLevel.LOW.getValue());
                }
                catch(Exception e)
                {
                    MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_SELECT_PACE_ESTIMATE" + e);
                }
            }
        });

        medView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                lowView.setChecked(false);
                medView.setChecked(true);
                highView.setChecked(false);
                fitnessLevel = TrainingPlanFitnessLevel.MEDIUM;
                nextButton.setEnabled(true);

                try
                {
                    analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "select_pace_estimate", TrainingPlanFitnessLevel.MEDIUM.getValue());
                }
                catch(Exception e)
                {
                    MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_SELECT_PACE_ESTIMATE" + e);
                }
            }
        });

        highView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                lowView.setChecked(false);
                medView.setChecked(false);
                highView.setChecked(true);
                fitnessLevel = TrainingPlanFitnessLevel.HIGH;
                nextButton.setEnabled(true);

                try
                {
                    analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "select_pace_estimate", TrainingPlanFitnessLevel.HIGH.getValue());
                }
                catch(Exception e)
                {
                    MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_SELECT_PACE_ESTIMATE" + e);
                }
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The builder is handed on to the program list step with the chosen level set.
                planBuilder.setFitnessLevel(fitnessLevel);
                getHostActivity().show(DynamicPlanProgramListFragment.class, DynamicPlanProgramListFragment.createArgs(planBuilder), false);

                try
                {
                    // Tracking happens after navigation, and its errors are only logged.
                    analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "submit_pace_estimate", fitnessLevel.getValue());
                }
                catch(Exception e)
                {
                    MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_SUBMIT_PACE_ESTIMATE" + e);
                }
            }
        });

        return view;
    }

    /**
     * Builds a row label by formatting one of three string resources with pace values and a
     * per-mile or per-km unit. LOW uses only the 11:00 or 7:00 value, HIGH uses only 9:00 or 5:30,
     * and MEDIUM uses both. For example, metric MEDIUM formats the medium resource with "5:30",
     * "7:00" and the per-km unit.
     */
    private String getStringForLevel(TrainingPlanFitnessLevel fitnessLevel, boolean isImperial)
    {
        String returnString = null;

        String unit = getString(isImperial ? R.string.minPerMile : R.string.minPerKm);
        String highNumber = isImperial ? "11:00" : "7:00";
        String lowNumber = isImperial ? "9:00" : "5:30";

        switch(fitnessLevel)
        {
            case LOW:
                returnString = String.format(getString(R.string.tp_pace_conversational_low_desc), highNumber, unit);
                break;
            case MEDIUM:
                returnString = String.format(getString(R.string.tp_pace_conversational_medium_desc), lowNumber, highNumber, unit);
                break;
            case HIGH:
                returnString = String.format(getString(R.string.tp_pace_conversational_high_desc), lowNumber, unit);
                break;
        }

        return returnString;
    }
}
