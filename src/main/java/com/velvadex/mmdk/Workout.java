package com.velvadex.mmdk;

import com.velvadex.mmdk.internal.workout.CadenceTimeSeries;
import com.velvadex.mmdk.internal.workout.DistanceTimeSeries;
import com.velvadex.mmdk.internal.workout.HeartRateTimeSeries;
import com.velvadex.mmdk.internal.workout.PositionTimeSeries;
import com.velvadex.mmdk.internal.workout.PowerTimeSeries;
import com.velvadex.mmdk.internal.workout.SpeedTimeSeries;
import com.velvadex.mmdk.internal.workout.StepsTimeSeries;
import com.velvadex.mmdk.internal.workout.TimeStopTimeSeries;
import com.velvadex.mmdk.internal.workout.TorqueTimeSeries;
import com.velvadex.mmdk.internal.workout.WorkoutAggregates;

import java.util.Date;
import java.util.TimeZone;

/**
 * A recorded workout. Times are given in device time, and getTimeZone gives the zone the workout
 * was recorded in.
 */
public interface Workout extends Entity {

    /**
     * Gets reference key
     * @return A unique key used to refer to this object on the server. May be {@code null}
     */
    public String getReferenceKey();

    /**
     * Gets the workout creation time
     * @return the creation time of the workout in device time
     */
    public Date getCreateTime();

    /**
     * Gets the most recent update time of the workout
     * @return the update time of the workout in device time
     */
    public Date getUpdateTime();

    /**
     * Gets the workout start time.
     * @return the workout start time in device time
     */
    public Date getStartTime();

    /**
     * Gets the workout name.
     * @return the workout name
     */
    public String getName();

    /**
     * @return what source this workout comes from.  Examples Android, Strava, iPhone, iPod
     */
    public String getSource();

    /**
     * @return notes from the user about this workout
     */
    public String getNotes();

    /**
     * @return set,time zone, used for this workout
     */
    public TimeZone getTimeZone();

    /**
     * @return list type, what type of workout was done.
     */
    public EntityRef<ActivityType> getActivityTypeRef();

    /**
     * @return a reference to the user that created the workout.
     */
    public EntityRef<User> getUserRef();

    /**
     * Summary totals for the whole workout, as opposed to the per-sample series below.
     */
    public WorkoutAggregates getAggregates();


    /**
     * Each getter below returns one sampled metric over the course of the workout.
     */
    public StepsTimeSeries getStepsTimeSeries();

    public PowerTimeSeries getPowerTimeSeries();

    public CadenceTimeSeries getCadenceTimeSeries();
    public HeartRateTimeSeries getHeartRateTimeSeries();
    public TorqueTimeSeries getTorqueTimeSeries();
    public SpeedTimeSeries getSpeedTimeSeries();
    /**
     * The getter name differs from its type name, TimeStopTimeSeries; search for both when
     * renaming.
     */
    public TimeStopTimeSeries getTimerStopTimeSeries();
    public DistanceTimeSeries getDistanceTimeSeries();
    /**
     * Position samples, the series that would trace the workout's route.
     */
    public PositionTimeSeries getPositionTimeSeries();

}
