/*
 * Entry point for saving workouts: most methods take a request object, either from an injected
 * provider or built directly with the application context, set its data and callbacks, call
 * execute and return the request. It also generates local ids and defines the Result codes,
 * callback interfaces and response types. mergeCreateSaveWorkoutInfos matches each imported
 * workout to a stored same-day workout of the same activity, merges their time series by offset,
 * stores the series and then queues a pending save. The injected fields are null until the inject
 * adapter has run, so no instance method works before injection.
 */
package com.velvadex.android.dal.workouts.save;

import android.content.Context;

import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.common.UserSpecificId;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.ResponseCallback;
import com.velvadex.android.dal.Retriever;
import com.velvadex.android.dal.workouts.PendingSave;
import com.velvadex.android.dal.workouts.TimeSeries;
import com.velvadex.android.dal.workouts.TimeSeriesResponse;
import com.velvadex.android.dal.workouts.TimeSeriesRetriever;
import com.velvadex.android.dal.workouts.WorkoutDatabase;
import com.velvadex.android.dal.workouts.WorkoutInfo;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.dal.workouts.WorkoutsList;
import com.velvadex.android.dal.workouts.WorkoutsListRetriever;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import javax.inject.Inject;
import javax.inject.Provider;

public class SaveManager {
    
    /**
     * errorId orders outcomes rather than identifying them: UNKNOWN and ALREADY_IN_PROGRESS both
     * carry 0, failures run from 1 to 6 and SAVED is 7. Only SAVED counts as success, both in
     * SaveResponse.isSuccess and in the batch save count.
     */
    public enum Result {
        UNKNOWN(0)
        ,ALREADY_IN_PROGRESS(0)
        ,FAILED_CAN_NOT_ADD_RECORD_TO_DATABASE(1)
        ,FAILED_WORKOUT_DOES_NOT_EXIST_IN_DB(2)
        ,FAILED_NO_NETWORK(3)
        ,FAILED_EXCEPTION(4)
        ,FAILED_HTTP_ERROR(5)
        ,FAILED_SERVER_ERROR(6)
        ,SAVED(7)
        ;

        private int errorId = 0;

        Result(int errorOrder) {
            this.errorId = errorOrder;
        }

        public int getErrorId() {
            return errorId;
        }

    }
    
    /**
     * A single static id holder shared by all SaveManager instances; createRecordLocalId and
     * getRecordLocalId both go through it.
     */
    protected static UserSpecificId recordWorkoutId = new UserSpecificId("workoutId");
    
    public static long createRecordLocalId() {
        
        long ret;
        
        do {
            // Retries until the value is non-zero, so 0 is never returned.
            ret = recordWorkoutId.randomizeAndGet();
        }
        while(ret == 0);
        
        return ret;
    }
    
    public static long getRecordLocalId() {
        return recordWorkoutId.get();
    }

    public static long createManualLocalId() {
        
        long ret;
        // Uses a new Random on each call, and the loop discards 0; callers store the result as a
        // decimal-string local id, as in the batch save and the merge below.
        Random random = new Random();
        
        do {
            ret = Math.abs(random.nextLong());
        }
        while(ret == 0);
        
        return ret;      
    }

    /**
     * Package-private so the inject adapter can assign it directly.
     */
    @Inject
    Context appContext;

    @Inject
    WorkoutManager workoutManager;

    @Inject
    WorkoutNameFormat workoutNameFormat;

    /**
     * Holds a provider rather than an instance, so each method below calls get to obtain the
     * request it configures and starts.
     */
    @Inject
    Provider<SaveAllCompletePendingSave> saveAllCompletePendingSaveProvider;

    @Inject
    Provider<CreatePendingSave> createPendingSaveProvider;

    @Inject
    Provider<CreateAndSavePendingSave> createAndSavePendingSaveProvider;

    @Inject
    SaveProcess saveProcess;

    public SaveManager() {
        super();
    }

