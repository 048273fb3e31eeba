/*
 * Shows routes in three switcher pages: the user's own, bookmarked and nearby. Each page has a
 * RoutesListAdapter that fetches from the routes API only while its page is visible. setupViews
 * reads the mode, route type and workout activity from the intent, and picks distance bounds from
 * the activity group. It builds the adapters and loads at once if a best location is known.
 * onResume asks for one location fix, or warns when GPS is off. The result reloads the lists
 * directly, or asks first after a move of more than 2 km. The filter menu edits the bounds through
 * RouteLengthDialog.
 */
package com.velvadex.android.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.velvadex.android.R;
import com.velvadex.android.activity.components.AbstractItemBase;
import com.velvadex.android.activity.components.CroutonStyle;
import com.velvadex.android.activity.components.MmfItemButton;
import com.velvadex.android.activity.components.MmfItemButtonRoute;
import com.velvadex.android.activity.components.MmfItemButtonRouteNearby;
import com.velvadex.android.activity.components.MmfItemText;
import com.velvadex.android.activity.components.MmfListAdapter;
import com.velvadex.android.activity.components.MmfViewSwitcher;
import com.velvadex.android.activity.core.MMFActivityWithAds;
import com.velvadex.android.activity.dialog.RouteLengthDialog;
import com.velvadex.android.activity.route.RoutesFragment;
import com.velvadex.android.api.ApiRequest;
import com.velvadex.android.api.MMFAPIRoutes;
import com.velvadex.android.api.data.RouteInfo;
import com.velvadex.android.api.data.RoutesInfo;
import com.velvadex.android.common.Branding;
import com.velvadex.android.common.Utils;
import com.velvadex.android.dal.workouts.WorkoutActivity;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.sensor.gps.GpsManager;
import com.velvadex.android.sensor.gps.SingleLocationUpdateRequest;
import com.velvadex.android.storage.UserInfo;
import com.velvadex.android.storage.model.WorkoutActivityTypeGroup;
import com.velvadex.android.thread.NetworkThread;

import de.keyboardsurfer.android.widget.crouton.Crouton;

import java.util.Iterator;

public class Routes extends MMFActivityWithAds implements RouteLengthDialog.OnNumberSetListener, MmfItemButton.OnClickListener<RouteInfo>, MmfViewSwitcher.OnViewLoadedListener {
	
	/**
	 * performRequestRoute maps each constant by name with RoutesFragment.RouteMode.valueOf, so
	 * every constant here needs a constant of the same name there; WORKOUTEDIT shares HOME's mode
	 * string.
	 */
	public enum RouteMode {
		HOME("home"),
		PREWORKOUT("pre"),
		WORKOUTEDIT("home");
		
		private String modeString;
		
		RouteMode(String modeString) {
			this.modeString = modeString;
		}
		
		public String getModeString() {
			return modeString;
		}
	}
	
	/**
	 * Meters, the unit returned by Location.distanceTo in handleSingleLocationUpdate: 2*1000 =
	 * 2000 m.
	 */
	private static final float DISTANCE_TO_CHANGE_WARNING = 2*1000;
	
	private static final String ROUTE_MODE_KEY = "RouteMode";
	/**
	 * Holds the route id passed to the second show overload; setupViews reads it back as
	 * routeType.
	 */
	private static final String ROUTE_TYPE_KEY = "RouteKey";
	private static final String WORKOUT_ACTIVITY_KEY = "WorkoutActivityId";
	
	/**
	 * Leaves out the route type and activity extras, so setupViews falls back to route type 0 and
	 * the browse distance bounds.
	 */
	public static void show(RouteMode routeMode, int requestCode, Activity caller) {
		final Intent intent = new Intent(caller, Routes.class);
		intent.putExtra(ROUTE_MODE_KEY, routeMode);
		caller.startActivityForResult(intent, requestCode);
	}
	
	/**
	 * Both ids go in as long extras; setupViews reads them with getLongExtra and narrows them to
	 * int.
	 */
	public static void show(RouteMode routeMode, long routeId, long activityId, int requestCode, Activity caller) {
		final Intent intent = new Intent(caller, Routes.class);
		intent.putExtra(ROUTE_MODE_KEY, routeMode);
		intent.putExtra(ROUTE_TYPE_KEY, routeId);
		intent.putExtra(WORKOUT_ACTIVITY_KEY, activityId);
		caller.startActivityForResult(intent, requestCode);
	}
	
	public Routes() {
		super(R.layout.routes, R.string.routes);
	}
	
