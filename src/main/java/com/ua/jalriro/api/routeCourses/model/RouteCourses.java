package com.ua.jalriro.api.routeCourses.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The courses of one route. Serializable, so a screen model can keep it in its saved state.
 */
public class RouteCourses implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("route_id")
    private String routeId;

    @SerializedName("courses")
    private List<RouteCourseTO> courses;

    public String getRouteId() {
        return routeId;
    }

    public List<RouteCourseTO> getCourses() {
        return courses;
    }
}
