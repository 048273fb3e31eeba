/*
 * Builds premium workouts that carry an optional checkin link on top of everything the base
 * workout builder records. Every setter and event method passes its arguments to the base builder
 * and returns this same instance, so a chain of calls keeps the premium builder type. build lets
 * the base builder run first, then constructs a premium WorkoutImpl from this builder, which
 * copies checkinHref across. The builder can also travel through an Android Parcel: base state is
 * written before checkinHref and read back in the same order.
 */
package com.ua.zenvenix.premium.workout;

import android.os.Parcel;
import android.os.Parcelable;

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

public class WorkoutBuilderImpl extends com.ua.zenvenix.workout.WorkoutBuilderImpl implements WorkoutBuilder {

    /**
     * Starts an empty builder for a new workout; checkinHref stays null.
     */
    public WorkoutBuilderImpl() {}

    /**
     * Copies an existing base workout for editing. Only the base constructor runs here, so
     * checkinHref stays null, and a call whose argument is statically typed as the base Workout
     * interface resolves to this overload.
     */
    public WorkoutBuilderImpl(com.ua.zenvenix.workout.Workout workout, boolean withTimeseries) {
        super(workout, withTimeseries);
    }

    /**
     * Copies a premium workout, including its checkin link. The argument must really be this
     * package's WorkoutImpl, or the cast throws ClassCastException.
     */
    public WorkoutBuilderImpl(Workout workout, boolean withTimeseries) {
        super(workout, withTimeseries);
        this.checkinHref = ((WorkoutImpl) workout).checkinHref;
    }

    /**
     * The base build runs first and its return value is discarded; if it throws, no premium
     * workout is made. The new WorkoutImpl reads this builder's fields, checkinHref included, in
     * its constructor.
     */
    @Override
    public Workout build() {
        super.build();
        return new WorkoutImpl(this);
    }

    /**
     * Link to the checkin attached to the workout, or null. It is package-private so WorkoutImpl
     * can copy it, and in this builder it is set only from an existing premium workout or from a
     * parcel.
     */
    String checkinHref;

    /**
     * Delegates to the superclass and returns this builder.
     *
     * @see com.ua.zenvenix.workout.WorkoutBuilderImpl#addAttachment(com.ua.zenvenix.activitystory.Attachment.Type)
     *
     * @param type  the Attachment Type
     * @return  returns this WorkoutBuilderImpl
     */
    @Override
    public WorkoutBuilder addAttachment(Attachment.Type type) {
        super.addAttachment(type);
        return this;
    }

    /**
     * Like addAttachment, each event method and setter below forwards to the base builder and
     * returns this as the premium WorkoutBuilder, so a call chain keeps access to the premium
     * interface.
     */
    @Override
    public WorkoutBuilder addCyclingCadenceEvent(double timeInSeconds, double cadence) {
        super.addCyclingCadenceEvent(timeInSeconds, cadence);
        return this;
    }

    @Override
    public WorkoutBuilder addDistanceEvent(double timeInSeconds, double distance) {
        super.addDistanceEvent(timeInSeconds, distance);
        return this;
    }

    @Override
    public WorkoutBuilder addHeartRateEvent(double timeInSeconds, int bpm) {
        super.addHeartRateEvent(timeInSeconds, bpm);
        return this;
    }

    /**
     * Elevation, latitude and longitude are boxed and are forwarded unchanged, nulls included.
     */
    @Override
    public WorkoutBuilder addPositionEvent(double timeInSeconds, Double elevation, Double latitude, Double longitude) {
        super.addPositionEvent(timeInSeconds, elevation, latitude, longitude);
        return this;
    }

    @Override
    public WorkoutBuilder addPowerEvent(double timeInSeconds, double power) {
        super.addPowerEvent(timeInSeconds, power);
        return this;
    }

    @Override
    public WorkoutBuilder addSpeedEvent(double timeInSeconds, double speed) {
        super.addSpeedEvent(timeInSeconds, speed);
        return this;
    }

    @Override
    public WorkoutBuilder addStepsEvent(double timeInSeconds, int steps) {
        super.addStepsEvent(timeInSeconds, steps);
        return this;
    }

    @Override
    public WorkoutBuilder addStrideCadenceEvent(double timeInSeconds, double cadence) {
        super.addStrideCadenceEvent(timeInSeconds, cadence);
        return this;
    }

    @Override
    public WorkoutBuilder addStrideLengthEvent(double timeInSeconds, double strideLength) {
        super.addStrideLengthEvent(timeInSeconds, strideLength);
        return this;
    }

    @Override
    public WorkoutBuilder addTimerStopEvent(double timeInSeconds, double duration) {
        super.addTimerStopEvent(timeInSeconds, duration);
        return this;
    }

    @Override
    public WorkoutBuilder addTorqueEvent(double timeInSeconds, double torque) {
        super.addTorqueEvent(timeInSeconds, torque);
        return this;
    }

    @Override
    public WorkoutBuilder addWorkoutAttributionRef(WorkoutAttributionRef workoutAttribution) {
        super.addWorkoutAttributionRef(workoutAttribution);
        return this;
    }

