/*
 * Shows a progress graph for stride length or cadence in the Gait Coaching module, or hides the
 * card when there are no workouts to plot. onBind looks up every child view into lateinit fields
 * and then calls initProgressGraph, which picks the matching Progress from the model. Rendering is
 * handed to the controller held by the module helper, which receives the data type, the text
 * views, the list view and the progress data. When the model should not show, the base class
 * hideView is used instead.
 */
package com.velvadex.android.workout.coaching.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar

import com.velvadex.android.R
import com.velvadex.android.ui.widget.TextView
import com.velvadex.android.workout.coaching.FormCoachingHelper
import com.velvadex.android.workout.coaching.adapter.FormCoachingModuleHelper
import com.velvadex.android.workout.coaching.model.FormCoachingProgressGraphCardModel
import com.ua.jalriro.api.gaitCoaching.model.Progress

/**
 * View Holder for the Progress Graph which appears in the Gait Coaching module. This acts as an
 * adaptor for the progress graph, providing it a list view to render the graph data
 * */
class FormCoachingProgressGraphViewHolder(parent: ViewGroup, coachModuleHelper : FormCoachingModuleHelper)
    : FormCoachingCardViewHolder(LayoutInflater.from(parent.context)
        .inflate(R.layout.gait_coaching_progress_graph, parent, false), coachModuleHelper) {

    /**
     * Assigned only in onBind when the model should show, and read by initProgressGraph and
     * showLoading afterwards.
     */
    private lateinit var progressGraphListView: ListView
    private lateinit var progressGraphTitle: TextView
    private lateinit var progressGraphHeader: TextView
    private lateinit var progressGraphDataHeader: TextView
    private lateinit var progressGraphDescription: TextView
    private lateinit var progressGraphData: LinearLayout
    private lateinit var progressGraphProgressBar: ProgressBar
    private lateinit var progressGraphMax: TextView
    private lateinit var progressGraphMin: TextView

    private fun initProgressGraph(model: FormCoachingProgressGraphCardModel) {
        // Hides the spinner and reveals the data area before the data is checked.
        showLoading(false)

        val analysisProgress: Progress?

        if (model.insightDataType == FormCoachingHelper.DataType.STRIDE_LENGTH) {
            analysisProgress = model.insightData.strideLengthProgress
        } else {
            analysisProgress = model.insightData.cadenceProgress
        }

        // A null Progress, null workouts or an empty workouts list hides the whole card by setting
        // the item view GONE directly. For example, a cadence card whose cadenceProgress has zero
        // workouts is gone.
        if (analysisProgress == null || analysisProgress.workouts == null || analysisProgress.workouts.isEmpty()) {
            itemView.visibility = View.GONE
        } else {
            // Each setter returns the controller, so one chain sets the data type, the
            // description, header and data header views, the list view with its progress data, and
            // the min and max labels, in that order.
            coachingModuleHelper.formCoachingProgressGraphController
                    .setInsightDataType(model.insightDataType)
                    .setDescription(progressGraphDescription)
                    .setHeader(progressGraphHeader)
                    .setDataHeader(progressGraphDataHeader)
                    .setGraphListData(progressGraphListView, analysisProgress)
                    .setGraphMin(progressGraphMin)
                    .setGraphMax(progressGraphMax)
        }
    }

    /**
     * Sets the spinner and the data area to opposite states, so exactly one of them is visible.
     */
    private fun showLoading(loading: Boolean) {
        progressGraphProgressBar.visibility = if (loading) View.VISIBLE else View.GONE
        progressGraphData.visibility = if (!loading) View.VISIBLE else View.GONE
    }

    override fun onBind(item: Any?) {
        val model = item as FormCoachingProgressGraphCardModel
        if (model.shouldShow) {
            // These lookups run on every shown bind, before initProgressGraph, which depends on
            // all of these fields being assigned.
            progressGraphListView = itemView.findViewById(R.id.progress_graph) as ListView
            progressGraphTitle = itemView.findViewById(R.id.progress_card_title) as TextView
            progressGraphDescription = itemView.findViewById(R.id.progress_card_description) as TextView
            progressGraphHeader = itemView.findViewById(R.id.progress_card_header) as TextView
            progressGraphDataHeader = itemView.findViewById(R.id.progress_graph_data_header) as TextView
            progressGraphData = itemView.findViewById(R.id.progress_graph_chart_data) as LinearLayout
            progressGraphProgressBar = itemView.findViewById(R.id.progress_graph_spinner) as ProgressBar
            progressGraphMin = itemView.findViewById(R.id.progress_graph_min) as TextView
            progressGraphMax = itemView.findViewById(R.id.progress_graph_max) as TextView
            initProgressGraph(model)
        } else {
            hideView(itemView)
        }
    }
}
