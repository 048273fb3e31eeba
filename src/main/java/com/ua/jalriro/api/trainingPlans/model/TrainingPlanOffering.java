package com.ua.jalriro.api.trainingPlans.model;

import com.google.gson.annotations.SerializedName;

/**
 * A training plan program that the user can sign up for.
 */
public class TrainingPlanOffering {

    /**
     * Link of this offering; a dynamic plan keeps it as its offering id.
     */
    @SerializedName("href")
    private String href;

    @SerializedName("name")
    private String name;

    @SerializedName("type")
    private String type;

    @SerializedName("premium_required")
    private boolean premiumRequired;

    @SerializedName("profile_image_template")
    private String profileImageTemplate;

    @SerializedName("chiclet_image_template")
    private String chicletImageTemplate;

    public String getHref() {
        return href;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public boolean getPremiumRequired() {
        return premiumRequired;
    }

    public String getProfileImageTemplate() {
        return profileImageTemplate;
    }

    public String getChicletImageTemplate() {
        return chicletImageTemplate;
    }
}
