package com.velvadex.android.dal.workouts.pending;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.routes.UserRoutePreferenceManager;
import com.velvadex.android.dal.workouts.PendingWorkoutSource;
import com.velvadex.android.dal.workouts.WorkoutDataSource;
import com.velvadex.android.dal.workouts.WorkoutInfo;
import com.velvadex.android.dal.workouts.timeseries.TimeSeries;
import com.velvadex.android.device.managers.DeviceSyncNotificationManager;
import com.velvadex.android.sync.healthconnect.HealthConnectManager;
import com.velvadex.android.sync.shealth.SHealthSyncManager;
import com.velvadex.android.trainingplan.TrainingPlanManager;
import com.velvadex.android.workout.photo.WorkoutPhotoUploadEligibility;
import com.velvadex.android.workout.photo.WorkoutPhotoUploadEligibilityChecker;
import com.velvadex.android.workout.photo.WorkoutPhotoUploadScheduler;
import com.velvadex.core.logging.tags.LogTags;
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.UaNetworkFailedException;
import com.ua.zenvenix.UaRequestFailedException;
import com.ua.zenvenix.internal.Precondition;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.Workout;
import com.ua.zenvenix.workout.WorkoutAttributionRef;
import com.ua.zenvenix.workout.WorkoutListRef;
import com.ua.zenvenix.workout.WorkoutManager;
import com.ua.zenvenix.workout.WorkoutRef;
import com.ua.jalriro.api.studio.StudioUploadManager;

import dagger.hilt.android.qualifiers.ApplicationContext;

import io.uacf.core.api.UacfApiException;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;
import io.uacf.studio.logging.EventLogHarness;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * <p>
 *     Processes pending workouts by converting them to Workout objects, saving them to the server
 *     and forwarding any additional data like photos to the workout.
 * </p>
 */
public class PendingWorkoutProcessor {

    public static final String TAG = "PendingWorkoutProcessor";

    /*
     * Maps a workout's local id to the reference of the saved workout
     */
    private final ConcurrentHashMap<String, WorkoutRef> pendingWorkoutMap = new ConcurrentHashMap<>();

    @Inject StudioUploadManager studioUploadManager;

    @Inject WorkoutManager workoutManager;
    @Inject FitnessSessionServiceSdk fitnessSessionServiceSdk;
    @Inject EventLogHarness eventLogHarness;
    @Inject PendingWorkoutDataEmitter pendingWorkoutDataEmitter;
    @Inject WorkoutDataSource workoutDataSource;
    @Inject DeviceSyncNotificationManager deviceSyncNotificationManager;
    @Inject UserManager userManager;
    @Inject AnalyticsManager analytics;
    @Inject UserRoutePreferenceManager userRoutePreferenceManager;
    @Inject TrainingPlanManager trainingPlanManager;
    @Inject HealthConnectManager healthConnectManager;
    @Inject SHealthSyncManager sHealthSyncManager;
    @Inject WorkoutPhotoUploadScheduler workoutPhotoUploadScheduler;
    @Inject WorkoutPhotoUploadEligibilityChecker workoutPhotoUploadEligibilityChecker;

    @Inject @ApplicationContext Context appContext;

    @Inject WorkoutConverter workoutConverter;

    Handler handler = new Handler(Looper.getMainLooper());
    private List<EventPostedCallback> callbacks = new ArrayList<>();

    @Inject
    public PendingWorkoutProcessor() {
    }

    public interface EventPostedCallback {
        /**
         * Called on the main thread for each event posted while processing a pending workout.
         * @param event the posted event
         */
        void eventPosted(Object event);
    }

    /*
     * Convert the PendingWorkout to a Workout.
     */
    @NotNull
    private Workout convertToWorkout(@NotNull PendingWorkout pendingWorkout, @NotNull WorkoutInfo wkoutInfo) throws UaException {

        List<TimeSeries> timeSeries = workoutDataSource.getTimeSeries(wkoutInfo.getLocalId());

        //If the workout was already saved to the server
        if(wkoutInfo.isServerSaved()) {
            //fetch the workout from the server
            Workout workout = workoutManager.fetchWorkout(WorkoutRef.getBuilder().setId(wkoutInfo.getWorkoutId()).build(), true);
            return workoutConverter.toUaSdkWorkout(workout, wkoutInfo, pendingWorkout, timeSeries == null ? null : timeSeries);
        } else {
            return workoutConverter.toUaSdkWorkout(wkoutInfo, pendingWorkout, timeSeries == null ? null : timeSeries);
        }
    }

