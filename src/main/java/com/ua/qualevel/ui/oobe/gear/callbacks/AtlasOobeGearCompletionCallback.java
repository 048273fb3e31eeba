package com.ua.qualevel.ui.oobe.gear.callbacks;

/**
 * Result of creating the gear of a newly paired shoe.
 */
public interface AtlasOobeGearCompletionCallback {

    /** No connectivity; the user can retry once online. */
    int FAILURE_NO_CONNECTIVITY = 1;
    /** Any other failure. */
    int FAILURE_UNKNOWN = 2;

    void onSuccess();

    /**
     * @param failureType {@link #FAILURE_NO_CONNECTIVITY} or {@link #FAILURE_UNKNOWN}
     */
    void onFailure(String message, int failureType);
}
