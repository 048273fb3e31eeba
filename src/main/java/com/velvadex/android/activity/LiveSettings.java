/*
 * Shows a switch that stores the user's live-tracking preference and a list of friends who are
 * being tracked live. The list adapter starts a two-step request chain as soon as it is built: it
 * first fetches the user's live-tracking entries and, only if that map is non-empty, goes on to
 * fetch the friend list. When the chain completes, the list is rebuilt on the UI thread with one
 * button per live entry that matches a known friend. A tapped button opens LiveTracking, and the
 * fallback button opens the add-friends page. The chain handle is kept so onDestroy can cancel it.
 */
package com.velvadex.android.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.velvadex.android.R;
import com.velvadex.android.activity.components.MmfItemButton;
import com.velvadex.android.activity.components.MmfItemGroup;
import com.velvadex.android.activity.components.MmfListAdapter;
import com.velvadex.android.activity.core.MMFActivityWithAds;
import com.velvadex.android.api.ApiRequest;
import com.velvadex.android.api.MMFAPITracking;
import com.velvadex.android.api.MMFAPIUser;
import com.velvadex.android.api.data.FriendsInfo;
import com.velvadex.android.api.data.LiveInfo;
import com.velvadex.android.common.Branding;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.storage.UserInfo;
import com.velvadex.android.thread.NetworkThread;

import java.util.TreeMap;

public class LiveSettings extends MMFActivityWithAds
{
	/**
	 * Largest item count at which the get-more-friends button is added; with 1 it is added only
	 * when the header at index 0 is the sole item.
	 */
	private static int GET_MORE_FRIENDS_MAX = 1;
	
	public static void show(int requestCode, Activity caller)
	{
		Intent myIntent = new Intent(caller, LiveSettings.class);
		caller.startActivityForResult(myIntent, requestCode);
	}

	private ListView listView = null;
	private FriendsListAdapter adapter = null;
	/**
	 * Handle to the chain started by the adapter constructor; it is cancelled and cleared in
	 * onDestroy.
	 */
	private ApiRequest.MMFAPIRequestChain request = null;
	
	public LiveSettings()
	{
		super(R.layout.livesettings, R.string.liveTracking);
	}

	@Override
	public String getAnalyticsKey()
	{
		return "Live_Tracking_Friends";
	}
	
	@Override
	public void onDestroy()
	{
		if (request != null)
		{
			request.cancelRequest();
			request = null;
		}
		super.onDestroy();
	}
	
