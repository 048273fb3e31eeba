/*
 * Renders the splits-settings row of a workout details list and reacts to taps on its settings
 * icon. Premium users get a splits picker dialog, while other users trigger an upsell analytics
 * event and a premium upgrade dialog. Neither dialog is shown here: each is wrapped in
 * DialogLaunchParams and passed to the interaction callback. A value picked in the splits dialog
 * comes back through an inner listener and is posted to the same callback on the main thread.
 * setUiInteractionCallback must be called before any tap or pick.
 */
package com.velvadex.android.workout.adapter.viewholder

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.velvadex.android.R
import com.velvadex.android.activity.dialog.PremiumUpgradeDialog
import com.velvadex.android.activity.dialog.SplitsPickerDialog
import com.velvadex.android.graphs.splits.SplitInterval
import com.velvadex.android.workout.DialogLaunchParams
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.velvadex.android.workout.adapter.WorkoutDetailsModuleHelper
import com.velvadex.android.workout.model.WorkoutDetailsSplitsSettingsModel

class WorkoutDetailsSplitsSettingsViewHolder(
    parent: ViewGroup,
    moduleHelper: WorkoutDetailsModuleHelper,
    showRefreshedScreen: Boolean = false
) : WorkoutDetailsViewHolder(
    LayoutInflater
        .from(parent.context)
        .inflate(R.layout.splits_graph_settings, parent, false),
    moduleHelper
), InteractiveViewHolder {

    private val settingsIcon = itemView.findViewById<ImageView>(R.id.settingIcon)

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Reading this before setUiInteractionCallback has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var interactionCallback: UiInteractionCallback

    override fun onBind(model: Any?) {

        // Any other model, including null, hides the row.
        when (model) {
            is WorkoutDetailsSplitsSettingsModel -> if (model.shouldDisplay) {
                showView(itemView)
                // The listener is replaced on every bind, so a recycled row acts on the model it
                // was last bound to.
                settingsIcon.setOnClickListener(MySettingListener(model))
            } else {
                hideView(itemView)
            }

            else -> {
                hideView(itemView)
            }
        }
    }

    // Delivers the command to the interaction callback on the main thread
    fun postCommand(command: String, params: Any?) {
        handler.post {
            // Picker results are reported under the SPLITS_SETTINGS position, while dialog
            // launches below use SPLITS.
            interactionCallback.onInteraction(
                WorkoutDetailsModulePosition.SPLITS_SETTINGS.value,
                command,
                params
            )
        }
    }

    override fun setUiInteractionCallback(interactionCallback: UiInteractionCallback) {
        this.interactionCallback = interactionCallback
    }

    private inner class MySplitsPickerDialogChangeListener : SplitsPickerDialog.SplitsPickerDialogListener {

        override fun onPickerSelectedValue(value: Int) {
            // The picker's raw Int is turned into a SplitInterval before it is sent as the
            // "updateSplitInterval" payload.
            val splitsInterval = SplitInterval.parse(value)
            postCommand("updateSplitInterval", splitsInterval)
        }
    }

    private inner class MySettingListener(val model: WorkoutDetailsSplitsSettingsModel) :
        View.OnClickListener {

        override fun onClick(view: View) {
            if (model.isPremium) {
                // The provider result is cast, so a provider returning another type fails here
                // with ClassCastException.
                val splitsDialog = moduleHelper.splitsPickerDialogProvider.get() as SplitsPickerDialog
                // The picker is seeded with the model's current interval and reports selections
                // back through postCommand.
                splitsDialog.setData(
                    model.splitsInterval.toInt(),
                    MySplitsPickerDialogChangeListener()
                )
                interactionCallback.onInteraction(
                    WorkoutDetailsModulePosition.SPLITS.value,
                    "launchDialog",
                    DialogLaunchParams(
                        splitsDialog,
                        "SplitsPickerDialog"
                    )
                )
            } else {
                // The upsell tap is tracked before the upgrade dialog is built, so it is counted
                // even if the launch fails.
                moduleHelper.analyticsManager.trackMvpUpsellEvent(
                    "upsell_tapped",
                    "workout_details_split_settings"
                )
                val splitsUpsellDialog =
                    moduleHelper.premiumUpgradeDialogProvider.get() as PremiumUpgradeDialog
                splitsUpsellDialog.setArguments(
                    PremiumUpgradeDialog.DialogType.SPLITS,
                    "workout_details_split_settings"
                )
                interactionCallback.onInteraction(
                    WorkoutDetailsModulePosition.SPLITS.value,
                    "launchDialog",
                    DialogLaunchParams(
                        splitsUpsellDialog,
                        "SplitsPremiumUpgrade"
                    )
                )
            }
        }
    }
}
