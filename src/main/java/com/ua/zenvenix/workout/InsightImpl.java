/*
 * Holds one insight as Gson fills it from the server's snake_case keys and moves it through a
 * Parcel. The getters return the fields as stored, except getValues, which never returns null.
 * writeToParcel and the private constructor must list the seven fields in the same order, since
 * the Parcel carries no names.
 */
package com.ua.zenvenix.workout;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A coaching insight as the server sends it.
 */
public class InsightImpl implements Insight {

    @SerializedName("data_type_id")
    String dataTypeId;
    @SerializedName("interaction_id")
    String interactionId;
    @SerializedName("actual_value")
    Double actualValue;
    @SerializedName("target_min")
    Double targetMin;
    @SerializedName("target_max")
    Double targetMax;
    @SerializedName("workout_sequence_number")
    Integer workoutSequenceNumber;
    @SerializedName("values")
    List<Double> values;

    public InsightImpl() {
    }

    @Override
    public String getDataTypeId() {
        return dataTypeId;
    }

    @Override
    public String getInteractionId() {
        return interactionId;
    }

    @Override
    public Double getActualValue() {
        return actualValue;
    }

    @Override
    public Double getTargetMin() {
        return targetMin;
    }

    @Override
    public Double getTargetMax() {
        return targetMax;
    }

    @Override
    public Integer getWorkoutSequenceNumber() {
        return workoutSequenceNumber;
    }

    @Override
    public List<Double> getValues() {
        // Substitutes an immutable empty list for a missing "values" key, so callers can iterate
        // without a null check but cannot add to the result.
        return values != null ? values : Collections.<Double>emptyList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dataTypeId);
        dest.writeString(interactionId);
        // writeValue rather than writeDouble keeps a null Double or Integer null across the
        // Parcel; readValue below returns it unchanged.
        dest.writeValue(actualValue);
        dest.writeValue(targetMin);
        dest.writeValue(targetMax);
        dest.writeValue(workoutSequenceNumber);
        dest.writeList(values);
    }

    private InsightImpl(Parcel in) {
        dataTypeId = in.readString();
        interactionId = in.readString();
        actualValue = (Double) in.readValue(Double.class.getClassLoader());
        targetMin = (Double) in.readValue(Double.class.getClassLoader());
        targetMax = (Double) in.readValue(Double.class.getClassLoader());
        workoutSequenceNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        // A fresh list is made before readList fills it, so values is never null after
        // unparceling, even if it was null when written.
        values = new ArrayList<>();
        in.readList(values, Double.class.getClassLoader());
    }

    public static final Parcelable.Creator<InsightImpl> CREATOR = new Parcelable.Creator<InsightImpl>() {
        @Override
        public InsightImpl createFromParcel(Parcel source) {
            return new InsightImpl(source);
        }

        @Override
        public InsightImpl[] newArray(int size) {
            return new InsightImpl[size];
        }
    };
}