    public ExecutorTask createPendingSave(PendingSave pendingSave, WorkoutInfo workoutInfo, CreatePendingSaveCallback callback) {
        // The pending save, workout info and callback are all set before execute, and the request
        // is returned afterwards so the caller keeps a handle on it.
        CreatePendingSave request = createPendingSaveProvider.get();
        request.setPendingSave(pendingSave);
        request.setWorkoutInfo(workoutInfo);
        request.setCallback(callback);
        request.execute();
        return request;
    }

    public Retriever<?,?,?> createAndSavePendingSave(PendingSave pendingSave, WorkoutInfo workoutInfo) {
        // No feedback or end callback is set here, so the caller learns nothing of the outcome
        // beyond the returned request.
        CreateAndSavePendingSave request = createAndSavePendingSaveProvider.get();
        request.setPendingSave(pendingSave);
        request.setWorkoutInfo(workoutInfo);
        request.execute();
        return request;
    }

    public Retriever<?,?,?> createAndSavePendingSave(PendingSave pendingSave, WorkoutInfo workoutInfo, SaveRequestCallback endCallback, SaveProcessFeedback saveProcessFeedback) {
        CreateAndSavePendingSave request = createAndSavePendingSaveProvider.get();
        request.setPendingSave(pendingSave);
        request.setWorkoutInfo(workoutInfo);
        // Feedback and end callback are both set before execute is called.
        request.setSaveFeedbackCall(saveProcessFeedback);
        request.setCallback(endCallback);
        request.execute();
        return request;
    }

