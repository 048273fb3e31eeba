/*
 * Shows one course's details in a tabbed screen. The tabs are a summary with a map and an
 * elevation graph, a leaderboard, and an awards tab that is added only when a workout was passed
 * in. setupViews reads the course, route and workout from the launching intent, builds the tabs
 * and then starts up to three network requests for the leaderboard, the user's history on the
 * course and the course locations. onComplete stores each result and pushes it into the summary
 * and leaderboard helpers. Tab load and hide events from the view switcher are routed to whichever
 * helper owns the tab id. The summary moves the activity's single MapView between an embedded
 * container and a full-screen container.
 */
package com.velvadex.android.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;
import com.velvadex.android.R;
import com.velvadex.android.activity.components.MmfItemButton;
import com.velvadex.android.activity.components.MmfItemButtonAward;
import com.velvadex.android.activity.components.MmfItemGroup;
import com.velvadex.android.activity.components.MmfItemLeader;
import com.velvadex.android.activity.components.MmfItemText;
import com.velvadex.android.activity.components.MmfListAdapter;
import com.velvadex.android.activity.components.MmfViewElevation;
import com.velvadex.android.activity.components.MmfViewSwitcher;
import com.velvadex.android.activity.core.MMFBaseActivity;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.ElevationFormat;
import com.velvadex.android.activity.overlay.RouteOverlay;
import com.velvadex.android.api.ApiRequest;
import com.velvadex.android.api.MMFAPICourses;
import com.velvadex.android.api.data.CourseInfo;
import com.velvadex.android.api.data.CourseLeaders;
import com.velvadex.android.api.data.CourseLocations;
import com.velvadex.android.api.data.CourseUserHistory;
import com.velvadex.android.api.data.RouteInfo;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.common.Utils;
import com.velvadex.android.dal.workouts.WorkoutActivity;
import com.velvadex.android.dal.workouts.WorkoutInfo;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.storage.UserInfo;
import com.velvadex.android.thread.NetworkThread;

import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

/**
 * The activity passes itself as both the completion listener and the cancellation listener for
 * every request it starts, so all three network results come back through onComplete and
 * onCancelled.
 */
