/*
 * Binds a post-workout coaching card that compares a measured average with a target range, either
 * as text or with a gauge whose segment images and indicator show where the value falls. onBind
 * looks up the child views into the lateinit fields only when the model should be shown, and then
 * populateCoachingRange checks the insight's type, value and bounds. If both cadence and
 * stride-length data are available, showCadenceFocusInfo pairs a cadence gauge with stride-length
 * text. Otherwise showCardInfo shows either a stride-length text card or a cadence gauge card,
 * depending on the insight type. Both paths draw the gauge through populateFormCoachingGauge, and
 * all number and string formatting comes from the shared coachingModuleHelper.
 */
package com.velvadex.android.workout.coaching.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvadex.android.R
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.ui.widget.TextView
import com.velvadex.android.workout.coaching.FormCoachingHelper
import com.velvadex.android.workout.coaching.adapter.FormCoachingModuleHelper
import com.velvadex.android.workout.coaching.adapter.FormCoachingRangeModule
import com.velvadex.android.workout.coaching.model.FormCoachingInsightCardModel
import com.ua.jalriro.api.gaitCoaching.model.Progress

/**
 * Form coaching card displaying a range of data.
 */
class FormCoachingRangeViewHolder(parent: ViewGroup, coachingModuleHelper: FormCoachingModuleHelper) :
        FormCoachingCardViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.post_workout_form_coaching_range_card, parent, false),
                coachingModuleHelper) {
    /**
     * Every view field is assigned only in onBind's shown branch, so any populate method called on
     * a hidden card would throw UninitializedPropertyAccessException.
     */
    private lateinit var gaugeView: ConstraintLayout
    /**
     * The gauge end labels show the bounds that populateFormCoachingGauge receives, formatted with
     * cadenceFormat.formatRun.
     */
    private lateinit var rangeMin: TextView
    private lateinit var rangeMax: TextView
    /**
     * Low, center and high segment images are swapped on each gauge draw to show which side of the
     * range the value lies on.
     */
    private lateinit var gaugeLow: AppCompatImageView
    private lateinit var gaugeCenter: AppCompatImageView
    private lateinit var gaugeHigh: AppCompatImageView
    /**
     * The indicator is moved and turned through translationX, translationY and rotation rather
     * than through layout changes.
     */
    private lateinit var gaugeIndicator: AppCompatImageView
    /**
     * Headline value and label, shared by both layouts, showing either cadence or stride length.
     */
    private lateinit var averageStatValue: TextView
    private lateinit var averageStatLabel: TextView
    /**
     * Target range text, filled with stride-length values only, and hidden for the cadence-only
     * card.
     */
    private lateinit var targetRangeValue: TextView
    private lateinit var targetRangeLabel: TextView
    /**
     * Average stride length views appear only in the combined cadence and stride layout.
     */
    private lateinit var strideLengthAvgValue: TextView
    private lateinit var strideLengthAvgLabel: TextView

    /**
     * Validates the insight and dispatches it. A null type or any missing value logs an error and
     * returns, leaving the views as they were from any earlier bind.
     */
    private fun populateCoachingRange(model: FormCoachingInsightCardModel) {
        val insight = model.workoutInsight
        val insightTypeId = insight.dataTypeId
        if (insightTypeId == null) {
            MmfLogger.error(FormCoachingRangeModule::class.java, "Insight type was null")
            return
        }

        val insightValue = insight.actualValue
        val rangeLower = insight.targetMin
        val rangeUpper = insight.targetMax
        // All three numbers are needed because both layouts place the value against the lower and
        // upper target bounds.
        if (insightValue == null || rangeLower == null || rangeUpper == null) {
            MmfLogger.error(FormCoachingRangeModule::class.java, "One or more required insights was not present")
            return
        }

        // Both flags must be true for the combined layout; if either is false, the single-metric
        // card is used.
        if (model.isCadenceDataAvailable && model.isStrideLengthDataAvailable) {
            showCadenceFocusInfo(model, insightTypeId, insightValue, rangeLower, rangeUpper)
        } else {
            showCardInfo(insightTypeId, insightValue, rangeLower, rangeUpper)
        }
    }

    /**
     * Draws the gauge for a value and its range. Comparisons are strict, so a value equal to a
     * bound counts as in range. For example, with a range of 160 to 180, a value of 150 lights the
     * low segment, 185 lights the high segment, and 160 or 180 gets the expanded center image.
     */
    private fun populateFormCoachingGauge(insightValue: Double, rangeLower: Double, rangeUpper: Double) {
        rangeMin.text = coachingModuleHelper.cadenceFormat
                .formatRun(rangeLower, false, false).toString()
        rangeMax.text = coachingModuleHelper.cadenceFormat
                .formatRun(rangeUpper, false, false).toString()

        when {
            insightValue < rangeLower -> {
                gaugeLow.setImageResource(R.drawable.gauge_active_low_grey)
                gaugeCenter.setImageResource(R.drawable.gauge_center)
                gaugeHigh.setImageResource(R.drawable.gauge_disabled_high)
            }
            insightValue > rangeUpper -> {
                gaugeLow.setImageResource(R.drawable.gauge_disabled_low)
                gaugeCenter.setImageResource(R.drawable.gauge_center)
                gaugeHigh.setImageResource(R.drawable.gauge_active_high_grey)
            }
            else -> {
                gaugeLow.setImageResource(R.drawable.gauge_disabled_low)
                gaugeCenter.setImageResource(R.drawable.form_coaching_gauge_expanded)
                gaugeHigh.setImageResource(R.drawable.gauge_disabled_high)
            }
        }

        // The manager turns the value and bounds into a gauge position, then turns that position
        // into a three-part transform, used here as x offset, y offset and rotation.
        val indicatorPosition = coachingModuleHelper.formCoachingManager
                .calculateGaugePosition(insightValue, rangeLower, rangeUpper)
        val (first, second, third) = coachingModuleHelper.formCoachingManager
                .createGaugeTransformation(indicatorPosition)
        gaugeIndicator.translationX = first.toFloat()
        gaugeIndicator.translationY = second.toFloat()
        gaugeIndicator.rotation = third.toFloat()
    }

    /**
     * Shows the cadence gauge together with stride-length text, drawing the numbers from the
     * insight and from the first workout of each progress series.
     */
    private fun showCadenceFocusInfo(model: FormCoachingInsightCardModel, insightType: String,
                                     insightValue: Double, rangeLower: Double, rangeUpper: Double) {
        gaugeView.visibility = View.VISIBLE

        // insightData may be null, in which case both progress values are null and only the error
        // below is logged.
        val strideLength: Progress? = model.insightData?.strideLengthProgress
        val currentCadence: Progress? = model.insightData?.cadenceProgress
        if (currentCadence != null) {
            val avgValue: Double
            val minValue: Double
            val maxValue: Double
            val avgStrideLength: Double
            val minStrideLength: Double
            val maxStrideLength: Double
            // For a stride-length insight with cadence workouts, the gauge uses the first cadence
            // workout and the stride text uses the insight. For example, an insight of 1.1 in 1.0
            // to 1.2, with a cadence workout of avg 172, min 165 and max 180, gives a gauge at 172
            // in 165 to 180 and stride text of 1.0 to 1.2 with an average of 1.1.
            if (insightType == FormCoachingHelper.DataType.STRIDE_LENGTH.type
                    && !currentCadence.workouts.isNullOrEmpty()) {
                avgValue = currentCadence.workouts[0].avg
                minValue = currentCadence.workouts[0].min
                maxValue = currentCadence.workouts[0].max
                avgStrideLength = insightValue
                minStrideLength = rangeLower
                maxStrideLength = rangeUpper
            } else {
                // Otherwise the gauge uses the insight's own value and bounds, and the stride text
                // comes from the first stride-length workout when one exists.
                if (strideLength != null) {
                    avgValue = insightValue
                    minValue = rangeLower
                    maxValue = rangeUpper
                    if (!strideLength.workouts.isNullOrEmpty()) {
                        avgStrideLength = strideLength.workouts[0].avg
                        minStrideLength = strideLength.workouts[0].min
                        maxStrideLength = strideLength.workouts[0].max
                    } else {
                        avgStrideLength = insightValue
                        minStrideLength = rangeLower
                        maxStrideLength = rangeUpper
                    }
                } else {
                    // With no stride-length progress at all, the gauge and stride text all show
                    // the insight's numbers.
                    avgValue = insightValue
                    minValue = rangeLower
                    maxValue = rangeUpper
                    avgStrideLength = insightValue
                    minStrideLength = rangeLower
                    maxStrideLength = rangeUpper
                }
            }

            averageStatValue.text = coachingModuleHelper.cadenceFormat
                    .formatRun(avgValue, false, false)
            averageStatLabel.text = coachingModuleHelper.context.getString(
                    R.string.coaching_your_average_cadence,
                    coachingModuleHelper.cadenceFormat
                            .getString(R.string.stepsPerMinute))

            // The gauge is drawn with the same numbers as the headline average above, so the two
            // always agree.
            populateFormCoachingGauge(avgValue, minValue, maxValue)

            // These views are made visible here because showCardInfo may have hidden them when
            // this holder was bound before.
            targetRangeValue.visibility = View.VISIBLE
            targetRangeLabel.visibility = View.VISIBLE
            strideLengthAvgValue.visibility = View.VISIBLE
            strideLengthAvgLabel.visibility = View.VISIBLE
            targetRangeValue.text = coachingModuleHelper.context.getString(
                    R.string.coaching_target_range_format,
                    coachingModuleHelper.strideLengthFormat
                            .format(minStrideLength, false, true),
                    coachingModuleHelper.strideLengthFormat
                            .format(maxStrideLength, false, true))
            targetRangeLabel.text = coachingModuleHelper.context.getString(
                    R.string.coaching_target_range_with_unit_and_line_break,
                    coachingModuleHelper.strideLengthFormat.getUnits())
            // The third format argument is false here but true for the range bounds above, so the
            // average is formatted differently from the bounds.
            strideLengthAvgValue.text = coachingModuleHelper.strideLengthFormat
                    .format(avgStrideLength, false, false)
            strideLengthAvgLabel.text = coachingModuleHelper.context.getString(
                    R.string.coaching_avg_stride_length,
                    coachingModuleHelper.strideLengthFormat.getUnits())
        } else {
            // Nothing is shown for this case except gaugeView, which was already made visible
            // above.
            MmfLogger.error(FormCoachingRangeModule::class.java, "Cadence data was null")
        }
    }

    /**
     * Single-metric card. Stride length shows text only and cadence shows only the gauge. Any
     * other type changes only the visibility of the stride-average views.
     */
    private fun showCardInfo(insightType: String, insightValue: Double, rangeLower: Double, rangeUpper: Double) {
        strideLengthAvgValue.visibility = View.GONE
        strideLengthAvgLabel.visibility = View.GONE

        // For stride length, the range appears as text and the gauge is hidden.
        if (insightType == FormCoachingHelper.DataType.STRIDE_LENGTH.type) {
            gaugeView.visibility = View.GONE
            targetRangeValue.visibility = View.VISIBLE
            targetRangeLabel.visibility = View.VISIBLE

            averageStatValue.text = coachingModuleHelper.strideLengthFormat
                    .format(insightValue, false, false)
            averageStatLabel.text = coachingModuleHelper.context.getString(
                    R.string.coaching_your_average_stride_length,
                    coachingModuleHelper.strideLengthFormat.getUnits())
            targetRangeValue.text = coachingModuleHelper.context.getString(
                    R.string.coaching_target_range_format,
                    coachingModuleHelper.strideLengthFormat
                            .format(rangeLower, false, true),
                    coachingModuleHelper.strideLengthFormat
                            .format(rangeUpper, false, true))
            targetRangeLabel.text = coachingModuleHelper.context.getString(
                    R.string.coaching_target_range_with_unit_and_line_break,
                    coachingModuleHelper.strideLengthFormat.getUnits())
        } else if (insightType == FormCoachingHelper.DataType.STRIDE_CADENCE.type) {
            // For cadence, the gauge conveys the range, so the target range text is hidden.
            gaugeView.visibility = View.VISIBLE
            targetRangeValue.visibility = View.GONE
            targetRangeLabel.visibility = View.GONE

            averageStatValue.text = coachingModuleHelper.cadenceFormat
                    .formatRun(insightValue, false, false)
            averageStatLabel.text = coachingModuleHelper.context.getString(
                    R.string.coaching_your_average_cadence,
                    coachingModuleHelper.cadenceFormat
                            .getString(R.string.stepsPerMinute))
            populateFormCoachingGauge(insightValue, rangeLower, rangeUpper)
        }
    }

    /**
     * Entry point for each bind. It casts the model, which throws if modelObject is null or of
     * another type.
     */
    override fun onBind(modelObject: Any?) {
        val model = modelObject as FormCoachingInsightCardModel
        // When the model should not be shown, the views are never looked up and the card is hidden
        // through hideView.
        if (model.shouldShow) {
            // Views are looked up again on every bind, so the fields always refer to this
            // itemView's children before populating.
            gaugeView = itemView.findViewById(R.id.cadence_gauge)
            rangeMin = itemView.findViewById(R.id.range_min)
            rangeMax = itemView.findViewById(R.id.range_max)
            gaugeLow = itemView.findViewById(R.id.gauge_low)
            gaugeCenter = itemView.findViewById(R.id.gauge_center)
            gaugeHigh = itemView.findViewById(R.id.gauge_high)
            gaugeIndicator = itemView.findViewById(R.id.gauge_indicator)
            averageStatValue = itemView.findViewById(R.id.average_stat_value)
            averageStatLabel = itemView.findViewById(R.id.average_stat_label)
            targetRangeValue = itemView.findViewById(R.id.target_range_value)
            targetRangeLabel = itemView.findViewById(R.id.target_range_label)
            strideLengthAvgValue = itemView.findViewById(R.id.avg_stride_length_value)
            strideLengthAvgLabel = itemView.findViewById(R.id.avg_stride_length_label)

            // Hides the find-your-range button and shows the label, because this card always
            // displays range data.
            itemView.findViewById<TextView>(R.id.find_your_range_button).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.label).visibility = View.VISIBLE

            // Must run after the lookups above, since every populate method reads the lateinit
            // fields.
            populateCoachingRange(model)
        } else {
            hideView(itemView)
        }
    }
}
