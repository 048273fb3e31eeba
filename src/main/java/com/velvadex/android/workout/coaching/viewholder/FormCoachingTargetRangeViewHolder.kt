/*
 * Builds and fills the target range graph card. onBind casts the model and, only when it should be
 * shown, binds the spinner, the chart and seven labels from itemView. It then calls
 * populateTargetRange. That method picks the stride-length or cadence analysis from the insight
 * data and hands it to the chained graph controller from coachingModuleHelper, which fills the
 * chart and labels. Last, the spinner is hidden and the chart shown. A hidden card goes to the
 * inherited hideView instead.
 */
package com.velvadex.android.workout.coaching.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.compose.runtime.internal.StabilityInferred
import com.velvadex.android.R
import com.velvadex.android.ui.widget.TextView
import com.velvadex.android.workout.coaching.FormCoachingHelper
import com.velvadex.android.workout.coaching.adapter.FormCoachingModuleHelper
import com.velvadex.android.workout.coaching.graph.FormCoachingCombinedChart
import com.velvadex.android.workout.coaching.model.FormCoachingRangeChartCardModel
import com.ua.jalriro.api.gaitCoaching.model.Recommendation

/**
 * A {@link FormCoachingCardViewHolder} for the target range graph card.
 */
@StabilityInferred(parameters = 0)
class FormCoachingTargetRangeViewHolder(parent: ViewGroup, coachingModuleHelper: FormCoachingModuleHelper)
    : FormCoachingCardViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.gait_coaching_target_range_graph, parent, false), coachingModuleHelper) {

    /**
     * These are assigned only in onBind's visible branch. populateTargetRange and showLoading read
     * them, so they must run after that lookup or lateinit throws.
     */
    private lateinit var targetRangeTitle: TextView
    private lateinit var targetRangeHeader: TextView
    private lateinit var targetRangeDescription: TextView
    private lateinit var targetRangeLowerRange: TextView
    private lateinit var targetRangeUpperRange: TextView
    private lateinit var targetRangeWkoDuration: TextView
    private lateinit var targetRangeWkoDurationMidpoint: TextView
    private lateinit var loadingSpinner: ProgressBar
    private lateinit var targetRangeChart: FormCoachingCombinedChart

    override fun onBind(model: Any?) {
        val cardModel = model as FormCoachingRangeChartCardModel

        if (cardModel.shouldShow) {
            loadingSpinner = itemView.findViewById(R.id.target_range_progress_spinner)
            targetRangeChart = itemView.findViewById(R.id.target_range_chart)
            targetRangeTitle = itemView.findViewById(R.id.target_range_card_title)
            targetRangeHeader = itemView.findViewById(R.id.target_range_card_header)
            targetRangeDescription = itemView.findViewById(R.id.target_range_card_description)
            targetRangeLowerRange = itemView.findViewById(R.id.lower_range)
            targetRangeUpperRange = itemView.findViewById(R.id.upper_range)
            targetRangeWkoDuration = itemView.findViewById(R.id.target_range_wko_length)
            targetRangeWkoDurationMidpoint = itemView.findViewById(R.id.target_range_wko_midpoint)

            populateTargetRange(cardModel)
        } else {
            hideView(itemView)
        }
    }

    private fun populateTargetRange(model: FormCoachingRangeChartCardModel) {
        // Any data type other than STRIDE_LENGTH falls through to the cadence analysis, not only
        // cadence.
        val analysis = if (model.insightDataType == FormCoachingHelper.DataType.STRIDE_LENGTH) {
            model.insightData.strideLengthAnalysis
        } else {
            model.insightData.cadenceAnalysis
        }

        // A missing analysis hides the item with GONE directly rather than through hideView, and
        // showLoading(false) below still runs.
        if (analysis == null) {
            itemView.visibility = View.GONE
        } else {
            initTargetRangeGraph(model.insightDataType, analysis)
        }

        showLoading(false)
    }

    /**
     * Each controller call returns something the next setter is chained on, so one expression sets
     * the type, builds the chart and fills every label. The header gets the percent in range, the
     * range labels get the min and max, and both duration labels get the duration. The let guard
     * makes a null analysis do nothing.
     */
    private fun initTargetRangeGraph(type: FormCoachingHelper.DataType, analysis: Recommendation?) {
        analysis?.let {
            coachingModuleHelper.formCoachingTargetRangeGraphController
                    .setInsightDataType(type)
                    .initializeChart(targetRangeChart, it)
                    .setTitle(targetRangeTitle)
                    .setHeader(targetRangeHeader, it.getPercentInRange())
                    .setDescription(targetRangeDescription)
                    .setLowerRange(targetRangeLowerRange, it.getMinValue())
                    .setUpperRange(targetRangeUpperRange, it.getMaxValue())
                    .setWorkoutDuration(targetRangeWkoDuration, targetRangeWkoDurationMidpoint, it.getDuration())
        }
    }

    /**
     * INVISIBLE keeps both views' space in the layout, and the chart is visible exactly when the
     * spinner is not; here it is only called with false.
     */
    private fun showLoading(isLoading: Boolean) {
        loadingSpinner.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
        targetRangeChart.visibility = if (!isLoading) View.VISIBLE else View.INVISIBLE
    }
}
