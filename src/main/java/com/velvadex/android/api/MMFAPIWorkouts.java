/*
 * Sends workout create, edit and delete calls to the remote API. SaveWorkout and DeleteWorkout
 * each implement ApiRequest.MMFAPIRequest and follow the same path. Each fills an MMFAPIParameters
 * set in JSON format, builds a URL under "workouts/" with one of the method-name constants, and
 * runs it through executeJsonResultTag. It then packs the outcome into a Result carried by the
 * returned MMFAPIResponse. Server errors and exceptions thrown inside the try block are recorded
 * in the response rather than rethrown.
 */
package com.velvadex.android.api;

import android.content.Context;

import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.workouts.WorkoutInfo;

public class MMFAPIWorkouts extends MMFAPI
{
	/**
	 * These strings are passed as the method argument to composeUrl. Within this class only the
	 * create, edit and delete names are used.
	 */
	public static final String CREATE_WORKOUT_METHOD = "create_workout";
	public static final String EDIT_WORKOUT_METHOD = "edit_workout";
	public static final String DELETE_WORKOUT_METHOD = "delete_workout";
	public static final String GET_WORKOUT_LAPS_METHOD = "get_workout_laps";
	public static final String GET_RESOURCE_METHOD = "get_resource";
	public static final String ADD_TIME_SERIES_METHOD = "add_time_series";
	public static final String GET_WORKOUT_TYPES_METHOD = "get_workout_types";
	public static final String GET_PARENT_WORKOUT_TYPES_METHOD = "get_parent_workout_types";
	private static final String GET_ACTIVITY_TYPES = "get_activity_types";
	
	/**
	 * Request to save workout
	 * 
	 * @see ApiRequest.MMFAPIRequest
	 *
	 */
	public static class SaveWorkout implements ApiRequest.MMFAPIRequest 
	{
        private WorkoutInfo workout;
        /**
         * Sent to the server as is_manual, with true as 1 and false as 0.
         */
        private boolean isManual;
        
        public SaveWorkout(WorkoutInfo workoutInfo, boolean isManual)
        {
        	this.isManual = isManual;
            this.workout = workoutInfo;
        }
        
        @Override
        public ApiRequest.MMFAPIResponse execute()
        {
            ApiRequest.MMFAPIResponse apiResponse = new ApiRequest.MMFAPIResponse();
            Result result = new Result();
            // Starts as unsuccessful, so any path that does not reach the success branch reports
            // false.
            result.setSuccessful(false);
            
            try
            {
               MMFAPIParameters params = new MMFAPIParameters("json");
               
               // The same null check on the workout id appears again when the URL is chosen. An
               // edit request therefore always carries workout_id, and a create request never
               // does.
               if(workout.getWorkoutId() != null)
               {
            	   params.put("workout_id", workout.getWorkoutId());
               }
               // The description, activity type and parent type are put on every save. The
               // optional fields below are skipped when null, so they are simply absent from the
               // request.
               params.put("workout_description", workout.getName());
               params.put("activity_type_id", workout.getActivityTypeId());
               params.put("parent_workout_type_id", workout.getParentWorkoutTypeId());
               if(workout.getDate() != null)
               {
            	   // Date and start time are converted to the server's format via getServerDate
            	   // and getServerTime before sending.
            	   params.put("workout_date", workout.getDate().getServerDate());
               }
               if(workout.getStartTime() != null)
               {
                   params.put("workout_start_time", workout.getStartTime().getServerTime());
               }
               if(workout.getAvgPace() != null)
               {
                   params.put("avg_pace", workout.getAvgPace());
               }
               if(workout.getAvgSpeed() != null)
               {
                   params.put("avg_speed", workout.getAvgSpeed());
               }
               if(workout.getAvgHr() != null)
               {
                   params.put("avg_hr", workout.getAvgHr());
               }
               if(workout.getAvgPower() != null)
               {
                   params.put("avg_power", workout.getAvgPower());
               }
               if(workout.getAvgCadence() != null)
               {
                   params.put("avg_cadence", workout.getAvgCadence());
               }
               if(workout.getDistance() != null)
               {
                   params.put("distance", workout.getDistance());
               }
               if(workout.getTimeTaken() != null)
               {
                   params.put("time_taken", workout.getTimeTaken());
               }
               if(workout.getRouteId() != null)
               {
                   params.put("route_id", workout.getRouteId());
               }
               if(workout.getRepetitions() != null)
               {
                   params.put("number_of_repetitions", workout.getRepetitions());
               }
               if(workout.getCaloriesBurned() != null)
               {
            	   params.put("calories_burned", workout.getCaloriesBurned());
               }
               params.put("is_manual", isManual ? 1 : 0);

               // Request promo codes whenever a workout is saved.
               params.put("request_promo_flag", 1);
               
               String url;
               // For example, a new workout with a null id goes to create_workout, while one
               // loaded with an id goes to edit_workout.
               if(workout.getWorkoutId() == null)
               {
                   url = composeUrl("workouts/", CREATE_WORKOUT_METHOD, params.getParameters());
               }
               else
               {
                   url = composeUrl("workouts/", EDIT_WORKOUT_METHOD, params.getParameters());
               }
               
               MethodResult webResult = executeJsonResultTag(url);
               apiResponse.setHttpCode(webResult.getHttpResponseCode());
               // The value stored is hasFailed() itself, so true here means the server call
               // failed.
               apiResponse.setServerStatus(webResult.hasFailed());
               
               if(!webResult.hasFailed())
               {
                   OutputNode workoutResponse = webResult.getOutput();
                   result.setSuccessful(true);
                   // The returned id and key come from the response output on the create and edit
                   // paths alike.
                   result.setResultId(workoutResponse.find("workout_id").getValue());
                   result.setResultKey(workoutResponse.find("workout_key").getValue());
               }
               else
               {
                   // Only the first server error is kept. If the error list is null or empty, the
                   // message stays unset.
                   if(webResult.getErrors() != null && !webResult.getErrors().isEmpty())
                   {
                       result.setErrorMessage(webResult.getErrors().get(0));
                   }
               }
            }
            catch(Exception e)
            {
            	// Logged twice, once with the stack trace and once as the bare message.
            	MmfLogger.error("Failed to save workout", e);
            	MmfLogger.error(e.getMessage());
            	
                apiResponse.setServerException(e);
                // Reset to false because the exception may come after success was already set. An
                // example is the workout_key lookup failing after setSuccessful(true).
                result.setSuccessful(false);
                result.setErrorMessage(e.getMessage());
            }
            // Runs on every path, so the caller always gets a Result, even after an exception.
            apiResponse.setData(result);
            
            return apiResponse;
        }
    }
	
