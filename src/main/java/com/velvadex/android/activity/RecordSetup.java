/*
 * Pre-workout setup screen: it builds the rows for activity type, route, sensors, tire size, live
 * tracking and social auto-posting, and it decides whether recording may start. While the screen
 * is in front it keeps the recording service in pre-record, starting that service if no instance
 * exists, and onPause cancels pre-record unless shouldLeaveGpsRunning was set. That flag is set
 * before this screen opens a sub-screen or hands off to recording. Sub-screens are opened for a
 * result with the request codes below, and onActivityResult refreshes the matching row before
 * redrawing the social state and re-running the screen warnings. The start button leads through
 * GPS checks and alerts to beginRecordWorkout, which switches the service to recording, opens the
 * recording screen and finishes this one.
 */
package com.velvadex.android.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.actionbarsherlock.view.Menu;
import com.velvadex.android.R;
import com.velvadex.android.activity.components.AbstractItemBase;
import com.velvadex.android.activity.components.MMFSensorBar;
import com.velvadex.android.activity.components.MmfItemButton;
import com.velvadex.android.activity.components.MmfItemButtonDouble;
import com.velvadex.android.activity.components.MmfItemButtonSocial;
import com.velvadex.android.activity.components.MmfItemRadioList;
import com.velvadex.android.activity.components.MmfItemSettingsGroup;
import com.velvadex.android.activity.components.MmfItemText;
import com.velvadex.android.activity.components.MmfItemToggleButton;
import com.velvadex.android.activity.components.MmfItemWidget;
import com.velvadex.android.activity.core.MMFBaseActivity;
import com.velvadex.android.api.MMFAPIProfile;
import com.velvadex.android.common.Branding;
import com.velvadex.android.common.CalorieCalculator;
import com.velvadex.android.common.TireSize;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.dal.routes.WorkoutRouteManager;
import com.velvadex.android.dal.user.UserManager;
import com.velvadex.android.dal.user.UserSummary;
import com.velvadex.android.dal.workouts.WorkoutActivity;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.event.type.GpsStatusEvent;
import com.velvadex.android.record.RecordWorkoutService;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.gps.GpsManager;
import com.velvadex.android.sensor.gps.GpsStatusService;
import com.velvadex.android.social.SocialManager;
import com.velvadex.android.social.SocialNetwork;
import com.velvadex.android.storage.UserInfo;
import com.velvadex.android.thread.NetworkThread;
import com.wahoofitness.api.WFHardwareConnector;

public class RecordSetup extends MMFBaseActivity implements WorkoutRouteManager.RouteLoadingListener {

	public static final String ACTIVITY_NAME = "RecordSetup";

	// Activity Request Codes 
	private static final int START_WORKOUT = 0x1;
	/**
	 * Request codes given to startActivityForResult and matched in onActivityResult, so they must
	 * stay distinct. START_WORKOUT is used only by the location-settings launch in enableGpsAlert
	 * and has no case of its own, so its result only gets the common refresh at the end of
	 * onActivityResult.
	 */
	private static final int WORKOUT_ACTIVITY = 0x2;
	private static final int ROUTE_ACTIVITY = 0x3;
	private static final int SENSORS_ACTIVITY = 0x4;
	private static final int FACEBOOK_SETUP = 0x5;
	private static final int TWITTER_SETUP = 0x6;
	private static final int PROFILE_STATISTICS = 0x7;

	/**
	 * Labels for the tire radio list. The index the user picks is saved through
	 * TireSize.saveTireSize, and TireSize.getSelectedTire supplies the initial selection.
	 */
	private final String[] TIRE_SIZES = TireSize.getTireSizes();

	/**
	 * Created in setupViews and torn down in onStop. updateDisplay and several result branches
	 * dereference it, so they depend on setupViews having run first.
	 */
	private MMFSensorBar sensorBar = null;

	// Cached Workout Activity
	private WorkoutActivity workoutActivity = null;

   	/**
   	 * Obtained in setupViews before the sensor bar is built, because the bar takes it and
   	 * updateDisplay passes it to every publish-token check.
   	 */
   	private SocialManager.SocialActivityRegistration socialActivityRegistration;

   	private MmfItemButton<Void> activityTypeItem;
   	
