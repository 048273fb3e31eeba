/*
 * Shows one friend's live position on a map, with their route drawn if one is given. The static
 * helpers build the launching Intent, with a string tracking key and an int route id, either from
 * separate values or from a query-style string. That string uses the same format makeDataParameter
 * builds and getWindowData returns. setupViews reads the extras and fixes the zoom, and
 * setupOverlays rebuilds the map layers from them.
 */
package com.velvadex.android.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.google.android.maps.MapController;
import com.google.android.maps.Overlay;
import com.velvadex.android.R;
import com.velvadex.android.activity.core.MMFBaseActivity;
import com.velvadex.android.activity.overlay.RouteOverlay;
import com.velvadex.android.activity.overlay.TrackingOverlay;
import com.velvadex.android.api.MMFAPIWebView;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;

import java.util.List;
import java.util.Map;

public class LiveTracking extends MMFBaseActivity
{
	public static String ACTIVITY_NAME = "LiveTracking";
	/**
	 * These names serve both as Intent extra keys and as the keys in the query-style data string.
	 */
	public static String TRACKING_ID = "trackingKey"; 
	public static String ROUTE_ID = "routeId"; 
	
	private String trackingKey = null;
	/**
	 * 0 means no route, and setupOverlays then adds no route overlay.
	 */
	private int routeId = 0;	
	private MapController mapController = null;
	
	public LiveTracking()
	{
		super(R.layout.livetracking, R.string.liveTracking, R.id.mapViewWrapper);
	}
	
	public static void show(int requestCode, Activity caller, String trackingId, String routeId)
	{
		// createIntent stores routeId as an int, which matches the getIntExtra read in setupViews.
		caller.startActivityForResult(createIntent(caller, trackingId, routeId), requestCode);
	}
	
	@Override
	public String getAnalyticsKey()
	{
		return "Live_Tracking_Map";
	}

	/**
	 * createIntentFromData parses this same format back into an Intent.
	 */
	public String getWindowData()
	{
		return makeDataParameter(trackingKey, routeId);
	}
	
	public String getWindowName()
	{
		return ACTIVITY_NAME;
	}

	@Override
	public void setupViews(Bundle savedInstanceState) {
		Intent intent = getIntent();

		trackingKey = intent.getStringExtra(TRACKING_ID);
		if (trackingKey == null)
		{
			// A missing key becomes an empty string, so TrackingOverlay always receives a non-null
			// key.
			trackingKey = "";
		}
		// A missing route extra reads as 0, which means no route overlay.
		routeId = intent.getIntExtra(ROUTE_ID, 0);
		
		MmfLogger.debug("LIVE TRACKING KEY AT LiveTracking setupViews: " + trackingKey);
		
		// Get access to the MapController for this MapView object
		mapController = mapView.getController();
		mapController.setZoom(16);
	}

	@Override
	public void setupOverlays(Bundle savedInstanceState) {
		MmfLogger.debug("LIVE TRACKING KEY AT LiveTracking setupOverlays: " + trackingKey);
		MmfLogger.debug("ROUTE KEY AT routekey setupOverlays: " + routeId);
		
		if (mapView != null)
		{	
			List<Overlay> overlays = mapView.getOverlays();
			// Clearing first keeps layers from piling up if setupOverlays runs more than once.
			overlays.clear();
			
			//Add user tracking icon
			overlays.add(new TrackingOverlay(trackingKey, mapView, true, false));
			if (routeId > 0)
			{
				// An alpha of 77 out of 255 draws the route in red at about 30% opacity.
				overlays.add(new RouteOverlay(mapView, false, false, routeId, Color.argb(77, 255, 0, 0)));
			}
			mapView.invalidate();
		}
	}
	
	public static String makeDataParameter(String trackingId, int routeId)
	{
		// For example, ("abc", 42) gives "trackingKey=abc&routeId=42".
		return TRACKING_ID + "=" + trackingId + "&" + ROUTE_ID + "=" + routeId;
	}
	
	public static Intent createIntentFromData(Context context, String extraData)
	{
		Map<String, String> map = MMFAPIWebView.getQueryMap(extraData, false);
		// Keys missing from the string come back as null, and createIntent then uses an empty
		// tracking key and leaves out the route extra.
		return createIntent(context, map.get(TRACKING_ID), map.get(ROUTE_ID));
	}
	
	public static Intent createIntent(Context context, String trackingId, String routeId)
	{
		Intent ret = new Intent(context, LiveTracking.class);
		ret.putExtra(TRACKING_ID, trackingId == null ? "" : trackingId);
		
		if (routeId != null)
		{
			// The route extra is written only when a route id was given, so a missing one reads as
			// 0 in setupViews.
			ret.putExtra(ROUTE_ID, Utils.strToInt(routeId));
		}
		
		return ret;
	}
}
