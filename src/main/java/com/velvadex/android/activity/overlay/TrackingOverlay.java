/*
 * Polls a live-tracking API for new positions of the tracked key and draws them as a growing path,
 * with an icon at the newest position. start() sends the first request. Each result is appended to
 * the path, may re-centre the map, and posts the next request on a Handler after REFRESH_PERIOD,
 * so polls form a chain of request then delay. The overlay and both inner classes share isRunning,
 * currentRequest and currentSchedule, and stop() and destroy() clear the flag and cancel both so a
 * late result cannot restart the chain.
 */
package com.velvadex.android.activity.overlay;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Handler;

import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.google.android.maps.Projection;
import com.velvadex.android.R;
import com.velvadex.android.api.ApiRequest;
import com.velvadex.android.api.MMFAPITracking;
import com.velvadex.android.api.data.LiveTrackInfo;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.dal.Request;

import java.util.ArrayList;
import java.util.List;

public class TrackingOverlay extends MapPathOverlay
{
	/**
	 * Delay in milliseconds between a finished poll and the next request, here 30 seconds.
	 */
	private final static long REFRESH_PERIOD = 30000;

	private List<Location> locations = null;
	/**
	 * Sent with every request; starts at 1, and after each update becomes one past the newest
	 * location's time, so a last fix at 5000 makes the next poll send 5001.
	 */
	private long lastTimeStamp = 1;
	private Handler handler = null;
	private String trackKey = null;
	private MyUpdateTrackingSchedule currentSchedule = null;
	private MyUpdateTrackingRequest currentRequest = null;

	private Drawable icon = null;
	private int iconWidth = 0;
	private int iconHeight = 0;

	boolean isRunning = false;
	
	public TrackingOverlay(String key, MapView mapView, boolean centerMap, boolean controlZoom)
	{
		super(mapView, centerMap, controlZoom, 0x4DFF0000);
		trackKey = key;
		handler = new Handler();
		locations = new ArrayList<Location>();
	}

	@Override
	public boolean draw(Canvas canvas, MapView mapView, boolean shadow, long when)
	{
		super.draw(canvas, mapView, shadow, when );
		if(locations.size()>0)
		{
			if( icon == null )
			{
				icon = mapView.getContext().getResources().getDrawable(R.drawable.mylocation);
				iconWidth = icon.getIntrinsicWidth();
				iconHeight = icon.getIntrinsicHeight();
			}

			Point pt = new Point();
			Projection projection = mapView.getProjection();
			// The icon is centred on the newest location: a 20×30 icon at pixel (100, 200) gets
			// bounds (90, 185, 110, 215).
			projection.toPixels(Utils.locToGeoPoint(locations.get(locations.size()-1)), pt);
			icon.setBounds(pt.x-iconWidth/2, pt.y-iconHeight/2, pt.x+iconWidth/2, pt.y+iconHeight/2);
			icon.draw(canvas);
		}

			return(false);
		}
	/**
	 * Removes any pending delayed poll and cancels any request in flight, so at most one polling
	 * chain is active; start, stop and destroy all call it.
	 */
	private void cancelCurrent()
	{
		if( currentSchedule != null )
		{
			handler.removeCallbacks(currentSchedule);
			currentSchedule = null;
		}
		if( currentRequest != null )
		{
			currentRequest.cancel();
			currentRequest = null;
		}
	}
	@Override
	public void start()
	{
		super.start();
		isRunning = true;
		// Cancelling first keeps a repeated start from running two polling chains side by side.
		cancelCurrent();
		currentRequest = new MyUpdateTrackingRequest();
		currentRequest.execute();

	}
	@Override
	public void stop()
	{
		isRunning = false;
		cancelCurrent();
		super.stop();
	}

	@Override
	public void destroy()
	{
		isRunning = false;
		cancelCurrent();
		handler = null;
		super.destroy();
	}

	private class MyUpdateTrackingRequest extends Request<Void,Void,ApiRequest.MMFAPIResponse>
	{
		@Override
		protected ApiRequest.MMFAPIResponse onExecute(Void... params)
		{
			MMFAPITracking.TrackFriends apiCall = new MMFAPITracking.TrackFriends();
			apiCall.init(trackKey, lastTimeStamp);
			return(apiCall.execute());
		}

		@Override
		protected void onPostExecute(ApiRequest.MMFAPIResponse complete)
		{
			// A result that arrives after stop or destroy is dropped, and no further poll is
			// scheduled.
			if (!isRunning)
				return;
			// Any other kind of data ends polling, because the next poll is scheduled only inside
			// this branch. A failed poll still carries an empty LiveTrackInfo, so polling goes on.
			if( complete.getData() instanceof LiveTrackInfo )
			{
				int preUpdateSize = locations.size();
				locations.addAll(((LiveTrackInfo) complete.getData()).locations);
				int postUpdateSize = locations.size();
								
				if( postUpdateSize != preUpdateSize )
				{
					List<Location> newLocations = locations.subList(locationsForPathCount(), locations.size());
					appendLocationsToPath(newLocations);
					Location last = locations.get(postUpdateSize-1);
					MmfLogger.debug("Location last: " + last.toString());
					lastTimeStamp = last.getTime()+1;
					
					if(autoZoom || autoCenter )
					{
						MapController mc = mapView.getController();
						if(autoZoom){}
						if(autoCenter)
						{
							MmfLogger.debug("Center map is true");
							
							mc.animateTo(Utils.locToGeoPoint(last));
						}
					}
					mapView.invalidate();
				}

				currentSchedule = new MyUpdateTrackingSchedule();
				handler.postDelayed(currentSchedule, REFRESH_PERIOD);
			}
		}
	}

	private class MyUpdateTrackingSchedule implements Runnable
	{
		@Override
		public void run()
		{
			if (isRunning)
			{
				// Any request still outstanding is cancelled before a new one starts, so only one
				// request is in flight.
				if( currentRequest != null )
				{
					currentRequest.cancel();
					currentRequest = null;
				}
				currentRequest = new MyUpdateTrackingRequest();
				currentRequest.execute();
			}
			// Cleared even when not running, so cancelCurrent does not try to remove a runnable
			// that has already run.
			currentSchedule = null;
		}

	}

}
