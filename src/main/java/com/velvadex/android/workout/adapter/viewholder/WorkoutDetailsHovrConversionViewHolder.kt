/*
 * Binds the conversion offer cell from its model, falling back to string resources when the title
 * or button text is empty, and choosing between a remote image and a drawable. Both taps record an
 * analytics event first and then go through the interaction callback: the button sends
 * "launchActivity" with an upsell intent, and the close button sends the dismiss command defined
 * on the view model.
 */
package com.velvadex.android.workout.adapter.viewholder

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.velvadex.android.R
import com.velvadex.android.activity.device.atlas.AtlasProductUpsellActivity
import com.velvadex.android.workout.ActivityLaunchParams
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.adapter.WorkoutDetailsModuleHelper
import com.velvadex.android.workout.model.WorkoutDetailsHovrConversionModel
import com.velvadex.android.workout.model.WorkoutDetailsViewModel

/**
 * The connected shoe offer under the stats of a run recorded without connected shoes. Its button
 * opens the connected shoe upsell; the close button dismisses the cell.
 */
class WorkoutDetailsHovrConversionViewHolder(parent: ViewGroup, moduleHelper: WorkoutDetailsModuleHelper) :
    WorkoutDetailsViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.workout_hovr_conversion_cell, parent, false),
        moduleHelper
    ), InteractiveViewHolder {

    private var interactionCallback: UiInteractionCallback? = null
    private val image: ImageView = itemView.findViewById(R.id.hovr_conversion_cell_image)
    private val title: TextView = itemView.findViewById(R.id.hovr_conversion_cell_title)
    private val button: TextView = itemView.findViewById(R.id.hovr_conversion_cell_button)
    private val dismiss: View = itemView.findViewById(R.id.hovr_conversion_cell_dismiss)

    override fun onBind(model: Any?) {
        // A model of another type, or one with shouldShow false, hides the cell.
        if (model !is WorkoutDetailsHovrConversionModel || !model.shouldShow) {
            hideView(itemView)
            return
        }
        showView(itemView)
        if (model.title.isNotEmpty()) title.text = model.title else title.setText(R.string.hovr_shoe_variant_title)
        if (model.buttonText.isNotEmpty()) button.text = model.buttonText else button.setText(R.string.learnMore)
        val imageUrl = model.hovrConversionShoeImageUrl
        // A URL takes precedence over the drawable; a resource of 0 means no drawable, and in that
        // case the image view keeps whatever it already shows.
        if (imageUrl != null) {
            moduleHelper.imageCache.loadImage(image, imageUrl)
        } else if (model.hovrConversionShoeImageResource != 0) {
            image.setImageResource(model.hovrConversionShoeImageResource)
        }
        // The listeners are replaced on each bind, so they capture the current model's position.
        button.setOnClickListener {
            moduleHelper.analyticsManager.trackGenericEvent("hovr_conversion_tapped", null)
            val intent = Intent(itemView.context, AtlasProductUpsellActivity::class.java)
            // Nothing is launched when no callback has been set, though the tap is still tracked.
            interactionCallback?.onInteraction(model.position.value, "launchActivity", ActivityLaunchParams(intent))
        }
        dismiss.setOnClickListener {
            moduleHelper.analyticsManager.trackGenericEvent("hovr_conversion_dismissed", null)
            // Sends no params; the command alone identifies the dismiss.
            interactionCallback?.onInteraction(model.position.value, WorkoutDetailsViewModel.DISMISS_HOVR_CONVERSION, null)
        }
    }

    override fun setUiInteractionCallback(callback: UiInteractionCallback) {
        interactionCallback = callback
    }
}
