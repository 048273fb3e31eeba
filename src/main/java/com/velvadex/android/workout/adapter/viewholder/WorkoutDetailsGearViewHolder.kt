/*
 * Binds a gear model into a list item: the model as title, the brand as subtitle, and the photo
 * loaded through the module helper's image cache. Anything other than a gear model with showGear
 * set hides the row.
 */
package com.velvadex.android.workout.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvadex.android.R
import com.velvadex.android.databinding.GearViewBinding
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.adapter.WorkoutDetailsModuleHelper
import com.velvadex.android.workout.model.WorkoutDetailsGearModel

/**
 * The shoes the workout was done in: photo, model and brand. The row sends no interactions.
 */
class WorkoutDetailsGearViewHolder(
    private val binding: GearViewBinding,
    moduleHelper: WorkoutDetailsModuleHelper
) : WorkoutDetailsViewHolder(binding.root, moduleHelper), InteractiveViewHolder {

    constructor(parent: ViewGroup, moduleHelper: WorkoutDetailsModuleHelper) : this(
        GearViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        moduleHelper
    )

    override fun onBind(model: Any?) {
        if (model !is WorkoutDetailsGearModel || !model.showGear) {
            hideView(itemView)
            return
        }
        showView(itemView)
        val listItem = binding.gearListItem
        listItem.setTitleText(model.model)
        listItem.setSubtitleText(model.brand)
        // Loads into the list item's start image, with the shoe drawable as placeholder.
        moduleHelper.imageCache.loadImage(listItem.startImage, model.photoUrl, R.drawable.shoe_placeholder)
    }

    /**
     * Left empty because nothing on this row sends an interaction, so the callback is not kept.
     */
    override fun setUiInteractionCallback(callback: UiInteractionCallback) {
        // No interactions on this module
    }
}
