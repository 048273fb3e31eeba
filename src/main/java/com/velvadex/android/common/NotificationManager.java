/*
 * Keeps one ongoing notification for a workout recording up to date. onStartWorkout and reconnect
 * store the workout activity, register three event-bus handlers (time tick, pause, resume) and
 * rebuild the notification at once. Each of those events calls updateNotification again, which
 * reads the shared RecordTimer, the stored distance and the start time, then passes the built
 * Notification to RecordWorkoutService if one exists. On API 11 and later it fills a custom
 * RemoteViews layout that is reused between updates; older platforms get a title and a single text
 * line from getWorkoutText. onStopWorkout removes the handlers and asks the service to drop the
 * notification.
 */
package com.velvadex.android.common;

import com.velvadex.android.config.BaseApplication;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.LaunchActivity;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.dal.workouts.WorkoutActivity;
import com.velvadex.android.event.DataEventBus;
import com.velvadex.android.event.type.RecordPausedEvent;
import com.velvadex.android.event.type.RecordResumedEvent;
import com.velvadex.android.event.type.TimeEvent;
import com.velvadex.android.record.RecordWorkoutService;
import com.velvadex.android.storage.UserInfo;

public class NotificationManager {

	/**
	 * Created lazily by getInstance; it is replaced or cleared only through the two test hooks.
	 */
	private static NotificationManager instance = null;

	/**
	 * Read when the instance is constructed, so BaseApplication.context must already be set before
	 * the first getInstance call.
	 */
	private Context context = BaseApplication.context;
	private DataEventBus eventBus = DataEventBus.getInstance(); 

	/**
	 * Supplies the notification icon; it is null after onStopWorkout, and then the generic
	 * activity icon is shown instead.
	 */
	private WorkoutActivity workoutActivity;
	/**
	 * Cached layout reused across updates on newer platforms; uninstall clears it so the next
	 * install starts from a freshly created layout.
	 */
	private RemoteViews notificationView;
	/**
	 * The handler instances are kept so that uninstall can remove exactly the objects that install
	 * registered.
	 */
	private MyTimeEventHandler timeEventHandler;
	private MyRecordPausedEventHandler recordPausedEventHandler;
	private MyRecordResumedEventHandler recordResumedEventHandler;
	private DistanceFormat distanceFormat = new DistanceFormat();

	private NotificationManager() {

	}
	
	/**
	 * Synchronized so that concurrent first calls still create only one instance.
	 */
	public static synchronized NotificationManager getInstance() {
		if (instance == null) {
			instance = new NotificationManager();
		}
		return instance;
	}
	
	public static synchronized void testSetInstance(NotificationManager instance) {
		NotificationManager.instance = instance;
	}
	
	public static synchronized void testResetInstance() {
		instance = null;
	}


	/**
	 * install calls uninstall first, so calling this repeatedly never leaves duplicate handlers on
	 * the bus.
	 */
	public void onStartWorkout(WorkoutActivity workoutActivity_) {
		workoutActivity = workoutActivity_;
		install();
		updateNotification();
	}
	
	/**
	 * Runs the same steps as onStartWorkout for the given activity.
	 */
	public void reconnect(WorkoutActivity workoutActivity_) {
		workoutActivity = workoutActivity_;
		install();
		updateNotification();
	}

	/**
	 * The handlers come off the bus before the service removes the notification, so a later time
	 * or pause event cannot post it again.
	 */
	public void onStopWorkout() {
		workoutActivity = null;
		uninstall();

		RecordWorkoutService service = RecordWorkoutService.getInstance();
		if (service != null) {
			service.removeNotification();
		}
	}

	/**
	 * New handler objects are created on every install; the old ones are removed from the bus
	 * first.
	 */
	private void install() {
		uninstall();

		timeEventHandler = new MyTimeEventHandler();
		recordPausedEventHandler = new MyRecordPausedEventHandler();
		recordResumedEventHandler = new MyRecordResumedEventHandler();
		eventBus.register(timeEventHandler);
		eventBus.register(recordPausedEventHandler);
		eventBus.register(recordResumedEventHandler);
	}

	private void uninstall() {
		eventBus.remove(timeEventHandler);
		eventBus.remove(recordPausedEventHandler);
		eventBus.remove(recordResumedEventHandler);
		timeEventHandler = null;
		recordPausedEventHandler = null;
		recordResumedEventHandler = null;

		// Dropping the view makes the next updateNotification create a new RemoteViews from the
		// layout.
		notificationView = null;
	}