    /**
     * <p>
     *     Delete the PendingWorkout and the WorkoutInfo objects from the database.
     * </p>
     *
     * @param pendingWorkout the pending workout object to delete
     * @param workoutInfo the workout info object to delete
     */
    private void deletePendingWorkoutFromDatabase(PendingWorkout pendingWorkout, WorkoutInfo workoutInfo) {
        int res = workoutDataSource.deletePendingWorkout(pendingWorkout);
        // Zero rows means another path already deleted it; this is logged, not treated as an
        // error.
        if (res == 0) {
            MmfLogger.info(PendingWorkoutProcessor.class, "PendingWorkout already removed by another path. workoutInfoId=" + pendingWorkout.getWorkoutInfoId(), LogTags.WORKOUT, LogTags.SYNC);
        } else if (res > 1) {
            MmfLogger.reportError(PendingWorkoutProcessor.class, "deletePendingWorkout removed " + res + " rows. this is a bug.", new PendingWorkoutSaveException("deletePendingWorkout removed " + res + " rows. this is a bug."), LogTags.WORKOUT, LogTags.SYNC);
        }
        res = workoutDataSource.deleteWorkoutInfo(workoutInfo);
        if (res == 0) {
            MmfLogger.info(PendingWorkoutProcessor.class, "WorkoutInfo already removed by another path. localId=" + workoutInfo.getLocalId(), LogTags.WORKOUT, LogTags.SYNC);
        } else if (res > 1) {
            MmfLogger.reportError(PendingWorkoutProcessor.class, "deleteWorkoutInfo removed " + res + " rows. this is a bug.", new PendingWorkoutSaveException("deleteWorkoutInfo removed " + res + " rows. this is a bug."), LogTags.WORKOUT, LogTags.SYNC);
        }
    }

    /**
     * Check if the pending workout comes from an Atlas workout file.
     */
    private boolean isAtlasSource(PendingWorkout pendingWorkout) {
        if(pendingWorkout == null || pendingWorkout.getSource() == null) {
            return false;
        }
        PendingWorkoutSource source = pendingWorkout.getSource();
        return (source == PendingWorkoutSource.ATLAS_V2_WORKOUT_FILE || source == PendingWorkoutSource.ATLAS_WORKOUT_FILE || source == PendingWorkoutSource.ATLAS_V2X_WORKOUT_FILE);
    }

