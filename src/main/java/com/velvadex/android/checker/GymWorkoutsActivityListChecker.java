/*
 * Once an hour, for a signed-in user only, asks the fitness session SDK for its activity list with
 * the flag set to true. The result is not used here, and any exception is only logged.
 */
package com.velvadex.android.checker;

import android.text.format.DateUtils;

import com.velvadex.android.common.MmfLogger;

import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

import javax.inject.Inject;

public class GymWorkoutsActivityListChecker extends Checker {

    /**
     * One hour is 3,600,000 ms.
     */
    private static final long RECHECK_DURATION_MS = DateUtils.HOUR_IN_MILLIS;
    private static final String PREF_NAME = "gymWorkoutsActivityListChecker";

    @Inject FitnessSessionServiceSdk fitnessSessionServiceSdk;

    @Inject
    GymWorkoutsActivityListChecker(){}

    @Override
    protected void blockingTask() {

        try {
            fitnessSessionServiceSdk.getActivities(true);
        } catch (Exception e) {
            MmfLogger.error(GymWorkoutsActivityListChecker.class, "Error fetching new gym workouts activity list", e);
        }
    }

    @Override
    protected String getPreferencesName() {
        return PREF_NAME;
    }

    @Override
    protected long getRecheckDurationInMillis() {
        return RECHECK_DURATION_MS;
    }

    @Override
    protected boolean isUserAuthenticationRequired() {
        return true;
    }
}
