/*
 * Shows a workout's free-text notes inside a details list and hides the whole item when the model
 * has none. Interaction callbacks are accepted to satisfy InteractiveViewHolder but are not
 * stored.
 */
package com.velvadex.android.workout.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.velvadex.android.R
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.adapter.WorkoutDetailsModuleHelper
import com.velvadex.android.workout.model.WorkoutDetailsNotesModel

@StabilityInferred(parameters = 0)
class WorkoutDetailsNotesViewHolder(parent: ViewGroup, moduleHelper: WorkoutDetailsModuleHelper,
        flag: Boolean = false) : WorkoutDetailsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.workout_detail_notes, parent, false), moduleHelper), InteractiveViewHolder {

    override fun setUiInteractionCallback(callback: UiInteractionCallback) {
        // No interactions on this module
    }

    override fun onBind(bindingModel: Any?) {
        // Models of any other type leave the item exactly as the previous bind left it.
        if (bindingModel is WorkoutDetailsNotesModel) {
            if (bindingModel.hasNotes) {
                showView(itemView)
                // The note view is looked up on every bind rather than cached.
                itemView.findViewById<TextView>(R.id.note_text).text = bindingModel.notes
            } else {
                // The view is made visible again when a recycled holder is later bound with notes.
                hideView(itemView)
            }
        }
    }
}
