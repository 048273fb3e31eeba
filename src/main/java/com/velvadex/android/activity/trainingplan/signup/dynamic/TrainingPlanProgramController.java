/*
 * Fills a training plan program detail screen and moves the sign-up flow forward. Callers hand in
 * text views, image views, the next button, the shared plan builder and the base fragment through
 * chainable setters. register() loads the background and chiclet images from the builder's
 * offering through the image cache, so setPlanBuilder and both image setters must run before it.
 * setUpProgramDetailView writes the title and description, plus two range strings built by the
 * helper methods, which take their unit words from the injected context's string resources. The
 * next button only asks the base fragment to start the next fragment.
 */
package com.velvadex.android.activity.trainingplan.signup.dynamic;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.velvadex.android.R;
import com.velvadex.android.activity.trainingplan.DynamicPlanProgramsBuilder;
import com.velvadex.android.activity.trainingplan.signup.BaseTrainingPlanSignUpFragment;
import com.velvadex.android.common.BaseController;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.TextView;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgram;

import dagger.hilt.android.qualifiers.ActivityContext;

import javax.inject.Inject;

public class TrainingPlanProgramController extends BaseController {

    @Inject @ActivityContext Context context;
    @Inject ImageCache imageCache;

    /**
     * Separates the numeric range from the localized unit word in both range strings.
     */
    private static String SPACE_STRING = " ";

    private TextView descriptionTextView;
    private TextView titleTextView;
    private TextView durationTextView;
    private TextView numWorkoutsWeekTextView;
    private Button nextButton;
    private ImageView chicletImage;
    private ImageView backgroundImage;

    private BaseTrainingPlanSignUpFragment trainingPlanBaseFragment;
    private DynamicPlanProgramsBuilder plansBuilder;

    @Inject
    public TrainingPlanProgramController() {}

    @Override
    public BaseController register() {
        // When the builder has no offering, neither image is loaded and register still returns
        // normally.
        if (plansBuilder.getOffering() != null) {
            imageCache.loadImage(backgroundImage, plansBuilder.getOffering().getProfileImageTemplate());
            imageCache.loadImage(chicletImage, plansBuilder.getOffering().getChicletImageTemplate());
        }
        return this;
    }

    @Override
    public BaseController unregister() {
        // Only the fragment reference is dropped; the views and builder stay held, and the next
        // button's listener reads this field when clicked.
        trainingPlanBaseFragment = null;
        return this;
    }

    public TrainingPlanProgramController setProgramDescription(TextView descriptionTextView) {
        this.descriptionTextView = descriptionTextView;
        return this;
    }

    public TrainingPlanProgramController setProgramTitle(TextView titleTextView) {
        this.titleTextView = titleTextView;
        return this;
    }

    public TrainingPlanProgramController setProgramDuration(TextView durationTextView) {
        this.durationTextView = durationTextView;
        return this;
    }

    public TrainingPlanProgramController setProgramNumWeeks(TextView numWorkoutsWeekTextView) {
        this.numWorkoutsWeekTextView = numWorkoutsWeekTextView;

        return this;
    }

    public TrainingPlanProgramController setNextButton(Button nextButton) {
        this.nextButton = nextButton;
        // The listener reads trainingPlanBaseFragment at click time, so
        // setStartNextTrainingPlanListener may be called after this.
        nextButton.setOnClickListener(new MyNextButtonOnClickListener());
        return this;
    }

    public TrainingPlanProgramController setPlanBuilder(DynamicPlanProgramsBuilder builder) {
        this.plansBuilder = builder;
        return this;
    }

    public TrainingPlanProgramController setStartNextTrainingPlanListener(BaseTrainingPlanSignUpFragment startNextTrainingPlanListener) {
        trainingPlanBaseFragment = startNextTrainingPlanListener;
        return this;
    }

    public TrainingPlanProgramController setChicletImage(ImageView chicletImage) {
        this.chicletImage = chicletImage;
        return this;
    }

    public TrainingPlanProgramController setTrainingPlanBackgroundImage(ImageView backgroundImage) {
        this.backgroundImage = backgroundImage;
        return this;
    }

    /**
     * Sets up the detail portion of the program child view.
     */
    public void setUpProgramDetailView(TrainingPlanProgram program) {

        // All four text views must be set before this call; the values are copied from the program
        // each time it runs.
        titleTextView.setText(program.getTitle());
        descriptionTextView.setText(program.getDescription());

        durationTextView.setText(getProgramDurationText(program));
        numWorkoutsWeekTextView.setText(getProgramNumWorkoutsPerWeek(program));
    }

    /**
     * Assembles program duration text
     */
    public String getProgramDurationText(TrainingPlanProgram program) {
        // For example, weeksMin 8 and weeksMax 12 give "8-12", a space, then the R.string.weeks
        // text; equal bounds still print as a range, such as "10-10".
        StringBuilder durationText = new StringBuilder();
        durationText.append(program.getWeeksMin());
        durationText.append("-");
        durationText.append(program.getWeeksMax());
        durationText.append(SPACE_STRING);
        durationText.append(context.getString(R.string.weeks));

        return durationText.toString();
    }

    /**
     * Assembles program num workouts per week text
     */
    public String getProgramNumWorkoutsPerWeek(TrainingPlanProgram program) {
        // Same pattern as the duration text: day bounds 3 and 5 give "3-5", a space, then the
        // R.string.tp_workouts_per_week text.
        StringBuilder numWorkoutsPerWeek = new StringBuilder();

        numWorkoutsPerWeek.append(program.getWeekDaysMin());
        numWorkoutsPerWeek.append("-");
        numWorkoutsPerWeek.append(program.getWeekDaysMax());
        numWorkoutsPerWeek.append(SPACE_STRING);
        numWorkoutsPerWeek.append(context.getString(R.string.tp_workouts_per_week));

        return numWorkoutsPerWeek.toString();
    }

    public class MyNextButtonOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Nothing is written to the plan builder here before advancing, unlike the pace
            // estimator's next button.
            trainingPlanBaseFragment.startNextFragment();
        }
    }
}
