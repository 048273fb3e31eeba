/*
 * Deletes a set of workouts one at a time through a single shared DeleteWorkoutInfo, and returns
 * the subset whose deletion succeeded.
 */
package com.velvadex.android.dal.workouts;

import android.content.Context;

import com.velvadex.android.dal.Retriever;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

class DeleteMultipleWorkoutInfos extends Retriever<Void, Set<WorkoutInfo>, WorkoutManager.DeleteMultipleWorkoutsCallback> {

  private Set<WorkoutInfo> workouts;

  private DeleteWorkoutInfo deleteCall;
  
  /**
   * Constructor
   * @param context Context
   * @param workouts Set<WorkoutInfo>
   */
  public DeleteMultipleWorkoutInfos(Context context, Set<WorkoutInfo> workouts) {
    deleteCall = new DeleteWorkoutInfo(context);
    
    this.workouts = workouts;
  }
  

  @Override
  protected Set<WorkoutInfo> retrieveData(Void param) {
    Set<WorkoutInfo> response = new HashSet<WorkoutInfo>();
    // Calls the single-workout retrieveData directly, so deletions run in sequence on the calling
    // thread. A workout whose delete fails is left out of the result, and an empty input gives an
    // empty set.
    for (Iterator<WorkoutInfo> iterator = workouts.iterator(); iterator.hasNext();) {
      WorkoutInfo workoutInfo = iterator.next();
      if (deleteCall.retrieveData(workoutInfo)) {
        response.add(workoutInfo);
      }
    }    
    return response;
  }
}
