package com.velvadex.android.dal.workouts;

import android.content.Context;
import android.location.Location;

import com.velvadex.android.api.data.WorkoutPrivacy;
import com.velvadex.android.dal.ResponseCallback;
import com.velvadex.android.dal.Retriever;
import com.velvadex.android.storage.UserInfo;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * Entry point for locally kept workout data: workout infos, their recorded time series, activity
 * types and the user's saved record choices. Each call builds a new retriever, so no retriever is
 * shared between requests.
 */
public class WorkoutManager {

    private static final String KEY_WORKOUT_ACTIVITY_TYPE_ID = "workoutActivityTypeId";
    private static final String KEY_WORKOUT_PRIVACY = "workoutPrivacy";

    private final Context appContext;
    private WorkoutDataSource workoutDataSource;

    public WorkoutManager(Context context) {
        this.appContext = context.getApplicationContext();
    }

    @Inject
    public WorkoutManager(@ApplicationContext Context context, WorkoutDataSource workoutDataSource) {
        this(context);
        this.workoutDataSource = workoutDataSource;
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Callbacks
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    public interface WorkoutInfoCallback extends ResponseCallback<WorkoutInfo> {
    }

    public interface WorkoutsListCallback extends ResponseCallback<WorkoutsList> {
    }

    public interface DeleteWorkoutCallback extends ResponseCallback<Boolean> {
    }

    public interface DeleteMultipleWorkoutsCallback extends ResponseCallback<Set<WorkoutInfo>> {
    }

    public interface WorkoutActivityCallback extends ResponseCallback<WorkoutActivity> {
    }

    public interface WorkoutActivityListCallback extends ResponseCallback<List<WorkoutActivity>> {
    }

    public interface LocationListCallback extends ResponseCallback<List<Location>> {
    }

    public interface RecordTimeSeriesListCallback extends ResponseCallback<TimeSeriesResponse> {
    }

    public interface TimeSeriesListCallback extends ResponseCallback<TimeSeriesResponse> {
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Workout infos
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Reads the workout from the local database, or from the server when it is not stored yet.
     */
    public Retriever<?, ?, ?> getWorkoutInfo(Long workoutId, WorkoutInfoCallback callback) {
        WorkoutInfoRetriever retriever = new WorkoutInfoRetriever(appContext);
        retriever.setCallback(callback);
        retriever.execute(workoutId);
        return retriever;
    }

    /**
     * Reads a workout saved on this handset by its local id.
     */
    public Retriever<?, ?, ?> getWorkoutInfoByLocalId(Long localId, WorkoutInfoCallback callback) {
        LocalWorkoutInfoRetriever retriever = new LocalWorkoutInfoRetriever();
        retriever.setCallback(callback);
        retriever.execute(localId);
        return retriever;
    }

    public Retriever<?, ?, ?> getWorkoutList(Long userId, int pageIndex, int pageSize, boolean forceRefresh,
            WorkoutsListCallback callback) {
        WorkoutsListRetriever retriever = getWorkoutsListRetriever(userId, pageSize);
        retriever.setCallback(callback);
        retriever.setForceRefresh(forceRefresh);
        retriever.execute(pageIndex);
        return retriever;
    }

    /**
     * Reads one page of the user's workouts on the calling thread.
     */
    public WorkoutsList getWorkoutListBlocking(Long userId, int pageIndex, int pageSize) {
        return getWorkoutsListRetriever(userId, pageSize).retrieveData(pageIndex);
    }

    public WorkoutsListRetriever getWorkoutsListRetriever(Long userId, int pageSize) {
        return new WorkoutsListRetriever(appContext, userId, pageSize);
    }

    /**
     * Deletes the workouts on the server and then locally; the callback gets the ones deleted.
     */
    public Retriever<?, ?, ?> deleteWorkoutInfo(Set<WorkoutInfo> workouts, DeleteMultipleWorkoutsCallback callback) {
        DeleteMultipleWorkoutInfos retriever = new DeleteMultipleWorkoutInfos(appContext, workouts);
        retriever.setCallback(callback);
        retriever.execute();
        return retriever;
    }

    public Retriever<?, ?, ?> deleteWorkoutInfo(WorkoutInfo workoutInfo, DeleteWorkoutCallback callback) {
        DeleteWorkoutInfo retriever = new DeleteWorkoutInfo(appContext);
        retriever.setCallback(callback);
        retriever.execute(workoutInfo);
        return retriever;
    }

    /**
     * Removes, in the background, every stored workout info that is not waiting to be saved.
     */
    public void deleteWorkoutInfoFromHandset() {
        new RemoveUserWorkoutsFromPhone(appContext).execute();
    }

    /**
     * Removes, on the calling thread, every stored workout info and time series that is not part of
     * a pending workout or the recording in progress.
     */
    public void deleteAllLocalWorkoutInfo() {
        workoutDataSource.deleteAllWorkoutInfoNotPendingWorkout();
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Time series and routes
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    public Retriever<?, ?, ?> getRouteLocations(Long localId, LocationListCallback callback) {
        RouteRetriever retriever = new RouteRetriever(appContext);
        retriever.setCallback(callback);
        retriever.execute(localId);
        return retriever;
    }

    public List<Location> getRouteLocationsBlocking(long localId) {
        return new RouteRetriever(appContext).retrieveData(localId);
    }

    public Retriever<?, ?, ?> getRecordTimeSeries(Long localId, RecordTimeSeriesListCallback callback) {
        RecordTimeSeriesRetriever retriever = new RecordTimeSeriesRetriever(appContext);
        retriever.setCallback(callback);
        retriever.execute(localId);
        return retriever;
    }

    public TimeSeriesResponse getRecordTimeSeriesBlocking(Long localId) {
        return new RecordTimeSeriesRetriever(appContext).retrieveData(localId);
    }

    /**
     * Reads, on the calling thread, the located time series points recorded for the workout from
     * fromTime (inclusive) to toTime (exclusive), oldest first.
     */
    public TimeSeriesResponse getRecordTimeSeriesLocations(String localId, long fromTime, long toTime) {
        TimeSeriesResponse response = new TimeSeriesResponse();
        response.setTimeSeries(WorkoutDatabase.getInstance().getTimeSeries(Long.parseLong(localId), fromTime, toTime));
        return response;
    }

    /**
     * Deletes, in the background, the time series stored under the local id.
     */
    /** Stores one recorded point of the workout. */
    public void addTimeSeries(com.velvadex.android.dal.workouts.timeseries.TimeSeries timeSeries) {
        WorkoutDatabase.getInstance().getTimeSeriesDao().saveTimeSeriesList(java.util.Collections.singletonList(timeSeries));
    }

    public void deleteTimeSeries(Long localId) {
        new DeleteTimeSeries(appContext).execute(localId);
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Workout activities
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    public Retriever<?, ?, ?> getWorkoutActivity(Long workoutActivityId, WorkoutActivityCallback callback) {
        WorkoutActivityRetriever retriever = new WorkoutActivityRetriever(appContext);
        retriever.setCallback(callback);
        retriever.execute(workoutActivityId);
        return retriever;
    }

    public WorkoutActivity getWorkoutActivityBlocking(Long workoutActivityId) {
        return new WorkoutActivityRetriever(appContext).retrieveData(workoutActivityId);
    }

    /**
     * @param recent true for the recently used activities, false for every selectable one
     */
    public List<WorkoutActivity> getWorkoutActivitiesBlocking(boolean recent) {
        return new WorkoutActivityListRetriever(appContext).retrieveData(recent);
    }

    /**
     * Marks the activity as used now, in the background.
     */
    public void updateRecentWorkoutActivity(WorkoutActivity workoutActivity) {
        new UpdateRecentActivity(appContext).execute(new RecentActivity(workoutActivity.getId()));
    }

    public void updateRecentWorkoutActivity(long workoutActivityId) {
        new UpdateRecentActivityById(appContext).execute(workoutActivityId);
    }

    /**
     * The activity chosen for the next recording, or null when none was chosen.
     */
    public static WorkoutActivity getSavedWorkoutActivity() {
        int id = UserInfo.getUserInfoDataInt(KEY_WORKOUT_ACTIVITY_TYPE_ID);
        if (id <= 0) {
            return null;
        }
        return WorkoutActivityDatabase.getInstance().getWorkoutActivity((long) id);
    }

    public static void saveWorkoutActivity(WorkoutActivity workoutActivity) {
        UserInfo.setUserInfoDataInt(KEY_WORKOUT_ACTIVITY_TYPE_ID, workoutActivity.getId().intValue());
    }

    /**
     * The activity the user records with: the saved one, else the most recently used one.
     */
    public static WorkoutActivity getUsersWorkoutActivity(Context context) {
        WorkoutActivity workoutActivity = getSavedWorkoutActivity();
        if (workoutActivity == null) {
            List<WorkoutActivity> recent = new WorkoutActivityListRetriever(context).retrieveData(true);
            if (recent != null && !recent.isEmpty()) {
                workoutActivity = recent.get(0);
            }
        }
        return workoutActivity;
    }

    public WorkoutActivity getUsersWorkoutActivity() {
        return getUsersWorkoutActivity(appContext);
    }

    /**
     * Makes sure the saved activity can follow a route: one that cannot is replaced by its parent
     * when the parent can, else by the first route activity (a run if there is one).
     */
    public static void ensureSavedWorkoutActivityForRoutes() {
        WorkoutActivity saved = getSavedWorkoutActivity();
        if (saved != null && Boolean.TRUE.equals(saved.getForRoutes())) {
            return;
        }
        WorkoutActivityDatabase database = WorkoutActivityDatabase.getInstance();
        WorkoutActivity replacement = null;
        if (saved != null && saved.getParentId() != null && saved.getParentId() > 0) {
            WorkoutActivity parent = database.getWorkoutActivity(saved.getParentId());
            if (parent != null && Boolean.TRUE.equals(parent.getForRoutes())) {
                replacement = parent;
            }
        }
        if (replacement == null) {
            for (WorkoutActivity candidate : database.getAllSelectableWorkoutActivities()) {
                if (!Boolean.TRUE.equals(candidate.getForRoutes())) {
                    continue;
                }
                if (replacement == null || (candidate.isRun() && !replacement.isRun())) {
                    replacement = candidate;
                }
            }
        }
        if (replacement != null) {
            saveWorkoutActivity(replacement);
        }
    }

    public static List<MetsSpeed> getMetsSpeedByWorkoutActivityType(Context context, Long workoutActivityId) {
        return WorkoutActivityDatabase.getInstance().getMetsSpeedInfoByWorkoutActivityTypeId(workoutActivityId);
    }

    public List<MetsSpeed> getMetsSpeedByWorkoutActivityType(Long workoutActivityId) {
        return getMetsSpeedByWorkoutActivityType(appContext, workoutActivityId);
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Privacy
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * The privacy chosen for the last saved workout, or null when none was chosen.
     */
    public static WorkoutPrivacy getSavedWorkoutPrivacy() {
        int id = UserInfo.getUserInfoDataInt(KEY_WORKOUT_PRIVACY, -1);
        return id < 0 ? null : WorkoutPrivacy.fromId(id);
    }

    public static void saveWorkoutPrivacy(WorkoutPrivacy privacy) {
        UserInfo.setUserInfoDataInt(KEY_WORKOUT_PRIVACY, privacy.getId());
    }

    /**
     * Reads a workout info from the local database by its local id.
     */
    private class LocalWorkoutInfoRetriever extends Retriever<Long, WorkoutInfo, WorkoutInfoCallback> {
        @Override
        protected WorkoutInfo retrieveData(Long localId) {
            return workoutDataSource.getWorkoutInfoByLocalId(String.valueOf(localId));
        }
    }
}
