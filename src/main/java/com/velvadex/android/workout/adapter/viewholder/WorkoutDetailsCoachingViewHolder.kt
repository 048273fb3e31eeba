/*
 * Binds the form coaching row from a coaching model and turns taps into a "launchFragment"
 * interaction carrying the coaching screen's fragment class and arguments. Binding picks one of
 * three outcomes, in this order: an immediate launch that hides the row, a hidden row, or a
 * visible result bar. The interaction callback must be set before the first bind for an immediate
 * launch to reach the screen, because the launch goes through it.
 */
package com.velvadex.android.workout.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.velvadex.android.R
import com.velvadex.android.workout.FragmentLaunchParams
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.adapter.WorkoutDetailsModuleHelper
import com.velvadex.android.workout.coaching.FormCoachingFragment
import com.velvadex.android.workout.model.WorkoutDetailsCoachingModel
import io.uacf.studio.gaitcoaching.GaitCoachingResult

/**
 * The form coaching bar: how the run's cadence compared with the target range, opening the form
 * coaching screen on a tap. When the screen was opened to show coaching straight away, the
 * coaching screen is launched on the first bind instead.
 */
class WorkoutDetailsCoachingViewHolder(parent: ViewGroup, moduleHelper: WorkoutDetailsModuleHelper) :
    WorkoutDetailsViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.workout_detail_gait_coaching_bar, parent, false),
        moduleHelper
    ), InteractiveViewHolder {

    /**
     * Stays null until setUiInteractionCallback is called; while it is null, launches are dropped
     * without any error.
     */
    private var interactionCallback: UiInteractionCallback? = null
    private val title: TextView = itemView.findViewById(R.id.gait_coaching_bar_title)
    private val resultText: TextView = itemView.findViewById(R.id.gait_coaching_bar_result)
    private val resultIcon: ImageView = itemView.findViewById(R.id.gait_coaching_bar_icon)

    /**
     * The coaching screen is launched once a holder, so rebinding the same row does not open it
     * again.
     */
    private var launchedImmediately = false

    override fun onBind(model: Any?) {
        if (model !is WorkoutDetailsCoachingModel) {
            hideView(itemView)
            return
        }
        // Checked before shouldShowFormCoaching, so an immediate launch takes precedence even when
        // the bar itself would be shown; the row stays hidden either way.
        if (model.immediatelyLaunchFormCoachingFragment) {
            hideView(itemView)
            if (!launchedImmediately) {
                // Set before the launch, so every later bind of this holder only hides the row.
                launchedImmediately = true
                launchFormCoaching(model)
            }
            return
        }
        if (!model.shouldShowFormCoaching) {
            hideView(itemView)
            return
        }
        showView(itemView)
        title.setText(R.string.formSummary)
        // Only IN_RANGE gets the check icon; above, below and any other result get the error icon.
        val inRange = model.result == GaitCoachingResult.IN_RANGE
        resultText.setText(
            when (model.result) {
                GaitCoachingResult.IN_RANGE -> R.string.gait_coaching_bar_in_range
                GaitCoachingResult.ABOVE_RANGE -> R.string.gait_coaching_bar_above_range
                GaitCoachingResult.BELOW_RANGE -> R.string.gait_coaching_bar_below_range
                else -> R.string.gait_coaching_bar_out_of_range
            }
        )
        resultIcon.setImageResource(if (inRange) R.drawable.ic_baseline_check_circle else R.drawable.ic_baseline_error_24)
        // The listener captures this model, so a tap opens the screen for the model bound most
        // recently.
        itemView.setOnClickListener { launchFormCoaching(model) }
    }

    private fun launchFormCoaching(model: WorkoutDetailsCoachingModel) {
        // The arguments come from the model's screen model, and the interaction is tagged with the
        // module's position value rather than the adapter position.
        val args = FormCoachingFragment.createArgs(model.formCoachingScreenModel)
        interactionCallback?.onInteraction(
            model.position.value,
            "launchFragment",
            FragmentLaunchParams(FormCoachingFragment::class.java, args)
        )
    }

    override fun setUiInteractionCallback(callback: UiInteractionCallback) {
        interactionCallback = callback
    }
}
