/*
 * Shows a saved route as a list item button. The main text is the route name and the extra text is
 * distance and elevation gain, formatted each time the view is customized. A location line is
 * built from city and state. A thumbnail is requested through ImageCache from a route image URL
 * built from the route id or key. URL build failures hide the thumbnail instead of propagating.
 */
package com.velvadex.android.activity.components;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.activity.format.DistanceElevationFormat;
import com.velvadex.android.api.MMFAPIRoutes;
import com.velvadex.android.api.data.RouteInfo;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.Utils;

import java.io.UnsupportedEncodingException;
import java.security.InvalidParameterException;

public class MmfItemButtonRoute extends MmfItemButton<RouteInfo> {

	/**
	 * Passed as the size argument when building the route image URL.
	 */
	private static final int MDPI_IMAGE_SIZE = 60;	// mdpi

	private double meters;
	private double gainMeters;
	private String location;
	private int routeId;
	private String routeKey;
	private Context context;
	
	/**
	 * MmfItemButtonRoute Constructor
	 * @param c
	 * @param routeName
	 * @param ri
	 * @param l 
	 */
	public MmfItemButtonRoute(
			Context c, 
			String routeName,
			String city,
			String state,
			double meters,
			double gainMeters,
			int routeId,
			String routeKey,
			RouteInfo ri,
			OnClickListener<RouteInfo> l) 
	{
		// Extra text starts as null because customizeView fills it in from meters and gainMeters.
		super(c, routeName, null, true, ri, l);
		this.context = c;
		
		this.meters = meters;
		this.gainMeters = gainMeters;
		
		// Example: "Boulder" and "CO" give "Boulder, CO"; only one present gives just that one;
		// neither leaves location null, which hides the location line.
		if (!Utils.isEmpty(city) && !Utils.isEmpty(state)) {
			location = String.format("%1$s, %2$s", city, state);
		} else if (!Utils.isEmpty(city)) {
			location = city;
		} else if (!Utils.isEmpty(state)) {
			location = state;
		}
			
		this.routeId = routeId;
		this.routeKey = routeKey;
	}

	/**
	 * Get Layout ID
	 */
	public int getLayoutId() {
		return R.layout.mmfitemroutebutton;
	}
	
	/**
	 * Customize View
	 * @param v
	 */
	public void customizeView(View v) {
		
		
		DistanceElevationFormat deText = new DistanceElevationFormat();
		// Recomputed on every customizeView call, before the base class customizes the view.
		this.setExtraText(deText.format(gainMeters, meters));		
		
		super.customizeView(v);
		
		TextView tvMmfItemRouteLocation = (TextView)v.findViewById(R.id.tvMmfItemRouteLocation);
		if (tvMmfItemRouteLocation != null) {
			if (!Utils.isEmpty(location)) {
				tvMmfItemRouteLocation.setText(location);
				tvMmfItemRouteLocation.setVisibility(View.VISIBLE);
			} else {
				tvMmfItemRouteLocation.setVisibility(View.GONE);
			}
		}
		
		// A thumbnail is requested only with a positive route id or a non-empty route key.
		if (routeId > 0 || !Utils.isEmpty(routeKey)) {
			
			
			ImageView ivRoute = (ImageView)v.findViewById(R.id.ivMmfItemRoute);			
	        if (ivRoute != null) {
	        	
				try {				
			        // A positive id is sent as its decimal string, e.g. 123 gives "123"; otherwise
			        // an empty string is sent and the key identifies the route.
			        String url = MMFAPIRoutes.GetRouteImage.getRouteUrl((routeId > 0 ? Integer.toString(routeId) : ""), routeKey, MDPI_IMAGE_SIZE);
			        ivRoute.setVisibility(View.VISIBLE);
			        // The old drawable is cleared before the cache is asked to load the new URL.
			        ivRoute.setImageDrawable(null);
			        ImageCache.getInstance(context).loadImage(ivRoute, url);
			    } catch (InvalidParameterException e) {
			    	ivRoute.setVisibility(View.GONE);
			    } catch (UnsupportedEncodingException e) {
			    	ivRoute.setVisibility(View.GONE);
			    }        		        
	        }
	       
		}	
	}
}
