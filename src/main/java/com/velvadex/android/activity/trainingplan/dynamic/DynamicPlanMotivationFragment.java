/*
 * Lets the user choose between going faster and going longer for a dynamic training plan, then
 * forwards that choice. The plan builder comes from the fragment arguments. The package-private
 * injected fields are set by the matching inject adapter before onCreateSafe reads the current
 * user's measurement system. Building the view fills the go-longer description from the builder's
 * goal type, then makes sure workout stats exist, either already on the builder or fetched
 * asynchronously. Only then are both choices wired to one shared listener, which records the
 * motivation on the builder and opens the distance selector.
 */
package com.velvadex.android.activity.trainingplan.dynamic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvadex.android.R;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.trainingplan.DynamicPlanProgramsBuilder;
import com.velvadex.android.activity.trainingplan.dynamic.view.TrainingPlanSelectListItemView;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.BaseFragment;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.internal.trainingplan.dynamic.enums.TrainingPlanMotivation;
import com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.TrainingPlanWorkoutStats;
import com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.TrainingPlanWorkoutStatsManager;
import com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.TrainingPlanWorkoutStatsRef;
import com.ua.zenvenix.internal.trainingplan.util.TrainingPlanUtil;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.User;

import java.text.DecimalFormat;

import javax.inject.Inject;

public class DynamicPlanMotivationFragment extends BaseFragment {

    /**
     * Package-private so the inject adapter in this package can assign it; the adapter sets all
     * four injected fields before injecting the base fragment's members.
     */
    @Inject
    UserManager userManager;
    @Inject
    UaExceptionHandler exceptionHandler;
    @Inject
    TrainingPlanWorkoutStatsManager trainingPlanWorkoutStatsManager;
    @Inject
    DistanceFormat distanceFormat;

    /**
     * Set in onCreateSafe; only the custom-distance description uses it, to choose miles or
     * kilometres and the matching unit string.
     */
    private boolean isImperial;

    private TrainingPlanSelectListItemView goFaster;
    private TrainingPlanSelectListItemView goLonger;
    /**
     * Mutable state shared across the plan screens: read from the arguments, given the fetched
     * workout stats and the chosen motivation, then handed to the next fragment.
     */
    private DynamicPlanProgramsBuilder planBuilder;

    /**
     * At most two fraction digits with trailing zeros dropped, so 10.0 prints as "10" and 3.107 as
     * "3.11".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#.##");
	/**
	 * Created on the first wireListeners call and reused afterwards, so wiring again for a new
	 * view does not build another listener.
	 */
	private View.OnClickListener myListener;

    public static final String ARG_DYNAMIC_PLAN_BUILDER = "ARG_DYNAMIC_PLAN_BUILDER";
    public static final String ARG_REQUEST_CREATE_PLAN_FROM_CALENDAR = "ARG_REQUEST_CREATE_PLAN_FROM_CALENDAR";

