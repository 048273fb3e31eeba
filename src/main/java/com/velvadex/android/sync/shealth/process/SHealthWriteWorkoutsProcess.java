package com.velvadex.android.sync.shealth.process;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateUtils;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.sync.shealth.SHealthConnectManager;
import com.velvadex.android.sync.shealth.jobs.SHealthJobHelper;
import com.samsung.android.sdk.healthdata.HealthDataStore;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.Workout;
import com.ua.zenvenix.workout.WorkoutListRef;
import com.ua.zenvenix.workout.WorkoutManager;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Writes {@link Workout}s started since the last successful sync to SHealth.
 *
 */
public class SHealthWriteWorkoutsProcess {
    @Inject
    @ApplicationContext
    Context context;

    @Inject
    UserManager userManager;
    @Inject
    WorkoutManager workoutManager;
    @Inject
    MmfSystemTime mmfSystemTime;
    @Inject
    SHealthConnectManager sHealthConnectManager;
    @Inject
    SHealthJobHelper sHealthJobHelper;

    private SharedPreferences sharedPrefs;
    private static final String PREF_NAME = "SHealthWriteWorkoutsProcess";
    private static final String LAST_SYNCD_KEY = "lastSyncd_key";
    //go back a day before the last sync, so a workout that started before a sync
    //but ended after it is not missed.
    private static final long WORKOUT_START_MARGIN_MS = DateUtils.DAY_IN_MILLIS;
    //max age of workouts we write to SHealth.
    private static final long MAX_SYNC_AGE_MS = 14 * DateUtils.DAY_IN_MILLIS;

    @Inject
    public SHealthWriteWorkoutsProcess() {

    }

    /**
     * The preferences handle is opened on first use because context is injected after construction
     * and is null inside the constructor.
     */
    private SharedPreferences getSharedPrefs() {
        if(sharedPrefs == null) {
            sharedPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        }
        return sharedPrefs;
    }

    /**
     * With no stored value the result is the current time, so a first sync starts one day back
     * rather than fourteen.
     */
    private long getLastSyncd() {
        //defaults to now when nothing was synced yet
        SharedPreferences sharedPreferences = getSharedPrefs();
        return sharedPreferences.getLong(LAST_SYNCD_KEY, mmfSystemTime.currentTimeMillis());
    }

    public void process() {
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

        boolean completeWithoutErrors = true;

        //if we haven't synced in age > MAX_SYNC_AGE, clamp it to MAX_SYNC_AGE + just make the api query.
        // not the end of the world if it returns empty list.
        long lastSyncd = getLastSyncd() - WORKOUT_START_MARGIN_MS;
        // Uses System time while the stored values use mmfSystemTime, so the two clocks must agree
        // for the clamp to hold.
        final long maxStart = System.currentTimeMillis() - MAX_SYNC_AGE_MS;
        Date startDate = new Date(Math.max(lastSyncd, maxStart));

        WorkoutListRef workoutListRef = WorkoutListRef.getBuilder()
                .setUser(userManager.getCurrentUserRef())
                .setStartedAfter(startDate)
                .setWorkoutOrder(WorkoutListRef.WorkoutOrder.CHRONOLOGICAL)
                .build();

        // Pages are followed until getNextPage returns null; any exception stops paging at once
        // and marks the run incomplete.
        while (workoutListRef != null) {
            try {
                EntityList<Workout> workouts = workoutManager.fetchWorkoutList(workoutListRef);
                List<Workout> workoutList = workouts.getAll();

                //now, push to shealth.
                for (Workout workout : workoutList) {
                    // One failed workout does not stop the loop; it only prevents the sync date
                    // from advancing, so the same window is retried next run.
                    boolean localCompleteWithoutErrors = sHealthJobHelper.writeExercise(store, workout);
                    if(!localCompleteWithoutErrors) {
                        completeWithoutErrors = false;
                    }
                }
                workoutListRef = (WorkoutListRef) workouts.getNextPage();
            } catch (Exception e) {
                MmfLogger.error(getClass(), "failed to write workout to SHealth", e);
                completeWithoutErrors = false;
                workoutListRef = null;
            }
        }

        //the next sync should start from this date.
        if(completeWithoutErrors) {
            // Stored only on a fully clean run; a partial failure keeps the old date so earlier
            // workouts are written again, which relies on writeExercise tolerating repeats.
            getSharedPrefs().edit().putLong(LAST_SYNCD_KEY, mmfSystemTime.currentTimeMillis()).apply();
        }
    }
}
