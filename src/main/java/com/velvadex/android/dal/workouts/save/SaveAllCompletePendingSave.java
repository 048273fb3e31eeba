/*
 * Saves every complete pending save stored in the workout database, one after another, through the
 * injected SaveProcess, and sums the outcomes into one SavePendingResponse. Its two injected
 * fields are filled by the inject adapter before a run. If setSaveFeedbackCall is used, it must
 * come before the run, because it fixes the Handler that carries the per-workout progress
 * callbacks.
 */
package com.velvadex.android.dal.workouts.save;

import android.content.Context;
import android.os.Handler;

import com.velvadex.android.dal.Retriever;
import com.velvadex.android.dal.workouts.PendingSave;
import com.velvadex.android.dal.workouts.WorkoutDatabase;
import com.velvadex.android.dal.workouts.WorkoutInfo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

class SaveAllCompletePendingSave extends Retriever<Void, SaveManager.SavePendingResponse, SaveManager.BatchSavePendingSaveCallback> {

    /**
     * Created in setSaveFeedbackCall and used only while feedbackCall is non-null.
     */
    private Handler callbackHandler;
    private SaveManager.SaveProcessFeedback feedbackCall;

    @Inject
    Context appContext;

    @Inject
    SaveProcess saveProcess;

    public SaveAllCompletePendingSave() {
        super();
    }

    public void setSaveFeedbackCall(SaveManager.SaveProcessFeedback saveFeedbackCall) {
        feedbackCall = saveFeedbackCall;
        // new Handler() binds to the Looper of the thread calling this setter, so the started and
        // finished callbacks run on that thread, not on the one doing the saves; the calling
        // thread must have a Looper.
        callbackHandler = new Handler();
    }

    @Override
    protected SaveManager.SavePendingResponse retrieveData(Void noInputObject) {
        return savePending();
    }

    protected SaveManager.SavePendingResponse savePending() {
        WorkoutDatabase database = WorkoutDatabase.getInstance(appContext);
        List<PendingSave> pending = database.getAllCompletePendingSaveWithWorkoutInfo();
        int saved = 0;
        int failed = 0;
        List<SaveManager.SaveResponse> savedResponses = new ArrayList<SaveManager.SaveResponse>(pending.size());
        for(int i = 0; i < pending.size(); i++) {
            PendingSave pendingSave = pending.get(i);
            WorkoutInfo workoutInfo = pendingSave.getWorkoutInfo();
            // Entries without workout info are skipped and counted neither as saved nor as failed.
            if(workoutInfo != null) {
                if (workoutInfo.getLocalId() == null) {
                    // A missing local id is filled with a random non-zero number, as text, before
                    // the save.
                    workoutInfo.setLocalId(String.valueOf(SaveManager.createManualLocalId()));
                }
                if(feedbackCall != null) {
                    callbackHandler.post(new PreSaveListener(feedbackCall, pendingSave));
                }
                SaveManager.SaveResponse response = saveProcess.saveWorkout(appContext, pendingSave);
                if(feedbackCall != null) {
                    callbackHandler.post(new PostSaveListener(feedbackCall, response));
                }
                // Any result other than SAVED counts as failed. Example: three pending saves, one
                // without info, one SAVED and one FAILED_NO_NETWORK give saved 1, failed 1 and a
                // one-element response list.
                if(response.getResult() == SaveManager.Result.SAVED) {
                    savedResponses.add(response);
                    saved++;
                }
                else {
                    failed++;
                }
            }
        }
        return new SaveManager.SavePendingResponse(saved, failed, savedResponses);
    }

}