    @Override
    public WorkoutBuilder setActivityType(ActivityTypeRef activityType) {
        super.setActivityType(activityType);
        return this;
    }

    @Override
    public WorkoutBuilder setCadenceAggregates(Double average, Double min, Double max) {
        super.setCadenceAggregates(average, min, max);
        return this;
    }

    @Override
    public WorkoutBuilder setCreateTime(Date createTime) {
        super.setCreateTime(createTime);
        return this;
    }

    @Override
    public WorkoutBuilder setHasTimeSeries(Boolean hasTimeSeries) {
        super.setHasTimeSeries(hasTimeSeries);
        return this;
    }

    @Override
    public WorkoutBuilder setHeartRateAggregates(Integer average, Integer min, Integer max) {
        super.setHeartRateAggregates(average, min, max);
        return this;
    }

    @Override
    public WorkoutBuilder setLocalId(Long localId) {
        super.setLocalId(localId);
        return this;
    }

    @Override
    public WorkoutBuilder setMentions(List<Mention> mentions) {
        super.setMentions(mentions);
        return this;
    }
    @Override
    public WorkoutBuilder setMetabolicEnergyTotal(Double kilocaloriesBurned) {
        super.setMetabolicEnergyTotal(kilocaloriesBurned);
        return this;
    }

    @Override
    public WorkoutBuilder setName(String name) {
        super.setName(name);
        return this;
    }

    @Override
    public WorkoutBuilder setNotes(String notes) {
        super.setNotes(notes);
        return this;
    }

    @Override
    public WorkoutBuilder setPowerAggregates(Double average, Double min, Double max) {
        super.setPowerAggregates(average, min, max);
        return this;
    }

    @Override
    public WorkoutBuilder setPrivacy(Privacy.Level privacy) {
        super.setPrivacy(privacy);
        return this;
    }

    @Override
    public WorkoutBuilder setReferenceKey(String key) {
        super.setReferenceKey(key);
        return this;
    }

    @Override
    public WorkoutBuilder setRouteRef(RouteRef route) {
        super.setRouteRef(route);
        return this;
    }

    @Override
    public WorkoutBuilder setSocialSettings(SocialSettings socialSettings) {
        super.setSocialSettings(socialSettings);
        return this;
    }

    @Override
    public WorkoutBuilder setSource(String source) {
        super.setSource(source);
        return this;
    }

    @Override
    public WorkoutBuilder setSpeedAggregates(Double average, Double min, Double max) {
        super.setSpeedAggregates(average, min, max);
        return this;
    }

    @Override
    public WorkoutBuilder setStartTime(Date startTime) {
        super.setStartTime(startTime);
        return this;
    }

    @Override
    public WorkoutBuilder setStepsTotal(Integer total) {
        super.setStepsTotal(total);
        return this;
    }

    @Override
    public WorkoutBuilder setStrideLengthAggregates(Double average, Double min, Double max) {
        super.setStrideLengthAggregates(average, min, max);
        return this;
    }

    @Override
    public WorkoutBuilder setTimeZone(TimeZone timeZone) {
        super.setTimeZone(timeZone);
        return this;
    }

    @Override
    public WorkoutBuilder setTorqueAggregates(Double average, Double min, Double max) {
        super.setTorqueAggregates(average, min, max);
        return this;
    }

    @Override
    public WorkoutBuilder setTotalDistance(Double kilometers) {
        super.setTotalDistance(kilometers);
        return this;
    }

    @Override
    public WorkoutBuilder setTotalTime(Double duration, Double movingTime) {
        super.setTotalTime(duration, movingTime);
        return this;
    }

    @Override
    public WorkoutBuilder setUpdateTime(Date updateTime) {
        super.setUpdateTime(updateTime);
        return this;
    }

    @Override
    public WorkoutBuilder setUserGear(UserGearRef userGear) {
        super.setUserGear(userGear);
        return this;
    }

    /*
    *  Parcelable implementation
     */

    public static final Parcelable.Creator<WorkoutBuilderImpl> CREATOR
            = new Parcelable.Creator<WorkoutBuilderImpl>() {
        // Android unparceling finds this static CREATOR by name; newArray sizes a typed array when
        // builders are read as an array.
        public WorkoutBuilderImpl[] newArray(int size) {
            return new WorkoutBuilderImpl[size];
        }

        // Rebuilds a builder through the private Parcel constructor below.
        public WorkoutBuilderImpl createFromParcel(Parcel in) {
            return new WorkoutBuilderImpl(in);
        }
    };

    /**
     * Returns 0 because only plain values are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Base fields go first and checkinHref last; the Parcel constructor must read in exactly
        // this order or every later value is misread.
        super.writeToParcel(parcel, flags);
        parcel.writeString(checkinHref);
    }

    /**
     * Mirrors writeToParcel: the base constructor consumes its fields before checkinHref, which
     * may be null, is read.
     */
    private WorkoutBuilderImpl(Parcel in) {
        super(in);
        checkinHref = in.readString();
    }
}
