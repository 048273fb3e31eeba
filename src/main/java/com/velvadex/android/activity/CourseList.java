/*
 * Shows a route's courses in a list tab, fetching them through the network thread and showing a
 * progress bar until data arrives. The outer class is the tab listener: getView creates the
 * adapter, onViewLoaded starts or resumes fetching, onViewHidden pauses, and a tap on a course
 * opens its details. The inner adapter holds the request and poll state: a "pending" reply
 * schedules another request on a UI handler, hiding the tab removes that scheduled poll and marks
 * it paused, and showing the tab again requests anew. Any other successful reply replaces the list
 * items with one button per course, or a single "no courses" text.
 */
package com.velvadex.android.activity;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import com.velvadex.android.R;
import com.velvadex.android.activity.components.MmfItemButton;
import com.velvadex.android.activity.components.MmfItemButtonRouteCourse;
import com.velvadex.android.activity.components.MmfItemText;
import com.velvadex.android.activity.components.MmfListAdapter;
import com.velvadex.android.activity.components.MmfViewSwitcher;
import com.velvadex.android.api.ApiRequest;
import com.velvadex.android.api.MMFAPICourses;
import com.velvadex.android.api.data.CourseInfo;
import com.velvadex.android.api.data.RouteCourses;
import com.velvadex.android.api.data.RouteInfo;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.dal.workouts.WorkoutInfo;
import com.velvadex.android.thread.NetworkThread;

/**
 * Serves both as the tab listener and as the click listener handed to each course button, so
 * course taps arrive at onClick.
 */
class CourseList implements MmfViewSwitcher.OnViewLoadedListener, MmfItemButton.OnClickListener {
	private Activity root;
	private CourseListAdapter courseList;
	/**
	 * Set after the first request so that later showings resume polling instead of starting over.
	 */
	private boolean loaded = false;
	private RouteInfo routeInfo;
	private WorkoutInfo workoutInfo;
	
	public CourseList(Activity root, RouteInfo routeInfo, WorkoutInfo workoutInfo) {
		this.root = root;
		this.routeInfo = routeInfo;
		this.workoutInfo = workoutInfo;
	}
	
	public void onViewLoaded(int selection, View valueView) {
		// Only the first showing of the tab fetches courses, and later showings resume a poll
		// paused while hidden; getView must already have run, or courseList is still null here.
		if(!loaded) {
			courseList.requestCourses();
			loaded = true;
		} else {
			courseList.resumePolling();
		}
	}

	/**
	 * Before the first showing no request has been made, so there is nothing to pause.
	 */
	public void onViewHidden(int selection, View valueView) {
		if(loaded) courseList.pausePolling();
	}

	/**
	 * Each call creates a new list view and adapter and points courseList at the new adapter.
	 */
	public View getView() {
		View valueView = MmfListAdapter.getDefaultListView(root);
		courseList = new CourseListAdapter(valueView, routeInfo, workoutInfo, this);
		
		return valueView;
	}
	
	public void refreshView() {
		courseList.notifyDataSetChanged();
	}
	
	/**
	 * The cast requires that the data passed in by the clicked button is a CourseInfo.
	 */
	public boolean onClick(View v, Object data) {
		CourseDetails.show(routeInfo, workoutInfo, (CourseInfo)data, 1, root);
		return true;
	}
	
	private static class CourseListAdapter extends MmfListAdapter implements ApiRequest.OnCompleteListener {
		private RouteInfo routeInfo;
		private WorkoutInfo workoutInfo;
		private ApiRequest.MMFAPIRequestChain request = null;
		private MmfItemButton.OnClickListener listener;
		private Handler uiHandler;
		private Runnable pendingPoll = null;
		/**
		 * hidden mirrors whether the tab is currently hidden; pollPaused records that a poll came
		 * due while hidden, so resumePolling knows to request again.
		 */
		private boolean hidden = false;
		private boolean pollPaused = false;
		private ListView listView;
		private View progressDisplay;
		
