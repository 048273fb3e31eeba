package com.velvadex.android.dal.workouts;

import android.content.Context;

import com.velvadex.android.api.data.PhotoInfo;
import com.velvadex.android.dal.Retriever;
import com.velvadex.android.dal.workouts.save.SaveProcess;

import java.util.List;

/**
 * Save entry point of the older screens. Each call runs a SaveRequest or SavePending from this
 * package; the response and callback types are those of the main save manager.
 */
public class SaveManager {

	private Context context;

	public SaveManager(Context c) {
		this.context = c;
	}

	/**
	 * The local id of the workout being recorded.
	 */
	public static long getLocalId() {
		return com.velvadex.android.dal.workouts.save.SaveManager.getRecordLocalId();
	}

	/**
	 * Stores the workout and its pending save, then sends it to the server in the background.
	 */
	public Retriever<?,?,?> createOrUpdateWorkoutInfo(WorkoutInfo workoutInfo, String user, String password, boolean isManual,
			boolean shareTwitter, boolean shareFacebook, long routeType, List<PhotoInfo> photoInfo, RunRating runRating,
			com.velvadex.android.dal.workouts.save.SaveManager.SaveRequestCallback endCallback,
			com.velvadex.android.dal.workouts.save.SaveManager.SaveProcessFeedback saveFeedback) {
		SaveRequest request = new SaveRequest(context);
		request.addWorkoutInfo(workoutInfo, user, password, isManual, routeType);
		request.addPhotoInfo(photoInfo);
		request.addRatingInfo(runRating);
		request.addSocialInfo(shareFacebook, shareTwitter);
		request.setSaveFeedbackCall(saveFeedback);
		request.setCallback(endCallback);
		request.execute();
		return request;
	}

	/**
	 * Sends every complete pending save in the background.
	 */
	public Retriever<?,?,?> saveAllPendingWorkouts(com.velvadex.android.dal.workouts.save.SaveManager.BatchSavePendingSaveCallback endCallback) {
		SavePending request = new SavePending(context);
		request.setCallback(endCallback);
		request.execute();
		return request;
	}

	public boolean isCurrentlySaving(String localId) {
		return new SaveProcess().isCurrentlySaving(localId);
	}
}
