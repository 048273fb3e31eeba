/*
 * Binds one frequency picker row: it shows the item's title, shows the check mark only when the
 * item is selected, and reports the item's frequency key to the listener when the row is tapped.
 */
package com.velvadex.android.activity.settings.formcoaching

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.velvadex.android.ui.widget.TextView

class FormCoachingSettingsViewHolder(view: View, private val onFrequencySelectedListener: OnFrequencySelectedListener) : RecyclerView.ViewHolder(view) {

    private val frequencyTitle: TextView = itemView.findViewById(R.id.item_name)
    private val selectedIndicator: ImageView = itemView.findViewById(R.id.selected_indicator)

    fun init(frequencyItem: FrequencyPickerListItem) {
        frequencyTitle.text = itemView.context.getText(frequencyItem.titleResId)
        selectedIndicator.setImageResource(R.drawable.ic_check_blue)
        // INVISIBLE rather than GONE keeps the indicator's space, so checked and unchecked rows
        // lay out the same.
        selectedIndicator.visibility = if (frequencyItem.isSelected) View.VISIBLE else View.INVISIBLE
        // The click listener is set again on every bind, so a recycled view reports the item it
        // currently shows.
        itemView.setOnClickListener {
            onFrequencySelectedListener.onFrequencySelected(frequencyItem.frequency)
        }
    }

    interface OnFrequencySelectedListener {
        fun onFrequencySelected(frequency: String)
    }
}
