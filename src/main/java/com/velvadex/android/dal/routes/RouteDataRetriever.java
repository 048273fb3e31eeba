package com.velvadex.android.dal.routes;

import com.velvadex.android.api.MMFAPI;
import com.velvadex.android.api.MMFAPIParameters;
import com.velvadex.android.dal.Retriever;

import javax.inject.Inject;

/**
 * Retrieves route data from local cache otherwise from the server.
 * Route data is saved to the local cache when retrieved from server.
 */
public class RouteDataRetriever extends Retriever<Long, RouteData, RouteManager.RouteDataCallback>  {

    @Inject
    protected RouteDataDao routeDataDao;

    /**
     * Retrieves route data in this order
     * 1. local cache
     * 2. network/server request
     */
    @Override
    public RouteData retrieveData(Long routeId) {
        RouteDataWrapper routeDataWrapper;
        RouteData routeData = null;

        // get from local cache
        if (!getForceRefresh()) {
            routeData = routeDataDao.getRoute(routeId);
        }

        // get from server if not in local cache
        if (routeData == null) {
            routeDataWrapper = getRouteFromServer(routeId);
            if (routeDataWrapper != null) {
                // check status
                if (routeDataWrapper.getResultStatus() != null) {
                    int resultStatus = routeDataWrapper.getResultStatus();
                    if (resultStatus > 0) {
                        routeData = routeDataWrapper.getData();
                        // save result to cache
                        routeDataDao.saveRoute(routeDataWrapper);
                    }
                    this.setStatus(resultStatus);
                }
            } else {
                this.setStatus(400);
            }
        }
        if(routeData!=null){
            routeData.setLocationPoints();
        }
        return routeData;
    }

    /**
     * Retrieves route from server
     */
    protected RouteDataWrapper getRouteFromServer(Long routeId) {
        RouteDataWrapper routeDataWrapper = null;

        MMFAPIParameters apiParameters = new MMFAPIParameters(null);
        String url = MMFAPI.composeUrl("www.routes-host.example", "route/0.1/user/me/routes/" + routeId, apiParameters.getParameters());

        // get data from server
        RouteDataServerRequest serverRequest = new RouteDataServerRequest();
        serverRequest.doGetRequest(url);
        this.setStatus(serverRequest.getHttpStatus());
        if (serverRequest.hasHttpResponse() && serverRequest.getHttpResponse().getData() != null) {
            routeDataWrapper = serverRequest.getHttpResponse();
        }

        return routeDataWrapper;
    }
}
