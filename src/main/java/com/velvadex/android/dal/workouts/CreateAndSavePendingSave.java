/*
 * Stores a finished workout and its pending save in the local WorkoutDatabase, then uploads it
 * through SaveProcess. The setters must supply a complete PendingSave and a WorkoutInfo before the
 * task runs. retrieveData checks both and writes both rows. It then either runs saveWorkout
 * between optional start and finish notifications, or removes the rows it managed to create and
 * returns a database-failure response.
 */
package com.velvadex.android.dal.workouts;

import android.content.Context;
import android.os.Handler;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.qualifier.ForApplication;
import com.velvadex.android.dal.Retriever;
import com.velvadex.android.dal.workouts.save.SaveManager;
import com.velvadex.android.dal.workouts.save.SaveProcess;

import javax.inject.Inject;

class CreateAndSavePendingSave extends Retriever<Void, SaveManager.SaveResponse, SaveManager.SaveRequestCallback> {

    private WorkoutDatabase database;
    private PendingSave pendingSave;
    private WorkoutInfo workoutInfo;
    @Inject
    SaveProcess saveProcess;
    @Inject
    @ForApplication
    Context appContext;
    @Inject
    AnalyticsManager analyticsManager;

    private Handler callbackHandler;
    private SaveManager.SaveProcessFeedback feedbackCall;

    public CreateAndSavePendingSave() {
    }

    @Override
    protected SaveManager.SaveResponse retrieveData(Void data) {
        database = WorkoutDatabase.getInstance(appContext);

        // These checks throw before anything is written to the database.
        if (pendingSave == null) {
            throw new RuntimeException("PendingSave is null");
        }
        if (!pendingSave.getComplete()) {
            throw new RuntimeException("PendingSate is not complete");
        }
        if (workoutInfo == null) {
            throw new RuntimeException("WorkoutInfo is null");
        }

        SaveManager.SaveResponse response;

        // Because of &&, the pending save is written only when saving the workout info returned
        // non-zero; a zero from either call takes the cleanup branch.
        if (database.saveWorkoutInfo(workoutInfo) != 0 && database.savePendingSave(pendingSave) != 0) {
            if (feedbackCall != null) {
                // Feedback is posted through callbackHandler, so it runs on the thread whose
                // Looper the Handler was created with, not inside this method.
                callbackHandler.post(new PreSaveListener(feedbackCall, pendingSave));
            }
            response = saveProcess.saveWorkout(appContext, pendingSave);
            if (feedbackCall != null) {
                callbackHandler.post(new PostSaveListener(feedbackCall, response));
            }
        } else {
            //failed to save
            if (pendingSave.getId() != null) {
                database.deletePendingSave(pendingSave);
            }
            if (workoutInfo.getId() != null) {
                database.deleteWorkoutInfoByLocalId(workoutInfo.getLocalId());
            }
            response = new SaveManager.SaveResponse(workoutInfo, SaveManager.Result.FAILED_CAN_NOT_ADD_RECORD_TO_DATABASE);
        }

        return response;
    }

    public void setPendingSave(PendingSave pendingSave) {
        this.pendingSave = pendingSave;
    }

    public void setWorkoutInfo(WorkoutInfo workoutInfo) {
        this.workoutInfo = workoutInfo;
    }

    public void setSaveFeedbackCall(SaveManager.SaveProcessFeedback feedbackCall) {
        this.feedbackCall = feedbackCall;
        if (feedbackCall != null) {
            // new Handler() binds to the calling thread's Looper, so this setter must be called on
            // a thread that has one; with a null callback no Handler is made and none is used.
            callbackHandler = new Handler();
        }
    }

}
