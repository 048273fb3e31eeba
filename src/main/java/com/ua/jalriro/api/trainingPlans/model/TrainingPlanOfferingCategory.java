/*
 * Gson-mapped model pairing a category title with its offerings. A field missing from the JSON
 * stays null, and each getter returns the stored reference as it is.
 */
package com.ua.jalriro.api.trainingPlans.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A titled group of training plan offerings.
 */
public class TrainingPlanOfferingCategory {

    @SerializedName("title")
    private String title;

    @SerializedName("offerings")
    private List<TrainingPlanOffering> offerings;

    public String getTitle() {
        return title;
    }

    public List<TrainingPlanOffering> getOfferings() {
        return offerings;
    }
}
