/*
 * Binds the pace calculator card. It hides the card for a model of the wrong type or one marked
 * hidden. Otherwise it picks stride length or cadence from the workout insight's data type id and
 * sets the header and the target range label for that type. Finally it gives the card's buttons
 * and text views to the helper's calculator controller, together with the run's average speed when
 * it is known.
 */
package com.velvadex.android.workout.coaching.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.velvadex.android.R
import com.velvadex.android.workout.coaching.FormCoachingHelper
import com.velvadex.android.workout.coaching.adapter.FormCoachingModuleHelper
import com.velvadex.android.workout.coaching.model.FormCoachingCalculatorCardModel

/**
 * The pace calculator card: starting from the run's average pace, the user steps the pace up or
 * down and sees the cadence or stride length target range for it.
 */
class FormCoachingCalculatorViewHolder(parent: ViewGroup, coachingModuleHelper: FormCoachingModuleHelper) :
    FormCoachingCardViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.gait_coaching_calculator, parent, false),
        coachingModuleHelper
    ) {

    override fun onBind(model: Any?) {
        // hideView also sets the layout size to zero, so a hidden card leaves no gap in the list.
        if (model !is FormCoachingCalculatorCardModel || !model.shouldShow) {
            hideView(itemView)
            return
        }
        // A null insight, or any id other than the stride length one, falls back to cadence.
        val dataType = if (model.workoutInsight?.dataTypeId == FormCoachingHelper.DataType.STRIDE_LENGTH.type) {
            FormCoachingHelper.DataType.STRIDE_LENGTH
        } else {
            FormCoachingHelper.DataType.STRIDE_CADENCE
        }
        val context = itemView.context
        itemView.findViewById<TextView>(R.id.calculator_card_header).setText(
            if (dataType == FormCoachingHelper.DataType.STRIDE_LENGTH) {
                R.string.stridelength_calculator_card_header
            } else {
                R.string.cadence_calculator_card_header
            }
        )
        itemView.findViewById<TextView>(R.id.target_range_description).text =
            if (dataType == FormCoachingHelper.DataType.STRIDE_LENGTH) {
                // Stride length ranges are labelled in the helper's length units, and cadence
                // ranges in steps per minute.
                context.getString(R.string.coaching_target_range, coachingModuleHelper.strideLengthFormat.units)
            } else {
                context.getString(R.string.coaching_target_range, context.getString(R.string.stepsPerMinute))
            }

        // The calculator starts from the run's average speed.
        val averageSpeed = model.screenModel.getWorkoutAggregates()?.speedAvg
        // The controller comes from the helper and is set up again for this holder's views on each
        // bind. The speed is passed only when it is non-null and above zero; for example, a
        // speedAvg of 0.0 skips setUserSpeedMetersPerSecond entirely.
        coachingModuleHelper.formCoachingCalculatorController
            .setInsightDataType(dataType)
            .setPlusButton(itemView.findViewById(R.id.plus_button))
            .setMinusButton(itemView.findViewById(R.id.minus_button))
            .setPaceTextView(itemView.findViewById(R.id.pace_text))
            .setTargetRangeTextView(itemView.findViewById(R.id.calculator_target_range_text))
            .setLocalizedPace(itemView.findViewById(R.id.average_pace_description), R.string.projected_avg_pace)
            .apply { if (averageSpeed != null && averageSpeed > 0.0) setUserSpeedMetersPerSecond(averageSpeed) }
    }
}
