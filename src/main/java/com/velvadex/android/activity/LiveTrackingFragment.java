/*
 * Shows one friend's live-tracked activity on a map with a summary header. The arguments bundle
 * supplies a tracking key, picture URL and friend name, which fill the header. An embedded
 * MapFragment asks back for a binder, and the binder registers the live-tracking plugin for that
 * key. While resumed, a background TrackFriends request fetches locations after the last known
 * timestamp, hands them to the plugin, refreshes distance, duration and pace, and posts the next
 * request 30 seconds later through a handler. Pausing removes the pending post, cancels the
 * request and drops the handler, and resuming creates a handler and starts at once.
 */
package com.velvadex.android.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.map.MapFragment;
import com.velvadex.android.activity.map.plugin.LiveTrackingPlugin;
import com.velvadex.android.api.ApiRequest;
import com.velvadex.android.api.MMFAPITracking;
import com.velvadex.android.api.data.LiveTrackInfo;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.dal.ExecutorTask;
import com.torvano.android2.R;

import javax.inject.Inject;
import javax.inject.Provider;

public class LiveTrackingFragment extends BaseFragment implements MapFragment.BinderProvider
{

    /**
     * Picture URL and friend name are left out, so onCreateViewSafe logs an error and shows an
     * empty name.
     */
    public static Bundle createArgs(String trackingKey)
    {
        Bundle args = new Bundle();
        args.putString("trackingKey", trackingKey);
        return args;
    }

    public static Bundle createArgs(String trackingKey, String pictureUrl, String friendName)
    {
        Bundle args = new Bundle();
        args.putString("trackingKey", trackingKey);
        args.putString("pictureUrl", pictureUrl);
        args.putString("friendName", friendName);
        return args;
    }

    // Private members
    private String trackingKey;
    private MapFragment mapFragment;
    /**
     * Passed to every TrackFriends call and replaced by the plugin's return value only when a
     * response carries locations, so an empty response asks again from the same point.
     */
    private long lastTimeStamp = 1;			// Start with an old date.

    // Handler for updating info with our request.
    private Handler handler = null;
    private MyUpdateTrackingSchedule currentSchedule = null;
    private MyUpdateTrackingRequest currentRequest = null;

    private class MyUpdateTrackingSchedule implements Runnable
    {
        @Override
        public void run()
        {
            // Any earlier request is cancelled first so at most one is in flight, and
            // currentSchedule is cleared because this post has already run and cancelRequests must
            // not try to remove it.
            if (currentRequest != null)
            {
                currentRequest.cancel();
                currentRequest = null;
            }

            currentRequest = new MyUpdateTrackingRequest();
            currentRequest.execute();

            currentSchedule = null;
        }
    }

    // Our actual server request.
    private class MyUpdateTrackingRequest extends ExecutorTask<Void, Void, ApiRequest.MMFAPIResponse>
    {
        @Override
        protected ApiRequest.MMFAPIResponse onExecute(Void... arg0)
        {
            // A call object is taken from the provider for each request and initialised with the
            // key and the current timestamp before it runs.
            MMFAPITracking.TrackFriends apiCall = trackFriendsProvider.get();
            apiCall.init(trackingKey, lastTimeStamp);
            return apiCall.execute();
        }

        @Override
        protected void onPostExecute(ApiRequest.MMFAPIResponse complete)
        {
            // Only a LiveTrackInfo reply schedules the next poll, so any other data ends polling
            // until the next resume.
            if (complete.getData() instanceof LiveTrackInfo)
            {
                LiveTrackInfo lti = (LiveTrackInfo) complete.getData();
                if (lti.locations.size() > 0)
                {
                    lastTimeStamp = liveTrackingPlugin.updateLocations(trackingKey, lti.locations);
                }

                updateSummary(lti);

                // Schedule another update in 30 seconds.
                currentSchedule = new MyUpdateTrackingSchedule();
                // 30000 ms is 30 seconds, posted on the handler created in onResumeSafe.
                handler.postDelayed(currentSchedule, 30000);
            }
        }
    }