   	/**
   	 * Stays null when the device has neither ANT nor BLE support. In that case its row is hidden,
   	 * and its own listener is the only launcher of SENSORS_ACTIVITY, which is the branch that
   	 * dereferences it.
   	 */
   	private MmfItemButton<Void> sensorsItem;
   	/**
   	 * Created only when ANT support is present; otherwise the tire row is hidden.
   	 */
   	private MmfItemRadioList tireItem;
   	/**
   	 * Holds an MmfItemButtonDouble when the workout activity is for routes and an MmfItemText
   	 * otherwise. The casts in routeResponse, MyRemoveRouteListener and the ROUTE_ACTIVITY result
   	 * all rely on the double-button form.
   	 */
   	private AbstractItemBase routeItem;
   	/**
   	 * Left null when the brand check hides the live-tracking row.
   	 */
   	private MmfItemToggleButton liveTrackingItem;
   	private MmfItemButtonSocial facebookItem;
   	private MmfItemButtonSocial twitterItem;
   	
   	/**
   	 * Shared route manager instance, so a route chosen on the Routes screen is read back here
   	 * through getRouteState and getRouteName.
   	 */
   	private WorkoutRouteManager addedRouteManager = null;
   	
   	private Button startRecordButton = null;
   	private SocialManager socialManager = SocialManager.getInstance();
   	private boolean attemptPublishAuth = false;
   	
   	/**
   	 * True means the next onPause keeps pre-record running. onResume resets it to false, so it
   	 * only covers the navigation that set it.
   	 */
   	private boolean shouldLeaveGpsRunning = false;
				
	@Override
    public String getAnalyticsKey() {
		return "Record_Setup";
	}
	
   	/**
   	 * Hands the layout and title resources to the base activity.
   	 */
   	public RecordSetup() {
		super(R.layout.recordsetup, R.string.workout);
	}
       
	public static Intent createIntent(Activity caller) {
    	return new Intent(caller, RecordSetup.class);
    }
	
	public static void show(Activity caller) { 
		show(false, caller);
	}
	
	/**
	 * With forwardResult, the result this screen would return goes to the caller's own caller
	 * instead.
	 */
	public static void show(boolean forwardResult, Activity caller) { 		
		Intent intent = createIntent(caller);
		
		if (forwardResult) {
			intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_FORWARD_RESULT);
		}
		