		public CourseListAdapter(View listContainer, RouteInfo routeInfo, WorkoutInfo workoutInfo, MmfItemButton.OnClickListener l) {
			super(listContainer.getContext(), (ListView)listContainer.findViewById(R.id.listView), 1);
			this.routeInfo = routeInfo;
			this.workoutInfo = workoutInfo;
			this.listener = l;
			uiHandler = new Handler();
			
			listView = (ListView)listContainer.findViewById(R.id.listView);
			// Starts with the list hidden and the progress bar shown until the first reply fills
			// the list.
			listView.setVisibility(ListView.GONE);
			progressDisplay = listContainer.findViewById(R.id.progressBar);
			progressDisplay.setVisibility(View.VISIBLE);
		}
		
		public void onComplete(ApiRequest.MMFAPIRequestChain chain, ApiRequest.MMFAPIResponse complete) {
			// Cleared first so a later requestCourses does not try to cancel a chain that has
			// already finished.
			request = null;
			if(complete.isSuccess()) {
				// A successful reply of any other type changes nothing, so the progress bar stays
				// shown.
				if(complete.getData() instanceof RouteCourses) {
					final RouteCourses courses = (RouteCourses)complete.getData();
					
					// the server is still computing courses, so ask again later
					if((courses.getStatus() != null) && (courses.getStatus().equals("pending"))) {
						// Polls again after 10000 ms (10 s), posted on the handler built in the
						// constructor, and keeps polling while the status stays "pending" and
						// the tab is shown.
						if(hidden) {
							pollPaused = true;
						} else {
							pendingPoll = new Runnable() {
								public void run() {
									// Cleared before requesting so that pausePolling does not try
									// to remove a runnable that has already run.
									pendingPoll = null;
									requestCourses();
								}
							};
							uiHandler.postDelayed(pendingPoll, 10000);
						}
					} else {
						// Old items are dropped on every final reply; e.g. 3 courses give 3 course
						// buttons, and 0 courses give one text row.
						this.items.clear();
						int numCourses = courses.getCoursesSize();
						if(numCourses > 0) {
							for(int i=0; i<numCourses; i++) {
								MmfItemButtonRouteCourse c = new MmfItemButtonRouteCourse(context, courses.getCourse(i), listener);
								this.items.add(c);
							}
						} else {
							MmfItemText item = new MmfItemText(context, BaseApplication.res.getString(R.string.noRouteCourses));
							this.items.add(item);
						}
						notifyDataSetChanged();
						
						listView.setVisibility(ListView.VISIBLE);
						progressDisplay.setVisibility(View.GONE);
					}
				}
			} else {
				// On failure only the progress bar is hidden; the list stays GONE.
				progressDisplay.setVisibility(View.GONE);
			}
		}
		
		public void pausePolling() {
			hidden = true;
			// Only a scheduled poll is removed here; if a request is still in flight, its reply
			// sees hidden set and marks pollPaused itself.
			if(pendingPoll != null) {
				uiHandler.removeCallbacks(pendingPoll);
				pendingPoll = null;
				pollPaused = true;
			}
		}
		
		/**
		 * When no poll was paused, showing the tab only clears hidden and sends no request.
		 */
		public void resumePolling() {
			hidden = false;
			if(pollPaused) {
				pollPaused = false;
				requestCourses();
			}
		}
		
		public void requestCourses() {
			// Cancels any request still running so that request always refers to the latest chain.
			if(request != null) request.cancelRequest();
			
			progressDisplay.setVisibility(View.VISIBLE);
			listView.setVisibility(ListView.GONE);
			
			ApiRequest.MMFAPIRequestChain chain = new ApiRequest.MMFAPIRequestChain();
			MMFAPICourses.RouteCoursesRequest coursesRequest = new MMFAPICourses.RouteCoursesRequest();
			coursesRequest.setRouteId(routeInfo.getId());
			coursesRequest.setThumbnailMdipSize(60);
			// The workout id is sent only when both workoutInfo and its id are non-null.
			if((workoutInfo != null) && (workoutInfo.getWorkoutId() != null)) {
				coursesRequest.setWorkoutId(Long.valueOf(workoutInfo.getWorkoutId()));
			}
			chain.setStartMMFAPIRequest(coursesRequest);
			// The returned chain is kept so it can be cancelled, and this adapter receives
			// onComplete for it.
			request = NetworkThread.getInstance().execute(context, chain, this, null, true);
		}
	}
}
