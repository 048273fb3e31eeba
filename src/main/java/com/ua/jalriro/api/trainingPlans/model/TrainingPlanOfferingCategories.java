package com.ua.jalriro.api.trainingPlans.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The program categories in the order the plan catalogue shows them.
 */
public class TrainingPlanOfferingCategories {

    @SerializedName("program_categories")
    private List<TrainingPlanOfferingCategory> programCategories;

    public List<TrainingPlanOfferingCategory> getProgramCategories() {
        return programCategories;
    }
}
