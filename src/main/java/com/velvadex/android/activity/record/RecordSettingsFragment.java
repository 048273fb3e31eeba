/*
 * Holds the pre-workout settings: activity type, route, coaching and live tracking. onAttachSafe
 * obtains a Binder from the parent fragment, which must implement BinderProvider. onCreateSafe
 * builds the DAO and calls binder.onInit, and onCreateViewSafe inflates the views and injects the
 * coaching and live-tracking buttons. Selections made on other screens come back through
 * onActivityResultSafe under request codes 2, 3 and 4, or arrive through the public setters; each
 * is stored in the shared Model, passed to the binder and drawn by updateView. Voice settings and
 * routes are loaded in ExecutorTasks, which write into the same Model.
 */
package com.velvadex.android.activity.record;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.jalnovia.showcaseview.ShowcaseController;
import com.velvadex.android.activity.coaching.CoachingSetupFragment;
import com.velvadex.android.activity.route.RouteDetailsFragment;
import com.velvadex.android.activity.route.RoutesFragment;
import com.velvadex.android.activity.workout.WorkoutActivities;
import com.velvadex.android.api.ApiRequest;
import com.velvadex.android.api.MMFAPIRoutes;
import com.velvadex.android.api.data.RouteInfo;
import com.velvadex.android.api.data.RoutesInfo;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.settings.voice.VoiceSettings;
import com.velvadex.android.dal.settings.voice.VoiceSettingsDao;
import com.velvadex.android.dal.workouts.WorkoutActivity;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.sensor.events.LiveTrackingEvent;
import com.velvadex.android.storage.UserInfo;
import com.torvano.android2.R;

import java.io.Serializable;
import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Provider;

public class RecordSettingsFragment extends BaseFragment {

	private final String KEY_MODEL = "model";

	@Inject
	Provider<MMFAPIRoutes.GetRoutes> getRoutesProvider;
	@Inject
	EventBus eventBus;
	@Inject
	ShowcaseController showcaseController;

	private VoiceSettingsDao voiceSettingsDao;
	/**
	 * Non-null only while a load is pending. loadVoiceSettings uses this to avoid starting a
	 * second load.
	 */
	private MyVoiceSettingsTask voiceSettingsTask;
	private MyRouteTask routeTask;

	/** UI **/
	// view containers
	private ViewGroup activityTypeItem;

	// text views
	private TextView activityTypeLabel;

	// items
	private SelectRouteItem routeItem;
	private LiveTrackingButton liveTracking;
	private CoachingButton coaching;

	/** model **/
	private Model model = new Model();

	/** binder **/
	public interface BinderProvider {
		/**
		 * Called once from onAttachSafe. The returned binder receives onInit and the selection
		 * events.
		 */
		Binder createBinder(RecordSettingsFragment fragment);
	}

	public interface Binder {
		/**
		 * Called when fragment is created operate on bindings.
		 */
		public void onInit();

		/**
		 * Called after the model has been updated from a screen result. The route event is also
		 * sent with null when the route is cleared.
		 */
		public void onWorkoutActivitySelectedEvent(WorkoutActivity workoutActivity);
		public void onRouteSelectedEvent(RouteInfo route);
	}
	private Binder binder;

	/**
	 * Holds all selection state read by updateView. Each field is null until it is set by a
	 * result, a setter or a task.
	 */
	private static class Model implements Serializable {
		WorkoutActivity workoutActivity;
		RouteInfo routeInfo;
		Long routeId;
		VoiceSettings voiceSettings;
	}

	@Override
	public String getAnalyticsKey() {
		return null;
	}

	/**
	 * Casts the parent fragment to BinderProvider, so a parent that does not implement it throws
	 * ClassCastException. The binder must exist before onCreateSafe calls onInit.
	 */
	@Override
	public void onAttachSafe(Activity activity) {
		// create binder
		this.binder = ((BinderProvider)getParentFragment()).createBinder(this);
	}
	
	@Override
	public void onCreateSafe(Bundle savedInstanceState) {
		voiceSettingsDao = new VoiceSettingsDao();
		// The model is replaced on every create, so values set through the setters before this
		// point are discarded.
		model = new Model();

		binder.onInit();
	}

