/*
 * Keeps a single route for the current workout. It downloads the route's points through
 * RouteManager, holds them in memory, and stores the state, id, name and key through UserInfo.
 * getRoute starts a download and sets the state to LOADING. A completed download sets READY and
 * notifies the queued listeners; a failed one erases the stored data and reports
 * STATE_ROUTE_FAILED. Listeners added while not loading are called at once instead of being
 * queued. snapPointToRoute also stores its next-point index and last distance in UserInfo, and
 * resetRouteSnapping returns that index to the start of the route.
 */
package com.velvadex.android.dal.routes;

import android.content.Context;
import android.location.Location;

import com.velvadex.android.R;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.dal.Retriever;
import com.velvadex.android.storage.UserInfo;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class WorkoutRouteManager {

    private static final String ROUTE_KEY_KEY = "routeKey";
    private static final String ROUTE_NAME_KEY = "routeName";
    private static final String ROUTE_ID_KEY = "routeId";
    private static final String ROUTE_STATE = "routeState";
    private static final String NEXT_POINT_KEY = "routeNextPoint";
    private static final String NEXT_POINT_DISTANCE_KEY = "routeNextDistancePoint";

    /**
     * Values stored under ROUTE_STATE. eraseData writes 0, which is STATE_NO_ROUTE.
     * STATE_ROUTE_FAILED is only ever passed to listeners and never stored.
     */
    public static final int STATE_READY = 2;
    public static final int STATE_LOADING = 1;
    public static final int STATE_NO_ROUTE = 0;
    public static final int STATE_ROUTE_FAILED = -1;

    public interface RouteLoadingListener {
        public void routeResponse(int code, String name, int id);
    }

    private static WorkoutRouteManager instance = null;
    /**
     * Listeners that wait for the download in progress. The LinkedHashSet ignores a listener added
     * twice and keeps call order equal to insertion order.
     */
    private Set<RouteLoadingListener> listeners = new LinkedHashSet<>();
    private List<Location> loadedRoute;
    /**
     * The download in progress, or null when none is running. getMyRoute checks it to avoid
     * starting a second request for the same id.
     */
    private Retriever<?, ?, ?> retreiver;

    private WorkoutRouteManager() {

    }

    public static synchronized WorkoutRouteManager getInstance() {
        if (instance == null) {
            instance = new WorkoutRouteManager();
        }
        return instance;
    }

    public int getRouteState() {
        return UserInfo.getUserInfoDataInt(ROUTE_STATE);
    }

    private int getRouteId() {
        return UserInfo.getUserInfoDataInt(ROUTE_ID_KEY);
    }

    private String getRouteKey() {
        return UserInfo.getUserInfoDataString(ROUTE_KEY_KEY);
    }

    public String getRouteName() {
        return UserInfo.getUserInfoDataString(ROUTE_NAME_KEY);
    }

    public boolean isRouteLoaded(int routeId) {
        // The points live only in memory while the state is stored. If the stored state says READY
        // but loadedRoute is null, this returns false and getRoute downloads the route again.
        boolean ready = (getRouteState() == STATE_READY) && loadedRoute != null;
        if (ready) {
            int existingrouteId = getRouteId();
            ready = existingrouteId == routeId;
        }
        return ready;
    }

    public List<Location> getLoadedRoutePoints() {
        return loadedRoute;
    }

    public static void resetRouteSnapping() {
        UserInfo.setUserInfoDataInt(NEXT_POINT_KEY, 0);
        UserInfo.setUserInfoDataFloat(NEXT_POINT_DISTANCE_KEY, 0);
    }

    /**
     * Snaps a fix onto the route segment that ends at the stored next point B. It returns null
     * when fewer than two points are loaded. Each call updates the stored B index and the distance
     * to B, so successive fixes move B forward along the route.
     */
    public Location snapPointToRoute(Location at) {
        List<Location> current = getLoadedRoutePoints();
        if (current != null && current.size() >= 2) {
            int pA;
            int pB = UserInfo.getUserInfoDataInt(NEXT_POINT_KEY);

            // On the first fix, or after resetRouteSnapping, it starts on segment 0 to 1 and
            // records the distance to point 1.
            if (pB <= 0) {
                pA = 0;
                pB = 1;

                float distToB = at.distanceTo(current.get(pB));
                UserInfo.setUserInfoDataInt(NEXT_POINT_KEY, pB);
                UserInfo.setUserInfoDataFloat(NEXT_POINT_DISTANCE_KEY, distToB);
                MmfLogger.debug("distToB: " + distToB);
            } else {
                pA = pB - 1;
                float lastDist = UserInfo.getUserInfoDataFloat(NEXT_POINT_DISTANCE_KEY);
                float distToB = at.distanceTo(current.get(pB));

                float accuracy = at.getAccuracy();

                // B can advance only when the fix lies farther from B than twice its accuracy. For
                // example, with accuracy 10 m and distToB 15 m, B stays where it is.
                if ((accuracy * 2) < distToB) {
                    // probably still going in same direction
                    if (distToB > lastDist && (distToB - lastDist) > 1) {
                        // Moving away from B by more than 1 m means B was passed. The scan walks
                        // forward while each point is no farther than the last one. Example: pB=2
                        // at 50 m, points 3, 4 and 5 at 40, 25 and 30 m. The scan stops at 5, so
                        // the segment becomes 4 to 5.
                        int i;
                        double last = distToB;
                        int sz = current.size();
                        for (i = pB + 1; i < sz; i++) {
                            double d = at.distanceTo(current.get(i));
                            if (d > last) {
                                break;
                            }
                            last = d;
                        }
                        // When the scan runs off the end, B is clamped to the last point so the
                        // index stays valid.
                        if (i >= sz) i = sz - 1;
                        pB = i;
                        pA = pB - 1;
                        UserInfo.setUserInfoDataInt(NEXT_POINT_KEY, pB);
                        distToB = at.distanceTo(current.get(pB));

                        MmfLogger.debug("UDATE B to " + pB);
                    }
                }

                // The distance is stored on every call so the next fix can compare against it.
                UserInfo.setUserInfoDataFloat(NEXT_POINT_DISTANCE_KEY, distToB);
                MmfLogger.debug("distToB: " + distToB);
            }

            Location a = current.get(pA);
            Location b = current.get(pB);
            return getClosestPoint(a, b, at);
        }

        return null;
    }

    /**
     * Orthogonal projection of p onto the infinite line through a and b, treating longitude and
     * latitude as flat x and y. t is not clamped, so the result can fall outside the segment. If a
     * equals b, atb2 is 0 and t is taken as 0, so the result is a.
     */
    private Location getClosestPoint(Location a, Location b, Location p) {
        // Copies p so that time, accuracy and the other fields carry over; only longitude and
        // latitude are replaced.
        Location snap = new Location(p);

        double a_to_p[] = new double[2]; 	//Storing vector A->P
        a_to_p[0] = p.getLongitude() - a.getLongitude();
        a_to_p[1] = p.getLatitude() - a.getLatitude();

        double a_to_b[] = new double[2]; 	//Storing vector A->B
        a_to_b[0] = b.getLongitude() - a.getLongitude();
        a_to_b[1] = b.getLatitude() - a.getLatitude();

        double atb2 = a_to_b[0] * a_to_b[0] + a_to_b[1] * a_to_b[1];

        double atp_dot_atb = a_to_p[0] * a_to_b[0] + a_to_p[1] * a_to_b[1];
        // Example: a=(0,0), b=(2,0), p=(1,1) gives dot=2, atb2=4 and t=0.5, so the snap is (1,0).
        double t = atb2 == 0 ? 0 : atp_dot_atb / atb2;

        snap.setLongitude(a.getLongitude() + a_to_b[0] * t);
        snap.setLatitude(a.getLatitude() + a_to_b[1] * t);

        return snap;
    }

    /**
     * When not loading, the listener is called at once with the stored state and the current name
     * and id, which are "" and 0 unless the state is READY. Otherwise it is queued until the
     * download ends.
     */
    public void addListener(RouteLoadingListener l) {
        if (l != null) {
            int state = getRouteState();
            if (state != STATE_LOADING) {
                l.routeResponse(state, WorkoutRouteManager.getInstance().getLoadedRouteName(), WorkoutRouteManager.getInstance().getLoadedRouteId());
            } else {
                getInstance().listeners.add(l);
            }
        }
    }

    public synchronized void removeListener(RouteLoadingListener l) {
        getInstance().listeners.remove(l);
    }

    /**
     * Returns 0 unless the state is READY.
     */
    public int getLoadedRouteId() {
        int id = 0;
        if (getRouteState() == STATE_READY) {
            id = getRouteId();
        }
        return id;
    }

    /**
     * Returns null unless the state is READY.
     */
    public String getLoadedRouteKey() {
        String key = null;
        if (getRouteState() == STATE_READY) {
            key = getRouteKey();
        }
        return key;
    }

    /**
     * Returns "" unless the state is READY.
     */
    public String getLoadedRouteName() {
        String name = "";
        if (getRouteState() == STATE_READY) {
            name = getRouteName();
        }
        return name;
    }

    /**
     * Returns STATE_READY when this id's points are already in memory. Otherwise it starts or
     * joins a download and returns STATE_LOADING, and the outcome then reaches listeners added
     * through addListener.
     */
    public int getRoute(Context ctx, int routeId, String routeName) {
        int respCode;

        if (isRouteLoaded(routeId)) {
            respCode = STATE_READY;
        } else {
            WorkoutRouteManager me = WorkoutRouteManager.getInstance();
            me.getMyRoute(ctx, routeId, routeName);
            respCode = STATE_LOADING;
        }

        return respCode;
    }

    /**
     * eraseData sets the state to STATE_NO_ROUTE. A completion that still arrives finds the state
     * not LOADING and is ignored, and the cleared listeners receive nothing.
     */
    public void removeRoute() {
        WorkoutRouteManager me = WorkoutRouteManager.getInstance();
        me.cancelRequest();
        me.eraseData();
        me.loadedRoute = null;
        me.listeners.clear();
    }

    protected void eraseData() {
        UserInfo.setUserInfoDataInt(ROUTE_STATE, 0);
        UserInfo.setUserInfoDataString(ROUTE_NAME_KEY, "");
        UserInfo.setUserInfoDataString(ROUTE_KEY_KEY, "");
        UserInfo.setUserInfoDataInt(ROUTE_ID_KEY, 0);
    }

    /**
     * No new request is made when the stored id already matches and its download is still in
     * progress.
     */
    private void getMyRoute(Context ctx, final int routeId, String routeName) {
        // A new download starts when the id differs from the stored one or when nothing is in
        // flight.
        if (routeId != getRouteId() || retreiver == null) {

            // State and id are stored before the request, so isRouteLoaded and later calls with
            // the same id see the route as loading.
            UserInfo.setUserInfoDataInt(ROUTE_STATE, STATE_LOADING);
            // An empty name is replaced with a downloading placeholder until the real name
            // arrives.
            UserInfo.setUserInfoDataString(ROUTE_NAME_KEY, Utils.isEmpty(routeName) ? ctx.getString(R.string.downloadingRoute) : routeName);
            UserInfo.setUserInfoDataInt(ROUTE_ID_KEY, routeId);
            loadedRoute = null;

            RouteManager rm = new RouteManager();
            retreiver = rm.getRoute((long) routeId, new RouteManager.RouteDataCallback() {
                @Override
                public void onDataReceived(RouteData ru) {
                    completedDownload(ru);
                }

                @Override
                public void onDataError(int statusCode) {
                    failedDownload();
                }
            });
        }
    }

    private void cancelRequest() {
        if (retreiver != null) {
            retreiver.cancel();
            retreiver = null;
        }
    }

    /**
     * Results are applied only while the state is still LOADING. The state is read again after
     * getLocationPoints, and the points are dropped if the route was reset in the meantime. In
     * both cases the queued listeners are then cleared.
     */
    private void completedDownload(RouteData ru) {
        retreiver = null;
        int state = UserInfo.getUserInfoDataInt(ROUTE_STATE);
        if (state == STATE_LOADING) {

            loadedRoute = ru.getLocationPoints();

            state = UserInfo.getUserInfoDataInt(ROUTE_STATE);
            if (state != STATE_LOADING) {
                // route was reset while loading
                loadedRoute = null;
            } else {
                // The id, key and name stored are taken from the response, replacing what
                // getMyRoute wrote.
                int routeId = ru.getRouteId().intValue();
                String routeName = ru.getRouteName();
                String routeKey = ru.getRouteKey();

                UserInfo.setUserInfoDataInt(ROUTE_ID_KEY, routeId);
                UserInfo.setUserInfoDataString(ROUTE_KEY_KEY, routeKey);
                UserInfo.setUserInfoDataString(ROUTE_NAME_KEY, routeName);
                UserInfo.setUserInfoDataInt(ROUTE_STATE, STATE_READY);

                for (RouteLoadingListener l : listeners) {
                    l.routeResponse(STATE_READY, routeName, routeId);
                }
            }

            listeners.clear();
        }
    }

    /**
     * The name and id are read before eraseData clears them, so that listeners still learn which
     * route failed.
     */
    private void failedDownload() {
        retreiver = null;
        String failedName = UserInfo.getUserInfoDataString(ROUTE_NAME_KEY);
        int failedId = UserInfo.getUserInfoDataInt(ROUTE_ID_KEY);
        eraseData();
        for (RouteLoadingListener l : listeners) {
            l.routeResponse(STATE_ROUTE_FAILED, failedName, failedId);
        }
        listeners.clear();
    }
}
