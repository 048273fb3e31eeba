/*
 * Shows the splash image and build version, then runs two things in parallel. A delayed runnable
 * moves on after three seconds, while a background task starts Tapjoy, reads the last zip, loads
 * the user summary for a logged-in user and prepares the workout database. The move to the next
 * screen does not wait for the background task. Login state is checked when the runnable fires,
 * and it opens either the default home or the lead-in page, then finishes. Back or destroy removes
 * the pending runnable so it cannot open a screen after the splash is gone.
 */
package com.velvadex.android.activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import com.actionbarsherlock.view.Menu;
import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.core.MMFBaseActivity;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.user.UserManager;
import com.velvadex.android.dal.workouts.WorkoutActivityDatabase;
import com.velvadex.android.sensor.gps.GpsManager;
import com.velvadex.android.storage.UserInfo;
import com.tapjoy.TapjoyConnect;

public class Loading extends MMFBaseActivity {
	
	private static final long STANDARD_DISPLAY_TIME = 3000L;	// Amount of time to display the splash screen.
	
	private MyLoadingCompleteTask loadingCompleteTask;
	private Handler uiHandler;
	
	public Loading()
	{
		super(R.layout.loading, R.string.app_name);
	}
	
	@Override
	public String getAnalyticsKey()
	{
		return "Splash";
	}
	
	@Override
	public void setupViews(Bundle savedInstanceState)
	{
		ImageView splash = (ImageView)findViewById(R.id.ivLoading);
		splash.setImageResource(R.drawable.common_splash);
		populateBuildVersion(R.id.buildVersion);

		// A Handler on the main looper makes the delayed runnable run on the UI thread, where
		// starting activities and finish are called.
		this.uiHandler = new Handler(getMainLooper());
		loadingCompleteTask = new MyLoadingCompleteTask();
		this.uiHandler.postDelayed(loadingCompleteTask, STANDARD_DISPLAY_TIME);
		
		MyLoadingTask task = new MyLoadingTask();
		task.execute();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Don't add anything to the menu for this window
		return false;
	}

	@Override
	public void onBackPressed()
	{
		if(loadingCompleteTask != null)
		{
			// Removing the pending runnable stops it from opening the home or lead-in screen after
			// the user has backed out.
			this.uiHandler.removeCallbacks(loadingCompleteTask);
		}
		
		finish();
	}
	
	@Override
	protected void onDestroy()
	{
		if(loadingCompleteTask != null)
		{
			this.uiHandler.removeCallbacks(loadingCompleteTask);
		}
		super.onDestroy();
	}
	
	/**
	 * Reads the login state when it runs, not when it was scheduled, so a login that finishes
	 * during the delay is seen.
	 */
	private class MyLoadingCompleteTask implements Runnable
	{
		@Override
		public void run() 
		{
			if(UserInfo.getIsLoggedIn())
			{
				HostActivity.showDefaultHome(Loading.this);
			}
			else
			{
				WebViewWindow.showLeadIn(Loading.this);
			}
			finish();
		}
	}
	
	private class MyLoadingTask extends ExecutorTask<Void, Void, Void>
	{
		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			try
			{
				TapjoyConnect.getTapjoyConnectInstance(getApplicationContext());
			}
			catch (Exception ex)
			{
				MmfLogger.error("tapjoy connect failed", ex);
			} 
			catch (LinkageError ex)
			{
				MmfLogger.error("tapjoy connect failed", ex);
			} 
		}
		
		@Override
		protected Void onExecute(Void... params) 
		{
			// The result is not used here; the call is made only for what it does.
			GpsManager.getInstance().getLastZip();
			
			if(UserInfo.getIsLoggedIn())
			{
				UserManager userManager = new UserManager();
				userManager.getUserSummary(UserInfo.getUserIdAsLong(), null);
			}
			
			try
			{
				// A failure here is logged and the task still finishes normally, so the splash
				// flow is not interrupted.
				WorkoutActivityDatabase.getInstance().prepare();
			}
			catch (Exception ex)
			{
				MmfLogger.error("WorkoutActivityDatabase prepare failed", ex);
			}
			return null;
		}
	}
}
