/*
 * Fills the top row of the routine details list, reading the adapter's brand routine first and
 * falling back to its template builder's name, duration and instructions. Everything is read from
 * the adapter at bind time, so a rebind after the builder changes shows the new values. Each
 * optional part (duration, equipment, description with its expand row, premium notice) sets its
 * visibility in both directions. A view that is reused therefore does not keep a previous
 * routine's layout. The expand row toggles the ExpandableTextView, and showExpandState keeps the
 * label and arrow in step with the text view's own expanded flag.
 */
package io.uacf.gymworkouts.ui.internal.routinedetails.adapter

import android.view.View
import android.widget.TextView

import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle
import io.uacf.gymworkouts.ui.internal.util.applyStyles

/**
 * The head of a brand routine: its title, duration, equipment and description. The description
 * opens and closes with the expand row; with the premium overlay the premium exercises notice is
 * shown under it.
 */
internal class BrandRoutineTitleAndNotesItem(
    private val adapter: RoutineDetailsRecyclerAdapter,
    private val showPremiumOverlay: Boolean
) : Item() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val view = viewHolder.containerView
        val brandRoutine = adapter.brandRoutine
        val builder = adapter.fitnessSessionTemplateBuilder

        val title = view.findViewById<TextView>(R.id.routineTitle)
        // The brand summary title wins; the builder's name is used when there is no brand routine,
        // no summary or no title.
        title.text = brandRoutine?.summary?.title ?: builder.name
        title.applyStyles(adapter.styleProvider?.getTextStyle(UacfTextStyle.Type.ROUTINE_DETAILS_ROUTINE_NAME))

        val durationSeconds = brandRoutine?.estimatedDuration ?: builder.userEstimatedDurationSeconds
        val durationText = view.findViewById<TextView>(R.id.durationText)
        // Null, zero or negative durations hide the whole duration row, e.g. 0 seconds gives GONE.
        if (durationSeconds != null && durationSeconds > 0) {
            durationText.text = adapter.durationFormat.formatShortCapped(durationSeconds, includeUnits = true, alwaysShowHours = false)
            view.findViewById<View>(R.id.duration_layout).visibility = View.VISIBLE
        } else {
            view.findViewById<View>(R.id.duration_layout).visibility = View.GONE
        }

        val equipment = brandRoutine?.equipmentDescription
        // The text is assigned even when null, so a reused view drops the previous routine's
        // equipment.
        view.findViewById<TextView>(R.id.equipmentText).text = equipment
        view.findViewById<View>(R.id.equipment_container).visibility =
            if (equipment.isNullOrBlank()) View.GONE else View.VISIBLE

        val description = view.findViewById<ExpandableTextView>(R.id.routineDescription)
        // The brand routine's long summary is preferred; otherwise the builder's instructions are
        // used.
        val descriptionText = brandRoutine?.summary?.long ?: builder.instructions
        description.text = descriptionText
        description.applyStyles(adapter.styleProvider?.getTextStyle(UacfTextStyle.Type.ROUTINE_DETAILS_ROUTINE_DESCRIPTION))
        val expandLayout = view.findViewById<View>(R.id.expandLayout)
        if (descriptionText.isNullOrBlank()) {
            description.visibility = View.GONE
            expandLayout.visibility = View.GONE
        } else {
            description.visibility = View.VISIBLE
            expandLayout.visibility = View.VISIBLE
            // The label follows the text view's current state, which stays on the view between
            // binds rather than being reset to collapsed here.
            showExpandState(view, description.isExpanded)
            // The listener is replaced on every bind; after toggling it reads isExpanded again so
            // the label matches the new state.
            expandLayout.setOnClickListener {
                if (description.isExpanded) description.collapse() else description.expand()
                showExpandState(view, description.isExpanded)
            }
        }

        view.findViewById<View>(R.id.premiumRoutineInstructions).visibility =
            if (showPremiumOverlay) View.VISIBLE else View.GONE
    }

    /**
     * Expanded shows "show less" with the arrow turned 180 degrees; collapsed shows "show more" at
     * 0 degrees.
     */
    private fun showExpandState(view: View, expanded: Boolean) {
        view.findViewById<TextView>(R.id.expandText).setText(if (expanded) R.string.show_less else R.string.show_more)
        view.findViewById<View>(R.id.expandCarrot).rotation = if (expanded) 180f else 0f
    }

    override fun getLayout(): Int = R.layout.gym_workouts_build_fragment_brand_routine_title_instructions_item
}
