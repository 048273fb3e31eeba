/*
 * Loads the per-point time series of one workout, reading the local WorkoutDatabase first and
 * going to the server's track endpoint only when nothing is stored locally and the workout is
 * saved on the server. retrieveData drives the sequence. The server path issues a GET through the
 * nested request class, records the HTTP status on the inherited Retriever state, and converts the
 * parsed track into TimeSeries rows stamped with the local id. Those rows are saved back, so the
 * next call is served from the database.
 */
package com.velvadex.android.dal.workouts;

import com.velvadex.android.api.MMFAPI;
import com.velvadex.android.api.MMFAPIParameters;
import com.velvadex.android.common.Utils;
import com.velvadex.android.dal.Retriever;
import com.velvadex.android.dal.ServerRequest;
import com.velvadex.android.dal.api3.Response31;

import java.io.InputStream;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Retrieves workout time series from the server or local database
 *
 */
public class TimeSeriesRetriever extends Retriever<WorkoutInfo, TimeSeriesResponse, WorkoutManager.TimeSeriesListCallback>
{

  /**
   * Empty constructor marked for injection, so Dagger can create instances and then inject the
   * inherited Retriever members.
   */
  @Inject
  public TimeSeriesRetriever()
  {
  }

  /**
   * Returns the response of the last source consulted: the database response when it already holds
   * series, otherwise the server response, which may carry a pending or server error flag instead
   * of data. A workout not saved on the server never triggers a network call.
   */
  @Override
  public TimeSeriesResponse retrieveData(WorkoutInfo workout)
  {
    // check WorkoutDatabase for the time series data
    TimeSeriesResponse response = getTimeSeriesFromDatabase(Long.valueOf(workout.getLocalId()));

    // next, if we didn't find it in the db, download and parse from server
    if ((response == null || !response.hasTimeSeries()) && workout.isServerSaved())
    {
      // The server is queried by the remote workout id, while the local id is stamped onto each
      // converted point so the rows belong to the local workout.
      response = getTimeSeriesFromServer(Long.valueOf(workout.getWorkoutId()), Long.valueOf(workout.getLocalId()));

      // write the data back to the local database
      if (response != null && response.hasTimeSeries())
      {
        // Only downloads that produced series are written back, so pending or failed responses
        // leave the database unchanged and a later call tries the server again.
        saveTimeSeriesToDatabase(response.getTimeSeries());
      }
    }

    return response;
  }
  
  /**
   * A response object is created even when the database holds no rows for the id.
   */
  protected TimeSeriesResponse getTimeSeriesFromDatabase(Long localId)
  {
    TimeSeriesResponse response = new TimeSeriesResponse();

    WorkoutDatabase database = WorkoutDatabase.getInstance();
    response.setTimeSeries(database.getTimeSeries(localId));

    return response;
  }
  
  /**
   * An InvalidParameterException maps to status 400 and an empty response. Otherwise the real HTTP
   * status is recorded before any body is converted, so callers can inspect it even when no body
   * came back.
   */
  protected TimeSeriesResponse getTimeSeriesFromServer(Long workoutId, Long localId)
  {
    TimeSeriesResponse response = new TimeSeriesResponse();

    try
    {
      MMFAPIParameters params = new MMFAPIParameters(null);
      params.put("workout_id", workoutId);
      // The workout id appears both in the path and as a query parameter.
      String url = MMFAPI.composeUrl("api.trackapp.example", "workout/0.1/workouts/" + workoutId + "/track/", params.getParameters());

      TrackResponseServerRequest request = new TrackResponseServerRequest();
      request.doGetRequest(url);
      setStatus(request.getHttpStatus());
      if (request.getHttpResponse() != null && request.getHttpResponse().getData() != null)
      {
        convert(response, request.getHttpResponse().getData(), localId);
      }
    }
    catch (InvalidParameterException e)
    {
      setStatus(400);
    }

    return response;
  }

