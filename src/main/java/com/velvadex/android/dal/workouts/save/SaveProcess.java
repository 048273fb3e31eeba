/*
 * Uploads a locally recorded workout to the server as a chain of steps: create a route from stored
 * location samples, attach photos, create the workout, upload its time series, post a sponsored
 * rating, share it socially, then delete the pending-save record. saveWorkout stops concurrent
 * saves of the same local id through a static list, checks connectivity, and broadcasts a retry
 * intent when the result is not a success. saveWorkoutProcess passes a Result through the steps,
 * where UNKNOWN means continue and any other value skips every later step. The step reached is
 * kept in FailureLocation and stored on the pending save. The route id and the cleared photo info
 * are persisted as those steps finish, so a later retry skips them.
 */
package com.velvadex.android.dal.workouts.save;

import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.AnalyticsManager.EventCategory;
import com.velvadex.android.api.MMFAPI;
import com.velvadex.android.activity.workout.WorkoutPrivacy;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.qualifier.ForApplication;
import com.velvadex.android.dal.routes.AssignPhotosRequest;
import com.velvadex.android.dal.routes.AssignPhotosResponse;
import com.velvadex.android.dal.routes.CreateRouteRequest;
import com.velvadex.android.dal.routes.CreateRouteResponse;
import com.velvadex.android.dal.workouts.CreateRunRatingRequest;
import com.velvadex.android.dal.workouts.CreateTimeSeriesRequest;
import com.velvadex.android.dal.workouts.CreateTimeSeriesResponse;
import com.velvadex.android.dal.workouts.CreateWorkoutRequest;
import com.velvadex.android.dal.workouts.CreateWorkoutResponse;
import com.velvadex.android.dal.workouts.PendingSave;
import com.velvadex.android.dal.workouts.TimeSeries;
import com.velvadex.android.dal.workouts.WorkoutActivity;
import com.velvadex.android.dal.workouts.WorkoutDatabase;
import com.velvadex.android.dal.workouts.WorkoutInfo;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.dal.workouts.save.SaveManager.Result;
import com.velvadex.android.dal.workouts.save.SaveManager.SaveResponse;
import com.velvadex.android.event.DataEventBus;
import com.velvadex.android.event.type.WorkoutInfoUpdatedEvent;
import com.velvadex.android.social.SocialManager;
import com.velvadex.android.social.SocialManager.ShareWorkoutCallback;
import com.velvadex.android.social.SocialNetwork;
import com.velvadex.android.storage.UserInfo;
import com.velvadex.android.sync.SyncRetryIntentService;
import com.velvadex.android.thread.NetworkThread;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;

@Singleton
public class SaveProcess
{

    /**
     * The numeric ids are written to PendingSave through setFailure. They do not follow execution
     * order: time series (5) runs before the run rating (4).
     */
    private enum FailureLocation
    {
        UNKNOWN(0),
        CREATE_ROUTE(1),
        ADD_PHOTOS_TO_ROUTE(2),
        CREATE_WORKOUT(3),
        SAVE_RUN_RATING(4),
        ADD_TIME_SERIES(5),
        SOCIAL_POSTING(6),
        CLEAN_UP(7);

        private int locationId;
        FailureLocation(int id)
        {
            this.locationId = id;
        }

        public int getLocationId()
        {
            return locationId;
        }

    }

    /**
     * These fields are package-visible because the inject adapter assigns them directly after
     * construction.
     */
    @Inject @ForApplication
    Context appContext;

    @Inject
    SocialManager socialManager;

    @Inject
    AnalyticsManager analytics;

    @Inject
    WorkoutManager workoutManager;

    @Inject
    DataEventBus eventBus;

    @Inject
    AppConfig appConfig;

    /**
     * This list is static, so it is shared by every instance. It holds the local ids of saves in
     * progress and also serves as the lock that guards it.
     */
    private static List<String> currentlySaving = new ArrayList<String>();

    /**
     * Reads under the same lock that saveWorkout uses to add and remove ids.
     */
    public boolean isCurrentlySaving(String localId)
    {
        boolean rval = false;
        if (currentlySaving != null)
        {
            synchronized (currentlySaving)
            {
                rval = currentlySaving.contains(localId);
            }
        }

        return rval;
    }