    /**
     * Produces the bundle that onCreateSafe reads back under ARG_DYNAMIC_PLAN_BUILDER.
     */
    public static Bundle createArgs(DynamicPlanProgramsBuilder planBuilder) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_DYNAMIC_PLAN_BUILDER, planBuilder);
        return args;
    }

    /**
     * Stores the calendar request code and the selected date under their own keys; onCreateSafe
     * here reads only the plan builder key.
     */
    public static Bundle createArgs(int requestCreatePlanFromCalendar, LocalDate selectedDate) {
        Bundle args = new Bundle();
        args.putInt(ARG_REQUEST_CREATE_PLAN_FROM_CALENDAR, requestCreatePlanFromCalendar);
        args.putParcelable("ARG_SELECTED_DATE", selectedDate);
        return args;
    }
    
    @Override
    public void onCreateSafe(Bundle savedInstanceState) {
        if (getArguments() != null) {
            planBuilder = getArguments().getParcelable(ARG_DYNAMIC_PLAN_BUILDER);
        }

        User user = userManager.getCurrentUser();
        isImperial = user.getDisplayMeasurementSystem() == MeasurementSystem.IMPERIAL;
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater,
                                 ViewGroup container, Bundle savedInstanceState) {
        getHostActivity().setContentTitle(getString(R.string.tp_goal));

        View view = inflater.inflate(R.layout.fragment_training_plan_motivation, container, false);
         goLonger = view.findViewById(R.id.go_longer);
         goFaster = view.findViewById(R.id.go_faster);

        // We want the correct distance string on the "Go the distance"
        switch (planBuilder.getTrainingPlanGoalType()){
            // 5 km and 10 km format the builder's target distance without decimals through the
            // injected formatter, while the marathon cases below use named strings instead.
            case DISTANCE_5KM:
                goLonger.setDescriptionText(
                        String.format(
                                getString(R.string.tp_go_the_distance_description),
                                distanceFormat.formatNoDecimal(planBuilder.getTargetDistance(), true)));
                break;
            case DISTANCE_10KM:
                goLonger.setDescriptionText(
                        String.format(
                                getString(R.string.tp_go_the_distance_description),
                                distanceFormat.formatNoDecimal(planBuilder.getTargetDistance(), true)));
                break;
            case DISTANCE_HALF_MARATHON:
                goLonger.setDescriptionText(
                        String.format(
                                getString(R.string.tp_go_the_distance_description),
                                getString(R.string.tp_half_marathon)));
                break;
            case DISTANCE_MARATHON:
                goLonger.setDescriptionText(
                        String.format(
                                getString(R.string.tp_go_the_distance_description),
                                getString(R.string.tp_marathon)));
                break;
            // Custom distances are converted to miles or kilometres, formatted with decimalFormat
            // and followed directly by the unit string, e.g. a converted 12.5 gives "12.5" plus
            // the km string. Goal types with no case keep the layout's own description.
            case DISTANCE_CUSTOM:
                String distance = String.valueOf(
                        isImperial ?
                                decimalFormat.format(Utils.metersToMiles(planBuilder.getTargetDistance())) :
                                decimalFormat.format(Utils.metersToKM(planBuilder.getTargetDistance())));
                distance +=  getString(isImperial ? R.string.mi : R.string.km);
                goLonger.setDescriptionText(
                        String.format(
                                getString(R.string.tp_go_the_distance_description),
                                distance));
                break;
        }

        // Must run after goFaster and goLonger are found, because the synchronous path calls
        // wireListeners immediately.
        fetchWorkoutStats();

        return view;
    }
    
    @Override
	public String getAnalyticsKey() {
		return "training_plan_goal";
	}

    private void fetchWorkoutStats() {
        // When the builder already holds stats, no fetch is made and the choices are wired at
        // once. Otherwise the toolbar spinner runs until the callback answers.
        if (planBuilder.getTrainingPlanWorkoutStats() == null) {
            getHostActivity().showToolbarLoadingSpinner(true);
            trainingPlanWorkoutStatsManager.fetchWorkoutStats(
                    new TrainingPlanWorkoutStatsRef(TrainingPlanUtil.getTrainingPlanWorkoutStatsUrl()),
                    new MyFetchWorkoutStatsCallback());
        } else {
            wireListeners();
        }
    }

    /**
     * If the fragment is no longer added when the result arrives, the callback does nothing at
     * all, including leaving the spinner state alone.
     */
    private class MyFetchWorkoutStatsCallback implements FetchCallback<TrainingPlanWorkoutStats> {

        @Override
        public void onFetched(TrainingPlanWorkoutStats trainingPlanWorkoutStats, UaException e) {
            if (isAdded()) {
                if (e == null) {
                    // On success the choices become clickable and the stats are kept on the
                    // builder, which is forwarded to the fragments opened later.
                    wireListeners();
                    planBuilder.setTrainingPlanWorkoutStats(trainingPlanWorkoutStats);
                } else {
                    exceptionHandler.handleException("Workout Stats fetch failed", e);
                    // The stats are required, so report the error and take the user back
                    getHostActivity().onBackPressed();
                }
                // Hidden after either outcome, pairing with the show call in fetchWorkoutStats.
                getHostActivity().showToolbarLoadingSpinner(false);
            }
        }
    }

    private void wireListeners() {
    	if(myListener == null) {
	        myListener = new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	            	// Any view other than goFaster counts as go longer; only these two items ever
	            	// get this listener.
	            	if (v.getId() == goFaster.getId()) {
	                    planBuilder.setMotivation(TrainingPlanMotivation.GO_FASTER);
	                    // Tracking errors are caught and only logged, so the motivation stays set
	                    // and the next screen still opens.
	                    try {
	                        analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "select_training_plan_goal", TrainingPlanMotivation.GO_FASTER.getValue());
	                    } catch (Exception e) {
	                        MmfLogger.error("Error tracking AnalyticsKeys.ACTION_SELECT_TRAINING_PLAN_GOAL" + e);
	                    }
	                } else {
	                    planBuilder.setMotivation(TrainingPlanMotivation.GO_LONGER);
	                    try {
	                        analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "select_training_plan_goal", TrainingPlanMotivation.GO_LONGER.getValue());
	                    } catch (Exception e) {
	                        MmfLogger.error("Error tracking AnalyticsKeys.ACTION_SELECT_TRAINING_PLAN_GOAL" + e);
	                    }
	                }
	                // The builder, now carrying the chosen motivation, travels to the distance
	                // selector inside its arguments.
	                getHostActivity().show(DynamicPlanDistanceSelectorFragment.class,
	                        DynamicPlanDistanceSelectorFragment.createArgs(false, planBuilder), false);
	            }
	        };
    	}
        // Attached on every call, so the current view's items get the listener even when
        // myListener already existed.
        goFaster.setOnClickListener(myListener);
        goLonger.setOnClickListener(myListener);
    }
}
