/*
 * Carries a plan goal's type and value between Gson JSON and Android parcels. The parcel holds the
 * type first and then the value, and the private constructor reads them back in that order.
 */
package com.ua.zenvenix.internal.trainingplan.dynamic.goal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.internal.trainingplan.dynamic.enums.TrainingPlanGoalType;

/**
 * Goal of a dynamic plan as the API sends it.
 */
public class TrainingPlanGoalImpl implements TrainingPlanGoal {

    @SerializedName("type")
    TrainingPlanGoalType type;

    @SerializedName("value")
    Number value;

    public TrainingPlanGoalImpl() {
    }

    @Override
    public TrainingPlanGoalType getType() {
        return type;
    }

    public void setType(TrainingPlanGoalType type) {
        this.type = type;
    }

    @Override
    public Number getValue() {
        return value;
    }

    public void setValue(Number value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(type);
        // The value is stored as a Double or null whatever Number subtype was set, so an Integer
        // goal of 21097 reads back as 21097.0; the Double cast in the reader depends on this.
        dest.writeValue(value == null ? null : value.doubleValue());
    }

    private TrainingPlanGoalImpl(Parcel in) {
        type = (TrainingPlanGoalType) in.readSerializable();
        value = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Parcelable.Creator<TrainingPlanGoalImpl> CREATOR = new Parcelable.Creator<TrainingPlanGoalImpl>() {
        @Override
        public TrainingPlanGoalImpl createFromParcel(Parcel source) {
            return new TrainingPlanGoalImpl(source);
        }

        @Override
        public TrainingPlanGoalImpl[] newArray(int size) {
            return new TrainingPlanGoalImpl[size];
        }
    };
}
