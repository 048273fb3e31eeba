package com.velvadex.android.common;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;

import com.crashlytics.android.Crashlytics;
import com.fiksu.asotracking.FiksuTrackingManager;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.gps.GpsManager;
import com.velvadex.android.storage.UserInfo;
import com.velvadex.android.thread.DatabaseThread;
import com.velvadex.android.thread.GpsThread;
import com.velvadex.android.thread.NetworkThread;
import com.velvadex.android.thread.NotificationThread;
import com.velvadex.android.time.NtpSystemTime;
import com.tapjoy.TapjoyConnect;

import java.io.File;

/**
 * Application class holding the static application context.
 */
public class MMFApplication extends Application {

	/**
	 * Static handles set in onCreate; code that reads them before onCreate runs sees null.
	 */
	public static Context context  = null;
	public static Resources res = null;

	private static String userInfo = null;

	@Override
	public void onCreate() {
		super.onCreate();

		// Set first because the managers started below read MMFApplication.context.
		MMFApplication.context = getApplicationContext();
		MMFApplication.res = getResources();

		// Failure to set up crash reporting is logged and does not stop startup.
		try
		{
			// register uncaught exception handler
			MmfLogger.init(this);

			// register crash reporting
			Crashlytics.start(this);
		}
		catch (Exception e)
		{
			MmfLogger.error("Crashlytics failed to setup.", e);
		}

		// setup GA
		AnalyticsManager.getInstance();

		// disable connection reuse if necessary
		disableConnectionReuseIfNecessary();

		// set preference defaults
		setPreferenceDefaults();

		// update tracking info
		updateTrackingInfo();

		// setup the thread managers
		DatabaseThread.getInstance();
		GpsThread.getInstance();
		NotificationThread.getInstance();
		NetworkThread.getInstance();

		// Setup tracking
		try
		{
			// init fiksu
			FiksuTrackingManager.initialize(this);
		}
		catch (Exception e)
		{
			MmfLogger.error("FiksuTrackingManager failed to init.", e);
		}

		// setup notification
		NotificationManager.getInstance().clearNotification();

		// revive any dead managers
		DeathRecoveryManager.getInstance().check();

		// Runs last, after the thread managers exist and recovery has run.
		NtpSystemTime.getInstance().init();
	}
	
	/**
	 * Updates userInfo
	 */
	public static void updateTrackingInfo()
	{
		// Reads MMFApplication.context, so it has to be called after context is set in onCreate.
		userInfo = AppConfig.getInstance().getAppName() + "-v" + AppConfig.getInstance().getVersionName()
		+ "\n" + Device.getManufacturer() + "-" + Device.getModel() + "-"
		+ Device.getCarrier(MMFApplication.context) + "-"
		+ Device.getLocal() + "\n" + Build.VERSION.RELEASE + "("
		+ Build.VERSION.SDK_INT + ")\n" + UserInfo.getUserName() + " - "
		+ UserInfo.getUserId();
		
		Crashlytics.setUserName(UserInfo.getUserName());
		Crashlytics.setUserIdentifier(UserInfo.getUserId());
	}
	
	
	/**
	 * Returns user info
	 */
	public static String getTrackingInfo() 
	{
		return userInfo;
	}

	/**
	 * Changes any default preferences for backwards compatibility.  Operates off of UserInfo.getVersionCode() which stores what versionCode of the app has been run before.
	 */
	private void setPreferenceDefaults()
	{
		Context context = getApplicationContext();
		// put any preference changes here
		PackageInfo pInfo = null;
		try
		{
			pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
		}
		catch (PackageManager.NameNotFoundException e)
		{
			MmfLogger.error("Cannot get package info", e);
		}

		// get version code
		int versionCode;
		// If package info cannot be read, the stored code is used, so no upgrade step runs.
		if(pInfo == null)
		{
			versionCode = UserInfo.getVersionCode();
		}
		else
		{
			versionCode = pInfo.versionCode;
		}

		int lastDefaultsVersion = UserInfo.getVersionCode();
		//check set defaults install
		if (lastDefaultsVersion < versionCode)
		{
			// A stored code of 0 means no earlier run was recorded, so a fresh install skips the
			// cleanup. Only upgrades from below 20305 clear the old webview databases.
			if (lastDefaultsVersion < 20305 && lastDefaultsVersion != 0)
			{
				try
				{
					File dir = getCacheDir();
					if (dir != null)
					{
						context.deleteDatabase(dir.getAbsolutePath() + "/webview.db");
						context.deleteDatabase(dir.getAbsolutePath() + "/webviewCache.db");
					}
				}
				catch (Exception ex)
				{
					MmfLogger.error("Error cleaning out old cache, leave it and continue", ex);
				}
			}

			// Written only when the code goes up, so each upgrade step runs once per version.
			UserInfo.setVersionCode(versionCode);
		}
	}

	public void exitApplication() {

		// stop gps service
		GpsManager.getInstance().stopService(this);

		// Clear auto-resume notification
		NotificationManager.getInstance().clearNotification();

		RecordTimer.getInstance().onStopRoute();
		SensorDataManager.getInstance().onStopRoute();

		// The thread managers are released in reverse order of creation in onCreate.
		NetworkThread.releaseInstance();
		NotificationThread.releaseInstance();
		GpsThread.releaseInstance();
		DatabaseThread.releaseInstance();

		// finish any SDK bluetooth connection
		HwSensorController.diconnectAllSensors();

		try {
	        TapjoyConnect tap = TapjoyConnect.getTapjoyConnectInstance(getApplicationContext());
	        // Finalizing the SDK can throw; it is logged so the remaining shutdown steps still
	        // run.
	        tap.finalize();
		}
		catch (Exception e) {
			MmfLogger.error("Error finalizing Tapjoy", e);
		}
		
		AnalyticsManager.getInstance().closeSession();
	
		UserInfo.releaseInstance();
	}

	/**
	 * Simple method to see if a service is running.
	 */
	public static boolean isServiceRunning(Class<? extends Service> serviceClass) {
		String className = serviceClass.getName();

		ActivityManager manager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		// Integer.MAX_VALUE asks for every running service, so none is left out of the match.
		for (ActivityManager.RunningServiceInfo service : manager
				.getRunningServices(Integer.MAX_VALUE)) {
			String serviceClassName = service.service.getClassName();

			if (className.equals(serviceClassName)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Sets the http.keepAlive system property to false on Android versions
	 * before Froyo.
	 */
	private void disableConnectionReuseIfNecessary() {

		// Keep-alive is turned off only below FROYO; newer versions leave it unchanged.
		if (Integer.parseInt(Build.VERSION.SDK) < Build.VERSION_CODES.FROYO) {
			System.setProperty("http.keepAlive", "false");
		}

	}
}