public class CourseDetails extends MMFBaseActivity
implements MmfViewSwitcher.OnViewLoadedListener,
	   ApiRequest.OnCompleteListener, 
	   ApiRequest.OnCancelledListener{

	
	// callers must pass these parameters via an intent in order to start this activity
	public static final String COURSE_KEY  = "course";
	/**
	 * setupViews reads the activity type from the route before it checks anything else, so a route
	 * must always be supplied along with the course.
	 */
	public static final String ROUTE_KEY   = "route";
	/**
	 * Optional extra: when it is null, the awards tab is never created and awardList stays null.
	 */
	public static final String WORKOUT_KEY = "workout";
	
	/**
	 * Hosts the tab views; addSwitcherView returns the id that later load and hide events carry.
	 */
	private MmfViewSwitcher viewSwitcher;
	
	// save the ids of the views that will switch in and out
	private int summaryId = -1;
	/**
	 * Each id stays -1 until its tab is added; awardId stays -1 for the whole session when no
	 * workout was given.
	 */
	private int leaderId  = -1;
	private int awardId   = -1;
	
	// these are the pieces of data that need to exist
	private CourseInfo      course;
	private RouteInfo       route;
	private WorkoutInfo     workout;
	/**
	 * Looked up from the route's activity type and may be null; setupRequest and the leaderboard
	 * rows both take it as it is.
	 */
	private WorkoutActivity workoutActivity;
	
	private CourseSummry summary;
	private LeaderList   leaderList;
	private AwardList    awardList;
	
	/**
	 * Each chain field is non-null only while its request is in flight, and onComplete and
	 * onCancelled set it back to null.
	 */
	private ApiRequest.MMFAPIRequestChain courseRequest;		// network event for loading the leaderboard
	private ApiRequest.MMFAPIRequestChain userRequest ; 		// network event for loading the user's course history
	private ApiRequest.MMFAPIRequestChain locationsRequest; 	// network event for loading locations
	
	/**
	 * Cached results; setupRequest skips any request whose result is already held here.
	 */
	private CourseLeaders courseLeaders;
	private CourseUserHistory userHistory;
	private List<Location> locations;
	
	/**
	 * This function is used to start a courseDetails activity.
	 * @param routeInfo 
	 * @param workoutInfo - optional; the awards tab is only shown when supplied.
	 * @param courseInfo
	 * @param requestCode
	 * @param caller
	 */
	public static void show(RouteInfo routeInfo, WorkoutInfo workoutInfo, CourseInfo courseInfo, int requestCode ,Activity caller){
		// The three objects travel as Serializable extras under the public keys, and the caller
		// gets its result back under requestCode.
		Intent intent = new Intent(caller, CourseDetails.class);
		intent.putExtra(COURSE_KEY, courseInfo);
		intent.putExtra(ROUTE_KEY, routeInfo);
		intent.putExtra(WORKOUT_KEY, workoutInfo);
		caller.startActivityForResult(intent,requestCode);
	}
	
	@Override
	public String getAnalyticsKey() {
		return "Course_Details";
	}
	
	public CourseDetails() {
		super(R.layout.coursedetails, R.string.courseDetails, true);
	}

	/**
	 * Pressing back first gives the summary a chance to leave full-screen map mode. Only when it
	 * does not handle the press are the requests cancelled and the activity closed.
	 */
	@Override
	public void onBackPressed() {
		
		// if the active view is summary page, then assume that backbutton 
		// may want to just exit FullScreen mode
		if(viewSwitcher.getSelectedView() == summaryId && summary.handleBackButton()){
			return;
		}
		
		// cancel any oustanding network events
		cancelRequest();
		super.onBackPressed();
	}
	
	@Override
	public void setupViews(Bundle savedInstanceState){
		Intent intent = getIntent();
		// getSerializableExtra means every object passed through show must be Serializable.
		course  = (CourseInfo)intent.getSerializableExtra(COURSE_KEY);
		route   = (RouteInfo)intent.getSerializableExtra(ROUTE_KEY);
		workout = (WorkoutInfo)intent.getSerializableExtra(WORKOUT_KEY);	
		WorkoutManager workoutManager = new WorkoutManager(CourseDetails.this);
		// Blocks until the workout activity for the route's type is resolved; this runs before the
		// course null check below.
		workoutActivity = workoutManager.getWorkoutActivityBlocking(route.getActivityTypeId());
		
		if(course == null){
			throw new NullPointerException("courseInfo must be supplied to window");
		}
		
		// Tabs are built before the requests start because onComplete writes straight into summary
		// and leaderList.
		setupTabs();
		setupRequest();
	}
	
	@Override
	public void setupOverlays(Bundle savedInstanceState){	
	}
	
	
	private void setupTabs(){
		LayoutInflater li = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		viewSwitcher = (MmfViewSwitcher) findViewById(R.id.mmfView);
		viewSwitcher.setOnViewLoadedListener(this);
		ViewGroup mapContainter = (ViewGroup) findViewById(R.id.course_bigMap);
		 
		View v;
		
		// Tabs are added in a fixed order: summary, leaders, then awards when a workout exists.
		summary = new CourseSummry(route, course);
		// mapContainter is the full-screen host; the summary later moves the map into it or back
		// into its own small container.
		v = summary.getView(this, mapView, mapContainter, li);
		summaryId = viewSwitcher.addSwitcherView(getString(R.string.routeSummary), v);
		// Marks the summary visible immediately, so course and route text is filled in without
		// waiting for a load event from the switcher.
		summary.onViewLoaded(summaryId, v);
		
		leaderList = new LeaderList(course.getCourseId(), workoutActivity);
		v = leaderList.getView(this);
		leaderId = viewSwitcher.addSwitcherView(getString(R.string.routeLeaders), v);
				
		if (workout != null) {
			awardList = new AwardList(course);
			v = awardList.getView(this);
			awardId = viewSwitcher.addSwitcherView(getString(R.string.courseAwards), v);
		}
	
	};
	
	/**
	 * Cancels each chain that is still in flight. The fields are not cleared here; onComplete and
	 * onCancelled clear them when a chain reports back.
	 */
	public void cancelRequest(){
		if (locationsRequest != null) locationsRequest.cancelRequest();
		if (userRequest != null) userRequest.cancelRequest();
		if (courseRequest != null) courseRequest.cancelRequest();
	}
	
	/**
	 * Each of the three requests is started only when its data is missing and no request of that
	 * kind is running. Calling this again therefore repeats only what failed or has not been
	 * loaded yet.
	 */
	public void setupRequest(){
		int courseId = course.getCourseId();
		int legacyActId = 0;
		
		// legacy activity id, 0 when the activity type is unknown
		if(workoutActivity != null){
			// Stays 0 when no workout activity was found for the route's type.
			legacyActId = workoutActivity.getLegacyId().intValue();
		}
		
		if(courseLeaders == null && courseRequest == null){
			// build the macro paramaters
			int year = Calendar.getInstance().get(Calendar.YEAR);
			// Calendar.MONTH counts from zero, so adding one gives 1 to 12; for example, March
			// reads as 2 and is sent as 3.
			int mon  = Calendar.getInstance().get(Calendar.MONTH) + 1; 
			MMFAPICourses.LeaderboardRequest leaderboardRequest = new MMFAPICourses.LeaderboardRequest();
			leaderboardRequest.setParams(courseId, legacyActId, year, mon, null, 0, 0);
			courseRequest = NetworkThread.getInstance().execute(CourseDetails.this,
					leaderboardRequest,
					this, this, true);	
		}
		
		if(userHistory == null && userRequest == null){
				MMFAPICourses.UserHistory userHistoryRequest = new MMFAPICourses.UserHistory();
				userHistoryRequest.setParams(courseId, legacyActId);
				userRequest = NetworkThread.getInstance().execute(CourseDetails.this,
					    userHistoryRequest,
					    this, this, true);		
		}
		
		if(locations == null && locationsRequest == null){
				MMFAPICourses.LocsAndElevation locsRequest = new MMFAPICourses.LocsAndElevation();
				locsRequest.setCourseId(courseId);
				locationsRequest = NetworkThread.getInstance().execute(CourseDetails.this,
					    locsRequest,
					    this, this, true);	
		}
					
		
	}
	
	/**
	 * Clears whichever field matches the cancelled chain, then cancels all the others, so one
	 * cancellation stops every outstanding request.
	 */
	@Override
	public void onCancelled(ApiRequest.MMFAPIRequestChain request) {
		if (request == courseRequest){
			courseRequest = null;
		}
		else if(request == userRequest){
			userRequest = null;
		}
		else if(request == locationsRequest){
			locationsRequest = null;
		}
		
		cancelRequest();
	}

	/**
	 * Responses are matched to their request by identity. On a network failure nothing is stored,
	 * but the field is still reset, which lets a later setupRequest call retry that request.
	 */
	@Override
	public void onComplete(ApiRequest.MMFAPIRequestChain request, ApiRequest.MMFAPIResponse response) {
		if(request == courseRequest){
			if(ApiRequest.checkForNetworkFailure(response) == ApiRequest.RequestFail.NO_FAIL){
				courseLeaders = (CourseLeaders)response.getData();
				summary.update(courseLeaders);
				leaderList.update(courseLeaders);
			}	
			courseRequest = null;
		}
		else if(request == userRequest){
			if(ApiRequest.checkForNetworkFailure(response) == ApiRequest.RequestFail.NO_FAIL){
				userHistory = (CourseUserHistory)response.getData();
				summary.update(userHistory);
			}	
			userRequest = null;
		}
		else if(request == locationsRequest){
			if(ApiRequest.checkForNetworkFailure(response) == ApiRequest.RequestFail.NO_FAIL){
				// Only the point list is kept from the locations response; the summary copies it
				// again in its own update.
				locations = ((CourseLocations)response.getData()).getLocationPoints();
				summary.update(locations);
			}	
			locationsRequest = null;
		}
	}

	/**
	 * Routes the switcher's load event to the helper that owns the tab id. The leaderboard helper
	 * ignores it, and the awards helper rebuilds its list each time.
	 */
	@Override
	public void onViewLoaded(int id, View v) {
		// forward to the view that was loaded
		if(id == summaryId){
			summary.onViewLoaded(id, v);
		}
		else if(id == leaderId){
			leaderList.onViewLoaded(id, v);
		}
		else if(id == awardId){
			awardList.onViewLoaded(id, v);
		}
	}
	
	/**
	 * Each branch checks for a null helper, so a hide event for a tab whose helper was never
	 * created does nothing.
	 */
	@Override
	public void onViewHidden(int id, View v) {
		if(id == summaryId && summary != null){
			summary.onViewHidden(id, v);
		}
		else if(id == leaderId && leaderList != null){
			leaderList.onViewHidden(id, v);
		}
		else if(id == awardId && awardList != null){
			awardList.onViewHidden(id, v);
		}
	}
	
	/**
	 * Wraps the awards list adapter. getView must run before onViewLoaded because the adapter is
	 * created there, and the list is rebuilt from the course's achievements each time the tab
	 * loads.
	 */
	private static class AwardList
	implements MmfViewSwitcher.OnViewLoadedListener{
		private CourseInfo course;
		private AwardListAdapter awardList;
		
		public AwardList(CourseInfo course){
			this.course = course;
		}

		@Override
		public void onViewLoaded(int id, View v) {
			awardList.update();
		}

		@Override
		public void onViewHidden(int id, View v) {
			
		}
		
		public View getView(Activity root){
			View view = MmfListAdapter.getDefaultListView(root);
			this.awardList = new AwardListAdapter(view, course);
			return view;
		}
		

		private static class AwardListAdapter
		extends MmfListAdapter
		implements MmfItemButton.OnClickListener<CourseInfo.AchievementInfo>{
			private CourseInfo course;
			private ApiRequest.MMFAPIRequestChain request= null;
			private Activity root;
			private MmfItemGroup parentItem;
			private ListView listView;
			private View progressDisplay;
			/**
			 * The progress bar is shown until the first update fills the list.
			 */
			public AwardListAdapter(View listContainer, CourseInfo course){
				super(listContainer.getContext(), (ListView)listContainer.findViewById(R.id.listView), 1);
				this.course = course;
				parentItem = new MmfItemGroup(root);
				listView = (ListView)listContainer.findViewById(R.id.listView);
				progressDisplay = listContainer.findViewById(R.id.progressBar);
				progressDisplay.setVisibility(View.VISIBLE);
			}
			
			/**
			 * Clears the items and rebuilds them, so repeated tab loads never duplicate rows. An
			 * empty achievement list gives a single text row instead of buttons; either way the
			 * list is then shown and the progress bar hidden.
			 */
			public void update(){
				if(course != null){
					items.clear();
					int size = course.getAchievementsSize();
					if(size > 0){
						for (int i = 0; i < size; i++){
							CourseInfo.AchievementInfo achieve = course.getAchievement(i);
							
							MmfItemButtonAward buttonItem = 
								new MmfItemButtonAward(context, achieve, this);
							
							items.add(buttonItem);
						}
					}
					else{
						MmfItemText buttonItem = 
							new MmfItemText(context, 
								BaseApplication.res.getString(R.string.noCoursesAwards));
						
						items.add(buttonItem);
					}
					notifyDataSetChanged();
					listView.setVisibility(View.VISIBLE);
					progressDisplay.setVisibility(View.GONE);
				}
			}
			/**
			 * Award rows do not consume clicks.
			 */
			@Override
			public boolean onClick(View v, CourseInfo.AchievementInfo data) {
				return false;
			}
			
		}
		
		
	}

	/**
	 * Holds the leaderboard tab. Data is pushed in by the activity through update, and load and
	 * hide events are ignored, so the list changes only when a leaderboard response arrives.
	 */
	private static class LeaderList 
	implements MmfViewSwitcher.OnViewLoadedListener{	
		private LeaderListAdapter leaderList;
		private WorkoutActivity workoutActivity;
		private int courseId;
 		
		public LeaderList( int courseId, WorkoutActivity workoutActivty){
			this.courseId = courseId;
			this.workoutActivity = workoutActivty;
		}

		@Override
		public void onViewLoaded(int id, View v) {
			
		}
		
		@Override
		public void onViewHidden(int id, View v) {
			
		}
		
		/**
		 * Must be called before update or refreshView, because the adapter they use is created
		 * here.
		 */
		public View getView(Activity root){
			View listView = MmfListAdapter.getDefaultListView(root);
			leaderList = new LeaderListAdapter(listView, courseId, workoutActivity);
			return listView;
		}
		
		public void update(CourseLeaders leaders){
			leaderList.update(leaders);
		}
		
		public void refreshView(){
			leaderList.notifyDataSetChanged();
		}
		
		private static class LeaderListAdapter
		extends MmfListAdapter
		implements MmfItemButton.OnClickListener{			
			private CourseLeaders leaders;
			private MmfItemGroup parentItem;
			private ApiRequest.MMFAPIRequestChain request= null;
			private ListView listView;
			private int courseId;
			private WorkoutActivity workoutActivity;
			private View progressDisplay;
	
			/**
			 * The list stays hidden with the progress bar showing until a non-null leaderboard
			 * arrives.
			 */
			public LeaderListAdapter(View listContainer, int courseId, WorkoutActivity workoutActivity){
				super(listContainer.getContext(), (ListView)listContainer.findViewById(R.id.listView), 1);
				listView = (ListView)listContainer.findViewById(R.id.listView);
				this.courseId = courseId;
				this.workoutActivity = workoutActivity;
				listView.setVisibility(View.GONE);
				progressDisplay = listContainer.findViewById(R.id.progressBar);
				progressDisplay.setVisibility(View.VISIBLE);
			}
			
			/**
			 * A null argument changes nothing, which leaves the progress bar visible. Otherwise
			 * the rows are rebuilt; an empty standings list gives one text row.
			 */
			public void update(CourseLeaders leaders){
				this.leaders = leaders;
				
				if(leaders != null){
					items.clear();
					int size = leaders.getStangingsSize();
					if(size > 0){
						for (int i = 0; i < size; i++){
							// Ranks start at 1, so the first standing gets i+1 = 1, the second 2,
							// and so on.
							MmfItemLeader item = 
								new MmfItemLeader(context, leaders.getStandings().get(i), workoutActivity, i+1);

							items.add(item);
						}
					}
					else{
						MmfItemText item = 
							new MmfItemText(context, 
									BaseApplication.res.getString(R.string.noCoursesLeaders));
						items.add(item);
					}
					notifyDataSetChanged();
					
					listView.setVisibility(View.VISIBLE);
					progressDisplay.setVisibility(View.GONE);
				}
			}

			@Override
			public boolean onClick(View v, Object data) {
				return false;
			}
		}	
	}
	
	/**
	 * Keeps the latest course, route, leaderboard, history and location data, and renders it only
	 * while the tab is visible. Data that arrives while the tab is hidden is shown on the next
	 * onViewLoaded. The map and graph are built at most once per instance.
	 */
	private static class CourseSummry
	implements View.OnClickListener, MmfViewSwitcher.OnViewLoadedListener{
		private RouteInfo ri;
		private CourseInfo ci;
		private boolean visible = false;
		private boolean locsLoaded = false;
		
		private CourseUserHistory history;
		private CourseLeaders leaders;
		private List<Location> locations;
		
		private MapView mapView;
		private View view;
		private Button btnFullScreen;
		private ViewGroup smallMap;
		private ViewGroup largeMap;
		
		private RouteOverlay routeOverlay;
		
		
		public CourseSummry(RouteInfo ri, CourseInfo ci){
			this.ri = ri;
			this.ci = ci;
		}
		
		public View getView(Activity root, MapView mapView, ViewGroup largeMap, LayoutInflater li){
			// Inflated with no parent; the switcher attaches it later.
			this.view = (ViewGroup)li.inflate(R.layout.coursedetails_summary, null);
			
			btnFullScreen = (Button)view.findViewById(R.id.courseSummary_btnFullSize);
			btnFullScreen.setOnClickListener(this);
			
			ViewGroup noScroll = (ViewGroup)view.findViewById(R.id.courseSummary_noScrollWrapper);
			if(noScroll != null){
				ViewGroup.LayoutParams lp = noScroll.getLayoutParams();
				Display d = root.getWindowManager().getDefaultDisplay(); 
				
				int h = d.getHeight();
				int w = d.getWidth();
				// Uses the longer screen side, so the height is the same in both orientations. For
				// example, on an 800 by 480 screen where 190dp converts to 285px, m is 800 - 285 =
				// 515 pixels.
				int m = (w > h ? w : h) - Utils.dpToPx(190); 
				
				lp.height = m;
				// Small screens get a floor of 290 pixels.
				if(lp.height < 290){
					lp.height = 290;
				}
				
				noScroll.setLayoutParams(lp);
			}
			
			this.mapView = mapView;
			this.largeMap = largeMap;
			
			
			smallMap = (ViewGroup)view.findViewById(R.id.courseSummary_smallMap);
		
			return view;
		}
		
		/**
		 * Switches to full-screen map mode and zooms in one level; back then returns to the small
		 * map through handleBackButton.
		 */
		@Override
		public void onClick(View v) {
			if(v == btnFullScreen){
				setMapView(true);
				mapView.getController().zoomIn();
			}
		}

		@Override
		public void onViewLoaded(int id, View v) {
			visible = true;
			updateViews();
		}
		
		@Override
		public void onViewHidden(int id, View v) {
			visible = false;
		}
		
		public void update(CourseInfo ci){
			this.ci = ci;
			updateViews();
		}
		
		public void update(RouteInfo ri){
			this.ri = ri;
			updateViews();
		}
		
		public void update(CourseLeaders leaders){
			this.leaders = leaders;
			updateViews();
		}
		
		/**
		 * Copies the elements into a private list, so later changes to the caller's list do not
		 * affect what is drawn.
		 */
		public void update(List<Location> locations){
			this.locations = new LinkedList<Location>();
			this.locations.addAll(locations);
			updateViews();
		}
		
		public void update(CourseUserHistory history){
			this.history = history;
			updateViews();
		}
		
		/**
		 * Does nothing while the tab is hidden. Each section is guarded by a null check on its
		 * data, and most views are also checked for null, so the layout may leave out any optional
		 * field.
		 */
		public void updateViews(){
			if(visible){
				Context c = view.getContext();
				
				if(ri != null){
					String activityName = ri.getActivityTypeName(c);
					
					if(!Utils.isEmpty(activityName)){
						// activity type + name
						TextView courseType = (TextView)view.findViewById(R.id.courseSummary_courseType); 
						courseType.setText(activityName);
					}
				}
				
				if(ci != null){
					// course name
					TextView courseName = (TextView)view.findViewById(R.id.courseSummary_courseName);
					courseName.setText(ci.getCourseName());
					
					// course distance
					DistanceFormat df = new DistanceFormat();
					TextView courseDistance = (TextView)view.findViewById(R.id.courseSummary_courseDistance);
					courseDistance.setText((df.format(ci.getDistance())));
					
					// course grade
					TextView grade = (TextView)view.findViewById(R.id.courseSummary_gradeData);
					if(grade != null){
						// The grade is scaled by 100 and rounded; for example, 0.034 becomes 3.4,
						// then 3, shown as "3%".
						int perc = (int)Math.round(ci.getGrade() * 100.0);
						grade.setText(Integer.toString(perc) + "%");
					}
					
					// course elevation 
					ElevationFormat ef = new ElevationFormat();
					TextView gain = (TextView)view.findViewById(R.id.courseSummary_gainData);
					if(gain != null){
						gain.setText(ef.format(ci.getElevationDiff()));
					}
					
				}
				
				if(leaders != null){
					CourseLeaders.UserOverview uo = leaders.getUserOverview();
					
					// rank
					TextView rank = (TextView)view.findViewById(R.id.courseSummary_detailRank);
					// Rank, best time and points are boxed values and are skipped when the server
					// sends none; the entry count is always written.
					if(rank != null && uo.getRank() != null){
						rank.setText(uo.getRank().toString());
					}
					
					// num users in leader board
					TextView rankOf = (TextView)view.findViewById(R.id.courseSummary_detailRankTotal);
					if(rankOf != null){
						rankOf.setText(Integer.toString(uo.getNumEntries()));
					}
					
					// user's best time on this course
					TextView time = (TextView)view.findViewById(R.id.courseSummary_detailTime);
					if(time != null && uo.getBestTime() != null){
						time.setText(Utils.secs2hhmmss(uo.getBestTime().intValue()));
					}
					
					// user's best score
					TextView score = (TextView)view.findViewById(R.id.courseSummary_detailScore);
					if(score != null && uo.getPoints() != null){
						score.setText(uo.getPoints().toString());
					}
					
				}
				
				if(history != null){
					
					// completed
					TextView completed = (TextView)view.findViewById(R.id.courseSummary_overallCompletedData);
					if(completed != null){
						completed.setText(Integer.toString(history.getTimesDone()));
					}
					
					// best time
					TextView bestTime = (TextView)view.findViewById(R.id.courseSummary_overallBestData);
					if(bestTime != null){
						bestTime.setText(Utils.secs2hhmmss((long)history.getBestTime()));
					}
					
					// total points
					TextView points = (TextView)view.findViewById(R.id.courseSummary_overallPointsData);
					if(points != null){
						points.setText(Integer.toString((int)history.getTotalPoints()));
					}
				}
				
				// Runs only for the first location list; locsLoaded is set even when there is no
				// map, so neither the map nor the graph is rebuilt later.
				if(locations != null && !locsLoaded){
					// add routeOverlay to mapView 
					if(mapView != null && smallMap != null){
						
						// Places the map in the small container before the overlay is fitted to
						// it.
						setMapView(false);
						
						routeOverlay = new RouteOverlay(mapView, true, true, locations, 0x4DFF0000);
						List<Overlay> overlays = mapView.getOverlays(); 
						// Clears the map's overlays first so that only this course's route is
						// drawn.
						overlays.clear();
						overlays.add(routeOverlay);
						
						routeOverlay.centerMap();
						routeOverlay.fitRoute();
					}
					
					// add a elevation graph to UI
					ViewGroup graphWrapper = (ViewGroup)view.findViewById(R.id.courseSummary_graphWrapper);
					// Axis labels follow the user's unit setting: mile and feet for English units,
					// km and meter otherwise. Any earlier graph is removed before the new one is
					// added.
					if(graphWrapper != null){				
						String xAxis;
						if(UserInfo.isEnglishUnits()){
							xAxis = c.getString(R.string.mile);
						}
						else{
							xAxis = c.getString(R.string.km);
						}
						
						String yAxis;
						if(UserInfo.isEnglishUnits()){
							yAxis = c.getString(R.string.feet);
						}
						else{
							yAxis = c.getString(R.string.meter);
						}
						
						// free up existing children
						graphWrapper.removeAllViews();
					
						// create and add graph
						graphWrapper.addView(MmfViewElevation.createInstance(c, locations, UserInfo.isEnglishUnits(), xAxis, yAxis));
					}
					
					locsLoaded = true;
				}
			}
		}
		
		/**
		 * The summary view is hidden only in full-screen mode, so a hidden view means back should
		 * return to the small map and refit the route. It returns true when it handled the press
		 * and false otherwise.
		 */
		public boolean handleBackButton(){
			
			if(view.getVisibility() != View.VISIBLE){
				setMapView(false);
				
				// the route may not be loaded yet
				if(routeOverlay != null){
					routeOverlay.centerMap();
					routeOverlay.fitRoute();
				}
				return true;
			}
			
			return false;
		}
		
		/**
		 * Moves the single MapView between the two containers. Both containers are emptied before
		 * adding it, because an Android view can have only one parent. The map takes touches only
		 * in full-screen mode, and the full-screen button is hidden there.
		 */
		private void setMapView(boolean fullMode){
			if(fullMode){
				smallMap.removeAllViews();
				view.setVisibility(View.GONE);
				largeMap.setVisibility(View.VISIBLE);
				largeMap.removeAllViews();
				largeMap.addView(mapView);
				mapView.setClickable(true);
				btnFullScreen.setVisibility(View.GONE);
			}
			else{
				largeMap.removeAllViews();
				largeMap.setVisibility(View.GONE);
				view.setVisibility(View.VISIBLE);
				smallMap.removeAllViews();
				smallMap.addView(mapView);
				mapView.setClickable(false);
				btnFullScreen.setVisibility(View.VISIBLE);
			}
		}
	}

}
