/*
 * Converts any Route into a RouteImpl for sending. A RouteImpl is returned as the same object; any
 * other route is copied field by field, with each point rebuilt from its per-index values.
 */
package com.ua.zenvenix.route;

import java.util.ArrayList;

/**
 * Turns any route into the form the server takes.
 */
public final class RouteTO {

    private RouteTO() {
    }

    public static RouteImpl toTransferObject(Route route) {
        if (route instanceof RouteImpl) {
            return (RouteImpl) route;
        }
        // Links and the creation and update dates are not copied, so the new object has no id,
        // activity type or thumbnail.
        RouteImpl to = new RouteImpl();
        to.name = route.getName();
        to.description = route.getDescription();
        to.distanceMeters = route.getDistanceMeters();
        to.totalAscent = route.getTotalAscent();
        to.totalDescent = route.getTotalDescent();
        to.minElevation = route.getMinElevation();
        to.maxElevation = route.getMaxElevation();
        to.city = route.getCity();
        to.state = route.getState();
        to.country = route.getCountry();
        to.postalCode = route.getPostalCode();
        to.startPointType = route.getStartPointType();
        to.privacy = route.getPrivacy();
        // Sized to the point count; a route with no points gets an empty list, not null.
        to.points = new ArrayList<>(route.getTotalPoints());
        for (int i = 0; i < route.getTotalPoints(); i++) {
            to.points.add(new PointImpl(route.getLatitudeAt(i), route.getLongitudeAt(i), route.getElevationAt(i),
                    route.getDistanceAt(i)));
        }
        return to;
    }
}
