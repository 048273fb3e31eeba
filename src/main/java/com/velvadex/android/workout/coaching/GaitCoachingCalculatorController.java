package com.velvadex.android.workout.coaching;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.velvadex.android.R;
import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.BaseController;
import com.velvadex.android.config.scope.ForFragment;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.ui.widget.TextView;

import javax.inject.Inject;

/**
 * Builder-style controller for the gait calculator card: each setter returns this so a caller can
 * chain them. setInsightDataType must run before setHeaderTextView, setTargetRangeHeader and any
 * pace update, since those dereference insightDataType.
 */
public class GaitCoachingCalculatorController extends BaseController {
    /**
     * Step applied to the pace on each plus or minus tap, passed to calculatePaceFromString as a
     * signed delta: +15 for slower, -15 for faster.
     */
    private static final int PACE_DELTA = 15;

    private GaitCoachingHelper.DataType insightDataType;
    private TextView paceTextView;
    private TextView targetRangeTextView;

    @Inject
    PaceSpeedFormat paceSpeedFormat;
    @Inject
    StrideLengthFormat strideLengthFormat;
    @Inject
    GaitCoachingHelper gaitCoachingHelper;
    @Inject
    RolloutManager rolloutManager;
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    CadenceFormat cadenceFormat;
    @ForFragment
    @Inject
    Context context;

    @Inject
    public GaitCoachingCalculatorController() {

    }

    /**
     * Sets the data type for this calculator: Stride Length or Cadence. Allows graphs and data
     * to be different based on type.
     */
    GaitCoachingCalculatorController setInsightDataType(GaitCoachingHelper.DataType insightDataType) {
        this.insightDataType = insightDataType;
        return this;
    }

    /**
     * Plus button on calculator. This represents the target pace being slower.
     */
    GaitCoachingCalculatorController setPlusButton(ImageView plusButtonView) {
        plusButtonView.setOnClickListener(new PlusButtonClickListener());
        return this;
    }

    /**
     * Minus button on calculator. This represents the target pace being faster.
     */
    GaitCoachingCalculatorController setMinusButton(View minusButtonView) {
        minusButtonView.setOnClickListener(new MinusButtonClickListener());
        return this;
    }

    /**
     * Sets the TextView for pace in the calculator.
     */
    GaitCoachingCalculatorController setPaceTextView(TextView newPaceTextView) {
        paceTextView = newPaceTextView;
        return this;
    }

    /**
     * Sets the TextView that holds the target range.
     */
    GaitCoachingCalculatorController setTargetRangeTextView(TextView newTargetRangeTextView) {
        targetRangeTextView = newTargetRangeTextView;
        return this;
    }

    /**
     * Sets the header for the calculator based on DataType.
     */
    GaitCoachingCalculatorController setHeaderTextView(TextView headerTextView) {
        if (insightDataType.equals(GaitCoachingHelper.DataType.STRIDE_LENGTH)) {
            headerTextView.setText(R.string.stridelength_calculator_card_header);
        } else {
            headerTextView.setText(R.string.cadence_calculator_card_header);
        }
        return this;
    }

    /**
     * Formats the header for the target range based on DataType.
     */
    GaitCoachingCalculatorController setTargetRangeHeader(TextView targetRangeIndicator) {
        if (insightDataType.equals(GaitCoachingHelper.DataType.STRIDE_LENGTH)) {
            targetRangeIndicator.setText(context.getString(R.string.coaching_target_range, strideLengthFormat.getUnits()));
        } else {
            targetRangeIndicator.setText(context.getString(R.string.coaching_target_range, context.getString(R.string.stepsPerMinute)));
        }
        return this;
    }

    /**
     * Sets the user speed.
     */
    GaitCoachingCalculatorController setUserSpeedMetersPerSecond(double metersPerSecond) {
        // Without a pace view there is nothing to parse, so the initial range calculation is
        // skipped too.
        if (paceTextView != null) {
            // The argument is the reciprocal of speed, e.g. 4 m/s gives 0.25. A speed of 0 gives
            // positive infinity rather than an exception.
            paceTextView.setText(paceSpeedFormat.getPaceForGaitCoachingCalculator(1/metersPerSecond));
            // A delta of 0 re-parses the pace just shown and fills the target range for it, and it
            // also reformats the pace text.
            updatePaceAndTargetRange(0);
        }
        return this;
    }

    /**
     * Sets localized pace based on pace units.
     */
    GaitCoachingCalculatorController setLocalizedPace(TextView paceUnitView) {
        paceUnitView.setText(context.getString(R.string.projected_avg_pace, paceSpeedFormat.getPaceUnits()));
        return this;
    }

    /**
     * Updates the pace and target range based on plus or minus button.
     * @param paceDelta Which button is clicked, for the given pace
     */
    private void updatePaceAndTargetRange(int paceDelta) {
        // The displayed text is the source of truth for the current pace, so each tap builds on
        // the last one rather than on a stored number. paceTextView and targetRangeTextView must
        // both be set before this runs.
        double paceMetersPerSecond = gaitCoachingHelper.calculatePaceFromString(paceTextView.getText().toString(), paceDelta);
        // A parsed value of 0 gives an infinite speed here.
        double speed = 1/paceMetersPerSecond;

        //calculate range based on speed
        GaitCoachingHelper.TargetRange targetRange;
        // The simplified model takes speed while the legacy model takes the parsed value itself.
        // Swapping the arguments would feed a reciprocal into the wrong model.
        if (rolloutManager.shouldUseSimplifiedGaitCoachingModel()) {
            //speed is passed
            targetRange = gaitCoachingHelper.calculateTargetRange(speed, insightDataType);
        } else {
            //pace is passed
            targetRange = gaitCoachingHelper.calculateTargetRangeLegacy(paceMetersPerSecond, insightDataType);
        }

        if(insightDataType.equals(GaitCoachingHelper.DataType.STRIDE_LENGTH)) {
            targetRangeTextView.setText(
                    context.getString(
                            R.string.coaching_target_range_format,
                            strideLengthFormat.format(targetRange.min, false, true),
                            strideLengthFormat.format(targetRange.max, false, true)));
        } else {
            // Cadence bounds are cast to int, so fractional steps per minute are dropped toward
            // zero before formatting.
            targetRangeTextView.setText(
                    context.getString(
                            R.string.coaching_target_range_format,
                            cadenceFormat.formatRun((int) targetRange.min, false),
                            cadenceFormat.formatRun((int) targetRange.max, false)));
        }

        // Written back after the range so the next tap parses this newly formatted value.
        paceTextView.setText(paceSpeedFormat.getPace(paceMetersPerSecond, false));
    }

    /**
     * Creates and send the analytics data for the button that was clicked.
     */
    private void buildAndSendAnalytics(String paceAdjusted) {
        analyticsManager.trackGenericEvent("gait_calculator_tapped", AnalyticsManager.mapOf("pace_adjusted", paceAdjusted));
    }

    /**
     * Listeners
     */
    private class PlusButtonClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Plus means slower, hence a positive delta and the "slower" event.
            updatePaceAndTargetRange(PACE_DELTA);
            buildAndSendAnalytics("slower");
        }
    }

    private class MinusButtonClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            updatePaceAndTargetRange(-1 * PACE_DELTA);
            buildAndSendAnalytics("faster");
        }
    }

    /**
     * This controller holds no registrations, so register and unregister do nothing.
     */
    @Override
    public BaseController register() {
        return this;
    }

    @Override
    public BaseController unregister() {
        return this;
    }
}
