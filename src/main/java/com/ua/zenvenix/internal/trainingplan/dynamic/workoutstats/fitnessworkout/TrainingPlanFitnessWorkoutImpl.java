/*
 * Holds a fitness workout's duration, distance and date-time, filled by Gson from the serialized
 * names, and carries them across Android parcels. The superclass links supply the self link from
 * which getRef builds a TrainingPlanFitnessWorkoutRef. Parcel writing and the private parcel
 * constructor must use the same field order, after the superclass's own data.
 */
package com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.fitnessworkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;

/**
 * Representation of a training plan fitness workout.
 */
public class TrainingPlanFitnessWorkoutImpl extends ApiTransferObject implements TrainingPlanFitnessWorkout, Parcelable {

    /**
     * Boxed Double, so a field missing from the JSON stays null instead of becoming zero.
     */
    @SerializedName("duration")
    Double duration;

    @SerializedName("distance")
    Double distance;

    @SerializedName("date_time")
    String dateTime;

    public TrainingPlanFitnessWorkoutImpl(){
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Double getDuration() {
        return duration;
    }

    @Override
    public Double getDistance() {
        return distance;
    }

    @Override
    public String getDateTime() {
        return dateTime;
    }

    @Override
    public TrainingPlanFitnessWorkoutRef getRef() {
        // Without a self link there is no href to wrap, so null is returned instead of a ref.
        Link link = getLink("self");
        if(link == null){
            return null;
        }
        return new TrainingPlanFitnessWorkoutRef(link.getHref());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        // writeValue tags each value with its type, so a null duration or distance survives the
        // parcel, which writeDouble could not do.
        dest.writeValue(duration);
        dest.writeValue(distance);
        dest.writeString(dateTime);
    }

    private TrainingPlanFitnessWorkoutImpl(Parcel in) {
        super(in);

        // Reads must match the write order exactly: superclass data, then duration, distance and
        // dateTime. Swapping two reads would silently exchange distance and duration.
        duration = (Double) in.readValue(Double.class.getClassLoader());
        distance = (Double) in.readValue(Double.class.getClassLoader());
        dateTime = in.readString();
    }

    public static final Parcelable.Creator<TrainingPlanFitnessWorkoutImpl> CREATOR = new Parcelable.Creator<TrainingPlanFitnessWorkoutImpl>() {
        @Override
        public TrainingPlanFitnessWorkoutImpl createFromParcel(Parcel source) {
            return new TrainingPlanFitnessWorkoutImpl(source);
        }

        @Override
        public TrainingPlanFitnessWorkoutImpl[] newArray(int size) {
            return new TrainingPlanFitnessWorkoutImpl[size];
        }
    };
}
