/*
 * Builds a stats panel by inflating a layout chosen by the subclass into itself, locating its
 * stats grid and title, and giving the grid a vertical six-span GridLayoutManager. Subclasses
 * supply the layout and the span lookup, and can opt into the grey grid divider.
 */
package com.velvadex.android.stats

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.velvadex.android.ui.widget.GridDividerDecoration
import com.velvadex.android.ui.widget.TextView

abstract class BaseStatsView constructor(
    context: Context,  isV7: Boolean =false,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    var recyclerView: RecyclerView
    var titleView: TextView
    var root: View
    var layoutManager: GridLayoutManager
    protected var gridDividerDecoration: GridDividerDecoration

    abstract val statCount: Int

    abstract val layoutResId: Int

    open lateinit var items: List<StatItem>


    abstract fun setSpanLookup()

    /**
     * Runs during construction, so subclass overrides of layoutResId, setSpanLookup and
     * showDivider execute before the subclass's own properties are initialized and must not rely
     * on them.
     */
    init {
        root = RelativeLayout.inflate(context, layoutResId, this)
        // The layout named by layoutResId must contain views with the ids stats and title.
        recyclerView = findViewById(R.id.stats)
        titleView = findViewById(R.id.title)
        setOverScrollMode(View.OVER_SCROLL_NEVER)
        layoutManager = GridLayoutManager(context, 6, GridLayoutManager.VERTICAL, false)

        // Called after layoutManager exists so the override can install a span size lookup against
        // its six spans.
        setSpanLookup()

        recyclerView.setLayoutManager(layoutManager)

        val divider = ContextCompat.getDrawable(context, R.drawable.divider_grey)
        // Created regardless of showDivider, but attached only when showDivider returns true.
        gridDividerDecoration = GridDividerDecoration(divider, 20, 15)

        if (showDivider()) {
            recyclerView.addItemDecoration(gridDividerDecoration)
        }
        recyclerView.setHasFixedSize(true)
    }

    open fun showDivider(): Boolean {
        return false
    }

    companion object
}
