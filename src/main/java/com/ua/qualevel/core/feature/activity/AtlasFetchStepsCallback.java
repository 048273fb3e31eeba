package com.ua.qualevel.core.feature.activity;

/**
 * Receives the steps counted since a point in time.
 */
public interface AtlasFetchStepsCallback {

    void onStepsRead(long steps, Exception exception);
}