	@Override
	public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.record_settings_fragment, container, false);

		activityTypeItem = (ViewGroup)view.findViewById(R.id.activityTypeItem);
		activityTypeLabel = (TextView)view.findViewById(R.id.activityTypeLabel);

		coaching = (CoachingButton)view.findViewById(R.id.coachingItem);
		// Injection must come before setUp and any update, because CoachingButton formats values
		// with injected formatters.
		inject(coaching);
		coaching.setUp(getFragmentManager(), new MyCoachingClickListener());

		liveTracking = (LiveTrackingButton)view.findViewById(R.id.liveTrackingSwitch);
		inject(liveTracking);
		liveTracking.setUp(getFragmentManager(), new MyLiveTrackingCheckedChangeListener());

		activityTypeItem.setOnClickListener(new MyWorkoutActivityClickListener());
		routeItem = (SelectRouteItem)view.findViewById(R.id.selectRoute);
		routeItem.setOnSelectRouteClickListener(new MyRouteClickListener());

		return view;
	}

	@Override
	public void onStartSafe() {
		// Loads settings only when none are held yet. updateView draws the current model right
		// away, and the task redraws again when it finishes.
		loadVoiceSettings(false);
		updateView();
	}

	@Override
	public void onResumeSafe() {
		// The showcase starts on resume and is hidden on pause, so it only shows while the
		// fragment is in front.
		showcaseController.beginShowcase();
	}

	@Override
	public void onPauseSafe() {
		showcaseController.hideShowcase();
	}

	@Override
	public void onStopSafe() {
		// Cancelling on stop and clearing the field lets the next onStartSafe start a fresh load.
		if(voiceSettingsTask != null) {
			voiceSettingsTask.cancel();
			voiceSettingsTask = null;
		}
	}

	@Override
	public boolean onBackPressed() {
		// Back presses are handed to the showcase; returns false when there is no controller.
		return showcaseController != null ? showcaseController.onBackPressed() : false;
	}

	protected void updateView() {
		// Returns early before the view exists or after it is gone, because the view fields would
		// be missing or stale.
		if(getView() == null) {
			return;
		}

		if (model.workoutActivity != null) {
			activityTypeLabel.setText(model.workoutActivity.getNameLocale(appContext));
			// The route row is shown only for activities that support routes. With no activity,
			// its visibility is left unchanged.
			routeItem.setVisibility(model.workoutActivity.getForRoutes() ? View.VISIBLE : View.GONE);
		} else {
			activityTypeLabel.setText(null);
		}

        routeItem.setRouteInfo(model.routeInfo != null ? model.routeInfo : null);

		coaching.update(model.voiceSettings);

		liveTracking.update();
	}

	@Override
	public void onActivityResultSafe(int requestCode, int resultCode, Intent intent) {
		// Request codes match the show calls below: 2 from WorkoutActivities, 3 from
		// RoutesFragment and 4 from CoachingSetupFragment.
		if(resultCode == Activity.RESULT_OK) { // only handle RESULT_OK events
			if(requestCode == 2) { // activity selected on WorkoutActivities screen
				WorkoutActivity workoutActivity = (WorkoutActivity)intent.getSerializableExtra("workoutActivity");

				// update model
				model.workoutActivity = workoutActivity;

				// notify
                binder.onWorkoutActivitySelectedEvent(workoutActivity);

				// update view
				updateView();

			} else if(requestCode == 3) {
				RouteInfo routeInfo = (RouteInfo)intent.getSerializableExtra("routeInfo");

				// update model
				model.routeInfo = routeInfo;

				// notify
				binder.onRouteSelectedEvent(routeInfo);

				// update view
				updateView();
			} else if(requestCode == 4) {
				// Coaching setup may have changed the stored settings, so the reload is forced
				// even though settings are already held.
				loadVoiceSettings(true);
			}
		}
	}

	private void loadVoiceSettings(boolean force) {
		// For example, force true while a task is still running does nothing, and that task's
		// result is what gets drawn.
		if(model.voiceSettings == null || force) {
			// skip if a task is already running
			if(voiceSettingsTask == null) {
				// fetch voice settings
				voiceSettingsTask = new MyVoiceSettingsTask();
				voiceSettingsTask.execute();
			}
		}
	}

	public void setWorkoutActivity(WorkoutActivity workoutActivity) {
		model.workoutActivity = workoutActivity;
		updateView();
	}

	public void setRouteInfo(RouteInfo routeInfo) {
		// A null route is ignored, and so is the same object passed again (compared by reference).
		// This setter therefore cannot clear the route.
		if(routeInfo != null && model.routeInfo != routeInfo) {
			model.routeInfo = routeInfo;
			updateView();
		}
	}

	/**
	 * Each call starts a new task without checking for an earlier one. The last routeId stored is
	 * the one every task reads.
	 */
	public void fetchRouteById(Long id) {
		model.routeId = id;
		routeTask = new MyRouteTask();
		routeTask.execute();
	}

	/** listeners */
	protected class MyWorkoutActivityClickListener implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			getHostActivity().show(WorkoutActivities.class, WorkoutActivities.createArgs(), RecordSettingsFragment.this, 2);
		}
	}

	protected class MyRouteClickListener implements SelectRouteItem.OnSelectRouteClickListener {
		@Override
		public void onChooseRoute() {
			// With no route chosen, opens the route list in PREWORKOUT mode with request code 3.
			// Otherwise it opens the route details without a request code, so no result comes
			// back.
			if (model.routeInfo == null) {
				getHostActivity().show(RoutesFragment.class, RoutesFragment.createArgs(RoutesFragment.RouteMode.PREWORKOUT), RecordSettingsFragment.this, 3);
			} else {
				getHostActivity().show(RouteDetailsFragment.class, RouteDetailsFragment.createArgs(0, model.routeInfo));
			}
		}

		@Override
		public void onDisplayRoute() {
			onChooseRoute();
		}

		@Override
		public void onRouteClear() {
			// Clears the route in the model and tells the binder with null. updateView is not
			// called here.
			model.routeInfo = null;
			binder.onRouteSelectedEvent(null);
		}
	}

	protected class MyCoachingClickListener implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			// Clicks are ignored until voice settings have loaded. The current enabled flag is
			// passed to the setup screen, and the result returns under code 4.
			if(model.voiceSettings != null) {
				getHostActivity().show(CoachingSetupFragment.class, CoachingSetupFragment.createArgs(model.voiceSettings.getCoachingEnabled()), RecordSettingsFragment.this, 4);
			}
		}
	}
	
	protected class MyLiveTrackingCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			// Stores the new state in UserInfo before posting the event, so subscribers read the
			// updated value.
			UserInfo.setLiveTracking(isChecked);
			eventBus.post(new LiveTrackingEvent());
		}
	}	

	/**
	 * Loads the current voice settings from the DAL and refreshes their coaching settings.
	 */
	protected class MyVoiceSettingsTask extends ExecutorTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			// Progress is keyed "voiceSettings" and ended in onFinally, so it is closed whether or
			// not the task completes normally.
			progressController.beginProgress("voiceSettings");
		}

		@Override
		protected Void onExecute(Void... params) {
			model.voiceSettings = voiceSettingsDao.getVoiceSettings();
			// The coaching sub-settings are refreshed from the DAO before onPostExecute redraws,
			// so the button shows their current values.
			voiceSettingsDao.refresh(model.voiceSettings.getCoachingSettings());
			
			return null;
		}

		@Override
		protected void onPostExecute(Void none) {
			updateView();
			// Clearing the field allows loadVoiceSettings to start a later task.
			voiceSettingsTask = null;
		}

		@Override
		protected void onFinally() {
			progressController.endProgress("voiceSettings");
		}
	}

	private class MyRouteTask extends ExecutorTask<Void, Void, ApiRequest.MMFAPIResponse> {

		@Override
		protected ApiRequest.MMFAPIResponse onExecute(Void... params) {
			// A fresh request comes from the provider on every fetch and is initialised with only
			// the route id.
			MMFAPIRoutes.GetRoutes routeRequest = getRoutesProvider.get();
			routeRequest.init(null, null, model.routeId);
			return routeRequest.execute();
		}

		@Override
		protected void onPostExecute(ApiRequest.MMFAPIResponse complete) {
			// Responses of any other data type are ignored. The first returned route is used, and
			// an empty or null list clears the route.
			if(complete.getData() instanceof RoutesInfo) {
				ArrayList<RouteInfo> routesInfo = ((RoutesInfo)complete.getData()).getRoutes();
				if(routesInfo != null && !routesInfo.isEmpty()) {
					model.routeInfo = routesInfo.get(0);
				} else {
					model.routeInfo = null;
				}

				// refresh view
				updateView();
			}
		}
	}
}
