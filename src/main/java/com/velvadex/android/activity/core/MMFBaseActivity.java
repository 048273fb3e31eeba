/*
 * Serves as the shared base for the app's screens: the constructor fixes the layout, the title and
 * whether a MapView is wanted, and onCreate either finishes at once when UserInfo reports logged
 * in but not authenticated, or configures the action bar, inflates the layout, builds the MapView,
 * and then calls the subclass's setupViews and setupOverlays. Each lifecycle callback fans out to
 * the registered ActivityLifecycleObserver list, catching each observer's exception separately so
 * one failure does not stop the rest. onStart, onStop and onDestroy also start, stop and destroy
 * any MapPathOverlay on the map. The visible flag, set at the end of onStart and cleared first in
 * onStop, decides whether showDialogNowOrOnResume shows a dialog now or holds it for the next
 * onResume.
 */
package com.velvadex.android.activity.core;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.MenuItem;
import com.facebook.Settings;
import com.flurry.android.FlurryAgent;
import com.google.android.maps.MapActivity;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;
import com.velvadex.android.R;
import com.velvadex.android.activity.ReportIssue;
import com.velvadex.android.activity.overlay.MapPathOverlay;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.Branding;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.common.MMFApplication;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.storage.UserInfo;

import de.keyboardsurfer.android.widget.crouton.Crouton;

import java.lang.reflect.Field;
import java.util.LinkedList;
import java.util.List;

/**
 * The base activity for all MMF activities.
 */
public abstract class MMFBaseActivity extends SherlockFragmentActivity implements MMFInterface
{
	private static String TAG = "MMFBaseActivity";

	/** Indicates that we are visible */
	private boolean visible = false;

	/** The content view for this activity */
	private int contentViewId = 0;

	/** The title of this activity */
	private int titleStringId = 0;

	/**
	 * Wrapper view ID for the MapView.  If this is set, this activity
	 * will maintain a MapView reference inside the
	 * wrapper ViewGroup 
	 */
	private int mapViewWrapperId = 0;
	
	/** A MapView that can be used/accessed by the subclass of MMFBaseActivity */
	protected MapView mapView;

	/** Flag if a MapView is required in this activity */
	private boolean requiresMapView = false;
	
	/**
	 * Stays null until the first observer is added, which is why every dispatch loop checks for
	 * null; callbacks run in registration order. An observer should not add or remove observers
	 * from inside a callback, because the loops iterate this list directly.
	 */
	private List<ActivityLifecycleObserver> lifecycleObservers;
	
	/**
	 * Holds the elapsedRealtime of the last quit prompt, with 0 meaning no prompt yet;
	 * doQuitWithToast compares against it.
	 */
	private long lastQuitAttempt = 0;

	/**
	 * Kept so that a confirming second press can cancel the prompt toast before the goodbye toast
	 * is shown.
	 */
	private Toast quitToast = null;
	
	/**
	 * Holds at most one pending dialog, so a second deferred dialog replaces the first one before
	 * it is shown.
	 */
	private Dialog onResumeDialog = null;
	
	protected AnalyticsManager analytics;
	
	/**
	 * A titleStringId of 0 leaves the action bar title untouched in onCreate, and this form never
	 * creates a MapView.
	 */
	public MMFBaseActivity (int contentViewId, int titleStringId)
	{
		this.contentViewId = contentViewId;
		this.titleStringId = titleStringId;
		
		analytics = AnalyticsManager.getInstance(); 
	}
	public MMFBaseActivity (int contentViewId, int titleStringId, int mapViewWrapperId)
	{
		this(contentViewId, titleStringId);
		// A MapView will be created in onCreate and inserted as the first child of the ViewGroup
		// with this id.
		this.mapViewWrapperId = mapViewWrapperId;
		this.requiresMapView = true;
	}
	public MMFBaseActivity (int contentViewId, int titleStringId, boolean requiresMapView)
	{
		this(contentViewId, titleStringId);
		// With no wrapper id, the MapView is created but never attached, so the subclass has to
		// place mapView itself, for example in setupViews.
		this.mapViewWrapperId = 0;
		this.requiresMapView = requiresMapView;
	}
	
