/*
 * Carries one workout's id, name, date, insights, aggregates and eligibility status so they can
 * travel in a Bundle as a Parcelable. writeToParcel and the private Parcel constructor must handle
 * the fields in the same order. A null date is encoded as -1, and a null status as a null string.
 */
package com.velvadex.android.workout.coaching;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.workout.Insight;
import com.ua.zenvenix.workout.WorkoutAggregates;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * What the gait coaching screen shows one workout's insights from; passed to it through
 * {@link GaitCoachingFragment#createArgs(GaitCoachingModel)}.
 */
public class GaitCoachingModel implements Parcelable {

    private final String workoutId;
    private final String workoutName;
    private final Date workoutDate;
    private final List<Insight> workoutInsights;
    private final WorkoutAggregates workoutAggregates;
    private final FormCoachingEligibilityHelper.EligibilityStatus eligibilityStatus;

    public GaitCoachingModel(String workoutId, String workoutName, Date workoutDate, List<Insight> workoutInsights,
            WorkoutAggregates workoutAggregates, FormCoachingEligibilityHelper.EligibilityStatus eligibilityStatus) {
        this.workoutId = workoutId;
        this.workoutName = workoutName;
        this.workoutDate = workoutDate;
        this.workoutInsights = workoutInsights;
        this.workoutAggregates = workoutAggregates;
        this.eligibilityStatus = eligibilityStatus;
    }

    private GaitCoachingModel(Parcel in) {
        workoutId = in.readString();
        workoutName = in.readString();
        long date = in.readLong();
        // -1 marks a missing date, matching what writeToParcel writes for null.
        workoutDate = date == -1 ? null : new Date(date);
        // readList fills a list it is given, so a fresh one is created here, and the unparceled
        // model never holds a null insight list.
        workoutInsights = new ArrayList<>();
        in.readList(workoutInsights, Insight.class.getClassLoader());
        workoutAggregates = (WorkoutAggregates) in.readParcelable(WorkoutAggregates.class.getClassLoader());
        String status = in.readString();
        // valueOf needs a name that exists in the enum; a name that does not match any constant
        // throws IllegalArgumentException.
        eligibilityStatus = status == null ? null : FormCoachingEligibilityHelper.EligibilityStatus.valueOf(status);
    }

    public String getWorkoutId() {
        return workoutId;
    }

    public String getWorkoutName() {
        return workoutName;
    }

    public Date getWorkoutDate() {
        return workoutDate;
    }

    public List<Insight> getWorkoutInsights() {
        return workoutInsights;
    }

    public WorkoutAggregates getWorkoutAggregates() {
        return workoutAggregates;
    }

    public FormCoachingEligibilityHelper.EligibilityStatus getEligibilityStatus() {
        return eligibilityStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(workoutId);
        dest.writeString(workoutName);
        dest.writeLong(workoutDate == null ? -1 : workoutDate.getTime());
        dest.writeList(workoutInsights);
        dest.writeParcelable(workoutAggregates, flags);
        // The status is stored by name, so reordering the enum's constants does not change what
        // reads back, but renaming one does.
        dest.writeString(eligibilityStatus == null ? null : eligibilityStatus.name());
    }

    /**
     * Android uses this Creator to rebuild the model from a Parcel; it delegates to the private
     * constructor.
     */
    public static final Creator<GaitCoachingModel> CREATOR = new Creator<GaitCoachingModel>() {
        @Override
        public GaitCoachingModel createFromParcel(Parcel source) {
            return new GaitCoachingModel(source);
        }

        @Override
        public GaitCoachingModel[] newArray(int size) {
            return new GaitCoachingModel[size];
        }
    };
}
