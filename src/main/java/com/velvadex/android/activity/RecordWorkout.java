/*
 * Runs the live workout-recording screen. It switches between a map view and a grid of four data
 * cells, shows running stats, and takes the user through pause, save, discard and
 * point-of-interest marking. On resume it registers with shared singletons (record timer, stats
 * and sensor managers, GPS, a data event bus) and releases them on pause or destroy. When a
 * workout is saved or logged, its totals are read back from UserInfo keys such as "startTimeMsec",
 * "pauseTime" and "totalDistanceMeters". The inner RecordWorkoutViewController turns bus events
 * into screen text, and the DisplayCell enum holds each grid cell's layout, persisted key and
 * current DataCell.
 */
package com.velvadex.android.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.flurry.android.FlurryAgent;
import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapController;
import com.velvadex.android.R;
import com.velvadex.android.activity.components.MMFSensorBar;
import com.velvadex.android.activity.components.PoiSelector;
import com.velvadex.android.activity.core.MMFBaseActivity;
import com.velvadex.android.activity.datacell.DataCell;
import com.velvadex.android.activity.datacell.DataCellFactory;
import com.velvadex.android.activity.datacell.DataCellHeartRate;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.overlay.CurrentLocationOverlay;
import com.velvadex.android.activity.overlay.PointOfInterestOverlay;
import com.velvadex.android.activity.overlay.RecordWorkoutOverlay;
import com.velvadex.android.activity.overlay.RouteOverlay;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.api.data.WorkoutPrivacy;
import com.velvadex.android.common.Branding;
import com.velvadex.android.common.DateTime;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.RecordTimer;
import com.velvadex.android.common.SensorDataManager;
import com.velvadex.android.common.StatsDataManager;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.dal.routes.WorkoutRouteManager;
import com.velvadex.android.dal.workouts.SaveManager;
import com.velvadex.android.dal.workouts.WorkoutActivity;
import com.velvadex.android.dal.workouts.WorkoutInfo;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.event.DataEventBus;
import com.velvadex.android.event.type.DistanceEvent;
import com.velvadex.android.event.type.HeartRateEvent;
import com.velvadex.android.event.type.RouteLocationEvent;
import com.velvadex.android.event.type.TimeEvent;
import com.velvadex.android.record.RecordWorkoutService;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.gps.GpsManager;
import com.velvadex.android.social.SocialManager;
import com.velvadex.android.storage.UserInfo;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class RecordWorkout extends MMFBaseActivity implements View.OnClickListener
{
    public static final String ACTIVITY_NAME = "RecordWorkout";

    public static final String DISPLAY_KEY = "display";

    /**
     * Picks the starting view. It is DATA when the saved activity type is not a route activity or
     * when GPS is off, and MAP otherwise. For example, a non-route activity with GPS on still
     * opens on DATA.
     */
    public static Intent createIntent(Activity caller)
    {
        RecordWorkout.DisplayViews dv = DisplayViews.MAP;
        WorkoutActivity workoutActivity = WorkoutManager.getSavedWorkoutActivity();
        if ((workoutActivity != null && workoutActivity.getForRoutes() == false) || GpsManager.isGpsEnabled() == false)
        {
            dv = DisplayViews.DATA;
        }
        return createIntent(dv, caller);
    }

    public static Intent createIntent(DisplayViews dv, Activity caller)
    {
        Intent intent = new Intent(caller, RecordWorkout.class);
        // The view travels as its ordinal. setupViews turns it back through DisplayViews.values(),
        // so the extra must be one of those ordinals.
        intent.putExtra(RecordWorkout.DISPLAY_KEY, dv.ordinal());
        return intent;
    }

    public static void show(Activity caller)
    {
        show(false, caller);
    }

    public static void show(boolean forwardResult, Activity caller)
    {
        Intent intent = RecordWorkout.createIntent(caller);
        if (forwardResult)
        {
            // FLAG_ACTIVITY_FORWARD_RESULT sends any result this screen sets to the activity that
            // started the caller, not to the caller itself.
            intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        }
        caller.startActivity(intent);
    }

    /**
     * Unlike createIntent(Activity), this does not check GPS state, so a route activity opens on
     * MAP even with GPS off.
     */
    public static void show(int requestCode, Activity caller)
    {
        RecordWorkout.DisplayViews dv = DisplayViews.MAP;
        WorkoutActivity workoutActivity = WorkoutManager.getSavedWorkoutActivity();
        if (workoutActivity != null && workoutActivity.getForRoutes() == false)
        {
            dv = DisplayViews.DATA;
        }
        Intent intent = RecordWorkout.createIntent(dv, caller);
        caller.startActivityForResult(intent, requestCode);
    }

    /**
     * Request codes for child screens. CAMERA_MANAGER goes to the camera screen, LOG_WORKOUT to
     * WorkoutEdit and STATS_SELECTOR to StatsSelector, and onActivityResult sorts results by these
     * values.
     */
    private static final int CAMERA_MANAGER = 13;
    private static final int LOG_WORKOUT = 14;
    private static final int START_WORKOUT = 11;
    private static final int STATS_SELECTOR = 12;
    private static final int WORKOUT_DETAILS = 10;

    // Screen timeout setting, written back on pause
    private int originalScreenTimeout = 0;

    private Context context;
    
    private ProgressDialog loadingDialog;
    
	private SocialManager.SocialActivityRegistration socialActivityRegistration;
    
	private MMFSensorBar sensorBar = null;
	
    private PoiSelector poiSelector = null; 

    private CurrentLocationOverlay locationOverlay;

    private PointOfInterestOverlay pointOfInterestOverlay;

    private RecordWorkoutOverlay recordWorkoutOverlay;

    private RouteOverlay routeOverlay;

    private Button btnStats;

    private Button btnMap;

    private Button btnPlay;

    private Button btnPause;

    private Button btnStop;
    
    private Button btnAutoPaused;
    
    private Button btnPoiMarker;

    private WorkoutActivity workoutActivity;

    /**
     * Shared route manager. loadRouteForOverlay listens on it for route points to draw, and
     * stopRecordAndSaveWorkout reads the loaded route key and name from it.
     */
    private WorkoutRouteManager addedRouteManager = WorkoutRouteManager.getInstance();
    private WorkoutManager workoutManager;
    
    private StatsDataManager appStatsDataManager = StatsDataManager.getInstance();
    private RecordTimer appRecordTimer = RecordTimer.getInstance();
    private DataEventBus eventBus = DataEventBus.getInstance();

    private SocialManager socialManager = SocialManager.getInstance();

    /**
     * The view onResume restores. The Map and Data buttons update it, so the chosen view comes
     * back after a pause.
     */
    private DisplayViews loadDisplay = DisplayViews.MAP;

    private RecordWorkoutViewController viewController = null;

    /**
     * Display flags set once in setupViews. When optionAsHr is true, heart rate takes over the
     * pace slot (optionInPace) or the speed slot (optionInSpeed) of the stats bar, and
     * onDistanceEvent leaves that slot alone.
     */
    private boolean optionInPace = false;
    private boolean optionInSpeed = false;
    private boolean optionAsHr = false;
    
    // pans the map to the first gps fix
    private Runnable myLocationOverlayAnimateTo = new Runnable()
    {
        // getMyLocation can still return null here, and then the map stays where it is. An
        // exception from the map controller is logged and not rethrown.
        public void run()
        {
            GeoPoint point = locationOverlay.getMyLocation();
            if (point != null)
            {
                try
                {
                    mapView.getController().animateTo(point);
                }
                catch (Exception e)
                {
                    MmfLogger.warn("Google failed to animate", e);
                }
            }
        }
    };

    /**
     * Every pause-flow dialog uses this listener. Dismissing one with back or a tap outside
     * resumes the timer, so the workout is never left paused that way.
     */
    private DialogInterface.OnCancelListener resumeOnDialogCancel = new DialogInterface.OnCancelListener()
    {
        public void onCancel(DialogInterface dialog)
        {
            resumeRecord();
        }
    };

    public RecordWorkout()
    {
        // Passes the layout, the title string and the map container id to MMFBaseActivity, which
        // provides the mapView field used throughout this class.
        super(R.layout.recordworkout, R.string.app_name, R.id.lRecordWorkoutMap);
    }

    public String getAnalyticsKey()
    {
        return "Record_Workout";
    }

    /**
     * The order matters here. The view controller looks up lStats and lData, so it is built after
     * the layout exists, and workoutActivity is read before the getForRoutes checks below.
     */
    public void setupViews(Bundle savedInstanceState)
    {
        context = this;

        workoutManager = new WorkoutManager(this);

        viewController = new RecordWorkoutViewController(this);

        // If the extra is missing, MAP's ordinal is used. An out-of-range value would throw
        // ArrayIndexOutOfBoundsException.
        loadDisplay = RecordWorkout.DisplayViews.values()[getIntent().getIntExtra(RecordWorkout.DISPLAY_KEY, RecordWorkout.DisplayViews.MAP.ordinal())];

        // Update ActionBar.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(R.string.workout);

        workoutActivity = WorkoutManager.getSavedWorkoutActivity();

        optionInPace = Branding.optionInPace();
        optionInSpeed = !optionInPace;	// if not in pace, then always in speed
        // True only when the device supports the sensors that DataCellHeartRate requires.
        optionAsHr = HwSensorController.isDataUpdateTypesSupported(this, DataCellHeartRate.REQUIRED_SENSORS);
        
        // change pace/speed to hr lbl if in hr mode
        if (optionAsHr)
        {
        	if (optionInPace)
        	{
        		TextView pace = (TextView) findViewById(R.id.txtStatsPace);
        		pace.setText(R.string.heartrate);
        	}
        	else if (optionInSpeed)
        	{
        		TextView speed = (TextView) findViewById(R.id.txtStatsSpeed);
            	speed.setText(R.string.heartrate);
        	}
        }
        
        // The sensor bar built just below receives this registration.
        socialActivityRegistration = socialManager.registerActivityForSocial(this);
        
        RelativeLayout lRecordWorkoutSensorBar = (RelativeLayout) findViewById(R.id.lRecordWorkoutSensorBar);
        sensorBar = new MMFSensorBar(this, socialActivityRegistration);
        sensorBar.setShowAllIcons(false);
        sensorBar.setupView(lRecordWorkoutSensorBar);
		
        // point of interest controls are only offered for this brand
        if (AppConfig.getBrand() == 7)
        {
	        RelativeLayout lRecordWorkoutPoiSelector = (RelativeLayout) findViewById(R.id.lRecordWorkoutPoiSelector);
	        poiSelector = new PoiSelector(this);
	        poiSelector.setupView(lRecordWorkoutPoiSelector);
	        
	        poiSelector.setOnClickListener(this);
	        
	        // While the selector is open, any touch on the map closes it, and togglePoiControls
	        // then resumes the timer. Returning false leaves the touch unconsumed, so the map
	        // still receives it.
	        mapView.setOnTouchListener(new View.OnTouchListener()
			{
				public boolean onTouch(View v, MotionEvent event)
				{
					if (poiSelector.isVisible())
					{
						togglePoiControls();
					}
					return false;
				}
			});
        }
        
        // Saved here and written back in onPause. The value 1 is used only when the setting cannot
        // be read.
        originalScreenTimeout = android.provider.Settings.System.getInt(getContentResolver(), android.provider.Settings.System.SCREEN_OFF_TIMEOUT, 1);

        btnMap = (Button) findViewById(R.id.btnMap);
        btnMap.setOnClickListener(this);
        btnStats = (Button) findViewById(R.id.btnData);
        btnStats.setOnClickListener(this);
        
        // The view toggles are shown only for route activities. For other activities both buttons
        // are hidden, and the screen keeps whichever view the intent chose.
        if (!workoutActivity.getForRoutes())
        {
            btnMap.setVisibility(View.GONE);
            btnStats.setVisibility(View.GONE);
        }

        btnPause = (Button) findViewById(R.id.btnPause);
        btnPause.setOnClickListener(this);
        btnPlay = (Button) findViewById(R.id.btnPlay);
        btnPlay.setOnClickListener(this);
        btnStop = (Button) findViewById(R.id.btnStop);
        btnStop.setOnClickListener(this);

        // If the activity is recreated during a paused recording, the persisted "isPaused" flag is
        // applied to the timer again.
        if (UserInfo.getUserInfoDataBoolean("isPaused") && RecordTimer.isRecordingWorkout())
        {
            appRecordTimer.onPauseRoute();
        }
       
        btnAutoPaused = (Button) findViewById(R.id.btnAutoPaused);
        btnAutoPaused.setOnClickListener(this);

        // The auto-pause button shows only while a recording runs and the timer reports
        // auto-pause. onResume and onDistanceEvent refresh it later.
        if (RecordTimer.isRecordingWorkout() && RecordTimer.isAutoPaused())
        {
        	btnAutoPaused.setVisibility(View.VISIBLE);
        }
        else
        {
        	btnAutoPaused.setVisibility(View.GONE);
        }
     }

    /**
     * Zoom 4 is used when neither GPS nor the stored "lastLocation" gives a position; otherwise
     * Utils picks a zoom from the fix accuracy. Overlays are added in this order: planned route,
     * recorded path, current location, then points of interest.
     */
    public void setupOverlays(Bundle savedInstanceState)
    {
        Location location = getCurrentLocation();
        MapController mc = mapView.getController();
        
        if (location == null)
        {
         	mc.setZoom(4);
        }
        else
        {
        	Utils.setMapZoom(mc, location.getAccuracy());
         }

        routeOverlay = new RouteOverlay(mapView, false, false, Color.BLUE);
        mapView.getOverlays().add(routeOverlay);

        // The listener registered here fills routeOverlay, so routeOverlay has to exist before
        // this call.
        loadRouteForOverlay();

        recordWorkoutOverlay = new RecordWorkoutOverlay(mapView);
        mapView.getOverlays().add(recordWorkoutOverlay);

        locationOverlay = new CurrentLocationOverlay(this, mapView);
		mapView.getOverlays().add(locationOverlay);

        if (AppConfig.getBrand() == 7)
        {
            // The starting location given to the POI overlay can be null.
            pointOfInterestOverlay = new PointOfInterestOverlay(getResources().getDrawable(R.drawable.poi_running_marker), mapView, location);
    		mapView.getOverlays().add(pointOfInterestOverlay);
        }
    }

    /**
     * The camera item appears only when Branding allows photos, external storage is mounted and
     * the activity is a route activity. The POI item appears only for brand 7 in the map view.
     * showMap and showData call supportInvalidateOptionsMenu, so this method runs again whenever
     * the view changes.
     */
    public boolean onCreateOptionsMenu(Menu menu)
    {
        if (Branding.allowPhoto())
        {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) && workoutActivity.getForRoutes())
            {
            	// allow for photo capture if sdcard ready and action for routes only
                menu.add(0, -100663284, 0, R.string.camera).setIcon(R.drawable.ic_action_camera).setShowAsAction(com.actionbarsherlock.view.MenuItem.SHOW_AS_ACTION_ALWAYS);
            }
        }
        
        if (AppConfig.getBrand() == 7 && viewController.isMapView)
        {
            menu.add(0, -100663282, 1, R.string.poi).setIcon(R.drawable.ic_active_poi).setShowAsAction(com.actionbarsherlock.view.MenuItem.SHOW_AS_ACTION_ALWAYS);
        }

        return true;
    }

    public boolean onMenuItemSelected(int featureId, com.actionbarsherlock.view.MenuItem item)
    {
        // These ids match the items added in onCreateOptionsMenu. In the data view the POI item
        // returns false without toggling. In the map view it toggles the selector and then falls
        // through to the superclass.
        switch (item.getItemId())
        {
            case -100663284:
                CameraManager.show(CAMERA_MANAGER, this);
                return true;
            case -100663282:
            	if (viewController.isMapView)
            	{
            		togglePoiControls();
            	}
            	else
            	{
            		return false;
            	}
            	break;
        }
        return super.onMenuItemSelected(featureId, item);
    }

    /**
     * Route points arrive through a listener callback. The callback's state, key and id are
     * ignored: the points are read from the manager and handed to routeOverlay on the UI thread
     * through runOnUiThread.
     */
    private void loadRouteForOverlay()
    {
        addedRouteManager.addListener(new WorkoutRouteManager.RouteLoadingListener()
        {
            public void routeResponse(final int state, String routeKey, final int routeId)
            {
                final List<Location> points = addedRouteManager.getLoadedRoutePoints();
                runOnUiThread(new Runnable()
                {
                    public void run()
                    {
                        routeOverlay.addLocationsToRoute(points);
                    }
                });
            }
        });
    }

    /**
     * Runs in this order: warn if GPS is off, set the stats bar for the recording state, show the
     * saved view, refresh the auto-pause button, then register with the shared managers. An
     * exception is logged and, if the screen is visible, shown as an alert instead of being
     * rethrown.
     */
    protected void onResume()
    {
        try
        {
            super.onResume();

            verifyGpsSettings();

            updateRecordState();

            switch (loadDisplay)
            {
                case MAP:
                    viewController.showMap();
                    break;
                case DATA:
                    viewController.showData();
                    break;
            }
            
            if (RecordTimer.isRecordingWorkout() && RecordTimer.isAutoPaused())
            {
            	btnAutoPaused.setVisibility(View.VISIBLE);
            }
            else
            {
            	btnAutoPaused.setVisibility(View.GONE);
            }
            
            registerUi();
        }
        catch (Exception e)
        {
            MmfLogger.error("Exception caught.", e);
            
            if (isVisible())
            {
            	Utils.getAlertWindow(getString(R.string.error), e.getMessage(), context).show();
            }
        }
    }

    /**
     * Overlays are cleared only when the activity is finishing, so an ordinary pause keeps them
     * for the next resume. The loading dialog is dismissed on both the normal and the error path
     * so it does not outlive the window. The screen timeout is restored after the try block, so it
     * runs even when pausing throws.
     */
    protected void onPause()
    {
        try
        {
            super.onPause();

            if (isFinishing())
            {
                mapView.getOverlays().clear();
            }

            unregisterUi();

            try
            {
                if (loadingDialog != null)
                {
                    loadingDialog.dismiss();
                }
            }
            catch (Exception e)
            {
                MmfLogger.error("Caught exception on loading dialog dismiss", e);
            }
        }
        catch (Exception e)
        {
            try
            {
                if (loadingDialog != null)
                {
                    loadingDialog.dismiss();
                }
            }
            catch (Exception e2)
            {
                MmfLogger.error("Caught exception on loading dialog dismiss", e);
            }

            if (isVisible())
            {
            	Utils.getAlertWindow(getString(R.string.error), e.getMessage(), context).show();
            }

            MmfLogger.error("Caught exception during pause", e);
        }

        android.provider.Settings.System.putInt(getContentResolver(), android.provider.Settings.System.SCREEN_OFF_TIMEOUT, originalScreenTimeout);
    }

    /**
     * Registers with the timer, stats and sensor managers. It then reloads the points already
     * recorded under the current local id into recordWorkoutOverlay, so the path drawn before a
     * pause reappears. Route activities start the GPS service and pan to the first fix; other
     * activities switch the location overlay off. Errors are only logged.
     */
    private void registerUi()
    {
        try
        {
            RecordTimer.getInstance().registerUI(this);
            StatsDataManager.getInstance().registerUI(this);
            SensorDataManager.getInstance().registerUI(this);

            List<Location> locations = workoutManager.getRouteLocationsBlocking(SaveManager.getLocalId());
            recordWorkoutOverlay.init(locations);
            if (workoutActivity.getForRoutes())
            {
                GpsManager.getInstance().startService(this);
                locationOverlay.enableMyLocation();
                locationOverlay.runOnFirstFix(myLocationOverlayAnimateTo);
            }
            else
            {
                locationOverlay.disableMyLocation();
                LocationManager locManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                // locationOverlay is passed as the LocationListener here, so its own location
                // updates are removed directly.
                locManager.removeUpdates(locationOverlay);
            }
        }
        catch (Exception ex)
        {
            MmfLogger.error("RegisterUI: " + ex.getMessage(), ex);
        }
    }
    
    /**
     * Opening the selector hides the view toggles and pauses the timer; closing it shows them and
     * resumes the timer. isVisible() is read before toggle(), so each branch describes the change
     * about to happen. This needs poiSelector, which exists only for brand 7.
     */
    private void togglePoiControls()
    {
    	if (poiSelector.isVisible())
    	{
    		btnMap.setVisibility(View.VISIBLE);
    		btnStats.setVisibility(View.VISIBLE);
    		appRecordTimer.onResumeRoute();
    	}
    	else
    	{
    		btnMap.setVisibility(View.GONE);
    		btnStats.setVisibility(View.GONE);
    		appRecordTimer.onPauseRoute();
    	}
    	
    	poiSelector.toggle();
    }

    /**
     * Uses the last GPS fix first, then the location stored under "lastLocation". The result can
     * still be null.
     */
    private Location getCurrentLocation()
    {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null)
        {
            location = Utils.locationFromString(UserInfo.getUserInfoDataString("lastLocation"));
        }
        return location;
    }

    /**
     * The GPS service is stopped only when "isRecordingWorkout" is not set, so an active recording
     * keeps collecting after this screen pauses. The location overlay and the three manager
     * registrations are released on every pause.
     */
    private void unregisterUi()
    {
        if (!UserInfo.getUserInfoDataBoolean("isRecordingWorkout"))
        {
            GpsManager.getInstance().stopService(this);
        }
        locationOverlay.disableMyLocation();
        LocationManager locManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        locManager.removeUpdates(locationOverlay);
        RecordTimer.getInstance().unregisterUI();
        StatsDataManager.getInstance().unregisterUI();
        SensorDataManager.getInstance().unregisterUI();
    }

    public void onClick(View v)
    {
        switch (v.getId())
        {
            // Both toggles act only when the view actually changes, and they store the choice in
            // loadDisplay for onResume.
            case R.id.btnMap:
                if (!viewController.getIsMapView())
                {
                    loadDisplay = RecordWorkout.DisplayViews.MAP;
                    viewController.setView(true);
                }
                break;
            case R.id.btnData:
                if (viewController.getIsMapView())
                {
                    loadDisplay = RecordWorkout.DisplayViews.DATA;
                    viewController.setView(false);
                }
                break;
            case R.id.btnPlay:
                break;
            // Pause stops the timer first and then shows the save/discard/resume dialog. Every way
            // out of that dialog resumes, saves or discards.
            case R.id.btnPause:
                appRecordTimer.onPauseRoute();
                promptSaveResumeDiscard();
                updateRecordState();
                break;
            case R.id.btnStop:
                break;
            // Overrides auto-pause and hides the button at once. onDistanceEvent shows it again if
            // auto-pause comes back.
            case R.id.btnAutoPaused:
            	RecordTimer.autoPauseOverride();
            	btnAutoPaused.setVisibility(View.GONE);
            	break;
            // The selector is wired to this listener only for brand 7, the same check that creates
            // pointOfInterestOverlay. A marker needs both the overlay's own fix and a known
            // location, and it is placed at the overlay's position with the selected POI type. The
            // selector closes whether or not a marker was placed.
            case R.id.btnPoiDropMarker:
            	if (locationOverlay.getMyLocation() != null && getCurrentLocation() != null) 
            	{
            		pointOfInterestOverlay.addPoint(poiSelector.getCurrentSelection(), locationOverlay.getMyLocation());
            		
            		mapView.invalidate();
            	}
            	
            	togglePoiControls();
            	appRecordTimer.onResumeRoute();
            	
            	break;
        }
    }

    /**
     * Uses the older setButton, setButton2 and setButton3 calls, which fill the positive, negative
     * and neutral slots. Save clears "isAutoZoomDisabled" and goes through the login check.
     * Discard asks for confirmation. Resume and cancel restart the timer.
     */
    private void promptSaveResumeDiscard()
    {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setTitle(getString(R.string.workoutPaused));
        dialog.setButton(getString(R.string.save), new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int whichButton)
            {
                MmfLogger.info("SAVE WORKOUT");
                UserInfo.setUserInfoDataBoolean("isAutoZoomDisabled", false);
                checkUserLoginAndSave();
            }
        });
        dialog.setButton2(getString(R.string.discard), new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int whichButton)
            {
                promptDiscard();
            }
        });
        dialog.setButton3(getString(R.string.resume), new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int whichButton)
            {
                resumeRecord();
            }
        });
        dialog.setOnCancelListener(resumeOnDialogCancel);
        showDialogNowOrOnResume(dialog);
    }

    private void promptDiscard()
    {
        // Yes discards the stored data, stops recording, opens the Dashboard and finishes this
        // screen. No, or any other button, resumes recording.
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int whichButton)
            {
                switch (whichButton)
                {
                    case DialogInterface.BUTTON_POSITIVE:

                        MmfLogger.info("DISCARD RECORDING");

                        // The duration is read before the recording is discarded and stopped, and
                        // the analytics event is sent after finish(). Integer division drops the
                        // remainder, so 125,400 ms reports 125 seconds.
                        long totalSec = RecordTimer.getInstance().getTotalMsec() / 1000;
                        doDiscardRecord();
                        stopRecord();
                        Dashboard.show(RecordWorkout.this);
                        RecordWorkout.this.finish();

                        analytics.trackEvent(AnalyticsManager.EventCategory.ACTION, "record_workout_discard", workoutActivity.getLegacyName(), totalSec);
                        break;
                    default:
                        resumeRecord();
                        break;
                }
            }
        };

        AlertDialog dialogDiscard = new AlertDialog.Builder(this).setMessage(getString(R.string.workoutDiscard)).setPositiveButton(R.string.yes, listener).setNegativeButton(R.string.no, listener).setOnCancelListener(resumeOnDialogCancel).create();
        showDialogNowOrOnResume(dialogDiscard);
    }

    /**
     * If the POI selector is open, back only closes it. Otherwise the screen goes to the Dashboard
     * and finishes, instead of returning to the previous activity.
     */
    public void onBackPressed()
    {
    	if (poiSelector != null && poiSelector.isVisible())
    	{
    		togglePoiControls();
    	}
    	else
    	{
	        Dashboard.show(this);
	        this.finish();
    	}
    }

    /**
     * Enum constants live for the whole process, so each DisplayCell's DataCell and layout would
     * outlive this activity; they are destroyed and released here. The controller then removes its
     * bus handlers, which as inner classes hold references back to this activity.
     */
    protected void onDestroy()
    {
        if (sensorBar != null)
        {
        	sensorBar.tearDownView();
        }
        
        for (DisplayCell display : DisplayCell.values())
        {
            display.destroyDataCell();
            display.releaseLayout();
        }
        super.onDestroy();

        if (viewController != null)
        {
            viewController.destroy();
        }
    }

    /**
     * Driven by the persisted "isRecordingWorkout" flag. Only the stats bar changes, and only in
     * the map view.
     */
    private void updateRecordState()
    {
        if (UserInfo.getUserInfoDataBoolean("isRecordingWorkout"))
        {
            viewController.startRecording();
        }
        else
        {
            viewController.stopRecording();
        }
    }

    /**
     * Saving needs a user id, user name and password. If any of them is empty, the relogin screen
     * opens with whatever name is stored, and nothing is saved from here.
     */
    private void checkUserLoginAndSave()
    {
        if (Utils.isEmpty(UserInfo.getUserId()) || Utils.isEmpty(UserInfo.getUserName()) || Utils.isEmpty(UserInfo.getPassword()))
        {
            WebViewWindow.showRelogin(UserInfo.getUserName(), this);
        }
        else
        {
            checkAccuracyAndSave();
        }
    }

    /**
     * For example, an average of 50.0 opens the dialog, while 50.5, or any non-route activity,
     * saves at once. The dialog offers manual entry, saving anyway with the bad-GPS hint flag set,
     * or cancelling to resume.
     */
    private void checkAccuracyAndSave()
    {
        float pointAccuracyPercentUsed = appStatsDataManager.getPointUsageAverage();
        boolean badGps = false;
        // only workouts that use gps are checked; bad if 50% or fewer of the points were used
        if (workoutActivity.getForRoutes() && pointAccuracyPercentUsed <= 50)
        {
            badGps = true;
        }

        if (!badGps)
        {
            stopRecordAndSaveWorkout(false);
        }
        else
        {
            MmfLogger.info("Workout points percent used: " + pointAccuracyPercentUsed);

            AlertDialog dialog = new AlertDialog.Builder(this).create();
            dialog.setTitle(getString(R.string.workoutBadPointAccuracyTitle));
            dialog.setMessage(getString(R.string.workoutBadPointAccuracyMsg));
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.enterManually), new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int which)
                {
                    // Manual entry stops recording and opens WorkoutEdit under LOG_WORKOUT, so its
                    // result sends the user back to the Dashboard. Time taken is (pauseTime -
                    // startTimeMsec) / 1000; for example 1,600,000 - 1,000,000 ms gives 600 s.
                    long pauseTime = UserInfo.getUserInfoDataLong("pauseTime");
                    long startTimeMsec = UserInfo.getUserInfoDataLong("startTimeMsec");
                    long actualStartTimeMsec = UserInfo.getUserInfoDataLong("actualStartTimeMsec");
                    float distanceMeters = UserInfo.getUserInfoDataFloat("totalDistanceMeters");

                    workoutManager.updateRecentWorkoutActivity(UserInfo.getUserInfoDataInt("workoutActivityTypeId"));

                    stopRecord();

                    // This local workoutActivity shadows the field and comes from
                    // getUsersWorkoutActivity, so its id sets the activity type.
                    WorkoutActivity workoutActivity = WorkoutManager.getUsersWorkoutActivity(RecordWorkout.this);
                    WorkoutInfo info = new WorkoutInfo();
                    info.setDate(new Date(startTimeMsec));
                    info.setTimeTaken((int) ((pauseTime - startTimeMsec) / 1000L));
                    info.setStartTime(new DateTime(actualStartTimeMsec));
                    info.setDistanceMeters(distanceMeters);
                    info.setActivityTypeId(String.valueOf(workoutActivity.getId()));
                    info.setPrivacy(WorkoutPrivacy.PUBLIC);
                    WorkoutEdit.show(info, true, LOG_WORKOUT, RecordWorkout.this);
                }
            });
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.saveAnyway), new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int which)
                {
                    stopRecordAndSaveWorkout(true);
                }
            });
            dialog.setOnCancelListener(resumeOnDialogCancel);
            showDialogNowOrOnResume(dialog);
        }
    }

    /**
     * All values are read from UserInfo before stopRecord runs, and the user id stays 0 when none
     * is stored. Speed and pace are computed in miles regardless of the user's units. For example,
     * if metersToMiles gives 3.0 and timeTaken is 1800 s, 0.5 hours gives 6.0 mph and 30 minutes
     * gives 10.0 min/mile.
     */
    protected void stopRecordAndSaveWorkout(boolean showLearnBadGps)
    {
        float totalDistanceMeters = UserInfo.getUserInfoDataFloat("totalDistanceMeters");
        long startTimeMsec = UserInfo.getUserInfoDataLong("startTimeMsec");
        long pauseTimeMsec = UserInfo.getUserInfoDataLong("pauseTime");
        long actualStartTimeMsec = UserInfo.getUserInfoDataLong("actualStartTimeMsec");

        String avgHeartRate = UserInfo.getUserInfoDataString("avgHeartRate");
        String minHeartRate = UserInfo.getUserInfoDataString("minHeartRate");
        String maxHeartRate = UserInfo.getUserInfoDataString("maxHeartRate");
        int totalCalories = UserInfo.getUserInfoDataInt("totalCalories");

        long localId = SaveManager.getLocalId();
        long userId = 0;
        String userIdString = UserInfo.getUserId();
        if (!Utils.isEmpty(userIdString))
        {
            userId = Long.parseLong(userIdString);
        }

        int timeTaken = (int) ((pauseTimeMsec - startTimeMsec) / 1000L);

        double workoutMiles = Utils.metersToMiles(totalDistanceMeters);
        double workoutHours = (double) timeTaken / 3600.0;

        double speed = workoutMiles / workoutHours;

        double workoutMinutes = (double) timeTaken / 60.0;
        double pace = workoutMinutes / workoutMiles;

        // These checks map zero inputs to 0.0. With no time and no distance, both divisions are
        // 0/0, speed is NaN and both values reset. With distance but no time, speed is infinite
        // and resets while pace is already 0. With time but no distance, pace is infinite and
        // resets while speed is 0.
        if (Double.isNaN(speed) || Double.isInfinite(pace))
        {
            pace = 0.0;
        }
        if (Double.isNaN(speed) || Double.isInfinite(speed))
        {
            speed = 0.0;
        }
        
        WorkoutInfo workoutInfo = new WorkoutInfo();

        workoutInfo.setLocalId(String.valueOf(localId));
        workoutInfo.setUserId(String.valueOf(userId));
        workoutInfo.setPrivacy(WorkoutManager.getSavedWorkoutPrivacy());
        // The workout date comes from actualStartTimeMsec, while start time, end time and time
        // taken use startTimeMsec and pauseTime.
        workoutInfo.setDate(new Date(actualStartTimeMsec));

        workoutInfo.setActivityTypeId(String.valueOf(workoutActivity.getId()));
        
        workoutInfo.setRouteKey(WorkoutRouteManager.getInstance().getLoadedRouteKey());
        workoutInfo.setRouteName(WorkoutRouteManager.getInstance().getRouteName());

        workoutInfo.setStartTime(new DateTime(startTimeMsec));
        workoutInfo.setEndTime(new DateTime(pauseTimeMsec));
        workoutInfo.setTimeTaken(timeTaken);
        workoutInfo.setDistanceMeters(totalDistanceMeters);
        workoutInfo.setCaloriesBurned(totalCalories);

        workoutInfo.setMinHr(Utils.strToInt(minHeartRate));
        workoutInfo.setAvgHr(Utils.strToInt(avgHeartRate));
        workoutInfo.setMaxHr(Utils.strToInt(maxHeartRate));

        workoutInfo.setAvgPace(pace);
        workoutInfo.setAvgSpeed(speed);
        
        // Recording stops only after every total has been captured. finish() runs before
        // startActivity, so this screen is gone and RecordFinish takes its place.
        stopRecord();

        Intent intent = RecordFinish.createIntent(workoutInfo, workoutActivity, showLearnBadGps, context);
        finish();
        startActivity(intent);
    }

    /**
     * When checkActivityResult returns true, the result counts as handled and nothing else runs;
     * result code 3 always skips that check. WORKOUT_DETAILS and LOG_WORKOUT go back to the
     * Dashboard, and request codes not listed return at once. An OK result carries "cellKey" and
     * "cellId" extras, which updateCellKey applies to the grid.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (resultCode != 3 && checkActivityResult(resultCode, data))
        {
            return;
        }

        switch (requestCode)
        {
            case WORKOUT_DETAILS:
            case LOG_WORKOUT:
                Dashboard.show(this);
                finish();
                break;
            case STATS_SELECTOR:
                break;
            default:
                return;
        }

        if (resultCode == Activity.RESULT_OK)
        {
            Bundle extras = data.getExtras();
            viewController.updateCellKey(extras.getString("cellKey"), extras.getInt("cellId"));
        }
    }

    /**
     * Called on every resume, so the notice appears each time while GPS is off. Both buttons and
     * cancel only dismiss it, and the user carries on without location.
     */
    public void verifyGpsSettings()
    {
    	if (!GpsManager.isGpsEnabled())
    	{
	    	DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener()
	        {
	        	public void onClick(DialogInterface dialog, int which) 
	            {
	                dialog.dismiss();
	            }
	        };
	          
	        DialogInterface.OnCancelListener cancel = new DialogInterface.OnCancelListener()
	        {
	              public void onCancel(DialogInterface dialog) 
	              {
	               dialog.dismiss();
	              }
	        };	
	        
	    	AlertDialog dialog = new AlertDialog.Builder(this).create();
	    	dialog.setMessage(getString(R.string.continuedNoLocationSettings));
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok), listener);
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.startAnyway), listener);
             
             dialog.setCancelable(true);
             dialog.setOnCancelListener(cancel);
             dialog.show();
    	}
    }

    /**
     * If the screen is visible, it asks first and opens a login page only on the positive button.
     * With a stored name that page is relogin, otherwise login. If the screen is not visible, it
     * opens the page straight away.
     */
    private void onUserNotLoggedIn(String userName)
    {
        if (isVisible())
        {
            final String _userName = userName;
            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int whichButton)
                {
                    switch (whichButton)
                    {
                        case DialogInterface.BUTTON_POSITIVE:
                            if (!Utils.isEmpty(_userName))
                            {
                                WebViewWindow.showRelogin(_userName, RecordWorkout.this);
                            }
                            else
                            {
                                WebViewWindow.showLogin(RecordWorkout.this);
                            }
                            break;
                        case DialogInterface.BUTTON_NEGATIVE:
                            break;
                    }
                }
            };

            AlertDialog dialog = new AlertDialog.Builder(this).create();
            dialog.setTitle(getString(R.string.loginRegTitle));
            dialog.setMessage(getString(R.string.loginRegMsg3, Branding.txtProductName));
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.notNow), listener);
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.loginRegBtn2), listener);
            dialog.show();
        }
        else
        {
            if (!Utils.isEmpty(userName))
            {
                WebViewWindow.showRelogin(userName, this);
            }
            else
            {
                WebViewWindow.showLogin(this);
            }
        }
    }

    private void resumeRecord()
    {
        appRecordTimer.onResumeRoute();
    }

    /**
     * Hides the stats bar in the map view and stops the recording service if an instance exists.
     * getInstance can return null here.
     */
    private void stopRecord()
    {
        viewController.stopRecording();
        RecordWorkoutService recordService = RecordWorkoutService.getInstance();
        if (recordService != null)
        {
            recordService.stopRecording();
        }
    }

    /**
     * Deletes the time series stored under the current local id. A failure is only logged, so the
     * discard still carries on.
     */
    private void doDiscardRecord()
    {
        try
        {
            long tempRouteId = SaveManager.getLocalId();
            WorkoutManager manager = new WorkoutManager(this);
            manager.deleteTimeSeries(tempRouteId);
        }
        catch (Exception e)
        {
            MmfLogger.error("Failed to remove workout data", e);
        }
    }

    /**
     * Owns the data grid and the stats bar. The constructor sizes the cells, fills them from
     * stored choices and subscribes four handlers to DataEventBus. destroy must be called to
     * remove those subscriptions from the shared bus.
     */
    private class RecordWorkoutViewController
    {

        /**
         * Starts true to match MAP, and onResume calls showMap or showData right away.
         */
        private boolean isMapView = true;

        private LinearLayout lData = null;
        private LinearLayout lStats = null;

        private PaceSpeedFormat paceSpeedFormat = new PaceSpeedFormat(1.0, 100);

        private TimeHandler timeHandler = new TimeHandler();
        private DistanceHandler distanceHandler = new DistanceHandler();
        private HeartRateHandler heartRateHandler = new HeartRateHandler();
        private RouteLocationHandler routeLocationHandler = new RouteLocationHandler();

        public RecordWorkoutViewController(Activity a)
        {
            lStats = (LinearLayout) a.findViewById(R.id.lStats);
            lData = (LinearLayout) a.findViewById(R.id.lData);

            RelativeLayout lWorkoutDataGrid = (RelativeLayout) lData.findViewById(R.id.lWorkoutDataGrid);
            if (lWorkoutDataGrid != null)
            {
                // Each cell gets half the screen width and a quarter of its height; a 480x800
                // display gives 240x200.
                Display display = getWindowManager().getDefaultDisplay();
                int width = display.getWidth() / 2;
                int height = display.getHeight() / 4;

                for (DisplayCell displayCell : DisplayCell.values())
                {
                    RelativeLayout layout = (RelativeLayout) lWorkoutDataGrid.findViewById(displayCell.getCellResourceId());
                    if (layout != null)
                    {
                        displayCell.setLayout(layout);
                        // A stored id of 0 means the user never picked a stat for that cell, so
                        // addDataCell falls back to the cell's default.
                        addDataCell(displayCell, UserInfo.getUserInfoDataInt(displayCell.cellKey));
                        layout.setOnClickListener(new StatsCellClickListener());
                        layout.getLayoutParams().width = width;
                        layout.getLayoutParams().height = height;
                        layout.requestLayout();
                    }
                }
            }

            DataEventBus.getInstance().register(timeHandler);
            DataEventBus.getInstance().register(distanceHandler);
            DataEventBus.getInstance().register(heartRateHandler);
            DataEventBus.getInstance().register(routeLocationHandler);

        }

        public void addDataCell(DisplayCell displayCell, int cellId)
        {
            if (cellId != 0)
            {
                displayCell.addDataCell(DataCellFactory.getDataCell(cellId, RecordWorkout.this));
            }
            else
            {
                displayCell.addDataCell(DataCellFactory.getDataCell(displayCell.getDefaultCell(), RecordWorkout.this));
            }
        }

        /**
         * Saves the new choice, then rebuilds only the cells whose shown stat no longer matches
         * what is stored.
         */
        public void updateCellKey(String cellKey, int cellId)
        {
            updateUserInfoCells(cellKey, cellId);
            updateQuadrants();
        }

        /**
         * Swaps values so the newly chosen stat does not end up in two cells. The first branch
         * handles a cell that was never customised; the second handles one that already has a
         * stored id.
         */
        private void updateUserInfoCells(String cellKey, int cellId)
        {
            int oldId = UserInfo.getUserInfoDataInt(cellKey);
            // For example, CELL1 (no stored value) changes to CORE_PACE. CELL1 gets the pace id
            // and oldId becomes CORE_TIME's id. CELL4, whose default is pace, is marked for the
            // swap. CELL2 and CELL3 store their defaults, and after the loop CELL4 gets the time
            // id. All four keys are now stored.
            if (oldId == 0)
            {
                String swapValueWith = null;

                for (DisplayCell displayCell : DisplayCell.values())
                {
                	String displayCellKey = displayCell.getCellKey();
                    try
                    {
                        if (cellKey.equals(displayCellKey))
                        {
                            oldId = displayCell.getDefaultCell().getId();
                            UserInfo.setUserInfoDataInt(cellKey, cellId);
                        }
                        else if (displayCell.getDefaultCell().getId() == cellId)
                        {
                            swapValueWith = displayCellKey;
                        }
                        else
                        {
                            UserInfo.setUserInfoDataInt(displayCellKey, displayCell.getDefaultCell().getId());
                        }
                    }
                    catch (Exception e)
                    {
                        // If one cell fails, a Flurry event records the keys and the id involved,
                        // and the loop moves on to the next cell.
                        HashMap<String, String> parameters = new HashMap<String, String>();
                        parameters.put("Exception", String.valueOf(e));
                        parameters.put("displayCellKey", String.valueOf(displayCellKey));
                        parameters.put("cellkey", String.valueOf(cellKey));
                        parameters.put("cellid", String.valueOf(cellId));
                        FlurryAgent.onEvent("RecordWorkout_Null_Pointer", parameters);
                    }
                }
                if (swapValueWith != null)
                {
                    if (oldId != 0)
                    {
                        UserInfo.setUserInfoDataInt(swapValueWith, oldId);
                    }
                    else
                    {
                        MmfLogger.error(swapValueWith + " has no old value to swap with. Filling in with default");
                        // Reached when oldId is still 0, for example when cellKey matched no cell.
                        // CORE_TIME's id fills the gap.
                        UserInfo.setUserInfoDataInt(swapValueWith, DataCellFactory.DataCellEnum.CORE_TIME.getId());
                    }
                }
            }
            else
            {
                // For example, CELL2 holds distance and changes to speed while CELL3 holds speed.
                // CELL2 stores speed and CELL3 receives distance, the old value.
                for (DisplayCell displayCell : DisplayCell.values())
                {
                	String displayCellKey = displayCell.getCellKey();
                    if (cellKey.equals(displayCell.getCellKey()))
                    {
                        UserInfo.setUserInfoDataInt(cellKey, cellId);
                    }
                    else
                    {
                        int displayCellId = UserInfo.getUserInfoDataInt(displayCellKey);
                        if (displayCellId == cellId)
                        {
                            UserInfo.setUserInfoDataInt(displayCellKey, oldId);
                        }
                    }
                }
            }
        }

        /**
         * A cell whose stored id is 0 gets its default from addDataCell.
         */
        private void updateQuadrants()
        {
            for (DisplayCell displayCell : DisplayCell.values())
            {
                DataCell cell = displayCell.getDataCell();
                int cellId = UserInfo.getUserInfoDataInt(displayCell.cellKey);
                if (cell.getDataCellEnum().getId() != cellId)
                {
                    addDataCell(displayCell, cellId);
                }
            }
        }

        /**
         * Destroys each cell's DataCell and unsubscribes the four handlers. Dropping lData and
         * lStats afterwards means the show and hide methods must not run again.
         */
        public void destroy()
        {
            for (DisplayCell displayCell : DisplayCell.values())
            {
                displayCell.destroyDataCell();
            }
            DataEventBus.getInstance().remove(timeHandler);
            DataEventBus.getInstance().remove(distanceHandler);
            DataEventBus.getInstance().remove(heartRateHandler);
            DataEventBus.getInstance().remove(routeLocationHandler);
            lData = null;
            lStats = null;
        }

        public boolean getIsMapView()
        {
            return isMapView;
        }

        /**
         * Hides the grid and marks Map as selected. The stats bar shows only during a recording.
         * All cells are stopped so they don't update while hidden, and the menu is rebuilt so the
         * POI item can appear.
         */
        public void showMap()
        {

            lData.setVisibility(View.GONE);

            Button btnMap = (Button) findViewById(R.id.btnMap);
            btnMap.setBackgroundResource(R.drawable.viewtogglemap_pressed);
            btnMap.setTextColor(getResources().getColor(R.color.enabledButtonTextColor));
            Button btnData = (Button) findViewById(R.id.btnData);
            btnData.setTextColor(getResources().getColor(R.color.disabledButtonTextColor));
            btnData.setBackgroundResource(R.drawable.viewtoggledata);

            if (UserInfo.getUserInfoDataBoolean("isRecordingWorkout"))
            {
                showStatsBar();
            }

            for (DisplayCell displayCell : DisplayCell.values())
            {
                displayCell.stop();
            }

            isMapView = true;
            
            supportInvalidateOptionsMenu();
        }

        /**
         * Mirrors showMap: the grid is shown, the stats bar is hidden during a recording, and
         * every cell is started.
         */
        public void showData()
        {
            lData.setVisibility(View.VISIBLE);
            
            Button btnMap = (Button) findViewById(R.id.btnMap);
            btnMap.setBackgroundResource(R.drawable.viewtogglemap);
            btnMap.setTextColor(getResources().getColor(R.color.disabledButtonTextColor));
            Button btnData = (Button) findViewById(R.id.btnData);
            btnData.setTextColor(getResources().getColor(R.color.enabledButtonTextColor));
            btnData.setBackgroundResource(R.drawable.viewtoggledata_pressed);

            if (UserInfo.getUserInfoDataBoolean("isRecordingWorkout"))
            {
                hideStatsBar();
            }

            for (DisplayCell displayCell : DisplayCell.values())
            {
                displayCell.start();
            }

            isMapView = false;
            
            supportInvalidateOptionsMenu();
        }

        /**
         * The data view hides the stats bar, so these two act only in the map view.
         */
        public void startRecording()
        {
            if (isMapView)
            {
                showStatsBar();
            }
        }

        public void stopRecording()
        {
            if (isMapView)
            {
                hideStatsBar();
            }
        }

        /**
         * Does nothing when the requested view is already showing.
         */
        public void setView(boolean displayMap)
        {
            if (displayMap != isMapView)
            {
                if (displayMap)
                {
                    showMap();
                }
                else
                {
                    showData();
                }
            }
        }

        private void onTimeEvent()
        {
            TextView txtDuration = (TextView) findViewById(R.id.txtStatsDuration);
            txtDuration.setText(RecordTimer.getInstance().getDisplayTime());
        }

        /**
         * Units follow UserInfo.isEnglishUnits. A distance below 0.01 km or mile shows dashes; 5 m
         * is 0.005 km, for example. Anything larger shows two decimals.
         */
        private void onDistanceEvent()
        {
            String distanceLocalText;
            boolean metric;
            if (!UserInfo.isEnglishUnits())
            {
                metric = true;
            }
            else
            {
                metric = false;
            }
            
            // Refreshes the auto-pause button on every distance event. Unlike onResume, it does
            // not check that a recording is running.
            if (RecordTimer.isAutoPaused())
            {
            	btnAutoPaused.setVisibility(View.VISIBLE);
            }
            else
            {
            	btnAutoPaused.setVisibility(View.GONE);
            }

            float distanceMeters = UserInfo.getUserInfoDataFloat("totalDistanceMeters");
            float distanceLocal;

            if (metric)
            {
                distanceLocal = Utils.metersToKilometers(distanceMeters);
            }
            else
            {
                distanceLocal = Utils.metersToMiles(distanceMeters);
            }
            if (distanceLocal < 0.01)
            {
                distanceLocalText = getString(R.string.dashes);
            }
            else
            {
                distanceLocalText = String.format("%.2f", distanceLocal);
            }
            
            ((TextView) findViewById(R.id.txtStatsDistance)).setText(distanceLocalText);

            float avgSpeedMetersPerSec = UserInfo.getUserInfoDataFloat("dmAvgSpeed");
            float curSpeedMetersPerSec = UserInfo.getUserInfoDataFloat("dmCurSpeed");

            // Both speeds are turned into seconds per meter before formatting; getPace and
            // getSpeed both receive these pace values.
            float avgPaceSecPerMeter = (float) Utils.metersPerSecondToSecondsPerMeter(avgSpeedMetersPerSec);
            float curPaceSecPerMeter = (float) Utils.metersPerSecondToSecondsPerMeter(curSpeedMetersPerSec);

            // The pace slot is written unless heart rate owns it (pace mode together with
            // heart-rate mode). The speed slot below follows the same rule.
            if (!optionInPace || !optionAsHr)
            {
            	String avgPaceLocalText = paceSpeedFormat.getPace(avgPaceSecPerMeter, false);
            	String curPaceLocalText = paceSpeedFormat.getPace(curPaceSecPerMeter, false);
            	
            	String s = "";
                
                if (metric)
                {
                    s = getString(R.string.minPerKm);
                }
                else
                {
                    s = getString(R.string.minPerMile);
                }
                
            	((TextView) findViewById(R.id.txtStatsPace)).setText(getString(R.string.pace) + " (" + s + ")");
                ((TextView) findViewById(R.id.txtStatsPaceAvrg)).setText(avgPaceLocalText);
                ((TextView) findViewById(R.id.txtStatsPaceCrnt)).setText(curPaceLocalText);
            }
            
            if (!optionInSpeed || !optionAsHr)
            {
            	String avgSpeedLocalText = paceSpeedFormat.getSpeed(avgPaceSecPerMeter);
                String curSpeedLocalText = paceSpeedFormat.getSpeed(curPaceSecPerMeter);

                String s = "";
                
                if (metric)
                {
                    s = getString(R.string.kmPerHour);
                }
                else
                {
                    s = getString(R.string.milePerHour);
                }
            
            	((TextView) findViewById(R.id.txtStatsSpeed)).setText(getString(R.string.speed) + " (" + s + ")");
	            ((TextView) findViewById(R.id.txtStatsSpeedAvrg)).setText(avgSpeedLocalText);
	            ((TextView) findViewById(R.id.txtStatsSpeedCrnt)).setText(curSpeedLocalText);
            }
        }

        private void onHeartRateEvent()
        {
        	// Writes only in heart-rate mode and while the stats bar is visible. It uses the same
        	// slot whose label setupViews changed, filled with the stored average and current
        	// heart rate strings.
        	if (optionAsHr && lStats.getVisibility() == View.VISIBLE)
        	{
        		// display current & average heart rate
        		if (optionInPace)
        		{
	           		((TextView) findViewById(R.id.txtStatsPace)).setText(R.string.heartrate);
	                ((TextView) findViewById(R.id.txtStatsPaceAvrg)).setText(UserInfo.getUserInfoDataString("avgHeartRate"));
	                ((TextView) findViewById(R.id.txtStatsPaceCrnt)).setText(UserInfo.getUserInfoDataString("intHeartRate"));
	           	}
	           	else if (optionInSpeed)
	           	{
	           		((TextView) findViewById(R.id.txtStatsSpeed)).setText(R.string.heartrate);
		            ((TextView) findViewById(R.id.txtStatsSpeedAvrg)).setText(UserInfo.getUserInfoDataString("avgHeartRate"));
		            ((TextView) findViewById(R.id.txtStatsSpeedCrnt)).setText(UserInfo.getUserInfoDataString("intHeartRate"));
	           	}
        	}
        }

        private void onRouteLocationEvent(RouteLocationEvent event)
        {
            // The overlay is created in setupOverlays; an event that arrives before then is
            // ignored.
            if (recordWorkoutOverlay != null)
            {
                recordWorkoutOverlay.updateLocation(event.getCurrentLocation());
            }
        }

        private void hideStatsBar()
        {
            lStats.setVisibility(View.GONE);
        }

        private void showStatsBar()
        {
            lStats.setVisibility(View.VISIBLE);
        }

        /**
         * Finds the clicked cell by comparing layout references and opens StatsSelector with that
         * cell's key. The choice returns through onActivityResult to updateCellKey.
         */
        private class StatsCellClickListener implements View.OnClickListener
        {

            public void onClick(View v)
            {
                if (!isVisible())
                {
                    return;
                }
                for (final RecordWorkout.DisplayCell displayCell : RecordWorkout.DisplayCell.values())
                {
                    if (displayCell.getLayout() == v)
                    {
                        StatsSelector.show(displayCell.getCellKey(), STATS_SELECTOR, RecordWorkout.this);
                        return;
                    }
                }
                MmfLogger.error("Cellview NOT found");
            }

        }

        /**
         * Each handler declares its event type for the bus and passes the event to the matching
         * controller method.
         */
        private class TimeHandler implements DataEventBus.DataEventHandler<TimeEvent>
        {
            public Class<TimeEvent> getEventType()
            {
                return TimeEvent.class;
            }

            public void handleEvent(TimeEvent event)
            {
                onTimeEvent();
            }
        }

        private class DistanceHandler implements DataEventBus.DataEventHandler<DistanceEvent>
        {
            public Class<DistanceEvent> getEventType()
            {
                return DistanceEvent.class;
            }

            public void handleEvent(DistanceEvent event)
            {
                onDistanceEvent();
            }
        }

        private class HeartRateHandler implements DataEventBus.DataEventHandler<HeartRateEvent>
        {
            public Class<HeartRateEvent> getEventType()
            {
                return HeartRateEvent.class;
            }

            public void handleEvent(HeartRateEvent event)
            {
                onHeartRateEvent();
            }
        }

        private class RouteLocationHandler implements DataEventBus.DataEventHandler<RouteLocationEvent>
        {
            public Class<RouteLocationEvent> getEventType()
            {
                return RouteLocationEvent.class;
            }

            public void handleEvent(RouteLocationEvent event)
            {
                onRouteLocationEvent(event);
            }
        }

    }

    /**
     * The order matters, because createIntent and setupViews pass these values as ordinals.
     */
    public static enum DisplayViews
    {
        MAP,
        DATA;
    }

    /**
     * Each constant ties a grid layout id to a UserInfo key and a default stat. The constants also
     * hold that cell's current layout and DataCell for as long as the process lives.
     */
    public enum DisplayCell
    {
        /**
         * The key strings are stored in UserInfo, so renaming one loses the user's saved choice
         * for that cell.
         */
        CELL1(R.id.lWorkoutDataCell1, "RecordWorkout_Cell1", DataCellFactory.DataCellEnum.CORE_TIME),
        CELL2(R.id.lWorkoutDataCell2, "RecordWorkout_Cell2", DataCellFactory.DataCellEnum.CORE_DISTANCE),
        CELL3(R.id.lWorkoutDataCell3, "RecordWorkout_Cell3", DataCellFactory.DataCellEnum.CORE_SPEED),
        CELL4(R.id.lWorkoutDataCell4, "RecordWorkout_Cell4", DataCellFactory.DataCellEnum.CORE_PACE);

        private int resId;
        private String cellKey;
        private DataCellFactory.DataCellEnum defaultCell;
        private DataCell cell;
        private RelativeLayout layout;

        private DisplayCell(int resId, String cellKey, DataCellFactory.DataCellEnum defaultCell)
        {
            this.resId = resId;
            this.cellKey = cellKey;
            this.defaultCell = defaultCell;

        }

        public DataCellFactory.DataCellEnum getDefaultCell()
        {
            return defaultCell;
        }

        public String getCellKey()
        {
            return cellKey;
        }

        public int getCellResourceId()
        {
            return resId;
        }

        /**
         * Always keeps the new cell. When a layout is attached, its old view is removed and the
         * new one takes its place.
         */
        protected void addDataCell(DataCell add)
        {
            this.cell = add;
            if (layout != null)
            {
                layout.removeAllViews();
                layout.addView(add);
            }
        }

        public DataCell getDataCell()
        {
            return cell;
        }

        /**
         * Releases the DataCell's resources but keeps the reference, so getDataCell still returns
         * it afterwards.
         */
        protected void destroyDataCell()
        {
            if (cell != null)
            {
                cell.onDestroy();
            }
        }

        protected RelativeLayout getLayout()
        {
            return layout;
        }

        /**
         * Called from onDestroy so the enum does not keep the destroyed activity's view alive.
         */
        protected void releaseLayout()
        {
            layout = null;
        }

        protected void setLayout(RelativeLayout l)
        {
            layout = l;
        }

        /**
         * start and stop are used by showData and showMap, so a cell updates only while the grid
         * is visible.
         */
        protected void start()
        {
            if (cell != null)
            {
                cell.start();
            }
        }

        protected void stop()
        {
            if (cell != null)
            {
                cell.stop();
            }
        }

    }

}