    /**
     * A duplicate request returns ALREADY_IN_PROGRESS from inside the synchronized block, before
     * the try. For that case the finally does not run, so no id is removed and no retry is
     * broadcast.
     */
    public SaveResponse saveWorkout(Context ctx, PendingSave pendingSave)
    {
        WorkoutInfo workoutInfo = pendingSave.getWorkoutInfo();
        String localId = workoutInfo.getLocalId();
        SaveResponse saveResult = null;

        synchronized (currentlySaving) {
            if (currentlySaving.contains(localId))
            {
                // We're already trying.  Let's not get carried away here.
                saveResult = new SaveResponse(workoutInfo, Result.ALREADY_IN_PROGRESS);
                return saveResult;
            }
            // The contains check and the add share one lock, so two threads cannot both claim the
            // same id.
            currentlySaving.add(localId);
        }
        try
        {
            WorkoutDatabase database = WorkoutDatabase.getInstance(ctx);

            if (pendingSave != null && workoutInfo != null)
            {
                if (NetworkThread.isOnline(ctx))
                {
                    saveResult = saveWorkoutProcess(ctx, pendingSave, workoutInfo, database);
                }
                else
                {
                    saveResult = new SaveResponse(workoutInfo, Result.FAILED_NO_NETWORK);
                }
            }
            else
            {
                saveResult = new SaveResponse(workoutInfo, Result.FAILED_CAN_NOT_ADD_RECORD_TO_DATABASE);
            }
        }
        finally
        {
            synchronized (currentlySaving)
            {
                // The id captured before the save is released, even though the workout-creation
                // step replaces the workout's local id with the server key.
                currentlySaving.remove(localId);
            }

            // Retry save if necessary
            if (saveResult == null || !saveResult.isSuccess())
            {
                // Runs when the result is null (an exception escaped) or any non-success,
                // including FAILED_NO_NETWORK, so the sync retry service is asked to try again.
                Intent intent = SyncRetryIntentService.createSyncRetryIntent(appContext);
                appContext.sendBroadcast(intent);
            }
        }

        return saveResult;
    }

