/*
 * Hosts a horizontal pager inside one workout details row: setUp attaches the adapter, a layout
 * manager and a PagerSnapHelper, so each fling stops on one item. A row of dots under the pager is
 * rebuilt when the item count changes and reselected when scrolling comes to rest or the adapter
 * reports a change. setUp must run before any scroll or data change, because updateIndicator reads
 * the lateinit adapter.
 */
package com.velvadex.android.workout.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.velvadex.android.databinding.WorkoutDetailPhotoBinding
import com.velvadex.android.workout.adapter.WorkoutDetailsModuleHelper

/**
 * A row that pages horizontally through its items, one page at a time, with a dot for each page
 * below it.
 */
abstract class WorkoutDetailsHorizontalViewHolder(
    val binding: WorkoutDetailPhotoBinding,
    moduleHelper: WorkoutDetailsModuleHelper
) : WorkoutDetailsViewHolder(binding.root, moduleHelper) {

    constructor(parent: ViewGroup, moduleHelper: WorkoutDetailsModuleHelper) : this(
        WorkoutDetailPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        moduleHelper
    )

    lateinit var adapter: RecyclerView.Adapter<*>
        private set

    /**
     * Shared by setUp and updateIndicator, which asks it for the page currently in view.
     */
    private val layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)

    /**
     * Attaches the adapter once; later binds only hand it new data.
     */
    fun setUp(adapter: RecyclerView.Adapter<*>) {
        this.adapter = adapter
        val recycler = binding.horizontalRecycler
        recycler.layoutManager = layoutManager
        recycler.adapter = adapter
        PagerSnapHelper().attachToRecyclerView(recycler)
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only the idle state counts, so the dot moves once the snap has settled, not on
                // every frame of the drag.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateIndicator()
                }
            }
        })
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = updateIndicator()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = updateIndicator()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = updateIndicator()
        })
    }

    /**
     * One dot a page; the dot of the page in view is the selected one.
     */
    private fun updateIndicator() {
        val indicator = binding.recyclerIndicator
        val count = adapter.itemCount
        // Prefers the fully visible page; mid-snap no page may be fully visible, so the first
        // partly visible one is used instead. When both are NO_POSITION, no dot is selected.
        val current = layoutManager.findFirstCompletelyVisibleItemPosition()
            .takeIf { it != RecyclerView.NO_POSITION } ?: layoutManager.findFirstVisibleItemPosition()
        // Dots are rebuilt only when the count differs: going from 3 to 4 items recreates all four
        // dots, while an unchanged count keeps the existing views.
        if (indicator.childCount != count) {
            indicator.removeAllViews()
            val size = itemView.resources.getDimensionPixelSize(R.dimen.workout_detail_indicator_dot_size)
            repeat(count) {
                val dot = View(itemView.context)
                dot.setBackgroundResource(R.drawable.workout_detail_indicator_dot)
                indicator.addView(dot, LinearLayout.LayoutParams(size, size).apply {
                    // Half a dot on each side leaves one dot's width between neighbouring dots.
                    marginStart = size / 2
                    marginEnd = size / 2
                })
            }
        }
        for (i in 0 until indicator.childCount) {
            indicator.getChildAt(i).isSelected = i == current
        }
    }
}
