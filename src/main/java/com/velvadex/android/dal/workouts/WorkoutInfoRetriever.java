/*
 * Loads one workout's details, preferring the local workout database and falling back to the
 * server. retrieveData skips the cache when a forced refresh is set. On a miss it builds the
 * request URL, issues a GET, records the HTTP status and saves any parsed result locally. The
 * nested types chain the response: the server request parses the body into a wrapper whose data
 * carries the workout.
 */
package com.velvadex.android.dal.workouts;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.velvadex.android.api.MMFAPI;
import com.velvadex.android.api.MMFAPIParameters;
import com.velvadex.android.dal.Retriever;
import com.velvadex.android.dal.ServerRequest;
import com.velvadex.android.dal.api3.Response31;

import java.io.InputStream;

class WorkoutInfoRetriever extends Retriever<Long, WorkoutInfo, WorkoutManager.WorkoutInfoCallback>
{
    public WorkoutInfoRetriever( Context context)
    {
        // Initializes the workout database so that the later getInstance calls can return it. If
        // it is still null, the cache helpers skip reading and saving.
        WorkoutDatabase.init( context);
    }

    @Override
    protected WorkoutInfo retrieveData(Long workoutId)
    {
        WorkoutInfo response = null;

        // With a forced refresh the cached copy is ignored, the server is always asked, and a
        // non-null result is still saved.
        if (!getForceRefresh())
        {
            response = getWorkoutInfoFromDatabase( workoutId);
        }

        // Null from the database means no cached copy. A null from the server is returned as is
        // and nothing is saved.
        if (response == null)
        {
            response = getWorkoutInfoFromServer( workoutId);
            if (response != null)
            {
                saveWorkoutInfoToDatabase( response);
            }
        }

        return response;
    }

    protected WorkoutInfo getWorkoutInfoFromDatabase( Long workoutId)
    {
        WorkoutInfo response = null;
        WorkoutDatabase database = WorkoutDatabase.getInstance();
        if (database != null)
        {
            response = database.getWorkoutInfoByWorkoutId( workoutId);
        }
        return response;
    }

    protected WorkoutInfo getWorkoutInfoFromServer( Long workoutId)
    {
        WorkoutInfo response = null;

        MMFAPIParameters parameters = new MMFAPIParameters( null);
        parameters.put( "workout_id", workoutId);
        String url = MMFAPI.composeUrl( "api.workout-service.example", "3.1/workouts/get_workout", parameters.getParameters());

        // override the value of the app_info parameter
        String[] urlSplit = url.split( ("app_info="));
        url = urlSplit[0] + "app_info=" + "iPhoneAndroidHack" + urlSplit[1];

        WorkoutInfoServerRequest request = new WorkoutInfoServerRequest();
        request.doGetRequest( url);

        // The status is recorded before parsing, so callers can inspect it even when no data came
        // back.
        setStatus( request.getHttpStatus());

        if (request.getHttpResponse() != null && request.getHttpResponse().getData() != null)
        {
            response = request.getHttpResponse().getData().getWorkoutInfo();

            // Copies the raw server creation date into the typed field only when the server sent
            // one.
            if (response.getServerCreateDateRaw() != null)
            {
                response.setServerCreateDate( response.getServerCreateDateRaw());
            }
        }

        return response;
    }

    protected void saveWorkoutInfoToDatabase( WorkoutInfo workoutInfo)
    {
        WorkoutDatabase database = WorkoutDatabase.getInstance();
        if (database != null)
        {
            database.saveWorkoutInfo( workoutInfo);
        }
    }

    /**
     * Binds the API 3.1 response envelope to GetWorkoutGson, so getData returns the workout
     * payload.
     */
    protected static class WorkoutInfoWrapper extends Response31<GetWorkoutGson>
    {
        public static WorkoutInfoWrapper parseData( InputStream is)
        {
            return Response31.fromJson( is, WorkoutInfoWrapper.class);
        }
    }

    protected static class WorkoutInfoServerRequest extends ServerRequest<WorkoutInfoWrapper>
    {
        @Override
        public WorkoutInfoWrapper parseResponse( InputStream is)
        {
            return WorkoutInfoWrapper.parseData( is);
        }
    }

    protected static class GetWorkoutGson
    {
        @SerializedName("workout")
        private WorkoutInfo workout;

        public WorkoutInfo getWorkoutInfo()
        {
            return workout;
        }
    }
}
