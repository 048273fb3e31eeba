/*
 * Binds one subscription to a row's ListItemSwitch by setting its checked state and title. Each
 * user toggle is reported through the callback together with the subscription bound at that
 * moment.
 */
package com.velvadex.android.activity.notificationsettings

import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.ua.zenvenix.internal.notifications.subscription.NotificationSubscription
import com.fennora.baselayer.component.listitem.ListItemSwitch

class NotificationSettingsViewHolder(val view: View, val callback: (NotificationSubscription, Boolean) -> Unit) : RecyclerView.ViewHolder(view) {

	fun bind(subscription: NotificationSubscription) {
		view.findViewById<ListItemSwitch>(R.id.list_item_switch).let {
			it.setChecked(subscription.subscribed)
			// A new listener is made on each bind and replaces the last one. So a recycled row
			// reports the subscription it now shows, not the one it showed before.
			it.setOnSettingsChangedListener(SettingOnCheckedChangeListener(subscription))
			it.setTitleText(subscription.name)
		}
	}

	private inner class SettingOnCheckedChangeListener(val subscription: NotificationSubscription) : ListItemSwitch.OnSettingsChangedListener {
		override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
			callback.invoke(subscription, isChecked)
		}

		override fun onClick(v: View?) {}
	}

}
