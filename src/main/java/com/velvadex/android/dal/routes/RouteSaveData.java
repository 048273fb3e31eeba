/*
 * Holds what is needed to save a recorded route: a creation time taken when the object is built,
 * the recorded locations with the first one kept as the start point, the total distance, and a
 * route name read from a string resource. The activity and route type ids are fixed values.
 */
package com.velvadex.android.dal.routes;

import android.content.Context;
import android.location.Location;

import com.velvadex.android.R;

import java.util.Date;
import java.util.List;

public class RouteSaveData {
	private Date date = new Date();
    private Location startPoint;
    private double distance;
    private String routeName;
    private List<Location> locations;

    public RouteSaveData(Context context) {
        this.routeName = context.getString(R.string.route_genius_route_name);
    }

    public Date getDate() {
        return date;
    }

    public List<Location> getLocations() {
        return locations;
    }

    public void setLocations(List<Location> locations) {
        this.locations = locations;
        // startPoint changes only for a non-empty list; a null or empty list keeps the previous
        // start point.
        if (locations != null && locations.size() > 0) {
            startPoint = locations.get(0);
        }
    }

    public Location getStartPoint() {
        return startPoint;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public long getActivityTypeId() {
		return 16l;
	}

	public long getRouteTypeId() {
		return 1l;
	}

    public String getRouteName() {
        return routeName;
    }
}
