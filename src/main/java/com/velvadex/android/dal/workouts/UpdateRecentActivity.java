package com.velvadex.android.dal.workouts;

import android.content.Context;
import android.os.AsyncTask;

/**
 * An asynchronous task that will update one or many recent activity records in the WorkoutDatabase.
 *
 */
class UpdateRecentActivity extends AsyncTask<RecentActivity, Void, Void>
{
  private Context appContext;
  private WorkoutDatabase database;

  /**
   * Initializes this task.
   * 
   * @param context Context to derive application context from.
   */
  public UpdateRecentActivity(Context context)
  {
    // Holds the application context, so the task does not keep the caller's Activity alive.
    appContext = context.getApplicationContext();
    database = WorkoutDatabase.getInstance(appContext);
  }

  @Override
  protected Void doInBackground(RecentActivity... params)
  {
    // Null entries are skipped, and each record is written with its own call.
    for (RecentActivity ra : params)
    {
      if (ra != null)
      {
        database.addRecentActivity(ra.getWorkoutActivityId(), ra.getLastUsed());
      }
    }

    return null;
  }
}
