/*
 * Renders the header row for one exercise segment group on the routine details screen as a Groupie
 * item: its name, an optional video icon, an options menu and an instructions block with show-more
 * expansion. `bind` stores the view holder, and the private helpers (`showInstructions`,
 * `hideInstructions`) reach views through it afterwards. `instructionsExpanded` lives on the item,
 * so the expanded state survives rebinding. Groupie hands in the `ExpandableGroup` through
 * `setExpandableGroup`, and `collapse` and `expand` toggle it. Menu actions and expand changes go
 * back to the adapter, which rebinds the item.
 */
package io.uacf.gymworkouts.ui.internal.routinedetails.adapter

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout

import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

import io.uacf.fitnesssession.sdk.model.activity.UacfFitnessSessionActivity
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentType
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.config.screen.RoutineDetailsConfig
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle
import io.uacf.gymworkouts.ui.internal.brightcove.findHostActivity
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsFragment
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsMode
import io.uacf.gymworkouts.ui.internal.util.applyStyles
import io.uacf.gymworkouts.ui.internal.util.configureDialogButtons
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsRolloutManager

/**
 * Two open-mode sources are read: the constructor `openMode` decides the instructions layout,
 * while `adapter.openMode` decides the options button and the show-more visibility.
 */
@Suppress("DEPRECATION")
internal class ActivityHeaderItem(
        private val adapter: RoutineDetailsRecyclerAdapter,
        var segmentGroup: UacfTemplateSegmentGroup,
        private val styleProvider: UacfStyleProvider?,

        private val openMode: RoutineDetailsMode,
        private val callback: RoutineDetailsRecyclerAdapter.RoutineDetailsCallback,
        private val rolloutManager: GymWorkoutsRolloutManager,
        private val instructionsClickedListener: (UacfTemplateSegmentGroup) -> Unit,
        private val itemMenuClickListener: () -> Unit) : Item(), ExpandableItem {

    /**
     * Stays null until Groupie calls `setExpandableGroup`, and until then `collapse` and `expand`
     * do nothing.
     */
    internal var expandableGroup: ExpandableGroup? = null
    /**
     * Read back onto the ShowMoreView on each bind, so a rebind after `expandCollapseStateChanged`
     * keeps the chosen state.
     */
    private var instructionsExpanded: Boolean  = false
    /**
     * The holder from the latest `bind`; `showInstructions` force-unwraps it, so it must not run
     * before the first bind.
     */
    private var viewHolder: GroupieViewHolder? = null

    companion object {
        /**
         * These values must match the entry order of `R.array.routine_details_exercise_options`,
         * because the dialog passes the tapped entry's position as `which`.
         */
        private const val EXERCISE_OPTIONS_MENU_STATS = 0
        private const val EXERCISE_OPTIONS_MENU_DUPLICATE = 1
        private const val EXERCISE_OPTIONS_MENU_REMOVE = 2
    }

    override fun setExpandableGroup(onToggleListener: ExpandableGroup) {
        expandableGroup = onToggleListener
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        this.viewHolder = viewHolder

        adapter.styleProvider?.let { styleTextView(viewHolder, it) }

        adapter.config?.let { configOptionsButton(viewHolder, it) }

        viewHolder.containerView.findViewById<TextView>(R.id.header_text).text = segmentGroup.displayName

        // `takeIf` turns a false flag into null, and the inner `let` also yields null when there
        // is no activity or default video, so the reset branch runs in both cases; only a found
        // video skips it.
        rolloutManager.shouldShowExerciseVideos().takeIf { it }?.let { showExerciseVideos ->
            getSegmentActivity()?.media?.defaultVideo?.let { defaultVideo ->
                viewHolder.containerView.findViewById<ImageView>(R.id.header_text_icon).visibility = View.VISIBLE
                // A tap first reports the activity to the callback, then opens the video through
                // the host activity found from the header's context.
                viewHolder.containerView.findViewById<ConstraintLayout>(R.id.headerContainer).setOnClickListener {
                    getSegmentActivity()?.let { activity ->
                        callback.onExerciseInfoTapped(activity)
                    }
                    val activity = viewHolder.containerView.findViewById<ConstraintLayout>(R.id.headerContainer).context.findHostActivity()
                    activity?.showExerciseVideoActivity(defaultVideo.id)
                }

                // Resolves the theme's `selectableItemBackground`, so the header shows touch
                // feedback only while it is tappable.
                val outValue = TypedValue()
                viewHolder.containerView.findViewById<ConstraintLayout>(R.id.headerContainer).context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
                viewHolder.containerView.findViewById<ConstraintLayout>(R.id.headerContainer).setBackgroundResource(outValue.resourceId)
            }
        } ?: run {
            // The reset is needed because recycled rows may still carry the icon, listener and
            // ripple from an earlier bind.
            viewHolder.containerView.findViewById<ImageView>(R.id.header_text_icon).visibility = View.GONE
            viewHolder.containerView.findViewById<ConstraintLayout>(R.id.headerContainer).setOnClickListener(null)
            viewHolder.containerView.findViewById<ConstraintLayout>(R.id.headerContainer).setBackgroundColor(Color.TRANSPARENT)
        }

        // Must follow the assignment of `this.viewHolder` above, because `showInstructions` reads
        // the stored holder.
        showInstructions()

        viewHolder.containerView.findViewById<ImageView>(R.id.optionsButton).setOnClickListener {

            // The listener is notified before the options dialog is built and shown.
            itemMenuClickListener.invoke()
            val optionsMenu = AlertDialog.Builder(viewHolder.itemView.context)
                    .setItems(R.array.routine_details_exercise_options) { _, which ->
                        when (which) {
                            EXERCISE_OPTIONS_MENU_STATS -> {
                                adapter.modifyStat(segmentGroup)
                            }

                            EXERCISE_OPTIONS_MENU_DUPLICATE -> {
                                adapter.duplicateExercise(segmentGroup, this@ActivityHeaderItem)
                            }

                            EXERCISE_OPTIONS_MENU_REMOVE -> {
                                // Only removal asks for confirmation; stats and duplicate act at
                                // once.
                                showConfirmDeleteExerciseDialog(viewHolder.itemView.context) {
                                    adapter.removeExercise(segmentGroup, this@ActivityHeaderItem)
                                }
                            }
                        }
                    }
            optionsMenu.show()
        }

        // Restores the remembered expansion before the text views are linked to the ShowMoreView.
        viewHolder.containerView.findViewById<ShowMoreView>(R.id.showMore).isExpanded = instructionsExpanded
        // Both instruction text views observe the same ShowMoreView, whichever container ends up
        // visible.
        viewHolder.containerView.findViewById<View>(R.id.viewInstructionsContainer).findViewById<ExpandableTextView>(R.id.instructionsText).setChangeStateObservable(viewHolder.containerView.findViewById(R.id.showMore))
        viewHolder.containerView.findViewById<View>(R.id.editInstructionsContainer).findViewById<ExpandableTextView>(R.id.instructionsText).setChangeStateObservable(viewHolder.containerView.findViewById(R.id.showMore))

        val showMoreModes = arrayOf(
                RoutineDetailsMode.ROUTINE_DETAILS,
                RoutineDetailsMode.BRAND_ROUTINE_DETAILS,
                RoutineDetailsMode.FROM_EXISTING_ROUTINE_LOG
        )
        // In the other modes the control is hidden, so the instructions cannot be expanded from
        // this row.
        if (showMoreModes.contains(this.adapter.openMode)) {
            viewHolder.containerView.findViewById<ShowMoreView>(R.id.showMore).apply {
                this.visibility = View.VISIBLE
                // Each toggle stores the new state and asks the adapter to refresh, which triggers
                // a rebind with that state.
                this.setListener { expandCollapseStateChanged(it) }
            }
        } else {
            viewHolder.containerView.findViewById<ShowMoreView>(R.id.showMore).visibility = View.GONE
        }
    }

    override fun getLayout(): Int {
        return R.layout.gym_workouts_build_fragment_header
    }

    private fun styleTextView(viewHolder: GroupieViewHolder, styleProvider: UacfStyleProvider) {
        viewHolder.containerView.findViewById<TextView>(R.id.header_text).applyStyles(styleProvider.getTextStyle(UacfTextStyle.Type.ROUTINE_DETAILS_EXERCISE_HEADER))
    }

    private fun configOptionsButton(viewHolder: GroupieViewHolder, config: RoutineDetailsConfig) {
        // This is reached only when `adapter.config` is non-null; otherwise the button keeps
        // whatever visibility it already had. A missing custom icon keeps the layout's default
        // image.
        if (RoutineDetailsFragment.ACTIVITY_OPTIONS_MENU_MODE.contains(adapter.openMode)) {
            viewHolder.containerView.findViewById<ImageView>(R.id.optionsButton).visibility = View.VISIBLE
            config.exerciseMoreMenuResource?.let { viewHolder.containerView.findViewById<ImageView>(R.id.optionsButton).setImageResource(it) }
        } else {
            viewHolder.containerView.findViewById<ImageView>(R.id.optionsButton).visibility = View.GONE
        }
    }

    private fun expandCollapseStateChanged(expanded: Boolean) {
        instructionsExpanded = expanded
        // Notifies the adapter about the group that contains this item, so the whole group is
        // redrawn with the new expansion state.
        adapter.onChanged(adapter.getGroup(this))
    }

    internal fun collapse() {
        expandableGroup?.isExpanded = false
    }

    internal fun expand() {
        expandableGroup?.isExpanded = true
    }

    private fun showConfirmDeleteExerciseDialog(context: Context, onDelete: () -> Unit) {
        // The Cancel button only dismisses the dialog, and `onDelete` runs only from the positive
        // button. `configureDialogButtons` styles the dialog, with BUTTON_POSITIVE passed to it,
        // before it is shown.
        AlertDialog.Builder(context)
                .setTitle(R.string.remove_exercise_confirmation_title)
                .setMessage(R.string.remove_exercise_confirmation_description)
                .setPositiveButton(R.string.remove_exercise_confirmation_option_remove) { _, _ -> onDelete() }
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                }
                .create().configureDialogButtons(
                        adapter.styleProvider,
                        null,
                        DialogInterface.BUTTON_POSITIVE
                )
                .show()
    }

    private fun getSegmentActivity(): UacfFitnessSessionActivity? {
        // Uses the group's first child, which must be a `UacfTemplateSegmentType`: an empty list
        // or another type throws here. That child's id looks up the template segment whose
        // activity is returned.
        return segmentGroup.findChildTemplateSegment((segmentGroup.childrenSegmentGroup[0] as UacfTemplateSegmentType).id)?.activity
    }

    private fun showInstructions() {
        // instructions not available, hide the instructions container
        val allowAddOrEditInstructionsModes = arrayOf(
                RoutineDetailsMode.ROUTINE_DETAILS,
                RoutineDetailsMode.FROM_UNAUTH_FLOW_BROWSE,
                RoutineDetailsMode.BRAND_ROUTINE_DETAILS
        )
        // In the view modes, blank instructions hide both containers. In any other mode the edit
        // container stays visible with empty text, so instructions can still be added.
        if (allowAddOrEditInstructionsModes.toList().contains(openMode) && segmentGroup.instructions.isNullOrBlank()) {
            hideInstructions()
            return
        }

        // These modes use the view container, all others the edit container
        val instructionsContainer =
                if (allowAddOrEditInstructionsModes.toList().contains(openMode)) {
                    // The `!!` throws if the item has not been bound yet or the layout lacks this
                    // container.
                    viewHolder?.containerView?.findViewById<ViewGroup>(R.id.viewInstructionsContainer)!!
                } else {
                    viewHolder?.containerView?.findViewById<ViewGroup>(R.id.editInstructionsContainer)!!
                }
        instructionsContainer.visibility = View.VISIBLE
        // A tap on the container passes this row's segment group to the listener, for example to
        // view or edit its instructions.
        instructionsContainer.setOnClickListener { instructionsClickedListener.invoke(segmentGroup) }
        instructionsContainer.findViewById<ExpandableTextView>(R.id.instructionsText).applyStyles(styleProvider?.getTextStyle(UacfTextStyle.Type.ROUTINE_DETAILS_ROUTINE_DESCRIPTION))

        // Turns null instructions into an empty string, so the text view is cleared rather than
        // left with text from a recycled row.
        val instructions = if (segmentGroup.instructions.isNullOrBlank()) "" else segmentGroup.instructions
        instructionsContainer.findViewById<ExpandableTextView>(R.id.instructionsText).text = instructions
    }

    private fun hideInstructions() {
        // Safe calls make this a no-op before the first bind.
        viewHolder?.containerView?.findViewById<View>(R.id.editInstructionsContainer)?.visibility = View.GONE
        viewHolder?.containerView?.findViewById<View>(R.id.viewInstructionsContainer)?.visibility = View.GONE
    }

}
