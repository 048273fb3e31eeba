package com.velvadex.android.dal.workouts.pending;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.UserSpecificId;
import com.velvadex.android.dal.ResponseCallback;
import com.velvadex.android.dal.workouts.WorkoutDataSource;
import com.velvadex.android.dal.workouts.WorkoutInfo;
import com.velvadex.android.record.prefs.RecordStatsStorage;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.Workout;
import com.ua.zenvenix.workout.WorkoutRef;

import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Keeps the workouts that are recorded or entered but not yet on the server: stores them locally,
 * lists them, hands them to the PendingWorkoutProcessor to upload, and tells listeners how each
 * upload went. Also owns the local id of the workout being recorded.
 */
@Singleton
public class PendingWorkoutManager {

    /**
     * Outcome of saving pending workouts to the server.
     */
    public enum Result {
        SUCCESS,
        /** Failed for now (e.g. no network); try again on the next sync. */
        RETRY,
        /** Failed in a way that calls for waiting longer before the next try. */
        RETRY_BACKOFF,
        /** The server already has this workout. */
        DUPLICATE,
        /** Can never be saved as it is; kept for the user to see. */
        FATAL_ERROR
    }

    public interface CreatePendingWorkoutCallback {
        void onSuccess(PendingWorkout pendingWorkout);

        void onFailed();
    }

    public interface GetPendingWorkoutCallback extends ResponseCallback<List<com.velvadex.android.dal.workouts.PendingWorkout>> {
    }

    /**
     * Told, on the main thread, about the uploads of pending workouts.
     */
    public interface PendingWorkoutManagerCallback {
        void onPendingWorkoutProcessingBegun(Workout workout);

        void onPendingWorkoutProcessed(Workout workout, Result result);

        void onPendingWorkoutUpdated(Workout workout);
    }

    /**
     * Posted by the processor when it starts to upload a workout.
     */
    public static class ProcessPendingWorkoutBegin {
        private final Workout workout;

        public ProcessPendingWorkoutBegin(Workout workout) {
            this.workout = workout;
        }

        public Workout getWorkout() {
            return workout;
        }
    }

    /**
     * Posted by the processor when the upload of a workout has ended, with how it went.
     */
    public static class ProcessPendingWorkoutEnd {
        private final Workout workout;
        private final Result result;

        public ProcessPendingWorkoutEnd(Workout workout, Result result) {
            this.workout = workout;
            this.result = result;
        }

        public Workout getWorkout() {
            return workout;
        }

        public Result getResult() {
            return result;
        }
    }

    private static final UserSpecificId recordLocalId = new UserSpecificId("recordLocalId");
    private static final Random random = new Random();

    @Inject WorkoutDataSource workoutDataSource;
    @Inject Provider<CreatePendingWorkoutTask> createPendingWorkoutProvider;
    @Inject Provider<DeletePendingWorkout> deletePendingWorkoutProvider;
    @Inject Provider<DeleteAllCompletePendingWorkoutTask> deleteAllCompletePendingWorkoutProvider;
    @Inject PendingWorkoutProcessor pendingWorkoutProcessor;
    @Inject UserManager userManager;
    @Inject RecordStatsStorage recordStatsStorage;
    @Inject DispatcherProvider dispatcherProvider;

    private final List<PendingWorkoutManagerCallback> callbacks = new CopyOnWriteArrayList<>();
    private final AtomicBoolean processorRunning = new AtomicBoolean();
    private final AtomicBoolean processorCallbackRegistered = new AtomicBoolean();

    @Inject
    public PendingWorkoutManager() {
    }

    /**
     * Draws a new local id for the workout about to be recorded; 0 is never drawn.
     */
    public static String createRecordLocalId() {
        long id;
        do {
            id = recordLocalId.randomizeAndGet();
        } while (id == 0);
        return String.valueOf(id);
    }

    /**
     * The local id of the workout being (or last) recorded, "0" before any recording.
     */
    public static String getRecordLocalId() {
        return String.valueOf(recordLocalId.get());
    }

    /**
     * A new local id for a workout entered by hand or converted from elsewhere; always positive.
     */
    public static String createManualLocalId() {
        long id;
        do {
            id = Math.abs(random.nextLong());
        } while (id <= 0);
        return String.valueOf(id);
    }

