/*
 * Shows a route's details in four tabs (summary, climbs, courses, leaders) beside a map of its
 * path, starting from a RouteInfo or a WorkoutInfo passed in the launching intent. setupViews
 * decides where the RouteInfo comes from: it is used as passed, fetched from the server by the
 * workout's route id, or built on a background task from the workout's stored locations. The
 * network path and the background path both end by running processOnCompleteResponse on the UI
 * thread. That runnable builds the tabs and the map overlay, or shows an error and finishes when
 * no route was obtained. setMapView moves the one mapView between the small summary container and
 * the full-screen container, and the back button and the menu follow that toggle.
 */
package com.velvadex.android.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.google.android.maps.Overlay;
import com.velvadex.android.R;
import com.velvadex.android.activity.components.MmfViewSwitcher;
import com.velvadex.android.activity.core.MMFBaseActivity;
import com.velvadex.android.activity.overlay.MapPathOverlay;
import com.velvadex.android.activity.overlay.RouteOverlay;
import com.velvadex.android.api.ApiRequest;
import com.velvadex.android.api.MMFAPIRoutes;
import com.velvadex.android.api.data.RouteInfo;
import com.velvadex.android.api.data.RoutesInfo;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.dal.routes.WorkoutRouteManager;
import com.velvadex.android.dal.workouts.WorkoutActivity;
import com.velvadex.android.dal.workouts.WorkoutInfo;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.sensor.gps.GpsManager;
import com.velvadex.android.storage.UserInfo;
import com.velvadex.android.thread.NetworkThread;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens for clicks on the fullscreen and bookmark buttons, and takes the view switcher's load
 * and hide callbacks so it can pass them to the matching tab component.
 */
public class RouteDetails extends MMFBaseActivity implements View.OnClickListener, MmfViewSwitcher.OnViewLoadedListener {	
	/**
	 * Selects which tab opens first; DISPLAY_DEFAULT leaves the switcher's own first tab, and any
	 * other value is mapped to a tab id by displayModeToTabId.
	 */
	public static final int DISPLAY_DEFAULT = 0;
	public static final int DISPLAY_SUMMARY = 1;
	public static final int DISPLAY_CLIMBS = 2;
	public static final int DISPLAY_COURSES = 3;
	public static final int DISPLAY_LEADERS = 4;
	
	/**
	 * onActivityResult refreshes the course list when this code comes back and the list has been
	 * built.
	 */
	public static final int REQUEST_COURSE = 1; // used to tell the CoureseList that it just returned
	
	/**
	 * Intent extra keys written by the show methods and read in setupViews; at least one of the
	 * two info extras must be present or setupViews throws.
	 */
	public final static String WORKOUT_INFO = "workoutInfo";
	public final static String ROUTE_INFO = "routeInfo";
	public static final String DISPLAY_MODE = "displayMode";
	
	private WorkoutManager workoutManager;
	private RouteInfo routeInfo;
	private WorkoutInfo workoutInfo;
	private WorkoutActivity workoutActivity;
	/**
	 * Points of a locally stored path; when set, the overlay is drawn from them instead of being
	 * loaded by route id.
	 */
	private List<Location> routePoints;
	
	private ViewGroup summary;
	private Climbs climbs;
	private LeaderList leaderList;
	private CourseList courses;
	private RelativeLayout bigMap;
	private RelativeLayout littleMap;
	private MmfViewSwitcher viewSwitcher;
	
	private RouteOverlay routeOverlay;
	private Button btnFullscreen;
	private Button btnBookmark;
	
	private int displayMode;
	
	/**
	 * Created once per activity, so the same listener instances receive every overlay and
	 * route-fetch callback.
	 */
	private MapPathOverlay.MapOverlayListener mapOverlayListener = new MyMapOverlayListener();
	private MyRouteNetworkListener routeNetworkListener = new MyRouteNetworkListener();
	
	/**
	 * Tab ids returned by addSwitcherView, assigned in setupTabs; -1 marks a tab that has not been
	 * added yet.
	 */
	private int summaryId = -1;
	private int climbId = -1;
	private int coursesId = -1;
	private int leaderId = -1;
	
	/*
	 * Activity Start
	 */
	
