/*
 * Shows the signed-in user's workouts as a paged list grouped under date headers, with ads, a
 * log-workout action, a refresh action and multi-select delete. onResume calls loadFirstPage,
 * which builds a fresh TrainingListAdapter and asks WorkoutManager for page 0.
 * InitialWorkoutsRequestHandler then installs either that adapter or, when the page is full, an
 * EndlessAdapter wrapper that fetches later pages on scroll. Every page goes through
 * TrainingListAdapter.append, which builds rows on a background task. The retriever, pageIndex and
 * firstPageLoaded fields are shared by these steps. A long click starts an action mode whose
 * delete sends the selection to WorkoutManager and then reloads from page 0.
 */
package com.velvadex.android.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.view.ActionMode;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.admarvel.android.ads.AdMarvelUtils;
import com.commonsware.cwac.endless.EndlessAdapter;
import com.velvadex.android.R;
import com.velvadex.android.activity.components.AbstractItemBase;
import com.velvadex.android.activity.components.MmfItemButton;
import com.velvadex.android.activity.components.MmfItemButtonWorkout;
import com.velvadex.android.activity.components.MmfItemGroup;
import com.velvadex.android.activity.components.MmfItemText;
import com.velvadex.android.activity.components.MmfListAdapter;
import com.velvadex.android.activity.core.MMFActivityWithAds;
import com.velvadex.android.common.Branding;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.Retriever;
import com.velvadex.android.dal.workouts.WorkoutActivity;
import com.velvadex.android.dal.workouts.WorkoutInfo;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.dal.workouts.WorkoutsList;
import com.velvadex.android.storage.UserInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Workouts extends MMFActivityWithAds  {
	/** start activity result customs */
	private static final int REQUEST_WORKOUT_DETAIL = 1;
	private static final int REQUEST_WORKOUT_EDIT = 2;
	
	/** constants */
	private static final int PAGE_SIZE = 50;
	
	/** views */
	private ListView listView;
	private View inProgressView;
	
	/** managers */
	private WorkoutManager workoutManager;
	
	private LayoutInflater inflator;
	private TrainingListAdapter listAdapter;

	/**
	 * Holds the pending first-page request. Both callbacks of InitialWorkoutsRequestHandler set it
	 * back to null, so a non-null value in onPause means a load is still running.
	 */
	private Retriever<?, ?, ?> retriever;

	/**
	 * Next page to fetch. loadFirstPage requests 0 and leaves it at 1. Each cacheInBackground call
	 * in the endless wrapper takes the current value and advances it, so pages go 0, 1, 2 and on.
	 */
	private int pageIndex = 0;
	/**
	 * Set only when the first page's data arrives. It keeps onResume from reloading a list that is
	 * already shown.
	 */
	private boolean firstPageLoaded = false;
	
	/** action mode */
	private ActionMode selectionActionMode;
	
	
	/**
	 * Opens this screen for a result, so the caller learns when it closes.
	 */
	public static void show(int requestResultCode, Activity caller) {
		Intent i = new Intent(caller, Workouts.class);
		caller.startActivityForResult(i, requestResultCode);
	}
	
	public Workouts() {
		super(R.layout.workouts, R.string.workouts);
	}

	@Override
	public String getAnalyticsKey() {
		return "Workouts_List";
	}
	
	@Override
	public void setupViews(Bundle savedInstanceState) {
		// Runs only on a fresh start, so restoring saved state does not request another
		// interstitial.
		if(savedInstanceState == null){
			requestInterstitialAd(Branding.getAdSiteId(AD_KEY.WORKOUTS_INTERSTITIAL));
		}
		
		workoutManager = new WorkoutManager(this);
		
		inflator = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		listView = (ListView) findViewById(R.id.trainingList);
		inProgressView = (View) findViewById(R.id.mmfprogress);
	}
	
	@Override
	public void onFailedToReceiveInterstitialAd(AdMarvelUtils.SDKAdNetwork sdkAdNetwork, String publisherid,
			int errorResponseCode, AdMarvelUtils.ErrorReason errorReason) {
		MmfLogger.debug("interstitial ad request failed, requesting banner.");
		// Falls back to a banner in the same screen when no interstitial could be shown.
		requestBannerAd(Branding.getAdSiteId(AD_KEY.WORKOUTS));
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		if (!firstPageLoaded) {
			loadFirstPage(false/*forceRefresh*/);
		}
	}

	@Override
	protected void onPause() {
		// Cancel the in-flight first-page request when leaving. firstPageLoaded is cleared, so
		// onResume starts it again.
		if (retriever != null) {
			retriever.cancel();
			retriever = null;
			firstPageLoaded = false;
		}
		super.onPause();
	}

	private void setInProgress(boolean inProgress) {
		if (inProgress) {		
			listView.setVisibility(View.GONE);
			inProgressView.setVisibility(View.VISIBLE);
		} else {
			listView.setVisibility(View.VISIBLE);
			inProgressView.setVisibility(View.GONE);
		}
	}

	/**
	 * Cancels any pending request and replaces the adapter, which also resets the header flags and
	 * the selection, before asking for page 0. The new adapter is attached only when the response
	 * arrives. Until then the progress view hides the old list. The refresh item and both delete
	 * callbacks pass true for forceRefresh.
	 */
	private void loadFirstPage(boolean forceRefresh) {
		if (retriever != null) {
			retriever.cancel();
		}
		listAdapter = new TrainingListAdapter(listView);
		pageIndex = 0;
		setInProgress(true);
		InitialWorkoutsRequestHandler handler = new InitialWorkoutsRequestHandler();
		Long userId = Long.parseLong(UserInfo.getUserId());
		// The post-increment sends page 0 and leaves pageIndex at 1 for the endless wrapper.
		retriever = workoutManager.getWorkoutList(userId, pageIndex++, PAGE_SIZE, forceRefresh, handler);
	}

	public boolean onCreateOptionsMenu(Menu menu){
		// log workout
		menu.add(Menu.NONE, -100663293, Menu.NONE, R.string.logWorkout)
		.setIcon(R.drawable.ic_action_add)
		.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		
		// refresh
		menu.add(Menu.NONE, -100663281, Menu.NONE, R.string.refresh)
		.setIcon(R.drawable.ic_action_refresh)
		.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		
		return true;
	}
	
	/**
	 * The ids are matched against those added in onCreateOptionsMenu. Any other item goes to the
	 * superclass, whose answer is returned.
	 */
	public boolean onMenuItemSelected(int featureId, MenuItem item){
		boolean answer = true;
		switch(item.getItemId()){
			case -100663293:{
				WorkoutEdit.show(REQUEST_WORKOUT_EDIT, this);
				break;
			}
			case -100663281:{
				loadFirstPage(true);
				break;
			}
			default:{
				answer = super.onMenuItemSelected(featureId, item);
			}
		}
		return answer;
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The switch runs only when checkActivityResult returns false. Existing rows are redrawn
		// first. A full reload from page 0 follows only for RESULT_OK or RESULT_FIRST_USER from
		// the detail or edit screen.
		if (!checkActivityResult(resultCode, data)) {
			if (listAdapter != null) {
				listAdapter.notifyDataSetChanged();
			}
			switch (requestCode) {
				case REQUEST_WORKOUT_DETAIL:{
					if (resultCode == RESULT_OK || resultCode == RESULT_FIRST_USER) {
						loadFirstPage(false /*forceRefresh*/);
					}
					break;
				}
				case REQUEST_WORKOUT_EDIT:{
					if (resultCode == RESULT_OK || resultCode == RESULT_FIRST_USER) {
						loadFirstPage(false/*forceRefresh*/);
					}
					break;
				}
			}
		}
	}
	
	private void showSelectionMode() {
		selectionActionMode = startActionMode(new MySelectionActionModeCallback());
		listAdapter.enableItemSelection();
	}
	
	private void hideSelectionMode() {
		if (selectionActionMode != null) {
			selectionActionMode.finish();
			selectionActionMode = null;
		}
		listAdapter.disableItemSelection();
	}
	
	private void deleteSelection() {
		// The selection is copied before hideSelectionMode clears the adapter's set, so the delete
		// request and its expected count keep every chosen workout.
		Set<WorkoutInfo> selection = new HashSet<WorkoutInfo>(listAdapter.getSelectedWorkouts());
		workoutManager.deleteWorkoutInfo(selection, new MyDeleteMultipleWorkoutsCallback(selection.size()));
		setInProgress(true);
		hideSelectionMode();
	}

	/**
	 * Lists workouts grouped under date headers (this week, last week, last thirty days, older)
	 * and handles multi-selection of workouts.
	 */
	private class TrainingListAdapter extends MmfListAdapter implements MmfItemButton.OnClickListener<WorkoutInfo>,
																		MmfItemButton.OnLongClickListener<WorkoutInfo>,
																		MmfItemButtonWorkout.WorkoutSelectionManager {
		private boolean usedThisWeek = false;
		private boolean usedLastWeek = false;
		private boolean usedThirtyDays = false;
		private boolean usedOlder = false;
		
		private long lastWeekStartDate;
		private long lastThirtyDaysStartDate;
		private long olderDate;
		
		private boolean selectionMode = false;
		private Set<WorkoutInfo> selectedWorkouts = new HashSet<WorkoutInfo>();
		
		public TrainingListAdapter(ListView listView) {
			super(Workouts.this, listView, /*contentViewsCount*/2);
			loadHeaderDates();
		}
		
		/**
		 * Computes three boundaries at local midnight. For example, if today is Wednesday and
		 * weeks start on Sunday, lastWeekStartDate is Sunday of this week, lastThirtyDaysStartDate
		 * is the Sunday before, and olderDate is thirty days before today.
		 */
		private void loadHeaderDates() {
			Calendar now = new GregorianCalendar();
			
			Calendar target = new GregorianCalendar(now.get(Calendar.YEAR), now.get(Calendar.MONTH),
					now.get(Calendar.DAY_OF_MONTH));
			// Steps back one day at a time until reaching the locale's first day of the week. It
			// stays at today when today is that day.
			while (target.get(Calendar.DAY_OF_WEEK) != target.getFirstDayOfWeek()) {
				target.add(Calendar.DAY_OF_WEEK, -1);
			}
			lastWeekStartDate = target.getTimeInMillis();
			
			Calendar target2 = new GregorianCalendar(target.get(Calendar.YEAR), target.get(Calendar.MONTH), target.get(Calendar.DAY_OF_MONTH));
			target2.add(Calendar.DAY_OF_YEAR, -7);
			lastThirtyDaysStartDate = target2.getTimeInMillis();
			
			Calendar target3 = new GregorianCalendar(now.get(Calendar.YEAR), now.get(Calendar.MONTH),
					now.get(Calendar.DAY_OF_MONTH));
			target3.add(Calendar.DAY_OF_YEAR, -30);
			olderDate = target3.getTimeInMillis();
		}
		
		/**
		 * A null page has no rows, so only the progress state ends here. Otherwise AppendAsync
		 * builds the rows off the main thread and ends the progress state itself.
		 */
		public void append(List<WorkoutInfo> workoutPage) {
			if (workoutPage != null) {
				AppendAsync task = new AppendAsync(workoutPage);
				task.execute();
			} else {
				setInProgress(false);
			}
		}
		
		/**
		 * Drops a header that would be left with no workouts under it. For example, a first
		 * workout forty days old adds "this week", which is replaced by "last week", then "last
		 * thirty days", then "older", and only "older" remains.
		 */
		private void removeLastIfGroup(List<AbstractItemBase> rows) {
			int previousIndex = rows.size() - 1;
			if (previousIndex >= 0 && rows.get(previousIndex) instanceof MmfItemGroup) {
				rows.remove(previousIndex);
			}
		}
		
		private class AppendAsync extends ExecutorTask<Void, Void, List<AbstractItemBase>> {
			private List<WorkoutInfo> workoutPage;
			
			public AppendAsync(List<WorkoutInfo> workoutPage) {
				this.workoutPage = workoutPage;
			}
			
			@Override
			protected List<AbstractItemBase> onExecute(Void... params) {
				List<AbstractItemBase> answer = new ArrayList<AbstractItemBase>();
				
				int size = workoutPage.size();
				if (size > 0) {
				    // Activity lookups block, which is why row building runs in this background
				    // task with its own manager.
				    WorkoutManager wm = new WorkoutManager(Workouts.this);
					for (int i = 0; i < size; ++i) {
						WorkoutInfo workout = workoutPage.get(i);
						
						long date = workout.getDate().getTimeInMillis();
						// Headers are chosen in order as workouts arrive. The first workout always
						// opens "this week", which is dropped below if its date is older. Each later
						// header opens once its boundary is crossed. The used* flags live in the
						// adapter, so a header is never repeated when later pages are appended.
						if (!usedThisWeek) {
							answer.add(new MmfItemGroup(Workouts.this, getString(R.string.headerThisWeek)));
							usedThisWeek = true;
						}
						// Headers come out in the right places only when workouts arrive newest
						// first, since each boundary opens once and never closes.
						if (!usedLastWeek && date <= lastWeekStartDate) {
							removeLastIfGroup(answer);
							answer.add(new MmfItemGroup(Workouts.this, getString(R.string.headerLastWeek)));
							usedLastWeek = true;
						}
						if (!usedThirtyDays && date <= lastThirtyDaysStartDate) {
							removeLastIfGroup(answer);
							answer.add(new MmfItemGroup(Workouts.this, getString(R.string.headerLastThirtyDays)));
							usedThirtyDays = true;
						}
						if (!usedOlder && date <= olderDate) {
							removeLastIfGroup(answer);
							answer.add(new MmfItemGroup(Workouts.this, getString(R.string.headerOlder)));
							usedOlder = true;
						}
						WorkoutActivity activity = wm.getWorkoutActivityBlocking(Long.valueOf(workout.getActivityTypeId()));
				        MmfItemButtonWorkout add = new MmfItemButtonWorkout(context, workout, activity, TrainingListAdapter.this, TrainingListAdapter.this, TrainingListAdapter.this);
						answer.add(add);
					}
				}
				
				return answer;
			}
	
			@Override
			protected void onPostExecute(List<AbstractItemBase> result) {
				items.addAll(result);
				// The placeholder is added only when the adapter has no rows at all, so an empty
				// later page adds nothing.
				if (items.size() == 0) { // no workouts: show a placeholder row
					MmfItemText add = new MmfItemText(context, BaseApplication.res.getString(R.string.workoutView1));
					items.add(add);
				}
				notifyDataSetChanged();
				setInProgress(false);
			}
		}

		@Override
		public boolean onClick(View v, WorkoutInfo workout) {
			// While selecting, a click toggles the workout. Removing the last selected one leaves
			// selection mode. Outside selection mode, the click opens the detail screen for a
			// result.
			if (selectionMode) {
				if (selectedWorkouts.contains(workout)) {
					selectedWorkouts.remove(workout);
					
					if (selectedWorkouts.size() == 0) {
						hideSelectionMode();
					}
				} else {
					selectedWorkouts.add(workout);
				}
				notifyDataSetChanged();
			} else {
				WorkoutDetail.show(workout, REQUEST_WORKOUT_DETAIL, Workouts.this);
			}
			return true;
		}

		public void enableItemSelection() {
			selectionMode = true;
		}

		public void disableItemSelection() {
			selectedWorkouts.clear();
			selectionMode = false;
		}
		
		public Set<WorkoutInfo> getSelectedWorkouts() {
			return selectedWorkouts;
		}
		
		@Override
		public boolean onLongClick(View v, WorkoutInfo workout) {
			boolean answer = false;
			if (!selectionMode) {
				showSelectionMode();
				selectedWorkouts.add(workout);
				notifyDataSetChanged();
				answer = true;
			}
			return answer;
		}

		@Override
		public boolean isSelectionMode() {
			return selectionMode;
		}

		@Override
		public boolean isSelected(WorkoutInfo workoutInfo) {
			return selectedWorkouts.contains(workoutInfo);
		}
	}

	/**
	 * Wraps the adapter so scrolling to the end fetches further pages. It is installed only after
	 * a full first page.
	 */
	private class TrainingEndlessListAdaperWrapper extends EndlessAdapter {
	
		private List<WorkoutInfo> workoutsPage;
		
		public TrainingEndlessListAdaperWrapper(ListAdapter wrapped) {
			super(Workouts.this, wrapped, 0);
		}
	
		/**
		 * EndlessAdapter runs this off the main thread, so it uses the blocking fetch. It returns
		 * true only for a non-empty page, which keeps paging on. A null list or empty page stops
		 * it. For example, 120 workouts give pages 0 and 1 of fifty, page 2 of twenty, and an
		 * empty page 3 that ends paging.
		 */
		protected boolean cacheInBackground() throws Exception {
			boolean answer = false;
			WorkoutManager workoutManager = new WorkoutManager(Workouts.this);

			Long userId = Long.parseLong(UserInfo.getUserId());
			WorkoutsList list = workoutManager.getWorkoutListBlocking(
					userId, pageIndex++, PAGE_SIZE);
			
			if (list != null) {
				workoutsPage = list.getWorkouts();
				                                      
				if (workoutsPage != null && workoutsPage.size() != 0) {
					answer = true;
				}
			}
			
			return answer;
		}
	
		/**
		 * Hands the fetched page to append, which adds rows asynchronously. The field is cleared
		 * so the same page is never appended twice.
		 */
		protected void appendCachedData() {
			if (workoutsPage != null) {
				listAdapter.append(workoutsPage);
				workoutsPage = null;
			}
		}
	
		@Override
		protected View getPendingView(ViewGroup parent) {
			View row = inflator.inflate(R.layout.inprogressrow, null);
	
			TextView text = (TextView) row.findViewById(R.id.text);
			text.setText(getString(R.string.workoutsLoadingMore));
			return(row);
		}
	}

	private final class InitialWorkoutsRequestHandler implements WorkoutManager.WorkoutsListCallback {
		public void onDataReceived(WorkoutsList data) {
			retriever = null;
			firstPageLoaded = true;
			
			List<WorkoutInfo> workoutsPage = data.getWorkouts();                                      
			// A page of PAGE_SIZE or more gets the endless wrapper so more pages can follow. A
			// shorter page is shown with the plain adapter, and no further page is requested.
			if (workoutsPage != null && workoutsPage.size() >= PAGE_SIZE) {
				listView.setAdapter(new TrainingEndlessListAdaperWrapper(listAdapter));
			} else {
				listView.setAdapter(listAdapter);
			}
			listAdapter.append(workoutsPage);
		}
		/**
		 * Load failures end the screen. When visible, the screen finishes once OK is pressed on a
		 * dialog showing the response code. When not visible, it finishes at once.
		 */
		public void onDataError(int response) {
			retriever = null;
			
			setInProgress(false);
			if (isVisible()) {
				DialogInterface.OnClickListener finishOnClick = new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						finish();
					}
				};
				AlertDialog dialog = new AlertDialog.Builder(Workouts.this).create();
			    dialog.setTitle(getString(R.string.webViewErrorTitle));
			    dialog.setMessage(getString(R.string.genericInternetError) + response);
			    dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok), finishOnClick);
			    dialog.show();
			} else {
				finish();
			}
		}
	}
	
	private final class MySelectionActionModeCallback implements ActionMode.Callback {
		private static final int DELETE_ID = 1;
		
		@Override
		public boolean onCreateActionMode(ActionMode mode, Menu menu) {
			menu.add(Menu.NONE, DELETE_ID, Menu.NONE, getString(R.string.delete))
			.setIcon(R.drawable.ic_action_trash)
		    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
			return true;
		}

		@Override
		public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
			// Returning false means the action mode menu is never updated after creation.
			return false;
		}

		@Override
		public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
			boolean answer = false;
			if (item.getItemId() == DELETE_ID) {
				deleteSelection();
				
				answer = true;	
			}
			return answer;
		}

		/**
		 * Also runs when the user dismisses the action mode without deleting, so the selection is
		 * cleared and the checkmarks are redrawn.
		 */
		@Override
		public void onDestroyActionMode(ActionMode mode) {
			listAdapter.disableItemSelection();
			listAdapter.notifyDataSetChanged();
		}
	}
	
	private final class MyDeleteMultipleWorkoutsCallback implements WorkoutManager.DeleteMultipleWorkoutsCallback {
		/**
		 * The number of workouts sent for deletion. A different count in the result is reported as
		 * an error.
		 */
		private int expectedPass;
		
		public MyDeleteMultipleWorkoutsCallback(int expectedPass) {
			this.expectedPass = expectedPass;
		}
		
		/**
		 * Either way the list is reloaded from the server, so rows that were deleted disappear and
		 * rows that failed stay.
		 */
		public void onDataReceived(Set<WorkoutInfo> data) {
			setInProgress(false);
			loadFirstPage(true/*forceRefresh*/);
			
			// Fewer or more results than requested show the dialog with code 400.
			if (expectedPass != data.size()) {
				displayError(400);
			}
		}

		public void onDataError(int response) {
			setInProgress(false);
			loadFirstPage(true/*forceRefresh*/);
			displayError(response);
		}
		
		/**
		 * Unlike the load error, this dialog only dismisses and leaves the screen open.
		 */
		private void displayError(int errorCode) {
			AlertDialog dialog = new AlertDialog.Builder(Workouts.this)
			.create();
			dialog.setTitle(getString(R.string.webViewErrorTitle));
			dialog.setMessage(getString(R.string.genericInternetError)
					+ errorCode);
			dialog.setButton(DialogInterface.BUTTON_POSITIVE,
					getString(R.string.ok),
					(DialogInterface.OnClickListener) null);
			dialog.show();
		}
	}
}
