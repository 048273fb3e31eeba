/*
 * Shows the details of one training plan program picked from the program list and lets the user go
 * on to scheduling it. createArgs packs the program and plan builder into a Bundle, and
 * onCreateSafe reads them back under the same keys. onCreateViewSafe then fills the title, the
 * difficulty tag, the description and the week and workouts-per-week ranges from the program. The
 * next button forwards the same program and builder to DynamicPlanSchedulerFragment and records an
 * analytics event.
 */
package com.velvadex.android.activity.trainingplan.dynamic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.activity.trainingplan.DynamicPlanProgramsBuilder;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.trainingplan.TrainingPlanManager;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgram;

import java.util.HashMap;

import javax.inject.Inject;

public class DynamicPlanProgramDetailsFragment extends BaseFragment {
    public static final String ARG_PROGRAM = "ARG_PROGRAM";
    /**
     * The stored key string is "ARG_SELECTED_DAYS", not the constant's name, so any code reading
     * this argument must go through the constant.
     */
    public static final String ARG_PLAN_BUILDER = "ARG_SELECTED_DAYS";

    private TrainingPlanProgram program;
    private DynamicPlanProgramsBuilder planBuilder;
    private TextView programTag;
    private TextView programTitle;
    private TextView programDescription;
    private TextView minMaxWeekValue;
    private TextView workoutsPerWeekValue;
    private Button button;

    @Inject
    TrainingPlanManager tpManager;

    /**
     * Meant to be set as the fragment's arguments; both values are stored as parcelables and read
     * back in onCreateSafe.
     */
    public static Bundle createArgs(TrainingPlanProgram program, DynamicPlanProgramsBuilder planBuilder) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_PROGRAM, program);
        args.putParcelable(ARG_PLAN_BUILDER, planBuilder);
        return args;
    }

    @Override
    public void onCreateSafe(Bundle savedInstanceState) {
        // With no arguments, both program and planBuilder stay null.
        if (getArguments() != null) {
            program = getArguments().getParcelable(ARG_PROGRAM);
            planBuilder = getArguments().getParcelable(ARG_PLAN_BUILDER);
        }
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The host title changes only when the program has a title; otherwise the host keeps
        // whatever title it already shows.
        if (program.getTitle() != null) {
            getHostActivity().setContentTitle(program.getTitle());
        }
        View view = inflater.inflate(R.layout.fragment_training_plan_program_details, container, false);

        programTag = (TextView) view.findViewById(R.id.program_tag);
        programTitle = (TextView) view.findViewById(R.id.program_title);
        programDescription = (TextView) view.findViewById(R.id.program_description);
        minMaxWeekValue = (TextView) view.findViewById(R.id.min_max_weeks);
        workoutsPerWeekValue = (TextView) view.findViewById(R.id.workouts_per_week);
        button = (Button) view.findViewById(R.id.tp_button_next);

        programTag.setText(program.getDifficulty());
        // The tag keeps the layout's own background only when the difficulty equals the localized
        // recommended string, ignoring case; any other difficulty gets dark blue. No reset branch
        // is needed because the view was just inflated.
        if (!program.getDifficulty().equalsIgnoreCase(getResources().getString(R.string.tp_recommended))) {
            programTag.setBackgroundColor(getContext().getResources().getColor(R.color.tpDarkBlue));
        }
        programTitle.setText(program.getTitle());
        programDescription.setText(program.getDescription());

        // Ranges are shown as "min-max" with no spaces: weeksMin 8 and weeksMax 12 give "8-12",
        // and equal bounds still show both, as in "4-4".
        String minMaxWeek = program.getWeeksMin() + "-" + program.getWeeksMax();
        minMaxWeekValue.setText(minMaxWeek);

        String workoutsPerWeek = program.getWeekDaysMin() + "-" + program.getWeekDaysMax();
        workoutsPerWeekValue.setText(workoutsPerWeek);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation runs first and outside the try block, so a failure while building the
                // analytics data cannot stop the user from reaching the scheduler.
                getHostActivity().show(DynamicPlanSchedulerFragment.class, DynamicPlanSchedulerFragment.createArgs(program, planBuilder), false);

                try {
                    // Any exception here is logged and dropped; for example, a null goal type
                    // would throw on toString and land in the catch.
                    HashMap<String, Object> dimensions = new HashMap<>();
                    dimensions.put("plan_name", program.getTitle());
                    dimensions.put("plan_distance", planBuilder.getTrainingPlanGoalType().toString());
                    analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS,
                            "select_plan", program.getTitle(), dimensions);
                } catch (Exception e) {
                    MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_SELECT_PLAN" + e);
                }
            }
        });

        return view;
    }

    @Override
    public String getAnalyticsKey() {
        // Key that names this summary screen to analytics.
        return "training_plan_plan_summary";
    }
}