    /**
     * Stores the workout and its pending save in the background; the callback is told on the main
     * thread.
     */
    public void createPendingWorkout(PendingWorkout pendingWorkout, WorkoutInfo workoutInfo,
                                     CreatePendingWorkoutCallback callback) {
        CreatePendingWorkoutTask task = createPendingWorkoutProvider.get();
        task.setPendingWorkout(pendingWorkout);
        task.setWorkoutInfo(workoutInfo);
        task.setCallback(callback);
        task.execute();
    }

    /**
     * Deletes the pending workout with its workout and recorded data. Blocks; call off the main
     * thread.
     */
    public void deletePendingWorkout(PendingWorkout pendingWorkout) {
        deletePendingWorkoutProvider.get().delete(pendingWorkout);
    }

    /**
     * Deletes every pending workout (e.g. at logout). Blocks; call off the main thread.
     */
    public void deleteAllPendingWorkouts() {
        deleteAllCompletePendingWorkoutProvider.get().deleteAll();
    }

    /**
     * Pending workouts ready to be saved, without those that failed for good.
     */
    public List<PendingWorkout> getReadyPendingWorkouts() {
        return workoutDataSource.getAllReadyPendingSaveWithWorkoutInfo();
    }

    public List<PendingWorkout> getReadyPendingWorkoutsIncludingFatalErrors() {
        return workoutDataSource.getAllPendingWorkoutsIncludingFatalErrorWorkouts();
    }

    /**
     * The recording that was stopped but not yet saved or discarded, if any.
     */
    public PendingWorkout getNotReadyPendingWorkout() {
        return workoutDataSource.getNextNotReadyPendingSaveWithWorkoutInfo();
    }

    public long getNotReadyPendingWorkoutCount() {
        return workoutDataSource.getNotReadyPendingWorkoutCount();
    }

    /**
     * Uploads all ready pending workouts, including those that failed for good before, and reports
     * the overall result. Blocks; call off the main thread.
     */
    public Result saveAllReadyPendingWorkoutsIncludingFatals() {
        listenToProcessor();
        processorRunning.set(true);
        try {
            return pendingWorkoutProcessor.processAllPendingWorkouts(true);
        } catch (RuntimeException e) {
            MmfLogger.error(PendingWorkoutManager.class, "Saving pending workouts failed", e);
            return Result.RETRY;
        } finally {
            processorRunning.set(false);
        }
    }

    public boolean isPendingWorkoutProcessorRunning() {
        return processorRunning.get();
    }

    /**
     * The server reference of a pending workout uploaded in this process, found by its reference
     * key; null when it was not uploaded yet.
     */
    public WorkoutRef getHrefForReferenceKey(String referenceKey) {
        return referenceKey == null ? null : pendingWorkoutProcessor.getHrefForReferenceKey(referenceKey);
    }

    /**
     * Registering the same callback twice has no further effect.
     */
    public void registerCallback(PendingWorkoutManagerCallback callback) {
        listenToProcessor();
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    /**
     * Stops telling the callback about uploads; call when its screen is destroyed.
     */
    public void unregisterCallback(PendingWorkoutManagerCallback callback) {
        callbacks.remove(callback);
    }

    private void listenToProcessor() {
        if (processorCallbackRegistered.compareAndSet(false, true)) {
            pendingWorkoutProcessor.registerCallback(this::onProcessorEvent);
        }
    }

    private void onProcessorEvent(Object event) {
        for (PendingWorkoutManagerCallback callback : callbacks) {
            if (event instanceof ProcessPendingWorkoutBegin) {
                callback.onPendingWorkoutProcessingBegun(((ProcessPendingWorkoutBegin) event).getWorkout());
            } else if (event instanceof ProcessPendingWorkoutEnd) {
                ProcessPendingWorkoutEnd end = (ProcessPendingWorkoutEnd) event;
                callback.onPendingWorkoutProcessed(end.getWorkout(), end.getResult());
            } else if (event instanceof WorkoutUpdated) {
                callback.onPendingWorkoutUpdated(((WorkoutUpdated) event).getWorkout());
            }
        }
    }
}