	private MmfViewSwitcher viewSwitcher;
	private Handler handler;
	/**
	 * minDist and maxDist are in the user's display unit (miles for English units, km otherwise);
	 * updateLists converts them to miles.
	 */
	private int minDist = 0;
	private int maxDist = 20;
	private int routeType = 0;
	private Location lastLoc;
	
	private RouteMode routeMode;
	
	private RoutesListAdapter mineAdapter;
	private RoutesListAdapter bookmarkedAdapter;
	private RoutesListAdapter nearAdapter;
	
	/**
	 * Preference keys, one min/max pair per distance category (bike, other activity, plain
	 * browsing).
	 */
	private static final String BIKE_MIN_DISTANCE = "bikeMinDist";
	private static final String BIKE_MAX_DISTANCE = "bikeMaxDist";	
	private static final String GENERIC_MIN_DISTANCE = "genericMinDist";
	private static final String GENERIC_MAX_DISTANCE = "genericMaxDist";
	private static final String BROWSE_MIN_DISTANCE = "browseMinDist";
	private static final String BROWSE_MAX_DISTANCE = "browseMaxDist";
	
	/**
	 * Defaults in the display unit, written to storage the first time a category has no saved
	 * maximum.
	 */
	private static final int BIKE_MIN = 10;
	private static final int BIKE_MAX = 20;
	private static final int GENERIC_MIN = 1;
	private static final int GENERIC_MAX = 5;
	private static final int BROWSE_MIN = 1;
	private static final int BROWSE_MAX = 20;	
	
	/**
	 * Set by getDistanceVariables before any saveDistanceVariables call, which writes under
	 * whichever pair is current.
	 */
	private String minKey;
	private String maxKey;
	
	/**
	 * Page ids returned by addSwitcherView; getAdapterForId maps switcher callbacks back to
	 * adapters through them.
	 */
	private int mineId;
	private int bookmarkedId;
	private int nearId;
	
	/**
	 * The filtered-results notice shows once per activity instance; the second flag defers it
	 * while an interstitial ad covers the screen.
	 */
	private boolean hasSeenRoutesFilteredToast = false;
	private boolean showRoutesFilteredToastAfterInterstitial = false;
	
	/**
	 * Kept as the anchor view for the filtered-results Crouton.
	 */
	private ViewGroup myRoutesView;
		
	@Override
	public String getAnalyticsKey() {
		return "Route_Details";
	}
	
	@Override
	public void setupViews(Bundle savedInstanceState) {
		Intent intent = getIntent();
		handler = new Handler();
		routeMode = (RouteMode)intent.getSerializableExtra(ROUTE_MODE_KEY);
		// show() stores these extras as longs
		routeType = (int) intent.getLongExtra(ROUTE_TYPE_KEY, 0);
		
		// Request Interstitial Ad
		if(savedInstanceState == null && routeMode == RouteMode.HOME) {
			requestInterstitialAd(Branding.getAdSiteId(AD_KEY.ROUTES_INTERSTITIAL));
		}
		
		// A positive id loads the workout activity, blocking this thread, so its type group can
		// choose bike or generic bounds; 0 (no extra) means browse bounds.
		int activityId = (int) intent.getLongExtra(WORKOUT_ACTIVITY_KEY, 0);
		WorkoutActivity wa = null;
		if(activityId > 0) {
			WorkoutManager workoutManager = new WorkoutManager(this);
			wa = workoutManager.getWorkoutActivityBlocking((long) activityId);
		}
		// Must run before any updateLists call, since it fills the keys and bounds used there.
		getDistanceVariables(wa);
		
		viewSwitcher = (MmfViewSwitcher)findViewById(R.id.mmfView);
		viewSwitcher.setOnViewLoadedListener(this);
		
		//
		// My Routes
		//
		myRoutesView = (ViewGroup)MmfListAdapter.getDefaultListView(this);
		mineAdapter = new RoutesListAdapter(myRoutesView, routeMode, MMFAPIRoutes.RouteFilter.MY_ROUTES);
		mineId = viewSwitcher.addSwitcherView(getString(R.string.routesMyRoutes), myRoutesView);
		
		//
		// Bookmarked
		//  
		View viewMid = MmfListAdapter.getDefaultListView(this);
		bookmarkedAdapter = new RoutesListAdapter(viewMid, routeMode, MMFAPIRoutes.RouteFilter.BOOKMARKED);
		bookmarkedId = viewSwitcher.addSwitcherView(getString(R.string.routesBookmarked), viewMid);
		
		//
		// Nearby
		//		
		View viewRight = MmfListAdapter.getDefaultListView(this);
		nearAdapter = new RoutesListAdapter(viewRight, routeMode, MMFAPIRoutes.RouteFilter.NEARBY);
		nearId = viewSwitcher.addSwitcherView(getString(R.string.routesNearby), viewRight);
		
		//
		// Defaults
		//
		lastLoc = GpsManager.getInstance().getBestLocation();
		if(lastLoc != null) {
			// Only adapters whose page is already visible send now; the others store the
			// parameters until onViewLoaded.
			updateLists();
		}
	}
	
