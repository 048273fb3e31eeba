/*
 * Fills one highlight cell with either a route image or a stat made of an icon, a label, a value
 * and an optional unit, depending on the highlight key. populate switches which of the two
 * sub-views is visible and resets every field it shows, so a cell reused for a different highlight
 * keeps nothing from the last one.
 */
package com.velvadex.android.activity.feed.list.item.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.velvadex.android.R
import com.velvadex.android.activity.feed.list.item.WorkoutFeedItem
import com.velvadex.android.ui.view.BaseViewHolder

class WorkoutHighlightView(context: Context, attr: AttributeSet) : LinearLayout(context, attr) {

    private val image: ImageView
    private val highlightStat: RelativeLayout
    private val icon: ImageView
    private val label: TextView
    private val value: TextView
    private val unit: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.highlight_cell, this, true)
        image = findViewById(R.id.highlightImage)
        highlightStat = findViewById(R.id.highlightStat)
        icon = findViewById(R.id.highlightIcon)
        label = findViewById(R.id.highlightLabel)
        value = findViewById(R.id.highlightValue)
        unit = findViewById(R.id.highlightUnit)
    }

    @SuppressLint("SetTextI18n")
    fun populate(imageLoader: BaseViewHolder.ImageLoader, highlight: WorkoutFeedItem.HighlightViewItem) {
        // Only the exact key "route" selects the image branch; any other key is shown as a stat.
        if (highlight.key == "route") {
            image.visibility = View.VISIBLE
            highlightStat.visibility = View.GONE
            val imageURL = highlight.imageURL
            if (imageURL == null) {
                // Clearing the bitmap keeps a previous route image from showing when this route
                // has no URL.
                image.setImageBitmap(null)
            } else {
                imageLoader.loadImage(image, imageURL)
            }
        } else {
            image.visibility = View.GONE
            highlightStat.visibility = View.VISIBLE

            // Zero means no icon; the old drawable is then cleared.
            if (highlight.iconResId != 0) {
                icon.setImageDrawable(ContextCompat.getDrawable(context, highlight.iconResId))
            } else {
                icon.setImageDrawable(null)
            }
            label.text = highlight.label
            value.text = highlight.value
            val unitText = highlight.unit
            // A null or empty unit hides the unit view; otherwise a unit such as "km" is shown as
            // "(km)".
            if (unitText != null && unitText.isNotEmpty()) {
                unit.visibility = View.VISIBLE
                unit.text = "(" + highlight.unit + ")"
            } else {
                unit.visibility = View.GONE
            }
        }
    }
}
