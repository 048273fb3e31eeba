/*
 * Uploads every complete pending save stored in the local WorkoutDatabase through SaveProcess and
 * sums up the outcome. savePending reads the saves with their WorkoutInfo and fills in a missing
 * local id. It posts start and finish notifications to an optional SaveProcessFeedback through a
 * Handler. Only the responses whose result is SAVED are collected into a SavePendingResponse,
 * along with success and failure counts.
 */
package com.velvadex.android.dal.workouts;

import android.content.Context;
import android.os.Handler;

import com.velvadex.android.config.qualifier.ForApplication;
import com.velvadex.android.dal.Retriever;
import com.velvadex.android.dal.workouts.save.SaveManager;
import com.velvadex.android.dal.workouts.save.SaveProcess;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

class SaveAllCompletePendingSave extends Retriever<Void, SaveManager.SavePendingResponse, SaveManager.BatchSavePendingSaveCallback> {

    @Inject
    SaveProcess saveProcess;
    @Inject
    @ForApplication
    Context appContext;

    private Handler callbackHandler;
    private SaveManager.SaveProcessFeedback feedbackCall;

    public void setSaveFeedbackCall(SaveManager.SaveProcessFeedback feedbackCall) {
        this.feedbackCall = feedbackCall;
        // The Handler is created even for a null callback and binds to the calling thread's
        // Looper, so this setter must run on a thread that has one; posted notifications then run
        // there.
        callbackHandler = new Handler();
    }

    @Override
    protected SaveManager.SavePendingResponse retrieveData(Void empty) {
        return savePending();
    }

    /**
     * Attempt to save all pending saves
     *
     */
    protected SaveManager.SavePendingResponse savePending() {
        WorkoutDatabase database = WorkoutDatabase.getInstance(appContext);

        List<PendingSave> pendingSaves = database.getAllCompletePendingSaveWithWorkoutInfo();
        int numSuccessful = 0, numFailed = 0;
        List<SaveManager.SaveResponse> saveResponses = new ArrayList<SaveManager.SaveResponse>(pendingSaves.size());
        for (int i = 0; i < pendingSaves.size(); i++) {
            PendingSave pendingSave = pendingSaves.get(i);
            WorkoutInfo workoutInfo = pendingSave.getWorkoutInfo();

            // Saves without WorkoutInfo are skipped and counted as neither successful nor failed;
            // for example three saves with one missing info, one SAVED and one failed give counts
            // 1 and 1 and a one-element list.
            if (workoutInfo != null) {

                //check workout info localId is not null
                if (workoutInfo.getLocalId() == null) {
                    //generate localId
                    workoutInfo.setLocalId(String.valueOf(SaveManager.createManualLocalId()));
                }

                if (feedbackCall != null) {
                    callbackHandler.post(new PreSaveListener(feedbackCall, pendingSave));
                }
                SaveManager.SaveResponse saveResponse = saveProcess.saveWorkout(appContext, pendingSave);
                if (feedbackCall != null) {
                    callbackHandler.post(new PostSaveListener(feedbackCall, saveResponse));
                }

                if (saveResponse.getResult() == SaveManager.Result.SAVED) {
                    saveResponses.add(saveResponse);
                    numSuccessful++;
                } else {
                    numFailed++;
                }
            }
        }

        return new SaveManager.SavePendingResponse(numSuccessful, numFailed, saveResponses);
    }
}
