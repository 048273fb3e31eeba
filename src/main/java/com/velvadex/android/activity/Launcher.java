package com.velvadex.android.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.velvadex.android.activity.components.SponsorLayout;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.login.TourFragment;
import com.velvadex.android.activity.record.RecordFragment;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.commands.hardlink.MmappsHandler;
import com.velvadex.android.commands.hardlink.MmappsParser;
import com.velvadex.android.common.RecordTimer;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.ApplicationLifecycle;
import com.velvadex.android.config.BaseActivity;
import com.velvadex.android.storage.UserInfo;
import com.torvano.android2.R;

import javax.inject.Inject;

/**
 * The main loading splash screen
 */
public class Launcher extends BaseActivity
{
	@Inject
	AppConfig appConfig;

	// ======================================== 
	// Private Data Members
	// ======================================== 	
	@Inject ApplicationLifecycle applicationLifecycle;
	@Inject AnalyticsManager analyticsManager;
	
	/** Tracks initial click/opening of the app.  This allows us to give it a min show time. */
	private long startRealtime;
	private Handler uiHandler;
	private boolean cancelled = false;
	@Inject MmappsHandler mmappsHandler;
	@Inject RecordTimer recordTimer;

	// ========================================
	// public implementations
	// ========================================
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		 super.onCreate(savedInstanceState);
	 
		 setContentView(R.layout.loading);
		 setTitle(com.velvadex.android.R.string.app_name);
		 
		 populateBuildVersion(R.id.buildVersion);
		 
		 SponsorLayout sponsor = (SponsorLayout) findViewById(R.id.sponsorLayout);
		 inject(sponsor);

		 //track when loading start
		 startRealtime = SystemClock.elapsedRealtime();
		 // Built on the main looper, so the start and complete runnables always run on the UI
		 // thread, even when the load callback fires elsewhere.
		 uiHandler = new Handler(getMainLooper());
		 
		 // If the app is already loaded, the splash skips the minimum display time and routes
		 // straight away.
		 if (!applicationLifecycle.isApplicationLoaded())
		 {
			 loadApp();
		 }
		 else
		 {
			 showNext();
		 }
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();		