		caller.startActivity(intent); 
	}    
    
    /**
     * Opens this screen for a result under the caller's request code.
     */
    public static void show(int resultId, Activity caller) { 
    	caller.startActivityForResult(createIntent(caller), resultId); 
    }
	
	/***********************************************************************************************
	 * 
	 * Settings
	 * 
	 **********************************************************************************************/
    @Override
	public void setupViews(Bundle savedInstanceState) {
		// Must be loaded first, because getRoutesItem, loadScreenWarnings and the start checks all
		// dereference workoutActivity.
		workoutActivity = WorkoutManager.getUsersWorkoutActivity(this);
		
		addedRouteManager = WorkoutRouteManager.getInstance();

		startRecordButton = (Button) findViewById(R.id.btnBegin);
		startRecordButton.setOnClickListener(new MyStartRecordListener());
		
		// Setup the social listeners
		socialActivityRegistration = socialManager.registerActivityForSocial(this);
		
		// Built after the social registration, since the bar is constructed with it.
		sensorBar = setupSensorBar();
		
		activityTypeItem = new MmfItemButton<Void>(this, getString(R.string.activity), workoutActivity.getLegacyName(), false, new MyWorkoutTypeListener());
		MmfItemWidget activityTypeRow = (MmfItemWidget)findViewById(R.id.activityTypeRow);
		activityTypeRow.wrap(activityTypeItem);

		// Building the route item also changes route-manager state: it may register this screen as
		// a listener or clear a stale route.
		routeItem = getRoutesItem();
		MmfItemWidget routeRow = (MmfItemWidget)findViewById(R.id.routeRow);
		routeRow.wrap(routeItem);
		
		// Hide the Sensor and Tire Row
		boolean antSupported = WFHardwareConnector.hasAntSupport(this);
		boolean btleSupported = HwSensorController.hasBTLESupport(this);
		
		// Three outcomes. With neither ANT nor BLE, the equipment, sensors and tire rows are
		// hidden. With BLE only, sensors are shown and the tire row is hidden. With ANT, all three
		// rows are shown.
		if(!antSupported && !btleSupported){
			MmfItemWidget equipmentRow = (MmfItemWidget)findViewById(R.id.equipmentRow);
			equipmentRow.setVisibility(View.GONE);
			
			MmfItemWidget sensorsRow = (MmfItemWidget)findViewById(R.id.sensorsRow);
			sensorsRow.setVisibility(View.GONE);

			MmfItemWidget tireRow = (MmfItemWidget)findViewById(R.id.tireRow);
			tireRow.setVisibility(View.GONE);
			
		} else {
			MmfItemWidget equipmentRow = (MmfItemWidget)findViewById(R.id.equipmentRow);
			equipmentRow.wrap(new MmfItemSettingsGroup(this, getString(R.string.equipment)));
			
			sensorsItem = new MmfItemButton<Void>(this, getString(R.string.sensorsettings), Utils.getSensorText(), false, new MySensorsListener());
			MmfItemWidget sensorsRow = (MmfItemWidget)findViewById(R.id.sensorsRow);
			sensorsRow.wrap(sensorsItem);

			if(antSupported){
				tireItem = new MmfItemRadioList(this, getString(R.string.tiresize), TIRE_SIZES, TireSize.getSelectedTire(), new MyTireSizeListener());
				MmfItemWidget tireRow = (MmfItemWidget)findViewById(R.id.tireRow);
				tireRow.wrap(tireItem);
			} else {
				MmfItemWidget tireRow = (MmfItemWidget)findViewById(R.id.tireRow);
				tireRow.setVisibility(View.GONE);
			}
		}
		
		// Live tracking is hidden for one brand
		if(AppConfig.getBrand() != 10){
			liveTrackingItem = new MmfItemToggleButton(this, getString(R.string.liveTracking), UserInfo.getLiveTracking(), new MyLiveTrackingListener());
			MmfItemWidget liveTrackingRow = (MmfItemWidget)findViewById(R.id.liveTrackingRow);
			liveTrackingRow.wrap(liveTrackingItem);
		} else {
			MmfItemWidget liveTrackingRow = (MmfItemWidget)findViewById(R.id.liveTrackingRow);
			liveTrackingRow.setVisibility(View.GONE);
		}

		MmfItemSettingsGroup social = new MmfItemSettingsGroup(this, getString(R.string.socialAutoPost));
		MmfItemWidget socialPostingRow = (MmfItemWidget)findViewById(R.id.socialPostingRow);
		socialPostingRow.wrap(social);

		// The display name comes from the enum constant through Utils.correctCase. The row's share
		// state is filled in later by updateDisplay.
		facebookItem = new MmfItemButtonSocial(this, Utils.correctCase(SocialNetwork.FACEBOOK.name()), null, new MyFacebookListener());
		MmfItemWidget facebookRow = (MmfItemWidget)findViewById(R.id.facebookRow);
		facebookRow.wrap(facebookItem);
		
		twitterItem = new MmfItemButtonSocial(this, Utils.correctCase(SocialNetwork.TWITTER.name()), null, new MyTwitterListener());
		MmfItemWidget twitterRow = (MmfItemWidget)findViewById(R.id.twitterRow);
		twitterRow.wrap(twitterItem);

		// See if user summary loaded and at least required weight and height values set
		checkUserSummary();
		
		// See if we need to pop up warnings for the current activity
		loadScreenWarnings();
	}

	@Override
	public void onResume() {
		super.onResume();

		// An existing service instance is put back into pre-record. Otherwise the service is
		// started, and startPreRecord is not called here.
		RecordWorkoutService recordWorkoutService = RecordWorkoutService.getInstance();
		if (recordWorkoutService != null) {
			recordWorkoutService.startPreRecord();
		} else {
			Intent intent = new Intent(this, RecordWorkoutService.class);
			startService(intent);
		}
		
		// Cleared on every return to the screen, so a flag set before opening a sub-screen does
		// not carry over to a later pause.
		shouldLeaveGpsRunning = false;
		
		// A route that finished loading while the screen was stopped is reported at once.
		if (addedRouteManager != null && workoutActivity.getForRoutes()) {
			// Removes any earlier registration from getRoutesItem or the ROUTE_ACTIVITY result
			// before registering again.
			addedRouteManager.removeListener(this);
			addedRouteManager.addListener(this);
		}
		
		// Redraws the social icons and rows, since tokens or preferences may have changed on
		// another screen.
		updateDisplay();
	}
	
	@Override
	protected void onPause() {
		super.onPause();

		// Pre-record is cancelled only for a pause this screen did not cause by navigating, such
		// as leaving the app.
		if (!shouldLeaveGpsRunning) {
			RecordWorkoutService recordWorkoutService = RecordWorkoutService.getInstance();
			if (recordWorkoutService != null) {
				recordWorkoutService.cancelPreRecord();
			}
		}
	}

	
	
	@Override
	public void onStop()
	{
		// Unregisters the listener that getRoutesItem or the ROUTE_ACTIVITY result may have added,
		// so routeResponse is not delivered to a stopped screen. onResume registers it again,
		// which also reports a route that finished loading meanwhile.
		if(addedRouteManager != null) addedRouteManager.removeListener(this);
		
		// Null-guarded because onStop can run without setupViews having assigned the bar.
		if(sensorBar != null) {
			sensorBar.tearDownView();
		}
		super.onStop();
	}	
	
	/**
	 * Back goes to the Dashboard explicitly and closes this screen, instead of returning to
	 * whatever was below it.
	 */
	@Override
	public void onBackPressed(){
		Dashboard.show(this);
		finish();
	}
	
	@Override
	public boolean onCreateOptionsMenu( Menu menu )
	{
		super.onCreateOptionsMenu( menu );
		
		// Removes one item the base class adds, identified only by this fixed id. The menu is
		// shown only if some visible items remain.
		menu.removeItem( -100663293 );

		return menu.hasVisibleItems();
	}
	
	/**
	 * Called by the route manager while this screen is registered. Status -1 shows the
	 * download-failed text, 0 shows the new-route text, and 2 shows the route name with the remove
	 * icon visible. Any other status, a null route item, or a screen that is not visible leaves
	 * the row unchanged.
	 */
	@Override
	public void routeResponse(final int status, final String name, final int routeId) {
		if(routeItem != null && isVisible()){
			switch(status){
			case -1:
				((MmfItemButtonDouble)routeItem).setSecondaryIconHidden();
				((MmfItemButtonDouble)routeItem).setExtraText(getString(R.string.downloadRouteFailed) );

				updateDisplay();
				break;
			case 0:
				((MmfItemButtonDouble)routeItem).setSecondaryIconHidden();
				((MmfItemButtonDouble)routeItem).setExtraText(getString(R.string.newRoute) );
				
				updateDisplay();
				break;
			case 2:
				((MmfItemButtonDouble)routeItem).setSecondaryIconVisible();
				((MmfItemButtonDouble)routeItem).setExtraText(name);

				updateDisplay();
				break;
			default:
				break;
			}
		}
	}
	
	
	/**
	 * Runs only for a logged-in user. A null cached summary opens Profile and skips the
	 * completeness check.
	 */
	protected void checkUserSummary() {
		UserManager userManager = new UserManager();
		if (UserInfo.getIsLoggedIn()) {
			UserSummary userSummary = userManager.getUserSummaryCached(UserInfo.getUserIdAsLong());
			
			// Opens Profile with request code 0, which matches no case in onActivityResult, so its
			// result only gets the common refresh and warnings. The early return skips the
			// completeness prompt.
			if (userSummary == null) {
				Profile.show(0,this);
				return;
			}
			
			// A summary that exists but lacks the values the calorie calculator needs triggers the
			// prompt, which offers to open the profile.
			if (!CalorieCalculator.hasRequiredUserSummary(userSummary)) {
				showUserSummaryIncomplete();
			}
		}
	}

	
	/***********************************************************************************************
	 * 
	 * Setup methods
	 * 
	 **********************************************************************************************/
	

	protected MMFSensorBar setupSensorBar() {
		// The bar is attached to the layout's sensor-bar container and shows every icon.
		RelativeLayout lRecordWorkoutSensorBar = (RelativeLayout) findViewById(R.id.lRecordWorkoutSensorBar);

		MMFSensorBar sensorBar = new MMFSensorBar(this, this.socialActivityRegistration);
		sensorBar.setShowAllIcons(true);
		sensorBar.setupView(lRecordWorkoutSensorBar);

		return sensorBar;
	}
	
	/**
	 * Example: when the manager reports an empty or missing name, the row shows the newRoute
	 * string instead.
	 */
	protected String getRoute() {
		String name = addedRouteManager.getRouteName();
		if(Utils.isEmpty(name)) name = getString(R.string.newRoute);		
		return name;
	}

	/**
	 * For route activities, a route state of 1 registers this screen for routeResponse, while
	 * states -1 and 0 clear the route; other states keep it. The remove icon is hidden whenever no
	 * route name is set. For other activities the route is always cleared and a read-only "not
	 * trackable" row is returned.
	 */
	protected AbstractItemBase getRoutesItem() {
		if (workoutActivity.getForRoutes()) {
			MmfItemButtonDouble<Void, Void> routesItem;

			int routeState = addedRouteManager.getRouteState(); 
			switch(routeState){
			case 1:
				addedRouteManager.addListener(this);
				break;
			case -1:
			case 0:
				addedRouteManager.removeRoute();
				break;
			default:
				break;
			}
			
			routesItem = new MmfItemButtonDouble<Void, Void>(this, getString(R.string.route), getRoute() ,new MyRouteListener(), new MyRemoveRouteListener());
			routesItem.setSecondaryIcon(getResources().getDrawable(R.drawable.remove));
			
			if(Utils.isEmpty(addedRouteManager.getRouteName()))
				routesItem.setSecondaryIconHidden();

			return routesItem;
		} else {
			MmfItemText item = new MmfItemText(this, getString(R.string.route), getString(R.string.notTrackable));
			addedRouteManager.removeRoute();
			return item;
		}
	}

	
	/***********************************************************************************************
	 * 
	 * Display
	 * 
	 **********************************************************************************************/
	protected void updateDisplay() {
		// A network counts as sharing only if it has a publish token and either post-on-start or
		// post-on-interval is enabled. Example: with no Facebook token but post-on-start true,
		// fbShare stays false, while fbShareStart still passes true. Both networks follow the same
		// steps.
		sensorBar.updateFacebookIcon();
		sensorBar.updateTwitterIcon();
		sensorBar.updateGpsIcon();
		
		boolean fbShare = false;
		if (this.socialManager.hasPublishToken(SocialNetwork.FACEBOOK, this.socialActivityRegistration)) {
			if (UserInfo.getSocialPostOnStart(SocialNetwork.FACEBOOK) || UserInfo.getSocialPostOnInterval(SocialNetwork.FACEBOOK)) {
				fbShare = true;
			}
			
		}

		boolean fbShareStart = UserInfo.getSocialPostOnStart(SocialNetwork.FACEBOOK);
		boolean fbShareInterval = UserInfo.getSocialPostOnInterval(SocialNetwork.FACEBOOK);
		String fbShareIntervalUnit = UserInfo.getSocialPostOnIntervalUnit(SocialNetwork.FACEBOOK);
		int fbShareIntervalFrequency = UserInfo.getSocialPostOnIntervalFrequency(SocialNetwork.FACEBOOK);
		facebookItem.setState(fbShare, fbShareStart, fbShareInterval, fbShareIntervalUnit, fbShareIntervalFrequency);
		
		boolean twShare = false;
		if (this.socialManager.hasPublishToken(SocialNetwork.TWITTER, this.socialActivityRegistration)) {
			if (UserInfo.getSocialPostOnStart(SocialNetwork.TWITTER) || UserInfo.getSocialPostOnInterval(SocialNetwork.TWITTER)) {
				twShare = true;
			}
			
		}

		boolean twShareStart = UserInfo.getSocialPostOnStart(SocialNetwork.TWITTER);
		boolean twShareInterval = UserInfo.getSocialPostOnInterval(SocialNetwork.TWITTER);
		String twShareIntervalUnit = UserInfo.getSocialPostOnIntervalUnit(SocialNetwork.TWITTER);
		int twShareIntervalFrequency = UserInfo.getSocialPostOnIntervalFrequency(SocialNetwork.TWITTER);
		twitterItem.setState(twShare, twShareStart, twShareInterval, twShareIntervalUnit, twShareIntervalFrequency);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		// Result code 3 is always handled here; other results may be consumed by the base class
		if (resultCode != 3
				&& checkActivityResult(resultCode, data)) { 
			return;
		}
		
		// Reached for result code 3 and for any result the base class's checkActivityResult does
		// not consume.
		switch (requestCode) {
    	case WORKOUT_ACTIVITY:
    		if (resultCode == Activity.RESULT_OK) {
    			// A RESULT_OK from the activity picker is expected to carry the chosen
    			// WorkoutActivity under the "workoutActivity" extra.
    			Bundle extras = data.getExtras();
    			workoutActivity = (WorkoutActivity) extras.get("workoutActivity");
    			WorkoutManager.saveWorkoutActivity(workoutActivity);
    			activityTypeItem.setExtraText(workoutActivity.getLegacyName());
    			// The route row is rebuilt because whether routes apply depends on the newly
    			// chosen activity. This can clear a selected route or register this screen as a
    			// listener.
    			routeItem = getRoutesItem();
	    		MmfItemWidget routeRow = (MmfItemWidget)findViewById(R.id.routeRow);
	    		routeRow.wrap(routeItem);
    		}
    		break;
    	case ROUTE_ACTIVITY:
    		// Same state handling as getRoutesItem. State 1 registers for routeResponse and shows
    		// the name. States 0 and -1 clear the route and show the new-route text. State 2 shows
    		// the name with the remove icon.
    		switch(addedRouteManager.getRouteState()){
    		case 1:
				addedRouteManager.addListener(this);
				((MmfItemButtonDouble<Void, Void>)routeItem).setSecondaryIconVisible();
				((MmfItemButtonDouble<Void, Void>)routeItem).setExtraText(addedRouteManager.getRouteName());
    			break;
    		case 0:
    		case -1:
    			addedRouteManager.removeRoute();
				((MmfItemButtonDouble<Void, Void>)routeItem).setSecondaryIconHidden();
				((MmfItemButtonDouble<Void, Void>)routeItem).setExtraText(getString(R.string.newRoute));
    			break;
    		case 2:
				((MmfItemButtonDouble<Void, Void>)routeItem).setSecondaryIconVisible();
				((MmfItemButtonDouble<Void, Void>)routeItem).setExtraText(addedRouteManager.getRouteName());
    			break;
    		}
    		break;
		case SENSORS_ACTIVITY:
			// Sensor choices may have changed, so both the bar icons and the row's summary text
			// are refreshed.
			sensorBar.updateSensorIcons();
			sensorsItem.setExtraText(Utils.getSensorText());
    		break;
		case FACEBOOK_SETUP:
			sensorBar.updateFacebookIcon();
    		break;
		case TWITTER_SETUP:
			sensorBar.updateTwitterIcon();
    		break;
		case PROFILE_STATISTICS:
			// After the user returns from editing the profile, this fetches the profile info again
			// on the shared network thread.
			NetworkThread thd = NetworkThread.getInstance();
			thd.execute(getApplicationContext(), new MMFAPIProfile.GetProfileInfo(), null, null, true);
			break;
    	}
		
		// Runs for every request code, including ones with no case, such as 0 and START_WORKOUT.
		// Because loadScreenWarnings runs again too, the GPS dialog reappears after any returned
		// result while GPS stays off on a route activity.
		updateDisplay();
		loadScreenWarnings();
	}
	
	/***********************************************************************************************
	 * 
	 * Screen Warnings / Errors
	 * 
	 **********************************************************************************************/

	/**
	 * Checks gps availability and other warnings when coming back to the screen
	 */	
	protected void loadScreenWarnings() {
		// Check if GPS enabled
		if (workoutActivity.getForRoutes()) { 
	    	// On a route activity with GPS off, Yes opens the system location settings under
	    	// request code 0, and No simply closes the dialog.
	    	if (!GpsManager.isGpsEnabled()) {
	    		String noLocation = getString(R.string.noLocationSettingsRoutes);
	    		String enableLocation = getString(R.string.bestAccuracy);
	    		String askFixLocation = getString(R.string.gotoLocationSettings);

	    		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int which) {
	    				if (which == DialogInterface.BUTTON_POSITIVE) {
	    					Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
	    					startActivityForResult(intent, 0);
	    				}
	    			}
	    		};

	    		AlertDialog alert = new AlertDialog.Builder(this).create();
	    		alert.setTitle(getString(R.string.gpsSettingsTitle));
	    		alert.setMessage(noLocation + " " + enableLocation + " " + askFixLocation);
	    		alert.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.yes), listener);
	    		alert.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.no), listener);
	    		alert.setCancelable(true);
	    		alert.show();
	    	}			
		} else { // setup warn not trackable user setting
			// A one-time notice: the flag is saved before the dialog is shown, so the warning
			// appears only on the first visit that finds it unset.
			boolean warnNonTrackable = UserInfo.getUserInfoDataBoolean("warnNonTrackable");
			
			if (!warnNonTrackable) {
				UserInfo.setUserInfoDataBoolean("warnNonTrackable", true);
				// show alert
				DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Don't need to handle this
					}
				};

				AlertDialog alert = new AlertDialog.Builder(this).create();
				alert.setTitle(getString(R.string.warning));
				alert.setMessage(getString(R.string.nonTrackableWarning, Branding.txtProductName));
				alert.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok), listener);
				alert.setCancelable(true);
				alert.show();
			}
			
		}
	}

	
	/**
	 * Yes opens Profile under PROFILE_STATISTICS, so the result triggers a fresh profile fetch in
	 * onActivityResult.
	 */
	private void showUserSummaryIncomplete() {

		AlertDialog alert = new AlertDialog.Builder(this).create();
		
		alert.setMessage(getString(R.string.userSummaryIncomplete));
		
		alert.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.yes), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				Profile.show(PROFILE_STATISTICS,RecordSetup.this);
				dialog.dismiss();
			}
		});
		alert.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.no), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		alert.setCancelable(true);
		alert.show();
	}
	
	/***********************************************************************************************
	 * 
	 * Start Workout logic
	 * 
	 **********************************************************************************************/
	
	private void checkStartWorkout() {
		// With GPS off on a route activity, the user is asked to enable it. With GPS on, a missing
		// status or no fix shows the no-fix alert. A non-route activity, or a null
		// GpsStatusService, goes straight to recording.
		if (workoutActivity.getForRoutes() && !GpsManager.isGpsEnabled()) {
    		enableGpsAlert();
		} else {
			if (workoutActivity.getForRoutes()) {
				GpsStatusService gpsStatusService = GpsStatusService.getInstance();
				
				if (gpsStatusService != null) {
					GpsStatusEvent gpsStatus = gpsStatusService.getGpsStatus();
					
					if (gpsStatus == null || !gpsStatus.isGpsFix()) {
			    		noGpsFixAlert();
			    		return;
					}
					
				}
			}
			
			beginRecordWorkout();
		}		
	}
	
    /**
     * Yes opens the location settings under START_WORKOUT, and recording does not start from that
     * path. "Start anyway" begins recording without GPS. Cancelling only dismisses the dialog.
     */
    private void enableGpsAlert() {
    	String noLocation = getString(R.string.noLocationSettingsRoutes);
    	String enableLocation = getString(R.string.bestAccuracy);
    	String askFixLocation = getString(R.string.gotoLocationSettings);
    	
    	DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				if (which == DialogInterface.BUTTON_POSITIVE) {
					Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
					startActivityForResult(intent, START_WORKOUT);
				} else if (which == DialogInterface.BUTTON_NEGATIVE) {
					beginRecordWorkout();
				}				
			}
		};
		
		DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface dialog) {
				dialog.dismiss();
			}
		};
		
		AlertDialog alert = new AlertDialog.Builder(this).create();
		
		alert.setTitle(getString(R.string.gpsSettingsTitle));
		alert.setMessage(noLocation + " " + enableLocation + " " + askFixLocation);
		alert.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.yes), listener);
		alert.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.startAnyway), listener);
		alert.setCancelable(true);
		alert.setOnCancelListener(cancelListener);
		alert.show();
    }
    
    /**
     * "Learn more" opens the GPS FAQ under request code 1, and recording does not start. "Start
     * anyway" begins recording without a fix.
     */
    private void noGpsFixAlert() {
    	DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				if (which == DialogInterface.BUTTON_POSITIVE) {
					WebViewWindow.showGpsFaq(1, RecordSetup.this);
				} else if (which == DialogInterface.BUTTON_NEGATIVE) {
					beginRecordWorkout();
				}				
			}
		};
		
		DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface dialog) {
				dialog.dismiss();
			}
		};
		
		AlertDialog alert = new AlertDialog.Builder(this).create();
		
		alert.setMessage(getString(R.string.workoutNoGpsFix));
		alert.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.learnMore), listener);
		alert.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.startAnyway), listener);
		alert.setCancelable(true);
		alert.setOnCancelListener(cancelListener);
		alert.show();
    }
    
    private void beginRecordWorkout() {
    	// First need to flag the recordWorkoutService to TRACK
		RecordWorkoutService recordWorkoutService = RecordWorkoutService.getInstance();
		// Without a service instance, nothing happens and the screen stays open.
		if (recordWorkoutService != null) {
			recordWorkoutService.startRecording();
			// Set before finish() so that the onPause that follows does not cancel the service.
			shouldLeaveGpsRunning = true;
			
			// Forwarding the result hands this screen's pending result to the recording screen,
			// since this screen finishes right after.
			RecordWorkout.show(true, this);
			finish();
		}
    }

	/***********************************************************************************************
	 * 
	 * Listeners
	 * 
	 **********************************************************************************************/
	protected class MyStartRecordListener implements View.OnClickListener{
		@Override
		public void onClick(View v) {
			checkStartWorkout();
		}
	}
	
	protected class MyWorkoutTypeListener implements MmfItemButton.OnClickListener<Void>{
		@Override
		public boolean onClick(View v, Void data) {
			// Every sub-screen launch below sets the flag first, so pre-record survives the pause
			// that the launch causes.
			shouldLeaveGpsRunning = true;
			WorkoutActivities.show(WORKOUT_ACTIVITY, RecordSetup.this);
			return true;
		}
	}

	
    protected class MyTwitterListener implements MmfItemButton.OnClickListener<Void> {
    	public boolean onClick(View v, Void data) {
    		shouldLeaveGpsRunning = true;
    		SocialSettings.show(SocialNetwork.TWITTER, TWITTER_SETUP, RecordSetup.this);
    		return true;
    	}
    }

    
    protected class MyFacebookListener implements MmfItemButton.OnClickListener<Void> {
    	public boolean onClick(View v, Void data) {
    		shouldLeaveGpsRunning = true;
    		SocialSettings.show(SocialNetwork.FACEBOOK, FACEBOOK_SETUP, RecordSetup.this);
    		return true;
    	}
    }

    
    protected class MyTireSizeListener implements MmfItemRadioList.OnClickListener {
		@Override
		public void onClick(int which) {
			// The chosen index is saved as soon as it is picked; nothing is applied on return.
			TireSize.saveTireSize(which);
		}
	}
    

	protected class MyCoachingListener implements MmfItemButton.OnClickListener<Void>{
		@Override
		public boolean onClick(View v, Void data) {
			shouldLeaveGpsRunning = true;
			Intent intent = CoachingSetup.createIntent(RecordSetup.this);
			startActivity(intent);
			return true;
		}
	}


	protected class MyRouteListener implements MmfItemButton.OnClickListener<Void>{
		@Override
		public boolean onClick(View v, Void data) {
			// The Routes screen is scoped by the activity's route type and id. Its outcome is read
			// from the shared route manager in the ROUTE_ACTIVITY result.
			long routeTypeId = workoutActivity.getRouteTypeId();
			
			shouldLeaveGpsRunning = true;
			Routes.show(Routes.RouteMode.PREWORKOUT, routeTypeId, workoutActivity.getId(), ROUTE_ACTIVITY, RecordSetup.this);
			return true;
		}
	}
	
	
	protected class MyRemoveRouteListener implements MmfItemButton.OnClickListener<Void>{
		@Override
		public boolean onClick(View v, Void data) {
			// After the route is cleared, getRoute supplies the new-route fallback whenever the
			// manager's name is empty, and the remove icon is hidden.
			addedRouteManager.removeRoute();
			
			if(routeItem != null){
				((MmfItemButtonDouble)routeItem).setSecondaryIconHidden();
				((MmfItemButtonDouble)routeItem).setExtraText(getRoute() );
				updateDisplay();
			}
			return true;
		}
	}

    
	protected class MySensorsListener implements MmfItemButton.OnClickListener<Void>{
		@Override
		public boolean onClick(View v, Void data) {
			shouldLeaveGpsRunning = true;
			SensorSettings.show(SENSORS_ACTIVITY, RecordSetup.this);
			return true;
		}
	}

	
	protected class MyLiveTrackingListener implements MmfItemToggleButton.OnToggleListener {
		@Override
		public void onToggle(View v, boolean isChecked) {
			// The preference is saved immediately, and the bar's live icon is redrawn to match.
			UserInfo.setLiveTracking( isChecked );
			sensorBar.updateLiveIcon();
		}
	}
	
}
