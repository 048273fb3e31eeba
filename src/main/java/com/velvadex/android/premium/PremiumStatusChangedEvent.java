package com.velvadex.android.premium;

import com.velvadex.android.event.type.AbstractEvent;

/**
 * Tells listeners that the user's premium status changed, so premium-only views can update.
 */
public class PremiumStatusChangedEvent extends AbstractEvent {

	@Override
	public String getEventName() {
		return "PremiumStatusChangedEvent";
	}
}
