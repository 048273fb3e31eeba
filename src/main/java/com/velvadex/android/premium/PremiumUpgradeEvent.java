/*
 * Event carrying the chosen premium product. A null product marks the event disabled at
 * construction, and setIsDisabled can change that flag later.
 */
package com.velvadex.android.premium;

import com.velvadex.android.event.type.AbstractEvent;

public class PremiumUpgradeEvent extends AbstractEvent {
	protected PremiumProductItem option;
	private boolean isDisabled;

	public PremiumUpgradeEvent(PremiumProductItem option) {
		this.option = option;
		if(option == null) {
			isDisabled = true;
		}
	}
	
	public PremiumProductItem getOption() {
		return option;
	}
	public boolean isDisabled() {
		return isDisabled;
	}
	public void setIsDisabled(boolean isDisabled) {
		this.isDisabled = isDisabled;
	}

	@Override
	public String getEventName() {
		return "PremiumUpgradeEvent";
	}

}
