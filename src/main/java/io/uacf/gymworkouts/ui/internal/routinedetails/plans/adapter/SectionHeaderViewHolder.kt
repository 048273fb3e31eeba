package io.uacf.gymworkouts.ui.internal.routinedetails.plans.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateIterationGroup
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle
import io.uacf.gymworkouts.ui.internal.util.applyStyles
import java.util.Locale

/**
 * RecyclerView.ViewHolder used for segmented workout section headers.
 *
 * Each header may differ in content based on whether rounds or instructions are provided for the segment.
 */
class SectionHeaderViewHolder(view: View, provider: UacfStyleProvider?) : RecyclerView.ViewHolder(view) {

    // Header Text Fields
    private val sectionName: TextView = view.findViewById(R.id.sectionName)
    private val sectionInstructions: TextView = view.findViewById(R.id.sectionInstructions)
    private val sectionRounds: TextView = view.findViewById(R.id.sectionRounds)

    // Header Layouts
    private val headerLayout: View = view.findViewById(R.id.headerLayout)
    private val headerDividers: View = view.findViewById(R.id.headerDividers)
    private val sectionRoundsLayout: View = view.findViewById(R.id.sectionRoundsLayout)

    init {
        // Apply custom styles if they exist
        if (provider != null) {
            sectionName.applyStyles(provider.getTextStyle(UacfTextStyle.Type.PLAN_SECTION_TITLE))
        }
    }

    /**
     * Renders this view holder with the provided [data].
     *
     * @param data The data to populate this view holder with
     * @param position The adapter position of the viewholder, used to determine whether dividers should be shown
     */
    fun bind(data: SectionHeaderViewHolderData, position: Int) {
        // Dividers are hidden at position 1
        headerDividers.visibility = if (position == 1) View.GONE else View.VISIBLE

        // Section Header
        var segmentName = data.segmentType.name
        // A null or blank name hides the whole header layout instead of showing an empty title.
        if (!segmentName.isNullOrBlank()) {
            // Uses the device locale, so case mapping can differ by language.
            segmentName = segmentName.uppercase(Locale.getDefault())
            sectionName.text = segmentName
            headerLayout.visibility = View.VISIBLE
        } else {
            headerLayout.visibility = View.GONE
        }

        // Instruction for segment
        val segmentInstructions = data.segmentType.instructions
        // Visibility is set in both branches so a recycled holder never shows an earlier segment's
        // instructions.
        if (!segmentInstructions.isNullOrBlank()) {
            sectionInstructions.text = segmentInstructions
            sectionInstructions.visibility = View.VISIBLE
        } else {
            sectionInstructions.visibility = View.GONE
        }

        // Rounds for Iteration Groups
        val segment = data.segmentType
        // Only iteration groups have rounds; every other segment type hides the rounds row.
        if (segment is UacfTemplateIterationGroup) {
            // targetRounds is shown as its raw string, for example 3 becomes "3" in the roundCount
            // text.
            val rounds = segment.iterationRule.targetRounds.toString()
            sectionRounds.text = itemView.context.getString(R.string.roundCount, rounds)
            sectionRoundsLayout.visibility = View.VISIBLE
        } else {
            sectionRoundsLayout.visibility = View.GONE
        }
    }

    companion object {
        private val TAG = "SectionHeaderItem"
    }

}
