package com.velvadex.android.dal.workouts;

import android.content.Context;
import android.os.Handler;

import com.velvadex.android.dal.Retriever;
import com.velvadex.android.dal.workouts.save.SaveManager;
import com.velvadex.android.dal.workouts.save.SaveProcess;

import java.util.ArrayList;
import java.util.List;

class SavePending extends Retriever<Void, SaveManager.SavePendingResponse, SaveManager.BatchSavePendingSaveCallback> {

	private WorkoutDatabase database;
	private Context appContext;
	private Handler callbackHandler;
	private SaveManager.SaveProcessFeedback feedbackCall;

	public SavePending(Context c) {
		this.appContext = c.getApplicationContext();
		database = WorkoutDatabase.getInstance(appContext);
	}

	public void setSaveFeedbackCall(SaveManager.SaveProcessFeedback saveFeedbackCall) {
		this.feedbackCall = saveFeedbackCall;
		callbackHandler = new Handler();
	}

	@Override
	protected SaveManager.SavePendingResponse retrieveData(Void data) {
		return this.savePending();
	}

	protected SaveManager.SavePendingResponse savePending() {
		//get pending saves from database including activity and route data
		List<PendingSave> pendingSaveList = database.getAllPendingSaveWithWorkoutInfo();

		//set initial values for full response object
		int savedCount = 0;
		int notSavedCount = 0;
		List<SaveManager.SaveResponse> savedResponseList = new ArrayList<SaveManager.SaveResponse>(pendingSaveList.size());

		SaveProcess saveProcess = new SaveProcess();

		//loop through all pending saves
		for (int idx = 0; idx < pendingSaveList.size(); idx++) {
			//get the next pending save
			PendingSave pendingSave = pendingSaveList.get(idx);
			WorkoutInfo workoutInfo = pendingSave.getWorkoutInfo();

			//skip pending saves without workout info
			if (workoutInfo == null) {
				continue;
			}

			if (workoutInfo.getLocalId() == null) {
				workoutInfo.setLocalId(String.valueOf(SaveManager.createManualLocalId()));
			}

			//make sure we have a callback, else skip 
			if (feedbackCall != null){
				callbackHandler.post(new PreSaveListener(feedbackCall, pendingSave));
			}

			SaveManager.SaveResponse saveResponse = saveProcess.saveWorkout(appContext, pendingSave);

			//make sure we have a callback, else skip
			if (feedbackCall != null){
				callbackHandler.post(new PostSaveListener(feedbackCall, saveResponse));
			}

			//increment saved or not saved count
			if (saveResponse.getResult() == SaveManager.Result.SAVED) {
				savedCount++;
				savedResponseList.add(saveResponse);
			} else {
				notSavedCount++;
			}
		}

		return new SaveManager.SavePendingResponse(savedCount,notSavedCount,savedResponseList);
	}
}