  /**
   * Fills the response in place. A task block can end the conversion early: pending sets the
   * pending flag, and no series sets the server error flag, and in both cases no time series is
   * set.
   */
  private void convert(TimeSeriesResponse response, TrackResponse input, Long localId)
  {
    List<TimeSeries> output = null;
    if(null != input)
    {
      // check task object
      TrackResponse.TaskTO task = input.getTask();
      if(task != null)
      {
        // server is currently processing data, return to caller
        if(task.serverIsPending())
        {
          response.setPending(true);
          return;
        }

        // the server successfully parsed but we got no data, notify the caller
        if(task.serverNoTimeSeries())
        {
          response.setHasServerError(true);
          return;
        }
      }

      // map all events for each lap
      final TrackResponse.UnitsTO units = input.getUnits();
      TrackResponse.WorkoutTO workout = input.getWorkout();
      if (workout != null)
      {
        // Every point in every lap is offset from the first lap's start time, not from its own
        // lap's start.
        Date workoutStarTime = null;
        List<TrackResponse.LapTO> laptos = workout.getLaps();
        if (laptos != null && laptos.size() > 0)
        {
          for (TrackResponse.LapTO lapto : laptos)
          {
            // capture the workout start time from the first lap
            if (workoutStarTime == null)
            {
              workoutStarTime = lapto.getStartTime();
            }

            // capture all entries in the current lap
            List<TrackResponse.DataPointTO> datapoints = lapto.getDataPoints();
            if (datapoints != null)
            {
              // create a TimeSeries from each data point
              for (TrackResponse.DataPointTO datapoint : datapoints)
              {
                // save the actual time stamp as well as the curent time offset from workout start
                long timeofset = (long) (datapoint.getTime() * 1000);
                // Example: a start of 1,000,000 ms and a point at 12.5 s give an offset of 12500
                // and a timestamp of 1,012,500.
                long timestamp = workoutStarTime.getTime() + timeofset;

                // latitude/longitude are optional
                Double longitude = null;
                Double latitude = null;
                Double[] geometry = datapoint.getLatLng();
                // Only a two-element array counts: element 0 is latitude and element 1 is
                // longitude, and note that the TimeSeries constructor takes longitude first.
                if (geometry != null && geometry.length == 2)
                {
                  latitude = geometry[0];
                  longitude = geometry[1];
                }

                // convert all units to SI
                Double distance = datapoint.getDistance();
                if (distance != null)
                {
                  // Any distance unit other than mi is treated as kilometers.
                  if (units.getDistance().equals("mi"))
                  {
                    Double miles = distance;
                    distance = Utils.milesToMeters(miles);
                  }
                  else
                  {
                    Double kms = distance;
                    distance = Utils.kmToMeters(kms);
                  }
                }

                Double elevation = datapoint.getElevation();
                if (elevation != null)
                {
                  // Elevation is converted only from ft; any other unit is kept as it arrives.
                  if (units.getElevation().equals("ft"))
                  {
                    Double feet = elevation;
                    elevation = Utils.ftToMeters(feet);
                  }
                }

                Double speed = datapoint.getSpeed();
                if (speed != null)
                {
                  // Speed in any unit but mi/hour is treated as km/h.
                  if (units.getSpeed().equals("mi/hour"))
                  {
                    speed = Utils.milesPerHourToMetersPerSecond(speed);
                  }
                  else
                  {
                    speed = Utils.kilometersPerHourToMetersPerSecond(speed);
                  }
                }

                // finally create the new time series
                TimeSeries ts = new TimeSeries(localId, timestamp, timeofset,
                    distance, 
                    speed, datapoint.getHeartRate(), datapoint.getCadence(), datapoint.getPower(), datapoint.getSteps(), longitude, latitude, elevation);

                // The list is created lazily, so a track with no data points leaves the series
                // null rather than empty.
                if(output == null)
                {
                  output = new ArrayList<TimeSeries>();
                }
                output.add(ts);
              }
            }
          }
        }
      }
    }

    response.setTimeSeries(output);
  }

  /**
   * Uses the singleton without a context and skips saving when no instance is returned.
   */
  protected void saveTimeSeriesToDatabase(List<TimeSeries> timeseriesList)
  {
    WorkoutDatabase database = WorkoutDatabase.getInstance();
    if (database != null)
    {
      database.saveTimeSeriesList(timeseriesList);
    }
  }
  
  // ------------------- SERVER REQUEST CLASSES ------------------------------

  protected static class TrackResponseWrapper extends Response31<TrackResponse>
  {
    /**
     * Parses the JSON stream into the wrapper, whose data is the TrackResponse later handed to
     * convert.
     */
    public static TrackResponseWrapper parseData(InputStream is)
    {
      return Response31.fromJson(is, TrackResponseWrapper.class);
    }
  }

  /**
   * Ties the generic GET handling of ServerRequest to the track wrapper, so doGetRequest produces
   * a parsed TrackResponseWrapper.
   */
  protected static class TrackResponseServerRequest extends ServerRequest<TrackResponseWrapper>
  {
    @Override
    public TrackResponseWrapper parseResponse(InputStream is)
    {
      return TrackResponseWrapper.parseData(is);
    }
  }
}