    @Override
    public String getAnalyticsKey()
    {
        return "Live_Tracking_Map";
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.livetracking, container, false);

        getHostActivity().setContentTitle(com.velvadex.android.R.string.liveTracking);

        Bundle args = getArguments();
        
        // A missing key becomes an empty string, so the log line and every API call get a non-null
        // key.
        trackingKey = args.getString("trackingKey");
        if (trackingKey == null)
        {
            trackingKey = "";
        }
        MmfLogger.debug("LIVE TRACKING KEY AT LiveTracking setupViews: " + trackingKey);

        String pictureUrl = args.getString("pictureUrl");
        ImageCache.getInstance(getActivity()).loadImage((ImageView) view.findViewById(R.id.liveFriendPic), pictureUrl);

        String friendName = args.getString("friendName");
        if (friendName == null)
        {
            MmfLogger.error("LiveTrackingFragment: Did not get a friend's name from args bundle.");
            friendName = "";
        }    	

        ((TextView) view.findViewById(R.id.liveFriendName)).setText(friendName);

        // Setup the map fragment.
        mapFragment = new MapFragment();
        // Running the pending transaction at once attaches the map fragment before this view is
        // returned.
        getChildFragmentManager().beginTransaction().add(R.id.mapLayout, mapFragment).commit();
        getChildFragmentManager().executePendingTransactions();

        return view;
    }

    @Override
    public void onPauseSafe()
    {
        // Stop pending tracking updates
        cancelRequests();
        // The handler is dropped only after cancelRequests, which needs it to remove the pending
        // post.
        handler = null;
    }

    @Override
    public void onResumeSafe()
    {
        handler = new Handler();

        // The first request starts with no delay, and later ones are chained from onPostExecute.
        currentRequest = new MyUpdateTrackingRequest();
        currentRequest.execute();
    }


    private void cancelRequests()
    {        
        if (currentSchedule != null)
        {
            handler.removeCallbacks(currentSchedule);
            currentSchedule = null;
        }

        if (currentRequest != null)
        {
            currentRequest.cancel();
            currentRequest = null;
        }
    }

    /**
     * Pace is duration divided by distance, so a duration of 600 over a distance of 2 passes 300
     * to formatPace, and the duration is cast to int for display.
     */
    private void updateSummary(LiveTrackInfo lti)
    {
        ((TextView) getView().findViewById(R.id.liveDistance)).setText(distanceFormat.formatLong(lti.distance, false));
        ((TextView) getView().findViewById(R.id.liveDuration)).setText(durationFormat.format((int) lti.duration));
        ((TextView) getView().findViewById(R.id.livePace)).setText(paceSpeedFormat.formatPace(lti.duration / lti.distance, false, false));
    }

    @Override
    public MapFragment.Binder createBinder(MapFragment mapFragment)
    {
        // The fragment passed in replaces the stored one, so the binder works on the instance that
        // requested it.
        this.mapFragment = mapFragment;
        return new MyMapFragmentBinder();
    }

    private class MyMapFragmentBinder implements MapFragment.Binder
    {
        @Override
        public void onInit()
        {
            // Called once the map is ready, so the plugin is registered and set up for this
            // screen's key only at that point.
            mapFragment.addMapFragmentPlugin(liveTrackingPlugin);
            // The plugin tracks the one friend of this screen, with the picture shown in the header.
            liveTrackingPlugin.addLiveTracker(trackingKey);
            liveTrackingPlugin.setPictureUrl(trackingKey, getArguments().getString("pictureUrl"));
        }

    }
    @Inject
    LiveTrackingPlugin liveTrackingPlugin;

    @Inject
    Provider<MMFAPITracking.TrackFriends>	trackFriendsProvider;

    @Inject
    DurationFormat durationFormat;
    
    @Inject
    DistanceFormat distanceFormat;
    
    @Inject
    PaceSpeedFormat paceSpeedFormat;
}