    /**
     * For each incoming workout, finds a stored workout of the same activity type on the same
     * calendar day and folds the new stats into it. It then merges or replaces the time series,
     * names the workout, ensures a local id, saves the series and queues a pending save.
     * Everything before the queued save runs on the calling thread, because both retrievers are
     * called through retrieveData directly. user and password are stored only on newly created
     * pending saves.
     */
    public void mergeCreateSaveWorkoutInfos(Long userId, String user, String password, List<WorkoutInfo> workoutInfos) {
        
        WorkoutDatabase workoutDatabase = WorkoutDatabase.getInstance();

        // get the old workouts list
        WorkoutsListRetriever retriever = workoutManager.getWorkoutsListRetriever(userId, 50);
        // Only workouts returned by this single retrieval are candidates for merging.
        WorkoutsList workoutsList = retriever.retrieveData(0);
        List<WorkoutInfo> oldWorkouts = workoutsList.getWorkouts();

        // loop through the new workouts
        Iterator oldWorkoutsItr;
        for(WorkoutInfo newWorkoutInfo : workoutInfos) {

            WorkoutInfo updatedWorkout = newWorkoutInfo;
            // Defaults to the new workout's own points and is replaced only if a same-day match
            // with time series is found below; a workout without time series keeps null here and
            // saves no series.
            List<TimeSeries> updatedTimeSeries = toLegacyTimeSeries(updatedWorkout.getTimeSeries());

            oldWorkoutsItr = oldWorkouts.iterator();
            while(oldWorkoutsItr.hasNext()) {
                WorkoutInfo oldWorkoutInfo = (WorkoutInfo) oldWorkoutsItr.next();
                // if the same activity type
                if(oldWorkoutInfo.getActivityTypeId().equals(newWorkoutInfo.getActivityTypeId())) {
                    // if same day
                    Calendar oldCal = Calendar.getInstance(Locale.US);
                    oldCal.setTime(oldWorkoutInfo.getStartDateTime());
                    
                    Calendar newCal = Calendar.getInstance(Locale.US);
                    newCal.setTime(newWorkoutInfo.getStartDateTime());
                    
                    // Both calendars use the default time zone, so the day is compared in local
                    // time. Two same-activity workouts a few hours apart on one day merge, while
                    // one just after midnight does not.
                    if(oldCal.get(Calendar.YEAR) == newCal.get(Calendar.YEAR)
                       && oldCal.get(Calendar.MONTH) == newCal.get(Calendar.MONTH)
                       && oldCal.get(Calendar.DAY_OF_MONTH) == newCal.get(Calendar.DAY_OF_MONTH)) {

                        // The stored workout becomes the target and absorbs the new stats, and
                        // break stops at the first match. oldWorkouts itself is not changed, so a
                        // later new workout can match the same stored workout and append to it
                        // again.
                        updatedWorkout = oldWorkoutInfo;
                        updatedWorkout.appendStatsFrom(newWorkoutInfo);

                        if(newWorkoutInfo.getTimeSeries() != null) {
                            List<TimeSeries> newTimeSeries = toLegacyTimeSeries(newWorkoutInfo.getTimeSeries());
                            
                            TimeSeriesRetriever timeSeriesRetriever = new TimeSeriesRetriever();
                            // The stored workout's series is read synchronously; if none is
                            // stored, the new list is used as is, otherwise both are merged by
                            // offset.
                            TimeSeriesResponse response = timeSeriesRetriever.retrieveData(updatedWorkout);
                            
                            List<TimeSeries> oldTimeSeries = response.getTimeSeries();
                            if(oldTimeSeries == null) {
                                updatedTimeSeries = newTimeSeries;
                            }
                            else {
                                List<TimeSeries> mergedTimeSeries = mergeTimeSeries(oldTimeSeries, newTimeSeries);
                                updatedTimeSeries = mergedTimeSeries;
                            }
                        }
                        break;
                    }
                }
            }
            
            // give workout past tense name
            updatedWorkout.setName(workoutNameFormat.getNamePastTense(updatedWorkout));

            // get local ID or if not already set then create it
            String localIdText = updatedWorkout.getLocalId();
            // The local id is kept as text but must parse as a long, since Long.valueOf below
            // throws NumberFormatException otherwise.
            if(localIdText == null) {
                localIdText = String.valueOf(createManualLocalId());
                updatedWorkout.setLocalId(localIdText);
            }
            Long localId = Long.valueOf(localIdText);
            // Every entry gets the workout's local id before the list is written, which ties the
            // saved series to this workout.
            if(updatedTimeSeries != null) {
                // add local ID to time series so we know which workout it belongs to
                Iterator itr = updatedTimeSeries.iterator();
                TimeSeries ts;
                while(itr.hasNext()) {
                    ts = (TimeSeries) itr.next();
                    ts.setLocalId(localId);
                }
                // save the new time series list
                workoutDatabase.saveTimeSeriesList(updatedTimeSeries);
            }

            // get the pending save object so we can override it with new information
            PendingSave pendingSave = null;
            // Only a workout with a database id is looked up for an existing pending save; any
            // other workout always gets a new one.
            if(updatedWorkout.getId() != null) {
                // workout is in database
                pendingSave = workoutDatabase.getPendingSaveByWorkoutInfo(updatedWorkout);
            }
            
            // New pending saves have sharing and manual off, route type 0 and the complete flag
            // set, matching the complete pending saves that the batch save reads.
            if(pendingSave == null) {
                // create a new pending save
                pendingSave = new PendingSave();
                pendingSave.setWorkoutInfo(updatedWorkout);
                pendingSave.setSaveUser(user);
                pendingSave.setSavePassword(password);
                pendingSave.setShareTwitter(false);
                pendingSave.setShareFacebook(false);
                pendingSave.setManual(false);
                pendingSave.setRouteType(0l);
                pendingSave.setComplete(true);
            }

            // A pending save found in the database is passed on unchanged, not refreshed with user
            // or password, and no callbacks are attached to this save.
            createAndSavePendingSave(pendingSave, updatedWorkout);
        }
    }
    
    
    
    public void deleteAllPendingWorkouts() {
        // Built directly with the application context rather than through a provider, and its
        // outcome is not reported.
        DeleteAllCompletePendingSave request = new DeleteAllCompletePendingSave(appContext);
        request.execute();
    }


    /**
     * The pending save is handed to execute as its argument rather than through a setter.
     */
    public void deletePendingSave(PendingSave pendingSave, DeletePendingSaveCallback callback) {
        DeletePendingSave request = new DeletePendingSave(appContext);
        request.execute(pendingSave);
        request.setCallback(callback);
    }
    
     /**
      * The count is read from the database on the calling thread.
      */
     public long getIncompletePendingSaveCount() {
         WorkoutDatabase database = WorkoutDatabase.getInstance(appContext);
        return database.getIncompletePendingSaveCount();
    }

