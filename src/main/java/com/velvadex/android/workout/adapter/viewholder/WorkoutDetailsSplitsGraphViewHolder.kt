/*
 * Binds the splits graph module into a nested list. When the model wants charts and has splits
 * data, every entry except the distance header is added to a new item adapter in sortOrder. A
 * gridline chart is then drawn from the first entry's points. The callback from
 * setUiInteractionCallback is passed to the adapter only at bind time, so it has to be set before
 * onBind to reach that bind's rows.
 */
package com.velvadex.android.workout.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvadex.android.databinding.SplitGraphViewBinding
import com.velvadex.android.graphs.splits.SplitsGraphData
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.adapter.WorkoutDetailSplitGraphItemRecyclerAdapter
import com.velvadex.android.workout.adapter.WorkoutDetailsModuleHelper
import com.velvadex.android.workout.model.WorkoutDetailsSplitsModel
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet

/**
 * The splits graph: a row a split data type below the distance header, over dashed lines that
 * separate the splits.
 */
class WorkoutDetailsSplitsGraphViewHolder(
    private val binding: SplitGraphViewBinding,
    moduleHelper: WorkoutDetailsModuleHelper
) : WorkoutDetailsViewHolder(binding.root, moduleHelper), InteractiveViewHolder {

    constructor(parent: ViewGroup, moduleHelper: WorkoutDetailsModuleHelper) : this(
        SplitGraphViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        moduleHelper
    )

    private var interactionCallback: UiInteractionCallback? = null

    init {
        binding.content.layoutManager = LinearLayoutManager(itemView.context)
        binding.content.isNestedScrollingEnabled = false
    }

    override fun onBind(model: Any?) {
        // The row collapses for a model of another type, a model that hides charts, or one with no
        // splits data. The empty check also guards first() below.
        if (model !is WorkoutDetailsSplitsModel || !model.shouldDisplayCharts || model.splitsGraphData.isEmpty()) {
            hideView(itemView)
            return
        }
        showView(itemView)

        // A fresh adapter is built on each bind, so graphs from the previous bind are not carried
        // over.
        val adapter = WorkoutDetailSplitGraphItemRecyclerAdapter(model, moduleHelper)
        interactionCallback?.let { adapter.setUiInteractionCallback(it) }
        // The distance header is drawn by the sticky header row above this one.
        model.splitsGraphData
            .filter { it.dataType != SplitsGraphData.DATA_TYPE_DISTANCE_HEADER }
            .sortedBy { it.sortOrder }
            .forEach { adapter.addGraph(it) }
        binding.content.adapter = adapter

        // The gridline takes its points from the first entry as listed, before the filter and sort
        // above, so that entry may be the distance header itself.
        val gridData = model.splitsGraphData.first()
        binding.chartGridline.setup(
            BarData(BarDataSet(gridData.points, null).apply { setDrawValues(false) }),
            true
        )
        moduleHelper.splitsGraphHelper.setOnChartGestureListener(binding.chartGridline)
    }

    override fun setUiInteractionCallback(callback: UiInteractionCallback) {
        interactionCallback = callback
    }
}
