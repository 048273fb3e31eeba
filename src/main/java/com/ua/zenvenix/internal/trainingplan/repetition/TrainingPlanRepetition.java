/*
 * Plain data holder for one repetition that Gson fills from the API's intensity, duration,
 * distance and speed_avg keys, and that Android can parcel. Parceling writes the intensity as its
 * enum ordinal, using -1 for null, then the three Doubles with writeValue so that nulls survive.
 * The Parcel constructor must read them back in exactly that order.
 */
package com.ua.zenvenix.internal.trainingplan.repetition;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.internal.trainingplan.repetition.intensity.TrainingPlanRepetitionIntensity;

/**
 * One repetition of a planned exercise: an effort held for a duration (seconds) or a distance
 * (meters).
 */
public class TrainingPlanRepetition implements Parcelable {

    @SerializedName("intensity")
    TrainingPlanRepetitionIntensity intensity;

    @SerializedName("duration")
    Double duration;

    @SerializedName("distance")
    Double distance;

    /**
     * Set only by Gson or by parceling; neither constructor takes it, so a repetition built in
     * code has a null speed.
     */
    @SerializedName("speed_avg")
    Double speedAvg;

    public TrainingPlanRepetition() {
    }

    public TrainingPlanRepetition(TrainingPlanRepetitionIntensity intensity, Double duration, Double distance) {
        this.intensity = intensity;
        this.duration = duration;
        this.distance = distance;
    }

    public TrainingPlanRepetitionIntensity getIntensity() {
        return intensity;
    }

    /**
     * @return the duration in seconds, or null.
     */
    public Double getDuration() {
        return duration;
    }

    /**
     * @return the distance in meters, or null.
     */
    public Double getDistance() {
        return distance;
    }

    /**
     * @return the average speed in meters per second, or null.
     */
    public Double getSpeedAvg() {
        return speedAvg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ordinals tie the parcel to the enum's declaration order, so reordering or inserting an
        // intensity constant makes a parcel written earlier read back as another intensity. For
        // example, FAST is written as 5 and read back as values()[5].
        dest.writeInt(intensity == null ? -1 : intensity.ordinal());
        dest.writeValue(duration);
        dest.writeValue(distance);
        dest.writeValue(speedAvg);
    }

    protected TrainingPlanRepetition(Parcel in) {
        int intensityOrdinal = in.readInt();
        intensity = intensityOrdinal == -1 ? null : TrainingPlanRepetitionIntensity.values()[intensityOrdinal];
        // readValue returns Object, so each value is cast back to Double; a null written by
        // writeValue reads back as null.
        duration = (Double) in.readValue(Double.class.getClassLoader());
        distance = (Double) in.readValue(Double.class.getClassLoader());
        speedAvg = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Parcelable.Creator<TrainingPlanRepetition> CREATOR = new Parcelable.Creator<TrainingPlanRepetition>() {
        @Override
        public TrainingPlanRepetition createFromParcel(Parcel source) {
            return new TrainingPlanRepetition(source);
        }

        @Override
        public TrainingPlanRepetition[] newArray(int size) {
            return new TrainingPlanRepetition[size];
        }
    };
}
