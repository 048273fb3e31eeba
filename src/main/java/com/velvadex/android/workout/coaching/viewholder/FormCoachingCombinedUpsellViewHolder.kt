/*
 * Shows a premium upsell card whose button asks the host to open the premium upgrade screen.
 * onBind hides the item or wires the button; a click builds upgrade arguments and reports a
 * "launch_premium_upsell" interaction with this holder's adapter position through the callback
 * from setUiInteractionCallback, which must be set before any click.
 */
package com.velvadex.android.workout.coaching.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.velvadex.android.R
import com.velvadex.android.premium.PremiumUpgradeArgBuilder
import com.velvadex.android.ui.widget.Button
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.adapter.viewholder.InteractiveViewHolder
import com.velvadex.android.workout.coaching.adapter.FormCoachingModuleHelper
import com.velvadex.android.workout.coaching.model.FormCoachingCombinedUpsellCardModel

class FormCoachingCombinedUpsellViewHolder(parent: ViewGroup,
                                           coachingModuleHelper: FormCoachingModuleHelper)
    :
        FormCoachingCardViewHolder(
                LayoutInflater.from(parent.context)
                              .inflate(R.layout.gait_coaching_combined_upsell,
                                       parent,
                                       false),
                coachingModuleHelper),
        InteractiveViewHolder {
    
    internal lateinit var upgradeButton: Button
    /**
     * Set only through setUiInteractionCallback; a click before that throws for an uninitialized
     * lateinit property.
     */
    private lateinit var interactionCallback: UiInteractionCallback
    
    inner class MyUpgradeButtonListener: View.OnClickListener {
        override fun onClick(view: View) {
    
            // set premium upsell args
            val bundle = PremiumUpgradeArgBuilder.getBuilder()
                                                 .setIsRoot(false)
                                                 .setIsNag(false)
                                                 .setEntryPoint("form_coaching_combined")
                                                 .build()
    
            // launch premium upsell activity
            interactionCallback.onInteraction(adapterPosition,
                                              "launch_premium_upsell",
                                              bundle)
        }
    }
    
    override fun setUiInteractionCallback(interactionCallback: UiInteractionCallback) {
        this.interactionCallback = interactionCallback
    }
    
    override fun onBind(coachingModel: Any?) {
        
        // A null model or one of another type makes this cast throw.
        val cardModel = coachingModel as FormCoachingCombinedUpsellCardModel
    
        if (cardModel.shouldShow) {
            upgradeButton = itemView.findViewById(R.id.upgrade_btn)
            // A new listener per bind replaces the one from a previous bind, since a view keeps a
            // single click listener.
            upgradeButton.setOnClickListener(MyUpgradeButtonListener())
        } else {
            hideView(itemView)
        }
    }
    
}
