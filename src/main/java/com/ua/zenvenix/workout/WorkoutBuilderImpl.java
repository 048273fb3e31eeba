/*
 * Collects workout fields in a mutable WorkoutImpl draft through chained setters, each of which
 * returns the builder itself. build() makes a new WorkoutImpl from the draft through
 * WorkoutImpl.copyFrom. Activity type, route, gear and attributions are kept in the draft as
 * links, not as fields. Aggregates and time series are created on first use by the private helpers
 * aggregates() and timeSeries(). The builder is itself Parcelable and writes only its draft.
 */
package com.ua.zenvenix.workout;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.activitystory.Attachment;
import com.ua.zenvenix.activitystory.Attachments;
import com.ua.zenvenix.activitystory.SocialSettings;
import com.ua.zenvenix.activitytype.ActivityTypeRef;
import com.ua.zenvenix.autocomplete.Mention;
import com.ua.zenvenix.gear.user.UserGearRef;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.Precondition;
import com.ua.zenvenix.privacy.Privacy;
import com.ua.zenvenix.privacy.PrivacyHelper;
import com.ua.zenvenix.route.RouteRef;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Gathers a workout in a draft; {@link #build()} copies the draft, so the builder can go on.
 */
public class WorkoutBuilderImpl implements WorkoutBuilder {

    /**
     * The workout being gathered; every setter writes here, and both build() and writeToParcel
     * read it.
     */
    final WorkoutImpl draft;

    public WorkoutBuilderImpl() {
        draft = new WorkoutImpl();
    }

    /**
     * Starts from a copy of the workout, with or without its time series.
     */
    public WorkoutBuilderImpl(Workout workout, boolean withTimeSeries) {
        // The draft starts empty, so fields the source workout lacks stay null.
        draft = new WorkoutImpl();
        // A WorkoutImpl is copied field by field through copyFrom, including its links and local
        // id; any other Workout goes through its public getters below.
        if (workout instanceof WorkoutImpl) {
            draft.copyFrom((WorkoutImpl) workout);
        } else {
            // These values are taken by reference, so the mentions and contexts lists are shared
            // with the source workout.
            draft.name = workout.getName();
            draft.isDefaultName = workout.getIsDefaultName();
            draft.notes = workout.getNotes();
            draft.mentions = workout.getMentions();
            draft.startTime = workout.getStartTime();
            draft.timeZone = workout.getTimeZone();
            draft.createdTime = workout.getCreatedTime();
            draft.updatedTime = workout.getUpdatedTime();
            draft.source = workout.getSource();
            draft.referenceKey = workout.getReferenceKey();
            draft.privacy = workout.getPrivacy();
            draft.socialSettings = workout.getSocialSettings();
            draft.extensionData = workout.getExtensionData();
            draft.contexts = workout.getContexts();
            // The self link is rebuilt from the source's reference, with href first and id second,
            // as the Link constructor takes them.
            if (workout.getRef() != null) {
                draft.setLink(WorkoutImpl.LINK_SELF, new Link(workout.getRef().getHref(), workout.getRef().getId()));
            }
            // These go through the builder's own setters, so a null reference still writes an
            // empty link list for that relation.
            setActivityType(workout.getActivityTypeRef());
            setRouteRef(workout.getRouteRef());
            setUserGear(workout.getUserGearRef());
            List<WorkoutAttributionRef> attributions = workout.getWorkoutAttributionRefList();
            if (attributions != null) {
                for (WorkoutAttributionRef attribution : attributions) {
                    addWorkoutAttributionRef(attribution);
                }
            }
            // Aggregates and time series are kept only when they are this package's
            // implementations; other kinds leave the draft field null.
            if (workout.getAggregates() instanceof WorkoutAggregatesImpl) {
                draft.aggregates = (WorkoutAggregatesImpl) workout.getAggregates();
            }
            if (workout.getTimeSeriesData() instanceof TimeSeriesDataImpl) {
                draft.timeSeriesData = (TimeSeriesDataImpl) workout.getTimeSeriesData();
            }
        }
        // This applies to both branches, so a copied WorkoutImpl also loses its series, while its
        // hasTimeSeries value is left as it was copied.
        if (!withTimeSeries) {
            draft.timeSeriesData = null;
        }
    }

    /**
     * Creates the aggregates object on first use, so aggregates stay null until an aggregate
     * setter is called.
     */
    private WorkoutAggregatesImpl aggregates() {
        if (draft.aggregates == null) {
            draft.aggregates = new WorkoutAggregatesImpl();
        }
        return draft.aggregates;
    }

    /**
     * Creates the time series on first use and marks the draft as having one, which overrides an
     * earlier setHasTimeSeries(false).
     */
    private TimeSeriesDataImpl timeSeries() {
        if (draft.timeSeriesData == null) {
            draft.timeSeriesData = new TimeSeriesDataImpl();
        }
        draft.hasTimeSeries = true;
        return draft.timeSeriesData;
    }

    /**
     * Puts a reference under a link relation, using href and id; a null reference stores an empty
     * list for that relation instead of a link.
     */
    private void link(String relation, com.ua.zenvenix.Reference ref) {
        if (ref == null) {
            draft.setLinks(relation, new ArrayList<Link>());
        } else {
            draft.setLink(relation, new Link(ref.getHref(), ref.getId()));
        }
    }

    @Override
    public WorkoutBuilder setName(String name) {
        draft.name = name;
        return this;
    }

    @Override
    public WorkoutBuilder setIsDefaultName(Boolean isDefaultName) {
        draft.isDefaultName = isDefaultName;
        return this;
    }

    @Override
    public WorkoutBuilder setNotes(String notes) {
        draft.notes = notes;
        return this;
    }

    @Override
    public WorkoutBuilder setMentions(List<Mention> mentions) {
        draft.mentions = mentions;
        return this;
    }

    @Override
    public WorkoutBuilder setStartTime(Date startTime) {
        draft.startTime = startTime;
        return this;
    }

    @Override
    public WorkoutBuilder setCreateTime(Date createTime) {
        draft.createdTime = createTime;
        return this;
    }

    @Override
    public WorkoutBuilder setUpdateTime(Date updateTime) {
        draft.updatedTime = updateTime;
        return this;
    }

    @Override
    public WorkoutBuilder setTimeZone(TimeZone timeZone) {
        draft.timeZone = timeZone;
        return this;
    }

    @Override
    public WorkoutBuilder setSource(String source) {
        draft.source = source;
        return this;
    }

    @Override
    public WorkoutBuilder setReferenceKey(String key) {
        draft.referenceKey = key;
        return this;
    }

    @Override
    public WorkoutBuilder setLocalId(Long localId) {
        draft.localId = localId;
        return this;
    }

    @Override
    public WorkoutBuilder setActivityType(ActivityTypeRef activityType) {
        link(WorkoutImpl.LINK_ACTIVITY_TYPE, activityType);
        return this;
    }

    @Override
    public WorkoutBuilder setPrivacy(Privacy.Level privacy) {
        draft.privacy = PrivacyHelper.getPrivacy(privacy);
        return this;
    }

    @Override
    public WorkoutBuilder setRouteRef(RouteRef route) {
        link(WorkoutImpl.LINK_ROUTE, route);
        return this;
    }

    @Override
    public WorkoutBuilder setUserGear(UserGearRef userGear) {
        link(WorkoutImpl.LINK_USER_GEAR, userGear);
        return this;
    }

    @Override
    public WorkoutBuilder setSocialSettings(SocialSettings socialSettings) {
        draft.socialSettings = socialSettings;
        return this;
    }

    @Override
    public WorkoutBuilder setHasTimeSeries(Boolean hasTimeSeries) {
        draft.hasTimeSeries = hasTimeSeries;
        return this;
    }

    @Override
    public WorkoutBuilder setContexts(List<String> contexts) {
        // The list is copied, so later changes to the caller's list do not reach the draft; null
        // stays null.
        draft.contexts = contexts == null ? null : new ArrayList<>(contexts);
        return this;
    }

    @Override
    public WorkoutBuilder setExtensionData(String extensionData) {
        draft.extensionData = extensionData;
        return this;
    }

    @Override
    public WorkoutBuilder addWorkoutAttributionRef(WorkoutAttributionRef workoutAttribution) {
        // A null attribution is rejected through Precondition, while the other link setters accept
        // null.
        Precondition.isNotNull(workoutAttribution, "workoutAttribution");
        // Adds a link to the relation, so each call adds one more attribution rather than
        // replacing the earlier ones.
        draft.addLink(WorkoutImpl.LINK_ATTRIBUTION, new Link(workoutAttribution.getHref(), workoutAttribution.getId()));
        return this;
    }

    @Override
    public WorkoutBuilder addAttachment(Attachment.Type type) {
        // The attachments holder is created on first use, and each call adds one attachment of the
        // given type.
        if (draft.attachments == null) {
            draft.attachments = new Attachments();
        }
        draft.attachments.addAttachment(type);
        return this;
    }

    @Override
    public WorkoutBuilder setTotalDistance(Double distance) {
        aggregates().distanceTotal = distance;
        return this;
    }

    @Override
    public WorkoutBuilder setTotalTime(Double duration, Double movingTime) {
        // The first argument goes to activeTimeTotal and the second to elapsedTimeTotal.
        aggregates().activeTimeTotal = duration;
        aggregates().elapsedTimeTotal = movingTime;
        return this;
    }

    @Override
    public WorkoutBuilder setMetabolicEnergyTotal(Double energy) {
        aggregates().metabolicEnergyTotal = energy;
        return this;
    }

    @Override
    public WorkoutBuilder setStepsTotal(Integer total) {
        aggregates().stepsTotal = total;
        return this;
    }

    @Override
    public WorkoutBuilder setSpeedAggregates(Double max, Double min, Double average) {
        WorkoutAggregatesImpl a = aggregates();
        a.speedAvg = average;
        a.speedMin = min;
        a.speedMax = max;
        return this;
    }

    @Override
    public WorkoutBuilder setCadenceAggregates(Double max, Double min, Double average) {
        WorkoutAggregatesImpl a = aggregates();
        a.cadenceAvg = average;
        a.cadenceMin = min;
        a.cadenceMax = max;
        return this;
    }

    @Override
    public WorkoutBuilder setHeartRateAggregates(Integer max, Integer min, Integer average) {
        WorkoutAggregatesImpl a = aggregates();
        a.heartRateAvg = average;
        a.heartRateMin = min;
        a.heartRateMax = max;
        return this;
    }

    @Override
    public WorkoutBuilder setPowerAggregates(Double max, Double min, Double average) {
        WorkoutAggregatesImpl a = aggregates();
        a.powerAvg = average;
        a.powerMin = min;
        a.powerMax = max;
        return this;
    }

    /**
     * Unlike the other min/max/average setters, this one takes its arguments in average, min, max
     * order.
     */
    @Override
    public WorkoutBuilder setTorqueAggregates(Double average, Double min, Double max) {
        WorkoutAggregatesImpl a = aggregates();
        a.torqueAvg = average;
        a.torqueMin = min;
        a.torqueMax = max;
        return this;
    }

    @Override
    public WorkoutBuilder setStrideLengthAggregates(Double max, Double min, Double average) {
        WorkoutAggregatesImpl a = aggregates();
        a.strideLengthAvg = average;
        a.strideLengthMin = min;
        a.strideLengthMax = max;
        return this;
    }

    @Override
    public WorkoutBuilder setGroundContactTimeAvg(Double average) {
        aggregates().groundContactTimeAvg = average;
        return this;
    }

    @Override
    public WorkoutBuilder setFootStrikeAngleAvg(Double average) {
        aggregates().footStrikeAngleAvg = average;
        return this;
    }

    @Override
    public WorkoutBuilder addHeartRateEvent(double timeInSeconds, int bpm) {
        TimeSeriesDataImpl t = timeSeries();
        // TimeSeriesDataImpl.add takes the current series and returns the one to store back, so
        // the result has to be assigned to the field again; the other event adders use the same
        // pattern.
        t.heartRate = TimeSeriesDataImpl.add(t.heartRate, timeInSeconds, bpm);
        return this;
    }

    @Override
    public WorkoutBuilder addSpeedEvent(double timeInSeconds, double speed) {
        TimeSeriesDataImpl t = timeSeries();
        t.speed = TimeSeriesDataImpl.add(t.speed, timeInSeconds, speed);
        return this;
    }

    @Override
    public WorkoutBuilder addCyclingCadenceEvent(double timeInSeconds, double cadence) {
        TimeSeriesDataImpl t = timeSeries();
        t.cyclingCadence = TimeSeriesDataImpl.add(t.cyclingCadence, timeInSeconds, cadence);
        return this;
    }

    @Override
    public WorkoutBuilder addPowerEvent(double timeInSeconds, double power) {
        TimeSeriesDataImpl t = timeSeries();
        t.power = TimeSeriesDataImpl.add(t.power, timeInSeconds, power);
        return this;
    }

    @Override
    public WorkoutBuilder addTorqueEvent(double timeInSeconds, double torque) {
        TimeSeriesDataImpl t = timeSeries();
        t.torque = TimeSeriesDataImpl.add(t.torque, timeInSeconds, torque);
        return this;
    }

    @Override
    public WorkoutBuilder addDistanceEvent(double timeInSeconds, double distance) {
        TimeSeriesDataImpl t = timeSeries();
        t.distance = TimeSeriesDataImpl.add(t.distance, timeInSeconds, distance);
        return this;
    }

    @Override
    public WorkoutBuilder addPositionEvent(double timeInSeconds, Double elevation, Double latitude, Double longitude) {
        // The arguments are passed on in a different order from this method's parameters:
        // latitude, longitude, then elevation.
        timeSeries().addPosition(timeInSeconds, latitude, longitude, elevation);
        return this;
    }

    @Override
    public WorkoutBuilder addStepsEvent(double timeInSeconds, int steps) {
        TimeSeriesDataImpl t = timeSeries();
        t.steps = TimeSeriesDataImpl.add(t.steps, timeInSeconds, steps);
        return this;
    }

    @Override
    public WorkoutBuilder addTimerStopEvent(double timeInSeconds, double duration) {
        TimeSeriesDataImpl t = timeSeries();
        t.timerStop = TimeSeriesDataImpl.add(t.timerStop, timeInSeconds, duration);
        return this;
    }

    @Override
    public WorkoutBuilder addStrideCadenceEvent(double timeInSeconds, double cadence) {
        TimeSeriesDataImpl t = timeSeries();
        t.strideCadence = TimeSeriesDataImpl.add(t.strideCadence, timeInSeconds, cadence);
        return this;
    }

    @Override
    public WorkoutBuilder addStrideLengthEvent(double timeInSeconds, double strideLength) {
        TimeSeriesDataImpl t = timeSeries();
        t.strideLength = TimeSeriesDataImpl.add(t.strideLength, timeInSeconds, strideLength);
        return this;
    }

    @Override
    public WorkoutBuilder addFootStrikeAngleEvent(double timeInSeconds, int footStrikeAngle) {
        TimeSeriesDataImpl t = timeSeries();
        t.footStrikeAngle = TimeSeriesDataImpl.add(t.footStrikeAngle, timeInSeconds, footStrikeAngle);
        return this;
    }

    @Override
    public WorkoutBuilder addGroundContactTimeEvent(double timeInSeconds, int groundContactTime) {
        TimeSeriesDataImpl t = timeSeries();
        t.groundContactTime = TimeSeriesDataImpl.add(t.groundContactTime, timeInSeconds, groundContactTime);
        return this;
    }

    @Override
    public Workout build() {
        // copyFrom gives the new workout its own link lists, mentions and contexts, while
        // aggregates, time series, privacy and attachments are the same objects as in the draft.
        return new WorkoutImpl(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the draft is written, so the parcel constructor below has to read exactly one
        // Parcelable back.
        dest.writeParcelable(draft, flags);
    }

    protected WorkoutBuilderImpl(Parcel in) {
        WorkoutImpl read = in.readParcelable(WorkoutImpl.class.getClassLoader());
        // A missing draft in the parcel is replaced by an empty one, so draft is never null.
        draft = read == null ? new WorkoutImpl() : read;
    }

    public static final Parcelable.Creator<WorkoutBuilderImpl> CREATOR = new Parcelable.Creator<WorkoutBuilderImpl>() {
        @Override
        public WorkoutBuilderImpl createFromParcel(Parcel source) {
            return new WorkoutBuilderImpl(source);
        }

        @Override
        public WorkoutBuilderImpl[] newArray(int size) {
            return new WorkoutBuilderImpl[size];
        }
    };
}
