package com.velvadex.android.dal.routes;

import android.location.Location;

import com.google.gson.annotations.SerializedName;
import com.velvadex.android.common.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * json for all user route data
 */
public class RouteData implements Serializable {

    @SerializedName("route_id")
    private Long routeId;

    @SerializedName("route_key")
    private String routeKey;

    @SerializedName("route_name")
    private String routeName;

    @SerializedName("route_type_id")
    private Integer routeTypeId;

    @SerializedName("route_description")
    private String routeDescription;

    @SerializedName("distance")
    private Double distanceMiles;
    private Double distanceMeters;

    @SerializedName("points")
    private List<GpsPoint> gpsPoints;
    private List<Location> locationPoints;

    @SerializedName("tags")
    private String tags;

    /**
     * gets route id
     */
    public Long getRouteId() {
        return routeId;
    }

    /**
     * gets route key
     */
    public String getRouteKey() {
        return routeKey;
    }

    /**
     * gets route name
     */
    public String getRouteName() {
        return routeName;
    }

    /**
     * gets route type id
     */
    public Integer getRouteTypeId() {
        return routeTypeId;
    }

    /**
     * gets route description
     */
    public String getRouteDescription() {
        return routeDescription;
    }

    /**
     * gets route distance in meters, converted from miles on first use
     */
    public Double getRouteDistance() {
        if(distanceMeters==null && distanceMiles!=null){
            distanceMeters = Utils.milesToMeters(distanceMiles);
        }
        return distanceMeters;
    }

    /**
     * gets route tags
     */
    public String getTags() {
        return tags;
    }

    /**
     * gets route location points
     */
    public List<Location> getLocationPoints() {
        setLocationPoints();
        return locationPoints;
    }

    /**
     * sets Location data as a List
     */
    protected void setLocationPoints(){
        if(locationPoints==null &&  gpsPoints!=null){
            locationPoints = new ArrayList<Location>(gpsPoints.size());
            for(GpsPoint p : gpsPoints){
                // source is json for debugging
                Location l = new Location("json");
                l.setLatitude(p.getLat());
                l.setLongitude(p.getLng());
                locationPoints.add(l);
            }
            gpsPoints = null;
        }
    }
}
