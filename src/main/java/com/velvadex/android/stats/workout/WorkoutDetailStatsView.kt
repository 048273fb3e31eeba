/*
 * Shows a titled grid of workout stats on top of BaseStatsView, with an optional view-analysis
 * link row and a learn-more button. setStatItems stores the list in the view's items property and
 * copies it into the inner StatAdapter, which binds each item's value and label to an inflated
 * cell. Tapping a WorkoutStatItem cell builds a StatTapped event, with a category derived from its
 * stat key, and passes it to the analysis callback when one is set. Grid lines come from
 * gridDividerDecoration, which is attached or detached whenever either line flag changes.
 */
package com.velvadex.android.stats.workout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.velvadex.android.stats.BaseStatsView
import com.velvadex.android.stats.StatItem
import com.velvadex.android.ui.widget.TextView
import com.velvadex.android.workout.adapter.WorkoutDetailsAnalysisCallback
import com.velvadex.android.workout.event.StatTapped
import com.fennora.baselayer.component.button.Button
import com.fennora.baselayer.component.listitem.ListItemIcon

/**
 * A View for the workout detail stats block.
 */
class WorkoutDetailStatsView(
    context: Context, attrs: AttributeSet) : BaseStatsView(context, true, attrs) {
    /**
     * Assigned in the init block, so it is ready before any public method can run.
     */
    private lateinit var learnMoreButton: Button
    private lateinit var viewAnalysisLinkListItmIcon: ListItemIcon

    private var analysisCallback: WorkoutDetailsAnalysisCallback? = null
    /**
     * Read only in onCreateViewHolder, so it affects cells created after it is set; holders
     * already created keep their layout params.
     */
    var reduceMargin: Boolean = false

    @VisibleForTesting
    fun containsStatItemWithLabel(label: String?): Boolean {
        // Matching ignores case; an item whose label is null never matches, even when the label
        // argument is null.
        return adapter.getItems().any { it.label?.equals(label, ignoreCase = true) == true }
    }

    /**
     * Must stay declared above the init block, because Kotlin runs property initializers and init
     * blocks in source order and the init block hands this adapter to the RecyclerView.
     */
    private var adapter: StatAdapter = StatAdapter()

    init {
        viewAnalysisLinkListItmIcon = root.findViewById(R.id.view_analysis_link)
        learnMoreButton = root.findViewById(R.id.learn_more_button)

        recyclerView.adapter = adapter
        recyclerView.isNestedScrollingEnabled = false
    }

    private var horizontalLines = false
    private var verticalLines = false

    /**
     * Shows or hides the lines between the stat cells. The grid decoration draws both kinds
     * together, so the grid shows while either kind is asked for.
     */
    fun showHorizontalLines(show: Boolean) {
        horizontalLines = show
        updateGridLines()
    }

    fun showVerticalLines(show: Boolean) {
        verticalLines = show
        updateGridLines()
    }

    private fun updateGridLines() {
        // Removing before adding keeps the decoration from being attached twice. For example,
        // calling showHorizontalLines(true) and then showVerticalLines(true) still leaves one
        // decoration, and the grid goes away only when both flags are false.
        recyclerView.removeItemDecoration(gridDividerDecoration)
        if (horizontalLines || verticalLines) {
            recyclerView.addItemDecoration(gridDividerDecoration)
        }
    }

    fun setViewAnalysisLinkClickListener(listener: OnClickListener?) {
        this.viewAnalysisLinkListItmIcon.setOnClickListener(listener)
    }

    fun showViewAnalysisLink(isShow: Boolean) {
        this.viewAnalysisLinkListItmIcon.visibility = if (isShow) VISIBLE else GONE
    }

    fun setLearnMoreText(resId: Int) {
        this.learnMoreButton.setText(resId)
        this.learnMoreButton.visibility = if (resId == 0) GONE else VISIBLE
    }

    /**
     * A null or empty string clears the text and hides the button, and any other string shows it.
     */
    fun setLearnMoreText(string: String?) {
        if (string.isNullOrEmpty()) {
            this.learnMoreButton.text = ""
            this.learnMoreButton.visibility = GONE
        } else {
            this.learnMoreButton.text = string
            this.learnMoreButton.visibility = VISIBLE
        }
    }

    fun setLearnMoreButtonClickListener(listener: OnClickListener?) {
        this.learnMoreButton.setOnClickListener(listener)
    }

    /**
     * The index must be valid for items or the lookup throws. Entries that are not WorkoutStatItem
     * are left unchanged. The item is changed in place, and the adapter holds the same objects, so
     * the full rebind shows the new value.
     */
    fun setSpecificStatValue(index: Int, value: String?) {
        if (items[index] is WorkoutStatItem) {
            (items[index] as WorkoutStatItem).value = value
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * The view's items list and the adapter's copy start with the same elements, but later changes
     * to the passed list do not reach the adapter.
     */
    fun setStatItems(items: List<StatItem>) {
        this.items = items
        adapter.setItems(items)
    }

    /**
     * Sets the title of this view to the title contained in the given string resource
     *
     * @param resId the resource id of the title string
     */
    fun setStatsTitle(resId: Int) {
        this.titleView.setText(resId)
        this.titleView.visibility = if (resId == 0) GONE else VISIBLE
    }


    /**
     * Sets the title of this view to the given string, hiding it when null or empty
     *
     * @param string the title string
     */
    fun setStatsTitle(string: String?) {
        // A null or empty title is hidden instead of shown as a blank line.
        if(string.isNullOrEmpty()) {
            this.titleView.setText("")
            this.titleView.visibility = GONE
        }
        else {
            this.titleView.text = string
            this.titleView.visibility = VISIBLE
        }
    }

    fun setWorkoutDetailAnalysisCallback(analysisCallback: WorkoutDetailsAnalysisCallback?) {
        this.analysisCallback = analysisCallback
    }

    override val layoutResId: Int
        get() = R.layout.stats_view_new

    /**
     * Counts the adapter's own copy, so it matches what the grid currently shows.
     */
    override val statCount: Int
        get() = adapter.itemCount

    override fun setSpanLookup() {
        layoutManager.spanSizeLookup = MySpanSizeLookUp()
    }

    /**
     * Extension of the GridLayoutManager's SpanSizeLookup giving every stat cell a span of 3.
     */
    private inner class MySpanSizeLookUp : GridLayoutManager.SpanSizeLookup() {
        /**
         * Every position takes 3 spans, so each row holds the grid's span count divided by 3
         * cells.
         */
        override fun getSpanSize(position: Int): Int {
            return 3
        }
    }


    inner class MyViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var statItemCell: LinearLayout = v.findViewById(R.id.statCell)
        var value: TextView = v.findViewById(R.id.statValue)
        var label: TextView = v.findViewById(R.id.statLabel)
    }

    // RecyclerView Adapter Class
    private inner class StatAdapter : RecyclerView.Adapter<MyViewHolder>() {
        /**
         * The adapter keeps its own list; setItems replaces its contents instead of keeping the
         * caller's list.
         */
        private val items = ArrayList<StatItem>()

        fun setItems(items: List<StatItem>) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            val item = items[position]
            // A new listener is attached on each bind, so a recycled holder reports the item it
            // now shows and not the one it showed before.
            holder.statItemCell.setOnClickListener(OnItemClickedListener(item))
            holder.value.text = item.value
            holder.label.text = item.label
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.stat_cell_new, parent, false)

            // With reduceMargin set, the params inflated from the cell layout are replaced with
            // full-width, wrap-height params that add a left margin taken from fragment_margin.
            if (this@WorkoutDetailStatsView.reduceMargin) {
                val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT)
                layoutParams.leftMargin = this@WorkoutDetailStatsView.resources.getDimensionPixelOffset(R.dimen.fragment_margin)

                v.layoutParams = layoutParams
            }
            return MyViewHolder(v)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * Returns the live internal list, not a copy.
         */
        fun getItems(): ArrayList<StatItem> {
            return items
        }

        private inner class OnItemClickedListener constructor(private val item: StatItem) : OnClickListener {
            override fun onClick(v: View) {
                // Clicks on items that are not WorkoutStatItem, or clicks while no callback is
                // set, do nothing.
                if (item is WorkoutStatItem && analysisCallback != null) {
                    val statTapped: StatTapped =
                            StatTapped(
                                    item.statKey,
                                    getStatCategory(item.statKey, item.isBikeCadence),
                                    "workout_details",
                                    item.graphType
                            )
                    analysisCallback?.onAnalysisClicked(statTapped)
                }
            }

            /**
             * Matches exact, case-sensitive keys. Stride length, ground contact time and foot
             * strike angle map to "form", and unknown keys fall back to "fitness". For "cadence",
             * isBikeCadence true gives "fitness" and false gives "form".
             */
            private fun getStatCategory(statName: String, isBikeCadence: Boolean): String {
                return when (statName) {
                    "distance" -> "fitness"
                    "duration" -> "fitness"
                    "calories" -> "fitness"
                    "heart_rate" -> "fitness"
                    "pace" -> "fitness"
                    "speed" -> "fitness"
                    "power" -> "fitness"
                    "elevation" -> "fitness"
                    "steps" -> "fitness"
                    "stride_length" -> "form"
                    "ground_contact_time" -> "form"
                    "foot_strike_angle" -> "form"
                    "cadence" -> if(isBikeCadence) "fitness" else "form"
                    else -> "fitness"
                }
            }
        }
    }
}
