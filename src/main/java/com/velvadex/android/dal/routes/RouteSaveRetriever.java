/*
 * Saves a route to the server. retrieveData turns RouteSaveData into request parameters, including
 * the point list built by getLocationString, then posts to the composed URL, records the HTTP
 * status and builds a RouteInfo from the response. That RouteInfo combines the route id returned
 * by the server with the name, activity type, distance and start point from the local input, plus
 * a creation time of now. The result is null when there is no response or the response carries no
 * data.
 */
package com.velvadex.android.dal.routes;

import android.location.Location;

import com.velvadex.android.api.MMFAPI;
import com.velvadex.android.api.MMFAPIParameters;
import com.velvadex.android.api.data.RouteInfo;
import com.velvadex.android.common.DateTime;
import com.velvadex.android.dal.Retriever;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class RouteSaveRetriever extends Retriever<RouteSaveData, RouteInfo, RouteManager.RouteSaveCallback> {

    @Inject
    public RouteSaveRetriever() {}

	@Override
	protected RouteInfo retrieveData(RouteSaveData routeSaveData) {

		MMFAPIParameters routeSaveParameters = new MMFAPIParameters();
		routeSaveParameters.put("activity_type_id", routeSaveData.getActivityTypeId());
		routeSaveParameters.put("route_type_id", routeSaveData.getRouteTypeId());
		routeSaveParameters.put("data_source", "AUTO_ROUTE");
		routeSaveParameters.put("total_distance", routeSaveData.getDistance());
		routeSaveParameters.put("privacy_setting", 0);
		routeSaveParameters.put("route_name", routeSaveData.getRouteName());
		routeSaveParameters.put("route_data", getLocationString(routeSaveData));
		String url = MMFAPI.composeUrl("api.tracker.example", "3.1/routes/save_route", routeSaveParameters.getParameters());

		RouteDataServerRequest routeDataServerRequest = new RouteDataServerRequest();
		routeDataServerRequest.doPostRequest(url);
		// The status is recorded before the response is checked, so it is available even when the
		// result is null.
		setStatus(routeDataServerRequest.getHttpStatus());
		RouteInfo routeInfo = null;
		if (routeDataServerRequest.hasHttpResponse()) {
			RouteDataWrapper routeDataWrapper = routeDataServerRequest.getHttpResponse();
			RouteData routeData = routeDataWrapper.getData();
			if (routeData != null) {
				routeInfo = new RouteInfo();
				routeInfo.setId(routeData.getRouteId());
				routeInfo.setRouteName(routeSaveData.getRouteName());
				// The activity type is the fixed id from RouteSaveData. The creation time is taken
				// when the response is handled, not from the date held in RouteSaveData.
				routeInfo.setActivityType(routeSaveData.getActivityTypeId(), null);
				routeInfo.setCreatedAt(new DateTime());
				routeInfo.distance = (float) routeSaveData.getDistance();
				// startPoint is set only by setLocations with a non-empty list, so it is null for
				// an empty list and the start coordinates are then left unset.
				Location startPoint = routeSaveData.getStartPoint();
				if (startPoint != null) {
					routeInfo.startLatitude = startPoint.getLatitude();
					routeInfo.startLongitude = startPoint.getLongitude();
				}
			}
		}
		return routeInfo;
	}

    private String getLocationString(RouteSaveData routeSaveData) {
        StringBuilder locationBuilder = new StringBuilder();
        for (Location l : routeSaveData.getLocations()) {
            if (locationBuilder.length() > 0) {
                locationBuilder.append("|");
            }
            // Each point is "longitude,latitude,0,timeInSeconds", points separated by "|"
            locationBuilder.append(l.getLongitude());
            locationBuilder.append(",").append(l.getLatitude());
            locationBuilder.append(",").append(0);
            // getTime is in milliseconds and is cut to whole seconds, so 1700000123456 ms is sent
            // as 1700000123. For example, a point at longitude -0.5 and latitude 51.2 becomes
            // "-0.5,51.2,0,1700000123".
            locationBuilder.append(",").append(TimeUnit.MILLISECONDS.toSeconds(l.getTime()));
        }
        return locationBuilder.toString();
    }
}
