package com.velvadex.android.activity.livetracking

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.activity.format.PaceSpeedFormat
import com.velvadex.android.common.ImageCache
import com.ua.zenvenix.premium.livetracking.LiveTracking
import com.ua.zenvenix.user.User
import javax.inject.Inject

/**
 * The friends who are tracking live, one row each, preceded by a "view all" row once there is
 * more than one to show on the map together. Trackers whose user profile is unknown are left out.
 */
class LiveTrackingAdapter @Inject constructor(
    private val imageCache: ImageCache,
    private val distanceFormat: DistanceFormat,
    private val durationFormat: DurationFormat,
    private val paceSpeedFormat: PaceSpeedFormat
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var itemListener: LiveTrackingItemViewHolder.Listener
    private lateinit var allListener: LiveTrackingAllViewViewHolder.Listener

    private val rows = ArrayList<Pair<LiveTracking, User>>()

    /**
     * Must be called before the adapter is attached to a list.
     */
    fun init(itemListener: LiveTrackingItemViewHolder.Listener, allListener: LiveTrackingAllViewViewHolder.Listener) {
        this.itemListener = itemListener
        this.allListener = allListener
    }

    fun clear() {
        rows.clear()
        notifyDataSetChanged()
    }

    /**
     * Appends the trackers, each with its user's profile from users (keyed by user id).
     */
    fun addList(liveTrackers: List<LiveTracking>, users: Map<String, User>) {
        for (liveTracking in liveTrackers) {
            val user = liveTracking.userRef?.id?.let { users[it] } ?: continue
            rows.add(liveTracking to user)
        }
        notifyDataSetChanged()
    }

    private val hasViewAllRow: Boolean
        get() = rows.size > 1

    override fun getItemCount(): Int = rows.size + if (hasViewAllRow) 1 else 0

    override fun getItemViewType(position: Int): Int =
        if (hasViewAllRow && position == 0) VIEW_TYPE_ALL else VIEW_TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == VIEW_TYPE_ALL) {
            LiveTrackingAllViewViewHolder(parent, allListener)
        } else {
            LiveTrackingItemViewHolder(parent, imageCache, distanceFormat, durationFormat, paceSpeedFormat, itemListener)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LiveTrackingItemViewHolder) {
            val (liveTracking, user) = rows[if (hasViewAllRow) position - 1 else position]
            holder.bind(liveTracking, user)
        }
    }

    private companion object {
        const val VIEW_TYPE_ALL = 0
        const val VIEW_TYPE_ITEM = 1
    }
}
