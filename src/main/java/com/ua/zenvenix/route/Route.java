package com.ua.zenvenix.route;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.activitytype.ActivityTypeRef;
import com.ua.zenvenix.privacy.Privacy;

import java.util.Date;

/**
 * A route: a path of points with its distance and climbs. Distances and elevations are in metres.
 */
public interface Route extends Entity<RouteRef> {

    String getId();

    String getName();

    String getDescription();

    Double getDistanceMeters();

    Double getTotalAscent();

    Double getTotalDescent();

    Double getMinElevation();

    Double getMaxElevation();

    String getCity();

    String getState();

    String getCountry();

    String getPostalCode();

    String getStartPointType();

    Privacy getPrivacy();

    ActivityTypeRef getActivityTypeRef();

    Date getCreatedDate();

    Date getUpdatedDate();

    /**
     * @return the address of a map picture of the route, or null.
     */
    String getThumbnailLink();

    /**
     * @return the number of points, 0 if the points were not fetched.
     */
    int getTotalPoints();

    Point getPointAt(int index);

    Double getLatitudeAt(int index);

    Double getLongitudeAt(int index);

    Double getElevationAt(int index);

    Double getDistanceAt(int index);
}
