/*
 * Starts route loading and route saving as retriever tasks, and keeps the user's chosen route id
 * and name in UserInfo storage. getRoute and saveRoute each take a retriever from the matching
 * injected provider, attach the callback and start it with the input. They return that retriever
 * so the caller keeps a handle on the running request.
 */
package com.velvadex.android.dal.routes;

import com.velvadex.android.api.data.RouteInfo;
import com.velvadex.android.dal.ResponseCallback;
import com.velvadex.android.dal.Retriever;
import com.velvadex.android.storage.UserInfo;

import javax.inject.Inject;
import javax.inject.Provider;

public class RouteManager {

	@Inject
	Provider<RouteDataRetriever> routeDataRetrieverProvider;

	@Inject
	Provider<RouteSaveRetriever> routeSaveRetrieverProvider;

	@Inject
	RouteDataDao routeDataDao;

	public interface RouteDataCallback extends ResponseCallback<RouteData> {}
	public interface RouteSaveCallback extends ResponseCallback<RouteInfo> {}
	public interface CreateRouteCallback extends ResponseCallback<CreateRouteResponse> {}

	public Retriever<?, ?, ?> getRoute(Long routeId, RouteDataCallback callback) {
		RouteDataRetriever routeDataRetriever = getRouteDataRetriever();
		routeDataRetriever.setCallback(callback);
		routeDataRetriever.execute(routeId);
		return routeDataRetriever;
	}

	public Retriever<?, ?, ?> saveRoute(RouteSaveData routeSaveData, RouteSaveCallback callback) {
		RouteSaveRetriever routeSaveRetriever = getRouteSaveRetriever();
		routeSaveRetriever.setCallback(callback);
		routeSaveRetriever.execute(routeSaveData);
		return routeSaveRetriever;
	}

	public RouteDataRetriever getRouteDataRetriever() {
		return routeDataRetrieverProvider.get();
	}

	public RouteSaveRetriever getRouteSaveRetriever() {
		return routeSaveRetrieverProvider.get();
	}


	/**
	 * A stored id of 0 stands for no route and comes back as null. setUserRouteIdAndName writes 0
	 * for a null id, which keeps the two methods in step.
	 */
	public Long getUserRouteId() {
		Long routeId = (long) UserInfo.getUserInfoDataInt("routeId");
		if (routeId == 0) {
			routeId = null;
		}
		return routeId;
	}

	/**
	 * Likewise, an empty stored name means no name and is returned as null, matching the empty
	 * string written for a null name.
	 */
	public String getUserRouteName() {
		String routeName = UserInfo.getUserInfoDataString("routeName");
		if (routeName.length() == 0) {
			routeName = null;
		}
		return routeName;
	}

	public void setUserRouteIdAndName(Long routeId, String routeName) {
		if (routeId == null) {
			UserInfo.setUserInfoDataInt("routeId", 0);
		} else {
			UserInfo.setUserInfoDataInt("routeId", (int) routeId.longValue());
		}
		if (routeName == null) {
			UserInfo.setUserInfoDataString("routeName", "");
		} else {
			UserInfo.setUserInfoDataString("routeName", routeName);
		}
	}

}