	public static void show(WorkoutInfo workoutInfo, int requestCode, Activity caller) {
		// Uses DISPLAY_DEFAULT, so the switcher keeps its first tab.
		show(workoutInfo, DISPLAY_DEFAULT, requestCode, caller);
	}
	
	public static void show(WorkoutInfo workoutInfo, int displayMode, int requestCode, Activity caller) {
		Intent intent = new Intent(caller, RouteDetails.class);
		intent.putExtra(WORKOUT_INFO, workoutInfo);
		intent.putExtra(DISPLAY_MODE, displayMode);
		caller.startActivityForResult(intent, requestCode);
	}
	
	/**
	 * A route-based launch sends no display mode and no workout, so setupViews falls back to
	 * DISPLAY_DEFAULT and workoutInfo stays null for the course list.
	 */
	public static void show(RouteInfo ri, int requestCode, Activity caller){
		Intent intent = new Intent(caller, RouteDetails.class);
		intent.putExtra(ROUTE_INFO, ri);
		caller.startActivityForResult(intent, requestCode);
	}

	/**
	 * Passes the layout, title and map container ids to the base activity, which supplies the
	 * mapView used throughout.
	 */
	public RouteDetails() {
		super(R.layout.routedetails, R.string.routeDetails, R.id.route_bigMap);
	}
	
	@Override
	public String getAnalyticsKey() {
		return "Settings_Report_Problem";
	}
	
	/*
	 * onCreate
	 */
	
	@Override
	public void setupViews(Bundle savedInstanceState) {
		Intent intent = getIntent();
		
		workoutManager = new WorkoutManager(this);
		
		routeInfo = (RouteInfo)intent.getSerializableExtra(ROUTE_INFO);
		workoutInfo = (WorkoutInfo)intent.getSerializableExtra(WORKOUT_INFO);
		displayMode = intent.getIntExtra(DISPLAY_MODE, DISPLAY_DEFAULT);
		
		// Hidden at start; from then on its visibility is the fullscreen flag read by
		// onBackPressed, onPrepareOptionsMenu and onLoadComplete.
		bigMap = (RelativeLayout)findViewById(R.id.route_bigMap);
		bigMap.setVisibility(View.GONE);
		
		// No route and no workout is a hard failure, and the exception names the calling activity
		// when one is known; a workout with a route id is fetched, a workout without one is built
		// locally.
		if (routeInfo == null) {
			if (workoutInfo == null) {
				ComponentName cn = getCallingActivity();
				String msg = "";
				if (cn != null)
					msg = cn.flattenToShortString();
				throw new NullPointerException("routeInfo or workoutInfo must be supplied to the window. " + msg);
			}
			
			if (workoutInfo.getRouteId() != null) {
				// The best known location is sent with the request when there is one; with no fix,
				// lat and lon go as null.
				Location lastLoc = GpsManager.getInstance().getBestLocation();
				Double lat = lastLoc == null ? null : lastLoc.getLatitude();
				Double lon = lastLoc == null ? null : lastLoc.getLongitude(); 
				
				MMFAPIRoutes.GetRoutes gr = new MMFAPIRoutes.GetRoutes();
				gr.init(lat, lon, workoutInfo.getRouteId());
				// The same listener object handles both completion and cancellation of the fetch.
				NetworkThread.getInstance().execute(this, gr, routeNetworkListener, routeNetworkListener);
			}
			else{	
				LocalRouteInfoCreation task = new LocalRouteInfoCreation();
				task.execute(workoutInfo);
			}
		}
		else{
			if (routeInfo.isLocalOnly()){
				// Passing the existing RouteInfo skips building a new one, so only its points and
				// start coordinates are loaded; workoutInfo may be null here because params[0] is
				// read only when localInfo is null.
				LocalRouteInfoCreation task = new LocalRouteInfoCreation(routeInfo);
				task.execute(workoutInfo);
			}
			else{
				// Looked up before setupTabs because the leader list is built with
				// workoutActivity.
				workoutActivity = workoutManager.getWorkoutActivityBlocking(routeInfo.getActivityTypeId());
				setupTabs();
			}
		}
	}
	
