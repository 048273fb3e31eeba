/*
 * Keeps its own copy of the notification list. setNotifications replaces the whole list and
 * redraws every row, while removeNotification drops one row with an item-removed animation. Each
 * view holder shows the body text, in bold when unread, a relative time and a fixed icon.
 */
package com.velvadex.android.activity.notifications

import android.graphics.Typeface
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.velvadex.android.common.ImageCache
import com.velvadex.android.databinding.NotificationsListItemBinding
import io.uacf.inbox.sdk.model.UacfNotification
import java.time.Instant

/**
 * Rows of the notification inbox. A tap reports the notification, its deep link and its position;
 * unread rows are shown in bold.
 */
class NotificationsAdapter(
    private val imageCache: ImageCache,
    private val onClick: (UacfNotification, String, Int) -> Unit
) : RecyclerView.Adapter<NotificationsAdapter.NotificationViewHolder>() {

    private val notifications = mutableListOf<UacfNotification>()

    /**
     * The list is copied, so later changes to the caller's list don't reach the adapter until this
     * is called again.
     */
    fun setNotifications(list: List<UacfNotification>) {
        notifications.clear()
        notifications.addAll(list)
        notifyDataSetChanged()
    }

    /** Takes the row out of the list; null when the position holds no row. */
    fun removeNotification(position: Int): UacfNotification? {
        // This check covers RecyclerView.NO_POSITION (-1) and positions that went stale after
        // earlier removals.
        if (position !in notifications.indices) return null
        val removed = notifications.removeAt(position)
        notifyItemRemoved(position)
        return removed
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder =
        NotificationViewHolder(NotificationsListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        holder.bind(notifications[position])
    }

    override fun getItemCount(): Int = notifications.size

    inner class NotificationViewHolder(private val binding: NotificationsListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(notification: UacfNotification) {
            binding.notificationsListItemDesc.text = notification.bodyText
            binding.notificationsListItemDesc.setTypeface(null, if (notification.isRead) Typeface.NORMAL else Typeface.BOLD)
            binding.notificationsListItemTime.text = relativeTime(notification.createdAt)
            imageCache.loadImage(binding.notificationsListItemImage, R.drawable.common_ic_notification)
            binding.notificationsListItemSecondaryImage.visibility = View.GONE
            binding.root.setOnClickListener {
                // The position is read at click time, not captured at bind time, so it stays right
                // after rows above it are removed. A click on a row that is being removed gets
                // NO_POSITION and is ignored.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    // A null deep link becomes an empty string, so onClick never receives null.
                    onClick(notification, notification.bodyDeepLink ?: "", position)
                }
            }
        }

        private fun relativeTime(createdAt: String?): CharSequence {
            // createdAt has to be an ISO-8601 instant that Instant.parse accepts, such as one
            // ending in Z. Null or unparsable text gives an empty time.
            val time = try {
                createdAt?.let { Instant.parse(it).toEpochMilli() }
            } catch (e: Exception) {
                null
            } ?: return ""
            // The result is rounded to minutes at least. A notification created 90 minutes ago
            // shows as relative text such as one hour ago.
            return DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)
        }
    }
}