	/**
	 * No workout activity means browse bounds; a BIKE group uses the bike pair; any other group
	 * uses the generic pair.
	 */
	private void getDistanceVariables(WorkoutActivity wa) {
		if(wa == null) {
			getDistanceVariables(BROWSE_MIN_DISTANCE, BROWSE_MIN, BROWSE_MAX_DISTANCE, BROWSE_MAX);
		} else if(wa.getActivityTypeGroup() == WorkoutActivityTypeGroup.BIKE) {
			getDistanceVariables(BIKE_MIN_DISTANCE, BIKE_MIN, BIKE_MAX_DISTANCE, BIKE_MAX);	
		} else {
			getDistanceVariables(GENERIC_MIN_DISTANCE, GENERIC_MIN, GENERIC_MAX_DISTANCE, GENERIC_MAX);
		}
	}
	
	private void getDistanceVariables(String minSaveKey, int minDef, String maxSaveKey, int maxDef) {
		maxKey = maxSaveKey;
		minKey = minSaveKey;
		
		// A stored maximum of 0 counts as unset, so the defaults are saved. For example, on a
		// first browse visit 0 is read and 1..20 is stored; later visits read both stored values.
		maxDist = UserInfo.getUserInfoDataInt(maxKey);
		if(maxDist == 0) {
			maxDist = maxDef;
			minDist = minDef;
			
			saveDistanceVariables(minDist, maxDist);
		} else {
			minDist = UserInfo.getUserInfoDataInt(minKey);
		}
	}
	
	/**
	 * Updates the fields and persists them under the current key pair, so the next visit in the
	 * same category starts from them.
	 */
	private void saveDistanceVariables(int min, int max) {
		minDist = min;
		maxDist = max;
		UserInfo.setUserInfoDataInt(minKey, minDist);
		UserInfo.setUserInfoDataInt(maxKey, maxDist);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Each resume requests a fresh single fix, or shows the GPS-off dialog.
		updateListsWithLocation();
	}
	
	@Override
    public void onPause() {
        super.onPause();
        
        handler.removeCallbacks(hideHeader);
        // The pending fix is cancelled so its callback cannot fire while the activity is paused.
        if(locationUpdateRequest != null) {
        	locationUpdateRequest.cancel();
        	locationUpdateRequest = null;
        }
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The same id is matched in onMenuItemSelected; both places must change together.
        MenuItem item = menu.add(Menu.NONE, -100663289, Menu.NONE, R.string.filter); 
        item.setIcon(R.drawable.ic_action_filter);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }
    
    @Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		boolean handled;
		
		switch(item.getItemId()) {
			case -100663289:			
				onFilterClicked();
				
				handled = true;
				break;
			default:
				handled = super.onMenuItemSelected(featureId, item);
				break;
		}
		
