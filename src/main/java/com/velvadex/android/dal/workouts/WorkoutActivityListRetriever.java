/*
 * Supplies the activity list for the retriever framework. A true argument returns the recently
 * used activities from the workout database; false or null returns the selectable catalogue sorted
 * by name.
 */
package com.velvadex.android.dal.workouts;

import android.content.Context;

import com.velvadex.android.dal.Retriever;

import java.util.List;

class WorkoutActivityListRetriever extends Retriever<Boolean, List<WorkoutActivity>, WorkoutManager.WorkoutActivityListCallback>
{
    private Context appContext;

    private WorkoutDatabase workoutDatabase;
    private WorkoutActivityDatabase workoutActivityDatabase;

    public WorkoutActivityListRetriever( Context context)
    {
        // The application context is stored, so the reference lasts as long as the application
        // rather than the caller. It is also used to obtain the workout database.
        this.appContext = context.getApplicationContext();

        workoutDatabase = WorkoutDatabase.getInstance( this.appContext);
        workoutActivityDatabase = WorkoutActivityDatabase.getInstance();
    }

    @Override
    protected List<WorkoutActivity> retrieveData(Boolean recent)
    {
        List<WorkoutActivity> result;
        if (recent != null && recent)
        {
            result = workoutDatabase.getAllRecentWorkoutActivities();
        }
        else
        {
            // A null here means a logged SQL error in the activity database and is passed on as
            // is.
            result = workoutActivityDatabase.getAllSelectableWorkoutActivities();
        }

        return result;
    }
}
