/*
 * The caller builds the view with getView, which shows the gain and loss line at once and a
 * spinner where the graph will go. onViewLoaded then starts one elevation request, and onComplete
 * hides the spinner and adds the elevation graph. The fields request and loaded together stop a
 * second request from starting while one is running or after a graph has been shown.
 */
package com.velvadex.android.activity;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.activity.components.MmfViewElevation;
import com.velvadex.android.api.ApiRequest;
import com.velvadex.android.api.MMFAPIRoutes;
import com.velvadex.android.api.data.RouteElevation;
import com.velvadex.android.common.Utils;
import com.velvadex.android.storage.UserInfo;
import com.velvadex.android.thread.NetworkThread;

import java.util.Locale;

/**
 * The climbs tab of a route: the elevation gain and loss the route comes with (feet), and its
 * elevation profile, loaded from the server the first time the tab is shown.
 */
public class Climbs implements ApiRequest.OnCompleteListener {

	private final Context context;
	private final Long routeId;
	private final Double ascent;
	private final Double descent;
	private FrameLayout graphWrapper;
	private ProgressBar progress;
	/**
	 * Non-null only while an elevation request is running; onComplete clears it.
	 */
	private ApiRequest.MMFAPIRequestChain request;
	/**
	 * Set only after a successful response has drawn the graph; a failed response leaves it false
	 * so a later onViewLoaded can try again.
	 */
	private boolean loaded;

	/**
	 * @param routeKey the route's key (not needed to load the profile by id)
	 * @param maxClimb the route's biggest single climb (feet)
	 */
	public Climbs(Context context, Long routeId, String routeKey, Double maxClimb, Double ascent, Double descent) {
		this.context = context;
		this.routeId = routeId;
		this.ascent = ascent;
		this.descent = descent;
	}

	public View getView(Activity root, LayoutInflater inflater) {
		// This one setting picks feet or meters for both numbers and the unit word on the text
		// line.
		boolean english = UserInfo.isEnglishUnits();
		LinearLayout view = new LinearLayout(root);
		view.setOrientation(LinearLayout.VERTICAL);

		TextView gain = new TextView(root);
		String units = root.getString(english ? R.string.feet : R.string.meter);
		gain.setText(root.getString(R.string.routeElevationGain) + ": +" + toUnits(ascent, english) + " / -"
				+ toUnits(descent, english) + " " + units);
		view.addView(gain);

		graphWrapper = new FrameLayout(root);
		progress = new ProgressBar(root);
		graphWrapper.addView(progress);
		view.addView(graphWrapper, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		return view;
	}

	/**
	 * A null gain or loss shows as 0. Values are feet and are converted only for metric users.
	 * %.0f rounds to whole units, so 152.6 ft shows as 153 in English units.
	 */
	private static String toUnits(Double feet, boolean english) {
		double value = feet == null ? 0 : english ? feet : Utils.ftToMeters(feet);
		// Formatting with the default locale gives the digits in the user's locale.
		return String.format(Locale.getDefault(), "%.0f", value);
	}

	public void onViewLoaded(int id, View v) {
		// A request starts only when none is running and no profile is loaded yet.
		if (!loaded && request == null) {
			MMFAPIRoutes.GetRouteElevation elevation = new MMFAPIRoutes.GetRouteElevation();
			elevation.setRouteId(routeId);
			request = NetworkThread.getInstance().execute(context, elevation, this, null, true);
		}
	}

	public void onViewHidden(int id, View v) {
	}

	@Override
	public void onComplete(ApiRequest.MMFAPIRequestChain chain, ApiRequest.MMFAPIResponse response) {
		// Cleared on every response, whether it succeeded or not, so the guard in onViewLoaded
		// lets a new request start after a failure.
		request = null;
		// The spinner hides in both cases; on failure the graph area stays empty.
		progress.setVisibility(View.GONE);
		// Only a successful response that carries RouteElevation data draws the graph. Distance
		// labels are mile or km and height labels feet or meter, following the same English-units
		// setting as the text line.
		if (response.isSuccess() && response.getData() instanceof RouteElevation) {
			loaded = true;
			boolean english = UserInfo.isEnglishUnits();
			graphWrapper.addView(MmfViewElevation.createInstance(context, ((RouteElevation) response.getData()).getRoutePoints(), english,
					context.getString(english ? R.string.mile : R.string.km), context.getString(english ? R.string.feet : R.string.meter)));
		}
	}
}
