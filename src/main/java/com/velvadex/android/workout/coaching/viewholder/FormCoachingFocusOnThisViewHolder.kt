/*
 * Fills the 'Focus on This' card with a personalised title and one bullet tip from the insight
 * model. onBind looks up the title and bullet container only when the model should show, then
 * calls populateInsightCoachingTip, which reads those lateinit fields, so that order must hold.
 * Both texts pass through the module helper's first-name formatting with the current user's first
 * name.
 */
package com.velvadex.android.workout.coaching.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.velvadex.android.R
import com.velvadex.android.activity.components.BulletTextItemView
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.ui.widget.TextView
import com.velvadex.android.workout.coaching.adapter.FormCoachingFocusOnThisModule
import com.velvadex.android.workout.coaching.adapter.FormCoachingModuleHelper
import com.velvadex.android.workout.coaching.model.FormCoachingInsightCardModel

/**
 * View Holder for the 'Focus on This' card within the Gait Coaching module
 */
class FormCoachingFocusOnThisViewHolder(parent: ViewGroup, coachModuleHelper : FormCoachingModuleHelper)
    : FormCoachingCardViewHolder(LayoutInflater.from(parent.context)
        .inflate(R.layout.gait_coaching_focus_on_this_card, parent, false), coachModuleHelper) {

    private lateinit var bulletTextContainer: LinearLayout
    private lateinit var cardTitle: TextView

    private fun populateInsightCoachingTip(model: FormCoachingInsightCardModel) {

        val insightConfig = model.insightConfig
        val insightDetail = insightConfig.insightDetail
        val descriptions = insightDetail.descriptions

        // Logs and returns before touching any view when there is no current user, no title, no
        // descriptions or a null last description, so the views keep whatever an earlier bind put
        // in them.
        if (!coachingModuleHelper.userManager.hasCurrentUser() || insightDetail.descriptionTitle == null || descriptions.isEmpty() || descriptions[descriptions.size - 1] == null) {
            MmfLogger.error(FormCoachingFocusOnThisModule::class.java, "populateInsight insight null or empty")
            return
        }

        val descriptionTitle = insightDetail.descriptionTitle
        val firstName = coachingModuleHelper.userManager.currentUser.firstName
        val descriptionTitleWithFirstName = coachingModuleHelper.formatDescriptionWithFirstName(descriptionTitle, firstName)
        cardTitle.setText(descriptionTitleWithFirstName)


        // Clearing first keeps rebinds from stacking bullets, so the container ends with exactly
        // one.
        bulletTextContainer.removeAllViews()
        // Only the last description becomes the tip: with three entries, only index 2 is shown.
        val tip = descriptions[descriptions.size - 1]
        val tipWithFirstName = coachingModuleHelper.formatDescriptionWithFirstName(tip, firstName)
        val bulletTextItemView = BulletTextItemView(coachingModuleHelper.context, tipWithFirstName)
        bulletTextContainer.addView(bulletTextItemView.view)
    }

    override fun onBind(item: Any?) {
        val model = item as FormCoachingInsightCardModel
        if (model.shouldShow) {
            cardTitle = itemView.findViewById(R.id.card_title) as TextView
            bulletTextContainer = itemView.findViewById(R.id.bullet_text_container) as LinearLayout
            populateInsightCoachingTip(model)
        } else {
            hideView(itemView)
        }
    }
}