    /*
     *  Post the object to the callback handler
     */
    private void post(final Object object) {
        // With no callbacks registered nothing is posted to the main thread.
        if (!callbacks.isEmpty()) {
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    // Runs later on the main looper, iterating the live list, so callbacks
                    // registered before the runnable runs also receive the event.
                    for (EventPostedCallback callback : callbacks) {
                        callback.eventPosted(object);
                    }
                }
            };
            handler.post(r);
        }
    }


    /**
     * Saves the workout's unsynced fitness sessions, if it has any.
     */
    private void saveFitnessSession(@NotNull final Workout workout) {
        // Null or empty contexts mean there is nothing to sync.
        if (workout.getContexts() == null || workout.getContexts().isEmpty()) {
            return;
        }
        try {
            fitnessSessionServiceSdk.saveUnsyncedFitnessSessions(workout.getContexts());
        } catch (UacfApiException e) {
            MmfLogger.error(PendingWorkoutProcessor.class, "Encountered an api exception try to save an unsynced fitness session: ", e, LogTags.WORKOUT, LogTags.SYNC);
        }
    }

    /**
     * Saves a {@link Workout} to Samsung's S Health Data Platform
     */
    private void saveSHealthData(final Workout workout) {
        MmfLogger.info(PendingWorkoutProcessor.class, "Attempting to save workout to S Health if enabled");
        try {
            // Any failure is logged and dropped; S Health writes are never retried.
            sHealthSyncManager.saveWorkout((WorkoutRef) workout.getRef());
        } catch (Exception ex) {
            MmfLogger.warn(PendingWorkoutProcessor.class, "failed writing workout to S Health. non-fatal. will not retry.", ex);
        }
    }

    /**
     * patch training plan session with user's workout
     */
    private void saveTrainingPlan(@NotNull String localId, @NotNull Workout workout) {
        trainingPlanManager.patchSessionWithWorkoutRef(localId, workout);
    }

    /**
     * Saves the workout to the server and updates the WorkoutInfo.
     *
     * @param newWorkout the workout to save
     * @param workoutInfo the info of the workout
     * @return the saved workout
     */
    @NotNull
    private Workout saveWorkout(@NotNull Workout newWorkout, @NotNull WorkoutInfo workoutInfo) throws UaException {

        // Create the workout on the server, or update it if it was already saved
        Workout createdWorkout = workoutInfo.isServerSaved() ? workoutManager.updateWorkout(newWorkout) : workoutManager.createWorkout(newWorkout);
        Workout resultWorkout = createdWorkout;

        // If the workout is already saved, build an update carrying the server's update time
        if (workoutInfo.isServerSaved()) {
            resultWorkout = workoutManager.getWorkoutBuilderUpdate(newWorkout, false).setUpdateTime( createdWorkout.getUpdatedTime() ).build();
        }

        // Update the WorkoutInfo with the updated Workout from the server.
        if(!workoutInfo.isServerSaved()) {
            workoutInfo.setWorkoutId(createdWorkout.getRef().getId());
            workoutInfo.setServerCreateDate(new Date());

            String workoutId = createdWorkout.getRef().getId();


            //rename the event log files from the local id to the workout id
            eventLogHarness.renameLogFilesWithWorkoutId(workoutInfo.getLocalId(), workoutId);

            uploadEventLog(workoutId);
            uploadDataTable(workoutId);

            // Clear the user route after a successful upload
            userRoutePreferenceManager.clearUserRoute();
        } else {
            workoutInfo.setUpdateDate(new Date());
        }

        return resultWorkout;
    }

    /**
     * <p>
     *     Save a UA SDK Workout object to HealthConnect
     * <p/>
     * @param workout a UA SDK Workout object to save to HealthConnect
     */
    private void  saveWorkoutToHealthConnect(@NotNull final Workout workout) {
        try {
            MmfLogger.info(PendingWorkoutProcessor.class, "Attempting to save workout to Health Connect", LogTags.WORKOUT, LogTags.SYNC);
            // Any failure is logged and dropped; Health Connect writes are never retried.
            healthConnectManager.insertWorkout(workout);
        } catch (Exception ex) {
            MmfLogger.warn(PendingWorkoutProcessor.class, "failed to save workout to Health Connect. non-fatal. will not retry.", ex, LogTags.WORKOUT, LogTags.SYNC);
        }
    }

    /**
     * <p>
     *     Only an Atlas module workout can be identified as a duplicate. Send an analytics event
     *     to track this.
     * </p>
     *
     * @param workoutInfo the info associated with the rejected duplicate pending workout
     */
    private void sendAtlasDuplicateAnalytics(@NotNull WorkoutInfo workoutInfo) {
        AtlasAnalyticsUtil.getPayload("shoe_workout_deduped").addProperty("workout_id", workoutInfo.getWorkoutId());
        AtlasAnalyticsUtil.sendPayload("shoe_workout_deduped");
    }

    /**
     * Analytics tracking of the sync attempt
     */
    private void trackWorkoutSyncAttempted(Workout workout, PendingWorkout pendingWorkout, PendingWorkoutManager.Result result) {
        Map<String, Object> stats = new HashMap<>();
        // Failed attempts report the locally recorded values instead, without a workout id; if
        // pendingWorkout is null the stats map is sent empty.
        if (workout != null && result == PendingWorkoutManager.Result.SUCCESS) {
            stats.put("workout_id", workout.getRef().getId());
            stats.put("workout_duration", workout.getAggregates().getActiveTimeTotal());
            stats.put("workout_distance", workout.getAggregates().getDistanceTotal());
            stats.put("average_speed", workout.getAggregates().getSpeedAvg());
            stats.put("success", true);
        } else {
            if (pendingWorkout != null) {
                stats.put("workout_duration", pendingWorkout.getWorkoutInfo().getTimeTaken());
                stats.put("workout_distance", pendingWorkout.getWorkoutInfo().getDistanceMeters());
                stats.put("average_speed", pendingWorkout.getWorkoutInfo().getAvgSpeed());
                stats.put("success", false);
            }
        }
        analytics.trackWorkoutSyncAttempted(stats);
    }

    private void uploadDataTable(String workoutId) {
        try {
            File dataTableFile = eventLogHarness.workoutDataTableLog(workoutId);

            // A missing file or a directory is skipped; upload failures are logged and not
            // retried.
            if (dataTableFile != null && dataTableFile.isFile()) {
                studioUploadManager.uploadDataTable(dataTableFile, userManager.getCurrentUser(), workoutId);
            } else {
                MmfLogger.debug(PendingWorkoutProcessor.class, "there's not a data table file associated with this workout", LogTags.WORKOUT, LogTags.SYNC);
            }
        } catch (Exception ex) {
            MmfLogger.warn(PendingWorkoutProcessor.class, "failed to save studio data table. non-fatal. will not retry.", ex, LogTags.WORKOUT, LogTags.SYNC);
        }
    }

    private void uploadEventLog(String workoutId) {
        try {
            File eventLogFile = eventLogHarness.workoutSourceLog(workoutId);

            // A missing file or a directory is skipped; upload failures are logged and not
            // retried.
            if (eventLogFile != null && eventLogFile.isFile()) {
                studioUploadManager.uploadLog(eventLogFile, userManager.getCurrentUser(), workoutId);
            } else {
                MmfLogger.debug(PendingWorkoutProcessor.class, "there's not an event log file associated with this workout " + workoutId, LogTags.WORKOUT, LogTags.SYNC);
            }
        } catch (Exception ex) {
            MmfLogger.warn(PendingWorkoutProcessor.class, "failed to save studio event log. non-fatal. will not retry.", ex, LogTags.WORKOUT, LogTags.SYNC);
        }
    }

    //---------------------------------------------------------------------------------------------
    // Public Util
    //---------------------------------------------------------------------------------------------

    /**
     * <p>
     *     Uses a workout's start time and duration to build a time range for fetching potential
     *     overlapping workout from the server.
     * </p>
     *
     * @param workout the workout we intend to save to the server
     * @return a WorkoutListRef only containing overlapping workouts
     */
    public WorkoutListRef buildDateRangedWorkoutListRef(@NotNull Workout workout) {
        // set the time range start and end times

        if (workout.getStartTime() == null || workout.getAggregates() == null || workout.getAggregates().getElapsedTimeTotal() == null) {
            MmfLogger.error(PendingWorkoutProcessor.class, "workout does not have time range.", LogTags.WORKOUT, LogTags.SYNC);
            return null;
        }

        Date startTime = workout.getStartTime();

        // Elapsed time is in seconds; e.g. a 1800.5 second workout starting at t ms ends at t +
        // 1800500 ms.
        Date endTime = new Date(startTime.getTime() + (long)(workout.getAggregates().getElapsedTimeTotal() * 1000.0));

        // set filter parameters
        WorkoutListRef existingOverlapOnServerRef = WorkoutListRef.getBuilder()
                .setUser(userManager.getCurrentUserRef())
                .setRangeIntersectionStart(startTime)
                .setRangeIntersectionEnd(endTime)
                .build();

        return existingOverlapOnServerRef;
    }

    public WorkoutRef getHrefForReferenceKey(String referenceKey) {
        WorkoutRef ref = pendingWorkoutMap.get(referenceKey);
        return ref;
    }

    /*
     * A workout is a duplicate if it was recorded with a footpod, or recorded equipped without a band.
     */
    public boolean isDuplicate(@NotNull Workout overlappingWorkout) {
        boolean foundAtlas = false;
        boolean foundERGSource = false;
        List<WorkoutAttributionRef> refs = overlappingWorkout.getWorkoutAttributionRefList();
        if(refs != null) {
            for (WorkoutAttributionRef ref : refs) {
                // Any footpod attribution makes it a duplicate at once; otherwise it is a
                // duplicate only with record_equipped and no ua_band, regardless of order.
                switch (ref.getId()) {
                    case "ua_footpod_2x":
                    case "ua_footpod_2_untethered":
                    case "ua_footpod":
                    case "ua_footpod_untethered":
                    case "ua_footpod_2":
                    case "ua_footpod_2x_untethered":
                        return true;
                    case "record_equipped":
                        foundERGSource = true;
                        break;
                    case "ua_band":
                        foundAtlas = true;
                        break;
                }
            }
        }
        return foundERGSource && !foundAtlas;
    }

    public boolean overlapsExistingAtlas(@NotNull Workout workout) throws UaException {
        WorkoutListRef listRef = buildDateRangedWorkoutListRef(workout);

        if (listRef == null) {
           return false;
        }

        EntityListRef currentRef = listRef;

        // iterate over each WorkoutListPageRef
        while (currentRef != null) {
            EntityList<Workout> list = workoutManager.fetchWorkoutList(currentRef);
            if (list == null || list.isEmpty()) {
                currentRef = null;
                continue;
            }

            for(Workout overlappingWorkout : list.getAll()) {
                if(isDuplicate(overlappingWorkout)) {
                    return true;
                }
            }

            currentRef = list.getNextPage();
        }

        return false;
    }


    /**
     * Process all pending workouts
     * @return the overall result of processing the pending workouts
     */
    public PendingWorkoutManager.Result processAllPendingWorkouts(boolean retryFailedWorkouts) {

        boolean backoff = false;
        boolean retry = false;
        List<PendingWorkout> pendingWorkouts;

        try {
            // Throws a UaException when there is no connection, skipping all processing so the
            // caller retries later.
            Precondition.isConnected(appContext);
            int successfulWorkouts = 0;
            int atlasWorkouts = 0;

            /*
             *  If we have a connection, process the pending workouts
             */
            if (retryFailedWorkouts) {
                pendingWorkouts = workoutDataSource.getAllPendingWorkoutsIncludingFatalErrorWorkouts();
            } else {
                pendingWorkouts = workoutDataSource.getAllReadyPendingSaveWithWorkoutInfo();
            }
            
            /*
             *  Sort the data set
             */
            Collections.sort(pendingWorkouts);

            /*
             *  Process each workout, keeping track of the results
             */
            for (PendingWorkout pendingWorkout : pendingWorkouts) {
                PendingWorkoutManager.Result result = processPendingWorkout(pendingWorkout);

                if (result == PendingWorkoutManager.Result.RETRY) {
                    retry = true;
                } else if (result == PendingWorkoutManager.Result.RETRY_BACKOFF) {
                    backoff = true;
                } else if(result == PendingWorkoutManager.Result.SUCCESS && pendingWorkout.getSource() == PendingWorkoutSource.ATLAS_WORKOUT_FILE) {
                    successfulWorkouts++;
                }

                if(pendingWorkout.getSource() == PendingWorkoutSource.ATLAS_WORKOUT_FILE) {
                    atlasWorkouts++;
                }
            }

            // The notification is raised only when at least one ATLAS_WORKOUT_FILE workout was
            // processed; successfulWorkouts may be zero, e.g. two such workouts that both failed
            // give createSyncNotification(0).
            if(atlasWorkouts > 0) {
                deviceSyncNotificationManager.createSyncNotification(successfulWorkouts);
            }

        } catch (UaException uaException) {
            retry = true;
            MmfLogger.error(PendingWorkoutProcessor.class, "Failed to process pending workout - ", uaException, LogTags.WORKOUT, LogTags.SYNC);
        }

        // Backoff takes precedence over a plain retry: if any workout hit a 5xx, the whole pass
        // reports RETRY_BACKOFF even when others only asked for RETRY. For example, results RETRY,
        // RETRY_BACKOFF, SUCCESS give RETRY_BACKOFF.
        if(backoff) {
            return PendingWorkoutManager.Result.RETRY_BACKOFF;
        } else if(retry) {
            return PendingWorkoutManager.Result.RETRY;
        } else {
            return PendingWorkoutManager.Result.SUCCESS;
        }
    }

    /**
     * <p>
     *     Accepts a PendingWorkout object, converts it to a UA SDK Workout object and saves
     *     the workout to the server. Once a workout has been successfully saved to the server,
     *     any additional data like photos are forwarded and the pending workout is deleted
     *     from the database.
     * </p>
     *
     * @param pendingWorkout the pending workout object to save to server
     * @return returns a result indicating the status of the processing attempt
     */
    public PendingWorkoutManager.Result processPendingWorkout(@NotNull PendingWorkout pendingWorkout) {

        // Check for a valid WorkoutInfo object with a local id
        WorkoutInfo workoutInfo = pendingWorkout.getWorkoutInfo();
        if(workoutInfo == null) {
            MmfLogger.error(PendingWorkoutProcessor.class, "PendingWorkout has a null WorkoutInfo. Abort.", LogTags.WORKOUT, LogTags.SYNC);
            return PendingWorkoutManager.Result.FATAL_ERROR;
        }
        String referenceKey = workoutInfo.getLocalId();
        if(referenceKey == null) {
            MmfLogger.error(PendingWorkoutProcessor.class, "WorkoutInfo.referenceKey is null. Abort.", LogTags.WORKOUT, LogTags.SYNC);
            return PendingWorkoutManager.Result.FATAL_ERROR;
        }

        MmfLogger.info(PendingWorkoutProcessor.class, "Attempting to save workout to server.\n    " + pendingWorkout + "\n    " + workoutInfo, LogTags.WORKOUT, LogTags.SYNC);

        boolean processedSuccessfully = false; //Assume workout was not processed successfully unless set differently
        Workout convertedWorkout = null;
        Workout savedWorkout = null;
        PendingWorkoutManager.Result result = null;

        // Attempt to save
        try {
            //convert the pending workout to a Workout
            convertedWorkout = convertToWorkout(pendingWorkout, workoutInfo);

            post( new PendingWorkoutManager.ProcessPendingWorkoutBegin(convertedWorkout) );

            // Only Atlas-sourced workouts are checked for overlap; the check costs one or more
            // paged server fetches.
            if (isAtlasSource(pendingWorkout) && overlapsExistingAtlas(convertedWorkout)) {
                MmfLogger.info(PendingWorkoutProcessor.class, "Workout overlaps existing. Duplicate rejected.", LogTags.WORKOUT, LogTags.SYNC);
                sendAtlasDuplicateAnalytics(workoutInfo);

                // Delete the pending save information so it is not processed again
                deletePendingWorkoutFromDatabase(pendingWorkout, workoutInfo);
                processedSuccessfully = true;
                result = PendingWorkoutManager.Result.DUPLICATE;
            } else {
                //the actual save to the server
                savedWorkout = saveWorkout(convertedWorkout, workoutInfo);
                MmfLogger.info(PendingWorkoutProcessor.class, "Workout saved to server. workoutId=" + savedWorkout.getRef().getId(), LogTags.WORKOUT, LogTags.SYNC);

                //Remember the saved workout's reference by its local id
                pendingWorkoutMap.put(referenceKey, (WorkoutRef) savedWorkout.getRef());

                //Forward photo uploads and other services that are triggered on successful saving
                //  of PendingWorkout.
                MmfLogger.info(PendingWorkoutProcessor.class, "Begin saving workout attachments, fitness sessions, training plans.", LogTags.WORKOUT, LogTags.SYNC);

                // These follow-up steps run only after the server save succeeded; each swallows
                // its own failures except saveTrainingPlan, whose exception would turn an already
                // saved workout into a FATAL_ERROR result.
                queuePhotoUploads(pendingWorkout, savedWorkout);
                saveFitnessSession(savedWorkout);
                saveTrainingPlan(referenceKey, savedWorkout);
                saveWorkoutToHealthConnect(savedWorkout);
                saveSHealthData(savedWorkout);

                // Delete the pending save information so it is not processed again
                deletePendingWorkoutFromDatabase(pendingWorkout, workoutInfo);
                processedSuccessfully = true;
                result = PendingWorkoutManager.Result.SUCCESS;
            }
        } catch (UaRequestFailedException ex) {
            PendingWorkoutSaveException wkoutEx = new PendingWorkoutSaveException("Workout save failed. responseCode=" + ex.getResponseCode(), ex);
            MmfLogger.reportError(PendingWorkoutProcessor.class, "Workout save failed. responseCode=" + ex.getResponseCode(), wkoutEx, LogTags.WORKOUT, LogTags.SYNC);

            // Client errors (4xx) are not retried
            if(ex.getResponseCode() >= 400 && ex.getResponseCode() <= 499) {
                MmfLogger.info(PendingWorkoutProcessor.class, "Workout has been marked as FATAL_ERROR. Workout will not appear in feed or workout list.", LogTags.WORKOUT, LogTags.SYNC);
                pendingWorkout.setFatalError(true);
                result = PendingWorkoutManager.Result.FATAL_ERROR;
                // Server errors (5xx) are retried with backoff
            } else if (ex.getResponseCode() >= 500 && ex.getResponseCode() <= 599){
                pendingWorkout.setWorkoutState(PendingWorkoutState.FAILED_SYNC);
                pendingWorkout.setFatalError(false);
                pendingWorkout.setReady(true);
                result = PendingWorkoutManager.Result.RETRY_BACKOFF;
                MmfLogger.info(PendingWorkoutProcessor.class, "Workout has been marked as RETRY_BACKOFF and FAILED_SYNC.", LogTags.WORKOUT, LogTags.SYNC);
            } else {
                //Any other failed save attempt is marked as FAILED_SYNC so it can be retried
                pendingWorkout.setWorkoutState(PendingWorkoutState.FAILED_SYNC);
                pendingWorkout.setFatalError(false);
                pendingWorkout.setReady(true);
                result = PendingWorkoutManager.Result.RETRY;
                MmfLogger.info(PendingWorkoutProcessor.class, "Workout has been marked as RETRY and FAILED_SYNC.", LogTags.WORKOUT, LogTags.SYNC);
            }

        } catch (UaNetworkFailedException ex) {
            pendingWorkout.setWorkoutState(PendingWorkoutState.FAILED_SYNC);
            pendingWorkout.setFatalError(false);
            pendingWorkout.setReady(true);
            MmfLogger.error(PendingWorkoutProcessor.class, "Workout save failed with RETRY. Network failure. \n" + ex.getMessage(), LogTags.WORKOUT, LogTags.SYNC);
            result = PendingWorkoutManager.Result.RETRY;
        } catch (Exception ex) {
            PendingWorkoutSaveException wkoutEx = new PendingWorkoutSaveException("Workout save failed with FATAL_ERROR. Unhandled exception.", ex);
            MmfLogger.reportError(PendingWorkoutProcessor.class, "Workout save failed with FATAL_ERROR. Unhandled exception.", wkoutEx, LogTags.WORKOUT, LogTags.SYNC);
            pendingWorkout.setFatalError(true);
            result = PendingWorkoutManager.Result.FATAL_ERROR;
        }

        //If the workout was not processed successfully, persist its failed sync state
        if(!processedSuccessfully) {
            try {
                workoutDataSource.savePendingWorkoutInfo(workoutInfo, pendingWorkout);
            } catch (Exception ex) {
                PendingWorkoutSaveException wkoutEx = new PendingWorkoutSaveException("Failed to persist failed sync state for pending workout. workoutInfoId=" + pendingWorkout.getWorkoutInfoId(), ex);
                MmfLogger.reportError(PendingWorkoutProcessor.class, "Failed to persist failed sync state for pending workout", wkoutEx, LogTags.WORKOUT, LogTags.SYNC);
            }
        }

        // The saved workout if the save succeeded, otherwise the converted one
        Workout resultWorkout = savedWorkout != null ? savedWorkout : convertedWorkout;

        // Notify callbacks that the workout was updated and processing has ended
        if(resultWorkout != null) {
            post(new WorkoutUpdated(resultWorkout));
            post(new PendingWorkoutManager.ProcessPendingWorkoutEnd(resultWorkout, result));
        }

        // Track the attempt
        trackWorkoutSyncAttempted(resultWorkout, pendingWorkout, result);
        MmfLogger.info(PendingWorkoutProcessor.class, "Workout save process complete. result="+result, LogTags.WORKOUT, LogTags.SYNC);

        // result is never null here: every path through the try and each catch assigns it.
        analytics.trackPendingWorkoutProcessor(result.toString());

        return result;
    }

    /**
     * Queues workout photo upload tasks.
     * This method only enqueues photo upload work and does not perform blocking uploads.
     *
     * @param pendingWorkout The PendingWorkout
     * @param workout The UA SDK version of the workout
     */
    public void queuePhotoUploads(@NotNull PendingWorkout pendingWorkout, @NotNull Workout workout) {

        try {
            //If pending workout has photos ready to upload
            if(pendingWorkout.getPhotoInfo() == null || pendingWorkout.getPhotoInfo().isEmpty()) {
                return;
            }

            int existingServerAttachments = workout.getAttachmentCount();
            String[] photoUriStrings = pendingWorkout.getPhotoInfo().split(",");
            int requestedPhotos = photoUriStrings.length;

            WorkoutPhotoUploadEligibility eligibility = workoutPhotoUploadEligibilityChecker
                    .evaluateForPendingWorkout(pendingWorkout, existingServerAttachments, requestedPhotos);
            // Clamped at zero so an over-full workout does not give a negative allowance; e.g. max
            // 10, existing 12 gives 0.
            int remainingAllowed = Math.max(eligibility.getMaxAllowed() - eligibility.getExistingCount(), 0);

            if (remainingAllowed <= 0) {
                MmfLogger.warn(PendingWorkoutProcessor.class, "Skipping pending workout photo queue due to max-photo saturation. " +
                        "workoutId=" + workout.getRef().getId() + " existing=" + eligibility.getExistingCount() + " pending=" + eligibility.getPendingCount());
                // Photo info is cleared even when nothing is queued, so saturated photos are
                // dropped rather than retried.
                pendingWorkout.setPhotoInfo(null);
                workoutDataSource.savePendingSave(pendingWorkout);
                return;
            }

            // Keeps the first photos in list order; e.g. 5 requested with 3 allowed enqueues the
            // first 3 and drops 2.
            int uploadsToEnqueue = Math.min(requestedPhotos, remainingAllowed);
            if (uploadsToEnqueue < requestedPhotos) {
                MmfLogger.warn(PendingWorkoutProcessor.class, "Trimming pending workout photos to allowed maximum. " +
                        "workoutId=" + workout.getRef().getId() + " requested=" + requestedPhotos +
                        " enqueued=" + uploadsToEnqueue + " trimmed=" + (requestedPhotos - uploadsToEnqueue));
            }

            //Create a list of Uris for the photos that need to be uploaded
            List<Uri> uriList = new ArrayList<>();
            for(int i = 0; i < uploadsToEnqueue; i++) {
                uriList.add(Uri.parse(photoUriStrings[i]));
            }

            if (!uriList.isEmpty()) {
                workoutPhotoUploadScheduler.enqueueBatch(workout.getRef().getId(), workout.getReferenceKey(), uriList, existingServerAttachments, true);
            }

            //Remove photos from pending save once queued
            pendingWorkout.setPhotoInfo(null);
            workoutDataSource.savePendingSave(pendingWorkout);
        } catch (Exception ex) {
            MmfLogger.warn(PendingWorkoutProcessor.class, "failed to queue photos for upload. non-fatal. will not retry.", ex);
        }
    }

    /**
     * Registers a callback for posted events, unless it is already registered.
     */
    public void registerCallback(EventPostedCallback callback) {
        // Duplicate registrations are ignored, so each callback gets an event once per post.
        if(!callbacks.contains(callback))
            callbacks.add(callback);
    }
}
