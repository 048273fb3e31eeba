package com.velvadex.android.dal.workouts;

import android.content.Context;

import com.velvadex.android.dal.ExecutorTask;

/**
 * Saves each of the given time series to the workout database
 */
class AddTimeSeries extends ExecutorTask<TimeSeries, Void, Void> {

  private WorkoutDatabase database;
  private Context appContext;
  
  /**
   * Constructor
   * @param context Context
   */
  public AddTimeSeries(Context context) {
    super();
    
    // The application context is kept rather than the caller's, so a task that outlives an
    // activity does not hold that activity.
    appContext = context.getApplicationContext();
    database = WorkoutDatabase.getInstance(appContext);
  }
  
  @Override
  protected Void onExecute(TimeSeries... timeSeries) {
    // Each series is saved in argument order; an empty argument list saves nothing and still
    // returns null.
    for (TimeSeries ts: timeSeries) {
      database.saveTimeSeries(ts);
    }
    return null;
  }
}
