/*
 * Shows up to five record stats, choosing which rows are visible and how large each value text is
 * from how many items are supplied. setStatItems appends to the held list, and updateView then
 * runs setUpRows (text sizes, visibility, guideline, and on lower-density screens a packed
 * vertical chain) before addItemsToView binds each item to its view. The listener should be set
 * before setStatItems, because binding copies the current listener into each view.
 */
package com.velvadex.android.stats.record

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import com.velvadex.android.R

class MainRecordStatsPage : ConstraintLayout{

    private lateinit var statView1: RecordStatView
    private lateinit var statView2: RecordStatView
    private lateinit var statView3: RecordStatView
    private lateinit var statView4: RecordStatView
    private lateinit var statView5: RecordStatView

    private lateinit var statRow1: LinearLayoutCompat
    private lateinit var statRow2: LinearLayoutCompat

    /**
     * Copied into each stat view when it is bound, so a later setListener call does not reach
     * views that were already bound.
     */
    private var listener: RecordStatView.RecordStatListener? = null

    /**
     * Grows across calls because setStatItems appends. Two calls with two items each leave four
     * items, so the four-item layout applies and all four are bound again.
     */
    private var items = mutableListOf<RecordStatItem>()

    private lateinit var guideline: Guideline

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
   }

    /**
     * Binds items by index to statView1 through statView5, and each view's position equals its
     * index. For example, three items fill views 1 to 3 at positions 0 to 2 and leave views 4 and
     * 5 unbound. Items after the fifth are ignored, and an empty list binds nothing.
     */
    private fun addItemsToView() {
        val itemsSize = items.size

        if (itemsSize > 4) {
            setLinkStatItemToView(items[0], statView1, 0)
            setLinkStatItemToView(items[1], statView2, 1)
            setLinkStatItemToView(items[2], statView3, 2)
            setLinkStatItemToView(items[3], statView4, 3)
            setLinkStatItemToView(items[4], statView5, 4)
        } else if (itemsSize == 4) {
            setLinkStatItemToView(items[0], statView1, 0)
            setLinkStatItemToView(items[1], statView2, 1)
            setLinkStatItemToView(items[2], statView3, 2)
            setLinkStatItemToView(items[3], statView4, 3)
        } else if (itemsSize == 3) {
            setLinkStatItemToView(items[0], statView1, 0)
            setLinkStatItemToView(items[1], statView2, 1)
            setLinkStatItemToView(items[2], statView3, 2)
        } else if (itemsSize == 2) {
            setLinkStatItemToView(items[0], statView1, 0)
            setLinkStatItemToView(items[1], statView2, 1)
        } else if (itemsSize == 1) {
            setLinkStatItemToView(items[0], statView1, 0)
        }
    }


    /**
     * Uses the medium dimension for the prominent stat and the small one for the others.
     */
    private fun adjustTextSizeForStatView(statView: RecordStatView, useMediumSize: Boolean) {
        if (useMediumSize) {
            statView.setValueTextSize(resources.getDimension(R.dimen.record_stat_medium_text))
        } else {
            statView.setValueTextSize(resources.getDimension(R.dimen.record_stat_small_text))
        }
    }

    /**
     * Must finish before any method reads the lateinit view fields, since they are only assigned
     * here after inflating into this layout.
     */
    private fun init(context: Context) {
        View.inflate(context, R.layout.main_stats_page, this)

        statView1 = findViewById(R.id.stat_view_1)
        statView2 = findViewById(R.id.stat_view_2)
        statView3 = findViewById(R.id.stat_view_3)
        statView4 = findViewById(R.id.stat_view_4)
        statView5 = findViewById(R.id.stat_view_5)

        statRow1=findViewById(R.id.stat_row_1)
        statRow2=findViewById(R.id.stat_row_2)

        guideline=findViewById(R.id.guideline)


        items = mutableListOf()
    }

    // On xhdpi and lower screens, chain the first stat and both rows vertically and pack them together
    private fun packChildrenViewsOnSmallerScreens() {
        // DENSITY_XHIGH is 320 dpi, so this applies to xhdpi and every lower density.
        if(context.resources.displayMetrics.densityDpi <= DisplayMetrics.DENSITY_XHIGH){
            guideline.setGuidelinePercent(0f)

            val set = ConstraintSet()

            // Cloning copies the current constraints, so only the connections changed below differ
            // when applyTo writes the set back.
            set.clone(this)

            // Top of the first stat is tied to the parent's top edge here, as the chain below
            // relies on.
            set.connect(statView1.id,ConstraintSet.TOP,ConstraintSet.PARENT_ID,ConstraintSet.TOP)
            // Each neighbour pair is linked in both directions, which is what makes
            // ConstraintLayout treat these three views as a vertical chain.
            set.connect(statView1.id,ConstraintSet.BOTTOM, statRow1.id,ConstraintSet.TOP)
            set.connect(statRow1.id,ConstraintSet.TOP, statView1.id,ConstraintSet.BOTTOM)

            set.connect(statRow1.id,ConstraintSet.BOTTOM, statRow2.id,ConstraintSet.TOP)
            set.connect(statRow2.id,ConstraintSet.TOP, statRow1.id,ConstraintSet.BOTTOM)
            set.connect(statRow2.id,ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID,ConstraintSet.BOTTOM)

            // The chain style is set on statView1 because it is the chain's head.
            set.setVerticalChainStyle(statView1.id,ConstraintSet.CHAIN_PACKED)

            set.applyTo(this)
        }
    }

    /**
     * start is called only after the view, position and listener are assigned.
     */
    private fun setLinkStatItemToView(item: RecordStatItem, statView: RecordStatView, position: Int) {
        item.setStatView(statView)
        statView.position = position
        statView.listener = listener
        item.start()
    }

    private fun setUpRows() {
        // Zero items and five or more items both use the else branch, so an empty list shows both
        // rows with nothing bound.
        when (items.size) {
            4 -> {
                adjustTextSizeForStatView(statView1, false)
                adjustTextSizeForStatView(statView2, false)
                adjustTextSizeForStatView(statView3, false)
                adjustTextSizeForStatView(statView4, false)
                statRow2.visibility = VISIBLE
                statView5.visibility = GONE
            }
            3 -> {
                adjustTextSizeForStatView(statView1, true)
                adjustTextSizeForStatView(statView2, false)
                adjustTextSizeForStatView(statView3, false)
                statRow2.visibility = GONE
            }
            2 -> {
                adjustTextSizeForStatView(statView1, true)
                adjustTextSizeForStatView(statView2, true)
                statView3.visibility = GONE
                statRow2.visibility = GONE
                // Moves the guideline to 0 so the remaining views can use the space above it.
                expandWhenThereIsTwoChildrenVisible()
            }
            1 -> {
                adjustTextSizeForStatView(statView1, true)
                statRow1.visibility = GONE
                statRow2.visibility = GONE
                expandWhenThereIsTwoChildrenVisible()
            }
            else -> {
                adjustTextSizeForStatView(statView1, true)
                adjustTextSizeForStatView(statView2, false)
                adjustTextSizeForStatView(statView3, false)
                adjustTextSizeForStatView(statView4, false)
                adjustTextSizeForStatView(statView5, false)
                statRow1.visibility = VISIBLE
                statRow2.visibility = VISIBLE
                packChildrenViewsOnSmallerScreens()
            }
        }
        // Requests a redraw after the visibility and text size changes.
        invalidate()
    }

    private fun updateView() {
        // Sets row layout before binding, so views are already sized and shown when each item
        // starts.
        setUpRows()
        addItemsToView()
    }

    /**
     * Adds to the existing items rather than replacing them, then rebuilds the layout from the
     * combined count.
     */
    fun setStatItems(items: List<RecordStatItem>) {
        this.items.addAll(items)
        updateView()

    }

    private fun expandWhenThereIsTwoChildrenVisible(){
        guideline.setGuidelinePercent(0f)
    }

    /**
     * Affects only views bound after this call.
     */
    fun setListener(listener: RecordStatView.RecordStatListener?) {
        this.listener = listener
    }
}