	@Override
	public void setupViews(Bundle savedInstanceState) {
		
		RelativeLayout lLiveSettingsBody = (RelativeLayout) findViewById(R.id.lLiveSettingsBody);
		lLiveSettingsBody.setBackgroundResource(R.drawable.common_background);
		
		setBannerAd(Branding.getAdSiteId(MMFActivityWithAds.AD_KEY.LIVE));
		
		//Setup textViews
		TextView tvLiveOnOff = (TextView) findViewById( R.id.tvLiveOnOff);
		tvLiveOnOff.setTextColor(Branding.getDefaultTextColor());
		
		// Live tracking on/off switch
		ToggleButton tbLiveOnOff = (ToggleButton) findViewById(R.id.tbLiveOnOff);
		// The stored value is applied before the listener is attached, so this initial setChecked
		// does not write the setting back.
		tbLiveOnOff.setChecked(UserInfo.getLiveTracking());
		tbLiveOnOff.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {		
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				UserInfo.setLiveTracking(isChecked);
			}
		});
		
		listView = (ListView)findViewById(R.id.lvLiveList);

		if (listView != null)
		{
			// Building the adapter is what starts the network load, so the list fills only if
			// lvLiveList exists in the layout.
			adapter = new FriendsListAdapter(this, listView);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// Only a false result from checkActivityResult makes the list redraw after a child screen
		// returns.
		if (!checkActivityResult(resultCode, data))
		{
			adapter.notifyDataSetInvalidated();
		}
	}

	@SuppressWarnings("rawtypes")
	private class FriendsListAdapter extends MmfListAdapter implements ApiRequest.OnCompleteListener
	{
		private MmfItemGroup parent = null;
		private MmfItemGroup updateText = null;
		
		private TreeMap<String, LiveInfo> live = null; 
		private TreeMap<String, FriendsInfo> friendsInfo = null; 
		
		public FriendsListAdapter(Context context, ListView view)
		{
			super(context, view, 2);
			
			parent = new MmfItemGroup(context, context.getString(R.string.liveFriends));
			updateText = new MmfItemGroup(context, context.getString(R.string.updatingFriends));
			
			// The updating placeholder must be item 0, because updateLiveList replaces index 0
			// with the live-friends header.
			items.add(updateText);
			notifyDataSetChanged();
			
			ApiRequest.MMFAPIRequestChain chain = new ApiRequest.MMFAPIRequestChain();
			chain.setStartMMFAPIRequest(new MMFAPITracking.GetLiveFriends(UserInfo.getUserId()));
			chain.addTransition(new ApiRequest.MMFAPIRequestChain.MMFAPITransition() {
				@SuppressWarnings("unchecked")
				@Override
				public ApiRequest.MMFAPIRequest transition(ApiRequest.MMFAPIResponse prevMMFAPIOutput) {
					// A first response that is not a map leaves live null. Returning null ends the
					// chain, so with zero live entries only one request runs and GetFriends is
					// never sent.
					if (prevMMFAPIOutput.getData() instanceof TreeMap<?,?>)
					{
						live = (TreeMap<String, LiveInfo>) prevMMFAPIOutput.getData();
						if (!live.isEmpty())
						{
							return new MMFAPIUser.GetFriends();
						}
					}
					return null;
				}
			});
			
			// The chain handle goes into the activity's request field so onDestroy can cancel it.
			request = NetworkThread.getInstance().execute(LiveSettings.this, chain, this, null, true);
		}
		
		@SuppressWarnings("unchecked")
		@Override
		public void onComplete(ApiRequest.MMFAPIRequestChain chain, ApiRequest.MMFAPIResponse complete) {
			// Non-map data leaves friendsInfo null, which updateLiveList treats as no friends. The
			// rebuild is posted to the UI thread because it changes items and notifies the
			// ListView.
			if (complete.getData() instanceof TreeMap<?,?>)
			{
				friendsInfo = (TreeMap<String, FriendsInfo>) complete.getData();
			}
			
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					updateLiveList();
				}
			});
		}
		
		private void updateLiveList()
		{	
			// live is null if the first response was not a map, and is then treated as empty.
			// friendsInfo is read only when live is non-empty, because only then was GetFriends
			// requested.
			if(live != null && !live.isEmpty()){
				for (LiveInfo info: live.values())
				{
					// Live entries whose userId has no matching friend are skipped and get no
					// button.
					FriendsInfo friend = (friendsInfo == null) ? null : friendsInfo.get(info.userId);
					if (friend != null)
					{
						// The button's data is the makeDataParameter string, for example
						// "trackingKey=abc&routeId=42", which listOnClick later splits apart.
						MmfItemButton<String> btn = new MmfItemButton<String>(context, friend.friendName, null, false, LiveTracking.makeDataParameter(info.trackKey, info.routeId.intValue()), listOnClick);
						MmfLogger.debug("updateLivelist trackkey: " + info.trackKey);
						items.add(btn);
					}
				}
			}else{
				MmfLogger.debug("LiveList is empty");
			}
			items.set(0, parent);
			// For example, two matched friends give a size of 3 and no extra button, while no
			// matches leave a size of 1 and the button is added.
			if(items.size()<=GET_MORE_FRIENDS_MAX){
				// This button is built without a data string, so listOnClick takes its add-friends
				// branch for it.
				MmfItemButton<String> btn = new MmfItemButton<String>(context, getString(R.string.getMoreFriends), null, false, listOnClick);
				items.add(btn);
			}
			
			notifyDataSetChanged();
		}
		
		private MmfItemButton.OnClickListener<String> listOnClick = new MmfItemButton.OnClickListener<String>() {
			@Override
			public boolean onClick(View v, String data) {
				if (data!=null && data.length()>0){
					// Splitting depends on the exact makeDataParameter layout. With
					// "trackingKey=abc&routeId=42", removing the prefix leaves "abc&routeId=42",
					// so the ampersand is at 3, track is "abc", and r starts at 3+9=12, giving
					// "42".
					String test = data.toString().replace("trackingKey=", "");
					int ampersand = test.indexOf("&");
					String track = test.substring(0, ampersand);
					String r = test.substring(ampersand + "&routeId=".length());
					MmfLogger.debug("Data to string: "+track+ " " + r);
					// The route id is passed on as a string, and createIntent turns it into the
					// int extra.
					LiveTracking.show(0, LiveSettings.this, track, r);
				}
				else{
					WebViewWindow.showAddFriends(0, LiveSettings.this);
				}
				return true;
			}
		};
	}
}
