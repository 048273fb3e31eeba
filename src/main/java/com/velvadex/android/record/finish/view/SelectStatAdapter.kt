/*
 * Backs a list of stat tiles that can be selected only while inSelectionMode is true. Rendering
 * highlights the tile whose label matches highlightedStat. A tap records the tile in a private
 * StatPair and reports it to statClickedListener, and clearSelectionMode resets both and redraws.
 */
package com.velvadex.android.record.finish.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.content.ContextCompat
import com.velvadex.android.R
import com.velvadex.android.common.ImageCache
import com.velvadex.android.ui.model.ComposerStatModel
import com.velvadex.android.ui.widget.ComposerStatView

class SelectStatAdapter(private val context: Context,
                        val imageCache: ImageCache,
                        private val statList: ArrayList<ComposerStatModel>) : BaseAdapter() {

    /**
     * This decides which tile is drawn highlighted in selection mode, and clearSelectionMode
     * resets it to null.
     */
    var highlightedStat: ComposerStatModel? = null
    /**
     * This must be assigned before any tile is tapped in selection mode, because the click handler
     * calls it directly.
     */
    lateinit var statClickedListener: StatClickedListener
    /**
     * Taps write this and clearSelectionMode clears it, but rendering never reads it and relies on
     * highlightedStat instead.
     */
    private var selectedComposerStatPair : StatPair? = null
    var inSelectionMode = false

    // Remembers the clicked stat and its position
    private fun setHighLightedStat(statModel: ComposerStatModel, position: Int) {
        selectedComposerStatPair = StatPair(statModel, position)
    }

    // Leaves selection mode and clears the selection
    fun clearSelectionMode() {
        inSelectionMode = false
        selectedComposerStatPair = null
        highlightedStat = null
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return statList.size
    }

    override fun getItem(position: Int): ComposerStatModel {
        return statList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, view: View?, parent: ViewGroup?): View {
        val statItem = statList[position]
        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // A new row is inflated on each call rather than reusing view, so every branch below sets
        // colours and background from scratch.
        val viewHolder = inflater.inflate(R.layout.select_stat_item, parent, false)

        val stat = viewHolder.findViewById<ComposerStatView>(R.id.composer_stat)
        stat.setNewStoryComposer(true)

        if (inSelectionMode)
        {
            // Matching is by label, so two stats with the same label would both be drawn selected.
            if (highlightedStat?.label == statItem.label)
            {
                stat.updateColor(ContextCompat.getColor(context, R.color.white),
                        ContextCompat.getColor(context, R.color.white))
                stat.setBackgroundResource(R.drawable.stat_selected_background)
            } else {
                // We are in selection mode, but this is not the selected stat
                stat.updateColor(ContextCompat.getColor(context, R.color.black),
                        ContextCompat.getColor(context, R.color.drawerItemIcon))
                stat.setBackgroundResource(0)
            }
        } else {
            // Not in selection mode
            stat.updateColor(ContextCompat.getColor(context, R.color.black),
                    ContextCompat.getColor(context, R.color.drawerItemIcon))
            stat.setBackgroundResource(0)
        }

        // The handler checks inSelectionMode at tap time, not at build time, so switching modes
        // takes effect without a redraw.
        stat.setOnClickListener {
            // clicks only count in selection mode
            if (inSelectionMode) {
                setHighLightedStat(statItem, position)
                stat.setBackgroundResource(R.drawable.btn_transparent_black_bg)
                statClickedListener.statClicked(statItem)
                // A tap does not change highlightedStat, so the white selected style follows only
                // once highlightedStat is set, for example through setHighLightedStat(statModel).
                notifyDataSetChanged()
            }
        }

        stat.setStat(statItem, false, imageCache)

        return viewHolder
    }

    // Sets the highlighted stat and refreshes the views
    fun setHighLightedStat(statModel: ComposerStatModel) {
        highlightedStat = statModel
        notifyDataSetChanged()
    }

    inner class StatPair (var statModel: ComposerStatModel,
                          var index: Int)

    interface StatClickedListener {
        fun statClicked(statModel: ComposerStatModel)
    }

    // Creates a pair of the stat and its position
    fun createStatPair(statModel: ComposerStatModel, position: Int): StatPair {
        return StatPair(statModel, position)
    }

}
