/*
 * Reply to a workout create or edit, parsed by parseData through the inherited fromJson into this
 * type.
 */
package com.velvadex.android.dal.workouts;

import com.google.gson.annotations.SerializedName;
import com.velvadex.android.dal.api3.Response31;

import java.io.InputStream;

public class CreateWorkoutResponse extends Response31<CreateWorkoutResponse.CreateWorkoutData> {
  
  public static CreateWorkoutResponse parseData(InputStream stream) {
    return fromJson(stream, CreateWorkoutResponse.class);
  }

  /**
   * Gson fills both fields from the reply's keys; either stays null when its key is absent.
   */
  public static class CreateWorkoutData {
    
    @SerializedName("workout_key")
    Long workoutKey;
    @SerializedName("workout_id")
    Long workoutId;
    
    public Long getWorkoutKey() {
      return workoutKey;
    }
    
    public Long getWorkoutId() {
      return workoutId;
    }
    
  }
}
