/*
 * Collects the fields of a new route into one RouteImpl through chained setters, then hands that
 * object out from build after filling in a missing total distance from the last point. The builder
 * can be parcelled: it writes its route and, when read back, replays the saved fields and points
 * through its own setters into a fresh route.
 */
package com.ua.zenvenix.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Gathers a new route.
 */
public class RouteBuilderImpl implements RouteBuilder {

    private final RouteImpl route;

    public RouteBuilderImpl() {
        route = new RouteImpl();
    }

    @Override
    public RouteBuilder setName(String name) {
        route.name = name;
        return this;
    }

    @Override
    public RouteBuilder setDescription(String description) {
        route.description = description;
        return this;
    }

    @Override
    public RouteBuilder setPostalCode(String postalCode) {
        route.postalCode = postalCode;
        return this;
    }

    @Override
    public RouteBuilder setStartPointType(String startPointType) {
        route.startPointType = startPointType;
        return this;
    }

    @Override
    public RouteBuilder addPoint(Double latitude, Double longitude, Double elevation, Double distance) {
        // The point list starts as null and is made on the first point, so a builder with no
        // points leaves getTotalPoints at 0.
        if (route.points == null) {
            route.points = new ArrayList<>();
        }
        route.points.add(new PointImpl(latitude, longitude, elevation, distance));
        return this;
    }

    @Override
    public RouteBuilder setPoints(ArrayList<Point> points) {
        // Replaces any earlier points. A null argument leaves an empty list rather than null, and
        // each point is copied into a new PointImpl through addPoint.
        route.points = new ArrayList<>();
        if (points != null) {
            for (Point point : points) {
                addPoint(point.getLatitude(), point.getLongitude(), point.getElevation(), point.getDistanceMeters());
            }
        }
        return this;
    }

    @Override
    public Route build() {
        // Because route is already a RouteImpl, toTransferObject returns this same object, so
        // built is the builder's own route and later setter calls still change it.
        RouteImpl built = RouteTO.toTransferObject(route);
        if (built.points != null && !built.points.isEmpty()) {
            PointImpl last = built.points.get(built.points.size() - 1);
            // Distance is filled only while unset: with points at 0, 120 and 340 metres, the
            // route's distance becomes 340.
            if (built.distanceMeters == null) {
                built.distanceMeters = last.getDistanceMeters();
            }
        }
        return built;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(route, flags);
    }

    public static final Parcelable.Creator<RouteBuilderImpl> CREATOR = new Parcelable.Creator<RouteBuilderImpl>() {
        @Override
        public RouteBuilderImpl createFromParcel(Parcel source) {
            RouteBuilderImpl builder = new RouteBuilderImpl();
            // Only name, description, postal code, start point type and points are carried into
            // the new builder.
            RouteImpl route = source.readParcelable(RouteImpl.class.getClassLoader());
            if (route != null) {
                builder.setName(route.getName());
                builder.setDescription(route.getDescription());
                builder.setPostalCode(route.getPostalCode());
                builder.setStartPointType(route.getStartPointType());
                for (int i = 0; i < route.getTotalPoints(); i++) {
                    builder.addPoint(route.getLatitudeAt(i), route.getLongitudeAt(i), route.getElevationAt(i),
                            route.getDistanceAt(i));
                }
            }
            return builder;
        }

        @Override
        public RouteBuilderImpl[] newArray(int size) {
            return new RouteBuilderImpl[size];
        }
    };
}
