package com.ua.jalriro.api.routeCourses.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A course set on a route: a timed segment with its own leaderboard.
 */
public class RouteCourseTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    /**
     * Length in meters.
     */
    @SerializedName("distance")
    private Double distance;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Double getDistance() {
        return distance;
    }
}
