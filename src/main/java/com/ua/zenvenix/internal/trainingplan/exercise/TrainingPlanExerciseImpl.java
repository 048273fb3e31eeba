/*
 * Models one exercise of a training plan, filled by Gson or by TrainingPlanExerciseBuilderImpl,
 * and carries it across parcels. getActivityType falls back to the id of the activity_type link
 * when no direct value is set, and getType substitutes UNKNOWN for a missing type. Parcelling
 * writes the superclass data and then each field in a fixed order, which the Parcel constructor
 * reads back in the same order.
 */
package com.ua.zenvenix.internal.trainingplan.exercise;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.trainingplan.exercise.type.TrainingPlanExerciseType;
import com.ua.zenvenix.internal.trainingplan.repetition.TrainingPlanRepetition;

import java.util.ArrayList;
import java.util.List;

/**
 * Representation of a training plan exercise.
 */
public class TrainingPlanExerciseImpl extends ApiTransferObject implements TrainingPlanExercise, Parcelable {

    protected static final String LINK_ACTIVITY_TYPE = "activity_type";

    @SerializedName("activity_type")
    String activityType;

    @SerializedName("type")
    TrainingPlanExerciseType type;

    @SerializedName("duration_total")
    Double durationTotal;

    @SerializedName("distance_total")
    Double distanceTotal;

    @SerializedName("speed_avg")
    Double speedAvg;

    @SerializedName("repetitions")
    List<TrainingPlanRepetition> repetitions;

    /**
     * true leaves repetitions null, which is how the patch builder creates it; false starts an
     * empty list.
     */
    public TrainingPlanExerciseImpl(boolean noRepetitions){
        super();
        if(!noRepetitions) {
            repetitions = new ArrayList<>();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getActivityType() {
        // A direct activityType takes priority. Otherwise the id of the activity_type link is
        // used, or null when that link is also absent.
        if(activityType == null){
            Link link = getLink(LINK_ACTIVITY_TYPE);
            return link == null ? null : link.getId();
        } else {
            return activityType;
        }
    }

    @Override
    public TrainingPlanExerciseType getType() {
        if(type == null){
            // UNKNOWN is stored in the field, so after the first call the type is no longer null,
            // and a later parcel write records UNKNOWN's ordinal instead of -1.
            type = TrainingPlanExerciseType.UNKNOWN;
        }
        return type;
    }

    @Override
    public Double getDurationTotal() {
        return durationTotal;
    }

    @Override
    public Double getDistanceTotal() {
        return distanceTotal;
    }

    @Override
    public List<TrainingPlanRepetition> getRepetitions() {
        return repetitions;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeString(activityType);
        // The enum is written by ordinal, with -1 for null: a null type writes -1 and reads back
        // as null. Reordering the enum's constants would change what stored ordinals map to.
        dest.writeInt(type == null ? -1 : type.ordinal());
        dest.writeValue(durationTotal);
        dest.writeValue(distanceTotal);
        dest.writeValue(speedAvg);
        dest.writeList(repetitions);
    }

    public TrainingPlanExerciseImpl(Parcel in) {
        super(in);

        activityType = in.readString();
        int typeInt = in.readInt();
        type = typeInt == -1 ? null : TrainingPlanExerciseType.values()[typeInt];
        durationTotal = (Double) in.readValue(Double.class.getClassLoader());
        distanceTotal = (Double) in.readValue(Double.class.getClassLoader());
        speedAvg = (Double) in.readValue(Double.class.getClassLoader());

        // The list is created before readList fills it, so every exercise read from a parcel has a
        // list, even one that was written with null repetitions.
        repetitions = new ArrayList<>();
        in.readList(repetitions, TrainingPlanRepetition.class.getClassLoader());
    }

    public static final Creator<TrainingPlanExerciseImpl> CREATOR = new Creator<TrainingPlanExerciseImpl>() {
        @Override
        public TrainingPlanExerciseImpl createFromParcel(Parcel source) {
            return new TrainingPlanExerciseImpl(source);
        }

        @Override
        public TrainingPlanExerciseImpl[] newArray(int size) {
            return new TrainingPlanExerciseImpl[size];
        }
    };
}
