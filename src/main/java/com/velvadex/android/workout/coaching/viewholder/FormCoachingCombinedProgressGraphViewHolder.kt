/*
 * Shows a card that charts either cadence or stride-length progress, with tabs to switch between
 * the two. onBind casts the model and, when the card is to be shown, looks up the card's views and
 * calls populateCard; otherwise the item is hidden. populateCard hides the spinner, attaches a tab
 * listener bound to the current model, draws the model's preferred data type and selects the
 * matching tab. Drawing goes through setGraphData, which hands the views and data to the shared
 * progress graph controller, and the tab listener calls it again whenever a tab is selected.
 */
package com.velvadex.android.workout.coaching.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar

import com.google.android.material.tabs.TabLayout
import com.velvadex.android.R
import com.velvadex.android.ui.widget.TextView
import com.velvadex.android.workout.coaching.FormCoachingHelper.DataType
import com.velvadex.android.workout.coaching.adapter.FormCoachingModuleHelper
import com.velvadex.android.workout.coaching.model.FormCoachingCombinedProgressGraphModel
import com.ua.jalriro.api.gaitCoaching.model.Progress
import com.fennora.baselayer.component.tablayout.UATabLayout

class FormCoachingCombinedProgressGraphViewHolder(parent: ViewGroup,
                                                  coachingModuleHelper: FormCoachingModuleHelper)
    :
        FormCoachingCardViewHolder(
            LayoutInflater.from(parent.context)
                                .inflate(R.layout.gait_coaching_combined_progress_graph,
                                         parent,
                                         false),
            coachingModuleHelper) {
    
    /**
     * These views are assigned only in the shown branch of onBind, so populateCard and the tab
     * listener may use them only after such a bind; reading one earlier throws for an
     * uninitialized lateinit property.
     */
    private lateinit var progressGraphView: ListView
    private lateinit var progressGraphDescription: TextView
    private lateinit var progressGraphHeader: TextView
    private lateinit var progressGraphDataHeader: TextView
    private lateinit var progressGraphData: LinearLayout
    private lateinit var progressGraphProgressBar: ProgressBar
    private lateinit var progressGraphMin: TextView
    private lateinit var progressGraphMax: TextView
    private lateinit var tabLayout: UATabLayout
    /**
     * Listener attached by the latest shown bind, kept so the next bind can remove it; null until
     * the first shown bind.
     */
    private var tabSelectedListener: MyTabSelectedListener? = null
    
    override fun onBind(coachingModel: Any?) {
        
        // A null model or one of another type makes this cast throw rather than hiding the card.
        val coachingCombinedProgressGraphModel = coachingModel as FormCoachingCombinedProgressGraphModel
    
        if (coachingCombinedProgressGraphModel.shouldShow) {
            tabLayout = itemView.findViewById(R.id.tab_layout)
            progressGraphView = itemView.findViewById(R.id.progress_graph_list)
            progressGraphDescription = itemView.findViewById(R.id.progress_card_description)
            progressGraphHeader = itemView.findViewById(R.id.progress_card_header)
            progressGraphDataHeader = itemView.findViewById(R.id.progress_graph_data_header)
            progressGraphData = itemView.findViewById(R.id.progress_graph_chart_data)
            progressGraphProgressBar = itemView.findViewById(R.id.progress_graph_spinner)
            progressGraphMin = itemView.findViewById(R.id.progress_graph_min)
            progressGraphMax = itemView.findViewById(R.id.progress_graph_max)
    
            // Must run after the lookups above, since populateCard reads the lateinit views.
            populateCard(coachingCombinedProgressGraphModel)
        } else {
            hideView(itemView)
        }
    }
    
    private fun populateCard(model: FormCoachingCombinedProgressGraphModel) {
        
        progressGraphProgressBar.visibility = View.GONE
        // The listener from the previous bind is removed before the new one is added, so a
        // recycled holder keeps only the listener for its current model.
        tabSelectedListener?.let { tabLayout.removeOnTabSelectedListener(it) }
        tabSelectedListener = MyTabSelectedListener(model).also { tabLayout.addOnTabSelectedListener(it) }
    
        // For example, STRIDE_LENGTH draws strideLengthProgress and selects tab 1; any other data
        // type, not only STRIDE_CADENCE, falls to the cadence branch and tab 0.
        if (model.insightDataType == DataType.STRIDE_LENGTH) {
            val progressGraphData = model.insightData.strideLengthProgress
            setGraphData(DataType.STRIDE_LENGTH, progressGraphData)
            // Selecting tab 1 fires the listener, which draws stride length a second time; cadence
            // selects tab 0 the same way.
            tabLayout.selectTab(tabLayout.getTabAt(1))
        } else {
            val progressGraphData = model.insightData.cadenceProgress
            setGraphData(DataType.STRIDE_CADENCE, progressGraphData)
            tabLayout.selectTab(tabLayout.getTabAt(0))
        }
    }
    
    /**
     * Hides the whole item when the progress has no workouts, null or empty; because the tab
     * listener also calls this, selecting a tab whose data has no workouts hides the card too.
     */
    private fun setGraphData(dataType: DataType,
                             progressGraphData: Progress) {
    
    
        if (progressGraphData.workouts == null || progressGraphData.workouts.isEmpty()) {
            hideView(itemView)
        } else {
            // Each setter returns the controller so the calls chain; the data type is passed first
            // in the chain, ahead of the views and the list data.
            coachingModuleHelper.formCoachingProgressGraphController
                                .setInsightDataType(dataType)
                                .setDescription(progressGraphDescription)
                                .setHeader(progressGraphHeader)
                                .setDataHeader(progressGraphDataHeader)
                                .setGraphListData(progressGraphView, progressGraphData)
                                .setGraphMin(progressGraphMin)
                                .setGraphMax(progressGraphMax)
        }
    }
    
    /**
     * Inner so it can call the holder's setGraphData; it holds the model from the bind that
     * created it, so the tabs redraw that model's data.
     */
    inner class MyTabSelectedListener(
            private val model: FormCoachingCombinedProgressGraphModel): TabLayout.OnTabSelectedListener {
        
        override fun onTabReselected(tab: TabLayout.Tab?) {
            /* No action */
        }
    
        override fun onTabUnselected(tab: TabLayout.Tab?) {
            /* No action */
        }
    
        override fun onTabSelected(tab: TabLayout.Tab?) {
        
            tab?.let {
                
                // Position 0 draws cadence and every other position draws stride length; a null
                // tab does nothing, and the when yields Unit, so the return carries no value.
                return when (tab.position) {
                    0 -> {
                        setGraphData(DataType.STRIDE_CADENCE, model.insightData.cadenceProgress)
                    }
                    else -> {
                        setGraphData(DataType.STRIDE_LENGTH, model.insightData.strideLengthProgress)
                    }
                }
            }
        }
    }
}