	/**
	 * Return a String uniquely identifying this activity
	 * @return
	 */
	public String getActivityName() {
		// Used in the lifecycle log lines and in the analytics event name, which becomes
		// "<SimpleName>_Show".
		return this.getClass().getSimpleName();
	}
	
	@Override
	public void onAttachedToWindow()
	{
	    super.onAttachedToWindow();
	    
		this.getWindow().setFormat(PixelFormat.RGBA_8888);
	}

	@Override
	public void onCreate (Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		MmfLogger.info("Activity onCreate " + getActivityName());
		try
		{
			// When this branch runs, nothing else in onCreate runs: there is no content view, no
			// setupViews and no observer callbacks. The flags are rewritten, RESULT_LOGOUT is
			// handed to the caller, and the activity finishes.
			if (UserInfo.getIsLoggedIn() && !UserInfo.getIsAuthenticated())
			{
				// log out as soon as Activity starts because UserInfo is in odd state
				UserInfo.setIsLoggedIn(false);
				UserInfo.setIsAuthenticated(true);
				setResult(MMFInterface.RESULT_LOGOUT);
				finish();
			}
			else
			{
				// Window features must be requested before setContentView, because Android rejects
				// requestWindowFeature once content has been set.
				requestWindowFeature(Window.FEATURE_PROGRESS);
		        
				requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
		        
		        final ActionBar actionBar = getSupportActionBar();
		        if (actionBar != null)
		        {
		            setSupportProgressBarIndeterminateVisibility(false);
		            actionBar.setLogo(R.drawable.common_hdr);
		            actionBar.setIcon(R.drawable.common_icon_launcher);
		            actionBar.setDisplayUseLogoEnabled(false);
		            
		            // enable the home button
		            actionBar.setDisplayHomeAsUpEnabled(true);
		            // The mask limits the change to the title flag, so the other display options
		            // set above keep their values.
		            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_TITLE, ActionBar.DISPLAY_SHOW_TITLE);
		            if (titleStringId != 0) actionBar.setTitle(titleStringId);
		        }		
				
				
				
				// Initialize content view
				this.setContentView(contentViewId);
				
				
				/**
				 * Create a MapView if requested (using mapViewWrapperId).  This must happen
				 * BEFORE we call setupViews and be careful about
				 * potentially calling setContentView in setupViews after this...the
				 * MapView could GET BLOWN AWAY.
				 */
				if (requiresMapView)
				{
					// The API key comes from AppConfig, and the map starts in street mode,
					// clickable and enabled.
					mapView = new MapView(this, AppConfig.getInstance().getGoogleMapsApiKey());
					mapView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
					mapView.setClickable(true);
					mapView.setEnabled(true);
					mapView.setSatellite(false);
					
					if (this.mapViewWrapperId != 0)
					{
						// Insert into the wrapper at index 0, making it the first element in the ViewGroup
						ViewGroup v = (ViewGroup)findViewById(this.mapViewWrapperId);
						// If the wrapper id is not found in the inflated layout, the map is simply
						// left unattached.
						if (v != null)
						{
							v.addView(mapView, 0);
						}
					}
				}

				// Set up the View.
				setupViews(savedInstanceState);
				
				// Set up the MMFOverlays
				setupOverlays(savedInstanceState);
				
				if (lifecycleObservers != null)
				{
					for (ActivityLifecycleObserver observer : lifecycleObservers)
					{
						try 
						{
							observer.onCreate(savedInstanceState);
						}
						catch(Exception e)
						{
							MmfLogger.error("onCreate failed for ActivityLifecycleObserver", e);
						}
					}
				}
			}
		} 
		catch (Exception e)
		{
			// Any exception thrown in the block above, including one from the subclass's
			// setupViews or setupOverlays, ends up here. Observer exceptions never reach it
			// because each is caught inside its own loop.
			handleCreateError(e);
		}
	}

	/**
	 * Called when this activity fails to create properly.  Defaults to showing an 
	 * generic error dialog.
	 * @param e
	 */
	protected void handleCreateError(Exception e) 
	{
		// Because onCreate runs before onStart, visible is still false at this point, so
		// showDialogNowOrOnResume defers the dialog until onResume. The OK button, the report
		// button and cancelling all finish the activity.
		MmfLogger.reportError("Exception during Activity onCreate.", e);
		final AlertDialog dialog = new AlertDialog.Builder(this).create();
		dialog.setMessage(getString(R.string.activityError));
		dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok), new DialogInterface.OnClickListener() 
		{
		    @Override
		    public void onClick(DialogInterface dialog, int which) {
		    	finish();
		    }
		});
		dialog.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.reportIssue), new DialogInterface.OnClickListener() 
		{
			@Override
			public void onClick(DialogInterface dialog, int which) 
		    {
		        finish();
				// finish only marks the activity to end, so the issue report screen is still
				// opened after this callback returns.
				ReportIssue.show(0, MMFBaseActivity.this);
		    }
		});

		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() 
		{
			@Override
			public void onCancel(DialogInterface dialog) {
				finish();
			}
		});
		showDialogNowOrOnResume(dialog);
	}

	/**
	 * Set up all the Overlays that exist on this Activity
	 * @param savedInstanceState
	 */
	public void setupOverlays(Bundle savedInstanceState)
	{
		// Override me
	}

	@Override
	public void onConfigurationChanged (Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onResume() 
	{
		super.onResume();
		
		if (lifecycleObservers != null)
		{
			for (ActivityLifecycleObserver observer : lifecycleObservers)
			{
				try 
				{
					observer.onResume();
				}
				catch(Exception e)
				{
					MmfLogger.error("onResume failed for ActivityLifecycleObserver", e);
				}
			}
		}
		
		// The deferred dialog is shown once and the field is cleared, so a later resume does not
		// show it again.
		if (onResumeDialog != null)
		{
			onResumeDialog.show();
			onResumeDialog = null;
		}
		
		// This is called on every resume, with the app id taken from AppConfig.
		Settings.publishInstallAsync(this, AppConfig.getInstance().getFacebookAppId());
	}

	@Override
	public void onStart() 
	{
        super.onStart();
		MmfLogger.info("Activity onStart " + getActivityName());
		// Automatically start all the MapPathOverlays that are on this mapView
		if (mapView != null)
		{
			for (Overlay over : mapView.getOverlays())
			{
				// Only MapPathOverlay instances are started here; other overlays on the map are
				// left alone.
				if (over instanceof MapPathOverlay) ((MapPathOverlay)over).start();
			}
		}
		if (lifecycleObservers != null)
		{
			for (ActivityLifecycleObserver observer : lifecycleObservers)
			{
				try 
				{
					observer.onStart();
				}
				catch(Exception e)
				{
					MmfLogger.error("onStart failed for ActivityLifecycleObserver", e);
				}
			}
		}

		// This session is paired with onEndSession in onStop.
		FlurryAgent.onStartSession(this, Branding.flurryKey);
		FlurryAgent.onPageView();
		FlurryAgent.onEvent(getActivityName() + "_Show");
		
		// The key comes from the subclass's getAnalyticsKey, which may differ from
		// getActivityName.
		analytics.trackView(getAnalyticsKey());
		
		// This is set last, so a dialog requested by an observer's onStart is deferred and shown
		// in the following onResume.
		visible = true;
	}

	@Override 
	protected void onRestart() 
	{
		super.onRestart();
		if (lifecycleObservers != null)
		{
			for (ActivityLifecycleObserver observer : lifecycleObservers)
			{
				try 
				{
					observer.onRestart();
				}
				catch(Exception e)
				{
					MmfLogger.error("onRestart failed for ActivityLifecycleObserver", e);
				}
			}
		}		
	}

	@Override 
	protected void onPause() 
	{
		super.onPause();
		if (lifecycleObservers != null)
		{
			for (ActivityLifecycleObserver observer : lifecycleObservers)
			{
				try 
				{
					observer.onPause();
				}
				catch(Exception e)
				{
					MmfLogger.error("onPause failed for ActivityLifecycleObserver", e);
				}
			}
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) 
	{
		super.onSaveInstanceState(outState);
		if (lifecycleObservers != null)
		{
			for (ActivityLifecycleObserver observer : lifecycleObservers)
			{
				try 
				{
					observer.onSaveInstanceState(outState);
				}
				catch(Exception e)
				{
					MmfLogger.error("onSaveInstanceState failed for ActivityLifecycleObserver", e);
				}
			}
		}		
	}

	@Override
	public void onStop() 
	{
		// This is cleared first, so any dialog requested during the stop callbacks below is
		// deferred rather than shown.
		visible = false;
		// Automatically stop all the MapPathOverlays that are on this mapView
		if (mapView != null)
		{
			for (Overlay over : mapView.getOverlays())
			{
				if (over instanceof MapPathOverlay) ((MapPathOverlay)over).stop();
			}
		}
		if (lifecycleObservers != null)
		{
			for (ActivityLifecycleObserver observer : lifecycleObservers)
			{
				try 
				{
					observer.onStop();
				}
				catch(Exception e)
				{
					MmfLogger.error("onStop failed for ActivityLifecycleObserver", e);
				}
			}
		}
		FlurryAgent.onEndSession(this);
		MmfLogger.info("Activity onStop " + getActivityName());
		// super.onStop is called last, after the overlays, the observers and the analytics session
		// have been stopped.
		super.onStop();
	}
	
	/**
	 * Implement this method to return the unique key for the activity that is used
	 * for analytics. (Can be different than getActivityName)
	 * @return Key for the activity that is used in analytics instead of the class name
	 */
	public abstract String getAnalyticsKey();

	@Override
	protected void onDestroy()
	{
		// This removes any Crouton notifications still queued for this activity.
		Crouton.clearCroutonsForActivity(this);
		if (mapView != null)
		{
			//This is done because the MapView in MapActivity keeps a reference to the Activity it is invoked with
			for (Overlay over : mapView.getOverlays())
			{
				if (over instanceof MapPathOverlay) ((MapPathOverlay)over).destroy();
			}
			mapView.getOverlays().clear();
			// Clearing mapView makes later null checks skip all map work for this instance.
			mapView = null;
		}
		
		if (lifecycleObservers != null)
		{
			for (ActivityLifecycleObserver observer : lifecycleObservers)
			{
				try 
				{
					observer.onDestroy();
				}
				catch(Exception e)
				{
					MmfLogger.error("onDestroy failed for ActivityLifecycleObserver", e);
				}
			}
		}
		
		// Observers receive onDestroy before the framework's own teardown runs.
		super.onDestroy();
		
		// Drop the Google Maps config's context reference so this activity is not leaked
		try 
		{
			Field mConfigField = MapActivity.class.getDeclaredField("mConfig");
			mConfigField.setAccessible(true);
			Object mConfig = mConfigField.get(this);
			// If the config is already null, nothing is changed.
			if (mConfig != null)
			{
				Field mConfigContextField = mConfig.getClass().getDeclaredField("context");
				mConfigContextField.setAccessible(true);
				mConfigContextField.set(mConfig, null);
				mConfigField.set(this, null);
			}
		}
		catch (Exception e)
		{
			// A failure anywhere in the reflection is only logged, so onDestroy still completes.
			MmfLogger.error("Exception cleaning up GoogleMaps", e);
		}
	}
	
	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) 
	{
		boolean result = false;
        switch (item.getItemId()) 
        {
	    	case android.R.id.home:
	    	    // app icon in Action Bar clicked; go back
	    		onBackPressed();
	    		// Returning true marks the home item as handled, so super never sees it.
	    		result = true;
	    		break;
	    	default:
	    		result = super.onMenuItemSelected(featureId, item);
	    		break;
        }
        return result;
	}	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		super.onActivityResult(requestCode, resultCode, data);
		
		if (lifecycleObservers != null)
		{
			for (ActivityLifecycleObserver observer : lifecycleObservers)
			{
				try
		        {
					observer.onActivityResult(requestCode, resultCode, data);
		        }
		        catch(Exception e)
		        {
		            MmfLogger.error("onActivityResult failed for ActivityLifecycleObserver", e);
		        }
			}
		}
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		
		if (lifecycleObservers != null)
		{
			for (ActivityLifecycleObserver observer : lifecycleObservers)
			{
				try
				{
					observer.onLowMemory();
				}
				catch(Exception e)
				{
					MmfLogger.error("onLowMemory failed for ActivityLifecycleObserver", e);
				}
			}
		}
	
	}

	/**
	 * Forwards navigation result codes back up the activity stack by finishing this activity with
	 * the same code and data, so the chain unwinds until an activity returns false. For example, a
	 * child returning RESULT_LOGOUT (5) makes this activity call setResult(5, data), finish, and
	 * return true. RESULT_DELETED_ITEM (1) and RESULT_OAUTH_ERROR (8) are not forwarded and return
	 * false.
	 */
	protected boolean checkActivityResult(int resultCode, Intent data) 
	{
		boolean result = false;
		if (resultCode == RESULT_GOTO_DASHBOARD ||
			resultCode == RESULT_LOG_WORKOUT ||
			resultCode == RESULT_RECORD_WORKOUT ||
			resultCode == RESULT_SHOW_SETTINGS ||
			resultCode == RESULT_LOGOUT ||
			resultCode == RESULT_QUITTING)
		{
			setResult(resultCode, data);
			finish();
			result = true;
		}
		return result;
	}

	public boolean isVisible()
	{
		// Returns true only between the end of onStart and the start of onStop.
		return visible;
	}

	
	/**
	 * Quits the app only when the user calls this twice within 3000 ms; the first call only shows
	 * a prompt. For example, a first call at t=10000 stores 10000, and a second call at 11500
	 * gives 1500 < 3000, so the app quits. A second call at 14000 instead gives 4000, which shows
	 * a new prompt and stores 14000.
	 */
	public void doQuitWithToast()
	{		
		// If quit attempt, finish all activities
		long now = SystemClock.elapsedRealtime();
		if ((now - lastQuitAttempt) < 3000 )
		{
			if (quitToast != null)
			{
				quitToast.cancel();
				quitToast = null;
			}
			Toast goodByeToast = Toast.makeText(MMFBaseActivity.this, getString(R.string.quitGoodbye), Toast.LENGTH_SHORT);
			goodByeToast.setGravity (Gravity.CENTER, 0, 0);
			goodByeToast.show(); 
			
			((MMFApplication)this.getApplication()).exitApplication();	
			finish();
		}
		else
		{
			lastQuitAttempt = now;
			quitToast = Toast.makeText(MMFBaseActivity.this, getString(R.string.quitMsg), Toast.LENGTH_SHORT);
			quitToast.setGravity (Gravity.CENTER, 0, 0);
			quitToast.show(); 
		}
	}
	
	public void showDialogNowOrOnResume(Dialog dialog)
	{
		if (isVisible())
		{
			dialog.show();
		}
		else
		{
			// Only the latest deferred dialog is kept; onResume shows it and then clears it.
			onResumeDialog = dialog;
		}
	}
	
	public void addActivityLifecycleObserver (ActivityLifecycleObserver lifecycleObserver)
	{
		if (lifecycleObservers == null)
		{
			lifecycleObservers = new LinkedList<ActivityLifecycleObserver>();
		}
		// Duplicates are not checked, so an observer added twice receives every callback twice.
		lifecycleObservers.add(lifecycleObserver);
	}
	
	public void removeActivityLifecycleObserver(ActivityLifecycleObserver lifecycleObserver)
	{
		if (lifecycleObservers != null)
		{
			// List.remove takes out only the first matching entry, and it does nothing when the
			// observer is absent or no observer was ever added.
			lifecycleObservers.remove(lifecycleObserver);
		}
	}
	
	public void populateBuildVersion(int layoutContainer)
	{
		// The label is added only for beta builds. The container id must name a LinearLayout in
		// the current layout, and the label shows the version name, the version hash and "BETA
		// RELEASE".
		if (AppConfig.getInstance().isBeta())
		{
			LinearLayout tags = (LinearLayout) findViewById(layoutContainer);
			
			TextView text = new TextView(this);
			String version = AppConfig.getInstance().getVersionName() + " (" + AppConfig.getVersionHash() + ") " + "BETA RELEASE";
			text.setText(version);
			text.setTextColor(0xFFFF271C);
			text.setTextSize(16f);
			tags.addView(text);
		}
	}
}