    public long getCompletePendingSaveCount() {
        WorkoutDatabase database = WorkoutDatabase.getInstance(appContext);
        return database.getCompletePendingSaveCount();
    }

    public Retriever<?,?,?> getCompletePendingSaves(GetPendingSavesCallback callback) {
        GetCompletePendingSaves request = new GetCompletePendingSaves(appContext);
        request.setCallback(callback);
        request.execute();
        return request;
    }

    /**
     * Calls retrieveData directly instead of execute, so the query runs on the calling thread and
     * its result is returned.
     */
    public List<PendingSave> getCompletePendingSavesBlocking() {
        GetCompletePendingSaves request = new GetCompletePendingSaves(appContext);
        return request.retrieveData(null);
    }

    public Retriever<?,?,?> getIncompletePendingSave(GetIncompletePendingSaveCallback callback) {
        GetIncompletePendingSave request = new GetIncompletePendingSave(appContext);
        request.setCallback(callback);
        request.execute();
        return request;
    }

    public Retriever<?,?,?> saveAllCompletePendingSave(BatchSavePendingSaveCallback endCallback) {
        // Passing null feedback means the batch save posts no per-workout callbacks.
        return saveAllCompletePendingSave(endCallback, null);
    }

    public Retriever<?,?,?> saveAllCompletePendingSave(BatchSavePendingSaveCallback endCallback, SaveProcessFeedback saveFeedback) {

        SaveAllCompletePendingSave request = saveAllCompletePendingSaveProvider.get();
        // Called before execute because it also creates the Handler on the current thread, which
        // is where the feedback callbacks will run.
        request.setSaveFeedbackCall(saveFeedback);
        request.setCallback(endCallback);
        request.execute();
        
        return request;
    }

    public boolean isCurrentlySaving(String localId) {
        // Delegates to the injected SaveProcess, the same type that performs each save in the
        // batch request.
        return saveProcess.isCurrentlySaving(localId);
    }

    /*
        Merges two time series lists ordered by time offset; entries with the same
        offset are combined into the old entry.
     */
    /** The workout's points in the form the merge below reads; null stays null. */
    private static List<TimeSeries> toLegacyTimeSeries(List<com.velvadex.android.dal.workouts.timeseries.TimeSeries> points) {
        if (points == null) {
            return null;
        }
        // Conversion keeps the input order, which the offset-ordered merge depends on.
        List<TimeSeries> legacy = new ArrayList<TimeSeries>();
        for (com.velvadex.android.dal.workouts.timeseries.TimeSeries point : points) {
            legacy.add(WorkoutDatabase.toLegacyTimeSeries(point));
        }
        return legacy;
    }

    /**
     * Two-pointer merge: each pass refills whichever slot is empty from its iterator, then emits
     * the entry with the smaller offset. Equal offsets add the new stats into the old entry, which
     * is emitted once. Example: old offsets 0, 10, 20 and new offsets 10, 15 give 0 (old), 10 (old
     * with new stats), 15 (new), 20 (old). The output holds the input objects themselves, with
     * matched old entries changed in place.
     */
    private List<TimeSeries> mergeTimeSeries(List<TimeSeries> oldList, List<TimeSeries> newList){
        List<TimeSeries> updatedTimeSeries = new ArrayList<TimeSeries>();

        Iterator<TimeSeries> oldEntryItr = oldList.iterator();
        Iterator<TimeSeries> newEntryItr = newList.iterator();

        TimeSeries newEntry = null;
        TimeSeries oldEntry = null;

        // Runs while an entry is held or either iterator has more, so after the refills below at
        // least one slot is non-null.
        while(newEntry != null || (newEntry == null && newEntryItr.hasNext())
                || oldEntry != null || (oldEntry == null && oldEntryItr.hasNext())) {

            if(newEntry == null && newEntryItr.hasNext()) {
                newEntry = newEntryItr.next();
            }
            if(oldEntry == null && oldEntryItr.hasNext()) {
                oldEntry = oldEntryItr.next();
            }
            // One list is used up, so the other's remaining entries are emitted in order.
            if(newEntry == null) {
                updatedTimeSeries.add(oldEntry);
                oldEntry = null;
            }
            else if(oldEntry == null) {
                updatedTimeSeries.add(newEntry);
                newEntry = null;
            }
            else {
                // both are not null
                if(newEntry.getTimeOffset() < oldEntry.getTimeOffset()) {
                    updatedTimeSeries.add(newEntry);
                    newEntry = null;
                }
                else if(oldEntry.getTimeOffset() < newEntry.getTimeOffset()) {
                    updatedTimeSeries.add(oldEntry);
                    oldEntry = null;
                }
                else {
                    // merge entries
                    oldEntry.appendStatsFrom(newEntry);
                    updatedTimeSeries.add(oldEntry);
                    newEntry = null;
                    oldEntry = null;
                }
            }
        }
        return updatedTimeSeries;
    }


