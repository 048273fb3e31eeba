/*
 * Fills the header row of a plan or routine details list from a brand fitness session template.
 * Construction looks up every child view once and, when a style provider is given, styles the name
 * and overview labels. Each bind call writes the title, duration, equipment and description, then
 * lets the details mode decide whether the gated overview and instructions block or the plans
 * spacer is shown.
 */
package io.uacf.gymworkouts.ui.internal.routinedetails.plans.adapter

import android.util.Log
import android.view.View
import android.widget.TextView
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplate
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle
import io.uacf.gymworkouts.ui.internal.integration.RoutineViewHolder
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsMode
import io.uacf.gymworkouts.ui.internal.util.DurationFormat
import io.uacf.gymworkouts.ui.internal.util.applyStyles
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsUserProvider

/**
 * ViewHolder used for the header item within the plan details view.
 */
class PlanTitleAndNotesViewHolder(
    view: View,
    provider: UacfStyleProvider?,
    private val routineDetailsMode: RoutineDetailsMode?,
    private val durationFormat: DurationFormat,
    private val userProvider: GymWorkoutsUserProvider
) : RoutineViewHolder(view) {

    // Plans Text Fields
    private val planName: TextView = view.findViewById(R.id.planName)
    private val routineOverview: TextView = view.findViewById(R.id.routineOverview)
    private val planDuration: TextView = view.findViewById(R.id.planDuration)
    private val planEquipment: TextView = view.findViewById(R.id.planEquipment)
    private val planDescription: TextView = view.findViewById(R.id.planDescription)
    private val workoutInstructions: TextView = view.findViewById(R.id.workoutInstructions)
    /**
     * Shown and hidden only together with the overview title and the instructions, never on its
     * own.
     */
    private val workoutDivider: View = view.findViewById(R.id.workoutDivider)

    // Layouts
    private val plansSpacer: View = view.findViewById(R.id.plansSpacer)

    /**
     * Styles are applied once here, not in bind, so only these two labels get provider styles and
     * a null provider leaves the layout defaults.
     */
    init {
        // Apply custom styles
        if (provider != null) {
            planName.applyStyles(provider.getTextStyle(UacfTextStyle.Type.PLAN_ROUTINE_NAME))
            routineOverview.applyStyles(provider.getTextStyle(UacfTextStyle.Type.PLAN_ROUTINE_OVERVIEW))
        }
    }

    /**
     * Populates this [PlanTitleAndNotesViewHolder] with the data provided by [template]. The workout overview and
     * instructions are only shown in [RoutineDetailsMode.BRAND_ROUTINE_DETAILS] when the content is available to the user.
     *
     * @param template The data to populate this view holder with
     */
    fun bind(template: UacfBrandFitnessSessionTemplate) {
        planName.text = template.summary.title
        planDuration.text = durationFormat.formatShortCapped(template.estimatedDuration)
        planEquipment.text = template.equipmentDescription
        planDescription.text = template.summary.long

        // The mode is nullable; null falls through to the else branch like any unknown value.
        when (routineDetailsMode) {
            RoutineDetailsMode.BRAND_ROUTINE_DETAILS -> {
                // Populate only ungated content
                val isUserSubscriber = !template.isPremium || userProvider.isUserPremium()
                // Null or whitespace-only instructions count as none, so the block stays hidden
                // rather than showing an empty section.
                val hasInstruction = template.segmentTree.instructions?.isNotBlank() ?: false
                // Both checks must pass: a premium template viewed by a non-premium user hides the
                // block even when instructions exist, while a non-premium template needs only
                // instructions.
                if (isUserSubscriber && hasInstruction) {
                    routineOverview.visibility = View.VISIBLE
                    routineOverview.text = itemView.context.getString(R.string.workout_overview)
                    workoutInstructions.visibility = View.VISIBLE
                    workoutInstructions.text = template.segmentTree.instructions
                    workoutDivider.visibility = View.VISIBLE
                } else {
                    // The overview title, instructions and divider are all hidden here.
                    routineOverview.visibility = View.GONE
                    workoutInstructions.visibility = View.GONE
                    workoutDivider.visibility = View.GONE
                }
            }

            // This branch only reveals the spacer; the overview, instructions and divider keep
            // whatever visibility they already have, and no branch hides the spacer again.
            RoutineDetailsMode.PLAN_ROUTINE_DETAILS -> {
                plansSpacer.visibility = View.VISIBLE
            }

            else -> {
                // Only logs; the text fields set above stay populated.
                Log.e(TAG, "Invalid RoutineDetailsMode: $routineDetailsMode")
            }
        }
    }

    companion object {
        private const val TAG = "PlanTitleAndNotesItem"
    }

}
