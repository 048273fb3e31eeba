package com.ua.dalnelia.ble.feature.fota;

/**
 * Told of the progress and end of a FotaStep.
 */
public interface FotaStepCallback {

    void onPercentageCompleteUpdated(FotaStep step, int percentComplete);

    void onStepComplete(FotaStep completedStep);

    void onStepFailed(FotaStep failedStep, int status, String reason);
}
