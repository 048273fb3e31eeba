/*
 * Pushes one cloud workout to Samsung Health as an exercise. process returns after a log line if
 * there is no signed-in user, if exercise read or write permission is missing, or if there is no
 * data store. Otherwise it fetches the workout and hands it, with the store, to the job helper.
 */
package com.velvadex.android.sync.shealth.process;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.sync.shealth.SHealthConnectManager;
import com.velvadex.android.sync.shealth.jobs.SHealthJobHelper;
import com.samsung.android.sdk.healthdata.HealthDataStore;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.Workout;
import com.ua.zenvenix.workout.WorkoutManager;
import com.ua.zenvenix.workout.WorkoutRef;

import javax.inject.Inject;

/**
 * This process writes a workout fetched from the cloud to shealth as an exercise.
 *
 */
public class SHealthWriteExerciseProcess {
    private static final String TAG = "SHealthWriteExerciseProcess";

    @Inject
    WorkoutManager workoutManager;
    @Inject
    UserManager userManager;
    @Inject
    SHealthConnectManager sHealthConnectManager;
    @Inject
    SHealthJobHelper sHealthJobHelper;

    @Inject
    public SHealthWriteExerciseProcess() {

    }

    /**
     * Every failure is absorbed here: fetch and write exceptions are logged and not rethrown, and
     * the helper's result is ignored, so callers cannot tell whether the write happened.
     */
    public void process(WorkoutRef workoutRef) {
        if(!userManager.hasCurrentUser()) {
            MmfLogger.debug(getClass(), "user not logged in. nothing to do.");
            return;
        }

        //should only write if we have read permissions too
        if(!sHealthConnectManager.hasExerciseWritePermission() ||
                !sHealthConnectManager.hasExerciseReadPermission()) {
            MmfLogger.info(getClass(), "user has not granted shealth read+write permissions. nothing to do.");
            return;
        }

        final HealthDataStore store = sHealthConnectManager.getDataStore();
        if (store == null) {
            MmfLogger.warn(getClass(), "data store is null. not expected.");
            return;
        }

        try {
            // The data store is checked before this fetch, so no workout is fetched when there is
            // nowhere to write it.
            Workout workout = workoutManager.fetchWorkout(workoutRef, true);
            sHealthJobHelper.writeExercise(store, workout);

        } catch (Exception e) {
            MmfLogger.error(getClass(), "failed to write exercise to s health", e);
        }
    }
}
