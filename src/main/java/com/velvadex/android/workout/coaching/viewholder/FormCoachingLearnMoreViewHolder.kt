/*
 * Wires the 'Learn More' button so that a tap opens the shoe guide web page at the stride or
 * cadence section. Binding picks the anchor from the insight's data type. The host must supply a
 * UiInteractionCallback before any tap, because the click handler asks that callback to launch the
 * fragment.
 */
package com.velvadex.android.workout.coaching.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.velvadex.android.ContentAnchorType
import com.velvadex.android.R
import com.velvadex.android.ShoeGuideWebFragment
import com.velvadex.android.ui.widget.Button
import com.velvadex.android.workout.FragmentLaunchParams
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.adapter.viewholder.InteractiveViewHolder
import com.velvadex.android.workout.coaching.FormCoachingHelper
import com.velvadex.android.workout.coaching.adapter.FormCoachingModuleHelper
import com.velvadex.android.workout.coaching.model.FormCoachingLearnMoreCardModel

import java.util.Locale

/**
 * View Holder for the 'Learn More' card within the Gait Coaching module
 */
class FormCoachingLearnMoreViewHolder(parent: ViewGroup, coachModuleHelper: FormCoachingModuleHelper) :
        FormCoachingCardViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.gait_coaching_learn_more_card, parent, false), coachModuleHelper), InteractiveViewHolder {

    /**
     * Set only through setUiInteractionCallback, and a tap before that throws because this
     * lateinit field is still unset.
     */
    private lateinit var interactionCallback: UiInteractionCallback

    override fun onBind(item: Any?) {
        val cardModel = item as FormCoachingLearnMoreCardModel
        val formCoachingAnalysis = cardModel.formCoachingScreenModel.workoutInsight

        val learnMoreButton = itemView.findViewById(R.id.learn_more_button) as Button
        // Any data type id other than stride length, not only cadence, anchors to the cadence
        // section.
        val contentAnchorType : ContentAnchorType =
                if (formCoachingAnalysis.dataTypeId == FormCoachingHelper.DataType.STRIDE_LENGTH.type) {
                    ContentAnchorType.STRIDE
                } else {
                    ContentAnchorType.CADENCE
                }
        // Each bind sets a new listener that replaces the old one, so the anchor matches the most
        // recently bound model.
        learnMoreButton.setOnClickListener(LeanMoreListener(contentAnchorType))
    }

    override fun setUiInteractionCallback(interactionCallback: UiInteractionCallback) {
        this.interactionCallback = interactionCallback
    }

    inner class LeanMoreListener(val contentAnchorType: ContentAnchorType) : View.OnClickListener {

        override fun onClick(view: View) {
            val args = ShoeGuideWebFragment.createArgs(ShoeGuideWebFragment.getLocalizedUrl(Locale.getDefault(), contentAnchorType))
            // Passes the launch back through the callback with this holder's adapter position, the
            // fragment class and its args, rather than starting the fragment here.
            interactionCallback.onInteraction(adapterPosition, "launchFragment", FragmentLaunchParams(ShoeGuideWebFragment::class.java, args))
        }
    }
}
