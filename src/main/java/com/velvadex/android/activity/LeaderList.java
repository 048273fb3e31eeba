/*
 * Shows a route's leaderboard in a list tab: getView builds the list view and its adapter, and
 * onViewLoaded asks the adapter to fetch the leaders for the route. The adapter shows a progress
 * bar while a leaderboard request runs through the network thread. It then fills the list with
 * ranked leader rows, or with a single "no leaders" text when the reply has none. A failed or
 * unexpected reply only hides the progress bar.
 */
package com.velvadex.android.activity;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.velvadex.android.R;
import com.velvadex.android.activity.components.MmfItemLeader;
import com.velvadex.android.activity.components.MmfItemText;
import com.velvadex.android.activity.components.MmfListAdapter;
import com.velvadex.android.activity.components.MmfViewSwitcher;
import com.velvadex.android.api.ApiRequest;
import com.velvadex.android.api.MMFAPIRoutes;
import com.velvadex.android.api.data.RouteLeaders;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.dal.workouts.WorkoutActivity;
import com.velvadex.android.thread.NetworkThread;

/**
 * Listens only for tab showing and hiding; the leader rows get no click listener here.
 */
class LeaderList implements MmfViewSwitcher.OnViewLoadedListener {
	private int routeId;
	private boolean loaded = false;
	private WorkoutActivity workoutActivity;
	private RouteLeaderListAdapter leaderList;
	
	public LeaderList(int routeId, WorkoutActivity workoutActivity) {
		this.routeId = routeId;
		this.workoutActivity = workoutActivity;
	}
	
	/**
	 * getView must already have run, since leaderList is created there.
	 */
	public void onViewLoaded(int selection, View valueView) {
		if(!loaded) {
			leaderList.requestLeaders();
		}
	}

	/**
	 * No polling is done here, so hiding the tab needs no work.
	 */
	public void onViewHidden(int selection, View valueView) {
	}

	/**
	 * root is used only to build the default list view.
	 */
	public View getView(final Activity root) {
		View valueView = MmfListAdapter.getDefaultListView(root);
		leaderList = new RouteLeaderListAdapter(valueView, routeId);
		return valueView;
	}
	
	/**
	 * A non-static inner class, so each row can be given the outer workoutActivity.
	 */
	private class RouteLeaderListAdapter extends MmfListAdapter implements ApiRequest.OnCompleteListener {
		private int routeId;
		private ApiRequest.MMFAPIRequestChain request = null;
		private ListView listView;
		private View progressDisplay;
		
		public RouteLeaderListAdapter(View listContainer, int routeId) {
			super(listContainer.getContext(), (ListView)listContainer.findViewById(R.id.listView), 1);
			this.routeId = routeId;
			
			listView = (ListView)listContainer.findViewById(R.id.listView);
			listView.setVisibility(ListView.GONE);
			progressDisplay = listContainer.findViewById(R.id.progressBar);
			progressDisplay.setVisibility(View.VISIBLE);
		}
		
		public void onComplete(ApiRequest.MMFAPIRequestChain chain, ApiRequest.MMFAPIResponse complete) {
			// Cleared first so a later requestLeaders does not try to cancel a chain that has
			// already finished.
			request = null;
			if(complete.isSuccess() && complete.getData() instanceof RouteLeaders) {
				RouteLeaders routeLeaders = (RouteLeaders)complete.getData();
				this.items.clear();
				
				int numLeaders = routeLeaders.getLeaderSize();
				if(numLeaders > 0) {
					for(int i=0; i<numLeaders; i++) {
						// Ranks start at 1: the leader at index 0 is shown as rank 1.
						MmfItemLeader d = new MmfItemLeader(context, routeLeaders.getLeader(i), workoutActivity, (i + 1));
						this.items.add(d);								
					}
				} else {
					MmfItemText item = new MmfItemText(context, BaseApplication.res.getString(R.string.noRouteLeaders));
					this.items.add(item);
				}
				notifyDataSetChanged();
				
				listView.setVisibility(ListView.VISIBLE);
			}
			
			// Hidden on every reply; after a failure the list also stays GONE, so neither view is
			// shown.
			progressDisplay.setVisibility(View.GONE);
		}
		
		public void requestLeaders() {
			// Cancels any request still running so that request always refers to the latest chain.
			if(request != null) request.cancelRequest();

			progressDisplay.setVisibility(View.VISIBLE);
			listView.setVisibility(ListView.GONE);
			
			ApiRequest.MMFAPIRequestChain chain = new ApiRequest.MMFAPIRequestChain();
			MMFAPIRoutes.RouteLeaderboard leaderboard = new MMFAPIRoutes.RouteLeaderboard();
			// The int route id is widened to long for the request.
			leaderboard.setRouteId((long) routeId);
			chain.setStartMMFAPIRequest(leaderboard);
			request = NetworkThread.getInstance().execute(context, chain, this, null, true);
		}
	}
}
