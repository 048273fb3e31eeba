/*
 * Shows the notification subscriptions as rows of switches built in code, and the view holder
 * hands each flip to the callback supplied by the owner. setData replaces the whole list at once.
 */
package com.velvadex.android.activity.notificationsettings

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.ua.zenvenix.internal.notifications.subscription.NotificationSubscription
import com.fennora.baselayer.component.listitem.ListItemSwitch

/**
 * Lists the push notification subscriptions as switches; the callback gets the subscription and
 * its new state when the user flips one.
 */
class NotificationSettingsAdapter(
    private val callback: (NotificationSubscription, Boolean) -> Unit
) : RecyclerView.Adapter<NotificationSettingsViewHolder>() {

    /**
     * The adapter's own copy of the rows. setData empties it and refills it, so later changes to
     * the caller's list do not reach the adapter.
     */
    private val subscriptions = mutableListOf<NotificationSubscription>()

    fun setData(list: List<NotificationSubscription>) {
        subscriptions.clear()
        subscriptions.addAll(list)
        // Redraws every row, because no per-item difference is worked out.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationSettingsViewHolder {
        val item = ListItemSwitch(parent.context).apply {
            id = R.id.list_item_switch
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // The same callback is shared by every holder, so the owner tells rows apart only by the
        // subscription it receives.
        return NotificationSettingsViewHolder(item, callback)
    }

    override fun onBindViewHolder(holder: NotificationSettingsViewHolder, position: Int) {
        holder.bind(subscriptions[position])
    }

    override fun getItemCount(): Int = subscriptions.size
}
