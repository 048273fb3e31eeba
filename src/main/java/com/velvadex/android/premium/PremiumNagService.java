/*
 * Decides when to show the premium upgrade nag and keeps its state in a per-user preferences file.
 * configure runs the check. A disabled nag stays off, a first load only schedules the next nag,
 * and later loads set shouldShow once the stored time has passed, then push that time three days
 * ahead. shouldShow reports the result unless a showcase is pending, and showingNag clears it on
 * this instance.
 */
package com.velvadex.android.premium;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalnovia.showcaseview.ShowcaseController;
import com.velvadex.android.storage.UserInfo;

import java.util.Date;

import javax.inject.Inject;

public class PremiumNagService {

	@Inject
	protected Context context;
	@Inject
	ShowcaseController.ShowcasePrefsManager showcasePrefsManager;

	/**
	 * This flag lives only in memory, starts false on each new instance and is set only by
	 * configure.
	 */
	protected boolean shouldShow = false;

	public boolean shouldShow() {
		if (showcasePrefsManager.isShowcaseShowable()) {
			// a showcase is still pending, so push the nag back

			schedule();
			return false;
		}

		return shouldShow;
	}

	public void showingNag() {
		shouldShow = false;
	}

	public void disable() {
		SharedPreferences.Editor editor = getNagPreferences().edit();
		editor.putBoolean("premiumNagIsDisabled", true);
		editor.apply();
	}

	/**
	 * The return value means the nag time was rescheduled, not that the nag will show: on first
	 * load it returns true while shouldShow stays false.
	 */
	public boolean configure() {
		SharedPreferences prefs = getNagPreferences();
		if (isDisabled()) {
			shouldShow = false;
		}
		else if (isFirstLoad()) {
			setFirstLoad();
			schedule();
			return true;
		}
		else {

			Date today = new Date();
			long now = today.getTime();
			// A missing date reads as 0, so any current time passes the check below.
			long nagDate = prefs.getLong("premiumNagDate", 0L);

			// Example: a stored 1,000,000 with now 1,000,001 gives true, while equal times give
			// false.
			shouldShow = now > nagDate;

			if (shouldShow) {
				schedule();
				return true;
			}
		}

		return false;
	}

	protected void schedule() {
		if (!isDisabled()) {
			updateTime();
		}
	}

	protected void updateTime() {
		Date today = new Date();
		// next nag in three days
		long longDate = today.getTime() + 259200000L;

		SharedPreferences.Editor editor = getNagPreferences().edit();
		editor.putLong("premiumNagDate", longDate);
		editor.apply();
	}

	protected long getNagDate() {
		return getNagPreferences().getLong("premiumNagDate", 0L);
	}

	protected boolean isDisabled() {
		return getNagPreferences().getBoolean("premiumNagIsDisabled", false);
	}

	protected boolean isFirstLoad() {
		return getNagPreferences().getBoolean("premiumNagFirstLoadKey", true);
	}

	protected void setFirstLoad() {
		SharedPreferences.Editor editor = getNagPreferences().edit();
		editor.putBoolean("premiumNagFirstLoadKey", false);
		editor.apply();
	}

	protected SharedPreferences getNagPreferences() {
		// Prefixing the user id gives each user separate disabled, first-load and nag-date values.
		String preferencesName = UserInfo.getUserId() + "PremiumNagServicePreferences";
		return context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
	}

}