	@Override
	public void setupOverlays(Bundle savedInstanceState){
		// While routeInfo is still null nothing is drawn; processOnCompleteResponse calls this
		// again with routeInfo set.
		if (routeInfo != null) {
			List<Overlay> mapOverlays = mapView.getOverlays();
			// Clearing first keeps repeated calls from stacking more than one route overlay on the
			// map.
			mapOverlays.clear();
			mapView.setClickable(false);
			
			if(routePoints != null){
				routeOverlay = new RouteOverlay(mapView, true, true, routePoints, 0x4DFF0000);
				routeOverlay.setListener(mapOverlayListener);
			} else {
				// A route id of 0 means there is no server route to fetch. In that case
				// routeOverlay keeps its previous value and is added only if it is not null.
				if (routeInfo.getId() != 0) { // no id, no route to draw
					routeOverlay = new RouteOverlay(mapView, true, true, routeInfo.getId().intValue(), 0x4DFF0000);
					routeOverlay.setListener(mapOverlayListener);
				}
			}
			if (routeOverlay != null)
				mapOverlays.add(routeOverlay);
		}
	}
	
	/**
	 * Builds route data from local storage off the UI thread, then hands it to the activity in
	 * onPostExecute.
	 */
	private class LocalRouteInfoCreation extends AsyncTask<WorkoutInfo, Void, Void> {
		RouteInfo localInfo = null;
		List<Location> localPoints;

		public LocalRouteInfoCreation(){
			super();
		}
		
		public LocalRouteInfoCreation(RouteInfo routeInfo) {
			this.localInfo = routeInfo;
		}
		
		@Override
		protected Void doInBackground(WorkoutInfo... params) {
			// A new RouteInfo is built only when none was given and a workout was passed; the
			// no-argument constructor depends on that workout argument.
			if(localInfo == null && params.length > 0){
				localInfo = new RouteInfo();
				localInfo.setRouteName(params[0].getRouteName());
				localInfo.setId(params[0].getRouteId());
				// localWorkoutId ties the RouteInfo to the stored workout whose locations are read
				// next.
				localInfo.localWorkoutId = Long.valueOf(params[0].getLocalId());
				if(params[0].getDistance() != null)
					localInfo.distance = params[0].getDistance().floatValue();
				// The workout holds its activity type id as a string, so it is parsed to a long
				// here.
				localInfo.setActivityType(Long.parseLong(params[0].getActivityTypeId()), null);
			}
			localPoints = workoutManager.getRouteLocationsBlocking(localInfo.getLocalWorkoutId().longValue());
			// The first stored point becomes the route's start; a null or empty list leaves the
			// start coordinates as they were.
			if(localPoints != null && localPoints.size() > 0){
				localInfo.startLatitude = localPoints.get(0).getLatitude();
				localInfo.startLongitude = localPoints.get(0).getLongitude();
			}
			
			return null;
		}
		
		@Override
		protected void onPostExecute(Void v) {	
			// routeInfo must be assigned before the runnable runs, because the runnable decides
			// between showing the route and showing an error by testing it.
			routeInfo = localInfo;
			routePoints = localPoints;
			// onPostExecute runs on the UI thread, so this blocking lookup runs there too.
			workoutActivity = workoutManager.getWorkoutActivityBlocking(localInfo.getActivityTypeId());
			runOnUiThread(processOnCompleteResponse);
		} 
	}
	
	private class MyRouteNetworkListener implements ApiRequest.OnCompleteListener, ApiRequest.OnCancelledListener {
		@Override
		public void onComplete(ApiRequest.MMFAPIRequestChain requestChain, ApiRequest.MMFAPIResponse response) {
			// Any other response data is treated as a failed load, as is an empty route list.
			if(response.getData() instanceof RoutesInfo){
				RoutesInfo ris = (RoutesInfo)response.getData();
				ArrayList<RouteInfo> routes = ris.getRoutes();
				// Only the first route in the response is shown; an empty list counts as a failed
				// load.
				if (routes.size() > 0) {
					routeInfo = routes.get(0);
					workoutActivity = workoutManager.getWorkoutActivityBlocking(routeInfo.getActivityTypeId()); // TODO: Move this to a thread.
				}
				else
					routeInfo = null;
			}
			else
				routeInfo = null;
			
			// Posted so the view work happens on the UI thread, whichever thread delivers the
			// response.
			runOnUiThread(processOnCompleteResponse);
		}

		@Override
		public void onCancelled(ApiRequest.MMFAPIRequestChain requestChain) {
			// A cancelled fetch leaves nothing to show, so the window closes.
			finish();
		}
		
	}
	
