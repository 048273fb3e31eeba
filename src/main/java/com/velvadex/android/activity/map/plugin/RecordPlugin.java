/*
 * Draws the route of the workout being recorded as a path on the map. On resume during a
 * recording, it first loads the locations already recorded for the pending record through
 * WorkoutManager, then appends each RouteLocationEvent location; historyLoaded holds back live
 * points until the history has replaced the path. Record start and stop events clear the path, and
 * onPause cancels any load in flight and removes the event handlers. onCreate must run before
 * onResume because it creates the handlers and the path the other methods use.
 */
package com.velvadex.android.activity.map.plugin;

import android.location.Location;
import android.os.Bundle;

import android.view.Menu;
import com.velvadex.android.activity.map.MapController;
import com.velvadex.android.activity.map.MapFragment;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.RecordTimer;
import com.velvadex.android.dal.Retriever;
import com.velvadex.android.dal.workouts.TimeSeries;
import com.velvadex.android.dal.workouts.TimeSeriesResponse;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.event.DataEventBus;
import com.velvadex.android.event.type.RecordStartedEvent;
import com.velvadex.android.event.type.RecordStoppedEvent;
import com.velvadex.android.event.type.RouteLocationEvent;

import java.util.List;

import javax.inject.Inject;

public class RecordPlugin implements MapFragment.MapFragmentPlugin {

    @Inject WorkoutManager workoutManager;
    @Inject RecordTimer recordTimer;
    @Inject DataEventBus eventBus;

    private MapController.Path path;

    /**
     * True once nothing is left to load, and reset on every pause so the next resume loads history
     * again.
     */
    private boolean historyLoaded = false;
    private MapFragment mapFragment;
    private Retriever timeSeriesRetriever;

    @Override
    public void onCreate(MapFragment mapFragment, Bundle savedInstanceState) {
        this.mapFragment = mapFragment;
        // Kept in fields so the same instances registered in onResume can be removed in onPause.
        routeLocationEventHandler = new MyRouteLocationEventHandler();
        recordStartedEventHandler = new MyRecordStartedEventHandler();
        recordStoppedEventHandler =  new MyRecordStoppedEventHandler();

        // Semi-transparent red
        path = mapFragment.getMapController().addPath(0x5DFF0000);
    }

    @Override
    public void onResume() {
        // History is only fetched during a recording that has none loaded yet; in every other case
        // live points may be drawn at once.
        if (recordTimer.isRecordingWorkout() && !historyLoaded) {
            // The Retriever is kept so onPause or a stop event can cancel the request.
            timeSeriesRetriever = workoutManager.getRecordTimeSeries(Long.valueOf(PendingWorkoutManager.getRecordLocalId()), new MyRecordTimeSeriesListCallback());
        } else {
            historyLoaded = true;
        }
        eventBus.register(routeLocationEventHandler);
        eventBus.register(recordStartedEventHandler);
        eventBus.register(recordStoppedEventHandler);

        // With no recording running, any path left from an earlier recording is cleared.
        if (!recordTimer.isRecordingWorkout()) {
            path.clearLocations();
        }
    }

    @Override
    public void onPause() {
        if (timeSeriesRetriever != null) {
            timeSeriesRetriever.cancel();
            timeSeriesRetriever = null;
        }
        eventBus.remove(routeLocationEventHandler);
        eventBus.remove(recordStartedEventHandler);
        eventBus.remove(recordStoppedEventHandler);
        // Location events sent while paused were not received, so the next resume fetches the full
        // history again.
        historyLoaded = false;
    }

    public void onStop() {
    }

    @Override
    public void onSaveInstanceStateSafe(Bundle outState) {
    }

    @Override
    public void onPrepareOptionMenu(Menu menu) {
    }

    @Override
    public void onDestroy() {
        mapFragment.getMapController().removePath(path);
        path = null;
    }

    protected class MyRecordTimeSeriesListCallback implements WorkoutManager.RecordTimeSeriesListCallback {

        @Override
        public void onDataReceived(TimeSeriesResponse timeSeriesResponse) {
            if (timeSeriesResponse.hasTimeSeries()) {
                List<Location> recordedLocations = TimeSeries.convertTimeSeriesToLocations(timeSeriesResponse.getTimeSeries());
                // Clearing first makes the loaded history replace the path rather than add to it.
                path.clearLocations();
                path.appendLocations(recordedLocations);
            }
            // Success and error both finish here, so even a failed load sets historyLoaded and
            // lets live points be drawn.
            onFinally();
        }

        @Override
        public void onDataError(int errorCode) {
            MmfLogger.error("RecordPlugin failed to load TimeSeries history");
            onFinally();
        }

        private void onFinally() {
            timeSeriesRetriever = null;
            historyLoaded = true;
        }
    }

    private MyRecordStoppedEventHandler recordStoppedEventHandler = null;
    protected class MyRecordStoppedEventHandler implements DataEventBus.DataEventHandler<RecordStoppedEvent> {

        @Override
        public Class<RecordStoppedEvent> getEventType() {
            return RecordStoppedEvent.class;
        }

        @Override
        public void handleEvent(RecordStoppedEvent event) {
            // A stopped recording leaves nothing to draw, and a history load still in flight is
            // cancelled so it cannot refill the path.
            path.clearLocations();
            if (timeSeriesRetriever != null) {
                timeSeriesRetriever.cancel();
                timeSeriesRetriever = null;
            }
        }
    }

    private MyRecordStartedEventHandler recordStartedEventHandler = null;
    protected class MyRecordStartedEventHandler implements DataEventBus.DataEventHandler<RecordStartedEvent> {

        @Override
        public Class<RecordStartedEvent> getEventType() {
            return RecordStartedEvent.class;
        }

        @Override
        public void handleEvent(RecordStartedEvent event) {
            // A newly started recording has no history to wait for, so live points are appended
            // straight away.
            path.clearLocations();
            historyLoaded = true;
        }
    }

    private MyRouteLocationEventHandler routeLocationEventHandler = null;
    protected class MyRouteLocationEventHandler implements DataEventBus.DataEventHandler<RouteLocationEvent> {

        @Override
        public Class<RouteLocationEvent> getEventType() {
            return RouteLocationEvent.class;
        }

        @Override
        public void handleEvent(RouteLocationEvent event) {
            // Points that arrive before the history has loaded are dropped, not queued.
            if (historyLoaded) {
                Location currentLocation = event.getCurrentLocation();
                path.appendLocations(java.util.Collections.singletonList(currentLocation));
            }
        }
    }
}
