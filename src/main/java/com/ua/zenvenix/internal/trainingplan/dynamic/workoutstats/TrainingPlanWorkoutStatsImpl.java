/*
 * Holds workout stats read from JSON and moves them across Android parcels. Links come from
 * ApiTransferObject, so getRef builds a reference from the "self" link when there is one.
 * Parceling writes the superclass state, the workout list, the nested day lists and the weekly
 * distance in that order, and the private constructor reads them back in the same order.
 */
package com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.trainingplan.WeekDay;
import com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.fitnessworkout.TrainingPlanFitnessWorkout;

import java.util.ArrayList;
import java.util.List;

/**
 * Workout stats as the API sends them.
 */
public class TrainingPlanWorkoutStatsImpl extends ApiTransferObject implements TrainingPlanWorkoutStats, Parcelable {

    @SerializedName("fitness_workouts")
    List<TrainingPlanFitnessWorkout> fitnessWorkouts;

    @SerializedName("days_priority")
    List<List<WeekDay>> daysPriority;

    @SerializedName("weekly_distance")
    Double weeklyDistance;

    public TrainingPlanWorkoutStatsImpl() {
        super();
    }

    @Override
    public List<TrainingPlanFitnessWorkout> getTrainingPlanFitnessWorkouts() {
        return fitnessWorkouts;
    }

    @Override
    public List<List<WeekDay>> getDaysPriority() {
        return daysPriority;
    }

    @Override
    public Double getWeeklyDistance() {
        return weeklyDistance;
    }

    @Override
    public TrainingPlanWorkoutStatsRef getRef() {
        Link link = getLink("self");
        return link == null ? null : new TrainingPlanWorkoutStatsRef(link.getHref());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(fitnessWorkouts);
        // -1 marks a null list so that it comes back null rather than empty, while a size of 0
        // still means an empty list.
        if (daysPriority == null) {
            dest.writeInt(-1);
        } else {
            // The outer size comes first, then for each inner list its size and its days; one
            // inner list of two days writes 1, then 2, then two ordinals.
            dest.writeInt(daysPriority.size());
            for (List<WeekDay> days : daysPriority) {
                dest.writeInt(days.size());
                for (WeekDay day : days) {
                    // The reader turns each ordinal back into a day through WeekDay.values(), so
                    // the numbers refer to the order of WeekDay's constants.
                    dest.writeInt(day.ordinal());
                }
            }
        }
        // writeValue keeps a null distance as null.
        dest.writeValue(weeklyDistance);
    }

    private TrainingPlanWorkoutStatsImpl(Parcel in) {
        super(in);
        // A fresh list is made before readList, so fitnessWorkouts is never null after
        // unparceling, even when it was null when written.
        fitnessWorkouts = new ArrayList<>();
        in.readList(fitnessWorkouts, TrainingPlanFitnessWorkout.class.getClassLoader());
        int count = in.readInt();
        // A negative count leaves daysPriority null, matching the -1 written for a null list.
        if (count >= 0) {
            daysPriority = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                int dayCount = in.readInt();
                List<WeekDay> days = new ArrayList<>(dayCount);
                for (int j = 0; j < dayCount; j++) {
                    days.add(WeekDay.values()[in.readInt()]);
                }
                daysPriority.add(days);
            }
        }
        weeklyDistance = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Parcelable.Creator<TrainingPlanWorkoutStatsImpl> CREATOR = new Parcelable.Creator<TrainingPlanWorkoutStatsImpl>() {
        @Override
        public TrainingPlanWorkoutStatsImpl createFromParcel(Parcel source) {
            return new TrainingPlanWorkoutStatsImpl(source);
        }

        @Override
        public TrainingPlanWorkoutStatsImpl[] newArray(int size) {
            return new TrainingPlanWorkoutStatsImpl[size];
        }
    };
}