	/**
	 * Completion step shared by the server fetch and the local build; routeInfo decides between
	 * showing the route and showing an error.
	 */
	private Runnable processOnCompleteResponse = new Runnable() {
		@Override
		public void run() {
			
			// Only logs the wrong-thread case; the work below still runs.
			if (!Utils.isUiThread())
				MmfLogger.reportError("RouteDetails processOnCompleteResponse not on ui thread.", null);
			
			if (routeInfo != null) {
				setupTabs();
				setupOverlays(null);
				// setupOverlays leaves routeOverlay unset when there are no points and the route
				// id is 0, so the map is only started and shown when an overlay exists.
				if (routeOverlay != null) {
					routeOverlay.start();
					setMapView(false);
				}
			}
			else {
				// The dialog is shown only while the window is visible, and both its button and
				// cancelling it finish the window, so it is never left open without a route.
				if (isVisible()) {
					AlertDialog dl = new AlertDialog.Builder(RouteDetails.this).create();
					dl.setMessage(getString(R.string.errorLoadingRoute));
					dl.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(final DialogInterface dialog,
								final int which) {
							finish();
						}
					});
					dl.setOnCancelListener(new DialogInterface.OnCancelListener() {
						@Override
						public void onCancel(final DialogInterface dialog) {
							finish();
						}
					});
					dl.show();
				}
				else {
					finish();
				}
			}
			
		}
	};
	
	private class MyMapOverlayListener implements MapPathOverlay.MapOverlayListener {
		@Override
		public void onError(MapPathOverlay mapOverlay, int errorCode, String msg) {
			// On a load failure the small map is emptied and an alert is raised; the fullscreen
			// button stays hidden because onLoadStart hid it.
			littleMap.removeAllViews();
			Utils.getAlertWindow(getString(R.string.error), 
					getString(R.string.cantLoadRoute), 
					RouteDetails.this);
			
			MmfLogger.error(msg);
		}

		@Override
		public void onLoadComplete(MapPathOverlay mapOverlay) {
			// Puts the map back into whichever container is current so it fits the loaded route,
			// then refreshes the menu so the select item follows.
			setMapView(bigMap.getVisibility() == View.VISIBLE);
			supportInvalidateOptionsMenu();
		}

		@Override
		public void onLoadStart(MapPathOverlay mapOverlay) {
			// Hidden while the path loads so fullscreen cannot be opened before the overlay
			// exists; setMapView(false) shows it again.
			btnFullscreen.setVisibility(View.GONE);
		}
	}
	
	/*
	 * End onCreate
	 */
	

	/*
	 * Tab Setup
	 */
	
	private void setupTabs() {
		// The menu is rebuilt now that routeInfo is known, because onCreateOptionsMenu adds the
		// select item only for a route that is not local-only.
		supportInvalidateOptionsMenu();
		
		LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);		
		
		viewSwitcher = (MmfViewSwitcher) findViewById(R.id.mmfView);
		viewSwitcher.setOnViewLoadedListener(this);
		
		// The summary is built first because setupSummary assigns littleMap and btnFullscreen,
		// which setMapView and the overlay listener use later.
		summaryId = viewSwitcher.addSwitcherView(getString(R.string.routeSummary), setupSummary(li));
		
		climbs = new Climbs(this, routeInfo.getId(), routeInfo.key, routeInfo.max_climb, routeInfo.ascent, routeInfo.decent);
		climbId = viewSwitcher.addSwitcherView(getString(R.string.routeClimbs), climbs.getView(this, li));
		
		courses = new CourseList(this, routeInfo, workoutInfo);
		coursesId = viewSwitcher.addSwitcherView(getString(R.string.routeCourses), courses.getView());
		
		leaderList = new LeaderList(routeInfo.getId().intValue(), workoutActivity);
		leaderId = viewSwitcher.addSwitcherView(getString(R.string.routeLeaders), leaderList.getView(this));
		
		// The tab is selected only after all four are added, so each id is already assigned.
		if (displayMode != DISPLAY_DEFAULT) {			
			viewSwitcher.setSelectedTab(displayModeToTabId(displayMode));
		}
		
	}
	
	/**
	 * For example, DISPLAY_COURSES (3) returns coursesId, the id of the third tab added; an
	 * unknown mode logs an error and falls back to the summary tab.
	 */
	private int displayModeToTabId(int displayMode) {	
		int id;
		switch (displayMode) {
		case DISPLAY_CLIMBS:
			id = climbId;
			 break;
		case DISPLAY_COURSES:
			id = coursesId;
			 break;
		case DISPLAY_LEADERS:
			id = leaderId;
			 break;
		case DISPLAY_SUMMARY:
			id = summaryId;
			 break;
		
		default:
			MmfLogger.error("RouteDetails Unknown DisplayMode");
			id = summaryId;
		}
		
		return id;
	}
	
	@Override
	public void onViewLoaded(int tabId, View tabView) {
		// The summary tab is built in full up front, so only the other three tabs take load
		// callbacks.
		if (tabId == climbId) {			
			climbs.onViewLoaded(tabId, tabView);
		}
		else if (tabId == coursesId) {
			courses.onViewLoaded(tabId, tabView);
		}
		else if (tabId == leaderId){
			leaderList.onViewLoaded(tabId, tabView);
		}
	}
	
	@Override
	public void onViewHidden(int tabId, View tabView) {		
		// The null checks skip components that setupTabs has not created yet.
		if (tabId == climbId && climbs != null) {
			climbs.onViewHidden(tabId,  tabView);
		}
		else if (tabId == coursesId && courses != null) {
			courses.onViewHidden(tabId,  tabView);
		}
		else if (tabId == leaderId && leaderList != null) {
			leaderList.onViewHidden(tabId, tabView);
		}
	}
	
	/*
	 * End Tab Setup
	 */
	
	/*
	 * onCreate helper functions
	 */
	
	private View setupSummary(LayoutInflater li) {
		boolean english = UserInfo.isEnglishUnits();
		
		// The distance is held in miles and converted only for metric users, then shown to two
		// decimals; for example 3.0 becomes "3.00".
		String dist = String.format("%1$.2f", english ? routeInfo.distance: Utils.milesToKilometers(routeInfo.distance));
		String distUnitsAbv = getString(english ? R.string.mile : R.string.km);
		String elevUnitsAbv = getString(english ? R.string.feet : R.string.meter);		
		String cityState = routeInfo.getCityStateString();
		String activityName = routeInfo.getActivityTypeName(this);
		
		summary = (ViewGroup) li.inflate(R.layout.routedetails_summary, null);
		
		RelativeLayout mapWrapper = (RelativeLayout) summary.findViewById(R.id.courseSummary_noScrollWrapper);
		if (mapWrapper != null) {
			ViewGroup.LayoutParams lp = mapWrapper.getLayoutParams();
			
			Display display = getWindowManager().getDefaultDisplay();
			int h = display.getHeight();  
			int w = display.getWidth();
			// The longer screen side is used so the height does not change with orientation; for
			// example, on an 800x480 screen where 190dp is 285px, 800 - 285 gives 515. Any result
			// below 290 is raised to 290.
			int height = (w > h ? w : h) - Utils.dpToPx(190);
			
			lp.height = height < 290 ? 290 : height;
			
			mapWrapper.setLayoutParams(lp);
		}
		
		TextView title = (TextView) summary.findViewById(R.id.routeSummary_routeName);
		if (title != null)
			title.setText(routeInfo.getRouteName());
		
		TextView typeText = (TextView) summary.findViewById(R.id.routeSummary_routeType);
		if(typeText != null){
			if (!Utils.isEmpty(activityName))
				typeText.setText(activityName);
			else
				typeText.setVisibility(View.GONE);
		}
		
		TextView distanceText = (TextView) summary.findViewById(R.id.routeSummary_detailDistance);
		TextView distanceUnits = (TextView) summary.findViewById(R.id.routeSummary_detailDistanceUnits);
		if (distanceText != null)
			distanceText.setText(dist);
		if (distanceUnits != null)
			distanceUnits.setText(distUnitsAbv);
		TextView distanceTitle = (TextView) summary.findViewById(R.id.routeSummary_detailDistanceTitle);
		if (distanceTitle != null) {
			distanceTitle.setText(getString(R.string.distance).toUpperCase());
		}
		
		TextView startsInTitle = (TextView) summary.findViewById(R.id.routeSummary_detailLocationTitle);
		TextView startsInValue = (TextView) summary.findViewById(R.id.routeSummary_detailLocation);
		// With no city or state, both the value and its title are hidden rather than showing an
		// empty label.
		if (Utils.isEmpty(cityState)) {
			if (startsInValue != null) startsInValue.setVisibility(View.GONE);
			if (startsInTitle != null) startsInTitle.setVisibility(View.GONE);
		}
		else {
			if (startsInValue != null) startsInValue.setText(cityState); 
			if (startsInTitle != null) startsInTitle.setText(getString(R.string.routeStartsIn).toUpperCase());
		}
		
		TextView elevationText = (TextView) summary.findViewById(R.id.routeSummary_detailElevation);
		TextView elevationUnits = (TextView) summary.findViewById(R.id.routeSummary_detailElevationUnits);
		TextView elevationTitle = (TextView) summary.findViewById(R.id.routeSummary_detailElevationTitle);
		// With no ascent the whole elevation group is hidden; otherwise feet are shown as is, or
		// converted to meters and cut to a whole number by the int cast.
		if (routeInfo.ascent == null) {
			if (elevationTitle != null) {
				elevationTitle.setVisibility(View.GONE);
			}
			if (elevationText != null)
				elevationText.setVisibility(View.GONE);
			if (elevationUnits != null)
				elevationUnits.setVisibility(View.GONE);
		}
		else {
			if (elevationTitle != null) {
				elevationTitle.setText(getString(R.string.routeElevationGain).toUpperCase());
			}
			if (elevationText != null)
				elevationText.setText(String.format("%1$d", english ? routeInfo.ascent.intValue() : (int)Utils.ftToMeters(routeInfo.ascent.doubleValue())));
			if (elevationUnits != null)
				elevationUnits.setText(elevUnitsAbv);
		}
		
		littleMap = (RelativeLayout) summary.findViewById(R.id.routeSummary_smallMap);
		btnFullscreen = (Button) summary.findViewById(R.id.routeSummary_btnFullSize);
		btnFullscreen.setOnClickListener(this);
		// Stays hidden until the overlay has loaded and setMapView(false) shows it.
		btnFullscreen.setVisibility(View.GONE);
		btnBookmark = (Button) summary.findViewById(R.id.routeSummary_btnBookmark);
		btnBookmark.setOnClickListener(this);
		
		// A local-only route cannot be bookmarked, so its button is hidden.
		if (routeInfo.isLocalOnly()){
			btnBookmark.setVisibility(View.GONE);
		}
		else if (routeInfo.bookmarked){
			btnBookmark.setBackgroundResource(R.drawable.bookmark_active);
		}else{
			btnBookmark.setBackgroundResource(R.drawable.bookmark_inactive);
		}
		return summary;		
	}
	
	/*
	 * End onCreate helper functions
	 */
	
	
	/*
	 * Non lifecycle, Button/Menu functions and core functionality 
	 */
		
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// When the base class reports the result as handled, no request-code handling follows.
		if (checkActivityResult(resultCode, data)) {
			return;
		} 
		
		switch (requestCode) {
			case REQUEST_COURSE:
				if (courses != null) {
					courses.refreshView();
				}
				break;		
			default:
		}
	}
	
	@Override
	public void onBackPressed() {
		// Back first leaves the full-screen map; it closes the window only from the small map.
		if (bigMap.getVisibility() == View.VISIBLE) {
			setMapView(false);
		}
		else {
			super.onBackPressed();
		}
		 
		supportInvalidateOptionsMenu();
	}
	
	@Override
	protected void onDestroy() {
		// The course list stops polling for pending courses once the window is gone.
		if (courses != null) {
			courses.onViewHidden(coursesId, null);
		}
		super.onDestroy();
	}
	
	@Override
	public void onClick(View v) {
		if (v == this.btnFullscreen) {
			setMapView(true);
		}
		else if (v == btnBookmark){
			// Shows the pressed image and stops further taps until the response arrives, so one
			// tap sends only one request.
			btnBookmark.setBackgroundResource(R.drawable.bookmark_pressed);
			btnBookmark.setClickable(false);
			// send api to bookmark
			MMFAPIRoutes.BookmarkRoute bookmarkRoute = new MMFAPIRoutes.BookmarkRoute();
			bookmarkRoute.setRouteId(routeInfo.getId());
			// Asks for the opposite of the current state; the local flag flips only when the
			// server answers true.
			bookmarkRoute.setBookmark(!routeInfo.bookmarked);
			NetworkThread.getInstance().execute(RouteDetails.this, bookmarkRoute, new ApiRequest.OnCompleteListener(){

				@Override
				public void onComplete(
						ApiRequest.MMFAPIRequestChain requestChain,
						ApiRequest.MMFAPIResponse response) {
					if(response.getData() instanceof Boolean){
						// if error change back
						if((Boolean)response.getData()){
							routeInfo.bookmarked = !routeInfo.bookmarked;
						} else {
							MmfLogger.error("Error setting bookmakred");
						}
					}
					// The icon is redrawn from routeInfo.bookmarked in every case, so a failed
					// request restores the previous image.
					if (routeInfo.bookmarked){
						btnBookmark.setBackgroundResource(R.drawable.bookmark_active);
					}else{
						btnBookmark.setBackgroundResource(R.drawable.bookmark_inactive);
					}
					btnBookmark.setClickable(true);
				}}
			, null, true);
		}
	}
	
	private void setMapView(boolean fullScreen) {
		// mapView is a single view, so it is detached from both containers before being added to
		// one; Android throws if a view that already has a parent is added again.
		littleMap.removeAllViews();
		bigMap.removeAllViews();
		
		if (fullScreen) {
			viewSwitcher.setVisibility(View.GONE);
			// Entering fullscreen zooms in one level and makes the map clickable so it can be
			// panned.
			mapView.getController().zoomIn();
			mapView.setClickable(true);
			
			bigMap.addView(mapView);
			bigMap.setVisibility(View.VISIBLE);
			bigMap.requestLayout();
			
			// routeOverlay exists by the time this runs: every caller comes after
			// processOnCompleteResponse has checked it, or after the overlay has loaded.
			routeOverlay.centerMap();
			supportInvalidateOptionsMenu();
			btnFullscreen.setVisibility(View.GONE);
		}
		else {
			bigMap.setVisibility(View.GONE);
			
			littleMap.addView(mapView);
			
			routeOverlay.centerMap();
			// The small map is centered and fitted so the whole route shows in the smaller frame.
			routeOverlay.fitRoute();
			
			mapView.setClickable(false);
			viewSwitcher.setVisibility(View.VISIBLE);
			viewSwitcher.requestLayout();
			btnFullscreen.setVisibility(View.VISIBLE);
		}				
	}
	
	private static final int MENU_ROUTE_SELECT = -100663286;
	
	@Override
	public boolean onPrepareOptionsMenu(com.actionbarsherlock.view.Menu menu) {
		// The select item exists only for routes that are not local-only, as in
		// onCreateOptionsMenu, and it is hidden while the full map shows.
		if (routeInfo != null && !routeInfo.isLocalOnly()) {
            boolean enable = routeInfo != null && bigMap.getVisibility() != View.VISIBLE;
            menu.findItem(MENU_ROUTE_SELECT).setVisible(enable);
		}
	    return super.onPrepareOptionsMenu(menu);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {		
		if (routeInfo != null && !routeInfo.isLocalOnly()) {
			menu.add(0, MENU_ROUTE_SELECT, 0, R.string.routeSelect).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		}
		return true;
	}
	
	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		boolean success = false;
		
		switch (item.getItemId()) {
		case MENU_ROUTE_SELECT:
			onRouteSelectClicked();
			success = true;
			break;
		default:
			success = super.onMenuItemSelected(featureId, item);
		}
		
		return success;
	}
	
	private void onRouteSelectClicked() {
        // Runs before the route is handed to the route manager.
        WorkoutManager.ensureSavedWorkoutActivityForRoutes();
		
		int routeId = routeInfo.getId().intValue();
		WorkoutRouteManager addedRouteManager = WorkoutRouteManager.getInstance();
		// The route is requested only if the manager has not loaded this id yet, so repeated
		// selects do not fetch it twice.
		if (!addedRouteManager.isRouteLoaded(routeId)) {
			addedRouteManager.getRoute(this, routeId, routeInfo.getRouteName());
		}
		
		// Result code 3 goes back to the activity that started this one before the window closes.
		setResult(3);
		finish();
	}
}
