/*
 * Binds a header model into five views: the activity icon and localized workout name from the
 * module helper, the formatted start date, a privacy label and a source line. Every bind switches
 * the privacy and source lines between VISIBLE and GONE, so a recycled holder does not keep those
 * lines from an earlier workout.
 */
package com.velvadex.android.workout.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.velvadex.android.R
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.adapter.WorkoutDetailsModuleHelper
import com.velvadex.android.workout.model.WorkoutDetailsHeaderModel
import com.ua.zenvenix.privacy.Privacy

/**
 * The top of the workout details: activity icon, workout name, start date, who can see the
 * workout (for the user's own workouts) and, for workouts from a partner device, where it came
 * from.
 */
class WorkoutDetailsHeaderViewHolder(parent: ViewGroup, moduleHelper: WorkoutDetailsModuleHelper) :
    WorkoutDetailsViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.workout_detail_header, parent, false),
        moduleHelper
    ), InteractiveViewHolder {

    private val activityIcon: ImageView = itemView.findViewById(R.id.workout_detail_header_activity_icon)
    private val name: TextView = itemView.findViewById(R.id.workout_detail_header_name)
    private val date: TextView = itemView.findViewById(R.id.workout_detail_header_date)
    private val privacy: TextView = itemView.findViewById(R.id.workout_detail_header_privacy)
    private val source: TextView = itemView.findViewById(R.id.workout_detail_header_source)

    override fun onBind(model: Any?) {
        // Any other model hides the whole row instead of leaving its earlier content on screen.
        if (model !is WorkoutDetailsHeaderModel) {
            hideView(itemView)
            return
        }
        showView(itemView)
        val workout = model.workout
        activityIcon.setImageResource(moduleHelper.activityTypeManagerHelper.getNewCustomImageResourceId(model.activityType))
        name.text = moduleHelper.workoutNameFormat.getLocalizedWorkoutName(workout, model.activityType)
        // A missing start time sets the text to null, which clears any date from an earlier bind.
        date.text = workout.startTime?.let { moduleHelper.dateTimeFormat.formatWorkoutDate(it) }

        // Privacy is shown only for the user's own workout once it is no longer pending; for
        // another user's workout or a pending one, the label is gone.
        if (model.isUserWorkout && !model.isPendingWorkout) {
            privacy.visibility = View.VISIBLE
            privacy.setText(
                when (model.privacyLevel) {
                    Privacy.Level.PUBLIC -> R.string.privacyPublic
                    Privacy.Level.FRIENDS -> R.string.privacyFriendsOnly
                    Privacy.Level.PRIVATE -> R.string.settingsPrivacyPrivate
                }
            )
        } else {
            privacy.visibility = View.GONE
        }

        val garminRow = model.garminRow
        // Both null and an empty string hide the source line.
        if (garminRow.isNullOrEmpty()) {
            source.visibility = View.GONE
        } else {
            source.visibility = View.VISIBLE
            source.text = garminRow
        }
    }

    /**
     * No interactions, so the callback is ignored.
     */
    override fun setUiInteractionCallback(callback: UiInteractionCallback) {
        // No interactions on this module
    }
}