		analyticsManager.trackView("Splash");
	}
	
	@Override
	public void onBackPressed()
	{
		// Set before finishing so a pending MyLoadingCompleteRun does not route to another screen
		// after the user backed out.
		cancelled = true;
		//skip loading and close
		this.finish();
	}
	
	@Override
	protected void onDestroy()
	{
		// A destroyed launcher, such as one recreated by rotation, must not route a second time.
		cancelled = true;
		super.onDestroy();
	}
	
	/**
	 * a result from google play done.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		//if result of google play then continue on load
		if(requestCode == 41217)
		{
			loadApp();
		}
	}
	
	/**
	 * Loads the application collecting data required for the launcher.
	 */
	private void loadApp()
	{
		uiHandler.post(new MyLoadingStartRun());
	}
	
	
	/**
	 * This called after minimum splash screen time is met and the application
	 * has collected data it needed to proceed (example: login status).
	 */
	private void showNext()
	{
	
		Intent myIntent = getIntent();
		// 0 means no source extra was set; the check below treats it as "not started by an
		// internal intent".
		int source = myIntent.getIntExtra("intentSource", 0);
		String data = myIntent.getDataString();
		
		// Login is checked before any intent or URI routing, so deep links and notifications never
		// open screens for a logged-out user.
		if(!UserInfo.getIsLoggedIn())
		{
			// show the login screen
			HostActivity.show(this, TourFragment.class, TourFragment.createArgs(), false);
			finish();
			return;
		}
		
		if(source != 0)
		{
			// if we were started by an intent... redirect
			handleIntentFromSource(myIntent, source);
		}
		else if(!Utils.isEmpty(data))
		{
			handleFromUri(data);
		}
		else
		{
			handleDefault();
		}
	}
	
	private void handleIntentFromSource(Intent intent, int source)
	{
		switch(source)
		{
			// Source 1 is the notification path; any other nonzero source falls back to the
			// default screen.
			case 1:
				handleNotification(intent);
				break;
			default:
				handleDefault();
				break;
		}
	}
	
	private void handleFromUri(String data)
	{
		Uri uri = Uri.parse(data);
		String scheme = uri.getScheme();
		
		if("mmapps".equalsIgnoreCase(scheme))
		{
			handleIntentFromMmappsScheme(uri);
		}
		else
		{
			// no action for this URI scheme
			handleDefault();
		}
	}
	
	private void handleDefault()
	{
		// An in-progress recording takes priority over the home screen, so relaunching the app
		// returns to the active workout.
		if(recordTimer.isRecordingWorkout())
			// if we've got a workout in progress, go right there
			HostActivity.show(this, RecordFragment.class, RecordFragment.createArgs(), true);
		else if(UserInfo.getIsLoggedIn())
			// logged in, go to the default home screen
			HostActivity.showDefaultHome(this);
		else
			// no user yet, show the tour
			HostActivity.show(this, TourFragment.class, TourFragment.createArgs(), true);
			
		finish();
	}
	
	private void handleIntentFromMmappsScheme(Uri uri)
	{
		// The handler returns false when the parsed link leads to no action; the default screen is
		// then shown so the launcher still finishes.
		if(!mmappsHandler.handle(MmappsParser.parseUri(uri)))
			// if our handler didn't perform an action, provide default
			handleDefault(); 
	}
	
	// invoked when the app is opened from a notification
	private void handleNotification(Intent intent)
	{
		int destination = intent.getIntExtra("notificationDestination", 0);
		
		switch(destination)
		{
			// Destination 2 opens recording directly; 0 (extra missing) or any other value uses
			// the default routing.
			case 2:
				HostActivity.show(this, RecordFragment.class, RecordFragment.createArgs(), true);
				finish();
				break;
			default:
				handleDefault();
				break;
		}
	}
	
	/**
	 * Private runnable that continues to the next screen once loading is complete.
	 */
	private class MyLoadingCompleteRun implements Runnable
	{
		@Override
		public void run()
		{
			if(!cancelled)
				// if we weren't cancelled, continue execution 
				showNext();
		}
	}
	
	/**
	 * Private runnable that starts the loading process.
	 */
	private class MyLoadingStartRun implements Runnable
	{
		@Override
		public void run()
		{
			// While Play Services is unavailable the load is not started; it is retried from
			// onActivityResult after the error dialog.
			if(!checkGooglePlayServices())
				applicationLifecycle.onApplicationLoad(new MyApplicationLoadCallback());
		}
	}
	
	/**
	 * Once the application has loaded successfully
	 */
	private class MyApplicationLoadCallback implements ApplicationLifecycle.ApplicationLoadCallback
	{
		@Override
		public void onFinish() 
		{
			long minWaitTime = 2000;
			final long realtime = SystemClock.elapsedRealtime();
			// Example: if loading finished 500 ms after startRealtime, the next screen is posted
			// 1500 ms later, giving a 2000 ms minimum splash.
			long sleepTime = minWaitTime - (realtime - startRealtime);
			
			//make sure the delay is not negative
			sleepTime = Math.max(0, sleepTime);
			uiHandler.postDelayed(new MyLoadingCompleteRun(), sleepTime);
		}
		
		@Override
		public void onFailed()
		{
			// A failed load ends on FatalError and never reaches showNext.
			startActivity(new Intent(Launcher.this, FatalError.class));
			finish();
		}
	};
	
	private class MyGooglePlayServicesDialogListener implements DialogInterface.OnCancelListener
	{
		@Override
		public void onCancel(DialogInterface dialog)
		{
			// Dismissing the Play Services dialog closes the launcher, since loading cannot
			// proceed without it.
			Launcher.this.finish();
		}
	}
	
	public void populateBuildVersion(int layoutContainer)
	{
		// Release builds show no version text, so the container stays empty.
		if(appConfig.isRelease())
			return;
		
		LinearLayout tags = (LinearLayout) findViewById(layoutContainer);
		
        TextView text = new TextView(this);
        
        String version = appConfig.getVersionName() + " (" + appConfig.getVersionCode() + ") " + appConfig.getAppStoreName() + "\n" + appConfig.getVersionDescription();
        text.setText(version);
        text.setTextColor(0xFFFF271C);
        text.setTextSize(16);
        
        tags.addView(text);
	}
	
	private boolean checkGooglePlayServices()
	{
		boolean passedGooglePlayServicesRequirements = true;
		
        int googlePlayStatus = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        passedGooglePlayServicesRequirements = googlePlayStatus == ConnectionResult.SUCCESS;
        
        if(!passedGooglePlayServicesRequirements)
        {
        	if(GooglePlayServicesUtil.isUserRecoverableError(googlePlayStatus))
        	{
				Dialog dialog = GooglePlayServicesUtil.getErrorDialog(googlePlayStatus, this, 41217, new MyGooglePlayServicesDialogListener());
				dialog.show();
        	}
        	else
        	{
        		String googlePlayServicesError = GooglePlayServicesUtil.getErrorString(googlePlayStatus);
            	Toast.makeText(this, googlePlayServicesError, Toast.LENGTH_LONG).show();
        	}
        	
        	// True means "blocked": the caller must not start loading, whether a dialog or a toast
        	// was shown.
        	return true;
        }
        
        return false;
	}
}
