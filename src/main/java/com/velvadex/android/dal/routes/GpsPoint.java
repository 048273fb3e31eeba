/*
 * One latitude/longitude pair of a route, filled by Gson from the "lat" and "lng" keys; a missing
 * key leaves that coordinate at 0.0.
 */
package com.velvadex.android.dal.routes;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * json for one point of a route
 */
public class GpsPoint implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("lat")
    private double lat;

    @SerializedName("lng")
    private double lng;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