		return handled;
	}
	
	/**
	 * The dialog starts from the current bounds in the display unit and reports back through
	 * onNumberSet.
	 */
	private void onFilterClicked() {
		boolean isEnglishUnits = UserInfo.isEnglishUnits();
		String unitsStr = getString(isEnglishUnits ? R.string.mile : R.string.km);
		new RouteLengthDialog(this, minDist, maxDist, unitsStr, this).show();
	}
	
	@Override
	public boolean onClick(View button, RouteInfo data) {
		if (routeMode == RouteMode.WORKOUTEDIT) {
			Intent intent = new Intent(this, WorkoutEdit.class);
			intent.putExtra("route", data);
			setResult(RESULT_OK, intent);
			finish();
		} else {
			RouteDetails.show(data, 0,  this);
		}
		return true;
	}
	
	@Override
	public void onNumberSet(int from, int too) {
		// Reloads only on a real change; confirming the same bounds sends no new requests.
		if(minDist != from || maxDist != too) {
			saveDistanceVariables(from, too);
			updateLists();
		}
	}
	
	private Runnable hideHeader = new Runnable() {
		@Override
		public void run() {
			viewSwitcher.hideHeader();
		}
	};
	
	/**
	 * Set by updateListsWithLocation; cleared once a result is handled or in onPause.
	 */
	private SingleLocationUpdateRequest locationUpdateRequest;
	
	public void handleSingleLocationUpdate(Location location) {
		// A first fix, or a failed request (null), reloads the lists straight away. A null
		// location keeps any earlier fix; with none, the requests go out without coordinates.
		if(lastLoc == null || location == null) {
			if(location != null) { lastLoc = location; }
			updateLists();
		} else {
			// lastLoc is replaced before the dialog, so answering "no" keeps the old lists but
			// drops the old fix. For example, a 2500 m move on a km user shows "2.5 km".
			float distChange = location.distanceTo(lastLoc);
			lastLoc = location;
			// Below 2000 m, or when the screen is not visible, the new fix is stored silently
			// without reloading.
			if(distChange > DISTANCE_TO_CHANGE_WARNING && isVisible()){
				boolean isEnglish = UserInfo.isEnglishUnits();
				String dist = String.format("%1$.1f %2$s", isEnglish ? Utils.metersToMiles(distChange) : Utils.metersToKM(distChange), isEnglish ? getString(R.string.mile) : getString(R.string.km));
				DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
					@Override
	        		public void onClick(DialogInterface dialog, int which) {
	        			if(which == DialogInterface.BUTTON_POSITIVE) {
	        				updateLists();
	        			}		        			
	        		}
				};
				
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setMessage(getString(R.string.gpsDistanceChangeWarning, dist));
				builder.setPositiveButton(R.string.yes, listener);
				builder.setNeutralButton(R.string.no, listener);
				builder.setCancelable(true);
				
				AlertDialog di = builder.create();
				di.show();
			}
		}
		
		// The request is single-shot; once its result is handled the reference is released.
		if(locationUpdateRequest != null) {
			locationUpdateRequest.cancel();
			locationUpdateRequest = null;
		}
	}
	
	/**
	 * Sends bounds in miles. For example, a km user with 1..5 km gives floor(0.62) = 0 and
	 * ceil(3.11) = 4 miles, so the range widens rather than narrows.
	 */
	protected void updateLists() {
		boolean isEnglish = UserInfo.isEnglishUnits();
		
		double minDist = isEnglish ? this.minDist : Math.floor(Utils.kmToMiles(this.minDist));
		double maxDist = isEnglish ? this.maxDist : Math.ceil(Utils.kmToMiles(this.maxDist));
		
		// All three adapters get the same parameters; each cancels any request it still has in
		// flight.
		mineAdapter.requestRoutes(lastLoc, routeType, minDist, maxDist);
		bookmarkedAdapter.requestRoutes(lastLoc, routeType, minDist, maxDist);
		nearAdapter.requestRoutes(lastLoc, routeType, minDist, maxDist);
	}
	
	/**
	 * Tells each list its data is no longer valid, without fetching again.
	 */
	protected void invalidateLists() {
		mineAdapter.notifyDataSetInvalidated();
		bookmarkedAdapter.notifyDataSetInvalidated();
		nearAdapter.notifyDataSetInvalidated();
	}
	
	/**
	 * Three outcomes follow. With GPS off and no fix, an error dialog opens settings on Yes, and
	 * closes the screen on No or cancel. With GPS off and a fix, a warning keeps the current
	 * lists. With GPS on, a single fix is requested.
	 */
	protected void updateListsWithLocation() {
		if(!GpsManager.isGpsEnabled()) {
			if(lastLoc == null) {
				String strMsg = getString(R.string.gpsRoutesOffError);
				String strMsgExt = getString(R.string.gotoLocationSettings);
	    		
	        	AlertDialog.OnClickListener listener = new AlertDialog.OnClickListener() {
	        		@Override
	        		public void onClick(DialogInterface dialog, int which) {
	        			if(which == DialogInterface.BUTTON_POSITIVE) {
	        				Intent settingsIntent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
			        		startActivityForResult(settingsIntent, REQUEST_LOCATION_SETTINGS);
	        			} else {
	        				finish();
	        			}
	        		}
	        	};
	        	
	        	DialogInterface.OnCancelListener canceled = new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						finish();
					}
				};
	    		
	    		AlertDialog dialog = new AlertDialog.Builder(this).create();
		    	dialog.setTitle(getString(R.string.error));
		    	dialog.setMessage(strMsg + " " + strMsgExt);
		    	dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.yes), listener);
		    	dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.no), listener);
		    	dialog.setOnCancelListener(canceled);
		    	dialog.setCancelable(true);
		    	dialog.show();
			} else {
				String strMsg = getString(R.string.gpsRoutesOffWarning);
				String strMsgExt = getString(R.string.gotoLocationSettings);
	    		
	        	AlertDialog.OnClickListener listener = new AlertDialog.OnClickListener() {
	        		@Override
	        		public void onClick(DialogInterface dialog, int which) {
	        			if(which == DialogInterface.BUTTON_POSITIVE) {
	        				Intent settingsIntent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
			        		startActivityForResult(settingsIntent, REQUEST_LOCATION_SETTINGS);
	        			}
	        		}
	        	};
	    		
	    		AlertDialog dialog = new AlertDialog.Builder(this).create();
		    	dialog.setTitle(getString(R.string.warning));
		    	dialog.setMessage(strMsg + " " + strMsgExt);
		    	dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.yes), listener);
		    	dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.no), (DialogInterface.OnClickListener) null);
		    	dialog.setCancelable(true);
		    	dialog.show();
			}
		} else {
			SingleLocationUpdateRequest.SingleLocationUpdateCallback callback = new SingleLocationUpdateRequest.SingleLocationUpdateCallback() {
				
				@Override
				public void onSingleLocationUpdate(Location location) {
					handleSingleLocationUpdate(location);
				}
				
				@Override
				public void onSingleLocationFailed() {
					// A failed fix is passed on as null, which handleSingleLocationUpdate treats
					// as "reload with what is known".
					handleSingleLocationUpdate(null);
				}
			};
			
			locationUpdateRequest = new SingleLocationUpdateRequest(this, callback, 200, 30000);
		}
	}
	
	/**
	 * Request code for the location-settings screen opened from both GPS dialogs.
	 */
	private static final int REQUEST_LOCATION_SETTINGS = 1;
	
    @Override
    protected void onActivityResult (int requestCode, int resultCode, Intent data) {
    	// A result that checkActivityResult does not consume is handled here. Coming back from
    	// location settings retries the location lookup in onResume, which always follows.
    	if(!checkActivityResult(resultCode, data)) {
    		invalidateLists();
    	}
    }

	@Override
	public void onViewLoaded(int id, View v) {
		RoutesListAdapter rla = getAdapterForId(id);
		rla.onViewLoaded(id, v);
	}

	@Override
	public void onViewHidden(int id, View v) {
		RoutesListAdapter rla = getAdapterForId(id);
		rla.onViewHidden(id, v);
	}
	
	/**
	 * Maps a switcher page id to its adapter; an id matching none of the three yields null.
	 */
	private RoutesListAdapter getAdapterForId(int id) {
		return (id == mineId ? mineAdapter : ((id == bookmarkedId ? bookmarkedAdapter : (id == nearId ? nearAdapter : null))));
	}
	
	/**
	 * One per page. It keeps the latest location, route type and mile bounds, sends a request only
	 * while visible, and replaces its items with the API response.
	 */
	private class RoutesListAdapter extends MmfListAdapter implements ApiRequest.OnCompleteListener, MmfViewSwitcher.OnViewLoadedListener {
		 
		/**
		 * Non-null while a request is in flight; a newer request cancels it, and completion clears
		 * it.
		 */
		private ApiRequest.MMFAPIRequestChain request = null;
		private Location loc;
		private boolean visible = false;
		private int routeType;
		private double min;
		private double max;
		private RouteMode routeMode;
		private MMFAPIRoutes.RouteFilter routeFilter;
		private ListView listView;
		private View progressDisplay;
		
		public RoutesListAdapter(View listContent, RouteMode rm, MMFAPIRoutes.RouteFilter rf) {
			super(listContent.getContext(), (ListView)listContent.findViewById(R.id.listView), 1);
			routeMode = rm;
			routeFilter = rf;
			
			listView = (ListView)listContent.findViewById(R.id.listView);
			listView.setVisibility(View.GONE);
			
			progressDisplay = listContent.findViewById(R.id.progressBar);
			progressDisplay.setVisibility(View.VISIBLE);
		}
		
		@Override
		public void onComplete(ApiRequest.MMFAPIRequestChain chain, ApiRequest.MMFAPIResponse rsp) {
			// Clearing the request first lets onViewLoaded start a new fetch later.
			request = null;
			
			// The first completed load shows the filtered notice, or defers it until the
			// interstitial ends.
			if (!isInterstitialAdRunning()) {
				showRoutesFilteredToast();
			}
			else {
				showRoutesFilteredToastAfterInterstitial = true;
			}
			
			// A response without RoutesInfo data leaves the items and the progress bar as they
			// were.
			if(rsp.getData() instanceof RoutesInfo) {
				RoutesInfo dataRsp = (RoutesInfo) rsp.getData();
			
				items.clear();
				
				if(dataRsp.getRoutesCount() > 0) {
					Iterator<RouteInfo> iter = dataRsp.getRoutes().iterator();
					while(iter.hasNext()) {
						RouteInfo ri = iter.next();
						
						AbstractItemBase add;
	
						// The API gives distances in miles and ascent in feet, converted to meters
						// here; a null ascent becomes 0. Only nearby rows carry the distance away,
						// while other rows carry the state instead.
						if (routeFilter == MMFAPIRoutes.RouteFilter.NEARBY) {
							add = new MmfItemButtonRouteNearby(
								context,
								ri.getRouteName(),
								ri.city,
								Utils.milesToMeters(ri.distance),
								ri.ascent != null ? Utils.ftToMeters(ri.ascent) : 0,
								Utils.milesToMeters(ri.distanceAway),
								ri.getId().intValue(),
								ri.key,
								ri,
								Routes.this
							);
						}
						else {
							add = new MmfItemButtonRoute(
								context,
								ri.getRouteName(),
								ri.city,
								ri.state,
								Utils.milesToMeters(ri.distance),
								ri.ascent != null ? Utils.ftToMeters(ri.ascent) : 0,
								ri.getId().intValue(),
								ri.key,
								ri,
								Routes.this
							);
						}
						items.add(add);
					}
				} else {
					// An empty result shows one "no routes" text row instead of a blank list.
					MmfItemText add = new MmfItemText(context, getString(R.string.noRoutes));
					items.add(add);
				}
				
				notifyDataSetChanged();
				
				listView.setVisibility(View.VISIBLE);
				progressDisplay.setVisibility(View.GONE);
			}  
		}
		
		/**
		 * It empties the list at once so stale rows do not show. While hidden it only stores the
		 * parameters, and onViewLoaded sends them when the page appears.
		 */
		public void requestRoutes(Location l, int routeType, double min, double max) {
			if(request != null) {
				request.cancelRequest();
				request = null;
			}
			
			items.clear();
	        notifyDataSetChanged();
			
			loc = l;
			this.routeType = routeType;
			this.min = min;
			this.max = max;
			if(visible) {
				performRequestRoute();
			}
		}

		private void performRequestRoute() {
			// The spinner replaces the list until onComplete shows the new rows.
			progressDisplay.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
			ApiRequest.MMFAPIRequestChain chain = new ApiRequest.MMFAPIRequestChain();
			MMFAPIRoutes.GetRoutes getRoutes = new MMFAPIRoutes.GetRoutes(Routes.this);
			// the bounds are in miles; the request takes meters
			getRoutes.init(
					loc != null ? loc.getLatitude() : null,
					loc != null ? loc.getLongitude() : null,
					(long) routeType,
					routeFilter,
					RoutesFragment.RouteMode.valueOf(routeMode.name()),
					Utils.milesToMeters(min),
					Utils.milesToMeters(max)
				);
			chain.setStartMMFAPIRequest(getRoutes);
			// This adapter receives the response in onComplete.
			request = NetworkThread.getInstance().execute(context, chain, this, null, true);
		}

		@Override
		public void onViewLoaded(int id, View v) {
			visible = true;
			// Fetches only for an empty list with no request in flight and a known location.
			// Filled pages are not refetched on each show, and hidden pages wait until a location
			// exists.
			if(items.size() == 0 && request == null && loc != null) {
				performRequestRoute();
			}
		}

		@Override
		public void onViewHidden(int id, View v) {
			visible = false;
		}
		
	}
	
	/**
	 * The flag lives only in this instance, so a recreated activity can show the notice again.
	 */
	private void showRoutesFilteredToast () {
		if (!hasSeenRoutesFilteredToast) {
			hasSeenRoutesFilteredToast = true;
			Crouton.makeText(this, R.string.resultsAreFiltered, CroutonStyle.INFO, myRoutesView).show();
		}
	}
	
	@Override
	public void onPostInterstitialAd() {
		super.onPostInterstitialAd();
		if (showRoutesFilteredToastAfterInterstitial) {
			showRoutesFilteredToast();
		}
	}
}
