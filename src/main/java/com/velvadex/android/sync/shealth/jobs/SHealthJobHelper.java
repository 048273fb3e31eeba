package com.velvadex.android.sync.shealth.jobs;

import android.os.Handler;
import android.os.Looper;

import com.samsung.android.sdk.healthdata.HealthData;
import com.samsung.android.sdk.healthdata.HealthDataResolver;
import com.samsung.android.sdk.healthdata.HealthDataStore;
import com.samsung.android.sdk.healthdata.HealthDeviceManager;
import com.samsung.android.sdk.healthdata.HealthResultHolder;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.sync.mapper.ActivityTypeMapper;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.workout.Workout;
import com.ua.zenvenix.workout.WorkoutAggregates;

import java.nio.charset.StandardCharsets;
import java.util.TimeZone;
import java.util.UUID;

import javax.inject.Inject;

/**
 * Writes workouts to S Health as exercises. Each exercise gets a uuid derived from its workout,
 * so a later read can tell the exercises that came from the app.
 */
public class SHealthJobHelper {

    public static final String EXERCISE_DATA_TYPE = "com.samsung.health.exercise";

    @Inject
    ActivityTypeMapper activityTypeMapper;

    @Inject
    public SHealthJobHelper() {
    }

    /**
     * The S Health uuid of a workout. A workout that came from S Health keeps the exercise uuid it
     * has as reference key; any other gets a name-based uuid of its workout id.
     */
    public String createExerciseUuid(Workout workout) {
        String referenceKey = workout.getReferenceKey();
        if (referenceKey != null) {
            try {
                return UUID.fromString(referenceKey).toString();
            } catch (IllegalArgumentException e) {
                // not an S Health uuid
            }
        }
        return createExerciseUuid(workout.getRef());
    }

    /**
     * The name-based S Health uuid of a workout id.
     */
    public String createExerciseUuid(EntityRef<Workout> workoutRef) {
        return UUID.nameUUIDFromBytes(workoutRef.getId().getBytes(StandardCharsets.UTF_8)).toString();
    }

    /**
     * Inserts the workout into S Health as an exercise of this phone. Blocks until S Health
     * answers; returns true when it stored the exercise.
     */
    public boolean writeExercise(HealthDataStore store, Workout workout) {
        WorkoutAggregates aggregates = workout.getAggregates();
        long startTime = workout.getStartTime().getTime();
        long durationMs = 0;
        if (aggregates != null && aggregates.getElapsedTimeTotal() != null) {
            durationMs = (long) (aggregates.getElapsedTimeTotal() * 1000);
        }
        TimeZone timeZone = workout.getTimeZone() != null ? workout.getTimeZone() : TimeZone.getDefault();

        HealthData exercise = new HealthData();
        exercise.setSourceDevice(new HealthDeviceManager(store).getLocalDevice().getUuid());
        exercise.putString("datauuid", createExerciseUuid(workout));
        exercise.putLong("start_time", startTime);
        exercise.putLong("end_time", startTime + durationMs);
        exercise.putLong("time_offset", timeZone.getOffset(startTime));
        exercise.putLong("duration", durationMs);
        exercise.putInt("exercise_type",
                activityTypeMapper.convertMmfToSamsung(workout.getActivityTypeRef().getId()));
        if (aggregates != null && aggregates.getDistanceTotal() != null) {
            exercise.putFloat("distance", aggregates.getDistanceTotal().floatValue());
        }
        if (aggregates != null && aggregates.getMetabolicEnergyTotal() != null) {
            // joules -> kcal. 1 kcal = 4184 j
            exercise.putFloat("calorie", (float) (aggregates.getMetabolicEnergyTotal() / 4184.0));
        }
        if (workout.getNotes() != null) {
            exercise.putString("comment", workout.getNotes());
        }

        HealthDataResolver.InsertRequest request = new HealthDataResolver.InsertRequest.Builder()
                .setDataType(EXERCISE_DATA_TYPE)
                .build();
        request.addHealthData(exercise);

        HealthDataResolver resolver = new HealthDataResolver(store, new Handler(Looper.getMainLooper()));
        HealthResultHolder.BaseResult result = resolver.insert(request).await();
        boolean saved = result.getStatus() == HealthResultHolder.BaseResult.STATUS_SUCCESSFUL;
        if (!saved) {
            MmfLogger.warn(getClass(), "s health did not store the exercise. status=" + result.getStatus());
        }
        return saved;
    }
}
