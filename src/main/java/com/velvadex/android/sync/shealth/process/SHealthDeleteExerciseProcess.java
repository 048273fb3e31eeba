/*
 * Removes one exercise from S Health for a workout reference. It first checks the reference, the
 * write permission and the data store held by the connect manager. It then asks the job helper for
 * the name-based uuid of the workout id and deletes exercises whose datauuid equals it, blocking
 * on await until S Health answers.
 */
package com.velvadex.android.sync.shealth.process;

import android.os.Handler;
import android.os.Looper;

import com.samsung.android.sdk.healthdata.HealthDataResolver;
import com.samsung.android.sdk.healthdata.HealthDataStore;
import com.samsung.android.sdk.healthdata.HealthResultHolder;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.sync.shealth.SHealthConnectManager;
import com.velvadex.android.sync.shealth.jobs.SHealthJobHelper;
import com.ua.zenvenix.workout.WorkoutRef;

import javax.inject.Inject;

/**
 * This process deletes from shealth the exercise that was written for a deleted workout.
 */
public class SHealthDeleteExerciseProcess {

    /**
     * Filled by the members injector after construction, so process cannot run before injection.
     */
    @Inject
    SHealthConnectManager sHealthConnectManager;
    @Inject
    SHealthJobHelper sHealthJobHelper;

    @Inject
    public SHealthDeleteExerciseProcess() {
    }

    /**
     * Nothing is thrown to the caller: a missing workout, permission or store is only logged.
     */
    public void process(WorkoutRef workoutRef) {
        // The id is required because the uuid is built from its bytes.
        if (workoutRef == null || workoutRef.getId() == null) {
            MmfLogger.debug(getClass(), "no workout to delete. nothing to do.");
            return;
        }

        if (!sHealthConnectManager.hasExerciseWritePermission()) {
            MmfLogger.info(getClass(), "user has not granted shealth write permission. nothing to do.");
            return;
        }

        final HealthDataStore store = sHealthConnectManager.getDataStore();
        if (store == null) {
            MmfLogger.warn(getClass(), "data store is null. not expected.");
            return;
        }

        // The same id always yields the same name-based uuid, so this matches the exercise written
        // under that uuid.
        HealthDataResolver.DeleteRequest request = new HealthDataResolver.DeleteRequest.Builder()
                .setDataType(SHealthJobHelper.EXERCISE_DATA_TYPE)
                .setFilter(HealthDataResolver.Filter.eq("datauuid", sHealthJobHelper.createExerciseUuid(workoutRef)))
                .build();

        HealthDataResolver resolver = new HealthDataResolver(store, new Handler(Looper.getMainLooper()));
        // Blocks the calling thread until S Health returns a result.
        HealthResultHolder.BaseResult result = resolver.delete(request).await();
        MmfLogger.debug(getClass(), "deleted s health exercises. count=" + result.getCount());
    }
}
