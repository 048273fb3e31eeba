/*
 * Shows frequency choices as single-checkmark rows and forwards a tapped frequency to the view
 * model. setFrequencies replaces the whole list and redraws every row.
 */
package com.velvadex.android.activity.settings.formcoaching

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velvadex.android.R

class FormCoachingSettingsAdapter(
    private val viewModel: FormCoachingSettingsViewModel
) : RecyclerView.Adapter<FormCoachingSettingsViewHolder>(),
    FormCoachingSettingsViewHolder.OnFrequencySelectedListener {

    private var frequencies = ArrayList<FrequencyPickerListItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FormCoachingSettingsViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.single_checkmark_item, parent, false)

        // Each holder gets this adapter as its listener, so row taps reach onFrequencySelected.
        return FormCoachingSettingsViewHolder(view, this)
    }

    override fun getItemCount() = frequencies.size

    override fun onBindViewHolder(holder: FormCoachingSettingsViewHolder, position: Int) {
        holder.init(frequencies[position])
    }

    override fun onFrequencySelected(frequency: String) {
        viewModel.onFrequencySelected(frequency)
    }

    fun setFrequencies(frequencyList: ArrayList<FrequencyPickerListItem>) {
        // The caller's list is kept by reference, so later edits to it show only after another
        // refresh.
        this.frequencies = frequencyList
        // A full refresh is used because the new list may differ in length and content.
        notifyDataSetChanged()
    }
}
