package com.velvadex.android.activity.settings.appsettings.recentlydeleted

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.velvadex.android.activity.format.DateDurationDistanceSpeedFormat
import com.velvadex.android.dal.workouts.WorkoutInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One deleted workout: its name, date, duration and distance, when it was deleted, and an icon
 * that turns into a check box while the list is in selection mode.
 */
class RecentlyDeletedViewHolder(
    view: View,
    private val touchInterface: RestoreVHInterface
) : RecyclerView.ViewHolder(view) {

    private val title: TextView = view.findViewById(R.id.workout_title)
    private val subText: TextView = view.findViewById(R.id.workout_details)
    private val deletedDate: TextView = view.findViewById(R.id.workout_delete_date)
    private val icon: ImageView = view.findViewById(R.id.activity_icon)

    /**
     * Set on every bind so click callbacks report the row this holder currently shows.
     */
    private var listPosition: Int = 0
    private var workoutListItem: DeletedWorkoutListItem? = null

    interface RestoreVHInterface {

        /**
         * Called on every plain tap. The adapter ignores it unless selection mode is on.
         */
        fun onWorkoutSelected(workout: DeletedWorkoutListItem?, position: Int)

        fun onLongClick(position: Int)
    }

    fun bind(
        item: DeletedWorkoutListItem,
        position: Int,
        dateDurationDistanceSpeedFormat: DateDurationDistanceSpeedFormat,
        inSelectionMode: Boolean
    ) {
        listPosition = position
        workoutListItem = item
        itemView.setOnClickListener { touchInterface.onWorkoutSelected(workoutListItem, listPosition) }
        itemView.setOnLongClickListener {
            touchInterface.onLongClick(listPosition)
            // Consumes the long press, so a plain click does not also fire.
            true
        }

        title.text = item.workoutInfo.name
        subText.text = getSubText(item.workoutInfo, dateDurationDistanceSpeedFormat)
        deletedDate.text = getDateText(item.deletedTime)
        icon.setImageDrawable(ContextCompat.getDrawable(itemView.context, getIconDrawable(item.isChecked, inSelectionMode)))
    }

    private fun getSubText(workoutInfo: WorkoutInfo, dateDurationDistanceSpeedFormat: DateDurationDistanceSpeedFormat): String {
        // A missing time or distance shows as zero instead of failing the format.
        val durationInSeconds = workoutInfo.timeTaken ?: 0
        val distanceMeters = workoutInfo.distanceMeters ?: 0.0
        return dateDurationDistanceSpeedFormat.format(workoutInfo.startDateTime, durationInSeconds, distanceMeters)
    }

    private fun getDateText(deletedTime: Long): String {
        // Built per call because SimpleDateFormat is not thread-safe.
        return SimpleDateFormat(DELETED_DATE_FORMAT, Locale.getDefault()).format(Date(deletedTime))
    }

    @DrawableRes
    private fun getIconDrawable(isChecked: Boolean, inSelectionMode: Boolean): Int {
        // Outside selection mode every row shows the same run icon.
        return if (inSelectionMode) {
            if (isChecked) R.drawable.checkmark_checked else R.drawable.ic_btn_planned
        } else {
            R.drawable.activity_run
        }
    }

    companion object {
        /** Two-digit year with the default locale's digits, e.g. 03/07/24. */
        private const val DELETED_DATE_FORMAT = "MM/dd/yy"
    }
}