	/**
	 * Rebuilds the whole notification on every call; setOnlyAlertOnce limits the ticker to when
	 * the notification first appears, so later rebuilds refresh it silently.
	 */
	public void updateNotification() {
		// These are the same regardless of notification type
		Intent notificationIntent = new Intent(context, LaunchActivity.class);
		notificationIntent.putExtra("intentSource", 1);
		notificationIntent.putExtra("notificationDestination", 2);
		// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its extras
		// on each rebuild.
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		CharSequence tickerText = context.getText(R.string.app_name) + " " + context.getText(R.string.workoutStarted);

		NotificationCompat.Builder builder;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			// Custom layout showing icon, duration, distance and recording status
			if (notificationView == null) {
				notificationView = new RemoteViews(context.getPackageName(), R.layout.notification_normal);
			}

			int iconId = R.drawable.activity_generic;
			if (workoutActivity != null) {
				iconId = workoutActivity.getIconResourceId();
			}
			notificationView.setImageViewResource(R.id.image, iconId);

			notificationView.setTextViewText(R.id.durationText, RecordTimer.getInstance().getDisplayTime());

			// The stored total is in meters and is formatted by DistanceFormat for display.
			float distance = UserInfo.getUserInfoDataFloat("totalDistanceMeters");
			notificationView.setTextViewText(R.id.distanceText, distanceFormat.format(distance));
			
			if (RecordTimer.isRecordingPaused()) {
				notificationView.setTextViewText(R.id.statusText, context.getText(R.string.notificationPaused));
			} else {
				notificationView.setTextViewText(R.id.statusText, context.getText(R.string.notificationRecord));
			}

			// setWhen uses the stored workout start time, so the timestamp does not move on each
			// rebuild.
			builder = new NotificationCompat.Builder(context)
				.setSmallIcon(R.drawable.common_ic_notification)
				.setContent(notificationView)
				.setContentIntent(contentIntent)
				.setTicker(tickerText)
				.setOngoing(true)
				.setOnlyAlertOnce(true)
				.setWhen(UserInfo.getUserInfoDataLong("actualStartTimeMsec"));
		} else {
			CharSequence contentTitle = context.getText(R.string.app_name) + " " + context.getText(R.string.workout);
			builder = new NotificationCompat.Builder(context)
				.setSmallIcon(R.drawable.common_ic_notification)
				.setContentTitle(contentTitle)
				.setContentText(getWorkoutText())
				.setContentIntent(contentIntent)
				.setTicker(tickerText)
				.setOngoing(true)
				.setOnlyAlertOnce(true)
				.setWhen(UserInfo.getUserInfoDataLong("actualStartTimeMsec"));
		}

		// When no recording service instance exists, the built notification is discarded and
		// nothing is posted.
		RecordWorkoutService service = RecordWorkoutService.getInstance();
		if (service != null) {
			service.updateNotification(builder.build());
		}
	}
	
	/**
	 * Cancels by the fixed id 43521 through the system service directly, without going through
	 * RecordWorkoutService.
	 */
	public void clearNotification() {
		android.app.NotificationManager nm = (android.app.NotificationManager)(BaseApplication.context.getSystemService(Context.NOTIFICATION_SERVICE));
		nm.cancel(43521);
	}

	/**
	 * Builds the single text line for older platforms: state text S, distance text D and display
	 * time T give "S: D, T".
	 */
	private String getWorkoutText() {
		boolean paused = RecordTimer.isRecordingPaused();
		CharSequence state = paused ? context.getText(R.string.notificationPaused) : context.getText(R.string.notificationRecord);

		float distance = UserInfo.getUserInfoDataFloat("totalDistanceMeters");
		String distanceText = distanceFormat.format(distance);
		
		String workoutText = String.format(
				"%s: %s, %s",
				state, distanceText, RecordTimer.getInstance().getDisplayTime());
		return workoutText;
	}
	
	/**
	 * Inner, non-static handler classes call updateNotification on the enclosing instance; each
	 * time event rebuilds the notification.
	 */
	protected class MyTimeEventHandler implements DataEventBus.DataEventHandler<TimeEvent> {
		@Override
		public Class<TimeEvent> getEventType() {
			return TimeEvent.class;
		}

		@Override
		public void handleEvent(TimeEvent data) {
			updateNotification();
		}
	}

	/**
	 * A pause event rebuilds the notification so the status text switches to the paused string.
	 */
	protected class MyRecordPausedEventHandler implements DataEventBus.DataEventHandler<RecordPausedEvent> {
		@Override
		public Class<RecordPausedEvent> getEventType() {
			return RecordPausedEvent.class;
		}

		@Override
		public void handleEvent(RecordPausedEvent data) {
			updateNotification();
		}
	}

	/**
	 * A resume event rebuilds the notification so the status text switches back to the recording
	 * string.
	 */
	protected class MyRecordResumedEventHandler implements DataEventBus.DataEventHandler<RecordResumedEvent> {
		@Override
		public Class<RecordResumedEvent> getEventType() {
			return RecordResumedEvent.class;
		}

		@Override
		public void handleEvent(RecordResumedEvent data) {
			updateNotification();
		}
	}

}
