/*
 * Shows a target range chart for cadence or stride length, with tabs to switch between them.
 * onBind casts the model and either looks up the card's views and calls populateCard or hides the
 * item. populateCard hides the loading spinner, swaps in a tab listener for the current model,
 * draws the model's preferred data type and selects the matching tab. setGraphData passes the
 * chart, the text views and the recommendation's percent in range, minimum, maximum and duration
 * to the shared target range controller.
 */
package com.velvadex.android.workout.coaching.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import com.google.android.material.tabs.TabLayout
import com.velvadex.android.R
import com.velvadex.android.ui.widget.TextView
import com.velvadex.android.workout.coaching.FormCoachingHelper.DataType
import com.velvadex.android.workout.coaching.adapter.FormCoachingModuleHelper
import com.velvadex.android.workout.coaching.graph.FormCoachingCombinedChart
import com.velvadex.android.workout.coaching.model.FormCoachingCombinedRangeChartModel
import com.ua.jalriro.api.gaitCoaching.model.Recommendation
import com.fennora.baselayer.component.tablayout.UATabLayout

class FormCoachingCombinedTargetRangeViewHolder(parent: ViewGroup,
                                                coachingModuleHelper: FormCoachingModuleHelper)
    : FormCoachingCardViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.gait_coaching_combined_range_graph,
                 parent,
                 false),
    coachingModuleHelper) {
    
    /**
     * Assigned only when onBind takes the shown branch; populateCard, setGraphData and the tab
     * listener all read them, so they may run only after such a bind.
     */
    private lateinit var targetRangeChart: FormCoachingCombinedChart
    private lateinit var targetRangeDescription: TextView
    private lateinit var targetRangeHeader: TextView
    private lateinit var targetRangeLowerRange: TextView
    private lateinit var targetRangeUpperRange: TextView
    private lateinit var targetRangeWkoDuration: TextView
    private lateinit var targetRangeWkoDurationMidpoint: TextView
    private lateinit var loadingSpinner: ProgressBar
    private lateinit var tabLayout: UATabLayout
    /**
     * Listener from the latest shown bind, held so the next bind can remove it; null before any
     * shown bind.
     */
    private var tabSelectedListener: MyTabSelectedListener? = null
    
    override fun onBind(coachingModel: Any?) {
        
        // A null model or one of another type makes this cast throw.
        val coachingCombinedRangeChartModel = coachingModel as FormCoachingCombinedRangeChartModel
    
        if (coachingCombinedRangeChartModel.shouldShow) {
            tabLayout = itemView.findViewById(R.id.tab_layout)
            loadingSpinner = itemView.findViewById(R.id.target_range_progress_spinner)
            targetRangeChart = itemView.findViewById(R.id.target_range_chart)
            targetRangeHeader = itemView.findViewById(R.id.target_range_card_header)
            targetRangeDescription = itemView.findViewById(R.id.target_range_card_description)
            targetRangeLowerRange = itemView.findViewById(R.id.lower_range)
            targetRangeUpperRange = itemView.findViewById(R.id.upper_range)
            targetRangeWkoDuration = itemView.findViewById(R.id.target_range_wko_length)
            targetRangeWkoDurationMidpoint = itemView.findViewById(R.id.target_range_wko_midpoint)
    
            populateCard(coachingCombinedRangeChartModel)
        } else {
            hideView(itemView)
        }
    }
    
    private fun populateCard(model: FormCoachingCombinedRangeChartModel) {
        
        loadingSpinner.visibility = View.GONE
        // Each bind replaces the previous listener, so recycled holders keep only one
        // listener.
        tabSelectedListener?.let { tabLayout.removeOnTabSelectedListener(it) }
        val listener = MyTabSelectedListener(model)
        tabSelectedListener = listener
        tabLayout.addOnTabSelectedListener(listener)
    
        // STRIDE_LENGTH draws strideLengthAnalysis on tab 1; every other data type draws
        // cadenceAnalysis on tab 0.
        if (model.insightDataType == DataType.STRIDE_LENGTH) {
            val targetRangeData = model.insightData.strideLengthAnalysis
            setGraphData(DataType.STRIDE_LENGTH, targetRangeData)
            // selectTab(1) triggers the listener and redraws stride length; cadence selects tab
            // 0 the same way.
            tabLayout.selectTab(tabLayout.getTabAt(1))
        } else {
            val targetRangeData = model.insightData.cadenceAnalysis
            setGraphData(DataType.STRIDE_CADENCE, targetRangeData)
            tabLayout.selectTab(tabLayout.getTabAt(0))
        }
    }
    
    /**
     * Nothing here checks the data first: every call redraws the chart and all labels from the
     * given recommendation, and the card is never hidden from this path.
     */
    private fun setGraphData(dataType: DataType,
                             targetRangeData: Recommendation) {
    
        // The controller's setters chain; the data type is passed first, then the chart is
        // initialized before the header, description, range and duration labels are filled.
        coachingModuleHelper.formCoachingTargetRangeGraphController
            .setInsightDataType(dataType)
            .initializeChart(targetRangeChart, targetRangeData)
            .setHeader(targetRangeHeader, targetRangeData.percentInRange)
            .setDescription(targetRangeDescription)
            .setLowerRange(targetRangeLowerRange, targetRangeData.minValue)
            .setUpperRange(targetRangeUpperRange, targetRangeData.maxValue)
            .setWorkoutDuration(targetRangeWkoDuration, targetRangeWkoDurationMidpoint, targetRangeData.duration)
    }
    
    /**
     * Inner so it can reach setGraphData; it keeps the model of the bind that created it.
     */
    inner class MyTabSelectedListener(
            private val model: FormCoachingCombinedRangeChartModel): TabLayout.OnTabSelectedListener {
        
        override fun onTabReselected(tab: TabLayout.Tab?) {
            /* No action */
        }
    
        override fun onTabUnselected(tab: TabLayout.Tab?) {
            /* No action */
        }
    
        override fun onTabSelected(tab: TabLayout.Tab?) {
        
            tab?.let {
                
                // Position 0 draws cadence analysis and any other position draws stride length; a
                // null tab is ignored.
                return when (tab.position) {
                    0 -> {
                        setGraphData(DataType.STRIDE_CADENCE, model.insightData.cadenceAnalysis)
                    }
                    else -> {
                        setGraphData(DataType.STRIDE_LENGTH, model.insightData.strideLengthAnalysis)
                    }
                }
            }
        }
    }
}
