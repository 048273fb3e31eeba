package com.velvadex.android.dal.workouts;

import android.content.Context;
import android.os.Handler;

import com.velvadex.android.api.data.PhotoInfo;
import com.velvadex.android.dal.Retriever;
import com.velvadex.android.dal.workouts.save.SaveManager;
import com.velvadex.android.dal.workouts.save.SaveProcess;

import java.util.List;

class SaveRequest extends Retriever<Void, SaveManager.SaveResponse, SaveManager.SaveRequestCallback> {

	private WorkoutInfo addWorkoutInfo; // workout to save
	private RunRating addRating; // run rating
	private List<PhotoInfo> addPhotoInfo; // photo information to save
	private String addUser; // user
	private String addPassword; // password
	private boolean addIsManual; // is manually added, or tracked
	private Long addRouteType; // type of route
	private PendingSave addPendingSave; // if supplied, use data from the pending record in the database
	private boolean shareFacebook;
	private boolean shareTwitter;

	private Handler callbackHandler;		// handler used to post listener calls

	private Context appContext;
	private WorkoutDatabase database;

	private SaveManager.SaveProcessFeedback feedbackCall;

	public SaveRequest(Context c) {
		this.appContext = c.getApplicationContext();

		database = WorkoutDatabase.getInstance(appContext);
	}


	public void addWorkoutInfo(WorkoutInfo workoutInfo, String user, String password, boolean isManual, long routeType) {

		this.addUser = user;
		this.addPassword = password;
		this.addIsManual = isManual;
		this.addRouteType = routeType;
		this.addWorkoutInfo = workoutInfo;
	}


	public void addRatingInfo(RunRating runRating) {
		this.addRating = runRating;
	}
	
	public void addPendingSaveInfo(PendingSave pendingSave) {
		this.addPendingSave = pendingSave;
	}
	
	public void addSocialInfo(boolean shareFacebook, boolean shareTwitter) {
		this.shareFacebook = shareFacebook;
		this.shareTwitter = shareTwitter;
	}

	@Override
	protected SaveManager.SaveResponse retrieveData(Void data) {
		return this.saveDataToServer();
	}


	protected SaveManager.SaveResponse saveDataToServer() {
		
		if (addPendingSave != null) {
			addWorkoutInfo = addPendingSave.getWorkoutInfo();
		} else {
			//if the workout info already has an id, look up its pending save
			if (addWorkoutInfo.getId() != null) {
				addPendingSave = database.getPendingSaveByWorkoutInfo(addWorkoutInfo);
			}

			//if still null, just make a new pending save
			if (addPendingSave == null) {
				addPendingSave = new PendingSave();
			} 

			//update records with new information
			addPendingSave.setWorkoutInfo(addWorkoutInfo);
			addPendingSave.setSaveUser(addUser);
			addPendingSave.setSavePassword(addPassword);
			addPendingSave.setManual(addIsManual);
			addPendingSave.setRouteType(addRouteType);
			addPendingSave.setPhotoInfo(addPhotoInfo);
			addPendingSave.setRunRating(addRating);
			addPendingSave.setShareFacebook(shareFacebook);
			addPendingSave.setShareTwitter(shareTwitter);
		}

		//if the run doesnt have a local id, overload the variable with the generated sequential id
		//this will make the workout local control finding workouts easier, as it needs to have a local id instead of a server id
		if (addWorkoutInfo.getLocalId() == null) {
			addWorkoutInfo.setLocalId(String.valueOf(SaveManager.createManualLocalId()));
		}

		SaveManager.SaveResponse saveResponse;
		
		//write the records into the database; if both succeeded, run save
		if (database.saveWorkoutInfo(addWorkoutInfo) != 0 && database.savePendingSave(addPendingSave) != 0) {

			if (feedbackCall != null) {
				callbackHandler.post(new PreSaveListener(feedbackCall, addPendingSave));
			}

			SaveProcess saveProcess = new SaveProcess();
			saveResponse = saveProcess.saveWorkout(appContext, addPendingSave);

			if (feedbackCall != null) {
				callbackHandler.post(new PostSaveListener(feedbackCall, saveResponse));
			}

		} else {
			if (addPendingSave.getId() != null) {
				database.deletePendingSave(addPendingSave); //delete pending save if it saved
			}
			if (addWorkoutInfo.getId() != null) {
				database.deleteWorkoutInfoByLocalId(addWorkoutInfo.getLocalId()); //delete workout if it saved
			}
			
			saveResponse = new SaveManager.SaveResponse(addWorkoutInfo, SaveManager.Result.FAILED_CAN_NOT_ADD_RECORD_TO_DATABASE);
		}

		return saveResponse;
	}

	public void addPhotoInfo(List<PhotoInfo> photoInfo) {
		this.addPhotoInfo = photoInfo;
	}

	public void setSaveFeedbackCall(SaveManager.SaveProcessFeedback saveFeedbackCall) {
		this.feedbackCall = saveFeedbackCall;
		callbackHandler = new Handler();
	}
}
