/*
 * Fragment that asks PremiumManager on each resume whether to show the upgrade nag. If it should,
 * the fragment posts a ShowNagRunnable that opens PremiumUpgradeFragment in the host activity
 * after 500 ms. onPause clears the pending post, so the nag cannot open once the fragment has
 * paused.
 */
package com.velvadex.android.premium;

import android.os.Handler;

import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.config.BaseFragment;

import javax.inject.Inject;
import javax.inject.Provider;

public class PremiumNagFragment extends BaseFragment {

	@Inject
	protected PremiumManager premiumManager;
	@Inject
	protected Provider<ShowNagRunnable> nagRunnableProvider;

	/**
	 * A Handler built with no arguments posts to the looper of the thread that creates the
	 * fragment.
	 */
	private Handler showHandler = new Handler();

	@Override
	public void onResumeSafe() {
		super.onResumeSafe();

		if (premiumManager != null && premiumManager.shouldShowUpgradeNag()) {
			ShowNagRunnable nagRunnable = nagRunnableProvider.get();
			nagRunnable.setHostActivity(getHostActivity());
			// Clearing before posting keeps at most one nag pending when resume fires again within
			// the delay.
			showHandler.removeCallbacksAndMessages(null);
			showHandler.postDelayed(nagRunnable, 500);
		}
	}

	@Override
	public void onPause() {
		showHandler.removeCallbacksAndMessages(null);
		super.onPause();
	}

	@Override
	public String getAnalyticsKey() {
		return null;
	}

	/**
	 * Each provider get gives a fresh instance. setHostActivity must be called before run, which
	 * uses the activity directly.
	 */
	protected static class ShowNagRunnable implements Runnable {
		private HostActivity hostActivity;

		@Inject
		public ShowNagRunnable() {}

		public void setHostActivity(HostActivity hostActivity) {
			this.hostActivity = hostActivity;
		}

		@Override
		public void run() {
			hostActivity.show(PremiumUpgradeFragment.class, PremiumUpgradeFragment.createArgs(false, true));
		}
	}

}