    /**
     * Example: if the save user differs from the logged-in user, the result becomes
     * FAILED_SERVER_ERROR while failLocation stays UNKNOWN (0). Every step is skipped, and the
     * pending save is stored with failure (0, that error id). If the photo step instead returns
     * FAILED_HTTP_ERROR, the stored location is ADD_PHOTOS_TO_ROUTE (2).
     */
    protected SaveResponse saveWorkoutProcess(Context ctx, PendingSave pendingSave, WorkoutInfo workoutInfo, WorkoutDatabase database)
    {
        Result result = Result.UNKNOWN;
        FailureLocation failLocation = FailureLocation.UNKNOWN;
        try
        {
            if (!pendingSave.getSaveUser().equalsIgnoreCase(UserInfo.getUserName()))
            {
                // Sorry, can't save this workout until you log in as the user
                // associated with it.
                result = Result.FAILED_SERVER_ERROR;
            }
            else
            {
                // Refresh the password from the logged-in owner
                pendingSave.setSavePassword(UserInfo.getPassword());
            }

            ////////////////////////////////////////////////
            // CREATE ROUTE FOR THIS WORKOUT, IF NECESSARY
            ////////////////////////////////////////////////
            if (result == Result.UNKNOWN) failLocation = FailureLocation.CREATE_ROUTE;
            // A route id cached on the pending save by an earlier attempt skips route creation.
            // saveRoute also returns UNKNOWN when there are no location samples, so workouts
            // without GPS continue.
            if (result == Result.UNKNOWN && pendingSave.getRouteId() == null)
            {
                result = saveRoute(workoutInfo, pendingSave, database);
            }

            ////////////////////////////////////////////////
            // ADD PHOTOS TO ROUTE, IF NECESSARY
            ////////////////////////////////////////////////
            if (result == Result.UNKNOWN) failLocation = FailureLocation.ADD_PHOTOS_TO_ROUTE;
            // Photos need the route id on workoutInfo, which saveRoute sets or which was already
            // present.
            if (result == Result.UNKNOWN && !Utils.isEmpty(pendingSave.getPhotoInfo())
                    && workoutInfo.getRouteId() != null)
            {
                result = savePhotos(workoutInfo, pendingSave, database);
            }

            ////////////////////////////////////////////////
            // CREATE THE WORKOUT ON THE SERVER
            ////////////////////////////////////////////////
            if (result == Result.UNKNOWN) failLocation = FailureLocation.CREATE_WORKOUT;
            if (result == Result.UNKNOWN)
            {
                // This calls the three-argument overload that creates the workout on the server,
                // not the public saveWorkout.
                result = saveWorkout(workoutInfo, pendingSave, database);
            }

            ////////////////////////////////////////////////
            // ADD THE Time Series
            ////////////////////////////////////////////////
            if (result == Result.UNKNOWN) failLocation = FailureLocation.ADD_TIME_SERIES;
            if (result == Result.UNKNOWN)
            {
                // Must come after workout creation, because the request parses the server workout
                // id that step stores on workoutInfo.
                result = saveTimeSeries(workoutInfo, pendingSave, database);
            }

            ////////////////////////////////////////////////
            // CREATE SPONSORED ACTIVITY RATING
            ////////////////////////////////////////////////
            if (result == Result.UNKNOWN) failLocation = FailureLocation.SAVE_RUN_RATING;
            // failLocation is SAVE_RUN_RATING for the rating step, so a failed rating is
            // recorded apart from the share.
            if (result == Result.UNKNOWN && pendingSave.getSponsoredActivityCampaign() != null)
            {
                // saveRating returns UNKNOWN whatever the server answers, so this step stops the
                // chain only by throwing.
                result = saveRating(ctx, pendingSave, workoutInfo, database);
            }

            ////////////////////////////////////////////////
            // SHARE WORKOUT IF REQUESTED
            ////////////////////////////////////////////////
            if (result == Result.UNKNOWN) failLocation = FailureLocation.SOCIAL_POSTING;
            if (result == Result.UNKNOWN)
            {
                // The share result is not folded into result; errors arrive later through
                // MyShareWorkoutCallback.
                sendSocialShare(workoutInfo, pendingSave);
            }

            ////////////////////////////////////////////////
            // ON SUCCESS, IT'S TIME TO CLEAN UP A FEW DETAILS AND WE'RE GOOD
            ////////////////////////////////////////////////
            if (result == Result.UNKNOWN) failLocation = FailureLocation.CLEAN_UP;
            if (result == Result.UNKNOWN)
            {
                // If we got this far, that means we can delete this pending
                // save.
                database.deletePendingSave(pendingSave);
                // Nulling the reference keeps the finally block from saving the record that was
                // just deleted.
                pendingSave = null;

                WorkoutActivity workoutActivity = workoutManager.getWorkoutActivityBlocking(Long.valueOf(workoutInfo.getActivityTypeId()));
                // A null time taken is reported as 0.
                analytics.trackEvent(EventCategory.ACTION, "record_workout_save", workoutActivity.getLegacyName(), (workoutInfo.getTimeTaken() == null) ? 0L : workoutInfo.getTimeTaken().intValue());

                result = Result.SAVED;
            }
        }
        catch (Exception e)
        {
            // A step that throws leaves failLocation naming that step, so the stored failure
            // points at where the exception happened.
            result = Result.FAILED_EXCEPTION;
            MmfLogger.reportError("SaveProcess unhandled failure.", e);
        }
        finally
        {
            if (workoutInfo != null)
            {
                // Written back in every outcome, so route ids and the new local id set by earlier
                // steps persist.
                database.updateWorkoutInfo(workoutInfo);
            }
            if (pendingSave != null)
            {
                // Mark which, if any, actions failed
                pendingSave.setFailure(failLocation.getLocationId(), result.getErrorId());
                database.savePendingSave(pendingSave);
            }

            // The update event is dispatched on success and on failure, with the same workoutInfo
            // that is returned.
            WorkoutInfoUpdatedEvent event = new WorkoutInfoUpdatedEvent();
            event.setWorkoutInfo(workoutInfo);
            eventBus.dispatch(event);
        }

        return new SaveResponse(workoutInfo, result);
    }

