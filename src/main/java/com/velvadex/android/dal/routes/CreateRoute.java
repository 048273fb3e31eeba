/*
 * Submits a new route for a user as a Retriever whose input is a local id and whose result is the
 * parsed server response. The constructor keeps every route field. retrieveData later passes them
 * to CreateRouteRequest along with the local id. It records the HTTP status and returns the
 * response, or sets status 400 with a null result when the request throws.
 */
package com.velvadex.android.dal.routes;

import android.location.Location;

import com.velvadex.android.dal.Retriever;

import java.io.UnsupportedEncodingException;
import java.security.InvalidParameterException;
import java.util.List;

public class CreateRoute extends Retriever<Long, CreateRouteResponse, RouteManager.CreateRouteCallback> {
    private String user;
    private String password;
    private String name;
    private Double distanceMiles;
    private Long routeType;
    private List<Location> locations;
    private Integer privacy;

    /**
     * Privacy codes that the request receives unchanged through the privacy argument.
     */
    public static final int ROUTE_PRIVATE = 0;
    public static final int ROUTE_FRIENDS = 1;
    public static final int ROUTE_PUBLIC = 3;

    public CreateRoute(String user, String password, String name, Integer privacy, Double distanceMiles, Long routeType, List<Location> locations) {
        this.user = user;
        this.password = password;
        this.name = name;
        this.privacy = privacy;
        this.distanceMiles = distanceMiles;
        this.routeType = routeType;
        this.locations = locations;
    }

    @Override
    protected CreateRouteResponse retrieveData(Long localId) {
        CreateRouteResponse response = null;

        try {
            CreateRouteRequest rr = new CreateRouteRequest();
            rr.doRequest(user, password, name, privacy, distanceMiles, routeType, localId, locations);
            // The status is recorded before the response is read, so callers can check the status
            // even when the response is null.
            setStatus(rr.getHttpStatus());
            response = rr.getHttpResponse();
        } catch (InvalidParameterException | UnsupportedEncodingException e) {
            setStatus(400);
        }

        return response;
    }
}
