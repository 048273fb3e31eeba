/*
 * Turns a route fetch reply into a RouteDataWrapper by passing the stream to
 * RouteDataWrapper.parseData.
 */
package com.velvadex.android.dal.routes;

import com.velvadex.android.dal.ServerRequest;

import java.io.InputStream;

/**
 * Server request for getting route data
 */
class RouteDataServerRequest extends ServerRequest<RouteDataWrapper> {

    @Override
    public RouteDataWrapper parseResponse(InputStream inputStream) {
        return RouteDataWrapper.parseData(inputStream);
    }
}
