/*
 * Deletes one workout on the server by its server id. When the server reports success, it also
 * removes the workout and any pending save from the local database. The reply is read with Gson
 * into a wrapper holding a status and an error list, and the boolean result is true only for a
 * status of 1.
 */
package com.velvadex.android.dal.workouts;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.velvadex.android.api.MMFAPI;
import com.velvadex.android.api.MMFAPIParameters;
import com.velvadex.android.dal.GsonFactory;
import com.velvadex.android.dal.Retriever;
import com.velvadex.android.dal.ServerRequest;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;

class DeleteWorkoutInfo extends Retriever<WorkoutInfo, Boolean, WorkoutManager.DeleteWorkoutCallback> {
  
  public DeleteWorkoutInfo(Context context) {
    // Initialises the workout database with this context before any delete runs; retrieveData
    // later fetches it through the no-argument getInstance.
    WorkoutDatabase.init(context);
  }

  @Override
  protected Boolean retrieveData(WorkoutInfo workoutInfo) {
    Boolean response = false;
    
    MMFAPIParameters parameters = new MMFAPIParameters(null);
    parameters.put("workout_id", workoutInfo.getWorkoutId());
    String url = MMFAPI.composeUrl3("workouts/", "delete_workout", parameters.getParameters());
    DeleteWorkoutInfoServerRequest request = new DeleteWorkoutInfoServerRequest();
    request.doGetRequest(url);
    if (request.hasHttpResponse()){
      Integer success = request.getHttpResponse().getResult().getStatus();
      // A missing status, or any value other than 1, counts as failure and leaves the local data
      // untouched.
      if (success != null && success == 1) {
        response = true;
        
        // Delete successful, delete from local db too, if present
        WorkoutDatabase database = WorkoutDatabase.getInstance();
        if (database != null) {
          // The pending save is looked up from the workout and deleted before the workout row
          // itself is removed.
          PendingSave pendingSave = database.getPendingSaveByWorkoutInfo(workoutInfo);
          if (pendingSave != null) {
            database.deletePendingSave(pendingSave);
          }
          database.deleteWorkoutInfo(workoutInfo);
        }
      }
    }
    // Recorded on every call, including failures and cases where no reply was parsed.
    setStatus(request.getHttpStatus());
    
    return response;
  }
  
  protected static class DeleteWorkoutInfoServerRequest extends ServerRequest<DeleteWorkoutWrapper> {

    @Override
    public DeleteWorkoutWrapper parseResponse(InputStream stream) {
      return DeleteWorkoutWrapper.parseData(stream);
    }
    
  }
  
  protected static class DeleteWorkoutWrapper {
    
    @SerializedName("result")
    private DeleteWorkout result;
    
    /**
     * Reads the stream with the shared Gson instance from GsonFactory into the wrapper.
     */
    public static DeleteWorkoutWrapper parseData(InputStream stream) {
      Reader reader = new InputStreamReader(stream);
      Gson gson = GsonFactory.getInstance();
      DeleteWorkoutWrapper response = gson.fromJson(reader, DeleteWorkoutWrapper.class);
      return response;
    }
    
    public DeleteWorkout getResult() {
      return result;
    }
  }
  
  protected static class DeleteWorkout {
    
    @SerializedName("status")
    Integer status;
    
    @SerializedName("errors")
    List<String> errors;
    
    /**
     * Null when the server omitted status.
     */
    public Integer getStatus() {
      return status;
    }
    
    public List<String> getErrors() {
      return errors;
    }
  }
}
