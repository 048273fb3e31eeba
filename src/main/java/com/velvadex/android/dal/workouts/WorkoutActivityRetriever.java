/*
 * Fetches a single workout activity by id from the shared activity database for the retriever
 * framework.
 */
package com.velvadex.android.dal.workouts;

import android.content.Context;

import com.velvadex.android.dal.Retriever;

class WorkoutActivityRetriever extends Retriever<Long, WorkoutActivity, WorkoutManager.WorkoutActivityCallback>
{
    private Context appContext;
    private WorkoutActivityDatabase database;

    public WorkoutActivityRetriever( Context context)
    {
        this.appContext = context.getApplicationContext();
        database = WorkoutActivityDatabase.getInstance();
    }

    @Override
    protected WorkoutActivity retrieveData(Long id)
    {
        // A null id returns null without a query. Otherwise a null result means there is no
        // matching row or a SQL error was logged.
        if (id == null)
            return null;
        WorkoutActivity result = database.getWorkoutActivity( id);
        return result;
    }
}
