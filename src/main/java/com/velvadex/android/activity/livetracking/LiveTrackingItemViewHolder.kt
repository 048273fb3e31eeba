package com.velvadex.android.activity.livetracking

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.activity.format.PaceSpeedFormat
import com.velvadex.android.common.ImageCache
import com.ua.zenvenix.premium.livetracking.LiveTracking
import com.ua.zenvenix.user.User

/**
 * One friend who is tracking live: photo, name, and the distance, time and pace so far. A tap
 * opens that friend's live tracking.
 */
class LiveTrackingItemViewHolder(
    parent: ViewGroup,
    private val imageCache: ImageCache,
    private val distanceFormat: DistanceFormat,
    private val durationFormat: DurationFormat,
    private val paceSpeedFormat: PaceSpeedFormat,
    private val listener: Listener
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.livetrackinglistitem, parent, false)
) {

    /**
     * What a row reports back to the screen that lists it.
     */
    interface Listener {
        fun onViewItemClick(liveTracking: LiveTracking, user: User)
    }

    private val friendPic: ImageView = itemView.findViewById(R.id.liveFriendPic)
    private val friendName: TextView = itemView.findViewById(R.id.liveFriendName)
    private val distance: TextView = itemView.findViewById(R.id.liveDistance)
    private val duration: TextView = itemView.findViewById(R.id.liveDuration)
    private val pace: TextView = itemView.findViewById(R.id.livePace)

    fun bind(liveTracking: LiveTracking, user: User) {
        friendName.text = user.displayName
        imageCache.loadRoundImage(friendPic, (liveTracking.userProfilePhoto ?: user.userProfilePhoto)?.medium)

        distance.text = distanceFormat.format(liveTracking.distance ?: 0.0, false)

        // The time tracked so far runs from the start to the last update the server received.
        val start = liveTracking.startDate
        val updated = liveTracking.updatedDateTime
        val seconds = if (start != null && updated != null) ((updated.time - start.time) / 1000).toInt() else 0
        duration.text = durationFormat.format(seconds)

        // Average speed is inverted into time per metre; a missing or zero speed shows as zero.
        val speedAvg = liveTracking.speedAvg ?: 0.0
        pace.text = paceSpeedFormat.formatPace(if (speedAvg > 0.0) 1 / speedAvg else 0.0, false, false)

        itemView.setOnClickListener { listener.onViewItemClick(liveTracking, user) }
    }
}
