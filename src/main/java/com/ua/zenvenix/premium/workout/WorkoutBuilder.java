/*
 * Narrows the workout builder so that each setter and event method of the base builder returns
 * this premium type, which keeps fluent chains on it, and build returns the premium Workout. It
 * adds no methods: every member is a covariant override, so an implementation must return the
 * premium types, and code written against the base builder still accepts it.
 */
package com.ua.zenvenix.premium.workout;

import com.ua.zenvenix.activitystory.Attachment;
import com.ua.zenvenix.activitystory.SocialSettings;
import com.ua.zenvenix.activitytype.ActivityTypeRef;
import com.ua.zenvenix.autocomplete.Mention;
import com.ua.zenvenix.gear.user.UserGearRef;
import com.ua.zenvenix.privacy.Privacy;
import com.ua.zenvenix.route.RouteRef;
import com.ua.zenvenix.workout.WorkoutAttributionRef;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * The workout builder of the premium SDK; its setters return this type so chains keep it.
 */
public interface WorkoutBuilder extends com.ua.zenvenix.workout.WorkoutBuilder {

    /**
     * Returning WorkoutBuilder here lets a chain that begins with an attachment still reach build
     * and get a premium Workout.
     */
    @Override
    WorkoutBuilder addAttachment(Attachment.Type type);

    /**
     * The event methods take the time of the event first, in seconds as the parameter names say,
     * then the value at that moment.
     */
    @Override
    WorkoutBuilder addCyclingCadenceEvent(double timeInSeconds, double cadence);

    @Override
    WorkoutBuilder addDistanceEvent(double timeInSeconds, double distance);

    @Override
    WorkoutBuilder addHeartRateEvent(double timeInSeconds, int bpm);

    /**
     * Elevation, latitude and longitude are boxed, so a caller can pass null for any of them; what
     * happens then is up to the implementation.
     */
    @Override
    WorkoutBuilder addPositionEvent(double timeInSeconds, Double elevation, Double latitude, Double longitude);

    @Override
    WorkoutBuilder addPowerEvent(double timeInSeconds, double power);

    @Override
    WorkoutBuilder addSpeedEvent(double timeInSeconds, double speed);

    @Override
    WorkoutBuilder addStepsEvent(double timeInSeconds, int steps);

    @Override
    WorkoutBuilder addStrideCadenceEvent(double timeInSeconds, double cadence);

    @Override
    WorkoutBuilder addStrideLengthEvent(double timeInSeconds, double strideLength);

    @Override
    WorkoutBuilder addTimerStopEvent(double timeInSeconds, double duration);

    @Override
    WorkoutBuilder addTorqueEvent(double timeInSeconds, double torque);

    @Override
    WorkoutBuilder addWorkoutAttributionRef(WorkoutAttributionRef workoutAttribution);

    @Override
    WorkoutBuilder setActivityType(ActivityTypeRef activityType);

    /**
     * The aggregate setters take average, min and max in that order, all boxed.
     */
    @Override
    WorkoutBuilder setCadenceAggregates(Double average, Double min, Double max);

    @Override
    WorkoutBuilder setCreateTime(Date createTime);

    @Override
    WorkoutBuilder setHasTimeSeries(Boolean hasTimeSeries);

    @Override
    WorkoutBuilder setHeartRateAggregates(Integer average, Integer min, Integer max);

    @Override
    WorkoutBuilder setLocalId(Long localId);

    @Override
    WorkoutBuilder setMentions(List<Mention> mentions);

    @Override
    WorkoutBuilder setMetabolicEnergyTotal(Double kilocaloriesBurned);

    @Override
    WorkoutBuilder setName(String name);

    @Override
    WorkoutBuilder setNotes(String notes);

    @Override
    WorkoutBuilder setPowerAggregates(Double average, Double min, Double max);

    @Override
    WorkoutBuilder setPrivacy(Privacy.Level privacy);

    @Override
    WorkoutBuilder setReferenceKey(String key);

    @Override
    WorkoutBuilder setRouteRef(RouteRef route);

    @Override
    WorkoutBuilder setSocialSettings(SocialSettings socialSettings);

    @Override
    WorkoutBuilder setSource(String source);

    @Override
    WorkoutBuilder setSpeedAggregates(Double average, Double min, Double max);

    @Override
    WorkoutBuilder setStartTime(Date startTime);

    @Override
    WorkoutBuilder setStepsTotal(Integer total);

    @Override
    WorkoutBuilder setStrideLengthAggregates(Double average, Double min, Double max);

    @Override
    WorkoutBuilder setTimeZone(TimeZone timeZone);

    @Override
    WorkoutBuilder setTorqueAggregates(Double average, Double min, Double max);

    @Override
    WorkoutBuilder setTotalDistance(Double kilometers);

    /**
     * Takes two durations, the total and the moving time, in that order.
     */
    @Override
    WorkoutBuilder setTotalTime(Double duration, Double movingTime);

    @Override
    WorkoutBuilder setUpdateTime(Date updateTime);

    @Override
    WorkoutBuilder setUserGear(UserGearRef userGear);

    /**
     * The premium Workout extends the base Workout, so this still satisfies the base build.
     */
    @Override
    Workout build();
}
