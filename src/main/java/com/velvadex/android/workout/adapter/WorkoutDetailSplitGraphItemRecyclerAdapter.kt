/*
 * Shows a list of splits graphs and binds each row with the shared splits model. Graphs are
 * appended one at a time through addGraph, which refreshes the whole list. Each graph's dataType
 * sets its view type: 0 gives a header holder, and any other value gives an item holder. The
 * adapter also acts as an interactive holder, so a callback is passed in through
 * setUiInteractionCallback. That call must happen before the first holder is created, because
 * onCreateViewHolder reads the lateinit callback and would throw if it were unset.
 */
package com.velvadex.android.workout.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.graphs.splits.SplitsGraphData
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.adapter.viewholder.InteractiveViewHolder
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsBaseSplitsViewHolder
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsSplitsGraphHeaderItemViewHolder
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsSplitsGraphItemViewHolder
import com.velvadex.android.workout.model.WorkoutDetailsSplitsModel

class WorkoutDetailSplitGraphItemRecyclerAdapter(private val splitsModel: WorkoutDetailsSplitsModel,
                                                 private val moduleHelper: WorkoutDetailsModuleHelper) : RecyclerView.Adapter<WorkoutDetailsBaseSplitsViewHolder>(), InteractiveViewHolder {
    private val splitGraphs: MutableList<SplitsGraphData> = ArrayList()

    lateinit var interactionCallback: UiInteractionCallback
    override fun getItemCount(): Int = splitGraphs.size

    override fun getItemViewType(position: Int): Int {
        // Only the value 0 is handled specially by onCreateViewHolder; every other converted
        // dataType becomes a graph item row.
        return splitGraphs[position].dataType.toInt()
    }

    override fun onBindViewHolder(holder: WorkoutDetailsBaseSplitsViewHolder, position: Int) {
        val data = splitGraphs[position]
        if (holder is WorkoutDetailsSplitsGraphHeaderItemViewHolder) {
            holder.onBind(data)
        } else if (holder is WorkoutDetailsSplitsGraphItemViewHolder) {
            // Item rows also receive their adapter position, while header rows get only their own
            // graph data.
            holder.onBind(splitsModel, data, position)
        } else {
            holder.onBind(splitsModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): WorkoutDetailsBaseSplitsViewHolder {
        val holder = if (viewType == 0) {
            WorkoutDetailsSplitsGraphHeaderItemViewHolder(parent, moduleHelper)
        } else {
            WorkoutDetailsSplitsGraphItemViewHolder(parent, moduleHelper)
        }
        holder.setInteractionCallback(this.interactionCallback)
        return holder
    }

    fun addGraph(data: SplitsGraphData) {
        splitGraphs.add(data)
        // Each add rebinds every visible row, since no ranged insert notification is used.
        notifyDataSetChanged()
    }

    override fun setUiInteractionCallback(callback: UiInteractionCallback) {
        this.interactionCallback = callback
    }


}