    /**
     * Location-only samples are converted to Locations. An empty or null list sends no request and
     * returns UNKNOWN. A null response or non-200 status gives FAILED_HTTP_ERROR. A 200 response
     * whose resultStatus is -1 gives FAILED_SERVER_ERROR.
     */
    protected Result saveRoute(WorkoutInfo workoutInfo, PendingSave pendingSave, WorkoutDatabase database)
            throws InvalidParameterException, UnsupportedEncodingException
    {
        Result result = Result.UNKNOWN;

        // Create an array list of routes based on the timeseries extraction.
        List<TimeSeries> timeSeries = database.getTimeSeriesOnlyLocation(workoutInfo.getLocalId());
        List<Location> route = TimeSeries.convertTimeSeriesToLocations(timeSeries);
        if (route != null  &&  route.size() > 0)
        {
            CreateRouteRequest routeRequest = new CreateRouteRequest();
            // Long.valueOf needs a numeric local id; a NumberFormatException is caught in
            // saveWorkoutProcess as FAILED_EXCEPTION.
            routeRequest.doRequest(pendingSave.getSaveUser(), pendingSave.getSavePassword(),
                    workoutInfo.getRouteName(),
                    workoutInfo.getPrivacy().getId(), workoutInfo.getDistance(), pendingSave.getRouteType(),
                    Long.valueOf(workoutInfo.getLocalId()), route);

            CreateRouteResponse response = routeRequest.getHttpResponse();

            if (response != null  &&  routeRequest.getHttpStatus() == HttpURLConnection.HTTP_OK)
            {
                if (response.getResultStatus() == -1)
                {
                    result = Result.FAILED_SERVER_ERROR;
                    MMFAPI.checkAuthenticationFailure(response.getErrors());
                }
                else
                {
                    Long routeId = response.getData().getRouteId();

                    // The server route id and the workout name are adopted only when the workout
                    // has no route yet.
                    if (workoutInfo.getRouteId() == null)
                    {
                        workoutInfo.setRouteId(routeId);
                        workoutInfo.setRouteName(workoutInfo.getName());
                        database.updateWorkoutInfo(workoutInfo);
                    }

                    // Even if not the first save here, cache it in this save
                    // request to skip this step if needed later.
                    pendingSave.setRouteId(routeId);
                    database.savePendingSave(pendingSave);
                }
            }
            else
            {
                result = Result.FAILED_HTTP_ERROR;
            }
        }
        return result;
    }

    protected Result savePhotos(WorkoutInfo workoutInfo, PendingSave pendingSave, WorkoutDatabase database)
            throws InvalidParameterException, UnsupportedEncodingException
    {
        Result result = Result.UNKNOWN;

        // Uses the route id from workoutInfo, so it depends on saveRoute having run or the workout
        // already having a route.
        AssignPhotosRequest photoRequest = new AssignPhotosRequest(appConfig.getConsumerKey(),
                pendingSave.getSaveUser(), pendingSave.getSavePassword(),
                pendingSave.getPhotoInfo(), workoutInfo.getRouteId());
        photoRequest.doRequest();

        AssignPhotosResponse  response = photoRequest.getHttpResponse();
        if (response != null  &&  photoRequest.getHttpStatus() == HttpURLConnection.HTTP_OK)
        {
            if (response.getResultStatus() == -1)
            {
                result = Result.FAILED_SERVER_ERROR;
                MMFAPI.checkAuthenticationFailure(response.getErrors());
            }
            else
            {
                // Store locally that this has succeeded, so it doesn't appear
                // again
                pendingSave.setPhotoInfo(null);
                // Clearing the photo info makes the Utils.isEmpty check skip this step on a retry.
                database.savePendingSave(pendingSave);
            }
        }
        else
        {
            result = Result.FAILED_HTTP_ERROR;
        }
        return result;
    }

    protected Result saveWorkout(WorkoutInfo workoutInfo, PendingSave pendingSave, WorkoutDatabase database)
            throws InvalidParameterException, UnsupportedEncodingException
    {
        Result result = Result.UNKNOWN;
        // A HTTP 200 response can still report failure through resultStatus -1, which is checked
        // before the workout data is read.
        CreateWorkoutRequest workoutRequest = new CreateWorkoutRequest(pendingSave.getManual(),workoutInfo);
        workoutRequest.doRequest();

        CreateWorkoutResponse response = workoutRequest.getHttpResponse();

        if (response != null  &&  workoutRequest.getHttpStatus() == HttpURLConnection.HTTP_OK)
        {
            if (response.getResultStatus() == -1)
            {
                result = Result.FAILED_SERVER_ERROR;
                MMFAPI.checkAuthenticationFailure(response.getErrors());
            }
            else
            {
                // Update local record with the server-side workout ID
                String oldLocalId = workoutInfo.getLocalId();
                // The server's workout key becomes the new local id, and the workout id is stored
                // separately for the later requests.
                String newLocalId = String.valueOf(response.getData().getWorkoutKey());
                workoutInfo.setWorkoutId(String.valueOf(response.getData().getWorkoutId()));
                workoutInfo.setLocalId(newLocalId);
                workoutInfo.setServerCreateDate(new Date());
                database.updateWorkoutInfo(workoutInfo);
                // The record is updated first, then rows keyed by the old local id are moved to
                // the new one.
                database.migrateWorkoutInfoLocalId(oldLocalId, newLocalId);
            }
        }
        else
        {
            result = Result.FAILED_HTTP_ERROR;
        }
        return result;
    }

