/*
 * Shows the friends who are live tracking, one row each with a name, the time since the entry was
 * created, and an avatar. On construction the adapter runs a request chain: GetLiveFriends fills
 * the live list, and only when that list is non-empty does GetFriends follow to load names.
 * onComplete stores the names map, refreshes the list and hides the progress spinner. The running
 * chain is kept in the fragment so it is cancelled on destroy or on a reload, and any activity
 * result reloads the data. Tapping a row opens LiveTrackingFragment, or friend search when the
 * row's item is null.
 */
package com.velvadex.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.velvadex.android.ads.AdsPlacement;
import com.velvadex.android.api.ApiRequest.MMFAPIRequest;
import com.velvadex.android.api.ApiRequest.MMFAPIRequestChain;
import com.velvadex.android.api.ApiRequest.MMFAPIResponse;
import com.velvadex.android.api.ApiRequest.OnCompleteListener;
import com.velvadex.android.api.MMFAPITracking.GetLiveFriends;
import com.velvadex.android.api.MMFAPIUser.GetAvatar;
import com.velvadex.android.api.MMFAPIUser.GetAvatar.AvatarSize;
import com.velvadex.android.api.MMFAPIUser.GetFriends;
import com.velvadex.android.api.data.FriendsInfo;
import com.velvadex.android.api.data.LiveInfo;
import com.velvadex.android.common.DateTime;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.storage.UserInfo;
import com.velvadex.android.thread.NetworkThread;
import com.torvano.android2.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.TimeZone;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * Acts as its own list click listener, registered in onCreateViewSafe.
 */
public class LiveSettingsFragment extends BaseFragment implements AdapterView.OnItemClickListener
{
	/**
	 * Used by the adapter's getView to inflate rows; onCreateViewSafe uses its own parameter of
	 * the same name instead.
	 */
	@Inject LayoutInflater inflater;
	
	// ======================================== 
	// Public Static
	// ======================================== 	
	
	public static Bundle createArgs()
	{
		return new Bundle();
	}

	// ======================================== 
	// Private Data Members
	// ======================================== 
	private FriendsListAdapter adapter = null;
	/**
	 * Handle of the running request chain, set by updateData. It is non-null only while a chain
	 * may still be running.
	 */
	private MMFAPIRequestChain request = null;

	@Override
	public String getAnalyticsKey() 
	{
		return "Live_Tracking_Friends";
	}

	@Override
	public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		View retValue = null;

		// attachToRoot is false; the returned view is attached by the caller.
		retValue = inflater.inflate(R.layout.livesettings, container, false);
		
		getHostActivity().setContentTitle(com.velvadex.android.R.string.liveTracking);
		getHostActivity().setBannerAd(AdsPlacement.LIVE);
		
		ListView listView = (ListView) retValue.findViewById(R.id.liveTrackingList);
		// Building the adapter turns on the spinner and starts the first load at once.
		adapter = new FriendsListAdapter();
		listView.setAdapter(adapter);
		// The empty view shows while the live list has no entries.
		listView.setEmptyView(retValue.findViewById(android.R.id.empty));
		listView.setOnItemClickListener(this);
		
