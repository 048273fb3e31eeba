/*
 * Holds one block of statistics decoded from the server's JSON. Gson fills the fields by their
 * serialized names, while the activity type is read from the inherited link map on demand. The
 * getters return the fields unchanged, so any of them can be null when the server left the value
 * out. Parceling writes the superclass state first and then each field in a fixed order, which the
 * Parcel constructor reads back in the same order.
 */
package com.ua.zenvenix.user.stats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.activitytype.ActivityTypeRef;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;

/**
 * Totals as the server sends them; the activity type comes as the "activity_type" link.
 */
public class StatsImpl extends ApiTransferObject implements Stats {

    @SerializedName("aggregate_period")
    AggregatePeriodImpl aggregatePeriod;
    @SerializedName("activity_count")
    Long activityCount;
    @SerializedName("distance")
    Double distance;
    @SerializedName("duration")
    Double duration;
    @SerializedName("energy")
    Double energy;
    @SerializedName("avg_speed")
    Double averageSpeed;
    @SerializedName("avg_pace")
    Double averagePace;

    public StatsImpl() {
    }

    @Override
    public ActivityTypeRef getActivityTypeRef() {
        Link link = getLink("activity_type");
        // Builds a new ActivityTypeRef on each call from the link's id and href. Returns null when
        // no "activity_type" link was sent.
        return link == null ? null : new ActivityTypeRef(link.getId(), link.getHref());
    }

    @Override
    public AggregatePeriod getAggregatePeriod() {
        return aggregatePeriod;
    }

    @Override
    public Long getActivityCount() {
        return activityCount;
    }

    @Override
    public Double getDistance() {
        return distance;
    }

    @Override
    public Double getDuration() {
        return duration;
    }

    @Override
    public Double getEnergy() {
        return energy;
    }

    @Override
    public Double getAverageSpeed() {
        return averageSpeed;
    }

    @Override
    public Double getAveragePace() {
        return averagePace;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeValue, rather than a primitive write, keeps nulls: a missing distance is read back
        // as null, not 0.
        dest.writeParcelable(aggregatePeriod, flags);
        dest.writeValue(activityCount);
        dest.writeValue(distance);
        dest.writeValue(duration);
        dest.writeValue(energy);
        dest.writeValue(averageSpeed);
        dest.writeValue(averagePace);
    }

    private StatsImpl(Parcel in) {
        super(in);
        // The class's loader lets readParcelable find AggregatePeriodImpl and lets readValue read
        // the boxed numbers. Each read must match the write order in writeToParcel, or values land
        // in the wrong fields.
        ClassLoader loader = StatsImpl.class.getClassLoader();
        aggregatePeriod = in.readParcelable(loader);
        activityCount = (Long) in.readValue(loader);
        distance = (Double) in.readValue(loader);
        duration = (Double) in.readValue(loader);
        energy = (Double) in.readValue(loader);
        averageSpeed = (Double) in.readValue(loader);
        averagePace = (Double) in.readValue(loader);
    }

    public static final Parcelable.Creator<StatsImpl> CREATOR = new Parcelable.Creator<StatsImpl>() {
        @Override
        public StatsImpl createFromParcel(Parcel source) {
            return new StatsImpl(source);
        }

        @Override
        public StatsImpl[] newArray(int size) {
            return new StatsImpl[size];
        }
    };
}
