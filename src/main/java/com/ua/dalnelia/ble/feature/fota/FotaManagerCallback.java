package com.ua.dalnelia.ble.feature.fota;

/**
 * Told of the course of a firmware update run by the FotaManager.
 */
public interface FotaManagerCallback {

    void onStepStarted(String stepName);

    void onStepFinished(String stepName);

    void onStepSuccessful(String stepName);

    void onStepFailed(String stepName, int status, String reason);

    /**
     * @param percentComplete progress of the whole update, 0 to 100
     */
    void onPercentageComplete(String stepName, int percentComplete);

    void onFotaRetry(int retryCount);

    void onFotaCanceled();

    void onFotaFinished(boolean success, int status, String message);
}