    /**
     * In the batch save, both methods are posted through the Handler: saveStarted before each
     * workout's save and saveFinished after it.
     */
    public interface SaveProcessFeedback {
        /**
         * called before starting the save
         * @param pendingSave
         */
        public void saveStarted(PendingSave pendingSave);

        /**
         * called after the save has finished
         * use saveResponse.getSavedWorkoutInfo to get the back-end id
         * @param saveResponse
         */
        public void saveFinished(SaveResponse saveResponse);
    }

    public interface SaveRequestCallback extends ResponseCallback<SaveResponse> {

    }

    public interface CreatePendingSaveCallback {

        public void onSuccess();

        public void onFailed();

    }

    public interface DeletePendingSaveCallback {

        public void onSuccess();
        public void onFailed();

    }
    
    public interface GetIncompletePendingSaveCallback extends ResponseCallback<PendingSave> {
    
    }

    public interface GetPendingSavesCallback extends ResponseCallback<List<PendingSave>> {

    }

    /**
     * Receives the totals of one batch save.
     */
    public interface BatchSavePendingSaveCallback extends ResponseCallback<SaveManager.SavePendingResponse> {

    }
    
    public static class SaveResponse {

        /**
         * Starts as UNKNOWN, so a response built with the protected constructor reports no success
         * until setResult is called.
         */
        private SaveManager.Result savedResult = SaveManager.Result.UNKNOWN;
        private WorkoutInfo savedWorkoutInfo;

        protected SaveResponse() {

        }
        
        public SaveResponse(WorkoutInfo workoutInfo, SaveManager.Result result) {
            savedResult = result;
            savedWorkoutInfo = workoutInfo;
        }
        
        public SaveManager.Result getResult() {
            return savedResult;
        }

        public void setResult(SaveManager.Result result) {
            savedResult = result;
        }
        
        public WorkoutInfo getSavedWorkoutInfo() {
            return savedWorkoutInfo;
        }

        public void setSavedWorkoutInfo(WorkoutInfo workoutInfo) {
            savedWorkoutInfo = workoutInfo;
        }
        
        public boolean isSuccess() {
            return getResult() == SaveManager.Result.SAVED;
        }

    }
    
    /**
     * Holds the totals of a batch save, where saved equals the size of savedResponses and skipped
     * entries count in neither number.
     */
    public static class SavePendingResponse {
        private int saved = 0;
        private int failed = 0;
        private List<SaveResponse> savedResponses;

        public SavePendingResponse(int saved, int failed, List<SaveResponse> savedResponses) {
            this.saved = saved;
            this.failed = failed;
            // Copies the passed list into a new one, so later changes to the caller's list do not
            // show here; a null list throws NullPointerException.
            this.savedResponses = new ArrayList<SaveResponse>(savedResponses.size());
            this.savedResponses.addAll(savedResponses);
        }
        
        public int getNumberSaved() {
            return saved;
        }
        
        public int getNumberFailed() {
            return failed;
        }
        
        public List<SaveResponse> getSavedResponses() {
            // Returns the internal copy itself, so changes made through it alter this response.
            return savedResponses;
        }
    }

}
