/*
 * Builds a list button for a nearby route. The parent MmfItemButton gets the route name and the
 * RouteInfo handed to the click listener, and this class keeps the route's length, elevation gain,
 * distance away and image identifiers. customizeView sets the distance and gain extra text before
 * the parent binds its views. It then fills the "away" distance in miles or kilometres, following
 * the user's unit setting. Last, it asks ImageCache for a route thumbnail when a positive id or a
 * non-empty key exists.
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
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.common.Utils;
import com.velvadex.android.storage.UserInfo;

import java.io.UnsupportedEncodingException;
import java.security.InvalidParameterException;

public class MmfItemButtonRouteNearby extends MmfItemButton<RouteInfo> {

	/**
	 * Thumbnail size passed unchanged to the route image URL builder.
	 */
	private static final int MDPI_IMAGE_SIZE = 50;
	
	private float meters;
	private double gainMeters;
	/**
	 * Distance to the route in meters, shown next to the "away" units label rather than in the
	 * extra text.
	 */
	private float metersTo;
	/**
	 * Either identifier is enough to fetch an image; routeId counts only when it is positive.
	 */
	private int routeId;
	private String routeKey;
	private Context context;

	
	public MmfItemButtonRouteNearby(Context c, String routeName, String city, 
			float meters, double gainMeters, float metersTo, int routeId, String routeKey, 
			RouteInfo data, OnClickListener<RouteInfo> listener) {
		super(c, routeName, null, true, data, listener);
		
		this.context = c;
		this.meters = meters;
		this.gainMeters = gainMeters;
		this.metersTo = metersTo;
		this.routeId = routeId;
		this.routeKey = routeKey;

	}
	
	@Override
	public int getLayoutId() {
		return R.layout.mmfitemroutenearbybutton;
	}

	@Override
	public void customizeView(View v) {
		// Set extra text
		DistanceElevationFormat deText = new DistanceElevationFormat();
		// The formatter takes the gain first and the length second.
		String extraText = deText.format(gainMeters, meters);
		this.setExtraText(extraText);
		
		// Runs after setExtraText so the parent's binding already sees the new extra text.
		super.customizeView(v);
		
		// Setup distance
		boolean english = UserInfo.isEnglishUnits();
		
		String units;
		if (english) {
			units = BaseApplication.res.getString(R.string.mile);
		} else {
			units = BaseApplication.res.getString(R.string.km);
		}
		
		String distanceTo;
		if (english) {
			// "%1$,.2f" prints two decimals with grouping separators, so a converted value of
			// 1234.567 shows as 1,234.57.
			distanceTo = String.format("%1$,.2f", Utils.metersToMiles(this.metersTo));
		} else {
			distanceTo = String.format("%1$,.2f", Utils.metersToKM(this.metersTo));
		}
		
		// Set the text for distance units
		TextView tvDistanceToUnits = (TextView) v.findViewById(R.id.tvMmfItemDistanceUnits);
		if (tvDistanceToUnits != null)
			tvDistanceToUnits.setText(context.getString(R.string.unitsAway, units));
		
		// Set the text for distance to
		TextView tvDistance = (TextView) v.findViewById(R.id.tvMmfItemDistance);
		if (tvDistance != null) 
			tvDistance.setText(distanceTo);
		
		
		//===============
		// Setup image
		//===============
		// Only load image if it's available
		if (routeId<=0 && Utils.isEmpty(routeKey)) return;
		
		// Reached only when routeId is positive or routeKey is non-empty; otherwise the method has
		// already returned and left any image view untouched.
		ImageView ivRoute = (ImageView) v.findViewById(R.id.ivMmfItemRoute);
		if (ivRoute != null) {
			// Load the image
			try {
				// A non-positive routeId is sent as an empty string, so the key alone identifies
				// the route.
				String url = MMFAPIRoutes.GetRouteImage.getRouteUrl(
						routeId>0?Integer.toString(routeId):"", routeKey, MDPI_IMAGE_SIZE);
				// Cleared first so the view shows no earlier image while the new one loads.
				ivRoute.setImageDrawable(null);
				ivRoute.setVisibility(View.VISIBLE);
				ImageCache.getInstance(context).loadImage(
						ivRoute, url);
			} 
			catch (InvalidParameterException e) {
				// If the URL cannot be built, the image view is hidden instead of left blank.
				ivRoute.setVisibility(View.GONE);
			} catch (UnsupportedEncodingException e) {
				ivRoute.setVisibility(View.GONE);
			}
		}
	}

}
