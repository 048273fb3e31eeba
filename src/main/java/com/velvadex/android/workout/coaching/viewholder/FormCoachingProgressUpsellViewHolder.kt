/*
 * Binds the progress-graph upsell card and routes its upgrade button toward the premium upgrade
 * screen. onBind reads shouldShow from the card model: when it is set, onBind looks up the views,
 * fills in the progress texts and image, and attaches the click listener; otherwise it hides the
 * item. The click does not start the fragment itself but passes a launch request to the
 * interaction callback, so setUiInteractionCallback must run before any tap.
 */
package com.velvadex.android.workout.coaching.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.velvadex.android.R
import com.velvadex.android.premium.PremiumUpgradeArgBuilder
import com.velvadex.android.premium.PremiumUpgradeFragment
import com.velvadex.android.ui.widget.Button
import com.velvadex.android.ui.widget.TextView
import com.velvadex.android.workout.FragmentLaunchParams
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.adapter.viewholder.InteractiveViewHolder
import com.velvadex.android.workout.coaching.adapter.FormCoachingModuleHelper
import com.velvadex.android.workout.coaching.model.FormCoachingProgressUpsellCardModel

class FormCoachingProgressUpsellViewHolder(parent: ViewGroup,
                                           coachingModuleHelper: FormCoachingModuleHelper
) : FormCoachingCardViewHolder(
        LayoutInflater.from(parent.context)
                .inflate(R.layout.gait_coaching_chart_upsell, parent, false),
        coachingModuleHelper
), InteractiveViewHolder {

    /**
     * Because this is lateinit, a tap before setUiInteractionCallback throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var interactionCallback: UiInteractionCallback
    internal lateinit var title: TextView
    internal lateinit var headerText: TextView
    internal lateinit var bodyText: TextView
    internal lateinit var background: ImageView
    internal lateinit var upgradeButton: Button

    override fun onBind(dataModel: Any?) {
        // Any other model type throws ClassCastException here, so this holder must only be bound
        // to progress upsell models.
        val model = dataModel as FormCoachingProgressUpsellCardModel

        // The view fields are assigned only on this branch, so they stay uninitialized in a holder
        // that has only ever been hidden.
        if (model.shouldShow) {
            title = itemView.findViewById(R.id.fc_upsell_title)
            headerText = itemView.findViewById(R.id.fc_upsell_header_text)
            bodyText = itemView.findViewById(R.id.fc_upsell_body_text)
            background = itemView.findViewById(R.id.fc_upsell_image)
            upgradeButton = itemView.findViewById(R.id.upgrade_btn)

            title.setText(R.string.progress_graph_title)
            headerText.setText(R.string.cadence_over_time)
            bodyText.setText(R.string.fc_progress_body_text)
            background.setImageResource(R.drawable.fc_progress_upsell_image)
            upgradeButton.setOnClickListener(MyUpgradeButtonListener())
        } else {
            hideView(itemView)
        }
    }

    override fun setUiInteractionCallback(interactionCallback: UiInteractionCallback) {
        this.interactionCallback = interactionCallback
    }

    private inner class MyUpgradeButtonListener : View.OnClickListener {
        override fun onClick(v: View) {
            // The arguments mark the upgrade screen as neither root nor a nag and record the
            // progress-graph entry point.
            val upgradeArgs = PremiumUpgradeArgBuilder.getBuilder()
                    .setIsRoot(false)
                    .setIsNag(false)
                    .setEntryPoint("form_coaching_progress_graph")
                    .build()

            // adapterPosition is read at tap time, so it reflects the holder's current position
            // rather than its position at bind.
            interactionCallback.onInteraction(
                    adapterPosition,
                    "launchFragment",
                    FragmentLaunchParams(PremiumUpgradeFragment::class.java, upgradeArgs)
            )
        }
    }
}
