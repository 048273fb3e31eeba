/*
 * Sends a workout's details to the server over GET, either creating the workout or editing it
 * depending on whether it already has a server creation date. doRequest reads from the WorkoutInfo
 * it was given and adds a JSON-format parameter for each field that is set. Each null field is
 * skipped, so the server only receives values the workout holds.
 */
package com.velvadex.android.dal.workouts;

import com.velvadex.android.api.MMFAPI;
import com.velvadex.android.api.MMFAPIParameters;
import com.velvadex.android.dal.ServerRequest;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidParameterException;

public class CreateWorkoutRequest extends ServerRequest<CreateWorkoutResponse> {
  
  private Boolean isManual;
  private WorkoutInfo workoutInfo;

  public CreateWorkoutRequest(Boolean isManual, WorkoutInfo workoutInfo) {
    this.isManual = isManual;
    this.workoutInfo = workoutInfo;
  }

  public int doRequest() throws InvalidParameterException, UnsupportedEncodingException {
    // Runs before any of the server date or time getters below is read, so those values reflect
    // the WorkoutInfo after this call.
    workoutInfo.updateTimesToServer();
    MMFAPIParameters parameters = new MMFAPIParameters("json");
    // A workout known to the server is named by its server id; otherwise the local id is sent as
    // the workout key, so each request carries exactly one of the two.
    if (workoutInfo.getWorkoutId() != null) {
      parameters.put("workout_id", workoutInfo.getWorkoutId());
    }
    else {
      parameters.put("workout_key", workoutInfo.getLocalId());
    }
    if (workoutInfo.getName() != null) {
      parameters.put("workout_description", workoutInfo.getName());
    }
    if (workoutInfo.getActivityTypeId() != null) {
      parameters.put("activity_type_id", workoutInfo.getActivityTypeId());
    }
    if (workoutInfo.getPrivacy() != null) {
      parameters.put("privacy_setting", workoutInfo.getPrivacy().getId());
    }
    if (workoutInfo.getServerWorkoutDate() != null) {
      parameters.put("workout_date", workoutInfo.getServerWorkoutDate());
    }
    if (workoutInfo.getServerStartTime() != null) {
      parameters.put("workout_start_time", workoutInfo.getServerStartTime());
    }
    if (workoutInfo.getServerEndTime() != null) {
      parameters.put("workout_end_time", workoutInfo.getServerEndTime());
    }

    if (workoutInfo.getAvgPace() != null) {
      parameters.put("avg_pace", workoutInfo.getAvgPace());
    }
    if (workoutInfo.getAvgSpeed() != null) {
      parameters.put("avg_speed", workoutInfo.getAvgSpeed());
    }
    if (workoutInfo.getCaloriesBurned() != null) {
      parameters.put("calories_burned", workoutInfo.getCaloriesBurned());
    }
    if (workoutInfo.getAvgHr() != null) {
      parameters.put("avg_hr", workoutInfo.getAvgHr());
    }
    if (workoutInfo.getMinHr() != null) {
      parameters.put("min_hr", workoutInfo.getMinHr());
    }
    if (workoutInfo.getMaxHr() != null) {
      parameters.put("max_hr", workoutInfo.getMaxHr());
    }

    if (workoutInfo.getDistance() != null) {
      parameters.put("distance", workoutInfo.getDistance());
    }
    if (workoutInfo.getTimeTaken() != null) {
      parameters.put("time_taken", workoutInfo.getTimeTaken());
    }
    // A route id of zero or below is treated as no route and left out.
    if (workoutInfo.getRouteId() != null && workoutInfo.getRouteId() > 0) {
      parameters.put("route_id", workoutInfo.getRouteId());
    }
    if (workoutInfo.getRepetitions() != null) { 
      parameters.put("number_of_repetitions", workoutInfo.getRepetitions());
    }
    
    if (workoutInfo.getNotes() != null) {
      parameters.put("notes", workoutInfo.getNotes());
    }
    
    if (workoutInfo.getStepsNumber() != null) {
      parameters.put("number_of_steps", workoutInfo.getStepsNumber());
    }
    
    if (workoutInfo.getWillpower() != null) {
      parameters.put("willpower", workoutInfo.getWillpower());
    }

    // Sent on every request, whatever the workout holds.
    parameters.put("noautotrack", true);
    
    // Null counts as false, so only an explicit true sends 1; both null and false send 0.
    parameters.put("is_manual", isManual != null && isManual.booleanValue() == true ? 1 : 0);
    
    String url;
    // A set server creation date selects the edit endpoint; with none, the same parameters go to
    // the create endpoint.
    if (workoutInfo.getServerCreateDate() != null) {
      url = MMFAPI.composeUrl3("workouts/", "edit_workout", parameters.getParameters());
    }
    else {
      url = MMFAPI.composeUrl3("workouts/", "create_workout", parameters.getParameters());
    }
    
    return doGetRequest(url);
  }

  @Override
  public CreateWorkoutResponse parseResponse(InputStream stream) {
    return CreateWorkoutResponse.parseData(stream);
  }
}