    public Result saveRating(Context ctx, PendingSave pendingSave, WorkoutInfo workoutInfo, WorkoutDatabase database)
            throws UnsupportedEncodingException
    {
        Result result = Result.UNKNOWN;

        // Long.valueOf needs the workout id that saveWorkout stored. The request's response and
        // status are never read, so result stays UNKNOWN.
        CreateRunRatingRequest createRunRatingRequest = new CreateRunRatingRequest(pendingSave.getSaveUser(), pendingSave.getSavePassword(),
                Long.valueOf(workoutInfo.getWorkoutId()), pendingSave.getSponsoredActivityCampaign(), pendingSave.getSponsoredActivityRating());
        createRunRatingRequest.doRequest();

        return result;
    }

    /**
     * A null or empty series list sends nothing and returns UNKNOWN. A successful upload also
     * leaves UNKNOWN, so the chain continues; only an HTTP or server error stops it.
     */
    protected Result saveTimeSeries(WorkoutInfo workoutInfo, PendingSave pendingSave, WorkoutDatabase database)
            throws InvalidParameterException, UnsupportedEncodingException, JSONException
    {
        Result result = Result.UNKNOWN;

        List<TimeSeries> timeSeries = database.getTimeSeries(workoutInfo.getLocalId());
        if (timeSeries != null)
        {
            if (timeSeries.size() > 0)
            {
                // The start time is passed as epoch milliseconds from getStartDateTime.
                CreateTimeSeriesRequest tsRequest = new CreateTimeSeriesRequest(pendingSave.getSaveUser(), pendingSave.getSavePassword(),
                        Long.parseLong(workoutInfo.getWorkoutId()), workoutInfo.getStartDateTime().getTime(),
                        workoutInfo.getDistance(), timeSeries);
                tsRequest.doRequest();

                CreateTimeSeriesResponse response = tsRequest.getHttpResponse();
                if (response != null  &&  tsRequest.getHttpStatus() == HttpURLConnection.HTTP_OK)
                {
                    if (response.getResultStatus() == -1)
                    {
                        result = Result.FAILED_SERVER_ERROR;
                        MMFAPI.checkAuthenticationFailure(response.getErrors());
                    }
                }
                else
                {
                    result = Result.FAILED_HTTP_ERROR;
                }

            }
        }

        return result;
    }


    /**
     * A null share flag counts as false. Nothing is shared when the privacy is PRIVATE or when
     * neither network is requested.
     */
    protected void sendSocialShare(WorkoutInfo workoutInfo, PendingSave pendingSave)
    {
        WorkoutPrivacy privacy = workoutInfo.getPrivacy();

        boolean shareFacebook = false;

        if(pendingSave.getShareFacebook() != null)
        {
            shareFacebook = pendingSave.getShareFacebook();
        }

        boolean shareTwitter = false;

        if(pendingSave.getShareTwitter() != null)
        {
            shareTwitter = pendingSave.getShareTwitter();
        }

        // do not share private activities
        if (privacy != WorkoutPrivacy.PRIVATE && (shareFacebook || shareTwitter))
        {
            // Analytics are recorded once per requested network right after the share call, before
            // its callback reports any outcome.
            socialManager.shareWorkout(workoutInfo, shareFacebook, shareTwitter, workoutInfo.getNotes(), new MyShareWorkoutCallback());

            if (shareFacebook)
            {
                analytics.trackSocial(SocialNetwork.FACEBOOK, "share_on_finish");
            }
            if (shareTwitter)
            {
                analytics.trackSocial(SocialNetwork.TWITTER, "share_on_finish");
            }
        }
    }

    /**
     * Success is ignored. An HTTP 405 error turns off Facebook post-on-finish for the user,
     * whichever network was being shared to, and other error codes are ignored.
     */
    protected static class MyShareWorkoutCallback implements ShareWorkoutCallback
    {

        @Override
        public void onDataReceived(Boolean data)
        {
        }

        @Override
        public void onDataError(int response)
        {
            // turn off auto share for facebook on a method-not-allowed error.
            if (response == HttpURLConnection.HTTP_BAD_METHOD)
            {
                UserInfo.setSocialPostOnFinish(SocialNetwork.FACEBOOK, false);
            }
        }
    }
}
