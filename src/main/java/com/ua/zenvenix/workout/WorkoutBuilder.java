/*
 * Declares a fluent builder in which every setter and add method returns the builder, so calls can
 * be chained before build produces the Workout. It covers three groups: descriptive fields,
 * aggregate totals, and per-sample events that go into time series. The builder is Parcelable, so
 * a workout in progress can be put into a Parcel before build is called.
 */
package com.ua.zenvenix.workout;

import android.os.Parcelable;

import com.ua.zenvenix.activitystory.Attachment;
import com.ua.zenvenix.activitystory.SocialSettings;
import com.ua.zenvenix.activitytype.ActivityTypeRef;
import com.ua.zenvenix.autocomplete.Mention;
import com.ua.zenvenix.gear.user.UserGearRef;
import com.ua.zenvenix.privacy.Privacy;
import com.ua.zenvenix.route.RouteRef;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Builds a workout to create, or a changed copy of a workout to update. Times of events are
 * seconds from the workout start; distances are in metres, speeds in metres per second and energy
 * in joules.
 */
public interface WorkoutBuilder extends Parcelable {

    WorkoutBuilder setName(String name);

    WorkoutBuilder setIsDefaultName(Boolean isDefaultName);

    WorkoutBuilder setNotes(String notes);

    WorkoutBuilder setMentions(List<Mention> mentions);

    WorkoutBuilder setStartTime(Date startTime);

    WorkoutBuilder setCreateTime(Date createTime);

    WorkoutBuilder setUpdateTime(Date updateTime);

    WorkoutBuilder setTimeZone(TimeZone timeZone);

    WorkoutBuilder setSource(String source);

    WorkoutBuilder setReferenceKey(String key);

    WorkoutBuilder setLocalId(Long localId);

    WorkoutBuilder setActivityType(ActivityTypeRef activityType);

    /**
     * Takes a privacy level, not the Privacy object that Workout returns.
     */
    WorkoutBuilder setPrivacy(Privacy.Level privacy);

    WorkoutBuilder setRouteRef(RouteRef route);

    WorkoutBuilder setUserGear(UserGearRef userGear);

    WorkoutBuilder setSocialSettings(SocialSettings socialSettings);

    WorkoutBuilder setHasTimeSeries(Boolean hasTimeSeries);

    WorkoutBuilder setContexts(List<String> contexts);

    /**
     * @param extensionData a JSON text
     */
    WorkoutBuilder setExtensionData(String extensionData);

    WorkoutBuilder addWorkoutAttributionRef(WorkoutAttributionRef workoutAttribution);

    WorkoutBuilder addAttachment(Attachment.Type type);

    /**
     * @param distance the total distance in metres
     */
    WorkoutBuilder setTotalDistance(Double distance);

    /**
     * @param duration the active time in seconds
     * @param movingTime the elapsed time in seconds
     */
    WorkoutBuilder setTotalTime(Double duration, Double movingTime);

    /**
     * @param energy the energy burned in joules
     */
    WorkoutBuilder setMetabolicEnergyTotal(Double energy);

    WorkoutBuilder setStepsTotal(Integer total);

    /**
     * The parameters are max, min, average, the reverse of the interface's min, max, average
     * getters; the cadence, heart rate, power and stride length setters use the same order.
     */
    WorkoutBuilder setSpeedAggregates(Double max, Double min, Double average);

    WorkoutBuilder setCadenceAggregates(Double max, Double min, Double average);

    WorkoutBuilder setHeartRateAggregates(Integer max, Integer min, Integer average);

    WorkoutBuilder setPowerAggregates(Double max, Double min, Double average);

    /**
     * Unlike the other aggregate setters, this one takes average first, then min, then max.
     */
    WorkoutBuilder setTorqueAggregates(Double average, Double min, Double max);

    WorkoutBuilder setStrideLengthAggregates(Double max, Double min, Double average);

    /**
     * Ground contact time and foot strike angle take only an average, though the aggregates also
     * hold a min and max for them.
     */
    WorkoutBuilder setGroundContactTimeAvg(Double average);

    WorkoutBuilder setFootStrikeAngleAvg(Double average);

    /**
     * Event times are seconds from the workout start; heart rate is an int here, and the time
     * series reader rounds stored values back to int.
     */
    WorkoutBuilder addHeartRateEvent(double timeInSeconds, int bpm);

    WorkoutBuilder addSpeedEvent(double timeInSeconds, double speed);

    WorkoutBuilder addCyclingCadenceEvent(double timeInSeconds, double cadence);

    WorkoutBuilder addPowerEvent(double timeInSeconds, double power);

    WorkoutBuilder addTorqueEvent(double timeInSeconds, double torque);

    WorkoutBuilder addDistanceEvent(double timeInSeconds, double distance);

    /**
     * Elevation comes before latitude and longitude here, while TimeSeriesDataImpl.addPosition
     * takes latitude, longitude, elevation; the boxed Doubles allow a missing coordinate.
     */
    WorkoutBuilder addPositionEvent(double timeInSeconds, Double elevation, Double latitude, Double longitude);

    WorkoutBuilder addStepsEvent(double timeInSeconds, int steps);

    WorkoutBuilder addTimerStopEvent(double timeInSeconds, double duration);

    WorkoutBuilder addStrideCadenceEvent(double timeInSeconds, double cadence);

    WorkoutBuilder addStrideLengthEvent(double timeInSeconds, double strideLength);

    /**
     * Foot strike angle and ground contact time are ints, matching the entries TimeSeriesDataImpl
     * builds by rounding.
     */
    WorkoutBuilder addFootStrikeAngleEvent(double timeInSeconds, int footStrikeAngle);

    WorkoutBuilder addGroundContactTimeEvent(double timeInSeconds, int groundContactTime);

    Workout build();
}
