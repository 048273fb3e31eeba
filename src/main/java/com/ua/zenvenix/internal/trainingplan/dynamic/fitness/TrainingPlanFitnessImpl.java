/*
 * Holds a dynamic plan's fitness input as a mutable bean that Gson fills through the serialized
 * names and that Android can pass in a parcel. The setters allow any mix of workout, level and
 * race figures to be set. writeToParcel and the private parcel constructor must handle the same
 * four values in the same order: workout, level, distance, then duration.
 */
package com.ua.zenvenix.internal.trainingplan.dynamic.fitness;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.internal.trainingplan.dynamic.enums.TrainingPlanFitnessLevel;

/**
 * Fitness of a dynamic plan as the API sends it; only the fields set are sent.
 */
public class TrainingPlanFitnessImpl implements TrainingPlanFitness {

    @SerializedName("workout")
    String workout;

    @SerializedName("level")
    TrainingPlanFitnessLevel level;

    @SerializedName("distance")
    Number distance;

    @SerializedName("duration")
    Number duration;

    public TrainingPlanFitnessImpl() {
    }

    @Override
    public String getWorkout() {
        return workout;
    }

    public void setWorkout(String workout) {
        this.workout = workout;
    }

    @Override
    public TrainingPlanFitnessLevel getLevel() {
        return level;
    }

    public void setLevel(TrainingPlanFitnessLevel level) {
        this.level = level;
    }

    @Override
    public Number getDistance() {
        return distance;
    }

    public void setDistance(Number distance) {
        this.distance = distance;
    }

    @Override
    public Number getDuration() {
        return duration;
    }

    public void setDuration(Number duration) {
        this.duration = duration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(workout);
        dest.writeSerializable(level);
        // Both numbers go into the parcel as Double or null, whatever Number subtype was set,
        // because the reader casts back to Double; an Integer distance of 5000 therefore comes
        // back as 5000.0 after a round trip.
        dest.writeValue(distance == null ? null : distance.doubleValue());
        dest.writeValue(duration == null ? null : duration.doubleValue());
    }

    private TrainingPlanFitnessImpl(Parcel in) {
        // Reads must follow the write order exactly, since swapping any two lines would shift
        // every later value.
        workout = in.readString();
        // The level was written with writeSerializable, so a null level comes back as null.
        level = (TrainingPlanFitnessLevel) in.readSerializable();
        distance = (Double) in.readValue(Double.class.getClassLoader());
        duration = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Parcelable.Creator<TrainingPlanFitnessImpl> CREATOR = new Parcelable.Creator<TrainingPlanFitnessImpl>() {
        @Override
        public TrainingPlanFitnessImpl createFromParcel(Parcel source) {
            return new TrainingPlanFitnessImpl(source);
        }

        @Override
        public TrainingPlanFitnessImpl[] newArray(int size) {
            return new TrainingPlanFitnessImpl[size];
        }
    };
}