		return retValue;
	}

	@Override
	public void onDestroySafe() 
	{
		if(request != null) 
		{
			request.cancelRequest();
			// Cleared so that a later updateData does not cancel the same chain again.
			request = null;
		}
	}
	
	@Override
	public void onActivityResultSafe(int requestCode, int resultCode, Intent data)
	{
		// any kind of result reloads the live friends list
		adapter.updateData();
	}

	@Override
	public void onItemClick(AdapterView<?> listView, View view, int position, long id) 
	{
		LiveInfo li = (LiveInfo)adapter.getItem(position);
		if(li == null)
		{
			//No live, go to search
			getHostActivity().show(FriendSearchChoice.class, FriendSearchChoice.createArgs());
		}
		else
		{
			// The avatar URL comes from the user id converted to a long. The name is "" if the
			// friends map has not loaded or lacks this user.
			getHostActivity().show(LiveTrackingFragment.class, 
					LiveTrackingFragment.createArgs(
							li.trackKey,
							GetAvatar.getAvatarImageUrl(Utils.strToLong(li.userId), AvatarSize.THUMBNAIL),
							adapter.getFriendName(li.userId)
					));
		}
	}

	// ======================================== 
	// Inner Classes
	// ======================================== 
	/**
	 * List adapter for the friends list
	 */
	private class FriendsListAdapter extends BaseAdapter implements OnCompleteListener
	{
		/** friends data array */
		private ArrayList<LiveInfo> live = new ArrayList<LiveInfo>();
		/**
		 * Stays null until the GetFriends response arrives; getFriendName then gives no name.
		 */
		private TreeMap<String, FriendsInfo> friendsInfo = null;
		/**
		 * Parses LiveInfo.created strings in getView; set in the constructor.
		 */
		private SimpleDateFormat df = null;
		
		/**
		 * @return the friend's name, or "" when friendsInfo is not loaded or lacks the user.
		 */
		String getFriendName(String userId)
		{
			// Both a null map and a missing key end in an empty name.
			FriendsInfo f = (friendsInfo == null) ? null : friendsInfo.get(userId);
			return (f == null) ? "" : f.friendName;
		}
		
		/**
		 * Constructor
		 */
		public FriendsListAdapter()
		{
			getHostActivity().setSupportProgressBarIndeterminateVisibility(true);
			updateData();
			// The pattern uses kk, hours 1 to 24, so an hour of 24 is read as hour 0 of that day.
			df = new SimpleDateFormat("yyyy-MM-dd kk:mm:ss");
			// The created strings carry no offset, so they are read as US/Central time.
			df.setTimeZone(TimeZone.getTimeZone("US/Central"));
		}
		
		@Override
		public int getCount() 
		{
			return live.size();
		}

		@Override
		public Object getItem(int position) 
		{
			return live.get(position);
		}

		@Override
		public long getItemId(int position) 
		{
			// The row id is the track key converted by Utils.strToLong.
			return Utils.strToLong(live.get(position).trackKey);
		}
		
		public void add(LiveInfo li)
		{
			live.add(li);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) 
		{
			View v = convertView;
			ViewHolder holder;

			// A row is inflated only when there is no recycled view; its holder is stored with
			// setTag, so reuse skips findViewById.
			if(v == null) 
			{
				v = inflater.inflate(R.layout.livesettingsfriendrow, null);
				if(v == null) 
				{
					throw new NullPointerException();
				}
				holder = new ViewHolder();
				
				holder.liveFriendPic = (ImageView) v.findViewById(R.id.liveFriendPic);
				holder.liveFriendName = (TextView) v.findViewById(R.id.liveFriendName);
				holder.liveFriendTime = (TextView) v.findViewById(R.id.liveFriendTime);
			
				v.setTag(holder);
			} 
			else 
			{
				holder = (ViewHolder) v.getTag();
			}

			LiveInfo li = this.live.get(position);
			holder.liveFriendName.setText(getFriendName(li.userId));
			try
			{
				// When parsing fails, the catch logs the error and leaves the time blank instead
				// of failing the row.
				DateTime dt = new DateTime(df.parse(li.created));
				holder.liveFriendTime.setText(dt.timeDiff(System.currentTimeMillis(), getContext()));
			}
			catch(ParseException pe)
			{
				MmfLogger.error("LiveSettingsFragment: Error parsing LiveInfo created date.");
				holder.liveFriendTime.setText("");
			}
			
			String url = GetAvatar.getAvatarImageUrl(Utils.strToLong(li.userId), AvatarSize.THUMBNAIL);
			ImageCache.getInstance(getContext()).loadImage(holder.liveFriendPic, url);
			
			return v;
		}
		
		@Override
		public void onComplete(MMFAPIRequestChain chain, MMFAPIResponse complete)
		{
			// Only a TreeMap result replaces friendsInfo; any other data keeps the earlier value,
			// which starts as null. The cast assumes String keys and FriendsInfo values.
			if(complete.getData() instanceof TreeMap<?,?>) friendsInfo = (TreeMap<String, FriendsInfo>)complete.getData();
			
			// Called in every case so that the live list filled by the transition is shown even
			// without names.
			notifyDataSetChanged();
			getHostActivity().setSupportProgressBarIndeterminateVisibility(false);
		}
		
		void updateData()
		{
			/**
			 * Build the chain of API requests
			 */
			final MMFAPIRequestChain chain = new MMFAPIRequestChain();
			
			// Setup the first API to make
			chain.setStartMMFAPIRequest(new GetLiveFriends(UserInfo.getUserId()));

			// setup the transition to the second MMFAPI request
			chain.addTransition(new MMFAPIRequestChain.MMFAPITransition()
			{
				@Override
				public MMFAPIRequest transition(MMFAPIResponse prevMMFAPIOutput)
				{	
					// Stays null unless live entries arrive, in which case no second request is
					// made.
					MMFAPIRequest nextAPI = null;   
					
					// Cleared when the first response arrives, so a reload replaces the rows
					// instead of appending to them.
					live.clear();
					
					if(prevMMFAPIOutput.getData() instanceof TreeMap<?,?>) {
						if(((TreeMap<String, LiveInfo>)prevMMFAPIOutput.getData()).size() > 0) { 
							// TreeMap values come in key order, so rows follow the map's key
							// order.
							for(LiveInfo li : ((TreeMap<String, LiveInfo>)prevMMFAPIOutput.getData()).values()) {
								add(li);
							}
							// For example, 2 live entries lead to GetFriends; 0 entries leave
							// nextAPI null.
							if(!live.isEmpty()) nextAPI = new GetFriends();
						}
					}
					
					return nextAPI;
				}
			});  
			
			// Kept in the fragment field so onDestroySafe can cancel it; a second updateData
			// cancels the previous chain before replacing the reference.
			if(request != null) request.cancelRequest();
			// This adapter is the completion listener, so onComplete receives the chain's result.
			request = NetworkThread.getInstance().execute(getActivity(), chain, this, null, true);
		}
	}	// end FriendsListAdapter
	
	/**
	 * View holder for the friends list adapter
	 */
	static class ViewHolder
	{
		ImageView liveFriendPic;
		TextView liveFriendName;
		TextView liveFriendTime;
	}
}