	/**
	 * Request to delete workout
	 * 
	 * @see ApiRequest.MMFAPIRequest
	 *
	 */
	public static class DeleteWorkout implements ApiRequest.MMFAPIRequest 
	{
        private WorkoutInfo workoutInfo;
        private Context appContext = BaseApplication.context;
        
        public DeleteWorkout(WorkoutInfo workoutInfo)
        {
            this.workoutInfo = workoutInfo;
        }
        
        @Override
        public ApiRequest.MMFAPIResponse execute()
        {
            ApiRequest.MMFAPIResponse apiResponse = new ApiRequest.MMFAPIResponse();
            MMFAPIParameters params = new MMFAPIParameters("json");
            
            // Added before the try block, so a failure while reading the workout id is not caught
            // by the handler below.
            params.put("workout_id", workoutInfo.getWorkoutId());
            Result result = new Result();
            result.setSuccessful(false);
            
            try
            {
                String url = composeUrl("workouts/", DELETE_WORKOUT_METHOD, params.getParameters());
                
                MethodResult webResult = executeJsonResultTag(url);
                apiResponse.setHttpCode(webResult.getHttpResponseCode());
                apiResponse.setServerStatus(webResult.hasFailed());
                if(!webResult.hasFailed())
                {
                    OutputNode deleteWorkoutStatus = webResult.getOutput();
                    String status = deleteWorkoutStatus.find("status").getValue();
                    // Success follows the server's status value, not just the absence of errors.
                    // Boolean.parseBoolean returns true only for "true" in any case, so "1" or a
                    // null value give false.
                    result.setSuccessful(Boolean.parseBoolean(status));
                }
                else
                {
                    if(webResult.getErrors() != null && !webResult.getErrors().isEmpty())
                    {
                        result.setErrorMessage(webResult.getErrors().get(0));
                    }
                }
            }
            catch(Exception e)
            {
            	MmfLogger.error("Failed to delete workout", e);
            	
                apiResponse.setServerException(e);
                // The message is prefixed, so a timeout would read "Error while deleting workout,
                // message = timeout".
                result.setErrorMessage("Error while deleting workout, message = " + e.getMessage());
            }
            
            apiResponse.setData(result);
            
            return apiResponse;
        }
    }

}
