/*
 * Gson model holding a Recommendation and a Progress for cadence, and another such pair for stride
 * length, each bound to its JSON key. Gson sets the fields by reflection and leaves any key absent
 * from the reply as null. Each setter replaces one part without touching the others.
 */
package com.ua.jalriro.api.gaitCoaching;

import com.google.gson.annotations.SerializedName;
import com.ua.jalriro.api.gaitCoaching.model.Progress;
import com.ua.jalriro.api.gaitCoaching.model.Recommendation;

/**
 * Gait coaching insight data of one workout. The server fills only the parts named in the
 * request's "fields" list, so any of them may be null.
 */
public class GaitCoachingResponseBody {

    /**
     * Cadence and stride length use the same Recommendation and Progress types, so code that reads
     * one metric can read the other the same way.
     */
    @SerializedName("cadence_analysis")
    private Recommendation cadenceAnalysis;

    @SerializedName("cadence_progress")
    private Progress cadenceProgress;

    @SerializedName("stride_length_analysis")
    private Recommendation strideLengthAnalysis;

    @SerializedName("stride_length_progress")
    private Progress strideLengthProgress;

    public Recommendation getCadenceAnalysis() {
        return cadenceAnalysis;
    }

    public void setCadenceAnalysis(Recommendation cadenceAnalysis) {
        this.cadenceAnalysis = cadenceAnalysis;
    }

    public Progress getCadenceProgress() {
        return cadenceProgress;
    }

    public void setCadenceProgress(Progress cadenceProgress) {
        this.cadenceProgress = cadenceProgress;
    }

    public Recommendation getStrideLengthAnalysis() {
        return strideLengthAnalysis;
    }

    public void setStrideLengthAnalysis(Recommendation strideLengthAnalysis) {
        this.strideLengthAnalysis = strideLengthAnalysis;
    }

    public Progress getStrideLengthProgress() {
        return strideLengthProgress;
    }

    public void setStrideLengthProgress(Progress strideLengthProgress) {
        this.strideLengthProgress = strideLengthProgress;
    }
}
