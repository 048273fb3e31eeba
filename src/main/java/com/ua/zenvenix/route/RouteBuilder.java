package com.ua.zenvenix.route;

import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Builder interface for routes.
 */
public interface RouteBuilder extends Parcelable{

    /**
     * Add a name to the route.
     */
    RouteBuilder setName(String name);

    RouteBuilder setDescription(String description);

    RouteBuilder setPostalCode(String postalCode);

    RouteBuilder setStartPointType(String startPointType);

    /**
     * Arguments follow the PointImpl order: latitude and longitude in degrees, then elevation and
     * distance in meters.
     */
    RouteBuilder addPoint(Double latitude, Double longitude, Double elevation, Double distance);


    /**
     * Sets the points to the supplied point list.
     */
    RouteBuilder setPoints(ArrayList<Point> points);

    /**
     * Build a new route.
     */
    Route build();
}
