/*
 * Binds the height and weight banner of the workout details list, which either prompts for input
 * or shows a completed state, and hides itself for any other model. A tap on the prompt builds the
 * input dialog and asks the host, through the interaction callback, to launch it. A result then
 * asks the host to refresh the workout. Both requests carry the model's position value, and
 * neither is sent unless setUiInteractionCallback has been called first.
 */
package com.velvadex.android.workout.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvadex.android.R
import com.velvadex.android.activity.dialog.HeightWeightInputDialog
import com.velvadex.android.databinding.HeightWeightInputBannerBinding
import com.velvadex.android.workout.DialogLaunchParams
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.adapter.viewholder.InteractiveViewHolder
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsViewHolder
import com.velvadex.android.workout.model.WorkoutDetailsHeightWeightModel
import com.velvadex.android.workout.model.WorkoutDetailsViewModel

/**
 * Asks for the user's height and weight, which form coaching needs; once they are entered the row
 * shows its completed state and the workout is fetched again for its insights.
 */
class WorkoutDetailHeightWeightInputViewHolder(
    private val binding: HeightWeightInputBannerBinding,
    moduleHelper: WorkoutDetailsModuleHelper
) : WorkoutDetailsViewHolder(binding.root, moduleHelper), InteractiveViewHolder {

    constructor(parent: ViewGroup, moduleHelper: WorkoutDetailsModuleHelper) : this(
        HeightWeightInputBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        moduleHelper
    )

    private var interactionCallback: UiInteractionCallback? = null

    override fun onBind(model: Any?) {
        if (model !is WorkoutDetailsHeightWeightModel ||
            !(model.shouldShowHeightWeightInput || model.shouldShowCompletedState)
        ) {
            hideView(itemView)
            return
        }
        showView(itemView)
        // Completed is checked first, so it wins when both flags are set.
        if (model.shouldShowCompletedState) {
            binding.text.setText(R.string.height_weight_input_banner_completed)
            binding.icon.setImageResource(R.drawable.ic_baseline_check_circle)
            binding.root.setOnClickListener(null)
            // Needed after clearing the listener, since setOnClickListener, even with null, marks
            // the view clickable.
            binding.root.isClickable = false
        } else {
            binding.text.setText(R.string.height_weight_input_banner_prompt)
            binding.icon.setImageResource(R.drawable.ic_baseline_error_24)
            binding.root.setOnClickListener { showHeightWeightDialog(model) }
        }
    }

    private fun showHeightWeightDialog(model: WorkoutDetailsHeightWeightModel) {
        val dialog = HeightWeightInputDialog.newInstance(HeightWeightInputDialog.EntryPoint.WorkoutDetails)
        dialog.setDialogListener(object : HeightWeightInputDialog.DialogListener {
            override fun onNoResult() {
                // Nothing entered, the prompt stays
            }

            // The entered values are ignored here; only a refresh request goes to the host.
            override fun onResult(height: Double, weight: Double) {
                interactionCallback?.onInteraction(model.position.value, WorkoutDetailsViewModel.REFRESH_WORKOUT, null)
            }
        })
        // The listener is attached before the launch request, so it is in place however soon the
        // dialog answers; for a HEIGHT_WEIGHT_INPUT model the position sent is 4.
        interactionCallback?.onInteraction(model.position.value, "launchDialog", DialogLaunchParams(dialog, DIALOG_TAG))
    }

    override fun setUiInteractionCallback(callback: UiInteractionCallback) {
        interactionCallback = callback
    }

    companion object {
        private const val DIALOG_TAG = "height_weight_input"
    }
}
