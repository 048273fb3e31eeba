/*
 * Shows or hides the social bar module on the workout details screen. The layout is chosen when
 * the holder is constructed, based on the rollout manager's socialSharingVariant.
 * getLayoutIdFromVariant maps "ios_copy" to the expanded layout and "condensed_share_bar" to the
 * condensed layout. Any other value, including null, gets social_bar. onBind hands the drawing to
 * the module helper's social bar view helper, but only when the model has shouldDisplaySocial set.
 */
package com.velvadex.android.workout.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvadex.android.R
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.adapter.WorkoutDetailsModuleHelper
import com.velvadex.android.workout.model.WorkoutDetailsSocialBarModel

class WorkoutDetailsSocialBarViewHolder(
    parent: ViewGroup,
    moduleHelper: WorkoutDetailsModuleHelper
) : WorkoutDetailsViewHolder(LayoutInflater.from(parent.context).inflate(
    getLayoutIdFromVariant(moduleHelper.rolloutManager.socialSharingVariant),
    parent,
    false
), moduleHelper), InteractiveViewHolder {

    private var interactionCallback: UiInteractionCallback? = null

    companion object {
        fun getLayoutIdFromVariant(variant: String?): Int = when (variant) {
            "ios_copy" -> R.layout.workout_detail_social_bar_expanded
            "condensed_share_bar" -> R.layout.workout_detail_social_bar_condensed
            else -> R.layout.social_bar
        }
    }

    override fun onBind(model: Any?) {
        if (model is WorkoutDetailsSocialBarModel && model.shouldDisplaySocial) {
            showView(itemView)
            moduleHelper.workoutDetailsSocialBarViewHelper.bindView(itemView, model)
        } else {
            // Any other model type, or shouldDisplaySocial being false, hides the bar.
            hideView(itemView)
        }
    }

    override fun setUiInteractionCallback(interactionCallback: UiInteractionCallback) {
        this.interactionCallback = interactionCallback
    }

}
