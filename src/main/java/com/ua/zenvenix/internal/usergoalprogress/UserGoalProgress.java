/*
 * Holds the server's progress for one goal period: the period's start and end, and one Performance
 * per goal criteria, each a list of metric sums. Gson fills the fields from JSON, and the
 * Parcelable code copies them field by field in a fixed order that writeToParcel and the private
 * constructor must both keep.
 */
package com.ua.zenvenix.internal.usergoalprogress;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.usergoal.UserGoalMetric;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * How far a goal has come in one of its periods: for each criteria of the goal, the sums reached
 * so far.
 */
public class UserGoalProgress extends ApiTransferObject implements Parcelable {

    @SerializedName("period_start_datetime")
    Date periodStart;

    @SerializedName("period_end_datetime")
    Date periodEnd;

    /**
     * Left null by Gson when the JSON has no "performances" key; only the parcel path turns a null
     * into an empty list.
     */
    @SerializedName("performances")
    List<Performance> progressPerformances;

    public UserGoalProgress() {
        super();
    }

    public Date getPeriodStart() {
        return periodStart;
    }

    public Date getPeriodEnd() {
        return periodEnd;
    }

    /**
     * @return the start of the period, the same as {@link #getPeriodStart()}.
     */
    public Date getStartDate() {
        return periodStart;
    }

    /**
     * @return the end of the period, the same as {@link #getPeriodEnd()}.
     */
    public Date getEndDate() {
        return periodEnd;
    }

    /**
     * @return one performance per criteria of the goal, in the goal's order.
     */
    public List<Performance> getProgressPerformances() {
        // Can return null for an object read straight from JSON without performances.
        return progressPerformances;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(periodStart);
        dest.writeValue(periodEnd);
        // writeTypedList writes a null list as a marker that reads back as null, so the
        // constructor below must handle it.
        dest.writeTypedList(progressPerformances);
    }

    private UserGoalProgress(Parcel in) {
        super(in);
        // Read order mirrors writeToParcel: start, end, then performances; swapping any two would
        // hand one field's data to another.
        periodStart = (Date) in.readValue(Date.class.getClassLoader());
        periodEnd = (Date) in.readValue(Date.class.getClassLoader());
        progressPerformances = in.createTypedArrayList(Performance.CREATOR);
        // Replaces the null that createTypedArrayList returns for a list written as null, so a
        // progress that crossed a parcel always has a list.
        if (progressPerformances == null) {
            progressPerformances = new ArrayList<>();
        }
    }

    public static final Parcelable.Creator<UserGoalProgress> CREATOR = new Parcelable.Creator<UserGoalProgress>() {
        @Override
        public UserGoalProgress createFromParcel(Parcel source) {
            return new UserGoalProgress(source);
        }

        @Override
        public UserGoalProgress[] newArray(int size) {
            return new UserGoalProgress[size];
        }
    };

    /**
     * The sums one criteria of the goal reached in the period.
     */
    public static class Performance implements Parcelable {

        @SerializedName("metrics")
        List<UserGoalMetric> progressMetrics;

        public Performance() {
        }

        public List<UserGoalMetric> getProgressMetrics() {
            // Returns a fresh empty list when metrics are missing, without storing it, so adding
            // to that list does not change this performance.
            return progressMetrics == null ? new ArrayList<UserGoalMetric>() : progressMetrics;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(progressMetrics);
        }

        private Performance(Parcel in) {
            // Unlike the outer class, keeps a null list as null; the getter covers that case.
            progressMetrics = in.createTypedArrayList(UserGoalMetric.CREATOR);
        }

        public static final Parcelable.Creator<Performance> CREATOR = new Parcelable.Creator<Performance>() {
            @Override
            public Performance createFromParcel(Parcel source) {
                return new Performance(source);
            }

            @Override
            public Performance[] newArray(int size) {
                return new Performance[size];
            }
        };
    }
}
