/*
 * Builds the coaching tip card from post_workout_form_coaching_tip_card. onBind casts the model
 * and, when the card should be shown, finds the bullet container and fills it. Each description
 * becomes a BulletTextItemView whose text is formatted with the user's first name by
 * coachingModuleHelper. A hidden card goes to the inherited hideView.
 */
package com.velvadex.android.workout.coaching.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import com.velvadex.android.R
import com.velvadex.android.activity.components.BulletTextItemView
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.workout.coaching.adapter.FormCoachingModuleHelper
import com.velvadex.android.workout.coaching.model.FormCoachingInsightCardModel

/**
 * A {@link FormCoachingCardViewHolder} for the coaching tip card
 */
@StabilityInferred(parameters = 0)
class FormCoachingTipViewHolder(parent: ViewGroup, coachingModuleHelper: FormCoachingModuleHelper)
    : FormCoachingCardViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.post_workout_form_coaching_tip_card, parent, false), coachingModuleHelper) {
    private lateinit var bulletTextContainer: LinearLayout

    override fun onBind(model: Any?) {
        val cardModel = model as FormCoachingInsightCardModel

        if (cardModel.shouldShow) {
            bulletTextContainer = itemView.findViewById(R.id.bullet_text_container)
            populateCoachingTip(cardModel)
        } else {
            hideView(itemView)
        }
    }

    private fun populateCoachingTip(cardModel: FormCoachingInsightCardModel ) {
        // Bullets are built only when there is at least one insight value; otherwise an error is
        // logged and the container keeps its old content.
        if (cardModel.workoutInsight.values.size > 0) {
            // Clearing first stops bullets from an earlier bind of this recycled holder from
            // piling up.
            bulletTextContainer.removeAllViews()

            val descriptionList = cardModel.getDetail().descriptions
            // maxCount is the last index used. With three descriptions and a non-null
            // descriptionTitle, maxCount = 3 − 1 − 1 = 1, so only indices 0 and 1 become bullets
            // and the last description is left out. With no descriptions the range is 0..-1 or
            // 0..-2, so the loop does not run.
            var maxCount = descriptionList.size - 1
            if (cardModel.getDetail().descriptionTitle != null) {
                maxCount -= 1
            }

            for (i in 0..maxCount) {
                // Null entries are skipped without adding a bullet.
                descriptionList[i]?.let {
                    val bulletField = BulletTextItemView(coachingModuleHelper.context,
                            coachingModuleHelper.formatDescriptionWithFirstName(it, cardModel.firstName))
                    bulletTextContainer.addView(bulletField.view)
                }
            }
        } else {
            MmfLogger.error(FormCoachingTipViewHolder::class.java, "populateCoachingTip insight null or empty")
        }
    }
}
