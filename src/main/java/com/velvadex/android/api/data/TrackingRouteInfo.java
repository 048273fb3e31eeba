package com.velvadex.android.api.data;

/**
 * Answer to starting live tracking: the key of the route the tracked points go to.
 */
public class TrackingRouteInfo {

    public String routeKey;
}
