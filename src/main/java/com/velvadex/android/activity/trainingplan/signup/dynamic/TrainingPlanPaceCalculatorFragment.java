/*
 * Runs the race pace step of the training plan sign-up flow. Taps on the distance and time fields
 * open picker dialogs, and each picked value goes to the injected view controller, which updates
 * its text. The next button copies the controller's distance and duration into the inherited plan
 * builder. It then logs an analytics event and shows TrainingPlanSelectionFragment with that
 * builder. The controller is registered in onCreateSafe and receives its text views in
 * onCreateViewSafe.
 */
package com.velvadex.android.activity.trainingplan.signup.dynamic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.dialog.DistancePickerDialogFragment;
import com.velvadex.android.activity.dialog.DurationPickerDialogFragment;
import com.velvadex.android.activity.trainingplan.DynamicPlanProgramsBuilder;
import com.velvadex.android.activity.trainingplan.signup.BaseTrainingPlanSignUpFragment;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.BaseDialogFragment;
import com.velvadex.android.ui.widget.TextView;

import javax.inject.Inject;

public class TrainingPlanPaceCalculatorFragment extends BaseTrainingPlanSignUpFragment {

    @Inject
    TrainingPlanPaceCalculatorViewController trainingPlanPaceCalculatorViewController;

    /**
     * Holds the picker dialog most recently opened from this screen and is cleared again in
     * onStopSafe.
     */
    BaseDialogFragment dialogFragment;

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_training_plan_pace_caclulator, container, false);
        HostActivity hostActivity = getHostActivity();
        if (hostActivity != null) {
            hostActivity.setContentTitle(getString(R.string.tp_pace_title));
        }
        Bundle args = getArguments();
        if(args != null) {
            // The builder is replaced only when an arguments bundle exists. It must be set before
            // the next button is pressed, because that handler writes into it.
            builder = (DynamicPlanProgramsBuilder) args.getParcelable("planBuilder");
        }
        TextView distanceTextView = (TextView)view.findViewById(R.id.date);
        // One listener class serves both fields: true opens the distance picker and false opens
        // the duration picker.
        distanceTextView.setOnClickListener(new MyTextListenersClickListener(true));
        TextView timeTextView = (TextView)view.findViewById(R.id.time);
        timeTextView.setOnClickListener(new MyTextListenersClickListener(false));
        view.findViewById(R.id.forward).setOnClickListener(new MyNextButtonOnClickListener());
        trainingPlanPaceCalculatorViewController.setDistanceTextView(distanceTextView)
                .setDurationTextView(timeTextView);

        return view;
    }

    @Override
    public void startNextFragment() {

    }

    @Override
    public String getAnalyticsKey() {
        return "training_plan_race_pace";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void inject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onCreateSafe(Bundle savedInstanceState) {
        // Registration happens once per fragment creation, separately from the view setup that can
        // repeat.
        trainingPlanPaceCalculatorViewController.register();
    }

    @Override
    public void onStopSafe() {
        // Dropping the reference on stop keeps a finished dialog from being held past this point.
        dialogFragment = null;
    }

    class MyTextListenersClickListener implements View.OnClickListener {
        boolean isDistanceTextView;

        MyTextListenersClickListener(boolean isDistanceTextView) {
            this.isDistanceTextView = isDistanceTextView;
        }

        @Override
        public void onClick(View view) {
            // The check skips the click when the fragment is not attached, because showing the
            // dialog needs the host activity's fragment manager.
            if (isAdded()) {
                if (isDistanceTextView) {
                    dialogFragment = new DistancePickerDialogFragment();
                    ((DistancePickerDialogFragment)dialogFragment).setListener(new MyOnDistanceSetListener());
                }
                else {
                    dialogFragment = new DurationPickerDialogFragment();
                    ((DurationPickerDialogFragment)dialogFragment).setListener(new MyOnDurationSetListener());
                }

                // The distance picker gets the controller's current distance and its imperial
                // flag, while the duration picker gets only the current duration.
                Bundle dialogAttributes = isDistanceTextView ?
                        createDistanceDialogAttributes(trainingPlanPaceCalculatorViewController.getRaceDistance(),
                                trainingPlanPaceCalculatorViewController.isImperial()) :
                        createDurationDialogAttributes(trainingPlanPaceCalculatorViewController.getRaceDuration());

                dialogFragment.setArguments(dialogAttributes);
                // Both pickers are shown under the same PACE_DIALOG tag.
                dialogFragment.show(getHostActivity().getSupportFragmentManager(), PACE_DIALOG);
            }
        }
    }

    private class MyOnDistanceSetListener implements DistancePickerDialogFragment.OnDistanceSetListener {

        @Override
        public void distanceSet(String distanceType, double distance, boolean isImperial) {
            // Only the numeric distance is used. The distance type and imperial flag from the
            // picker are ignored.
            trainingPlanPaceCalculatorViewController.updateDistanceText(distance);
        }

        /**
         * Cancelling leaves the shown distance unchanged.
         */
        @Override
        public void dialogCanceled() {}
    }

    private class MyOnDurationSetListener implements DurationPickerDialogFragment.OnDurationSetListener {

        @Override
        public void durationSet(long duration) {
            trainingPlanPaceCalculatorViewController.updateDurationText(duration);
        }

        /**
         * Cancelling leaves the shown duration unchanged.
         */
        @Override
        public void dialogCanceled() {}
    }

    private class MyNextButtonOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            HostActivity hostActivity = getHostActivity();
            if(hostActivity != null) {
                // The cast drops any fraction, so a distance of 21.1 is stored as 21, while the
                // analytics event below still reports 21.1.
                builder.setFitnessRaceDistance((int) trainingPlanPaceCalculatorViewController.getRaceDistance());
                builder.setFitnessRaceDuration(trainingPlanPaceCalculatorViewController.getRaceDuration());
                analytics.trackGenericEvent(
                        "training_plan_race_time_pace_submitted",
                        AnalyticsManager.mapOf(
                                "time_submitted", trainingPlanPaceCalculatorViewController.getRaceDuration(),
                                "distance_submitted", trainingPlanPaceCalculatorViewController.getRaceDistance(),
                                "screen_name", "training_plan_race_pace"
                        )
                );
                // The selection screen gets the same builder, now holding the race distance and
                // duration, plus the "choosePlanScreen" string.
                hostActivity.show(TrainingPlanSelectionFragment.class,
                        TrainingPlanSelectionFragment.createArgs(builder, "choosePlanScreen"), false);
            }
        }
    }
}
