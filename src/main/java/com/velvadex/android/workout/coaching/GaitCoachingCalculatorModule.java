/*
 * A card module for the gait coaching list. init stores the workout model and insight type, and
 * getModel hands back the module itself. Its view holder inflates the calculator layout and, on
 * bind, wires that layout's views into the injected controller. The controller then gets the
 * workout's average speed, but only when that value is present and above zero.
 */
package com.velvadex.android.workout.coaching;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;
import com.ua.zenvenix.workout.WorkoutAggregates;

import javax.inject.Inject;

/**
 * The calculator card: the target range for a pace the user steps up or down, starting from the
 * workout's average speed.
 */
public class GaitCoachingCalculatorModule extends GaitCoachingModule {

    @Inject
    GaitCoachingCalculatorController calculatorController;

    private GaitCoachingModel model;
    private GaitCoachingHelper.DataType insightDataType;

    @Inject
    public GaitCoachingCalculatorModule() {
    }

    /**
     * Must run before the card is bound, since onBind reads model without a null check.
     */
    public void init(GaitCoachingModel model, GaitCoachingHelper.DataType insightDataType) {
        this.model = model;
        this.insightDataType = insightDataType;
    }

    @Override
    public int getType() {
        return GaitCoachingRecyclerAdapter.TYPE_CALCULATOR;
    }

    /**
     * Returns the module itself; onBind later casts it back to GaitCoachingCalculatorModule to
     * reach its fields.
     */
    @Override
    public Object getModel() {
        return this;
    }

    @Override
    public GaitCoachingCardViewHolder getViewHolder(ViewGroup parent, GaitCoachingHelper coachingHelper) {
        return new CalculatorViewHolder(parent, coachingHelper);
    }

    @Override
    protected String getAnalyticsName() {
        return "calculator";
    }

    static class CalculatorViewHolder extends GaitCoachingCardViewHolder {

        CalculatorViewHolder(ViewGroup parent, GaitCoachingHelper coachingHelper) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.gait_coaching_calculator, parent, false),
                    coachingHelper);
        }

        @Override
        public void onBind(Object model) {
            // Works only when the bound object is this module type, which is what getModel
            // returns; the static holder has no other way to reach the module's fields.
            GaitCoachingCalculatorModule module = (GaitCoachingCalculatorModule) model;
            WorkoutAggregates aggregates = module.model.getWorkoutAggregates();
            // Null when the model has no aggregates or getSpeedAvg returns null.
            Double averageSpeed = aggregates != null ? aggregates.getSpeedAvg() : null;
            GaitCoachingCalculatorController controller = module.calculatorController
                    .setInsightDataType(module.insightDataType)
                    .setHeaderTextView((TextView) itemView.findViewById(R.id.calculator_card_header))
                    .setTargetRangeHeader((TextView) itemView.findViewById(R.id.target_range_description))
                    .setPlusButton(itemView.findViewById(R.id.plus_button))
                    .setMinusButton(itemView.findViewById(R.id.minus_button))
                    .setPaceTextView((TextView) itemView.findViewById(R.id.pace_text))
                    .setTargetRangeTextView((TextView) itemView.findViewById(R.id.calculator_target_range_text))
                    .setLocalizedPace((TextView) itemView.findViewById(R.id.average_pace_description));
            // A null, zero or negative average, such as 0.0, leaves the controller's speed as it
            // was.
            if (averageSpeed != null && averageSpeed > 0) {
                controller.setUserSpeedMetersPerSecond(averageSpeed);
            }
        }
    }
}
