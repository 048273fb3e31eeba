/*
 * Performs the final step of saving a completed workout: it stores the WorkoutInfo and its
 * PendingSave in WorkoutDatabase, then hands the pending save to the injected SaveProcess. Callers
 * set pendingSave, workoutInfo and, if wanted, a feedback callback before the retriever runs, and
 * appContext must already be injected because retrieveData gets the database from it. If either
 * database write stores nothing, the rows already written are deleted and a
 * FAILED_CAN_NOT_ADD_RECORD_TO_DATABASE response is returned without calling SaveProcess. Pre- and
 * post-save notifications go through the Handler made when the feedback callback was set.
 */
package com.velvadex.android.dal.workouts.save;

import android.content.Context;
import android.os.Handler;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.dal.Retriever;
import com.velvadex.android.dal.workouts.PendingSave;
import com.velvadex.android.dal.workouts.WorkoutDatabase;
import com.velvadex.android.dal.workouts.WorkoutInfo;

import javax.inject.Inject;

/*
 * Facilitates the final save of a created PendingSave
 * @see PendingSave
 */
public class CreateAndSavePendingSave extends Retriever<Void, SaveManager.SaveResponse, SaveManager.SaveRequestCallback> {

    @Inject AnalyticsManager analyticsManager;

    @Inject SaveProcess saveProcess;
    @Inject Context appContext;
    private WorkoutDatabase database;
    private SaveManager.SaveProcessFeedback feedbackCall;
	private Handler callbackHandler;

    private PendingSave pendingSave;
    private WorkoutInfo workoutInfo;

    @Override
    protected SaveManager.SaveResponse retrieveData(Void data) {
        database = WorkoutDatabase.getInstance(appContext);
        SaveManager.SaveResponse saveResponse;

        // Missing or incomplete inputs throw instead of producing a failure response.
        if (pendingSave == null) {
            throw new RuntimeException("PendingSave is null");
        }

        if (!pendingSave.getComplete()) {
            throw new RuntimeException("PendingSate is not complete");
        }

        if (workoutInfo == null) {
            throw new RuntimeException("WorkoutInfo is null");
        }

        // if there's a problem saving to the db, remove all traces
        // of the workout (what was and wasn't saved)
        if((database.saveWorkoutInfo(workoutInfo) == 0) ||
                (database.savePendingSave(pendingSave) == 0)) {
            // Only objects that carry an id are deleted. Because the condition short-circuits, a
            // failed WorkoutInfo write means savePendingSave was never attempted.
            if (pendingSave.getId() != null) {
                database.deletePendingSave(pendingSave);
            }

            if (workoutInfo.getId() != null) {
                database.deleteWorkoutInfoByLocalId(workoutInfo.getLocalId());
            }

            saveResponse = new SaveManager.SaveResponse(workoutInfo,
                    SaveManager.Result.FAILED_CAN_NOT_ADD_RECORD_TO_DATABASE);
        } else {
            if (feedbackCall != null) {
				callbackHandler.post(new PreSaveListener(feedbackCall,
						pendingSave));
            }

            // Runs on the retriever's own thread; the post-save notification is posted only after
            // this call returns.
            saveResponse = saveProcess.saveWorkout(appContext, pendingSave);

            if (feedbackCall != null) {
				callbackHandler.post(new PostSaveListener(
						feedbackCall, saveResponse));
            }
        }

        return saveResponse;
    }

    @SuppressWarnings("unused")
	public void setPendingSave(PendingSave pendingSave) {
        this.pendingSave = pendingSave;
    }

    @SuppressWarnings("unused")
	public void setWorkoutInfo(WorkoutInfo workoutInfo) {
        this.workoutInfo = workoutInfo;
    }

    @SuppressWarnings("unused")
    public void setSaveFeedbackCall(SaveManager.SaveProcessFeedback callback) {
        feedbackCall = callback;

        // new Handler() binds to the calling thread's Looper, so the thread calling this setter is
        // the one that receives saveStarted and saveFinished; with a null callback no handler is
        // made and both posts are skipped.
        if (feedbackCall != null) {
            callbackHandler = new Handler();
        }
    }
}
