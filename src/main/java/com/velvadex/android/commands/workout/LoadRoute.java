/*
 * Starts recording along a saved route at a web page's request. It refuses when no "routeId" is
 * given or a workout is already being recorded, then fetches the route asynchronously. On success
 * it ensures the saved workout activity for routes, stores the route's id and name as the user's
 * route and opens the record screen. A listener in the data hears the pending request, then
 * success or failure under the key "route".
 */
package com.velvadex.android.commands.workout;

import android.app.Activity;

import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.record.RecordFragment;
import com.velvadex.android.commands.MmfCommand;
import com.velvadex.android.common.RecordTimer;
import com.velvadex.android.common.Utils;
import com.velvadex.android.dal.routes.RouteData;
import com.velvadex.android.dal.routes.RouteManager;
import com.velvadex.android.dal.workouts.WorkoutManager;

import java.util.Map;

/**
 * Command from a web page to record along a route: the route ("routeId") is loaded, kept as the
 * user's route and the record screen opened. Refused while a workout is being recorded.
 */
public class LoadRoute extends MmfCommand {
    public static final String ROUTE_ID = "routeId";

    private final RecordTimer recordTimer;
    private final WorkoutManager workoutManager;
    private final RouteManager routeManager;

    public LoadRoute(Map<String, Object> data, RecordTimer recordTimer, WorkoutManager workoutManager, RouteManager routeManager) {
        super(data);
        this.recordTimer = recordTimer;
        this.workoutManager = workoutManager;
        this.routeManager = routeManager;
    }

    @Override
    public boolean execute(final Activity activity) {
        Object routeId = data != null ? data.get(ROUTE_ID) : null;
        // Both refusals happen before any listener update, so a refused call sends no status at
        // all.
        if (routeId == null || recordTimer.isRecordingWorkout()) {
            return false;
        }
        final MmfCommandListener listener = data.get("__commandListener__") instanceof MmfCommandListener
                ? (MmfCommandListener) data.get("__commandListener__") : null;
        if (listener != null) {
            listener.updateStatus("route", UpdateAction.ASYNCH_REQUEST, data);
        }
        // The id is turned into text before parsing, so the data may hold it either as a number or
        // as a string.
        routeManager.getRoute(Utils.strToLong(String.valueOf(routeId)), new RouteManager.RouteDataCallback() {
            @Override
            public void onDataReceived(RouteData routeData) {
                workoutManager.ensureSavedWorkoutActivityForRoutes();
                routeManager.setUserRouteIdAndName(routeData.getRouteId(), routeData.getRouteName());
                if (listener != null) {
                    listener.updateStatus("route", UpdateAction.SUCCESS, data);
                }
                HostActivity.show(activity, RecordFragment.class, RecordFragment.createArgs(), true);
            }

            @Override
            public void onDataError(int errorResId) {
                if (listener != null) {
                    // The error resource id is written into the shared data map before the failure
                    // status, so the listener can read it as "errorCode". Without a listener the
                    // map is left unchanged.
                    data.put("errorCode", errorResId);
                    listener.updateStatus("route", UpdateAction.FAILURE, data);
                }
            }
        });
        return true;
    }
}
